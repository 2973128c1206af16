package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;

import java.util.HashMap;
import java.util.Map;

/**
 * This enum class defines the MaxCarrierPower value for WLCEL MO
 */
public enum MaxCarrierPowerEnum {
    /**
     * Defines value for MaxCarrierPower attribute in the range 32.2dBm to 39dBm
     */
    MAX_CARRIER_POW_1("39.0"),
    /**
     * Defines value for MaxCarrierPower attribute above 39dBm up to 40dBm
     */
    MAX_CARRIER_POW_2("40.0"),
    /**
     * Defines value for MaxCarrierPower attribute in the range 40.1dBm to
     * 40.8dBm
     */
    MAX_CARRIER_POW_3("40.8"),
    /**
     * Defines value for MaxCarrierPower attribute in the range 40.9dBm to
     * 41.8dBm
     */
    MAX_CARRIER_POW_4("41.8"),
    /**
     * Defines value for MaxCarrierPower attribute in the range 41.9dBm to
     * 43dBm
     */
    MAX_CARRIER_POW_5("43.0"),
    /**
     * Defines value for MaxCarrierPower attribute in the range 43.1dBm to
     * 44.8dBm
     */
    MAX_CARRIER_POW_6("44.8"),
    /**
     * Defines value for MaxCarrierPower attribute in the range 44.9dBm to
     * 46dBm
     */
    MAX_CARRIER_POW_7("46.0"),
    /**
     * Defines value for MaxCarrierPower attribute in the range 46.1dBm to
     * 47.8dBm
     */
    MAX_CARRIER_POW_8("47.8"),
    /**
     * Defines value for MaxCarrierPower attribute in the range above 47.8dBm
     */
    MAX_CARRIER_POW_9("49.0"),

    /**
     * This value indicates when the incoming SCF has unknown value for
     * MaxCarrierPower attribute
     */
    MAX_CARRIER_UNKNOWN("0.0");

    /**
     * Holds the string representation of the MaxCarrierPowerEnum object.
     */
    public String maxCarrierPowerEnum = null;

    /**
     * Each constant owns one map, and a constant lives as long as the class, so entries from every
     * caller collect here. The shown code never removes them. Only MAX_CARRIER_UNKNOWN reads it.
     */
    private Map<String, String> UNKNOWN_WLCEL_MAP = null;

    /**
     * Initialize the MaxCarrierPowerEnum object.
     * 
     * @param maxCarrierPowerEnumStr
     */
    MaxCarrierPowerEnum(final String maxCarrierPowerEnumStr) {
        maxCarrierPowerEnum = maxCarrierPowerEnumStr;
    }

    /**
     * Returns the MaxCarrierPowerEnum type of the MaxCarrierPowerEnum object.
     * 
     * @return maxCarrierPowerEnum
     */
    @Override
    public String toString() {
        // This text is the key getMaxCarrierPowerEnum matches on, so changing a constant's string
        // changes which inputs it accepts.
        return maxCarrierPowerEnum;
    }

    /**
     * Identifies the MaxCarrierPowerEnum object based on string value.
     * 
     * @param maxCarrierPowerEnumType
     * @return MaxCarrierPowerEnum
     * @throws EMException
     */
    public static MaxCarrierPowerEnum getMaxCarrierPowerEnum(final String maxCarrierPowerEnumType) throws EMException {

        for (final MaxCarrierPowerEnum maxCarrierPowerEnum : MaxCarrierPowerEnum.values()) {
            // Matches the exact text, ignoring case: "39.0" finds MAX_CARRIER_POW_1, but "39" or
            // "39.00" do not. "0.0" returns MAX_CARRIER_UNKNOWN. A null input matches nothing.
            if (maxCarrierPowerEnum.toString().equalsIgnoreCase(maxCarrierPowerEnumType)) {
                return maxCarrierPowerEnum;
            }
        }

        // No numeric range is checked. Any text not equal to a listed string is rejected here.
        throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
                SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)
                        + WLCELMoPnameValueEnum.MAX_CARRIER_POWER.toString());
    }

    /**
     * This method adds the unknown attribute value in the Map
     * 
     * @param distNameIndex
     * @param maxCarrierEnum
     */
    public void addUnknownLCELValueToMap(final String distNameIndex, final String maxCarrierEnum) {

        // Created on the first add, so the map stays null until something is stored.
        if (UNKNOWN_WLCEL_MAP == null) {
            UNKNOWN_WLCEL_MAP = new HashMap<String, String>();
        }
        // A second value for the same distNameIndex replaces the first.
        UNKNOWN_WLCEL_MAP.put(distNameIndex, maxCarrierEnum);
    }

    /**
     * This method returns the attribute value based on the distNameIndex
     * 
     * @param distNameIndex
     * @return maxCarrierPowerEnum
     */
    public String getStringValue(final String distNameIndex) {

        // Only the unknown constant looks up a stored value. All others return their fixed text
        // and ignore distNameIndex.
        if (this.equals(MaxCarrierPowerEnum.MAX_CARRIER_UNKNOWN)) {
            // Needs addUnknownLCELValueToMap to have been called on MAX_CARRIER_UNKNOWN first;
            // otherwise the map is null and this throws NullPointerException. An index never added
            // returns null.
            return UNKNOWN_WLCEL_MAP.get(distNameIndex);
        }
        return maxCarrierPowerEnum;
    }
}
