/*
 * JPA entity for rows of table OUTTAG_REQUEST_LIST, with accessors, equals, hashCode and toString
 * generated by Lombok @Data from the package-private fields.
 */
package com.zaltelio.amc.common.model;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

@Entity
@Table(name = "OUTTAG_REQUEST_LIST")
@Data
public class OuttagRequestList {
	/**
	 * Left null until the persistence provider assigns a key on insert.
	 */
	@Id
	@GeneratedValue
	Long seq;
	
	String userId;
	String siteKey;
	String phone;
	String activationYn;
	Date activationDate;
	String openYn;
	Date openDate;
	Date regDate;
}
