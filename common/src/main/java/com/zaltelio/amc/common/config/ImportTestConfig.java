package com.zaltelio.amc.common.config;

import com.zaltelio.amc.common.config.condition.TestCondition;
import com.zaltelio.amc.common.constant.TestOptionInfo;

import org.springframework.context.annotation.Conditional;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

/**
 * <pre>
 * 1. 애플리케이션 개요 : 테스트용 import 설정.
 * </pre>
 */
@Conditional(TestCondition.class)
@Configuration
@Import(value = {TestOptionInfo.class, DisableCorsConfig.class})
public class ImportTestConfig {
}
