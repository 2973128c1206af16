/*
 * Twelve shared instances stand for interface choices numbered 1 to 12: 1 to 8 print as the PW
 * message plus the number, 9 to 12 as the IF message plus the number minus 8. getInterface returns
 * them by number from a static map that addMap fills on the first call. Equality and hash code use
 * only the number, so a freshly constructed instance equals the constant with that number.
 */
package com.nokia.ebts.eem.transmission.util;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

public final class InterFaceComboItem {
	public static final InterFaceComboItem PW_1 = new InterFaceComboItem(1);
	public static final InterFaceComboItem PW_2 = new InterFaceComboItem(2);
	public static final InterFaceComboItem PW_3 = new InterFaceComboItem(3);
	public static final InterFaceComboItem PW_4 = new InterFaceComboItem(4);
	public static final InterFaceComboItem PW_5 = new InterFaceComboItem(5);
	public static final InterFaceComboItem PW_6 = new InterFaceComboItem(6);
	public static final InterFaceComboItem PW_7 = new InterFaceComboItem(7);
	public static final InterFaceComboItem PW_8 = new InterFaceComboItem(8);	
	public static final InterFaceComboItem IF_1 = new InterFaceComboItem(9);
	public static final InterFaceComboItem IF_2 = new InterFaceComboItem(10);
	public static final InterFaceComboItem IF_3 = new InterFaceComboItem(11);
	public static final InterFaceComboItem IF_4 = new InterFaceComboItem(12);
	
	private static HashMap<Integer, InterFaceComboItem> theMap = new HashMap<Integer, InterFaceComboItem>();
	private static boolean theMapInit = false;

	private int index = 1;

	/**
	 * Instance fields: each new object fetches both messages, so the twelve constants do so while
	 * the class initializes.
	 */
	private final String IF = TransmissionUtilities.getMessage(ResourceBundleType.IF);
	private final String PW = TransmissionUtilities.getMessage(ResourceBundleType.PW);

	public InterFaceComboItem(int interFaceNumber) {
		index = interFaceNumber;
	}

	public int getSelectedIndex() {
		return index;
	}

	public String toString() {
		if(index <= 8) {
			return PW + index;
		}else if (index > 8) {
			// Example: index 11 gives ifIndex 3, so toString returns the IF message followed by
			// "3".
			int ifIndex = index - 8;
			return IF + ifIndex;
		}
		return "";
	}

	public boolean equals(Object obj) {

		if (!(obj instanceof InterFaceComboItem)) {
			return false;
		}

		return index == ((InterFaceComboItem) obj).getSelectedIndex();
	}

	public int hashCode() {
		return index;
	}

	public static InterFaceComboItem getInterface(int interfaceNum) throws EMException {
		addMap();
		// Numbers outside 1 to 12 find no entry and are logged before the EMException is thrown.
		if (theMap.get(interfaceNum) != null) {
			return theMap.get(interfaceNum);
		} else {
			EMLogger.logError("Invalid value " + interfaceNum + "passed in InterFaceComboItem");
			throw new EMException("Interface Value is not valid.");
		}
	}

	private static void addMap() {
		if (!theMapInit) {
			// The flag is set first, so later calls skip the puts and reuse the filled map.
			theMapInit = true;
			theMap.put(Integer.valueOf(1), PW_1);
			theMap.put(Integer.valueOf(2), PW_2);
			theMap.put(Integer.valueOf(3), PW_3);
			theMap.put(Integer.valueOf(4), PW_4);
			theMap.put(Integer.valueOf(5), PW_5);
			theMap.put(Integer.valueOf(6), PW_6);
			theMap.put(Integer.valueOf(7), PW_7);
			theMap.put(Integer.valueOf(8), PW_8);
			theMap.put(Integer.valueOf(9), IF_1);
			theMap.put(Integer.valueOf(10), IF_2);
			theMap.put(Integer.valueOf(11), IF_3);
			theMap.put(Integer.valueOf(12), IF_4);
			
		}
	}
}
