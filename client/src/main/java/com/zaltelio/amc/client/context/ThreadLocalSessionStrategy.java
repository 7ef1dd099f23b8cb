/*
 * Keeps a separate session for each thread. The session is created on that thread's first
 * getSession and is given the result of copy() on the context's default authentication.
 */
package com.zaltelio.amc.client.context;

/**
 * ThreadLocal의 SESSION Storage
 */
public class ThreadLocalSessionStrategy implements SessionStrategy {

    private ThreadLocal<Session> sessionHolder = new ThreadLocal<>();
    ClientContext context;

    public ThreadLocalSessionStrategy(ClientContext context) {
        this.context = context;
    }

    @Override
    public void clearSession() {
        // After removal, the next getSession on this thread builds a fresh session.
        sessionHolder.remove();
    }

    @Override
    public Session getSession() {
        Session session = sessionHolder.get();
        if (session == null) {
            session = createEmptySession();
            sessionHolder.set(session);
        }
        return session;
    }

    @Override
    public void setSession(Session session) {
        if (session == null) {
            throw new IllegalArgumentException("session not null");
        }
        sessionHolder.set(session);
    }

    @Override
    public Session createEmptySession() {
        Session session = new Session();
        // Throws NullPointerException if the context's default authentication is null, so that
        // value must be set before any thread asks for a session.
        session.setAuthentication(context.getDefaultAuthentication().copy());
        return session;
    }

}
