/*
 * Serializable JPA entity for the EVENT_USER_LIST table. Each row maps a REGISTER_ID value under a
 * generated seq key.
 */
package com.zaltelio.amc.common.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Entity
@Table(name = "EVENT_USER_LIST")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class EventUser implements Serializable {

    private static final long serialVersionUID = -6527882389422916827L;

    @Id
    @GeneratedValue
    private Long seq;

    /**
     * Protected rather than private, so subclasses and package classes can read it directly.
     * Lombok still generates its public accessors.
     */
    @Column(name = "REGISTER_ID")
    protected String registerId;

    /**
     * Leaves seq null so the persistence provider generates it on save.
     */
    public EventUser(String registerId){
        this.registerId = registerId;
    }
}
