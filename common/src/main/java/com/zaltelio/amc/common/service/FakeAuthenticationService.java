/*
 * Produces a fixed OAuth2 authentication whatever the input, acting as both an
 * AuthenticationManager and a TokenExtractor. authenticate delegates to getFakeAuthentication,
 * which pairs a client request from getClientInfo with a user authentication. That user is a real
 * UserDetails when the optional UserDetailsService and TestOptionInfo beans are present and a test
 * user id is set. Otherwise it is the hand-built user from getUserInfo. extract never reads the
 * request and returns a stub that reports itself authenticated.
 */
package com.zaltelio.amc.common.service;

import com.zaltelio.amc.common.constant.GrantType;
import com.zaltelio.amc.common.constant.RoleType;
import com.zaltelio.amc.common.constant.TestOptionInfo;
import com.zaltelio.amc.common.model.User;
import com.zaltelio.amc.common.model.UserDefaultInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.AuthorityUtils;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.oauth2.provider.OAuth2Authentication;
import org.springframework.security.oauth2.provider.OAuth2Request;
import org.springframework.security.oauth2.provider.authentication.TokenExtractor;

/**
 * 고정된 테스트용 인증 정보를 돌려주는 AuthenticationManager / TokenExtractor
 *
 */

public class FakeAuthenticationService implements AuthenticationManager, TokenExtractor {

    /**
     * Optional bean. When it is absent, getFakeAuthentication always falls back to the synthetic
     * user.
     */
    @Autowired(required = false)
    UserDetailsService userDetailsService;

    /**
     * Optional source of the test user id. If this bean is absent or its id is empty, the
     * synthetic user is chosen.
     */
    @Autowired(required = false)
    TestOptionInfo testOptionInfo;

    /**
     * Used as both the id and the display name of the synthetic user. A built-in default applies
     * when amc.test.userId is unset.
     */
    @Value("${amc.test.userId:examplecorp}")
    String userId;



    /**
     * Builds a new synthetic User on every call, with site and app ids 1 to 4 and a +09:00
     * timezone. All four role types are added both as granted authorities and as role ids, so the
     * two lists stay aligned.
     */
    private Authentication getUserInfo() {
        User principal = new User();
        principal.setId(userId);
        principal.setName(userId);
        principal.setPassword("PASSWORD_PLACEHOLDER");
        principal.setCertifyYn("Y");
        principal.setSiteIds(Arrays.asList(new Long[] { 1L, 2L, 3L, 4L }));
        principal.setAppIds(Arrays.asList(new Long[] { 1L, 2L, 3L, 4L }));
        principal.setTimezone("+09:00");

        Object cridential = "PASSWORD_PLACEHOLDER";
        List<GrantedAuthority> authorities = new ArrayList<GrantedAuthority>();
        authorities.add(new SimpleGrantedAuthority(RoleType.USER.getRole()));
        authorities.add(new SimpleGrantedAuthority(RoleType.ACTUATOR.getRole()));
        authorities.add(new SimpleGrantedAuthority(RoleType.ADMINISTRATOR.getRole()));
        authorities.add(new SimpleGrantedAuthority(RoleType.MASTER.getRole()));

        principal.setRoleIds(
                Arrays.asList(new String[] { RoleType.USER.getRoleId(), RoleType.ACTUATOR.getRoleId(), RoleType.ADMINISTRATOR.getRoleId(), RoleType.MASTER.getRoleId() }));

        // Default mail settings attached to the user: weekly frequency with value 7 and today
        // filter on. The subject template's ${...} placeholders are not resolved here.
        UserDefaultInfo defaultInfo = new UserDefaultInfo();
        defaultInfo.setSeq(0L);
        defaultInfo.setUserId(userId);
        defaultInfo.setRegDate(new Date());
        defaultInfo.setEmailSubject("(광고)${EMS_M_NAME}님, ${TAG}");
        defaultInfo.setFrequencyType("week");
        defaultInfo.setFrequencyValue(7L);
        defaultInfo.setTodayFilter("Y");

        principal.setDefaultInfo(defaultInfo);

        return new UsernamePasswordAuthenticationToken(principal, cridential, authorities);
    }

    /**
     * Describes an approved client with read and write scope, one resource id, and every listed
     * GrantType code as its authorities. The null arguments are the request parameters, redirect
     * URI, response types and extension properties of the OAuth2Request constructor.
     */
    private OAuth2Request getClientInfo() {
        String clientId = "examplecorp";
        Collection<? extends GrantedAuthority> authorities = AuthorityUtils.createAuthorityList(GrantType.ClientCredentials.getCode(),
                GrantType.AuthorizationCode.getCode(), GrantType.Implict.getCode(), GrantType.Password.getCode(), GrantType.RefreshToken.getCode());
        Set<String> scope = new HashSet<String>(Arrays.asList("read", "write"));
        Set<String> resourceIds = new HashSet<String>(Arrays.asList("examplecorp"));
        boolean isApproved = true;

        return new OAuth2Request(null, clientId, authorities, isApproved, scope, resourceIds, null, null, null);
    }

    public Authentication getFakeAuthentication() {
        Authentication userAuth = null;

        // All three conditions must hold for a real user to be loaded. Any exception from
        // loadUserByUsername propagates to the caller instead of falling back to the synthetic
        // user.
        if (userDetailsService != null && testOptionInfo != null && StringUtils.isNotEmpty(testOptionInfo.getUserid())) {
            UserDetails user = userDetailsService.loadUserByUsername(testOptionInfo.getUserid());
            userAuth = new UsernamePasswordAuthenticationToken(user, "N/A", user.getAuthorities());
        } else {
            userAuth = getUserInfo();
        }
        return new OAuth2Authentication(getClientInfo(), userAuth);

    };

    /**
     * The request is never read. Each call returns a new stub whose getters all return null and
     * whose isAuthenticated is always true, so a caller that only checks for a null result sees a
     * token on every request.
     */
    @Override
    public Authentication extract(HttpServletRequest request) {
        return new Authentication() {
            private static final long serialVersionUID = 3711082475742697505L;

            @Override
            public String getName() {
                return null;
            }

            // Ignores the flag, so isAuthenticated stays true.
            @Override
            public void setAuthenticated(boolean isAuthenticated) throws IllegalArgumentException {

            }

            @Override
            public boolean isAuthenticated() {
                return true;
            }

            @Override
            public Object getPrincipal() {
                return null;
            }

            @Override
            public Object getDetails() {
                return null;
            }

            @Override
            public Object getCredentials() {
                return null;
            }

            @Override
            public Collection<? extends GrantedAuthority> getAuthorities() {
                return null;
            }
        };
    }

    /**
     * Ignores the supplied authentication and returns a freshly built fake one.
     */
    @Override
    public Authentication authenticate(Authentication authentication) throws AuthenticationException {
        return getFakeAuthentication();
    }

}
