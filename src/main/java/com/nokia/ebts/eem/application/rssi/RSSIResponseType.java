/*
 * Fixed set of three RSSI response kinds, each a shared constant; the private constructor allows
 * no other instances, so callers can compare them by reference.
 */
package com.nokia.ebts.eem.application.rssi;

public class RSSIResponseType {
    public static final RSSIResponseType RSSI_VALID_RESP = new
    									RSSIResponseType("RSSI_VALID_RESP");
    
    public static final RSSIResponseType RSSI_DISABLED_RESP = new
													RSSIResponseType("RSSI_DISABLED_RESP");
    
    public static final RSSIResponseType RSSI_CMD_TIMEDOUT = new
													RSSIResponseType("RSSI_CMD_TIMEDOUT");
    
    private String myRSSIResponseType = null;
    
    private RSSIResponseType(String rssiResponseType)   {
        myRSSIResponseType = new String(rssiResponseType).intern();
    }
}
