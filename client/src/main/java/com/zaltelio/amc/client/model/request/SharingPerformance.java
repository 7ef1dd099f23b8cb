/*
 * Holds a site key, campaign type and message id, and sends them as a non-JSON request.
 */
package com.zaltelio.amc.client.model.request;

import com.zaltelio.amc.client.model.Request;

import java.util.Map;

public class SharingPerformance extends Request{

	String siteKey;
	String campaignType;
	String msgId;
	
	public String getSiteKey() {
		return siteKey;
	}

	public void setSiteKey(String siteKey) {
		this.siteKey = siteKey;
	}

	public String getCampaignType() {
		return campaignType;
	}

	public void setCampaignType(String campaignType) {
		this.campaignType = campaignType;
	}

	public String getMsgId() {
		return msgId;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	/**
	 * No parameter map is built, so the three fields are not put into any map here.
	 */
	@Override
	protected Map<String, Object> toParams() {
		return null;
	}

	@Override
	protected boolean isJsonContentType() {
		return false;
	}

	@Override
	public String toString() {
		// Prints all three fields, which also serves for logging this request.
		return "SharingPerformance [siteKey=" + siteKey + ", campaignType=" + campaignType + ", msgId=" + msgId + "]";
	}
}
