/*
 * Exposes the components of the MERET window built by MERETUI and drives its error label from a
 * truth table of component states. The accessors only delegate to the base class. updateErrorLabel
 * records one component's state and message in that table, then shows, hides and fills the label
 * from the combined state of all tracked components.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.ret;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.util.EMImageIcon;

import java.awt.Color;

/**
 * This class holds all the UI specific implementation
 * for the MERET UI.
 */

public class MERETUIHelper extends MERETUI {

    /**
     * Created once in the constructor and kept across calls, so component states reported earlier
     * still decide later label updates.
     */
    private MERETUITruthTables myTruthTable = null;

    public MERETUIHelper(MERETUIControllerBase ctrl) {
        super(ctrl);

        myTruthTable = new MERETUITruthTables();
    }

    private void setDefaultProperties() {

    }

    /**
     * The accessors from here on return the base class's components unchanged and add no behaviour
     * of their own.
     */
    public EMButton getNewRETButton() {
        return super.getNewRETButton();
    }

    public EMButton getDeleteRETButton() {
        return super.getDeleteRETButton();
    }

    public EMPanel getRETTablePanel() {
        return super.getRETTablePanel();
    }

    public EMTable getRETTable() {
        return super.getRETTable();
    }

    public EMPanel getRETOfflinePanel() {
        return super.getRETOfflinePanel();
    }

    @Override
    public EMComboBoxEDT getDetectedFrom1ComboBox() {
        return super.getDetectedFrom1ComboBox();
    }

    @Override
    public EMComboBoxEDT getDetectedFrom2ComboBox() {
        return super.getDetectedFrom2ComboBox();
    }

    @Override
    public EMComboBoxEDT getAntennas1ComboBox() {
        return super.getAntennas1ComboBox();
    }

    @Override
    public EMComboBoxEDT getAntennas2ComboBox() {
        return super.getAntennas2ComboBox();
    }

    @Override
    public EMComboBoxEDT getAntennas3ComboBox() {
        return super.getAntennas3ComboBox();
    }

    @Override
    public EMComboBoxEDT getAntennas4ComboBox() {
        return super.getAntennas4ComboBox();
    }

    public EMTextField getSerialNumberTextField() {
        return super.getSerialNumberTextField();
    }

    public EMTextField getProductCodeTextField() {
        return super.getProductCodeTextField();
    }

    public EMSpinner getRETTiltAngleSpinner() {
        return super.getRETTiltAngleSpinner();
    }

    @Override
    public EMTextField getTextEditor() {
        return super.getTextEditor();
    }
    @Override
    public EMLabel getErrorLabel() {
        return super.getErrorLabel();
    }

    @Override
    public EMLabel getDedicatedModeInfoLbl() {
        return super.getDedicatedModeInfoLbl();
    }

    /**
     * Updates the error label of the window by checking the component states
     * against the truth table.
     *
     * @param componentName
     * @param componentState
     * @param errorMessage
     */
    public void updateErrorLabel(String componentName, Boolean componentState, String errorMessage) {
        // This is true only while every tracked component's state is true, because the table holds
        // a single all-true row. The call also stores this component's state and message.
        boolean result = myTruthTable.validateErrorLabel(componentName, componentState, errorMessage);

        // The label is hidden when all components are valid. The red colour and error icon are set
        // on every call, even when the label ends up hidden.
        getErrorLabel().setVisible(!result);
        getErrorLabel().setForeground(Color.RED);
        EMImageIcon errImgIcon2 = new EMImageIcon(ImagesPath.ERROR_SMALL_IMG);
        getErrorLabel().setIcon(errImgIcon2);

        // componentState is unboxed here, so it must not be null. A failing component always shows
        // its own message.
        if (false == componentState) {
            getErrorLabel().setText(errorMessage);
        }

        // A component that became valid while another is still failing shows the stored message of
        // a failing one. For example, serial number false with message A, then product code true,
        // gives result false and text A. With several failing, HashMap iteration order decides
        // which message is shown.
        if ((true == componentState) && (false == result)) {
            getErrorLabel().setText(myTruthTable.getErrorMessageForErrorLabel());
        }
    }

    @Override
    public void setVisible(boolean aFlag) {
        super.setVisible(aFlag);
    }
    /**
     * @return the myTruthTable
     */
    public MERETUITruthTables getMyTruthTable() {
        // Returns the live instance, so changes made through it affect later label updates.
        return myTruthTable;
    }
}
