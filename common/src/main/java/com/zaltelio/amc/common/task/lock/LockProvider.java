package com.zaltelio.amc.common.task.lock;

/**
 * LockManager skips the task on false and unlocks after each successful lock.
 */
public interface LockProvider {

    /**
     * Locks the configuration, returns true if successful.
     *
     * @param lockInfo lock configuration
     * @return true if locked, false otherwise
     */
    boolean lock(LockInfo lockInfo);

    /**
     * Unlocks the configuration.
     *
     * @param lockInfo lock configuration
     */
    void unlock(LockInfo lockInfo);
}
