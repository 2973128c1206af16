/*
 * Reacts to the temporary sync master check box by enabling or disabling the acquire and release
 * spinners with their labels, and by copying the spinner values into the controller's module
 * configuration data model. itemStateChanged runs this update and then asks the controller to
 * validate the screen, so setControllerRef must be called before the first event. The update
 * happens only for a ModuleConfigUIControllerBaseEX5_1_EP1 controller; with any other controller
 * only the screen validation runs.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JFormattedTextField;
import javax.swing.JSpinner;

public class TempSyncMasterCheckBoxActionHandler implements ItemListener {
    /**
     * Stores the reference to SCFDataModel for Action changes in Modify and
     * create Scenario
     */
    private SCFDataModel mySCFDataModel = null;
    /**
     * Source of the check box, spinners and labels that are read and toggled on every event.
     */
    protected ModuleConfigUIHelper myUI;
    protected ModuleConfigUIControllerBase myCtrl = null;
    private BTSStateType myBTSStateType = null;

    /*
     * Constructor for the class
     */
    public TempSyncMasterCheckBoxActionHandler(ModuleConfigUIHelper myUI) {
        this.myUI = myUI;
    }

    /**
     * @param scfDataModel
     */
    public void setSCFDataModelInstance(SCFDataModel scfDataModel) {
        this.mySCFDataModel = scfDataModel;
    }

    /**
     * @param ctrl
     */
    public void setControllerRef(ModuleConfigUIControllerBase ctrl) {
        this.myCtrl = ctrl;
    }

    public void setConnectionState(BTSStateType btsState) {
        this.myBTSStateType = btsState;
    }

    @Override
    public void itemStateChanged(ItemEvent ie) {
        validateThroughItemListener(ie);
        myCtrl.validateScreenData();
    }

    /**
     * Actual temporary SyncMaster check box ItemListener
     * @param ie
     *            ItemEvent indicates the selected event
     */
    public void validateThroughItemListener(ItemEvent ie) {

        EMSpinner acquireSpinner = myUI.getAcquireSpinner();
        // Both editors are cast to JSpinner.DefaultEditor so their text fields can be read
        // directly; a spinner with another editor type fails here with a ClassCastException,
        // before the controller type is checked.
        JFormattedTextField textField = (((JSpinner.DefaultEditor) acquireSpinner.getEditor())).getTextField();
        EMSpinner releaseSpinner = myUI.getReleaseSpinner();
        JFormattedTextField releaseField = (((JSpinner.DefaultEditor) releaseSpinner.getEditor())).getTextField();

        if (myCtrl instanceof ModuleConfigUIControllerBaseEX5_1_EP1) {
            // Each of the six widgets follows the check box, so unchecking greys out both spinners
            // together with their labels and range labels.
            myUI.getAcquireSpinner().setEnabled(myUI.getTempSyncMasterCheckBox().isSelected());
            myUI.getAcquireLabel().setEnabled(myUI.getTempSyncMasterCheckBox().isSelected());
            myUI.getAcquireTimeRangeLabel().setEnabled(myUI.getTempSyncMasterCheckBox().isSelected());
            myUI.getReleaseSpinner().setEnabled(myUI.getTempSyncMasterCheckBox().isSelected());
            myUI.getReleaseLabel().setEnabled(myUI.getTempSyncMasterCheckBox().isSelected());
            myUI.getReleaseTimeRangeLabel().setEnabled(myUI.getTempSyncMasterCheckBox().isSelected());
            if (!myUI.getTempSyncMasterCheckBox().isSelected()) {
                // When unchecked, both model values are forced to 255 whatever the spinners show.
                myCtrl.getMyModuleConfigDataModel().setAcquireSpinner(255);
                myCtrl.getMyModuleConfigDataModel().setReleaseSpinner(255);
            } else {
                // The text is parsed with Integer.valueOf, so text that is not a plain integer
                // throws NumberFormatException. A field reading 255 is reset to 5 in both the
                // field and the model, while text such as "12" is copied to the model as 12.
                if (255 == Integer.valueOf(textField.getText())) {
                    textField.setValue(5);// To
                                          // auto
                                          // populate
                                          // the
                                          // lower
                                          // value
                                          // when
                                          // check
                                          // box
                                          // is
                                          // selected.
                    myCtrl.getMyModuleConfigDataModel().setAcquireSpinner(5);
                } else
                    myCtrl.getMyModuleConfigDataModel().setAcquireSpinner(Integer.valueOf(textField.getText()));
                // Same rule for release, except that a 255 is replaced by 0.
                if (255 == Integer.valueOf(releaseField.getText())) {
                    releaseField.setValue(0);// To
                                             // auto
                                             // populate
                                             // the
                                             // lower
                                             // value
                                             // when
                                             // check
                                             // box
                                             // is
                                             // selected.
                    myCtrl.getMyModuleConfigDataModel().setReleaseSpinner(0);
                } else
                    myCtrl.getMyModuleConfigDataModel().setReleaseSpinner(Integer.valueOf(releaseField.getText()));
            }
        }
    }

}
