/*
 * Unchecked exception whose status is chosen by the thrower; when no message is given, the text is
 * taken from that status's reason phrase.
 */
package com.zaltelio.amc.common.exception;

import com.zaltelio.amc.common.constant.Status;

public class CommErrorException extends RuntimeException implements ExceptionDataProvider {

	private static final long serialVersionUID = 5409604789435717178L;

	public static String ERROR_MSG = "File Upload Error";

	// 사용자 정의 message
	String msg;

	// Exception 발생시 데이터가 필요한 경우
	Object data;

	// 사용자 정의 Status
	Status status;

	/**
	 * With message null, status must not be null, because getReasonPhrase() is called on it and
	 * would throw NullPointerException while the exception is being built; with a non-null
	 * message, a null status is stored and returned by getStatus.
	 */
	public CommErrorException(String message, Status status, Object data) {
		super(message != null? message : status.getReasonPhrase());
		this.msg = message != null? message : status.getReasonPhrase();
		this.data = data;
		this.status = status;
	}

	@Override
	public Object getData() {
		return this.data;
	}

	@Override
	public Status getStatus() {
		return this.status;
	}

	@Override
	public String getMessage() {
		// Unlike its siblings, it returns msg directly; the constructor has already filled msg in.
		return this.msg;
	}
}
