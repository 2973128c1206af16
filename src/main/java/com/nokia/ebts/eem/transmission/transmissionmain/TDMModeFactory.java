/*
 * Builds, on the first request, the ordered list of transmission controllers for TDM mode, then
 * returns that same list on every later call. Which controllers go in depends on the context type
 * and EMState given on that first call and on the abis mapping flag fixed at construction; later
 * arguments are ignored. Some instances are shared: the abis protection controller goes into the
 * traffic and cross-connection controllers, the Q1 management controller into synchronization, and
 * the physical settings controller into its TDM counterpart. Abis termination and BSC abis mapping
 * status controllers are looked up in ControllerRepository and created there when lookup fails.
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
import com.nokia.ebts.eem.transmission.abisprotection.AbisProtectionUIController;
import com.nokia.ebts.eem.transmission.abistermination.AbisTerminationUIController;
import com.nokia.ebts.eem.transmission.bscabismappingstatus.control.BSCAbisMappingStatusUIController;
import com.nokia.ebts.eem.transmission.crossconnection.CrossConnMainController;
import com.nokia.ebts.eem.transmission.interfaceloop.InterfaceLoopUIController;
import com.nokia.ebts.eem.transmission.lineinterface.LineInterfaceUIController;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDMMainPerformanceMonitoringUIController;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsTDMController;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsUIController;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsUIControllerFactory;
import com.nokia.ebts.eem.transmission.q1management.Q1ManagementUIController;
import com.nokia.ebts.eem.transmission.synchronization.SynchronizationUIController;
import com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController;
import com.nokia.ebts.eem.transmission.util.ContextType;

import java.util.ArrayList;
import java.util.List;

public class TDMModeFactory implements TRSModeInterface {

    // Built once on the first call to getControllerList and reused afterwards
    List<ControllerInterface> trsControllerList= null;
    /**
     * Set only by the constructor. When true, the traffic controller is left out and, in the
     * online-standalone or snapshot case, the BSC abis mapping status controller is added.
     */
    boolean isAbisMappingEnabled = false;
    
    TDMModeFactory(boolean isAbisMapping) {
        isAbisMappingEnabled = isAbisMapping;
    }
    
	@Override
	public List<ControllerInterface> getControllerList(EMState myState, ContextType myContextType) {
		// The list is built only while still null, so the state and context passed on the first
		// call decide its contents for good.
		if(trsControllerList == null) {
			trsControllerList = new ArrayList<ControllerInterface>();
			
			// Piu Properties.
			//  add for only LAUNCHED_STANDALONE & Online || Snapshot
			if( (myContextType == ContextType.LAUNCHED_STANDALONE 
					&& ((myState == EMState.LOCALLY_ONLINE || myState == EMState.REMOTELY_ONLINE)))
					|| (myState == EMState.SNAPSHOT)){
				// Added when standalone and either locally or remotely online, or in SNAPSHOT for
				// any context; for example commissioning with SNAPSHOT still adds it, while
				// standalone offline does not.
				trsControllerList.add((PIUPropertiesUIController)InstanceCreator.createInstance(PIUPropertiesUIController.class.getName()));
			}
			
		
			// These controllers are created whether or not they end up in the list; abisTerCntRef
			// and abisProtectionRef are needed as constructor arguments of the traffic controller.
			PhysicalIFSettingsUIController physicalIFSettingsCntRef = new PhysicalIFSettingsUIControllerFactory().getPhysicalIFSettingsUIController(myContextType);
			AbisProtectionUIController abisProtectionRef = (AbisProtectionUIController)InstanceCreator
					.createInstance(AbisProtectionUIController.class.getName(), new Object[]{myContextType});
			Q1ManagementUIController q1ManagementRef = (Q1ManagementUIController)InstanceCreator
					.createInstance(Q1ManagementUIController.class.getName(), new Object[]{myContextType});
			AbisTerminationUIController abisTerCntRef = getAbisTerminationRef();
			// The explicit Class array gives the constructor parameter types to InstanceCreator,
			// matching the declared types of the three arguments.
			TrafficUIController trafficCntRef = (TrafficUIController)InstanceCreator.createInstance(TrafficUIController.class.getName(), 
					new Object[]{myContextType, abisProtectionRef, abisTerCntRef}, 
					new Class[]{ContextType.class, AbisProtectionUIController.class, AbisTerminationUIController.class} );
			
			
			// Add order is the list order seen by callers.
			trsControllerList.add(physicalIFSettingsCntRef);
			trsControllerList.add((PhysicalIFSettingsTDMController)InstanceCreator
					.createInstance(PhysicalIFSettingsTDMController.class.getName(), 
							new Object[]{physicalIFSettingsCntRef}, new Class[]{PhysicalIFSettingsUIController.class}));
			trsControllerList.add((LineInterfaceUIController)InstanceCreator.createInstance
						(LineInterfaceUIController.class.getName(),new Object[]{myContextType}));
			
			trsControllerList.add((SynchronizationUIController)InstanceCreator
						.createInstance(SynchronizationUIController.class.getName(), new Object[]{myContextType, q1ManagementRef}, 
						new Class[]{ContextType.class, Q1ManagementUIController.class}));
			
			trsControllerList.add(q1ManagementRef);
			
			trsControllerList.add((CrossConnMainController)InstanceCreator
					.createInstance(CrossConnMainController.class.getName(), new Object[]{myContextType, abisProtectionRef}, 
							new Class[]{ContextType.class, AbisProtectionUIController.class}));
			
			// Abis termination is listed only in commissioning, although it is fetched or created
			// above in every context.
			if(myContextType == ContextType.LAUNCHED_IN_COMMISSIONING){
		           trsControllerList.add(abisTerCntRef);
			}
				if(!isAbisMappingEnabled) { //don't show old traffic management view when abis mapping is enabled
					trsControllerList.add(trafficCntRef);	
				}
				trsControllerList.add(abisProtectionRef);
				
			// Same condition as for the PIU properties controller above.
			if( (myContextType == ContextType.LAUNCHED_STANDALONE 
						&& (myState == EMState.LOCALLY_ONLINE|| myState == EMState.REMOTELY_ONLINE))
						|| (myState == EMState.SNAPSHOT))
				{
					trsControllerList.add((InterfaceLoopUIController)InstanceCreator.createInstance(InterfaceLoopUIController.class.getName()));
				        trsControllerList.add((TDMMainPerformanceMonitoringUIController)InstanceCreator.createInstance
				        		(TDMMainPerformanceMonitoringUIController.class.getName(), 
				                        new Object[]{myContextType}));
					if(isAbisMappingEnabled) { //add only if abis mapping isEnabled
						trsControllerList.add(getBSCAbisMappingRef());
					}		                
				}	
			// drop controllers that could not be created
			while(trsControllerList.remove(null));
		}
		
		// The same list object is returned each time, so changes a caller makes to it show up in
		// later calls.
		return trsControllerList;
	}
	
	/**
     * This method is used to get AbisTerminationCnt
     * 
     */
    private AbisTerminationUIController getAbisTerminationRef() {
        // Repository lookup comes first. On EMException it logs and asks the repository's creator
        // to build the controller; if that also fails, the error is rethrown unchecked as
        // EMRuntimeException, which propagates out of getControllerList.
        AbisTerminationUIController myAbisTerCnt = null;
        
        try {
            myAbisTerCnt = (AbisTerminationUIController)ControllerRepository.getController(ControllerId.ABIS_TERMINATION_CONTROLLER_ID);
        }
        catch (EMException e1) {
            EMLogger.logInfo("AbisTerminationUIController not registered. creating new..");
            EMLogger.logWarning(e1.getStackTrace().toString(), e1);
            try {
                myAbisTerCnt = (AbisTerminationUIController) 
                        ControllerRepository.getCreateControllerInstance().create(ControllerId.ABIS_TERMINATION_CONTROLLER_ID);
            }
            catch (EMException ex) {
                EMLogger.logFatal("failed to instantiate AbisTerminationUIController", ex);
                throw new EMRuntimeException(ex, "failed to instantiate AbisTerminationUIController");
            }
        }
        return myAbisTerCnt;
    }
    
    /**
     * This method is used to get BSCAbisMappingStatusCnt
     * 
     */
    private BSCAbisMappingStatusUIController getBSCAbisMappingRef() {
        // Same lookup-then-create pattern as getAbisTerminationRef, for the BSC abis mapping
        // status controller.
        BSCAbisMappingStatusUIController myBSCAbisCnt = null;
        
        try {
            myBSCAbisCnt = (BSCAbisMappingStatusUIController)ControllerRepository.getController(ControllerId.BSC_ABIS_MAPPING_STATUS_CONTROLLER_ID);
        }
        catch (EMException e1) {
            EMLogger.logInfo("BSCAbisMappingStatusUIController not registered. creating new..");
            EMLogger.logWarning(e1.getStackTrace().toString(), e1);
            try {
                myBSCAbisCnt = (BSCAbisMappingStatusUIController) 
                        ControllerRepository.getCreateControllerInstance().create(ControllerId.BSC_ABIS_MAPPING_STATUS_CONTROLLER_ID);
            }
            catch (EMException ex) {
                EMLogger.logFatal("failed to instantiate BSCAbisMappingStatusUIController", ex);
                throw new EMRuntimeException(ex, "failed to instantiate BSCAbisMappingStatusUIController");
            }
        }
        return myBSCAbisCnt;
    }

	@Override
	public boolean isControllerListEmpty() {
		// Reports true before getControllerList has run, otherwise whether the built list is empty
		// after nulls were removed.
		if(trsControllerList != null)
			return trsControllerList.isEmpty();
		else
			return true;
	}

}
