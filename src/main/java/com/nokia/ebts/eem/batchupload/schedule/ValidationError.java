/*
 * Holds one validation problem: the field at fault, a description and a suggested correction. Each
 * is a string that is set separately and stays null until set, so a caller may fill any subset.
 */
package com.nokia.ebts.eem.batchupload.schedule;

public class ValidationError {

	private String errorFieldName;
	private String errorDescription;
	private String correctionSuggestion;

	public void setErrorFieldName(String errorFieldName)
	{
		this.errorFieldName = errorFieldName;
	}
	
	
	public String getErrorFieldName()
	{
		return errorFieldName;
	}

	public void setErrorDescription(String errorDescription)
	{
		this.errorDescription = errorDescription;
	}
	
	
	public String getErrorDescription()
	{
		return errorDescription;
	}

	public void setCorrectionSuggestion(String correctionSuggestion)
	{
		this.correctionSuggestion = correctionSuggestion;
	}
	
	
	public String getCorrectionSuggestion()
	{
		return correctionSuggestion;
	}

}
