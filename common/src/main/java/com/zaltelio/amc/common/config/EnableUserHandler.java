/*
 * Annotation that imports UserInfoHandlerConfig into the context of the class it marks.
 */
package com.zaltelio.amc.common.config;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;

@Inherited
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Import({UserInfoHandlerConfig.class})
public @interface EnableUserHandler {
}
