/*
 * Exposes ContentSeq's channelSeq, contentKey and seq as typed Querydsl paths under a root alias,
 * for building queries over that entity.
 */
package com.zaltelio.amc.common.model;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QContentSeq is a Querydsl query type for ContentSeq
 */
public class QContentSeq extends EntityPathBase<ContentSeq> {

    private static final long serialVersionUID = 1484925241L;

    /**
     * Default root alias; when one query needs the entity twice, create another instance with a
     * different variable name.
     */
    public static final QContentSeq contentSeq = new QContentSeq("contentSeq");

    public final NumberPath<Long> channelSeq = createNumber("channelSeq", Long.class);
  
    public final StringPath contentKey = createString("contentKey");

    public final NumberPath<Long> seq = createNumber("seq", Long.class);

    public QContentSeq(String variable) {
        super(ContentSeq.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Rebuilds this query type over an existing path, reusing that path's type and metadata, so
     * the result addresses the same alias.
     */
    public QContentSeq(Path<? extends ContentSeq> path) {
        super(path.getType(), path.getMetadata());
    }

    public QContentSeq(PathMetadata metadata) {
        super(ContentSeq.class, metadata);
    }

}
