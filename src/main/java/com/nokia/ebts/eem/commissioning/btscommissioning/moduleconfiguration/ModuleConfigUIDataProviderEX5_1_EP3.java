/*
 * Copies module configuration values into the transmission node combo box and the node selection
 * threshold spinner. Both methods bind the data model's Swing models to the widgets, then enable
 * or disable each widget depending on the composite cell checkbox. The threshold spinner also
 * reads the node combo's selection, so the combo should be updated first.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.scfhandling.scfutil.TransmittingNodeEnum;

import javax.swing.DefaultComboBoxModel;
import javax.swing.SpinnerNumberModel;

/** 
 *
 * This class is used for updating the UI
 */
public class ModuleConfigUIDataProviderEX5_1_EP3 extends ModuleConfigUIDataProviderEX5_1
{   
    /**updateTransmissionNodeComboBox updates the Transmission node */
    @Override
    public void updateTransmissionNodeComboBox(ModuleConfigUIHelper myUI, ModuleConfigDataModel myModuleConfigDataModel)
    {
        DefaultComboBoxModel trsNodeModel = ((ModuleConfigDataModelEX5_1)myModuleConfigDataModel).getTransmissionNodeModel();

        myUI.getTransmissionNodeComboBox().setModel(trsNodeModel);
        boolean isCompositeCell = myUI.getCompositeCellCheckBox().isSelected();

        // Without a composite cell the node choice does not apply, so the combo is disabled and
        // shows an empty selection.
        if (!isCompositeCell)
        {
            myUI.getTransmissionNodeComboBox().setEnabled(false);
            trsNodeModel.setSelectedItem("");
        }
        else
        {
            myUI.getTransmissionNodeComboBox().setEnabled(true);
            int trsNode = ((ModuleConfigDataModelEX5_1)myModuleConfigDataModel).getTransmissionNode();
            // Unset (-9999) or 1 maps to NODE_DUAL; any other value, e.g. 3, maps to NODE_ALL.
            if ((-9999 != trsNode) && (1 != trsNode))
            {
                trsNodeModel.setSelectedItem(TransmittingNodeEnum.NODE_ALL.toString());
            }
            else
            {
                trsNodeModel.setSelectedItem(TransmittingNodeEnum.NODE_DUAL.toString());
            }
        }
    }

    /** updateTrsThresholdSpinner updates the Spinner holding Transmission Threshold value.*/
    public void updateTrsThresholdSpinner(ModuleConfigUIHelper myUI, ModuleConfigDataModel myModuleConfigDataModel)
    {
        SpinnerNumberModel myTrsThresholdModel = ((ModuleConfigDataModelEX5_1_EP3)myModuleConfigDataModel).getTrsThresholdModel();
        myUI.getNodeSelectionThresholdSpinner().setModel(myTrsThresholdModel);

        boolean isCompositeCell = myUI.getCompositeCellCheckBox().isSelected();
        // The combo needs a non-null selection here; updateTransmissionNodeComboBox sets one in
        // both of its branches.
        boolean isTrsNodeTwo = myUI.getTransmissionNodeComboBox().getSelectedItem().equals(TransmittingNodeEnum.NODE_DUAL.toString());
        if (isCompositeCell && isTrsNodeTwo)
        {
            myUI.getNodeSelectionThresholdSpinner().setEnabled(true);
        }
        else
        {
            myUI.getNodeSelectionThresholdSpinner().setEnabled(false);
        }

        int trsThreshold = ((ModuleConfigDataModelEX5_1_EP3)myModuleConfigDataModel).getTransmissionThreshold();
        // An unset threshold (-9999) leaves the spinner showing its model's current value.
        if (-9999 != trsThreshold)
        {
            myTrsThresholdModel.setValue(trsThreshold);
        }
    }

}
