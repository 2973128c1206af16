/*
 * Converts a GPS satellite's in-use flag between its numeric code (1 or 0) and its resource-bundle
 * text, resolving either form back to a constant or throwing EMException.
 */
package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

public enum GPSSatelliteInUseTypeEnum {
	/**
	 * Both texts are fetched once, when the enum initializes, and kept for its lifetime.
	 */
	IN_USE(1, EMResourceBundle.getMessage(ResourceBundleType.GPS_SAT_IN_USE)),
	NOT_IN_USE(0, EMResourceBundle.getMessage(ResourceBundleType.GPS_SAT_NOT_IN_USE));

	private int myState;
	private String myStateStr;

	GPSSatelliteInUseTypeEnum(int state, String stateStr) {
		myState = state;
		myStateStr = stateStr;
	}

	public int getState() {
		return myState;
	}

	public String getStateStr() {
		return myStateStr;
	}

	public static GPSSatelliteInUseTypeEnum getGPSSatelliteInUseTypeEnum(String inUse) throws EMException {
		GPSSatelliteInUseTypeEnum[] stateList = GPSSatelliteInUseTypeEnum.values();
		for (GPSSatelliteInUseTypeEnum state : stateList) {
			// Exact, case-sensitive match; a null argument matches nothing and ends in the
			// exception.
			if (state.getStateStr().equals(inUse)) {
				return state;
			}
		}

		throw new EMException("Parsing GPS Satellite Inuse value is not correctly because of invalid value!");
	}

	public static GPSSatelliteInUseTypeEnum getGPSSatelliteInUseTypeEnum(short inUseParsed) throws EMException {
		GPSSatelliteInUseTypeEnum[] stateList = GPSSatelliteInUseTypeEnum.values();
		for (GPSSatelliteInUseTypeEnum state : stateList) {
			// The short widens to int: 1 gives IN_USE, 0 NOT_IN_USE, and 2 throws.
			if (state.getState() == inUseParsed) {
				return state;
			}

		}
		throw new EMException("Parsing GPS Satellite Inuse value is not correctly because of invalid value!");
	}

}
