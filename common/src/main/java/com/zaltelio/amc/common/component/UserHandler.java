/*
 * Finds the current application User for web requests and builds the parts that plug it into
 * Spring Security OAuth2 JWT handling. getUser looks first in the security context stored in the
 * HTTP session and then in SecurityContextHolder. getUserFromAuthServer calls a user-info
 * endpoint, first giving the rest template the request's bearer token when its client context has
 * none. ResourceServerUserDetailsInSessionService combines the session and auth-server lookups;
 * JwtUserAwareTokenConverterConfigurer installs CustomUserAuthenticationConverter, which loads
 * that UserDetails when decoding tokens and writes the username, authorities and sk site key when
 * encoding them. The public lookups swallow exceptions and return null.
 */
package com.zaltelio.amc.common.component;

import com.zaltelio.amc.common.model.User;
import com.zaltelio.amc.common.model.UserSession;
import com.zaltelio.amc.common.service.SiteKeyService;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.security.oauth2.resource.JwtAccessTokenConverterConfigurer;
import org.springframework.http.ResponseEntity;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.AuthorityUtils;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.context.SecurityContextImpl;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.security.oauth2.client.OAuth2RestTemplate;
import org.springframework.security.oauth2.common.DefaultOAuth2AccessToken;
import org.springframework.security.oauth2.common.OAuth2AccessToken;
import org.springframework.security.oauth2.provider.OAuth2Authentication;
import org.springframework.security.oauth2.provider.authentication.OAuth2AuthenticationDetails;
import org.springframework.security.oauth2.provider.token.DefaultAccessTokenConverter;
import org.springframework.security.oauth2.provider.token.DefaultUserAuthenticationConverter;
import org.springframework.security.oauth2.provider.token.store.JwtAccessTokenConverter;
import org.springframework.util.StringUtils;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * com.zaltelio.amc.common.component.UserHandler
 *
 */
public class UserHandler {

	private static final Logger log = LoggerFactory.getLogger(UserHandler.class);

	public static final String KEY_USER_DETAILS_HEADER = "USER_DETAILS";

	/**
	 * Session attribute name under which Spring Security stores the SecurityContext by default;
	 * getUserFromSession reads it.
	 */
	public static final String KEY_SECURITY_CONTEXT = "SPRING_SECURITY_CONTEXT";

	public static User getUserFromAuthServer(OAuth2RestTemplate restTemplate , String userInfoUri) {
		try {
			// A token already in the client context is reused as it is; the context is filled from
			// the current request only when it is empty.
			OAuth2AccessToken existingToken = restTemplate.getOAuth2ClientContext().getAccessToken();
			if (existingToken == null) {
				// This is the raw token value that the resource-server filter stored as a request
				// attribute; it is null outside a request or when no token is present.
				String token = UserHandler.getToken();
				if (token == null) {
					return null;
				}
				DefaultOAuth2AccessToken accessToken = new DefaultOAuth2AccessToken(token);
				// The token type is set to lowercase bearer, which the template uses for the
				// Authorization header prefix.
				accessToken.setTokenType("Bearer".toLowerCase());
				// The token is stored in the template's shared client context, so later calls on
				// the same template skip the request lookup.
				restTemplate.getOAuth2ClientContext().setAccessToken(accessToken);
			}

			ResponseEntity<User> response = restTemplate.getForEntity(userInfoUri, User.class);
			return response.getBody();
		} catch (Exception e) {
			log.error("error(get user from auth server)", e);
			return null;
		}
	}

	/**
	 * getSession(false) never creates a session, so a request without one yields null here.
	 */
	private static User getUserFromSession() {
		HttpSession session = UserHandler.getSession();
		if (session != null) {
			Object securityImpl = session.getAttribute(KEY_SECURITY_CONTEXT);
			if (securityImpl != null && securityImpl instanceof SecurityContextImpl) {
				Authentication auth = ((SecurityContextImpl) securityImpl).getAuthentication();
				if (auth != null && auth.getPrincipal() instanceof User) {
					return (User) auth.getPrincipal();
				}
			}
		}
		return null;
	}

