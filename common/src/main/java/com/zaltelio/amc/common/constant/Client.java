/*
 * Holds the OAuth2 client credentials and endpoints bound from the amc.client.* settings. Spring
 * fills the fields through the setters, and other beans read them through the getters.
 */
package com.zaltelio.amc.common.constant;

import java.util.List;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * The amc.client.* settings: the OAuth2 client with which this service calls other services.
 */
@Component
@ConfigurationProperties(prefix = "amc.client")
public class Client {

	/**
	 * Binding is relaxed, so amc.client.client-id or amc.client.clientId both land here.
	 */
	private String clientId;
	private String clientSecret;
	private String accessTokenUri;
	private String userAuthorizationUri;
	/**
	 * A list bound from an indexed or comma-separated setting; it stays null if unset.
	 */
	private List<String> scope;

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public String getClientSecret() {
		return clientSecret;
	}

	public void setClientSecret(String clientSecret) {
		this.clientSecret = clientSecret;
	}

	public String getAccessTokenUri() {
		return accessTokenUri;
	}

	public void setAccessTokenUri(String accessTokenUri) {
		this.accessTokenUri = accessTokenUri;
	}

	public String getUserAuthorizationUri() {
		return userAuthorizationUri;
	}

	public void setUserAuthorizationUri(String userAuthorizationUri) {
		this.userAuthorizationUri = userAuthorizationUri;
	}

	public List<String> getScope() {
		return scope;
	}

	public void setScope(List<String> scope) {
		this.scope = scope;
	}
}
