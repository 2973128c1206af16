package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

/**
 * This is a Launch action handler class for Module Configuration UI Release
 * FC supported.<br>
 * 
 * 
 */
public class ModuleConfigUILaunchActionHandlerFC
    extends
        ModuleConfigUILaunchActionHandler {

    /**
     * This is constructor of the class. It initializes the UI and sets for the
     * Module Configuration.
     * 
     * @param myUI ModuleConfigUIHelper instance.
     */
    public ModuleConfigUILaunchActionHandlerFC(final ModuleConfigUIHelper myUI) {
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
     * @param myUIActionHandelSupport
     *            instance of ModuleConfigUIActionHandlerSupport
     */
    public void launch(final SCFDataModel mySCFDataModel,
                       final ModuleConfigUIActionHandlerSupportFC myUIActionHandelSupport) {
        // This is an overload, chosen only for an argument statically typed
        // ModuleConfigUIActionHandlerSupportFC. super.launch already leaves handlers registered,
        // and the pair below ends with them registered again.
        super.launch(mySCFDataModel, myUIActionHandelSupport);

        // Re-registering the listeners
        myUIActionHandelSupport.deregisterActionHandler();

        myUIActionHandelSupport.setAllComponentsActionHandlers();
    }
}
