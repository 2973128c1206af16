package com.nokia.ebts.eem.common.viewframework.util;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * File extensions without a leading dot. toString returns the lowercase text, so PNG.toString() is
 * "png".
 */
public enum FileFilterFormatEnum {

	SVG("svg"),
	PNG("png"),
	TXT("txt"),
	CSV("csv"),
	XML("xml");
	
	private String strFileFilterFormatEnum = null;

	private FileFilterFormatEnum(String FileFilterFormatEnumStr) {
		strFileFilterFormatEnum = FileFilterFormatEnumStr;
	}

	@Override
	public String toString() {
		return strFileFilterFormatEnum;
	}

	/**
	 * Method : Find the FileFilterFormatEnum const with the string [This is a
	 * case-insensitive inverse mapping from string to enum const]
	 * 
	 * @param findFileFilterFormatEnumStr
	 * @return FileFilterFormatEnum const
	 */
	public static FileFilterFormatEnum getFileFilterFormatEnum(
			String findFileFilterFormatEnumStr) throws EMException {
		// The lookup ignores case, so "PNG" and "png" both give PNG. An unmatched string throws
		// EMException instead of returning null.
		for (FileFilterFormatEnum enumList : FileFilterFormatEnum.values()) {
			if (enumList.toString().equalsIgnoreCase(
					findFileFilterFormatEnumStr))
				return enumList;
		}
		throw new EMException("No enum const FileFilterFormatEnum."
				+ findFileFilterFormatEnumStr);
	}
}
