/*
 * Exposes ContactHistory's properties as typed Querydsl paths, each a child of the root alias and
 * named as in its create call. contactHistory is the shared default alias; a new instance with
 * another variable name is needed when one query uses the entity twice.
 */
package com.zaltelio.amc.common.model;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QContactHistory is a Querydsl query type for ContactHistory
 */
public class QContactHistory extends EntityPathBase<ContactHistory> {

    private static final long serialVersionUID = 496224999L;

    public static final QContactHistory contactHistory = new QContactHistory("contactHistory");

    public final StringPath code = createString("code");

    public final StringPath custId = createString("custId");
    
    /**
     * Unlike regDate in the other query types here, this one is a StringPath, so ordering and
     * range filters on it are text comparisons.
     */
    public final StringPath regDate = createString("regDate");

    public final NumberPath<Long> seq = createNumber("seq", Long.class);
    
    public final NumberPath<Long> siteId = createNumber("siteId", Long.class);

    public QContactHistory(String variable) {
        super(ContactHistory.class, PathMetadataFactory.forVariable(variable));
    }

    public QContactHistory(Path<? extends ContactHistory> path) {
        super(path.getType(), path.getMetadata());
    }

    public QContactHistory(PathMetadata metadata) {
        super(ContactHistory.class, metadata);
    }

}
