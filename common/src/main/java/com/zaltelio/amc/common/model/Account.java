/*
 * JPA entity for the USER_INFO table holding one user's login, contact, profile and flag data;
 * Lombok generates accessors, equals/hashCode and both constructors, and seq is the generated key.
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
@Table(name = "USER_INFO")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class Account {

    @Id
    @GeneratedValue
    private int seq;

    private String userId;

    private String encUserId;

    private String userName;

    private String userPwd;

    private String userEmail;

    private String userTel;

    private String timeZone;

    private String profileImg;

    private String activeYn;

    private String certifyYn;

    private Date regDate;

    private Date uptDate;

}
