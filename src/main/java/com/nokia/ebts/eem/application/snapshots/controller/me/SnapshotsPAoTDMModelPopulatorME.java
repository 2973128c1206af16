/*
 * Populator for PAoTDM SIR models. populateView first runs the inherited population and then feeds
 * the PAoTDM transmission sections of the model to mySnapshotTransmissionPopulator one by one. The
 * model is read through a type-checked getter that throws EMException unless mySIRDataModel is a
 * PAoTDMDataModel. A model of another type therefore stops population after the inherited part has
 * already run.
 */
package com.nokia.ebts.eem.application.snapshots.controller.me;

import com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.PAoTDMDataModel;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.InterfaceLoopSettingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LCPIPCPOptionsStatusType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PAoPSNPerformanceMonitoringType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PacketAbisConfigurationDataType;
import com.nokia.ebts.eem.common.btsdata.SnapshotsUtilities;
import com.nokia.ebts.eem.common.btsdata.SnapshotsUtilitiesME;
import com.nokia.ebts.eem.common.exception.EMException;

import java.util.List;

/**
 * This class is responsible for populating views associated with control plane mode selected for SIR view
 */
public class SnapshotsPAoTDMModelPopulatorME extends SnapshotsSIRModelPopulatorME {
	
	/**
	 * Class constructor
	 */
	public SnapshotsPAoTDMModelPopulatorME(){
		super();
	}
	
	/**
	 * Class constructor
	 * @param mySnapshotsModelPopulatorBuilder Populator object builder
	 */
	public SnapshotsPAoTDMModelPopulatorME(final ISnapshotsModelPopulatorBuilder mySnapshotsModelPopulatorBuilder, final ISnapshotsSIRModelPopulatorMEBuilder myISnapshotsSIRModelPopulatorMEBuilder) {
		super(mySnapshotsModelPopulatorBuilder,myISnapshotsSIRModelPopulatorMEBuilder);
	}
	
	/**
	 *  Getter method
	 * @return SIR data model
	 */
	public PAoTDMDataModel getSIRDataModelMEPAoTDMType() throws EMException {
    	// instanceof is false for null as well, so a missing model also ends in the exception
    	// rather than a null return.
    	if (this.mySIRDataModel instanceof PAoTDMDataModel){
    		return (PAoTDMDataModel) this.mySIRDataModel;
    	}else{ 
    		throw new EMException("SIRDataModel is not instance of PAoTDMDataModelME.");
    	}
    }
    
	@Override
	public Class<?>[] getPIUModeClassesPattern()
	{
        // Overrides the inherited class pattern with the PAoTDM set from SnapshotsUtilitiesME.
        return SnapshotsUtilitiesME.getSIRPropertiesPAoTDM();
    }
	
	@Override
    protected void populateView() throws EMException {
		// The inherited population must complete first; the transmission sections are added only
		// if it returns without throwing.
		super.populateView();
		populateViewForTransmission();
    }
		
	private void populateViewForTransmission() throws EMException{
		// The model is type-checked and cast once, then reused for every section below.
		final PAoTDMDataModel myPAoTDMDataModelMEType = this.getSIRDataModelMEPAoTDMType();
		mySnapshotTransmissionPopulator.populateLineInterface(myPAoTDMDataModelMEType.getLineInterfaceSettings());
		
		final PAoPSNPerformanceMonitoringType myPAoPSNPerformanceMonitoringType = myPAoTDMDataModelMEType.getPAoPSNPerformanceMonitoring();			
		mySnapshotTransmissionPopulator.populatePAoPSNPerformanceMonitoring(myPAoPSNPerformanceMonitoringType);
		
		final LCPIPCPOptionsStatusType myLCPIPCPOptionsStatusType = myPAoTDMDataModelMEType.getLCPIPCPOptionsStatus();
		mySnapshotTransmissionPopulator.populateLCPIPCPOptionsStatus(myLCPIPCPOptionsStatusType);
			
		final List<InterfaceLoopSettingType> myIFLoopSetting = myPAoTDMDataModelMEType.getInterfaceLoopSetting();
		mySnapshotTransmissionPopulator.populateInterfaceLoops(myIFLoopSetting);
		
		// This one configuration object feeds three calls below; if it is null, the PPP bundle
		// status lookup throws a NullPointerException before any of them runs.
		PacketAbisConfigurationDataType mPacketAbisConfigurationData = myPAoTDMDataModelMEType.getPacketAbisConfigurationData();
		
		// The PPP bundle status goes to a static SnapshotsUtilities setter before the packet Abis
		// configuration itself is populated.
		SnapshotsUtilities.setPPPStatusData(mPacketAbisConfigurationData.getPPPBundleStatus());
		mySnapshotTransmissionPopulator.populatePAConfigurationData_PAoTDM(mPacketAbisConfigurationData);
		
		mySnapshotTransmissionPopulator.populateSynchronization(myPAoTDMDataModelMEType.getSynchronizationProperties());
		
		mySnapshotTransmissionPopulator.populateUserAndControlPlane(mPacketAbisConfigurationData);
		
		// Q1 management properties are optional: when absent only this section is skipped, while
		// every other section here is passed on without a null check.
		if(myPAoTDMDataModelMEType.getQ1ManagementProperties()!=null){
			mySnapshotTransmissionPopulator.populateQ1_RemotePortSetting(myPAoTDMDataModelMEType.getQ1ManagementProperties());
		}
		
		//SCF Mechanism
		mySnapshotTransmissionPopulator.populateConfigurationData(myPAoTDMDataModelMEType.getConfigurationData());		
		
		//populate Network Plane Resiliency Transmission UI 
		mySnapshotTransmissionPopulator.populateNWResileincyDataForNetworkPlaneSetting(myPAoTDMDataModelMEType.getNWResiliencyProperties());
	}
}
