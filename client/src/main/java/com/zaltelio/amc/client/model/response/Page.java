/*
 * Holds the page details of an API response: host name, page title, page name, and a PageInfo for
 * both the last page and the current page. Each field has a plain getter and setter, and toString
 * delegates to ReflectionUtil.toJson.
 */
package com.zaltelio.amc.client.model.response;

import com.zaltelio.amc.client.util.ReflectionUtil;

public class Page {

	String hostname;

	String pagetitle;

	String pagename;

	/**
	 * Both PageInfo fields start null and stay null until set, so callers must check them before
	 * reading.
	 */
	PageInfo lastPage;

	PageInfo currPage;

	public String getHostname() {
		return hostname;
	}

	public void setHostname(String hostname) {
		this.hostname = hostname;
	}

	public String getPagetitle() {
		return pagetitle;
	}

	public void setPagetitle(String pagetitle) {
		this.pagetitle = pagetitle;
	}

	public String getPagename() {
		return pagename;
	}

	public void setPagename(String pagename) {
		this.pagename = pagename;
	}

	public PageInfo getLastPage() {
		return lastPage;
	}

	public void setLastPage(PageInfo lastPage) {
		this.lastPage = lastPage;
	}

	public PageInfo getCurrPage() {
		return currPage;
	}

	public void setCurrPage(PageInfo currPage) {
		this.currPage = currPage;
	}

	@Override
	public String toString() {
		return ReflectionUtil.toJson(this);
	}
}
