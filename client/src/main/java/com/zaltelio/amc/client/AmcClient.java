/*
 * Builds a client for the AMC service. The nested Builder gathers credentials, URIs and options,
 * and build() hands it to the private constructor. The constructor picks a plain or security-aware
 * HTTP communicator, creates nine controllers that each receive this client, then stores URI info
 * and default credentials in a ClientContext and resets a SessionStore. Callers then run
 * authorize() and makeSession(), or authorizeAndMakeSession(), through that communicator and the
 * session controller. The accessors at the end read and change the credentials of whatever session
 * the store returns at call time.
 */
package com.zaltelio.amc.client;

import com.zaltelio.amc.client.constant.GrantType;
import com.zaltelio.amc.client.constant.SessionStrategyType;
import com.zaltelio.amc.client.context.ClientContext;
import com.zaltelio.amc.client.context.Session;
import com.zaltelio.amc.client.context.SessionStore;
import com.zaltelio.amc.client.controller.AppController;
import com.zaltelio.amc.client.controller.AudienceController;
import com.zaltelio.amc.client.controller.ContactController;
import com.zaltelio.amc.client.controller.ContentController;
import com.zaltelio.amc.client.controller.SessionController;
import com.zaltelio.amc.client.controller.SharingController;
import com.zaltelio.amc.client.controller.SiteController;
import com.zaltelio.amc.client.controller.TargetController;
import com.zaltelio.amc.client.controller.UserController;
import com.zaltelio.amc.client.exception.InvalidSessionException;
import com.zaltelio.amc.client.http.HttpComunicator;
import com.zaltelio.amc.client.http.NonSecurityHttpComunicator;
import com.zaltelio.amc.client.http.SecurityAwareHttpComunicator;
import com.zaltelio.amc.client.info.Optional;
import com.zaltelio.amc.client.info.RequiredOptional;
import com.zaltelio.amc.client.info.UriInfo;
import com.zaltelio.amc.client.model.Authentication;
import com.zaltelio.amc.client.model.Response;

/**
 * <p> AmcClient is main bridge class. <br>
 * How To use<br>
 * <p>
 * 1. Get AmcClient Builder <br>
 * AmcClient.Builder builder = AmcClient.newBuilder(); <br>
 * <p>
 * 2. Set connection Info <br>
 * builder.setUseSecurity(true)
 * .setUserId(CLIENTID)
 * .setUserPassword(CLIENTSECRET)
 * .setBaseUri(BASE_URI)
 * .setTokenUri(TOKEN_URI);
 * <p>
 * 3. Make AmcClient <br>
 * AmcClient client = builder.build();
 */
public class AmcClient {

	/**
	 * Holds the URI info and the default Authentication taken from the builder; getTokenUri and
	 * makeFullPath read their URIs from it.
	 */
	private ClientContext context;
	/**
	 * Built from the builder's session strategy, or through the one-argument constructor when none
	 * was set; every session accessor below goes through it.
	 */
	private SessionStore sessionStore;

	public ContentController content;
	public AudienceController audience;
	public SiteController site;
	public AppController app;
	public ContactController contact;
	public UserController user;
	public SessionController session;
	public SharingController sharing;
	public TargetController target;

	private HttpComunicator defaultHttpComunicator = null;

	private AmcClient(Builder builder) {
		// useSecurity defaults to true in the builder, so only an explicit setUseSecurity(false)
		// yields the non-security communicator.
		if (!builder.useSecurity) {
			defaultHttpComunicator = new NonSecurityHttpComunicator(this);
		} else {
			defaultHttpComunicator = new SecurityAwareHttpComunicator(this);
		}

		// Each controller receives this client; context and sessionStore are assigned only after
		// these constructors run.
		content = new ContentController(this);
		audience = new AudienceController(this);
		site = new SiteController(this);
		app = new AppController(this);
		contact = new ContactController(this);
		user = new UserController(this);
		session = new SessionController(this);
		sharing = new SharingController(this);
		target = new TargetController(this);

		// One Authentication built from the builder's fields becomes both the context default and
		// the new session's credentials.
		final Authentication auth = builder.getAuthentication();
		context = new ClientContext(builder.amcUriInfo);
		context.setDefaultAuthentication(auth);

		/*초기 설정*/
		if (builder.sessionStrategyType != null) {
			// The store is cleared right after creation and then filled with the builder's
			// credentials and sessionId, which stays null unless setSessionId was called.
			sessionStore = new SessionStore(this, builder.sessionStrategyType);
		} else {
			sessionStore = new SessionStore(this);
		}

		/*새로 생성한 session store 라면 logOut 과 일치함*/
		sessionStore.clearSession();

		/*new session info*/
		sessionStore.getSession()
				.setAuthentication(auth)
				.setSessionId(builder.sessionId);
	}

	/**
	 * Delegates to the communicator chosen in the constructor.
	 */
	public Authentication authorize() {
		return defaultHttpComunicator.authorize();
	}

	/**
	 * make sessionId <br>
	 * Session Concept
	 */
	public void makeSession() {
		// Asks the session controller for a new id; a failed response raises
		// InvalidSessionException and leaves the stored id as it was, otherwise the id replaces
		// the current session's id.
		Response<String> result = this.session.getSessionId();
		if (!result.isSucccess()) {
			throw new InvalidSessionException("fail make session");
		}
		String sessionId = result.get();
		this.sessionStore.getSession().setSessionId(sessionId);
	}


	/**
	 * Runs authorize before makeSession; if makeSession throws, the Authentication from authorize
	 * is never returned to the caller.
	 */
	public Authentication authorizeAndMakeSession() {
		Authentication auth = this.authorize();
		this.makeSession();

		return auth;
	}


