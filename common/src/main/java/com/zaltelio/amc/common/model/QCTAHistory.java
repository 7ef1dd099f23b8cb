/*
 * Querydsl metamodel for CTAHistory whose paths cover a numeric seq and siteSeq and four text
 * fields, used to build type-checked filters, projections and orderings. The static instance is
 * the default root, and the constructors give roots under a chosen alias, from an existing path or
 * from parent metadata.
 */
package com.zaltelio.amc.common.model;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QCTAHistory is a Querydsl query type for CTAHistory
 */
public class QCTAHistory extends EntityPathBase<CTAHistory> {

    private static final long serialVersionUID = 1648206967L;

    /**
     * Default root rendered with alias "cTAHistory"; use a new instance with another name when the
     * entity appears twice in a query.
     */
    public static final QCTAHistory cTAHistory = new QCTAHistory("cTAHistory");

    /**
     * category, clickId, clickName and registerId are text paths, so filters on them use string
     * operations.
     */
    public final StringPath category = createString("category");

    public final StringPath clickId = createString("clickId");

    public final StringPath clickName = createString("clickName");

    public final StringPath registerId = createString("registerId");

    public final NumberPath<Long> seq = createNumber("seq", Long.class);

    /**
     * Plain number path, so limiting results to one site is an equality predicate on siteSeq, not
     * a join.
     */
    public final NumberPath<Long> siteSeq = createNumber("siteSeq", Long.class);

    public QCTAHistory(String variable) {
        super(CTAHistory.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies type and metadata from the given path, so built expressions target that path's alias.
     */
    public QCTAHistory(Path<? extends CTAHistory> path) {
        super(path.getType(), path.getMetadata());
    }

    public QCTAHistory(PathMetadata metadata) {
        super(CTAHistory.class, metadata);
    }

}
