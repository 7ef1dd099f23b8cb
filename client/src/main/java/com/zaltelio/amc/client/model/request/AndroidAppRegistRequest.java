/*
 * Carries the three values needed to register an Android app. validate hands each label and value
 * pair to ValidateUtil.checkEmptyIn, and toParams copies the same three fields into a fresh map
 * that Request sends as non-JSON.
 */
package com.zaltelio.amc.client.model.request;

import com.zaltelio.amc.client.model.Request;
import com.zaltelio.amc.client.util.ValidateUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers an Android app of a site by its package name.
 */
public class AndroidAppRegistRequest extends Request {

	String siteKey;
	String appName;
	String packageName;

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

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	@Override
	public void validate() {
		// Arguments alternate label then value, so each label must sit directly before its own
		// field or errors will name the wrong one.
		ValidateUtil.checkEmptyIn(
				"siteKey", siteKey,
				"appName", appName,
				"packageName", packageName
				);
	}

	@Override
	protected Map<String, Object> toParams() {
		Map<String, Object> params = new HashMap<String, Object>();

		params.put("siteKey", siteKey);
		params.put("appName", appName);
		params.put("packageName", packageName);

		return params;
	}

	@Override
	protected boolean isJsonContentType() {
		// false tells Request the parameters are not sent as a JSON body.
		return false;
	}
}
