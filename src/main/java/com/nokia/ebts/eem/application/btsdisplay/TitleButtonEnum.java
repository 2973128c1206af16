package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.exception.EMException;

public enum TitleButtonEnum {
	ZOOMIN("ZOOMIN"),ZOOMOUT("ZOOMOUT"),FITTOSCREEN(
			"FITTOSCREEN"),ACTUALSIZE(
					"ACTUALSIZE"),FILESAVE("FILESAVE"),FILEPRINT("FILEPRINT");
	/** String of titlebuttons*/
	private String strTitleButtonEnum = null;

	/**
	 * Constructor for TitleButtonEnum class
	 * @param TitleButtonEnumStr
	 */
	private TitleButtonEnum(String TitleButtonEnumStr) {
		strTitleButtonEnum = TitleButtonEnumStr;
	}

	/**
	 * This Operation returns the string of the title button
	 * @return
	 */
	public String toString() {
		// Each constant's text equals its name, so this gives the same result as name().
		return strTitleButtonEnum;
	}

		/**
	 *This Operation is used to get TitleButton enum
	 * @param findTitleButtonEnumStr
	 * @return
	 * @throws EMException
	 */
	public static TitleButtonEnum getTitleButtonEnum(String findTitleButtonEnumStr)throws EMException{
		TitleButtonEnum[] values = TitleButtonEnum.values();
		TitleButtonEnum enumList = null;
		for (int count = 0; count < values.length; count++) {
			  enumList = values[count];
			// Matching ignores case, so "zoomin" finds ZOOMIN. A null or unknown string matches
			// nothing and ends in the checked EMException, not the IllegalArgumentException that
			// valueOf would throw.
			if (enumList.toString().equalsIgnoreCase(findTitleButtonEnumStr)) {
				return enumList;
			}
		}
		throw new EMException("No enum const TitleButtonEnum." + findTitleButtonEnumStr);
	}
}
