/*
 * Builds an EthernetMonitoringUIListener through InstanceCreator. It passes the listener's class
 * name, the controller, model-change and view references, and the matching constructor parameter
 * types, then casts the result back to the listener type.
 */
package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringcontroller;

import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.EthernetMonitoringChangeInterface;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview.EthernetMonitoringUIInterface;

/**
 * A factory class to create an instance of Listener object
 *
 */
public class EthernetMonitoringUIListenerFactory {

    /**
     * @return EthernetMonitoringUIListener
     */
    public static EthernetMonitoringUIListener getEthernetMonitoringUIListener(EthernetMonitoringController controllerRef,
                                                                               EthernetMonitoringChangeInterface modelChange,
                                                                               EthernetMonitoringUIInterface uiLogic) {
        // The value array and the type array must keep the constructor's order of controller,
        // model change and view; changing the listener constructor's signature requires changing
        // both arrays.
        return (EthernetMonitoringUIListener) InstanceCreator.createInstance(EthernetMonitoringUIListener.class.getName(),
                new Object[]{controllerRef, modelChange, uiLogic},
                new Class<?>[]{EthernetMonitoringController.class,
                EthernetMonitoringChangeInterface.class,
                EthernetMonitoringUIInterface.class});

    }
}
