/*
 * Typesafe enumeration of validation outcomes. The five shared constants are the only instances,
 * since the constructor is private, so callers can compare results with ==.
 */
package com.nokia.ebts.eem.scfhandling.validation;

public final class ResultType {
	public static final ResultType VALRES_SUCCESS = new ResultType("VALRES_SUCCESS");
	public static final ResultType VALRES_FAILURE = new ResultType("VALRES_FAILURE");
	public static final ResultType VALRES_MANDATORY_IGNORED = new ResultType("VALRES_MANDATORY_IGNORED");
	public static final ResultType VALRES_OPTIONAL_IGNORED = new ResultType("VALRES_OPTIONAL_IGNORED");
	public static final ResultType VALRES_UNKNOWN = new ResultType("VALRES_UNKNOWN");
	private String myValResult;
	private ResultType(String valResult){
		myValResult = valResult;
	}
	public String getValResult() {
		return myValResult;
	}
	/**
	 * Yields a two-line text, for example "Validation Result:" then "Result = VALRES_FAILURE".
	 */
	public String toString(){
		String desc = "Validation Result:" + "\n" + "Result = " + getValResult();
		return desc;
	} 

}
