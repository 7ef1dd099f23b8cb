/*
 * JPA entity mapped to AUDIENCE_CONDITION that links an audience to one analysis-data record
 * through an operation string, with Lombok supplying accessors, equality and both no-arg and
 * all-field constructors.
 */
package com.zaltelio.amc.common.model;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Entity
@Table(name = "AUDIENCE_CONDITION")
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AudienceCondition {
	
	@Id
	@GeneratedValue
	private Long seq;

	private Long audienceSeq;
	private Long analysisDataSeq;
	private String operation;
	private Date regDate;

	
	public AudienceCondition(Long audienceSeq, Long analysisDataSeq, String operation) {
		this.audienceSeq = audienceSeq;
		this.analysisDataSeq = analysisDataSeq;
		this.operation = operation;
	}
}
