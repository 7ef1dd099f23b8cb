/*
 * Maps each platform to a one-letter code; no reverse lookup exists.
 */
package com.zaltelio.amc.client.constant;

public enum Platform {
	ANDROID("a"), iOS("i"), WEB("w");

	final String code;

	Platform(String code) {
		this.code = code;
	}


	public String getCode() {
		return code;
	}
}
