/*
 * Two-valued enum whose constants carry the strings "Enabled" and "Disabled", which toString
 * returns. getTwoMHzClockOutputEnum maps an input string back to a constant by case-insensitive
 * comparison. Any other input is reported as an EMException built from a resource-bundle message
 * and the synchronization parameter name.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;

public enum TwoMHzClockOutputEnum {
	ENABLED("Enabled"), DISABLED("Disabled");

	private String twoMHzClockOutputEnum = null;

	private TwoMHzClockOutputEnum(String twoMHzClockOutputEnumStr) {
		this.twoMHzClockOutputEnum = twoMHzClockOutputEnumStr;
	}

	@Override
	public String toString() {
		return twoMHzClockOutputEnum;
	}

	/**
	 * Returns enum constant for twoMHzClockOutputEnum type.
	 * 
	 * @see java.lang.Enum#valueOf(Class, String)
	 * @throws EMException
	 *             if type is invalid
	 */
	public static TwoMHzClockOutputEnum getTwoMHzClockOutputEnum(
			String twoMHzClockOutputEnumType) throws EMException {

		// Scans in declaration order, so "ENABLED" and "enabled" both give ENABLED; a null
		// argument matches nothing and reaches the throw.
		for (TwoMHzClockOutputEnum twoMHzClockOutputEnum : TwoMHzClockOutputEnum.values()) {
			if (twoMHzClockOutputEnum.toString().equalsIgnoreCase(
					twoMHzClockOutputEnumType)) {
				return twoMHzClockOutputEnum;
			}
		}
		throw new EMException(
				EMErrorCodes.XML_IO_OPERATION_FAILURE,
				SCFHandlingUtil
						.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)
						+ SynchronizationMoPnameValueType.TWO_MHZ_CLOCK_OUTPUT
								.getSynchronizationMoPnameValueTypeStr());
	}
}
