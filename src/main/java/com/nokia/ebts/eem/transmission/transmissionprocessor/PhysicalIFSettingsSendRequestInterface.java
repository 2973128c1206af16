package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;

/**
 * This interface is used to send request to the T1 thread.
 * 
 *
 */
public interface PhysicalIFSettingsSendRequestInterface
{
   
    /**
     * Sends the physical interface settings using the given Ethernet port handler, which is passed
     * through its immutable interface. This may throw EMException.
     */
    void sendPhysicalInterfaceSettings(ControllerInterface controller, EthernetPortServiceHandlerImmutableInterface ethernetPortHandlerInterface)
        throws EMException;

    
    /**
     * Stop any on going Q1 communication.
     * The parameter *controller* is an instance of *ControllerInterface*.
     * 
     * @param controller
     */
    void stopQ1Operation( ControllerInterface controller);
}
