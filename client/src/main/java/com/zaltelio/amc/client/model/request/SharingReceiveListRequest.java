/*
 * Paged JSON request that sends a site key and a sharing status code, and checks only the site
 * key.
 */
package com.zaltelio.amc.client.model.request;

import com.zaltelio.amc.client.constant.SharingStatus;
import com.zaltelio.amc.client.model.PageableRequest;
import com.zaltelio.amc.client.util.ValidateUtil;

import java.util.HashMap;
import java.util.Map;

public class SharingReceiveListRequest extends PageableRequest {
	
	String siteKey;

	/**
	 * ACTIVATION is the default, and setting null still sends ACTIVATION's code because toParams
	 * falls back to it.
	 */
	SharingStatus status = SharingStatus.ACTIVATION;

	public String getSiteKey() {
		return siteKey;
	}

	public void setSiteKey(String siteKey) {
		this.siteKey = siteKey;
	}

	public SharingStatus getStatus() {
		return status;
	}

	public void setStatus(SharingStatus status) {
		this.status = status;
	}

	@Override
	public void validate() {
		// Only siteKey goes to the check; status needs none because of that fallback.
		ValidateUtil.checkEmptyIn("siteKey", siteKey);
	}
	
	@Override
	protected Map<String, Object> toParams() {
		Map<String, Object> params = new HashMap<String, Object>();
		
		params.put("siteKey", siteKey);
		params.put("status", status != null ? status.getCode() : SharingStatus.ACTIVATION.getCode());
		
		return params;
	}
	
	@Override
	protected boolean isJsonContentType() {
		return true;
	}
}
