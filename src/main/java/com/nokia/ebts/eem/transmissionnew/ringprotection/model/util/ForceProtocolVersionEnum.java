package com.nokia.ebts.eem.transmissionnew.ringprotection.model.util;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * This enum contains EBTS supported values of Force protocol version
 */
public enum ForceProtocolVersionEnum {

    /**
     * Each constant holds three values: a display string (also returned by toString), an int
     * protocol value, and a name for the ring MO. The lookups below search on each of these, so
     * all three must stay unique across constants. For example, RST carries "RST BPDU", 2 and
     * "RSTP".
     */
    ST("ST BPDU",0,"STP"), RST("RST BPDU",2,"RSTP"), MST("SST BPDU",3,"MSTP");
    /**
     * This variable holds force protocol version
     */
    private String forceProtocolVersion = null;

    /**
     * This variable holds force protocol version int value
     */
    private int forceProtocolValue;
    
    /**
     * This variable holds force protocol version for providing it to ring mo
     */
    private String forceProtocolVersionStr = null;

    /**
     * This constructor initializes forceProtocolVersion with the given input
     * value
     * 
     * @param forceProtocolVersion
     */
    private ForceProtocolVersionEnum(String forceProtocolVersion,int forceProtocolValue, String forceProtocolVersionStr) {
        this.forceProtocolVersion = forceProtocolVersion;
        this.forceProtocolValue = forceProtocolValue;
        this.forceProtocolVersionStr = forceProtocolVersionStr;
    }

    /**
     * This method prints force protocol version enum string
     * 
     * @return
     * @see java.lang.Enum#toString()
     */
    public String toString() {
        return forceProtocolVersion;
    }

    /**
     * This method returns appropriate ForceProtocolVersionEnum with respect to
     * input forceProtocol value
     * 
     * @param forceProtocol
     * @return
     */
    public static ForceProtocolVersionEnum getForceProtocolVersion(String forceProtocol) {

        // The display string is matched ignoring case, and the first match in declaration order
        // wins. So "rst bpdu" returns RST. A null argument matches nothing and then fails in
        // toUpperCase with a NullPointerException.
        ForceProtocolVersionEnum val[] = ForceProtocolVersionEnum.values();

        for (ForceProtocolVersionEnum forceProtocolVersion : val) {
            if (forceProtocolVersion.toString().equalsIgnoreCase(forceProtocol)) {
                return forceProtocolVersion;
            }
        }
        throw new IllegalArgumentException("No enum const ForceProtocolVersion." + forceProtocol.toUpperCase());
    }

    /**
     * This method returns int value of this enum
     * 
     * @return forceProtocolValue
     */
    public int toValue() {
        return forceProtocolValue;
    }
    
    /**
     * This method returns force protocol string version for ring mo
     * 
     * @return forceProtocolVersionStr
     */
    public String toStringForRingMO() {
        return forceProtocolVersionStr;
    }
    /**
     * This method returns appropriate ForceProtocolVersionEnum String value with respect to
     * input int value
     * 
     * @param value
     * @return
     */
    public static String getStringForValue(int value) {

        // Unlike the other lookups, an unknown value does not throw. It is logged and gives an
        // empty string, so callers must check for "". For example, 3 gives "SST BPDU" and 1 gives
        // "".
        ForceProtocolVersionEnum val[] = ForceProtocolVersionEnum.values();

        for (ForceProtocolVersionEnum forceProtocolVersion : val) {
            if (forceProtocolVersion.toValue() == value) {
                return forceProtocolVersion.toString();
            }
        }
        EMLogger.logError("No enum const ForceProtocolVersion. for value "+value);
        return "";
    }
    
    /**
     * Maps a display string to its ring MO name, for example "ST BPDU" to "STP". The match here is
     * case sensitive, unlike getForceProtocolVersion, so "st bpdu" throws
     * IllegalArgumentException.
     */
    public static String getStringForRingMO(String forceProtocol) {

        ForceProtocolVersionEnum val[] = ForceProtocolVersionEnum.values();

        for (ForceProtocolVersionEnum forceProtocolVersion : val) {
            if (forceProtocolVersion.toString().equals(forceProtocol)) {
                return forceProtocolVersion.toStringForRingMO();
            }
        }
        throw new IllegalArgumentException("No enum const ForceProtocolVersion." + forceProtocol.toUpperCase());
    }
    
    /**
     * This method returns appropriate ForceProtocolVersionEnum display String with respect to
     * input forceProtocol enum value
     * 
     * @param forceProtocol
     * @return
     */
    public static String getDisplayStringForRingMO(String forceProtocol) {

        // This is the reverse of getStringForRingMO. For example, "MSTP" gives "SST BPDU". The
        // match is exact and case sensitive.
        ForceProtocolVersionEnum val[] = ForceProtocolVersionEnum.values();

        for (ForceProtocolVersionEnum forceProtocolVersion : val) {
            if (forceProtocolVersion.toStringForRingMO().equals(forceProtocol)) {
                return forceProtocolVersion.toString();
            }
        }
        throw new IllegalArgumentException("No enum const ForceProtocolVersion." + forceProtocol.toUpperCase());
    }

    /**
     * Returns its input unchanged when it is one of the ring MO names. Any other value throws, so
     * this only checks the value.
     */
    public static String getString(String forceProtocol) {

        ForceProtocolVersionEnum val[] = ForceProtocolVersionEnum.values();

        for (ForceProtocolVersionEnum forceProtocolVersion : val) {
            if (forceProtocolVersion.toStringForRingMO().equals(forceProtocol)) {
                return forceProtocolVersion.toStringForRingMO();
            }
        }
        throw new IllegalArgumentException("No enum const ForceProtocolVersion." + forceProtocol.toUpperCase());
    }

}
