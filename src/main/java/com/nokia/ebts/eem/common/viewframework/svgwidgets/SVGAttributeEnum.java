/*
 * Maps SVG attribute names to constants. toString returns the attribute name as written into SVG,
 * and getSVGAttributeEnum looks up a constant from such a name.
 */
package com.nokia.ebts.eem.common.viewframework.svgwidgets;

import com.nokia.ebts.eem.common.exception.EMException;

public enum SVGAttributeEnum
{
	DEFAULT_VAL(""),X("x"), Y("y"), HEIGHT("height"), WIDTH("width"), ID(
			"id"), STROKE("stroke"), STROKEWIDTH("stroke-width"), FILL(
			"fill"), POINTEREVENTS("pointer-events"), FONTFAMILY("font-family"), FONTSIZE(
			"font-size"), OPACITY("opacity"), FILLOPACITY("fill-opacity"), TEXTANCHOR(
			"text-anchor"), SPACE("space"), DISPLAY("display"), CURSOR("cursor"), X1(
			"x1"), Y1("y1"), X2("x2"), Y2("y2"), D("d");

	private String strSVGAttributeEnum = null;

	private SVGAttributeEnum(String SVGAttributeEnumStr)
	{
		this.strSVGAttributeEnum = SVGAttributeEnumStr;
	}

	public String toString()
	{
		return strSVGAttributeEnum;
	}

	public static SVGAttributeEnum getSVGAttributeEnum(
			String findSVGAttributeEnumStr) throws EMException
	{
		SVGAttributeEnum[] values = SVGAttributeEnum.values();
		for (SVGAttributeEnum enumList : values)
		{
			// The comparison ignores case and returns the first match in declaration order, so
			// "Stroke-Width" yields STROKEWIDTH.
			if (enumList.toString().equalsIgnoreCase(findSVGAttributeEnumStr))
			{
				return enumList;
			}
		}
		// An unknown name throws EMException instead of returning null.
		throw new EMException("No enum const SVGAttributeEnum."
				+ findSVGAttributeEnumStr);
	}
}
