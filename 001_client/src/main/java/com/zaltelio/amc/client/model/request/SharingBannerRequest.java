package com.zaltelio.amc.client.model.request;

import com.zaltelio.amc.client.model.Request;
import com.zaltelio.amc.client.util.ValidateUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SharingBannerRequest extends Request {
	
	String siteKey;
	
	String msgKey;
	
	List<Long> sharingSeqs;
	
	public List<String> userIds;
	
	boolean useDeductPoint = true;
	
	public String getSiteKey() {
		return siteKey;
	}

	public void setSiteKey(String siteKey) {
		this.siteKey = siteKey;
	}

	public String getMsgKey() {
		return msgKey;
	}

	public void setMsgKey(String msgKey) {
		this.msgKey = msgKey;
	}

	public List<Long> getSharingSeqs() {
		return sharingSeqs;
	}

	public void setSharingSeqs(List<Long> sharingSeqs) {
		this.sharingSeqs = sharingSeqs;
	}

	public List<String> getUserIds() {
		return userIds;
	}

	public void setUserIds(List<String> userIds) {
		this.userIds = userIds;
	}

	public boolean isUseDeductPoint() {
		return useDeductPoint;
	}

	public void setUseDeductPoint(boolean useDeductPoint) {
		this.useDeductPoint = useDeductPoint;
	}

	@Override
	public void validate() {
		// sharingSeqs is not among the checked fields, so it may be sent as null.
		ValidateUtil.checkEmptyIn(
				"siteKey", siteKey,
				"msgKey", msgKey,
				"userIds", userIds
				);
	}

	@Override
	protected Map<String, Object> toParams() {
		Map<String, Object> params = new HashMap<String, Object>();
		
		params.put("siteKey", siteKey);
		params.put("msgKey", msgKey);
		params.put("sharingSeqs", sharingSeqs);
		params.put("userIds", userIds);
		// The parameter key is deductPoint, not useDeductPoint. It is true unless set otherwise.
		params.put("deductPoint", useDeductPoint);
		
		return params;
	}
	
	@Override
	protected boolean isJsonContentType() {
		return true;
	}
}
