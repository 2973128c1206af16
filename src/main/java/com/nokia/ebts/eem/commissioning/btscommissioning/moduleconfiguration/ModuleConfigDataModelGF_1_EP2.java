/*
 * Puts back a node-1 / all choice for the transmission node list, which the EP3 parent sets to
 * dual / all.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.scfhandling.scfutil.TransmittingNodeEnum;

public class ModuleConfigDataModelGF_1_EP2 extends ModuleConfigDataModelEX5_2 {

    public ModuleConfigDataModelGF_1_EP2() {
        resetTrsModel();
    }

    /**
     * Sets the transmission node model to contain 'node' / 'all' options.
     */
    @Override
    public void resetTrsModel() {
        // Clearing first stops repeated calls from duplicating entries.
        transmissionNodeModel.removeAllElements();
        transmissionNodeModel.addElement(TransmittingNodeEnum.NODE_1);
        transmissionNodeModel.addElement(TransmittingNodeEnum.NODE_ALL);

    }

}
