/*
 * Unchecked exception raised when an authentication parameter is invalid, carrying a message and,
 * through the second constructor, an underlying cause.
 */
package com.zaltelio.amc.client.exception;

public class InvalidAuthenticationParameter extends RuntimeException {

	private static final long serialVersionUID = 4791066136450680072L;

	public InvalidAuthenticationParameter(String message) {
        super(message);
    }

    public InvalidAuthenticationParameter(String message, Throwable cause) {
        super(message, cause);
    }

}
