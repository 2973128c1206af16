package com.nokia.ebts.eem.common.viewframework.util;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * This enum holds the zoom level values.
 * 
 */
public enum ZoomLevelEnum {
	/**
	 * Plain double values: upper limit, lower limit and step. Stepping from 100.0 to 300.0 by 50.0
	 * passes through five levels: 100, 150, 200, 250, 300.
	 */
	THE_MAX_ZOOM(300.0),
	THE_MIN_ZOOM(100.0),
	THE_ZOOM_INCREMENT_FACTOR(50.0);
	
	/**
	 * The constructor always replaces this Double.MAX_VALUE default.
	 */
	private double doubleZoomLevelEnum = Double.MAX_VALUE;

	private ZoomLevelEnum(double ZoomLevelEnumVal) {
		doubleZoomLevelEnum = ZoomLevelEnumVal;
	}

	public double getValue() {
		return doubleZoomLevelEnum;
	}

	@Override
	public String toString() {
		return Double.toString(doubleZoomLevelEnum);
	}

	/**
	 * Method : Find the ZoomLevelEnum const with the double value [This is an
	 * inverse mapping from value to enum const]
	 * 
	 * @param findZoomLevelEnumDouble
	 * @return ZoomLevelEnum const
	 */
	public static ZoomLevelEnum getZoomLevelEnum(
			double findZoomLevelEnumDouble) throws EMException {
		// Uses exact double equality, so only 300.0, 100.0 or 50.0 match. A computed value such as
		// 149.99999 throws EMException.
		for (ZoomLevelEnum enumList : ZoomLevelEnum.values()) {
			if (enumList.getValue() == findZoomLevelEnumDouble)
				return enumList;
		}
		throw new EMException("No enum const ZoomLevelEnum."
				+ findZoomLevelEnumDouble);
	}

}
