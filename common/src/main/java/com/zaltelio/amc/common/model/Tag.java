/*
 * JPA entity for the SITE_TAG_LIST table that stores a named tag of a site with its registering id
 * and dates.
 */
package com.zaltelio.amc.common.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor(access = AccessLevel.PUBLIC)
@NoArgsConstructor
@Entity
@Table( name="SITE_TAG_LIST")
public class Tag {

	/**
	 * Sets only the name, so the other fields stay null and seq is generated on persist.
	 */
	public Tag(String tag) {
		this.name = tag;
	}
	
	@Id
	@GeneratedValue
	@Column( name="SEQ" )
	Long seq;
	Long siteSeq;
	
	@Column( name="NAME" )
	String name;
	
	@Column( name="REGISTER_ID" )
	String registerId;
	
	@Column( name="REG_DATE" )
	Date regDate;
	
	@Column( name="UPT_DATE" )
	Date uptDate;
}
