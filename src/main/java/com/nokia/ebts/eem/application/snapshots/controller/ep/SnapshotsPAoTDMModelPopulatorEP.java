/*
 * Populates the snapshot views from a PAoTDM SIR data model: populateView runs the superclass
 * population first and then forwards nine parts of the model to the transmission populator. Every
 * access to the model goes through a checked cast that throws EMException when the stored model is
 * not a PAoTDMDataModel. The populator must therefore be given that type before populateView runs.
 */
package com.nokia.ebts.eem.application.snapshots.controller.ep;

import com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.PAoTDMDataModel;
import com.nokia.ebts.eem.common.btsdata.SnapshotsUtilitiesEP;
import com.nokia.ebts.eem.common.exception.EMException;

public class SnapshotsPAoTDMModelPopulatorEP extends SnapshotsSIRModelPopulatorEP{
    
    public SnapshotsPAoTDMModelPopulatorEP() {
        super();
    }
    
    public SnapshotsPAoTDMModelPopulatorEP(ISnapshotsModelPopulatorBuilder aISnapshotsModelPopulatorBuilder, ISnapshotsSIRModelPopulatorEPBuilder aISnapshotsSIRModelPopulatorEPBuilder) {
        super(aISnapshotsModelPopulatorBuilder, aISnapshotsSIRModelPopulatorEPBuilder);
    }
    /**
     * Rechecks the type on each call, so a null or differently typed mySIRDataModel fails with
     * EMException rather than a ClassCastException or NullPointerException.
     */
    public PAoTDMDataModel getSIRDataModelEPPAoTDMType() throws EMException {
        if (mySIRDataModel instanceof PAoTDMDataModel)
            return (PAoTDMDataModel) mySIRDataModel;
        else
            throw new EMException("SIRDataModel is not instance of PAoTDMDataModelEP.");
    }
    
    @Override
    public Class<?>[] getPIUModeClassesPattern() {
        return SnapshotsUtilitiesEP.getSIRPropertiesPAoTDM();
    }
    
    @Override
    protected void populateView() throws EMException {
        // The superclass pass runs first; if it throws, neither transmission nor commissioning
        // population happens.
        super.populateView();
        populateViewForTransmission();
        populateViewForCommissioning();
    }
    
    private void populateViewForCommissioning() {
    }
    
    /**
     * To load data to Transmission view
     * @throws EMException 
     */
    private void populateViewForTransmission() throws EMException {
        // The cast is repeated for each of the nine calls; the packet Abis configuration data is
        // passed twice, to populatePAConfigurationData_PAoTDM and to populateUserAndControlPlane.
        mySnapshotTransmissionPopulator.populateLineInterface(getSIRDataModelEPPAoTDMType().getLineInterfaceSettings());
        mySnapshotTransmissionPopulator.populatePAoPSNPerformanceMonitoring(getSIRDataModelEPPAoTDMType().getPAoPSNPerformanceMonitoring());
        mySnapshotTransmissionPopulator.populateLCPIPCPOptionsStatus(getSIRDataModelEPPAoTDMType().getLCPIPCPOptionsStatus());
        mySnapshotTransmissionPopulator.populateInterfaceLoops(getSIRDataModelEPPAoTDMType().getInterfaceLoopSetting());
        mySnapshotTransmissionPopulator.populateQ1_RemotePortSetting(getSIRDataModelEPPAoTDMType().getQ1ManagementProperties());
        mySnapshotTransmissionPopulator.populatePAConfigurationData_PAoTDM(getSIRDataModelEPPAoTDMType().getPacketAbisConfigurationData());
        mySnapshotTransmissionPopulator.populateSynchronization(getSIRDataModelEPPAoTDMType().getSynchronizationProperties());
        mySnapshotTransmissionPopulator.populateUserAndControlPlane(getSIRDataModelEPPAoTDMType().getPacketAbisConfigurationData());
        mySnapshotTransmissionPopulator.populateConfigurationData(getSIRDataModelEPPAoTDMType().getConfigurationData());
    }

    
}
