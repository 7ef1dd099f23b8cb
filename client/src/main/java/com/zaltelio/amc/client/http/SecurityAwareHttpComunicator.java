/*
 * Wraps every POST, GET, PUT and DELETE call so it carries the session's authorization header, and
 * fetches a token first when the session cannot be reused. Each public execute method packs its
 * arguments into an Action, and the shared execute method runs preAuthorize, calls authorize if
 * needed, merges headers and sends the request. On a 401 or 302 it fetches a new token and resends
 * once, then stores the session id from the response headers. All state lives in the client's
 * Session, whose infos map keeps a copy of the last authentication seen.
 */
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

public class SecurityAwareHttpComunicator implements HttpComunicator {
	
	/**
	 * Key in the session's infos map under which preAuthorize keeps a copy of the authentication
	 * from the previous call.
	 */
	private static final String KEY_PREV_AUTH = "prev_auth";
	AmcClient client;
	
	public SecurityAwareHttpComunicator(AmcClient client) {
		this.client = client;
	}
	
	/**
	 * Returns true only when the session can be reused as it is. The stored copy must match the
	 * current authentication apart from its token, and the session must have a session id or the
	 * authentication must report itself authenticated. If the credentials changed since the last
	 * call, the session is cleared and false is returned, so execute fetches a new token. On the
	 * first call there is no stored copy and the comparison is skipped.
	 */
	private boolean preAuthorize(Session session) {
		Authentication currAuth = session.getAuthentication();
		Object prevAuth = session.getInfos().get(KEY_PREV_AUTH);
		// The copy is stored before the comparison, so the next call compares against this call's
		// credentials whatever the outcome here.
		session.getInfos().put(KEY_PREV_AUTH, currAuth.copy());
		
		if (prevAuth != null) {
			if (!currAuth.isSameWithoutToken((Authentication)prevAuth)) {
				session.clear();
				return false;
			}
		}
		
		if (session.getSessionId() != null) return true;
		else if (currAuth.isAuthenticated()) return true;
		return false;
	}
	
	/**
	 * Builds a new map from the caller's headers and then the session's authorization headers.
	 * Those are put last, so they override caller headers with the same name. A null on either
	 * side is skipped, so the result is never null, and the caller's map is left unchanged.
	 */
	private Map<String, String>  makeAuthorizeHeader(Map<String, String> header) {
		Map<String, String> newHeader = new HashMap<String, String>();
		Map<String, String> authorizeHeader = client.getSession().getAuthorizeHeader();
		
		if (header != null) newHeader.putAll(header);
		if (authorizeHeader != null) newHeader.putAll(authorizeHeader);
		return newHeader;
	}

	@Override
	public Authentication authorize() {
		return authorize(null);
	}
	
	/**
	 * Always throws. Token and refresh token are cleared first, so a failed attempt leaves no
	 * stale token on the authentication. The message names the grant type and the ids, never the
	 * client header, passwords or tokens.
	 */
	private void processAuthenticationException(String msg, Authentication authentication, Map<String, String> clientHeader, Map<String, Object> params, Exception e){
		String errorMsg = "msg:"+msg +", request info : [url:" + client.getTokenUri() + ", grant_type:" + params.get("grant_type") + ", serviceId:" + authentication.getServiceId() + ", userId:" + authentication.getUserId() + "]";
		authentication.setToken(null);
		authentication.setRefreshToken(null);
		throw new AuthenticationException(errorMsg, e);
	}
	
	@Override
	public Authentication authorize(Integer timeout) {
		Session session = client.getSession();
		// The session is cleared before the token request, so it stays cleared even when that
		// request fails.
		session.clear();
		Authentication authentication = session.getAuthentication();
		Map<String, String> clientHeader = authentication.getClientAuthorizationHeader(); 
		Map<String, Object> params = new HashMap<String, Object>();
		
		// The grant type picks the form fields. Password sends username and password,
		// ClientUserCredentials sends user_name, and RefreshToken sends refresh_token. Any other
		// type sends only grant_type. The client authorization goes as an HTTP header, not as a
		// field.
		GrantType grantType = authentication.findRequestTokenGrantType();
		params.put("grant_type", grantType.getCode());
		
		if (grantType == GrantType.Password) {
			params.put("username", authentication.getUserId());
			params.put("password", authentication.getUserPassword());
		} else if(grantType == GrantType.ClientUserCredentials){
			params.put("user_name", authentication.getUserId());
		} else if (grantType == GrantType.RefreshToken) {
			params.put("refresh_token", authentication.getRefreshToken());
		}
		
		Response<Map<String, String>> result = null;
		try {
			result = HttpUtil.executePost(client.getTokenUri(), clientHeader, params, timeout, TypeUtil.getStringMapType(), 0); 
		} catch (Exception e) {
			// processAuthenticationException always throws, so result is non-null past this block.
			processAuthenticationException("Failed to get token", authentication, clientHeader, params, e);
		}	
		
		if (!result.isSucccess()) {
			processAuthenticationException(result.toString(), authentication, clientHeader, params, null);
		}
		// Only the access token is required. A missing refresh token is stored as null.
		String accessToken = result.get().get("access_token"); 
		String refreshToken = result.get().get("refresh_token");
		
		if (StringUtils.isEmpty(accessToken)) {
			processAuthenticationException("access token not found", authentication, clientHeader, params, null);
		}
		
		authentication.setToken(accessToken);
		authentication.setRefreshToken(refreshToken);
		
		return authentication;
	}

	@Override
	public <T> Response<T> executePost(String path, Request request, Type type) {
		// With a null request, params, timeout, retry and headers are all passed as null.
		Map<String, Object> params = null; 
		Integer timeout = null;
		Integer retry = null;
		if (request != null) {
			params = request.getParams();
			timeout = request.getTimeout();
			retry = request.getRetryCount();
		}
		return executePost(path, request != null ? request.getHttpHeaders() : null, params, timeout, type, retry);
	}

