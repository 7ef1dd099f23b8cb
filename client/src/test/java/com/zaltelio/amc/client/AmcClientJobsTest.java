/*
 * Runs each AmcClient job end to end against two StubServer instances started once for the whole
 * class. One server needs authorization and knows users alice and bob. The other is opened with
 * open=true and answers without a token. Helpers build clients, register sites and fill an
 * audience. Each test then drives one service area and checks both the parsed objects and what the
 * server stored, read through its accessors. All tests share the main server's state, so most of
 * them register a fresh site and check only data under its key.
 */
package com.zaltelio.amc.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zaltelio.amc.client.constant.ContentType;
import com.zaltelio.amc.client.constant.EncryptType;
import com.zaltelio.amc.client.constant.SharingStatus;
import com.zaltelio.amc.client.constant.TargetType;
import com.zaltelio.amc.client.exception.AuthenticationException;
import com.zaltelio.amc.client.exception.InvalidAuthenticationParameter;
import com.zaltelio.amc.client.exception.InvalidParameterException;
import com.zaltelio.amc.client.model.AudienceScrollResponse;
import com.zaltelio.amc.client.model.IteratorResponse;
import com.zaltelio.amc.client.model.Page;
import com.zaltelio.amc.client.model.Response;
import com.zaltelio.amc.client.model.request.AndroidAppRegistRequest;
import com.zaltelio.amc.client.model.request.AppListRequest;
import com.zaltelio.amc.client.model.request.AudienceCreateRequest;
import com.zaltelio.amc.client.model.request.AudienceMultiUserRegistRequest;
import com.zaltelio.amc.client.model.request.AudienceRequest;
import com.zaltelio.amc.client.model.request.AudienceUser;
import com.zaltelio.amc.client.model.request.ContactRegistRequest;
import com.zaltelio.amc.client.model.request.ContactRequest;
import com.zaltelio.amc.client.model.request.ContactTagRequest;
import com.zaltelio.amc.client.model.request.ContentRequest;
import com.zaltelio.amc.client.model.request.IosAppRegistRequest;
import com.zaltelio.amc.client.model.request.SharingBannerRequest;
import com.zaltelio.amc.client.model.request.SharingCostRequest;
import com.zaltelio.amc.client.model.request.SharingReceiveListRequest;
import com.zaltelio.amc.client.model.request.SharingReqListRequest;
import com.zaltelio.amc.client.model.request.SiteAccessDenyRequest;
import com.zaltelio.amc.client.model.request.SiteAccessPermitRequest;
import com.zaltelio.amc.client.model.request.SiteDeleteRequest;
import com.zaltelio.amc.client.model.request.SiteListRequest;
import com.zaltelio.amc.client.model.request.SiteRegistRequest;
import com.zaltelio.amc.client.model.request.SiteRequest;
import com.zaltelio.amc.client.model.request.SiteUpdateRequest;
import com.zaltelio.amc.client.model.request.TargetForm;
import com.zaltelio.amc.client.model.request.TargetRequest;
import com.zaltelio.amc.client.model.request.UserRegistRequest;
import com.zaltelio.amc.client.model.request.UserUpdateRequest;
import com.zaltelio.amc.client.model.request.WebAppRegistRequest;
import com.zaltelio.amc.client.model.response.App;
import com.zaltelio.amc.client.model.response.Audience;
import com.zaltelio.amc.client.model.response.Contact;
import com.zaltelio.amc.client.model.response.Sharing;
import com.zaltelio.amc.client.model.response.Site;
import com.zaltelio.amc.client.model.response.UserSharingBanner;
import com.zaltelio.amc.client.util.HttpComunicator;
import com.zaltelio.amc.common.security.ContactSecurityUtil;
import com.zaltelio.amc.stub.StubServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Each client job, through AmcClient against the stand-in API server of stubs/.
 */
class AmcClientJobsTest {

	/**
	 * This server turns away calls without authorization with 401 and error code "4010".
	 */
	static StubServer stub;
	static StubServer openStub;

