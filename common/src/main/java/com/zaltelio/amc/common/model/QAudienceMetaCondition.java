/*
 * Querydsl metamodel for AudienceMetaCondition, giving paths for its seq key, its three text
 * fields and its registration time to build type-checked queries. The static instance is the
 * default root, and the constructors make roots for a given alias, an existing path or parent
 * metadata.
 */
package com.zaltelio.amc.common.model;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

import java.util.Date;

/**
 * QAudienceMetaCondition is a Querydsl query type for AudienceMetaCondition
 */
public class QAudienceMetaCondition extends EntityPathBase<AudienceMetaCondition> {

    private static final long serialVersionUID = 586073855L;

    /**
     * Default root rendered under alias "audienceMetaCondition"; self-comparisons need a second
     * instance with another alias.
     */
    public static final QAudienceMetaCondition audienceMetaCondition = new QAudienceMetaCondition("audienceMetaCondition");

    /**
     * metaClass, metaColumn and metaName are all StringPath, so lookups by them use string
     * predicates such as eq or in.
     */
    public final StringPath metaClass = createString("metaClass");

    public final StringPath metaColumn = createString("metaColumn");

    public final StringPath metaName = createString("metaName");

    /**
     * Date-time path, so regDate supports range predicates and ordering by time.
     */
    public final DateTimePath<Date> regDate = createDateTime("regDate", Date.class);

    public final NumberPath<Long> seq = createNumber("seq", Long.class);

    /**
     * The variable is the alias under which this root appears in the query.
     */
    public QAudienceMetaCondition(String variable) {
        super(AudienceMetaCondition.class, PathMetadataFactory.forVariable(variable));
    }

    public QAudienceMetaCondition(Path<? extends AudienceMetaCondition> path) {
        super(path.getType(), path.getMetadata());
    }

    public QAudienceMetaCondition(PathMetadata metadata) {
        super(AudienceMetaCondition.class, metadata);
    }

}
