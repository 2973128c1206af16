/*
 * Fills the PWE snapshot view from the data model held by the inherited SIR populator.
 * populateView runs the inherited population first, then the Transmission Tab steps. The
 * commissioning step that follows is empty. Each transmission step reads one section through
 * getSIRDataModelEPPWEType, which checks and casts the shared mySIRDataModel. Unlike the PAoPSN
 * populators, this one uses PWE-specific performance monitoring and Ethernet OAM methods and has
 * no Packet Abis, user plane, control plane or IPSec steps.
 */
package com.nokia.ebts.eem.application.snapshots.controller.ep;

import com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.PWEDataModel;
import com.nokia.ebts.eem.common.btsdata.SnapshotsUtilitiesEP;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * This class is responsible for populating PWE data Model into PWE view.
 * 
 */

public class SnapshotsPWEModelPopulatorEP extends
        SnapshotsSIRModelPopulatorEP {

    public SnapshotsPWEModelPopulatorEP() {
        super();
    }

    public SnapshotsPWEModelPopulatorEP(
            ISnapshotsModelPopulatorBuilder snapshotsModelPopulatorBuilder,
            ISnapshotsSIRModelPopulatorEPBuilder snapshotsSIRModelPopulatorBuilder) {
        super(snapshotsModelPopulatorBuilder, snapshotsSIRModelPopulatorBuilder);
    }

    /**
     * Returns the inherited model narrowed to PWEDataModel. A null model also fails the instanceof
     * test, so it throws EMException rather than returning null.
     */
    public PWEDataModel getSIRDataModelEPPWEType() throws EMException {
        if (mySIRDataModel instanceof PWEDataModel) {
            return (PWEDataModel) mySIRDataModel;
        } else {
            throw new EMException("SIRDataModel is not instance of PWEDataModelEP.");
        }
    }

    @Override
    public Class<?>[] getPIUModeClassesPattern() {

        return SnapshotsUtilitiesEP.getSIRPropertiesPWE();
    }

    @Override
    protected void populateView() throws EMException {

        /** This method is responsible for populating View, specific for SIR PWE. */

        super.populateView();

        // The transmission steps run after the inherited population. An EMException from them ends
        // populateView.
        populateViewForTransmission();

        populateViewForCommissioning();

    }

    /**
     * Empty, so calling it from populateView adds no certificate-management or other Commissioning
     * Tab values for PWE.
     */
    private void populateViewForCommissioning() {

        /**
         * No Commissioning Tab values are populated for PWE.
         */
    }

    /**
     * The model type is checked on each getter call. If it is not a PWEDataModel, the first call
     * throws before anything is passed on, and no Transmission Tab value is filled.
     */
    private void populateViewForTransmission() throws EMException {

        /**
         * This method will populate values related to Transmission Tab.
         * (e.g. Performance Monitoring, ARP)
         */

        mySnapshotTransmissionPopulator
                .populatePWEPerformanceMonitoring(getSIRDataModelEPPWEType()
                        .getPWEPerformanceMonitoring());
        mySnapshotTransmissionPopulator.populateARPRequest(getSIRDataModelEPPWEType()
                .getARPData());
        mySnapshotTransmissionPopulator
                .populateInterfaceLoops(getSIRDataModelEPPWEType()
                        .getInterfaceLoopSetting());
        mySnapshotTransmissionPopulator
                .populateSFPProperties(getSIRDataModelEPPWEType()
                        .getSFPProperties());
        // The PWE variant of the Ethernet OAM population is called here, not the PAoPSN one.
        mySnapshotTransmissionPopulator
                .populateEthernet_OAM_PWE(getSIRDataModelEPPWEType()
                        .getEthernetOAM());

        mySnapshotTransmissionPopulator
                .populateSynchronization(getSIRDataModelEPPWEType().getSynchronizationProperties());
        
        mySnapshotTransmissionPopulator
        .populateEthernetSetting(getSIRDataModelEPPWEType().getEthernetSettings());
        
        mySnapshotTransmissionPopulator
        .populateRingInformation(getSIRDataModelEPPWEType().getRingSetupInformation());
        
        mySnapshotTransmissionPopulator
        .populateConfigurationData(getSIRDataModelEPPWEType().getConfigurationData());
    }

}
