package com.zaltelio.amc.client.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Access token checks made without asking the server.
 */
public class TokenUtil {

	/**
	 * An empty token is not valid. A JWT is not valid once its exp claim has passed; any other
	 * non-empty token is taken as valid.
	 */
	public static boolean isValidToken(String token) {
		if (StringUtils.isEmpty(token)) return false;

		String[] parts = token.split("\\.");
		if (parts.length != 3) return true;

		try {
			String payload = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
			JsonObject claims = JsonParser.parseString(payload).getAsJsonObject();
			JsonElement exp = claims.get("exp");
			if (exp == null) return true;
			return exp.getAsLong() * 1000L > System.currentTimeMillis();
		} catch (RuntimeException e) {
			// Not a JWT after all: an opaque token with dots.
			return true;
		}
	}
}
