package com.nokia.ebts.eem.scfhandling.scfwriter;

/**
 * Factory class providing the base ETHPRT validation.
 * @see com.nokia.ebts.eem.scfhandling.scfwriter.SCFWriterValidationFactoryInterface
 * 
 */

public class SCFWriterValidationFactoryEX4 implements
		SCFWriterValidationFactoryInterface {	 	
	public  SCFWriterValidationFactoryEX4() {
		
	}	
	
	/**
	 * Returns a new base validator on every call, so callers never share validator state.
	 */
	public SCFWriterValidation_ETHPRT getSCFWriterValidation_ETHPRT() {
		return new SCFWriterValidation_ETHPRT();
	}
}
