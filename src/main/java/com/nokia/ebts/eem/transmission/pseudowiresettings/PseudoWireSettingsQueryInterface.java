package com.nokia.ebts.eem.transmission.pseudowiresettings;

import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.transmission.util.PWStatusType;

/**
 * Public interface provides methods to query the Pseudo Wire
 * Setting Model instance object.
 * 
 * 
 */
public interface PseudoWireSettingsQueryInterface
{

    /**
     * Getter of In Use Flag parameter
     * 
     * @param pwID PWID
     * @return boolean
     */
     boolean getPseudoWireInUse(PWIDType pwID);
    
    /**
     * Getter of UDP Local Port Id Flag parameter
     * 
     * @param pwID PWID
     * @return int
     */
     int getUDPLocalPortId(PWIDType pwID);
     
     /**
      * Getter of UDP Peer PortId
      * 
      * @param pwID PWID
      * @return int
      */
     int getUDPPeerPortId(PWIDType pwID);
     
     /**
      * Getter of UDP paload
      * 
      * @param pwID PWID
      * @return String
      */
     String getPayload(PWIDType pwID);
     
     /**
      * Getter of No of frames per PWPacket
      * 
      * @param pwID PWID
      * @return int
      */
     int getNoOfFramesPerPWPacket( PWIDType pwID);
     
     /**
      * Getter of Jitter Buffer Size
      * 
      * @param pwID PWID
      * @return int
      */
     int getJitterBufferSize( PWIDType pwID);
     
     /**
      * Getter of Secs Types
      * 
      * @param pwID PWID
      * @return String
      */
     String getSecondsType( PWIDType pwID);
     
     /**
      * Setter of Secs Types
      * 
      * @param sType   
      * @param pwID PWID
      * 
      */
     void setSecondsType( String sType , PWIDType pwID);
     
     /**
      * Getter of PW setting data parameter
      * 
      * @param pwID PWID
      * @return 
      */
     PseudoWireSettingsData getPseudoWireSettignsData(PWIDType pwID);
     
     /**
      * Getter of PW status parameter
      * 
      * @param pwID PWID
      * @return 
      */
     PWStatusType getPseudoWireStatus(PWIDType pwID);
     
     /**
      * Getter of Active Allocations parameter
      * 
      * @param pwID PWID
      * @return 
      */
     SignalType[][] getActiveAllocations(PWIDType pwID);
}
