package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.viewframework.util.ZoomUI;
import com.jalsalor.widgets.spinner.PSpinner;

import java.awt.Color;

/**
 * This class is central location where all the API's are provided to update
 * UI.The data sent by the controller is fed into the UI .It is a helper class
 * which extends {@link ModuleConfigUI} class.<br>
 * 
 * 
 */
public class ModuleConfigUIHelper extends ModuleConfigUI {
    /**
     * Truth table instance for this class.
     */
    protected ModuleConfigUITruthTables myTruthTable = null;

    /**
     * Constructor.<br>
     * @param ctrl Reference to the UI controller class.
     */
    public ModuleConfigUIHelper(final ModuleConfigUIControllerBase ctrl) {
        // myTruthTable stays null until super(ctrl) returns, so nothing run from the superclass
        // constructor can use it.
        super(ctrl);
        myTruthTable = new ModuleConfigUITruthTables();
    }

    /**
     * Method will be called from constructor or setUI method of EAB pattern to
     * set the default properties of all the EM Components.
     */
    private void setDefaultProperties() {

    }

    /**
     * This method used to retrieve Synchronization Master CheckBox .<br>
     * 
     * 
     * @return Synchronization Master CheckBox(EMCheckBox).
     */
    public EMCheckBox getSyncronizationMasterCheckBox() {
        // Every component getter delegates to getInstanceUI(). This helper keeps no component
        // references of its own, so each call returns what the current instance UI holds.
        return getInstanceUI().getSyncronizationMasterCheckBox();
    }

    /**
     * This method used to retrieve Power Reduction Threshold Spinner .<br>
     * 
     * 
     * @return Power Reduction Threshold Spinner(PSpinner).
     */
    public PSpinner getPowerReductionThresholdSpinner() {
        return getInstanceUI().getPowerReductionThresholdSpinner();
    }

    /**
     * This method used to retrieve Power Reduction Threshold Label .<br>
     * 
     * 
     * @return Power Reduction Threshold Label(EMLabel).
     */
    public EMLabel getPowerReductionThresholdLabel() {
        return getInstanceUI().getPowerReductionThresholdLabel();
    }

    /**
     * This method used to retrieve Power Reduction Threshold Range Label.<br>
     * 
     * 
     * @return Power Reduction Threshold Range Label(EMLabel).
     */
    public EMLabel getPowerReductionThresholdRangeLabel() {
        return getInstanceUI().getPowerReductionThresholdRangeLabel();
    }

    /**
     * This method used to retrieve Radio Master Configuration Table.This method
     * returns the instance of Radio Master Configuration Table.<br>
     * 
     * 
     * @return Radio Master Configuration Table(EMTable).
     */
    public EMTable getRadioMasterConfigurationTable() {
        return getInstanceUI().getRadioMasterConfigurationTable();
    }

    /**
     * This method used to retrieve Climate Control Configuration Table.This
     * method returns the instance of Climate Control Configuration Table.<br>
     * 
     * 
     * @return Climate Control Configuration Table(EMTable).
     */
    public EMTable getClimateControlConfigTable() {
        return getInstanceUI().getClimateControlConfigTable();
    }

    /**
     * This method used to retrieve Climate Control FQxx Configuration Table.This
     * method returns the instance of Climate Control FQxxConfiguration Table.<br>
     * 
     * 
     * @return Climate Control FQxx Configuration Table(EMTable).
     */
    public EMTable getClimateControlFQxxConfigTable() {
        return getInstanceUI().getClimateControlFQxxConfigTable();
    }

    /**
     * This method used to retrieve Climate Control FQxx Configuration Table
     * Model.This method returns the instance of Climate Control FQxxConfiguration
     * Table Model.<br>
     * 
     * 
     * @return Climate Control FQxx Configuration Table Model(ModuleConfigClimateControlTableModel).
     */
    public ModuleConfigClimateControlTableModel getClimateControlFQxxConfigTableModel() {
        return getInstanceUI().getClimateControlFQxxConfigTableModel();
    }

