/*
 * Plain Lombok data class, not a JPA entity, holding a sent message's user, campaign and open and
 * click counts.
 */
package com.zaltelio.amc.common.model;

import java.util.Date;

import lombok.Data;

@Data
public class SharingSentTargetList {

    Long seq;

    String userId;

    Long sharingListSeq;

    String msgId;

    String campaignType;

    Long campaignSeq;

    Long openCnt;

    Long clickCnt;

    Date regDate;

}
