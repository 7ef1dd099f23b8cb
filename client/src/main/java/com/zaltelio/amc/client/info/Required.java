/*
 * Annotation placed on request fields such as siteKey; its or array defaults to empty.
 */
package com.zaltelio.amc.client.info;

public @interface Required {
	String[] or () default {};
}
