/*
 * Keeps an ordered list of tokens. The last entry counts as the current token, and lookup compares
 * tokens with equals.
 */
package com.zaltelio.amc.client.session;

import java.util.ArrayList;
import java.util.List;

public class Session {

	List<String> tokenList = new ArrayList<String>();
	
	public String getToken() {
		
		// An empty list yields null rather than throwing.
		if(tokenList.size() == 0){
			return null;
		}
		
		return tokenList.get(tokenList.size() - 1);
	}
	
	public boolean containToken(String token) {
		
		if(token == null)
			return false;
		
		for(String t : tokenList){
			if(token.equals(t))
				return true;
		}
		
		return false;
	}
	
}
