/*
 * Maps SFP compliance codes to fixed display names and back. Each constant registers itself in a
 * shared static map as it is built, so getConnectorType can return the shared instance for a
 * numeric code. getComplianceCodeTypeStr instead turns a display name into its code by string
 * comparison rather than through the map.
 */
package com.nokia.ebts.eem.transmission.util;

import com.nokia.ebts.eem.common.exception.EMException;

import java.util.HashMap;

/**
 * This class abstracts SFP Compliance Code Type
 */
public class ComplianceCodeType {

    private static final int BASE_SX_1000_CODE = 0;
    
    private static final int BASE_LX_1000_CODE = 1;
    
    private static final int BASE_BX_1000_CODE = 2;
    
    private static final int BASE_LX_100_CODE = 4;
    
    private static final int BASE_FX_100_CODE = 5;
    
    private static final int BASE_BX_100_CODE = 6;
    
    private static final int BASE_PX_100_CODE = 7;
    
    /**
     * Code used for the Non-Compliant entry; codes 3 and 8 to 254 have no entry, so looking them
     * up fails.
     */
    private static final int CODE_UNKNOWN = 255;
    
    /**
     * Must stay declared above the constants: static fields initialize in textual order, and each
     * constructor puts itself here, so a constant placed earlier would find the map still null and
     * fail with a NullPointerException.
     */
    private static HashMap <Integer, ComplianceCodeType> myMap = 
        new HashMap<Integer, ComplianceCodeType> ();
    
    
    public static ComplianceCodeType BASE_SX_1000 = 
        new ComplianceCodeType("1000 Base-SX", BASE_SX_1000_CODE);
    
    public static ComplianceCodeType BASE_LX_1000 = 
        new ComplianceCodeType("1000 Base-LX/ZX", BASE_LX_1000_CODE);
    
    public static ComplianceCodeType BASE_BX_1000 = 
        new ComplianceCodeType("1000 Base-BX", BASE_BX_1000_CODE);
    
    public static ComplianceCodeType BASE_LX_100 = 
        new ComplianceCodeType("100 Base-LX", BASE_LX_100_CODE);
    
    public static ComplianceCodeType BASE_FX_100 = 
        new ComplianceCodeType("100 Base-FX", BASE_FX_100_CODE);
    
    public static ComplianceCodeType BASE_BX_100 = 
        new ComplianceCodeType("100 Base-BX", BASE_BX_100_CODE);
    
    public static ComplianceCodeType BASE_PX_100 = 
        new ComplianceCodeType("100 Base-PX", BASE_PX_100_CODE);
    
    public static ComplianceCodeType COMPLIANCE_CODE_UNKNOWN = 
        new ComplianceCodeType("Non-Compliant", CODE_UNKNOWN);
    
    
    String name;
    int code;
    

    /**
     * Registration keys on the code alone, so a second instance with the same code would replace
     * the earlier one in the map.
     */
    private ComplianceCodeType (String complianceCode, int code) {
        this.name = complianceCode;
        this.code = code;
        myMap.put(code, this);
    }
    
    public String getComplianceCodeString() {
        return this.name;
    }
    
    public int getComplianceCode() {
        return this.code;
    }
    
    /**
     * Returns the registered instance for the code, for example 5 gives BASE_FX_100; any code
     * without an entry, such as 3, raises EMException instead of returning null.
     */
    public static ComplianceCodeType getConnectorType(int code) 
                                                    throws EMException {
        ComplianceCodeType myConnectorType = 
                            myMap.get(code);
        if (null != myConnectorType) {
            return myConnectorType;
        }
        throw new EMException("No Compliance Type found in TSC");
    }
    
    
    /**
     * Compares the name, ignoring case, against the same strings the constants use and returns the
     * matching code, so "100 base-fx" gives 5; an unmatched name gives -1, and a null name raises
     * NullPointerException.
     */
    public static int getComplianceCodeTypeStr(String 
                                                    complianceCodeType) {
        int connectTypeValue = -1;
        if ( complianceCodeType.equalsIgnoreCase("1000 Base-SX") ) {
            connectTypeValue = 0;
        } else if ( complianceCodeType.equalsIgnoreCase("1000 Base-LX/ZX") ) {
            connectTypeValue = 1;
        } else if ( complianceCodeType.equalsIgnoreCase("1000 Base-BX") ) {
            connectTypeValue = 2;
        } else if ( complianceCodeType.equalsIgnoreCase("100 Base-LX") ) {
            connectTypeValue = 4;
        } else if ( complianceCodeType.equalsIgnoreCase("100 Base-FX") ) {
            connectTypeValue = 5;
        } else if ( complianceCodeType.equalsIgnoreCase("100 Base-BX") ) {
            connectTypeValue = 6;
        } else if ( complianceCodeType.equalsIgnoreCase("100 Base-PX") ) {
            connectTypeValue = 7;
        } else if ( complianceCodeType.equalsIgnoreCase("Non-Compliant") ) {
            connectTypeValue = 255;
        } 
        
        return connectTypeValue;
    }
}