    /**
     * This method used to retrieve composite cell Checkbox.<br>
     * 
     * 
     * @return composite cell Checkbox(EMCheckBox).
     */
    public EMCheckBox getCompositeCellCheckBox() {
        return getInstanceUI().getCompositeCellCheckBox();
    }

    /**
     * This method used to retrieve Node ID Combo Box.<br>
     * 
     * 
     * @return Node ID Combo Box(EMComboBoxEDT).
     */
    public EMComboBoxEDT getNodeIdComboBox() {
        return getInstanceUI().getNodeIdComboBox();
    }

    /**
     * This method used to retrieve GSM Or Lean GSM CheckBox.<br>
     * 
     * 
     * @return GSM Or Lean GSM CheckBox(EMCheckBox).
     */
    public EMCheckBox getLeanGSMCheckBox() {
        return getInstanceUI().getLeanGSMCheckBox();
    }

    /**
     * This method used to retrieve All Selected Beam CheckBox.<br>
     * 
     * 
     * @return All Selected Beam CheckBox(EMCheckBox).
     */
    public EMCheckBox getAllSelectedBeamCheckBox() {
        return getInstanceUI().getAllSelectedBeamCheckBox();
    }

    /**
     * This method used to retrieve Symmetrical RF Allocation CheckBox.<br>
     * 
     * 
     * @return Symmetrical RF Allocation CheckBox(EMCheckBox).
     */
    public EMCheckBox getSymmRFAllocCheckbox() {
        return getInstanceUI().getSymmRFAllocCheckbox();
    }

    /**
     * This method used to retrieve Flexi-Multiradio Label.<br>
     * 
     * 
     * @return Flexi-Multiradio Label(EMLabel).
     */
    public EMLabel getFlexiMultiRadioLabel() {
        return getInstanceUI().getFlexiMultiRadioLabel();
    }

    /**
     * This method used to retrieve module Configuration UI Label.<br>
     * 
     * 
     * @return module Configuration UI Label(EMLabel).
     */
    public EMLabel getModuleConfigurationUILabel() {
        return getInstanceUI().getModuleConfigurationUILabel();
    }

    /**
     * This method used to retrieve Radio Master Configuration Panel.<br>
     * 
     * 
     * @return Radio Master Configuration Panel(EMPanel).
     */
    public EMPanel getRadioMasterConfigurationPanel() {
        return getInstanceUI().getRadioMasterConfigurationPanel();
    }

    /**
     * This method used to retrieve Power Reduction Threshold Panel.<br>
     * 
     * 
     * @return Power Reduction Threshold Panel(EMPanel).
     */
    public EMPanel getPowerReductionThresholdPanel() {
        return getInstanceUI().getPowerReductionThresholdPanel();
    }

    /**
     * This method used to retrieve Climate Control Editor.This method returns
     * the instance of Climate Control Editor.<br>
     * 
     * 
     * @return Climate Control Editor instance(EMComboBoxEDT).
     */
    public EMComboBoxEDT getClimateControlEditor() {
        return getInstanceUI().getClimateControlEditor();
    }

    /**
     * This method used to retrieve Climate Control Config Table Model.This
     * method returns the instance of Climate Control Config Model.<br>
     * 
     * 
     * @return Climate Control Config Model instance
     *         (ModuleConfigClimateControlTableModel).
     */
    public ModuleConfigClimateControlTableModel getClimateControlConfigTableModel() {
        return getInstanceUI().getClimateControlConfigTableModel();
    }

    /**
     * This method used to retrieve Climate Control RRH Table.This method returns
     * the instance of Climate Control RRH Table.<br>
     * 
     * 
     * @return Climate Control RRH instance(EMTable).
     */
    public EMTable getClimateControlRRHTable() {
        return getInstanceUI().getClimateControlRRHTable();
    }

    /**
     * This method used to retrieve Climate Control RRH Model.This method returns
     * the instance of Climate Control RRH Table Model.<br>
     * 
     * 
     * @return Climate Control RRH Model instance(ModuleConfigClimateControlRRHTableModel).
     */
    public ModuleConfigClimateControlRRHTableModel getClimateControlRRHTableModel() {
        return getInstanceUI().getClimateControlRRHTableModel();
    }

