/*
 * Carries the three values needed to register an iOS app. validate passes each label and value
 * pair to ValidateUtil.checkEmptyIn, and toParams copies the same three fields into a fresh map
 * sent as non-JSON.
 */
package com.zaltelio.amc.client.model.request;

import com.zaltelio.amc.client.model.Request;
import com.zaltelio.amc.client.util.ValidateUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers an iOS app of a site by its bundle id.
 */
public class IosAppRegistRequest extends Request {

	String siteKey;
	String appName;
	String bundleId;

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

	public String getBundleId() {
		return bundleId;
	}

	public void setBundleId(String bundleId) {
		this.bundleId = bundleId;
	}

	@Override
	public void validate() {
		// Each label precedes its value; keep the pairs aligned when adding fields.
		ValidateUtil.checkEmptyIn(
				"siteKey", siteKey,
				"appName", appName,
				"bundleId", bundleId
				);
	}

	@Override
	protected Map<String, Object> toParams() {
		Map<String, Object> params = new HashMap<String, Object>();

		params.put("siteKey", siteKey);
		params.put("appName", appName);
		params.put("bundleId", bundleId);

		return params;
	}

	@Override
	protected boolean isJsonContentType() {
		// false tells Request the parameters are not sent as a JSON body.
		return false;
	}
}
