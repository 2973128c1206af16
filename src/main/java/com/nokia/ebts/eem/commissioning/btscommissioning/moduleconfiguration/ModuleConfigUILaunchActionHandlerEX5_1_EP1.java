package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

/**
 * This is a Launch action handler class for Module Configuration UI Release
 * EX5.1EP1 supported.<br>
 * 
 * 
 */
public class ModuleConfigUILaunchActionHandlerEX5_1_EP1
    extends
        ModuleConfigUILaunchActionHandlerEX5_1 {

    /**
     * This is constructor of the class. It initializes the UI and sets for the
     * Module Configuration.
     * 
     * @param myUI ModuleConfigUIHelper instance.
     */
    public ModuleConfigUILaunchActionHandlerEX5_1_EP1(final ModuleConfigUIHelper myUI) {
        super(myUI);
    }

    /**
     * Launch the Module Configuration UI.The controller class will initialize
     * the data model and provide the same to the UI through this class.The UI
     * will be refreshed with the data model information.<br>
     * 
     * @param mySCFDataModel
     *            instance of the SCF Data Model which will be used to launch
     *            the Module Configuration UI.
     * 
     * @param myUIActionHandelSupport
     *            instance of ModuleConfigUIActionHandlerSupport
     */
    public void launch(final SCFDataModel mySCFDataModel,
                       final ModuleConfigUIActionHandlerSupportEX5_1_EP1 myUIActionHandelSupport) {
        // This overloads rather than overrides launch because the parameter type differs. It runs
        // only when the caller's argument has the static type
        // ModuleConfigUIActionHandlerSupportEX5_1_EP1 or a subtype. super.launch leaves handlers
        // registered.
        super.launch(mySCFDataModel, myUIActionHandelSupport);

        // De-registering the listeners while the UI is updated
        myUIActionHandelSupport.deregisterActionHandler();
        boolean tempSyncMasterState = false;

        // Update the Shared Antenna Port Dependent Configuration Panel
        ((ModuleConfigGraphicViewControllerEX5_1_EP1) myCtrl.getMyModuleConfigGraphicViewController()).updateUIForRFSharing();

        // Update Temporary Sys Master Check Box; 255 and -9999 mark unset spinner values
        if ((255 != myCtrl.getMyModuleConfigDataModel().getAcquireSpinner() && -9999 != myCtrl.getMyModuleConfigDataModel().getAcquireSpinner())
            || (255 != myCtrl.getMyModuleConfigDataModel().getReleaseSpinner() && -9999 != myCtrl.getMyModuleConfigDataModel().getReleaseSpinner())) {

            // The checkbox is selected if either spinner holds a set value. For example, acquire
            // 255 with release 30 selects it. Both values at 255 or -9999 clear it.
            myUI.getTempSyncMasterCheckBox().setSelected(true);
        }
        else {
            myUI.getTempSyncMasterCheckBox().setSelected(false);
        }

        // Update All the Temporary sys Master Panel Components
        // If system Master is selected then temperary sys master will be
        // disabled
        tempSyncMasterState =
            myUI.getSyncronizationMasterCheckBox().isSelected() ? false : myUI.getTempSyncMasterCheckBox().isSelected();

        // The temporary sync master checkbox can be edited only while sync master is not selected.
        myUI.getTempSyncMasterCheckBox().setEnabled(!myUI.getSyncronizationMasterCheckBox().isSelected());

        // Update Acquire Spinner
        myModuleConfigUIDataProvider.updateAcquireSpinner(myUI, myCtrl.getMyModuleConfigDataModel());
        // Spinners and labels follow tempSyncMasterState, which is false whenever sync master is
        // selected, even if the temporary checkbox is selected.
        myUI.getAcquireSpinner().setEnabled(tempSyncMasterState);
        myUI.getAcquireLabel().setEnabled(tempSyncMasterState);
        myUI.getAcquireTimeRangeLabel().setEnabled(tempSyncMasterState);

        // Update Release Spinner
        myModuleConfigUIDataProvider.updateReleaseSpinner(myUI, myCtrl.getMyModuleConfigDataModel());
        myUI.getReleaseSpinner().setEnabled(tempSyncMasterState);
        myUI.getReleaseLabel().setEnabled(tempSyncMasterState);
        myUI.getReleaseTimeRangeLabel().setEnabled(tempSyncMasterState);

        // Handlers are restored only after both spinners have been updated, so those updates fire
        // no listeners.
        myUIActionHandelSupport.setAllComponentsActionHandlers();

    }

}