    /**
     * This method used to retrieve instance of Radio Master Configuration Table
     * Model.<br>
     * 
     * 
     * @return Radio Master Configuration Table Model(ModuleConfigTableModel).
     */
    public ModuleConfigTableModel getTableDataModel() {
        return getInstanceUI().getTableDataModel();
    }

    /**
     * This method used to retrieve Error Label.This method returns the instance
     * of Error Label.<br>
     * 
     * 
     * @return Instance of Error Label(EMLabel).
     */
    public EMLabel getErrorLabel() {
        return getInstanceUI().getErrorLabel();
    }

    /**
     * This method used to retrieve Acquire Spinner.This method returns the
     * instance of Acquire Spinner.<br>
     * 
     * 
     * @return Instance of Acquire Spinner(EMSpinner).
     */
    public EMSpinner getAcquireSpinner() {
        // The temporary sync master components (acquire, release, their labels and panels) are
        // reached through getInstanceUI(ModuleConfigAutoUIEX5_1EP1.class). Keep the class argument
        // matched to the release UI that declares the component.
        return getInstanceUI(ModuleConfigAutoUIEX5_1EP1.class).getAcquireSpinner();
    }

    /**
     * This method used to retrieve Release Spinner.This method returns the
     * instance of Release Spinner.<br>
     * 
     * 
     * @return Instance of Release Spinner(EMSpinner).
     */
    public EMSpinner getReleaseSpinner() {
        return getInstanceUI(ModuleConfigAutoUIEX5_1EP1.class).getReleaseSpinner();
    }

    /**
     * This method used to retrieve Temporary System Master Checkbox.This method
     * returns the instance of Temporary System Master Checkbox.<br>
     * 
     * 
     * @return Instance of Temporary System Master Checkbox(EMCheckBox).
     */
    public EMCheckBox getTempSyncMasterCheckBox() {
        return getInstanceUI(ModuleConfigAutoUIEX5_1EP1.class).getTempSyncMasterCheckBox();
    }

    /**
     * This method used to retrieve Acquire Label.This method returns the
     * instance of Acquire Label.<br>
     * 
     * 
     * @return Instance of Acquire Label(EMLabel).
     */
    public EMLabel getAcquireLabel() {
        return getInstanceUI(ModuleConfigAutoUIEX5_1EP1.class).getAcquireLabel();
    }

    /**
     * This method used to retrieve Acquire Time Range Label.This method returns
     * the instance of Acquire Time Range Label.<br>
     * 
     * 
     * @return Instance of Acquire Time Range Label(EMLabel).
     */
    public EMLabel getAcquireTimeRangeLabel() {
        return getInstanceUI(ModuleConfigAutoUIEX5_1EP1.class).getAcquireTimeRangeLabel();
    }

    /**
     * This method used to retrieve Release Label.This method returns the
     * instance of Release Label.<br>
     * 
     * 
     * @return Instance of Release Label(EMLabel).
     */
    public EMLabel getReleaseLabel() {
        return getInstanceUI(ModuleConfigAutoUIEX5_1EP1.class).getReleaseLabel();
    }

    /**
     * This method used to retrieve Release Time Range Label.This method returns
     * the instance of Release Time Range Label.<br>
     * 
     * 
     * @return Instance of Release Time Range Label(EMLabel).
     */
    public EMLabel getReleaseTimeRangeLabel() {
        return getInstanceUI(ModuleConfigAutoUIEX5_1EP1.class).getReleaseTimeRangeLabel();
    }

    /**
     * This method used to retrieve Transmission Node Combo Box.This method
     * returns the instance of Transmission Node Combo Box.<br>
     * 
     * 
     * @return Instance of Transmission Node Combo box(EMComboBoxEDT).
     */
    public EMComboBoxEDT getTransmissionNodeComboBox() {
        // The transmission node combo is looked up on the EX5.1 UI class, not on EP1 or EP3. It is
        // used by the composite cell handling in the EX5.1 data providers.
        return getInstanceUI(ModuleConfigAutoUIEX5_1.class).getTransmissionNodeComboBox();
    }

