package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringcontroller;

import static org.junit.Assert.assertTrue;

import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

import org.junit.Test;

/**
 * The user presses Stop while an Ethernet monitoring operation runs: the transmission main
 * controller passes the Ethernet monitoring functionality, and the monitoring controller takes
 * its stop handling.
 */
public class EthernetMonitoringStopTest {

    private boolean myUserStop = false;

    @Test
    public void stopOfTheEthernetMonitoringFunctionalityReachesTheMonitoringStop() {
        EthernetMonitoringController controller = new EthernetMonitoringController(ContextType.LAUNCHED_STANDALONE) {
            @Override
            public void stopQ1Operation(boolean isUserStop) {
                myUserStop = isUserStop;
            }
        };
        controller.stopQ1Operation(FunctionalityIDType.ETHERNET_MONITORING, true);
        assertTrue("The monitoring stop was not executed", myUserStop);
    }
}
