/*
 * JPA entity for the EVENT_TOTAL_STAT table, holding one set of aggregate counters per infoSeq.
 * Lombok generates its accessors and constructors.
 */
package com.zaltelio.amc.common.model;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Entity
@Table(name = "EVENT_TOTAL_STAT")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class EventTotalStat {

    @Id
    private Long infoSeq;

    private int userCnt;
    private int sessCnt;
    private int visitCnt;
    private int consumerCnt;
    private int stayTime;
    private Date regDate;
    private Date uptDate;

    /**
     * Leaves infoSeq null, so setInfoSeq must be called before the entity is persisted.
     */
    public EventTotalStat(int userCnt, int sessCnt, int visitCnt, int consumerCnt, int stayTime) {
        this.userCnt = userCnt;
        this.sessCnt = sessCnt;
        this.visitCnt = visitCnt;
        this.consumerCnt = consumerCnt;
        this.stayTime = stayTime;
    }

}
