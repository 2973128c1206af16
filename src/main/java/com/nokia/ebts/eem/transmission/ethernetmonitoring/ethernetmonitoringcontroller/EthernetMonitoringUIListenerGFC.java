package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringcontroller;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.EthernetMonitoringChangeInterface;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview.EMonitoringUIComponentTSC;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview.EthernetMonitoringUIInterface;

import java.util.HashMap;

/**
 * GFC variant of Ethernet Monitoring UI Event Listener.
 * All actions on GUI for Ethernet Monitoring is handled through here
 *
 */
public class EthernetMonitoringUIListenerGFC extends EthernetMonitoringUIListener {

    /**
     * GFC variant to initialize the controller, the view and the model which would be needed for action implementation.
     *
     * @param controllerRef
     * @param modelChange
     * @param uiLogic
     */
    public EthernetMonitoringUIListenerGFC(EthernetMonitoringController controllerRef,
                                           EthernetMonitoringChangeInterface modelChange,
                                           EthernetMonitoringUIInterface uiLogic) {

        super(controllerRef, modelChange, uiLogic);
    }

    /**
     * Overriding base method to change HW-interface mapping.
     *
     */
    @Override
    protected void createCompUITscIdMap() {
        EMLogger.logMethodEntry();
        // Replaces the base mapping entirely and does not call super. It runs from the base
        // constructor, before this class's constructor body. Only EIF1 and EIF2 map, both to
        // virtual ports; EIF3 and EIF4 components yield null.
        myCompUIIDMap = new HashMap<EMonitoringUIComponentTSC, PortIDType>();
        myCompUIIDMap.put(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF1,
                PortIDType.Port_Virtual_EIF1);
        myCompUIIDMap.put(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF2,
                PortIDType.Port_Virtual_EIF2);
        myCompUIIDMap.put(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF1,
                PortIDType.Port_Virtual_EIF1);
        myCompUIIDMap.put(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF2,
                PortIDType.Port_Virtual_EIF2);

        // PWE sources map only when SWCR_2560 is supported. Otherwise PWE lookups yield null, and
        // that null is passed to the model.
        if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2560)) {
            myCompUIIDMap.put(EMonitoringUIComponentTSC.EGRESS_SOURCE_PWE,
                    PortIDType.Port_PWE);
            myCompUIIDMap.put(EMonitoringUIComponentTSC.INGRESS_SOURCE_PWE,
                    PortIDType.Port_PWE);
        }
        EMLogger.logMethodExit();
    }
}
