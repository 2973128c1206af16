/*
 * Maps the four file-extension strings to constants, each returning its dotted extension from
 * toString, and resolves a string back to its constant, throwing EMException when nothing matches.
 */
package com.nokia.ebts.eem.common.guiutil;

import com.nokia.ebts.eem.common.exception.EMException;

public enum ExtensionTypeEnum {

	HTML_EXTN(".html"), XML_EXTN(".xml"), TEXT_EXTN(".txt"), CSV_EXTN(".csv");

	private String strExtensionTypeEnum = null;

	/**
	 * Constructor ExtensionTypeEnum.
	 * 
	 * @param ExtensionTypeEnumStr
	 */
	private ExtensionTypeEnum(String ExtensionTypeEnumStr) {
		strExtensionTypeEnum = ExtensionTypeEnumStr;
	}

	/**
	 * Method toString Inherited from Object class.
	 * 
	 * @return String
	 */
	public String toString() {
		return strExtensionTypeEnum;
	}

	/**
	 * Method getExtensionTypeEnum
	 * 
	 * @param findExtensionTypeEnumStr
	 * @return ExtensionTypeEnum
	 * @throws EMException
	 */
	public static ExtensionTypeEnum getExtensionTypeEnum(String findExtensionTypeEnumStr) throws EMException {
		ExtensionTypeEnum enumList[] = ExtensionTypeEnum.values();
		for (ExtensionTypeEnum enumListVal : enumList) {
			// Matching ignores case but includes the leading dot, so ".XML" finds XML_EXTN while
			// "xml" matches nothing.
			if (enumListVal.toString().equalsIgnoreCase(findExtensionTypeEnumStr)) {
				return enumListVal;
			}
		}
		// A null argument also ends here, because equalsIgnoreCase(null) returns false.
		throw new EMException("No enum const ExtensionTypeEnum." + findExtensionTypeEnumStr);
	}

}
