/*
 * Starts the example service in a fresh Spring context per scenario and drives it over HTTP,
 * against one StubServer for the whole class in which alice is registered. args points the
 * service's API URL, user-info URI and amc-api discovery instance at the stub and appends each
 * test's settings, and start builds the application with AmcSpringBootApplication.getNew. Tokens
 * come either from the stub through an AmcClient for alice or from jwt, which signs its own claims
 * with the stub's key. Each context closes at the end of its try-with-resources block before the
 * next one starts.
 */
package com.zaltelio.amc.examples;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jayway.jsonpath.JsonPath;
import com.zaltelio.amc.client.AmcClient;
import com.zaltelio.amc.client.model.request.SiteRegistRequest;
import com.zaltelio.amc.common.AmcSpringBootApplication;
import com.zaltelio.amc.common.api.ApiRestTemplate;
import com.zaltelio.amc.common.api.msg.AppApiFallback;
import com.zaltelio.amc.common.config.ActuatorConfig;
import com.zaltelio.amc.common.config.DisableCorsConfig;
import com.zaltelio.amc.common.config.LogFilterConfig;
import com.zaltelio.amc.common.constant.TestOptionInfo;
import com.zaltelio.amc.common.model.User;
import com.zaltelio.amc.common.service.FakeAuthenticationService;
import com.zaltelio.amc.stub.StubServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.BufferingClientHttpRequestFactory;
import org.springframework.http.client.SimpleClientHttpRequestFactory;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.authority.AuthorityUtils;
import org.springframework.security.jwt.JwtHelper;
import org.springframework.security.jwt.crypto.sign.MacSigner;
import org.springframework.security.oauth2.common.DefaultOAuth2AccessToken;
import org.springframework.security.oauth2.provider.OAuth2Authentication;
import org.springframework.security.oauth2.provider.OAuth2Request;
import org.springframework.security.oauth2.provider.token.store.JwtAccessTokenConverter;
import org.springframework.web.client.RestTemplate;

/**
 * Each feature of the common library in the example service's Spring context, against the
 * stand-in API server of stubs/.
 */
@ExtendWith(OutputCaptureExtension.class)
class ServiceJobsTest {

	/**
	 * Must equal the stub's signing key, its Settings default, or tokens from jwt fail the
	 * service's signature check.
	 */
	static final String SIGNING_KEY = "amc-stub-signing-key";
	static StubServer stub;

	@BeforeAll
	static void startStub() throws Exception {
		StubServer.Settings settings = new StubServer.Settings();
		// alice needs a password in the stub, whose token endpoint rejects users it does not know.
		settings.users.put("alice", "alice-pw");
		stub = new StubServer(settings).start();
	}

	@AfterAll
	static void stopStub() {
		stub.stop();
	}

	static String[] args(String... more) {
		// server.port=0 gives each context a free port, which url reads back from
		// local.server.port.
		List<String> args = new ArrayList<>(Arrays.asList("--server.port=0", "--amc.url=" + stub.baseUri(),
				"--security.oauth2.resource.user-info-uri=" + stub.baseUri() + "/auth/user",
				"--spring.cloud.discovery.client.simple.instances.amc-api[0].uri=" + stub.baseUri()));
		args.addAll(Arrays.asList(more));
		return args.toArray(new String[0]);
	}

	static ConfigurableApplicationContext start(String... more) {
		return AmcSpringBootApplication.getNew(ExampleService.class).run(args(more));
	}

	static ResponseEntity<String> get(ConfigurableApplicationContext context, String path, String... headers) {
		HttpHeaders httpHeaders = new HttpHeaders();
		// Headers come as name, value pairs; an odd last name has no value and is dropped, since
		// the loop needs both i and i + 1.
		for (int i = 0; i + 1 < headers.length; i += 2) {
			httpHeaders.add(headers[i], headers[i + 1]);
		}
		// TestRestTemplate does not throw on 4xx or 5xx answers, so tests can check error statuses
		// and bodies.
		return new TestRestTemplate().exchange(url(context, path), HttpMethod.GET, new HttpEntity<>(httpHeaders), String.class);
	}

	static String url(ConfigurableApplicationContext context, String path) {
		return "http://127.0.0.1:" + context.getEnvironment().getProperty("local.server.port") + path;
	}

	static String bearer(String token) {
		return "Bearer " + token;
	}

	static AmcClient alice() {
		return AmcClient.newBuilder().setServiceIdAndPassword("amc-client", "amc-secret").setUserIdAndPassword("alice", "alice-pw")
				.setBaseUri(stub.baseUri()).setTokenUri(stub.tokenUri()).build();
	}

