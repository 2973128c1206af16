/*
 * Reacts to action events from the Lean GSM checkbox. The controller's graphic view controller
 * handles the checkbox first, and then the screen data is revalidated. setControllerRef must be
 * called before any event arrives, since both calls go through that reference.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class LeanGSMCheckBoxActionHandler implements ActionListener {
    private SCFDataModel                       mySCFDataModel   = null;
    protected ModuleConfigUIHelper             myUI;
    protected ModuleConfigUIControllerBase     myCtrl         = null;
    private BTSStateType                                myBTSStateType   = null;

    public LeanGSMCheckBoxActionHandler(ModuleConfigUIHelper ui) {
        myUI = ui;
    }

    public void setSCFDataModelInstance(SCFDataModel value) {
        mySCFDataModel = value;
    }

    public void setControllerRef(ModuleConfigUIControllerBase value) {
        myCtrl = value;
    }
    
    public void setConnectionState(BTSStateType value) {
      myBTSStateType = value;
  }

    public void actionPerformed(ActionEvent ae) {
        validateThroughActionListener(ae);

    }
   
    public void validateThroughActionListener(ActionEvent ae){
        
         // The graphic view handles the change before validation, so validateScreenData runs
         // against the updated view.
         myCtrl.getMyModuleConfigGraphicViewController().handleLeanGSMCheckbox();
         myCtrl.validateScreenData();
    }
    
}
