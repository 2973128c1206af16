/*
 * Hand-built type-safe enumeration of ICMP modes: three shared constants each pair a numeric state
 * with a name. getTsc turns a name into its constant through a static map filled on first lookup,
 * and getMyIcmpModeTypeStrForDisplay picks a localized label by comparing against the constants.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.HashMap;

/**
 * Type safe values of the ICMP mode.
 */
public class IcmpModeType {

	public static final IcmpModeType Enabled =
			new IcmpModeType(1, "Enabled");
	public static final IcmpModeType Disabled =
			new IcmpModeType(2, "Disabled");
	public static final IcmpModeType Automatic =
			new IcmpModeType(3, "Automatic");

	/**
	 * Returned by toString; the setter changes it on the shared constant for every holder, while
	 * the map keys stay fixed.
	 */
	private String myIcmpModeTypeStr = null;

	private int state;

	/**
	 * Raw map from exact name to constant, filled only by addMap.
	 */
	private static HashMap myMap = new HashMap();
	/**
	 * Guard so addMap fills the map just once.
	 */
	private static boolean myMapInit = false;


	/**
	 * Constructor
	 *
	 * @param state
	 * @param myIcmpModeTypeStr
	 */
	private IcmpModeType(int state, String myIcmpModeTypeStr) {

		EMLogger.logMethodEntry();
		this.state = state;
		this.myIcmpModeTypeStr = myIcmpModeTypeStr;
		EMLogger.logMethodExit();

	}

	public void setMyIcmpModeTypeStr(String myIcmpModeTypeStr) {
		EMLogger.logMethodEntry();
		this.myIcmpModeTypeStr = myIcmpModeTypeStr;
		EMLogger.logMethodExit();
	}

	/**
	 * @return String
	 */
	public String getMyIcmpModeTypeStr() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myIcmpModeTypeStr;
	}

	/**
	 * @return the my icmp mode type str for display
	 */
	public String getMyIcmpModeTypeStrForDisplay() {
		String ICMPModeDisplayString = null;
		// Identity comparison works because the private constructor is called only for the three
		// constants.
		if (this == IcmpModeType.Enabled) {
			ICMPModeDisplayString =
					EMResourceBundle.getMessage(ResourceBundleType.ICMPEnabledDisplayString);
		} else if (this == IcmpModeType.Automatic) {
			ICMPModeDisplayString =
					EMResourceBundle.getMessage(ResourceBundleType.ICMPAutomaticDisplayString);
		} else if (this == IcmpModeType.Disabled) {
			ICMPModeDisplayString =
					EMResourceBundle.getMessage(ResourceBundleType.ICMPDisabledDisplayString);
		} else {
			EMLogger.logError("TSC object not created correctly.");
		}
		return ICMPModeDisplayString;
	}




	private static void addMap() {
		if (myMapInit == false) {
			myMapInit = true;
			myMap.put("Enabled", IcmpModeType.Enabled);
			myMap.put("Disabled", IcmpModeType.Disabled);
			myMap.put("Automatic", IcmpModeType.Automatic);
		}
	}

	public static IcmpModeType getTsc(String name) throws EMException {
		addMap();
		// Lookup is case-sensitive: "enabled" misses and falls to the exception, as does null,
		// since the map holds no null key.
		if (myMap.get(name) != null) {
			return (IcmpModeType) myMap.get(name);
		} else {
			EMLogger.logError("Invalid value " + name + "passed in PortIIcmpModeTypeDType");
			// The message joins the invalid-value text from the resource bundle with the ICMP mode
			// parameter name.
			throw new EMException(SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND) + TrasmissionNeMoPnameValueType.ICMPMODE.getTrasmissionNeMoPnameValueTypeStr());
		}
	}

	/**
	 * 1 for Enabled, 2 for Disabled, 3 for Automatic.
	 */
	public int getState() {
		return state;
	}

	@Override
	public String toString() {
		return getMyIcmpModeTypeStr();
	}
}
