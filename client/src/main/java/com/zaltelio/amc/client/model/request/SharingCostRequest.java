/*
 * A JSON request that carries a site key plus per-sequence deduction counts and grouped failure
 * counts. At least one of the two count maps must have entries.
 */
package com.zaltelio.amc.client.model.request;

import com.zaltelio.amc.client.exception.InvalidParameterException;
import com.zaltelio.amc.client.model.Request;
import com.zaltelio.amc.client.util.ValidateUtil;

import java.util.HashMap;
import java.util.Map;

public class SharingCostRequest extends Request{

	String siteKey;
	/**
	 * Maps a sharing sequence number to a deduction count, starting empty.
	 */
	private Map<Long, Integer> sharingCostDeductions = new HashMap<>();
	/**
	 * Maps a string key to its own map of sequence number to failure count.
	 */
	private Map<String, Map<Long, Integer>> sharingFailCount = new HashMap<String, Map<Long, Integer>>();
	
	public String getSiteKey() {
		return siteKey;
	}

	public void setSiteKey(String siteKey) {
		this.siteKey = siteKey;
	}

	/**
	 * Adds an entry to the current deduction map, replacing any count already stored for the same
	 * seq.
	 */
	public void setSharingCostDeductCnt(Long seq, int cnt) {
		this.sharingCostDeductions.put(seq, cnt);
	}
	
	/**
	 * Replaces the whole map, discarding entries added through setSharingCostDeductCnt.
	 */
	public void setSharingCostDeductions(Map<Long, Integer> sharingCostDeductions) {
		this.sharingCostDeductions = sharingCostDeductions;
	}

	public void setSharingFailCount(Map<String, Map<Long, Integer>> sharingFailCount) {
		this.sharingFailCount = sharingFailCount;
	}

	@Override
	public void validate() {
		ValidateUtil.checkEmptyIn(
				"siteKey", siteKey
				);	
		// Null and empty count the same. Both maps empty or null is rejected, while either one
		// having entries passes.
		if( (sharingCostDeductions == null || sharingCostDeductions.size() ==0)
				&& (sharingFailCount == null || sharingFailCount.size() ==0)) {
			throw new InvalidParameterException("sharing count is empty. check sharing.cost.deductions or sharing.fail.count");
		}
	}

	@Override
	protected Map<String, Object> toParams() {
		Map<String, Object> params = new HashMap<>();
		params.put("siteKey", siteKey);
		params.put("sharingCostDeductions", sharingCostDeductions);
		params.put("sharingFailCount", sharingFailCount);
		return params;
	}

	@Override
	protected boolean isJsonContentType() {
		return true;
	}
}
