/*
 * Exposes ContentStat's properties as typed Querydsl paths so queries over that entity use checked
 * property names. Every field is a child of this instance's root alias, created with the property
 * name passed to its create call. The counters are Long number paths, so compared literals must be
 * Long, as in viewCount.gt(100L); text properties, workDatetime included, are string paths and
 * compare as text.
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
 * QContentStat is a Querydsl query type for ContentStat
 */
public class QContentStat extends EntityPathBase<ContentStat> {

    private static final long serialVersionUID = -1211943750L;

    /**
     * Default root alias; self-joins or subqueries over the same entity need a separate instance
     * with its own variable name.
     */
    public static final QContentStat contentStat = new QContentStat("contentStat");

    public final NumberPath<Long> bounceCount = createNumber("bounceCount", Long.class);

    public final NumberPath<Long> channelSeq = createNumber("channelSeq", Long.class);
    
    public final StringPath completeFlag = createString("completeFlag");

    public final StringPath contentKey = createString("contentKey");
    
    public final StringPath image = createString("image");

    public final StringPath name = createString("name");

    public final DateTimePath<java.util.Date> regDate = createDateTime("regDate", java.util.Date.class);

    public final NumberPath<Long> seq = createNumber("seq", Long.class);

    public final NumberPath<Long> sessionCount = createNumber("sessionCount", Long.class);

    public final NumberPath<Long> sessionDuration = createNumber("sessionDuration", Long.class);

    public final NumberPath<Long> siteSeq = createNumber("siteSeq", Long.class);

    public final StringPath title = createString("title");

    public final StringPath url = createString("url");

    public final NumberPath<Long> userCount = createNumber("userCount", Long.class);

    public final NumberPath<Long> viewCount = createNumber("viewCount", Long.class);

    public final StringPath workDatetime = createString("workDatetime");

    public QContentStat(String variable) {
        super(ContentStat.class, PathMetadataFactory.forVariable(variable));
    }

    public QContentStat(Path<? extends ContentStat> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Used when this type is a property of another path: the metadata carries the parent and
     * property name, while the entity class stays fixed to ContentStat.
     */
    public QContentStat(PathMetadata metadata) {
        super(ContentStat.class, metadata);
    }

}
