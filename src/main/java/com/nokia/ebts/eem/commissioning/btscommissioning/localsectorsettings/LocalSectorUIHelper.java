package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.util.EMImageIcon;

import java.awt.Color;

/**
 * This is base class for the helper class for the Local Sector Settings screen.
 * It gives access to the swing components of the screen.
 *
 */
public class LocalSectorUIHelper extends LocalSectorUI {

    /** Truth table deciding whether the error label is displayed. */
    protected LocalSectorUITruthTables myTruthTable = null;
    
    /**
     * This is constructor of LocalSectorUIHelper class.
     *
     * @param ctrl   Here This is LocalSectorUIControllerBase object.
     */
    public LocalSectorUIHelper(LocalSectorUIControllerBase ctrl) {
        super(ctrl);
        // Each helper has its own truth table. The controller reads its error-label display map
        // when it decides the Next button state.
        myTruthTable  = new LocalSectorUITruthTables();
    }

    /**
     * This method is meant for default UI properties; it sets nothing.
     */
    private void setDefaultProperties() {
    }

    /**
     * This method is a getter method to get New Button.
     *
     * @return EMButton
     */
    public EMButton getNewButton() {
        // Each getter asks getInstanceUI() on every call instead of keeping the component.
        return getInstanceUI().getNewButton();
    }

    /**
     * This method is a getter method to get Delete Button.
     *
     * @return EMButton
     */
    public EMButton getDeleteButton() {
        return getInstanceUI().getDeleteButton();
    }

    /**
     * This method is a getter method to get Add Button.
     *
     * @return EMButton
     */
    public EMButton getAddButton() {
        return getInstanceUI().getAddButton();
    }

    /**
     * This method is a getter method to get Remove Button.
     *
     * @return EMButton
     */
    public EMButton getRemoveButton() {
        return getInstanceUI().getRemoveButton();
    }

    /**
     * This method is a getter method to get EMHelpButton.
     *
     * @return EMHelpButton
     */
    public EMHelpButton getMyHelpButton() {
        return getInstanceUI().getMyHelpButton();
    }

    /**
     * This method is a getter method to get Local Sector Table.
     *
     * @return EMTable
     */
    public EMTable getLocalSectorTable() {
        return getInstanceUI().getLocalSectorTable();
    }

    /**
     * This method is a getter method to get Associated Antenna Table.
     *
     * @return EMTable
     */
    public EMTable getAssociatedAntennaTable() {
        return getInstanceUI().getAssociatedAntennaTable();
    }

    /**
     * This method is a getter method to get Available Antenna Table.
     *
     * @return EMTable
     */
    public EMTable getAvailableAntennaTable() {
        return getInstanceUI().getAvailableAntennaTable();
    }

    /**
     * This method is a getter method to get TRXPwrComboBox.
     *
     * @return EMComboBoxEDT
     */
    public EMComboBoxEDT getTRXPwrComboBox() {
        return getInstanceUI().getTRXPwrComboBox();
    }

    /**
     * This method is a getter method to get RadioModuleTypeComboBox.
     *
     * @return EMComboBoxEDT
     */
    public EMComboBoxEDT getRadioModuleTypeComboBox() {
        return getInstanceUI().getRadioModuleTypeComboBox();
    }

    /**
     * This method is a getter method to get SelectPowerComboBox.
     *
     * @return EMComboBoxEDT
     */
    public EMComboBoxEDT getSelectPowerComboBox() {
        return getInstanceUI().getSelectPowerComboBox();
    }

    /**
     * This method is a getter method to get Available BandwidthComboBox.
     *
     * @return EMComboBoxEDT
     */
    public EMComboBoxEDT getAvailableBandwidthComboBox() {
        return getInstanceUI().getAvailableBandwidthComboBox();
    }
    
    /**
     * This method is a getter method to get Available Bandwidth Panel.
     *
     * @return EMPanel
     */
    public EMPanel getAvailableBandwidthPanel() {
        return getInstanceUI().getAvailableBandwidthPanel();
    }

    /**
     * This method is a getter method to get Select Power Label.
     *
     * @return EMLabel
     */
    public EMLabel getSelectPowerLabel() {
        return getInstanceUI().getSelectPowerLabel();
    }
    
    /**
     * This method is a getter method to get TX Power Pooling Check Box.
     *
     * @return EMCheckBox
     */
    public EMCheckBox getTXPowerPoolingCheckBox() {
        return getInstanceUI().getTXPowerPoolingCheckBox();
    }

    /**
     * This method is a getter method to get Local Sector Cell Text Field.
     *
     * @return EMTextField
     */
    public EMTextField getLocalSectorCellTextField() {
        return getInstanceUI().getLocalSectorCellTextField();
    }

    /**
     * This method is a getter method to get error Label.
     *
     * @return EMLabel
     */
    public EMLabel getErrorLabel() {
        return getInstanceUI().getErrorLabel();
    }

    /**
     * This method gets the status code and updates the error label.
     *
     * @param componentName Reference at area from where it is called
     * @param componentState State of the component
     * @param errorMessage Error message to be displayed
     */
    public void updateErrorLabel(String componentName , Boolean componentState , String errorMessage ) {
        // A true result hides the error label and false shows it. The colour and icon are set
        // either way.
        boolean result = myTruthTable.validateErrorLabel(componentName, componentState, errorMessage);
        getErrorLabel().setVisible(!result);
        getErrorLabel().setForeground(Color.RED);
        getErrorLabel().setIcon(new EMImageIcon(ImagesPath.ERROR_SMALL_IMG));
        
        // componentState is unboxed for these comparisons, so it must not be null. A failing
        // component shows its own message.
        if (false == componentState) {
            getErrorLabel().setText(errorMessage);
        }
        
        // The component passed but the truth table still reports an error, so the table's message
        // replaces the text. When both are true the label is hidden and its text is left as it
        // was.
        if ((true == componentState) && (false == result)) {
            getErrorLabel().setText(myTruthTable.getErrorMessageForErrorLabel());
        }
        
    }
    
    /**
     * This method sets the visibility of the screen.
     *
     * @param aFlag aFlag.
     */
    public void setVisible(boolean aFlag) {
        getInstanceUI().setVisible(aFlag);
    }

    /**
     * This method is a getter method to get Local Sector Truth Table.
     *
     * @return LocalSectorUITruthTables
     */
    public LocalSectorUITruthTables getMyTruthTable() {
        return myTruthTable;
    }
    
}
