/*
 * Unchecked exception for decryption failures; through ExceptionDataProvider it reports
 * Status.DecryptError with an optional message and payload.
 */
package com.zaltelio.amc.common.exception;

import com.zaltelio.amc.common.constant.Status;

public class DecryptException extends RuntimeException implements ExceptionDataProvider {

	private static final long serialVersionUID = 7264714683989285149L;

	public static String ERROR_MSG = "decrypt error";

	// 사용자 정의 message
	String msg;

	// Exception 발생시 데이터가 필요한 경우
	Object data;

	/**
	 * Leaves msg null, so the message comes from ERROR_MSG.
	 */
	public DecryptException() {
		super(ERROR_MSG);
	}

	public DecryptException(String message) {
		super(message);
		this.msg = message;
	}

	/**
	 * Use this constructor when the handler needs context such as the input that failed; getData
	 * returns it as passed.
	 */
	public DecryptException(String message, Object data) {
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
		return Status.DecryptError;
	}

	@Override
	public String getMessage() {
		// Falls back to ERROR_MSG whenever msg is null, including a null passed explicitly.
		return (this.msg != null) ? this.msg : ERROR_MSG;
	}
}
