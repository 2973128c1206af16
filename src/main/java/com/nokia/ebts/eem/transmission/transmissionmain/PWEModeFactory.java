/*
 * Builds and caches the list of transmission controllers shown in PWE mode. getControllerList
 * assembles the list on its first call, choosing entries from the EM state, the launch context and
 * the abis mapping flag given to the constructor. The same list is returned on every later call,
 * whatever the arguments. Shared controllers such as abis termination, ARP request and BSC abis
 * mapping status are first looked up in ControllerRepository and created through it when missing.
 * If both steps fail, an EMRuntimeException is thrown. isControllerListEmpty reads the cached list
 * and treats a list that was never built as empty.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.transmission.abistermination.AbisTerminationUIController;
import com.nokia.ebts.eem.transmission.arprequest.ARPRequestUIController;
import com.nokia.ebts.eem.transmission.bscabismappingstatus.control.BSCAbisMappingStatusUIController;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringcontroller.EthernetMonitoringControllerFactory;
import com.nokia.ebts.eem.transmission.interfaceloop.InterfaceLoopUIController;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsPWEController;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsUIController;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsUIControllerFactory;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsUIController;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerformanceMonitoringUIController;
import com.nokia.ebts.eem.transmission.pwesynchronization.PWESynchronizationUIController;
import com.nokia.ebts.eem.transmission.pwetunnelsettings.PWETunnelSettingsUIController;
import com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.EthernetOAMControllerFactory;
import com.nokia.ebts.eem.transmissionnew.lmport.controller.LMPSettingsController;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchcontroller.QoSAwareEthernetSwitchController;
import com.nokia.ebts.eem.transmissionnew.ringinformation.controller.RingInformationUIController;
import com.nokia.ebts.eem.transmissionnew.ringprotection.controller.RingProtectionUIController;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * PWEModeFactory is a factory for TRSModeInterface
 * 
 * It Gives list of registered controller for specific TRS Mode
 * 
 */
public class PWEModeFactory implements TRSModeInterface {

    /**
     * Stays null until getControllerList first runs; isControllerListEmpty relies on this to mean
     * "not built".
     */
    List<ControllerInterface> TRSControllerList = null;
    boolean isAbisMappingEnabled = false;

    /**
     * When true, the traffic controller is left out, and the BSC abis mapping status controller
     * can be added instead in the online or snapshot case.
     */
    PWEModeFactory(boolean isAbisMapping) {
        isAbisMappingEnabled = isAbisMapping;
    }