	@BeforeAll
	static void startStubs() throws Exception {
		StubServer.Settings settings = new StubServer.Settings();
		// Passwords follow the user + "-pw" pattern that client(user) relies on.
		settings.users.put("alice", "alice-pw");
		settings.users.put("bob", "bob-pw");
		// getPath yields a usable file path only while the resource sits on disk, not inside a
		// jar.
		settings.sharingFile = AmcClientJobsTest.class.getResource("/sharing.json").getPath();
		stub = new StubServer(settings).start();

		StubServer.Settings open = new StubServer.Settings();
		// With open set, a client whose security is off gets successful calls from this server.
		open.open = true;
		openStub = new StubServer(open).start();
	}

	@AfterAll
	static void stopStubs() {
		stub.stop();
		openStub.stop();
	}

	static AmcClient.Builder builder() {
		// Every client shares the service id and secret and the main server's URIs. Callers add
		// user credentials or a refresh token on top.
		return AmcClient.newBuilder().setServiceIdAndPassword("amc-client", "amc-secret")
				.setBaseUri(stub.baseUri()).setTokenUri(stub.tokenUri());
	}

	static AmcClient client(String user) {
		// The password is derived from the name, so client("nobody") sends nobody-pw for a user
		// the server does not have.
		return builder().setUserIdAndPassword(user, user + "-pw").build();
	}

	static String registSite(AmcClient client, String name) {
		SiteRegistRequest request = new SiteRegistRequest();
		request.setSiteName(name);
		request.setUrl("http://127.0.0.1/" + name);
		Response<Site> response = client.site.regist(request);
		// The response message is passed as the failure text, so a failed registration shows the
		// server's reason.
		assertTrue(response.isSucccess(), response.getMsg());
		return response.get().getSiteKey();
	}

	/**
	 * The display name is set to the user id.
	 */
	static AudienceUser user(String userId, String... tags) {
		AudienceUser user = new AudienceUser();
		user.setUserId(userId);
		user.setName(userId);
		user.setTags(Arrays.asList(tags));
		return user;
	}

	/** A site with an audience of three users: u1 and u3 tagged shoes, u2 bags. */
	static long audienceOfThree(AmcClient client, String siteKey) {
		AudienceCreateRequest create = new AudienceCreateRequest();
		create.setSiteKey(siteKey);
		create.setAudienceName("buyers");
		// get() is called without a success check and the boxed audienceSeq is unboxed, so a
		// failed create ends the test here.
		long seq = client.audience.create(create).get().getAudienceSeq();

		AudienceMultiUserRegistRequest users = new AudienceMultiUserRegistRequest();
		users.setSiteKey(siteKey);
		users.setAudienceSeq(seq);
		// Tags are sent in mixed case. Later tag lookups for "shoes" or "SHOES" find u1 and u3 but
		// not u2, which shows matching ignores case.
		users.setUsers(Arrays.asList(user("u1", "Shoes"), user("u2", "bags"), user("u3", "shoes", "hats")));
		assertTrue(client.audience.registUsers(users).isSucccess());
		return seq;
	}

	@Test
	void authorizeForEachGrantType() {
		// A password grant returns a refresh token. That token alone then authorizes a second
		// client, and service credentials alone also get a token.
		String refreshToken = client("alice").authorize().getRefreshToken();
		assertNotNull(refreshToken);
		assertNotNull(builder().setRefreshToken(refreshToken).build().authorize().getToken());
		assertNotNull(builder().build().authorize().getToken());
		// A second use of the same refresh token is refused, so refresh tokens are expected to
		// work only once.
		assertThrows(AuthenticationException.class, () -> builder().setRefreshToken(refreshToken).build().authorize());

		// A user id given without a password still authorizes, and the user service then answers
		// for bob.
		AmcClient byUser = builder().setUserId("bob").build();
		byUser.authorize();
		assertEquals("bob", byUser.user.get().get().getId());

		// A wrong service secret fails, and the error text must carry neither the user password
		// nor a Basic authorization value.
		AuthenticationException refused = assertThrows(AuthenticationException.class,
				() -> builder().setServiceIdAndPassword("amc-client", "wrong").setUserIdAndPassword("alice", "alice-pw").build().authorize());
		assertFalse(refused.getMessage().contains("alice-pw") || refused.getMessage().contains("Basic "), refused.getMessage());
		assertThrows(AuthenticationException.class, () -> client("nobody").authorize());
		// With no credentials at all, the failure is a distinct parameter exception rather than an
		// authentication refusal.
		assertThrows(InvalidAuthenticationParameter.class,
				() -> AmcClient.newBuilder().setBaseUri(stub.baseUri()).setTokenUri(stub.tokenUri()).build().authorize());
	}

