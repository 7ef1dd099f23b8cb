package com.zaltelio.amc.client.model.request;

import com.zaltelio.amc.client.exception.InvalidParameterException;
import com.zaltelio.amc.client.model.Request;
import com.zaltelio.amc.client.util.ValidateUtil;

import java.util.HashMap;
import java.util.Map;

public class SharingCostRequest extends Request {
	
	String siteKey;
	
	private Map<Long, Integer> sharingCostDeductions;  	//key : sharing seq - value : deduct cnt
	
	public SharingCostRequest() {
		sharingCostDeductions = new HashMap<>();
	}
	
	public String getSiteKey() {
		return siteKey;
	}

	public void setSiteKey(String siteKey) {
		this.siteKey = siteKey;
	}
	
	/**
	 * A repeated seq keeps only the last count. The HashMap also accepts a null seq.
	 */
	public void setSharingCostDeductCnt(Long seq, int cnt) {
		sharingCostDeductions.put(seq, cnt);
	}

	@Override
	public void validate() {
		ValidateUtil.checkEmptyIn("siteKey", siteKey);
		// Fails before toParams() runs unless setSharingCostDeductCnt has been called at least
		// once.
		if(sharingCostDeductions == null || sharingCostDeductions.size() == 0) {
			throw new InvalidParameterException("sharing cost deduct count is empty. execute setSharingCostDeductCnt()");
		}
	}

	@Override
	protected Map<String, Object> toParams() {
		Map<String, Object> params = new HashMap<String, Object>();

		params.put("siteKey", siteKey);
		params.put("sharingCostDeductions", sharingCostDeductions);
		
		return params;
	}

	@Override
	protected boolean isJsonContentType() {
		return true;
	}
}
