package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

/**
 * The Class EOCSignalRange used to specify different permitted EOC signal Ranges.
 */
public class EOCSignalRangeType {

    private String mySignalRangeStr;

    /**
     * Must stay declared above the constants. Their constructors put into this map during class
     * initialization. If the map were declared later, it would still be null then and the class
     * would fail with NullPointerException.
     */
    private static HashMap myHashMap = new HashMap();

    /** An EOCSignalRangeType, used to store SignalRange 1 for EOC based bidirectional transfer along the abis. */
    public static final EOCSignalRangeType RANGE1 = new EOCSignalRangeType("1");//$NON-NLS-1$
    /**	An EOCSignalRangeType, used to store SignalRange 2 for EOC based bidirectional transfer along the abis. */
    public static final EOCSignalRangeType RANGE2 = new EOCSignalRangeType("2");//$NON-NLS-1$
    /**  Channel number 3 of [1,8] for EOC based bidirectional transfer along the abis. */
    public static final EOCSignalRangeType RANGE3 = new EOCSignalRangeType("3");//$NON-NLS-1$
    /**  An EOCSignalRangeType, used to store Channel number 4 for EOC based bidirectional transfer along the abis. */
    public static final EOCSignalRangeType RANGE4 = new EOCSignalRangeType("4");//$NON-NLS-1$
    /**  An EOCSignalRangeType, used to store Channel number 5 for EOC based bidirectional transfer along the abis. */
    public static final EOCSignalRangeType RANGE5 = new EOCSignalRangeType("5");//$NON-NLS-1$
    /**  An EOCSignalRangeType, used to store Channel number 6 for EOC based bidirectional transfer along the abis. */
    public static final EOCSignalRangeType RANGE6 = new EOCSignalRangeType("6");//$NON-NLS-1$
    /**  An EOCSignalRangeType, used to store Channel number 7 for EOC based bidirectional transfer along the abis. */
    public static final EOCSignalRangeType RANGE7 = new EOCSignalRangeType("7");//$NON-NLS-1$
    /**  An EOCSignalRangeType, used to store Channel number 8 for EOC based bidirectional transfer along the abis. */
    public static final EOCSignalRangeType RANGE8 = new EOCSignalRangeType("8");//$NON-NLS-1$
    /**  An EOCSignalRangeType, used to store Channel number 1-2 for EOC based bidirectional transfer along the abis. */
    public static final EOCSignalRangeType RANGE1_2 = new EOCSignalRangeType("1-2");//$NON-NLS-1$
    /**  An EOCSignalRangeType, used to store Channel number 3-4 for EOC based bidirectional transfer along the abis. */
    public static final EOCSignalRangeType RANGE3_4 = new EOCSignalRangeType("3-4");//$NON-NLS-1$
    /**  An EOCSignalRangeType, used to store Channel number 5-6 for EOC based bidirectional transfer along the abis. */
    public static final EOCSignalRangeType RANGE5_6 = new EOCSignalRangeType("5-6");//$NON-NLS-1$
    /**  An EOCSignalRangeType, used to store Channel number 7-8 for EOC based bidirectional transfer along the abis. */
    public static final EOCSignalRangeType RANGE7_8 = new EOCSignalRangeType("7-8");//$NON-NLS-1$
    /**  An EOCSignalRangeType, used to store Channel number 1-4 for EOC based bidirectional transfer along the abis. */
    public static final EOCSignalRangeType RANGE1_4 = new EOCSignalRangeType("1-4");//$NON-NLS-1$
    /**  An EOCSignalRangeType, used to store Channel number 5-8 for EOC based bidirectional transfer along the abis. */
    public static final EOCSignalRangeType RANGE5_8 = new EOCSignalRangeType("5-8");//$NON-NLS-1$
    /**  An EOCSignalRangeType, used to store Channel number 1-8 for EOC based bidirectional transfer along the abis. */
    public static final EOCSignalRangeType RANGE1_8 = new EOCSignalRangeType("1-8");//$NON-NLS-1$

    /**
     * The constructor for EOCSignalRangeType class; registers the instance in the map.
     * @param  rangeStr the EOC signal range string
     */
    private EOCSignalRangeType(String rangeStr) {
        this.mySignalRangeStr = rangeStr;
        // Each instance registers itself under its range string. A second instance with the same
        // string would replace the first in the map.
        myHashMap.put(this.mySignalRangeStr, this);
    }
    /**
     * The getRangeStr method to return the EOC signal range string.
     * @return the EOC signal range string
     */
    public String getRangeStr() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return mySignalRangeStr;
    }

    /**
     * toString method to return the signal range string.
     * @return the signal range string
     */
    @Override
    public String toString() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Same string as getRangeStr and the map key.
        return mySignalRangeStr;
        }

    /**
     * The getSignalEOCRangeType method which returns the EOCSignalRangeType object corresponding to
     * the range passed as string.
     *
     * @param rangeStr
     *            the signal range to be assessed
     * @return the signal range object
     * @throws EMException
     *             EMException
     */
    public static EOCSignalRangeType getSignalEOCRangeType(String rangeStr) throws EMException {
        EMLogger.logMethodEntry();
        // Null is never a key, so null input also throws. Valid keys are aligned blocks only: "1"
        // to "8", "1-2", "3-4", "5-6", "7-8", "1-4", "5-8" and "1-8". "2-3" is rejected.
        if (!myHashMap.containsKey(rangeStr)) {
            EMLogger.logError("no EOCSignalRangeType exists corresponding to passed string " + rangeStr);
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "no EOCSignalRangeType exists corresponding to passed string " + rangeStr);
        }
        EMLogger.logMethodExit();
        return (EOCSignalRangeType) myHashMap.get(rangeStr);
    }

    /**
     * The method getStartBit used to get the starting Channel number
     * as an integer value derived from the EOCSignalRangeType string
     * Example EOC signal range string is specified as "5-6"
     * This function will return starting Channel number 5.
     * @return the value of the starting bit
     */
    public int getStartBit() {
        EMLogger.logMethodEntry();
        // A single channel has no dash. "3".split("-") is ["3"], so the start is 3; for "5-6" the
        // start is 5.
        return Integer.parseInt(mySignalRangeStr.split("-")[0]);
    }
    /**
     * The method getEndBit used to get the Ending Channel number
     * as an integer value derived from the EOCSignalRangeType string
     * Example EOC signal range string is specified as "5-6"
     * This function will return ending Channel number 6.
     * @return the value of the ending bit
     */
    public int getEndBit() {
        EMLogger.logMethodEntry();
        String strings[] = mySignalRangeStr.split("-");
        // Taking the last element makes single channels work too. "7-8" gives 8 and "3" gives 3,
        // so start equals end for a single channel.
        return Integer.parseInt(strings[strings.length-1]);
    }
}
