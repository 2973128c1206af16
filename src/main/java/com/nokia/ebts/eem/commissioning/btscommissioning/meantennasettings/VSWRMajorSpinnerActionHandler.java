/*
 * Reacts to edits of the VSWR major spinner on the antenna settings screen by choosing which
 * controller check to run. On each change event it reads the text in column index 2 of the
 * selected row of the antenna settings table. If that text contains the FQxx resource message, it
 * asks the controller for the FQxx-specific VSWR major check. Otherwise it asks for the general
 * screen check. setControllerRef must be called before the first event.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.meantennasettings;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Handler class for vswr Major spinner on antenna
 * settings screen
 * 
 *  
 */
public class VSWRMajorSpinnerActionHandler implements ChangeListener{

    private SCFDataModel mySCFDataModel =null;
    protected MEAntennaUIHelper myUI;
    protected MEAntennaUIControllerBase myCtrl =null;
    private BTSStateType myBTSStateType = null;

    public VSWRMajorSpinnerActionHandler(MEAntennaUIHelper myUI) {
        this.myUI = myUI;
    }

    public void setSCFDataModelInstance(SCFDataModel scfDataModel){
        this.mySCFDataModel = scfDataModel;
    }

    public void setControllerRef(MEAntennaUIControllerBase ctrl){
        this.myCtrl= ctrl;
    }

    public void setConnectionState(BTSStateType btsState){
        this.myBTSStateType= btsState;
    }

    public void stateChanged(ChangeEvent ae) {
        validateThroughChangeListener();   
    }

    public void validateThroughChangeListener(){
        
        // A row must be selected when the spinner changes, because that row's cell is read and
        // converted to text without a null check.
        int selectedRow = myUI.getAntennaSettingTable().getSelectedRow();
        String moduleIdentifier = myUI.getAntennaSettingTable().getModel().getValueAt(selectedRow, 2).toString();
        
        // The match uses contains, so any identifier that includes the FQxx message takes the FQxx
        // branch.
        if(moduleIdentifier.contains(EMResourceBundle.getMessage(ResourceBundleType.FQxx))){
            myCtrl.validateVSWRMajorValueForFQxx();
        }else{
            myCtrl.validateScreenData();
        }

    }

}
