package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.TransmittingNodeEnum;

import javax.swing.DefaultComboBoxModel;

/**
 * 
 * This class holds local data model used for all the configuration panels shown in Module configuration.
 * This will be populated from the SCF.
 * 
 */
public class ModuleConfigDataModelEX5_1 extends ModuleConfigDataModel {
    
    /**
     * Stays -9999 until setTransmissionNode is called.
     */
    private int transmissionNode = -9999;
    /**
     * These initial options match this class's resetTrsModel. Subclasses that override
     * resetTrsModel call it from their constructors to replace them.
     */
    protected DefaultComboBoxModel transmissionNodeModel = new DefaultComboBoxModel(
            new Object[] { TransmittingNodeEnum.NODE_1, TransmittingNodeEnum.NODE_ALL });

    
    /**
     * Valid only when the composite cell status is true and countRRH() reports at least two. For
     * example, one RRH gives false.
     */
    public boolean isCompositeCellValid() {
        if (compositeCellStatus == true) {
            if (countRRH() < 2) {
                return false;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Sets the transmission node model to contain 'node' / 'all' options.
     */
    public void resetTrsModel() {
        transmissionNodeModel.removeAllElements();
        transmissionNodeModel.addElement(TransmittingNodeEnum.NODE_1);
        transmissionNodeModel.addElement(TransmittingNodeEnum.NODE_ALL);
    }
    
    /**
     * Resets the DM. Based on product information resets the transmission nodes.
     */
    @Override
    public void resetDataModel() {
        // The superclass reset runs first. resetTrsModel then dispatches to the most derived
        // override, so each product keeps its own node options.
        super.resetDataModel();
        resetTrsModel();
    }
    
    /**
     * 
     * @return the transmission node
     */
    public int getTransmissionNode() {
        return this.transmissionNode;
    }

    /**
     * 
     * @param transmissionNode
     *            sets the transmission node
     */
    public void setTransmissionNode(int transmissionNode) {
        EMLogger.logMethodEntry();
        this.transmissionNode = transmissionNode;
        EMLogger.logMethodExit();

    }

    /**
     * @return the transmissionNodeModel
     */
    public DefaultComboBoxModel getTransmissionNodeModel() {
        return this.transmissionNodeModel;
    }

    /**
     * @param transmissionNodeModel
     *            the transmissionNodeModel to set
     */
    public void setTransmissionNodeModel(DefaultComboBoxModel transmissionNodeModel) {
        EMLogger.logMethodEntry();
        this.transmissionNodeModel = transmissionNodeModel;
        EMLogger.logMethodExit();

    }

}
