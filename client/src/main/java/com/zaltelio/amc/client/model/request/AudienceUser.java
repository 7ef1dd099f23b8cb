/*
 * Plain bean with no validation or serialization of its own; every field, the tag list included,
 * may stay null.
 */
package com.zaltelio.amc.client.model.request;

import java.util.List;

/**
 * A user registered to an audience by AudienceMultiUserRegistRequest; tags are the user's interest tags.
 */
public class AudienceUser {

	String userId;
	String name;
	String phone;
	String email;
	String address;
	List<String> tags;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public List<String> getTags() {
		return tags;
	}

	/**
	 * Stores the caller's list itself rather than a copy, so later changes to that list show
	 * through here.
	 */
	public void setTags(List<String> tags) {
		this.tags = tags;
	}

}
