/*
 * Routes and beans the example service picks up in its tests: the routes throw the exceptions the
 * error handling maps, report the current user and call the AppApi client three ways, and Beans
 * adds an error view plus beans switched on by settings. AppApi is looked up through an
 * ObjectProvider per request, so the controller starts even in contexts that define no AppApi
 * bean.
 */
package com.zaltelio.amc.examples;

import com.zaltelio.amc.common.api.msg.AppApi;
import com.zaltelio.amc.common.component.UserHandler;
import com.zaltelio.amc.common.exception.SiteNotFoundException;
import com.zaltelio.amc.common.model.SiteChannelInfo;
import com.zaltelio.amc.common.model.User;
import com.zaltelio.amc.common.model.UserSession;
import com.zaltelio.amc.common.service.SiteKeyService;

import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.oauth2.client.DefaultOAuth2ClientContext;
import org.springframework.security.oauth2.client.OAuth2ClientContext;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.View;

/**
 * What a service's own code adds in the tests: routes that use the common library's parts, and
 * the beans some tests give the service (each turned on by a test.* setting).
 */
@RestController
public class ServiceTestRoutes {

	private final ObjectProvider<AppApi> appApi;

	public ServiceTestRoutes(ObjectProvider<AppApi> appApi) {
		this.appApi = appApi;
	}

	@GetMapping("/test/site")
	public String site(@RequestParam String siteKey) {
		// Always throws; the error handling answers it with 404 and code 4042, as ServiceJobsTest
		// checks.
		throw new SiteNotFoundException("site not registered: " + siteKey);
	}

	@GetMapping("/test/boom")
	public String boom() {
		throw new IllegalStateException("boom");
	}

	@GetMapping("/test/me")
	public Map<String, Object> me() {
		User user = UserHandler.getUser();
		Map<String, Object> me = new LinkedHashMap<>();
		me.put("id", user.getId());
		me.put("name", user.getName());
		me.put("siteIds", user.getSiteIds());
		// Tells a UserSession apart from a plain User; the tests expect true for a token user.
		me.put("session", user instanceof UserSession);
		return me;
	}

	@GetMapping("/test/site-channel")
	public List<SiteChannelInfo> siteChannel(@RequestParam String userId, @RequestParam String siteKey) {
		AppApi api = appApi.getObject();
		// The list keeps the order signed-in user, given userId, siteKey, which the test reads by
		// index.
		return Arrays.asList(api.getSiteChannelInfoByLoginUserId(), api.getSiteChannelInfoByUserId(userId),
				api.getSiteChannelInfoBySiteKey(siteKey));
	}

	@Configuration
	public static class Beans {

		/** The error page view that error.page.404=notFoundView names. */
		@Bean
		public View notFoundView() {
			return new View() {
				@Override
				public String getContentType() {
					return "text/html";
				}

				@Override
				public void render(Map<String, ?> model, HttpServletRequest request, HttpServletResponse response) throws IOException {
					// The model is ignored, so every page rendered by this view shows the same
					// text.
					response.setContentType(getContentType());
					response.getWriter().write("<html><body>not found</body></html>");
				}
			};
		}

		/** The client context the ApiRestTemplate needs. */
		@Bean
		@ConditionalOnProperty("amc.client.clientId")
		public OAuth2ClientContext oauth2ClientContext() {
			// @ConditionalOnProperty with only a name matches when the property is set to any
			// value other than false.
			return new DefaultOAuth2ClientContext();
		}

		@Bean
		@ConditionalOnProperty("test.siteKeyService")
		public SiteKeyService siteKeyService() {
			// Answers "first-site-of-" plus the user id, e.g. first-site-of-alice, which the token
			// converter test expects in sk.
			return user -> "first-site-of-" + user.getId();
		}

		/** A service's own user store, named by amc.test.userid in test mode. */
		@Bean
		@Primary
		@ConditionalOnProperty("test.userStore")
		public UserDetailsService userStore() {
			// @Primary puts this store ahead of any other UserDetailsService; it accepts every
			// username, e.g. bob gives a UserSession with id bob and name BOB.
			return username -> {
				User user = new User();
				user.setId(username);
				user.setName(username.toUpperCase());
				return new UserSession(user);
			};
		}
	}
}
