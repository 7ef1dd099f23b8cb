/*
 * Exposes ServiceScope's id and desc as string paths and regDate and uptDate as date paths, each
 * created under a root alias with its property name.
 */
package com.zaltelio.amc.common.model;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QServiceScope is a Querydsl query type for ServiceScope
 */
public class QServiceScope extends EntityPathBase<ServiceScope> {

    private static final long serialVersionUID = 612192242L;

    /**
     * Default root alias; a second instance with another variable name is needed when the entity
     * appears twice in one query.
     */
    public static final QServiceScope serviceScope = new QServiceScope("serviceScope");

    public final StringPath desc = createString("desc");

    public final StringPath id = createString("id");

    public final DateTimePath<java.util.Date> regDate = createDateTime("regDate", java.util.Date.class);

    public final DateTimePath<java.util.Date> uptDate = createDateTime("uptDate", java.util.Date.class);

    public QServiceScope(String variable) {
        super(ServiceScope.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Adopts an existing path's type and metadata, so the result addresses the same alias.
     */
    public QServiceScope(Path<? extends ServiceScope> path) {
        super(path.getType(), path.getMetadata());
    }

    public QServiceScope(PathMetadata metadata) {
        super(ServiceScope.class, metadata);
    }

}
