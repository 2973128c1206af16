/*
 * Holds the table sizes and value ranges for the QoS view. The largest traffic class is chosen
 * once, when the class loads, from the BTS type and is read through its getter.
 */
package com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview;

import com.nokia.ebts.eem.application.main.BTSName;

/**
 * @description Class for QoSAwareEthernetSwitch constants
 */
public class QoSAwareEthernetSwitchConstants {
    public static String EMPTY_STRING = "";
    public static String EMPTY_SPACE_STRING = " ";

    public static final int MAX_VLAN_TABLE_ROWS = 63;
    public static final int MAX_PBITS_TABLE_ROWS = 8;
    /**
     * Equals the 64 DSCP values 0 to 63, just as the 8 p-bits rows cover 0 to 7.
     */
    public static final int MAX_DSCP_TABLE_ROWS = 64;
    public static final int COLUMN_0 = 0;
    public static final int COLUMN_1 = 1;
    
    public static final int MIN_VLAN_RANGE = 1;
    public static final int MAX_VLAN_RANGE = 4094;
    
    public static final int MIN_PBITS_RANGE = 0;
    public static final int MAX_PBITS_RANGE = 7;
    
    public static final int MIN_DSCP_RANGE = 0;
    public static final int MAX_DSCP_RANGE = 63;
    
    public static final int MIN_TRAFFIC_CLASS_RANGE = 0;
    private static int MAX_TRAFFIC_CLASS_RANGE = 0;
    
    static {
        // Evaluated only once, at class load, so the result stays fixed: 5 for the two named BTS
        // types, otherwise 3, giving class ranges 0 to 5 or 0 to 3.
        if ( BTSName.isGF() || BTSName.isFC() ) {
            MAX_TRAFFIC_CLASS_RANGE = 5;
        }else{
            MAX_TRAFFIC_CLASS_RANGE = 3;
        }
    }
    
    public static int get_MAX_TRAFFIC_CLASS_RANGE() {
        return MAX_TRAFFIC_CLASS_RANGE;
    }
    
    
}
