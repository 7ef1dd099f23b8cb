package com.zaltelio.amc.common.config.listener;

import com.zaltelio.amc.common.config.condition.FakeUserCondition;
import com.zaltelio.amc.common.config.condition.TestCondition;

import java.util.Collections;

import org.springframework.boot.context.event.ApplicationEnvironmentPreparedEvent;
import org.springframework.context.ApplicationListener;
import org.springframework.core.env.ConfigurableEnvironment;
import org.springframework.core.env.MapPropertySource;

/**
 * In test mode (amc.test.mode=Y), turns the fake user on (amc.test.fakeUser=Y) unless a setting
 * gives it. The value goes last among the property sources, so any setting wins.
 */
public class TestPropertySetterListener implements ApplicationListener<ApplicationEnvironmentPreparedEvent> {

	public static final String PROPERTY_SOURCE_NAME = "amcTestProperties";

	@Override
	public void onApplicationEvent(ApplicationEnvironmentPreparedEvent event) {
		ConfigurableEnvironment environment = event.getEnvironment();
		if (TestCondition.isTestMode(environment) && !environment.containsProperty(FakeUserCondition.FAKE_USER)) {
			environment.getPropertySources().addLast(new MapPropertySource(PROPERTY_SOURCE_NAME,
					Collections.singletonMap(FakeUserCondition.FAKE_USER, "Y")));
		}
	}
}
