package com.zaltelio.amc.common.task.lock;

/**
 * The lock of a task: its name (one LOCK_INFO row) and how long a lock holds, in milliseconds.
 */
public class LockInfo {

	private String name;
	private long lockTimeMillis;

	public LockInfo(String name, long lockTimeMillis) {
		this.name = name;
		this.lockTimeMillis = lockTimeMillis;
	}

	public String getName() {
		return name;
	}

	public long getLockTimeMillis() {
		return lockTimeMillis;
	}

	/**
	 * A lock needs a name and a positive lock time.
	 */
	public boolean validate() {
		return name != null && !name.trim().isEmpty() && lockTimeMillis > 0;
	}
}
