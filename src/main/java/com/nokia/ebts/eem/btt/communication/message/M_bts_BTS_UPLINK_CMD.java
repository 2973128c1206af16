/*
 * Incoming uplink command with message ID 115 that is only decoded. unpack builds a fresh general
 * IE, parses the bytes into it and keeps it for getGeneralIE, while pack returns null.
 */
package com.nokia.ebts.eem.btt.communication.message;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

public class M_bts_BTS_UPLINK_CMD extends Message 
{
    private BTTGeneralIE myGeneralIE;
    
    public M_bts_BTS_UPLINK_CMD()
    {
        EMLogger.logMethodEntry();
        myMessageID = 115;
        myGeneralIE = null;
        EMLogger.logMethodExit();
    }
    
    @Override
    public byte[] pack() throws EMException 
    {
        EMLogger.logMethodEntry();
        //packing is not supported
        EMLogger.logMethodExit();
        return null;
    }

    /**
     * Unpacks the general IE carried by this message.
     */
    @Override
    public void unpack(byte[] message) throws EMException 
    {
        EMLogger.logMethodEntry();
        // Each call replaces the previous general IE, so earlier decoded data is dropped. The new
        // IE is stored before it is unpacked, so if unpack throws, the partly filled IE is still
        // held.
        setGeneralIE(new BTTGeneralIE());
        getGeneralIE().unpack(message);   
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
