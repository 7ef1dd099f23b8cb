package com.zaltelio.amc.common.config;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;

/**
 * <pre>
 * 1. 애플리케이션 개요 : Actutor 기본 설정 enable annotation
 * </pre>
 */
@Inherited
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Import({ActuatorConfig.class})
public @interface CommActuatorConfig {

}
