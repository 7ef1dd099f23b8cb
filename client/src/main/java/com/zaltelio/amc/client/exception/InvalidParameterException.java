/*
 * Thrown by request validation when required input is missing, for example a sharing-cost request
 * whose two count maps are both empty.
 */
package com.zaltelio.amc.client.exception;

/**
 * Unchecked, like InvalidAuthenticationParameter.
 */
public class InvalidParameterException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public InvalidParameterException(String message) {
		super(message);
	}

	public InvalidParameterException(String message, Throwable cause) {
		super(message, cause);
	}

}
