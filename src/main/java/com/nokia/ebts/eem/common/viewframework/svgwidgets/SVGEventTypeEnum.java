package com.nokia.ebts.eem.common.viewframework.svgwidgets;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * 
 * This class contains the list of event types for the SVG Components.
 * 
 */
public enum SVGEventTypeEnum {
	DEFAULT_VAL (""),
	MOUSEDOWN("mousedown"),
	MOUSEUP("mouseup"),
	MOUSEOUT("mouseout"),
	MOUSEOVER("mouseover"),
	MOUSECLICK("mouseclick"),
	MOUSEMOVE("mousemove"),
	KEYPRESS("keypress"),
	LIGHTGRAY("lightgray");

	private String strSVGEventTypeEnum = null;

	SVGEventTypeEnum (String SVGEventTypeEnumStr) {
		strSVGEventTypeEnum = SVGEventTypeEnumStr;
	}

	/**
	 * This method converts enum to String literals
	 * 
	 * @return String - Converted String
	 */
	@Override
	public String toString() {
		// Returns the event name rather than the constant name.
		return strSVGEventTypeEnum;
	}

	/**
	 * This method finds and returns the specified string as enum type.
	 * 
	 * @param findSVGEventTypeEnumStr
	 * 
	 * @return enum value as per the string passed
	 * 
	 * @throws EMException
	 */
	public static SVGEventTypeEnum getSVGEventTypeEnum (String findSVGEventTypeEnumStr)
			throws EMException {
		// Matches the event name, ignoring case; "" returns DEFAULT_VAL. Null or an unknown name
		// throws EMException.
		SVGEventTypeEnum[] values = SVGEventTypeEnum.values();
		for (SVGEventTypeEnum enumList : values) {
			if (enumList.toString().equalsIgnoreCase(findSVGEventTypeEnumStr)) {
				return enumList;
			}
		}
		throw new EMException("No enum const SVGEventTypeEnum." + findSVGEventTypeEnumStr);
	}
}
