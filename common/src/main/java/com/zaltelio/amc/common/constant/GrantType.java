package com.zaltelio.amc.common.constant;

/**
 * OAuth2 grant types; each code is the grant_type value, the same as the client's.
 */
public enum GrantType {

	ClientCredentials("client_credentials"),
	AuthorizationCode("authorization_code"),
	Implict("implicit"),
	RefreshToken("refresh_token"),
	Password("password"),
	ClientUserCredentials("client_user_credentials");

	private final String code;

	GrantType(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}
}