	@Test
	void sessionCarriesCallsAndTokensAreRenewed() {
		AmcClient client = client("alice");
		client.authorizeAndMakeSession();
		assertNotNull(client.getSession().getSessionId());

		// The bogus token does not stop the next call once a session exists.
		client.setToken("not-a-token");
		assertNotNull(registSite(client, "by-session"));

		// After the server revokes its tokens, a call still succeeds, and the client ends up
		// holding a new token instead of the bogus one.
		stub.revokeTokens();
		assertNotNull(registSite(client, "after-revoke"));
		assertNotEquals("not-a-token", client.getAuthentication().getToken());

		// Changing credentials on a live client makes the next call run as bob.
		client.setUserIdAndPassword("bob", "bob-pw");
		assertEquals("bob", client.user.get().get().getId());
	}

	@Test
	void withoutSecurityCallsGoWithoutToken() {
		AmcClient open = AmcClient.newBuilder().setUseSecurity(false)
				.setBaseUri(openStub.baseUri()).setTokenUri(openStub.tokenUri()).build();
		SiteRegistRequest request = new SiteRegistRequest();
		request.setSiteName("open");
		assertTrue(open.site.regist(request).isSucccess());
		// With security off, authorize yields an authentication whose token is null.
		assertNull(open.authorize().getToken());

		// The same setup against the main server gets 401 and error code "4010" back inside the
		// Response, with no exception thrown.
		AmcClient closed = builder().setUseSecurity(false).build();
		Response<Site> rejected = closed.site.regist(request);
		assertEquals(401, rejected.getHttpStatusCode());
		assertEquals("4010", rejected.getErrorCode());

		// Port 1 is unreachable, and the failure shows as the Response.ERROR status code instead
		// of an exception.
		AmcClient unreachable = AmcClient.newBuilder().setUseSecurity(false).setBaseUri("http://127.0.0.1:1").build();
		assertEquals(Response.ERROR, unreachable.site.regist(request).getHttpStatusCode());
	}

	@Test
	void sites() {
		AmcClient alice = client("alice");
		AmcClient bob = client("bob");
		String first = registSite(alice, "first");
		String second = registSite(alice, "second");

		SiteUpdateRequest update = new SiteUpdateRequest();
		update.setSiteKey(first);
		update.setSiteName("renamed");
		assertEquals("renamed", alice.site.update(update).get().getSiteName());

		SiteRequest get = new SiteRequest();
		get.setSiteKey(first);
		Site site = alice.site.get(get).get();
		assertEquals("renamed", site.getSiteName());
		assertEquals("N", site.getWebFlag());

		SiteListRequest list = new SiteListRequest();
		// Asking for page 2 at size 1 returns one site. The total is checked with at least 2, not
		// equal to 2, because other tests also register sites for alice.
		list.setSize(1);
		list.setPage(2);
		Page<Site> page = alice.site.getList(list).get();
		assertEquals(1, page.getContent().size());
		assertTrue(page.getTotalElements() >= 2);

		SiteDeleteRequest delete = new SiteDeleteRequest();
		delete.setSiteKey(first);
		assertTrue(alice.site.delete(delete).isSucccess());
		// After a delete, the same get request returns 404.
		assertEquals(404, alice.site.get(get).getHttpStatusCode());

		SiteAccessPermitRequest permit = new SiteAccessPermitRequest();
		permit.setUserId("bob");
		permit.addSiteKey(second);
		// Once alice permits bob, bob's own site list includes the site. Denying removes it again.
		assertTrue(alice.site.permitSiteAccessOtherUser(permit).isSucccess());
		assertTrue(siteKeys(bob).contains(second));

		SiteAccessDenyRequest deny = new SiteAccessDenyRequest();
		deny.setUserId("bob");
		deny.addSiteKey(second);
		assertTrue(alice.site.denyMySiteAccessOtherUser(deny).isSucccess());
		assertFalse(siteKeys(bob).contains(second));

		AmcClient neverAuthorized = client("alice");
		// An empty request fails validation before any token is fetched, which the null token
		// below confirms.
		assertThrows(InvalidParameterException.class, () -> neverAuthorized.site.regist(new SiteRegistRequest()));
		assertNull(neverAuthorized.getAuthentication().getToken());
	}

