package com.zaltelio.amc.common.constant;

/**
 * Roles of a user. getRoleId() is what hasRole takes; getRole() is the granted authority.
 */
public enum RoleType {

	USER("USER"),
	ACTUATOR("ACTUATOR"),
	ADMINISTRATOR("ADMINISTRATOR"),
	MASTER("MASTER");

	public static final String ROLE_PREFIX = "ROLE_";

	private final String roleId;

	RoleType(String roleId) {
		this.roleId = roleId;
	}

	public String getRoleId() {
		return roleId;
	}

	public String getRole() {
		return ROLE_PREFIX + roleId;
	}

	/**
	 * True for this role's id, e.g. "USER"; case-sensitive, null gives false.
	 */
	public boolean same(String roleId) {
		return this.roleId.equals(roleId);
	}
}
