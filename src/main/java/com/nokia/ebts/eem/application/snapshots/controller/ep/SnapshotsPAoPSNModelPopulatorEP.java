/*
 * Fills the PAoPSN snapshot view from the data model held by the inherited SIR populator.
 * populateView runs the inherited population first, then the Transmission Tab steps, then the
 * certificate-management step. Each transmission step reads one section of the model through
 * getSIRDataModelEPPAoPSNType, which checks and casts the shared mySIRDataModel, and hands that
 * section to the shared transmission populator. getPIUModeClassesPattern supplies the PAoPSN
 * property class pattern from SnapshotsUtilitiesEP.
 */
package com.nokia.ebts.eem.application.snapshots.controller.ep;

import com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.PAoPSNDataModel;
import com.nokia.ebts.eem.common.btsdata.SnapshotsUtilitiesEP;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * This class is responsible for populating PAoPSN data Model into PAoPSN view.
 * 
 */

public class SnapshotsPAoPSNModelPopulatorEP extends
        SnapshotsSIRModelPopulatorEP {

    /**
     * Both constructors only delegate to the superclass.
     */
    public SnapshotsPAoPSNModelPopulatorEP() {
        super();
    }

    public SnapshotsPAoPSNModelPopulatorEP(
            ISnapshotsModelPopulatorBuilder snapshotsModelPopulatorBuilder,
            ISnapshotsSIRModelPopulatorEPBuilder snapshotsSIRModelPopulatorBuilder) {
        super(snapshotsModelPopulatorBuilder, snapshotsSIRModelPopulatorBuilder);
    }

    /**
     * Returns the inherited model narrowed to PAoPSNDataModel. A null model also fails the
     * instanceof test, so that case throws EMException rather than returning null.
     */
    public PAoPSNDataModel getSIRDataModelEPPAoPSNType() throws EMException {
        if (mySIRDataModel instanceof PAoPSNDataModel) {
            return (PAoPSNDataModel) mySIRDataModel;
        } else {
            throw new EMException("SIRDataModel is not instance of PAoPSNDataModelEP.");
        }
    }

    @Override
    public Class<?>[] getPIUModeClassesPattern() {

        return SnapshotsUtilitiesEP.getSIRPropertiesPAoPSN();
    }

    @Override
    protected void populateView() throws EMException {

        /** This method is responsible for populating View, specific for SIR PAoPSN. */

        super.populateView();

        // An EMException from the transmission steps ends the method before the commissioning step
        // runs.
        populateViewForTransmission();

        populateViewForCommissioning();

    }

    private void populateViewForCommissioning() {

        /**
         * This method will populate values related to Commissioning Tab.
         * (e.g. Certificate Management)
         */

        mySnapshotCommissioningPopulator.populateCertificateManageMent();

    }

    /**
     * The model is type-checked again on every getter call. If it is not a PAoPSNDataModel, the
     * first call throws before any section is passed on, so no Transmission Tab value is filled.
     */
    private void populateViewForTransmission() throws EMException {

        /**
         * This method will populate values related to Transmission Tab.
         * (e.g. Performance Monitoring, ARP)
         */

        mySnapshotTransmissionPopulator
                .populatePAoPSNPerformanceMonitoring(getSIRDataModelEPPAoPSNType()
                        .getPAoPSNPerformanceMonitoring());
        mySnapshotTransmissionPopulator.populateARPRequest(getSIRDataModelEPPAoPSNType()
                .getARPData());

        mySnapshotTransmissionPopulator
                .populateSFPProperties(getSIRDataModelEPPAoPSNType()
                        .getSFPProperties());

        mySnapshotTransmissionPopulator
                .populateEthernet_OAM_PAoPSN(getSIRDataModelEPPAoPSNType()
                        .getEthernetOAM());

        mySnapshotTransmissionPopulator
                .populatePAConfigurationData_PAoPSN(getSIRDataModelEPPAoPSNType()
                        .getPacketAbisConfigurationData());

        mySnapshotTransmissionPopulator
                .populateSynchronization(getSIRDataModelEPPAoPSNType().getSynchronizationProperties());
        
        // The same Packet Abis configuration data already given to
        // populatePAConfigurationData_PAoPSN is passed again here, this time for the user and
        // control plane values.
        mySnapshotTransmissionPopulator
        .populateUserAndControlPlane(getSIRDataModelEPPAoPSNType().getPacketAbisConfigurationData());
        
        mySnapshotTransmissionPopulator
        .populateEthernetSetting(getSIRDataModelEPPAoPSNType().getEthernetSettings());
        
        mySnapshotTransmissionPopulator
        .populateRingInformation(getSIRDataModelEPPAoPSNType().getRingSetupInformation());
        
        mySnapshotTransmissionPopulator
        .populateConfigurationData(getSIRDataModelEPPAoPSNType().getConfigurationData());
        
        mySnapshotTransmissionPopulator
		.populateIPSecParameters(getSIRDataModelEPPAoPSNType().getIPSecParameters());
    }

}