	static List<String> siteKeys(AmcClient client) {
		SiteListRequest list = new SiteListRequest();
		// A size of 100 is large enough to fetch every site from one test run in a single page.
		list.setSize(100);
		return client.site.getList(list).get().getContent().stream().map(Site::getSiteKey).collect(Collectors.toList());
	}

	@Test
	void apps() {
		AmcClient client = client("alice");
		String siteKey = registSite(client, "apps");
		AndroidAppRegistRequest android = new AndroidAppRegistRequest();
		android.setSiteKey(siteKey);
		android.setAppName("shop-android");
		android.setPackageName("com.example.shop");
		IosAppRegistRequest ios = new IosAppRegistRequest();
		ios.setSiteKey(siteKey);
		ios.setAppName("shop-ios");
		ios.setBundleId("com.example.shop.ios");
		WebAppRegistRequest web = new WebAppRegistRequest();
		web.setSiteKey(siteKey);
		web.setAppName("shop-web");
		web.setUrl("http://127.0.0.1/shop");
		assertEquals("com.example.shop", client.app.regist(android).get().getPackageName());
		assertEquals("com.example.shop.ios", client.app.regist(ios).get().getBundleId());
		assertNotNull(client.app.regist(web).get().getAppKey());

		AppListRequest list = new AppListRequest();
		list.setSiteKey(siteKey);
		List<App> apps = client.app.getList(list).get();
		// The platform codes come back in registration order: Android, then iOS, then web.
		assertEquals(Arrays.asList("a", "i", "w"), apps.stream().map(App::getPlatform).collect(Collectors.toList()));
	}

	@Test
	void audiences() {
		AmcClient client = client("alice");
		String siteKey = registSite(client, "audiences");
		long seq = audienceOfThree(client, siteKey);
		AudienceCreateRequest other = new AudienceCreateRequest();
		other.setSiteKey(siteKey);
		other.setAudienceName("visitors");
		assertTrue(client.audience.create(other).isSucccess());

		AudienceRequest list = new AudienceRequest();
		// The sort is by creation order: the audience with three users comes first, and the empty
		// "visitors" audience comes second with a count of 0.
		list.addChannelKey(siteKey);
		List<Audience> audiences = client.audience.get(list).get().getContent();
		assertEquals(2, audiences.size());
		assertEquals(seq, audiences.get(0).getAudienceSeq());
		assertEquals(3, audiences.get(0).getUserCount());
		assertEquals(0, audiences.get(1).getUserCount());
	}

	static Contact contact(String email, String phone) {
		Contact contact = new Contact();
		// The customer id reuses the email.
		contact.setCustId(email);
		contact.setEmail(email);
		contact.setPhone(phone);
		return contact;
	}

