/*
 * Contract for where a SessionStore keeps sessions. Both implementations create a session lazily
 * in getSession.
 */
package com.zaltelio.amc.client.context;

/**
 * SessionStrategy Interface
 *
 */
public interface SessionStrategy {
    void clearSession();
    Session getSession();

    void setSession(Session session);

    Session createEmptySession();
}
