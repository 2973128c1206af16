/*
 * Maps the text values "0" and "1" to DISABLED and ENABLED, and turns any other value into an
 * EMException carrying the invalid-value message followed by the LEAN_GSM key.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;

public enum LeanGSMEnum {
	
	DISABLED("0"),
	ENABLED("1");
	
	private String leanGsmEnum = null;

	LeanGSMEnum(String leanGsmEnumStr) {
		leanGsmEnum = leanGsmEnumStr;
	}
	
	public String toString() {
		return leanGsmEnum;
	}
	

	/**
	 * This method will return the enum of LeanGSM object type.
	 * @return LeanGSMEnum
	 */

	public static LeanGSMEnum getLeanGSMEnum(String leanGsmEnumType) throws EMException {
		// toString gives "0" or "1", so "1" returns ENABLED while "2" or an empty string reaches
		// the throw.
		for (LeanGSMEnum leGsmEnum : LeanGSMEnum.values()) {
			if (leGsmEnum.toString()
					.equalsIgnoreCase(leanGsmEnumType))
				return leGsmEnum;
		}
		throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)
							  +ResourceBundleType.LEAN_GSM);
	}

}
