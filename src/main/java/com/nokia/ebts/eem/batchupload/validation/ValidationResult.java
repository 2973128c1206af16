/*
 * Mutable holder for one field's validation outcome: the field, a pass flag, a result code, and
 * optional error and correction text. Each value is set through its own setter, with no check that
 * the values agree with one another.
 */
package com.nokia.ebts.eem.batchupload.validation;

public class ValidationResult {

	private ValidationField field;
	/**
	 * Defaults to false until it is set, and getNewValidationResult sets it to true.
	 */
	private boolean validationPassed;
	private ValidationResultCode resultCode;
	/**
	 * Both text fields stay null unless they are set.
	 */
	private String errorDescription;
	private String correctionSuggestion;

	public ValidationField getField() {
		return field;
	}

	public void setField(ValidationField field) {
		this.field = field;
	}

	public boolean isValidationPassed() {
		return validationPassed;
	}

	public void setValidationPassed(boolean validationPassed) {
		this.validationPassed = validationPassed;
	}

	public ValidationResultCode getResultCode() {
		return resultCode;
	}

	public void setResultCode(ValidationResultCode resultCode) {
		this.resultCode = resultCode;
	}

	public void setErrorDescription(String errorDescription) {
		this.errorDescription = errorDescription;
	}

	public String getErrorDescription() {
		return errorDescription;
	}

	public void setCorrectionSuggestion(String correctionSuggestion) {
		this.correctionSuggestion = correctionSuggestion;
	}

	public String getCorrectionSuggestion() {
		return correctionSuggestion;
	}

}
