/*
 * Outgoing downlink command with message ID 117 whose wire form is only the packed general IE.
 * setGeneralIE must be called before pack.
 */
package com.nokia.ebts.eem.btt.communication.message;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Class used for message M_bts_BTS_DOWNLINK_CMD, used for sending downlink command to BTS
 */
public class M_bts_BTS_DOWNLINK_CMD extends Message
{
    private BTTGeneralIE myGeneralIE;
    
    public M_bts_BTS_DOWNLINK_CMD()
    {
        EMLogger.logMethodEntry();
        myMessageID = 117;
        myGeneralIE = null;
        EMLogger.logMethodExit(); 
    }

    
    public byte[] pack()throws EMException
    {
        EMLogger.logMethodEntry();
        // Without this check, pack would fail on a null general IE instead of raising a clear
        // EMException.
        if(myGeneralIE == null)
        {
            EMLogger.logError("Trying to pack a command when IE has not beingset");
            throw new EMException("Mandatory general IE has not been set");
        }
        EMLogger.logMethodExit();
        // The returned bytes come only from the general IE; message ID 117 is not written into
        // them here.
        return myGeneralIE.pack();
    }
    
    /**
     * Unpacking is not supported for M_bts_BTS_DOWNLINK_CMD; does nothing
     */
    public void unpack(byte[] message) throws EMException
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }
    
    public BTTGeneralIE getGeneralIE()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myGeneralIE;
    }
    
    public void setGeneralIE(BTTGeneralIE generalIE)
    {
        EMLogger.logMethodEntry();
        myGeneralIE = generalIE;
        EMLogger.logMethodExit();
    }
}
