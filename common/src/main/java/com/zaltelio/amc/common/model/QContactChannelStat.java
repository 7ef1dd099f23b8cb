/*
 * Exposes ContactChannelStat's properties as typed Querydsl paths for building queries over that
 * entity. Each field is a child path of this root, registered under the property name given in its
 * create call, so contactChannelStat.siteSeq.eq(3L) targets the siteSeq attribute. The
 * constructors differ only in where the root's type and metadata come from.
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
 * QContactChannelStat is a Querydsl query type for ContactChannelStat
 */
public class QContactChannelStat extends EntityPathBase<ContactChannelStat> {

    private static final long serialVersionUID = 1121534666L;

    /**
     * Default root alias; a query that reads the entity twice, such as a self-join, needs a second
     * instance built with a different variable name.
     */
    public static final QContactChannelStat contactChannelStat = new QContactChannelStat("contactChannelStat");

    public final NumberPath<Integer> activeUser = createNumber("activeUser", Integer.class);

    public final NumberPath<Long> channelSeq = createNumber("channelSeq", Long.class);

    public final NumberPath<Integer> newUser = createNumber("newUser", Integer.class);

    public final DateTimePath<java.util.Date> regDate = createDateTime("regDate", java.util.Date.class);

    public final NumberPath<Long> seq = createNumber("seq", Long.class);

    public final NumberPath<Long> siteSeq = createNumber("siteSeq", Long.class);

    public final NumberPath<Integer> total = createNumber("total", Integer.class);

    public final DateTimePath<java.util.Date> uptDate = createDateTime("uptDate", java.util.Date.class);

    /**
     * Held as a string path, not a date path, so ordering and range comparisons on it compare
     * text.
     */
    public final StringPath workDatetime = createString("workDatetime");

    public QContactChannelStat(String variable) {
        super(ContactChannelStat.class, PathMetadataFactory.forVariable(variable));
    }

    public QContactChannelStat(Path<? extends ContactChannelStat> path) {
        super(path.getType(), path.getMetadata());
    }

    public QContactChannelStat(PathMetadata metadata) {
        super(ContactChannelStat.class, metadata);
    }

}
