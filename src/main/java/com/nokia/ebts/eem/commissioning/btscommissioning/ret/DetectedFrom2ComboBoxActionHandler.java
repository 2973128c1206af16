/*
 * Item listener for the second detected-from combo box. It forwards each change to
 * handleItemStateChangedDetectedFrom2 on the controller's action handler and then revalidates the
 * screen. Unlike the first detected-from handler, it builds no data provider of its own.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.ret;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class DetectedFrom2ComboBoxActionHandler implements ItemListener {
    /**
     * Stores the reference to SCFDataModel for Action changes in Modify and
     * create Scenario
     */
    private SCFDataModel mySCFDataModel = null;
    protected MERETUIHelper myUI;
    protected MERETUIControllerBase myCtrl = null;
    private BTSStateType myBTSStateType = null;

    /*
     * Constructor for the class
     */
    public DetectedFrom2ComboBoxActionHandler(MERETUIHelper myUI) {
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
    public void setControllerRef(MERETUIControllerBase ctrl) {
        this.myCtrl = ctrl;
    }

    public void setConnectionState(BTSStateType btsState) {
        this.myBTSStateType = btsState;
    }

    /**
     * The action handler updates state first and validateScreenData then checks it. The controller
     * must have been set through setControllerRef before any event arrives, since myCtrl starts as
     * null.
     */
    @Override
    public void itemStateChanged(ItemEvent ie) {
        validateThroughItemListener(ie);
        myCtrl.validateScreenData();
    }

    public void validateThroughItemListener(ItemEvent ie) {
        myCtrl.getActionHandler().handleItemStateChangedDetectedFrom2();
    }
}
