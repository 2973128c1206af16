package com.nokia.ebts.eem.commissioning.btscommissioning.ret;

import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

/**
 * Entity class to update SCF data model
 */
public class MERETUISCFUpdator {

    /**
     * MERETUI reference
     */
    private MERETUIHelper myUI;

    /**
     * MERETUI controller reference
     */
    private MERETUIControllerBase myCtrl;

    /**
     * MERETUI data provider reference
     */
    private MERETUIDataProvider myDelegateData;

    /**
     * C'tor.
     * @param myUI
     * @param ctrl
     */
    public MERETUISCFUpdator(MERETUIHelper myUI, MERETUIControllerBase ctrl) {
        this.myUI = myUI;
        this.myCtrl = ctrl;
    }

    /**
     * Updates SCF Data model object
     * @param mySCFDataModel
     */
    public void updateSCFModel(SCFDataModel mySCFDataModel) {
        // This only delegates; all SCF updating happens in updateSCFRETMO.
        updateSCFRETMO(mySCFDataModel);
    }

    /**
     * @param mySCFDataModel
     */
    public void updateSCFRETMO(SCFDataModel mySCFDataModel) {
        // This writes into the given SCF model, the opposite direction of updateLocalDataModel at
        // launch. The controller from the constructor must not be null.
        myCtrl.getMERETDataModelConverter().updateDataModel(mySCFDataModel);
    }
}
