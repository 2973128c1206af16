/*
 * Maps link identifier text "1" to "10" onto constants, returning RP3_UNKNOWN for anything else.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.exception.EMException;

public enum LinkIdEnum {

	RP3_1("1"),
	RP3_2("2"),
	RP3_3("3"),
	RP3_4("4"),
	RP3_5("5"),
	RP3_6("6"),
	RP3_7("7"),
	RP3_8("8"),
	RP3_9("9"),
	RP3_10("10"),
	RP3_UNKNOWN("");
	
	private String linkIdEnum = null;
	LinkIdEnum(String linkIdEnumStr) {
		linkIdEnum = linkIdEnumStr;
	}
	
	public String toString() {
		return linkIdEnum;
	}

	/**
	 * This method will return the enum of linkIdEnum object type.
	 * @return linkIdEnum
	 */

	public static LinkIdEnum getLinkIdEnum(String linkIdEnumType) throws EMException {
		// Unmatched input returns RP3_UNKNOWN instead of throwing; an empty string also lands
		// there because it equals RP3_UNKNOWN's own text.
		for (LinkIdEnum linkId : LinkIdEnum.values()) {
			if (linkId.toString()
					.equalsIgnoreCase(linkIdEnumType))
				return linkId;
		}
		return RP3_UNKNOWN;
	}
}
