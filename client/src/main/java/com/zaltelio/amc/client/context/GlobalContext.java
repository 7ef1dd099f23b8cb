/*
 * Holds client-wide settings: a default authentication, URI info and an HTTP communicator. Both
 * constructors call initialize, so uriInfo is non-null after construction, while the other two
 * fields stay null until set.
 */
package com.zaltelio.amc.client.context;

import com.zaltelio.amc.client.http.HttpComunicator;
import com.zaltelio.amc.client.info.UriInfo;
import com.zaltelio.amc.client.model.Authentication;

public class GlobalContext {

	private Authentication defaultAuthentication = null;
	private UriInfo uriInfo = null;
	private HttpComunicator httpComunicator;
	
	public GlobalContext() {
		initialize();
	}
	
	public GlobalContext(UriInfo uriInfo) {
		this.uriInfo = uriInfo;
		initialize();
	}
	
	/**
	 * Passing null to the UriInfo constructor ends the same as the no-argument one; a later call
	 * keeps an existing value.
	 */
	public void initialize(){
		if (this.uriInfo == null) {
			this.uriInfo = new UriInfo();
		}
	}
	
	//Getter and Setter
	public Authentication getDefaultAuthentication() {
		return defaultAuthentication;
	}

	public void setDefaultAuthentication(Authentication defaultAuthentication) {
		this.defaultAuthentication = defaultAuthentication;
	}

	/**
	 * initialize is not re-run here, so null stays null.
	 */
	public void setUriInfo(UriInfo uriInfo) {
		this.uriInfo = uriInfo;
	}
	
	public UriInfo getUriInfo() {
		return uriInfo;
	}

	public HttpComunicator getHttpComunicator() {
		return httpComunicator;
	}

	public void setHttpComunicator(HttpComunicator httpComunicator) {
		this.httpComunicator = httpComunicator;
	}
	
}
