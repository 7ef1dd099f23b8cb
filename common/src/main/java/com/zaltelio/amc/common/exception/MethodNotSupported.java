/*
 * Bare unchecked exception; unlike its siblings it reports no status, message or data.
 */
package com.zaltelio.amc.common.exception;

public class MethodNotSupported extends RuntimeException {

	private static final long serialVersionUID = -4940652332285714903L;

}
