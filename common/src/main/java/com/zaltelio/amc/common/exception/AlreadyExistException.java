/*
 * Unchecked exception for an entity that already exists; it reports Status.AlreadyExist, a message
 * and optional data through ExceptionDataProvider.
 */
package com.zaltelio.amc.common.exception;

import com.zaltelio.amc.common.constant.Status;

public class AlreadyExistException extends RuntimeException implements ExceptionDataProvider {

	private static final long serialVersionUID = -5789673784332931845L;

	/**
	 * Not final, so assigning it changes the fallback text for every instance whose msg is null.
	 */
	public static String ERROR_MSG = "Already Exist";

	// 사용자 정의 message
	String msg;

	// Exception 발생시 데이터가 필요한 경우
	Object data;

	public AlreadyExistException() {
		super(ERROR_MSG);
	}

	public AlreadyExistException(String message) {
		super(message);
		this.msg = message;
	}

	/**
	 * The data object is kept by reference and handed out unchanged by getData.
	 */
	public AlreadyExistException(String message, Object data) {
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
		return Status.AlreadyExist;
	}

	@Override
	public String getMessage() {
		// A null message from any constructor falls back to ERROR_MSG.
		return (this.msg != null) ? this.msg : ERROR_MSG;
	}
}
