/*
 * Holds a user account parsed from a response, including the keys of its sites as a list. toString
 * writes it as JSON through ReflectionUtil.
 */
package com.zaltelio.amc.client.model.response;

import com.zaltelio.amc.client.util.ReflectionUtil;

import java.util.List;

/**
 * A user account.
 */
public class User {

	String id;
	String name;
	String email;
	/**
	 * This is null, not an empty list, when the response carries no siteKeys, because Gson leaves
	 * absent fields unset.
	 */
	List<String> siteKeys;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public List<String> getSiteKeys() {
		return siteKeys;
	}

	public void setSiteKeys(List<String> siteKeys) {
		this.siteKeys = siteKeys;
	}

	@Override
	public String toString() {
		return ReflectionUtil.toJson(this);
	}
}
