package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

/**
 * <p>This class is the UI module controller for the Graphical User Interface
 * of the Module Configuration popup window for GF_1_EP2 module.</p>
 */
public class ModuleConfigUILaunchActionHandlerGF_1_EP2 extends ModuleConfigUILaunchActionHandlerEX5_2 {
    /**
     * The launch step below casts myCtrl's non-graphical controller to
     * ModuleConfigUINonGraphicalControllerGF_1_EP2, and this provider replaces the one set by the
     * superclass.
     */
    public ModuleConfigUILaunchActionHandlerGF_1_EP2(final ModuleConfigUIHelper myUI){
        super(myUI);
        myModuleConfigUIDataProvider = new ModuleConfigUIDataProviderGF_1_EP2();
    }

    public void launch(SCFDataModel mySCFDataModel, ModuleConfigUIActionHandlerSupportGF_1_EP2 myUIActionHandelSupport)
    {
        super.launch(mySCFDataModel, myUIActionHandelSupport);
        // Handlers stay detached from here until line 73, while RF sharing, sync hub and spinner
        // values are written into the UI.
        myUIActionHandelSupport.deregisterActionHandler();
        
        /* Update RF Sharing Info */
        ((ModuleConfigUINonGraphicalControllerGF_1_EP2)myCtrl.getMyModuleConfigUINonGraphicalController())
                                                   .updateUIForRFSharing(mySCFDataModel);
        
        /* Update Sync Hub Role Configuration Info */                                           
        ((ModuleConfigUINonGraphicalControllerGF_1_EP2)myCtrl.getMyModuleConfigUINonGraphicalController())
                                                   .updateSyncHubRole(mySCFDataModel);
                                               
        /* Update Sync Hub Property Configuration Info */                                           
        ((ModuleConfigUINonGraphicalControllerGF_1_EP2)myCtrl.getMyModuleConfigUINonGraphicalController())
                                                   .updateSyncHubProperties(mySCFDataModel);  
        
        // Disable Sync Hub Option for Multimode configuration
        if (MEManagedObjectUtil.is3RATConfiguration(mySCFDataModel) == true)
        {
            // This runs after updateSyncHubRole and updateSyncHubProperties, so for a 3RAT
            // configuration the checkbox ends up disabled whatever those updates set.
            myUI.getSyncHubCheckbox().setEnabled(false);  // Disable Sync Hub for Multimode configuration
        }

        //RM Power reduction threshold
        if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.POWER_REDUCTION_THRESHOLD)) {
            // The spinner is refreshed only when the feature is supported and a shared RMOD
            // exists. Otherwise it keeps whatever state it had.
            if(MEManagedObjectUtil.isSharedRmodExist(mySCFDataModel)) {
                myModuleConfigUIDataProvider.updatePowerReductionThresholdSpinner(myUI, myCtrl.getMyModuleConfigDataModel());
            }
        }

        myUIActionHandelSupport.setAllComponentsActionHandlers();
    }
}
