/*
 * Checks the target request classes. TargetForm turns its criteria into the request map, with
 * codes in place of enum values and only the criteria that are set. Dates are validated as they
 * are set. TargetRequest and SharingCostRequest check their contents in getParams before anything
 * is sent.
 */
package com.zaltelio.amc.client.model.request;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.zaltelio.amc.client.constant.Action;
import com.zaltelio.amc.client.constant.Platform;
import com.zaltelio.amc.client.constant.TargetType;
import com.zaltelio.amc.client.exception.InvalidParameterException;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class RequestValidationTest {

	@Test
	void requestMapHoldsCodesAndOnlyTheCriteriaThatAreSet() {
		TargetForm form = new TargetForm();
		form.setType(TargetType.TAG);
		// "Shoes" and "SHOES" both lowercase to "shoes" and collapse in the set, and the blank tag
		// is dropped, leaving {shoes, bags}.
		form.setTags(new HashSet<>(Arrays.asList("Shoes", "SHOES", " ", "bags")));
		form.addAction(Action.CART_ABANDON);
		// A null action is ignored, so actions holds only cart_abandon.
		form.addAction(null);
		form.addPlatform(Platform.iOS);
		// An app key list holding only this empty key is left out of the map entirely.
		form.addAppKey("");
		form.setStartDate("2026-01-31");

		Map<String, Object> map = form.toRequestMap();

		// Enums appear as their codes: TAG as "tag" and iOS as "i".
		assertEquals("tag", map.get("type"));
		assertEquals(new HashSet<>(Arrays.asList("shoes", "bags")), map.get("tags"));
		assertEquals(List.of("cart_abandon"), map.get("actions"));
		assertEquals(List.of("i"), map.get("platforms"));
		assertEquals("2026-01-31", map.get("startDate"));
		// reverseTarget is present as false even though it was never set.
		assertEquals(false, map.get("reverseTarget"));
		assertFalse(map.containsKey("appKeys"));
		assertFalse(map.containsKey("audienceId"));
		assertFalse(map.containsKey("endDate"));
	}

	@Test
	void datesMustBeYearMonthDay() {
		TargetForm form = new TargetForm();
		// Slashes and a two-digit year are both refused by the setters.
		assertThrows(InvalidParameterException.class, () -> form.setStartDate("2026/01/31"));
		assertThrows(InvalidParameterException.class, () -> form.setEndDate("26-01-31"));
		// A form with nothing set fails its own validate.
		assertThrows(InvalidParameterException.class, form::validate);
	}

	@Test
	void targetRequestChecksItsFormBeforeSending() {
		TargetRequest request = new TargetRequest();
		request.setSiteKey("site");
		request.setTarget(new TargetForm());
		// An empty target form makes the request's getParams fail.
		assertThrows(InvalidParameterException.class, request::getParams);
	}

	@Test
	void costChangeNeedsDeductionsOrFailCounts() {
		SharingCostRequest request = new SharingCostRequest();
		request.setSiteKey("site");
		// Neither deductions nor fail counts set is an error, and setting both to null is the same
		// error.
		assertThrows(InvalidParameterException.class, request::getParams);

		request.setSharingCostDeductions(null);
		request.setSharingFailCount(null);
		assertThrows(InvalidParameterException.class, request::getParams);

		// A fail-count map alone is enough and is sent unchanged under sharingFailCount.
		request.setSharingFailCount(Map.of("user1", Map.of(7L, 2)));
		assertEquals(Map.of("user1", Map.of(7L, 2)), request.getParams().get("sharingFailCount"));

		SharingCostRequest deductions = new SharingCostRequest();
		deductions.setSiteKey("site");
		// setSharingCostDeductCnt(7L, 3) builds the deductions map {7=3}.
		deductions.setSharingCostDeductCnt(7L, 3);
		assertEquals(Map.of(7L, 3), deductions.getParams().get("sharingCostDeductions"));
	}
}
