/*
 * Gives SharingPerformance typed Querydsl paths, including a nested QSharing path named sharing,
 * which in turn carries its own registerSite and targetSite paths. The constructors funnel into
 * the three-argument one. That constructor passes only the part of the init spec below sharing
 * down to QSharing, so the remaining depth shrinks at each hop.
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
 * QSharingPerformance is a Querydsl query type for SharingPerformance
 */
public class QSharingPerformance extends EntityPathBase<SharingPerformance> {

    private static final long serialVersionUID = -1322665273L;

    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * The root alias "sharingPerformance". Build another instance with its own variable name to
     * use the entity twice in one query.
     */
    public static final QSharingPerformance sharingPerformance = new QSharingPerformance("sharingPerformance");

    public final NumberPath<Long> campaignSeq = createNumber("campaignSeq", Long.class);

    public final StringPath campaignType = createString("campaignType");

    public final NumberPath<Long> clickCnt = createNumber("clickCnt", Long.class);

    public final StringPath msgId = createString("msgId");

    public final NumberPath<Long> openCnt = createNumber("openCnt", Long.class);

    public final DateTimePath<java.util.Date> regDate = createDateTime("regDate", java.util.Date.class);

    public final NumberPath<Long> registerSiteSeq = createNumber("registerSiteSeq", Long.class);

    public final NumberPath<Long> senderSiteSeq = createNumber("senderSiteSeq", Long.class);

    public final NumberPath<Long> seq = createNumber("seq", Long.class);

    /**
     * Null when the inits omit sharing. The static root instance always has it set, because INITS
     * includes it.
     */
    public final QSharing sharing;

    public final NumberPath<Long> sharingListSeq = createNumber("sharingListSeq", Long.class);

    public final StringPath status = createString("status");

    public final NumberPath<Long> targetCnt = createNumber("targetCnt", Long.class);

    public final DateTimePath<java.util.Date> uptDate = createDateTime("uptDate", java.util.Date.class);

    public QSharingPerformance(String variable) {
        this(SharingPerformance.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QSharingPerformance(Path<? extends SharingPerformance> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QSharingPerformance(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QSharingPerformance(PathMetadata metadata, PathInits inits) {
        this(SharingPerformance.class, metadata, inits);
    }

    public QSharingPerformance(Class<? extends SharingPerformance> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // inits.get hands QSharing only the spec under sharing, and QSharing uses that to decide
        // whether to build its site paths. For example, DIRECT2 here leaves one level, so
        // sharingPerformance.sharing.targetSite is non-null.
        this.sharing = inits.isInitialized("sharing") ? new QSharing(forProperty("sharing"), inits.get("sharing")) : null;
    }

}
