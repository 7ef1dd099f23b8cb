/*
 * A JSON request that carries a banner's site and message keys, sharing sequence numbers, target
 * user ids and three flags.
 */
package com.zaltelio.amc.client.model.request;

import com.zaltelio.amc.client.model.Request;
import com.zaltelio.amc.client.util.ValidateUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SharingBannerRequest extends Request{

	String siteKey;
	String msgKey;
	List<Long> sharingSeqs;
	public List<String> userIds;
	
	/**
	 * The flags default to deducting points, not the last target and not a free template. They are
	 * sent even if never set.
	 */
	boolean useDeductPoint = true;
	boolean isLastTarget = false;
	boolean isFreeTemplate = false;
	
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

	public boolean isLastTarget() {
		return isLastTarget;
	}

	public void setLastTarget(boolean isLastTarget) {
		this.isLastTarget = isLastTarget;
	}

	public boolean isFreeTemplate() {
		return isFreeTemplate;
	}

	public void setFreeTemplate(boolean isFreeTemplate) {
		this.isFreeTemplate = isFreeTemplate;
	}

	@Override
	public void validate() {
		// siteKey, msgKey and userIds must not be empty. sharingSeqs is not checked and may be
		// sent as null.
		ValidateUtil.checkEmptyIn(									
				"siteKey", siteKey,
				"msgKey", msgKey,
				"userIds", userIds
				);	
	}

	@Override
	protected Map<String, Object> toParams() {
		Map<String, Object> params = new HashMap<>();
		
		params.put("siteKey", siteKey);
		params.put("msgKey", msgKey);
		params.put("sharingSeqs", sharingSeqs);
		params.put("userIds", userIds);
		// The JSON keys drop the "use" and "is" prefixes: deductPoint, lastTarget and
		// freeTemplate.
		params.put("deductPoint", useDeductPoint);
		params.put("lastTarget", isLastTarget);
		params.put("freeTemplate", isFreeTemplate);
		
		return params;
	}

	@Override
	protected boolean isJsonContentType() {
		return true;
	}
}
