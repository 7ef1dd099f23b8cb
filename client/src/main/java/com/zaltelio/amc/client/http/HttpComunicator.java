/*
 * Interface for a client that obtains an Authentication and sends POST, GET, PUT and DELETE calls
 * to a path. Each verb has two overloads: one takes a Request, the other takes explicit headers,
 * parameters, timeout and retry count. Both receive a reflective Type so that a generic
 * Response<T> can be returned without the caller casting.
 */
package com.zaltelio.amc.client.http;

import com.zaltelio.amc.client.model.Authentication;
import com.zaltelio.amc.client.model.Request;
import com.zaltelio.amc.client.model.Response;

import java.lang.reflect.Type;
import java.util.Map;

public interface HttpComunicator {

	/**
	 * Obtains an Authentication without giving a timeout; the overload below accepts one.
	 */
	Authentication authorize();

	/**
	 * The timeout is a boxed Integer, so callers may pass null.
	 */
	Authentication authorize(Integer timeout);

	<T> Response<T> executePost(String path, Request req, Type responseObjectType);
	
	<T> Response<T> executePost(String path, Map<String,String> httpHeaders, Map<String,Object> params, Integer timeout, Type responseObjectType, Integer retryCount);
	
	<T> Response<T> executeGet(String path, Request req, Type responseObjectType);
	
	<T> Response<T> executeGet(String path, Map<String,String> httpHeaders, Map<String,Object> params, Integer timeout, Type responseObjectType, Integer retryCount);
	
	<T> Response<T> executePut(String path, Request req, Type responseObjectType);
	
	<T> Response<T> executePut(String path, Map<String,String> httpHeaders, Map<String,Object> params, Integer timeout, Type responseObjectType, Integer retryCount);
	
	<T> Response<T> executeDelete(String path, Request req, Type responseObjectType);
	
	<T> Response<T> executeDelete(String path, Map<String,String> httpHeaders, Map<String,Object> params, Integer timeout, Type responseObjectType, Integer retryCount);
	
}
