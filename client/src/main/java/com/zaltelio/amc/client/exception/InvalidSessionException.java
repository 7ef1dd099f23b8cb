/*
 * Unchecked exception carrying a message and, optionally, the cause behind it; it holds no state
 * of its own beyond these.
 */
package com.zaltelio.amc.client.exception;

/**
 * Unchecked, like InvalidAuthenticationParameter.
 */
public class InvalidSessionException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public InvalidSessionException(String message) {
		super(message);
	}

	public InvalidSessionException(String message, Throwable cause) {
		super(message, cause);
	}

}
