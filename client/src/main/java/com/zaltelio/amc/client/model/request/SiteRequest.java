/*
 * Single-field request naming the site to fetch; the key is checked by checkEmptyIn and sent as a
 * non-JSON parameter.
 */
package com.zaltelio.amc.client.model.request;

import com.zaltelio.amc.client.model.Request;
import com.zaltelio.amc.client.util.ValidateUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Gets one site by its key.
 */
public class SiteRequest extends Request {

	String siteKey;

	public String getSiteKey() {
		return siteKey;
	}

	public void setSiteKey(String siteKey) {
		this.siteKey = siteKey;
	}

	@Override
	public void validate() {
		ValidateUtil.checkEmptyIn(
				"siteKey", siteKey
				);
	}

	@Override
	protected Map<String, Object> toParams() {
		Map<String, Object> params = new HashMap<String, Object>();

		// The only parameter; toParams returns a fresh map on each call.
		params.put("siteKey", siteKey);

		return params;
	}

	@Override
	protected boolean isJsonContentType() {
		return false;
	}
}
