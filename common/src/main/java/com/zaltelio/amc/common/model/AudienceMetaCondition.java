/*
 * JPA entity for AUDIENCE_META_CONDITION that describes one metadata item by class, name and
 * column. A list of related AudienceAnalysisData is carried alongside but is not persisted.
 */
package com.zaltelio.amc.common.model;

import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Entity
@Table(name = "AUDIENCE_META_CONDITION")
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AudienceMetaCondition {

	@Id
	@GeneratedValue
	private Long seq;

	private String metaClass;
	private String metaName;
	private String metaColumn;
	private Date regDate;

	@Transient
	private List<AudienceAnalysisData> analysysDataList; //1:N
	
}
