/*
 * Checks how request objects build their parameter map in getParams. The request's own fields
 * override params added through addParam, and defaults are filled in. Required fields are checked
 * at that point, and enc and page values are translated on the way out.
 */
package com.zaltelio.amc.client.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.zaltelio.amc.client.constant.EncryptType;
import com.zaltelio.amc.client.exception.InvalidParameterException;
import com.zaltelio.amc.client.exception.NoSuchException;
import com.zaltelio.amc.client.model.request.ContactRegistRequest;
import com.zaltelio.amc.client.model.request.SiteListRequest;
import com.zaltelio.amc.client.model.request.SiteRegistRequest;
import com.zaltelio.amc.client.model.response.Contact;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class RequestTest {

	@Test
	void ownValuesWinOverExtraParams() {
		SiteRegistRequest request = new SiteRegistRequest();
		request.setSiteName("shop");
		// The extra siteName must lose to the value set through setSiteName.
		request.addParam("siteName", "other");
		request.addParam("campaign", "winter");
		// An extra param with a null value is dropped from the map rather than sent as null.
		request.addParam("ignored", null);

		Map<String, Object> params = request.getParams();

		assertEquals("shop", params.get("siteName"));
		assertEquals("winter", params.get("campaign"));
		// businessType and webFlag come out with defaults although the test never sets them.
		assertEquals("99", params.get("businessType"));
		assertEquals("N", params.get("webFlag"));
		assertEquals(false, params.containsKey("ignored"));
	}

	@Test
	void missingRequiredFieldFailsInGetParams() {
		SiteRegistRequest request = new SiteRegistRequest();
		// A required field given only as an extra param does not count, so getParams still fails
		// and names the field.
		request.addParam("siteName", "only extra");
		InvalidParameterException e = assertThrows(InvalidParameterException.class, request::getParams);
		assertEquals("siteName is empty", e.getMessage());
	}

	@Test
	void contactRegistrationNamesEveryMissingFieldAndRefusesHeApp() {
		ContactRegistRequest request = new ContactRegistRequest();
		InvalidParameterException e = assertThrows(InvalidParameterException.class, request::getParams);
		// All missing required fields are reported together in one message, joined by ", ".
		assertEquals("siteKey, contacts is empty", e.getMessage());
		// HE_APP is refused as soon as it is set, not later in getParams.
		assertThrows(NoSuchException.class, () -> request.setEncryptType(EncryptType.HE_APP));

		request.setSiteKey("site");
		// A null encrypt type is allowed and comes out as enc "none".
		request.setEncryptType(null);
		request.setContacts(new ArrayList<>(List.of(new Contact())));
		assertEquals("none", request.getParams().get("enc"));
	}

	@Test
	void pagedRequestSendsPageLessPageDiff() {
		SiteListRequest request = new SiteListRequest();
		request.setPage(3);
		// The extra page param is overridden by the request's own page value.
		request.addParam("page", 99);
		// Page 3 is sent as 2, a page diff of 1, and size defaults to 20.
		assertEquals(2, request.getParams().get("page"));
		assertEquals(20, request.getParams().get("size"));
	}
}
