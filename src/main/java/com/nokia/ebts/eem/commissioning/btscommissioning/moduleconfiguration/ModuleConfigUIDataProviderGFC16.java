package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.util.ArrayList;

/**This class is used to update UI of GFC16.<br>
 * Changes in UI mainly include the sync port based interaction<br>
 *
 */
public class ModuleConfigUIDataProviderGFC16 extends ModuleConfigUIDataProvider {

    /**This method used to enable/disable the sync port combo based on whether a shared RF module exists in the site.<br>
     * Ports already in use are removed from the combo model.<br>
     *
     * @param myUI Instance of Help UI.
     * @param myModuleConfigDataModel Reference to the module configuration data model.
     * @param mySCFDataModel Reference to the SCF data model.
     */
    public void updateSyncPortComboBox(final ModuleConfigUIHelper myUI,
            final ModuleConfigDataModel myModuleConfigDataModel,
            final SCFDataModel mySCFDataModel) {
        // The cast requires the controller to pass a ModuleConfigDataModelGFC16. Any other model
        // type throws ClassCastException here.
        ModuleConfigDataModelGFC16 dataModel = (ModuleConfigDataModelGFC16) myModuleConfigDataModel;
        CustomComboBoxModel syncPortModel = dataModel.getsyncPortModel();

        ArrayList < String > optsInUseList = MEManagedObjectUtil
                .getPortsInUse(mySCFDataModel, MEManagedObjectUtil.get2GSMODmo(mySCFDataModel));
        // Ports in use are removed from the data model's own combo model, not from a copy. An
        // entry removed here stays removed for every later call on the same model.
        for (String port : optsInUseList) {
            syncPortModel.removeElement(port);
        }
        // The earlier selection is cleared before the model is attached. The stored sync port is
        // restored only in the shared RF module branch below.
        syncPortModel.setSelectedItem(null);
        myUI.getSyncPortCombo().setModel(syncPortModel);

        // Without a shared RF module the combo is disabled and made non-editable, and it keeps the
        // cleared selection.
        if (!MEManagedObjectUtil.isSharedRmodExist(mySCFDataModel)) {
            myUI.getSyncPortCombo().setEnabled(false);
            myUI.getSyncPortCombo().setEditable(false);
        }
        else {
            myUI.getSyncPortCombo().setEnabled(true);
            String syncPort = ((ModuleConfigDataModelGFC16) myModuleConfigDataModel).getSyncPort();

            if (syncPort != "") {
                syncPortModel.setSelectedItem(syncPort);
            }
        }
    }
}
