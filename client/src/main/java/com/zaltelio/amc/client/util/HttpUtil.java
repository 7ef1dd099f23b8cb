/*
 * Sends GET, POST, PUT and DELETE requests through one shared execute method, which sets timeout
 * and optional retry, adds the caller's headers plus a JSON Accept header, reads the body, and
 * maps the outcome. A 200 reply is turned into the requested type, and other replies are read as
 * an ApiErrorForm. GET and DELETE put params in the query string, and POST and PUT send them as a
 * body whose encoding depends on the Content-Type header. One static Gson instance parses replies
 * and builds JSON bodies.
 */
package com.zaltelio.amc.client.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zaltelio.amc.client.http.RetryStrategyHandler;
import com.zaltelio.amc.client.model.Response;
import com.zaltelio.amc.client.model.response.ApiErrorForm;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.utils.HttpClientUtils;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.message.AbstractHttpMessage;
import org.apache.http.message.BasicNameValuePair;

/**
 * Static helpers around Apache HttpClient. Each call builds its own client and closes it when
 * done. Failures are returned inside the Response rather than thrown.
 */
public class HttpUtil {

    /**
     * Shared by all calls: HTML escaping is off so characters such as < and & stay literal in JSON
     * bodies, and Date fields go through JsonDateAdapter.
     */
    private static Gson gson = new GsonBuilder().disableHtmlEscaping()
        .registerTypeAdapter(Date.class, new JsonDateAdapter())
        .create();

    /**
     * Milliseconds, so 30 * 1000 = 30000 is thirty seconds.
     */
    public static final int TIMEOUT = 30 * 1000;

    /**
     * Used when a call passes no timeout; the same value limits connecting, reading and leasing a
     * pooled connection.
     */
    public static final RequestConfig DEFAULT_CONFIG = RequestConfig
        .custom()
        .setSocketTimeout(TIMEOUT)
        .setConnectTimeout(TIMEOUT)
        .setConnectionRequestTimeout(TIMEOUT)
        .build();

    /**
     * The timeout is in milliseconds and applies to all three limits; for example 5000 gives five
     * seconds for each.
     */
    public static RequestConfig makeRequestConfig(int timeout) {
        return RequestConfig
            .custom()
            .setSocketTimeout(timeout)
            .setConnectTimeout(timeout)
            .setConnectionRequestTimeout(timeout)
            .build();
    }

    /**
     * Runs any prepared request and returns a Response carrying the status, headers and either the
     * parsed value or an error message; an exception thrown during the call sets Response.ERROR
     * rather than propagating.
     */
    public static <T> Response<T> execute(HttpRequestBase request, Map<String, String> headers, Type type, Integer timeout, Integer retry) {
        HttpResponse response = null;
        CloseableHttpClient client = null;
        Response<T> result = new Response<T>();

        try {
            HttpClientBuilder httpBuilder = HttpClientBuilder.create();

            // A retry strategy is installed only for a positive count; null or 0 leaves the client
            // with no service-unavailable retry.
            if(retry != null && retry > 0) {
                httpBuilder.setServiceUnavailableRetryStrategy(new RetryStrategyHandler(retry));
            }
            // Null or 0 selects DEFAULT_CONFIG; any other value, negative included, is passed to
            // makeRequestConfig.
            RequestConfig config = (timeout == null || timeout == 0) ? DEFAULT_CONFIG : makeRequestConfig(timeout);

            client = httpBuilder
                .setDefaultRequestConfig(config)
                .build();

            // addHeader adds rather than replaces, so a caller-supplied Accept header is sent
            // alongside the JSON one added next.
            addHeader(request, headers);
            addAcceptHeader(request);

            response = client.execute(request);

            StringBuilder resultBuilder = new StringBuilder();
            // A reply without a body, such as 204 No Content, reads as an empty body.
            if(response.getEntity() != null) {
                // No charset is given, so the platform default decodes the body, and readLine
                // drops line breaks, so a multi-line body is joined into one line.
                BufferedReader rd = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
                String line = "";
                while((line = rd.readLine()) != null) {
                    resultBuilder.append(line);
                }
            }

            // Status and headers are recorded before the branch, so they are present on error
            // replies too.
            int statusCode = response.getStatusLine().getStatusCode();
            result.setHttpStatusCode(statusCode);
            result.setHeaders(toMap(response.getAllHeaders()));

            // Any status other than exactly 200, including 201 or 204, takes the error branch.
            if(statusCode != 200) {
                // An empty body parses to null and falls to the else branch with an empty message;
                // a non-JSON body throws, and the catch then replaces the status with
                // Response.ERROR.
                ApiErrorForm error = gson.fromJson(resultBuilder.toString(), ApiErrorForm.class);
                if(error != null && error.getResult() != null) {
                    result.setErrorCode(error.getResult().getCode());
                    result.setMsg(error.getResult().getMsg());
                } else {
                    result.setMsg(resultBuilder.toString());
                }
            } else {
                // When the caller asks for String, the raw body is returned without parsing.
                if(type == String.class) {
                    result.set((T)resultBuilder.toString());
                } else {
                    result.set(gson.fromJson(resultBuilder.toString(), type));
                }
            }
        } catch (Exception e) {
            // This overwrites any HTTP status already recorded, so callers see Response.ERROR for
            // a failure at any stage.
            result.setHttpStatusCode(Response.ERROR);
            if(e instanceof SocketTimeoutException) {
                result.setMsg("Read timed out");
            } else {
                result.setMsg(e.getMessage());
            }
        } finally {
            // This runs on both success and failure, so the connection is always released, and
            // the client made for this call is closed with its connection pool.
            request.releaseConnection();
            HttpClientUtils.closeQuietly(client);
        }

        return result;
    }

