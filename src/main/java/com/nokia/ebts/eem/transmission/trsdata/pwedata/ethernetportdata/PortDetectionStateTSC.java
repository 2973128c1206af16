package com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata;

/**
 * Specifies whether the SFP port has been detected by BTS
 *
 */
public class PortDetectionStateTSC
{
    /**
     * SFP port detected by BTS.
     */
    public static PortDetectionStateTSC DETECTED = new PortDetectionStateTSC();

    /**
     * SFP port not detected by BTS.
     */
    public static PortDetectionStateTSC NOT_DETECTED = new PortDetectionStateTSC();
}
