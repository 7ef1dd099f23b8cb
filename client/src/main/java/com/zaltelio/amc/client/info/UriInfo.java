/*
 * Holds the endpoint addresses the client calls for the main service and for authorization, token
 * and user requests, each starting from a built-in default.
 */
package com.zaltelio.amc.client.info;

import com.zaltelio.amc.client.util.StringUtils;

public class UriInfo {
	
	String amcUri = "https://app.vendor.example";
	/**
	 * The authorize, token and user addresses are separate fields, so setting this base address
	 * leaves them unchanged.
	 */
	String authBaseUri = "https://auth.vendor.example";
	String authorizeUri = "https://auth.vendor.example/auth/oauth/authorize";
	String tokenUri = "https://auth.vendor.example/auth/oauth/token";
	String userUri = "https://auth.vendor.example/auth/user";
	
	public UriInfo() {
		
	}
	
	public String getAmcUri() {
		return amcUri;
	}
	public void setAmcUri(String amcUri) {
		// Each setter returns early on input that StringUtils.isEmpty rejects, so a default can be
		// replaced but never cleared.
		if(StringUtils.isEmpty(amcUri)) return;
		this.amcUri = amcUri;
	}
	public String getAuthBaseUri() {
		return authBaseUri;
	}
	public void setAuthBaseUri(String authBaseUri) {
		if(StringUtils.isEmpty(authBaseUri)) return;
		this.authBaseUri = authBaseUri;
	}
	public String getAuthorizeUri() {
		return authorizeUri;
	}
	public void setAuthorizeUri(String authorizeUri) {
		if(StringUtils.isEmpty(authorizeUri)) return;
		this.authorizeUri = authorizeUri;
	}
	public String getTokenUri() {
		return tokenUri;
	}
	public void setTokenUri(String tokenUri) {
		if(StringUtils.isEmpty(tokenUri)) return;
		this.tokenUri = tokenUri;
	}
	public String getUserUri() {
		return userUri;
	}
	public void setUserUri(String userUri) {
		if(StringUtils.isEmpty(userUri)) return;
		this.userUri = userUri;
	}
	
	
}
