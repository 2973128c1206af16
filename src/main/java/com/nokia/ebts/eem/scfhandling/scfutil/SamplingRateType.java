/*
 * Represents the five supported sampling rates, each pairing a kilohertz figure kept as a string
 * with an integer code used in commands. Lookup in either direction goes through one shared map
 * that each constructor fills as the constants are created. Failed lookups are logged and raise
 * EMException with INVALID_ARGUMENT. getSamplingRateForUI appends the unit for display.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

public class SamplingRateType {

	private static final String KHZ = " KHz";

	private String mySamplingRate = null;
	private int mySamplingCodeForCommands;

	/**
	 * Must stay declared above the constants. Static fields initialize in textual order and the
	 * constructor writes to this map, so it has to exist before the first constant is built. Keys
	 * mix String and Integer.
	 */
	private static HashMap myHashMap = new HashMap();

	public static final SamplingRateType SAMPLING_RATE_4KHZ = new SamplingRateType("4", 1);

	public static final SamplingRateType SAMPLING_RATE_8KHZ = new SamplingRateType("8", 2);

	public static final SamplingRateType SAMPLING_RATE_16KHZ = new SamplingRateType("16", 3);

	public static final SamplingRateType SAMPLING_RATE_32KHZ = new SamplingRateType("32", 4);

	public static final SamplingRateType SAMPLING_RATE_64KHZ = new SamplingRateType("64", 5);

	private SamplingRateType(final String samplingRate, final int code) {

		EMLogger.logMethodEntry();

		mySamplingRate = samplingRate;
		mySamplingCodeForCommands = code;

		// Three keys per rate; for example, SAMPLING_RATE_16KHZ is reachable as "16", as "16 KHz"
		// and as the Integer 3.
		myHashMap.put(mySamplingRate, this);
		myHashMap.put((mySamplingRate + KHZ), this);
		myHashMap.put(code, this);

		EMLogger.logMethodExit();
	}

	/*
	 * Returns Sampling rate type based on input string.
	 */
	public static SamplingRateType convertToSamplingRateType(final String rate) throws EMException {

		EMLogger.logMethodEntry();

		// Accepts either the bare figure or the display form with the unit, such as "32" or "32
		// KHz". The string "4" resolves to the 4 KHz rate and never to code 4, since codes are
		// stored as Integer keys.
		if (!myHashMap.containsKey(rate)) {
			EMLogger.logError("No SamplingRateType exists for passed key = " + rate);
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "No SamplingRateType exists for passed key = " + rate);
		}

		EMLogger.logMethodExit();
		return (SamplingRateType) myHashMap.get(rate);
	}

	/*
	 * Returns Sampling rate type based on input sampling code.
	 */
	public static SamplingRateType convertToSamplingRateType(final int code) throws EMException {

		EMLogger.logMethodEntry();

		// code is autoboxed to Integer, matching keys 1 to 5; for example, 5 gives
		// SAMPLING_RATE_64KHZ.
		if (!myHashMap.containsKey(code)) {
			EMLogger.logError("No SamplingRateType exists for passed key = " + code);
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "No SamplingRateType exists for passed key = " + code);
		}

		EMLogger.logMethodExit();
		return (SamplingRateType) myHashMap.get(code);
	}

	public String getSamplingRate() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return mySamplingRate;
	}

	public String toString() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return mySamplingRate;
	}
	
	public String getSamplingRateForUI() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return (mySamplingRate + KHZ);
	}

	public int getSamplingCodeForCommands() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return mySamplingCodeForCommands;
	}
}