	/** A token signed like the stand-in's, with the given authorities. */
	static String jwt(String user, String... authorities) {
		// exp is ten minutes ahead in epoch seconds; the authorities are joined into one JSON
		// array, e.g. ROLE_ACTUATOR gives ["ROLE_ACTUATOR"].
		String claims = String.format("{\"user_name\":\"%s\",\"authorities\":[\"%s\"],\"client_id\":\"amc-client\",\"scope\":[\"read\"],\"exp\":%d}",
				user, String.join("\",\"", authorities), System.currentTimeMillis() / 1000 + 600);
		// MacSigner defaults to HMAC-SHA256, matching the HS256 tokens the stub signs.
		return JwtHelper.encode(claims, new MacSigner(SIGNING_KEY)).getEncoded();
	}

	static <T> T json(ResponseEntity<String> response, String path) {
		return JsonPath.read(response.getBody(), path);
	}

	@Test
	void exceptionsAnswerTheirStatusAndTheErrorForm() {
		try (ConfigurableApplicationContext context = start("--error.page.404=notFoundView")) {
			ResponseEntity<String> siteNotFound = get(context, "/test/site?siteKey=nope");
			assertEquals(404, siteNotFound.getStatusCodeValue());
			// SiteNotFoundException answers 404 with code 4042 and its message; any other
			// exception, as /test/boom below, gives 500 with code 5000.
			assertEquals("4042", json(siteNotFound, "$.result.code"));
			assertEquals("site not registered: nope", json(siteNotFound, "$.result.msg"));

			ResponseEntity<String> boom = get(context, "/test/boom");
			assertEquals(500, boom.getStatusCodeValue());
			assertEquals("5000", json(boom, "$.result.code"));

			ResponseEntity<String> unknown = get(context, "/nowhere", "Accept", "application/json");
			assertEquals(404, unknown.getStatusCodeValue());
			// An unknown path asked for as JSON keeps status 404 but carries the generic code
			// 5000.
			assertEquals("5000", json(unknown, "$.result.code"));

			ResponseEntity<String> page = get(context, "/nowhere", "Accept", "text/html");
			assertEquals(404, page.getStatusCodeValue());
			assertTrue(page.getBody().contains("not found"), page.getBody());
			assertEquals(404, get(context, "/test/site?siteKey=nope", "Accept", "text/html").getStatusCodeValue());
		}
		try (ConfigurableApplicationContext context = start()) {
			// Without error.page.404 even an HTML request for an unknown path gets the JSON error
			// form.
			assertEquals("5000", json(get(context, "/nowhere", "Accept", "text/html"), "$.result.code"));
		}
	}