	/**
	 * Unlike the session lookup, this accepts only an OAuth2Authentication, so a
	 * UsernamePasswordAuthenticationToken whose principal is a User gives null.
	 */
	private static User getUserFromSecurityContext() {

		Authentication auth = SecurityContextHolder.getContext().getAuthentication();
		if (auth != null && auth instanceof OAuth2Authentication && auth.getPrincipal() instanceof User) {
			return (User) auth.getPrincipal();
		}
		return null;
	}

	/**
	 * The session is checked first, so a User stored there wins over whatever the holder carries.
	 */
	public static User getUser() {
		User user = null;
		try {
			user = getUserFromSession();

			if (user != null) {
				return user;
			} else {
				user = getUserFromSecurityContext();
				if (user == null) {
					// When the holder has no authentication, building this message throws, and the
					// catch below logs instead; either way user stays null.
					log.warn("user not found in session or security context. user:{}",
							SecurityContextHolder.getContext().getAuthentication().getPrincipal());
				}
			}
		} catch (Exception e) {
			log.warn("user not found.");
		}
		return user;
	}

	public static HttpSession getSession() {
		try {
			// currentRequestAttributes throws IllegalStateException on a thread with no bound
			// request, and the cast fails for non-servlet attributes; both cases give null.
			ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
			return attr.getRequest().getSession(false);
		} catch (Exception e) {
			// it's ok
		}
		return null;
	}

	 public static String getToken() {
		 String token = null;
		 try {
			 // Outside a request-bound thread this throws, and the token stays null.
			 token = (String) ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes()).getRequest()
		               .getAttribute(OAuth2AuthenticationDetails.ACCESS_TOKEN_VALUE);
		 } catch (Exception e) {
			 // token not got. it's ok
		 }

