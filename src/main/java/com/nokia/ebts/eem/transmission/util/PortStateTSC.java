/*
 * Fixed set of three port states, each pairing a display name with a Q1 code string, plus a lookup
 * from that code string to the state. getTsc fills the static map on its first call, guarded by
 * myMapInit, then returns the matching instance. For any other string, including null, it logs and
 * throws EMException.
 */
package com.nokia.ebts.eem.transmission.util;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

public class PortStateTSC {
    
    private String myPortStateStr = null;
    private String myQ1PortStateStr = null;    

    /* Don't allow to instantiate */
    private PortStateTSC(String portStateStr, String q1PortStateStr) {
        myPortStateStr = new String(portStateStr).intern();
        myQ1PortStateStr = new String(q1PortStateStr);
    }
    
    private static HashMap myMap = new HashMap();
    private static boolean myMapInit = false;
    
    public static final PortStateTSC DISCARDING = new PortStateTSC("Discarding","0");
    public static final PortStateTSC LEARNING = new PortStateTSC("Learning","1");
    public static final PortStateTSC FORWARDING = new PortStateTSC("Forwarding","2");

    public String getPortStateStr() {
        return myPortStateStr;
    }
    public String getQ1PortStateStr() {
        return myQ1PortStateStr;
    }       
    private static void addMap(){
        if(!myMapInit) {
            myMapInit = true;
            myMap.put("0", DISCARDING);
            myMap.put("1", LEARNING);
            myMap.put("2", FORWARDING);
        }
    }
    
    public static PortStateTSC getTsc(String  str) throws EMException {
        addMap();
        // HashMap.get returns null for a missing or null key, so both reach the throw; the cast is
        // needed because the map is untyped.
        if( myMap.get(str) != null){
            return (PortStateTSC) myMap.get(str);
        }
    	EMLogger.logError("Invalid value " + str  + "passed in PortStateTSC");
    	throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, "Invalid TSC");
    }
}
