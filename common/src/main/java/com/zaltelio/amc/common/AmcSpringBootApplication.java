/*
 * Builds Spring Boot applications for tests, always adding ImportTestConfig and
 * FakeAuthenticationConfig as sources and registering a TestPropertySetterListener. The run
 * overloads hand their sources to getNew, which merges them with initSources and builds the
 * application. initBuilder does the same for a SpringApplicationBuilder the caller already holds.
 */
package com.zaltelio.amc.common;

import com.zaltelio.amc.common.config.FakeAuthenticationConfig;
import com.zaltelio.amc.common.config.ImportTestConfig;
import com.zaltelio.amc.common.config.listener.TestPropertySetterListener;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ApplicationListener;

public class AmcSpringBootApplication {
	
	/**
	 * These go after the caller's own sources, so getNew(A.class) gives the sources {A,
	 * ImportTestConfig, FakeAuthenticationConfig}.
	 */
	static Class<?>[] initSources = {
		ImportTestConfig.class
	  , FakeAuthenticationConfig.class
	};

	public static void run(Class<?>[] sources, String... args) {
		
		getNew(sources).run(args);
	}

	public static void run(Class<?> source, String[] args) {
		getNew(source).run(args);
	}
	
	public static SpringApplication getNew(Class<?>... sources) {
		
		// A null or empty varargs array falls back to initSources alone, so the builder never gets
		// zero sources.
		if (sources == null || sources.length == 0)
		{
			sources = initSources;
		} 
		else
		{
			Class<?>[] arrs = new Class[sources.length + AmcSpringBootApplication.initSources.length];
			
			System.arraycopy(sources, 0, arrs, 0, sources.length);
			System.arraycopy(AmcSpringBootApplication.initSources, 0, arrs, sources.length, AmcSpringBootApplication.initSources.length);
	
			sources = arrs;
		} 
		
		// The listener is added before build, so it is in place before run starts the application.
		return new SpringApplicationBuilder(sources).listeners(new TestPropertySetterListener()).build();
	}
	
	/**
	 * Test Case 전용 SpringApplicationBuilder 생성기
	 * <pre>
	 *   - ImportTestConfig, FakeAuthenticationConfig 가 추가됨
	 * </pre>
	 * 
	 * @param application
	 * @param source
	 * @return SpringApplicationBuilder
	 */
	public static SpringApplicationBuilder initBuilder(SpringApplicationBuilder application, Class<?> source) {
		
		application.listeners(new TestPropertySetterListener());
		return application.sources(ImportTestConfig.class, FakeAuthenticationConfig.class , source);
	}  
}
