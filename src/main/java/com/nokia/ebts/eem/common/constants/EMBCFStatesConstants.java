package com.nokia.ebts.eem.common.constants;

/*********************************************************************************************
 * This class contain all BCFs states types
 *********************************************************************************************/

public final class EMBCFStatesConstants
{
    /*****************************************************************************************
     * Static constants for BCFs states types
     *****************************************************************************************/
     public static final EMBCFStatesConstants SUPERVISORY      = new EMBCFStatesConstants(0);
     /**
      * The codes are 0 and 3, and nothing here defines 1 or 2.
      */
     public static final EMBCFStatesConstants CONFIGURING      = new EMBCFStatesConstants(3);

    /**
     * The constructor always overwrites -9999, so no constant built here reports it.
     */
    private int myEMBCFStatesConstants = -9999;

    /*****************************************************************************************
     * Constructor
     *
     * @param emBCFStatesConstants
     *        {@link int} - EM BCF States Constants value
     ****************************************************************************************/
    private EMBCFStatesConstants(int emBCFStatesConstants)
    {
        // The constructor is private, so only this class creates instances. Without an equals
        // override, compare them by reference.
        myEMBCFStatesConstants = emBCFStatesConstants;
    }

    /*****************************************************************************************
     * This methods returns the value of the EMBCFStatesConstants
     *
     * @return {@link int}
     ****************************************************************************************/
    public int getEMBCFStatesConstantsVal()
    {
        // Returns the raw state code, 0 or 3 for the constants shown.
        return myEMBCFStatesConstants;
    }

}
