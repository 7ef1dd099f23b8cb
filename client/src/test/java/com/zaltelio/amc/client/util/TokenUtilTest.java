/*
 * Checks TokenUtil.isValidToken on built JWTs and on other strings: a token is refused only when
 * it is blank, null or past its exp claim.
 */
package com.zaltelio.amc.client.util;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.jupiter.api.Test;

class TokenUtilTest {

	/**
	 * Builds a three-part token from a base64url header, base64url claims without padding, and a
	 * literal signature part.
	 */
	static String jwt(String claims) {
		Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
		return encoder.encodeToString("{\"alg\":\"HS256\"}".getBytes(StandardCharsets.UTF_8)) + "."
				+ encoder.encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".signature";
	}

	@Test
	void aTokenIsValidUntilItsExpiry() {
		// exp is in seconds, so the current time in milliseconds is divided by 1000.
		long now = System.currentTimeMillis() / 1000;
		assertTrue(TokenUtil.isValidToken(jwt("{\"exp\":" + (now + 60) + "}")));
		assertFalse(TokenUtil.isValidToken(jwt("{\"exp\":" + (now - 60) + "}")));
		// A JWT with no exp claim counts as valid, and so does a string that is not a JWT.
		assertTrue(TokenUtil.isValidToken(jwt("{\"user_name\":\"alice\"}")));
		assertTrue(TokenUtil.isValidToken("opaque-token"));
		assertFalse(TokenUtil.isValidToken(" "));
		assertFalse(TokenUtil.isValidToken(null));
	}
}
