/*
 * Thrown when a token request fails or returns no access token; the two-argument form keeps the
 * underlying cause.
 */
package com.zaltelio.amc.client.exception;

/**
 * Unchecked, like InvalidAuthenticationParameter.
 */
public class AuthenticationException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * Message-only form, used when no exception lies underneath.
	 */
	public AuthenticationException(String message) {
		super(message);
	}

	public AuthenticationException(String message, Throwable cause) {
		super(message, cause);
	}

}
