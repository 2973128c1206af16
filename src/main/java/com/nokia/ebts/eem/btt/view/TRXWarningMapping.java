/*
 * Pairs one TRX name with a flag telling whether its warning icon is enabled; both can be changed
 * after construction.
 */
package com.nokia.ebts.eem.btt.view;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Maps a TRX name, e.g. "TRX1", to whether a warning icon is shown for it.
 * 
 */
public class TRXWarningMapping
{
	private String myTRXName;
	private boolean isWarningIconEnabled;

	public TRXWarningMapping(String trxName,boolean warningIconEnabled)
	{
		myTRXName=trxName;
		isWarningIconEnabled=warningIconEnabled;
	}

	/**
	 * This setter and getCombinerName read and write the same TRX name field that the constructor
	 * sets.
	 */
	public void setCombinerName(String trxName) 
	{
		EMLogger.logMethodEntry();
		myTRXName = trxName;
        EMLogger.logMethodExit();
	}
	public String getCombinerName()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myTRXName;
	}
	public void setIconState(boolean warningEnabled)
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		isWarningIconEnabled = warningEnabled;
	}
	public boolean isWarningIconEnabled()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return isWarningIconEnabled;
	}
}
