package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

/**
 * This is a Launch action handler class for Module Configuration UI Release
 * EX5.2 supported.<br>
 * 
 * 
 */
public class ModuleConfigUILaunchActionHandlerEX5_2
    extends
        ModuleConfigUILaunchActionHandlerEX5_1_EP3 {

    /**
     * This is constructor of the class. It initializes the UI and sets for the
     * Module Configuration.
     * 
     * @param myUI ModuleConfigUIHelper instance.
     */
    public ModuleConfigUILaunchActionHandlerEX5_2(final ModuleConfigUIHelper myUI) {
        super(myUI);
        // Installs the same provider type that the EP3 constructor already set, so the EP3 cast in
        // launch still succeeds.
        myModuleConfigUIDataProvider = new ModuleConfigUIDataProviderEX5_1_EP3();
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
                       final ModuleConfigUIActionHandlerSupportEX5_2 myUIActionHandelSupport) {
        // This is an overload selected by the static argument type
        // ModuleConfigUIActionHandlerSupportEX5_2. The EP3, EP1 and base steps all run before the
        // sync hub updates below.
        super.launch(mySCFDataModel, myUIActionHandelSupport);

        // De-registering the listeners while the UI is updated
        myUIActionHandelSupport.deregisterActionHandler();

        // Updating the UI
        ((ModuleConfigUINonGraphicalControllerEX5_2) myCtrl.getMyModuleConfigUINonGraphicalController()).updateUIForRFSharing(mySCFDataModel);
        ((ModuleConfigUINonGraphicalControllerEX5_2) myCtrl.getMyModuleConfigUINonGraphicalController()).updateSyncHubRole(mySCFDataModel);
        ((ModuleConfigUINonGraphicalControllerEX5_2) myCtrl.getMyModuleConfigUINonGraphicalController()).updateSyncHubProperties(mySCFDataModel);

        // This check runs after the sync hub updates, so in a 3-RAT configuration it wins over any
        // enabled state those updates set.
        if (MEManagedObjectUtil.is3RATConfiguration(mySCFDataModel)) {
            myUI.getSyncHubCheckbox().setEnabled(false);
        }

        // Handlers are restored only after the RF sharing and sync hub updates, so those updates
        // fire no listeners.
        myUIActionHandelSupport.setAllComponentsActionHandlers();

    }

}
