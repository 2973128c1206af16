package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.scfhandling.scfutil.TransmittingNodeEnum;

import javax.swing.DefaultComboBoxModel;

/**
 * This class is used to update Module Configuration UI Data.<br>
 * 
 */
public class ModuleConfigUIDataProviderGF_1_EP2 extends ModuleConfigUIDataProviderEX5_1_EP3 {

    /**
     * Updating the Transmission Node Combo box.This method is used 
     * to update the Transmission Node values in the UI based on 
     * the module configuration data model.<br>
     *
     * @param myUI Instance of Help UI.
     * @param myModuleConfigDataModel Reference to the module configuration data model.
     */
    @Override
    public void updateTransmissionNodeComboBox(final ModuleConfigUIHelper myUI,
            final ModuleConfigDataModel myModuleConfigDataModel) {



        // The cast requires a ModuleConfigDataModelEX5_1. Any other model type throws
        // ClassCastException before the combo is touched.
        DefaultComboBoxModel trsNodeModel =
            ((ModuleConfigDataModelEX5_1) myModuleConfigDataModel).getTransmissionNodeModel();

        myUI.getTransmissionNodeComboBox().setModel(trsNodeModel);

        boolean isCompositeCell = myUI.getCompositeCellCheckBox().isSelected();
        // With composite cell off the combo is only disabled. Its selection is left as the model
        // already holds it.
        if (!isCompositeCell) {
            myUI.getTransmissionNodeComboBox().setEnabled(false);
        }
        else {
            myUI.getTransmissionNodeComboBox().setEnabled(true);
            int trsNode = ((ModuleConfigDataModelEX5_1) myModuleConfigDataModel).getTransmissionNode();
            // -9999 marks an unset value
            if (trsNode == -9999 ||
                trsNode == 1) {
                trsNodeModel.setSelectedItem(TransmittingNodeEnum.NODE_1.toString());
            }
            else
                if (myModuleConfigDataModel.countRRH() <= trsNode && myModuleConfigDataModel.countRRH() > 0) {
                    trsNodeModel.setSelectedItem(TransmittingNodeEnum.NODE_ALL.toString());
                }
                else {
                    trsNodeModel.setSelectedItem(String.valueOf(trsNode));
                }
        }
    }

}
