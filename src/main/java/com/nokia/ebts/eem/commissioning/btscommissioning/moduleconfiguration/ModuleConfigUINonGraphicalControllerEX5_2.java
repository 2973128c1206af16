/*
 * Adapts an existing module configuration UI for the EX5_2 variant from the SCF model and the
 * EX5_2 data model. It trims or resizes the sync master and power reduction panels, and it sets
 * which sync hub, 1pps forward and holdover checkboxes are enabled, labelled and ticked.
 * updateSyncHubRole decides what the SCF model allows. updateSyncHubProperties copies the data
 * model's flags into the checkboxes and the 2G system module. Both work on the inherited myUI, and
 * updateSyncHubProperties also reads the inherited myModel.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;

import java.awt.Dimension;
import java.util.ArrayList;

public class ModuleConfigUINonGraphicalControllerEX5_2 extends ModuleConfigUINonGraphicalController {
    
    /**
     * Supplies the 3RAT check used by updateSyncHubProperties; the second constructor lets a
     * caller pass its own instance.
     */
    ModuleConfigUINonGraphicalControllerEX5_2Builder myBuilder;
    
    public ModuleConfigUINonGraphicalControllerEX5_2(ModuleConfigUIHelper uiHelper, ModuleConfigDataModel moduleConfigDataModel) {
        super(uiHelper, moduleConfigDataModel);
        myBuilder = new ModuleConfigUINonGraphicalControllerEX5_2Builder();
    }
    
    public ModuleConfigUINonGraphicalControllerEX5_2(ModuleConfigUIHelper uiHelper, ModuleConfigDataModel moduleConfigDataModel, ModuleConfigUINonGraphicalControllerEX5_2Builder builder) {
        super(uiHelper, moduleConfigDataModel);
        myBuilder = builder;
    }
    
    public void updateUIForRFSharing(SCFDataModel scfModel) {
        if (!MEManagedObjectUtil.is3GSMODPresent(scfModel)) {
            this.myUI.getSysMasterPanel().remove(this.myUI.getTempSyncMasterCheckBox());
            this.myUI.getSysMasterPanel().remove(this.myUI.getTempSyncMasterPanel());
            // With the temporary sync master checkbox and panel removed, the sys master panel is
            // shrunk to 350 by 106.
            this.myUI.getSysMasterPanel().setPreferredSize(new Dimension(350, 106));
        } else {
            this.myUI.getInstanceUI().setPreferredSize(new Dimension(750, 645));
            this.myUI.getInstanceUI().getRightPanel().setPreferredSize(new Dimension(350, 800));
        }
        // The power reduction panel keeps its contents only when the feature is supported and at
        // least one RMOD is shared; otherwise it is emptied.
        if (!(InstanceCreator.isFeatureSupported(FeatureTypeEnum.POWER_REDUCTION_THRESHOLD)
                && isRFSharing(scfModel.getRMODList()))) {
            this.myUI.getPowerReductionThresholdPanel().removeAll();
        }
    }
    
    /**
     * Returns true if any RMOD reports a shared RFM. The loop does not stop at the first match,
     * and an empty list gives false.
     */
    private boolean isRFSharing(ArrayList<RMODmo> rmodList) {
        boolean isRFSharing = false;
        for (RMODmo rmodMo : rmodList) {
            if (MEManagedObjectUtil.isRFMShared(rmodMo)) {
                isRFSharing = true;
            }
        }
        return isRFSharing;
    }
    
    /**
     * Slave is checked before master, so when both are allowed the slave branch wins and also
     * enables the forward checkbox. The last branch only clears the selection and sets a tooltip,
     * leaving the enabled state as it was.
     */
    public void updateSyncHubRole(SCFDataModel scfModel) {
        EMCheckBox syncHubCheckbox = myUI.getSyncHubCheckbox();
        if (MEManagedObjectUtil.isSyncHubSlaveConfigurationAllowed(scfModel)) {
            syncHubCheckbox.setEnabled(true);
            myUI.getForward1ppsClockCheckbox().setEnabled(true);
            myUI.getHoldover1ppsClockCheckbox().setEnabled(true);
            syncHubCheckbox.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.SYNC_HUB_DIRECT_FORWARD_SLAVE));
        } else if (MEManagedObjectUtil.isSyncHubMasterConfigurationAllowed(scfModel)) {
            syncHubCheckbox.setEnabled(true);
            myUI.getHoldover1ppsClockCheckbox().setEnabled(true);
            syncHubCheckbox.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.SYNC_HUB_DIRECT_FORWARD_MATER));
        } else {
            syncHubCheckbox.setSelected(false);
            syncHubCheckbox.setToolTipText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.SYNC_HUB_DIRECT_FORWARD_DISABLE_TOOLTIP));
        }
    }
    
    public void updateSyncHubProperties(SCFDataModel scfModel) {
        // Throws ClassCastException unless myModel is a ModuleConfigDataModelEX5_2.
        ModuleConfigDataModelEX5_2 moduleEX5_2 = (ModuleConfigDataModelEX5_2) myModel;
        // These Boolean values are unboxed when passed to setSelected, so each must be non-null.
        Boolean syncPropagation = moduleEX5_2.isSyncPropagationEnabled();
        Boolean holdover = moduleEX5_2.isHoldover1ppsOutEnabled();
        Boolean isSyncHubEnable = moduleEX5_2.isSyncHubEnabled();
        // Example: sync hub off with an existing shared chain makes 2G sync master false; every
        // other combination makes it true.
        boolean isExistingSharedRFChain = moduleEX5_2.isExistingSharedOPT();
        //for 2G, set sync master to true if either shared chain does not exist or syncHub is true
        ((SystemModule)moduleEX5_2.getSystemModuleMap().get(TechnologyEnum.TECHNOLOGY_2G)).setSyncMaster(isSyncHubEnable || !isExistingSharedRFChain);
        
        myUI.getSyncHubCheckbox().setSelected(isSyncHubEnable);
        myUI.getForward1ppsClockCheckbox().setSelected(syncPropagation);
        myUI.getHoldover1ppsClockCheckbox().setSelected(holdover);
        // In a 3RAT configuration this branch changes no enabled state, leaving the checkboxes as
        // updateSyncHubRole or earlier calls set them.
        if (isSyncHubEnable) {
            if (!myBuilder.is3RATConfiguration(scfModel)) {
                myUI.getHoldover1ppsClockCheckbox().setEnabled(true);
                if (MEManagedObjectUtil.isSyncHubSlaveConfigurationAllowed(scfModel)) {
                    myUI.getForward1ppsClockCheckbox().setEnabled(true);
                } else if (MEManagedObjectUtil.isSyncHubMasterConfigurationAllowed(scfModel)) {
                    myUI.getForward1ppsClockCheckbox().setToolTipText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.SYNC_HUB_DIRECT_FORWARD_DISABLE_TOOLTIP));
                }
                if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.SYNC_HUB_DIRECT_FORWARD)) {
                    myUI.getTempSyncMasterCheckBox().setEnabled(true);
                }
            }
        } else {
            // With the sync hub off, forward and holdover are disabled whatever the SCF model
            // allows.
            myUI.getForward1ppsClockCheckbox().setEnabled(false);
            myUI.getHoldover1ppsClockCheckbox().setEnabled(false);
            if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.SYNC_HUB_DIRECT_FORWARD)) {
                myUI.getTempSyncMasterCheckBox().setSelected(false);
                myUI.getTempSyncMasterCheckBox().setEnabled(false);
            }
        }
    }
    
    /**
     * A non-static inner class, so each instance needs an enclosing controller; the first
     * constructor builds one from the controller being made.
     */
    public class ModuleConfigUINonGraphicalControllerEX5_2Builder {
        
        public boolean is3RATConfiguration(SCFDataModel scfModel) {
            return MEManagedObjectUtil.is3RATConfiguration(scfModel);
        }
    }
}
