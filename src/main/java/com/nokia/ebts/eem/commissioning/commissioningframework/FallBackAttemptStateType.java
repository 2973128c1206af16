package com.nokia.ebts.eem.commissioning.commissioningframework;

/**
 * Class : FallBackAttemptStateType 
 * This class describes the FallBackAttemptStateType on Discovery Step
 */

public class FallBackAttemptStateType {

	/** Local String to hold the fallback attempt state. */
	private String myFallBackStateStr = null;
	
	/**
	 * Constructor to initialize the Data
	 * @param fallbackStateStr
	 */
	private FallBackAttemptStateType(String fallbackStateStr)
	{
		// The constructor is private, so the four constants below are the only instances. Because
		// equals is not overridden, they are compared by reference.
		this.myFallBackStateStr = fallbackStateStr;
	}
	
	/** The static constant to depict the FB_ATTEMPT_UNKNOWN*/
	public static final FallBackAttemptStateType FB_ATTEMPT_UNKNOWN = new FallBackAttemptStateType("FB_ATTEMPT_UNKNOWN ");

	/** The static constant to depict the FB_NOTATTEMPTED*/
	public static final FallBackAttemptStateType FB_NOTATTEMPTED = new FallBackAttemptStateType("FB_NOTATTEMPTED ");
	
	/** The static constant to depict the FB_ATTEMPTED_SUCCESSFULLY*/
	public static final FallBackAttemptStateType FB_ATTEMPTED_SUCCESSFULLY = new FallBackAttemptStateType("FB_ATTEMPTED_SUCCESSFULLY ");

	/** The static constant to depict the FB_ATTEMPTED_FAILURE*/
	public static final FallBackAttemptStateType FB_ATTEMPTED_FAILURE = new FallBackAttemptStateType("FB_ATTEMPTED_FAILURE ");
	
	/**
	 * Method to get the fallback attempt state string
	 * @return myFallBackStateStr
	 */
	public String getFallBackStateString()
	{
		// Returns the label given at construction. Each constant has its own label.
		return this.myFallBackStateStr;
	}
}
