package com.nokia.ebts.eem.sm.util;

/**
 * BTS Password Command Identifier Enumeration Class
 *  
 */
public class BTSPasswordCommandId {


	/**
	 * Password command identifier.
	 */
	public static final BTSPasswordCommandId PSWD_CMD = new BTSPasswordCommandId(77);

	/**
	 * Password Existence command identifier.
	 */
	public static final BTSPasswordCommandId PSWD_EXISTENCE_CMD = new BTSPasswordCommandId(78);

	/**
	 * Value for the Command Id
	 */
	private int myCommandId = -9999;


	/** 
	 * CTOR.
	 *
	 *@param inCommandId
	 * Command identifier value
	 */
	private BTSPasswordCommandId(int inCommandId) {
		// The constructor is private, so PSWD_CMD (77) and PSWD_EXISTENCE_CMD (78) are the only
		// instances, and the -9999 default never survives construction.
		myCommandId = inCommandId;
	}

	/**
	 * Getter method to return Command Id.
	 *
	 *@return - int
	 */	
	public int getCommandIdVal(){
		return myCommandId;
	}
}
