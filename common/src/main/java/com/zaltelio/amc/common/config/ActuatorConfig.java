/*
 * Sets resource-server access rules for Spring Boot actuator endpoints: every endpoint except
 * health needs the role named by RoleType.ACTUATOR, while health is open to all. It registers only
 * when NoTestCondition matches. Its lowest possible order value puts its rules ahead of other
 * resource-server configurers.
 */
package com.zaltelio.amc.common.config;

import com.zaltelio.amc.common.config.condition.NoTestCondition;
import com.zaltelio.amc.common.constant.RoleType;

import org.springframework.boot.actuate.autoconfigure.security.servlet.EndpointRequest;
import org.springframework.boot.actuate.health.HealthEndpoint;
import org.springframework.context.annotation.Conditional;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.Ordered;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.oauth2.config.annotation.web.configuration.ResourceServerConfigurer;
import org.springframework.security.oauth2.config.annotation.web.configurers.ResourceServerSecurityConfigurer;

@Conditional(NoTestCondition.class)
@Configuration
public class ActuatorConfig implements ResourceServerConfigurer, Ordered {

    @Override
    public void configure(ResourceServerSecurityConfigurer resources) throws Exception {

    }

    @Override
    public void configure(HttpSecurity http) throws Exception {
         // hasRole adds the ROLE_ prefix to the given id. The two matchers don't overlap, so
         // swapping these two rules gives the same result.
         http.authorizeRequests()
            .requestMatchers(EndpointRequest.toAnyEndpoint().excluding(HealthEndpoint.class)).hasRole(RoleType.ACTUATOR.getRoleId());

        http.authorizeRequests()
            .requestMatchers(EndpointRequest.to(HealthEndpoint.class)).permitAll();
    }

    @Override
    public int getOrder() {
        return Integer.MIN_VALUE;
    }
}
