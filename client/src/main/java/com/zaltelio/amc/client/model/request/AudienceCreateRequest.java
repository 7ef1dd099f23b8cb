/*
 * Carries a site key, an audience name and an optional description for creating an audience. Only
 * the first two go through checkEmptyIn; toParams puts all three into a fresh map sent as
 * non-JSON.
 */
package com.zaltelio.amc.client.model.request;

import com.zaltelio.amc.client.model.Request;
import com.zaltelio.amc.client.util.ValidateUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates an audience (segment) in a site.
 */
public class AudienceCreateRequest extends Request {

	String siteKey;
	String audienceName;
	String description;

	public String getSiteKey() {
		return siteKey;
	}

	public void setSiteKey(String siteKey) {
		this.siteKey = siteKey;
	}

	public String getAudienceName() {
		return audienceName;
	}

	public void setAudienceName(String audienceName) {
		this.audienceName = audienceName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public void validate() {
		// description is left out here, so it may be null or empty.
		ValidateUtil.checkEmptyIn(
				"siteKey", siteKey,
				"audienceName", audienceName
				);
	}

	@Override
	protected Map<String, Object> toParams() {
		Map<String, Object> params = new HashMap<String, Object>();

		params.put("siteKey", siteKey);
		params.put("audienceName", audienceName);
		// Put in the map even when null, so the key is always present.
		params.put("description", description);

		return params;
	}

	@Override
	protected boolean isJsonContentType() {
		return false;
	}
}
