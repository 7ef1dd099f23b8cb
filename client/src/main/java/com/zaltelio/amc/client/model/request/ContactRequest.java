/*
 * Paged, non-JSON query sending an audienceSeq, held as a string here, and an audienceScrollId.
 */
package com.zaltelio.amc.client.model.request;

import com.zaltelio.amc.client.info.Required;
import com.zaltelio.amc.client.model.PageableRequest;

import java.util.HashMap;
import java.util.Map;

public class ContactRequest extends PageableRequest {

	@Required
	private String audienceSeq;
	
	private String audienceScrollId;
	
	public ContactRequest() {
		// Uses the same page diff of 1 as the other paged requests in this package.
		setPageDiff(1);
	}
	
	public String getAudienceScrollId() {
		return audienceScrollId;
	}

	public void setAudienceScrollId(String audienceScrollId) {
		this.audienceScrollId = audienceScrollId;
	}

	public String getAudienceSeq() {
		return audienceSeq;
	}

	public void setAudienceSeq(String audienceSeq) {
		this.audienceSeq = audienceSeq;
	}

	@Override
	protected Map<String, Object> toParams() {
		Map<String, Object> params = new HashMap<String, Object>();

		// Both keys are put even when null, and there is no validate override, so an unset scroll
		// id goes out as a null entry.
		params.put("audienceSeq", audienceSeq);
		params.put("audienceScrollId", audienceScrollId);

		return params;
	}

	@Override
	protected boolean isJsonContentType() {
		return false;
	}
}
