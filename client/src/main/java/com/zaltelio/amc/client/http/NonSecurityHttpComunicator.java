/*
 * Forwards POST, GET, PUT and DELETE calls to HttpUtil, turning each relative path into an
 * absolute URI through the client and adding no authorization step. Each verb has two overloads:
 * the Request form unpacks headers, params, timeout and retry count, allowing a null Request, and
 * then calls the explicit-argument form. That form resolves the URI and invokes the matching
 * HttpUtil method. The only state is the client reference, read for path resolution and for the
 * default authentication that both authorize overloads return.
 */
package com.zaltelio.amc.client.http;

import com.zaltelio.amc.client.AmcClient;
import com.zaltelio.amc.client.model.Authentication;
import com.zaltelio.amc.client.model.Request;
import com.zaltelio.amc.client.model.Response;
import com.zaltelio.amc.client.util.HttpUtil;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Implementation that sends every call without obtaining a token, so the timeout and retry
 * settings go straight to HttpUtil.
 */
public class NonSecurityHttpComunicator implements HttpComunicator {
	
	/**
	 * Every method reads this field, and nothing checks it, so a null client passed to the
	 * constructor only shows up as a NullPointerException on the first call.
	 */
	AmcClient client;
	
	public NonSecurityHttpComunicator(AmcClient client) {
		this.client = client;
	}

	/**
	 * Makes no network call and always returns the client's default authentication.
	 */
	@Override
	public Authentication authorize() {
		return client.getClientContext().getDefaultAuthentication();
	}

	/**
	 * The timeout is ignored because no request is made.
	 */
	@Override
	public Authentication authorize(Integer timeout) {
		return client.getClientContext().getDefaultAuthentication();
	}

	/**
	 * A null req is allowed: headers, params, timeout and retry are then all passed on as null.
	 */
	@Override
	public <T> Response<T> executePost(String path, Request req, Type responseObjectType) {
		Map<String,String> httpHeaders = null;
		Map<String,Object> params = null;
		Integer timeout = null;
		Integer retry = null;
		if (req != null) {
			httpHeaders = req.getHttpHeaders();
			params = req.getParams();
			timeout = req.getTimeout();
			retry = req.getRetryCount();
		}
		// The explicit overload takes timeout before responseObjectType and the retry count last,
		// so its argument order differs from the order of the getters above.
		return executePost(path, httpHeaders, params, timeout, responseObjectType, retry);
	}
	
	@Override
	public <T> Response<T> executePost(String path, Map<String,String> httpHeaders, Map<String,Object> params, Integer timeout, Type responseObjectType, Integer retryCount) {
		// The path is relative; makeFullPath turns it into the absolute URI. The same holds for
		// every verb below.
		String uri = client.makeFullPath(path);
		// Headers are passed on exactly as supplied, and this class adds no token header of its
		// own.
		return HttpUtil.executePost(uri, httpHeaders, params, timeout, responseObjectType, retryCount);
	}

	@Override
	public <T> Response<T> executeGet(String path, Request req, Type responseObjectType) {
		Map<String,String> httpHeaders = null;
		Map<String,Object> params = null;
		Integer timeout = null;
		Integer retry = null;
		if (req != null) {
			httpHeaders = req.getHttpHeaders();
			params = req.getParams();
			timeout = req.getTimeout();
			retry = req.getRetryCount();
		}
		// The unpacking matches the POST overload, so a null req yields a GET for which this class
		// sets no headers, params, timeout or retry count.
		return executeGet(path, httpHeaders, params, timeout, responseObjectType, retry);
	}

	@Override
	public <T> Response<T> executeGet(String path, Map<String,String> httpHeaders, Map<String,Object> params, Integer timeout, Type responseObjectType, Integer retryCount) {
		String uri = client.makeFullPath(path);
		return HttpUtil.executeGet(uri, httpHeaders, params, timeout, responseObjectType, retryCount);
	}

	@Override
	public <T> Response<T> executePut(String path, Request req, Type responseObjectType) {
		Map<String,String> httpHeaders = null;
		Map<String,Object> params = null;
		Integer timeout = null;
		Integer retry = null;
		if (req != null) {
			httpHeaders = req.getHttpHeaders();
			params = req.getParams();
			timeout = req.getTimeout();
			retry = req.getRetryCount();
		}
		// Delegates to the explicit PUT overload with the same argument order as POST.
		return executePut(path, httpHeaders, params, timeout, responseObjectType, retry);
	}

	@Override
	public <T> Response<T> executePut(String path, Map<String,String> httpHeaders, Map<String,Object> params, Integer timeout, Type responseObjectType, Integer retryCount) {
		String uri = client.makeFullPath(path);
		return HttpUtil.executePut(uri, httpHeaders, params, timeout, responseObjectType, retryCount);
	}

	@Override
	public <T> Response<T> executeDelete(String path, Request req, Type responseObjectType) {
		Map<String,String> httpHeaders = null;
		Map<String,Object> params = null;
		Integer timeout = null;
		Integer retry = null;
		if (req != null) {
			httpHeaders = req.getHttpHeaders();
			params = req.getParams();
			timeout = req.getTimeout();
			retry = req.getRetryCount();
		}
		// As with the other verbs, DELETE also receives params, and how they are encoded is left
		// to HttpUtil.
		return executeDelete(path, httpHeaders, params, timeout, responseObjectType, retry);
	}

	@Override
	public <T> Response<T> executeDelete(String path, Map<String,String> httpHeaders, Map<String,Object> params, Integer timeout, Type responseObjectType, Integer retryCount) {
		String uri = client.makeFullPath(path);
		// Returns whatever Response HttpUtil builds, with no status or error handling added here.
		return HttpUtil.executeDelete(uri, httpHeaders, params, timeout, responseObjectType, retryCount);
	}
	
}
