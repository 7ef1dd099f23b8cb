/*
 * Unchecked exception raised when no RSA key pair is available; through ExceptionDataProvider it
 * reports the generic Status.ServerError with an optional message and payload.
 */
package com.zaltelio.amc.common.exception;

import com.zaltelio.amc.common.constant.Status;

public class RSAKeyPairNotFoundException extends RuntimeException implements ExceptionDataProvider {

	private static final long serialVersionUID = -3175779884713536444L;

	public static String ERROR_MSG = "RSA Key Pair Not Found";

	/**
	 * Null unless a message constructor sets it; getMessage then uses ERROR_MSG.
	 */
	String msg;
	/**
	 * Optional payload, null unless the two-argument constructor is used.
	 */
	Object data;

	public RSAKeyPairNotFoundException() {
		super(ERROR_MSG);
	}

	public RSAKeyPairNotFoundException(String message) {
		super(message);
		this.msg = message;
	}

	public RSAKeyPairNotFoundException(String message, Object data) {
		super(message);
		this.msg = message;
		this.data = data;
	}

	@Override
	public Object getData() {
		return this.data;
	}

	@Override
	public Status getStatus() {
		// Reported as a plain server error, so status alone does not show that a key pair is
		// missing.
		return Status.ServerError;
	}

	@Override
	public String getMessage() {
		// Falls back to ERROR_MSG whenever msg is null.
		return (this.msg != null) ? this.msg : ERROR_MSG;
	}
}
