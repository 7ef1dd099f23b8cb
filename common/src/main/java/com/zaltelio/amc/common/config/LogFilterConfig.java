/*
 * Active only when amc.logFilter is Y, it logs incoming servlet requests and their responses and,
 * through a RestTemplate interceptor, outgoing RestTemplate calls. Each static append helper
 * writes one bracketed section into a shared StringBuilder, and requestLog joins them in a fixed
 * order into one log line. LogFilter brackets the filter chain with requestLog and responseLog and
 * measures the time in between. Values that could be credentials are replaced by a fixed mask:
 * cookie values and session attributes always, parameters and headers by name.
 */
package com.zaltelio.amc.common.config;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.annotation.Order;
import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Component;

/**
 * <pre>
 * 1. 애플리케이션 개요 : 로그필터
 * </pre>
 */
@ConditionalOnProperty(prefix = "amc", name = "logFilter", havingValue = "Y")
@Configuration
public class LogFilterConfig {

    private static final Logger log = LoggerFactory.getLogger(LogFilterConfig.class);

    /**
     * Written in place of each value judged secret.
     */
    private static final String MASKED = "****";

    /**
     * Credentials are logged as MASKED: values of parameters and headers whose name tells of a
     * password, secret, token, authorization or cookie.
     * */
    private static String loggable(String name, String value) {
        // Matching is a substring test on the lower-cased name. X-Auth-Token becomes x-auth-token,
        // which contains token, so its value is masked, while Accept keeps its value.
        String lower = name.toLowerCase();
        boolean secret = lower.contains("password") || lower.contains("secret") || lower.contains("token")
                || lower.contains("authorization") || lower.contains("cookie");
        return secret ? MASKED : value;
    }

    /**
     * requset 수신시 param 로깅 함수
     * */
    public static void appenRequestParamLog(HttpServletRequest request, StringBuilder sb) {
        sb.append("Request(");
        // getParameter returns only the first value of a repeated parameter, so a=1&a=2 logs a:1.
        // Each entry ends in a comma and space, the last included, as in Request(a:1, ).
        Enumeration<String> parameterNames = request.getParameterNames();
        while(parameterNames.hasMoreElements()) {
            String parameterName = parameterNames.nextElement();
            sb.append(parameterName).append(":").append(loggable(parameterName, request.getParameter(parameterName))).append(", ");
        }
        sb.append(")");
    }

    public static void appendCookieLog(HttpServletRequest request, StringBuilder sb) {
        // getCookies gives null when the request has none. The section is then left out entirely,
        // not written as an empty Cookie().
        Cookie[] cookies = request.getCookies();
        if (cookies == null)
            return;
        sb.append("Cookie(");
        for (Cookie c : cookies) {
            // Only cookie names are logged.
            sb.append(c.getName()).append(":").append(MASKED).append(", ");
        }
        sb.append(")");
    }

    /**
     * requset 수신시 header 로깅 함수
     * */
    public static void appendHeaderLog(HttpServletRequest request, StringBuilder sb) {
        sb.append("Header(");
        Enumeration<String> headerNames = request.getHeaderNames();
        while(headerNames.hasMoreElements()) {
            String headerName = headerNames.nextElement();
            // getHeader gives the first value of a repeated header. Names such as Authorization or
            // Cookie come out masked.
            sb.append(headerName).append(":").append(loggable(headerName, request.getHeader(headerName))).append(", ");
        }
        sb.append(")");
    }

    /**
     * session 정보 로깅 함수
     * */
    public static void appendSessionLog(HttpServletRequest request, StringBuilder sb) {
        // Passing false keeps logging from creating a session; with no session the section is just
        // Session().
        HttpSession session = request.getSession(false);
        sb.append("Session(");
        if (session != null) {
            sb.append("sessionId:").append(session.getId()).append(", ");
            Enumeration<String> attrNames = session.getAttributeNames();
            // Only attribute names are shown; every value is masked.
            if (attrNames != null) {
                while(attrNames.hasMoreElements()) {
                    String attrName = attrNames.nextElement();
                    sb.append(attrName).append(":").append(MASKED).append(", ");
                }
            }
        }
        sb.append(")");
    }

    /**
     * request 수신시 로깅
     * */
    public static void requestLog(HttpServletRequest request) {
        // Sections are joined by a bare comma. With parameter a=1, no cookies and no session, the
        // line reads Request(a:1, ),,Header(host:..., ),Session(), where the double comma marks
        // the absent cookie section.
        StringBuilder sb = new StringBuilder();
        appenRequestParamLog(request, sb);
        sb.append(",");
        appendCookieLog(request, sb);
        sb.append(",");
        appendHeaderLog(request, sb);
        sb.append(",");
        appendSessionLog(request, sb);

        log.info("[zuul request log] url:{}, {}", request.getRequestURI(), sb.toString());
    }

