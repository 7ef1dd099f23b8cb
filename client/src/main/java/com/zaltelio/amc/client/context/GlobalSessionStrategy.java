package com.zaltelio.amc.client.context;

/**
 * One session shared by every thread, so the methods that read or set it are synchronized: two
 * threads asking at once get the same new session. Unlike the thread-local strategy, a newly
 * created session here gets no default authentication.
 */
public class GlobalSessionStrategy implements SessionStrategy {

    private Session session;

    @Override
    public synchronized void clearSession() {
        this.session = null;
    }

    @Override
    public synchronized Session getSession() {
        if (session == null) {
            session = createEmptySession();
        }
        return session;
    }

    @Override
    public synchronized void setSession(Session session) {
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
