package com.nokia.ebts.eem.scfhandling.scfutil;

/**
 * This is a enumeration for the configuration management data types. valid
 * values are plan and actual, parser requires this field in the format as in
 * SCF
 */

public final class CmDataType {

    public final static CmDataType plan = new CmDataType("plan");

    public final static CmDataType actual = new CmDataType("actual");

    private String myType = null;

    /**
     * This is a private enumeration constructor
     * 
     * @param type
     */
    private CmDataType(String type) {
        myType = type;
    }

    public String getCmDataTypeStr() {
        return myType;
    }

    /**
     * This method is to get the CmDataType from the string as per the CM data
     * type format in TSC configuration Template (SCF). The string refers to
     * plan or actual CM.
     * 
     * @param typeStr
     *            - Type string of the CM data type
     * @return CmDataType - Returns the corresponding CmDataType, else returns
     *         null incase of invalid input.
     * 
     */
    public static CmDataType getCmDataTypeTSC(String typeStr) {

        CmDataType cmDataType = null;

        // The match is exact and case-sensitive, so "Plan" gives null. A null typeStr throws
        // NullPointerException. Strings from getCmDataTypeStr always map back to the same
        // instance.
        if (typeStr.equals("plan")) {
            cmDataType = plan;
        } else if (typeStr.equals("actual")) {
            cmDataType = actual;
        }
        return cmDataType;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    public String toString() {
        return myType;
    }
}
