package com.nokia.ebts.eem.application.main;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * Enum to signal if the Close should also event the CL or not. When closing the main EM 
 * window only then the CL should be closed. From dialogs no close events should be sent to CL. 
 *
 */
public enum CloseCLEnum
{
	/**
	 * CLOSE_CL (true) is for closing the main window, which also closes the CL. DO_NOT_CLOSE_CL
	 * (false) is for dialogs.
	 */
	CLOSE_CL(true), DO_NOT_CLOSE_CL(false);
	
	private boolean myCloseCLEnumVal = false;
	
	CloseCLEnum(boolean closeCLEnumVal)
	{
		this.myCloseCLEnumVal = closeCLEnumVal;
	}
	
	/**
	 * Function to get the boolean value for the enum 
	 * @return true for CLOSE_CL and false for DO_NOT_CLOSE_CL. <br>
	 */
	
	public boolean getValue()
	{
		return myCloseCLEnumVal;
	}
	
	/**
	 * Function to get the enum
	 * @return CLOSE_CL for true and DO_NOT_CLOSE_CL for false. <br>
	 */
	
	public static CloseCLEnum getCloseCLEnum(boolean closeCLEnumVal) throws EMException
	{
		// Each boolean matches exactly one of the two constants, so the loop always returns and
		// the exception is not reached.
		CloseCLEnum closeCLEnum[] = CloseCLEnum.values();
		
		for (CloseCLEnum enumList: closeCLEnum)
		{
			if(enumList.getValue() == closeCLEnumVal)
			{
				return enumList;
			}
		}
		
		throw new EMException("No enum const CloseCLEnum."+ closeCLEnumVal);
	}
}
