/*
 * Querydsl metamodel for AudienceStat, exposing an audience reference, several Long counters,
 * timestamps and a text work time as paths for predicates, grouping and aggregation. The static
 * instance is the default root, and the constructors create roots from an alias, a path or parent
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
 * QAudienceStat is a Querydsl query type for AudienceStat
 */
public class QAudienceStat extends EntityPathBase<AudienceStat> {

    private static final long serialVersionUID = -1464229429L;

    /**
     * Default root with alias "audienceStat".
     */
    public static final QAudienceStat audienceStat = new QAudienceStat("audienceStat");

    /**
     * Plain number path, so joining these statistics to another entity's seq requires an explicit
     * equality condition.
     */
    public final NumberPath<Long> audienceSeq = createNumber("audienceSeq", Long.class);

    /**
     * consumerCnt, sessCnt, stayTime, userCnt and visitCnt are Long paths and can be summed or
     * averaged, for instance sum per audienceSeq with groupBy.
     */
    public final NumberPath<Long> consumerCnt = createNumber("consumerCnt", Long.class);

    public final DateTimePath<Date> regDate = createDateTime("regDate", Date.class);

    /**
     * seq is Integer here, while other key paths in this package are Long, so constant comparisons
     * on it must use Integer values.
     */
    public final NumberPath<Integer> seq = createNumber("seq", Integer.class);

    public final NumberPath<Long> sessCnt = createNumber("sessCnt", Long.class);

    public final NumberPath<Long> stayTime = createNumber("stayTime", Long.class);

    public final DateTimePath<Date> uptDate = createDateTime("uptDate", Date.class);

    public final NumberPath<Long> userCnt = createNumber("userCnt", Long.class);

    public final NumberPath<Long> visitCnt = createNumber("visitCnt", Long.class);

    /**
     * workDatetime is text, so ordering and range checks compare characters, which follow time
     * order only if every value has the same fixed-width format.
     */
    public final StringPath workDatetime = createString("workDatetime");

    public QAudienceStat(String variable) {
        super(AudienceStat.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes the type and metadata of the passed path, so it names the same query element.
     */
    public QAudienceStat(Path<? extends AudienceStat> path) {
        super(path.getType(), path.getMetadata());
    }

    public QAudienceStat(PathMetadata metadata) {
        super(AudienceStat.class, metadata);
    }

}
