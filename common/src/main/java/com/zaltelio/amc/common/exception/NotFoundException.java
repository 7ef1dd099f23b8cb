/*
 * Unchecked exception for a missing resource; through ExceptionDataProvider it reports
 * Status.NotFoundError with an optional message and payload.
 */
package com.zaltelio.amc.common.exception;

import com.zaltelio.amc.common.constant.Status;

public class NotFoundException extends RuntimeException implements ExceptionDataProvider {

	private static final long serialVersionUID = 2786160188160553577L;

	public static String ERROR_MSG = "Not Found Exception";

	// 사용자 정의 message
	String msg;

	// Exception 발생시 데이터가 필요한 경우
	Object data;

	/**
	 * Only ERROR_MSG is available to the handler, since msg stays null.
	 */
	public NotFoundException() {
		super(ERROR_MSG);
	}

	public NotFoundException(String message) {
		super(message);
		this.msg = message;
	}

	/**
	 * Pass data when the handler should return context, for example the key that was looked up.
	 */
	public NotFoundException(String message, Object data) {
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
		return Status.NotFoundError;
	}

	@Override
	public String getMessage() {
		// A null msg, whether omitted or explicit, falls back to ERROR_MSG.
		return (this.msg != null) ? this.msg : ERROR_MSG;
	}
}
