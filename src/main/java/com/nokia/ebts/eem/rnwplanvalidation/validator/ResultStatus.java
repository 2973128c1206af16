/*
 * Validation severity levels whose toString returns a display label such as Ok or Warning.
 */
package com.nokia.ebts.eem.rnwplanvalidation.validator;

public enum ResultStatus {

	OK("Ok"),
	WARNING("Warning"),
	ERROR("Error");
	
	String status;

	private ResultStatus(String status) {
		this.status = status;
	}

	@Override
	public String toString() {
		return status;
	}
	
}