	/** The response is logged once the filter chain returns, which may be just after the client has it. */
	static boolean logged(CapturedOutput output, String text) {
		// Polls up to 50 times 100 ms, about five seconds, before a last check.
		for (int i = 0; i < 50 && !output.getOut().contains(text); i++) {
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				// With the interrupt flag restored, later sleeps throw at once, so the remaining
				// checks run without waiting.
				Thread.currentThread().interrupt();
			}
		}
		return output.getOut().contains(text);
	}

	@Test
	void requestsAreLoggedWhenLogFilterIsOn(CapturedOutput output) {
		try (ConfigurableApplicationContext context = start("--amc.logFilter=Y")) {
			get(context, "/discovery/count?password=pw-123", "X-Trace", "first", "Authorization", "Bearer token-123", "Cookie", "c=cookie-123");
			get(context, "/test/boom");
			// The request line is already in the output when the client returns; only the status
			// line may lag, so it alone goes through logged.
			assertTrue(output.getOut().contains("[zuul request log] url:/discovery/count"));
			assertTrue(output.getOut().contains("x-trace:first"));
			// The password query value and the Authorization and Cookie values must appear
			// nowhere, while X-Trace is logged lower-cased.
			assertFalse(output.getOut().contains("pw-123") || output.getOut().contains("token-123") || output.getOut().contains("cookie-123"));
			assertTrue(logged(output, "url:/test/boom, status:500"));

			// The buffering factory lets the interceptor read the response body and still hand it
			// to the caller, as a plain response stream can be read only once.
			RestTemplate restTemplate = new RestTemplate(new BufferingClientHttpRequestFactory(new SimpleClientHttpRequestFactory()));
			restTemplate.getInterceptors().add(new LogFilterConfig.RestTemplateLogFilter());
			String count = restTemplate.getForObject(url(context, "/discovery/count"), String.class);
			assertTrue(count.contains("serviceCnt"));
			assertTrue(output.getOut().contains("[REQUEST] Uri : " + url(context, "/discovery/count") + ", Method : GET"));
			assertTrue(output.getOut().contains("response body : " + count));
		}
		try (ConfigurableApplicationContext context = start("--amc.logFilter=N")) {
			// Splitting on the marker counts its occurrences plus one; the same count after the
			// call shows that logFilter=N added no request log.
			int before = output.getOut().split("zuul request log").length;
			get(context, "/discovery/count");
			assertEquals(before, output.getOut().split("zuul request log").length);
		}
	}

	@Test
	void signedInUserComesFromTheTokenAndTheUserInfoUri() throws Exception {
		AmcClient alice = alice();
		SiteRegistRequest site = new SiteRegistRequest();
		site.setSiteName("alice-site");
		// The stub records alice as owner of the new site, so its /auth/user answer lists it among
		// her siteIds.
		alice.site.regist(site);
		String token = alice.getAuthentication().getToken();

		// test.siteKeyService=Y adds the SiteKeyService bean of ServiceTestRoutes, whose value the
		// token converter puts into the sk claim checked below.
		try (ConfigurableApplicationContext context = start("--amc.client.clientId=amc-client", "--test.siteKeyService=Y")) {
			ResponseEntity<String> me = get(context, "/test/me", "Authorization", bearer(token));
			assertEquals(200, me.getStatusCodeValue(), me.getBody());
			assertEquals("alice", json(me, "$.id"));
			assertEquals(true, json(me, "$.session"));
			assertEquals(1, ((List<?>) json(me, "$.siteIds")).size());

			// One extra character breaks the signature, so the service must refuse this token.
			ResponseEntity<String> forged = get(context, "/test/me", "Authorization", bearer(jwt("alice", "ROLE_USER") + "x"));
			assertNotEquals(200, forged.getStatusCodeValue());

			User user = new User();
			user.setId("alice");
			OAuth2Authentication authentication = new OAuth2Authentication(
					new OAuth2Request(null, "amc-client", null, true, null, null, null, null, null),
					new UsernamePasswordAuthenticationToken(user, "N/A", AuthorityUtils.createAuthorityList("ROLE_USER")));
			// An authentication built by hand lets the converter run outside a request; sk must
			// then hold "first-site-of-" plus the user id from SiteKeyService.
			Map<String, ?> claims = context.getBean(JwtAccessTokenConverter.class)
					.convertAccessToken(new DefaultOAuth2AccessToken("value"), authentication);
			assertEquals("first-site-of-alice", claims.get("sk"));
		}
	}

	@Test
	void discoveryListsTheServersOfTheSettings() {
		try (ConfigurableApplicationContext context = start(
				"--spring.cloud.discovery.client.simple.instances.orders[0].uri=http://127.0.0.1:9001",
				"--spring.cloud.discovery.client.simple.instances.orders[1].uri=http://127.0.0.1:9002")) {
			ResponseEntity<String> orders = get(context, "/discovery/servers/orders");
			// $[*].port collects the port of each orders instance in the order of the indexed
			// settings.
			assertEquals(Arrays.asList(9001, 9002), json(orders, "$[*].port"));
			ResponseEntity<String> all = get(context, "/discovery/servers");
			assertEquals(Arrays.asList("http://127.0.0.1:9001", "http://127.0.0.1:9002"), json(all, "$.orders[*].uri"));

			ResponseEntity<String> count = get(context, "/discovery/count");
			assertEquals(3, (int) (Integer) json(count, "$.serviceCnt"));
			assertEquals(4, (int) (Integer) json(count, "$.serverCnt"));
			// Per-service counts come back as plain text, and a service without instances counts 0
			// rather than failing.
			assertEquals("2", get(context, "/discovery/count/orders").getBody());
			assertEquals("0", get(context, "/discovery/count/unknown").getBody());
		}
	}

	@Test
	void actuatorEndpointsBeyondHealthNeedTheActuatorRole() {
		try (ConfigurableApplicationContext context = start()) {
			assertEquals(200, get(context, "/actuator/health").getStatusCodeValue());
			// Health is open; /actuator/env without a token is refused, with ROLE_USER answers
			// 403, and only ROLE_ACTUATOR gets 200.
			assertNotEquals(200, get(context, "/actuator/env").getStatusCodeValue());
			assertEquals(403, get(context, "/actuator/env", "Authorization", bearer(jwt("alice", "ROLE_USER"))).getStatusCodeValue());
			assertEquals(200, get(context, "/actuator/env", "Authorization", bearer(jwt("ops", "ROLE_ACTUATOR"))).getStatusCodeValue());
		}
	}

	@Test
	void feignApiCarriesTheUsersToken() {
		AmcClient alice = alice();
		SiteRegistRequest site = new SiteRegistRequest();
		site.setSiteName("feign-site");
		// No siteKey is sent, so the stub makes up a random one, kept here for the lookups below.
		String siteKey = alice.site.regist(site).get().getSiteKey();
		String token = alice.getAuthentication().getToken();

		// These settings give the ApiRestTemplate its client id, secret, token URI and scopes,
		// which its resource is checked for below.
		try (ConfigurableApplicationContext context = start("--amc.client.clientId=amc-service", "--amc.client.clientSecret=secret",
				"--amc.client.accessTokenUri=" + stub.tokenUri(), "--amc.client.scope=read,write")) {
			ResponseEntity<String> infos = get(context, "/test/site-channel?userId=alice&siteKey=" + siteKey, "Authorization", bearer(token));
			assertEquals(200, infos.getStatusCodeValue(), infos.getBody());
			List<String> siteKeys = json(infos, "$[*].siteKey");
			// The three lookups go by signed-in user, by userId alice and by siteKey; the first
			// two give the same site, the first one alice owns in the stub, since the call carries
			// alice's token, and the last gives the site just registered.
			assertEquals(3, siteKeys.size());
			assertEquals(siteKey, siteKeys.get(2));
			assertEquals(siteKeys.get(0), siteKeys.get(1));

			ApiRestTemplate apiRestTemplate = context.getBean(ApiRestTemplate.class);
			assertEquals("amc-service", apiRestTemplate.getResource().getClientId());
			assertEquals(Arrays.asList("read", "write"), apiRestTemplate.getResource().getScope());

			// An unknown siteKey fails in the stub, and the service answers 500 when no fallback
			// is on.
			assertEquals(500, get(context, "/test/site-channel?userId=alice&siteKey=none", "Authorization", bearer(token)).getStatusCodeValue());
		}
		// With the circuit breaker on, the failing call goes to AppApiFallback, whose ERROR_MSG
		// fills the error form.
		try (ConfigurableApplicationContext context = start("--feign.circuitbreaker.enabled=true")) {
			ResponseEntity<String> failed = get(context, "/test/site-channel?userId=alice&siteKey=none", "Authorization", bearer(token));
			assertEquals(500, failed.getStatusCodeValue());
			assertEquals("5000", json(failed, "$.result.code"));
			assertEquals(AppApiFallback.ERROR_MSG, json(failed, "$.result.msg"));
		}
	}

	@Test
	void testModeLoadsTheTestConfigurationsAndTheFakeUser() {
		try (ConfigurableApplicationContext context = start("--amc.test.mode=Y", "--amc.test.userId=tester")) {
			// Test mode adds TestOptionInfo and DisableCorsConfig and leaves out ActuatorConfig;
			// the amc.test.mode=N context below checks the reverse.
			assertEquals(1, context.getBeansOfType(TestOptionInfo.class).size());
			assertEquals(1, context.getBeansOfType(DisableCorsConfig.class).size());
			assertEquals(0, context.getBeansOfType(ActuatorConfig.class).size());
			// No Authorization header is sent, yet the user is tester, the one named by
			// amc.test.userId.
			assertEquals("tester", json(get(context, "/test/me"), "$.id"));
			// With CORS disabled in test mode, the Origin is echoed back as the allowed origin.
			assertEquals("http://127.0.0.1:3000", get(context, "/discovery/count", "Origin", "http://127.0.0.1:3000").getHeaders()
					.getAccessControlAllowOrigin());
		}
		try (ConfigurableApplicationContext context = AmcSpringBootApplication.initBuilder(new SpringApplicationBuilder(), ExampleService.class)
				.run(args("--amc.test.mode=Y", "--amc.test.option.userid=bob", "--test.userStore=Y"))) {
			ResponseEntity<String> me = get(context, "/test/me");
			assertEquals("bob", json(me, "$.id"));
			assertEquals("BOB", json(me, "$.name"));
		}
		try (ConfigurableApplicationContext context = start("--amc.test.mode=N")) {
			assertEquals(0, context.getBeansOfType(TestOptionInfo.class).size());
			assertEquals(0, context.getBeansOfType(DisableCorsConfig.class).size());
			assertEquals(0, context.getBeansOfType(FakeAuthenticationService.class).size());
			assertEquals(1, context.getBeansOfType(ActuatorConfig.class).size());
			assertFalse(get(context, "/test/me").getStatusCode().is2xxSuccessful());
		}
	}
}
