/*
 * Declares the operations that alter the Ethernet monitoring model: marking ports as ingress or
 * egress sources and destinations, switching monitoring on or off, sending settings to and
 * fetching configuration from the transmission side, moving data to and from the SCF model, and
 * updating EM state and validation.
 */
package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel;

import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringImmutableDataInterface;
import com.nokia.ebts.eem.transmission.util.EthernetMonitoringSettingsQ1OperationType;

public interface EthernetMonitoringChangeInterface {

        
    void updateIngressSource(PortIDType portid, boolean value);

    
    void updateEgressSource(PortIDType portid, boolean value);

    
    void updateIngressDestination(PortIDType portid);

    
    void updateEgressDestination(PortIDType portid);

    
    void updateMonitoringState(boolean value);

    
    /**
     * Returns an EthernetMonitoringSettingsQ1OperationType for the send; stopQ1Operation and
     * q1SendOperationComplete are the other Q1-related calls here.
     */
    EthernetMonitoringSettingsQ1OperationType sendEthernetMonitoringSettingsToTRS(boolean value);

    
    void fetchConfigurationFromTRS();

    
    void updateDataFromSCFModel();

    
    void initializeModelData ();

    
    /**
     * Unlike the other update calls, this takes the SCF model as an argument and returns immutable
     * data.
     */
    EthernetMonitoringImmutableDataInterface getMonitoringDataFromSCFModel(SCFDataModel scfModel);

    
    void updateSCFModel();

    
    void updateEMState(EMState value);

    
    public void updateValidationResult();

    
    public void setTransmissionRef (TransmissionBaseController theReference);

    
    void stopQ1Operation();

    
    void q1SendOperationComplete();

    
    void suspendModel();

    
    void setCurrentEMState(EMState state);
    
}
