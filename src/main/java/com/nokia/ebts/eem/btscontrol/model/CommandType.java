package com.nokia.ebts.eem.btscontrol.model;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Typesafe set of BTS command kinds. The constructor is private, so the constants below are the
 * only instances, and they can be compared by reference.
 */
public class CommandType {

    /**
     * A string representation of this CommandType.
     */
    private String strRep = null;

    /**
     * Construct a CommandType with the given string representation.
     *
     * @param str
     *            A string representation of this CommandType.
     */
    private CommandType(final String str) {
        EMLogger.logMethodEntry();
        this.strRep = str;
        EMLogger.logMethodExit();
    }

    /**
     * Returns a string representation of this CommandType.
     *
     * @return A string representation of this CommandType.
     */
    public String getstr() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return strRep;
    }

    /**
     * Each constant's string is exactly what getstr returns. The spellings and case are not
     * uniform, so copy the exact text when matching against another string.
     */
    public static final  CommandType BLOCK = new CommandType("Block");

    public static final  CommandType DEBLOCK =  new CommandType("DeBlock");

    public static final  CommandType ABIS_ENABLE =  new CommandType("Abis_Enable");

    public static final  CommandType ABIS_DISABLE =  new CommandType("Abis_Disable");

    public static final  CommandType VLAN_ENABLE =  new CommandType("VLAN_Enable");

    public static final  CommandType VLAN_DISABLE = new CommandType("VLAN_Disable");

    public static final  CommandType GPS_DEVICE_TAKEOVER_MODE = new CommandType("GPS_DEVICE_TAKEOVER_MODE");

    public static final  CommandType GPS_DEVICE_NORMAL_MODE = new CommandType("GPS_DEVICE_NORMAL_MODE");

    public static final  CommandType TOTAL_SITE_RESET = new CommandType("Total_Site_Reset");

    public static final  CommandType LOGICAL_RESET = new CommandType("Logical_Reset");

}
