/*
 * Populates the snapshot view for a TDM site. After the base populator runs, it casts the shared
 * SIR data model to TDMDataModel and passes six sections to the transmission populator in order:
 * line interface, performance monitoring, interface loops, Q1 management, synchronization and
 * configuration data. A model of another type, or none, makes the cast helper throw an EMException
 * at the first transmission step. PIU mode class patterns come from SnapshotsUtilitiesEP.
 */
package com.nokia.ebts.eem.application.snapshots.controller.ep;

import com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.TDMDataModel;
import com.nokia.ebts.eem.common.btsdata.SnapshotsUtilitiesEP;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * Model Populator for type TDM.
 */

public class SnapshotsTDMModelPopulatorEP extends SnapshotsSIRModelPopulatorEP
{
    private TDMDataModel myTDMDataModel = null;
    
    public SnapshotsTDMModelPopulatorEP()
    {
        super();
    }
    
    /**
     * To convert type from SIRDataModel to extended TDMDataModelEP
     */
    public TDMDataModel getSIRDataModelEPTDMType() throws EMException
    {
        // instanceof is false for null, so an unset model raises the EMException rather than a
        // NullPointerException.
        if (mySIRDataModel instanceof TDMDataModel)
        {   
            return (TDMDataModel) mySIRDataModel;              
        }
        else
        {
            throw new EMException("SIRDataModel is not instance of TDMDataModelEP.");
        }
    }

    public SnapshotsTDMModelPopulatorEP(ISnapshotsModelPopulatorBuilder builder,
            ISnapshotsSIRModelPopulatorEPBuilder ifBuilder)
    {
        super(builder, ifBuilder); 
    }

    @Override
    public Class<?>[] getPIUModeClassesPattern()
    {               
        // call common function in SnapshotsUtilitiesEP to init Class[]  
        return SnapshotsUtilitiesEP.getSIRPropertiesTDM();        
    }    

    /**
     * The base populator runs first; an exception there skips all TDM-specific steps.
     */
    @Override
    protected void populateView() throws EMException
    {
        // Invoke base populator
        super.populateView();
        
        populateViewForTransmission();
        populateViewForCommissioning();
    }

    private void populateViewForCommissioning() 
    {
    }

    /**
     * Unlike the PWE relay variant, this calls populatePerformanceMonitoring rather than the PWE
     * form, and Q1 remote port settings take the place of the ARP, SFP and Ethernet sections.
     */
    private void populateViewForTransmission() throws EMException
    {
        // for LineInterface data
        mySnapshotTransmissionPopulator.populateLineInterface(getSIRDataModelEPTDMType().getLineInterfaceSettings());   
        
        // for PerformanceMonitoring data
        mySnapshotTransmissionPopulator.populatePerformanceMonitoring(getSIRDataModelEPTDMType().getPerformanceMonitoring());
        
        // for InterfaceLoopSetting data
        mySnapshotTransmissionPopulator.populateInterfaceLoops(getSIRDataModelEPTDMType().getInterfaceLoopSetting());
        
        // for Q1ManagementProperties data
        mySnapshotTransmissionPopulator.populateQ1_RemotePortSetting(getSIRDataModelEPTDMType().getQ1ManagementProperties());    
        
        // for Synchronization data
        mySnapshotTransmissionPopulator.populateSynchronization(getSIRDataModelEPTDMType().getSynchronizationProperties());
        
        // for configuration data
        mySnapshotTransmissionPopulator.populateConfigurationData(getSIRDataModelEPTDMType().getConfigurationData());        
    }  
}
