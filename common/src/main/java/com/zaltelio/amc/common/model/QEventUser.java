/*
 * Exposes EventUser's registerId and seq as typed Querydsl paths under a root alias, for building
 * queries over that entity.
 */
package com.zaltelio.amc.common.model;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QEventUser is a Querydsl query type for EventUser
 */
public class QEventUser extends EntityPathBase<EventUser> {

    private static final long serialVersionUID = 2010484498L;

    /**
     * Default root alias; create another instance with a different variable name when the entity
     * appears twice in one query.
     */
    public static final QEventUser eventUser = new QEventUser("eventUser");

    public final StringPath registerId = createString("registerId");

    public final NumberPath<Long> seq = createNumber("seq", Long.class);

    public QEventUser(String variable) {
        super(EventUser.class, PathMetadataFactory.forVariable(variable));
    }

    public QEventUser(Path<? extends EventUser> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Binds the entity class to given metadata, as when this type is built as a property of a
     * parent path.
     */
    public QEventUser(PathMetadata metadata) {
        super(EventUser.class, metadata);
    }

}
