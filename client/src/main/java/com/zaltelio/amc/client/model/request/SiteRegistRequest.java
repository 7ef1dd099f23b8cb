/*
 * Builds the parameter map for registering a site. validate checks siteName, replaces a null
 * businessType with BusinessType.Unknown and derives webFlag from the url. toParams then writes
 * the fields as string keys, with both flags as Y or N. validate has to run before toParams,
 * because toParams calls getCode on businessType.
 */
package com.zaltelio.amc.client.model.request;

import com.zaltelio.amc.client.constant.BusinessType;
import com.zaltelio.amc.client.model.Request;
import com.zaltelio.amc.client.util.StringUtils;
import com.zaltelio.amc.client.util.ValidateUtil;

import java.util.HashMap;
import java.util.Map;

public class SiteRegistRequest extends Request {
	private String siteKey;
	private String siteName;
	private String url;
	private BusinessType businessType;
	/**
	 * No setter exists for webFlag. validate sets it to false for an empty url and to true
	 * otherwise, so this initial true only lasts until validate runs.
	 */
	private boolean webFlag = true;
	private boolean appFlag = true;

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

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public BusinessType getBusinessType() {
		return businessType;
	}

	public void setBusinessType(BusinessType businessType) {
		this.businessType = businessType;
	}

	public void setAppFlag(boolean appFlag) {
		this.appFlag = appFlag;
	}

	@Override
	public void validate() {
		ValidateUtil.checkEmpty("siteName", siteName);

		if (businessType == null)
			businessType = BusinessType.Unknown;

		if (StringUtils.isEmpty(url))
			webFlag = false;
		else
			webFlag = true;

	}

	@Override
	protected Map<String, Object> toParams() {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("siteKey", siteKey);
		params.put("siteName", siteName);
		// The url goes out under the key siteUrl, not url.
		params.put("siteUrl", url);
		params.put("businessType", businessType.getCode());
		params.put("webFlag", webFlag ? "Y" : "N");
		params.put("appFlag", appFlag ? "Y" : "N");
		return params;
	}

	@Override
	protected boolean isJsonContentType() {
		return false;
	}

}
