package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;

public class CompleteSCFUnitCardinality extends UnitCardinality {

    /**
     * When no mode is given, at least one Unit instance is required.
     */
    @Override
    public int getMinimumCardinality() {

        return 1;
    }

    /*
     * This method returns the minimum cardinality of Unit MO instances based on the MODE received
     * as argument.
     * If mode is PWEMode then 0 minimum cardinality is returned. Else minimum cardinality 1 is
     * returned.
     */  
    @Override
    public int getMinimumCardinality(ModeType modeType){
    	
    	EMLogger.logMethodEntry();
    	// PWEMode allows zero Unit instances. Any other mode, including null, requires one. Both
    	// branches log the exit before returning, so every entry log has a matching exit.
    	if(modeType==ModeType.PWEMode){    		
    		EMLogger.logMethodExit();
    		return 0;
    	} else {    		
    		EMLogger.logMethodExit();
        	return 1;
    	}
    	
    }
}//end of class
