/*
 * Holds the client's default authentication and its URI info. Both constructors run initialize,
 * which puts a new UriInfo in place when none was given, so getUriInfo stays non-null unless
 * setUriInfo is passed null.
 */
package com.zaltelio.amc.client.context;

import com.zaltelio.amc.client.info.UriInfo;
import com.zaltelio.amc.client.model.Authentication;

/**
 * client context
 *
 */
public class ClientContext {

    /**
     * Starts null. The thread-local strategy calls copy() on it for each new session, so it must
     * be set before such a session is created.
     */
    private Authentication defaultAuthentication = null;
    private UriInfo uriInfo = null;

    public ClientContext() {
        initialize();
    }

    public ClientContext(UriInfo uriInfo) {
        this.uriInfo = uriInfo;
        initialize();
    }

    public void initialize() {
        if (uriInfo == null) {
            uriInfo = new UriInfo();
        }
    }

    public Authentication getDefaultAuthentication() {
        return defaultAuthentication;
    }

    public void setDefaultAuthentication(Authentication defaultAuthentication) {
        this.defaultAuthentication = defaultAuthentication;
    }

    public void setUriInfo(UriInfo uriInfo) {
        this.uriInfo = uriInfo;
    }

    public UriInfo getUriInfo() {
        return uriInfo;
    }
}
