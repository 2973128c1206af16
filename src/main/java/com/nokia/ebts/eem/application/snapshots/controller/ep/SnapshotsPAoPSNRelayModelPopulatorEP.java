/*
 * Fills the PAoPSN Relay snapshot view from the data model held by the inherited SIR populator.
 * populateView runs the inherited population first, then the Transmission Tab steps, then the
 * certificate-management step. Each transmission step fetches one section through
 * getSIRDataModelEPPAoPSNRelayType, which checks and casts the shared mySIRDataModel, and passes
 * it to the shared transmission populator. Compared with the PAoPSN populator, the transmission
 * steps here also include line interface settings and interface loop settings.
 * getPIUModeClassesPattern returns the PAoPSN Relay property class pattern from
 * SnapshotsUtilitiesEP.
 */
package com.nokia.ebts.eem.application.snapshots.controller.ep;

import com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.PAoPSNRelayDataModel;
import com.nokia.ebts.eem.common.btsdata.SnapshotsUtilitiesEP;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * This class is responsible for populating PAoPSN Relay data Model into
 * PAoPSN Relay view.
 * 
 */

public class SnapshotsPAoPSNRelayModelPopulatorEP extends
        SnapshotsSIRModelPopulatorEP {

    /**
     * Both constructors only delegate to the superclass.
     */
    public SnapshotsPAoPSNRelayModelPopulatorEP() {
        super();
    }

    public SnapshotsPAoPSNRelayModelPopulatorEP(
            ISnapshotsModelPopulatorBuilder snapshotsModelPopulatorBuilder,
            ISnapshotsSIRModelPopulatorEPBuilder snapshotsSIRModelPopulatorBuilder) {
        super(snapshotsModelPopulatorBuilder, snapshotsSIRModelPopulatorBuilder);
    }

    /**
     * Returns the inherited model narrowed to PAoPSNRelayDataModel. A null model fails the
     * instanceof test too, so it throws EMException instead of returning null.
     */
    public PAoPSNRelayDataModel getSIRDataModelEPPAoPSNRelayType() throws EMException {
        if (mySIRDataModel instanceof PAoPSNRelayDataModel) {
            return (PAoPSNRelayDataModel) mySIRDataModel;
        } else {
            throw new EMException(
                    "SIRDataModel is not instance of PAoPSNRelayDataModelEP.");
        }
    }

    /**
     * The returned class array is taken from SnapshotsUtilitiesEP as is, and it selects the Relay
     * variant rather than the plain PAoPSN one.
     */
    @Override
    public Class<?>[] getPIUModeClassesPattern() {

        return SnapshotsUtilitiesEP.getSIRPropertiesPAoPSNRelay();
    }

    @Override
    protected void populateView() throws EMException {

        /** This method is responsible for populating View, specific for SIR PAoPSN Relay. */

        super.populateView();

        // The inherited population runs before these steps. An EMException thrown here stops the
        // method, so certificate management is then not populated.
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
     * Each getter call re-checks the model type. With a model of the wrong type, the first call
     * throws while its argument is being evaluated, so no Transmission Tab value is filled at all.
     */
    private void populateViewForTransmission() throws EMException {

        /**
         * This method will populate values related to Transmission Tab.
         * (e.g. Performance Monitoring, ARP)
         */

        mySnapshotTransmissionPopulator
                .populateLineInterface(getSIRDataModelEPPAoPSNRelayType()
                        .getLineInterfaceSettings());

        mySnapshotTransmissionPopulator
                .populatePAoPSNPerformanceMonitoring(getSIRDataModelEPPAoPSNRelayType()
                        .getPAoPSNPerformanceMonitoring());

        mySnapshotTransmissionPopulator.populateARPRequest(getSIRDataModelEPPAoPSNRelayType()
                .getARPData());
        mySnapshotTransmissionPopulator
                .populateInterfaceLoops(getSIRDataModelEPPAoPSNRelayType()
                        .getInterfaceLoopSetting());
        mySnapshotTransmissionPopulator
                .populateSFPProperties(getSIRDataModelEPPAoPSNRelayType()
                        .getSFPProperties());
        mySnapshotTransmissionPopulator
                .populateEthernet_OAM_PAoPSN(getSIRDataModelEPPAoPSNRelayType()
                        .getEthernetOAM());

        mySnapshotTransmissionPopulator
                .populatePAConfigurationData_PAoPSN(getSIRDataModelEPPAoPSNRelayType()
                        .getPacketAbisConfigurationData());

        mySnapshotTransmissionPopulator
                .populateSynchronization(getSIRDataModelEPPAoPSNRelayType()
                        .getSynchronizationProperties());
        // The Packet Abis configuration data already passed to populatePAConfigurationData_PAoPSN
        // is reused here for the user and control plane values.
        mySnapshotTransmissionPopulator
        .populateUserAndControlPlane(getSIRDataModelEPPAoPSNRelayType().getPacketAbisConfigurationData());
        
        mySnapshotTransmissionPopulator
        .populateEthernetSetting(getSIRDataModelEPPAoPSNRelayType().getEthernetSettings());
        
        mySnapshotTransmissionPopulator
        .populateRingInformation(getSIRDataModelEPPAoPSNRelayType().getRingSetupInformation());
        
        mySnapshotTransmissionPopulator
        .populateConfigurationData(getSIRDataModelEPPAoPSNRelayType().getConfigurationData());
        
        mySnapshotTransmissionPopulator
		.populateIPSecParameters(getSIRDataModelEPPAoPSNRelayType().getIPSecParameters());
    }

}
