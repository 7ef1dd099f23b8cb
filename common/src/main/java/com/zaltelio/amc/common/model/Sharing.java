/*
 * Maps one row of SHARING_LIST through JPA and also serves as the JSON shape sent and received
 * through Jackson. Lombok generates accessors, equals, hashCode, toString and both constructors.
 * Site rows for the two seq columns load eagerly as read-only views, while the transient fields
 * carry upload files, keys and other request values that never reach the table.
 */
package com.zaltelio.amc.common.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;
import org.springframework.web.multipart.MultipartFile;

/**
 * Unknown JSON properties are skipped when reading, and the two upload file fields are left out of
 * JSON. The all-args constructor takes every field in declaration order, so adding or moving a
 * field changes its parameters.
 */
@Entity
@Table(name = "SHARING_LIST")
@JsonIgnoreProperties(ignoreUnknown=true, value = { "uploadImageFile", "mobileUploadImageFile" })
@Data
@NoArgsConstructor
@AllArgsConstructor

public class Sharing {
    // Codes held in the status column.
    public static final String NOT_READY ="R";
    public static final String ACTIVATION = "Y";
    public static final String INACTIVATION = "N";
    public static final String DENY = "D";
    public static final String PREEMPTION = "P";
    public static final String FINISH = "F";
    // Values for searchType.
    public static final String SEARCH_TYPE_TAG = "tag";
    public static final String SEARCH_TYPE_COMPANY = "company";

    // The persistence provider generates the key. As a primitive it is 0 on a new, unsaved
    // instance rather than null.
    @Id
    @GeneratedValue
    private long seq;
    // This column and TARGET_SITE_SEQ are written only through these boxed fields, so either may
    // be null.
    @Column(name = "REQUEST_SITE_SEQ")
    private Long requestSiteSeq;
    @Column(name = "TARGET_SITE_SEQ")
    private Long targetSiteSeq;
    private String searchType;
    private String businessType;
    private String sharingRequestInfo;
    private long userCount;
    private int price;
    private int sharingPrice;
    private String imageOriginName;
    private String imageUrl;
    private String imageFilePath;
    private String landingUrl;
    private String description;
    // Meant to hold one of the status codes above, but as a plain String nothing in this class
    // restricts it to them.
    private String status;
    private String automationFlag;
    private String budgetFlag;
    // Budget amounts and counters are primitives, so a new instance or JSON without them starts at
    // 0.
    private long budgetCost;
    private long budgetSending;
    private long requestSendingCount;
    private long sendedCount;
    private long viewCount;
    private long clickCount; 
    private String resultOfEvaluation;
    private Date scheduledSending;
    private String reasonOfEvaluation;
    private String resultOfFinal;
    private String useOfSending;
    private String reasonOfFinal;
    private Date regDate;
    private Date uptDate;
    private String mobileImageOriginName;
    private String mobileImageUrl;
    private String mobileImageFilePath;
    private String mobileLandingUrl;
    private String webResizeImageUrl;
    private String mobileResizeImageUrl;

    // Read-only view of TARGET_SITE_SEQ: insertable and updatable are false, so assigning a
    // different Site here never changes the stored column. Change targetSiteSeq instead. A seq
    // with no matching Site row loads as null rather than failing.
    @ManyToOne(fetch = FetchType.EAGER, optional = true)
    @JoinColumn(name = "TARGET_SITE_SEQ",referencedColumnName = "seq", insertable = false, updatable = false, nullable = true)
    @NotFound(action = NotFoundAction.IGNORE)
    private Site targetSite;

    // Same read-only rule for REQUEST_SITE_SEQ, which is written through requestSiteSeq. It is
    // fetched eagerly with every Sharing.
    @ManyToOne(fetch = FetchType.EAGER, optional = true)
    @JoinColumn(name = "REQUEST_SITE_SEQ",referencedColumnName = "seq", insertable = false, updatable = false, nullable = true)
    @NotFound(action = NotFoundAction.IGNORE)
    private Site registerSite;

    // Request-only values that are never persisted.
    @Transient
    private MultipartFile uploadImageFile;
    @Transient
    private MultipartFile mobileUploadImageFile;
    @Transient
    private String requestSiteKey;
    @Transient
    private String targetSiteKey;
    @Transient
    private String siteUrl;
    // Primitive, so it reads as 0 when a request omits it.
    @Transient
    private long numberOfMember;
    @Transient
    private String targetUserId;

}
