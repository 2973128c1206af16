package com.nokia.ebts.eem.btt.communication.message;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * This class packs the trace trigger IE .This is a part of trace tool command
 * IE.It will give information regarding the duration of tracing and immediate tracing etc..
 */
public class TriggerInfoIE extends BTTIE {

    /**
     * This is a trace trigger.
     * This will be used to specify whether immediately tracing need to be done or on obestructed call etc..
     */
    private short myTraceTrigger;

    /**
     * Time from which the tracing needed to start .
     */
    private long myStartTime;

    /**
     * Duration till which tracing need to be done.This timer determines the time period for which the tracing can
     * be done.After this trace complete indication should be sent from BTS side.
     */
    private long myDuration;

    /**
     * Trace trigger index in the packed data.
     */
    public static final int arrayStartIndex = 0;

    /**
     * Start time index in the packed data.
     */
    public static final int startTimeStartIndex = 1;

    /**
     * Duration index in the packed data.
     */
    public static final int durationStartIndex = 5;

    /**
     * Creates a TriggerInfoIE object.
     */
    public TriggerInfoIE() {
        EMLogger.logMethodEntry();
        // 399 is this IE's identifier. TraceToolCommandIE packs this IE inside its own data.
        myIdentifier = 399;
        // IE ID
        myLength = 0; // LENGTH
        EMLogger.logMethodExit();
    }

    public long getDuration() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myDuration;
    }

    public void setDuration(long myDuration) {
        EMLogger.logMethodEntry();
        this.myDuration = myDuration;
        EMLogger.logMethodExit();
    }

    public long getStartTime() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myStartTime;
    }

    public void setStartTime(long startTime) {
        EMLogger.logMethodEntry();
        myStartTime = startTime;
        EMLogger.logMethodExit();
    }

    public short getTraceTrigger() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myTraceTrigger;
    }

    public void setTraceTrigger(short traceTrigger) {
        EMLogger.logMethodEntry();
        myTraceTrigger = traceTrigger;
        EMLogger.logMethodExit();
    }

    @Override
    public byte[] pack() throws EMException {
        EMLogger.logMethodEntry();
        // The casts keep only the low 32 bits. For example, 0x100000005L is sent as 5.
        byte[] startTimeBytes = MessageUtil
                .convertToByteArray((int) myStartTime);
        byte[] durationBytes = MessageUtil
                .convertToByteArray((int) myDuration);
        // The data is 9 bytes: trigger at 0, start time at 1 to 4, duration at 5 to 8. This fits
        // only if each converted int is at most 4 bytes, else arraycopy throws.
        myData = new byte[9];
        // The cast keeps the low 8 bits of the trigger. For example, 300 is sent as 44.
        myData[arrayStartIndex] = (byte)myTraceTrigger;
        System.arraycopy(startTimeBytes, 0, myData, startTimeStartIndex,
                startTimeBytes.length);
        // 5 here is the same offset as durationStartIndex. Keep them equal.
        System.arraycopy(durationBytes, 0, myData, 5, durationBytes.length);
        EMLogger.logMethodExit();
        return createIE();
    }

    /**
     * Unpacking is not supported for this IE; the message is ignored.
     * 
     * @param msgContent is the byte Array of the Trigger Info IE.
     */
    @Override
    public void unpack(byte[] msgContent) throws EMException {
        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();
    }
}
