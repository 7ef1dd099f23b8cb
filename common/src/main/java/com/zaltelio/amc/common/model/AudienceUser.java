/*
 * Plain data holder: Lombok generates getters, setters, equals, hashCode, toString and the
 * no-argument constructor for these fields.
 */
package com.zaltelio.amc.common.model;

import java.util.Date;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A user registered to an audience.
 */
@Data
@NoArgsConstructor
public class AudienceUser {

	private String userId;
	private String name;
	private String phone;
	private String email;
	private String address;
	private Date timestamp;
}
