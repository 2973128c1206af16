/*
 * Fills the snapshot view for a PAoPSN relay SIR data model. populateView first runs the
 * superclass population. It then pushes each transmission section of the model into the
 * transmission populator and finally asks the commissioning populator for certificate management.
 * Every transmission step re-reads the model through a checked cast that throws EMException, so a
 * wrong model type stops the sequence before commissioning runs.
 */
package com.nokia.ebts.eem.application.snapshots.controller.me;

import com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.PAoPSNRelayDataModel;
import com.nokia.ebts.eem.common.btsdata.SnapshotsUtilitiesME;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

/**
 * Relies on inherited mySIRDataModel and populator fields, which must be set before populateView
 * is called.
 */
public class SnapshotsPAoPSNRelayModelPopulatorME extends SnapshotsSIRModelPopulatorME {

	/**
	 * Instantiates a new SIR model populator without builders.
	 */
	public SnapshotsPAoPSNRelayModelPopulatorME() {
	
	}

    /**
     * A null or differently typed model fails the instanceof test and raises EMException rather
     * than a ClassCastException.
     */
    public PAoPSNRelayDataModel getSIRDataModelMEPAoPSNRelayType() throws EMException {
        if (mySIRDataModel instanceof PAoPSNRelayDataModel) {
            return (PAoPSNRelayDataModel) mySIRDataModel;
        }
        else {
            throw new EMException("SIRDataModel is not instance of " + "PAoPSNRelayDataModelME.");
        }
    }

    /**
     * Hands both builders to the superclass, which supplies the populators used below.
     */
    public SnapshotsPAoPSNRelayModelPopulatorME(
            ISnapshotsModelPopulatorBuilder mySnapshotsModelPopulatorBuilder,
            ISnapshotsSIRModelPopulatorMEBuilder myISnapshotsSIRModelPopulatorMEBuilder) {
        super(mySnapshotsModelPopulatorBuilder,myISnapshotsSIRModelPopulatorMEBuilder);
    }

    /**
     * Overrides the pattern with the relay-specific class list from SnapshotsUtilitiesME.
     */
    @Override
	public Class<?>[] getPIUModeClassesPattern() {

		return SnapshotsUtilitiesME.getSIRPropertiesPAoPSNRelay();
	}
	
	/**
	 * Superclass population runs first; an EMException from the transmission step skips
	 * commissioning entirely.
	 */
	@Override
    protected void populateView() throws EMException {

        super.populateView();
        populateViewForTransmission();
        populateViewForCommissioning();
    }

    private void populateViewForCommissioning() {
        // Passes no model data; it only triggers certificate management population.
        mySnapshotCommissioningPopulator.populateCertificateManageMent();
    }
	
	/**
	 * Populate Transmission related data .
     *
	 * @throws EMException
	 */
	private void populateViewForTransmission() throws EMException {

		// Each call repeats the type check, so the model is validated once per section.
		mySnapshotTransmissionPopulator.populateLineInterface(this.getSIRDataModelMEPAoPSNRelayType()
				.getLineInterfaceSettings());

		mySnapshotTransmissionPopulator.populatePAoPSNPerformanceMonitoring(this.getSIRDataModelMEPAoPSNRelayType()
				.getPAoPSNPerformanceMonitoring());

		mySnapshotTransmissionPopulator.populateARPRequest(this.getSIRDataModelMEPAoPSNRelayType().getARPData());

		mySnapshotTransmissionPopulator.populateInterfaceLoops(this.getSIRDataModelMEPAoPSNRelayType()
				.getInterfaceLoopSetting());

		mySnapshotTransmissionPopulator.populateSFPProperties(this.getSIRDataModelMEPAoPSNRelayType()
				.getSFPProperties());

		mySnapshotTransmissionPopulator.populateEthernet_OAM_PAoPSN(this.getSIRDataModelMEPAoPSNRelayType()
				.getEthernetOAM());

		mySnapshotTransmissionPopulator.populatePAConfigurationData_PAoPSN(this.getSIRDataModelMEPAoPSNRelayType()
				.getPacketAbisConfigurationData());

		mySnapshotTransmissionPopulator.populateSynchronization(this.getSIRDataModelMEPAoPSNRelayType()
				.getSynchronizationProperties());

		// The same packet Abis configuration data is also passed to
		// populatePAConfigurationData_PAoPSN above, feeding two views.
		mySnapshotTransmissionPopulator.populateUserAndControlPlane(this.getSIRDataModelMEPAoPSNRelayType()
				.getPacketAbisConfigurationData());

		mySnapshotTransmissionPopulator.populateEthernetSetting(this.getSIRDataModelMEPAoPSNRelayType()
				.getEthernetSettings());

		mySnapshotTransmissionPopulator.populateRingInformation(this.getSIRDataModelMEPAoPSNRelayType()
				.getRingSetupInformation());

		mySnapshotTransmissionPopulator.populateConfigurationData(this.getSIRDataModelMEPAoPSNRelayType()
				.getConfigurationData());

		mySnapshotTransmissionPopulator.populateIPSecParameters(this.getSIRDataModelMEPAoPSNRelayType()
				.getIPSecParameters());
		
	    mySnapshotTransmissionPopulator.populateSSEPlane(this.getSIRDataModelMEPAoPSNRelayType()
				.getSSEPlaneData());

		// ACM certificate data is pushed only when the feature is supported; otherwise that
		// section is left untouched.
		if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.ACM)) {
			mySnapshotTransmissionPopulator.populateACMData(this.getSIRDataModelMEPAoPSNRelayType().getCertificateManagementProperties());
		}
	}
}
