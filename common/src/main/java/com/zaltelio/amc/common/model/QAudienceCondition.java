/*
 * Querydsl metamodel for AudienceCondition, exposing its numeric keys, operation text and
 * registration time as paths for building predicates and projections. The static instance serves
 * as the root, and each constructor yields a root tied to a chosen alias, another path or parent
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
 * QAudienceCondition is a Querydsl query type for AudienceCondition
 */
public class QAudienceCondition extends EntityPathBase<AudienceCondition> {

    private static final long serialVersionUID = 1212113924L;

    /**
     * Default root rendered with the alias "audienceCondition".
     */
    public static final QAudienceCondition audienceCondition = new QAudienceCondition("audienceCondition");

    /**
     * analysisDataSeq and audienceSeq are plain number paths with no association path, so relating
     * them to another entity's seq needs an explicit equality condition in the query.
     */
    public final NumberPath<Long> analysisDataSeq = createNumber("analysisDataSeq", Long.class);

    public final NumberPath<Long> audienceSeq = createNumber("audienceSeq", Long.class);

    /**
     * Text path, so filtering by operation goes through string comparisons.
     */
    public final StringPath operation = createString("operation");

    public final DateTimePath<Date> regDate = createDateTime("regDate", Date.class);

    public final NumberPath<Long> seq = createNumber("seq", Long.class);

    /**
     * The given variable name becomes this root's alias in the rendered query.
     */
    public QAudienceCondition(String variable) {
        super(AudienceCondition.class, PathMetadataFactory.forVariable(variable));
    }

    public QAudienceCondition(Path<? extends AudienceCondition> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Lets the type be reached as a property path of an enclosing path.
     */
    public QAudienceCondition(PathMetadata metadata) {
        super(AudienceCondition.class, metadata);
    }

}
