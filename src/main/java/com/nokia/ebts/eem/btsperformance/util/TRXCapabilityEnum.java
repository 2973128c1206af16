package com.nokia.ebts.eem.btsperformance.util;

import com.nokia.ebts.eem.common.exception.EMException;

public enum TRXCapabilityEnum {
    
    /**
     * NORMAL String value
     */
    NORMAL("NORMAL"),
    /**
     * IDD_2UD String value
     */
    IDD_2UD("IDD_2UD"),
    /**
     * IDD_4UD String value
     */
    IDD_4UD("IDD_4UD"),
    /**
     * IDD_TRX String value
     */
    IDD_TRX("IDD_TRX"),
    /**
     * SDB_TRX String value
     */
    SDB_TRX("SDB_TRX");
    
    /**
     * StringValue that is used to get the String value for an Enum
     */
    private String strTRXCapabilityEnum = null;
    
    /**
     * This is a Constructor for initialising this enum
     * 
     * @param TRXCapabilityEnumStr
     *            initialises the enum
     */
    private TRXCapabilityEnum(String TRXCapabilityEnumStr) {
        this.strTRXCapabilityEnum = TRXCapabilityEnumStr;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Returns the constructor string, which getTRXCapabilityEnum matches against, so the two
        // must stay in step.
        return strTRXCapabilityEnum;
    }
    
    /**
     * Method to get Enum from a String value
     * 
     * @param findTRXCapabilityEnumStr
     *            String parameter
     * @return enum
     * @throws EMException
     *             if no enum is found for the String
     */
    public static TRXCapabilityEnum getTRXCapabilityEnum(String findTRXCapabilityEnumStr)
            throws EMException {
        TRXCapabilityEnum values[] = TRXCapabilityEnum.values();
        for (TRXCapabilityEnum enumList : values) {
            // Matching ignores case, so "idd_trx" gives IDD_TRX. A null or unknown string matches
            // nothing and ends in EMException rather than valueOf's IllegalArgumentException.
            if (enumList.toString().equalsIgnoreCase(findTRXCapabilityEnumStr)) {
                return enumList;
            }
        }
        throw new EMException("No enum const TRXCapabilityEnum." + findTRXCapabilityEnumStr);
    }
    
}
