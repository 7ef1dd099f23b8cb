package com.zaltelio.amc.client.http;

import com.zaltelio.amc.client.AmcClient;
import com.zaltelio.amc.client.constant.GrantType;
import com.zaltelio.amc.client.context.Session;
import com.zaltelio.amc.client.exception.AuthenticationException;
import com.zaltelio.amc.client.model.Authentication;
import com.zaltelio.amc.client.model.Request;
import com.zaltelio.amc.client.model.Response;
import com.zaltelio.amc.client.util.HttpUtil;
import com.zaltelio.amc.client.util.StringUtils;
import com.zaltelio.amc.client.util.TypeUtil;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Implementation that makes sure the session holds a token before each call. If the server answers
 * 401 or 302, it fetches a new token once and repeats the call.
 */
public class SecurityAwareHttpComunicator implements HttpComunicator {
	
	private static final String KEY_PREV_AUTH = "prev_auth";
	
	AmcClient client;
	
	public SecurityAwareHttpComunicator(AmcClient client) {
		this.client = client;
	}
	
	// Returns true when the session can be used as is; clears it if the credentials changed since the last call.
	private boolean preAuthorize(Session session) {
		// Each call stores a copy as the previous state, so the next comparison sees this call's
		// values even if currAuth is later changed in place.
		Authentication currAuth = session.getAuthentication();
		Object o = session.getInfos().get(KEY_PREV_AUTH);
		session.getInfos().put(KEY_PREV_AUTH, currAuth.copy());
		
		if(o != null) {
			// Only credentials are compared; a token that has merely been refreshed does not count
			// as a change.
			if(!currAuth.isSameWithoutToken((Authentication)o)) {
				session.clear();
				return false;
			}
		}
		
		if (session.getSessionId() != null) {
			return true;
		}
		
		if(currAuth.isAuthenticated()) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * A map supplied by the caller is changed in place, and auth headers overwrite entries with
	 * the same name. If none is supplied, the session's header map is returned as is.
	 */
	private Map<String,String> setAuthorizeHeader(Map<String,String> header) {
		Map<String,String> authorizeHeader = client.getSession().getAuthorizeHeader();
		if(header == null) {
			header = authorizeHeader;
		} else {
			header.putAll(authorizeHeader);
		}
		return header;
	}
	
	@Override
	public Authentication authorize() {
		return authorize(null);
	}

	@Override
	public Authentication authorize(Integer timeout) {
		Session session = client.getSession();
		Authentication authentication = session.getAuthentication();
		Map<String,String> clientHeader = authentication.getClientAuthorizationHeader();
		Map<String,Object> params = new HashMap<String,Object>();
		
		GrantType grantType = authentication.findRequestTokenGrantType();
		
		// Only the grant types handled below add fields. Any other type sends grant_type alone.
		params.put("grant_type", grantType.getCode());
		if(grantType == GrantType.Password) {
			params.put("username", authentication.getUserId());
			params.put("password", authentication.getUserPassword());
		} else if(grantType == GrantType.ClientUserCredentials){
			// This grant type uses the field name user_name, not username, and sends no password.
			params.put("user_name", authentication.getUserId());
		} else if(grantType == GrantType.RefreshToken){
			params.put("refresh_token", authentication.getRefreshToken());
		}
		
		Response<Map<String,String>> result = null;
		try {
			// Sent with retry count 0. Any transport or parse failure becomes an
			// AuthenticationException.
			result = HttpUtil.executePost(client.getTokenUri(), clientHeader, params, null, TypeUtil.getStringMapType(), 0);
		} catch (Exception e) {
			throw new AuthenticationException("Failed to get token", e);
		}
		if(!result.isSucccess()) {
			throw new AuthenticationException(result.getMsg());
		}
		
		String accessToken =  result.get().get("access_token");
		// A missing refresh token is allowed and is stored as null.
		String refreshToken =  result.get().get("refresh_token");
		if(StringUtils.isEmpty(accessToken)) {
			throw new AuthenticationException("access token not found");
		}
		
		authentication.setToken(accessToken);
		authentication.setRefreshToken(refreshToken);
		// Clearing the session after a new token means the next call does not reuse a session id
		// tied to the old token.
		session.clear();
		
		return authentication;
	}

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
		return executePost(path, httpHeaders, params, timeout, responseObjectType, retry);
	}

