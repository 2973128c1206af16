/*
 * Lists the three Ethernet OAM ports, pairing each PortIDType with an sb string, and converts
 * between those representations. Each from* lookup scans values() in declaration order and returns
 * the first constant whose sb, port integer, PortIDType or name string matches, or null when none
 * does. Display text and display number are both derived from the wrapped PortIDType.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.view;

import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;

public enum EOMPortType {
    FE1(PortIDType.Port_FE1, "71"),
    FE2(PortIDType.Port_FE2, "72"),
    SFP(PortIDType.Port_SFP, "73");
    
    private final PortIDType portType;
    private final String sb;
    
    private EOMPortType(PortIDType portType, String sb) {
        this.portType = portType;
        this.sb = sb;
    }
    
    public int getPort() {
        return portType.getInt();
    }
    
    public String getSb() {
        return sb;
    }
    
    public PortIDType getPortType() {
        return portType;
    }
    
    public int getDisplayNumber() {
        String nameString = portType.getNameString();
        // the last character of the port name is its display number
        return Integer.parseInt(nameString.substring(nameString.length() - 1));
    }
    
    @Override
    public String toString() {
        return portType.getPortIDTypeStrForDisplay();
    }
    
    /**
     * A null argument matches nothing and returns null, because equals is called on each
     * constant's non-null sb literal.
     */
    public static EOMPortType fromSB(String sb) {
        for (EOMPortType type : values()) {
            if (type.sb.equals(sb)) {
                return type;
            }
        }
        
        return null;
    }
    
    /**
     * Matches against getPort(), so the id must be the PortIDType integer, not the value from
     * getDisplayNumber().
     */
    public static EOMPortType fromPortId(int id) {
        for (EOMPortType type : values()) {
            if (type.getPort() == id) {
                return type;
            }
        }
        
        return null;
    }
    
    public static EOMPortType fromPortIdType(PortIDType portIdType) {
        for (EOMPortType type : values()) {
            if (type.portType.equals(portIdType)) {
                return type;
            }
        }
        
        return null;
    }
    
    public static EOMPortType fromName(String name) {
        for (EOMPortType type : values()) {
            if (type.portType.getNameString().equals(name)) {
                return type;
            }
        }
        
        return null;
    }
}
