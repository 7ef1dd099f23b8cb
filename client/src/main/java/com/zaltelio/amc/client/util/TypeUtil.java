/*
 * Builds the generic Type values that Gson needs to read a list, a page or a string map, which a
 * Class object cannot carry.
 */
package com.zaltelio.amc.client.util;

import com.google.gson.reflect.TypeToken;
import com.zaltelio.amc.client.model.Page;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * Generic types for parsing responses, which a Class alone cannot express.
 */
public class TypeUtil {

	public static Type getListType(Class<?> cls) {
		// For example, getListType(App.class) gives List<App>, so Gson builds App objects instead
		// of maps.
		return TypeToken.getParameterized(List.class, cls).getType();
	}

	public static Type getPageType(Class<?> cls) {
		return TypeToken.getParameterized(Page.class, cls).getType();
	}

	public static Type getStringMapType() {
		// The empty anonymous subclass captures Map<String, String> at compile time so that
		// TypeToken can read it back.
		return new TypeToken<Map<String, String>>() {
		}.getType();
	}
}
