/*
 * Offers SiteStat as typed Querydsl paths: integer counters and rates, a Long site id, and
 * registration and update timestamps. It has no nested entity paths, so it needs no init depth,
 * and its constructors hand only type and metadata to EntityPathBase.
 */
package com.zaltelio.amc.common.model;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;

/**
 * QSiteStat is a Querydsl query type for SiteStat
 */
public class QSiteStat extends EntityPathBase<SiteStat> {

    private static final long serialVersionUID = 1570299662L;

    /**
     * The root alias "siteStat". Make a new instance with another variable to compare two rows of
     * this entity in one query.
     */
    public static final QSiteStat siteStat = new QSiteStat("siteStat");

    public final NumberPath<Integer> activeUserCnt = createNumber("activeUserCnt", Integer.class);

    public final NumberPath<Integer> avgSessionTimePerUser = createNumber("avgSessionTimePerUser", Integer.class);

    public final NumberPath<Integer> bouncedRate = createNumber("bouncedRate", Integer.class);

    public final NumberPath<Integer> crashCnt = createNumber("crashCnt", Integer.class);

    public final NumberPath<Integer> crashUserCnt = createNumber("crashUserCnt", Integer.class);

    /**
     * Date-based paths support comparisons such as between and after, for filtering statistics by
     * registration time.
     */
    public final DateTimePath<java.util.Date> regDate = createDateTime("regDate", java.util.Date.class);

    public final NumberPath<Long> seq = createNumber("seq", Long.class);

    public final NumberPath<Integer> sessionPerUser = createNumber("sessionPerUser", Integer.class);

    /**
     * siteId is a plain number path, not a QSite join. Linking to Site therefore takes an explicit
     * condition such as siteStat.siteId.eq(site.seq).
     */
    public final NumberPath<Long> siteId = createNumber("siteId", Long.class);

    public final NumberPath<Integer> totalUserCnt = createNumber("totalUserCnt", Integer.class);

    public final DateTimePath<java.util.Date> uptDate = createDateTime("uptDate", java.util.Date.class);

    public QSiteStat(String variable) {
        super(SiteStat.class, PathMetadataFactory.forVariable(variable));
    }

    public QSiteStat(Path<? extends SiteStat> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSiteStat(PathMetadata metadata) {
        super(SiteStat.class, metadata);
    }

}
