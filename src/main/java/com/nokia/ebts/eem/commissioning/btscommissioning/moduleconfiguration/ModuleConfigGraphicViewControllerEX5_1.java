/*
 * Extends the graphic view controller with handling of a transmission node value kept in
 * ModuleConfigDataModelEX5_1. Each addFRM, removeFRM or removeRFChain first runs the parent
 * behaviour and then adjustTrsNode. A change of composite cell status resets the node model and
 * enables the node combo box only while composite cell is on. Both paths cast the shared data
 * model to ModuleConfigDataModelEX5_1, so the controller must be built with that model type or a
 * ClassCastException follows.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TransmittingNodeEnum;

public class ModuleConfigGraphicViewControllerEX5_1 extends ModuleConfigGraphicViewController
{

    public ModuleConfigGraphicViewControllerEX5_1(ModuleConfigDataModel moduleConfigDataModel, ModuleConfigGraphicViewController.IBuilder myBuilder)
    {
        super(moduleConfigDataModel, myBuilder);

    }

    public ModuleConfigGraphicViewControllerEX5_1(ModuleConfigDataModel moduleConfigDataModel)
    {
        super(moduleConfigDataModel);
    }

    /**
     * Resets the TRSN in the model and enables the TRSN combo box only if composite cell is on.
     */
    protected void updateUIForTrsNode()
    {
        
        // The UI is reached through the builder's controller, so builder must be set before this
        // runs.
        ModuleConfigUIHelper myUI = builder.getModuleConfigUIControllerBase().getUI();
        //Reset TRSN in model.
        ((ModuleConfigDataModelEX5_1)moduleConfigDataModel).resetTrsModel();
        if(moduleConfigDataModel.getCompositeCellStatus())
            myUI.getTransmissionNodeComboBox().setEnabled(true);
        else
        {
            myUI.getTransmissionNodeComboBox().setEnabled(false);
        }
    }

    /**
     * Override the parent method to add the TRSN functionality
     */
    @Override
    protected void updateUIforCompositeCellStatus()
    {
        // Runs after the parent update, so the combo box enablement chosen here is the last one
        // applied in this call.
        super.updateUIforCompositeCellStatus();
        updateUIForTrsNode();
    }

    @Override
    public void addFRM(LinkIdEnum linkID, PositionInChainEnum positionInChain, String radioTypeName)
    {
        super.addFRM(linkID, positionInChain, radioTypeName);
        // Runs after the parent call, so it reads whatever chain state the parent left.
        adjustTrsNode();
    }

    @Override
    public void removeFRM(LinkIdEnum linkID, PositionInChainEnum positionInChain)
    {
        super.removeFRM(linkID, positionInChain);
        adjustTrsNode();
    }

    @Override
    public void removeRFChain(LinkIdEnum linkID)
    {
        super.removeRFChain(linkID);
        adjustTrsNode();
    }

    // With composite cell on and "all nodes" selected, the transmission node follows the RRH count.
    private void adjustTrsNode()
    {
        ModuleConfigDataModelEX5_1 modulConfModel = (ModuleConfigDataModelEX5_1)moduleConfigDataModel;
        // All three checks must hold: composite cell on, the node combo showing the NODE_ALL text
        // (compared ignoring case), and a node value other than -9999.
        if (modulConfModel.getCompositeCellStatus()
         && modulConfModel.getTransmissionNodeModel().getSelectedItem().toString()
                .equalsIgnoreCase(TransmittingNodeEnum.NODE_ALL.toString())
         && modulConfModel.getTransmissionNode() != -9999)
        {
            // For example, with those conditions met and countRRH returning 3, the transmission
            // node becomes 3.
            modulConfModel.setTransmissionNode(modulConfModel.countRRH());
        }
    }

}
