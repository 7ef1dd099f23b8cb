/*
 * Exposes MaChangeableTarget's properties as typed Querydsl paths so queries over that entity use
 * checked property names. Each field is a child of this instance's root, named by its create call;
 * data1 through data5, like the contact and type fields, are plain string paths, so filters on
 * them are text comparisons such as data1.eq("x"). maId, seq and siteSeq take Long values, as in
 * siteSeq.eq(5L), and regDate and uptDate are date paths that accept before, after and between.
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
 * QMaChangeableTarget is a Querydsl query type for MaChangeableTarget
 */
public class QMaChangeableTarget extends EntityPathBase<MaChangeableTarget> {

    private static final long serialVersionUID = 743226882L;

    /**
     * Default root alias; a query that reads the entity twice needs another instance with a
     * distinct variable name.
     */
    public static final QMaChangeableTarget maChangeableTarget = new QMaChangeableTarget("maChangeableTarget");

    public final StringPath address = createString("address");

    public final StringPath custId = createString("custId");

    public final StringPath data1 = createString("data1");

    public final StringPath data2 = createString("data2");

    public final StringPath data3 = createString("data3");

    public final StringPath data4 = createString("data4");

    public final StringPath data5 = createString("data5");

    public final StringPath email = createString("email");

    public final NumberPath<Long> maId = createNumber("maId", Long.class);

    public final StringPath maType = createString("maType");

    public final StringPath name = createString("name");

    public final StringPath phone = createString("phone");

    public final DateTimePath<java.util.Date> regDate = createDateTime("regDate", java.util.Date.class);

    public final NumberPath<Long> seq = createNumber("seq", Long.class);

    public final NumberPath<Long> siteSeq = createNumber("siteSeq", Long.class);

    public final StringPath type = createString("type");

    public final DateTimePath<java.util.Date> uptDate = createDateTime("uptDate", java.util.Date.class);

    public QMaChangeableTarget(String variable) {
        super(MaChangeableTarget.class, PathMetadataFactory.forVariable(variable));
    }

    public QMaChangeableTarget(Path<? extends MaChangeableTarget> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Keeps the entity class fixed while taking metadata from the caller, for use as a nested
     * property path.
     */
    public QMaChangeableTarget(PathMetadata metadata) {
        super(MaChangeableTarget.class, metadata);
    }

}
