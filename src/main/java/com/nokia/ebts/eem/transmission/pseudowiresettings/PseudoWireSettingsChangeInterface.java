package com.nokia.ebts.eem.transmission.pseudowiresettings;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;

/**
 *  Public interface for PseudoWire Settings
 *  
 */
public interface PseudoWireSettingsChangeInterface
{
    /**
     * 
     * @param pwInUse
     * @param pwID
     */
    void setPseudoWireInUse(boolean  pwInUse, PWIDType pwID);

    /**
     * 
     * @param udpLocalPortId
     * @param pwID
     */
    void setUDPLocalPortId(int udpLocalPortId, PWIDType pwID);
    
    /**
     * 
     * @param udpPeerPortId
     * @param pwID
     */
    void setUDPPeerPortId(int udpPeerPortId, PWIDType pwID);
    
    /**
     * 
     * @param payLoad
     * @param pwID
     * 
     */
    void setPayload(String payLoad, PWIDType pwID);
    
    
    /**
     * 
     * @param noOfFramesPerPWPacket
     * @param pwID
     * 
     */
    void setNoOfFramesPerPWPacket( int noOfFramesPerPWPacket , PWIDType pwID );
    
    
    /**
     * 
     * @param jitterBufferSize
     * @param pwID
     * 
     */
    void setJitterBufferSize(int jitterBufferSize, PWIDType pwID);
    
    /**
    *sets Locked, unlocked or none seconds selection.
    * 
    * @param sType - Seconds type
    * 
    */
    void setSecondsType(String sType, PWIDType pwID);
    
    
    /**
     * Public method to send Pseudo Wire Settings to TRS
     * @throws EMException 
     * 
     */
    void sendPseudoWireSettingsToTRS() throws EMException;
    
    
    /**
     * Public method to fetch the Pseudo Wire Settings from the TRS
     * @throws EMException 
     * 
     */
    void fetchPseudoWireSettingsFromTRS() throws EMException;
    
    
    /**
     * PseudoWirePollingThread calls this about once per second while polling is enabled; an
     * EMException thrown here is logged there and polling keeps going.
     */
    void fetchCurrentPseudoWireStatusFromTRS(PWIDType pwID) throws EMException;
    
    /**
     * Takes no PWID, unlike the per-PWID methods above; failure is reported only through
     * EMException.
     */
    void stopQ1Operation() throws EMException;

}
