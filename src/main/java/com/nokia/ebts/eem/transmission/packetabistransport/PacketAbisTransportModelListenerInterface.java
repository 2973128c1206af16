/*
 * Callbacks through which PacketAbisTransportModel reports to its observers: new settings, PMTU
 * discovery state or value, acknowledgement of a send, or a refusal carrying the failed command,
 * empty when the request could not be issued.
 */
package com.nokia.ebts.eem.transmission.packetabistransport;

import com.nokia.ebts.eem.scfhandling.scfutil.PMTUDiscoveryState;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;

public interface PacketAbisTransportModelListenerInterface {
    
    public void notifyUpdate(PacketAbisTransportData packetAbisTransport);
    
    public void notifyNack(String command);
    
    public void notifyNack(Q1Operation q1operation,String command);
    
    public void notifyAck();
    
    public void notifyUpdate(PMTUDiscoveryState state);
    
    public void notifyUpdate(int fetchedPMTUResult);
}
