/*
 * Builds the set of controllers for the Packet Abis over TDM transmission mode and caches it, so
 * only the first getControllerList call decides the contents. Which controllers are added depends
 * on the launch context, the Element Manager state and feature checks made through
 * InstanceCreator. Some controllers are created first and then handed to others that need them: Q1
 * management goes to synchronization, physical interface settings to the TDM settings controller,
 * and Abis protection to cross-connection. Entries that come back null are dropped before the list
 * is returned, and isControllerListEmpty reports on the cached list without building it.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.controller.ContainerInterface;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.transmission.abisprotection.AbisProtectionUIController;
import com.nokia.ebts.eem.transmission.crossconnection.CrossConnMainController;
import com.nokia.ebts.eem.transmission.cuplanesettings.CUPlaneSettingsUIController;
import com.nokia.ebts.eem.transmission.interfaceloop.InterfaceLoopUIController;
import com.nokia.ebts.eem.transmission.lineinterface.LineInterfaceUIController;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityUIControllerFactory;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNMainPerformanceMonitoringUIController;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsTDMController;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsUIController;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsUIControllerFactory;
import com.nokia.ebts.eem.transmission.protocolsettings.ProtocolSettingsUIController;
import com.nokia.ebts.eem.transmission.q1management.Q1ManagementUIController;
import com.nokia.ebts.eem.transmission.synchronization.SynchronizationUIController;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.controller.IPCPLCPOptionsStatusController;
import com.nokia.ebts.eem.transmissionnew.iprouting.controller.IPRoutingController;
import com.nokia.ebts.eem.transmissionnew.mplane.controller.MPlaneController;
import com.nokia.ebts.eem.transmissionnew.patransport.controller.PacketAbisTransportOverTDMUIController;
import com.nokia.ebts.eem.transmissionnew.pppbundling.controller.PPPBundlingController;
import com.nokia.ebts.eem.transmissionnew.pppconfig.controller.PPPConfigController;

import java.util.ArrayList;
import java.util.List;

/**
 * A class in transmission module
 * <p>
 * Implements the TRSModeInterface to implement a factory for the modes.
 * containing the factory method. Each different mode's controller might be available in this factory. 
 */

public class PAoTDMModeFactory implements TRSModeInterface {
	/**
	 * Stays null until the first getControllerList call fills it; every later call returns this
	 * same list object.
	 */
	List<ControllerInterface> trsControllerList = null;

	/**
	 * function which creates the controllers required for a particular mode and combines them in a list.
	 * 
	 * @param myState
	 *            hold the current state of Element Manager
	 * @param myContextType
	 *            hold the context of the  mode from which it has been opened
	 * 
	 * @return this function returns the list containing instance of the required controllers
	 */
	@Override
	public List<ControllerInterface> getControllerList(EMState myState, ContextType myContextType) {
		// Later calls skip the whole block, so the state and context passed on the first call
		// decide the contents for the life of this factory.
		if (trsControllerList == null){
			trsControllerList = new ArrayList<ControllerInterface>();
			// Because && binds tighter than ||, this reads (standalone and online) or snapshot. A
			// SNAPSHOT state therefore qualifies in any context, while LOCALLY_ONLINE qualifies
			// only when launched standalone.
			if (myContextType == ContextType.LAUNCHED_STANDALONE && ((myState == EMState.LOCALLY_ONLINE) || (myState == EMState.REMOTELY_ONLINE)) || myState == EMState.SNAPSHOT){
				trsControllerList.add((PIUPropertiesUIController)InstanceCreator.createInstance(PIUPropertiesUIController.class.getName()));
			}
			// The Q1 management controller is created ahead of its list position so the same
			// instance can be passed to SynchronizationUIController and later added to the list
			// itself.
			Q1ManagementUIController q1ManagementRef = (Q1ManagementUIController)InstanceCreator.createInstance(Q1ManagementUIController.class.getName(), 
                    new Object[] { myContextType});
			// Chosen by the factory according to the context, then added to the list and also
			// given to the TDM settings controller on the following lines.
			PhysicalIFSettingsUIController physicalIFSettingsCntRef=new PhysicalIFSettingsUIControllerFactory().getPhysicalIFSettingsUIController(myContextType);
			// Created here so cross-connection can receive it, whether or not it is later added to
			// the list on its own.
			AbisProtectionUIController abisProtectionRef=(AbisProtectionUIController)InstanceCreator.createInstance(AbisProtectionUIController.class.getName(), 
	                  new Object[] { myContextType});
			trsControllerList.add(physicalIFSettingsCntRef);
			trsControllerList.add((PhysicalIFSettingsTDMController)InstanceCreator.createInstance(PhysicalIFSettingsTDMController.class.getName(), new Object[]{physicalIFSettingsCntRef},new Class[]{PhysicalIFSettingsUIController.class}));
			trsControllerList.add((LineInterfaceUIController)InstanceCreator.createInstance(LineInterfaceUIController.class.getName(), new Object[]{myContextType}));
			trsControllerList.add((SynchronizationUIController)InstanceCreator.createInstance(SynchronizationUIController.class.getName(), new Object[]{myContextType, q1ManagementRef}, new Class[]{ContextType.class, Q1ManagementUIController.class}));
			trsControllerList.add((PacketAbisTransportOverTDMUIController)InstanceCreator.createInstance(PacketAbisTransportOverTDMUIController.class.getName(), new Object[]{myContextType}));
			// Exactly one management-plane entry is added: the container when this feature is
			// supported, otherwise an MPlaneController. That controller is built with new, so it
			// cannot be a null entry.
			if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.NETWORK_RESILIENCY_PAOTDM)){
				trsControllerList.add((ContainerInterface)InstanceCreator.createInstance(ContainerInterface.class.getName(), new Object[]{myContextType}));
			} else {
				trsControllerList.add(new MPlaneController(myContextType));
			}
			trsControllerList.add((IPRoutingController)InstanceCreator.createInstance(IPRoutingController.class.getName(), new Object[]{myContextType}));
			// Added after routing but created earlier; it is the same object the synchronization
			// controller received.
			trsControllerList.add(q1ManagementRef);

