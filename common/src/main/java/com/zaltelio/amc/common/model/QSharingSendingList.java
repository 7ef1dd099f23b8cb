/*
 * Provides typed Querydsl paths for the SharingSendingList id, campaign, list and timestamp
 * columns. With no nested entity paths, its constructors pass only type and metadata to
 * EntityPathBase and need no init depth.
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
 * QSharingSendingList is a Querydsl query type for SharingSendingList
 */
public class QSharingSendingList extends EntityPathBase<SharingSendingList> {

    private static final long serialVersionUID = 174902703L;

    /**
     * The root alias "sharingSendingList". Create another instance with its own variable name to
     * use this entity twice in one query.
     */
    public static final QSharingSendingList sharingSendingList = new QSharingSendingList("sharingSendingList");

    public final NumberPath<Long> campaignId = createNumber("campaignId", Long.class);

    public final StringPath campaignType = createString("campaignType");

    public final DateTimePath<java.util.Date> regDate = createDateTime("regDate", java.util.Date.class);

    public final NumberPath<Long> seq = createNumber("seq", Long.class);

    public final NumberPath<Long> sharingListSeq = createNumber("sharingListSeq", Long.class);

    public final DateTimePath<java.util.Date> uptDate = createDateTime("uptDate", java.util.Date.class);

    public QSharingSendingList(String variable) {
        super(SharingSendingList.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies type and metadata from an existing path, so the new object addresses the same alias
     * or property as that path.
     */
    public QSharingSendingList(Path<? extends SharingSendingList> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSharingSendingList(PathMetadata metadata) {
        super(SharingSendingList.class, metadata);
    }

}
