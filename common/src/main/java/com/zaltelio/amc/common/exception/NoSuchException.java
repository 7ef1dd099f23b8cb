/*
 * Unchecked exception for an unknown type; through ExceptionDataProvider it reports
 * Status.NoSuchTypes, a message and an optional payload.
 */
package com.zaltelio.amc.common.exception;

import com.zaltelio.amc.common.constant.Status;

public class NoSuchException extends RuntimeException implements ExceptionDataProvider {

	private static final long serialVersionUID = 5839319662651507529L;

	public static String ERROR_MSG = "No Such Types";

	// 사용자 정의 message
	String msg;

	// Exception 발생시 데이터가 필요한 경우
	Object data;

	/**
	 * Leaves msg null, so ERROR_MSG is what callers see.
	 */
	public NoSuchException() {
		super(ERROR_MSG);
	}

	public NoSuchException(String message) {
		super(message);
		this.msg = message;
	}

	/**
	 * The data object is returned as given by getData.
	 */
	public NoSuchException(String message, Object data) {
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
		return Status.NoSuchTypes;
	}

	@Override
	public String getMessage() {
		// A null msg from any constructor falls back to ERROR_MSG.
		return (this.msg != null) ? this.msg : ERROR_MSG;
	}
}
