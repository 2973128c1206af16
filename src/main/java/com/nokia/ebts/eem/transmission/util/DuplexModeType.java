/*
 * Defines exactly three duplex modes as fixed instances, each with a display name and an integer
 * code 0, 1 or 2. The private constructor registers every instance in a static map, so
 * getPortSpeedType can find an instance by code. getDuplexModeTypeStrForDisplay maps each instance
 * to a localized message from the resource bundle.
 */
package com.nokia.ebts.eem.transmission.util;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.HashMap;

public class DuplexModeType {

	/**
	 * Must stay declared before the constants: static initializers run top to bottom and each
	 * constructor puts into this map, so declaring it later would leave it null at that point.
	 */
	private static HashMap<Integer, DuplexModeType> myMap = new HashMap<Integer, DuplexModeType>();

	private static final int NONE_DUPLEX_CODE = 0, HALF_DUPLEX_CODE = 1, FULL_DUPLEX_CODE = 2;

	public static DuplexModeType NONE_DUPLEX = new DuplexModeType("None", NONE_DUPLEX_CODE);
	public static DuplexModeType HALF_DUPLEX = new DuplexModeType("Half", HALF_DUPLEX_CODE);
	public static DuplexModeType FULL_DUPLEX = new DuplexModeType("Full", FULL_DUPLEX_CODE);

	String name;
	int code;

	private DuplexModeType(String duplexMode, int code) {
		name = duplexMode;
		this.code = code;
		myMap.put(code, this);
	}

	public String getDuplexModeTypeString() {
		return name;
	}

	public int getDuplexModeTypeCode() {
		return code;
	}

	/**
	 * Returns the instance for code 0, 1 or 2; any other code, e.g. 3, is logged and throws
	 * EMException with INVALID_ARGUMENT.
	 */
	public static DuplexModeType getPortSpeedType(int code) throws EMException {
		if (!myMap.containsKey(code)) {
			EMLogger.logError("No DuplexModeType for passed code = " + code);
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "No DuplexModeType for passed code = " + code);
		}
		return myMap.get(code);
	}

	/**
	 * Matches by identity against the three instances and returns an empty string if none matches.
	 */
	public String getDuplexModeTypeStrForDisplay() {
		String duplexModeTypeDisplayString = "";
		if (this == FULL_DUPLEX) {
			duplexModeTypeDisplayString = EMResourceBundle.getMessage(ResourceBundleType.FULL_DUPLEX);
		} else if (this == HALF_DUPLEX) {
			duplexModeTypeDisplayString = EMResourceBundle.getMessage(ResourceBundleType.HALF_DUPLEX);
		} else if (this == NONE_DUPLEX) {
			duplexModeTypeDisplayString = EMResourceBundle.getMessage(ResourceBundleType.NONE_DUPLEX);
		}

		return duplexModeTypeDisplayString;
	}
}
