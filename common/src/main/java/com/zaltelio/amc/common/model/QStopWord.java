/*
 * Describes StopWord as typed Querydsl paths for its id, word and registration time. With no
 * nested entities, its constructors need no init depth.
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
 * QStopWord is a Querydsl query type for StopWord
 */
public class QStopWord extends EntityPathBase<StopWord> {

    private static final long serialVersionUID = -1684933889L;

    /**
     * Named stopWord1 because the instance field stopWord already takes that name in this class.
     * The query alias is likewise "stopWord1".
     */
    public static final QStopWord stopWord1 = new QStopWord("stopWord1");

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final DateTimePath<java.util.Date> regDate = createDateTime("regDate", java.util.Date.class);

    public final StringPath stopWord = createString("stopWord");

    public QStopWord(String variable) {
        super(StopWord.class, PathMetadataFactory.forVariable(variable));
    }

    public QStopWord(Path<? extends StopWord> path) {
        super(path.getType(), path.getMetadata());
    }

    public QStopWord(PathMetadata metadata) {
        super(StopWord.class, metadata);
    }

}
