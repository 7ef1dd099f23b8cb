/*
 * Decides test mode from the amc.test.mode setting. The static check is shared with
 * NoTestCondition, FakeUserCondition and TestPropertySetterListener.
 */
package com.zaltelio.amc.common.config.condition;

import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.core.env.Environment;
import org.springframework.core.type.AnnotatedTypeMetadata;

/**
 * Test mode: the setting amc.test.mode=Y.
 */
public class TestCondition implements Condition {

	public static final String TEST_MODE = "amc.test.mode";

	public static boolean isTestMode(Environment environment) {
		// Case-insensitive, so "y" also counts. An unset property returns null and gives false, so
		// test mode is off unless it is set.
		return "Y".equalsIgnoreCase(environment.getProperty(TEST_MODE));
	}

	@Override
	public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
		return isTestMode(context.getEnvironment());
	}
}
