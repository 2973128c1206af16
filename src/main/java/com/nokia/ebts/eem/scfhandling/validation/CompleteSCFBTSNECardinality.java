package com.nokia.ebts.eem.scfhandling.validation;

/**
 * System specific Cardinality of BTSNE data in Complete SCF. It inherits
 * from {@link BTSNECardinality} class
 */

public class CompleteSCFBTSNECardinality extends BTSNECardinality {

	/**
	 * BCF id and BCF type are both required, and at least one BTSNE instance must exist.
	 */
	@Override
    public boolean isBcfIdMandatory(){
    	
    	return true;
    }    
    @Override
    public boolean isBcfTypeMandatory(){
    	
    	return true;
    } 

	@Override
	public int getMinimumCardinality() {
		
		return 1;
	}

}
