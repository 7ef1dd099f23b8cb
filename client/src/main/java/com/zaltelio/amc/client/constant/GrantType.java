/*
 * Holds OAuth 2.0 grant_type strings such as client_credentials and refresh_token, plus
 * client_user_credentials; no lookup from a code exists.
 */
package com.zaltelio.amc.client.constant;

public enum GrantType {
	ClientCredentials("client_credentials"),
	AuthorizationCode("authorization_code"),
	Implict("implicit"),
	RefreshToken("refresh_token"),
	Password("password"),
	ClientUserCredentials("client_user_credentials");

	String code;

	GrantType(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}
}
