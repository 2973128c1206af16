/*
 * A type-safe set of software download states. Each public constant is a single shared instance
 * made by the private constructor, so states can be compared by reference.
 * getSWOperationalStateStr returns the interned name given at construction.
 */
package com.nokia.ebts.eem.swmgmnt.swprocessor;

public final class SWOperationalState
{
	public static final SWOperationalState BEFORE_SW_DOWNLOAD = new SWOperationalState("BEFORE_SW_DOWNLOAD");
	public static final SWOperationalState STARTING_SW_DOWNLOAD = new SWOperationalState("STARTING_SW_DOWNLOAD");
	public static final SWOperationalState DURING_SW_DOWNLOAD = new SWOperationalState("DURING_SW_DOWNLOAD");
	public static final SWOperationalState COMPLETED_SW_DOWNLOAD = new SWOperationalState("COMPLETED_SW_DOWNLOAD");
	public static final SWOperationalState STOPING_SW_DOWNLOAD = new SWOperationalState("STOPING_SW_DOWNLOAD");
	public static final SWOperationalState NO_SW_DOWNLOAD = new SWOperationalState("NO_SW_DOWNLOAD");
	
	private String mySWOperationalState = null; 
	
	/**
	 * Private, so no instances beyond the constants above can be created outside this class.
	 */
	private SWOperationalState(String str)
	{
		mySWOperationalState = new String(str).intern();
	}
	
	public String getSWOperationalStateStr(){
		return mySWOperationalState;
	}
}
