/*
 * JPA entity mapped to USER_POPUP_DETAIL, storing a popup code, a user id, company name and
 * category, site URL, manager contact fields and a matchUserId; Lombok generates accessors,
 * equals/hashCode and both constructors.
 */
package com.zaltelio.amc.common.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
* 
* Class Info. <br/>
*
* USER_POPUP_DETAIL
* 
*/
@Entity
@Table(name = "USER_POPUP_DETAIL")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class UserPopupDetail implements Serializable{
	
	/**
	 * A fixed version id keeps serialized instances readable as long as the field layout stays
	 * compatible.
	 */
	private static final long serialVersionUID = -6527882389422916827L;
	
	/**
	 * Filled in by the persistence provider on save, so new instances leave it null.
	 */
	@Id
	@GeneratedValue
	private Long seq;
	private String popupCode;
	private String userId;
	private String compName;
	private String compCategory;
	private String siteUrl;
	private String managerName;
	private String managerEmail;
	private String managerTel;
	private String matchUserId;

}
