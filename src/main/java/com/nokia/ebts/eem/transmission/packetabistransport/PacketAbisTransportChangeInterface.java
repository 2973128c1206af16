package com.nokia.ebts.eem.transmission.packetabistransport;

/**
 * This interface declares the methods used to access and change the data
 * that is specific to the packet abis transport settings, kept in the
 * PacketAbisTransportData class.
 */

public interface PacketAbisTransportChangeInterface {

    /**
     * This will fetch Packet Abis Transport/Settings details from TRS of particular EBTS.
     */
    void fetchPacketAbisSettingsFromTRS();

    /**
     * This will fetch PathMTU details from TRS of particular EBTS.
     */
    void fetchPMTUFromTRS();

    /**
     * This method will start PMTU algorithm.
     */
    void startPathMTU();

    /**
     * This method will update the data model based on the scf upload.
     */
    void updateSCFDataModel();

    /**
     * This will be used to set the PacketAbisTransportData reference.
     */
    void setMyPacketAbisTransportData(PacketAbisTransportData myDataRef);

    /**
     * This method stops Q1 Operation.
     * 
     * @param state
     */
    void stopQ1Operation(boolean state);
}
