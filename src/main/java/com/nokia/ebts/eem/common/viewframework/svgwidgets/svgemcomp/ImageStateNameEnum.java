/*
 * Names six image states of a component, each carrying a string equal to its constant name.
 * getImageStateNameEnum maps a string back to its constant with a case-insensitive scan and throws
 * EMException when nothing matches.
 */
package com.nokia.ebts.eem.common.viewframework.svgwidgets.svgemcomp;

import com.nokia.ebts.eem.common.exception.EMException;

public enum ImageStateNameEnum {
	DEFAULT("DEFAULT"),
	SELECTED("SELECTED"),
	HIGHLIGHTED("HIGHLIGHTED"),
	MOUSEOVER_DEFAULT("MOUSEOVER_DEFAULT"),
	MOUSEOVER_SELECTED("MOUSEOVER_SELECTED"),
	MOUSEOVER_HIGHLIGHTED("MOUSEOVER_HIGHLIGHTED");
	
	private String strImageStateNameEnum = null;
	
	private ImageStateNameEnum(String ImageStateNameEnumStr) {
		strImageStateNameEnum = ImageStateNameEnumStr;
	}
	
	@Override
	public String toString() {
		return strImageStateNameEnum;
	}
	
	/**
	 * Compares each constant's toString() with the argument ignoring case, so "selected" returns
	 * SELECTED; null or an unknown string matches nothing and ends in the exception, whose message
	 * appends the argument as given.
	 */
	public static ImageStateNameEnum getImageStateNameEnum(String findImageStateNameEnumStr) throws EMException {
		ImageStateNameEnum[] enums = ImageStateNameEnum.values();
		for (ImageStateNameEnum enumList : enums) {
			if (enumList.toString().equalsIgnoreCase(findImageStateNameEnumStr)) {
				return enumList;
			}
		}
		
		throw new EMException("No enum const ImageStateNameEnum." + findImageStateNameEnumStr);
	}
}
