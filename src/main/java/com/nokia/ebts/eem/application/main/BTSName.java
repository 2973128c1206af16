/*
 * Keeps the BTS type string the application was launched for, plus four flags derived from it, in
 * static fields shared by all callers. setMyBTS stores the string and recomputes each flag; the is
 * methods only read them. Until setMyBTS runs, the string is empty and every flag is false.
 */
package com.nokia.ebts.eem.application.main;

import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;

public class BTSName 
{
	private static BTSName btsNameInstance = null;
	private static boolean isGF=false;
	private static boolean isFC=false;
	private static boolean isME=false;
	private static boolean isEP=false;

	static  String myBTS ="";

	public static BTSName getInstance()
	{
		if(null == btsNameInstance) 
			btsNameInstance = new BTSName();


		return BTSName.btsNameInstance;
	}

	/**
	 * Returns the currently set BTS type string.
	 *
	 * @return BTS type string.
	 */
	public String getMyBTS()
	{
		return myBTS;
	}

	/*
	 * Sets the BTS type string and updates the BTS type flags.
	 */
	public static void setMyBTS(String myBTSStr)
	{
		// Each flag is a case-insensitive match against its LaunchingModeBTSType string; a null
		// argument throws at the first equalsIgnoreCase, after the field is already null.
		myBTS = myBTSStr;
		
		isGF=myBTS.equalsIgnoreCase(LaunchingModeBTSType.GF.getLaunchingModeBTSTypeString());
		isFC=myBTS.equalsIgnoreCase(LaunchingModeBTSType.FC.getLaunchingModeBTSTypeString());
		isME=myBTS.equalsIgnoreCase(LaunchingModeBTSType.ME.getLaunchingModeBTSTypeString());
		isEP=myBTS.equalsIgnoreCase(LaunchingModeBTSType.EP.getLaunchingModeBTSTypeString());
	}
	
	public static boolean isGF()
	{
		return isGF;
	}
	
	public static boolean isFC()
	{
		return isFC;
	}
	
	public static boolean isME()
	{
		return isME;
	}
	
	public static boolean isEP()
	{
		return isEP;
	}
}
