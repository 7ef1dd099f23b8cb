/*
 * Turns the SharingInventory entity into typed Querydsl paths for use in where, order and select
 * clauses. The scalar columns are plain string, number and date paths. siteInfo is a nested QSite
 * path, built by the last constructor only when the init depth includes it. The other constructors
 * all forward to that one: the named-root constructor passes INITS directly, and the rest pass a
 * depth derived through PathInits.getFor.
 */
package com.zaltelio.amc.common.model;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSharingInventory is a Querydsl query type for SharingInventory
 */
public class QSharingInventory extends EntityPathBase<SharingInventory> {

    private static final long serialVersionUID = -1291944525L;

    /**
     * A two-level init depth, so the root instance builds siteInfo.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * The default root alias. To refer to this entity twice in one query, build a second instance
     * with another variable name.
     */
    public static final QSharingInventory sharingInventory = new QSharingInventory("sharingInventory");

    public final StringPath allowFlag = createString("allowFlag");

    public final StringPath businessType = createString("businessType");

    public final StringPath category = createString("category");

    public final StringPath categoryDetail = createString("categoryDetail");

    public final StringPath mngEmail = createString("mngEmail");

    public final StringPath mngName = createString("mngName");

    public final StringPath mngPhone = createString("mngPhone");

    public final NumberPath<Long> numberOfMember = createNumber("numberOfMember", Long.class);

    public final StringPath product = createString("product");

    public final DateTimePath<java.util.Date> regDate = createDateTime("regDate", java.util.Date.class);

    public final NumberPath<Long> registerSiteSeq = createNumber("registerSiteSeq", Long.class);

    public final NumberPath<Long> seq = createNumber("seq", Long.class);

    public final StringPath siteDescription = createString("siteDescription");

    /**
     * Null whenever the constructor's inits leave siteInfo out. On the static root,
     * sharingInventory.siteInfo.seq works; on a path reached through a deeper chain, check the
     * field first.
     */
    public final QSite siteInfo;

    public final StringPath siteName = createString("siteName");

    public final StringPath siteUrl = createString("siteUrl");

    public final DateTimePath<java.util.Date> uptDate = createDateTime("uptDate", java.util.Date.class);

    public QSharingInventory(String variable) {
        this(SharingInventory.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QSharingInventory(Path<? extends SharingInventory> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QSharingInventory(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QSharingInventory(PathMetadata metadata, PathInits inits) {
        this(SharingInventory.class, metadata, inits);
    }

    /**
     * super runs first so that forProperty can hang siteInfo's metadata under this path. QSite
     * takes no inits because it holds no nested entity paths.
     */
    public QSharingInventory(Class<? extends SharingInventory> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this.siteInfo = inits.isInitialized("siteInfo") ? new QSite(forProperty("siteInfo")) : null;
    }

}
