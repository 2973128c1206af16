package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

/**
 * This is a Launch action handler class for Module Configuration UI Release
 * EX5.1EP3 supported.<br>
 * 
 * 
 */
public class ModuleConfigUILaunchActionHandlerEX5_1_EP3
    extends
        ModuleConfigUILaunchActionHandlerEX5_1_EP1 {

    /**
     * This is constructor of the class. It initializes the UI and sets for the
     * Module Configuration.
     * 
     * @param myUI ModuleConfigUIHelper instance.
     */
    public ModuleConfigUILaunchActionHandlerEX5_1_EP3(final ModuleConfigUIHelper myUI) {
        super(myUI);
        // The provider is replaced after super(myUI) returns. launch relies on this, because it
        // casts the provider to ModuleConfigUIDataProviderEX5_1_EP3. Any other provider type there
        // throws ClassCastException.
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
                       final ModuleConfigUIActionHandlerSupportEX5_1_EP3 myUIActionHandelSupport) {
        // This is an overload, not an override. It runs only for an argument statically typed
        // ModuleConfigUIActionHandlerSupportEX5_1_EP3 or a subtype, and then runs the EP1 steps
        // first.
        super.launch(mySCFDataModel, myUIActionHandelSupport);

        // De-registering the listeners while the UI is updated
        myUIActionHandelSupport.deregisterActionHandler();

        // Update Transmission Threshold Spinner
        ((ModuleConfigUIDataProviderEX5_1_EP3) myModuleConfigUIDataProvider).updateTrsThresholdSpinner(myUI, myCtrl.getMyModuleConfigDataModel());
        myUIActionHandelSupport.setAllComponentsActionHandlers();

    }

}
