/*
 * Exposes each column of the Sharing entity as a typed Querydsl path, so queries can filter, sort
 * and project on these columns without string names. Every constructor ends in the three-argument
 * one. That constructor hands type, metadata and init depth to EntityPathBase. It then builds the
 * two nested QSite paths, registerSite and targetSite, only when the init depth covers them. The
 * scalar paths are set by field initializers, which run after the superclass constructor and
 * before the rest of that constructor body.
 */
package com.zaltelio.amc.common.model;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSharing is a Querydsl query type for Sharing
 */
public class QSharing extends EntityPathBase<Sharing> {

    private static final long serialVersionUID = 2083097001L;

    /**
     * A two-level init depth from a root, which is enough for the static instance to build both
     * registerSite and targetSite.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * The shared root instance, whose variable name "sharing" becomes the query alias. To
     * reference Sharing twice in one query, construct another QSharing with a different variable.
     */
    public static final QSharing sharing = new QSharing("sharing");

    public final StringPath automationFlag = createString("automationFlag");

    public final NumberPath<Long> budgetCost = createNumber("budgetCost", Long.class);

    public final StringPath budgetFlag = createString("budgetFlag");

    public final NumberPath<Long> budgetSending = createNumber("budgetSending", Long.class);

    public final StringPath businessType = createString("businessType");

    public final NumberPath<Long> clickCount = createNumber("clickCount", Long.class);

    public final StringPath description = createString("description");

    public final StringPath imageFilePath = createString("imageFilePath");

    public final StringPath imageOriginName = createString("imageOriginName");

    public final StringPath imageUrl = createString("imageUrl");

    public final StringPath landingUrl = createString("landingUrl");

    public final StringPath mobileImageFilePath = createString("mobileImageFilePath");

    public final StringPath mobileImageOriginName = createString("mobileImageOriginName");

    public final StringPath mobileImageUrl = createString("mobileImageUrl");

    public final StringPath mobileLandingUrl = createString("mobileLandingUrl");

    public final StringPath mobileResizeImageUrl = createString("mobileResizeImageUrl");

    public final NumberPath<Integer> price = createNumber("price", Integer.class);

    public final StringPath reasonOfEvaluation = createString("reasonOfEvaluation");

    public final StringPath reasonOfFinal = createString("reasonOfFinal");

    public final DateTimePath<java.util.Date> regDate = createDateTime("regDate", java.util.Date.class);

    /**
     * Null when the inits handed to the constructor leave out registerSite, so code that reaches a
     * QSharing through a deeper property chain must check it before use.
     */
    public final QSite registerSite;

    public final NumberPath<Long> requestSendingCount = createNumber("requestSendingCount", Long.class);

    public final NumberPath<Long> requestSiteSeq = createNumber("requestSiteSeq", Long.class);

    public final StringPath resultOfEvaluation = createString("resultOfEvaluation");

    public final StringPath resultOfFinal = createString("resultOfFinal");

    public final DateTimePath<java.util.Date> scheduledSending = createDateTime("scheduledSending", java.util.Date.class);

    public final StringPath searchType = createString("searchType");

    public final NumberPath<Long> sendedCount = createNumber("sendedCount", Long.class);

    public final NumberPath<Long> seq = createNumber("seq", Long.class);

    public final NumberPath<Integer> sharingPrice = createNumber("sharingPrice", Integer.class);

    public final StringPath sharingRequestInfo = createString("sharingRequestInfo");

    public final StringPath status = createString("status");

    public final QSite targetSite;

    public final NumberPath<Long> targetSiteSeq = createNumber("targetSiteSeq", Long.class);

    public final DateTimePath<java.util.Date> uptDate = createDateTime("uptDate", java.util.Date.class);

    public final StringPath useOfSending = createString("useOfSending");

    public final NumberPath<Long> userCount = createNumber("userCount", Long.class);

    public final NumberPath<Long> viewCount = createNumber("viewCount", Long.class);

    public final StringPath webResizeImageUrl = createString("webResizeImageUrl");

    /**
     * Builds a root path, for example new QSharing("s2") for a self-join. It uses INITS as is, so
     * both site paths are built.
     */
    public QSharing(String variable) {
        this(Sharing.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    /**
     * Reuses the type and metadata of an existing path and lets PathInits.getFor choose the init
     * depth from that metadata and INITS.
     */
    public QSharing(Path<? extends Sharing> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QSharing(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QSharing(PathMetadata metadata, PathInits inits) {
        this(Sharing.class, metadata, inits);
    }

    /**
     * The superclass constructor must run first, because forProperty below attaches child metadata
     * to this path.
     */
    public QSharing(Class<? extends Sharing> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // forProperty makes metadata that names registerSite as a child of this path, so a
        // condition on registerSite.seq renders against the joined site and not against a root
        // site alias.
        this.registerSite = inits.isInitialized("registerSite") ? new QSite(forProperty("registerSite")) : null;
        this.targetSite = inits.isInitialized("targetSite") ? new QSite(forProperty("targetSite")) : null;
    }

}
