/*
 * Lets error handlers read status, message and payload from any implementing exception.
 */
package com.zaltelio.amc.common.exception;

import com.zaltelio.amc.common.constant.Status;

public interface ExceptionDataProvider {

	public Object getData();

	public Status getStatus();

	public String getMessage();
}
