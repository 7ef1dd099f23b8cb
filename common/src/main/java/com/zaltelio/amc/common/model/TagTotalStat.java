/*
 * JPA entity mapped to TAG_TOTAL_STAT, holding view, session and user counts keyed by tagSeq;
 * Lombok supplies accessors and constructors.
 */
package com.zaltelio.amc.common.model;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 
 * Class Info. <br/>
 *
 * TAG_TOTAL_STAT
 * 
 */


@Entity
@Table(name = "TAG_TOTAL_STAT")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class TagTotalStat {
	
	/**
	 * Not generated, so callers must set tagSeq before saving.
	 */
	@Id
	private Long tagSeq;
	private Long viewCount;
	private Long sessionCount;
	private Long userCount;
}
