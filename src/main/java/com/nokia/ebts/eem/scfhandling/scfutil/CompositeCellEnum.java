/*
 * Holds the composite cell setting as an enum whose SCF text is 0 or 1. getCompositeCellEnum scans
 * all constants for a case-insensitive match on that text and throws EMException when none
 * matches.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;

public enum CompositeCellEnum {
    DISABLED("0"),ENABLED("1");

    private String compositeCellEnum = null;

    private CompositeCellEnum(String compositeCellEnum) {
	this.compositeCellEnum = compositeCellEnum;
    }

    public String toString() {
	return compositeCellEnum;
    }

    public static CompositeCellEnum getCompositeCellEnum(
	    String compositeCellEnumType) throws EMException {
	CompositeCellEnum values[] = CompositeCellEnum.values();
	CompositeCellEnum returnCompositeCellEnum = null;
	for (CompositeCellEnum compositeCellEnum : values) {
	    // Matches on the numeric text, not the constant name: "1" gives ENABLED, while "ENABLED"
	    // finds nothing; null input also matches nothing, since equalsIgnoreCase returns false for
	    // it.
	    if (compositeCellEnum.toString().equalsIgnoreCase(
			compositeCellEnumType)) {
		returnCompositeCellEnum = compositeCellEnum;
		break;
	    }
	}
	if (returnCompositeCellEnum == null) {
	    throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
		SCFHandlingUtil
		.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND) +  
		LSECTMoPnameValueEnum.COMPOSITE_CELL.toString());
	}
	return returnCompositeCellEnum;
    }
}