    @Override
    public List<ControllerInterface> getControllerList(EMState myState, ContextType myContextType) {
        // The list is built only once. State and context passed on later calls are ignored, so a
        // change of mode or context needs a new factory instance.
        if (null == TRSControllerList) {
            TRSControllerList = new ArrayList<ControllerInterface>();
            // Fetched before the list is filled because the same instance is both added directly
            // in commissioning and passed to the TrafficUIController constructor.
            AbisTerminationUIController abisTerCntRef = getAbisTerminationRef();

            // True for standalone launch while locally or remotely online, or for a snapshot in
            // any context. For example, commissioning while LOCALLY_ONLINE does not add the
            // properties controller.
            if (((myContextType == ContextType.LAUNCHED_STANDALONE) && ((myState == EMState.LOCALLY_ONLINE) || (myState == EMState.REMOTELY_ONLINE)))
                || (myState == EMState.SNAPSHOT)) {
                TRSControllerList.add((PIUPropertiesUIController) InstanceCreator
                    .createInstance(PIUPropertiesUIController.class.getName()));
            }

            // The implementation depends on the context. The same instance is added to the list
            // and also passed into the PWE physical settings controller below, so it must be
            // created first.
            PhysicalIFSettingsUIController physicalIFSettingsCntRef = new PhysicalIFSettingsUIControllerFactory()
                .getPhysicalIFSettingsUIController(myContextType);

            TRSControllerList.add(physicalIFSettingsCntRef);

            // The explicit Class array names the constructor parameter as
            // PhysicalIFSettingsUIController, next to the argument passed.
            TRSControllerList.add((PhysicalIFSettingsPWEController) InstanceCreator.createInstance(PhysicalIFSettingsPWEController.class.getName(),
                new Object[] {physicalIFSettingsCntRef}, new Class[] {PhysicalIFSettingsUIController.class}));
            TRSControllerList.add((PWESynchronizationUIController) InstanceCreator.createInstance(PWESynchronizationUIController.class.getName(),
                new Object[] {myContextType}));
            TRSControllerList.add((PWETunnelSettingsUIController) InstanceCreator.createInstance(PWETunnelSettingsUIController.class.getName(),
                new Object[] {myContextType}));
            TRSControllerList.add((PseudoWireSettingsUIController) InstanceCreator.createInstance(PseudoWireSettingsUIController.class.getName(),
                new Object[] {myContextType}));
            TRSControllerList.add(EthernetMonitoringControllerFactory.getEthernetMonitoringController(myContextType));
            
            if (myContextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
                TRSControllerList.add(abisTerCntRef);
            }
            // With mapping disabled, the traffic controller is added in every state and context.
            // With mapping enabled, it is never added, and in commissioning neither it nor the
            // mapping status controller appears.
            if (!isAbisMappingEnabled){
                TRSControllerList.add((TrafficUIController) InstanceCreator.createInstance(TrafficUIController.class.getName(),
                    new Object[] {myContextType, abisTerCntRef}, new Class[] {ContextType.class, AbisTerminationUIController.class}));
            }

            if (((myContextType == ContextType.LAUNCHED_STANDALONE) && ((myState == EMState.LOCALLY_ONLINE) || (myState == EMState.REMOTELY_ONLINE)))
                || (myState == EMState.SNAPSHOT)) {
                TRSControllerList.add(getARPControllerRef());
                TRSControllerList.add((InterfaceLoopUIController) InstanceCreator.createInstance(InterfaceLoopUIController.class.getName()));
                TRSControllerList.add((PWEMainPerformanceMonitoringUIController) InstanceCreator.createInstance(PWEMainPerformanceMonitoringUIController.class.getName(),
                    new Object[] {myContextType}));
            }
            // Same online/snapshot test as above, but commissioning also qualifies, so Ethernet
            // OAM is listed there too.
            if (((myContextType == ContextType.LAUNCHED_STANDALONE) && ((myState == EMState.LOCALLY_ONLINE) || (myState == EMState.REMOTELY_ONLINE)))
                || (myContextType == ContextType.LAUNCHED_IN_COMMISSIONING) || (myState == EMState.SNAPSHOT)) {
                TRSControllerList.add((ControllerInterface) EthernetOAMControllerFactory.createController(myContextType, myState));
            }

            TRSControllerList.add((LMPSettingsController) InstanceCreator.createInstance(LMPSettingsController.class.getName(),
                new Object[] {myContextType}));
            TRSControllerList.add((QoSAwareEthernetSwitchController) InstanceCreator.createInstance(QoSAwareEthernetSwitchController.class.getName(),
                new Object[] {myContextType}));
            TRSControllerList.add((RingProtectionUIController) InstanceCreator.createInstance(RingProtectionUIController.class.getName(),
                new Object[] {myContextType}));
            
            // For example, a standalone REMOTELY_ONLINE launch with mapping enabled adds the BSC
            // abis mapping status controller followed by ring information. With mapping disabled,
            // only ring information is added.
            if (((myContextType == ContextType.LAUNCHED_STANDALONE) && ((myState == EMState.LOCALLY_ONLINE) || (myState == EMState.REMOTELY_ONLINE)))
                || (myState == EMState.SNAPSHOT)) {
                if (isAbisMappingEnabled) {
                    TRSControllerList.add(getBSCAbisMappingRef());
                }
                TRSControllerList.add((RingInformationUIController) InstanceCreator.createInstance(RingInformationUIController.class.getName(),
                    new Object[] {myContextType}));
            }
            // List.remove(null) removes one null entry per call and returns true while it found
            // one. The loop therefore strips every entry that came back null before the list is
            // returned.
            while (TRSControllerList.remove(null))
                ;

        }
        return TRSControllerList;
    }


