/*
 * Defines a fixed set of BTS type constants and a lookup that turns text back into one of them.
 * Each constructor call registers its new instance in a static map keyed by its label, so
 * convertToLaunchingModeBTSType can resolve the label of any declared constant.
 */
package com.nokia.ebts.eem.common.controller;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

public class LaunchingModeBTSType {

	/**
	 * This must stay above the constants, because static initializers run in textual order. The
	 * map has to exist before the constructors put entries into it, or they would fail on a null
	 * map.
	 */
	private static HashMap<String, LaunchingModeBTSType> btsTypeMap = new HashMap<String, LaunchingModeBTSType>();
	private String launchingModeBtsType = null;

	public static final LaunchingModeBTSType EP = new LaunchingModeBTSType(
			"EP");
	public static final LaunchingModeBTSType ME = new LaunchingModeBTSType(
			"ME");
	public static final LaunchingModeBTSType FLEXI_EDGE = new LaunchingModeBTSType(
			"FLEXI EDGE");
	public static final LaunchingModeBTSType FLEXI_MULTI = new LaunchingModeBTSType(
			"FLEXI MULTIRADIO");
	public static final LaunchingModeBTSType FC = new LaunchingModeBTSType(
			"FC");
	public static final LaunchingModeBTSType GF = new LaunchingModeBTSType(
			"GF");

	private LaunchingModeBTSType(String type) {
		launchingModeBtsType = type;
		btsTypeMap.put(launchingModeBtsType, this);
	}
	
	public String getLaunchingModeBTSTypeString() {
		return launchingModeBtsType;
	}

	public static LaunchingModeBTSType convertToLaunchingModeBTSType(String type)
			throws EMException {
		// The input is trimmed and upper-cased before lookup, so " flexi edge " finds FLEXI_EDGE,
		// while a null argument fails here on trim.
		String launchBtsType = type.trim().toUpperCase();
		if (!btsTypeMap.containsKey(launchBtsType)) {
			EMLogger.logError("No LaunchingModeBTSType exists corresponding to passed type "
					+ launchBtsType);
			// An unknown label is logged and rejected with INVALID_ARGUMENT instead of returning
			// null.
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					"LaunchingModeBTSType not present.");
		}
		return btsTypeMap.get(launchBtsType);
	}
}
