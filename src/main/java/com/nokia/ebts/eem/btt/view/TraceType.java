package com.nokia.ebts.eem.btt.view;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Class :<code>TraceType</code> 
 *Defines the Trace Types
 */

public enum TraceType 
{
    /**
     * Each constant's text equals its name, so getTraceType(constant.name()) returns that
     * constant.
     */
    LEVEL1_TRACE("LEVEL1_TRACE"),
    LEVEL2_TRACE("LEVEL2_TRACE"),
    LEVEL3_TRACE("LEVEL3_TRACE"),
    LOAD_FROM_FILE("LOAD_FROM_FILE"),
    UKPT_TRACE("UKPT_TRACE"),
    PCM_FREQ_DAC_WORD_TRACE("PCM_FREQ_DAC_WORD_TRACE");
    
    private String myTraceType;

    /**
     * Parameter
     */
    private TraceType(String traceType)
    {
        EMLogger.logMethodEntry();
        myTraceType = traceType;
        EMLogger.logMethodExit();
    }

    /**
     * Function to get the Trace Type
     * @return String [myTraceType]
     * */
    public String getTraceType()
    {
        return myTraceType;
    }

    /**
     * Returns Trace Type
     * @return the matching trace type, or null if none matches
     * */
    public static TraceType getTraceType(String traceType)
    {

        EMLogger.logMethodEntry();
        TraceType returnTraceType = null;

        // Case-sensitive exact match over all constants. A null or unknown string returns null, so
        // callers must handle a missing trace type.
        for(TraceType traceTypeConst : TraceType.values() )
        {
            if(traceTypeConst.getTraceType().equals(traceType))
            {
            	returnTraceType = traceTypeConst;
                break;
            }
        }

        EMLogger.logMethodExit();
        return returnTraceType;

    }	
}
