/*
 * Exposes UserDefaultInfo per-user settings as typed Querydsl paths: email subject, frequency type
 * and value, short URL settings, a today filter and timestamps. With no nested entity paths, its
 * constructors give EntityPathBase only type and metadata.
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
 * QUserDefaultInfo is a Querydsl query type for UserDefaultInfo
 */
public class QUserDefaultInfo extends EntityPathBase<UserDefaultInfo> {

    private static final long serialVersionUID = 2122129809L;

    /**
     * The root alias "userDefaultInfo". Create a new instance with another variable to refer to
     * this entity twice in one query.
     */
    public static final QUserDefaultInfo userDefaultInfo = new QUserDefaultInfo("userDefaultInfo");

    public final StringPath emailSubject = createString("emailSubject");

    public final StringPath frequencyApplyType = createString("frequencyApplyType");

    public final StringPath frequencyType = createString("frequencyType");

    /**
     * Only frequencyValue is numeric; frequencyType and frequencyApplyType are string paths, so
     * numeric comparisons such as gt or between apply to this column alone.
     */
    public final NumberPath<Long> frequencyValue = createNumber("frequencyValue", Long.class);

    public final DateTimePath<java.util.Date> regDate = createDateTime("regDate", java.util.Date.class);

    public final NumberPath<Long> seq = createNumber("seq", Long.class);

    public final StringPath shortUrlApiKey = createString("shortUrlApiKey");

    public final StringPath shortUrlType = createString("shortUrlType");

    public final StringPath todayFilter = createString("todayFilter");

    public final DateTimePath<java.util.Date> uptDate = createDateTime("uptDate", java.util.Date.class);

    public final StringPath userId = createString("userId");

    public QUserDefaultInfo(String variable) {
        super(UserDefaultInfo.class, PathMetadataFactory.forVariable(variable));
    }

    public QUserDefaultInfo(Path<? extends UserDefaultInfo> path) {
        super(path.getType(), path.getMetadata());
    }

    public QUserDefaultInfo(PathMetadata metadata) {
        super(UserDefaultInfo.class, metadata);
    }

}