    /**
     * response 서빙시 로깅
     * */
    public static void responseLog(HttpServletRequest request, HttpServletResponse response, long duration) {
        // A map keyed by header name keeps one entry per name, and getHeader returns the first
        // value added. So several Set-Cookie headers log once, masked.
        Map<String, String> headers = new HashMap<>();
        for (String headerName : response.getHeaderNames()) {
            headers.put(headerName, loggable(headerName, response.getHeader(headerName)));
        }
        // duration is in milliseconds, as measured by LogFilter.
        log.info("<response> time:{}, url:{}, status:{}, header:{}", duration, request.getRequestURI(), response.getStatus(), headers);

    }

    /**
     * session 정보 로깅 회신
     * */
    public static void sessionLog(HttpServletRequest request) {
        // Like appendSessionLog, it does not create a session. sessionId stays null when there is
        // none, and attribute values are masked. The current Authentication, possibly null, is
        // logged through its toString.
        HttpSession session = request.getSession(false);
        String sessionId = null;
        Map<String, Object> sessionInfo = new HashMap<>();
        if (session!=null) {
            sessionId = session.getId();
            Enumeration<String> attrNames = session.getAttributeNames();
            if (attrNames != null) {
                while(attrNames.hasMoreElements()) {
                    String attrName = attrNames.nextElement();
                    sessionInfo.put(attrName, MASKED);
                }
            }
        }

        log.info("<session> url:{}, sessionId:{}, session info:{}, user:{}", request.getRequestURI(), sessionId, sessionInfo, SecurityContextHolder.getContext().getAuthentication());
    }

    /**
     *  요청/응답 로깅 필터 (높은 우선순위로 등록)
     * */
    @Order(-2147483597)
    @Component
    public class LogFilter implements Filter {

        @Override
        public void init(FilterConfig filterConfig) throws ServletException {

        }

        @Override
        public void doFilter(ServletRequest req, ServletResponse res, FilterChain chain) throws IOException, ServletException {
            // Wall-clock milliseconds; the difference covers everything downstream in the chain.
            long startTime = System.currentTimeMillis();
            requestLog((HttpServletRequest) req);
            chain.doFilter(req, res);
            // Runs only when the chain returns normally; an exception from downstream skips the
            // response log.
            responseLog((HttpServletRequest) req, (HttpServletResponse) res, System.currentTimeMillis()- startTime);
        }

        @Override
        public void destroy() {

        }
    }

    /**
     *
     * rest template call filter
     *
     * */
    public static class RestTemplateLogFilter implements ClientHttpRequestInterceptor {

        /**
         * Reads the whole response stream as UTF-8 line by line and rejoins the lines with a
         * newline character, so CRLF endings become plain newlines and a trailing newline is
         * added. An IOException is logged and yields null. The caller can read the body again
         * afterwards only if the request factory buffers responses.
         */
        private String getBodyString(ClientHttpResponse response) {
            try {
                if ( response == null || response.getBody() == null ) {
                    return null;
                }
                BufferedReader bufferedReader = null;
                StringBuilder inputStringBuilder = new StringBuilder();
                bufferedReader = new BufferedReader(new InputStreamReader(response.getBody(), "UTF-8"));
                String line = bufferedReader.readLine();
                while (line != null) {
                    inputStringBuilder.append(line);
                    inputStringBuilder.append('\n');
                    line = bufferedReader.readLine();
                }
                return inputStringBuilder.toString();
            } catch (IOException e) {
                log.error(e.getMessage(), e);
            }
            return null;
        }

        private void traceRequest(HttpRequest request, byte[] body) throws IOException {
            StringBuilder reqLog = new StringBuilder();
            reqLog.append("[REQUEST] ");
            reqLog.append("Uri : " + request.getURI());
            reqLog.append(", Method : " + request.getMethod());
            // The request body arrives as bytes and is decoded as UTF-8, whatever its declared
            // charset.
            reqLog.append(", Request Body : " + new String(body, StandardCharsets.UTF_8));
            log.info(reqLog.toString());
        }

        private void traceResponse(ClientHttpResponse response) throws IOException {
            String body = getBodyString(response);
            log.info("response status code: " + response.getStatusCode() );
            log.info("response status text: " +  response.getStatusText() );
            log.info("response body : " +  body );
        }

        /**
         * Logs the request, runs it, then logs status and body before handing the same response
         * back. An IOException from execute propagates with only the request logged.
         */
        @Override
        public ClientHttpResponse intercept(HttpRequest request, byte[] body, ClientHttpRequestExecution execution) throws IOException {
            log.info("================== restTemplate log =====================");
            traceRequest(request, body);
            ClientHttpResponse clientHttpResponse = execution.execute(request, body);
            traceResponse(clientHttpResponse);
            log.info("================== //restTemplate log =====================");
            return clientHttpResponse;
        }
    }
}
