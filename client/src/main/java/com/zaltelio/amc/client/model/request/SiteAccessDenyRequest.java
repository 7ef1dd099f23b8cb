/*
 * JSON request sending a user id and a list of site keys; only the list is validated.
 */
package com.zaltelio.amc.client.model.request;

import com.zaltelio.amc.client.model.Request;
import com.zaltelio.amc.client.util.ValidateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SiteAccessDenyRequest extends Request {
	
	private String userId;
	
	private List<String> siteKeys;
	
	
	public SiteAccessDenyRequest() {
		siteKeys = new ArrayList<>();
	}
	
	public List<String> getSiteKeys() {
		return siteKeys;
	}

	/**
	 * Appends rather than replaces, so calling it twice sends two keys.
	 */
	public void setSiteKey(String siteKey) {
		addSiteKey(siteKey);
	}
	
	public void setSiteKeys(List<String> siteKeys) {
		// Stored as is; if null is passed, the next addSiteKey replaces it with a new list.
		this.siteKeys = siteKeys;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	public void addSiteKey(String siteKey) {
		if(siteKeys == null) {
			siteKeys = new ArrayList<>();
		}
		siteKeys.add(siteKey);
	}
	
	public void resetSiteKeys() {
		// Clears in place, so a list passed to setSiteKeys is emptied for the caller too.
		if(siteKeys != null) {
			siteKeys.clear();
		}
	}

	@Override
	public void validate() {
		ValidateUtil.checkEmpty("sietKeys", siteKeys);
	}

	@Override
	protected Map<String, Object> toParams() {
		Map<String, Object> params = new HashMap<String, Object>();
		
		params.put("siteKeys", siteKeys);
		params.put("userId", userId);
		
		return params;
	}

	@Override
	protected boolean isJsonContentType() {
		return true;
	}
}
