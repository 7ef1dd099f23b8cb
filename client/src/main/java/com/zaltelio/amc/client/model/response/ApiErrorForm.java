/*
 * Holds the parsed body of a failed call: a Result with its code and message, plus an untyped data
 * part. toString writes it back as JSON through ReflectionUtil.
 */
package com.zaltelio.amc.client.model.response;

import com.zaltelio.amc.client.util.ReflectionUtil;

/**
 * Body of every non-200 answer: {"result":{"code":...,"msg":...},"data":...}.
 */
public class ApiErrorForm {

	Result result;
	Object data;

	public Result getResult() {
		return result;
	}

	public void setResult(Result result) {
		this.result = result;
	}

	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return ReflectionUtil.toJson(this);
	}
}
