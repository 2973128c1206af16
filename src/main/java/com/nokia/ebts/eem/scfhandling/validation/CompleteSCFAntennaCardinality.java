package com.nokia.ebts.eem.scfhandling.validation;

/**
 * 
 *System specific Cardinality of antenna data in Complete SCF. It inherits
 *from {@link AntennaCardinality} class
 *  
 *
 */
public class CompleteSCFAntennaCardinality extends AntennaCardinality {
	
	/**
	 * At least one antenna instance is required, and every antenna must give its MHA type.
	 */
	@Override
	public int getMinimumCardinality() {
		return 1;
	}
	
	
	@Override
	public boolean isMhaTypeMandatory(){
		return true;
	}
	
}//end of class
