package com.zaltelio.amc.examples;

import com.zaltelio.amc.common.AmcSpringBootApplication;
import com.zaltelio.amc.common.config.CommActuatorConfig;
import com.zaltelio.amc.common.config.EnableCommApi;
import com.zaltelio.amc.common.config.EnableCommConfig;
import com.zaltelio.amc.common.config.EnableCommExceptionHandler;
import com.zaltelio.amc.common.config.EnableDiscoveryUtilService;
import com.zaltelio.amc.common.config.EnableLogFilter;
import com.zaltelio.amc.common.config.EnableUserHandler;

import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.security.oauth2.config.annotation.web.configuration.EnableResourceServer;

/**
 * A service built on the common library, with each of its features turned on and no route of its own.
 * Its settings are in application.properties.
 */
@SpringBootApplication
@EnableResourceServer
@EnableCommConfig
@EnableCommExceptionHandler
@EnableLogFilter
@EnableUserHandler
@EnableDiscoveryUtilService
@CommActuatorConfig
@EnableCommApi
public class ExampleService {

	public static void main(String[] args) {
		AmcSpringBootApplication.run(ExampleService.class, args);
	}
}
