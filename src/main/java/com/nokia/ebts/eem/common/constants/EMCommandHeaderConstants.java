/*
 * Defines a fixed set of command-header values as typesafe instances, one holding a size of 4 and
 * four holding the indices 0 through 3. These four indices cover exactly the range below that
 * size, one per position. The private constructor and the final class mean that no other instances
 * can be created. Callers read a number through the single getter.
 */
package com.nokia.ebts.eem.common.constants;

/*********************************************************************************************
 * This class contain all the Command Header types
 *********************************************************************************************/
public final class EMCommandHeaderConstants
{
    /*****************************************************************************************
     * Static constants for Command Header types
     *****************************************************************************************/
    public static final EMCommandHeaderConstants SIZE_CMD_HEADER          = new EMCommandHeaderConstants(4);
    /**
     * The command id sits at index 0, and the spare position follows at 1.
     */
    public static final EMCommandHeaderConstants  CMD_HEADER_CMD_ID       = new EMCommandHeaderConstants(0);
    public static final EMCommandHeaderConstants  CMD_HEADER_SPARE        = new EMCommandHeaderConstants(1);
    /**
     * The reference number takes two adjacent positions, 2 and 3, which are the last two below the
     * size of 4.
     */
    public static final EMCommandHeaderConstants  CMD_HEADER_REF_NO_1     = new EMCommandHeaderConstants(2);
    public static final EMCommandHeaderConstants  CMD_HEADER_REF_NO_2     = new EMCommandHeaderConstants(3);

    /**
     * The -9999 start value never survives, since the constructor always overwrites it.
     */
    private int myEMCommandHeaderConstants = -9999;

    /*****************************************************************************************
     * Constructor
     *
     * @param emCommandHeaderConstants
     *        {@link int} - EM Command Header Constants value
     ****************************************************************************************/
    private EMCommandHeaderConstants(int emCommandHeaderConstants)
    {
        // The value is set once, and nothing here changes it afterwards.
        myEMCommandHeaderConstants = emCommandHeaderConstants;
    }

    /*****************************************************************************************
     * This methods returns the value of the EMCommandHeaderConstants
     *
     * @return {@link int}
     ****************************************************************************************/
    public int getEMCommandHeaderConstantsVal()
    {
        // Returns the raw int, for example 4 for SIZE_CMD_HEADER and 3 for CMD_HEADER_REF_NO_2.
        return myEMCommandHeaderConstants;
    }
}
