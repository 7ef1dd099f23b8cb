/*
 * JPA entity for a CONTACT_HIST row, holding a generated key, site id, customer id and a code.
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
@Table(name = "CONTACT_HIST")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ContactHistory {
    @Id
    @GeneratedValue
    private Long seq;
    private Long siteId;
    private String custId;
    private String code;
    /**
     * The registration date is kept as a String, not a Date.
     */
    private String regDate;

}
