package com.zaltelio.amc.common.constant;

/**
 * How contact fields are encrypted. The codes shared with the client's EncryptType are the same.
 */
public enum EncryptType {

	HE_SITE("he_site"),
	HE_APP("he_app"),
	SHA("sha"),
	SEED("seed"),
	SEED_SITE("seed_site"),
	SEED_APP("seed_app"),
	RSA("rsa");

	private final String type;

	EncryptType(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}
}
