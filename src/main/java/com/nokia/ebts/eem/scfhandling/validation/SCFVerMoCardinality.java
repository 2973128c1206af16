package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Cardinality rules for the SCF version MO. The minimum and maximum are both 1, so it must appear
 * exactly once.
 */
public class SCFVerMoCardinality {

    private static SCFVerMoCardinality SCFVerMoCardinality = null;
    
    private static final int mySCF_VERMO_MIN = 1;
    
    private static final int mySCF_VERMO_MAX = 1;
    
    /**
     * Builds a new instance on every call and overwrites the static field, so earlier callers keep
     * their own objects.
     */
    public static final  SCFVerMoCardinality getSCFVerMOCardinality(){
		EMLogger.logMethodEntry();
    	SCFVerMoCardinality = new SCFVerMoCardinality();
	    EMLogger.logMethodExit();
	    return SCFVerMoCardinality;
   }

    /**
     * Returns the maximum multiplicity value for SCF version. Maximum multiplicity value is the maximum
     * number of times SCF version MO can appear in the TRS Template. 
     * @return maximum allowed multiplicity value for SCF version
     */
	public static int getSCFVerMOMaximumCardinality() {
		return mySCF_VERMO_MAX;
	}

	/**
     * Returns the mimimum multiplicity value for SCF version. Minimum multiplicity value is the minimum
     * number of times SCF version MO must appear in the TRS Template. 
     * @return minimum required multiplicity value for SCF version
     */
	public static int getSCFVerMOMinimumCardinality() {
		return mySCF_VERMO_MIN;
	}

	/**
     * Returns whether individual attribute myscfMajorVersion is mandatory for all SCF file types
     * @return whether individual attribute myscfMajorVersion is mandatory
     */
	
	public boolean ismyscfMajorVersionMandatory(){
    	// The major and minor versions are mandatory whatever the file type.
    	return true;
    }
	
	/**
     * Returns whether individual attribute myscfMinorVersion is mandatory for all SCF file types
     * @return whether individual attribute myscfMinorVersion is mandatory
     */
    public boolean ismyscfMinorVersionMandatory(){
    	return true;
    }
    
}
