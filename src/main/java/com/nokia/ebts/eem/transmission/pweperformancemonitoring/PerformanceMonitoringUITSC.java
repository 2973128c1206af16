/*
 * Enumerates five performance-monitoring UI identifiers, each carrying a string equal to its own
 * constant name, returned by getPerformanceMonitoringString.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

public enum PerformanceMonitoringUITSC {

    RX_OCTETS_CHECKBOX("RX_OCTETS_CHECKBOX"),
    TX_OCTETS_CHECKBOX("TX_OCTETS_CHECKBOX"),
    LOST_PW_PKT("LOST_PW_PKT"),
    EARLY_PW_PKT("EARLY_PW_PKT"),
    LATE_PW_PACKETS("LATE_PW_PACKETS");
    
    /**
     * Set once in the constructor and never reassigned, so the string always matches what the
     * constant declared.
     */
    private String myPerformanceMonitoringString; 
    
    PerformanceMonitoringUITSC(final String myString) {
        myPerformanceMonitoringString = myString;
        
    }

    public String getPerformanceMonitoringString() {
        return myPerformanceMonitoringString;
    }
    
}
