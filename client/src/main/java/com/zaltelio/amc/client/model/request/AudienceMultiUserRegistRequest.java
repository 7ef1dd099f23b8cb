/*
 * Request sent as a JSON body carrying a site key, an audience seq and name, a list of
 * AudienceUser entries and the syncContactList flag.
 */
package com.zaltelio.amc.client.model.request;

import com.zaltelio.amc.client.info.Required;
import com.zaltelio.amc.client.model.Request;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AudienceMultiUserRegistRequest extends Request {
	
	@Required
	private String siteKey;

	private Long audienceSeq;
	
	private String audienceName;
	
	private List<AudienceUser> users;

	/**
	 * This field is primitive, so it defaults to false and is always sent.
	 */
	private boolean syncContactList;
	
	public String getSiteKey() {
		return siteKey;
	}

	public void setSiteKey(String siteKey) {
		this.siteKey = siteKey;
	}

	public Long getAudienceSeq() {
		return audienceSeq;
	}

	public void setAudienceSeq(Long audienceSeq) {
		this.audienceSeq = audienceSeq;
	}

	public List<AudienceUser> getUsers() {
		return users;
	}

	public void setUsers(List<AudienceUser> users) {
		this.users = users;
	}

	public boolean isSyncContactList() {
		return syncContactList;
	}

	public void setSyncContactList(boolean syncContactList) {
		this.syncContactList = syncContactList;
	}

	public String getAudienceName() {
		return audienceName;
	}

	public void setAudienceName(String audienceName) {
		this.audienceName = audienceName;
	}

	@Override
	protected Map<String, Object> toParams() {
		// All five keys are put even when their values are null, and this class adds no validate
		// check before the map is built.
		Map<String, Object> params = new HashMap<String, Object>();
		
		params.put("siteKey", siteKey);
		params.put("audienceName", audienceName);
		params.put("audienceSeq", audienceSeq);
		// The users list is put by reference, so later changes to it show in the params.
		params.put("users", users);
		params.put("syncContactList", syncContactList);
		
		
		return params;
	}

	@Override
	protected boolean isJsonContentType() {
		return true;
	}

}
