/*
 * Provides UserCallbackInfo as typed Querydsl paths, including params, a list path whose elements
 * are QUserCallbackParams. Use params.any() for a condition that holds on some element, or
 * params.get(index) for one position; these element paths are built with a DIRECT2 init depth. The
 * constructors pass no init depth, because the only collection path is set in its own field
 * initializer.
 */
package com.zaltelio.amc.common.model;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.ListPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QUserCallbackInfo is a Querydsl query type for UserCallbackInfo
 */
public class QUserCallbackInfo extends EntityPathBase<UserCallbackInfo> {

    private static final long serialVersionUID = -138595375L;

    /**
     * The root alias "userCallbackInfo". Create another instance for a second alias of this entity
     * in the same query.
     */
    public static final QUserCallbackInfo userCallbackInfo = new QUserCallbackInfo("userCallbackInfo");

    public final StringPath contentType = createString("contentType");

    public final DateTimePath<java.util.Date> createdAt = createDateTime("createdAt", java.util.Date.class);

    public final StringPath eventType = createString("eventType");

    public final StringPath method = createString("method");

    /**
     * To filter callbacks by parameter name and value, join on this path, for example
     * join(userCallbackInfo.params, p).
     */
    public final ListPath<UserCallbackParams, QUserCallbackParams> params = this.<UserCallbackParams, QUserCallbackParams>createList("params", UserCallbackParams.class, QUserCallbackParams.class, PathInits.DIRECT2);

    public final NumberPath<Long> seq = createNumber("seq", Long.class);

    public final NumberPath<Long> siteSeq = createNumber("siteSeq", Long.class);

    public final DateTimePath<java.util.Date> updatedAt = createDateTime("updatedAt", java.util.Date.class);

    public final StringPath url = createString("url");

    public final StringPath userId = createString("userId");

    public final StringPath useYn = createString("useYn");

    public QUserCallbackInfo(String variable) {
        super(UserCallbackInfo.class, PathMetadataFactory.forVariable(variable));
    }

    public QUserCallbackInfo(Path<? extends UserCallbackInfo> path) {
        super(path.getType(), path.getMetadata());
    }

    public QUserCallbackInfo(PathMetadata metadata) {
        super(UserCallbackInfo.class, metadata);
    }

}
