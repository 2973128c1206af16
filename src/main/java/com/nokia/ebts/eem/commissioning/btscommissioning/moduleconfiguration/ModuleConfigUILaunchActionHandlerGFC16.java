package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

/**
 * <p>This class is the UI module controller for the Graphical User Interface of the Module Configuration popup window for GFC16 module.</p>
 *
 */
public class ModuleConfigUILaunchActionHandlerGFC16 extends ModuleConfigUILaunchActionHandlerFC {
    public ModuleConfigUILaunchActionHandlerGFC16(final ModuleConfigUIHelper myUI){
        super(myUI);
        // The launch step below casts this provider to ModuleConfigUIDataProviderGFC16, so this
        // field must keep that type after the superclass constructor sets it.
        myModuleConfigUIDataProvider = new ModuleConfigUIDataProviderGFC16();
    }


    public void launch(SCFDataModel mySCFDataModel, ModuleConfigUIActionHandlerSupportGFC16 myUIActionHandelSupport)
    {
        super.launch(mySCFDataModel, myUIActionHandelSupport);
        // Action handlers stay detached while the sync port combo box is filled in.
        // setAllComponentsActionHandlers must remain the last step of launch.
        myUIActionHandelSupport.deregisterActionHandler();
        ((ModuleConfigUIDataProviderGFC16)myModuleConfigUIDataProvider).updateSyncPortComboBox(myUI, myCtrl.getMyModuleConfigDataModel(), mySCFDataModel);
        myUIActionHandelSupport.setAllComponentsActionHandlers();
    }
}
