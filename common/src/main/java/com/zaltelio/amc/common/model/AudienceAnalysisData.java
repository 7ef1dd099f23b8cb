/*
 * JPA entity for the AUDIENCE_ANALYSIS_DATA table, storing a data string against siteSeq,
 * channelSeq and metaSeq values, with timestamps and a generated key.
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
@Table(name = "AUDIENCE_ANALYSIS_DATA")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class AudienceAnalysisData {

    @Id
    @GeneratedValue
    private Long seq;

    private Long siteSeq;

    private Long channelSeq;

    private Long metaSeq;

    private String data;

    private Date regDate;

    private Date uptDate;

}
