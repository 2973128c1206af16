/*
 * Six message severity levels, with a lookup that turns a constant's exact name back into the
 * constant through a map filled once when the enum class loads.
 */
package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview;

import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

public enum EMonitoringMessageSeverityEnum {

    Error,
    WARNING_1,
    WARNING_2,
    WARNING_3,
    INFORMATION_1, 
    INFORMATION_2;
    
    /**
     * Keyed by name(), so lookups are case-sensitive: "WARNING_1" matches but "warning_1" does
     * not, and "Error" matches only in that spelling.
     */
    private static HashMap<String, EMonitoringMessageSeverityEnum> myMap = new HashMap<String, EMonitoringMessageSeverityEnum>();

    static {
        for (EMonitoringMessageSeverityEnum theSeverity : values()) {
            myMap.put(theSeverity.name(), theSeverity);
        }
    }

    /**
     * for returning string represnation of Enum
     */
    @Override
    public String toString() {
        return this.name();
    }

    /**
     * This method will return the corresponding Enum value for given string value.
     * 
     * @param nameString a String
     * @return a EMonitoringMessageSeverityEnum
     */
    public static EMonitoringMessageSeverityEnum getenum(String nameString) {
        EMonitoringMessageSeverityEnum nameType = null;

        // A null argument or the text "null" in any case counts as absent: it is logged and null
        // is returned instead of throwing.
        if (null != nameString && !nameString.equalsIgnoreCase("null")) {

            // Any other name without an entry is logged as fatal and aborts with a runtime
            // exception.
            if (null == myMap.get(nameString)) {
                EMLogger.logFatal("string tsc not found");
                throw new EMRuntimeException(
                        "Physical Interface Settings UI Component name type tsc not found" + nameString);
            }
            nameType = myMap.get(nameString);
        } else {
            EMLogger.logInfo("string name received is null");
        }
        return nameType;
    }

}
