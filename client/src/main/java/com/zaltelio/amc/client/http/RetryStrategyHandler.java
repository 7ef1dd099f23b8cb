/*
 * Plugs into Apache HttpClient as its 503 retry policy: the client calls retryRequest after each
 * response and, on true, waits getRetryInterval milliseconds before sending again.
 */
package com.zaltelio.amc.client.http;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ServiceUnavailableRetryStrategy;
import org.apache.http.protocol.HttpContext;

/**
 * Repeats a request answered 503 Service Unavailable, up to retryCount more times.
 */
public class RetryStrategyHandler implements ServiceUnavailableRetryStrategy {

	private static final long RETRY_INTERVAL = 500;

	private final int retryCount;

	public RetryStrategyHandler(int retryCount) {
		this.retryCount = retryCount;
	}

	@Override
	public boolean retryRequest(HttpResponse response, int executionCount, HttpContext context) {
		// executionCount is 1 after the first send, so retryCount 2 retries after sends 1 and 2,
		// giving three sends in all; retryCount 0 never retries.
		return executionCount <= retryCount
				&& response.getStatusLine().getStatusCode() == HttpStatus.SC_SERVICE_UNAVAILABLE;
	}

	@Override
	public long getRetryInterval() {
		return RETRY_INTERVAL;
	}
}
