/*
 * JPA entity for one SHARING_PERFORMANCE row linking a campaign message to a Sharing, with Lombok
 * @Data accessors. Field initializers run under every constructor, so new rows start with status
 * "N", zero counts and regDate set to now.
 */
package com.zaltelio.amc.common.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Entity
@Table(name = "SHARING_PERFORMANCE")
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SharingPerformance {
	@Id @GeneratedValue
	Long seq;
	Long registerSiteSeq;
	Long senderSiteSeq;
	String status = "N";
	/**
	 * Only this field writes SHARING_LIST_SEQ, because the sharing association below maps the same
	 * column read-only.
	 */
	@Column(name = "SHARING_LIST_SEQ")
	Long sharingListSeq;
	String campaignType;
	Long campaignSeq;
	String msgId;
	Date regDate = new Date();
	Date uptDate;
	Long targetCnt = 0L;
	Long openCnt =0L;
	Long clickCnt =0L;

	/**
	 * IGNORE leaves sharing null when the referenced row is missing.
	 */
	@ManyToOne
	@JoinColumn(name = "SHARING_LIST_SEQ", referencedColumnName="seq", insertable = false, updatable = false)
	@NotFound(action=NotFoundAction.IGNORE)
	Sharing sharing;
	
	/**
	 * Copies request site, target site and seq from sharing, but leaves the sharing field unset,
	 * and a null sharing throws NullPointerException.
	 */
	public SharingPerformance(String maType, Long maId, String msgId, Sharing sharing) {
		setRegisterSiteSeq(sharing.getRequestSiteSeq());
		setSenderSiteSeq(sharing.getTargetSiteSeq());
		setSharingListSeq(sharing.getSeq());
		setCampaignType(maType);
		setCampaignSeq(maId);
		setMsgId(msgId);
		setRegDate(new Date());
		setUptDate(new Date());
	}
}
