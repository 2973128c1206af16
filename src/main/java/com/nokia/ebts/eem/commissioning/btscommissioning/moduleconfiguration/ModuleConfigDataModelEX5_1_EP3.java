package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.TransmittingNodeEnum;

import javax.swing.SpinnerNumberModel;

/**
 * 
 * This class holds local data model used for all the configuration panels shown in Module configuration.
 * This will be populated from the SCF.
 * 
 */
public class ModuleConfigDataModelEX5_1_EP3 extends ModuleConfigDataModelEX5_1 {
    
    /**
     * Stays -9999 until setTransmissionThreshold is called.
     */
    private int transmissionThreshold = -9999;
    /**
     * The range is 0 to 150 in steps of 1, and the spinner starts at the maximum, 150.
     */
    private SpinnerNumberModel trsThresholdModel = new SpinnerNumberModel(150, 0, 150, 1);


    public ModuleConfigDataModelEX5_1_EP3() {
        // Replaces the NODE_1/NODE_ALL options from the field initializer. In subclass instances
        // this call runs the subclass override, not the method below.
        resetTrsModel();
    }

    /**
     * Sets the transmission node model to contain 'dual' / 'all' options.
     */
    @Override
    public void resetTrsModel() {
        transmissionNodeModel.removeAllElements();
        transmissionNodeModel.addElement(TransmittingNodeEnum.NODE_DUAL);
        transmissionNodeModel.addElement(TransmittingNodeEnum.NODE_ALL);
    }

    /**
     * @return the TrsThresholdModel
     */
    public SpinnerNumberModel getTrsThresholdModel() {
        return this.trsThresholdModel;
    }

    /**
     * @param trsThresholdModel
     *            the trsThresholdModel to set
     */
    public void setTrsThresholdModel(SpinnerNumberModel trsThresholdModel) {
        EMLogger.logMethodEntry();
        this.trsThresholdModel = trsThresholdModel;
        EMLogger.logMethodExit();

    }

    /**
     * 
     * @return the transmission threshold
     */
    public int getTransmissionThreshold() {
        return this.transmissionThreshold;
    }

    /**
     * 
     * @param transmissionThreshold
     *            sets the transmission threshold
     */
    public void setTransmissionThreshold(int transmissionThreshold) {
        EMLogger.logMethodEntry();
        this.transmissionThreshold = transmissionThreshold;
        EMLogger.logMethodExit();

    }

}
