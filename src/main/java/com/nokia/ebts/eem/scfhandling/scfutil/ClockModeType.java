/*
 * Defines six fixed clock modes, each holding a name and a numeric ID. It resolves a mode by ID
 * through a static map, which the constructor fills, or by exact name through a chain of
 * comparisons. It also gives the localized display text of a mode.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.HashMap;

/**
 * Clock Mode Type
 */
public class ClockModeType {

	/**
	 * Both fields are package-private and not final; the shared instances depend on code in the
	 * package leaving them unchanged.
	 */
	String clockModeType;
	int clockModeId;
	private static final int MODE_AUTOMATIC = 0;
	private static final int MODE_MANUAL_MASTER = 1;
	private static final int MODE_MANUAL_SLAVE = 2;
	private static final int MODE_MANUAL_SINGLE_PORT = 3;
	private static final int MODE_MANUAL_MULTIPORT = 4;
	private static final int MODE_NA = -1;
	/**
	 * Must stay declared above the constants. Static fields initialize in source order, and each
	 * constructor puts itself into this map, so a null map at that point would fail class
	 * initialization.
	 */
	private static HashMap<Integer,ClockModeType> myMap = new HashMap<Integer, ClockModeType>();
	
	public final static ClockModeType CLOCK_MODE_AUTOMATIC = new ClockModeType("Automatic",MODE_AUTOMATIC);
	public final static ClockModeType CLOCK_MODE_MANUAL_MASTER = new ClockModeType("Manual Master",MODE_MANUAL_MASTER);
	public final static ClockModeType CLOCK_MODE_MANUAL_SLAVE = new ClockModeType("Manual Slave",MODE_MANUAL_SLAVE);
	public final static ClockModeType CLOCK_MODE_MANUAL_SINGLE_PORT = new ClockModeType("Manual Single Port",MODE_MANUAL_SINGLE_PORT);
	public final static ClockModeType CLOCK_MODE_MANUAL_MULTIPORT = new ClockModeType("Manual Multiport",MODE_MANUAL_MULTIPORT);
	public final static ClockModeType CLOCK_MODE_NA = new ClockModeType("NA",MODE_NA);
	
	private ClockModeType(String clockModeType, int clockModeId) {
		EMLogger.logMethodEntry();
		this.clockModeType = clockModeType;
		this.clockModeId = clockModeId;
		// Registers every instance by ID, including CLOCK_MODE_NA under -1.
		myMap.put(clockModeId, this);
		EMLogger.logMethodExit();
	}
	
	public String getClockModeString() {
		return this.clockModeType;
	}
	
	public int getClockModeId() {
		return this.clockModeId;
	}
	/**
	 * returns ClockModeType
	 */
	public static ClockModeType getClockModeType(int clockModeId) throws EMException {
		EMLogger.logMethodEntry();
		// Valid IDs are -1 to 4. For example, 5 is logged and throws EMException with
		// INVALID_ARGUMENT.
		if (!myMap.containsKey(clockModeId)) {
			EMLogger.logError("No ClockModeType for passed code = " + clockModeId);
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,"No clockModeId for passed code = " + clockModeId);
		} else {
			EMLogger.logMethodExit();
			return myMap.get(clockModeId);
		}
	}
	
	public static ClockModeType getClockModeType(String clockMode) {
		EMLogger.logMethodEntry();
		// Default result. Any string other than the four manual names, including "NA", a different
		// case, or an unknown value, yields CLOCK_MODE_AUTOMATIC. A null clockMode raises a
		// NullPointerException at the first equals.
		ClockModeType clockModeType = CLOCK_MODE_AUTOMATIC;
		if (clockMode.equals(CLOCK_MODE_MANUAL_MASTER.getClockModeString())){
			clockModeType =  CLOCK_MODE_MANUAL_MASTER;
		} else if (clockMode.equals(CLOCK_MODE_MANUAL_SLAVE.getClockModeString())) {
			clockModeType =  CLOCK_MODE_MANUAL_SLAVE;
		} else if (clockMode.equals(CLOCK_MODE_MANUAL_SINGLE_PORT.getClockModeString())) {
			clockModeType =  CLOCK_MODE_MANUAL_SINGLE_PORT;
		} else if (clockMode.equals(CLOCK_MODE_MANUAL_MULTIPORT.getClockModeString())) {
			clockModeType =  CLOCK_MODE_MANUAL_MULTIPORT;
		}
		EMLogger.logMethodExit();
		return clockModeType;
	}

	@Override
	public String toString() {
		return clockModeType;
	}
	
	/**
	 * @return String displayString
	 */
	public String getClockModeTypeStrForDisplay() {
		String clockModeTypeDisplayString = "";
		// Compares by identity, which works because only the six static instances exist.
		// CLOCK_MODE_NA has no branch and gets the empty string.
		if (this  == CLOCK_MODE_AUTOMATIC) {
			clockModeTypeDisplayString = EMResourceBundle.getMessage(ResourceBundleType.CLOCK_MODE_AUTOMATIC_STR);
		}else if (this  == CLOCK_MODE_MANUAL_MASTER) {
			clockModeTypeDisplayString = EMResourceBundle.getMessage(ResourceBundleType.CLOCK_MODE_MANUAL_MASTER_STR);
		}else if (this == CLOCK_MODE_MANUAL_SLAVE) {
			clockModeTypeDisplayString = EMResourceBundle.getMessage(ResourceBundleType.CLOCK_MODE_MANUAL_SLAVE_STR);
		}else if (this == CLOCK_MODE_MANUAL_SINGLE_PORT) {
			clockModeTypeDisplayString = EMResourceBundle.getMessage(ResourceBundleType.CLOCK_MODE_MANUAL_SINGLE_PORT_STR);
		}else if (this == CLOCK_MODE_MANUAL_MULTIPORT) {
			clockModeTypeDisplayString = EMResourceBundle.getMessage(ResourceBundleType.CLOCK_MODE_MANUAL_MULTIPORT_STR);
		}
		return clockModeTypeDisplayString;
	}
	
}
