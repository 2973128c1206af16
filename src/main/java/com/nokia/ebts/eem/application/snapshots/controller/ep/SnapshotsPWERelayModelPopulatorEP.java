/*
 * Populates the snapshot view for a PWE relay site. After the base populator runs, it casts the
 * shared SIR data model to PWERelayDataModel and passes ten of its sections, from line interface
 * settings to configuration data, to the transmission populator in a fixed order. The cast is
 * checked again on every access, so a model of the wrong type stops population with an EMException
 * at the first transmission step. The class also supplies the PIU mode class pattern for this site
 * type from SnapshotsUtilitiesEP.
 */
package com.nokia.ebts.eem.application.snapshots.controller.ep;

import com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.PWERelayDataModel;
import com.nokia.ebts.eem.common.btsdata.SnapshotsUtilitiesEP;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * Model Populator for type PWERelay.
 */

public class SnapshotsPWERelayModelPopulatorEP extends SnapshotsSIRModelPopulatorEP
{
    /**
     * Builder-free constructor; the two-argument form below is the one that injects the builders,
     * as the tests do.
     */
    public SnapshotsPWERelayModelPopulatorEP()
    {
        super();
    }

    public SnapshotsPWERelayModelPopulatorEP(ISnapshotsModelPopulatorBuilder builder,
            ISnapshotsSIRModelPopulatorEPBuilder ifBuilder)
    {
        super(builder, ifBuilder); 
    }
    
    /**
     * To convert type from SIRDataModel to PWERelayDataModel type
     */
    public PWERelayDataModel getSIRDataModelEPPWERelayType() throws EMException
    {
        // A null model also fails instanceof, so an unset model throws the EMException here rather
        // than a NullPointerException.
        if (mySIRDataModel instanceof PWERelayDataModel)
        {   
            return (PWERelayDataModel) mySIRDataModel;              
        }
        else
        {
            throw new EMException("SIRDataModel is not instance of PWERelayDataModelEP.");
        }
    }

    @Override
    public Class<?>[] getPIUModeClassesPattern()
    {               
        // call common function in SnapshotsUtilitiesEP to init Class[]  
        return SnapshotsUtilitiesEP.getSIRPropertiesPWERelay();        
    }    

    /**
     * Base population runs first, so if it throws, no transmission section is passed on.
     */
    @Override
    protected void populateView() throws EMException
    {
        // Invoke base populator
        super.populateView();
        
        populateViewForTransmission();
        populateViewForCommissioning();
    }

    /**
     * Empty body, so this step adds nothing for PWE relay sites.
     */
    private void populateViewForCommissioning() 
    {
    }

    /**
     * Each line calls the cast helper again; the first call throws if the model is not a
     * PWERelayDataModel, before the transmission populator receives anything.
     */
    private void populateViewForTransmission() throws EMException
    {
        // for LineInterface data
        mySnapshotTransmissionPopulator.populateLineInterface(getSIRDataModelEPPWERelayType().getLineInterfaceSettings());      
        
        // for PWEPerformanceMonitoring data
        mySnapshotTransmissionPopulator.populatePWEPerformanceMonitoring(getSIRDataModelEPPWERelayType().getPWEPerformanceMonitoring());
        
        // for ARPData data
        mySnapshotTransmissionPopulator.populateARPRequest(getSIRDataModelEPPWERelayType().getARPData());  
        
        // for InterfaceLoopSetting data
        mySnapshotTransmissionPopulator.populateInterfaceLoops(getSIRDataModelEPPWERelayType().getInterfaceLoopSetting());
        
        // for SFPProperty data
        mySnapshotTransmissionPopulator.populateSFPProperties(getSIRDataModelEPPWERelayType().getSFPProperties());
        
        // for EthernetOAM data
        mySnapshotTransmissionPopulator.populateEthernet_OAM_PWE(getSIRDataModelEPPWERelayType().getEthernetOAM());
        
        // for Synchronization data
        mySnapshotTransmissionPopulator.populateSynchronization(getSIRDataModelEPPWERelayType().getSynchronizationProperties());
        
        // for Ethernet setting data
        mySnapshotTransmissionPopulator
                .populateEthernetSetting(getSIRDataModelEPPWERelayType().getEthernetSettings());
        // for ring info
        mySnapshotTransmissionPopulator
                .populateRingInformation(getSIRDataModelEPPWERelayType().getRingSetupInformation());
        
        // for configuration data
        mySnapshotTransmissionPopulator.populateConfigurationData(getSIRDataModelEPPWERelayType().getConfigurationData());                
    }   
}
