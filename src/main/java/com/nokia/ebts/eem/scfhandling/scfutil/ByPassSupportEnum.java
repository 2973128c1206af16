/*
 * Maps the text "true" or "false" to one of two constants and gives that text back from toString.
 * Lookup ignores case and throws EMException with XML_IO_OPERATION_FAILURE for any other text.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;

public enum ByPassSupportEnum {

	BYPASS_SUPPORT_FALSE("false"),BYPASS_SUPPORT_TRUE("true");

	private String byPassSupportedEnum = null;

	private ByPassSupportEnum(String byPassEnumStr) {
		byPassSupportedEnum = byPassEnumStr;
	}

	@Override
	public String toString() {
		return byPassSupportedEnum;
	}

	public static ByPassSupportEnum getByPassSupportEnum(
			String byPassSupportEnumType) throws EMException {

		ByPassSupportEnum values[] = values();
		for (ByPassSupportEnum byPassSupportEnum : values) {
			// A null argument never matches, because equalsIgnoreCase returns false for null, so
			// it ends in the exception; "TRUE" matches BYPASS_SUPPORT_TRUE.
			if (byPassSupportEnum.toString().equalsIgnoreCase(byPassSupportEnumType)){
				return byPassSupportEnum;
			}
		}
		// The message is the resource-bundle text followed directly by the text of
		// MHAMoPnameValueEnum.BYPASS_SUPPORTED.
		throw new EMException( EMErrorCodes.XML_IO_OPERATION_FAILURE,SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)+MHAMoPnameValueEnum.BYPASS_SUPPORTED.toString()); 
	}

}
