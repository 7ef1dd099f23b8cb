/*
 * Checks how Authentication.findRequestTokenGrantType picks a grant type from the credentials that
 * are set, and when it refuses with InvalidAuthenticationParameter.
 */
package com.zaltelio.amc.client.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.zaltelio.amc.client.constant.GrantType;
import com.zaltelio.amc.client.exception.InvalidAuthenticationParameter;

import org.junit.jupiter.api.Test;

class AuthenticationTest {

	/**
	 * Starts each case from a service id and service password, which every case that passes has.
	 */
	private Authentication service() {
		return new Authentication().setServiceId("svc").setServicePassword("secret");
	}

	@Test
	void grantTypeFollowsTheCredentialsAtHand() {
		// A user id and password alone, with no service credentials, are refused.
		assertThrows(InvalidAuthenticationParameter.class,
				() -> new Authentication().setUserId("u").setUserPassword("p").findRequestTokenGrantType());
		// An explicit Password grant is refused when only a service id is set.
		assertThrows(InvalidAuthenticationParameter.class,
				() -> new Authentication().setServiceId("svc").setGrantType(GrantType.Password).findRequestTokenGrantType());

		// An explicit grant type wins even when a user id and password are also set.
		assertEquals(GrantType.ClientCredentials,
				service().setUserId("u").setUserPassword("p").setGrantType(GrantType.ClientCredentials).findRequestTokenGrantType());
		// Without an explicit type, a user id and password give Password, a user id with a refresh
		// token gives ClientUserCredentials, a refresh token alone gives RefreshToken, and the
		// service alone gives ClientCredentials.
		assertEquals(GrantType.Password, service().setUserId("u").setUserPassword("p").findRequestTokenGrantType());
		assertEquals(GrantType.ClientUserCredentials, service().setUserId("u").setRefreshToken("r").findRequestTokenGrantType());
		assertEquals(GrantType.RefreshToken, service().setRefreshToken("r").findRequestTokenGrantType());
		assertEquals(GrantType.ClientCredentials, service().findRequestTokenGrantType());
	}
}
