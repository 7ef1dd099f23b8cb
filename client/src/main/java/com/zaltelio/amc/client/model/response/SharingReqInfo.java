package com.zaltelio.amc.client.model.response;

import com.zaltelio.amc.client.util.ReflectionUtil;

import java.util.List;

/**
 * The request info of a sharing, stored as JSON in Sharing.sharingRequestInfo.
 */
public class SharingReqInfo {

	List<String> tags;

	public List<String> getTags() {
		return tags;
	}

	public void setTags(List<String> tags) {
		this.tags = tags;
	}

	@Override
	public String toString() {
		return ReflectionUtil.toJson(this);
	}
}
