/*
 * Carries a new user's id, password, name and optional email. validate checks the first three with
 * checkEmptyIn, and toParams copies all four into a fresh map sent as non-JSON.
 */
package com.zaltelio.amc.client.model.request;

import com.zaltelio.amc.client.model.Request;
import com.zaltelio.amc.client.util.ValidateUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers a user.
 */
public class UserRegistRequest extends Request {

	String id;
	String password;
	String name;
	String email;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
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

	@Override
	public void validate() {
		// email is not listed, so registration proceeds without it.
		ValidateUtil.checkEmptyIn(
				"id", id,
				"password", password,
				"name", name
				);
	}

	@Override
	protected Map<String, Object> toParams() {
		Map<String, Object> params = new HashMap<String, Object>();

		params.put("id", id);
		params.put("password", password);
		params.put("name", name);
		// Put even when null, so the map always holds four keys.
		params.put("email", email);

		return params;
	}

	@Override
	protected boolean isJsonContentType() {
		return false;
	}
}
