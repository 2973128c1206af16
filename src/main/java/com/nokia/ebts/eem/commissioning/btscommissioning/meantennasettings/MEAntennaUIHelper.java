/*
 * Drives the antenna settings view's error label through a truth table object that is created once
 * in the constructor and kept for the view's life. Every component accessor and setVisible here
 * only passes through to MEAntennaUI. updateErrorLabel asks the truth table whether the given
 * component name, state and message pass validation. It then shows or hides the label and picks
 * its text. getMyTruthTable hands out that same table instance.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.meantennasettings;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.util.EMImageIcon;

import java.awt.Color;

/**
 * MEAntennaUIHelper
 */
public class MEAntennaUIHelper extends MEAntennaUI{

    /**
     * Assigned once in the constructor and never replaced, so updateErrorLabel and getMyTruthTable
     * always refer to the same instance.
     */
    private MEAntennaUITruthTables myTruthTable = null;

    /**
     * Constructor
     * @param ctrl Controller
     */
    public MEAntennaUIHelper(MEAntennaUIControllerBase ctrl) {
        super(ctrl);
        myTruthTable = new MEAntennaUITruthTables();
    }

    /**
     * Set Default Properties.
     */
    private void setDefaultProperties(){

    }

    /**
     * Like every accessor override below, this returns the parent's component unchanged.
     */
    @Override
    public EMComboBoxEDT getMHATypeComboBox() {
        return super.getMHATypeComboBox();
    }

    @Override
    public EMTable getAntennaSettingTable() {
        return super.getAntennaSettingTable();
    }

    @Override
    public EMSpinner getVSWRMinorSpinner() {
        return super.getVSWRMinorSpinner();
    }
    

    @Override
    public EMCheckBox getMyALS_DistanceFromLowFreq_CheckBox() {
        return super.getMyALS_DistanceFromLowFreq_CheckBox();
    }
    
    @Override
    public EMSpinner getMyALS_DistanceFromLowFreq_Spinner() {
        return super.getMyALS_DistanceFromLowFreq_Spinner();
    }

    @Override
    public EMCheckBox getMyAdditionalRxGain_CheckBox() {
        return super.getMyAdditionalRxGain_CheckBox();
    }

    @Override
    public EMSpinner getVSWRMajorSpinner() {
        return super.getVSWRMajorSpinner();
    }

    @Override
    public EMSpinner getAlarmThresholdSpinner() {
        return super.getAlarmThresholdSpinner();
    }

    @Override
    public EMCheckBox getMHABypassSupportedCheckBox() {
        return super.getMHABypassSupportedCheckBox();
    }

    @Override
    public EMCheckBox getMHAAisgModeEnabledCheckBox() {
        return super.getMHAAisgModeEnabledCheckBox();
    }

    @Override
    public EMComboBoxEDT getDetectedFromComboBox1() {
        return super.getDetectedFromComboBox1();
    }

    @Override
    public EMComboBoxEDT getDetectedFromComboBox2() {
        return super.getDetectedFromComboBox2();
    }

    @Override
    public EMComboBoxEDT getFeederVoltageComboBox() {
        return super.getFeederVoltageComboBox();
    }

    @Override
    public EMComboBoxEDT getLNANumberComboBox() {
        return super.getLNANumberComboBox();
    }

    @Override
    public EMComboBoxEDT getProductTypeComboBox() {
        return super.getProductTypeComboBox();
    }

    @Override
    public EMTextField getSerialNumberTextField() {
        return super.getSerialNumberTextField();
    }

    @Override
    public EMTextField getAntennaSerialNumberTextField() {
        return super.getAntennaSerialNumberTextField();
    }

    @Override
    public EMTextField getProductCodeTextField() {
        return super.getProductCodeTextField();
    }

    @Override
    public EMTextField getAntennaProdCodeTextField() {
        return super.getAntennaProdCodeTextField();
    }

    @Override
    public EMTextField getGainTextField() {
        return super.getGainTextField();
    }

    /**
     * getFeederLossSpinner
     * @return the FeederLossSpinner
     */
    @Override
    public EMSpinner getFeederLossSpinner() {
        return super.getFeederLossSpinner();
    }


    @Override
    public EMPanel getMEAntennaUndetectedUIPanel(){
        return super.getMEAntennaUndetectedUIPanel();
    }

    @Override
    public EMLabel getErrorLabel() {
        return super.getErrorLabel();
    }

    /**
     * Method updates the error label with the specified component details.
     * @param componentName
     * @param componentState
     * @param errorMessage
     */
    public void updateErrorLabel(String componentName, Boolean componentState ,String errorMessage) {
        // A true result means the state passes validation, and the label is then hidden.
        final boolean result = myTruthTable.validateErrorLabel(componentName, componentState, errorMessage);
        // Visibility is set on every call, so a later passing call hides a label shown by an
        // earlier failing one.
        getErrorLabel().setVisible(!result);
        // Colour and icon are reapplied on each call whether or not the label ends up visible.
        getErrorLabel().setForeground(Color.RED);
        getErrorLabel().setIcon(new EMImageIcon(ImagesPath.ERROR_SMALL_IMG));
        // componentState must not be null, because comparing the Boolean with false unboxes it.
        // When the state is false, the caller's message is used even if result is true. In that
        // case the text is set but the label stays hidden.
        if(false == componentState){
            getErrorLabel().setText(errorMessage);
        }
        // With state true and result false, the text comes from the truth table, read after
        // validateErrorLabel has run in this call. With state true and result true, neither branch
        // runs: the label is hidden and keeps its old text.
        if((true == componentState) && (false == result)) {
            getErrorLabel().setText(myTruthTable.getErrorMessageForErrorLabel());
        }
    }

    @Override
    public void setVisible(boolean aFlag) {
        // Only delegates, so showing or hiding the panel works exactly as in MEAntennaUI.
        super.setVisible(aFlag);
    }

    /**
     * Method returns the truth tables used to validate the error label.
     * @return the truth tables
     */
    public MEAntennaUITruthTables getMyTruthTable() {
        // Returns the instance updateErrorLabel consults, not a copy.
        return myTruthTable;
    }

}
