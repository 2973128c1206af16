/*
 * Holds the attribute names a layered SVG component uses and maps a string back to its constant
 * ignoring case, throwing EMException when none matches.
 */
package com.nokia.ebts.eem.common.viewframework.svgwidgets.svglayeredcomp;

import com.nokia.ebts.eem.common.exception.EMException;

public enum SVGLayeredCompEnum {
	/**
	 * The layered listener reads this attribute from the event target to learn which layer was
	 * clicked or hovered.
	 */
	LAYER_ID("layerID"),
	COMPONENT_ID("componentID");
	
	private String strSVGLayeredCompEnum = null;
	
	private SVGLayeredCompEnum(String SVGLayeredCompEnumStr) {
		strSVGLayeredCompEnum = SVGLayeredCompEnumStr;
	}
	
	@Override
	public String toString() {
		return strSVGLayeredCompEnum;
	}
	
	/**
	 * The scan runs in declaration order and returns the first match; null or unknown input
	 * throws.
	 */
	public static SVGLayeredCompEnum getSVGLayeredCompEnum(String findSVGLayeredCompEnumStr) throws EMException {
		SVGLayeredCompEnum[] enums = SVGLayeredCompEnum.values();
		for (SVGLayeredCompEnum enumList : enums) {
			if (enumList.toString().equalsIgnoreCase(findSVGLayeredCompEnumStr)) {
				return enumList;
			}
		}
		
		throw new EMException("No enum const SVGLayeredCompEnum." + findSVGLayeredCompEnumStr);
	}
}
