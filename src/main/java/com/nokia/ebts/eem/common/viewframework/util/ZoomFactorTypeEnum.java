package com.nokia.ebts.eem.common.viewframework.util;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * Each constant carries a fixed int code. toString yields that code as text, so UserDefined gives
 * "1", not the constant name.
 */
public enum ZoomFactorTypeEnum {

	Center(0),
	UserDefined(1);

	private int intZoomFactorTypeEnum = 0;

	private ZoomFactorTypeEnum(int ZoomFactorTypeEnumVal) {
		intZoomFactorTypeEnum = ZoomFactorTypeEnumVal;
	}

	@Override
	public String toString() {
		return Integer.toString(intZoomFactorTypeEnum);
	}

	public int getValue() {
		return intZoomFactorTypeEnum;
	}

	/**
	 * Method : Find the ZoomFactorTypeEnum const with the int value [This is an
	 * inverse mapping from value to enum const]
	 * 
	 * @param findZoomFactorTypeEnumStr
	 * @return ZoomFactorTypeEnum const
	 */
	public static ZoomFactorTypeEnum getZoomFactorTypeEnum(
			int findZoomFactorTypeEnumStr) throws EMException {
		// Reverse lookup by code. Any code other than 0 or 1 throws EMException.
		for (ZoomFactorTypeEnum enumList : ZoomFactorTypeEnum.values()) {
			if (enumList.getValue() == findZoomFactorTypeEnumStr)
				return enumList;
		}
		throw new EMException("No enum const ZoomFactorTypeEnum."
				+ findZoomFactorTypeEnumStr);
	}

}
