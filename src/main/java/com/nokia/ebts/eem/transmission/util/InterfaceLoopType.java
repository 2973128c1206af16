package com.nokia.ebts.eem.transmission.util;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

/**
 * This is a class to represent loop types of interfaces, contains different loop
 * types.
 */
public class InterfaceLoopType {
	/**
	 * The constructor is private, so these four are the only instances. That is why the identity
	 * checks in getMySyncTypeStrForDisplay cover every case.
	 */
	public static final InterfaceLoopType NO_LOOP = new InterfaceLoopType(
			"No Loop");
	public static final InterfaceLoopType LOOP_TO_INTERFACE_LINE = new InterfaceLoopType(
			"Loop to Interface (Line)");
	public static final InterfaceLoopType LOOP_TO_EQUIPMENT = new InterfaceLoopType(
			"Loop to Equipment");
	public static final InterfaceLoopType LOOP_TO_INTERFACE_PAYLOAD = new InterfaceLoopType(
			"Loop to Interface (Payload)");

	private String myLoopType;

	/**
	 * The constructor for the interface loop types
	 * 
	 * @param loopType
	 *            the loop type of interface
	 */
	private InterfaceLoopType(String loopType) {
		myLoopType = loopType;
	}

	/**
	 * This method returns the interface loop type in the string format.
	 * 
	 * @return the interface loop type as string
	 */
	public String toString() {
		// Returns the fixed English text. Use getMySyncTypeStrForDisplay for the localized text.
		return myLoopType;
	}

	/**
	 * This method returns the localized display string of the loop type
	 */
	public String getMySyncTypeStrForDisplay() {
		String ICMPModeDisplayString = null;
		if (this == LOOP_TO_EQUIPMENT)
			ICMPModeDisplayString = EMResourceBundle
					.getMessage(ResourceBundleType.LOOP_TO_EQUIPMENT_DISPLAY);
		else if (this == LOOP_TO_INTERFACE_LINE)
			ICMPModeDisplayString = EMResourceBundle
					.getMessage(ResourceBundleType.LOOP_TO_INTERFACE_LINE_DISPLAY);
		else if (this == LOOP_TO_INTERFACE_PAYLOAD)
			ICMPModeDisplayString = EMResourceBundle
					.getMessage(ResourceBundleType.LOOP_TO_INTERFACE_PAYLOAD_DISPLAY);
		else if (this == NO_LOOP)
			ICMPModeDisplayString = EMResourceBundle
					.getMessage(ResourceBundleType.NO_LOOP_DISPLAY);
		else {
			// Reached only if a constant is added without its own branch above. The method then
			// returns null.
			EMLogger.logError("TSC object not created correctly.");
		}

		return ICMPModeDisplayString;
	}
}
