/*
 * Holds three tag sets from a response (tags, global tags and rel tags), with plain getters and
 * setters, and toString delegated to ReflectionUtil.toJson.
 */
package com.zaltelio.amc.client.model.response;

import com.zaltelio.amc.client.util.ReflectionUtil;

import java.util.Set;

public class TagInfo {

	/**
	 * Every set starts null until a setter assigns it, and setters store the caller's set as
	 * given.
	 */
	Set<String> tags;

	Set<String> globalTags;

	Set<String> relTags;

	public Set<String> getTags() {
		return tags;
	}

	public void setTags(Set<String> tags) {
		this.tags = tags;
	}

	public Set<String> getGlobalTags() {
		return globalTags;
	}

	public void setGlobalTags(Set<String> globalTags) {
		this.globalTags = globalTags;
	}

	public Set<String> getRelTags() {
		return relTags;
	}

	public void setRelTags(Set<String> relTags) {
		this.relTags = relTags;
	}

	@Override
	public String toString() {
		return ReflectionUtil.toJson(this);
	}
}
