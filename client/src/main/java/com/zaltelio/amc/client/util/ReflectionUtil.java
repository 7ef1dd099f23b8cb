/*
 * Gives the client a single shared Gson for reading and writing JSON. Date values go through
 * JsonDateAdapter, and the model classes' toString calls toJson.
 */
package com.zaltelio.amc.client.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * JSON conversion through Gson, with dates written by JsonDateAdapter.
 */
public class ReflectionUtil {

	private static final Gson gson = new GsonBuilder().disableHtmlEscaping()
			.registerTypeAdapter(Date.class, new JsonDateAdapter())
			.create();

	public static String toJson(Object obj) {
		return gson.toJson(obj);
	}

	public static <T> T toObj(String json, Class<T> cls) {
		return gson.fromJson(json, cls);
	}

	/**
	 * Use this overload with TypeUtil's types when the result is generic, such as a list or a
	 * page.
	 */
	public static <T> T toObj(String json, Type type) {
		return gson.fromJson(json, type);
	}
}
