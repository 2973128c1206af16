/*
 * Pairs each transmission feature constant with a display name string, and can wrap that string in
 * a licensing FeatureName object for the licensing code.
 */
package com.nokia.ebts.eem.transmission.licensingutilities;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.licensing.util.FeatureName;

public enum TRSFeatureName
{
    LOCAL_ABIS_TRAFFIC("Local Abis traffic"), PROTECTED_ABIS("Protected Abis"), CC_M2("M2CC"), CC_B2("B2CC"), CC_PB2("PB2CC"), CC("CC"), 
	PWE_ABIS_TRAFFIC("Local Abis traffic PWE"), QOS_AWARE_ETHERNET_SWITCH("QoS Aware Ethernet Switch"),
	RING_PROTECTION("Ethernet Path Ring Protection"), PACKET_ABIS_SECURITY("Packet Abis Security"), PACKET_TRS_E1_OR_T1_FOR_ULTRASITE_OR_BTSPLUS("Packet TRS E1/T1 for UltraSite/BTSplus"),
    PACKET_ABIS_SYNCHRONOUS_ETHERNET("Packet Abis Synchronous Ethernet"),PACKECT_ABIS_SYNC_TOP_IEEE1588V2("Packet Abis Sync Top IEEE1588v2"),
    SYNCE_AND_TOP("SyncE and ToP"), PACKECT_ABIS_SYNC("Packet Abis Sync"),ETHERNET_OAM("Ethernet OAM Support"),ALL_FEATURE("All Feature");

    /**
     * Starts as "Unknown", but each constant's constructor replaces it with the string given in
     * its declaration.
     */
    String featureName = "Unknown";

    private TRSFeatureName(String featureName)
    {
        // Logs entry and exit around the single assignment of the display name.
        EMLogger.logMethodEntry();
        this.featureName = featureName;
        EMLogger.logMethodExit();
    }

    public String getFeatureName()
    {
        return this.featureName;
    }
    
    /**
     * Builds a fresh FeatureName on every call from the display string; for example, CC_M2 yields
     * one made from "M2CC".
     */
    public FeatureName getFeatureNameObject()
    {
        return new FeatureName(this.featureName);
    }
}
