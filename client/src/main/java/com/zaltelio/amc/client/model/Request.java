/*
 * Base for API requests. Subclasses supply parameters through toParams, an optional validate check
 * and the JSON flag, and getParams merges these with extraParams.
 */
package com.zaltelio.amc.client.model;

import com.zaltelio.amc.client.util.ReflectionUtil;

import java.util.HashMap;
import java.util.Map;

public abstract class Request {

	protected abstract Map<String, Object> toParams();
	
	public void validate() {}
	
	Integer timeout;
	
	Integer retryCount;
	
	Map<String, Object> extraParams;
	
	Map<String, String> headers;
	
	public Integer getTimeout() {
		return timeout;
	}

	public void setTimeout(Integer timeout) {
		this.timeout = timeout;
	}

	public Integer getRetryCount() {
		return retryCount;
	}

	public void setRetryCount(Integer retryCount) {
		this.retryCount = retryCount;
	}

	public Map<String, Object> getExtraParams() {
		return extraParams;
	}

	public void setExtraParams(Map<String, Object> extraParams) {
		this.extraParams = extraParams;
	}

	public void addParam(String key, Object value) {
		// Null or empty keys and null values are dropped silently.
		if(key == null || "".equals(key) || value == null) return;
		if(extraParams == null) extraParams = new HashMap<>();
		extraParams.put(key, value);
	}
	
	public Map<String, Object> getParams() {
		
		// Validation runs before parameters are built, so getParams and toString throw on whatever
		// validate rejects.
		validate();
		
		Map<String, Object> params = null;
		if(extraParams == null) {
			params = new HashMap<>();
		}else {
			// The extraParams map itself is returned and filled, so toParams entries stay in it
			// and override extra keys with the same name.
			params = extraParams;
		}
		
		Map<String, Object> p = toParams();
		
		// The identity check avoids copying a map into itself when a subclass returns extraParams.
		if(p != null && p != extraParams) {
			params.putAll(p);
		}
		
		return params;
		
	}
	
	/*
	 * full request의 http.header를 재정의 할 경우 사용
	 */
	public void setHttpHeader(String key, String value) {
		if(headers == null) {
			headers = new HashMap<>();
		}
		headers.put(key, value);
	}
	
	public Map<String, String> getHttpHeaders() {

		// Without the JSON flag and with no header set, this returns null.
		if(isJsonContentType()) {
			setHttpHeader("Content-Type", "application/json");
		}
		return headers;
	}

	protected abstract boolean isJsonContentType();

	@Override
	public String toString() {
		return String.format("Request[headers:%s, params:%s, timeout:%s]", ReflectionUtil.toJson(getHttpHeaders()), ReflectionUtil.toJson(getParams()), getTimeout());
	}

}
