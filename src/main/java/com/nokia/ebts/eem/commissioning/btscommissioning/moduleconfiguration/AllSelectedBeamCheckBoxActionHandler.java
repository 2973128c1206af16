/*
 * Forwards each click on the All Selected Beam check box of the module configuration screen to the
 * graphic view controller held by the module configuration controller, by calling its
 * handleAllSelectedBeamGSMCheckbox. The event itself is not passed on. setControllerRef must be
 * called before the first click, since the controller is only reached through that reference.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Handler class for All Selected Beam check box
 * on the module configuration screen
 * 
 */
public class AllSelectedBeamCheckBoxActionHandler implements ActionListener {

    private SCFDataModel mySCFDataModel =null;
    protected ModuleConfigUIHelper myUI;
    protected ModuleConfigUIControllerBase myCtrl =null;
    private BTSStateType myBTSStateType = null;

    public AllSelectedBeamCheckBoxActionHandler(ModuleConfigUIHelper myUI) {
        this.myUI = myUI;
    }

    public void setSCFDataModelInstance(SCFDataModel scfDataModel){
        this.mySCFDataModel = scfDataModel;
    }

    public void setControllerRef(ModuleConfigUIControllerBase ctrl){
        this.myCtrl= ctrl;
    }

    public void setConnectionState(BTSStateType btsState){
        this.myBTSStateType= btsState;
    }

    public void actionPerformed(ActionEvent ae) {      
        validateThroughActionListener(ae);
    }

    public void validateThroughActionListener(ActionEvent ev) { 
        // The graphic view controller is looked up on each click, so a controller set later
        // through setControllerRef takes effect at once.
        myCtrl.getMyModuleConfigGraphicViewController().handleAllSelectedBeamGSMCheckbox();
    }

}
