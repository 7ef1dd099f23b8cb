/*
 * Carries one caller's credentials for requests: an Authentication, a server-issued session id and
 * a base URI, plus a free-form map of extra values. Setters return this, so calls can be chained.
 * getAuthorizeHeader chooses which credential goes on a request and prefers the session id. clear
 * drops only the id, so headers built afterwards fall back to the authentication's token.
 */
package com.zaltelio.amc.client.context;

import com.zaltelio.amc.client.model.Authentication;
import com.zaltelio.amc.client.util.ReflectionUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * APIAUTH인증, 인증관련 정보 관리 세션 클래스
 */
public class Session {

    /**
     * The same header name is used to read the id from a response and to send it back on later
     * requests.
     */
    public static final String SESSION_KEY = "x-auth-token";

    Authentication authentication;
    String sessionId;
    String baseUri;

    Map<String, Object> infos = new HashMap<>();

    public Authentication getAuthentication() {
        return authentication;
    }

    public Session setAuthentication(Authentication authentication) {
        this.authentication = authentication;
        return this;
    }

    public String getSessionId() {
        return sessionId;
    }

    public Session setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    /**
     * Leaves the current id unchanged when the map is null or lacks the key.
     */
    public Session setSessionId(Map<String, String> responseHeader) {
        if (responseHeader != null && responseHeader.containsKey(SESSION_KEY)) {
            this.sessionId = responseHeader.get(SESSION_KEY);
        }
        return this;
    }


    public String getBaseUri() {
        return baseUri;
    }

    public Session setBaseUri(String baseUri) {
        this.baseUri = baseUri;
        return this;
    }

    public Map<String, Object> getInfos() {
        return infos;
    }

    public Session setInfos(Map<String, Object> infos) {
        this.infos = infos;
        return this;
    }

    /**
     * Returns null when neither credential is set. For example, with session id "abc" the result
     * is {x-auth-token=abc}, even when an authentication is also present.
     */
    public Map<String, String> getAuthorizeHeader() {
        Map<String, String> header = null;

        if (sessionId != null) {
            header = new HashMap<>();
            header.put(SESSION_KEY, sessionId);
        } else if (authentication != null) {
            header = authentication.getAuthorizedTokenHeader();
        }
        return header;
    }

    public void clear() {
        this.sessionId = null;
    }

    @Override
    public String toString() {
        return ReflectionUtil.toJson(this);
    }
}
