/*
 * Populates the snapshot view for PAoPSN SIR data on top of SnapshotsSIRModelPopulatorME.
 * populateView runs the superclass population, then the transmission sections, then the
 * commissioning section. Each transmission section is read from the SIR data model cast to
 * PAoPSNDataModel and handed to mySnapshotTransmissionPopulator, and ACM data is added only when
 * the ACM feature is supported. getPIUModeClassesPattern supplies the PAoPSN property classes.
 */
package com.nokia.ebts.eem.application.snapshots.controller.me;

import com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.PAoPSNDataModel;
import com.nokia.ebts.eem.common.btsdata.SnapshotsUtilitiesME;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

public class SnapshotsPAoPSNModelPopulatorME extends
		SnapshotsSIRModelPopulatorME {

	public SnapshotsPAoPSNModelPopulatorME() {
		super();
	}

	public SnapshotsPAoPSNModelPopulatorME(ISnapshotsModelPopulatorBuilder builder,
			ISnapshotsSIRModelPopulatorMEBuilder sirBuilder) {
		super(builder, sirBuilder);
	}

	public PAoPSNDataModel getSIRDataModelMEPAoPSNType()
			throws EMException {
		// instanceof is false for null, so a null mySIRDataModel also raises the checked
		// EMException rather than a NullPointerException.
		if (mySIRDataModel instanceof PAoPSNDataModel) {
			return (PAoPSNDataModel) mySIRDataModel;
		} else {
			throw new EMException(
					"SIRDataModel is not instance of PAoPSNDataModelME.");
		}
	}
	
	@Override
	public Class<?>[] getPIUModeClassesPattern() {
		return SnapshotsUtilitiesME.getSIRPropertiesPAoPSN();
	}

	@Override
	protected void populateView() throws EMException {
		// The superclass view goes first. Because transmission population can throw EMException, a
		// non-PAoPSN model stops population before the commissioning step.
		super.populateView();
		populateViewForTransmission();
		populateViewForCommissioning();
	}

	private void populateViewForCommissioning() {
		this.mySnapshotCommissioningPopulator.populateCertificateManageMent();
		
	}

	private void populateViewForTransmission() throws EMException{
		// getSIRDataModelMEPAoPSNType is evaluated before each populator call, so a wrong model
		// type throws here, before any transmission section is populated.
		mySnapshotTransmissionPopulator
		.populateLineInterface(getSIRDataModelMEPAoPSNType()
				.getLineInterfaceSettings());
		mySnapshotTransmissionPopulator
				.populatePAoPSNPerformanceMonitoring(getSIRDataModelMEPAoPSNType()
						.getPAoPSNPerformanceMonitoring());
		mySnapshotTransmissionPopulator
				.populateARPRequest(getSIRDataModelMEPAoPSNType().getARPData());
		mySnapshotTransmissionPopulator
				.populateSFPProperties(getSIRDataModelMEPAoPSNType()
						.getSFPProperties());
		mySnapshotTransmissionPopulator
				.populateEthernet_OAM_PAoPSN(getSIRDataModelMEPAoPSNType()
						.getEthernetOAM());
		// The packet Abis configuration data feeds both the PA configuration and the user and
		// control plane populators.
		mySnapshotTransmissionPopulator
				.populatePAConfigurationData_PAoPSN(getSIRDataModelMEPAoPSNType().getPacketAbisConfigurationData());
		mySnapshotTransmissionPopulator.populateSynchronization(getSIRDataModelMEPAoPSNType().getSynchronizationProperties());
		mySnapshotTransmissionPopulator.populateUserAndControlPlane(getSIRDataModelMEPAoPSNType().getPacketAbisConfigurationData());
		mySnapshotTransmissionPopulator.populateEthernetSetting(getSIRDataModelMEPAoPSNType().getEthernetSettings());
		mySnapshotTransmissionPopulator.populateRingInformation(getSIRDataModelMEPAoPSNType().getRingSetupInformation());
		mySnapshotTransmissionPopulator.populateConfigurationData(getSIRDataModelMEPAoPSNType().getConfigurationData());
		mySnapshotTransmissionPopulator.populateIPSecParameters(getSIRDataModelMEPAoPSNType().getIPSecParameters());
		mySnapshotTransmissionPopulator.populateSSEPlane((getSIRDataModelMEPAoPSNType().getSSEPlaneData()));	
		// The same NW resiliency properties populate both the network plane setting and the packet
		// Abis transport views.
		mySnapshotTransmissionPopulator.populateNWResileincyDataForNetworkPlaneSetting(getSIRDataModelMEPAoPSNType().getNWResiliencyProperties());
		mySnapshotTransmissionPopulator.populateNWResiliencyDataForPacketAbisTransport(getSIRDataModelMEPAoPSNType().getNWResiliencyProperties());
		// ACM population takes the certificate management properties and is skipped when
		// InstanceCreator reports the feature as unsupported.
		if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.ACM)) {
			mySnapshotTransmissionPopulator.populateACMData(getSIRDataModelMEPAoPSNType().getCertificateManagementProperties());
		}
	}
	
}
