package com.nokia.ebts.eem.tests.eacinput.controller;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;

/**
 * The class <code> EACInputDetailsEnum </code> describes the enumeration of EACInput Details column.
 */
public enum EACInputDetailsEnum {
	/**
	 * This constant carries the literal label "DEFAULT". The others take their labels from
	 * TestsConstants.
	 */
	DEFAULT_VAL("DEFAULT"),
	MODULE(TestsConstants.EAC_INPUT_MODULE_LABEL), 
	LINE(TestsConstants.EAC_INPUT_LINE_NUMBER_LABEL), 
	LINE_STATE(TestsConstants.EAC_LINE_STATE_LABEL),
	POLARITY(TestsConstants.EAC_POLARITY_LABEL), 
	ALARM_STATE(TestsConstants.EAC_INPUT_ALARM_STATE_LABEL), 
	ALARM(TestsConstants.EAC_ALARM_PATH_LABEL),
	DESCRIPTION(TestsConstants.EAC_INPUT_DESCRIPTION_LABEL), 
	TIMESTAMP(TestsConstants.EAC_INPUT_TIMESTAMP_LABEL),
	STATE_CHANGE(TestsConstants.EAC_INPUT_STATE_CHANGE_LABEL), 
	HISTORY_DIALOG_TITLE(TestsConstants.HISTORY_DIALOG_TITLE), 
	CLOSE_BUTTON_CAPTION(TestsConstants.CLOSE_BUTTON_CAPTION);
	
	/** variable to keep track of EACInputDetails strings */
	private String strEACInputDetailsEnum = null;
	
	/** private constructor */
	private EACInputDetailsEnum(String EACInputDetailsEnumStr) 
	{
		this.strEACInputDetailsEnum = EACInputDetailsEnumStr;
	}
	
	/**
	 * Forms String corresponding to this type
	 * 
	 * @return the label string associated with this constant
	 */
	public String toString() 
	{
		// This returns the label, not the constant name, so it differs from name().
		return this.strEACInputDetailsEnum;
	}

	/**
	 * Provides EACInputDetailsEnum corresponding to given name
	 * 
	 * @param findEACInputDetailsEnumStr
	 *            label string to look up, compared ignoring case
	 * @return EACInputDetailsEnum corresponding to given string name
	 * @throws EMException
	 *             if the given string is not supported
	 */
	public static EACInputDetailsEnum getEACInputDetailsEnum(String findEACInputDetailsEnumStr)
			throws EMException 
	{
		
		EACInputDetailsEnum vCmdTypeMap[] = values();
		
		for (EACInputDetailsEnum enumList : vCmdTypeMap) 
		{
			// The match ignores case, and the first constant in declaration order wins. A null
			// argument matches nothing and ends in the exception.
			if (enumList.toString().equalsIgnoreCase(findEACInputDetailsEnumStr)) 
			{
				return enumList;
			}
		}
		
		// An unknown label throws EMException rather than IllegalArgumentException.
		throw new EMException("No enum const EACInputDetailsEnum."+ findEACInputDetailsEnumStr);
	}

}
