/*
 * Represents the two Ethernet port values EIF3 and EIF1. Each constant prints as its stored
 * string, and an input string resolves to a constant by case-insensitive comparison, with
 * EMException thrown when nothing matches.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;

public enum ActiveEthernetPortEnum {

    EIF_3("EIF3"),
    EIF_1("EIF1");
    
    private String activeEthernetPortEnum = null;
    
    private ActiveEthernetPortEnum(String activeEthernetPortEnumStr) {
        this.activeEthernetPortEnum = activeEthernetPortEnumStr;
    }
    
    public String toString() {
        return this.activeEthernetPortEnum;
    }
    
    public static ActiveEthernetPortEnum getActiveEthernetPortEnum(String activeEthernetPortEnumType) throws EMException {
        ActiveEthernetPortEnum[] values = ActiveEthernetPortEnum.values();
        for (ActiveEthernetPortEnum activeEthernetPortEnum : values) {
            // Example: "eif1" matches EIF_1, while "EIF2" or null matches neither and reaches the
            // throw.
            if (activeEthernetPortEnum.toString().equalsIgnoreCase(activeEthernetPortEnumType)) {
                return activeEthernetPortEnum;
            }
        }
        
        // The message is the resource-bundle text for an invalid value followed by the parameter
        // name held by TrasmissionNeMoPnameValueType.ACTIVE_ETHERNET_PORT.
        throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, (SCFHandlingUtil.getFromResourceBundle(
                ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)) + TrasmissionNeMoPnameValueType.ACTIVE_ETHERNET_PORT.getTrasmissionNeMoPnameValueTypeStr());
    }
   
}
