package com.nokia.ebts.eem.swmgmnt.swprocessor;

/**
 * SWOperationType Enumeration contains information
 * about the SW Operation to be done
 * 
 * 
 */
public final class SWOperationType
{

	/**
	 * SWOperationType enum declaration for
	 * Update Software
	 */ 
	public static final SWOperationType UPDATE_SW = new SWOperationType("UPDATE_SW");
	
	/**
	 * SWOperationType enum declaration for
	 * Use Current Software
	 */  	
	public static final SWOperationType USE_CURRENT = new SWOperationType("USE_CURRENT");
	
	/**
	 * To hold SW Operation Type
	 */
	private String mySWOperationType = null; 
	
	/**
	 * Constructor to initialize SWOperationType
	 * @param str Value of SWOperationType
	 */
	private SWOperationType(String str)
	{
		// Only the two constants above can be created, so == is enough to compare operations. A
		// null name throws NullPointerException here.
		mySWOperationType = new String(str).intern();
	}

}
