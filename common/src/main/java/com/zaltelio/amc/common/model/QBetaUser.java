/*
 * Querydsl metamodel for BetaUser, pairing a text userId path with a list path over the user's
 * Site elements for building queries. The static instance is the default root, and the
 * constructors create aliased or derived roots.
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
 * QBetaUser is a Querydsl query type for BetaUser
 */
public class QBetaUser extends EntityPathBase<BetaUser> {

    private static final long serialVersionUID = -1546355026L;

    /**
     * Default root with alias "betaUser".
     */
    public static final QBetaUser betaUser = new QBetaUser("betaUser");

    /**
     * Collection path whose elements are typed as QSite, so element properties are reached through
     * any(), get(index) or a join on this path with a QSite alias; PathInits.DIRECT2 sets how
     * deeply QSite's own reference paths are pre-built.
     */
    public final ListPath<Site, QSite> site = this.<Site, QSite>createList("site", Site.class, QSite.class, PathInits.DIRECT2);

    public final StringPath userId = createString("userId");

    /**
     * Sets the alias under which this root is rendered.
     */
    public QBetaUser(String variable) {
        super(BetaUser.class, PathMetadataFactory.forVariable(variable));
    }

    public QBetaUser(Path<? extends BetaUser> path) {
        super(path.getType(), path.getMetadata());
    }

    public QBetaUser(PathMetadata metadata) {
        super(BetaUser.class, metadata);
    }

}
