/*
 * Exposes EventTotalStat's properties as typed Querydsl paths under a root alias. It mirrors the
 * counters of the EventStat query type but has no seq or workDatetime path, so time filters go
 * through the regDate and uptDate date paths.
 */
package com.zaltelio.amc.common.model;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;

/**
 * QEventTotalStat is a Querydsl query type for EventTotalStat
 */
public class QEventTotalStat extends EntityPathBase<EventTotalStat> {

    private static final long serialVersionUID = 399402193L;

    /**
     * Default root alias; a second instance with another variable name is needed when one query
     * refers to the entity twice.
     */
    public static final QEventTotalStat eventTotalStat = new QEventTotalStat("eventTotalStat");

    public final NumberPath<Integer> consumerCnt = createNumber("consumerCnt", Integer.class);

    public final NumberPath<Long> infoSeq = createNumber("infoSeq", Long.class);

    public final DateTimePath<java.util.Date> regDate = createDateTime("regDate", java.util.Date.class);

    public final NumberPath<Integer> sessCnt = createNumber("sessCnt", Integer.class);

    public final NumberPath<Integer> stayTime = createNumber("stayTime", Integer.class);

    public final DateTimePath<java.util.Date> uptDate = createDateTime("uptDate", java.util.Date.class);

    public final NumberPath<Integer> userCnt = createNumber("userCnt", Integer.class);

    public final NumberPath<Integer> visitCnt = createNumber("visitCnt", Integer.class);

    public QEventTotalStat(String variable) {
        super(EventTotalStat.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes type and metadata from an existing path, so the new object addresses the same alias
     * and entity subtype.
     */
    public QEventTotalStat(Path<? extends EventTotalStat> path) {
        super(path.getType(), path.getMetadata());
    }

    public QEventTotalStat(PathMetadata metadata) {
        super(EventTotalStat.class, metadata);
    }

}
