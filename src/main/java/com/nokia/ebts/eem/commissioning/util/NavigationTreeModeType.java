/*
 * Closed set of ten navigation tree modes, each a constant carrying the string it was created
 * with, which getEmModeString hands back after logging method entry and exit. Only the constants
 * declared here exist, since the constructor is private, so comparing instances by reference works
 * for these values.
 */
package com.nokia.ebts.eem.commissioning.util;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

public class NavigationTreeModeType
{
	
    private static HashMap<String, NavigationTreeModeType> myMap = new HashMap<String, NavigationTreeModeType>();
    private String mynavigationTreeModeType = null;
    /**
     * Stores the mode string unchanged; only the constant initializers below call it.
     */
    private NavigationTreeModeType(String emModeStr)
    {
    	mynavigationTreeModeType = emModeStr;
        
    }

    public final static NavigationTreeModeType PWE  = new    NavigationTreeModeType("PWE");

    public final static NavigationTreeModeType TDM  = new    NavigationTreeModeType("TDM");
    
    public final static NavigationTreeModeType TDMFLEX = new  NavigationTreeModeType("TDMFLEX");
    
    public final static NavigationTreeModeType PAoTDMFLEX = new  NavigationTreeModeType("PAoTDMFLEX");
        
    public final static NavigationTreeModeType PWEORTDM = new  NavigationTreeModeType("PWEORTDM");
    
    public final static NavigationTreeModeType PWETDM = new  NavigationTreeModeType("PWETDM");
    
    public final static NavigationTreeModeType PAoPSN  = new  NavigationTreeModeType("PAoPSN");
    
    public final static NavigationTreeModeType PAoTDM  = new  NavigationTreeModeType("PAoTDM");
    
    public final static NavigationTreeModeType PAoPSN_relay  = new  NavigationTreeModeType("PAoPSN_relay");
    
    public final static NavigationTreeModeType PWE_relay  = new  NavigationTreeModeType("PWE_relay");
    
    
    /**
     * @return the mynavigationTreeModeType
     */
    public String getEmModeString() 
    {
    	// Entry and exit are logged back to back before the return, so the log records the call
    	// but no work between them.
    	EMLogger.logMethodEntry();
        EMLogger.logMethodExit();        
		return mynavigationTreeModeType;
    }
    

}
