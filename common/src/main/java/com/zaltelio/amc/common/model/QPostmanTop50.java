/*
 * Exposes PostmanTop50's userId and its site list as typed Querydsl paths under a root alias. site
 * is a ListPath whose elements are QSite paths created with DIRECT2 inits, so conditions on the
 * collection go through methods such as site.any() or through joins on the list path.
 */
package com.zaltelio.amc.common.model;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.ListPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QPostmanTop50 is a Querydsl query type for PostmanTop50
 */
public class QPostmanTop50 extends EntityPathBase<PostmanTop50> {

    private static final long serialVersionUID = -281063063L;

    /**
     * Default root alias; a separate instance with another variable name is needed if one query
     * uses the entity twice.
     */
    public static final QPostmanTop50 postmanTop50 = new QPostmanTop50("postmanTop50");

    public final ListPath<Site, QSite> site = this.<Site, QSite>createList("site", Site.class, QSite.class, PathInits.DIRECT2);

    public final StringPath userId = createString("userId");

    public QPostmanTop50(String variable) {
        super(PostmanTop50.class, PathMetadataFactory.forVariable(variable));
    }

    public QPostmanTop50(Path<? extends PostmanTop50> path) {
        super(path.getType(), path.getMetadata());
    }

    public QPostmanTop50(PathMetadata metadata) {
        super(PostmanTop50.class, metadata);
    }

}
