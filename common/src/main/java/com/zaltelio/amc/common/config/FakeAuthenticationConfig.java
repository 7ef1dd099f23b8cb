/*
 * Under FakeUserCondition, makes the resource server authenticate through a
 * FakeAuthenticationService in place of real token checks, backed by an in-memory token store.
 * Every request must then be authenticated.
 */
package com.zaltelio.amc.common.config;

import com.zaltelio.amc.common.config.condition.FakeUserCondition;
import com.zaltelio.amc.common.service.FakeAuthenticationService;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Conditional;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.oauth2.config.annotation.web.configuration.ResourceServerConfigurer;
import org.springframework.security.oauth2.config.annotation.web.configurers.ResourceServerSecurityConfigurer;
import org.springframework.security.oauth2.provider.token.TokenStore;
import org.springframework.security.oauth2.provider.token.store.InMemoryTokenStore;

@Conditional(FakeUserCondition.class)
@Configuration
public class FakeAuthenticationConfig implements ResourceServerConfigurer {

    @Bean
    FakeAuthenticationService fakeAuthenticationService() {
        return new FakeAuthenticationService();
    }

    @Override
    public void configure(ResourceServerSecurityConfigurer resources) throws Exception {
        // Calling the @Bean method returns the container's singleton rather than a fresh service.
        FakeAuthenticationService tokenServices = fakeAuthenticationService();
        TokenStore tokenStore = new InMemoryTokenStore();
        // One service both pulls the token out of the request, as extractor, and authenticates it,
        // as manager. The InMemoryTokenStore is created here on each call and is held by no other
        // bean.
        resources.authenticationManager(tokenServices).tokenStore(tokenStore).tokenExtractor(tokenServices);
    }

    @Override
    public void configure(HttpSecurity http) throws Exception {
        // Every request carries the fake user; the resource server needs at least one access
        // rule to start when ActuatorConfig, which test mode leaves out, gives none.
        http.authorizeRequests().anyRequest().authenticated();
    }
}
