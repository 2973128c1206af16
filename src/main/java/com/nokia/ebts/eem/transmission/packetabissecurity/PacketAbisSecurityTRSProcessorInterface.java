package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionProcessorInterface;

/**
 * PacketAbisSecurityTRSProcessorInterface is implemented by the
 * PacketAbisSecurityModel so that it is called back when the Q1 fetch or
 * send operation is complete.
 */
public interface PacketAbisSecurityTRSProcessorInterface extends TransmissionProcessorInterface {

    /**
     * Called with the fetched data when a Q1 fetch completes.
     */
    void q1FetchOperationComplete(PacketAbisSecurityData data);

    /**
     * Called when a Q1 send completes.
     */
    void q1SendOperationComplete();

}
