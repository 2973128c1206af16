/*
 * Launches the EX5_1 module configuration view by running the base launch, then fills the
 * transmission-node combo box between deregistering and re-registering all component action
 * handlers, so that handlers are attached again after the programmatic selection.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

public class ModuleConfigUILaunchActionHandlerEX5_1 extends ModuleConfigUILaunchActionHandler{

    public ModuleConfigUILaunchActionHandlerEX5_1( ModuleConfigUIHelper myUI ) {
        super( myUI );
        // This must be the EX5_1 provider, because launch casts it to that type.
        myModuleConfigUIDataProvider = new ModuleConfigUIDataProviderEX5_1();
    }
    

    public void launch( SCFDataModel mySCFDataModel,
            ModuleConfigUIActionHandlerSupportEX5_1 myUIActionHandelSupport ) {
        super.launch(mySCFDataModel, myUIActionHandelSupport);
        myUIActionHandelSupport.deregisterActionHandler();
        ( ( ModuleConfigUIDataProviderEX5_1 )myModuleConfigUIDataProvider ).updateTransmissionNodeComboBox( myUI,
                        myCtrl.getMyModuleConfigDataModel() );
        myUIActionHandelSupport.setAllComponentsActionHandlers();
    }

}
