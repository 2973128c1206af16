package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFHandlingConstants;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;

import java.util.ArrayList;

/**
 * Adds sync port handling on top of the base conversion. Every sync-port method casts
 * moduleConfigDataModel to ModuleConfigDataModelGFC16, so the constructor must receive that type
 * or those methods throw ClassCastException.
 */
public class ModuleConfigDataModelConverterGFC16 extends ModuleConfigDataModelConverter
{

    /**
     * Constructor
     * 
     * @param localDataModel - The data model shown on the UI
     */
    public ModuleConfigDataModelConverterGFC16(ModuleConfigDataModel localDataModel)
    {
        super(localDataModel);
    }

    @Override
    public void updateLocalDataModel(SCFDataModel scfDataModel){
        // call base class update
        if (scfDataModel == null)
        {
            EMLogger.logError(" Null SCFDataModel passed to updateDataModel");
            return;
        }
        // updateSyncPortToLocalModel reads the inherited scfDataModel field rather than this
        // argument, so keep it after the base update.
        super.updateLocalDataModel(scfDataModel);
        
        //syncPort
        updateSyncPortToLocalModel();
    }
    
    /* 
     * update sync port value of local model from SCF model
     *    
     */
    private void updateSyncPortToLocalModel() {
        
        // If no 2G SMOD has a valid port, the local sync port is reset
        // to "" and its id to -9999.
        String syncPort = "";
        ((ModuleConfigDataModelGFC16)moduleConfigDataModel).setSyncPort(syncPort);
        ((ModuleConfigDataModelGFC16)moduleConfigDataModel).setSyncPortId(-9999);
        ArrayList<SMODmo> smodList = scfDataModel.getSMODList();
        
        if ((smodList != null) && (!smodList.isEmpty()))
        {
            // If several 2G SMODs have a valid port, the last one in the list wins.
            for (SMODmo smoDmo: smodList)
            {
                if (TechnologyEnum.TECHNOLOGY_2G.equals(smoDmo.getTechnology()))
                {
                    // Both null and SCF_INVALID_BYTE mean no port is set.
                    if ((smoDmo.getPeerSmConnectionPort() != null) && (smoDmo.getPeerSmConnectionPort() != SCFHandlingConstants.SCF_INVALID_BYTE))
                    {
                        byte syncPortId = smoDmo.getPeerSmConnectionPort();
                        // Port 4 becomes "OPT4".
                        syncPort = "OPT" + syncPortId;
                        ((ModuleConfigDataModelGFC16)moduleConfigDataModel).setSyncPort(syncPort);
                        
                        ((ModuleConfigDataModelGFC16)moduleConfigDataModel).setSyncPortId(syncPortId);
                    }
                }
            }
        }
    }
    
    /**
     * Update the internal SCFData model due to changes in UI data model and other 
     * system wide configurations, operations changes.
     * 
     * @param scfDataModel the SCF data model to update
     */
    @Override
    public void updateDataModel(SCFDataModel scfDataModel)
    {
        EMLogger.logMethodEntry();
        //base convert
        super.updateDataModel(scfDataModel);
        
        //use peerSmConnectionPort, OPT4 --> 4
        updateSyncPortToSCFModel();
        
        EMLogger.logMethodExit();
    }
    
    private void updateSyncPortToSCFModel() {
        
        ModuleConfigDataModelGFC16 moduleConfigDataModelGFC_EP2 = (ModuleConfigDataModelGFC16)moduleConfigDataModel;
        String syncPort = moduleConfigDataModelGFC_EP2.getSyncPort();
        
        // This reads the inherited scfDataModel field, not the argument given to updateDataModel.
        ArrayList<SMODmo> smodList = scfDataModel.getSMODList();
        if ((smodList != null) && (!smodList.isEmpty()))
        {
            for (SMODmo smoDmo: smodList)
            {
                // A null or empty sync port leaves every SMOD unchanged. Otherwise every 2G SMOD
                // gets the same port.
                if (TechnologyEnum.TECHNOLOGY_2G.equals(smoDmo.getTechnology()) && syncPort != null && !syncPort.isEmpty())
                {
                    // Only the last character is parsed, so "OPT4" gives 4 but "OPT12" gives 2. A
                    // non-digit last character throws NumberFormatException.
                    smoDmo.setPeerSmConnectionPort(Byte.valueOf(syncPort.substring(syncPort.length()-1, syncPort.length())));
                }
            }
            
        }
    }
    
    /*
     * update model data from UI
     */
    public void updateModelFromUI(String syncPort) {
        
        ((ModuleConfigDataModelGFC16)moduleConfigDataModel).setSyncPort(syncPort);
        ((ModuleConfigDataModelGFC16)moduleConfigDataModel).setSyncPortId(Byte.valueOf(syncPort.substring(syncPort.length()-1, syncPort.length())));  
    }

}