	@Test
	void contacts() {
		AmcClient client = client("alice");
		String siteKey = registSite(client, "contacts");

		ContactRegistRequest sha = new ContactRegistRequest();
		sha.setSiteKey(siteKey);
		// No encrypt type is set, yet the stored email below equals the SHA digest of the plain
		// address, so SHA is what the request uses by default.
		sha.setContacts(new ArrayList<>(Arrays.asList(contact("a@example.com", "010-1111"))));
		assertTrue(client.contact.regist(sha).isSucccess());

		ContactRegistRequest he = new ContactRegistRequest();
		he.setSiteKey(siteKey);
		he.setEncryptType(EncryptType.HE_SITE);
		// c's phone is null and stays null, because encoding passes nulls through.
		he.setContacts(new ArrayList<>(Arrays.asList(contact("b@example.com", "010-2222"), contact("c@example.com", null))));
		assertTrue(client.contact.regist(he).isSucccess());
		// Stored rows now run a, b, c, a. Row 3 equals row 0 because the SHA digest gives the same
		// output for the same input each time.
		assertTrue(client.contact.regist(sha).isSucccess());

		List<JsonObject> stored = stub.contacts(siteKey);
		assertEquals(com.zaltelio.amc.common.security.ContactSecurityUtil.encrypt("a@example.com",
				com.zaltelio.amc.common.constant.EncryptType.SHA, (String) null), stored.get(0).get("email").getAsString());
		assertEquals(stored.get(0).get("email"), stored.get(3).get("email"));
		assertEquals("he_site", stored.get(1).get("enc").getAsString());
		assertNotEquals("b@example.com", stored.get(1).get("email").getAsString());
		// The row decrypts with the site key, though the request never set a key, so HE_SITE
		// encryption uses the site key.
		com.zaltelio.amc.common.model.Contact read = ContactSecurityUtil.decrypt(new Gson().fromJson(stored.get(1),
				com.zaltelio.amc.common.model.Contact.class), com.zaltelio.amc.common.constant.EncryptType.HE_SITE, siteKey);
		assertEquals("b@example.com", read.getEmail());
		assertEquals("010-2222", read.getPhone());

		long seq = audienceOfThree(client, siteKey);
		ContactRequest onePage = new ContactRequest();
		onePage.setAudienceSeq(String.valueOf(seq));
		// A size of 2 returns only u1 and u2, while the total still counts all three users.
		onePage.setSize(2);
		AudienceScrollResponse first = client.contact.get(onePage).get();
		assertEquals(Arrays.asList("u1", "u2"), first.getUsers());
		assertEquals(3, first.getTotalCount());

		ContactRequest walk = new ContactRequest();
		walk.setAudienceSeq(String.valueOf(seq));
		walk.setSize(1);
		List<String> users = new ArrayList<>();
		// next() returns null after the last page. A failed page is skipped rather than ending the
		// loop, and with size 1 the three pages give u1, u2 and u3.
		for (IteratorResponse<AudienceScrollResponse> page = client.contact.getIterator(walk); page != null; page = page.next()) {
			if (page.isSucccess()) users.addAll(page.get().getUsers());
		}
		assertEquals(Arrays.asList("u1", "u2", "u3"), users);

		ContactTagRequest tag = new ContactTagRequest();
		tag.setSiteKey(siteKey);
		tag.setTag("shoes");
		tag.setSize(1);
		List<String> tagged = new ArrayList<>();
		for (IteratorResponse<AudienceScrollResponse> page = client.contact.getIterator(tag); page != null; page = page.next()) {
			if (page.isSucccess()) tagged.addAll(page.get().getUsers());
		}
		assertEquals(Arrays.asList("u1", "u3"), tagged);
	}

	@Test
	void content() {
		AmcClient client = client("alice");
		String siteKey = registSite(client, "content");
		ContentRequest request = new ContentRequest();
		request.setSiteKey(siteKey);
		request.setType(ContentType.EMAIL);
		request.setTitle("winter letter");
		request.setTags(Arrays.asList("shoes", "sale"));
		assertTrue(client.content.regist(request).isSucccess());
		// The type goes out as its enum name, and both tags are kept.
		JsonObject stored = stub.contents(siteKey).get(0);
		assertEquals("EMAIL", stored.get("type").getAsString());
		assertEquals(2, stored.getAsJsonArray("tags").size());
	}

	@Test
	void users() {
		UserRegistRequest regist = new UserRegistRequest();
		regist.setId("carol");
		regist.setPassword("carol-pw");
		regist.setName("Carol");
		assertEquals("Carol", client("alice").user.regist(regist).get().getName());
		// Registering the same id a second time gives 409.
		assertEquals(409, client("alice").user.regist(regist).getHttpStatusCode());

		AmcClient carol = client("carol");
		assertEquals("Carol", carol.user.get().get().getName());

		UserUpdateRequest update = new UserUpdateRequest();
		update.setId("carol");
		update.setEmail("carol@example.com");
		assertEquals("carol@example.com", carol.user.update(update).get().getEmail());
		// An update that sets only the email leaves the name intact.
		assertEquals("Carol", carol.user.get().get().getName());

		assertTrue(carol.user.delete("carol").isSucccess());
		// After the delete, the deleted user's own client gets 404.
		assertEquals(404, carol.user.get().getHttpStatusCode());
	}

