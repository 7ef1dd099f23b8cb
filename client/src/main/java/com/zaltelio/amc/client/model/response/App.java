/*
 * Holds one app parsed from a response, with the fields of all three registration kinds (package
 * name, bundle id, URL) side by side. toString writes it as JSON through ReflectionUtil's shared
 * Gson, which leaves out null fields by Gson's default.
 */
package com.zaltelio.amc.client.model.response;

import com.zaltelio.amc.client.util.ReflectionUtil;

/**
 * An app registered to a site: an Android package, an iOS bundle or a web app URL.
 */
public class App {

	String appKey;
	String siteKey;
	String appName;
	/**
	 * Platform code as text. In the tests the Android, iOS and web registrations read back as "a",
	 * "i" and "w", in that order.
	 */
	String platform;
	String packageName;
	String bundleId;
	String url;

	public String getAppKey() {
		return appKey;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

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

	public String getPlatform() {
		return platform;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getBundleId() {
		return bundleId;
	}

	public void setBundleId(String bundleId) {
		this.bundleId = bundleId;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@Override
	public String toString() {
		return ReflectionUtil.toJson(this);
	}
}
