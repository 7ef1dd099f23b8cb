/*
 * Unchecked exception for failed file uploads; through ExceptionDataProvider it reports the
 * generic Status.ServerError, so handlers branching on status cannot tell it apart from other
 * server errors.
 */
package com.zaltelio.amc.common.exception;

import com.zaltelio.amc.common.constant.Status;

public class FileUploadFailException extends RuntimeException implements ExceptionDataProvider {

	private static final long serialVersionUID = 7264714683989285149L;

	public static String ERROR_MSG = "File Upload Error";

	// 사용자 정의 message
	String msg;

	// Exception 발생시 데이터가 필요한 경우
	Object data;

	/**
	 * Leaves msg null, so getMessage yields ERROR_MSG.
	 */
	public FileUploadFailException() {
		super(ERROR_MSG);
	}

	public FileUploadFailException(String message) {
		super(message);
		this.msg = message;
	}

	public FileUploadFailException(String message, Object data) {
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
		// The status is fixed, whichever constructor was used.
		return Status.ServerError;
	}

	@Override
	public String getMessage() {
		// Both an omitted message and a null one fall back to ERROR_MSG.
		return (this.msg != null) ? this.msg : ERROR_MSG;
	}
}