	@Override
	public <T> Response<T> executePost(String path, Map<String, String> headers, Map<String, Object> params, Integer timeout,
			Type type, Integer retry) {
		// The Action captures the arguments so execute can send the same request twice. The full
		// URI is built each time it runs.
		return execute(path, headers, timeout, new Action(path, params, timeout, type, retry){
			@Override
			public <T> Response<T> execute(Map<String, String> headers) {
				String uri = client.makeFullPath(path);				
				return HttpUtil.executePost(uri, headers, params, timeout, type, retry);
			}
		});
		
	}	
	
	@Override
	public <T> Response<T> executeGet(String path, Request request, Type type) {
		Map<String, Object> params = null; 
		Integer timeout = null;
		Integer retry = null;
		if (request != null) {
			params = request.getParams();
			timeout = request.getTimeout();
			retry = request.getRetryCount();
		}
		return executeGet(path, request != null ? request.getHttpHeaders() : null, params, timeout, type, retry);
	}
	
	@Override
	public <T> Response<T> executeGet(String path, Map<String, String> headers, Map<String, Object> params, Integer timeout,
			Type type, Integer retry) {
		return execute(path, headers, timeout, new Action(path, params, timeout, type, retry){
			@Override
			public <T> Response<T> execute(Map<String, String> headers) {
				String uri = client.makeFullPath(path);			
				return HttpUtil.executeGet(uri, headers, params, timeout, type, retry);
			}
		});
	}	
	
	
	@Override
	public <T> Response<T> executePut(String path, Request request, Type type) {
		Map<String, Object> params = null; 
		Integer timeout = null;
		Integer retry = null;
		if (request != null) {
			params = request.getParams();
			timeout = request.getTimeout();
			retry = request.getRetryCount();
		}
		return executePut(path, request != null ? request.getHttpHeaders() : null, params, timeout, type, retry);
	}

	@Override
	public <T> Response<T> executePut(String path, Map<String, String> headers, Map<String, Object> params, Integer timeout,
			Type type, Integer retry) {
		return execute(path, headers, timeout, new Action(path, params, timeout, type, retry){
			@Override
			public <T> Response<T> execute(Map<String, String> headers) {
				String uri = client.makeFullPath(path);							
				return HttpUtil.executePut(uri, headers, params, timeout, type, retry);
            }
		});
		
	}
	
	@Override
	public <T> Response<T> executeDelete(String path, Request request, Type type) {
		Map<String, Object> params = null; 
		Integer timeout = null;
		Integer retry = null;
		if (request != null) {
			params = request.getParams();
			timeout = request.getTimeout();
			retry = request.getRetryCount();
		}
		return executeDelete(path, request != null ? request.getHttpHeaders() : null, params, timeout, type, retry);
	}

	@Override
	public <T> Response<T> executeDelete(String path, Map<String, String> headers, Map<String, Object> params, Integer timeout,
			Type type, Integer retry) {
		return execute(path, headers, timeout, new Action(path, params, timeout, type, retry){
			@Override
			public <T> Response<T> execute(Map<String, String> headers) {
				String uri = client.makeFullPath(path);							
				return HttpUtil.executeDelete(uri, headers, params, timeout, type, retry);
            }
		});
		
	}
	
	/**
	 * Fetches at most one token per call. If preAuthorize throws, the exception is printed and the
	 * session is treated as invalid. Example: a reusable session returns 401, so authorize runs,
	 * the header is rebuilt and the request is resent once, and the second response is returned
	 * whatever its status. If authorize already ran before the first send, a 401 is returned
	 * unchanged.
	 */
	public  <T> Response<T> execute(String path, Map<String, String> headers, Integer timeout, Action action) {
		boolean checkCallAuthorize = false;
		boolean isAlreadyValidAuth = false;
		Map<String, String> reqHeader = null;
		Session session = client.getSession();
		Response<T> response = null;
		
		try {
			isAlreadyValidAuth = preAuthorize(session); //인증 토큰 유효 여부
		} catch (Exception e) {
			e.printStackTrace(); 
		}
		if(!isAlreadyValidAuth) {
			// authorize throws AuthenticationException on failure, so execute never sends a
			// request without first attempting a token.
			authorize(timeout);
			checkCallAuthorize = true;
		}
		
		reqHeader = makeAuthorizeHeader(headers); //인증 토큰 처리 
		response = action.execute(reqHeader); //Api 호출
		
		if (	!checkCallAuthorize 
				&& (response.getHttpStatusCode() == 401 
						|| response.getHttpStatusCode() == 302)) {
			
			authorize(timeout);
			// The header is rebuilt after authorize so the resend picks up the new token.
			reqHeader = makeAuthorizeHeader(headers); //인증 토큰 처리
			response = action.execute(reqHeader);
		}
		
		// The session id is taken from whichever response is returned, including error responses.
		session.setSessionId(response.getHeaders());
		return response;
	}
	
	/**
	 * Holds one request's arguments. The anonymous subclasses read these fields when they send.
	 */
	private abstract static class Action{
		String path;
		Map<String, Object> params;
		Integer timeout;
		Type type;
		Integer retry;
		
		public Action (String path, Map<String, Object> params, Integer timeout, Type type, Integer retry) {
			this.path = path;
			this.params = params;
			this.timeout = timeout;
			this.type = type;
			this.retry = retry;
		}
		
		/**
		 * Headers are passed per call rather than stored, because they change after
		 * reauthorization.
		 */
		public abstract <T> Response<T> execute(Map<String, String> headers);
	}
}
