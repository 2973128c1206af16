/*
 * Populator for PWE SIR models. populateView runs the inherited population and then passes each
 * PWE transmission section of the model to mySnapshotTransmissionPopulator. Every section reads
 * the model again through getSIRDataModelMEPWEType, which throws EMException unless mySIRDataModel
 * is a PWEDataModel.
 */
package com.nokia.ebts.eem.application.snapshots.controller.me;

import com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.PWEDataModel;
import com.nokia.ebts.eem.common.btsdata.SnapshotsUtilitiesME;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * This class is responsible for populating views associated with control plane mode selected for SIR view
 */
public class SnapshotsPWEModelPopulatorME extends SnapshotsSIRModelPopulatorME {
	
	/**
	 * Class constructor
	 */
	public SnapshotsPWEModelPopulatorME(){
		super();
	}
	
	/**
	 * Class constructor
	 * @param mySnapshotsModelPopulatorBuilder Populator object builder
	 */
	public SnapshotsPWEModelPopulatorME(final ISnapshotsModelPopulatorBuilder mySnapshotsModelPopulatorBuilder,final ISnapshotsSIRModelPopulatorMEBuilder myISnapshotsSIRModelPopulatorMEBuilder) {
		super(mySnapshotsModelPopulatorBuilder,myISnapshotsSIRModelPopulatorMEBuilder);
	}
	
    /**
	 *  Getter method
	 * @return SIR data model value
	 * @throws EMException if the SIR data model is not a PWE data model
	 */
	public PWEDataModel getSIRDataModelMEPWEType() throws EMException {   				
		// instanceof is false for null too, so an unset model also throws here.
		if (this.mySIRDataModel instanceof PWEDataModel){
    		return (PWEDataModel) this.mySIRDataModel;
    	}else{
    		throw new EMException("SIRDataModel is not instance of PWEDataModelME.");
    		}
    }
    
	@Override
	public Class<?>[] getPIUModeClassesPattern()
	{
        // Overrides the inherited class pattern with the PWE set from SnapshotsUtilitiesME.
        return SnapshotsUtilitiesME.getSIRPropertiesPWE();
    }
	
	@Override
    protected void populateView() throws EMException {
		// The inherited population runs first; the transmission sections follow only if it returns
		// without throwing.
		super.populateView();
		populateViewForTransmission();
    }
		
	private void populateViewForTransmission() throws EMException{
		// The typed getter is called again for each of the nine sections, repeating the type check
		// each time. A model of the wrong type throws on this first call, before any section is
		// populated; no section value is null-checked here.
		this.mySnapshotTransmissionPopulator.populatePWEPerformanceMonitoring(
				getSIRDataModelMEPWEType().getPWEPerformanceMonitoring());
		this.mySnapshotTransmissionPopulator.populateARPRequest(
				getSIRDataModelMEPWEType().getARPData());
		this.mySnapshotTransmissionPopulator.populateInterfaceLoops(
				getSIRDataModelMEPWEType().getInterfaceLoopSetting());
		this.mySnapshotTransmissionPopulator.populateSFPProperties(
				getSIRDataModelMEPWEType().getSFPProperties());
		this.mySnapshotTransmissionPopulator.populateEthernet_OAM_PWE(
				getSIRDataModelMEPWEType().getEthernetOAM());
		this.mySnapshotTransmissionPopulator.populateSynchronization(getSIRDataModelMEPWEType().getSynchronizationProperties());
		this.mySnapshotTransmissionPopulator.populateEthernetSetting(getSIRDataModelMEPWEType().getEthernetSettings());
		this.mySnapshotTransmissionPopulator.populateRingInformation(getSIRDataModelMEPWEType().getRingSetupInformation());
		//SCF Mechanism
		this.mySnapshotTransmissionPopulator.populateConfigurationData(getSIRDataModelMEPWEType().getConfigurationData());
	}
}
