package com.zaltelio.amc.client.constant;

/**
 * When the builder leaves this null, SessionStore's default constructor decides the strategy.
 */
public enum SessionStrategyType {
	/*when set Thread Local, do not use forked thread*/
	ThreadLocal,
	Global
}
