package com.zaltelio.amc.common.config;

import com.zaltelio.amc.common.component.UserHandler.JwtUserAwareTokenConverterConfigurer;
import com.zaltelio.amc.common.component.UserHandler.ResourceServerUserDetailsInSessionService;
import com.zaltelio.amc.common.service.SiteKeyService;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.oauth2.client.OAuth2RestTemplate;

/**
 * Joins UserHandler to the service: users are loaded from the session or from the user-info URI
 * (security.oauth2.resource.user-info-uri) with the service's OAuth2RestTemplate, and a JWT's
 * user becomes that user, with the sk claim where the service has a SiteKeyService.
 */
@Configuration
public class UserInfoHandlerConfig {

	@Bean
	public UserDetailsService resourceServerUserDetailsInSessionService(
			@Value("${security.oauth2.resource.user-info-uri:}") String userInfoUri,
			ObjectProvider<OAuth2RestTemplate> restTemplate) {
		return new ResourceServerUserDetailsInSessionService(userInfoUri, restTemplate.getIfAvailable());
	}

	@Bean
	public JwtUserAwareTokenConverterConfigurer jwtUserAwareTokenConverterConfigurer(UserDetailsService userDetailsService,
			ObjectProvider<SiteKeyService> siteKeyService) {
		JwtUserAwareTokenConverterConfigurer configurer = new JwtUserAwareTokenConverterConfigurer(userDetailsService);
		configurer.setSiteKeyService(siteKeyService.getIfAvailable());
		return configurer;
	}
}
