/*
 * Prunes managed objects marked DELETE from a display SCF data model and then copies its hardware
 * parts into a second model. updateSCFPreviewDataModel runs the pruning first so that the target
 * model receives the pruned passive unit list and battery backup rather than the marked entries.
 * The display model itself is changed by the pruning.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.scfhandling.scfmodel.BBUmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PassiveUnitmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;

import java.util.ArrayList;

/**
 * This class will be used for providing common mechanism to update the SCF Data
 * model which is to be previewed on SCF Preview Screen.
 * 
 * 
 */
public abstract class SCFPreviewDataModelUpdater
{

    /**
     * Example: a display model with three passive units, two marked DELETE, leaves the target
     * holding a one-element list; the BTSNE, antenna set list and battery backup are copied across
     * as the display model holds them after pruning.
     */
    public void updateSCFPreviewDataModel(
            final SCFDataModel scfDisplayDataModel, SCFDataModel scfModelforUpdation)
    {

            deleteAllDeleteMOFromHardWareMOs(scfDisplayDataModel);
            scfModelforUpdation.setBTSNE(scfDisplayDataModel.getBTSNE());
            scfModelforUpdation.setPUNITList(scfDisplayDataModel.getPUNITList());
            scfModelforUpdation.setANTSETList(scfDisplayDataModel.getANTSETList());
            scfModelforUpdation.setBATBKP(scfDisplayDataModel.getBBU());
    }
    
    private void deleteAllDeleteMOFromHardWareMOs(SCFDataModel scfDisplayDataModel)
    {
        deleteAllDeleteMOFromOPUList(scfDisplayDataModel);
        deleteDeleteMOFromBBU(scfDisplayDataModel);
    }
    
    
    /**
     * Builds a new list of the units not marked DELETE and swaps it in; a null list is left as is.
     */
    private void deleteAllDeleteMOFromOPUList(SCFDataModel scfDataModel)
    {
        ArrayList<PassiveUnitmo> pUnitMOList = scfDataModel.getPUNITList();
        if(pUnitMOList != null)
        {
            ArrayList<PassiveUnitmo> newPUnitMOList = new ArrayList<PassiveUnitmo>();
            boolean isPassiveUnitPresent = false;
            for (int counter = 0; counter < pUnitMOList.size(); counter++)
            {
                PassiveUnitmo passiveUnitmo = (PassiveUnitmo) pUnitMOList.get(counter);
                if (passiveUnitmo.getMyOperationAtrb() != MoAttributeTagOperationValueType.DELETE)
                {
                    newPUnitMOList.add(passiveUnitmo);
                    isPassiveUnitPresent = true;
                }
            }
            
            // When every unit is marked DELETE the list becomes null rather than empty, so readers
            // must handle null.
            if (isPassiveUnitPresent)
            {
                scfDataModel.setPUNITList(newPUnitMOList);
            }
            else
            {
                scfDataModel.setPUNITList(null);
            }
        }
    }
    
    /**
     * Clears the battery backup through setBATBKP(null) only when the object returned by getBBU
     * exists and is marked DELETE; otherwise the model is left unchanged.
     */
    private void deleteDeleteMOFromBBU(SCFDataModel scfDisplayDataModel)
    {
        BBUmo bbu = scfDisplayDataModel.getBBU();
        BBUmo batbkp = scfDisplayDataModel.getBBU();
        if(batbkp != null)
        {
            if(MoAttributeTagOperationValueType.DELETE.equals(bbu.getMyOperationAtrb()))
            {
                scfDisplayDataModel.setBATBKP(null);    
            }
                
        }
    }
    
}
