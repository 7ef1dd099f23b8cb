package com.zaltelio.amc.client.model;

/**
 * Status code and body of a plain form POST made by util.HttpComunicator.
 */
public class Result {

	public static final int ERROR = -1;

	private int code;
	private String msg;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
}
