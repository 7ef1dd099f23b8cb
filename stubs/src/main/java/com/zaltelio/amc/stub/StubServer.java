package com.zaltelio.amc.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * STAND-IN, not the real service: a small replacement for the marketing-cloud API server and its
 * OAuth token endpoint, which are not part of this project. It serves, on a loopback port, the
 * calls that AmcClient and the common library make, keeps what it is sent in memory and answers
 * from that.
 * It has no database, no real sign-in service and none of the real server's other features.
 * <p>
 * Start: {@code java ... com.zaltelio.amc.stub.StubServer port=8089 service=ID:SECRET
 * user=ID:PASSWORD signingKey=KEY sharing=FILE open=false}; every argument is optional.
 */
public class StubServer {

	public static final String TOKEN_PATH = "/oauth/token";
	public static final String SESSION_KEY = "x-auth-token";

	/**
	 * Start settings. Tokens are HS256 JWTs signed with signingKey; open skips every token check.
	 */
	public static class Settings {
		public int port = 0;
		public String serviceId = "amc-client";
		public String servicePassword = "amc-secret";
		public Map<String, String> users = new LinkedHashMap<>();
		public String signingKey = "amc-stub-signing-key";
		public long tokenSeconds = 3600;
		public boolean open = false;
		public String sharingFile;
	}

	/** A non-200 answer: the HTTP status and the error form's code and message. */
	static class ApiError extends RuntimeException {
		private static final long serialVersionUID = 1L;
		final int status;
		final String code;

		ApiError(int status, String code, String msg) {
			super(msg);
			this.status = status;
			this.code = code;
		}
	}

	interface Handler {
		Object handle(Call call);
	}

	/** One request: its parameters from the query, a form or a JSON body, and who makes it. */
	static class Call {
		Map<String, String> params = new HashMap<>();
		JsonObject json;
		String principal;

		String str(String name) {
			if (json != null && json.has(name) && !json.get(name).isJsonNull()) {
				JsonElement e = json.get(name);
				return e.isJsonPrimitive() ? e.getAsString() : e.toString();
			}
			String value = params.get(name);
			return value == null || value.isEmpty() ? null : value;
		}

		String required(String name) {
			String value = str(name);
			if (value == null) throw new ApiError(400, "4000", name + " is empty");
			return value;
		}

		int integer(String name, int defaultValue) {
			String value = str(name);
			return value == null ? defaultValue : Integer.parseInt(value);
		}

