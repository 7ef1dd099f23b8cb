/*
 * Serves the Site entity's columns as typed Querydsl paths. It works both as a root path and as
 * the nested site path inside QSharing and QSharingInventory. Those classes build it from child
 * metadata through the PathMetadata constructor. It holds only scalar columns, so no init depth is
 * involved.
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
 * QSite is a Querydsl query type for Site
 */
public class QSite extends EntityPathBase<Site> {

    private static final long serialVersionUID = 750764442L;

    /**
     * The root alias "site", distinct from the nested site paths reached through sharing types, so
     * a query can use both at once.
     */
    public static final QSite site = new QSite("site");

    public final StringPath appFlag = createString("appFlag");

    public final StringPath businessType = createString("businessType");

    public final StringPath callbackUrl = createString("callbackUrl");

    public final StringPath delYn = createString("delYn");

    public final DateTimePath<java.util.Date> regDate = createDateTime("regDate", java.util.Date.class);

    public final StringPath registerId = createString("registerId");

    public final NumberPath<Long> seq = createNumber("seq", Long.class);

    public final StringPath siteImg = createString("siteImg");

    public final StringPath siteKey = createString("siteKey");

    public final StringPath siteName = createString("siteName");

    public final StringPath siteUrl = createString("siteUrl");

    public final StringPath solutionType = createString("solutionType");

    public final DateTimePath<java.util.Date> uptDate = createDateTime("uptDate", java.util.Date.class);

    public final StringPath webFlag = createString("webFlag");

    public QSite(String variable) {
        super(Site.class, PathMetadataFactory.forVariable(variable));
    }

    public QSite(Path<? extends Site> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Used for nested properties. Metadata made by forProperty on a parent path yields a QSite
     * whose columns render under that parent, for example sharing.registerSite.siteName.
     */
    public QSite(PathMetadata metadata) {
        super(Site.class, metadata);
    }

}
