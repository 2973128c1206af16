/*
 * Item listener for the first antenna combo box. It hands the change to the controller's action
 * handler and then revalidates the screen. It keeps the UI helper, a data provider it creates
 * itself, and references injected through the setters.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.ret;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class Antennas1ComboBoxActionHandler implements ItemListener {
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
    public Antennas1ComboBoxActionHandler(MERETUIHelper myUI) {
        this.myUI = myUI;
        // Each handler builds its own MERETUIDataProvider, so this instance is not shared with
        // other handlers.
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
     * The antenna-specific handling runs before validateScreenData, so validation sees what that
     * handling changed. myCtrl must be set through setControllerRef first, or this throws
     * NullPointerException.
     */
    @Override
    public void itemStateChanged(ItemEvent ie) {
        validateThroughItemListener(ie);
        myCtrl.validateScreenData();
    }

    public void validateThroughItemListener(ItemEvent ie) {
        myCtrl.getActionHandler().handleItemStateChangedAntenna1();
    }
}