    /**
     * The repository lookup failing is logged and followed by an attempt to create the controller.
     * Only a failure of that creation as well ends in an unchecked EMRuntimeException, which
     * propagates out of getControllerList.
     */
    private ControllerInterface getARPControllerRef() {
        try {
            return (ARPRequestUIController) ControllerRepository.getController(ControllerId.ARP_REQUEST_CONTROLLER_ID);
        } catch (EMException eme) {
            EMLogger.logError(eme.getStackTrace().toString(), eme);
            try {
                return (ARPRequestUIController) ControllerRepository.getCreateControllerInstance().create(
                    ControllerId.ARP_REQUEST_CONTROLLER_ID);
            } catch (EMException ex) {
                EMLogger.logFatal("failed to instantiate ARPRequestUIController", ex);
                throw new EMRuntimeException(ex, "failed to instantiate ARPRequestUIController");
            }
        }
    }

    @Override
    public boolean isControllerListEmpty() {
        // Returns true both before the list is built and when it was built but ended up empty
        // after the null entries were removed.
        if (TRSControllerList != null)
            return TRSControllerList.isEmpty();
        else
            return true;
    }

    /**
     * Same lookup-then-create sequence as the ARP helper. The failed lookup is logged as info and
     * error before creation is attempted, and a failed creation is logged as fatal and rethrown
     * unchecked.
     */
    private AbisTerminationUIController getAbisTerminationRef() {
        AbisTerminationUIController myAbisTerCnt;
        try {
            myAbisTerCnt = (AbisTerminationUIController) ControllerRepository.getController(ControllerId.ABIS_TERMINATION_CONTROLLER_ID);
        } catch (EMException e1) {
            EMLogger.logInfo("AbisTerminationUIController not registered. creating new..");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            try {
                myAbisTerCnt = (AbisTerminationUIController) ControllerRepository.getCreateControllerInstance().create(
                    ControllerId.ABIS_TERMINATION_CONTROLLER_ID);
            } catch (EMException ex) {
                EMLogger.logFatal("failed to instantiate AbisTerminationUIController", ex);
                throw new EMRuntimeException(ex, "failed to instantiate AbisTerminationUIController");
            }
        }

        return myAbisTerCnt;
    }

    /**
     * Called only when mapping is enabled and the standalone online or snapshot condition holds.
     * It follows the same repository lookup, creation fallback and exception rules as the abis
     * termination helper.
     */
    private BSCAbisMappingStatusUIController getBSCAbisMappingRef() {
        BSCAbisMappingStatusUIController myBSCAbisCnt;
        try {
            myBSCAbisCnt = (BSCAbisMappingStatusUIController) ControllerRepository.getController(ControllerId.BSC_ABIS_MAPPING_STATUS_CONTROLLER_ID);
        } catch (EMException e1) {
            EMLogger.logInfo("BSCAbisMappingStatusUIController not registered. creating new..");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            try {
                myBSCAbisCnt = (BSCAbisMappingStatusUIController) ControllerRepository.getCreateControllerInstance().create(
                    ControllerId.BSC_ABIS_MAPPING_STATUS_CONTROLLER_ID);
            } catch (EMException ex) {
                EMLogger.logFatal("failed to instantiate BSCAbisMappingStatusUIController", ex);
                throw new EMRuntimeException(ex, "failed to instantiate BSCAbisMappingStatusUIController");
            }
        }

        return myBSCAbisCnt;
    }
}
