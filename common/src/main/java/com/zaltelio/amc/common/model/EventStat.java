/*
 * JPA entity for the EVENT_STAT table. Each row holds one set of user, session, visit, consumer
 * and stay-time counters for a workDatetime value, keyed by a generated seq. Lombok supplies the
 * accessors, equals/hashCode and the no-args and all-args constructors.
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
@Table(name = "EVENT_STAT")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class EventStat {

    @Id
    @GeneratedValue
    private Long seq;

    private Long infoSeq;
    private String workDatetime;
    private int userCnt;
    private int sessCnt;
    private int visitCnt;
    private int consumerCnt;
    private int stayTime;
    private Date regDate;
    private Date uptDate;
    /**
     * Sets only the counters and workDatetime. seq, infoSeq, regDate and uptDate stay null, so seq
     * is generated on persist and the rest must be set separately.
     */
    public EventStat(int userCnt, int sessCnt, int visitCnt, int consumerCnt, int stayTime, String workDatetime) {
        this.userCnt = userCnt;
        this.sessCnt = sessCnt;
        this.visitCnt = visitCnt;
        this.consumerCnt = consumerCnt;
        this.stayTime = stayTime;
        this.workDatetime = workDatetime;
    }

}
