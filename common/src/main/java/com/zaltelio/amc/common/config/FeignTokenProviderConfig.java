/*
 * Chooses how outgoing calls carry credentials, keyed on the amc.client.clientId property. With it
 * unset, a Feign RequestInterceptor copies the bearer token of the current authentication into
 * each Feign call. With it set, an ApiRestTemplate is built from the Client bean's OAuth2 client
 * settings and the container's OAuth2ClientContext. Without a havingValue, the first condition
 * also matches a set clientId whose value is not false, so both nested configurations can be
 * active at once.
 */
package com.zaltelio.amc.common.config;

import com.zaltelio.amc.common.api.ApiRestTemplate;
import com.zaltelio.amc.common.constant.Client;

import feign.RequestInterceptor;
import feign.RequestTemplate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.oauth2.client.OAuth2ClientContext;
import org.springframework.security.oauth2.client.resource.OAuth2ProtectedResourceDetails;
import org.springframework.security.oauth2.client.token.grant.code.AuthorizationCodeResourceDetails;
import org.springframework.security.oauth2.provider.authentication.OAuth2AuthenticationDetails;

/**
 * <pre>
 * oauth2 인증 관련 config.
 * 1. client 였을때 서버간 통신을 위한 token provider 설정
 *  - amc.client.clientId 설정시 client 인증 정보로 ApiRestTemplate 등록
 * 2. resource server 였을때 현재 사용자의 토큰을 feign 요청에 전달함.
 * </pre>
 */
@Configuration
public class FeignTokenProviderConfig {
    private static final Logger log = LoggerFactory.getLogger(FeignTokenProviderConfig.class);

    /**
     * 현재 인증된 사용자의 bearer 토큰을 feign 요청 헤더에 추가
     *
     * */
    @Configuration
    @ConditionalOnProperty(value = "amc.client.clientId", matchIfMissing = true)
    public static class ResourceServerTokenProviderConfig {
        /**
         * One interceptor instance serves all Feign clients. It reads the security context of the
         * calling thread, so with the default thread-local holder, calls made on other threads
         * find no authentication.
         */
        @Bean
        public RequestInterceptor requestTokenBearerInterceptor( ) {
            return new RequestInterceptor() {
                public static final String BEARER = "Bearer";
                public static final String AUTHORIZATION = "Authorization";

                @Override
                public void apply(RequestTemplate requestTemplate) {
                    try {
                        // A missing authentication, or details of another type, throws here. The
                        // error is logged, and the request goes out without an Authorization
                        // header.
                        OAuth2AuthenticationDetails details = (OAuth2AuthenticationDetails) SecurityContextHolder.getContext().getAuthentication().getDetails();
                        requestTemplate.header(AUTHORIZATION, String.format("%s %s", BEARER, details.getTokenValue()));
                    } catch (Exception e) {
                        log.error("[ResourceServerTokenProviderConfig.requestTokenBearerInterceptor] rest api exception. ", e);
                    }
                }
            };
        }
    }

    @Configuration
    @ConditionalOnProperty("amc.client.clientId")
    public static class OAuthClientTokenProviderConfig {
        /**
         * Supplies the client id, secret, token and authorization URIs, and scope read in
         * resource().
         */
        @Autowired Client amcClient;

        @Bean
        public ApiRestTemplate apiRestTemplate(OAuth2ClientContext oauth2ClientContext) {
            // 서버간 토큰 통신시 인증 처리.
            return new ApiRestTemplate(resource(), oauth2ClientContext);
        }

        /**
         * Fresh authorization-code resource details are filled from the Client bean each time
         * apiRestTemplate is built.
         */
        private OAuth2ProtectedResourceDetails resource() {
            AuthorizationCodeResourceDetails resource = new AuthorizationCodeResourceDetails();
            resource.setClientId(amcClient.getClientId());
            resource.setClientSecret(amcClient.getClientSecret());
            resource.setAccessTokenUri(amcClient.getAccessTokenUri());
            resource.setUserAuthorizationUri(amcClient.getUserAuthorizationUri());
            resource.setScope(amcClient.getScope());

            return resource;
        }
    }
}