    /**
     * This method used to retrieve Node Selection Threshold Spinner.This method
     * returns the instance of Node Selection Threshold Spinner.<br>
     * 
     * 
     * @return Instance of Node Selection Threshold spinner(EMSpinner).
     */
    public EMSpinner getNodeSelectionThresholdSpinner() {
        // The node selection threshold spinner and the composite cell config panel both come from
        // the EX5.1 EP3 UI class.
        return getInstanceUI(ModuleConfigAutoUIEX5_1_EP3.class).getNodeSelectionThresholdSpinner();
    }

    /**
     * This method used to retrieve System Master Panel.This method returns the
     * instance of System Master Panel.<br>
     * 
     * 
     * @return Instance of System Master Panel(EMPanel).
     */
    public EMPanel getSysMasterPanel() {
        return getInstanceUI(ModuleConfigAutoUIEX5_1EP1.class).getSysMasterPanel();
    }

    /**
     * This method used to retrieve Temporary System Master Panel.This method
     * returns the instance of Temporary System Master Panel.<br>
     * 
     * 
     * @return Instance of Temporary System Master Panel(EMPanel).
     */
    public EMPanel getTempSyncMasterPanel() {
        return getInstanceUI(ModuleConfigAutoUIEX5_1EP1.class).getTempSyncMasterPanel();
    }

    /**
     * This method used to retrieve Composite Cell Config Panel.This method
     * returns the instance of Composite Cell Config Panel.<br>
     * 
     * 
     * @return Instance of composite cell config panel(EMPanel).
     */
    public EMPanel getCompoCellConfigPanel() {
        // This panel uses the same EP3 lookup as the node selection threshold spinner. Changing
        // one lookup class without the other splits them across UI instances.
        return getInstanceUI(ModuleConfigAutoUIEX5_1_EP3.class).getCompoCellConfigPanel();
    }

    /**
     * This method used to retrieve Sync Hub Checkbox.This method returns the
     * instance of Sync Hub Checkbox.<br>
     * 
     * 
     * @return Instance of Sync Hub checkbox(EMCheckBox).
     */
    public EMCheckBox getSyncHubCheckbox() {
        // The sync hub checkbox and both 1pps clock checkboxes are looked up on the EX5.2 UI
        // class. The EX5.2 launch handler disables the sync hub checkbox for 3-RAT configurations.
        return getInstanceUI(ModuleConfigAutoUIEX5_2.class).getSyncHubCheckbox();
    }

    /**
     * This method used to retrieve Holdover 1pps Clock Checkbox.This method
     * returns the instance of Holdover 1pps Clock Checkbox.<br>
     * 
     * 
     * @return Instance of Holdover 1pps Clock checkbox(EMCheckBox).
     */
    public EMCheckBox getHoldover1ppsClockCheckbox() {
        return getInstanceUI(ModuleConfigAutoUIEX5_2.class).getHoldover1ppsClockCheckbox();
    }

    /**
     * This method used to retrieve Forward 1pps Clock Checkbox.This method
     * returns the instance of Forward 1pps Clock Checkbox.<br>
     * 
     * 
     * @return Instance of Forward 1pps Clock Checkbox(EMCheckBox).
     */
    public EMCheckBox getForward1ppsClockCheckbox() {
        return getInstanceUI(ModuleConfigAutoUIEX5_2.class).getForward1ppsClockCheckbox();
    }

    /**
     * This method used to retrieve sync port combo.This method returns the
     * instance of sync port combo.<br>
     * 
     * 
     * @return Instance of sync port combo(EMComboBoxEDT).
     */
    public EMComboBoxEDT getSyncPortCombo() {
        // The sync port combo is looked up on the GFC16 UI class.
        // ModuleConfigUIDataProviderGFC16.updateSyncPortComboBox sets its model and its enabled
        // state.
        return getInstanceUI(ModuleConfigAutoUIGFC16.class).getSyncPortCombo();
    }

    public void setZoomUI(ZoomUI zoomUI) {
        // The zoom UI is passed on to the instance UI. This helper keeps no reference to it.
        getInstanceUI().setZoomUI(zoomUI);
    }

