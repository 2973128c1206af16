/*
 * Two-valued enum whose toString yields "true" or "false" and whose getState yields 0 or 1. Both
 * lookup methods turn text into a constant through one shared static map that is filled on first
 * use. For unknown text, getTsc logs and returns null, while getTscForMO logs and throws
 * EMException.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFHandlingUtil;
import com.nokia.ebts.eem.scfhandling.scfutil.TrasmissionNeMoPnameValueType;

import java.util.HashMap;

public enum State {
 
    DISABLED(0, "false"), 
    ENABLED(1, "true");
 
 
    int state;  
 
    // String corresponding to the state
    String description;
    /**
     * Keys are the accepted spellings: "Enabled" and "true" map to ENABLED, and "Disabled" and
     * "false" map to DISABLED. Lookups are case-sensitive, so "enabled" counts as unknown.
     */
    private static HashMap myMap = new HashMap();
    private static boolean myMapInit = false;
 

    // constructor
    private State(int state, String desc)
    {
        this.state = state;      
        this.description = desc;
        
    }
 
 
    // method to get the string
    public String toString()
    {
        return this.description;
    }
    
    public int getState() 
    {
        return state;
    }

    public static State getTsc(String state) 
    {
            State theState = null;
            addMap();
            // A null state has no entry, so HashMap.get returns null and the call takes the
            // unknown-value branch.
            Object tscResult = myMap.get(state);
        
            if (tscResult != null) 
            {
                    theState = (State)tscResult;
            }
            else { 
                    /* If tscResult is null, an unknown string has been passed 
                     * to the State*/
                     EMLogger.logError("Invalid value " +
                                        state +"passed in PortIIcmpModeTypeDType");
                    theState = null; 
            }
        
        return theState;
    }
        
    public static State getTscForMO(String state) throws EMException 
    {
        State theState = null;
        addMap();
        Object tscResult = myMap.get(state);
        
        if (tscResult != null) 
        {
            theState = (State)tscResult;
        }
        else { 
            /* If tscResult is null, an unknown string has been passed to the State*/
            EMLogger.logError("Invalid value " +state +"passed in PortIIcmpModeTypeDType");
            theState = null; 
            // Unlike getTsc, callers never receive null here: an unknown value becomes an
            // exception whose message ends with the ICMP redirect parameter name.
            throw new EMException(SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)+
            		TrasmissionNeMoPnameValueType.ICMP_REDIRECT.getTrasmissionNeMoPnameValueTypeStr());
        }
        
       return theState;
     }   

    private static void addMap() {
        // Fills the map only on the first call; later calls return at once.
        if(!myMapInit){
            myMapInit = true;


            myMap.put("Enabled",ENABLED);
            myMap.put("Disabled",DISABLED);
            myMap.put("true",ENABLED);
            myMap.put("false",DISABLED);
        }

    }
 

}
