package com.nokia.ebts.eem.btt.view;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Class :<code>StartTimeType</code> 
 *Defines the Start Time Types
 */

public enum StartTimeType 
{
    START_AFTER("START_AFTER"),
    START_AT_BTS_TIME("START_AT_BTS_TIME");
    
    private String myStartType;

    /**
     * Parameter
     */
    private StartTimeType(String startType)
    {
        EMLogger.logMethodEntry();
        myStartType = startType;
        EMLogger.logMethodExit();
    }

    /**
     * Function to get the Start Time Type
     * @return String [myStartType]
     * */
    public String getTraceType()
    {
        return myStartType;
    }

    /**
     * Returns Start Time Type
     * @return the matching start time type, or null if none matches
     * */
    public static StartTimeType getTraceType(String startType)
    {

        EMLogger.logMethodEntry();
        StartTimeType returnTraceType = null;

        // Exact match. A null or unknown string returns null rather than throwing.
        for(StartTimeType startTypeConst : StartTimeType.values() )
        {
            if(startTypeConst.getTraceType().equals(startType))
            {
            	returnTraceType = startTypeConst;
                break;
            }
        }

        EMLogger.logMethodExit();
        return returnTraceType;

    }	
}
