/*
 * Registers the beans that render errors as JSON: an ApiResponse, a CommonExceptionController
 * bound to the error.* properties, a JSON view, and a first-ranked bean-name view resolver that
 * maps a view name equal to a bean name to that bean. A nested resource-server configurer is
 * active only when no authorization-server security configuration exists. It installs an entry
 * point that turns authentication failures into OAuth2Exception and rethrows them rather than
 * writing the response itself.
 */
package com.zaltelio.amc.common.config;

import com.zaltelio.amc.common.component.ApiResponse;
import com.zaltelio.amc.common.controller.CommonExceptionController;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.annotation.Order;
import org.springframework.http.ResponseEntity;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.oauth2.common.exceptions.OAuth2Exception;
import org.springframework.security.oauth2.config.annotation.web.configuration.AuthorizationServerSecurityConfiguration;
import org.springframework.security.oauth2.config.annotation.web.configuration.ResourceServerConfigurer;
import org.springframework.security.oauth2.config.annotation.web.configurers.ResourceServerSecurityConfigurer;
import org.springframework.security.oauth2.provider.error.DefaultWebResponseExceptionTranslator;
import org.springframework.security.oauth2.provider.error.WebResponseExceptionTranslator;
import org.springframework.security.web.AuthenticationEntryPoint;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.servlet.view.BeanNameViewResolver;
import org.springframework.web.servlet.view.json.MappingJackson2JsonView;

@Configuration
public class CommExceptionHandlerConfig {

    @Bean
    public ApiResponse apiResponse() {
        return new ApiResponse();
    }

    /**
     * Optional injection: the context starts even without a RestTemplate bean, and the field is
     * then left null.
     */
    @Autowired(required = false)
    RestTemplate restTemplate;
    
    /**
     * Properties under the error prefix are bound onto the returned controller through its setters
     * after it is created.
     */
    @ConfigurationProperties(prefix = "error")
    @Bean
    public CommonExceptionController commonExceptionController() {
       
        return new CommonExceptionController();
    }

    @Bean
    public MappingJackson2JsonView jsonView() {
    	
        MappingJackson2JsonView jsonView = new MappingJackson2JsonView();
        // The error form is the whole body, {"result":...,"data":...}, not wrapped under its model key.
        jsonView.setExtractValueFromSingleKeyModel(true);
        return jsonView;
    }

    /**
     * An existing BeanNameViewResolver wins. Otherwise this one gets the lowest order value, so it
     * is asked before other resolvers, and a view name with no matching bean falls through to the
     * next resolver.
     */
    @ConditionalOnMissingBean(BeanNameViewResolver.class)
    @Bean
    public BeanNameViewResolver beanNameViewResolver() {
    	
        BeanNameViewResolver resolver = new BeanNameViewResolver();
        resolver.setOrder(Integer.MIN_VALUE);
        return resolver;
    }

    /**
     * 공통 인증 처리 exception 설정.
     */
    @Order(Integer.MIN_VALUE)
    @ConditionalOnMissingBean(AuthorizationServerSecurityConfiguration.class)
    @Configuration
    public static class OAuthExceptionRendererConfig implements ResourceServerConfigurer {

        @Override
        public void configure(ResourceServerSecurityConfigurer resources) throws Exception {
            // The resource server calls this entry point when a request fails authentication.
            // Calling the @Bean method here returns the container's singleton through the
            // configuration proxy.
            resources.authenticationEntryPoint(authenticationEntryPoint());
        }

        @Override
        public void configure(HttpSecurity http) throws Exception {
        }

        @Bean
        public AuthenticationEntryPoint authenticationEntryPoint() {
            return new CustomOAuth2AuthenticationEntryPoint();
        }
    }

    /**
     * 공통 인증 처리 exception 설정.
     */
    public static class CustomOAuth2AuthenticationEntryPoint implements AuthenticationEntryPoint {


        /**
         * Maps an AuthenticationException to a ResponseEntity whose body is an OAuth2Exception
         * carrying the status and error code.
         */
        private WebResponseExceptionTranslator exceptionTranslator = new DefaultWebResponseExceptionTranslator();

        public CustomOAuth2AuthenticationEntryPoint() {
            super();
        }

        public void commence(HttpServletRequest request, HttpServletResponse response, AuthenticationException authException) throws IOException, ServletException {
            ResponseEntity<OAuth2Exception> result = null;
            OAuth2Exception oauthException = null;
            try{
                result = exceptionTranslator.translate(authException); // authException -> oauth2Exception 변환
                oauthException = result.getBody();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Nothing is written to the response here; whatever handles the thrown exception
            // renders it. If translation throws or yields no body, the original
            // AuthenticationException is rethrown instead.
            throw oauthException!=null?oauthException:authException;
        }

    }




}
