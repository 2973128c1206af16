/*
 * Maps the integer state codes 1, 0 and -1 to enum constants that carry display labels read from
 * the resource bundle when the enum class is first loaded, and looks constants up from a code.
 */
package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

public enum EnableDisableStateEnum {
	ENABLED(1, EMResourceBundle.getMessage(ResourceBundleType.ENABLED)), DISABLED(0, EMResourceBundle
			.getMessage(ResourceBundleType.DISABLED)), NOT_APPLICABLE(-1, EMResourceBundle
			.getMessage(ResourceBundleType.MAP_NOT_APPLICABLE));

	private int intEnableDisableStateEnum = 0;
	private String strEnableDisableStateEnum = null;

	private EnableDisableStateEnum(int EnableDisableStateEnumVal, String EnableDisableStateEnumStr) {
		intEnableDisableStateEnum = EnableDisableStateEnumVal;
		strEnableDisableStateEnum = EnableDisableStateEnumStr;
	}

	/**
	 * Returns the label from the resource bundle rather than the constant's name.
	 */
	public String toString() {
		return strEnableDisableStateEnum;
	}

	public int getValue() {
		return intEnableDisableStateEnum;
	}

	/**
	 * Scans all constants for a matching code: 0 returns DISABLED, while 2 matches none and throws
	 * EMException.
	 */
	public static EnableDisableStateEnum getEnableDisableStateEnum(int findEnableDisableStateEnumStr)
			throws EMException {
		EnableDisableStateEnum[] values = values();
		for (EnableDisableStateEnum enumList : values) {
			if (enumList.getValue() == (findEnableDisableStateEnumStr)) {
				return enumList;
			}
		}
		throw new EMException("No enum const EnableDisableStateEnum." + findEnableDisableStateEnumStr);
	}
}
