package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

/**

 *        Class which represents loss measurement session status EX5 enum
 */
public enum LossMeasurementSessionStatusEX5 
{
    /**
     * Enumeration value
     */
    OK,
    /**
     * Enumeration value
     */
    BTS_NOT_PART_OF_MA,
    /**
     * Enumeration value
     */
    SESSION_EXISTS,
    /**
     * Enumeration value
     */
    VLAN_MISMATCH,
    /**
     * Enumeration value
     */
    P_BITS_MISMATCH,
    /**
     * Enumeration value
     */
    INVALID_MAC_ADDR,
    /**
     * Enumeration value
     */
    INVALID_MD_LEVEL;

    /**
     * Returns enum given integer value as input
     * @param i     enum integer value
     * @return      enum corresponding to input integer
     */
    public static LossMeasurementSessionStatusEX5 valueOf(int i)
    {
        // Looks up by declaration position, so reordering or inserting constants changes which
        // status each integer maps to. Any integer outside 0 to 6, including negatives, returns
        // null.
        LossMeasurementSessionStatusEX5 result = null;
        
        for (LossMeasurementSessionStatusEX5 s : LossMeasurementSessionStatusEX5.values())
        {
            if (i == s.ordinal())
            {
                result = s;
                break;
            }
        }
        
        return result;
    }
}
