/*
 * JPA entity for table SITE_INFO, describing one registered site: its key, URL, flags, type,
 * registrant and timestamps. Lombok supplies the accessors, equals/hashCode and the empty and
 * all-field constructors. The extra two-argument constructor sets only seq and siteKey and leaves
 * every other field null.
 */
package com.zaltelio.amc.common.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Entity
@Table(name = "SITE_INFO")
@NoArgsConstructor
@AllArgsConstructor
public class Site implements Serializable {

    private static final long serialVersionUID = -4726846940437546292L;

    @Id
    @GeneratedValue
    private Long seq; // 고유 아이디

    private String siteName; // 사이트 이름
    private String siteKey; // 사이트 고유 키
    private String siteUrl; // 사이트 URL
    private String appFlag;
    private String webFlag;
    private String businessType; // 사이트 타입
    private String delYn;
    @Column(name = "REGISTER_ID")
    private String registerId; // 입력자
    private String siteImg;
    private Date regDate;
    private Date uptDate;
    private String solutionType; // 솔루션 유형
    private String callbackUrl; // 콜백 URL

    /**
     * Not stored in the table, so it stays null after loading unless code sets it.
     */
    @Transient
    private Long userCount;

    public Site(Long seq, String siteKey) {
        this.seq = seq;
        this.siteKey = siteKey;
    }
}
