package com.zaltelio.amc.common.config;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;

/**
 * @desc
 * eureka client service 목록 정보 (module common 에서 annotation 추가 하면 사용)
 */
@Inherited
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Import({DiscoveryUtilServiceConfig.class})
public @interface EnableDiscoveryUtilService {

}
