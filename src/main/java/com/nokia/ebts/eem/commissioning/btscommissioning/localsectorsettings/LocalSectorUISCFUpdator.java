/*
 * Passes an SCF data model to the controller's local sector action object, which updates the
 * model; a null model is skipped without error.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

public class LocalSectorUISCFUpdator {

    private LocalSectorUIHelper myUI;
    private LocalSectorUIControllerBase myCtrl;
    
    public LocalSectorUISCFUpdator(LocalSectorUIHelper myUI, LocalSectorUIControllerBase ctrl) {
        this.myUI = myUI;
        myCtrl = ctrl;
    }
    
    public void updateSCFModel(SCFDataModel mySCFDataModel) {
        updateModel(mySCFDataModel);
    }
      
    /*
     * This method will update data in scfdatamodel.
     * 
     * @param SCFDataModel.
     * 
     * @return void
     */
    private void updateModel(SCFDataModel mySCFDataModel) {
        if( null != mySCFDataModel ) {
            // The action object is fetched from the controller on each call, so the controller
            // given to the constructor must not be null.
            myCtrl.getLocalSectorActionPerform().updateSCFDataModel(mySCFDataModel);
        }
    }

}
