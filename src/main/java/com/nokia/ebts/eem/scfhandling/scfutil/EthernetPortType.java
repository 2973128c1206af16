/*
 * Pairs each named Ethernet port with a display label and the list of PortIDType values it covers,
 * so callers can turn a port id or a label back into a port entry. Some labels are plain strings
 * and others are read from EMResourceBundle when the enum is first loaded. The two lookups scan
 * the constants in declaration order and fall back to ETHERNET_PORT_NONE when nothing matches.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.Arrays;
import java.util.List;

public enum EthernetPortType {
    ETHERNET_PORT_NONE("None", Arrays.asList(PortIDType.Port_NONE)), 
    ETHERNET_PORT_EIF1_EX("EIF1", Arrays.asList(PortIDType.Port_FE1)),
    ETHERNET_PORT_EIF2_EX("EIF2", Arrays.asList(PortIDType.Port_FE2)),
    ETHERNET_PORT_EIF3("EIF3", Arrays.asList(PortIDType.Port_SFP)),
    /**
     * Port_FE1 is listed both here and under ETHERNET_PORT_EIF1_EX. Because
     * getEthernetPortFromPortID returns the first match in declaration order, Port_FE1 resolves to
     * ETHERNET_PORT_EIF1_EX, and reordering the constants would change that result.
     */
    ETHERNET_PORT_EIF1("EIF1(elec.)", Arrays.asList(PortIDType.Port_FE1_FC,PortIDType.Port_FE1)),
    ETHERNET_PORT_EIF2("EIF2(elec.)", Arrays.asList(PortIDType.Port_FE2_FC,PortIDType.Port_FE2)),
    /**
     * This label is resolved once, when the enum class loads. getTsc compares against the resolved
     * text, so a lookup by label depends on the bundle's content.
     */
    ETHERNET_PORT_FTIF1(EMResourceBundle.getMessage(ResourceBundleType.FTIF_EIF1), Arrays.asList(PortIDType.Port_Outdoor_FTIF_EIF1)),
    ETHERNET_PORT_FTIF3(EMResourceBundle.getMessage(ResourceBundleType.FTIF_EIF3), Arrays.asList(PortIDType.Port_Outdoor_FTIF_EIF3)),
    ETHERNET_PORT_FTIF4(EMResourceBundle.getMessage(ResourceBundleType.FTIF_EIF4), Arrays.asList(PortIDType.Port_Outdoor_FTIF_EIF4)),
    ETHERNET_PORT_FTIF2(EMResourceBundle.getMessage(ResourceBundleType.FTIF_EIF2), Arrays.asList(PortIDType.Port_Outdoor_FTIF_EIF2)),
    ETHERNET_PORT_FIIF1("FIIF EIF1", Arrays.asList(PortIDType.Port_Indoor_FIIF_EIF1)),
    ETHERNET_PORT_FIIF2("FIIF EIF2", Arrays.asList(PortIDType.Port_Indoor_FIIF_EIF2)),
    ETHERNET_PORT_FSMEIF1(EMResourceBundle.getMessage(ResourceBundleType.FSM_EIF1), Arrays.asList(PortIDType.Port_Outdoor_EIF1)),
    ETHERNET_PORT_FSMEIF2(EMResourceBundle.getMessage(ResourceBundleType.FSM_EIF2), Arrays.asList(PortIDType.Port_Outdoor_EIF2)),
    ETHERNET_PORT_FSIEIF1("FSI EIF1", Arrays.asList(PortIDType.Port_Indoor_EIF1)),
    ETHERNET_PORT_FSIEIF2("FSI EIF2", Arrays.asList(PortIDType.Port_Indoor_EIF2)),
    ETHERNET_PORT_FSIEIF3("FSI EIF3", Arrays.asList(PortIDType.Port_Indoor_EIF3)),
    ETHERNET_PORT_FSIEIF4("FSI EIF4", Arrays.asList(PortIDType.Port_Indoor_EIF4)),
    ETHERNET_PORT_FSIEIF5("FSI EIF5", Arrays.asList(PortIDType.Port_Indoor_EIF5)),
    ETHERNET_PORT_EIF3_SFP("EIF3(opt.)", Arrays.asList(PortIDType.Port_EIF3_SFP)),
    ETHERNET_PORT_EIF4_SFP("EIF4(opt.)", Arrays.asList(PortIDType.Port_EIF4_SFP));
    
    private String myEthernetPortValue;
    private List<PortIDType> portIDList;
    
    private EthernetPortType(String ethernetPort, List<PortIDType> portIDList) {
        myEthernetPortValue = ethernetPort;
        this.portIDList = portIDList;
    }
    
    // returns the first port type whose list contains the given port id
    public static EthernetPortType getEthernetPortFromPortID(PortIDType portID) {
        // Stays ETHERNET_PORT_NONE when no constant's list holds portID, which includes a null
        // argument.
        EthernetPortType ethprt = ETHERNET_PORT_NONE;
        for (EthernetPortType portType : EthernetPortType.values()) {
            for (PortIDType prtId : portType.portIDList) {
                // Compares references, not equals(). Only the very same PortIDType instance counts
                // as a match.
                if (portID == prtId) {
                    ethprt = portType;
                    return ethprt;
                }
            }
        }
        return ethprt;
    }
    
    public String getEthernetPortValue() {
        return myEthernetPortValue;
    }
    
    @Override
    public String toString() {
        // The label doubles as the lookup key, so getTsc(x.toString()) returns x unless an earlier
        // constant has the same label.
        return getEthernetPortValue();
    }
    
    public static EthernetPortType getTsc(String nameString) {
        EthernetPortType nameType = ETHERNET_PORT_NONE;
        for (EthernetPortType ethprt : EthernetPortType.values()) {
            // The match is exact and case-sensitive: "EIF1" gives ETHERNET_PORT_EIF1_EX, and only
            // "EIF1(elec.)" gives ETHERNET_PORT_EIF1. A null nameString throws
            // NullPointerException here.
            if (nameString.equals(ethprt.myEthernetPortValue)) {
                nameType = ethprt;
                break;
            }
        }
        return nameType;
    }
}
