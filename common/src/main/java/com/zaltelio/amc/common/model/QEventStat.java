/*
 * Exposes EventStat's properties as typed Querydsl paths, each created under the root alias with
 * its property name. The counters consumerCnt, sessCnt, stayTime, userCnt and visitCnt are Integer
 * paths, so literals compared with them must be Integer, as in visitCnt.gt(10), while infoSeq and
 * seq take Long values such as infoSeq.eq(7L).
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
 * QEventStat is a Querydsl query type for EventStat
 */
public class QEventStat extends EntityPathBase<EventStat> {

    private static final long serialVersionUID = 2010425755L;

    public static final QEventStat eventStat = new QEventStat("eventStat");

    public final NumberPath<Integer> consumerCnt = createNumber("consumerCnt", Integer.class);

    public final NumberPath<Long> infoSeq = createNumber("infoSeq", Long.class);

    public final DateTimePath<java.util.Date> regDate = createDateTime("regDate", java.util.Date.class);

    public final NumberPath<Long> seq = createNumber("seq", Long.class);

    public final NumberPath<Integer> sessCnt = createNumber("sessCnt", Integer.class);

    public final NumberPath<Integer> stayTime = createNumber("stayTime", Integer.class);

    public final DateTimePath<java.util.Date> uptDate = createDateTime("uptDate", java.util.Date.class);

    public final NumberPath<Integer> userCnt = createNumber("userCnt", Integer.class);

    public final NumberPath<Integer> visitCnt = createNumber("visitCnt", Integer.class);

    /**
     * A string path, so ordering and range filters on it compare text rather than dates.
     */
    public final StringPath workDatetime = createString("workDatetime");

    public QEventStat(String variable) {
        super(EventStat.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies type and metadata from an existing EventStat path, keeping its alias rather than
     * starting a new root.
     */
    public QEventStat(Path<? extends EventStat> path) {
        super(path.getType(), path.getMetadata());
    }

    public QEventStat(PathMetadata metadata) {
        super(EventStat.class, metadata);
    }

}
