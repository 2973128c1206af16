/*
 * Defines the three fixed columns of the DSCP mapping table, each pairing a resource bundle key
 * with a zero-based column index, and resolves an index back to its column through a static map
 * filled on first use.
 */
package com.nokia.ebts.eem.transmission.packetabistransport;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.HashMap;

/**
 * Column type of the DSCP mapping table; PADSCPMappingTableRowData uses
 * instances of this class to select the value of a column.
 */
public class PADSCPMappingTableColumnType {

    /**
     * Traffic plane column
     */
    public static final PADSCPMappingTableColumnType TRAFFIC_PLANES = new PADSCPMappingTableColumnType(ResourceBundleType.PA_TRAFFIC_PLANE, 0);

    /**
     * DSCP priority for the traffic
     */
    public static final PADSCPMappingTableColumnType DSCP = new PADSCPMappingTableColumnType(ResourceBundleType.PA_DSCP_MAPPING, 1);
    
    /**
     * VLAN priority for the traffic
     */    
    public static final PADSCPMappingTableColumnType VLAN_PRIORITY = new PADSCPMappingTableColumnType(ResourceBundleType.PA_VLAN_PRIORITY, 2);

    /**
     * Keys are autoboxed Integer column indexes 0 to 2, each mapped to the constant with that
     * index; the entries are added on the first getTsc call.
     */
    private static HashMap theMap = new HashMap();
    /**
     * Set before the entries are added, so addMap fills theMap only on its first call.
     */
    private static boolean theMapInit = false;

    private String myColumnTitle = null;
    private int myColumnIndex = -1;

    /*
     * Returns the internationalized string stored in the properties file
     * for the given key
     */
    public static String getMessage(ResourceBundleType key) {
        EMLogger.logMethodEntry();

        String str = "";

        str = EMResourceBundle.getMessage(key);

        EMLogger.logMethodExit();
        return str;
    }

    /**
     * Keeps the bundle key itself, not the localized text, so toString returns the key; getMessage
     * is the separate way to turn a key into text.
     */
    private PADSCPMappingTableColumnType(ResourceBundleType columnTitle, int columnIndex) {
        myColumnTitle = columnTitle.getKey();
        myColumnIndex = columnIndex;
    }

    @Override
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
     * Maps a table column index to its column type, e.g. 1 gives DSCP; any index without an entry,
     * such as 3 or -1, logs an error and throws EMException.
     */
    public static PADSCPMappingTableColumnType getTsc(int columnIndex) throws EMException {
        addMap();
        Object tscResult = theMap.get(columnIndex);
        if (tscResult != null) {
            return (PADSCPMappingTableColumnType) tscResult;
        } else {
            EMLogger.logError("Invalid value " + columnIndex + "passed in PADSCPMappingTableColumnType");
            throw new EMException();
        }
    }

    private static void addMap() {
        if (!theMapInit) {
            theMapInit = true;
            theMap.put(0, TRAFFIC_PLANES);
            theMap.put(1, DSCP);
            theMap.put(2, VLAN_PRIORITY);
        }
    }
}
