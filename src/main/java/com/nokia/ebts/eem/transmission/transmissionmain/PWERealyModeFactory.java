/*
 * Builds, once per factory instance, the ordered list of transmission UI controllers for one mode,
 * choosing entries by launch context (standalone or commissioning), element manager state (locally
 * or remotely online, or snapshot) and the abis-mapping flag given to the constructor. Several
 * controllers are wired together before they are listed: the physical interface settings
 * controller feeds the TDM and PWE variants, the traffic and abis termination controllers feed the
 * line interface controller, and the cross-connection controller feeds the pseudowire settings
 * controller. The ARP, BSC abis mapping status and abis termination controllers are looked up in
 * ControllerRepository and created through it when the lookup throws. Null entries are stripped
 * before the cached list is returned.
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
import com.nokia.ebts.eem.transmission.crossconnection.CrossConnMainController;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringcontroller.EthernetMonitoringControllerFactory;
import com.nokia.ebts.eem.transmission.interfaceloop.InterfaceLoopUIController;
import com.nokia.ebts.eem.transmission.lineinterface.LineInterfaceUIController;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsPWEController;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsTDMController;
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

public class PWERealyModeFactory implements TRSModeInterface{
	/**
	 * Cached result, null until the first getControllerList call; after that every call returns
	 * this same list object.
	 */
	List<ControllerInterface> TRSControllerList = null;
	/**
	 * Set only by the constructor; when false the traffic controller is listed, when true the BSC
	 * abis mapping status controller may be listed instead.
	 */
	boolean isAbisMappingEnabled = false;
	
	/**
	 * Only stores the flag; no controller is created until getControllerList runs.
	 */
	PWERealyModeFactory(boolean isAbisMapping){
		isAbisMappingEnabled = isAbisMapping;
		
	}
	/**
	 * The list is built on the first call only, so the arguments of later calls are ignored: if
	 * the first call passes LAUNCHED_IN_COMMISSIONING, a later call with LAUNCHED_STANDALONE still
	 * gets the commissioning list. The order of the add calls fixes the order of the returned
	 * list.
	 */
	public List<ControllerInterface> getControllerList(EMState myState, ContextType myContextType) {
		if (TRSControllerList == null) {
			TRSControllerList = new ArrayList<ControllerInterface>();

			// Created ahead of the other controllers because the pseudowire settings controller
			// takes it as a constructor argument; it is added to the list only after that
			// controller.
			CrossConnMainController crossConnMainCntrRef = (CrossConnMainController) InstanceCreator.createInstance(CrossConnMainController.class.getName(),
					new Object[]{myContextType});

			/**
			 * PIU properties are shown only for an online standalone node or a snapshot.
			 */
			if( ((myContextType == ContextType.LAUNCHED_STANDALONE)
						&& (myState == EMState.LOCALLY_ONLINE || myState== EMState.REMOTELY_ONLINE)) 
						|| (myState == EMState.SNAPSHOT)){
				TRSControllerList.add((PIUPropertiesUIController)InstanceCreator.createInstance(PIUPropertiesUIController.class.getName()));
			}
			
			// The factory picks the implementation from the context; this single instance is both
			// listed and handed to the TDM and PWE settings controllers below.
			PhysicalIFSettingsUIController physicalIFSettingsCntRef = new PhysicalIFSettingsUIControllerFactory().getPhysicalIFSettingsUIController(myContextType);
	
			// Fetched before the traffic and line interface controllers because both constructors
			// take it; a failed lookup and creation throws EMRuntimeException and ends the build.
			AbisTerminationUIController abisTerCntRef = getAbisTerminationRef() ;
			
			// Always created, even when abis mapping leaves it out of the list, because the line
			// interface controller needs it.
			TrafficUIController trafficCntRef = (TrafficUIController)InstanceCreator.createInstance(TrafficUIController.class.getName(),
						new Object[]{myContextType,abisTerCntRef},
						new Class[]{ContextType.class,AbisTerminationUIController.class});
				
			TRSControllerList.add(physicalIFSettingsCntRef);
			TRSControllerList.add((PhysicalIFSettingsTDMController)InstanceCreator.createInstance(PhysicalIFSettingsTDMController.class.getName(),
					new Object[] {physicalIFSettingsCntRef},
					new Class[] {PhysicalIFSettingsUIController.class}));
			TRSControllerList.add((LineInterfaceUIController)InstanceCreator.createInstance(LineInterfaceUIController.class.getName(),
					new Object[]{myContextType, trafficCntRef, abisTerCntRef},
					new Class[]{ContextType.class, TrafficUIController.class, AbisTerminationUIController.class}));
			TRSControllerList.add((PhysicalIFSettingsPWEController)InstanceCreator.createInstance(PhysicalIFSettingsPWEController.class.getName(),
						new Object[] {physicalIFSettingsCntRef},
						new Class[] {PhysicalIFSettingsUIController.class}));
			TRSControllerList.add((PWESynchronizationUIController)InstanceCreator.createInstance(
					PWESynchronizationUIController.class.getName(),
					new Object[]{myContextType}));
			TRSControllerList.add((PWETunnelSettingsUIController)InstanceCreator.createInstance(PWETunnelSettingsUIController.class.getName(),
						new Object[]{myContextType}));	
			TRSControllerList.add((PseudoWireSettingsUIController)InstanceCreator.createInstance(PseudoWireSettingsUIController.class.getName(),
						new Object[]{myContextType,crossConnMainCntrRef},
						new Class[]{ContextType.class,CrossConnMainController.class}));
			TRSControllerList.add(crossConnMainCntrRef);
			
			/**
			 * The abis termination controller is listed only in commissioning.
			 */
			if(myContextType == ContextType.LAUNCHED_IN_COMMISSIONING){
				// In other contexts this controller is still created and passed to the traffic and
				// line interface controllers, but it is not listed itself.
				TRSControllerList.add(abisTerCntRef);
			}
			
			// If the factory returns null for this context, the entry is removed by the null sweep
			// at the end.
			TRSControllerList.add(EthernetMonitoringControllerFactory.getEthernetMonitoringController(myContextType));
				// Example: with abis mapping enabled in commissioning, neither the traffic
				// controller (skipped here) nor the BSC mapping controller (the standalone-online
				// or snapshot test fails below) ends up in the list.
				if(!isAbisMappingEnabled){
					TRSControllerList.add(trafficCntRef);
				}
			
			// Same test as for PIU properties: standalone and online, or a snapshot in any
			// context.
			if(((myContextType == ContextType.LAUNCHED_STANDALONE)
					&& (myState == EMState.LOCALLY_ONLINE || myState== EMState.REMOTELY_ONLINE)) 
					|| (myState == EMState.SNAPSHOT)){
				// Looked up in the repository or created there; failure surfaces as
				// EMRuntimeException.
				TRSControllerList.add(getARPControllerRef());
				
				TRSControllerList.add((InterfaceLoopUIController)InstanceCreator.createInstance(InterfaceLoopUIController.class.getName()));
			
				TRSControllerList.add((PWEMainPerformanceMonitoringUIController)InstanceCreator.createInstance(PWEMainPerformanceMonitoringUIController.class.getName(),new Object[]{myContextType}));
			}
			
			// Wider than the previous tests: the Ethernet OAM controller is also listed in
			// commissioning, whatever the state.
			if(((myContextType == ContextType.LAUNCHED_STANDALONE)
					&& (myState == EMState.LOCALLY_ONLINE || myState== EMState.REMOTELY_ONLINE))
					|| (myContextType == ContextType.LAUNCHED_IN_COMMISSIONING) || (myState == EMState.SNAPSHOT)){
				
				
				// Unlike most entries, the factory here receives the state as well as the context.
				TRSControllerList.add((ControllerInterface)EthernetOAMControllerFactory.createController(myContextType, myState));
			}
			
			// LMP settings, QoS-aware switch and ring protection controllers are added in every
			// context and state.
			TRSControllerList.add((LMPSettingsController)InstanceCreator.createInstance(LMPSettingsController.class.getName(),
					new Object[]{myContextType}));
				TRSControllerList.add((QoSAwareEthernetSwitchController)InstanceCreator.createInstance(QoSAwareEthernetSwitchController.class.getName(),
						new Object[]{myContextType}));	
	
					TRSControllerList.add((RingProtectionUIController)InstanceCreator.createInstance(RingProtectionUIController.class.getName(),
							new Object[]{myContextType}));
			
			if(((myContextType == ContextType.LAUNCHED_STANDALONE) && (myState == EMState.LOCALLY_ONLINE || myState == EMState.REMOTELY_ONLINE)) || (myState == EMState.SNAPSHOT)){
				// Only reached for standalone-online or snapshot, so the BSC mapping controller
				// never appears in commissioning even when the flag is set.
				if(isAbisMappingEnabled){
					TRSControllerList.add(getBSCAbisMappingRef());
				}
				RingInformationUIController myRITObject = (RingInformationUIController) InstanceCreator.createInstance(RingInformationUIController.class.getName(), new Object[]{myContextType});
				TRSControllerList.add(myRITObject);
				
			}

			// drop the controllers that could not be created
			while (TRSControllerList.remove(null));

		}
		// The cached list itself is returned, so changes a caller makes to it are seen by every
		// later caller.
		return TRSControllerList;
		
	}
	
	/**
	 * Get ARP Controller ref, creating it when it is not registered yet.
	 * 
	 * @return the ARP request controller
	 */
	private ControllerInterface getARPControllerRef() {
		// The repository signals an unregistered controller by throwing EMException, which leads
		// to the creation path below.
		try {
			return ((ARPRequestUIController) ControllerRepository.getController(ControllerId.ARP_REQUEST_CONTROLLER_ID));
		} catch (EMException eme) {
			EMLogger.logError(eme.getStackTrace().toString(), eme);
			try {
				// A creation failure is wrapped in the unchecked EMRuntimeException, so
				// getControllerList declares no checked exception.
				return ((ARPRequestUIController) ControllerRepository.getCreateControllerInstance().create(ControllerId.ARP_REQUEST_CONTROLLER_ID));
			} catch (EMException ex) {
				EMLogger.logFatal("failed to instantiate ARPRequestUIController", ex);
				throw new EMRuntimeException(ex, "failed to instantiate ARPRequestUIController");
			}
		}
	}
	
	/**
	 * True both before the first build and when every created controller was null and swept out.
	 */
	public boolean isControllerListEmpty(){
		if( TRSControllerList != null ) {
			return TRSControllerList.isEmpty();
		}
		return true;
	}
	
	/**
	 * Same lookup-then-create pattern as getARPControllerRef: repository lookup first, creation on
	 * EMException, EMRuntimeException if creation also fails.
	 */
	private BSCAbisMappingStatusUIController getBSCAbisMappingRef(){
		BSCAbisMappingStatusUIController myBSCAbisCnt;
		
		try {
			myBSCAbisCnt = (BSCAbisMappingStatusUIController) ControllerRepository.getController(ControllerId.BSC_ABIS_MAPPING_STATUS_CONTROLLER_ID);
		} catch (EMException e1) {
			EMLogger.logInfo("BSCAbisMappingStatusUIController not registered. creating new..");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			
			try {
				myBSCAbisCnt = (BSCAbisMappingStatusUIController) ControllerRepository.getCreateControllerInstance()
							.create(ControllerId.BSC_ABIS_MAPPING_STATUS_CONTROLLER_ID);
			} catch (EMException ex) {
				EMLogger.logFatal("failed to instantiate AbisTerminationUIController", ex);
				throw new EMRuntimeException(ex, "failed to instantiate BSCAbisMappingStatusUIController");
			}
		}

		return myBSCAbisCnt;
	}
	
	/**
	 * Called on every build whatever the context, so a failure here aborts the build even in
	 * contexts that never list this controller.
	 */
	private AbisTerminationUIController getAbisTerminationRef(){
		AbisTerminationUIController myAbisTerCnt;
		
		try {
			myAbisTerCnt = (AbisTerminationUIController) ControllerRepository.getController(ControllerId.ABIS_TERMINATION_CONTROLLER_ID);
		} catch (EMException e1) {
			EMLogger.logInfo("AbisTerminationUIController not registered. creating new..");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			
			try {
				myAbisTerCnt = (AbisTerminationUIController) ControllerRepository.getCreateControllerInstance()
							.create(ControllerId.ABIS_TERMINATION_CONTROLLER_ID);
			} catch (EMException ex) {
				EMLogger.logFatal("failed to instantiate AbisTerminationUIController", ex);
				throw new EMRuntimeException(ex, "failed to instantiate AbisTerminationUIController");
			}
		}

		return myAbisTerCnt;
	}

}
