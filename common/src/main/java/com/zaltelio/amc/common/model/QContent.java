/*
 * Defines a Querydsl query type for the `Content` entity. Each public final field is a typed path
 * naming one `Content` property, used to build type-safe predicates, orderings and projections.
 * The static `content1` is a ready root bound to the variable name content1. The constructors
 * build roots from a variable name, from an existing path, or from path metadata.
 */
package com.zaltelio.amc.common.model;

import com.zaltelio.amc.common.constant.ContentStatus;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.CollectionPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

import java.util.Date;

/**
 * QContent is a Querydsl query type for Content
 */
public class QContent extends EntityPathBase<Content> {

    private static final long serialVersionUID = 980405574L;

    /**
     * Named content1 because Java forbids a second field called `content` in this class, and an
     * instance path already uses that name.
     */
    public static final QContent content1 = new QContent("content1");

    public final BooleanPath adminEdited = createBoolean("adminEdited");

    public final NumberPath<Long> channelSeq = createNumber("channelSeq", Long.class);

    public final NumberPath<Integer> clickCnt = createNumber("clickCnt", Integer.class);

    public final StringPath content = createString("content");

    public final StringPath description = createString("description");

    public final StringPath id = createString("id");

    public final StringPath image = createString("image");

    /**
     * A collection path of strings. Queries can test membership, e.g.
     * `innerContents.contains("x")`, and `tags` and `unTags` follow the same pattern.
     */
    public final CollectionPath<String, StringPath> innerContents = this.<String, StringPath>createCollection("innerContents", String.class, StringPath.class, PathInits.DIRECT2);

    public final BooleanPath isTagged = createBoolean("isTagged");

    public final StringPath key = createString("key");

    public final StringPath name = createString("name");

    public final NumberPath<Integer> openCnt = createNumber("openCnt", Integer.class);

    public final StringPath registerId = createString("registerId");

    public final StringPath serviceId = createString("serviceId");

    public final NumberPath<Long> siteSeq = createNumber("siteSeq", Long.class);

    /**
     * Typed by `ContentStatus`, so comparisons take enum constants rather than raw strings.
     */
    public final EnumPath<ContentStatus> status = createEnum("status", ContentStatus.class);

    public final CollectionPath<String, StringPath> tags = this.<String, StringPath>createCollection("tags", String.class, StringPath.class, PathInits.DIRECT2);

    /**
     * Date-typed, so `before`, `after` and `between` comparisons are available; `uptTimestamp`
     * works the same way.
     */
    public final DateTimePath<Date> timestamp = createDateTime("timestamp", Date.class);

    public final StringPath title = createString("title");

    public final NumberPath<Long> trackingClose = createNumber("trackingClose", Long.class);

    public final StringPath type = createString("type");

    public final CollectionPath<String, StringPath> unTags = this.<String, StringPath>createCollection("unTags", String.class, StringPath.class, PathInits.DIRECT2);

    public final DateTimePath<Date> uptTimestamp = createDateTime("uptTimestamp", Date.class);

    public final StringPath url = createString("url");

    public final BooleanPath userEdited = createBoolean("userEdited");

    /**
     * Each distinct variable name acts as a separate alias, e.g. `new QContent("c2")` next to
     * `content1` for a self-join.
     */
    public QContent(String variable) {
        super(Content.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes both the type and the metadata from the given path, so the root keeps that path's
     * possibly narrower `Content` subtype.
     */
    public QContent(Path<? extends Content> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Fixes the type to `Content` with caller-supplied metadata, such as a property path from a
     * parent query type.
     */
    public QContent(PathMetadata metadata) {
        super(Content.class, metadata);
    }

}
