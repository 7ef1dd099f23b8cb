/*
 * Exposes OuttagRequestList's properties as typed Querydsl paths, each created under the root
 * alias with its property name. The flags activationYn and openYn are string paths compared as
 * text, while activationDate, openDate and regDate are date paths that accept before, after and
 * between; seq takes Long values.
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
 * QOuttagRequestList is a Querydsl query type for OuttagRequestList
 */
public class QOuttagRequestList extends EntityPathBase<OuttagRequestList> {

    private static final long serialVersionUID = -2108897490L;

    /**
     * Default root alias; another instance with a different variable name is needed when one query
     * refers to the entity twice.
     */
    public static final QOuttagRequestList outtagRequestList = new QOuttagRequestList("outtagRequestList");

    public final DateTimePath<java.util.Date> activationDate = createDateTime("activationDate", java.util.Date.class);

    public final StringPath activationYn = createString("activationYn");

    public final DateTimePath<java.util.Date> openDate = createDateTime("openDate", java.util.Date.class);

    public final StringPath openYn = createString("openYn");

    public final StringPath phone = createString("phone");

    public final DateTimePath<java.util.Date> regDate = createDateTime("regDate", java.util.Date.class);

    public final NumberPath<Long> seq = createNumber("seq", Long.class);

    public final StringPath siteKey = createString("siteKey");

    public final StringPath userId = createString("userId");

    public QOuttagRequestList(String variable) {
        super(OuttagRequestList.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses an existing path's type and metadata, so the result addresses the same alias.
     */
    public QOuttagRequestList(Path<? extends OuttagRequestList> path) {
        super(path.getType(), path.getMetadata());
    }

    public QOuttagRequestList(PathMetadata metadata) {
        super(OuttagRequestList.class, metadata);
    }

}
