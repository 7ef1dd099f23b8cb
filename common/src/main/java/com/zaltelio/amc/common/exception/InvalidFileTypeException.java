/*
 * Unchecked exception for an unaccepted file type; through ExceptionDataProvider it reports
 * Status.ContentTypeError with an optional message and payload.
 */
package com.zaltelio.amc.common.exception;

import com.zaltelio.amc.common.constant.Status;

public class InvalidFileTypeException extends RuntimeException implements ExceptionDataProvider {

	private static final long serialVersionUID = 7264714683989285149L;

	public static String ERROR_MSG = "Invalid File Type";

	// 사용자 정의 message
	String msg;

	// Exception 발생시 데이터가 필요한 경우
	Object data;

	/**
	 * Leaves msg null, so the reported text comes from ERROR_MSG.
	 */
	public InvalidFileTypeException() {
		super(ERROR_MSG);
	}

	public InvalidFileTypeException(String message) {
		super(message);
		this.msg = message;
	}

	public InvalidFileTypeException(String message, Object data) {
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
		// The fixed status means a handler maps this to a content-type error whatever message is
		// given.
		return Status.ContentTypeError;
	}

	@Override
	public String getMessage() {
		// A null msg falls back to ERROR_MSG, which is read each time this runs.
		return (this.msg != null) ? this.msg : ERROR_MSG;
	}
}
