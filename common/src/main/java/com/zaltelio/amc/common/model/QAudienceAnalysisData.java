/*
 * Querydsl metamodel for AudienceAnalysisData whose paths build type-checked query expressions
 * over its numeric sequence fields, text data and registration and update timestamps. The static
 * instance is the default root, and the constructors make aliased or derived roots over the same
 * entity.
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
 * QAudienceAnalysisData is a Querydsl query type for AudienceAnalysisData
 */
public class QAudienceAnalysisData extends EntityPathBase<AudienceAnalysisData> {

    private static final long serialVersionUID = 1749810461L;

    /**
     * Default root with alias "audienceAnalysisData"; a query that needs this entity twice must
     * create a second instance with another name.
     */
    public static final QAudienceAnalysisData audienceAnalysisData = new QAudienceAnalysisData("audienceAnalysisData");

    public final NumberPath<Long> channelSeq = createNumber("channelSeq", Long.class);

    /**
     * Text path, so matching on data uses string operations such as eq, like or contains.
     */
    public final StringPath data = createString("data");

    public final NumberPath<Long> metaSeq = createNumber("metaSeq", Long.class);

    /**
     * DateTimePath allows before, after and between against java.util.Date values, for example
     * filtering regDate to a single day with between on its start and end.
     */
    public final DateTimePath<Date> regDate = createDateTime("regDate", Date.class);

    public final NumberPath<Long> seq = createNumber("seq", Long.class);

    public final NumberPath<Long> siteSeq = createNumber("siteSeq", Long.class);

    public final DateTimePath<Date> uptDate = createDateTime("uptDate", Date.class);

    public QAudienceAnalysisData(String variable) {
        super(AudienceAnalysisData.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes type and metadata from the given path, so expressions built here render against that
     * path's alias.
     */
    public QAudienceAnalysisData(Path<? extends AudienceAnalysisData> path) {
        super(path.getType(), path.getMetadata());
    }

    public QAudienceAnalysisData(PathMetadata metadata) {
        super(AudienceAnalysisData.class, metadata);
    }

}
