/*
 * Holds one registered site parsed from a response: its key, name, URL, business type, two flags
 * and a user id. toString writes it as JSON through ReflectionUtil.
 */
package com.zaltelio.amc.client.model.response;

import com.zaltelio.amc.client.util.ReflectionUtil;

/**
 * A registered web site.
 */
public class Site {

	/**
	 * This is the key that the site, app, audience, contact and content requests take as siteKey.
	 */
	String siteKey;
	String siteName;
	String siteUrl;
	String businessType;
	/**
	 * The flag is kept as text. A site registered with only a name and URL reads back "N" in the
	 * tests.
	 */
	String webFlag;
	String appFlag;
	String userId;

	public String getSiteKey() {
		return siteKey;
	}

	public void setSiteKey(String siteKey) {
		this.siteKey = siteKey;
	}

	public String getSiteName() {
		return siteName;
	}

	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}

	public String getSiteUrl() {
		return siteUrl;
	}

	public void setSiteUrl(String siteUrl) {
		this.siteUrl = siteUrl;
	}

	public String getBusinessType() {
		return businessType;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

	public String getWebFlag() {
		return webFlag;
	}

	public void setWebFlag(String webFlag) {
		this.webFlag = webFlag;
	}

	public String getAppFlag() {
		return appFlag;
	}

	public void setAppFlag(String appFlag) {
		this.appFlag = appFlag;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		return ReflectionUtil.toJson(this);
	}
}
