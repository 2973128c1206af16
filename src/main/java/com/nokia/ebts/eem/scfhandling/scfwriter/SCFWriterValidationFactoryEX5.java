/*
 * Supplies the EX5 variant of ETHPRT validation: each getSCFWriterValidation_ETHPRT call returns a
 * new SCFWriterValidation_ETHPRT_EX5 instance.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

/**
 * Factory class for SCFWriterValidationFactoryInterface
 * @see com.nokia.ebts.eem.scfhandling.scfwriter.SCFWriterValidationFactoryInterface
 * 
 */

public class SCFWriterValidationFactoryEX5 implements SCFWriterValidationFactoryInterface {

	public SCFWriterValidation_ETHPRT getSCFWriterValidation_ETHPRT() {
		return new SCFWriterValidation_ETHPRT_EX5();
	}
    
}
