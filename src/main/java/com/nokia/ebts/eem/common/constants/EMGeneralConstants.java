package com.nokia.ebts.eem.common.constants;

/**
 * This class is an enumeration class and represents 
 * various configuration constants for interface wrapper implementation.
 */

public final class EMGeneralConstants{
    
    /**
     * SUCCESS
     */
    public final static EMGeneralConstants SUCCESS = new EMGeneralConstants(0);
    
    /**
     * ERROR
     */
    public final static EMGeneralConstants ERROR = new EMGeneralConstants(1);
    
    /**
     * keeps track of invalid int value.
     */
    private int myEMGeneralConstants = -9999;
    
    /**
     * Constructor for int value.
     * @param emGeneralConstants int value.
     */
    private EMGeneralConstants(int emGeneralConstants)
    {
        // SUCCESS is 0 and ERROR is 1. The -9999 initializer is always replaced, so the getter
        // returns one of these two.
        myEMGeneralConstants = emGeneralConstants;
    }

    /**
     * Returns the constant value as int
     * @return int value of constant.
     */
    public int getEMGeneralConstantsVal()
    {
        // Compare the returned int with 0 to test for success.
        return myEMGeneralConstants;
    }
}