		List<String> list(String name) {
			if (json != null && json.has(name) && json.get(name).isJsonArray()) {
				List<String> values = new ArrayList<>();
				json.getAsJsonArray(name).forEach(e -> values.add(e.getAsString()));
				return values;
			}
			String value = str(name);
			return value == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(value.split(",")));
		}
	}

	private final Gson gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
	private final Settings settings;
	private final Map<String, Handler> routes = new HashMap<>();
	private HttpServer server;

	private final Map<String, String> passwords = new HashMap<>();
	private final Map<String, JsonObject> users = new LinkedHashMap<>();
	private final Map<String, String> accessTokens = new HashMap<>();
	private final Map<String, String> refreshTokens = new HashMap<>();
	private final Map<String, String> sessions = new HashMap<>();
	private final Map<String, JsonObject> sites = new LinkedHashMap<>();
	private final Map<String, Set<String>> siteAccess = new HashMap<>();
	private final List<JsonObject> apps = new ArrayList<>();
	private final Map<Long, JsonObject> audiences = new LinkedHashMap<>();
	private final Map<Long, Map<String, JsonObject>> audienceUsers = new HashMap<>();
	private final Map<String, List<JsonObject>> contacts = new HashMap<>();
	private final List<JsonObject> contents = new ArrayList<>();
	private final Map<String, List<String>> scrolls = new HashMap<>();
	private final List<JsonObject> sharings = new ArrayList<>();
	private final Map<Long, Integer> costDeductions = new HashMap<>();
	private final Map<String, Map<Long, Integer>> failCounts = new HashMap<>();
	private final AtomicLong sequence = new AtomicLong(1);

	public StubServer(Settings settings) {
		this.settings = settings;
		settings.users.forEach((id, password) -> addUser(id, password, id, null));
		routes();
	}

	public static void main(String[] args) throws IOException {
		Settings settings = new Settings();
		settings.port = 8089;
		for (String arg : args) {
			String[] kv = arg.split("=", 2);
			String value = kv.length > 1 ? kv[1] : "true";
			switch (kv[0]) {
			case "port": settings.port = Integer.parseInt(value); break;
			case "service": settings.serviceId = value.split(":", 2)[0]; settings.servicePassword = value.split(":", 2)[1]; break;
			case "user": settings.users.put(value.split(":", 2)[0], value.split(":", 2)[1]); break;
			case "signingKey": settings.signingKey = value; break;
			case "sharing": settings.sharingFile = value; break;
			case "open": settings.open = Boolean.parseBoolean(value); break;
			default: throw new IllegalArgumentException("unknown argument: " + arg);
			}
		}
		StubServer stub = new StubServer(settings).start();
		System.out.println("stand-in API server on " + stub.baseUri() + ", token URI " + stub.tokenUri());
	}

	public synchronized StubServer start() throws IOException {
		if (settings.sharingFile != null) {
			JsonParser.parseString(new String(Files.readAllBytes(Paths.get(settings.sharingFile)), StandardCharsets.UTF_8))
					.getAsJsonArray().forEach(e -> sharings.add(e.getAsJsonObject()));
		}
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", settings.port), 0);
		server.createContext("/", this::serve);
		server.start();
		return this;
	}

	public void stop() {
		server.stop(0);
	}

	public String baseUri() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public String tokenUri() {
		return baseUri() + TOKEN_PATH;
	}

	/** Revokes every access token and session id, as the server does when they expire. */
	public synchronized void revokeTokens() {
		accessTokens.clear();
		sessions.clear();
	}

	/** The contacts of a site as they were sent, encoded. */
	public synchronized List<JsonObject> contacts(String siteKey) {
		return new ArrayList<>(contacts.getOrDefault(siteKey, Collections.emptyList()));
	}

	/** The content items registered for a site. */
	public synchronized List<JsonObject> contents(String siteKey) {
		return contents.stream().filter(c -> siteKey.equals(c.get("siteKey").getAsString())).collect(Collectors.toList());
	}

	// ---- HTTP plumbing

	private void serve(HttpExchange exchange) throws IOException {
		int status = 200;
		Object body;
		try {
			Call call = parse(exchange);
			String path = exchange.getRequestURI().getPath();
			String route = exchange.getRequestMethod() + " " + path;
			Handler handler = routes.get(route);
			boolean tokenCall = route.equals("POST " + TOKEN_PATH);
			if (handler == null && !tokenCall) throw new ApiError(404, "4040", "no such path: " + path);
			synchronized (this) {
				if (tokenCall) {
					body = token(call, exchange.getRequestHeaders().getFirst("Authorization"));
				} else {
					call.principal = authenticate(exchange);
					body = handler.handle(call);
				}
			}
		} catch (ApiError e) {
			status = e.status;
			body = error(e.code, e.getMessage());
		} catch (RuntimeException e) {
			status = 500;
			body = error("5000", String.valueOf(e));
		}
		byte[] bytes = (body instanceof String ? (String) body : gson.toJson(body)).getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", body instanceof String ? "text/plain;charset=UTF-8" : "application/json;charset=UTF-8");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private Call parse(HttpExchange exchange) throws IOException {
		Call call = new Call();
		readForm(exchange.getRequestURI().getRawQuery(), call.params);
		String body;
		try (InputStream in = exchange.getRequestBody()) {
			body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
		if (contentType != null && contentType.startsWith("application/json") && !body.isEmpty()) {
			call.json = JsonParser.parseString(body).getAsJsonObject();
		} else {
			readForm(body, call.params);
		}
		return call;
	}

	private static void readForm(String form, Map<String, String> params) {
		if (form == null || form.isEmpty()) return;
		for (String pair : form.split("&")) {
			String[] kv = pair.split("=", 2);
			params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
		}
	}

	private static Map<String, Object> error(String code, String msg) {
		Map<String, Object> result = new LinkedHashMap<>();
		result.put("code", code);
		result.put("msg", msg);
		return Collections.singletonMap("result", result);
	}

	private static Map<String, Object> success() {
		Map<String, Object> result = new LinkedHashMap<>();
		result.put("code", "0000");
		result.put("msg", "success");
		return result;
	}

	// ---- tokens and sessions

	/** Who makes the call: the user or client of a valid Bearer token or session id, else 401. */
	private String authenticate(HttpExchange exchange) {
		String sessionId = exchange.getRequestHeaders().getFirst(SESSION_KEY);
		if (sessionId != null && sessions.containsKey(sessionId)) return sessions.get(sessionId);
		String authorization = exchange.getRequestHeaders().getFirst("Authorization");
		if (authorization != null && authorization.startsWith("Bearer ")) {
			// Bearer tokens are accepted by looking them up in accessTokens, with no check of
			// signature or exp, so a token stays valid until revokeTokens clears it; a resource
			// server that verifies JWTs rejects one once its exp has passed.
			String principal = accessTokens.get(authorization.substring(7));
			if (principal != null) return principal;
		}
		if (settings.open) return null;
		throw new ApiError(401, "4010", "invalid token or session");
	}

	private Object token(Call call, String authorization) {
		String expected = "Basic " + Base64.getEncoder().encodeToString(
				(settings.serviceId + ":" + settings.servicePassword).getBytes(StandardCharsets.UTF_8));
		if (!expected.equals(authorization)) throw new ApiError(401, "4010", "invalid client credentials");

		String grantType = String.valueOf(call.str("grant_type"));
		String user;
		// Bad user credentials, an unknown refresh token and an unsupported grant type answer 401
		// with this stub's result form, whereas the OAuth 2.0 standard answers such grant errors
		// with 400 and an error field such as invalid_grant or unsupported_grant_type.
		switch (grantType) {
		case "password":
			user = call.str("username");
			if (user == null || !String.valueOf(passwords.get(user)).equals(call.str("password"))) {
				throw new ApiError(401, "4010", "bad user credentials");
			}
			break;
		case "client_user_credentials":
			user = call.str("user_name");
			if (!passwords.containsKey(user)) throw new ApiError(401, "4010", "unknown user");
			break;
		case "refresh_token":
			String refreshToken = String.valueOf(call.str("refresh_token"));
			if (!refreshTokens.containsKey(refreshToken)) throw new ApiError(401, "4010", "invalid refresh token");
			user = refreshTokens.remove(refreshToken);
			break;
		case "client_credentials":
			user = null;
			break;
		default:
			throw new ApiError(401, "4010", "unsupported grant type: " + grantType);
		}

		String accessToken = jwt(user);
		accessTokens.put(accessToken, user != null ? user : settings.serviceId);
		// A refresh token is issued for every grant, client_credentials included, although the
		// OAuth 2.0 standard says none should be included for that grant.
		String refreshToken = UUID.randomUUID().toString();
		refreshTokens.put(refreshToken, user);

		Map<String, Object> answer = new LinkedHashMap<>();
		answer.put("access_token", accessToken);
		answer.put("token_type", "bearer");
		answer.put("refresh_token", refreshToken);
		answer.put("expires_in", settings.tokenSeconds);
		return answer;
	}

	/** An HS256 JWT as Spring's resource servers read it: user_name, authorities, client_id, exp. */
	private String jwt(String user) {
		JsonObject claims = new JsonObject();
		if (user != null) {
			claims.addProperty("user_name", user);
			JsonArray authorities = new JsonArray();
			authorities.add("ROLE_USER");
			claims.add("authorities", authorities);
		}
		claims.addProperty("client_id", settings.serviceId);
		JsonArray scope = new JsonArray();
		scope.add("read");
		claims.add("scope", scope);
		claims.addProperty("exp", System.currentTimeMillis() / 1000 + settings.tokenSeconds);
		claims.addProperty("jti", UUID.randomUUID().toString());
		Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
		String content = encoder.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
				+ "." + encoder.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
		try {
			Mac mac = Mac.getInstance("HmacSHA256");
			mac.init(new SecretKeySpec(settings.signingKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
			return content + "." + encoder.encodeToString(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)));
		} catch (java.security.GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	// ---- data helpers

	private JsonObject addUser(String id, String password, String name, String email) {
		passwords.put(id, password);
		JsonObject user = new JsonObject();
		user.addProperty("id", id);
		user.addProperty("name", name);
		user.addProperty("email", email);
		users.put(id, user);
		return user;
	}

	/** A user as the client's User and the common library's User read it, with the sites it owns. */
	private JsonObject userView(String id) {
		JsonObject user = users.get(id);
		if (user == null) throw new ApiError(404, "4040", "user not found: " + id);
		JsonObject view = user.deepCopy();
		JsonArray siteKeys = new JsonArray();
		JsonArray siteIds = new JsonArray();
		JsonArray appIds = new JsonArray();
		for (JsonObject site : sites.values()) {
			if (id.equals(site.get("userId").getAsString())) {
				siteKeys.add(site.get("siteKey"));
				siteIds.add(site.get("seq"));
			}
		}
		for (JsonObject app : apps) {
			if (siteKeys.contains(app.get("siteKey"))) appIds.add(app.get("seq"));
		}
		JsonArray roleIds = new JsonArray();
		roleIds.add("USER");
		view.add("siteKeys", siteKeys);
		view.add("siteIds", siteIds);
		view.add("appIds", appIds);
		view.add("roleIds", roleIds);
		view.addProperty("timezone", "+09:00");
		view.addProperty("certifyYn", "Y");
		return view;
	}

	private JsonObject site(String siteKey) {
		JsonObject site = sites.get(siteKey);
		if (site == null) throw new ApiError(404, "4042", "site not registered: " + siteKey);
		return site;
	}

	private boolean canSee(String principal, JsonObject site) {
		return principal == null || principal.equals(site.get("userId").getAsString())
				|| siteAccess.getOrDefault(site.get("siteKey").getAsString(), Collections.emptySet()).contains(principal);
	}

	private JsonObject audience(Long seq) {
		JsonObject audience = audiences.get(seq);
		if (audience == null) throw new ApiError(404, "4040", "audience not found: " + seq);
		audience.addProperty("userCount", audienceUsers.get(seq).size());
		return audience;
	}

	/** The users registered to the site's audiences, in order of registration. */
	private Map<String, JsonObject> siteUsers(String siteKey) {
		Map<String, JsonObject> result = new LinkedHashMap<>();
		for (JsonObject audience : audiences.values()) {
			if (siteKey.equals(audience.get("siteKey").getAsString())) {
				result.putAll(audienceUsers.get(audience.get("seq").getAsLong()));
			}
		}
		return result;
	}

	private static boolean hasTag(JsonObject user, Set<String> tags) {
		if (!user.has("tags") || !user.get("tags").isJsonArray()) return false;
		for (JsonElement tag : user.getAsJsonArray("tags")) {
			if (tags.contains(tag.getAsString().toLowerCase())) return true;
		}
		return false;
	}

	/** One page; number counts from firstPage (0 or 1, as each path takes it). */
	private static Map<String, Object> page(List<?> all, int number, int size, int firstPage) {
		int from = Math.max(0, (number - firstPage) * size);
		Map<String, Object> page = new LinkedHashMap<>();
		page.put("content", all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
		page.put("number", number);
		page.put("size", size);
		page.put("totalElements", all.size());
		page.put("totalPages", (all.size() + size - 1) / size);
		return page;
	}

	/**
	 * A page of a scroll: the first call snapshots the ids under a new scroll id; a page past the
	 * end of a scroll answers 404, which ends the client's iteration.
	 */
	private Map<String, Object> scroll(Call call, List<String> ids) {
		String scrollId = call.str("audienceScrollId");
		if (scrollId == null || !scrolls.containsKey(scrollId)) {
			scrollId = UUID.randomUUID().toString();
			scrolls.put(scrollId, ids);
		}
		List<String> snapshot = scrolls.get(scrollId);
		int page = call.integer("page", 0);
		int size = call.integer("size", 20);
		if (page > 0 && page * size >= snapshot.size()) throw new ApiError(404, "4040", "scroll ended");
		Map<String, Object> answer = new LinkedHashMap<>();
		answer.put("audienceScrollId", scrollId);
		answer.put("totalCount", snapshot.size());
		answer.put("users", page(snapshot, page, size, 0).get("content"));
		return answer;
	}

	private static int count(JsonElement value) {
		return value == null || value.isJsonNull() ? 0 : value.getAsInt();
	}

	// ---- routes

	private void routes() {
		routes.put("GET /sessionId", call -> {
			String sessionId = UUID.randomUUID().toString();
			sessions.put(sessionId, call.principal);
			return sessionId;
		});

		routes.put("POST /api/site/create", call -> {
			String siteKey = call.str("siteKey") != null ? call.str("siteKey") : UUID.randomUUID().toString();
			if (sites.containsKey(siteKey)) throw new ApiError(409, "4090", "site already exists: " + siteKey);
			JsonObject site = new JsonObject();
			site.addProperty("seq", sequence.getAndIncrement());
			site.addProperty("siteKey", siteKey);
			site.addProperty("channelKey", UUID.randomUUID().toString());
			site.addProperty("userId", String.valueOf(call.principal));
			sites.put(siteKey, site);
			return editSite(site, call);
		});
		routes.put("POST /api/site/edit", call -> editSite(site(call.required("siteKey")), call));
		routes.put("POST /api/site", call -> site(call.required("siteKey")));
		routes.put("POST /api/site/list", call -> page(sites.values().stream().filter(s -> canSee(call.principal, s))
				.collect(Collectors.toList()), call.integer("page", 0), call.integer("size", 20), 0));
		routes.put("POST /api/site/delete", call -> {
			sites.remove(site(call.required("siteKey")).get("siteKey").getAsString());
			return success();
		});
		routes.put("POST /auth/site/permit", call -> {
			String userId = call.required("userId");
			for (String siteKey : call.list("siteKeys")) {
				site(siteKey);
				siteAccess.computeIfAbsent(siteKey, k -> new LinkedHashSet<>()).add(userId);
			}
			return success();
		});
		routes.put("POST /api/site/deny-access-otheruser", call -> {
			String userId = call.str("userId");
			for (String siteKey : call.list("siteKeys")) {
				Set<String> access = siteAccess.getOrDefault(site(siteKey).get("siteKey").getAsString(), new LinkedHashSet<>());
				if (userId == null) access.clear(); else access.remove(userId);
			}
			return success();
		});

		routes.put("POST /api/app/android", call -> addApp(call, "a", "packageName"));
		routes.put("POST /api/app/ios", call -> addApp(call, "i", "bundleId"));
		routes.put("POST /api/app/web", call -> addApp(call, "w", "url"));
		routes.put("GET /api/app", call -> {
			String siteKey = site(call.required("siteKey")).get("siteKey").getAsString();
			return apps.stream().filter(a -> siteKey.equals(a.get("siteKey").getAsString())).collect(Collectors.toList());
		});

		routes.put("POST /api/audience/create", call -> {
			JsonObject audience = new JsonObject();
			long seq = sequence.getAndIncrement();
			audience.addProperty("audienceSeq", seq);
			audience.addProperty("seq", seq);
			audience.addProperty("siteKey", site(call.required("siteKey")).get("siteKey").getAsString());
			audience.addProperty("audienceName", call.required("audienceName"));
			audience.addProperty("description", call.str("description"));
			audiences.put(seq, audience);
			audienceUsers.put(seq, new LinkedHashMap<>());
			return audience(seq);
		});
		routes.put("POST /api/audience/info/list", call -> {
			List<String> channelKeys = call.list("channelKeys");
			String name = call.str("audienceName");
			List<JsonObject> found = new ArrayList<>();
			for (Long seq : audiences.keySet()) {
				JsonObject audience = audience(seq);
				JsonObject site = sites.get(audience.get("siteKey").getAsString());
				if ((channelKeys.contains(audience.get("siteKey").getAsString()) || site != null && channelKeys.contains(site.get("channelKey").getAsString()))
						&& (name == null || audience.get("audienceName").getAsString().contains(name))) {
					found.add(audience);
				}
			}
			return page(found, call.integer("page", 0), call.integer("size", 20), 0);
		});
		routes.put("POST /api/audience/users", call -> {
			String siteKey = call.required("siteKey");
			Long seq = call.str("audienceSeq") != null ? Long.valueOf(call.str("audienceSeq")) : null;
			for (JsonObject audience : audiences.values()) {
				if (seq == null && siteKey.equals(audience.get("siteKey").getAsString())
						&& audience.get("audienceName").getAsString().equals(call.str("audienceName"))) {
					seq = audience.get("seq").getAsLong();
				}
			}
			if (seq == null || !siteKey.equals(audience(seq).get("siteKey").getAsString())) {
				throw new ApiError(404, "4040", "audience not found in site " + siteKey);
			}
			Map<String, JsonObject> registered = audienceUsers.get(seq);
			if ("true".equals(call.str("syncContactList"))) registered.clear();
			if (call.json != null && call.json.has("users") && call.json.get("users").isJsonArray()) {
				for (JsonElement user : call.json.getAsJsonArray("users")) {
					registered.put(user.getAsJsonObject().get("userId").getAsString(), user.getAsJsonObject());
				}
			}
			return success();
		});

		routes.put("POST /api/contacts/el", call -> {
			String siteKey = site(call.required("siteKey")).get("siteKey").getAsString();
			List<JsonObject> stored = contacts.computeIfAbsent(siteKey, k -> new ArrayList<>());
			if ("true".equals(call.str("syncContact"))) stored.clear();
			for (JsonElement contact : call.json.getAsJsonArray("contacts")) {
				JsonObject copy = contact.getAsJsonObject().deepCopy();
				copy.addProperty("enc", call.str("enc"));
				stored.add(copy);
			}
			return success();
		});
		routes.put("POST /api/contact/list", call -> scroll(call,
				new ArrayList<>(audienceUsers.getOrDefault(Long.valueOf(call.required("audienceSeq")), Collections.emptyMap()).keySet())));
		routes.put("GET /api/contact/tag/list", call -> {
			Set<String> tags = Collections.singleton(call.required("tag").toLowerCase());
			return scroll(call, siteUsers(call.required("siteKey")).values().stream().filter(u -> hasTag(u, tags))
					.map(u -> u.get("userId").getAsString()).collect(Collectors.toList()));
		});

		routes.put("POST /api/content", call -> {
			site(call.required("siteKey"));
			call.required("title");
			contents.add(call.json.deepCopy());
			return success();
		});

		routes.put("GET /auth/user", call -> userView(String.valueOf(call.principal)));
		routes.put("POST /auth/user", call -> {
			String id = call.required("id");
			if (users.containsKey(id)) throw new ApiError(409, "4090", "user already exists: " + id);
			addUser(id, call.required("password"), call.required("name"), call.str("email"));
			return userView(id);
		});
		routes.put("PUT /auth/user", call -> {
			String id = call.required("id");
			JsonObject user = users.get(id);
			if (user == null) throw new ApiError(404, "4040", "user not found: " + id);
			if (call.str("name") != null) user.addProperty("name", call.str("name"));
			if (call.str("email") != null) user.addProperty("email", call.str("email"));
			if (call.str("password") != null) passwords.put(id, call.str("password"));
			return userView(id);
		});
		routes.put("DELETE /auth/user", call -> {
			String id = call.required("id");
			if (users.remove(id) == null) throw new ApiError(404, "4040", "user not found: " + id);
			passwords.remove(id);
			return success();
		});

		routes.put("GET /api/sharing/request/list", call -> sharingList(call, "requestSiteKey"));
		routes.put("GET /api/sharing/receive/list", call -> sharingList(call, "receiveSiteKey"));
		routes.put("POST /api/sharing/banner/info", call -> {
			String siteKey = call.required("siteKey");
			call.required("msgKey");
			List<String> seqs = call.list("sharingSeqs");
			Map<String, JsonObject> banners = new LinkedHashMap<>();
			for (String userId : call.list("userIds")) {
				for (JsonObject sharing : sharings) {
					String seq = sharing.get("seq").getAsString();
					if (siteKey.equals(sharing.get("receiveSiteKey").getAsString()) && "Y".equals(sharing.get("status").getAsString())
							&& (seqs.isEmpty() || seqs.contains(seq)) && sharing.getAsJsonArray("userIds").contains(new JsonPrimitive(userId))) {
						JsonObject banner = new JsonObject();
						banner.addProperty("sharingSeq", sharing.get("seq").getAsLong());
						banner.add("imageUrl", sharing.get("imageUrl"));
						banner.add("landingUrl", sharing.get("landingUrl"));
						banner.add("description", sharing.get("description"));
						banner.add("sharingPrice", sharing.get("sharingPrice"));
						banner.addProperty("deductCount", costDeductions.getOrDefault(sharing.get("seq").getAsLong(), 0));
						banner.addProperty("failCount", failCounts.getOrDefault(userId, Collections.emptyMap()).getOrDefault(sharing.get("seq").getAsLong(), 0));
						banners.put(userId, banner);
						break;
					}
				}
			}
			return banners;
		});
		routes.put("POST /api/sharing/banner/cost", call -> {
			call.required("siteKey");
			JsonObject deductions = call.json.getAsJsonObject("sharingCostDeductions");
			JsonObject fails = call.json.getAsJsonObject("sharingFailCount");
			if ((deductions == null || deductions.size() == 0) && (fails == null || fails.size() == 0)) {
				throw new ApiError(400, "4000", "sharing count is empty");
			}
			if (deductions != null) {
				deductions.entrySet().forEach(e -> costDeductions.merge(Long.valueOf(e.getKey()), count(e.getValue()), Integer::sum));
			}
			if (fails != null) {
				fails.entrySet().forEach(user -> user.getValue().getAsJsonObject().entrySet().forEach(e -> failCounts
						.computeIfAbsent(user.getKey(), k -> new HashMap<>()).merge(Long.valueOf(e.getKey()), count(e.getValue()), Integer::sum)));
			}
			return success();
		});

		routes.put("POST /api/ma/target/ids", call -> {
			String siteKey = site(call.required("siteKey")).get("siteKey").getAsString();
			JsonObject target = call.json.getAsJsonObject("target");
			Map<String, JsonObject> candidates = siteUsers(siteKey);
			Set<String> ids = new LinkedHashSet<>();
			switch (target.get("type").getAsString()) {
			case "all":
				ids.addAll(candidates.keySet());
				break;
			case "audience":
				ids.addAll(audienceUsers.getOrDefault(target.get("audienceId").getAsLong(), Collections.emptyMap()).keySet());
				break;
			case "tag":
				Set<String> tags = new LinkedHashSet<>();
				target.getAsJsonArray("tags").forEach(t -> tags.add(t.getAsString()));
				candidates.values().stream().filter(u -> hasTag(u, tags)).forEach(u -> ids.add(u.get("userId").getAsString()));
				break;
			default:
				throw new ApiError(400, "4001", "target type not supported here: " + target.get("type").getAsString());
			}
			List<String> result = new ArrayList<>(candidates.keySet());
			if (target.get("reverseTarget").getAsBoolean()) result.removeAll(ids); else result = new ArrayList<>(ids);
			return page(result, call.integer("page", 1), call.integer("size", 20), 1);
		});

		routes.put("GET /siteChannelInfo", call -> {
			JsonObject site = null;
			if (call.str("siteKey") != null) {
				site = site(call.str("siteKey"));
			} else {
				String owner = call.str("userId") != null ? call.str("userId") : call.principal;
				for (JsonObject s : sites.values()) {
					if (site == null && s.get("userId").getAsString().equals(owner)) site = s;
				}
				if (site == null) throw new ApiError(404, "4042", "no site of user " + owner);
			}
			JsonObject info = new JsonObject();
			info.add("siteKey", site.get("siteKey"));
			info.add("channelKey", site.get("channelKey"));
			info.add("siteSeq", site.get("seq"));
			info.add("channelSeq", site.get("seq"));
			info.add("businessType", site.get("businessType"));
			return info;
		});
	}

	private JsonObject editSite(JsonObject site, Call call) {
		site.addProperty("siteName", call.required("siteName"));
		site.addProperty("siteUrl", call.str("siteUrl"));
		site.addProperty("businessType", call.str("businessType"));
		site.addProperty("webFlag", call.str("webFlag"));
		site.addProperty("appFlag", call.str("appFlag"));
		return site;
	}

	private JsonObject addApp(Call call, String platform, String idField) {
		JsonObject app = new JsonObject();
		app.addProperty("seq", sequence.getAndIncrement());
		app.addProperty("appKey", UUID.randomUUID().toString());
		app.addProperty("siteKey", site(call.required("siteKey")).get("siteKey").getAsString());
		app.addProperty("appName", call.required("appName"));
		app.addProperty("platform", platform);
		app.addProperty(idField, call.required(idField));
		apps.add(app);
		return app;
	}

	private Map<String, Object> sharingList(Call call, String siteField) {
		String siteKey = call.required("siteKey");
		String status = call.str("status");
		List<JsonObject> found = sharings.stream()
				.filter(s -> siteKey.equals(s.get(siteField).getAsString()) && (status == null || status.equals(s.get("status").getAsString())))
				.collect(Collectors.toList());
		return page(found, call.integer("page", 1), call.integer("size", 20), 1);
	}
}
