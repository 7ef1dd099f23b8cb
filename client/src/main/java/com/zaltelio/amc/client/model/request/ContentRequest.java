/*
 * Describes one content item, with its type, title, optional url and tag list. validate checks
 * site key, type and title; toParams turns type into its code and passes the tag list as a List,
 * which the JSON content type set below can carry.
 */
package com.zaltelio.amc.client.model.request;

import com.zaltelio.amc.client.constant.ContentType;
import com.zaltelio.amc.client.model.Request;
import com.zaltelio.amc.client.util.ValidateUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers one content item of a site, with its tags.
 */
public class ContentRequest extends Request {

	String siteKey;
	ContentType type;
	String title;
	String url;
	List<String> tags;

	public String getSiteKey() {
		return siteKey;
	}

	public void setSiteKey(String siteKey) {
		this.siteKey = siteKey;
	}

	public ContentType getType() {
		return type;
	}

	public void setType(ContentType type) {
		this.type = type;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public List<String> getTags() {
		return tags;
	}

	public void setTags(List<String> tags) {
		this.tags = tags;
	}

	@Override
	public void validate() {
		// url and tags are not checked, so either may be null.
		ValidateUtil.checkEmptyIn(
				"siteKey", siteKey,
				"type", type,
				"title", title
				);
	}

	@Override
	protected Map<String, Object> toParams() {
		Map<String, Object> params = new HashMap<String, Object>();

		params.put("siteKey", siteKey);
		// getCode is called on type directly, so a null type throws NullPointerException here.
		params.put("type", type.getCode());
		params.put("title", title);
		params.put("url", url);
		// Put as the List object itself, not joined into a string.
		params.put("tags", tags);

		return params;
	}

	@Override
	protected boolean isJsonContentType() {
		return true;
	}
}
