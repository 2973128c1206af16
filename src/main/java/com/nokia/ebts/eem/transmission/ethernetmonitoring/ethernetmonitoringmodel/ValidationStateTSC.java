package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel;

/**
 * 
 * This class represents the state of Ethernet monitoring data validation instance.
 */
public class ValidationStateTSC {
    
	/**
	 * This text is a description only. States are compared by reference, never by this string.
	 */
	private String myValStateStr;
	
	/**
	 * Instantiates Validation State class.
	 * @param valStateStr Validation state string description.
	 */
	private ValidationStateTSC( String valStateStr ) {
		// The constructor is private, so ERROR and CORRECT are the only states. Code such as
		// isErrorPresent compares them with ==.
		this.myValStateStr = valStateStr ;
	}
	//--------------------------------------------------------------------------------------//
	
	/**
	 * Represents error state of Validation taken place.
	 */
	public static ValidationStateTSC ERROR = new ValidationStateTSC("Error State");
	//--------------------------------------------------------------------------------------//
	
	/**
	 * Represents correct state of Validation taken place.
	 */
	public static ValidationStateTSC CORRECT = new ValidationStateTSC("Correct State");
	//--------------------------------------------------------------------------------------//

	/**
	 * Method which gives description about Validation State value.
	 * @return String description which represents the Validation State value
	 */
	public String getValidationStateStr() {
		return myValStateStr;
	}
}
