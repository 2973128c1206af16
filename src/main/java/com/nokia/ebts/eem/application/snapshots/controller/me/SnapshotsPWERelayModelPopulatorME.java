/*
 * Populates snapshot views from a PWERelayDataModel. It reuses the base ME SIR populator, then
 * passes ten sections of the relay model, in a fixed order, to the inherited transmission
 * populator.
 */
package com.nokia.ebts.eem.application.snapshots.controller.me;

import com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.PWERelayDataModel;
import com.nokia.ebts.eem.common.btsdata.SnapshotsUtilitiesME;
import com.nokia.ebts.eem.common.exception.EMException;

public class SnapshotsPWERelayModelPopulatorME extends SnapshotsSIRModelPopulatorME {
	
	public SnapshotsPWERelayModelPopulatorME() {
		super();
	}
	
	/**
	 * Passes both builders to the base class, which keeps them.
	 */
	public SnapshotsPWERelayModelPopulatorME(ISnapshotsModelPopulatorBuilder mySnapshotsModelPopulatorBuilder,ISnapshotsSIRModelPopulatorMEBuilder myISnapshotsSIRModelPopulatorMEBuilder) {
		super(mySnapshotsModelPopulatorBuilder,myISnapshotsSIRModelPopulatorMEBuilder);		
	}
	
	/**
	 * Returns the stored SIR data model cast to PWERelayDataModel. A null model, or a model of any
	 * other type, fails the instanceof test and raises EMException, which every transmission step
	 * below propagates.
	 */
	public PWERelayDataModel getSIRDataModelMEPWERelayType() throws EMException {		
		if(mySIRDataModel instanceof PWERelayDataModel)		{
			return (PWERelayDataModel)mySIRDataModel;
		}else{
			throw new EMException("SIRDataModel is not instance of PWERelayDataModelME.");
		}
	}

    @Override
    public Class<?>[] getPIUModeClassesPattern() {
        // The class pattern comes from a static table in SnapshotsUtilitiesME.
        return SnapshotsUtilitiesME.getSIRPropertiesPWERelay();
    }

    @Override
    protected void populateView() throws EMException {
        super.populateView();
        populateViewForTransmission();
    }
	
	private void populateViewForTransmission() throws EMException{
		
		// Each step fetches the typed model again, so a model of the wrong type throws at this
		// first call, before any section reaches the populator; the remaining calls run in the
		// order written.
		mySnapshotTransmissionPopulator.populateLineInterface(getSIRDataModelMEPWERelayType().getLineInterfaceSettings());
		
		mySnapshotTransmissionPopulator.populatePWEPerformanceMonitoring(getSIRDataModelMEPWERelayType().getPWEPerformanceMonitoring());

		mySnapshotTransmissionPopulator.populateARPRequest(getSIRDataModelMEPWERelayType().getARPData());
		
		mySnapshotTransmissionPopulator.populateInterfaceLoops(getSIRDataModelMEPWERelayType().getInterfaceLoopSetting());
		
		mySnapshotTransmissionPopulator.populateSFPProperties(getSIRDataModelMEPWERelayType().getSFPProperties());

		mySnapshotTransmissionPopulator.populateEthernet_OAM_PWE(getSIRDataModelMEPWERelayType().getEthernetOAM());
		
		mySnapshotTransmissionPopulator.populateSynchronization(getSIRDataModelMEPWERelayType().getSynchronizationProperties());		
		
		mySnapshotTransmissionPopulator.populateEthernetSetting(getSIRDataModelMEPWERelayType().getEthernetSettings());
		
		mySnapshotTransmissionPopulator.populateRingInformation(getSIRDataModelMEPWERelayType().getRingSetupInformation());

		mySnapshotTransmissionPopulator.populateConfigurationData(getSIRDataModelMEPWERelayType().getConfigurationData());
		
	}

}
