/*
 * Matches outside test mode, so beans or configurations marked with it are left out in test mode.
 */
package com.zaltelio.amc.common.config.condition;

import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.core.type.AnnotatedTypeMetadata;

/**
 * Outside test mode.
 */
public class NoTestCondition implements Condition {

	@Override
	public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
		// The exact negation of TestCondition, so for any environment exactly one of the two
		// matches.
		return !TestCondition.isTestMode(context.getEnvironment());
	}
}
