package com.nokia.ebts.eem.btscontrol.model;

import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * ClimateAckNackRespData -Data Class for climate control related responses
 */
public class ClimateAckNackRespData extends ClimateResponseData
{

    /** Flag which defines whether response is ACK/NACK */
    private boolean myIsAck;

    /** NACK reason code */
    private int myNackReason;

    /** HWUnit object instance */
    private HWUnit myHWUnit;

    /**
     * Sets whether the response is an ACK.
     * 
     * @param isAck true for ACK, false for NACK
     */
    public void setIsAck(boolean isAck)
    {
        EMLogger.logMethodEntry();
        this.myIsAck = isAck;
        EMLogger.logMethodExit();
    }

    /**
     * Tells whether the response is an ACK.
     * 
     * @return boolean
     */
    public boolean isAck()
    {
        // myIsAck defaults to false, so a response whose flag was never set reads as a NACK.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myIsAck;
    }

    /**
     * This method is used to set the reject reason for nack case.
     * 
     * @return void
     */
    public void setNackReason(int nackReason)
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // The code is stored as a raw int with no range check. It stays 0 until set.
        this.myNackReason = nackReason;
    }

    /**
     * This method gets the nack cause .
     * 
     * @return int
     */
    public int getNackReason()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myNackReason;
    }

    /**
     * The unit is stored as given, and a null is not rejected.
     */
    public void setHWUnit(HWUnit unitObj)
    {
        EMLogger.logMethodEntry();
        this.myHWUnit = unitObj;
        EMLogger.logMethodExit();
    }

    /**
     * Returns null until setHWUnit has been called.
     */
    public HWUnit getHWUnit()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myHWUnit;
    }
}
