/*
 * Holds one page of user ids plus the overall count and a scroll id; toString renders the fields
 * as JSON through ReflectionUtil.
 */
package com.zaltelio.amc.client.model;

import com.zaltelio.amc.client.util.ReflectionUtil;

import java.util.List;

/**
 * One page of contact-history users. getAudienceScrollId() is sent back for the next page.
 */
public class AudienceScrollResponse {

	private String audienceScrollId;
	private long totalCount;
	private List<String> users;

	public String getAudienceScrollId() {
		return audienceScrollId;
	}

	/**
	 * ContactTagRequest.setAudienceScrollId takes this value to ask for the following page.
	 */
	public void setAudienceScrollId(String audienceScrollId) {
		this.audienceScrollId = audienceScrollId;
	}

	public long getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(long totalCount) {
		this.totalCount = totalCount;
	}

	public List<String> getUsers() {
		return users;
	}

	public void setUsers(List<String> users) {
		this.users = users;
	}

	@Override
	public String toString() {
		return ReflectionUtil.toJson(this);
	}
}
