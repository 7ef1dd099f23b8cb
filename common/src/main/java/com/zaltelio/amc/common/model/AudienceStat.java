/*
 * JPA entity for the AUDIENCE_STAT table holding user, session, visit and consumer counts plus
 * stay time for one audience and work datetime, with Lombok generating the remaining accessors and
 * constructors.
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
@Table(name = "AUDIENCE_STAT")
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AudienceStat{

   @Id
   @GeneratedValue
   private int seq;
   private Long audienceSeq;
   private String workDatetime;
   private Long userCnt;
   private Long sessCnt;
   private Long visitCnt;
   private Long consumerCnt;
   private Long stayTime;

   private Date regDate;
   private Date uptDate;

   /**
    * Sets only the measured values and the work datetime; seq stays 0 until generated, and
    * audienceSeq and both dates stay null for the caller to fill.
    */
   public AudienceStat(Long userCnt, Long sessCnt, Long visitCnt, Long consumerCnt, Long stayTime, String workDatetime){
      this.userCnt = userCnt;
      this.sessCnt = sessCnt;
      this.visitCnt = visitCnt;
      this.consumerCnt = consumerCnt;
      this.stayTime = stayTime;
      this.workDatetime = workDatetime;
   }

   /**
    * Replaces the Lombok getter so a null count reads as 0; userCnt has no such override and can
    * still return null.
    */
   public Long getVisitCnt() {
      return visitCnt != null ? visitCnt : Long.valueOf("0");
   }

   public Long getSessCnt() {
      return sessCnt != null ? sessCnt : Long.valueOf("0");
   }

   public Long getConsumerCnt() {
      return consumerCnt != null ? consumerCnt : Long.valueOf("0");
   }

   public Long getStayTime() {
      return stayTime != null ? stayTime : Long.valueOf("0");
   }
}
