/*
 * Gson exclusion strategy that leaves out every field carrying ExposeRedis and never excludes a
 * whole class, so only annotated fields are dropped.
 */
package com.zaltelio.amc.common.serialize.strategy;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.zaltelio.amc.common.serialize.annotation.ExposeRedis;

public class RedisExclusionStrategy implements ExclusionStrategy{

	@Override
	public boolean shouldSkipField(FieldAttributes f) {
		return f.getAnnotation(ExposeRedis.class) != null;
	}

	@Override
	public boolean shouldSkipClass(Class<?> clazz) {
		return false;
	}
	

}
