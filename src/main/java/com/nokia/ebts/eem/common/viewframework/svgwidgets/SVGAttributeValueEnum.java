/*
 * Maps SVG attribute values, such as colour names and keywords, to constants. toString returns the
 * value as written into SVG, and getSVGAttributeValueEnum finds a constant from such a string.
 */
package com.nokia.ebts.eem.common.viewframework.svgwidgets;

import com.nokia.ebts.eem.common.exception.EMException;

public enum SVGAttributeValueEnum
{

	DEFAULT_VAL(""),BLUE("blue"), HIGHLIGHTCOLOR("royalblue"), LIGHTSTEELBLUE("lightsteelblue"), CORNFLOWERBLUE(
			"cornflowerblue"), BLACK("black"), WHITE("white"), GRAY("gray"), LIGHTGRAY(
			"lightgray"), DARKGRAY("darkgray"), DIMGRAY("dimgray"), WHITESMOKE(
			"whitesmoke"), ORANGE("orange"), START("start"), END("end"), PRESERVE(
			"preserve"), INLINE("inline"), TOOLTIPBACKGROUNDCOLOR(
			"lemonchiffon"), NONE("none"), TEXT("text");

	private String strSVGAttributeValueEnum = null;

	private SVGAttributeValueEnum(String SVGAttributeValueEnumStr)
	{
		this.strSVGAttributeValueEnum = SVGAttributeValueEnumStr;
	}

	public String toString()
	{
		return strSVGAttributeValueEnum;
	}

	public static SVGAttributeValueEnum getSVGAttributeValueEnum(
			String findSVGAttributeValueEnumStr) throws EMException
	{
		SVGAttributeValueEnum[] values = SVGAttributeValueEnum.values();
		for (SVGAttributeValueEnum enumList : values)
		{
			// Case is ignored, so "LightSteelBlue" yields LIGHTSTEELBLUE, and the first match in
			// declaration order wins.
			if (enumList.toString().equalsIgnoreCase(
					findSVGAttributeValueEnumStr))
			{
				return enumList;
			}
		}
		// A string that matches no constant throws EMException instead of returning null.
		throw new EMException("No enum const SVGAttributeValueEnum."
				+ findSVGAttributeValueEnumStr);
	}
}
