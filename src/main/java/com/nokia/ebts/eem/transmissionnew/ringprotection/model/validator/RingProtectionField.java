/*
 * Defines the fields of the ring protection view as shared constants, each pairing a display label
 * with a fixed integer index. The int constants give positions 0 to 23 and each object constant
 * reuses its same-named int, so an object's index always equals that int. Indices run through
 * bridge-wide settings first, then port rows, flapping values, VLAN rows and finally the table
 * buttons.
 */
package com.nokia.ebts.eem.transmissionnew.ringprotection.model.validator;

import com.nokia.ebts.eem.transmissionnew.common.util.Field;

/**
 * This class contains field values of the ring protection view for
 * Validation.
 */
public class RingProtectionField extends Field {

    /**
     * Indices 0 to 11 cover bridge-wide spanning tree settings; all indices are dense and unique,
     * so a new field takes the next free number and needs both an int and an object constant kept
     * in step.
     */
    public static final int SPANNING_TREE_MODE_INDEX = 0;

    public static final int MSTP_NAME_INDEX = 1;

    public static final int REVISION_LEVEL_INDEX = 2;

    public static final int MAX_HOP_INDEX = 3;

    public static final int FORCE_PROTOCOL_VERSION_INDEX = 4;

    public static final int BRIDGE_FORWARD_INDEX = 5;

    public static final int BRIDGE_MAX_AGE_INDEX = 6;

    public static final int BRIDGE_HELLO_INDEX = 7;

    public static final int TRANSMIT_HOLD_INDEX = 8;

    public static final int LOS_TRIGGER_INDEX = 9;

    public static final int AUTO_EDGE_DETECTION_INDEX = 10;

    public static final int BRIDGE_PRIORITY_INDEX = 11;

    /**
     * Indices 12 to 15 hold the port table columns: instance, port id, priority and path cost.
     */
    public static final int PORT_INSTANCE_INDEX = 12;

    public static final int PORT_PORT_ID_INDEX = 13;

    public static final int PORT_PRIORITY_INDEX = 14;

    public static final int PORT_PATH_COST_INDEX = 15;

    /**
     * Flapping port id and timer use 16 and 17; the comparator treats the flapping timer alongside
     * port priority and path cost when deciding whether a port changed.
     */
    public static final int FLAPPING_PORT_ID_INDEX = 16;

    public static final int FLAPPING_TIMER_INDEX = 17;

    /**
     * VLAN rows use 18 and 19, the instance id and VLAN id pair that identifies a VLAN entry in
     * the comparator.
     */
    public static final int VLAN_INSTANCE_INDEX = 18;

    public static final int VLAN_VLAN_ID_INDEX = 19;

    /**
     * Button indices 20 to 23 follow all data fields, giving the port and VLAN tables their own
     * add and delete index each.
     */
    public static final int PORT_ADD_BUTTON_INDEX = 20;

    public static final int PORT_DELETE_BUTTON_INDEX = 21;

    public static final int VLAN_ADD_BUTTON_INDEX = 22;

    public static final int VLAN_DELETE_BUTTON_INDEX = 23;

    /**
     * Each field object is created once when the class loads and shared by every user; the label
     * text goes to Field together with the index.
     */
    public static final RingProtectionField SPANNING_TREE_MODE = new RingProtectionField(
            "Spanning Tree Mode", SPANNING_TREE_MODE_INDEX);

    public static final RingProtectionField MSTP_NAME = new RingProtectionField("MST Configuration Name", MSTP_NAME_INDEX);

    public static final RingProtectionField REVISION_LEVEL = new RingProtectionField("Revision Level",
            REVISION_LEVEL_INDEX);

    public static final RingProtectionField MAX_HOP = new RingProtectionField("Max Hope Count", MAX_HOP_INDEX);

    public static final RingProtectionField FORCE_PROTOCOL_VERSION = new RingProtectionField("Force Protocol Version",
            FORCE_PROTOCOL_VERSION_INDEX);

    public static final RingProtectionField BRIDGE_FORWARD = new RingProtectionField("Bridge Forwad Delay",
            BRIDGE_FORWARD_INDEX);

    public static final RingProtectionField BRIDGE_MAX_AGE = new RingProtectionField("Bridge Max Age", BRIDGE_MAX_AGE_INDEX);

    public static final RingProtectionField BRIDGE_HELLO = new RingProtectionField("Bride Hello Interval",
            BRIDGE_HELLO_INDEX);

    public static final RingProtectionField TRANSMIT_HOLD = new RingProtectionField("Transmit Hold Count",
            TRANSMIT_HOLD_INDEX);

    public static final RingProtectionField LOS_TRIGGER = new RingProtectionField("LOS Trigger", LOS_TRIGGER_INDEX);

    public static final RingProtectionField AUTO_EDGE_DETECTION = new RingProtectionField("LOS Trigger",
            AUTO_EDGE_DETECTION_INDEX);

    public static final RingProtectionField BRIDGE_PRIORITY = new RingProtectionField("Bridge Priority",
            BRIDGE_PRIORITY_INDEX);

    public static final RingProtectionField PORT_INSTANCE = new RingProtectionField("Port Instance Id",
            PORT_INSTANCE_INDEX);

    public static final RingProtectionField PORT_PORT_ID = new RingProtectionField("Port Port Id", PORT_PORT_ID_INDEX);

    public static final RingProtectionField PORT_PRIORITY = new RingProtectionField("Port Priority", PORT_PRIORITY_INDEX);

    public static final RingProtectionField PORT_PATH_COST = new RingProtectionField("Port Path Cost",
            PORT_PATH_COST_INDEX);

    public static final RingProtectionField FLAPPING_PORT_ID = new RingProtectionField("Flapping Port Id",
            FLAPPING_PORT_ID_INDEX);

    public static final RingProtectionField FLAPPING_TIMER = new RingProtectionField("Flapping Timer", FLAPPING_TIMER_INDEX);

    public static final RingProtectionField VLAN_INSTANCE = new RingProtectionField("Vlan Instance Id", VLAN_INSTANCE_INDEX);

    public static final RingProtectionField VLAN_VLAN_ID = new RingProtectionField("Vlan Id", VLAN_VLAN_ID_INDEX);

    /**
     * The port and VLAN buttons share the labels "Add" and "Delete", so only the index tells them
     * apart.
     */
    public static final RingProtectionField PORT_ADD_BUTTON = new RingProtectionField("Add",PORT_ADD_BUTTON_INDEX);
    
    public static final RingProtectionField PORT_DELETE_BUTTON = new RingProtectionField("Delete",PORT_DELETE_BUTTON_INDEX);
    
    public static final RingProtectionField VLAN_ADD_BUTTON = new RingProtectionField("Add",VLAN_ADD_BUTTON_INDEX);
    
    public static final RingProtectionField VLAN_DELETE_BUTTON = new RingProtectionField("Delete",VLAN_DELETE_BUTTON_INDEX);

    /**
     * This constructor initializes fieldName with input variable
     * 
     * @param fieldName
     */
    protected RingProtectionField(String fieldName, int Id) {
        // Hands label and index to Field unchanged; the constructor is protected, so other
        // instances can come only from this class, subclasses or the same package.
        super(fieldName, Id);
    }
}
