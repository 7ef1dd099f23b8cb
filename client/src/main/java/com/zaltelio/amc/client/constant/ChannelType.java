/*
 * Lists message channels whose codes equal their constant names; find maps a code back to its
 * constant case-sensitively and returns null for null or an unknown code.
 */
package com.zaltelio.amc.client.constant;

/**
 * PUSH, EMAIL, ALLIMTALK, SMS, LMS, MMS, SNS
 */
public enum ChannelType {
	PUSH("PUSH"),
	EMAIL("EMAIL"),
	ALLIMTALK("ALLIMTALK"),
	SMS("SMS"),
	LMS("LMS"),
	MMS("MMS"),
	SNS("SNS");

	String code;

	ChannelType(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	public static ChannelType find(String code) {
		if (code == null) {
			return null;
		}
		for (ChannelType e : ChannelType.values()) {
			if (e.getCode().equals(code)) {
				return e;
			}
		}

		return null;
	}
}
