package com.nokia.ebts.eem.common.viewframework.util;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * Int codes 0 to 3. toString returns the code as text, so Zoom gives "2".
 */
public enum ZoomTypeEnum {
	FitToScreen(0),
	ActualSize(1),
	Zoom(2),
	FitToScreenOff(3);

	private int intZoomTypeEnum = 0;

	private ZoomTypeEnum(int ZoomTypeEnumVal) {
		intZoomTypeEnum = ZoomTypeEnumVal;
	}

	@Override
	public String toString() {
		return Integer.toString(intZoomTypeEnum);
	}

	public int getValue() {
		return intZoomTypeEnum;
	}

	/**
	 * Method : Find the ZoomTypeEnum const with the int value [This is an
	 * inverse mapping from value to enum const]
	 * 
	 * @param findZoomTypeEnumStr
	 * @return ZoomTypeEnum const
	 */
	public static ZoomTypeEnum getZoomTypeEnum(
			int findZoomTypeEnumStr) throws EMException {
		// Reverse lookup by code. Codes outside 0 to 3 throw EMException.
		for (ZoomTypeEnum enumList : ZoomTypeEnum.values()) {
			if (enumList.getValue() == findZoomTypeEnumStr)
				return enumList;
		}
		throw new EMException("No enum const ZoomTypeEnum."
				+ findZoomTypeEnumStr);
	}
}
