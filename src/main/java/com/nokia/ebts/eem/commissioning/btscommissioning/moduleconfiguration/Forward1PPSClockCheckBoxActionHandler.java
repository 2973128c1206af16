package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Listener for the forward 1PPS clock signal propagation check box on the
 * Module Configuration screen.
 * 
 */
public class Forward1PPSClockCheckBoxActionHandler implements ItemListener {

    /**
     * Instance of SCFDataModel class.
     */
    private SCFDataModel mySCFDataModel = null;

    /**
     * UI class for Module Configuration screen.
     */
    protected ModuleConfigUIHelper myUI;

    /**
     * Controller class for Module Configuration screen.
     */
    protected ModuleConfigUIControllerBase myCtrl     = null;

    private BTSStateType                   myBTSStateType = null;

    /**
     * Constructor to set the UI reference.
     * 
     * @param myUI
     *            for the Module Configuration screen.
     */
    public Forward1PPSClockCheckBoxActionHandler(ModuleConfigUIHelper myUI) {
        // Only the UI is set here; setControllerRef must be called before any event arrives,
        // because itemStateChanged calls the controller directly.
        this.myUI = myUI;
    }

    /**
     * Sets an instance of SCFDataModel.
     * 
     * @param scfDataModel
     *            is the instance of scfDataModel
     */
    public void setSCFDataModelInstance(SCFDataModel scfDataModel) {
        mySCFDataModel = scfDataModel;
    }

    /**
     * Sets the Controller reference for Module Configuration screen.
     * 
     * @param ctrl
     *            controller reference.
     */
    public void setControllerRef(ModuleConfigUIControllerBase ctrl) {
        myCtrl = ctrl;
    }

    /**
     * Sets the BTS state for Module Configuration screen.
     * 
     * @param btsState
     *            is the current BTS state
     */
    public void setConnectionState(BTSStateType btsState) {
        myBTSStateType = btsState;

    }

    /**
     * Receive notification if an items state has changed.
     * 
     * @param ie
     *            is the state change.
     */
    @Override
    public void itemStateChanged(ItemEvent ie) {
        // The check box state is stored in the data model before screen validation runs, so
        // validation sees the new setting. The stored value is read from the check box itself, not
        // from the event, and the controller's data model must be a ModuleConfigDataModelEX5_2 or
        // the cast throws ClassCastException.
        validateThroughItemListener(ie);

        // Runs after every change, both selection and deselection, because ItemListener reports
        // both.
        myCtrl.validateScreenData();
    }

    /**
     * Stores the check box selection as the sync propagation setting.
     * 
     * @param ie
     *            is the state change.
     */
    public void validateThroughItemListener(ItemEvent ie) {
        // Get the Forward 1PPS Clock Signal Propagation Check Box
        EMCheckBox forwardCheckbox = myUI.getForward1ppsClockCheckbox();

        ((ModuleConfigDataModelEX5_2)myCtrl.getMyModuleConfigDataModel()).setSyncPropagationEnabled(forwardCheckbox.isSelected());
    }
}
