package com.nokia.ebts.eem.common.constants;

/**
 * This class is the base type for controller status constants enum type.
 * <br> In this enumeration, we store the set of controller status constants, which is used to maintain a 
 * state for processing commands with controller.
 * <br> There are methods provided to make use of these enum constants.
 **/

public final class EMControllerStatesConstants{
	
	///normal Controller operation
	public final static EMControllerStatesConstants DEFAULT_STATE = new EMControllerStatesConstants(-1);
	///active controller operation
	public final static EMControllerStatesConstants ACTIVE = new EMControllerStatesConstants(1);
	///suspended controller operation
	public final static EMControllerStatesConstants SUSPEND = new EMControllerStatesConstants(2);

	/**
	 * keeps track of the state value.
	 * Meaningless(-9999) integer value assigned by default.
	 */
	private int myEMControllerStatesConstants = -9999;

	/**
	 * @param emControllerStatesConstants is of type int
	 */
	private EMControllerStatesConstants(int emControllerStatesConstants)
	{
	    // ACTIVE (1) and SUSPEND (2) are positive while DEFAULT_STATE uses -1; the -9999
	    // initializer is always replaced here.
	    myEMControllerStatesConstants = emControllerStatesConstants;
	}


	/**
	 * Returns the constant value as integer
	 */
	public int getEMControllerStatesConstantsVal()
	{
	    // The constructor is private, so these three states are the only instances and can be
	    // compared with ==.
	    return myEMControllerStatesConstants;
	}
}
