/*
 * Pairs a site key with a TargetForm as a pageable request. validate checks that both are present
 * and then runs the form's own validate. toParams nests the form's toRequestMap output under the
 * key target.
 */
package com.zaltelio.amc.client.model.request;

import com.zaltelio.amc.client.model.PageableRequest;
import com.zaltelio.amc.client.util.ValidateUtil;

import java.util.HashMap;
import java.util.Map;

public class TargetRequest extends PageableRequest {

	String siteKey;
	TargetForm target;

	public String getSiteKey() {
		return siteKey;
	}

	public void setSiteKey(String siteKey) {
		this.siteKey = siteKey;
	}

	public TargetForm getTarget() {
		return target;
	}

	public void setTarget(TargetForm target) {
		this.target = target;
	}

	@Override
	public void validate() {
		ValidateUtil.checkEmptyIn("siteKey", siteKey);
		ValidateUtil.checkEmptyIn("target", target);

		target.validate();
	}

	@Override
	protected Map<String, Object> toParams() {
		Map<String, Object> result = new HashMap<String, Object>();

		result.put("siteKey", siteKey);
		result.put("target", target.toRequestMap());

		return result;
	}

	/**
	 * Reports a JSON content type, unlike the site register and update requests.
	 */
	@Override
	protected boolean isJsonContentType() {
		return true;
	}

}