			// Cross-connection is given the same Abis protection instance that may be added near
			// the end of the list.
			trsControllerList.add((CrossConnMainController)InstanceCreator.createInstance(CrossConnMainController.class.getName(),
					new Object[] { myContextType, abisProtectionRef},new Class[]{ContextType.class, AbisProtectionUIController.class}));
			if (myContextType == ContextType.LAUNCHED_STANDALONE && (myState == EMState.LOCALLY_ONLINE || myState == EMState.REMOTELY_ONLINE) || myState == EMState.SNAPSHOT){
				trsControllerList.add((CUPlaneSettingsUIController)InstanceCreator.createInstance(CUPlaneSettingsUIController.class.getName()));
			}
			// Unlike the other gates, launching in commissioning adds protocol settings in any
			// state.
			if (myContextType == ContextType.LAUNCHED_STANDALONE && (myState == EMState.LOCALLY_ONLINE || myState == EMState.REMOTELY_ONLINE) || myContextType == ContextType.LAUNCHED_IN_COMMISSIONING || myState == EMState.SNAPSHOT) {
				trsControllerList.add((ProtocolSettingsUIController)InstanceCreator.createInstance(ProtocolSettingsUIController.class.getName(), new Object[] { myContextType}));
			}
			if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.PAoTDM_ICMP_SUPPORTED)) {
				// This controller comes from its own factory, which receives both the context and
				// the state.
				trsControllerList.add(PacketAbisSecurityUIControllerFactory.createController(myContextType, myState));
			}

			trsControllerList.add((PPPConfigController)InstanceCreator.createInstance(PPPConfigController.class.getName(), new Object[] { myContextType}));
			trsControllerList.add((PPPBundlingController)InstanceCreator.createInstance(PPPBundlingController.class.getName(), new Object[]{myContextType}));
			// The check is negated, so Abis protection is listed only when this feature is
			// reported as not supported.
			if(!InstanceCreator.isFeatureSupported(FeatureTypeEnum.PPP_BUNDLE_PROTECTION_NOT_SUPPORTED_IN_GF)){
				trsControllerList.add(abisProtectionRef);
			}
			if (myContextType == ContextType.LAUNCHED_STANDALONE && (myState == EMState.LOCALLY_ONLINE || myState == EMState.REMOTELY_ONLINE) || myState == EMState.SNAPSHOT){
				trsControllerList.add((InterfaceLoopUIController)InstanceCreator.createInstance(InterfaceLoopUIController.class.getName()));
				trsControllerList.add((PAoPSNMainPerformanceMonitoringUIController)InstanceCreator.createInstance(PAoPSNMainPerformanceMonitoringUIController.class.getName(),
					new Object[] { myContextType}));
				trsControllerList.add((IPCPLCPOptionsStatusController)InstanceCreator.createInstance(IPCPLCPOptionsStatusController.class.getName(),
					new Object[] { myContextType }));
			}

			// Drop every controller that could not be created (null entries).
			while (trsControllerList.remove(null)) { }
		}
		// The list itself is returned rather than a copy, so a caller that changes it also changes
		// what later calls return.
		return trsControllerList;
	}

	@Override
	public boolean isControllerListEmpty() {
		// Before the first build this reports empty. After the build it is true only if every
		// entry was removed.
		if (trsControllerList != null) {
			return trsControllerList.isEmpty();
		}else {
			return true;
		}
	}

}