		 return token;
	 }

	/**
	 * session 에서 user 정보를 가져오고, 없으면 auth server 에서 가져오는 UserDetailsService 구현
	 */
	public static class ResourceServerUserDetailsInSessionService implements UserDetailsService {

		private final String userInfoUri;
		private final OAuth2RestTemplate restTemplate;

		public ResourceServerUserDetailsInSessionService(String userInfoUri, OAuth2RestTemplate restTemplate) {
			this.userInfoUri = userInfoUri;
			this.restTemplate = restTemplate;
		}

		/**
		 * This result is used when neither source yields a user; it is null, so callers of
		 * loadUserByUsername must accept a null UserDetails, as extractAuthentication does.
		 */
		public UserDetails getAnomymousUser() {
			return null;
		}

		@Override
		public UserDetails loadUserByUsername(String username) throws UsernameNotFoundException {
			try {
				// try to load user from session.
				{
					User user = UserHandler.getUserFromSession();
					if (user != null) {
						return new UserSession(user);
					}
				}
				// try to load user from auth service by token.
				// resource serer 에서 auth server 를 통해서 user 정보를 가져온다
				if (restTemplate != null && !StringUtils.isEmpty(userInfoUri)) {

					// This step is skipped when no template or URI was given; otherwise the result
					// is wrapped in UserSession just like the session one.
					User user = UserHandler.getUserFromAuthServer(restTemplate, userInfoUri);
					if (user != null) {
						return new UserSession(user);
					}
				}
			} catch (Exception e) {
				log.error("load user error.", e);
			}
			return getAnomymousUser();
		}
	}

	/**
	 * JwtAccessTokenConverter 에 CustomUserAuthenticationConverter 를 설정한다.
	 */
	public static class JwtUserAwareTokenConverterConfigurer implements JwtAccessTokenConverterConfigurer {

		private final UserDetailsService userDetailsService;

		/**
		 * This is optional; if it is left null, the converter writes no sk claim.
		 */
		private SiteKeyService siteKeyService;

		public JwtUserAwareTokenConverterConfigurer(UserDetailsService userDetailsService) {
			this.userDetailsService = userDetailsService;
		}

		/**
		 * Handed on to the CustomUserAuthenticationConverter, which then writes the sk claim.
		 */
		public void setSiteKeyService(SiteKeyService siteKeyService) {
			// Call this before configure, which copies the current value into a new converter; a
			// later call does not reach converters already built.
			this.siteKeyService = siteKeyService;
		}

		@Override
		public void configure(JwtAccessTokenConverter converter) {

			// Replaces the JwtAccessTokenConverter's access-token converter with a fresh default
			// one whose user part is the custom converter.
			DefaultAccessTokenConverter accessTokenConverter = new DefaultAccessTokenConverter();
			CustomUserAuthenticationConverter userAccessConverter = new CustomUserAuthenticationConverter(
					userDetailsService);
			userAccessConverter.setSiteKeyService(siteKeyService);

			accessTokenConverter.setUserTokenConverter(userAccessConverter);
			converter.setAccessTokenConverter(accessTokenConverter);
		}
	}

	/**
	 * Jwt 토큰에 사용자와 관련된 id 정보를 기록하기 위한 converter.
	 * JwtUserAwareTokenConverterConfigurer 에서 설정된다.
	 */
	public static class CustomUserAuthenticationConverter extends DefaultUserAuthenticationConverter {

		/**
		 * Claim key under which convertUserAuthentication writes the user's first site key.
		 */
		public static final String FIRST_SITE_KEY = "sk";

		private UserDetailsService userDetailsService;
		private Collection<? extends GrantedAuthority> defaultAuthorities;

		private SiteKeyService siteKeyService;

		public CustomUserAuthenticationConverter(UserDetailsService userDetailsService) {
			super();

			this.userDetailsService = userDetailsService;
		}

		@Override
		public Authentication extractAuthentication(Map<String, ?> map) {
			// Without a user_name claim, no user authentication is built and the token stays
			// client-only.
			if (!map.containsKey(USERNAME)) {
				return null;
			}

			Object principal = map.get(USERNAME);
			Collection<? extends GrantedAuthority> authorities = getAuthorities(map);

			// A UserDetails that is found replaces both the principal and the token's authorities;
			// on null, the raw name and the claim authorities stay.
			if (userDetailsService != null) {
				UserDetails user = userDetailsService.loadUserByUsername((String) map.get(USERNAME));
				if (user != null) {
					//   principal을 custom user 객체로 바꾸기
					authorities = user.getAuthorities();
					principal = user;
				}
			}
			return new UsernamePasswordAuthenticationToken(principal, "N/A", authorities);
		}

		/**
		 * The authorities claim may be a comma-separated string or a collection; for example, the
		 * list [ROLE_A, ROLE_B] becomes "ROLE_A,ROLE_B" and then two authorities. A missing claim
		 * falls back to defaultAuthorities.
		 */
		protected Collection<? extends GrantedAuthority> getAuthorities(Map<String, ?> map) {
			if (!map.containsKey(AUTHORITIES)) {
				return defaultAuthorities;
			}
			Object authorities = map.get(AUTHORITIES);
			if (authorities instanceof String) {
				return AuthorityUtils.commaSeparatedStringToAuthorityList((String) authorities);
			}
			if (authorities instanceof Collection) {
				return AuthorityUtils
						.commaSeparatedStringToAuthorityList(StringUtils.collectionToCommaDelimitedString(
								(Collection<?>) authorities));
			}
			// Any other claim type, such as a number, aborts the extraction with this exception.
			throw new IllegalArgumentException("Authorities must be either a String or a Collection");
		}

		@Override
		public Map<String, ?> convertUserAuthentication(Authentication authentication) {
			// LinkedHashMap keeps the claim order: user_name, then authorities, then sk.
			Map<String, Object> response = new LinkedHashMap<String, Object>();
			response.put(USERNAME, authentication.getName());
			// An empty authority set is left out instead of being written as an empty claim.
			if (authentication.getAuthorities() != null && !authentication.getAuthorities().isEmpty()) {
				response.put(AUTHORITIES, AuthorityUtils.authorityListToSet(authentication.getAuthorities()));
			}
			Object principal = authentication.getPrincipal();
			if (siteKeyService != null && principal != null && principal instanceof User) {
				User user = (User) principal;

				// The key is looked up each time a token is encoded, and a null result is still
				// put under sk.
				String firstSiteKey = siteKeyService.getFirstSiteKey(user);

				response.put(FIRST_SITE_KEY, firstSiteKey);
			}

			return response;
		}


		public void setSiteKeyService(SiteKeyService siteKeyService) {
			this.siteKeyService = siteKeyService;
		}
	}

}
