/*
 * Holds user and service credentials plus issued tokens, filled through setters that return this
 * for chaining. It builds the Basic header from the service credentials and the Bearer header from
 * the access token. findRequestTokenGrantType picks a grant from whichever fields are filled. copy
 * and isSameWithoutToken let callers snapshot credentials and compare them while ignoring tokens.
 */
package com.zaltelio.amc.client.model;

import com.zaltelio.amc.client.constant.GrantType;
import com.zaltelio.amc.client.exception.InvalidAuthenticationParameter;
import com.zaltelio.amc.client.util.ReflectionUtil;
import com.zaltelio.amc.client.util.StringUtils;
import com.zaltelio.amc.client.util.TokenUtil;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Base64;

public class Authentication {
	
	private String userId;
	private String userPassword;
	
	private String serviceId;
	private String servicePassword;
	
	private String token;
	private String refreshToken;
	
	private GrantType grantType;

	public String getUserId() {
		return userId;
	}

	public Authentication setUserId(String userId) {
		this.userId = userId;
		return this;
	}

	public String getUserPassword() {
		return userPassword;
	}

	public Authentication setUserPassword(String userPassword) {
		this.userPassword = userPassword;
		return this;
	}

	public String getServiceId() {
		return serviceId;
	}

	public Authentication setServiceId(String serviceId) {
		this.serviceId = serviceId;
		return this;
	}

	public String getServicePassword() {
		return servicePassword;
	}

	public Authentication setServicePassword(String servicePassword) {
		this.servicePassword = servicePassword;
		return this;
	}

	public String getToken() {
		return token;
	}

	public Authentication setToken(String token) {
		this.token = token;
		return this;
	}

	public String getRefreshToken() {
		return refreshToken;
	}

	public Authentication setRefreshToken(String refreshToken) {
		this.refreshToken = refreshToken;
		return this;
	}
	
	public Map<String, String> getAuthorizedTokenHeader(){
		Map<String, String> header = new HashMap<>();
		// A new map is built on each call, and a null token yields the literal text Bearer null
		// because string concatenation prints null.
		header.put("Authorization", "Bearer " + token);
		return header;
	}
	
	public GrantType getGrantType() {
		return grantType;
	}

	public Authentication setGrantType(GrantType grantType) {
		this.grantType = grantType;
		return this;
	}

	public Map<String, String> getClientAuthorizationHeader() {
		
		Map<String, String> header = new HashMap<>();
		
		// Null id or password appear as the text null; for id a and password b the value a:b
		// encodes to YTpi, giving Basic YTpi.
		String value = serviceId +":"+ servicePassword;
		
		byte[] valueBytes;
		try {
			valueBytes = value.getBytes("UTF-8");
			String encoded = Base64.encodeBase64String(valueBytes);
			header.put("Authorization", "Basic "+encoded);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		return header;
	}

	/**
	 * access token이 유효한지 확인.
	 */
	public boolean isValidToken() {
		if(TokenUtil.isValidToken(token)) {
			return true;
		}else {
			return false;
		}
	}

	/**
	 * 저장된 access token을 이용하여 현재 상태가 인증 상태인지 확인.
	 * @return boolean
	 */
	public boolean isAuthenticated() {
		if(isValidToken()) return true;
		
		return false;
	}

	public GrantType findRequestTokenGrantType() {
		// Service credentials are checked first, and the exception is thrown without them even
		// when an explicit grantType is set.
		if((!StringUtils.isEmpty(serviceId)) && (!StringUtils.isEmpty(servicePassword))) {
		}else {
			throw new InvalidAuthenticationParameter("service id and service password not found");
		}
		// 1. 사용자용 GrantType이 있으면 바로 사용한다.
		if(grantType != null) return grantType;
		
		// 2. User Id 있는지 확인.
		if(StringUtils.isNotEmpty(userId)) {
			
			// Precedence is: explicit grantType; then user id with password gives Password; user
			// id alone gives ClientUserCredentials; refresh token alone gives RefreshToken;
			// anything else gives ClientCredentials. A refresh token is ignored whenever a user id
			// is set.
			if(StringUtils.isNotEmpty(userPassword)) {
				// user id O, user password O
				return GrantType.Password;
			}else {
				// user id O, user password X
				return GrantType.ClientUserCredentials;
			}
		}else {
			// user id X
			
			// refresh token O
			if(StringUtils.isNotEmpty(refreshToken)) {
				return GrantType.RefreshToken;
			}
		}
		
		// 3. client용 토큰 발급
		return GrantType.ClientCredentials;
	}

	@Override
	public String toString() {
		return ReflectionUtil.toJson(this);
	}

	/**
	 * Copies every field one by one, tokens included, so the copy is authenticated whenever the
	 * source is.
	 */
	public Authentication copy() {
		Authentication copyAuth = new Authentication();
		copyAuth.setUserId(userId);
		copyAuth.setUserPassword(userPassword);
		copyAuth.setServiceId(serviceId);
		copyAuth.setServicePassword(servicePassword);
		
		copyAuth.setGrantType(grantType);
		copyAuth.setToken(token);
		copyAuth.setRefreshToken(refreshToken);
		return copyAuth;
	}

	/**
	 * Compares credentials and grant type but ignores token and refresh token, so a re-issued
	 * token does not make two objects differ.
	 */
	public boolean isSameWithoutToken(Authentication auth) {
		if(auth == null) return false;
		
		
		if(!StringUtils.isEqual(userId, auth.getUserId())) return false;
		if(!StringUtils.isEqual(userPassword, auth.getUserPassword())) return false;
		
		if(!StringUtils.isEqual(serviceId, auth.getServiceId())) return false;
		if(!StringUtils.isEqual(servicePassword, auth.getServicePassword())) return false;
		
		GrantType gt = auth.getGrantType();
		
		if(grantType != null || gt != null) {
			// Two nulls count as equal and exactly one null is a mismatch, so the code comparison
			// below only runs when both are set.
			if((grantType != null && gt == null) || (grantType == null && gt != null)) {
				return false;
			}
			if(!StringUtils.isEqual(grantType.getCode(), auth.getGrantType().getCode())) {
				return false;
			}
		}
		return true;
	}
	
}
