/*
 * Member-less marker annotation; it declares no elements to set.
 */
package com.zaltelio.amc.client.info;

public @interface Optional {
	
}
