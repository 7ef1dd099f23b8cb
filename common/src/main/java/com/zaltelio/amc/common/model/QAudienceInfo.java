/*
 * Querydsl metamodel for AudienceInfo, whose paths cover identifying sequence numbers, descriptive
 * text, usage counters and timestamps and are composed into predicates, sort orders and aggregate
 * projections. The static root is used by default; the constructors build roots under another
 * alias, from an existing path or from parent metadata.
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
 * QAudienceInfo is a Querydsl query type for AudienceInfo
 */
public class QAudienceInfo extends EntityPathBase<AudienceInfo> {

    private static final long serialVersionUID = -1464532955L;

    /**
     * Default root with alias "audienceInfo"; reusing this one instance twice in one query would
     * refer to the same row.
     */
    public static final QAudienceInfo audienceInfo = new QAudienceInfo("audienceInfo");

    public final NumberPath<Long> channelSeq = createNumber("channelSeq", Long.class);

    /**
     * Counter fields such as clickCount, openCount, useCount and userCount are Long number paths,
     * so they support sum, avg, max and arithmetic like add in projections and orderings.
     */
    public final NumberPath<Long> clickCount = createNumber("clickCount", Long.class);

    public final StringPath conditionQuery = createString("conditionQuery");

    /**
     * delYn is text, so it is filtered with string equality against the stored flag value.
     */
    public final StringPath delYn = createString("delYn");

    public final StringPath description = createString("description");

    public final StringPath name = createString("name");

    public final NumberPath<Long> openCount = createNumber("openCount", Long.class);

    /**
     * recentUseDate is a DateTimePath, so it can be ordered with desc() or compared with before
     * and after against a Date.
     */
    public final DateTimePath<Date> recentUseDate = createDateTime("recentUseDate", Date.class);

    public final DateTimePath<Date> regDate = createDateTime("regDate", Date.class);

    public final NumberPath<Long> seq = createNumber("seq", Long.class);

    public final NumberPath<Long> siteSeq = createNumber("siteSeq", Long.class);

    /**
     * tags is a single text path, so matching a tag means string operations on the whole value
     * such as contains.
     */
    public final StringPath tags = createString("tags");

    public final StringPath type = createString("type");

    public final DateTimePath<Date> uptDate = createDateTime("uptDate", Date.class);

    public final NumberPath<Long> useCount = createNumber("useCount", Long.class);

    public final NumberPath<Long> userCount = createNumber("userCount", Long.class);

    public QAudienceInfo(String variable) {
        super(AudienceInfo.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the type and metadata of the given path, producing expressions that resolve to that
     * path.
     */
    public QAudienceInfo(Path<? extends AudienceInfo> path) {
        super(path.getType(), path.getMetadata());
    }

    public QAudienceInfo(PathMetadata metadata) {
        super(AudienceInfo.class, metadata);
    }

}
