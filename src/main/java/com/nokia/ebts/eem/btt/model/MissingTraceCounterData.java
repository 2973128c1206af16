package com.nokia.ebts.eem.btt.model;

import com.nokia.ebts.eem.btt.common.bttconstants.BTSInterfaceID;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

/**
 * Wrapper for the statistics data retrieved during the data collection operation through
 * Start and Stop BTS Trace tool request
 */
public class MissingTraceCounterData {

    //Private members of the class
    private HashMap<BTSInterfaceID,Long> myInterfaceCounterMap;
    /**
     * Each long packs an interface index and a counter value. prepareInterfaceCounterMap unpacks
     * them.
     */
    private long[] myRawCounterData;
    private long myTraceResumeTime;

    /**
     * Constructor
     */
    public MissingTraceCounterData() {
        // The map starts empty, and prepareInterfaceCounterMap adds to it without clearing.
        myInterfaceCounterMap =  new HashMap<BTSInterfaceID,Long>();
    }

    /**
     * Getter method to get the statistics data
     * @return the RawCounterData
     */
    public long[] getRawCounterData() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myRawCounterData;
    }

    /**
     * Setter method to set the raw Statistics data
     * @param myRawCounterData the myRawCounterData to set
     */
    public void setRawCounterData(final long[] myRawCounterData) {
        EMLogger.logMethodEntry();
        this.myRawCounterData = myRawCounterData;
        EMLogger.logMethodExit();
    }

    /**
     * Getter method to get the trace resume time
     * @return the myTraceResumeTime
     */
    public long getmyTraceResumeTime() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myTraceResumeTime;
    }

    /**
     * Setter method for setting the trace resume time
     * @param myTraceResumeTime the myTraceResumeTime to set
     */
    public void setmyTraceResumeTime(final long myTraceResumeTime) {
        EMLogger.logMethodEntry();
        this.myTraceResumeTime = myTraceResumeTime;
        EMLogger.logMethodExit();
    }

    /**
     * This routine prepares the list of the interfaces for which statistics counter is to be displayed
     * A data structure MAP is prepared in which the interface ID points to the Counter Value
     */
    public void prepareInterfaceCounterMap() {
        EMLogger.logMethodEntry();
        // Raw counter data must be set first; iterating a null array throws NullPointerException.
        for(final long temp : myRawCounterData) {
            // Bits 32-47 hold the interface index and the low 16 bits hold the counter. For
            // example, 0x00000005_0000002AL gives index 5 and count 42. Bits 16-31 are dropped.
            long intfIdx = temp & ~0xFFFF;
            intfIdx = intfIdx >> 32;
            final short  interfaceIndex = (short)intfIdx;
            // The counter therefore ranges from 0 to 65535.
            final long counterValue = temp & 0xFFFF;
            //The interface index parsed out of the raw data is mapped to the interface enum value
            final BTSInterfaceID intfID = BTSInterfaceID.getBTSInterfaceID(interfaceIndex);
            // If an interface appears twice, the later counter replaces the earlier one.
            myInterfaceCounterMap.put(intfID,counterValue);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Getter method to return the Map
     * @return the myInterfaceCounterMap
     */
    public HashMap<BTSInterfaceID,Long> getInterfaceCounterMap() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myInterfaceCounterMap;
    }

    /**
     * Setter method to set the Map instance
     * @param myInterfaceCounterMap the myInterfaceCounterMap to set
     */
    public void setInterfaceCounterMap(final HashMap<BTSInterfaceID, Long> myInterfaceCounterMap) {
        EMLogger.logMethodEntry();
        this.myInterfaceCounterMap = myInterfaceCounterMap;
        EMLogger.logMethodExit();
    }

} // End of class
