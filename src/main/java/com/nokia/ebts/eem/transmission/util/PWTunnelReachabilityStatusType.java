/*
 * Represents tunnel reachability as three instances with codes 1, 2 and 99, each put into a static
 * code-keyed map by its constructor so getPWTunnelReachabilityStatusType can resolve a raw code
 * back to its instance.
 */
package com.nokia.ebts.eem.transmission.util;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

public class PWTunnelReachabilityStatusType 
{
    
    /**
     * Declared before the three instances because their constructors put into it during static
     * initialization.
     */
    private static HashMap<Integer,PWTunnelReachabilityStatusType> myMap = 
        new HashMap<Integer,PWTunnelReachabilityStatusType>();
    
    private static final int NODE_REACHABILITY_CODE = 1;
    private static final int NODE_NOT_REACHABILITY_CODE = 2;
    private static final int UNKNOWN_REACHABILITY_CODE = 99;
    
    /**
     * These fields are not final, so the map keeps the originally built instances even if a field
     * is later reassigned.
     */
    public static PWTunnelReachabilityStatusType NODE_REACHABILITY = 
        new PWTunnelReachabilityStatusType("Reachable", NODE_REACHABILITY_CODE);
    public static PWTunnelReachabilityStatusType NODE_NOT_REACHABILITY = 
        new PWTunnelReachabilityStatusType("Unreachable", NODE_NOT_REACHABILITY_CODE);
    public static PWTunnelReachabilityStatusType UNKNOWN_REACHABILITY = 
        new PWTunnelReachabilityStatusType("Unknown", UNKNOWN_REACHABILITY_CODE);
  
	private PWTunnelReachabilityStatusType( String theDuplexMode, int code )
	{
		this.name = theDuplexMode ;
		this.code = code ;
		myMap.put(code, this);
	}
	
	public String getPWTunnelReachabilityStatusTypeString()
	{
		return this.name ;
	}
	
	String name ;
	int    code ;
	
	public int getPWTunnelReachabilityStatusTypeCode(){
	    return this.code;
	}
    
    public static  PWTunnelReachabilityStatusType getPWTunnelReachabilityStatusType(int code) throws EMException {
        // Codes other than 1, 2 or 99 are logged and rejected with an INVALID_ARGUMENT
        // EMException.
        if(!myMap.containsKey(code)){
            EMLogger.logError("No DuplexModeType for passed code = "+code);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,					
                                          "No DuplexModeType for passed code = "+(code));
        }
        return myMap.get(code);    
    }

	
}
