/*
 * Mutable holder for one SCF browse validation outcome: a user message, a result level and whether
 * a further SCF is required. A new instance starts with an empty message, an OK result and
 * OPTIONAL for the next SCF. Callers that set only some fields keep these defaults.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.hwconfigsettings;

public class SCFValidationStatus {
	public enum SCFBrowseValidationResult
	{
		OK,WARNING,ERROR,NOT_PROVIDED
	}

	public enum	NextSCFRequired
	{
		MANDATORY,OPTIONAL,DISABLED
	}
	
	private String validationErrorMessage = "";
	private SCFBrowseValidationResult validationResult = SCFBrowseValidationResult.OK;
	private NextSCFRequired nextSCFRequired = NextSCFRequired.OPTIONAL;
	
	public String getValidationErrorMessage() {
		return this.validationErrorMessage;
	}

	public void setValidationErrorMessage(String validationErrorMessage) {
		this.validationErrorMessage = validationErrorMessage;
	}

	public SCFBrowseValidationResult getValidationResult() {
		return this.validationResult;
	}

	public void setValidationResult(SCFBrowseValidationResult validationResult) {
		this.validationResult = validationResult;
	}

	public NextSCFRequired getNextSCFRequired() {
		return this.nextSCFRequired;
	}

	public void setNextSCFRequired(NextSCFRequired nextSCFRequired) {
		this.nextSCFRequired = nextSCFRequired;
	}

}
