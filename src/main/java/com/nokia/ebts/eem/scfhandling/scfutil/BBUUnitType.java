package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;

import java.util.HashMap;

/**
 * Unit types of the battery backup unit, also the factory converting their SCF strings.
 */
public final class BBUUnitType {
    private static HashMap<String, BBUUnitType> myMap = new HashMap<String, BBUUnitType>();

    /** The map above must stay declared before these constants, whose constructors fill it. */
    public static final BBUUnitType FPMA = new BBUUnitType("FPMA");
    public static final BBUUnitType MIBBU = new BBUUnitType("MIBBU");
    public static final BBUUnitType iPSU = new BBUUnitType("iPSU");
    public static final BBUUnitType NON_NOKIA = new BBUUnitType("NON_NOKIA");

    private String myBBUUnitTypeStr = null;

    private BBUUnitType(String theBBUUnitTypeStr) {
        myBBUUnitTypeStr = theBBUUnitTypeStr;
        myMap.put(theBBUUnitTypeStr, this);
    }

    /** @return the unit type as it stands in the SCF */
    public String getMyBBUUnitTypeStr() {
        return myBBUUnitTypeStr;
    }

    /**
     * The unit type as the battery backup view lists it; the view reads a choice back through
     * {@link #getTsc(String)}, so it is the SCF string.
     * @return the unit type for the view
     */
    public String getMyBBUUnitTypeViewStr() {
        return myBBUUnitTypeStr;
    }

    /** @return the unit type as reports and HW views show it, the same string as the view's */
    public String getMyBBUUnitTypeStrForDisplay() {
        return getMyBBUUnitTypeViewStr();
    }

    /**
     * Exact, case-sensitive lookup of the unit type.
     * @param theValue the SCF string
     * @return the unit type
     * @throws EMException when the string names no unit type
     */
    public static BBUUnitType getTsc(String theValue) throws EMException {
        BBUUnitType type = myMap.get(theValue);
        if (type == null) {
            throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
                SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND) + theValue);
        }
        return type;
    }

    @Override
    public String toString() {
        return myBBUUnitTypeStr;
    }
}
