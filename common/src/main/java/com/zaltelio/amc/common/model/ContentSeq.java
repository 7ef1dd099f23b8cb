/*
 * JPA entity for CONTENT_SEQUENCE that gives a generated sequence number to each channel and
 * content key pair.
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
@Table(name = "CONTENT_SEQUENCE")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ContentSeq {

    @Id
    @GeneratedValue
    private Long seq;

    private Long channelSeq;

    private String contentKey;

}
