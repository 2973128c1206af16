package com.nokia.ebts.eem.btt.view;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Stores the error status(visibility), Label(visible/invisible), focus(present/absent)
 */

public class FieldStatusData 
{
    /**
     * All fields start unset: no description (null), no error, label hidden, focus absent. The
     * setters accept any value, including a null description.
     */
    private String errorDescription = null;
    /**
     * The error flag and the description are independent. Setting one never changes the other, so
     * callers keep them consistent.
     */
    private boolean isError = false;
	private boolean isLabelVisible = false;
	private boolean isFocusPresent = false;

	/**
	 * getter of error description
	 */
	public  String getErrorDescription()
	{
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
		return errorDescription;
	}

	/**
	 * setter of error description
	 */
	public void setErrorDescription(String errorDescription)
	{
        EMLogger.logMethodEntry();
		this.errorDescription = errorDescription;
	    EMLogger.logMethodExit();
	}

	/**
	 * getter of Is Error
	 */
	public boolean isError()
	{
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
		return isError;
	}

	/**
	 * setter of Is Error
	 */
	public void setError(boolean isError)
	{
        EMLogger.logMethodEntry();
		this.isError = isError;
		EMLogger.logMethodExit();
	}

	/**
	 * getter of label visible
	 */
	public boolean isLabelVisible()
	{
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
		return isLabelVisible;
	}

	/**
	 * setter of label visible
	 */
	public void setLabelVisible(boolean isLabelVisible)
	{
        EMLogger.logMethodEntry();
		this.isLabelVisible = isLabelVisible;
		EMLogger.logMethodExit();
	}

	/**
	 * getter of Is focus present
	 */
	public boolean isFocusPresent()
	{
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
		return isFocusPresent;
	}

	/**
	 * setter of Is focus present
	 */
	public void setFocusPresent(boolean isFocusPresent)
	{
        EMLogger.logMethodEntry();
		this.isFocusPresent = isFocusPresent;
		EMLogger.logMethodExit();
	}

}