    /**
     * Params are encoded into the query string, and the request has no body.
     */
    public static <T> Response<T> executeGet(String url, Map<String, String> headers, Map<String, Object> params, Integer timeout, Type type, Integer retry) {
        url = makeParamUrl(url, params);
        HttpGet request = new HttpGet(url);
        return execute(request, headers, type, timeout, retry);
    }

    /**
     * The same headers go to toFormEntity, which reads Content-Type to pick the encoding, and to
     * execute, which sends them.
     */
    public static <T> Response<T> executePost(String url, Map<String, String> headers, Map<String, Object> params, Integer timeout, Type type, Integer retry) {
        HttpPost request = new HttpPost(url);
        request.setEntity(toFormEntity(headers, params));
        return execute(request, headers,type, timeout, retry);
    }

    public static <T> Response<T> executePut(String url, Map<String, String > headers, Map<String, Object> params, Integer timeout, Type type, Integer retry) {
        HttpPut request = new HttpPut(url);
        request.setEntity(toFormEntity(headers, params));
        return execute(request, headers, type, timeout, retry);
    }

    /**
     * Like GET, params travel in the query string.
     */
    public static <T> Response<T> executeDelete(String url, Map<String, String> headers, Map<String, Object> params, Integer timeout, Type type, Integer retry) {
        url = makeParamUrl(url, params);
        HttpDelete request = new HttpDelete(url);
        return execute(request, headers, type, timeout, retry);
    }

    /**
     * Null params leave the URL unchanged, but an empty map still appends "?". For example {a=1,
     * b=[x,y]} becomes url?a=1&b=x%2Cy, since format percent-encodes the comma.
     */
    private static String makeParamUrl(String url, Map<String, Object> params) {
        if(params == null) return url;

        List<NameValuePair> paramList = toParams(params);

        return url + "?" + URLEncodedUtils.format(paramList, "UTF-8");
    }

    /**
     * Joins elements with commas by appending each followed by a comma and then cutting the last
     * one, so [1,2,3] gives "1,2,3"; an empty collection gives null.
     */
    public static String toListParam(Collection<?> listParam) {
        StringBuilder builder = new StringBuilder();

        for(Object param : listParam) {
            builder.append(param).append(",");
        }

        if(builder.length() == 0) return null;

        return builder.substring(0, builder.length() - 1);
    }

    /**
     * A null message or a null or empty map adds nothing.
     */
    private static void addHeader(AbstractHttpMessage httpMessage, Map<String, String> headers) {
        if(httpMessage == null || headers == null || headers.size() == 0) return;

        for(String header : headers.keySet()) {
            httpMessage.addHeader(header, headers.get(header));
        }
    }

    private static void addAcceptHeader(AbstractHttpMessage httpMessage) {
        httpMessage.addHeader("Accept", "application/json");
    }

    /**
     * When a header name repeats, the later value overwrites the earlier one in the map.
     */
    private static Map<String, String> toMap(Header[] headers) {
        if(headers == null) return null;

        Map<String, String> headerMap = new HashMap<String, String>();
        for(Header header : headers) {
            headerMap.put(header.getName(), header.getValue());
        }

        return headerMap;
    }

    /**
     * Null values are skipped, collections become one comma-joined value, and everything else uses
     * toString.
     */
    private static List<NameValuePair> toParams(Map<String, Object> params) {
        if(params == null) return null;

        List<NameValuePair> urlParameters = new ArrayList<NameValuePair>();

        for(String name : params.keySet()) {
            Object value = params.get(name);
            if(value == null) continue;

            if(value instanceof Collection) {
                urlParameters.add(new BasicNameValuePair(name, toListParam((Collection<?>) value)));
            } else {
                urlParameters.add(new BasicNameValuePair(name, value.toString()));
            }
        }

        return urlParameters;
    }

    /**
     * Null params give a null entity, so the request is sent with no body.
     */
    private static HttpEntity toFormEntity(Map<String, String> headers, Map<String, Object> params) {
        if(params == null) return null;

        try {
            // The match is exact, so a value such as "application/json; charset=UTF-8" falls
            // through to form encoding.
            if(headers != null && "application/json".equals(headers.get("Content-Type"))) {
                return new StringEntity(gson.toJson(params), ContentType.APPLICATION_JSON);
            } else {
                List<NameValuePair> urlParameters = toParams(params);

                return new UrlEncodedFormEntity(urlParameters, "UTF-8");
            }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // This is thrown before execute runs, so it leaves executePost or executePut instead
            // of being reported inside a Response.
            throw new RuntimeException(e);
        }
    }
}
