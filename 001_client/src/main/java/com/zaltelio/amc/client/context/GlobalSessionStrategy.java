package com.zaltelio.amc.client.context;

/**
 * One session shared by every thread. Unlike the thread-local strategy, a newly created session
 * here gets no default authentication.
 */
public class GlobalSessionStrategy implements SessionStrategy {

    private Session session;

    @Override
    public void clearSession() {
        this.session = null;
    }

    @Override
    public Session getSession() {
        if (session == null) {
            session = createEmptySession();
        }
        return session;
    }

    @Override
    public void setSession(Session session) {
        if (session == null) {
            throw new IllegalArgumentException("session not null");
        }
        this.session = session;
    }

    @Override
    public Session createEmptySession() {
        return new Session();
    }

}
