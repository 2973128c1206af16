package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel;

import org.junit.Test;

/**
 * The Ethernet monitoring model is initialised from the data it holds before any screen has
 * registered as its listener: the validation, the navigation icon and the notification run over
 * no listener and the update completes.
 */
public class EthernetMonitoringModelLogicNoListenerTest {

    @Test
    public void initialisingTheModelBeforeAnyListenerRegistersCompletes() {
        new EthernetMonitoringModelLogic().initializeModelData();
    }
}
