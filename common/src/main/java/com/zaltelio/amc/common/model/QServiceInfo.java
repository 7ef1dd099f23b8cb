/*
 * Exposes ServiceInfo's properties as typed Querydsl paths so queries over that entity use checked
 * property names. Every field is a child of the root alias, named by its create call;
 * accessTokenValidity and refreshTokenValidity take Integer values, regDate and uptDate are date
 * paths, and the remaining scalar fields are strings.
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
 * QServiceInfo is a Querydsl query type for ServiceInfo
 */
public class QServiceInfo extends EntityPathBase<ServiceInfo> {

    private static final long serialVersionUID = 1543481168L;

    /**
     * Default root alias; queries that refer to the entity twice need a second instance with its
     * own variable name.
     */
    public static final QServiceInfo serviceInfo = new QServiceInfo("serviceInfo");

    public final NumberPath<Integer> accessTokenValidity = createNumber("accessTokenValidity", Integer.class);

    public final StringPath autoApprove = createString("autoApprove");

    public final StringPath grantTypes = createString("grantTypes");

    public final StringPath id = createString("id");

    public final StringPath name = createString("name");

    public final StringPath password = createString("password");

    public final StringPath redirectUri = createString("redirectUri");

    public final NumberPath<Integer> refreshTokenValidity = createNumber("refreshTokenValidity", Integer.class);

    public final DateTimePath<java.util.Date> regDate = createDateTime("regDate", java.util.Date.class);

    /**
     * roles and scopes are lists of plain strings, so each element is a StringPath; a filter such
     * as roles.contains("X") matches rows whose list holds exactly that value.
     */
    public final ListPath<String, StringPath> roles = this.<String, StringPath>createList("roles", String.class, StringPath.class, PathInits.DIRECT2);

    public final ListPath<String, StringPath> scopes = this.<String, StringPath>createList("scopes", String.class, StringPath.class, PathInits.DIRECT2);

    public final StringPath serviceKey = createString("serviceKey");

    public final DateTimePath<java.util.Date> uptDate = createDateTime("uptDate", java.util.Date.class);

    public QServiceInfo(String variable) {
        super(ServiceInfo.class, PathMetadataFactory.forVariable(variable));
    }

    public QServiceInfo(Path<? extends ServiceInfo> path) {
        super(path.getType(), path.getMetadata());
    }

    public QServiceInfo(PathMetadata metadata) {
        // Fixes the entity class while taking metadata from the caller, for use as a nested
        // property path.
        super(ServiceInfo.class, metadata);
    }

}
