package com.zaltelio.amc.common.model;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A signed-in user, as the auth server's user-info URI answers it. UserSession reads the fields
 * directly.
 */
@Data
@NoArgsConstructor
public class User implements Serializable {

	private static final long serialVersionUID = 2518429853217446873L;

	protected String id;
	protected String password;
	protected String name;
	protected String timezone;
	protected String certifyYn;
	protected List<Long> siteIds;
	protected List<Long> appIds;
	protected List<String> roleIds;
	protected UserDefaultInfo defaultInfo;
}
