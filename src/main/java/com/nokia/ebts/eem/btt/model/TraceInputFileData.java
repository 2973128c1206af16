package com.nokia.ebts.eem.btt.model;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.Vector;

/**
 * Holder for the rows read from a trace information file. Each row is a Vector of strings as built
 * by TraceInformationFileReader.
 */
public class TraceInputFileData
{
    //****************************************************************************************//
    //*************************    Public Section    *****************************************//
    //****************************************************************************************// 
    public TraceInputFileData(Vector<Vector> traceData)
    {
        EMLogger.logMethodEntry();
        // The Vector is kept by reference, not copied, so changes the caller makes later are
        // visible through getTraceData.
        myTraceData = traceData;
        EMLogger.logMethodExit();
    }
    /**
     * @return myTraceData
     * <p> This method gets the trace data read from the trace information file.
     */
    public Vector<Vector> getTraceData()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myTraceData;
    }
    /**
     * @param traceData
     * <p> This method sets the trace data.
     */
    public void setTraceData(Vector<Vector> traceData)
    {
        EMLogger.logMethodEntry();
        this.myTraceData = traceData;
        EMLogger.logMethodExit();
    }
    
    //****************************************************************************************//
    //*************************    Private Section    ****************************************//
    //****************************************************************************************//  
    
    private Vector<Vector> myTraceData = null;
}
