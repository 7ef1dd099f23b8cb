package com.zaltelio.amc.common.util;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/**
 * Date formatting for reports.
 */
public class DateUtil {

	private static final DateTimeFormatter DATE_TIME_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

	/**
	 * Epoch milliseconds as "yyyy-MM-dd HH:mm:ss" at the offset of the JVM's time zone.
	 */
	public static String convertToFormatWithOffset(long epochMillis) {
		return DATE_TIME_FORMAT.format(Instant.ofEpochMilli(epochMillis).atZone(ZoneId.systemDefault()));
	}

	/**
	 * A duration in milliseconds as "HH:mm:ss"; hours go past 24, e.g. 90061000 gives "25:01:01".
	 */
	public static String convertMilliSecondsToString(long milliSeconds) {
		long seconds = milliSeconds / 1000;
		return String.format("%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60);
	}
}
