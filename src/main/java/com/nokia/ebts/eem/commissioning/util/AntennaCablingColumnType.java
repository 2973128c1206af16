/*
 * Defines three fixed column descriptors for an antenna cabling table, each pairing a resource
 * bundle key with a column index, and lets callers recover a descriptor from its index. getTsc
 * builds an index-to-constant map on first use and throws EMException for any index other than 0,
 * 1 or 2.
 */
package com.nokia.ebts.eem.commissioning.util;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.HashMap;

/**
 * This class is typesafe enum. It will give Antenna cabling Column Types.
 *
 */
public final class AntennaCablingColumnType
{
    /**
     * Each constant stores the key of its bundle entry as its title, not the translated text; the
     * index is both the column number and the lookup key in getTsc.
     */
    public static final AntennaCablingColumnType COMBINER_NAME = new AntennaCablingColumnType(ResourceBundleType.RF_SOURCE_UNIT, 0);
    public static final AntennaCablingColumnType COMBINER_PORT = new AntennaCablingColumnType(ResourceBundleType.RF_SOURCE_PORT, 1);
    public static final AntennaCablingColumnType ANTENNA_ID    = new AntennaCablingColumnType(ResourceBundleType.ANTENNA_ID, 2);

    /**
     * Filled once by addMap; MapInit records that this has happened.
     */
    private static HashMap Map = new HashMap();
    private static boolean MapInit = false;
    private String myColumnTitle = null;
    private int myColumnIndex = -1;


    /**
     * Resolves a bundle key to its localized message, turning a column's key into display text.
     */
    public static String getMessage(ResourceBundleType key){
        EMLogger.logMethodEntry();
        String message = "";
        message=EMResourceBundle.getMessage(key);
        EMLogger.logMethodExit();
        return message;

    }

    private AntennaCablingColumnType(String cloumnTitle, int cloumnIndex) {
        myColumnTitle = cloumnTitle;
        myColumnIndex = cloumnIndex;
    }

    private AntennaCablingColumnType(ResourceBundleType cloumnTitle, int columnIndex) {
        myColumnTitle = cloumnTitle.getKey();
        myColumnIndex = columnIndex;
    }

    /**
     * Returns the stored bundle key, not the localized title.
     */
    public String toString() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myColumnTitle;
    }

    public int getColumnIndex() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myColumnIndex;
    }

    /**
     * An AntennaCablingColumnType is retrieved from its column index
     * @param columnIndex is column number of the index of the column to be retrieved
     * @return AntennaCablingColumnType for this column
     * @throws EMException if the index is unknown
     */
    public static AntennaCablingColumnType getTsc(int columnIndex) throws EMException {
        Object tscResult;

        addMap();
        // columnIndex is autoboxed to an Integer equal to the Integer keys stored by addMap, so
        // getTsc(1) yields COMBINER_PORT.
        tscResult = Map.get(columnIndex);
        if (tscResult != null) {
            return (AntennaCablingColumnType)tscResult;
        }else {
            // Any index without a constant, such as -1 or 3, is logged and then reported as
            // EMException.
            EMLogger.logError("Invalid value " + columnIndex +
                              "passed in AntennaCablingColumnType");
            throw new EMException();
        }
    }

    private static void addMap() {
        if (!MapInit) {
            // The flag is set before the puts, so later calls skip the whole block.
            MapInit = true;
            Map.put(new Integer(0), COMBINER_NAME);
            Map.put(new Integer(1), COMBINER_PORT);
            Map.put(new Integer(2), ANTENNA_ID);
        }
    }


}