	@Test
	void sharing() {
		AmcClient client = client("alice");
		SharingReqListRequest requested = new SharingReqListRequest();
		requested.setSiteKey("site-a");
		List<Sharing> requests = client.sharing.getReqList(requested).get().getContent();
		assertEquals(2, requests.size());
		// Request tags come back as a list in their stored order.
		assertEquals(Arrays.asList("shoes", "bags"), requests.get(0).getReqTags());

		SharingReceiveListRequest received = new SharingReceiveListRequest();
		received.setSiteKey("site-b");
		received.setStatus(SharingStatus.ACTIVATION);
		// The ACTIVATION filter returns sharings 101 and 103, in that order.
		assertEquals(Arrays.asList(101L, 103L), client.sharing.getReceiveList(received).get().getContent().stream()
				.map(Sharing::getSeq).collect(Collectors.toList()));

		SharingBannerRequest banner = new SharingBannerRequest();
		banner.setSiteKey("site-b");
		banner.setMsgKey("msg-1");
		banner.setUserIds(Arrays.asList("u1", "u3", "u9"));
		Map<String, UserSharingBanner> banners = client.sharing.getUserSharingBanner(banner).get();
		// u9 has no banner, so the map holds keys only for u1 and u3.
		assertEquals(new HashSet<>(Arrays.asList("u1", "u3")), banners.keySet());
		assertEquals(103L, banners.get("u3").getSharingSeq());

		SharingCostRequest cost = new SharingCostRequest();
		cost.setSiteKey("site-b");
		// This sets the deduct count of sharing 101 to 3. u1's banner then reads 3, which ties u1
		// to sharing 101.
		cost.setSharingCostDeductCnt(101L, 3);
		assertTrue(client.sharing.changeSharingCost(cost).isSucccess());
		assertEquals(3, client.sharing.getUserSharingBanner(banner).get().get("u1").getDeductCount());

		SharingCostRequest empty = new SharingCostRequest();
		empty.setSiteKey("site-b");
		// A cost request with no entries is rejected on the client side before it is sent.
		assertThrows(InvalidParameterException.class, () -> client.sharing.changeSharingCost(empty));
	}

	@Test
	void targets() {
		AmcClient client = client("alice");
		String siteKey = registSite(client, "targets");
		long seq = audienceOfThree(client, siteKey);

		TargetForm audience = new TargetForm();
		audience.setType(TargetType.AUDIENCE);
		audience.setAudienceId(seq);
		TargetRequest byAudience = new TargetRequest();
		byAudience.setSiteKey(siteKey);
		byAudience.setTarget(audience);
		assertEquals(Arrays.asList("u1", "u2", "u3"), client.target.getIds(byAudience).get().getContent());

		TargetForm tag = new TargetForm();
		tag.setType(TargetType.TAG);
		tag.addTag("SHOES");
		TargetRequest byTag = new TargetRequest();
		byTag.setSiteKey(siteKey);
		byTag.setTarget(tag);
		assertEquals(Arrays.asList("u1", "u3"), client.target.getIds(byTag).get().getContent());
		tag.setReverseTarget(true);
		// Reversing the tag target returns the audience members without the tag, which is only u2.
		assertEquals(Arrays.asList("u2"), client.target.getIds(byTag).get().getContent());
	}

	@Test
	void staticFormPost() {
		// The static post needs no client object. Against the open server it returns code 200,
		// with the raw JSON body in msg.
		com.zaltelio.amc.client.model.Result created = HttpComunicator.executePost(openStub.baseUri() + "/api/site/create",
				Map.of("siteName", "posted"));
		assertEquals(200, created.getCode());
		assertTrue(created.getMsg().contains("\"siteName\":\"posted\""));

		com.zaltelio.amc.client.model.Result rejected = HttpComunicator.executePost(stub.baseUri() + "/api/site/create",
				Map.of("siteName", "posted"));
		// The same post to the main server carries no token and gets 401.
		assertEquals(401, rejected.getCode());
		// An unreachable host yields Result.ERROR rather than an exception.
		assertEquals(com.zaltelio.amc.client.model.Result.ERROR,
				HttpComunicator.executePost("http://127.0.0.1:1/none", Map.of("a", "b"), 500).getCode());
	}
}
