package com.nokia.ebts.eem.btt.model;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * One BTT response packet: its raw bytes and its time.
 */
public class TraceData
{
    /**
     * @return myTraceBytes, which is the Btt response packet bytes.
     * 
     */
    public byte[] getTraceBytes()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myTraceBytes;
    }
    /**
     * @param myTraceBytes
     * 
     * This method is set the Btt responce Packet bytes.
     */
    public void setTraceBytes(byte[] myTraceBytes)
    {
        EMLogger.logMethodEntry();
        // The array is stored and returned by reference, so changes the caller makes after this
        // call show through getTraceBytes.
        this.myTraceBytes = myTraceBytes;
        EMLogger.logMethodExit();
    }
    /**
     * @return myTraceRealTime, which is the Btt response packet time.
     * 
     */
    public long getTraceRealTime()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myTraceRealTime;
    }
    /**
     * @param myTraceRealTime
     * 
     * This method is set the Btt responce Packet time.
     */
    public void setTraceRealTime(long myTraceRealTime)
    {
        EMLogger.logMethodEntry();
        this.myTraceRealTime = myTraceRealTime;
        EMLogger.logMethodExit();
    }
    //---------------------------------------------------------------------------------------//
    //***************************************************************************************//
    //[]Private section[]
    //***************************************************************************************//
    //---------------------------------------------------------------------------------------//
    /*
     * Private member of the class
     */  
    private long myTraceRealTime;
    /**
     * Both fields stay 0 and null until their setters are called.
     */
    private byte[] myTraceBytes;
    
}
