/*
 * Maps SFP connector codes to fixed display names and back. Each constant is created once and
 * registers itself by code in a shared static map. getConnectorType reads that map to return the
 * shared instance, while getConnectorTypeStr converts a display name into its code through a chain
 * of case-insensitive comparisons that repeats the names and codes of the constants.
 */
package com.nokia.ebts.eem.transmission.util;

import com.nokia.ebts.eem.common.exception.EMException;

import java.util.HashMap;

/**
 * This class abstracts SFP Connector Type
 */
public class ConnectorType {

    private static final int NOT_SFP_COMPATIBLE_CODE = 1;

    private static final int FIBRE_JACK_CODE = 6;

    private static final int LC_CODE = 7;

    private static final int MT_RJ_CODE = 8;

    private static final int MU_CODE = 9;

    private static final int SG_CODE = 10;

    private static final int OPTICAL_PIGTAIL_CODE = 11;

    private static final int HSSDC_II_CODE = 32;

    private static final int COPPER_PIGTAIL_CODE = 33;

    /**
     * Codes are not contiguous: 0, 1, 6 to 11, 31 to 34 and 128 are the only ones with constants.
     */
    private static final int VENDOR_SPECIFIC_CODE = 128;

    private static final int RESERVED_CODE = 31;

    private static final int RJ45_CODE = 34;

    private static final int UNKNOWN_CODE = 0;

    /**
     * Has to be initialized before the constants below, since static initializers run top to
     * bottom and each constructor adds to this map; moving it lower leaves it null while they are
     * constructed.
     */
    private static HashMap<Integer, ConnectorType> myMap = new HashMap<Integer, ConnectorType>();

    public static ConnectorType NOT_SFP_COMPATIBLE = 
                                    new ConnectorType(
                                    "Non-Compliant Connector Type",
                                    NOT_SFP_COMPATIBLE_CODE);

    public static ConnectorType FIBRE_JACK = 
                                    new ConnectorType("FibreJack",
                                    FIBRE_JACK_CODE);

    public static ConnectorType LC = new ConnectorType("LC", LC_CODE);

    public static ConnectorType MT_RJ = 
                                    new ConnectorType("MT-RJ", MT_RJ_CODE);

    public static ConnectorType MU = 
                                new ConnectorType("MU", MU_CODE);

    public static ConnectorType SG = 
                                new ConnectorType("SG", SG_CODE);

    public static ConnectorType OPTICAL_PIGTAIL = 
                                    new ConnectorType(
                                    "Optical Pigtail",
                                    OPTICAL_PIGTAIL_CODE);

    public static ConnectorType HSSDC_II = 
                                    new ConnectorType("HSSDC II",
                                    HSSDC_II_CODE);

    public static ConnectorType COPPER_PIGTAIL = 
                                    new ConnectorType("Copper Pigtail",
                                    COPPER_PIGTAIL_CODE);

    public static ConnectorType VENDOR_SPECIFIC = 
                                    new ConnectorType("Vendor Specific",
                                    VENDOR_SPECIFIC_CODE);

    public static ConnectorType RESERVED = 
                                    new ConnectorType("Reserved",
                                    RESERVED_CODE);
    
    public static ConnectorType RJ45 = 
        new ConnectorType("RJ45",
        RJ45_CODE);
    
    public static ConnectorType CONNECTOR_TYPE_UNKNOWN = 
        new ConnectorType("Unknown",
        UNKNOWN_CODE);


    /**
     * Display name returned by getConnectorTypeString, and the same text getConnectorTypeStr
     * matches against.
     */
    String name;

    int code;

    /**
     * The map is keyed by code only, so two constants sharing a code would leave just the later
     * one retrievable.
     */
    private ConnectorType(String connectorType, int code) {
        this.name = connectorType;
        this.code = code;
        myMap.put(code, this);
    }

    public String getConnectorTypeString() {
        return this.name;
    }

    public int getConnectorTypeCode() {
        return this.code;
    }

    /**
     * Looks up by numeric code, so 7 returns LC and 0 returns CONNECTOR_TYPE_UNKNOWN; a code with
     * no constant, such as 2, throws EMException rather than yielding null or the unknown entry.
     */
    public static ConnectorType getConnectorType(int code) 
                                                   throws EMException {
        ConnectorType myConnectorType = myMap.get(code);
        if (null != myConnectorType) {
            return myConnectorType;
        }
        throw new EMException("No Connector Type found in TSC");
    }

    /**
     * Works from string literals, not the map, so a new constant also needs a branch here;
     * matching ignores case, so "rj45" gives 34, any other text gives -1, and null throws
     * NullPointerException.
     */
    public static int getConnectorTypeStr( String connectorType ) {
        int connectTypeValue = -1;
        if ( connectorType.equalsIgnoreCase("Non-Compliant Connector Type") ) {
            connectTypeValue = 1;
        } else if ( connectorType.equalsIgnoreCase("FibreJack") ) {
            connectTypeValue = 6;
        } else if ( connectorType.equalsIgnoreCase("LC") ) {
            connectTypeValue = 7;
        } else if ( connectorType.equalsIgnoreCase("MT-RJ") ) {
            connectTypeValue = 8;
        } else if ( connectorType.equalsIgnoreCase("MU") ) {
            connectTypeValue = 9;
        } else if ( connectorType.equalsIgnoreCase("SG") ) {
            connectTypeValue = 10;
        } else if ( connectorType.equalsIgnoreCase("Optical Pigtail") ) {
            connectTypeValue = 11;
        } else if ( connectorType.equalsIgnoreCase("HSSDC II") ) {
            connectTypeValue = 32;
        } else if ( connectorType.equalsIgnoreCase("Copper Pigtail") ) {
            connectTypeValue = 33;
        } else if ( connectorType.equalsIgnoreCase("Vendor Specific") ) {
            connectTypeValue = 128;
        } else if ( connectorType.equalsIgnoreCase("Reserved") ) {
            connectTypeValue = 31;
        } else if ( connectorType.equalsIgnoreCase("RJ45") ) {
            // Unknown maps to 0, which is distinct from the -1 returned when nothing matches.
            connectTypeValue = 34;
        } else if ( connectorType.equalsIgnoreCase("Unknown") ) {
            connectTypeValue = 0;
        } 
        
        return connectTypeValue;
    }
}
