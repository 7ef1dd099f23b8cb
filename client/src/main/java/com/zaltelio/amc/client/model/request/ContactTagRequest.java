/*
 * Paged request for the users of one tag in a site. PageableRequest adds page and size on top of
 * the map from toParams, and the scroll id carries the position between calls.
 */
package com.zaltelio.amc.client.model.request;

import com.zaltelio.amc.client.model.PageableRequest;
import com.zaltelio.amc.client.util.ValidateUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Pages through the contact-history users of an interest tag; the scroll id of a response fetches the next page.
 */
public class ContactTagRequest extends PageableRequest {

	String siteKey;
	String tag;
	String audienceScrollId;

	public ContactTagRequest() {
		// With pageDiff 1 the page sent is one less than the caller's: the default page 1 goes out
		// as 0, page 3 as 2.
		setPageDiff(1);
	}

	public String getSiteKey() {
		return siteKey;
	}

	public void setSiteKey(String siteKey) {
		this.siteKey = siteKey;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getAudienceScrollId() {
		return audienceScrollId;
	}

	public void setAudienceScrollId(String audienceScrollId) {
		this.audienceScrollId = audienceScrollId;
	}

	@Override
	public void validate() {
		// audienceScrollId is not checked, so a first request can leave it null.
		ValidateUtil.checkEmptyIn(
				"siteKey", siteKey,
				"tag", tag
				);
	}

	@Override
	protected Map<String, Object> toParams() {
		Map<String, Object> params = new HashMap<String, Object>();

		params.put("siteKey", siteKey);
		params.put("tag", tag);
		// Null until set from an earlier AudienceScrollResponse; it is put in the map either way.
		params.put("audienceScrollId", audienceScrollId);

		return params;
	}

	@Override
	protected boolean isJsonContentType() {
		return false;
	}
}
