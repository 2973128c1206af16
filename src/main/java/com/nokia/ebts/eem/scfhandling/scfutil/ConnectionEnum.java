/*
 * Models the Connection parameter values as an enum, each holding the text written in SCF, with a
 * lookup from that text back to the constant that fails with EMException.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;

/*
 * This enum represents the different enumeration items supported by Connection
 *  parameter
 */
public enum ConnectionEnum {
    INTERNAL("Internal"),SHARED("Shared"),EXTERNAL("External");

    private String connectionEnum = null;

    private ConnectionEnum(String connectionEnum) {
	this.connectionEnum = connectionEnum;
    }

    public String toString() {
	return connectionEnum;
    }

    public static ConnectionEnum getConnectionEnum(String connectionEnumType)
	    throws EMException {
	ConnectionEnum values[] = ConnectionEnum.values();
	ConnectionEnum returnConnectionEnum = null;
	for (ConnectionEnum connectionEnum : values) {
	    // The match is case insensitive, so "shared" and "SHARED" both give SHARED, and null
	    // matches no constant.
	    if (connectionEnum.toString().equalsIgnoreCase(connectionEnumType)) {
		returnConnectionEnum = connectionEnum;
		break;
	    }
	}
	if (returnConnectionEnum == null) {
	    // The message joins the resource-bundle text for an invalid value with the CONNECTION
	    // parameter name; the rejected input itself is not included.
	    throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
			SCFHandlingUtil
				.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND) + 
			MHAMoPnameValueEnum.CONNECTION.toString());
	}
	return returnConnectionEnum;
    }
}
