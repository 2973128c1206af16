/*
 * Holds the shared constants of the ring protection view: numeric limits and step sizes for the
 * editable fields, default cell values, change-state codes, and the header texts and column
 * positions of the port table. Limits come in MIN/MAX pairs that, together with a step, describe
 * the allowed values of a spinner.
 */
package com.nokia.ebts.eem.transmissionnew.ringprotection.view;

public class RingProtectionConstants {

    public static final int MAX_MSTP_NAME_LENGTH = 32;
    
    /**
     * The blank choice at the head of a list spinner's values, and the text a cleared numeric cell
     * holds.
     */
    public static final String EMPTY_STRING = "";
    
    public static final String EMPTY_SPACE_STRING = " ";
    
    public static int DEFAULT_STEP = 1;
    
    public static final int MIN_REVISION_LEVEL = 0;
    public static final int MAX_REVISION_LEVEL = 65535;
    public static final int MIN_MAX_HOP_COUNT = 6; 
    public static final int MAX_MAX_HOP_COUNT = 40;
    public static final int MIN_BRIDGE_PRIORITY = 0;
    /**
     * Together with BRIDGE_PRIORITY_STEP this gives (61440 - 0) / 4096 + 1 = 16 allowed values; a
     * list spinner built from them has 17 entries once the leading blank is counted.
     */
    public static final int MAX_BRIDGE_PRIORITY = 61440;
    public static final int BRIDGE_PRIORITY_STEP = 4096;
    public static final int MIN_BRIDGE_FORWARD_DELAY = 4;
    public static final int MAX_BRIDGE_FORWARD_DELAY = 30;
    public static final int MIN_BRIDGE_MAX_AGE = 6;
    public static final int MAX_BRIDGE_MAX_AGE = 40;
    public static final int MIN_BRIDGE_HELLO_TIME = 1;
    public static final int MAX_BRIDGE_HELLO_TIME = 2;
    public static final int MIN_TRANSMIT_HOLD = 1;    
    public static final int MAX_TRANSMIT_HOLD = 10;
    
    public static int MIN_VLAN_RANGE = 1;
    public static int MAX_VLAN_RANGE = 4094;
    public static int MIN_INSTANCE_RANGE = 0;
    public static int MAX_INSTANCE_RANGE = 8;
    public static int MIN_PORT_RANGE = 1;    
    public static int MAX_PORT_RANGE = 3;    
    public static int MIN_FLAPPING_TIMER_RANGE = 0;    
    public static int MAX_FLAPPING_TIMER_RANGE = 600;
    public static int MIN_PORT_PRIORITY_RANGE = 0;    
    public static int MAX_PORT_PRIORITY_RANGE = 240;    
    /**
     * Port priority runs from 0 to 240 in steps of 16, which gives 16 values; the default of 128
     * sits on that grid as 8 * 16.
     */
    public static int PRIORITY_STEP = 16;
    public static int MIN_PORT_PATH_COST_RANGE = 1;
    public static int MAX_PORT_PATH_COST_RANGE = 200000000;
    
    /**
     * Three separate codes for whether a row's data is unchanged, updated or deleted.
     */
    public static final int DATA_NO_CHANGE = 0x00;
    public static final int DATA_UPDATED = 0x01;
    public static final int DATA_DELETED = 0x02;
       
    /**
     * Defaults are kept as strings because cell values are exchanged as text; each one lies within
     * its MIN/MAX range above.
     */
    public static final String DEFAULT_PORT_PRIORITY = "128";
    public static final String DEFAULT_PORT_PATH_COST = "20000000";
    public static final String DEFAULT_FLAPPING_TIMER = "0";
    
    public static String PORT_SL_NO = "SL.No.";
    public static String PORT_INSTANCE_ID = "Instance ID";
    public static String PORT_PORT_ID = "Port ID";
    public static String PORT_PRIORITY = "Port priority";
    public static String PORT_PATH_COST = "Port path cost";
    public static String PORT_FLAPPING_TIMER = "Flapping timer(sec)";
    
    public static final String BRIDGE_INSTANCE_ID = "Instance ID";
    public static final String BRIDGE_PRIORITY = "Bridge priority";
    public static final String FLAPPING_TIMER = "Flapping timer";
    
    /**
     * Column positions of the port table, which match the order of the PORT_* header texts above.
     */
    public static int SL_NO_COLUMN_INDEX = 0;
    public static int INSTANCE_ID_COLUMN_INDEX = 1;
    public static int PORT_ID_COLUMN_INDEX = 2; 
    public static int PORT_PRIORITY_COLUMN_INDEX = 3;
    public static int PORT_PATH_COST_COLUMN_INDEX = 4;
}
