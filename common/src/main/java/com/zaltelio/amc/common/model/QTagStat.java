/*
 * Presents TagStat as typed Querydsl paths for per-tag session, user and view counts. It has no
 * nested entities, so the constructors pass only type and metadata.
 */
package com.zaltelio.amc.common.model;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QTagStat is a Querydsl query type for TagStat
 */
public class QTagStat extends EntityPathBase<TagStat> {

    private static final long serialVersionUID = -1520142885L;

    /**
     * The root alias "tagStat". Build a separate instance to join this entity to itself.
     */
    public static final QTagStat tagStat = new QTagStat("tagStat");

    public final NumberPath<Long> seq = createNumber("seq", Long.class);

    public final NumberPath<Long> sessionCount = createNumber("sessionCount", Long.class);

    public final NumberPath<Long> tagSeq = createNumber("tagSeq", Long.class);

    public final NumberPath<Long> userCount = createNumber("userCount", Long.class);

    public final NumberPath<Long> viewCount = createNumber("viewCount", Long.class);

    /**
     * workDatetime is a string path, so comparisons on it are textual. Ranges built with goe or lt
     * order values as strings, not as points in time.
     */
    public final StringPath workDatetime = createString("workDatetime");

    public QTagStat(String variable) {
        super(TagStat.class, PathMetadataFactory.forVariable(variable));
    }

    public QTagStat(Path<? extends TagStat> path) {
        super(path.getType(), path.getMetadata());
    }

    public QTagStat(PathMetadata metadata) {
        super(TagStat.class, metadata);
    }

}
