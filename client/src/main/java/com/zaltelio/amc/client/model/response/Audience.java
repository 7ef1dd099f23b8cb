/*
 * Holds one audience of a site as parsed from a response, with its name, description and the
 * number of users in it. toString writes it as JSON through ReflectionUtil.
 */
package com.zaltelio.amc.client.model.response;

import com.zaltelio.amc.client.util.ReflectionUtil;

/**
 * An audience (segment) of a site.
 */
public class Audience {

	/**
	 * Boxed, so an absent value stays null rather than 0.
	 */
	Long audienceSeq;
	String siteKey;
	String audienceName;
	String description;
	/**
	 * Primitive, so a response without this field leaves it at 0. An audience with no users reads
	 * 0 in the tests.
	 */
	long userCount;

	public Long getAudienceSeq() {
		return audienceSeq;
	}

	public void setAudienceSeq(Long audienceSeq) {
		this.audienceSeq = audienceSeq;
	}

	public String getSiteKey() {
		return siteKey;
	}

	public void setSiteKey(String siteKey) {
		this.siteKey = siteKey;
	}

	public String getAudienceName() {
		return audienceName;
	}

	public void setAudienceName(String audienceName) {
		this.audienceName = audienceName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public long getUserCount() {
		return userCount;
	}

	public void setUserCount(long userCount) {
		this.userCount = userCount;
	}

	@Override
	public String toString() {
		return ReflectionUtil.toJson(this);
	}
}
