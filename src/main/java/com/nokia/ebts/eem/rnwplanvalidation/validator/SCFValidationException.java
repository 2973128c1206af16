/*
 * Checked exception for SCF validation failures, with constructors for a message, a cause, both,
 * or neither.
 */
package com.nokia.ebts.eem.rnwplanvalidation.validator;

public class SCFValidationException extends Exception {

	public SCFValidationException() {
	}

	public SCFValidationException(String msg) {
		super(msg);
	}

	public SCFValidationException(Throwable cause) {
		super(cause);	
	}

	public SCFValidationException(String msg, Throwable cause) {
		super(msg, cause);
	}
	
}
