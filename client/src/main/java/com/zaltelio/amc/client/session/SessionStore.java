/*
 * Groups sessions in a map keyed by string, with setters for a token or a session.
 */
package com.zaltelio.amc.client.session;

import java.util.Map;

public class SessionStore {

	Map<String, Session> sessionMap;

	public void setToken(String token) {
		
	}
	
	public void set(Session session) {
		
	}
	
}
