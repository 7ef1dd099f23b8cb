/*
 * Exposes Pageview's properties as typed Querydsl paths, including a nested QCategory path and a
 * list path of tags. Every constructor funnels into the last one, which passes type, metadata and
 * inits to the base class and then creates category only when those inits mark it. The root
 * constructor taking a variable name uses INITS, so the default pageview alias has a non-null
 * category.
 */
package com.zaltelio.amc.common.model;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.ListPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QPageview is a Querydsl query type for Pageview
 */
public class QPageview extends EntityPathBase<Pageview> {

    private static final long serialVersionUID = 1755594375L;

    /**
     * Init set handed to root instances; it marks category as initialized, which is what makes
     * category non-null for them.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QPageview pageview = new QPageview("pageview");

    public final QCategory category;

    public final StringPath description = createString("description");

    public final StringPath hashStr = createString("hashStr");

    public final StringPath image = createString("image");

    public final StringPath name = createString("name");

    public final StringPath path = createString("path");

    public final DateTimePath<java.util.Date> regDate = createDateTime("regDate", java.util.Date.class);

    public final StringPath registerId = createString("registerId");

	public final NumberPath<Long> seq = createNumber("seq", Long.class);
    
    public final StringPath shortUrl = createString("shortUrl");

	public final ListPath<Tag, QTag> tags = this.<Tag, QTag>createList("tags", Tag.class, QTag.class, PathInits.DIRECT2);
	
	public final StringPath tagYn = createString("tagYn");

	public final StringPath title = createString("title");

	public final StringPath type = createString("type");

    public final DateTimePath<java.util.Date> uptDate = createDateTime("uptDate", java.util.Date.class);

    public QPageview(String variable) {
        this(Pageview.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QPageview(Path<? extends Pageview> path) {
        // Derives inits from the path's metadata through PathInits.getFor, so a Pageview path
        // nested inside another path may get fewer inits than INITS and a null category.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QPageview(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QPageview(PathMetadata metadata, PathInits inits) {
        this(Pageview.class, metadata, inits);
    }

    public QPageview(Class<? extends Pageview> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // When category is not marked, the field stays null and navigating through it, as in
        // pageview.category, throws NullPointerException while the query is being built.
        this.category = inits.isInitialized("category") ? new QCategory(forProperty("category")) : null;
    }

}
