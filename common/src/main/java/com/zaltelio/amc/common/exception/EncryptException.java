/*
 * Unchecked exception for encryption failures; through ExceptionDataProvider it reports
 * Status.EncryptError with an optional message and payload.
 */
package com.zaltelio.amc.common.exception;

import com.zaltelio.amc.common.constant.Status;

public class EncryptException extends RuntimeException implements ExceptionDataProvider {

	private static final long serialVersionUID = -6541098530995497759L;

	public static String ERROR_MSG = "encrypt error";

	// 사용자 정의 message
	String msg;

	// Exception 발생시 데이터가 필요한 경우
	Object data;

	/**
	 * Only ERROR_MSG reaches the handler here, because msg stays null.
	 */
	public EncryptException() {
		super(ERROR_MSG);
	}

	public EncryptException(String message) {
		super(message);
		this.msg = message;
	}

	/**
	 * The payload is stored as given and getData returns it unchanged.
	 */
	public EncryptException(String message, Object data) {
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
		return Status.EncryptError;
	}

	@Override
	public String getMessage() {
		// A null msg falls back to the static ERROR_MSG, read when this method is called.
		return (this.msg != null) ? this.msg : ERROR_MSG;
	}
}
