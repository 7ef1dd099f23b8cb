/*
 * JPA entity for the APP_INFO table with a generated Long key; it is Serializable, and its date
 * columns are held as strings.
 */
package com.zaltelio.amc.common.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Entity
@Table(name = "APP_INFO")
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AppInfo implements Serializable {

    private static final long serialVersionUID = -7174908507203702807L;

    @Id
    @GeneratedValue
    private Long seq;

    private Long siteId;

    private String appName;

    private String appKey;

    private String os;

    private String appPackage;

    private String bundleId;

    private String delYn;

    private String registerId;

    private String regDate;

    private String uptDate;

    @Transient
    private int cnt;

    @Transient
    private SessionStat sessionStat;

    /**
     * Builds a partial instance with only os and cnt set, leaving every other field null or zero.
     */
    public AppInfo(String os, int cnt) {
        this.os = os;
        this.cnt = cnt;
    }
}
