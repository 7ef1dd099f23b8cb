/*
 * JPA entity for the AUDIENCE_INFO audience master table, holding site and channel keys,
 * descriptive text, a condition query, a delete flag and usage counters. Lombok generates
 * accessors and both no-arg and all-field constructors. Two fields are marked @Transient, so they
 * are never stored.
 */
package com.zaltelio.amc.common.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 타겟 마스터 테이블 (AUDIENCE_INFO)
 * [타켓 사용정보 이력 테이블 (AUDIENCE_STAT)]과 연계
 */

@Entity
@Table(name = "AUDIENCE_INFO")
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AudienceInfo {
	
	@Id
	@GeneratedValue
	private Long seq;

	private Long siteSeq;
	private Long channelSeq;
	private String type;
	private String name;
	private Long useCount;
	private Long userCount;
	private Long openCount;
	private Long clickCount;
	private String tags;
	private String description;
	private String conditionQuery;
	private String delYn;
	private Date regDate;
	private Date uptDate;
	private Date recentUseDate;  // 최근사용일시
	@Transient
	private String sendMsgKeys;

	/**
	 * Replaces the Lombok getter so that Jackson leaves sendMsgKeys out of serialized JSON.
	 */
	@JsonIgnore
	public String getSendMsgKeys() {
		return sendMsgKeys;
	}

	/**
	 * Not stored with this row; it must be filled in separately after loading.
	 */
	@Transient
	AudienceStat audienceStat;  // 1:1 관계

	
	public AudienceInfo(Long siteSeq, Long channelSeq, String name,
				String description, String conditionQuery, String delYn, String type, String tags) {
		this.siteSeq = siteSeq;
		this.channelSeq = channelSeq;
		this.name = name;
		this.description = description;
		this.conditionQuery = conditionQuery;
		this.delYn = delYn;
		this.type = type;
		this.tags = tags;
		// All four counters start at 0 rather than null. seq and the three dates remain null.
		this.useCount = 0L;
		this.userCount = 0L;
		this.openCount = 0L;
		this.clickCount = 0L;

	}
	
}
