/*
 * Querydsl metamodel for AppInfo: each public final path stands for one AppInfo property and is
 * combined into type-checked where clauses, projections and orderings. The static instance is the
 * usual query root, and the constructors give extra roots under other aliases.
 */
package com.zaltelio.amc.common.model;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QAppInfo is a Querydsl query type for AppInfo
 */
public class QAppInfo extends EntityPathBase<AppInfo> {

    private static final long serialVersionUID = -765398212L;

    /**
     * Shared root whose alias "appInfo" appears in the rendered query, so a second root in the
     * same query must be built with a different variable name.
     */
    public static final QAppInfo appInfo = new QAppInfo("appInfo");

    public final StringPath appKey = createString("appKey");

    public final StringPath appName = createString("appName");

    public final StringPath appPackage = createString("appPackage");

    public final StringPath bundleId = createString("bundleId");

    public final StringPath delYn = createString("delYn");

    public final StringPath os = createString("os");

    /**
     * regDate and uptDate are StringPath here, so comparisons and ordering on them follow text
     * rules, not date rules.
     */
    public final StringPath regDate = createString("regDate");

    public final StringPath registerId = createString("registerId");

    public final NumberPath<Long> seq = createNumber("seq", Long.class);

    public final NumberPath<Long> siteId = createNumber("siteId", Long.class);

    public final StringPath uptDate = createString("uptDate");

    /**
     * The variable becomes the alias of the entity in the generated query.
     */
    public QAppInfo(String variable) {
        super(AppInfo.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies type and metadata from an existing path, so the result refers to the same query
     * element as that path.
     */
    public QAppInfo(Path<? extends AppInfo> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Used when the path hangs off a parent path rather than being a root of its own.
     */
    public QAppInfo(PathMetadata metadata) {
        super(AppInfo.class, metadata);
    }

}
