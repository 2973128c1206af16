package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * This enum class stores the fields in display
 *
 */

public enum PropertiesUIEnum {
	/**
	 * toString and lookups use the string name, not the constant name; blankPropName maps to
	 * "blankPropertyName".
	 */
	object("object"), property("property"), position("position"), miv("miv"), id("id"), level(
			"level"),
	blankPropName("blankPropertyName");

	private String stringName = null;

	private PropertiesUIEnum(String name) {
		stringName = name;
	}

	public String getStringName() {
		return stringName;
	}

	public String toString() {
		return stringName;
	}

	// Returns the constant whose string name matches the given text, ignoring case
	public static PropertiesUIEnum getObjectTypeEnum(String PropertiesUIEnumCStr) throws EMException {
		// A linear scan that ignores case. Unknown or null text never yields null: it falls
		// through to the EMException.
		for (PropertiesUIEnum propertiesUIEnum : values()) {
			if (propertiesUIEnum.toString().equalsIgnoreCase(PropertiesUIEnumCStr)) {
				return propertiesUIEnum;
			}
		}
		throw new EMException("No enum const PropertiesUIEnum." + PropertiesUIEnumCStr);
	}
}
