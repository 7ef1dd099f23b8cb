/*
 * JPA entity mapped to one SHARING_INVENTORY row, with Lombok generating accessors, equality,
 * toString and both constructors. The registering Site is loaded eagerly through the same
 * REGISTER_SITE_SEQ column as a read-only association, and registerSiteKey is carried in memory
 * only.
 */
package com.zaltelio.amc.common.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Entity
@Table(name = "SHARING_INVENTORY")
@Getter
@Setter
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class SharingInventory implements Serializable{

	private static final long serialVersionUID = -5275733661076111644L;
	@Id
	@GeneratedValue
	private long seq;
	/**
	 * Only this field writes REGISTER_SITE_SEQ, because siteInfo maps the same column with
	 * insertable and updatable false, so relinking a row means setting this value.
	 */
	@Column(name = "REGISTER_SITE_SEQ")
	private long registerSiteSeq;
	private String siteName;
	private String businessType;
	private String category;
	private String categoryDetail;
	private String siteDescription;
	private String siteUrl;
	private String product;
	private long numberOfMember;
	private String allowFlag;
	private Date regDate;
	private Date uptDate;

	private String mngName;

	private String mngPhone;

	private String mngEmail;

	/**
	 * When no Site row matches, IGNORE leaves siteInfo null instead of failing the load.
	 */
	@OneToOne(fetch = FetchType.EAGER, optional=true)
	@JoinColumn(name="REGISTER_SITE_SEQ", referencedColumnName="seq", insertable=false, updatable=false, nullable=true)
	@NotFound(action=NotFoundAction.IGNORE)
	private Site siteInfo;
	
	/**
	 * Not stored or loaded, so it stays null after a fetch until a caller sets it.
	 */
	@Transient
	private String registerSiteKey;
}
