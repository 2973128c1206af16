package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.commissioning.util.PopupContext;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import javax.swing.JComponent;

/**
 * Implemented by each plug-in to supply its screens to the wizard framework. launchWizardUI
 * returns the component for one screen and may throw EMException, as may updateDataModel.
 * isDataValid reports whether the data on the shown screen is valid for the given wizard mode.
 * getSelectedOption and getSelectedMode return the user's choice from the mode selection screen.
 */
public interface WizardUIControllerInterface
{
    /**
     * Initialise the required plug-in specific data here.
     */
    public void init(BTSParamInfoInterface paramData, SCFDataModel dataModel);

    /**
     * This method is called by the framework to launch the UI for the
     * specified screen.
     * @param viewToBeLaunched Screen to be launched
     * @return <code>JComponent</code> the UI component of the screen
     */
    public JComponent launchWizardUI(ScreenNameType viewToBeLaunched,SCFDataModel dataModel,
    		WizardControllerInterface controllerInterface,BTSStateType btsState, WizardModeType wizardMode,LaunchContext launchContext) throws EMException;

    /**
     * This method is called to update the model based on which the framework
     * displays the navigation tree.
     * @param dataModel SCFDataModel
     * @throws EMException
     */
    public void updateDataModel(SCFDataModel dataModel) throws EMException;

    /**
     * This method is invoked when user wishes to suspend the UI controller
     */
    public void suspendUIController();

    /**
     * This method returns the option selected by the user
     * in the previous screen in case of mode selection.
     */
    public int getSelectedOption();

    /**
     * This method returns the status of data validity in the screen currently being displayed
     * @param visibleScreen
     * @param mode
     */
    public boolean isDataValid(ScreenNameType visibleScreen,WizardModeType mode);


    /**
     * This method is called by the controller to update data in the local SCF
     * @param dataModel The Local SCF Data Model
     */
    public void updateLocalDataModel(SCFDataModel dataModel);

    /**
     * This method is to update the btsInfo panel with
     * connection status
     * @param emState
     */
    public void setConnectionState(EMState emState);
    
    /**
     * Returns the selected wizard mode
     *
     * @return <code>WizardModeType</code> the selected mode
     */
    public WizardModeType getSelectedMode();

    /**
     * Return the Mode Selection screen context
     *
     * @return <code>PopupContext</code> the current PopupContext
     */
    public PopupContext getPopupContext();
}
