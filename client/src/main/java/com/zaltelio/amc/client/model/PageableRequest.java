package com.zaltelio.amc.client.model;

import java.util.Map;

/**
 * A paged request. The caller counts pages from page 1; the page sent is page - pageDiff.
 */
public abstract class PageableRequest extends Request {

	private int page = 1;
	private int size = 20;
	private int pageDiff = 0;

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public void setPageDiff(int pageDiff) {
		this.pageDiff = pageDiff;
	}

	@Override
	public Map<String, Object> getParams() {
		Map<String, Object> params = super.getParams();
		params.put("page", page - pageDiff);
		params.put("size", size);
		return params;
	}
}
