/*
 * JPA entity for one CONTACT_CHANNEL_STAT row: total, active and new user counts for a site and
 * channel at a work datetime. It also carries two transient fields that are used in memory and are
 * not persisted.
 */
package com.zaltelio.amc.common.model;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Entity
@Table(name = "CONTACT_CHANNEL_STAT")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ContactChannelStat {

    /**
     * Sets only the OS label and the three counts. The ids, dates and yesterdayStat stay null.
     */
    public ContactChannelStat(String os, int total, int activeUser, int newUser) {
        this.os = os;
        this.total = total;
        this.activeUser = activeUser;
        this.newUser = newUser;
    }

    @Id
    @GeneratedValue
    Long seq;
    Long siteSeq;
    Long channelSeq;
    String workDatetime;
    int total;
    int activeUser;
    int newUser;
    Date regDate;
    Date uptDate;
    /**
     * Neither os nor yesterdayStat is mapped to a column.
     */
    @Transient
    String os;
    @Transient
    ContactChannelStat yesterdayStat;

}
