/*
 * Adapts an application User into a Spring Security UserDetails. The copy constructor copies the
 * user's fields and builds one authority per role id, then setDefaultRole makes sure a USER role
 * is in both roleIds and authorities. Every account status check returns true, so account status
 * never blocks authentication.
 */
package com.zaltelio.amc.common.model;

import com.zaltelio.amc.common.constant.RoleType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.userdetails.UserDetails;

public class UserSession extends User implements UserDetails {

	public static final String ROLE_PREFIX = "ROLE_";
	private static final long serialVersionUID = -9145721811609630915L;
	/**
	 * Filled by setPermission in the copy constructor; stays null after the no-argument
	 * constructor until setAuthorities is called.
	 */
	List<GrantedAuthority> authorities;

	public UserSession() {
		super();
	}

	public UserSession(User user) {
		this.id = user.getId();
		this.password = user.getPassword();
		this.name = user.getName();
		this.timezone = user.getTimezone();
		this.certifyYn = user.getCertifyYn();
		this.siteIds = user.getSiteIds();
		this.appIds = user.getAppIds();
		this.roleIds = user.getRoleIds();
		this.timezone = user.getTimezone();
		setPermission();
	}

	@Override
	public String getUsername() {
		return id;
	}

	@Override
	public boolean isAccountNonExpired() {
		return true;
	}

	@Override
	public boolean isAccountNonLocked() {
		return true;
	}

	@Override
	public boolean isCredentialsNonExpired() {
		return true;
	}

	@Override
	public boolean isEnabled() {
		return true;
	}

	@Override
	public Collection<? extends GrantedAuthority> getAuthorities() {
		return authorities;
	}

	public void setAuthorities(List<GrantedAuthority> authorities) {
		this.authorities = authorities;
	}

	/**
	 * Returns null rather than an empty list when no authorities are set; otherwise returns a new
	 * list with each authority's string, in the same order.
	 */
	public List<String> getAuhorityStrs() {
		if (authorities == null) {
			return null;
		}
		List<String> authorityStrs = new ArrayList<>();
		for (GrantedAuthority auth : authorities) {
			authorityStrs.add(auth.getAuthority());
		}

		return authorityStrs;
	}

	/**
	 * Adds the USER role id and authority unless roleIds already holds a role that
	 * RoleType.USER.same accepts. When roleIds is null, it creates that list with USER as its only
	 * role. Requires authorities to be non-null.
	 */
	public void setDefaultRole() {

		if (roleIds == null) {
			roleIds = new ArrayList<>();
			roleIds.add(RoleType.USER.getRoleId());
			authorities.add(new SimpleGrantedAuthority(RoleType.USER.getRole()));
			return;
		}
		for (String role : roleIds) {
			if (RoleType.USER.same(role)) {
				return;
			}
		}
		roleIds.add(RoleType.USER.getRoleId());
		authorities.add(new SimpleGrantedAuthority(RoleType.USER.getRole()));
	}

	private void setPermission() {

		List<GrantedAuthority> authorities = new ArrayList<>();
		// The list is installed before it is filled so that setDefaultRole, which appends to
		// this.authorities, works on the same list.
		setAuthorities(authorities);
		List<String> roles = this.roleIds;
		if (roles != null) {
			for (String role : roles) {
				authorities.add(toGrantedAuthority(role));
			}
		}
		setDefaultRole();
	}

	/**
	 * For example, ADMIN becomes ROLE_ADMIN.
	 */
	private GrantedAuthority toGrantedAuthority(String role) {
		return new SimpleGrantedAuthority(ROLE_PREFIX + role);
	}

}
