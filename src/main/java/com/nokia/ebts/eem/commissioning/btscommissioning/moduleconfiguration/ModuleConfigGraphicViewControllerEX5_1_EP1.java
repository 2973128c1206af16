/*
 * Adds an RF sharing layout step to the EX5_1 controller: when the SCF data model has no 3G system
 * module, the temporary sync master check box and its panel are removed from the sync master
 * panel, whose preferred size is then set to 350 by 50.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;

import java.awt.Dimension;

public class ModuleConfigGraphicViewControllerEX5_1_EP1 extends ModuleConfigGraphicViewControllerEX5_1
{
    /**
     * Passes the model straight to the EX5_1 constructor that takes no builder.
     */
    public ModuleConfigGraphicViewControllerEX5_1_EP1(final ModuleConfigDataModel moduleConfigDataModel)
    {
        super(moduleConfigDataModel);
    }

    // Without a 3G system module the temporary sync master controls are removed.
    public void updateUIForRFSharing()
    {
        if (!MEManagedObjectUtil.is3GSMODPresent(builder.getModuleConfigUIControllerBase().mySCFDataModel))
        {
            ModuleConfigUIHelper myUI = builder.getModuleConfigUIControllerBase().getUI();
            myUI.getSysMasterPanel().remove(myUI.getTempSyncMasterCheckBox());
            myUI.getSysMasterPanel().remove(myUI.getTempSyncMasterPanel());
            myUI.getSysMasterPanel().setPreferredSize(new Dimension(350, 50));
        }
    }

}
