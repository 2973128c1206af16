package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TransmittingNodeEnum;

import java.util.ArrayList;

/**
 * Class for converting generic module configuration data to MO level SCF
 * data. Generalization/Realization of all ModuleConfigDataModelConverter
 * classes.
 */
public class ModuleConfigDataModelConverterEX5_1_EP3 extends ModuleConfigDataModelConverterEX5_1 {

    /**
     * Constructor
     */
    public ModuleConfigDataModelConverterEX5_1_EP3(ModuleConfigDataModel localDataModel) {
        super(localDataModel);
    }

    @Override
    public void updateLocalDataModel(SCFDataModel scfDataModel) {
        if (scfDataModel == null) {
            EMLogger.logError(" Null SCFDataModel passed to updateDataModel");
        } else {
            // The base class must run first: it loads the transmission node, and the threshold
            // rule below reads getTransmissionNode().
            super.updateLocalDataModel(scfDataModel);
            // copy trs threshold data from SMOD to local model
            setTrsThresholdAndSelectedBeams();
        }
    }

    /**
     * This method is to update the Transmission Threshold attribute of local
     * model which invokes UI to update data on UI
     * 
     * @param trsThreshold transmission threshold for Trx node selection
     */
    public void updateTrsThresholdModelFromUI(String trsThreshold) {
        ((ModuleConfigDataModelEX5_1_EP3) moduleConfigDataModel).setTransmissionThreshold(Integer
                .valueOf(trsThreshold));
    }

    /**
     * This method is to set transmissionThreshold and allselected Beams in
     * moduleConfigDataModel.
     */
    private void setTrsThresholdAndSelectedBeams() {
        ArrayList<SMODmo> smodList = scfDataModel.getSMODList();
        if (smodList != null && !smodList.isEmpty()) {
            for (SMODmo smoDmo : smodList) {
                if (TechnologyEnum.TECHNOLOGY_2G.equals(smoDmo.getTechnology())) {

                    // Thresholds from 0 to 150, and -9999, are kept; anything else becomes 150.
                    // The exception is -9999 with a transmission node of 1, which also becomes
                    // 150. For example, 80 stays 80, 200 becomes 150, and -9999 with node 3 stays
                    // -9999.
                    if (((smoDmo.getNodeSelectionThreshold() <= 150)
                            && (smoDmo.getNodeSelectionThreshold() >= 0))
                            || (smoDmo.getNodeSelectionThreshold() == -9999)) {
                        if ((smoDmo.getNodeSelectionThreshold() == -9999)
                                && ((ModuleConfigDataModelEX5_1_EP3) moduleConfigDataModel)
                                        .getTransmissionNode() == 1) {
                            ((ModuleConfigDataModelEX5_1_EP3) moduleConfigDataModel)
                                    .setTransmissionThreshold(150);
                        } else {
                            ((ModuleConfigDataModelEX5_1_EP3) moduleConfigDataModel)
                                    .setTransmissionThreshold(smoDmo
                                            .getNodeSelectionThreshold());
                        }
                    } else {
                        ((ModuleConfigDataModelEX5_1_EP3) moduleConfigDataModel)
                                .setTransmissionThreshold(150);

                    }
                    // Beams and symmetric RF allocation are read only from 2G SMODs; with several
                    // 2G SMODs the last one wins.
                    setAllSelectedBeams(smoDmo);

                    setSymmRfAlloc(smoDmo);
                }
            }
        }
    }

    /**
     * 
     * Method to set the allSelectedBeams in moduleConfigDataModel if Lean GSM
     * feature is supported
     * 
     */
    private void setAllSelectedBeams(SMODmo smoDmo) {

        // Without the Lean GSM feature the local beam selection is left unchanged.
        if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.LEAN_GSM_SUPPORTED)) {

            moduleConfigDataModel.setAllSelectedBeams(smoDmo.getAllSelectedBeams());

        }
    }

    /**
     * 
     * Method to set the SymmRfAlloc in moduleConfigDataModel if feature is
     * supported
     * 
     */
    private void setSymmRfAlloc(SMODmo smoDmo) {

        if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.SYMM_TRX_ALLOCATION)) {

            // A null value in the SMOD leaves the local setting unchanged.
            if (null != smoDmo.getSymmRFAllocEnabled()) {
                moduleConfigDataModel.setSymmRFAllocEnabled(smoDmo.getSymmRFAllocEnabled());
            }
        }
    }

    /**
     * This method is to set the updated transmissionThreshold into scf data
     * model object
     * 
     * @param scfDataModel
     */

    @Override
    public void updateDataModel(SCFDataModel scfDataModel) {
        // The base class writes the TRS node first; the threshold is written afterwards onto the
        // same 2G SMODs.
        super.updateDataModel(scfDataModel);
        // copy TRS threshold data from local model to SMOD
        updateTrsThresholdToSCFModel();
    }

    /**
     * Update the transmission threshold attribute to SCF data model. This method
     * is not considering for 3G
     */
    private void updateTrsThresholdToSCFModel() {
        ModuleConfigDataModelEX5_1_EP3 moduleConfigDataModelEX5_1_EP2 = (ModuleConfigDataModelEX5_1_EP3) moduleConfigDataModel;
        int trsThreholdInt = Integer.valueOf(moduleConfigDataModelEX5_1_EP2
                .getTransmissionThreshold());

        if (null != scfDataModel.getSMODList() && !scfDataModel.getSMODList().isEmpty()) {
            for (SMODmo smodMo : scfDataModel.getSMODList()) {
                if (TechnologyEnum.TECHNOLOGY_2G.equals(smodMo.getTechnology())) {
                    smodMo.setNodeSelectionThreshold(trsThreholdInt);
                    // Beams and symmetric RF allocation are written only under the same feature
                    // checks used when reading them.
                    if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.LEAN_GSM_SUPPORTED)) {
                        smodMo.setAllSelectedBeams(moduleConfigDataModel.getAllSelectedBeams());
                    }
                    if (InstanceCreator
                            .isFeatureSupported(FeatureTypeEnum.SYMM_TRX_ALLOCATION)) {
                        smodMo.setSymmRFAllocEnabled(moduleConfigDataModel
                                .getSymmRFAllocEnabled());
                    }

                }
            }
        }
    }

    /**
     * This method converts transmitting node selection attribute from UI to
     * local model.This method called from updateTrsNodeToSCFModel(). Returns
     * the number of RRHs for "all", otherwise always 1.
     */
    @Override
    protected int convertTrsNodeData(String trsNode) {
        int trsNodeInt;
        if (trsNode.equals(TransmittingNodeEnum.NODE_ALL.toString())) {
            int numberOfRRH = moduleConfigDataModel.countRRH();
            trsNodeInt = numberOfRRH;
        } else {
            // Any selection other than "all" maps to 1 and is never parsed, so "5" also gives 1
            // and no NumberFormatException can occur.
            trsNodeInt = 1;
        }
        return trsNodeInt;
    }
}
