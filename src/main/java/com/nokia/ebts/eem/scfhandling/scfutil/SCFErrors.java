package com.nokia.ebts.eem.scfhandling.scfutil;

/**
 *
 * This class will be used for creating the object having SCF errors information 
 * 
 */
public class SCFErrors {

	/**
	 * Both fields are final, so an error never changes after construction. Neither the type nor
	 * the description is checked.
	 */
	private final int myErrorType; 
	private final String myErrorDesc;

	/**
	 * Constructor to initialize SCFErrors object's member variables with the input parameter
	 * 
	 * @param errorType
	 * @param errorDesc
	 */
	public SCFErrors(int errorType, String errorDesc){

		myErrorType = errorType;
		myErrorDesc = errorDesc;    	
	}

	/**
	 * Fetches the myErrorDesc information
	 * 
	 * @return myErrorDesc
	 */
	public String getMyErrorDesc() {
		return myErrorDesc;
	}

	/**
	 * Fetches the myErrorType information
	 * 
	 * @return myErrorType
	 */
	public int getMyErrorType() {
		return myErrorType;
	}

}
