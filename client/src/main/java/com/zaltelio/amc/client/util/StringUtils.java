package com.zaltelio.amc.client.util;

/**
 * Null-safe string checks.
 */
public class StringUtils {

	/**
	 * True for null or a string with no characters but white space.
	 */
	public static boolean isEmpty(String str) {
		return str == null || str.trim().length() == 0;
	}

	public static boolean isNotEmpty(String str) {
		return !isEmpty(str);
	}

	/**
	 * Two nulls are equal; a null and a string are not.
	 */
	public static boolean isEqual(String a, String b) {
		if (a == null) {
			return b == null;
		}
		return a.equals(b);
	}

	public static String toLowerCase(String str) {
		return str == null ? null : str.toLowerCase();
	}
}
