/*
 * Gives UserCallbackParams typed Querydsl paths for a name/value pair, its owner key and
 * timestamps. It is the element type of QUserCallbackInfo.params, so element paths reached through
 * that list render under the list property, while this static instance stands alone as a root.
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
 * QUserCallbackParams is a Querydsl query type for UserCallbackParams
 */
public class QUserCallbackParams extends EntityPathBase<UserCallbackParams> {

    private static final long serialVersionUID = 142576617L;

    public static final QUserCallbackParams userCallbackParams = new QUserCallbackParams("userCallbackParams");

    /**
     * callbackInfoSeq is a plain number path. When querying from this root, relate it to callbacks
     * with a condition such as userCallbackParams.callbackInfoSeq.eq(userCallbackInfo.seq).
     */
    public final NumberPath<Long> callbackInfoSeq = createNumber("callbackInfoSeq", Long.class);

    public final DateTimePath<java.util.Date> createdAt = createDateTime("createdAt", java.util.Date.class);

    public final StringPath name = createString("name");

    public final NumberPath<Long> seq = createNumber("seq", Long.class);

    public final DateTimePath<java.util.Date> updatedAt = createDateTime("updatedAt", java.util.Date.class);

    public final StringPath value = createString("value");

    public QUserCallbackParams(String variable) {
        super(UserCallbackParams.class, PathMetadataFactory.forVariable(variable));
    }

    public QUserCallbackParams(Path<? extends UserCallbackParams> path) {
        super(path.getType(), path.getMetadata());
    }

    public QUserCallbackParams(PathMetadata metadata) {
        super(UserCallbackParams.class, metadata);
    }

}
