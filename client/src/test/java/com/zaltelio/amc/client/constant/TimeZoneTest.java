/*
 * Checks that every TimeZone value is a signed offset: a sign, one or two hour digits, a colon and
 * two minute digits.
 */
package com.zaltelio.amc.client.constant;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class TimeZoneTest {

	@Test
	void everyOffsetIsSignedHoursAndMinutes() {
		for (TimeZone zone : TimeZone.values()) {
			assertTrue(zone.getValue().matches("[+-]\\d{1,2}:-?\\d{2}"), zone + " " + zone.getValue());
		}
	}
}
