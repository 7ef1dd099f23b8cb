/*
 * JPA entity mapped to table SHARING_SENDING_LIST, with one row linking a campaign, by type and
 * id, to a sharing list through sharingListSeq. Lombok generates the accessors, equals/hashCode
 * and both constructors.
 */
package com.zaltelio.amc.common.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Entity
@Table(name = "SHARING_SENDING_LIST")
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SharingSendingList implements Serializable {

    private static final long serialVersionUID = -1172862861360496539L;

    /**
     * Left null on new rows; the JPA provider assigns it on persist.
     */
    @Id
    @GeneratedValue
    Long seq;

    Long sharingListSeq;

    String campaignType;

    Long campaignId;

    Date regDate;

    Date uptDate;
}
