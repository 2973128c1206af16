/*
 * Item listener for the second antenna combo box. It forwards each change to the controller's
 * action handler and then triggers screen validation. The UI helper comes from the constructor,
 * and the controller, data model and connection state come from setters.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.ret;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class Antennas2ComboBoxActionHandler implements ItemListener {

    /**
     * Stores the reference to SCFDataModel for Action changes in Modify and
     * create Scenario
     */
    private SCFDataModel mySCFDataModel = null;
    private MERETUIDataProvider myDelegateData = null;
    protected MERETUIHelper myUI;
    protected MERETUIControllerBase myCtrl = null;
    private BTSStateType myBTSStateType = null;

    /*
     * Constructor for the class
     */
    public Antennas2ComboBoxActionHandler(MERETUIHelper myUI) {
        this.myUI = myUI;
        // A new MERETUIDataProvider is created per handler rather than taken from the controller.
        this.myDelegateData = new MERETUIDataProvider();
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
     * Antenna 2 handling comes first so that validateScreenData checks the updated values. Without
     * a prior setControllerRef call, myCtrl is null and the event fails with NullPointerException.
     */
    @Override
    public void itemStateChanged(ItemEvent ie) {
        validateThroughItemListener(ie);
        myCtrl.validateScreenData();
    }

    public void validateThroughItemListener(ItemEvent ie) {
        myCtrl.getActionHandler().handleItemStateChangedAntenna2();
    }
}
