/*
 * Maps the two MIMO type display strings to enum constants, printing each as its string and
 * finding one by that string.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * This class defines Enumerations for mimoType
 */
public enum MimoTypeEnum {

	SINGLE_TX("SingleTX"),
	TWO_XDL_MIMO("2xDL MIMO");
	

	private String mimoTypeEnum = null;

	MimoTypeEnum(String mimoTypeEnumStr) {

		this.mimoTypeEnum = mimoTypeEnumStr;
	}

	public String toString() {

		return mimoTypeEnum;
	}

	public static MimoTypeEnum getMimoTypeEnum(String mimoTypeEnumType) throws EMException {
		for (MimoTypeEnum mimoTypeEnum : MimoTypeEnum.values()) {
			// Case is ignored, so "singletx" returns SINGLE_TX; a null argument matches nothing
			// and reaches the exception.
			if (mimoTypeEnum.toString().equalsIgnoreCase(mimoTypeEnumType)) {
				return mimoTypeEnum;
			}
		}
		// An unmatched string fails with the invalid-value resource-bundle message followed by the
		// MIMO_TYPE constant's text.
		throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)
				+ WLCELMoPnameValueEnum.MIMO_TYPE.toString());
	}
}
