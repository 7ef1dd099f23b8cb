package com.zaltelio.amc.common.config.condition;

import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.core.type.AnnotatedTypeMetadata;

/**
 * The fake user: test mode with amc.test.fakeUser=Y, which TestPropertySetterListener sets in test
 * mode unless it is given.
 */
public class FakeUserCondition implements Condition {

	public static final String FAKE_USER = "amc.test.fakeUser";

	@Override
	public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
		return TestCondition.isTestMode(context.getEnvironment())
				&& "Y".equalsIgnoreCase(context.getEnvironment().getProperty(FAKE_USER));
	}
}
