/*
 * Unchecked exception raised when a site lookup fails; through ExceptionDataProvider it reports
 * Status.SiteNotRegistered, not a status named after not-found, plus an optional message and
 * payload.
 */
package com.zaltelio.amc.common.exception;

import com.zaltelio.amc.common.constant.Status;

public class SiteNotFoundException extends RuntimeException implements ExceptionDataProvider {

	private static final long serialVersionUID = 7015642484524301962L;

	public static String ERROR_MSG = "Site Not Found";

	// 사용자 정의 message
	String msg;

	// Exception 발생시 데이터가 필요한 경우
	Object data;

	/**
	 * With msg left null, getMessage returns ERROR_MSG.
	 */
	public SiteNotFoundException() {
		super(ERROR_MSG);
	}

	public SiteNotFoundException(String message) {
		super(message);
		this.msg = message;
	}

	public SiteNotFoundException(String message, Object data) {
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
		// Handlers that branch on status see this exception as an unregistered site.
		return Status.SiteNotRegistered;
	}

	@Override
	public String getMessage() {
		// An explicit null message also falls back to ERROR_MSG.
		return (this.msg != null) ? this.msg : ERROR_MSG;
	}
}
