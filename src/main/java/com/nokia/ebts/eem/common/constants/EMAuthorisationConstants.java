/*
 * Defines a closed set of authorisation states, each carrying an int code. The constructor is
 * private and the class is final, so only the three static instances shown can ever exist. Callers
 * can therefore compare them by reference, since no equals is overridden. No lookup from an int
 * back to an instance is provided.
 */
package com.nokia.ebts.eem.common.constants;

/*********************************************************************************************
 * This class contain all Authorisation types
 *********************************************************************************************/
public final class EMAuthorisationConstants
{
    /*****************************************************************************************
     * Static constants for Authorisation types
     *****************************************************************************************/
    public static final EMAuthorisationConstants COMP_STATE_ENABLE                                 = new EMAuthorisationConstants(1);
    /**
     * Codes run 1, 2, 3 in declaration order, with no instance using 0.
     */
    public static final EMAuthorisationConstants COMP_STATE_DISABLE                                = new EMAuthorisationConstants(2);
    public static final EMAuthorisationConstants COMP_STATE_INVISIBLE                              = new EMAuthorisationConstants(3);

    /**
     * The -9999 initializer is always replaced, because the only constructor assigns this field.
     */
    private int myEMAuthorisationConstants = -9999;

    /*****************************************************************************************
     * Constructor
     *
     * @param emAuthorisationConstants
     *        {@link int} - EM Authorisation Constants value
     ****************************************************************************************/
    private EMAuthorisationConstants(int emAuthorisationConstants)
    {
        // Stores the code once, and no setter exists, so each instance keeps its value for its
        // whole life.
        myEMAuthorisationConstants = emAuthorisationConstants;
    }

    /*****************************************************************************************
     * This methods returns the value of the EMAuthorisationConstants
     *
     * @return {@link int}
     ****************************************************************************************/
    public int getEMAuthorisationConstantsVal()
    {
        // Returns the stored code, so COMP_STATE_DISABLE gives 2.
        return myEMAuthorisationConstants;
    }

}
