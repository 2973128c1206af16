package com.nokia.ebts.eem.commissioning.commissioningframework;

/**
 * Class : FallBackStateType
 * This class describes the fallback State as applicable or Not Applicable  
 */

public class FallBackStateType {

	/** Local String to hold the fallback state. */
	private String myFallBackStateStr = null;
	
	/**
	 * Constructor to initialize the Data
	 * @param fallbackStateStr
	 */
	private FallBackStateType(String fallbackStateStr)
	{
		// The constructor is private, so FB_NA and FB_APPLICABLE are the only instances. They are
		// compared by reference.
		this.myFallBackStateStr = fallbackStateStr;
	}
	
	/** The static constant to depict the FallbackState As Not Applicable*/
	public static final FallBackStateType FB_NA = new FallBackStateType("FB_NA ");

	/** The static constant to depict the FallbackState As Applicable*/
	public static final FallBackStateType FB_APPLICABLE = new FallBackStateType("FB_APPLICABLE");
	
	/**
	 * Method to get the fallback state string
	 * @return myFallBackStateStr
	 */
	public String getFallBackStateString()
	{
		// Returns the label given at construction for this constant.
		return this.myFallBackStateStr;
	}
}
