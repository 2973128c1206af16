/*
 * Launches the RET screen for an SCFDataModel by driving the controller given through
 * setControllerRef. launch converts the model into the controller's local model and opens the UI
 * with the stored connection state. It then disables parameters between compressing and
 * decompressing the non-2G RET indexes, and finally sets component states. setControllerRef must
 * be called before launch; without setConnectionState, a null state is passed on.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.ret;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.common.LaunchListener;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

public class MERETUILaunchActionHandler implements LaunchListener {

    static int selectedRow = 0;
    private MERETUIDataProvider myDelegateData = null;
    private SCFDataModel mySCFDataModel = null;
    protected MERETUIHelper myUI;
    protected MERETUIControllerBase myCtrl = null;
    private BTSStateType myBTSStateType = null;

    public MERETUILaunchActionHandler(MERETUIHelper myUI) {
        this.myUI = myUI;
        myDelegateData = new MERETUIDataProvider();
    }

    public void setSCFDataModelInstance(SCFDataModel scfDataModel) {
        this.mySCFDataModel = scfDataModel;
    }

    public void setControllerRef(MERETUIControllerBase ctrl) {
        this.myCtrl = ctrl;
    }

    public void setConnectionState(BTSStateType btsState) {
        this.myBTSStateType = btsState;
    }

    /**
     * Uses the model passed in, which shadows the field set by setSCFDataModelInstance.
     */
    public void launch(SCFDataModel mySCFDataModel, MERETUIActionHandlerSupport myUIActionHandelSupport) {
        myCtrl.getMERETDataModelConverter().updateLocalDataModel(mySCFDataModel);
        myCtrl.getActionHandler().launchUI(mySCFDataModel, myBTSStateType, myUIActionHandelSupport);
        myCtrl.getMERETDataModelConverter().compressNon2GRetIndex(mySCFDataModel);
        myCtrl.disableParameters();
        myCtrl.getMERETDataModelConverter().deCompressNon2GRetIndex();
        myCtrl.getActionHandler().setComponentsStateForEX5_1();

    }
}
