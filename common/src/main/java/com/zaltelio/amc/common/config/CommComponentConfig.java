package com.zaltelio.amc.common.config;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.EnableAspectJAutoProxy;

/**
 * <pre>
 * 공통 component, constant 패키지 스캔 설정.
 * </pre>
 */
@EnableAspectJAutoProxy
@ComponentScan(basePackages = {"com.zaltelio.amc.common.component", "com.zaltelio.amc.common.constant"})
@Configuration
public class CommComponentConfig {

}
