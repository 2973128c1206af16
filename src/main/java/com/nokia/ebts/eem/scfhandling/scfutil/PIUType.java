/*
 * Maps a PIU type name to one of a fixed set of shared PIUType constants, each pairing that name
 * with localized display text. Display strings come from the transmission message bundle when the
 * class initializes, and the constants are then built from them. getTsc fills the lookup map on
 * first use, returns the matching constant, and records in a shared static flag whether it was NO
 * PIU; unknown names are logged and rejected with an EMException.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.HashMap;

public final class PIUType {

	/**
	 * These fields are declared above the constants because static fields initialize in textual
	 * order; a constant moved above them would get null as its display text.
	 */
	private static final String STR_FIEA = TransmissionUtilities.getMessage(ResourceBundleType.STR_FIEA);
	private static final String STR_FIPA = TransmissionUtilities.getMessage(ResourceBundleType.STR_FIPA);
	private static final String STR_FIFA = TransmissionUtilities.getMessage(ResourceBundleType.STR_FIFA);
	private static final String STR_FIYA = TransmissionUtilities.getMessage(ResourceBundleType.STR_FIYA);
	private static final String STR_FIQA = TransmissionUtilities.getMessage(ResourceBundleType.STR_FIQA);
	private static final String STR_FIYB = TransmissionUtilities.getMessage(ResourceBundleType.STR_FIYB);
	private static final String STR_FIQB = TransmissionUtilities.getMessage(ResourceBundleType.STR_FIQB);
	private static final String STR_NOPIU = TransmissionUtilities.getMessage(ResourceBundleType.STR_NOPIU);
	private static final String STR_ETH_E1T1 = TransmissionUtilities.getMessage(ResourceBundleType.STR_ETH_E1T1);
	private static final String STR_UNKNOWN = TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN);
	public static final PIUType TYPE_E1 = new PIUType("E1",
			STR_FIEA);
	public static final PIUType TYPE_E1T1 = new PIUType("E1/T1",
			STR_FIPA);
	public static final PIUType TYPE_FLEXBUS = new PIUType("FLEXBUS",
			STR_FIFA);
	public static final PIUType TYPE_UNKNOWN = new PIUType("Unknown",
			STR_UNKNOWN);
	public static final PIUType TYPE_PWE_E1 = new PIUType("PWE E1",
			STR_FIYA);
	public static final PIUType TYPE_PWE_E1T1 = new PIUType("PWE E1/T1",
			STR_FIQA);
	public static final PIUType TYPE_PWE_B_E1 = new PIUType("PWE B E1",
			STR_FIYB);
	public static final PIUType TYPE_PWE_B_E1T1 = new PIUType("PWE B E1/T1",
			STR_FIQB);
	
	/**
	 * These two reuse the FIYA and FIQA display text of the PWE constants, but addMap does not
	 * register their names, so getTsc cannot return them.
	 */
	public static final PIUType TYPE_PAoPSN_FIYA = new PIUType("PAoPSN_FIYA",
			STR_FIYA);
	public static final PIUType TYPE_PAoPSN_FIQA = new PIUType("PAoPSN_FIQA",
			STR_FIQA);
	
	
	public static final PIUType TYPE_NOPIU = new PIUType("NO PIU",
			STR_NOPIU);
	
	public static final PIUType TYPE_ETH_E1T1 = new PIUType("ETH E1/T1",
			STR_ETH_E1T1);

	/**
	 * Keys are the exact, case-sensitive type names, so "e1" or "E1 " finds nothing.
	 */
	private static HashMap<String, PIUType> myMap = new HashMap<>();

	private static boolean myMapInit = false;

	private String myPiuType;
	private String displayString;
	
	// Set by getTsc: true when the last looked-up type was NO PIU.
	private static boolean isNoPiu;
	
	/**
	 * Because the constructor is private, the public constants are the only instances, which is
	 * why getTsc and getDisplayString can compare with ==.
	 */
	private PIUType(String piuType, String displayStr) {
		myPiuType = piuType;
		displayString=displayStr;
	}

	public String getPiuType() {
		return myPiuType;
	}

	@Override
	public String toString() {
		return getPiuType();
	}

	/**
	 * Adds items to Map.
	 */
	private static void addMap() {
		// The guard makes every later call a no-op, so the map is filled once and reused by all
		// lookups.
		if (!myMapInit) {
			myMapInit = true;
			myMap.put("E1", TYPE_E1);
			myMap.put("E1/T1", TYPE_E1T1);
			myMap.put("FLEXBUS", TYPE_FLEXBUS);
			myMap.put("Unknown", TYPE_UNKNOWN);
			myMap.put("PWE E1", TYPE_PWE_E1);
			myMap.put("PWE E1/T1", TYPE_PWE_E1T1);
			myMap.put("PWE B E1", TYPE_PWE_B_E1);
			myMap.put("PWE B E1/T1", TYPE_PWE_B_E1T1);
			myMap.put("NO PIU", TYPE_NOPIU);
			myMap.put("ETH E1/T1", TYPE_ETH_E1T1);
		}
	}

	/**
	 * Gets PIUType.
	 * 
	 * @param piuType
	 * @return PIUType
	 * @throws EMException
	 */
	public static PIUType getTsc(String piuType) throws EMException {
		addMap();
		// A null or unregistered name makes get return null, which sends it to the error branch.
		PIUType type = myMap.get(piuType);
		if (type != null) {
			// The flag changes only on a successful lookup; a failed one leaves the previous value
			// in place.
			setIsNoPiu(type == TYPE_NOPIU);
			return type;
		} else {
			EMLogger.logError("Invalid value" + piuType
					+ "passed in PIUType");
			// The message is the bundle's invalid-value text followed by the TRE_NE tag string,
			// not the rejected input.
			throw new EMException(
					SCFHandlingUtil
							.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)
							+ MoAttributeTagClassValueType.TRE_NE
									.getMoAttributeTagClassValueTypeStr() );
		}

	}

	public String getDisplayString() {
		// Only the ETH E1/T1 constant on a GF BTS shows the hardware variant's PIU name; every
		// other type, and ETH E1/T1 elsewhere, returns the bundle string set at construction.
		if (this == TYPE_ETH_E1T1 && BTSName.isGF()) {
			return HwVariant.getPiuName();
		}

		return displayString;
	}
	
	/**
	 * The flag is static and shared by all callers, so a direct set here is overwritten by the
	 * next successful getTsc.
	 */
	public static void setIsNoPiu(boolean isNoPiu) {
		PIUType.isNoPiu = isNoPiu;
	}
	
	public static boolean isNoPiu() {
		return isNoPiu;
	}
}
