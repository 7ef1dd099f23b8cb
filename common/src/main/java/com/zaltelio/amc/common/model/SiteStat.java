/*
 * JPA entity for the SITE_STAT table that holds per-site usage figures: user counts, session
 * measures, bounce rate and crash counts, with registration and update dates. Lombok's all-args
 * constructor takes the fields in declaration order, seq first.
 */
package com.zaltelio.amc.common.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Entity
@Table(name="SITE_STAT")
@Data
@AllArgsConstructor(access = AccessLevel.PUBLIC)
@NoArgsConstructor
public class SiteStat implements Serializable {
    private static final long serialVersionUID = -9080203335745440387L;

    /**
     * The provider generates this key on persist, so new rows can pass null.
     */
    @Id
    @GeneratedValue
    private Long seq;
    private Long siteId;
    private int totalUserCnt;
    private int activeUserCnt;
    private int sessionPerUser;
    private int avgSessionTimePerUser;
    private int bouncedRate;
    private int crashUserCnt;
    private int crashCnt;
    private Date regDate;
    private Date uptDate;
}
