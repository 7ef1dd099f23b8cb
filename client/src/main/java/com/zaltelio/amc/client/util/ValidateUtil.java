package com.zaltelio.amc.client.util;

import com.zaltelio.amc.client.exception.InvalidParameterException;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Request checks. Arguments come as name/value pairs; an empty value is null, a blank string, or
 * an empty collection, map or array.
 */
public class ValidateUtil {

	public static boolean isEmpty(Object value) {
		if (value == null) return true;
		if (value instanceof String) return StringUtils.isEmpty((String) value);
		if (value instanceof Collection) return ((Collection<?>) value).isEmpty();
		if (value instanceof Map) return ((Map<?, ?>) value).isEmpty();
		if (value.getClass().isArray()) return Array.getLength(value) == 0;
		return false;
	}

	public static void checkEmpty(String name, Object value) {
		if (isEmpty(value)) {
			throw new InvalidParameterException(name + " is empty");
		}
	}

	/**
	 * Checks the pairs in order and throws at the first empty value.
	 */
	public static void checkEmptyIn(Object... nameValues) {
		for (int i = 0; i + 1 < nameValues.length; i += 2) {
			checkEmpty(String.valueOf(nameValues[i]), nameValues[i + 1]);
		}
	}

	/**
	 * Checks every pair and throws once, naming all the empty fields.
	 */
	public static void checkEmptyAll(Object... nameValues) {
		List<String> emptyNames = new ArrayList<>();
		for (int i = 0; i + 1 < nameValues.length; i += 2) {
			if (isEmpty(nameValues[i + 1])) {
				emptyNames.add(String.valueOf(nameValues[i]));
			}
		}
		if (!emptyNames.isEmpty()) {
			throw new InvalidParameterException(String.join(", ", emptyNames) + " is empty");
		}
	}
}
