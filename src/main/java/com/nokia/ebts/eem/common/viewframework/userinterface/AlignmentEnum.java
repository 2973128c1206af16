/*
 * Pairs each alignment with a fixed integer code from 0 to 7; getAlignmentEnum maps a code back to
 * its constant by scanning all values and throws EMException when none matches.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * The enum class for all kinds of alignment.
 * 
 * 
 */
public enum AlignmentEnum {
	LEFT(0), RIGHT(1), CENTER(2), TOP(3), LEADING(4), TRAILING(5), BOTTOM(6), STRETCH(
			7);

	private int intAlignmentEnum = 0;

	AlignmentEnum(int AlignmentEnumVal) {
		intAlignmentEnum = AlignmentEnumVal;
	}

	/**
	 * Returns the code rather than the name, so CENTER prints as "2".
	 */
	public String toString() {
		return Integer.toString(intAlignmentEnum);
	}

	public int getValue() {
		return this.intAlignmentEnum;
	}

	static public AlignmentEnum getAlignmentEnum(int findAlignmentEnumStr)
			throws EMException {
		// Loop through the alignment constants
		for (AlignmentEnum enumList : AlignmentEnum.values()) {
			if (enumList.getValue() == findAlignmentEnumStr) {
				return (enumList);
			}
		}
		// Reached for any code outside 0 to 7, such as 8.
		throw new EMException("No enum const AlignmentEnum."
				+ findAlignmentEnumStr);
	}

}
