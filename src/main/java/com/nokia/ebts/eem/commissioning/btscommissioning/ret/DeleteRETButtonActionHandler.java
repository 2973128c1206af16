/*
 * Action listener for the delete RET button. It first checks the current RET id and then asks the
 * controller's action handler to delete. Unlike the combo box handlers, it does not call
 * validateScreenData afterwards.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.ret;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class DeleteRETButtonActionHandler implements ActionListener {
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
    public DeleteRETButtonActionHandler(MERETUIHelper myUI) {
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

    /**
     * @param btsState
     */
    public void setConnectionState(BTSStateType btsState) {
        this.myBTSStateType = btsState;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        validateThroughActionListener(ae);
    }

    public void validateThroughActionListener(ActionEvent ae) {
        // The check receives the controller's data provider and a new empty StringBuffer whose
        // contents are not read here. An invalid id only updates the "TextEditor" error label with
        // an empty message, and the delete call below still runs in either case.
        if (!myCtrl.getActionHandler().isCurrentRETIdValid(myCtrl.getMyMERETUIDataProvider(), new StringBuffer(""))) {
            myUI.updateErrorLabel("TextEditor", true, "");
        }
        myCtrl.getActionHandler().handleDeleteButtonAction();
    }

}
