package com.nokia.ebts.eem.btt.communication.message;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Class for M_bts_BTS_TRACE_TOOL_RES message. This class is used for unpacking
 * only; packing is not supported.
 * 
 * The M_bts_BTS_TRACE_TOOL_RES is nothing but the general IE response
 * from the BTS
 */
public class M_bts_BTS_TRACE_TOOL_RES extends Message 
{
    private BTTGeneralIE myGeneralIE;
    
    public M_bts_BTS_TRACE_TOOL_RES()
    {
        EMLogger.logMethodEntry();
        // 116 identifies this message type.
        myMessageID = 116;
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

    @Override
    public void unpack(byte[] message)throws EMException 
    {
        EMLogger.logMethodEntry();
        // A new general IE is created on every call, replacing any earlier result. If its unpack
        // throws, the partly filled IE stays set.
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
