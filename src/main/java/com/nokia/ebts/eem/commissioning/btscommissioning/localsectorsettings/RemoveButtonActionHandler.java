/*
 * Handles clicks on the Remove button in the local sector settings by passing the SCF data model
 * and the UI helper to the controller's local sector action object. The controller reference has
 * to be set through setControllerRef before the first click. The data model is passed exactly as
 * it was last set.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This class is responsible for handling the actions for the 'Remove' button click.
 */
public class RemoveButtonActionHandler implements ActionListener {
    private SCFDataModel mySCFDataModel = null;
    protected LocalSectorUIHelper myUI;
    protected LocalSectorUIControllerBase myCtrl = null;
    private BTSStateType myBTSStateType = null;

    /**
     * @param myUI
     *            the local sector UI helper.
     */
    public RemoveButtonActionHandler(LocalSectorUIHelper myUI) {
        this.myUI = myUI;
    }

    public void setSCFDataModelInstance(SCFDataModel scfDataModel) {
        this.mySCFDataModel = scfDataModel;

    }

    public void setControllerRef(LocalSectorUIControllerBase ctrl) {
        myCtrl = ctrl;
    }

    public void setConnectionState(BTSStateType btsState) {
        myBTSStateType = btsState;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {

        validateThroughActionListener(ae);
    }

    /**
     * Dereferences myCtrl, so a click before setControllerRef fails; mySCFDataModel is null if
     * setSCFDataModelInstance was never called.
     */
    public void validateThroughActionListener(ActionEvent ae) {
        // Perform the default actions
        myCtrl.getLocalSectorActionPerform().removeButtonActionPerform(mySCFDataModel, myUI);
    }
}
