/*
 * Static factory for API reply bodies. The error and response methods wrap an ApiStatusForm,
 * holding a status code and message, in an ApiErrorForm or ApiResponseForm. The message comes from
 * the Status reason phrase unless one is passed in. success and reserved return a one-entry map
 * under the key result, while error(String) throws instead of returning.
 */
package com.zaltelio.amc.common.component;

import com.zaltelio.amc.common.constant.Status;
import com.zaltelio.amc.common.exception.CommErrorException;
import com.zaltelio.amc.common.exception.ExceptionDataProvider;
import com.zaltelio.amc.common.model.api.ApiErrorForm;
import com.zaltelio.amc.common.model.api.ApiResponseForm;
import com.zaltelio.amc.common.model.api.ApiStatusForm;

import java.util.HashMap;
import java.util.Map;

/**
 * com.zaltelio.amc.common.component.ApiResponse
 *
 */
public class ApiResponse {
	/**
	 * Each call makes a fresh mutable HashMap, so callers may add entries without affecting other
	 * replies; success() gives {result=success}.
	 */
	private static Map<String, Object> get(String value) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("result", value);
		return map;
	}

	public static ApiErrorForm error(Status status){
		return error(status, status.getReasonPhrase(), null);
	}

	public static ApiErrorForm error(Status apiStatus, String message, Object data){
		return new ApiErrorForm(new ApiStatusForm(apiStatus.getStatusCode(), message), data);
	}

	/**
	 * The code, message and payload all come from the exception, not from a Status reason phrase.
	 */
	public static ApiErrorForm error(ExceptionDataProvider e){
		return new ApiErrorForm(new ApiStatusForm(e.getStatus().getStatusCode(), e.getMessage()), e.getData());
	}

	public static ApiResponseForm response(String code, String message, Object data){
		return new ApiResponseForm(new ApiStatusForm(code, message), data);
	}

	public static ApiResponseForm response(Status status, Object data){
		return response(status.getStatusCode(), status.getReasonPhrase(), data);
	}

	public static ApiResponseForm response(Status status){
		return response(status.getStatusCode(), status.getReasonPhrase(), null);
	}

	public static Map<String, Object> success() {
		return get("success");
	}

	public static Map<String, Object> reserved() {
		return get("reserved");
	}

	/**
	 * Never returns normally; it always throws a CommErrorException carrying the message,
	 * Status.ServerError and null data, leaving the reply to whatever handles that exception.
	 */
	public static Map<String, Object> error(String message) {
		throw new CommErrorException(message, Status.ServerError, null);
	}
}
