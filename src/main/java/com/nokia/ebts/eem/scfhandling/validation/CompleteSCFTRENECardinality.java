package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;

/**
 * 
 *System specific Cardinality of TRENE data in Complete SCF. It inherits
 *from {@link TRENECardinality} class
 *  
 *
 */
public class CompleteSCFTRENECardinality extends TRENECardinality {
	
	int  minCardinality  = 1;
	
    /**
     * Always returns one, whatever objTrData holds. The argument is never read, so null is
     * accepted.
     */
    @Override
    public int getMinimumCardinality(TRScmData objTrData){
    	return minCardinality; 
    }
}
