/*
 * Exposes SessionStat's properties as typed Querydsl paths, each a child of the root alias named
 * by its create call. All counters are Long paths, so compared literals must be Long, such as
 * userCount.goe(10L); regDate is a date path, while workDatetime is a string path that compares as
 * text.
 */
package com.zaltelio.amc.common.model;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSessionStat is a Querydsl query type for SessionStat
 */
public class QSessionStat extends EntityPathBase<SessionStat> {

    private static final long serialVersionUID = -845271977L;

    /**
     * Default root alias; a self-join or a subquery over the same entity needs a second instance
     * with a different variable name.
     */
    public static final QSessionStat sessionStat = new QSessionStat("sessionStat");

    public final NumberPath<Long> channelSeq = createNumber("channelSeq", Long.class);

    public final NumberPath<Long> pageviewCount = createNumber("pageviewCount", Long.class);

    public final DateTimePath<java.util.Date> regDate = createDateTime("regDate", java.util.Date.class);

    public final NumberPath<Long> retainedUserCount = createNumber("retainedUserCount", Long.class);

    public final NumberPath<Long> seq = createNumber("seq", Long.class);

    public final NumberPath<Long> sessionCount = createNumber("sessionCount", Long.class);

    public final NumberPath<Long> sessionDuration = createNumber("sessionDuration", Long.class);

    public final NumberPath<Long> siteSeq = createNumber("siteSeq", Long.class);

    public final NumberPath<Long> userCount = createNumber("userCount", Long.class);

    public final StringPath workDatetime = createString("workDatetime");

    public QSessionStat(String variable) {
        super(SessionStat.class, PathMetadataFactory.forVariable(variable));
    }

    public QSessionStat(Path<? extends SessionStat> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Binds the entity class to caller-given metadata, as happens when this type is reached as a
     * property of a parent path.
     */
    public QSessionStat(PathMetadata metadata) {
        super(SessionStat.class, metadata);
    }

}
