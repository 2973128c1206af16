/*
 * Maps the text form of a PSN tunnel id to its one shared instance, TUNNEL_IDENTIFIER for "1".
 * getTsc fills the lookup map on first use. It then either returns the instance or logs and throws
 * EMException, whose message joins the invalid-value text with the PSN tunnel id parameter name.
 * Each instance holds only its string: getPSNTunnelId, getParamString and toString return it, and
 * getInt parses it.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

/**
 * Enumerated types for handling PSNTunnelID type attribute.
 * 
 * 
 */
public class PSNTunnelIdType {

    //constructor
    private PSNTunnelIdType(String PSNTunnelId){
        myPSNTunnelId = PSNTunnelId;
    }

    /**
     * "1" is the only key addMap registers, so it is the only string getTsc accepts.
     */
    public static final PSNTunnelIdType TUNNEL_IDENTIFIER = new PSNTunnelIdType("1");

    /**
     * To store the values for PSNTunnelId
     * 
     */
    private static HashMap<String,PSNTunnelIdType> theMap = new HashMap<String,PSNTunnelIdType>(); 

    private static boolean theMapInit = false;

    /**
     * Add mapping of the string representation to the object
     */
    private static void addMap(){
        EMLogger.logMethodEntry();
        // The flag is set before the put, so any later call skips refilling the map.
        if(!theMapInit){
            theMapInit = true;
            theMap.put("1", TUNNEL_IDENTIFIER);
        }
        EMLogger.logMethodExit();
    }

    public static PSNTunnelIdType getTsc(String id) throws EMException{
        EMLogger.logMethodEntry();
        addMap();
        // A null or unregistered id such as "2" gets null from the map and goes to the else
        // branch.
        if(theMap.get(id) != null){
            EMLogger.logMethodExit();
            return (PSNTunnelIdType)theMap.get(id);
        } else{
            EMLogger.logError("Invalid value " + id +"passed in PSNTunnelIdType");
            EMLogger.logMethodExit();
            throw new EMException(
                    SCFHandlingUtil.getFromResourceBundle(
                            ResourceBundleType.SCF_VAL_INV_VALUE_FOUND) + 
                            PseudoWireConfigPnameValueType.PSNTUNNEL_ID.getPseudoWireConfigPnameValueTypetr() );
        }
    }


    private String myPSNTunnelId;
    public String getPSNTunnelId() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myPSNTunnelId;
    }
    public String getParamString() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myPSNTunnelId;
    }
    @Override
    public String toString(){
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return getPSNTunnelId();
    }

    public int getInt(){
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // The constructor is private and the only instance holds "1", so this returns 1.
        return Integer.parseInt(getPSNTunnelId());
    }
}
