/*
 * JPA entity for the SESSION_STAT table, holding page view, session, user and retained-user counts
 * plus a session duration under a generated key. Lombok supplies accessors, field-based equality,
 * and the no-arg and all-field constructors.
 */
package com.zaltelio.amc.common.model;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Entity
@Table(name = "SESSION_STAT")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class SessionStat {

    /**
     * Stays null until the persistence provider assigns it on save, using its default generation
     * strategy.
     */
    @Id
    @GeneratedValue
    private Long seq;

    private Long siteSeq;

    private Long channelSeq;

    private String workDatetime;

    private Long pageviewCount;

    private Long sessionCount;

    private Long userCount;

    private Long retainedUserCount;

    private Long sessionDuration;

    private java.util.Date regDate;

    /**
     * Sets only the five metrics. seq, siteSeq, channelSeq, workDatetime and regDate stay null.
     */
    public SessionStat(Long pageviewCount, Long sessionCount, Long userCount, Long retainedUserCount, Long sessionDuration) {
        this.pageviewCount = pageviewCount;
        this.sessionCount = sessionCount;
        this.userCount = userCount;
        this.retainedUserCount = retainedUserCount;
        this.sessionDuration = sessionDuration;
    }

    /**
     * Adds workDatetime to the metrics-only form. The keys and regDate still stay null.
     */
    public SessionStat(String workDatetime, Long pageviewCount, Long sessionCount, Long userCount, Long retainedUserCount, Long sessionDuration) {
        this.workDatetime = workDatetime;
        this.pageviewCount = pageviewCount;
        this.sessionCount = sessionCount;
        this.userCount = userCount;
        this.retainedUserCount = retainedUserCount;
        this.sessionDuration = sessionDuration;
    }
}
