/*
 * Forwards every session call to a SessionStrategy. The strategy is built from a
 * SessionStrategyType at construction and can be replaced by setStrategy. Replacing it builds a
 * new strategy object, so sessions held by the old one can no longer be reached through this
 * store.
 */
package com.zaltelio.amc.client.context;

import com.zaltelio.amc.client.AmcClient;
import com.zaltelio.amc.client.constant.SessionStrategyType;

/**
 * SessionStore
 */
public class SessionStore {

    /**
     * This default is always overwritten during construction. The one-argument constructor sets it
     * to null, even though the strategy it builds is thread-local.
     */
    private SessionStrategyType strategyType = SessionStrategyType.ThreadLocal;
    private SessionStrategy strategy;

    private AmcClient client;

    public SessionStore(AmcClient client) {
        initialize(client, null);
    }

    public SessionStore(AmcClient client, SessionStrategyType strategyType) {
        initialize(client, strategyType);
    }

    public void clearSession() {
        strategy.clearSession();
    }

    public Session getSession() {
        return strategy.getSession();
    }

    public void setSession(Session session) {
        strategy.setSession(session);
    }

    public Session createEmptySession() {
        return strategy.createEmptySession();
    }

    private void initialize(AmcClient client, SessionStrategyType strategyType) {
        this.client = client;
        initializeStrategy(strategyType);
    }

    /**
     * A null type, or any type not matched here, falls back to the thread-local strategy, which is
     * handed the client's context at this point.
     */
    private void initializeStrategy(SessionStrategyType strategyType) {
        this.strategyType = strategyType;
        if (strategyType == SessionStrategyType.ThreadLocal) {
            strategy = new ThreadLocalSessionStrategy(client.getClientContext());
        } else if (strategyType == SessionStrategyType.Global) {
            strategy = new GlobalSessionStrategy();
        } else {
            strategy = new ThreadLocalSessionStrategy(client.getClientContext());
        }
    }

    /**
     * Ignores null and the current type. After the one-argument constructor the stored type is
     * null, so passing ThreadLocal still builds a new strategy and drops existing sessions.
     */
    public void setStrategy(SessionStrategyType strategyType) {
        if (strategyType != null && this.strategyType != strategyType) {
            initializeStrategy(strategyType);
        }
    }
}
