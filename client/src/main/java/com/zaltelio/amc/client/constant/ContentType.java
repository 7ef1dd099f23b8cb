/*
 * Repeats the channel list plus MSG and WEB, with codes equal to the constant names; find returns
 * null for null or unknown codes.
 */
package com.zaltelio.amc.client.constant;

/**
 * MSG, PUSH, EMAIL, ALLIMTALK, SMS, LMS, MMS, SNS, WEB
 */
public enum ContentType {
	MSG("MSG"),
	PUSH("PUSH"),
	EMAIL("EMAIL"),
	ALLIMTALK("ALLIMTALK"),
	SMS("SMS"),
	LMS("LMS"),
	MMS("MMS"),
	SNS("SNS"),
	WEB("WEB");

	String code;

	ContentType(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	public static ContentType find(String code) {
		if (code == null) {
			return null;
		}
		for (ContentType e : ContentType.values()) {
			if (e.getCode().equals(code)) {
				return e;
			}
		}

		return null;
	}

	/**
	 * True for every type except WEB, including MSG itself.
	 */
	public boolean isMsg() {
		if (!this.code.equals(WEB.getCode())) {
			return true;
		}

		return false;
	}
}
