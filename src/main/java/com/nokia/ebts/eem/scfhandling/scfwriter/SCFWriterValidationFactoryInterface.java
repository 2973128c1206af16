/*
 * Factory contract with a single method that supplies an SCFWriterValidation_ETHPRT object.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

public interface SCFWriterValidationFactoryInterface {
	
	public SCFWriterValidation_ETHPRT getSCFWriterValidation_ETHPRT();

}
