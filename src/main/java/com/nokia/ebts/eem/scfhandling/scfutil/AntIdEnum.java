/*
 * Names six antenna ports, ANT1 to ANT6, and converts a port string into its constant by
 * case-insensitive search, throwing EMException for anything else.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;

public enum AntIdEnum {

    ANTENNA_PORT_1("ANT1"),
    ANTENNA_PORT_2("ANT2"),
    ANTENNA_PORT_3("ANT3"),
    ANTENNA_PORT_4("ANT4"),
    ANTENNA_PORT_5("ANT5"),
    ANTENNA_PORT_6("ANT6");
    
    private String antIdEnum = null;
    
    private AntIdEnum(String antIdEnumStr) {
        this.antIdEnum = antIdEnumStr;        
    }
    
    public String toString() {
        return this.antIdEnum;
    }
    
    public static AntIdEnum getAntIdEnum(String antIdEnumType) throws EMException {
        AntIdEnum[] values = AntIdEnum.values();
        for (AntIdEnum antIdEnum : values) {
            // Example: "ant3" returns ANTENNA_PORT_3, while "ANT7" or null matches no constant and
            // ends in the exception naming the antenna id parameter.
            if (antIdEnum.toString().equalsIgnoreCase(antIdEnumType)) {
                return antIdEnum;
            }
        }
        
        throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, (SCFHandlingUtil.getFromResourceBundle(
                ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)) + ANTLMoPnameValueEnum.ANTENNA_ID.toString());
    }
   
}
