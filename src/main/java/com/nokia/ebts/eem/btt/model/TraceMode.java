package com.nokia.ebts.eem.btt.model;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Trace command modes with numeric codes 0 to 4. getTraceMode maps a code back to its mode.
 */
public enum TraceMode
{
    START(0),
    STOP(1),
    ABORT(2),
    INTERFACE_VERSION(3),
    Unknown(4);
    
    
    /**
     * @param index Value for corresponding TraceMode
     * 
     * Constructor:
     * This method stores the given mode value.
     */
    private TraceMode(int index)
    {
        EMLogger.logMethodEntry();
        myMode = index;
        EMLogger.logMethodExit();
    }
    
    private int myMode;
    /**
     * Case labels must be compile-time constants, so the codes are repeated here. They have to
     * match the constructor arguments above.
     */
    private final static int traceStartMode = 0;
    private final static int traceStopMode = 1;
    private final static int traceAbortMode = 2;
    private final static int interfaceVersionMode = 3;
    /*
     * @return myMode
     * 
     * This function will return the mode value.
     */
    public int getMode()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myMode;
    }
    /**
     * @param value Value for corresponding TraceMode
     * 
     * This method will return the TraceMode for the given value, or Unknown.
     */
    public static TraceMode getTraceMode(int value)
    {
        TraceMode mode;
        
        switch (value)
        {
            case traceStartMode:
                mode = START;    
                break;
                
            case traceStopMode:
                mode = STOP;
                break;
                
            case traceAbortMode:
                mode = ABORT;
                break;
                
            case interfaceVersionMode:
                mode = INTERFACE_VERSION;
                break;    
            // Any other code, including 4 and negatives, gives Unknown.
            default:
                mode = Unknown;
                break;        
        }
        
        return mode;    
    }
}
