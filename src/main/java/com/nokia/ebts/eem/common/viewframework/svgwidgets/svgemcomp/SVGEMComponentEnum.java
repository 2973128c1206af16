/*
 * Names the parts and attributes of an SVG component, each constant holding its own string.
 * getSVGEMComponentEnum resolves a string back to a constant with a case-insensitive scan and
 * throws EMException when nothing matches.
 */
package com.nokia.ebts.eem.common.viewframework.svgwidgets.svgemcomp;

import com.nokia.ebts.eem.common.exception.EMException;

public enum SVGEMComponentEnum {
	/**
	 * FRAME carries "layerID", the same string as LAYER_ID in SVGLayeredCompEnum, so looking up
	 * "layerID" here returns FRAME.
	 */
	FRAME("layerID"),
	BORDER("border"), 
	ICON_PLACEHOLDER("iconPlaceholder"),
	COMPONENT_ID("componentID"),
	LINEAR_GRADIENT("LINEAR_GRADIENT"),
	FILL("FILL");
	
	private String strSVGEMComponentEnum = null;
	
	private SVGEMComponentEnum(String SVGEMComponentEnumStr) {
		this.strSVGEMComponentEnum = SVGEMComponentEnumStr;
	}
	
	@Override
	public String toString() {
		return this.strSVGEMComponentEnum;
	}
	
	public static SVGEMComponentEnum getSVGEMComponentEnum(String findSVGEMComponentEnumStr) throws EMException {
		SVGEMComponentEnum[] enums = SVGEMComponentEnum.values();
		for (SVGEMComponentEnum enumList : enums) {
			if (enumList.toString().equalsIgnoreCase(findSVGEMComponentEnumStr)) {
				return enumList;
			}
		}
		
		throw new EMException("No enum const SVGEMComponentEnum." + findSVGEMComponentEnumStr);
	}
}
