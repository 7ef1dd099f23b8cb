/*
 * Subclass of Spring Security OAuth2's OAuth2RestTemplate with no behaviour of its own; both
 * constructors pass the protected-resource details, and optionally the client context, straight to
 * the parent.
 */
package com.zaltelio.amc.common.api;

import org.springframework.security.oauth2.client.OAuth2ClientContext;
import org.springframework.security.oauth2.client.OAuth2RestTemplate;
import org.springframework.security.oauth2.client.resource.OAuth2ProtectedResourceDetails;

public class ApiRestTemplate extends OAuth2RestTemplate{

	public ApiRestTemplate(OAuth2ProtectedResourceDetails resource) {
		super(resource);
	}

	public ApiRestTemplate(OAuth2ProtectedResourceDetails resource,
			OAuth2ClientContext context) {
		super(resource, context);
	}	 

}
