/*
 * Paged, non-JSON listing with no parameters of its own; toParams returns null, which
 * Request.getParams skips when merging.
 */
package com.zaltelio.amc.client.model.request;

import com.zaltelio.amc.client.model.PageableRequest;

import java.util.Map;

public class SiteListRequest extends PageableRequest {
	
	public SiteListRequest() {
		setPageDiff(1);
	}
	
	@Override
	protected boolean isJsonContentType() {
		return false;
	}

	@Override
	protected Map<String, Object> toParams() {
		return null;
	}
}