	public HttpComunicator getDefaultHttpComunicator() {
		return defaultHttpComunicator;
	}


	public String getTokenUri() {
		return context.getUriInfo().getTokenUri();
	}

	/**
	 * Plain concatenation with no separator handling: a base ending in "/api" plus "/content"
	 * gives ".../api/content", while a base ending in "/" plus "/content" gives a double slash.
	 */
	public String makeFullPath(String path) {
		return context.getUriInfo().getAmcUri() + path;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	/**
	 * Fields marked RequiredOptional or Optional are only collected here; build() does no
	 * validation before handing the builder to the constructor.
	 */
	public static class Builder {
		/*authentication info*/
		@RequiredOptional
		private String userId;
		@RequiredOptional
		private String userPassword;
		@RequiredOptional
		private String serviceId;
		@RequiredOptional
		private String servicePassword;

		@RequiredOptional
		private String token;
		@RequiredOptional
		private String refreshToken;

		@RequiredOptional
		private UriInfo amcUriInfo;

		@Optional
		private boolean useSecurity = true;
		@Optional
		private GrantType tokenGrantType;
		/**
		 * When left null the constructor falls back to SessionStore's one-argument constructor.
		 */
		@Optional
		private SessionStrategyType sessionStrategyType;
		@Optional
		private String sessionId;

		public Builder setUserId(String userId) {
			this.userId = userId;
			return this;
		}

		public Builder setUserPassword(String userPassword) {
			this.userPassword = userPassword;
			return this;
		}

		public Builder setUserIdAndPassword(String userId, String userPassword) {
			this.userId = userId;
			this.userPassword = userPassword;
			return this;
		}

		public Builder setServiceId(String serviceId) {
			this.serviceId = serviceId;
			return this;
		}

		public Builder setServicePassword(String servicePassword) {
			this.servicePassword = servicePassword;
			return this;
		}

		public Builder setServiceIdAndPassword(String serviceId, String servicePassword) {
			this.serviceId = serviceId;
			this.servicePassword = servicePassword;
			return this;
		}

		public Builder setToken(String token) {
			this.token = token;
			return this;
		}

		public Builder setRefreshToken(String refreshToken) {
			this.refreshToken = refreshToken;
			return this;
		}

		/**
		 * A null argument is ignored and keeps any earlier UriInfo; a non-null one replaces it
		 * whole, dropping URIs set earlier through setBaseUri or setTokenUri.
		 */
		public Builder setAmcUriInfo(UriInfo amcUriInfo) {
			if (amcUriInfo != null) {
				this.amcUriInfo = amcUriInfo;
			}
			return this;
		}

		/**
		 * Creates a UriInfo on first use; if one was passed to setAmcUriInfo, that same object is
		 * changed in place.
		 */
		public Builder setBaseUri(String baseUri) {
			if (this.amcUriInfo == null) {
				this.amcUriInfo = new UriInfo();
			}
			this.amcUriInfo.setAmcUri(baseUri);
			return this;
		}

		public Builder setTokenUri(String tokenUri) {
			if (this.amcUriInfo == null) {
				this.amcUriInfo = new UriInfo();
			}
			this.amcUriInfo.setTokenUri(tokenUri);
			return this;
		}

		public Builder setSessionStrategy(SessionStrategyType sessionStrategyType) {
			this.sessionStrategyType = sessionStrategyType;
			return this;
		}

		public Builder setTokenGrantType(GrantType grantType) {
			this.tokenGrantType = grantType;
			return this;
		}

		public Builder setUseSecurity(boolean useSecurity) {
			this.useSecurity = useSecurity;
			return this;
		}

		public Builder setSessionId(String sessionId) {
			this.sessionId = sessionId;
			return this;
		}

		/**
		 * Builds a new Authentication on every call from the current field values; anything not
		 * set, including the grant type, stays null.
		 */
		public Authentication getAuthentication() {
			Authentication authentication = new Authentication();
			authentication.setUserId(userId);
			authentication.setUserPassword(userPassword);
			authentication.setServiceId(serviceId);
			authentication.setServicePassword(servicePassword);
			authentication.setToken(token);
			authentication.setRefreshToken(refreshToken);
			authentication.setGrantType(tokenGrantType);

			return authentication;
		}

		public AmcClient build() {
			return new AmcClient(this);
		}
	}


	public ClientContext getClientContext() {
		return context;
	}

	public Session getSession() {
		return sessionStore.getSession();
	}

	//========
	// INLINE AMCCONTEXT, SESSION GETTER / SETTER
	//========

	public Authentication getAuthentication() {
		// Each accessor fetches the session anew through sessionStore, so it acts on whatever
		// session the store returns at call time.
		return this.getSession().getAuthentication();
	}

	public void setToken(String token) {
		this.getSession().getAuthentication().setToken(token);
	}

	public void setRefreshToken(String refreshToken) {
		this.getSession().getAuthentication().setRefreshToken(refreshToken);
	}

	public void setSessionId(String sessionId) {
		this.getSession().setSessionId(sessionId);
	}

	public void setUserIdAndPassword(String userId, String password) {
		this.getSession().getAuthentication()
				.setUserId(userId)
				.setUserPassword(password);
	}

	/**
	 * Clears only user id and password; the token and refresh token in the same Authentication
	 * remain.
	 */
	public void clearUser() {
		this.getSession().getAuthentication()
				.setUserId(null)
				.setUserPassword(null);
	}

	public void setUserId(String userId) {
		this.getSession().getAuthentication().setUserId(userId);
	}

	public void setUserPassword(String password) {
		this.getSession().getAuthentication().setUserPassword(password);
	}
}
