/*
 * Maps each API outcome to the status code written in the response's result part, its reason
 * phrase and the HTTP status the exception controller answers with.
 */
package com.zaltelio.amc.common.constant;

import org.springframework.http.HttpStatus;

/**
 * API result statuses: the status code sent in the result part of a response, its reason phrase,
 * and the HTTP status the exception controller answers with.
 */
public enum Status {

	/**
	 * In each status code, the first three digits are its HTTP status. For example, 4041 and 4042
	 * both answer 404, and 5001 answers 500.
	 */
	ParamNotValid("4000", "Invalid Parameter", HttpStatus.BAD_REQUEST),
	NoSuchTypes("4001", "No Such Type", HttpStatus.BAD_REQUEST),
	DecryptError("4002", "Decrypt Error", HttpStatus.BAD_REQUEST),
	ApiKeyIsNotValid("4010", "Api Key Is Not Valid", HttpStatus.UNAUTHORIZED),
	AccessDenied("4030", "Access Denied", HttpStatus.FORBIDDEN),
	NotFoundError("4040", "Not Found", HttpStatus.NOT_FOUND),
	AppNotRegistered("4041", "App Not Registered", HttpStatus.NOT_FOUND),
	SiteNotRegistered("4042", "Site Not Registered", HttpStatus.NOT_FOUND),
	AlreadyExist("4090", "Already Exist", HttpStatus.CONFLICT),
	ContentTypeError("4150", "Content Type Error", HttpStatus.UNSUPPORTED_MEDIA_TYPE),
	ServerError("5000", "Server Error", HttpStatus.INTERNAL_SERVER_ERROR),
	EncryptError("5001", "Encrypt Error", HttpStatus.INTERNAL_SERVER_ERROR);

	/**
	 * Kept as a String, so the code is sent as text exactly as written.
	 */
	private final String statusCode;
	private final String reasonPhrase;
	private final HttpStatus httpStatus;

	Status(String statusCode, String reasonPhrase, HttpStatus httpStatus) {
		this.statusCode = statusCode;
		this.reasonPhrase = reasonPhrase;
		this.httpStatus = httpStatus;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public String getReasonPhrase() {
		return reasonPhrase;
	}

	public HttpStatus getHttpStatus() {
		return httpStatus;
	}
}
