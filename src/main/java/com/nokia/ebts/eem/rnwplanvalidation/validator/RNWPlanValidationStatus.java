/*
 * Carries the outcome of one plan validation: source, target, failure cause, correction suggestion
 * and severity, each read and set through plain accessors.
 */
package com.nokia.ebts.eem.rnwplanvalidation.validator;

public class RNWPlanValidationStatus {
	
	/**
	 * A new status starts with source EM, target CL, and empty cause and suggestion strings.
	 */
	final static String DEFAULT_VALIDATION_SOURCE = "EM" ;
	final static String DEFAULT_VALIDATION_TARGET = "CL" ;
	
	private String target = DEFAULT_VALIDATION_TARGET;
	private String source = DEFAULT_VALIDATION_SOURCE;
	private String failureCause = "";
	private String correctionSuggestion = "";
	/**
	 * Severity defaults to ERROR, so a status whose type is never set reports an error.
	 */
	private ResultStatus failureType = ResultStatus.ERROR;

	public String getTarget() {
		return target;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getFailureCause() {
		return failureCause;
	}

	public void setFailureCause(String failureCause) {
		this.failureCause = failureCause;
	}

	public String getCorrectionSuggestion() {
		return correctionSuggestion;
	}

	public void setCorrectionSuggestion(String correctionSuggestion) {
		this.correctionSuggestion = correctionSuggestion;
	}

	public ResultStatus getFailureType() {
		return failureType;
	}

	public void setFailureType(ResultStatus failureType) {
		this.failureType = failureType;
	}
	
}
