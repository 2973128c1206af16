package com.nokia.ebts.eem.common.viewframework.svgwidgets;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * 
 * This class contains the list of ids for the SVG Components.
 * 
 */

public enum SVGComponentIdEnum {
	DEFAULT_VAL(""),
	PARENT_GROUP("parentGroup"),
	COMBO_GROUP("comboGroup"),
	COMBOFIELD_GROUP("comboFieldGroup"),
	COMBO_DROPDOWN_GROUP("comboDropDownGroup"),
	COMBOBOX_RECT("comboboxRect"),
	COMBOBOX_TEXT("comboboxText"),
	SCROLL_UPPER_RECT("scrollUpperRect"),
	SCROLL_LOWER_RECT("scrollLowerRect"),
	SCROLL_UPPER_TRIANGLE("scrollUpperTriangle"),
	SCROLLER("scroller"),
	SCROLL_LOWER_TRIANGLE("scrollLowerTriangle"),
	BUTTON_GROUP("buttonGroup"),
	BUTTON_RECT("buttonRect"),
	ICON_GROUP("iconGroup"),
	BUTTON_TEXT("buttonText"),
	TEXTFIELD_GROUP("textFieldGroup"),
	SVG_ELEMENT("svgElement"),
	TEXTFIELD_RECT("textFieldRect"),
	TEXT_ELEMENT("textElement"),
	SELECTION_RECT("selectionRect"),
	CARET("caret"),
	TOOLTIP_SHADOW_RECT("tooltipShadowRect"),
	TOOLTIP_RECT("tooltipRect"),
	TOOLTIP_TEXT("tooltipText"),
	LABEL_RECT("labelRect"),
	LABEL_TEXT("labelText");

	private String strSVGComponentIdEnum = null;

	SVGComponentIdEnum(String SVGComponentIdEnumStr) {
		strSVGComponentIdEnum = SVGComponentIdEnumStr;
	}

	/**
	 * This method converts enum to string literals
	 * 
	 * @return String - Converted String
	 */
	@Override
	public String toString() {
		// Returns the id string, not the constant name, so valueOf(toString()) fails for these
		// constants.
		return strSVGComponentIdEnum;
	}

	/**
	 * This method finds and returns the specified string as enum type.
	 * 
	 * @param findSVGComponentIdEnumStr
	 * 
	 * @return enum value as per the string passed
	 * 
	 * @throws EMException
	 */
	public static SVGComponentIdEnum getSVGComponentIdEnum(
			String findSVGComponentIdEnumStr)
			throws EMException {
		// Matches against the id strings, ignoring case. The first match wins, so ids must stay
		// distinct ignoring case. An empty string returns DEFAULT_VAL.
		SVGComponentIdEnum[] values = SVGComponentIdEnum.values();
		for (SVGComponentIdEnum enumList : values) {
			if (enumList.toString().equalsIgnoreCase(findSVGComponentIdEnumStr)) {
				return enumList;
			}
		}
		// Reached for null input too, since equalsIgnoreCase(null) is false.
		throw new EMException("No enum const SVGComponentIdEnum."
				+ findSVGComponentIdEnumStr);
	}

}
