/*
 * Subclass of EthernetMonitoringUI built from an EMState, adding no members of its own.
 */
package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview;

import com.nokia.ebts.eem.common.controller.EMState;

public class EthernetMonitoringCommissUI extends EthernetMonitoringUI {

    public EthernetMonitoringCommissUI(EMState emState) {
    }
}
