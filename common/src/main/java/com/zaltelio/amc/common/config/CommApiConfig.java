package com.zaltelio.amc.common.config;

import org.springframework.boot.autoconfigure.condition.ConditionalOnWebApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

/**
 * <pre>
 * 공통 api 패키지 컴포넌트 및 feign client 설정.
 * </pre>
 */
@Configuration
@ConditionalOnWebApplication
@ComponentScan(basePackages = {"com.zaltelio.amc.common.api"})
@EnableFeignClients(basePackages = "com.zaltelio.amc.common.api")
@Import( {FeignTokenProviderConfig.class})
public class CommApiConfig {


}