    /**
     * Method will add the passed graphic panel into the graphicViewPanel.
     *  @param graphicView To set the graphic panel.
     */
    public void addGraphicPanel(final EMPanel graphicView) {
        // The panel is added to the instance UI's graphic view panel. removeGraphicViewPanel calls
        // removeGraphicView on the same instance UI.
        getInstanceUI().addGraphicPanel(graphicView);
    }

    /**
     * Method will remove the graphic from graphicViewPanel.
     */
    public void removeGraphicViewPanel() {
        getInstanceUI().removeGraphicView();
    }

    /**
     * revalidate is forwarded to the instance UI rather than acting on this object. A layout
     * change in the instance UI needs this call to take effect.
     */
    public void revalidate() {
        getInstanceUI().revalidate();
    }

    /**
     * repaint is forwarded to the instance UI in the same way as revalidate.
     */
    public void repaint() {
        getInstanceUI().repaint();
    }

    /**
     * This method update the tabbed pane of climate control.
     * @param indexTab tab to be selected.
     * @param rowCount row count of each tab.
     */
    public void updateClimateControlConfigTabbed(final int indexTab, final int rowCount) {
        // indexTab is the tab to select and rowCount is each tab's row count. Both are passed
        // through to the instance UI unchanged.
        getInstanceUI().updateClimateControlConfigTabbed(indexTab, rowCount);
    }

    /**
     * This method sets the visibility of the climate control panel.
     */
    public void setClimateControlPanelVisible(final boolean isVisible) {
        getInstanceUI().setClimateControlPanelVisible(isVisible);
    }

    /**
     * This method sets the size of the system module panel.
     */
    public void setSystemModulePanelSize(final int size) {
        // The size is passed through unchanged. This helper applies no range check.
        getInstanceUI().setSystemModulePanelSize(size);
    }

    /**
     * This method sets the visibility of the system module panel.
     */
    public void setSytemModulePanelVisible(final boolean isVisible) {
        getInstanceUI().setSytemModulePanelVisible(isVisible);
    }
    
    /**
     * This method is used to update UI.
     */
    public void updateUI() {
        // updateUI is forwarded to the instance UI rather than acting on this object.
        getInstanceUI().updateUI();
    }
    
    /**
     * This method is used to update Error Label for each tab of MCUI
     * @param componentName this contain component for which validation is to be done.
     * @param componentState this is return status of the method validateUI
     * @param errorMessage this have error message which needs to displayed
     */
    public void updateErrorLabel(String componentName, Boolean componentState, String errorMessage) {
        // The label is shown only when the truth table returns false. componentState must not be
        // null: comparing a null Boolean with false or true unboxes it and throws
        // NullPointerException.
        boolean result = myTruthTable.validateErrorLabel(componentName, componentState, errorMessage);
        // result contain the validation result based on selected component name
        getErrorLabel().setVisible(!result);
        // Colour and icon are set on every call, including when the label ends up hidden.
        getErrorLabel().setForeground(Color.RED);
        getErrorLabel().setIcon(new EMImageIcon(ImagesPath.ERROR_SMALL_IMG));
        // When componentState is false, the caller's message is shown even if the truth table also
        // failed. When result is true the text is still replaced but the label stays hidden.
        if (false == componentState) {
            // error exists
            getErrorLabel().setText(errorMessage);
        }
        // The truth table's own message is used only when the component passed but the truth table
        // rejected it. When both pass, the label is hidden and its earlier text is left as it was.
        if (true == componentState && false == result) {
            getErrorLabel().setText(myTruthTable.getErrorMessageForErrorLabel());
        }
    }
    
	/**
     * This method is used to set visible to current tab of MCUI
     * @param aFlag visibility flag
     */
    public void setVisible(final boolean aFlag) {
        // Visibility is forwarded to the instance UI, the current tab, rather than applied to this
        // object.
        getInstanceUI().setVisible(aFlag);
    }
    
	/**
     * This method returns the truth table related to MCUI
     * @return ModuleConfigUITruthTables
     */
    public ModuleConfigUITruthTables getMyTruthTable() {
        // Returns the single instance created in the constructor, so callers share its state with
        // updateErrorLabel.
        return myTruthTable;
    }
}
