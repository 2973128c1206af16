/*
 * Keeps the holdover 1PPS output flag in the module configuration data model in step with a
 * checkbox. On each item event it reads the checkbox from the UI helper and writes its selection
 * into the controller's model. It then asks the controller to revalidate the screen.
 * setControllerRef must be called before the first event, because both steps go through that
 * reference.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class Holdover1PPSClockCheckBoxActionHandler implements ItemListener {
    private SCFDataModel               mySCFDataModel   = null;
    protected ModuleConfigUIHelper     myUI;
    protected ModuleConfigUIControllerBase myCtrl         = null;
    private BTSStateType               myBTSStateType   = null;

    public Holdover1PPSClockCheckBoxActionHandler(ModuleConfigUIHelper ui) {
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

    public void itemStateChanged(ItemEvent ie) {
        // The model is updated first, so validateScreenData sees the new checkbox value.
        validateThroughItemListener(ie);
        myCtrl.validateScreenData();
    }
   
    public void validateThroughItemListener(ItemEvent ie){
        EMCheckBox holdoverCheckbox = myUI.getHoldover1ppsClockCheckbox();
        ((ModuleConfigDataModelEX5_2) myCtrl.getMyModuleConfigDataModel()).setHoldover1ppsOutEnabled((holdoverCheckbox.isSelected()));
    }
}
