package com.zaltelio.amc.client.model.response;

import com.zaltelio.amc.client.util.ReflectionUtil;

import java.util.Date;

/**
 * One page of a page view: its URL, title and when it was viewed.
 */
public class PageInfo {

	String url;
	String title;
	Date viewDate;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Date getViewDate() {
		return viewDate;
	}

	public void setViewDate(Date viewDate) {
		this.viewDate = viewDate;
	}

	@Override
	public String toString() {
		return ReflectionUtil.toJson(this);
	}
}
