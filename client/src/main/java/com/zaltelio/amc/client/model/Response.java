package com.zaltelio.amc.client.model;

import com.zaltelio.amc.client.util.ReflectionUtil;

import java.util.Map;

/**
 * What every call returns: HTTP status, response headers, message, error code and the parsed
 * result. A transport or parse failure sets the status to ERROR.
 */
public class Response<T> {

	public static final int ERROR = -1;

	protected int httpStatusCode;
	protected Map<String, String> headers;
	protected String msg;
	protected String errorCode;
	protected T result;

	public boolean isSucccess() {
		return httpStatusCode == 200;
	}

	public T get() {
		return result;
	}

	public void set(T result) {
		this.result = result;
	}

	public int getHttpStatusCode() {
		return httpStatusCode;
	}

	public void setHttpStatusCode(int httpStatusCode) {
		this.httpStatusCode = httpStatusCode;
	}

	public Map<String, String> getHeaders() {
		return headers;
	}

	public void setHeaders(Map<String, String> headers) {
		this.headers = headers;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	@Override
	public String toString() {
		return ReflectionUtil.toJson(this);
	}
}
