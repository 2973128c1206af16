package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * This is the LayoutTypeEnum.
 * 
 *
 */
public enum LayoutTypeEnum {
	/** Vertical Layout. */
	VERTICAL("VERTICAL"),
	/** Horizontal Layout. */
	HORIZONTAL("HORIZONTAL"),
	/** NULL Layout. */
	NULL("NULL"),
	/** GRID Layout. */
	GRID("GRID"),
	/** BRICK Layout. */
	BRICK("BRICK"),
	/** FLOW Layout. */
	FLOW("FLOW"),
	/** VERTICALWITHGAP Layout. */
	VERTICALWITHGAP("VERTICALWITHGAP"),
	/** CUSTOM Layout. */
	CUSTOM("CUSTOM");

	/** Variable to store the Layout Type Enum properties. */
	private String strLayoutTypeEnum = null;

	/**
	 * Constructor of Enum.
	 *
	 * @param LayoutTypeEnumStr
	 *            The Layout Type Enum Value.
	 */
	LayoutTypeEnum(String LayoutTypeEnumStr) {
		// Each stored string matches its constant's name.
		this.strLayoutTypeEnum = LayoutTypeEnumStr;
	}

	/**
	 * (non-Javadoc).
	 *
	 * @see java.lang.Enum#toString()
	 * @return String
	 */
	public String toString() {
		return strLayoutTypeEnum;
	}

	/**
	 * Gets the layout type enum.
	 *
	 * @param findLayoutTypeEnumStr
	 *            The Layout Type Enum Value.
	 * @return LayoutTypeEnum
	 */
	public static LayoutTypeEnum getLayoutTypeEnum(
			String findLayoutTypeEnumStr) throws EMException {
		for (LayoutTypeEnum enumList : LayoutTypeEnum.values()) {
			// Matching ignores case, so "grid" resolves to GRID.
			if (enumList.toString().equalsIgnoreCase(findLayoutTypeEnumStr)) {
				return enumList;
			}
		}

		// Unknown values, and null, fail with EMException.
		throw new EMException("No enum const LayoutTypeEnum."
				+ findLayoutTypeEnumStr);
	}

}
