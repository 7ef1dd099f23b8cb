/*
 * Presents TagTotalStat as typed Querydsl paths for per-tag session, user and view totals. It has
 * no id or timestamp path and no nested entities, so its constructors pass only type and metadata.
 */
package com.zaltelio.amc.common.model;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;

/**
 * QTagTotalStat is a Querydsl query type for TagTotalStat
 */
public class QTagTotalStat extends EntityPathBase<TagTotalStat> {

    private static final long serialVersionUID = -1787543407L;

    public static final QTagTotalStat tagTotalStat = new QTagTotalStat("tagTotalStat");

    public final NumberPath<Long> sessionCount = createNumber("sessionCount", Long.class);

    /**
     * tagSeq is a bare number path, so relating it to tag rows in other query types needs an
     * explicit join condition such as eq on a sequence path.
     */
    public final NumberPath<Long> tagSeq = createNumber("tagSeq", Long.class);

    public final NumberPath<Long> userCount = createNumber("userCount", Long.class);

    public final NumberPath<Long> viewCount = createNumber("viewCount", Long.class);

    public QTagTotalStat(String variable) {
        super(TagTotalStat.class, PathMetadataFactory.forVariable(variable));
    }

    public QTagTotalStat(Path<? extends TagTotalStat> path) {
        super(path.getType(), path.getMetadata());
    }

    public QTagTotalStat(PathMetadata metadata) {
        super(TagTotalStat.class, metadata);
    }

}
