package com.nokia.ebts.eem.commissioning.commissioningframework;

/**
 * This is a BTSStateType class.
 * This class represent type of BTS State. 
 */
public class BTSStateType {

	/**
	 * Text defining the BTSStateType
	 */
	private String myBTSStateTypeStr = null;

	/**
	 * Constructor BTSStateType
	 */
	private BTSStateType(String BTSStateStr)
	{
		myBTSStateTypeStr = BTSStateStr; 
	}

	/**
	 * The constructor is private, so these three are the only instances and callers can compare
	 * states with ==.
	 */
	public static final BTSStateType BTS_COMMISSIONED_EM_ONLINE = new BTSStateType("BTS_COMMISSIONED_EM_ONLINE ");
	public static final BTSStateType BTS_UNCOMMISSIONED_EM_ONLINE = new BTSStateType("BTS_UNCOMMISSIONED_EM_ONLINE");
	public static final BTSStateType EM_OFFLINE = new BTSStateType("EM_OFFLINE");

	/**
	 * Return Text describing BTSStateType
	 */
	public String getBTSStateTypeString()
	{
		return myBTSStateTypeStr;
	}
}
