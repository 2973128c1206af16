/*
 * Marks product type and serial number as required for BBU data in Complete SCF.
 */
package com.nokia.ebts.eem.scfhandling.validation;

public class CompleteSCFBBUCardinality  extends BBUCardinality{
	
	@Override
	public boolean isProductTypeMandatory(){
		return true;
	}
	
	@Override
	public boolean isSerialNoMandatory(){
		return true;
	}
		
}
