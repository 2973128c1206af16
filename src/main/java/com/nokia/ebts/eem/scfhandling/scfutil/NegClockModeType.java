/*
 * Models clock modes as a fixed set of four instances of a class with a private constructor. Each
 * instance registers itself by its numeric id in a static map as it is built. getNegClockModeType
 * turns an id back into its instance and throws for unknown ids. getClockModeTypeStrForDisplay
 * picks a localized label by comparing identity with the four constants.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.HashMap;

public class NegClockModeType {
    String negClockModeType;
    int clockModeId;
    private static final int MODE_MASTER = 0;
    private static final int MODE_SLAVE = 1;
    private static final int MODE_CONFIGURATION_FAULT = 2;
    private static final int MODE_NA = 3;

    /**
     * Must be declared before the constants: static initializers run in textual order, and each
     * constructor puts into this map.
     */
    private static HashMap<Integer, NegClockModeType> myMap = new HashMap <Integer, NegClockModeType> ();
    public static final NegClockModeType CLOCK_MODE_MASTER = new NegClockModeType("Master", MODE_MASTER);
    public static final NegClockModeType CLOCK_MODE_SLAVE = new NegClockModeType("Slave", MODE_SLAVE);
    public static final NegClockModeType CLOCK_MODE_CONFIGURATION_FAULT = new NegClockModeType("Configuration fault", MODE_CONFIGURATION_FAULT);
    public static final NegClockModeType CLOCK_MODE_NA = new NegClockModeType("NA", MODE_NA);

    private NegClockModeType(String negClockModeType, int clockModeId) {
        EMLogger.logMethodEntry();
        this.negClockModeType = negClockModeType;
        this.clockModeId = clockModeId;
        // Ids 0 to 3 are distinct, so each constant gets its own entry. A second instance with the
        // same id would replace the first.
        myMap.put(clockModeId, this);
        EMLogger.logMethodExit();
    }

    public String getClockModeString(){
        return this.negClockModeType;
    }

    public int getClockModeId(){
        return this.clockModeId;
    }
    /**
     * For example, 1 returns CLOCK_MODE_SLAVE, while 4 logs an error and throws EMException with
     * INVALID_ARGUMENT.
     */
    public static NegClockModeType getNegClockModeType(int clockModeId) throws EMException {
        EMLogger.logMethodEntry();
        if (! myMap.containsKey(clockModeId)) {
            EMLogger.logError("No ClockModeType for passed code = " + clockModeId);
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "No clockModeId for passed code = " + clockModeId);
        }
        EMLogger.logMethodExit();
        return  myMap.get(clockModeId);
    }

    public String getClockModeTypeStrForDisplay() {
        String clockModeTypeDisplayString = "";

        // Identity comparison works because only the four constants exist. If none of them
        // matched, the empty string set above would be returned.
        if (this == CLOCK_MODE_MASTER) {
            clockModeTypeDisplayString = EMResourceBundle.getMessage(ResourceBundleType.MAP_MASTER);
        } else if (this == CLOCK_MODE_SLAVE) {
            clockModeTypeDisplayString = EMResourceBundle.getMessage(ResourceBundleType.MAP_SLAVE);
        } else if (this == CLOCK_MODE_CONFIGURATION_FAULT) {
            clockModeTypeDisplayString = EMResourceBundle.getMessage(ResourceBundleType.CLOCK_MODE_CONFIGURATION_FAULT);
        } else if (this == CLOCK_MODE_NA) {
            clockModeTypeDisplayString = EMResourceBundle.getMessage(ResourceBundleType.NA);
        }

        return clockModeTypeDisplayString;
    }

}
