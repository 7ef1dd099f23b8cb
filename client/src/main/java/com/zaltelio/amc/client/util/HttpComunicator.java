/*
 * Sends form-encoded HTTP POST requests and wraps each response in a Result. Each call builds its
 * own client and applies either the shared five-second timeouts or a caller-given one. The same
 * value covers connect, socket read and connection lease. The parameter map becomes the form body.
 * The response body is read line by line into the result message, and the status code is stored
 * beside it. Any failure while sending or reading is reported as Result.ERROR instead of being
 * thrown.
 */
package com.zaltelio.amc.client.util;

import com.zaltelio.amc.client.model.Result;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.HttpClientUtils;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;

public class HttpComunicator {
	
	/**
	 * Five seconds, in milliseconds, for each of the three timeouts.
	 */
	public static final RequestConfig DEFAULT_CONFIG 
			= RequestConfig.custom()
			.setSocketTimeout(5000)
			.setConnectTimeout(5000)
			.setConnectionRequestTimeout(5000)
			.build();
	
	public static RequestConfig makeRequestConfig(int timeout) {
		return RequestConfig.custom()
				.setSocketTimeout(timeout)
				.setConnectTimeout(timeout)
				.setConnectionRequestTimeout(timeout)
				.build();		
	}
	
	public static Result executePost(String url , Map<String, String> params) {
		return executePost(url, params, null);
	}
	
	/**
	 * A null timeout keeps DEFAULT_CONFIG, while 2000, for example, sets a two-second limit on all
	 * three timeouts.
	 */
	public static Result executePost(String url , Map<String, String> params, Integer timeout) {
		CloseableHttpClient httpClient = HttpClients.createDefault();
		HttpPost request = new HttpPost(url);

		RequestConfig config = DEFAULT_CONFIG;
		if(timeout != null)
			config = makeRequestConfig(timeout);
		request.setConfig(config);
		
		request.setEntity(toFormEntity(params));
		
		Result result = new Result();
		try {
			HttpResponse response = httpClient.execute(request);
			BufferedReader rd = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));

			StringBuilder resultBuilder = new StringBuilder();
			String line = "";
			// readLine drops line breaks, so a multi-line body is joined without separators.
			while ((line = rd.readLine()) != null) {
				resultBuilder.append(line);
			}

			result.setMsg(resultBuilder.toString());
			result.setCode(response.getStatusLine().getStatusCode());
		} catch (Exception e) {
			e.printStackTrace();
			result.setCode(Result.ERROR);
		} finally {
			// The client is made for this call alone: closing it closes its connections.
			HttpClientUtils.closeQuietly(httpClient);
		}
		return result;
	}
	
	public static UrlEncodedFormEntity toFormEntity(Map<String, String> params) {
		List<NameValuePair> urlParameters = new ArrayList<NameValuePair>();
		
		for(String name : params.keySet()){
			String value = params.get(name);
			
			// Entries with null values are left out of the form body rather than sent empty.
			if(value != null) {
				urlParameters.add(new BasicNameValuePair(name, value));		
			}
		}
		try {
			return new UrlEncodedFormEntity(urlParameters);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		
	}
	
}
