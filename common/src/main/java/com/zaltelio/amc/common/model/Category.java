/*
 * JPA entity for a row of CATEGORY_CODE_INFO, keyed by the category code, with one column per
 * depth level that setDeptInfo fills from that code.
 */
package com.zaltelio.amc.common.model;

import com.zaltelio.amc.common.serialize.annotation.ExposeRedis;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Entity
@Table(name = "CATEGORY_CODE_INFO")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class Category {

    @Id
    @Column(name = "CATEGORY_CODE")
    String code;
    @Column(name = "CATEGORY_NAME")
    String name;
    @Column(name = "DEPTH_1_CODE")
    String depth1Code;
    @Column(name = "DEPTH_2_CODE")
    String depth2Code;
    @Column(name = "DEPTH_3_CODE")
    String depth3Code;
    @Column(name = "DEPTH_4_CODE")
    String depth4Code;
    @ExposeRedis
    Date regDate;

    // Splits the category code into its four 4-character depth codes.
    public void setDeptInfo() {
        // A null code returns early and leaves the depth fields as they were.
        if (code == null)
            return;
        // Needs a code of at least 16 characters, or substring throws
        // StringIndexOutOfBoundsException. Characters past 16 are ignored, so "AAAABBBBCCCCDDDD"
        // gives depth1 "AAAA" through depth4 "DDDD".
        this.depth1Code = code.substring(0, 4);
        this.depth2Code = code.substring(4, 8);
        this.depth3Code = code.substring(8, 12);
        this.depth4Code = code.substring(12, 16);

    }
}
