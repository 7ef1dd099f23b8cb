/*
 * Unchecked exception for refused access; through ExceptionDataProvider it reports
 * Status.AccessDenied, a message and an optional payload to whatever handler catches it.
 */
package com.zaltelio.amc.common.exception;

import com.zaltelio.amc.common.constant.Status;

public class AccessDeniedException extends RuntimeException implements ExceptionDataProvider {

	private static final long serialVersionUID = 7264714683989285149L;

	public static String ERROR_MSG = "Access Denied";

	// 사용자 정의 message
	String msg;

	// Exception 발생시 데이터가 필요한 경우
	Object data;

	/**
	 * Leaves msg null, so getMessage falls back to ERROR_MSG each time it is called.
	 */
	public AccessDeniedException() {
		super(ERROR_MSG);
	}

	public AccessDeniedException(String message) {
		super(message);
		this.msg = message;
	}

	public AccessDeniedException(String message, Object data) {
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
		return Status.AccessDenied;
	}

	@Override
	public String getMessage() {
		// A null message given to either constructor also ends up here with ERROR_MSG, so the text
		// is read at call time.
		return (this.msg != null) ? this.msg : ERROR_MSG;
	}
}
