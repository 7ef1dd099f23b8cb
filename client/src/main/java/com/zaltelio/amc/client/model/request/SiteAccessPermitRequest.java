/*
 * JSON request sending a user id and site keys; validate checks both before the params are built.
 */
package com.zaltelio.amc.client.model.request;

import com.zaltelio.amc.client.model.Request;
import com.zaltelio.amc.client.util.ValidateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SiteAccessPermitRequest extends Request {
	
	private String userId;
	
	/**
	 * Starts null, unlike the list in SiteAccessDenyRequest, and is created on the first
	 * setSiteKey or addSiteKey.
	 */
	private List<String> siteKeys;
	
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	public List<String> getSiteKeys() {
		return siteKeys;
	}

	/**
	 * Works like addSiteKey: it creates the list on first use and appends, so earlier keys are
	 * never replaced.
	 */
	public void setSiteKey(String siteKey) {
		if(siteKeys == null) {
			siteKeys = new ArrayList<>();
		}
		siteKeys.add(siteKey);
	}
	
	public void addSiteKey(String siteKey) {
		if(siteKeys == null) {
			siteKeys = new ArrayList<>();
		}
		siteKeys.add(siteKey);
	}
	public void setSiteKeys(List<String> siteKeys) {
		this.siteKeys = siteKeys;
	}

	@Override
	public void validate() {
		ValidateUtil.checkEmpty("sietKeys", siteKeys);
		ValidateUtil.checkEmpty("userId", userId);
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
