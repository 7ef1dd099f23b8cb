/*
 * Member-less marker annotation that declares no elements, like Optional here.
 */
package com.zaltelio.amc.client.info;

public @interface RequiredOptional {

}