	@Override
	public <T> Response<T> executePost(String path, Map<String,String> httpHeaders, Map<String,Object> params, Integer timeout, Type responseObjectType, Integer retryCount) {
		return execute(path,
				httpHeaders,
				timeout,
				new Action(path, params, timeout, responseObjectType, retryCount) {
					@Override
					public <T> Response<T> execute(Map<String,String> headers) {
						String uri = client.makeFullPath(path);
						return HttpUtil.executePost(uri, headers, params, timeout, type, retry);
					}
				});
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
		return executeGet(path, httpHeaders, params, timeout, responseObjectType, retry);
	}

	@Override
	public <T> Response<T> executeGet(String path, Map<String,String> httpHeaders, Map<String,Object> params, Integer timeout, Type responseObjectType, Integer retryCount) {
		return execute(path,
				httpHeaders,
				timeout,
				new Action(path, params, timeout, responseObjectType, retryCount) {
					@Override
					public <T> Response<T> execute(Map<String,String> headers) {
						String uri = client.makeFullPath(path);
						return HttpUtil.executeGet(uri, headers, params, timeout, type, retry);
					}
				});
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
		return executePut(path, httpHeaders, params, timeout, responseObjectType, retry);
	}

	@Override
	public <T> Response<T> executePut(String path, Map<String,String> httpHeaders, Map<String,Object> params, Integer timeout, Type responseObjectType, Integer retryCount) {
		return execute(path,
				httpHeaders,
				timeout,
				new Action(path, params, timeout, responseObjectType, retryCount) {
					@Override
					public <T> Response<T> execute(Map<String,String> headers) {
						String uri = client.makeFullPath(path);
						return HttpUtil.executePut(uri, headers, params, timeout, type, retry);
					}
				});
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
		return executeDelete(path, httpHeaders, params, timeout, responseObjectType, retry);
	}

	@Override
	public <T> Response<T> executeDelete(String path, Map<String,String> httpHeaders, Map<String,Object> params, Integer timeout, Type responseObjectType, Integer retryCount) {
		return execute(path,
				httpHeaders,
				timeout,
				new Action(path, params, timeout, responseObjectType, retryCount) {
					@Override
					public <T> Response<T> execute(Map<String,String> headers) {
						String uri = client.makeFullPath(path);
						return HttpUtil.executeDelete(uri, headers, params, timeout, type, retry);
					}
				});
	}
	
	public <T> Response<T> execute(String path, Map<String,String> httpHeaders, Integer timeout, Action action) {
		boolean checkCallAuthorize = false;
		boolean isAlreadyValidAuth = false;

		Session session = client.getSession();
		try {
			isAlreadyValidAuth = preAuthorize(session);
			
		} catch(Exception e) {
			e.printStackTrace();
		}
		
		if(!isAlreadyValidAuth) {
			authorize(timeout);
			checkCallAuthorize = true;
		}
		httpHeaders = setAuthorizeHeader(httpHeaders);
		Response<T> response = action.execute(httpHeaders);
		// Only one retry. It is skipped when a token was fetched just before this call, so an
		// immediate rejection is returned as is.
		if(!checkCallAuthorize && (response.getHttpStatusCode() == 401 || response.getHttpStatusCode() ==  302)) {
			authorize(timeout);
			httpHeaders = setAuthorizeHeader(httpHeaders);
			response = action.execute(httpHeaders);
		}
		
		// The session id is taken from the final response, after any retry.
		session.setSessionId(response.getHeaders());
		
		return response;
	}
	
	/**
	 * Holds the call's arguments so the same request can be sent again with new headers.
	 */
	private static abstract class Action {
		String path;
		Map<String,Object> params;
		Integer timeout;
		Type type;
		Integer retry;
		
		public Action(String path, Map<String,Object> params, Integer timeout, Type type, Integer retry) {
			this.path = path;
			this.params = params;
			this.timeout = timeout;
			this.type = type;
			this.retry = retry;
		}
		
		public abstract <T> Response<T> execute(Map<String,String> headers);
	}
	
}
