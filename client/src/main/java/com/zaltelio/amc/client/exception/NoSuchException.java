/*
 * Unchecked exception holding only a message and an optional cause; it adds no fields or behavior.
 */
package com.zaltelio.amc.client.exception;

/**
 * Unchecked, like InvalidAuthenticationParameter.
 */
public class NoSuchException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public NoSuchException(String message) {
		super(message);
	}

	public NoSuchException(String message, Throwable cause) {
		super(message, cause);
	}

}
