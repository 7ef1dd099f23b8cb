/*
 * Carries the site key, app name and URL for registering a web app. validate requires all three to
 * be non-blank, and toParams then maps each value under its own field name. isJsonContentType
 * answers false for this request.
 */
package com.zaltelio.amc.client.model.request;

import com.zaltelio.amc.client.model.Request;
import com.zaltelio.amc.client.util.ValidateUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers a web app of a site by its URL.
 */
public class WebAppRegistRequest extends Request {

	String siteKey;
	String appName;
	String url;

	public String getSiteKey() {
		return siteKey;
	}

	public void setSiteKey(String siteKey) {
		this.siteKey = siteKey;
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@Override
	public void validate() {
		// Pairs are checked in order and the first empty one throws, so with all three blank the
		// error names only siteKey. A value of spaces counts as empty because StringUtils.isEmpty
		// trims.
		ValidateUtil.checkEmptyIn(
				"siteKey", siteKey,
				"appName", appName,
				"url", url
				);
	}

	@Override
	protected Map<String, Object> toParams() {
		Map<String, Object> params = new HashMap<String, Object>();

		// Keys repeat the names checked in validate, so an error message names the same parameter
		// that goes out in the map.
		params.put("siteKey", siteKey);
		params.put("appName", appName);
		params.put("url", url);

		return params;
	}

	@Override
	protected boolean isJsonContentType() {
		return false;
	}
}
