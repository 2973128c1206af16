/*
 * Static table from integer MHA codes to type names, filled by MHAPropertyMap initialisation and
 * read back by code.
 */
package com.nokia.ebts.eem.common.communication;

import java.util.HashMap;

public class MHATypeMap
{
	private static HashMap<Integer,String> myMHATypeMap = new HashMap<Integer,String>();
	
	/**
	 * Returns null when the code has no entry.
	 */
	public static String getMHACodeString(int mhaCodeValue)
	{
		
		
		String MHACodeStringtobereturned = null;
		
		MHACodeStringtobereturned = myMHATypeMap.get(mhaCodeValue);

		return MHACodeStringtobereturned;
	}

	public static HashMap<Integer, String> getMyMHATypeMap() {
		return myMHATypeMap;
	}

	
		
}
