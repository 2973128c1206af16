/*
 * Names the downlink MIMO modes by their display strings and maps such a string back to its
 * constant.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;

public enum DLMimoModeEnum {
	DL_MIMO_MODE_SINGLE_TX("SingleTX"), DL_MIMO_MODE_TXDIV("TXDiv"), DL_MIMO_MODE_STATIC(
			"Static Open Loop MIMO"), DL_MIMO_MODE_DYNAMIC(
					"Dynamic Open Loop MIMO"), DL_MIMO_MODE_CLOSED_LOOP(
							"Closed Loop MIMO"),

	;

	private String dlMimoModeEnum = null;

	DLMimoModeEnum(String dlMimoModeEnumStr) {
		this.dlMimoModeEnum = dlMimoModeEnumStr;
	}

	public static DLMimoModeEnum getDlMimoModeEnum(String dlMimoModeEnumType)
			throws EMException {
		DLMimoModeEnum[] values = DLMimoModeEnum.values();
		// Matches the display string, not the constant name, ignoring case. "txdiv" gives
		// DL_MIMO_MODE_TXDIV, while "DL_MIMO_MODE_TXDIV" or null matches nothing, and an
		// EMException is then thrown whose message ends with the DL_MIMO_MODE parameter name.
		for (DLMimoModeEnum dlMimoModeEnum : values) {
			if (dlMimoModeEnum.toString().equalsIgnoreCase(dlMimoModeEnumType)) {
				return dlMimoModeEnum;
			}
		}

		throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
				SCFHandlingUtil.getFromResourceBundle(
						ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)
						+ LNCELMoPnameValueEnum.DL_MIMO_MODE.toString());
	}

	public String toString() {
		return this.dlMimoModeEnum;
	}
}
