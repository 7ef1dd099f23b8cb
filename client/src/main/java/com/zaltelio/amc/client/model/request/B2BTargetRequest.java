/*
 * A paged request sent as JSON that carries siteKey, msgId and a targetId built from msgId.
 * Validation requires only the message id.
 */
package com.zaltelio.amc.client.model.request;

import com.zaltelio.amc.client.model.PageableRequest;
import com.zaltelio.amc.client.util.ValidateUtil;

import java.util.HashMap;
import java.util.Map;

public class B2BTargetRequest  extends PageableRequest{

	String siteKey;
	String msgId;
	
	public String getSiteKey() {
		return siteKey;
	}

	public void setSiteKey(String siteKey) {
		this.siteKey = siteKey;
	}
	
	public String getMsgId() {
		return msgId;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	@Override
	public void validate() {
		ValidateUtil.checkEmpty("msg.id", msgId);
	}

	@Override
	protected Map<String, Object> toParams() {
		Map<String, Object> result = new HashMap<>();
		
		result.put("siteKey", siteKey);
		result.put("msgId", msgId);
		// For example, msgId "M1" gives targetId "b2b:target:M1".
		result.put("targetId", "b2b:target:"+msgId);
		
		return result;
	}

	@Override
	protected boolean isJsonContentType() {
		return true;
	}
}
