/*
 * Annotation that, placed on a class, imports the common exception-handling and MVC configuration.
 */
package com.zaltelio.amc.common.config;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Configuration
@Import({CommExceptionHandlerConfig.class,CommMvcConfig.class})
public @interface EnableCommExceptionHandler {
}
