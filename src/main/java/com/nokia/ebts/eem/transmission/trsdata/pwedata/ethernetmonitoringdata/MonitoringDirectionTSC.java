/*
 * Type-safe constants for the two monitoring directions; with a private constructor, INGRESS and
 * EGRESS are the only instances, so compare by reference.
 */
package com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata;

public class MonitoringDirectionTSC {
    private MonitoringDirectionTSC() {
    }

    public static MonitoringDirectionTSC INGRESS = new MonitoringDirectionTSC();
    public static MonitoringDirectionTSC EGRESS = new MonitoringDirectionTSC();
}
