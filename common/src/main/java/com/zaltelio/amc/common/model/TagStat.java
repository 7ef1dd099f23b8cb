/*
 * JPA entity mapped to TAG_STAT, one row of view, session and user counts for a tagSeq at a
 * workDatetime; Lombok generates accessors, equals/hashCode and both constructors.
 */
package com.zaltelio.amc.common.model;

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
 * TAG_STAT
 * 
 */

@Entity
@Table(name = "TAG_STAT")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class TagStat {

	/**
	 * Left null on new rows, since the persistence provider assigns it on save.
	 */
	@Id
	@GeneratedValue
	private Long seq;
	private Long tagSeq;
	private String workDatetime;
	private Long viewCount;
	private Long sessionCount;
	private Long userCount;
}
