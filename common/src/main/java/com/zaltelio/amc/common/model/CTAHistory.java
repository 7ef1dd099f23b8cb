/*
 * JPA entity for the CTA_HIST table recording one click per row: the site, registrant, category
 * and the clicked element's id and name, keyed by a generated seq.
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

@Entity
@Table(name = "CTA_HIST")
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CTAHistory implements Serializable{

    private static final long serialVersionUID = -6527882389422916827L;
    
    @Id
    @GeneratedValue
    private Long seq;
    private Long siteSeq;
    private String registerId;
    private String category;
    private String clickId;
    private String clickName;
    
    /**
     * Builds a row before it is persisted, leaving seq null so the generator assigns it.
     */
    public CTAHistory(Long siteSeq, String registerId, String category, String clickId, String clickName){
        this.siteSeq = siteSeq;
        this.registerId = registerId;
        this.category = category;
        this.clickId = clickId;
        this.clickName = clickName;
    }
}
