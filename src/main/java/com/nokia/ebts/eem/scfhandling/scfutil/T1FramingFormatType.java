/*
 * Defines the two T1 framing format constants, each pairing a display label with an SCF code.
 * getParamString and toString both return the code, and getTsc maps a code back to its constant.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

public final class T1FramingFormatType {

	public static final T1FramingFormatType TYPE_ESF = new T1FramingFormatType(
			"ESF", "1");

	public static final T1FramingFormatType TYPE_SF = new T1FramingFormatType(
			"SF(D4)", "2");

	private String myFramingFormat;

	private String myscfFramingFormatTypeStr;

	private T1FramingFormatType(String framingFormat,
			String scfFramingFormatTypeStr) {
		myFramingFormat = framingFormat;
		myscfFramingFormatTypeStr = scfFramingFormatTypeStr;
	}

	public String getFramingFormat() {
		return myFramingFormat;
	}

	public String getscfFramingFormatTypeStr() {
		return myscfFramingFormatTypeStr;
	}

	/**
	 * Returns the SCF code, the same value as toString, for use as the parameter value.
	 */
	public String getParamString() {
		return myscfFramingFormatTypeStr;
	}

	@Override
	public String toString() {
		return getscfFramingFormatTypeStr();
	}

	private static HashMap myMap = new HashMap();

	private static boolean myMapInit = false;

	/**
	 * Fills the code map once, on the first getTsc call; the keys "1" and "2" match the codes
	 * given to the two constants.
	 */
	private static void addMap() {
		if (!myMapInit) {
			myMapInit = true;
			myMap.put("1", T1FramingFormatType.TYPE_ESF);
			myMap.put("2", T1FramingFormatType.TYPE_SF);
		}
	}

	/**
	 * Looks up the constant for an SCF code, so "2" gives TYPE_SF. Any other code, including null,
	 * is logged and raises an EMException that names the T1 framing format parameter.
	 */
	public static T1FramingFormatType getTsc(String str) throws EMException {
		T1FramingFormatType t1FramingFormatType = null;
		addMap();
		if (null != myMap.get(str)) {
			t1FramingFormatType = (T1FramingFormatType) myMap.get(str);
			return t1FramingFormatType;
		} else {
			EMLogger.logError("Invalid value" + str
					+ "passed in T1FramingFormatType");
			throw new EMException(SCFHandlingUtil
					.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)
					+ UnitMoPnameValueType.INTERFACE_T1_FRAMING_FORMAT.getUnitMoPnameValueTypetr());

		}
	}

}
