package com.nokia.ebts.eem.transmission.synchronizationoutput.controller;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.TwoMHzClockOutputEnum;
import com.nokia.ebts.eem.transmission.synchronizationoutput.model.SynchOutputDataModel;
import com.nokia.ebts.eem.transmission.synchronizationoutput.view.SynchOutputUIHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This class will handle the action performed
 * when the enable radio button is clicked.
 *
 */
public class SynchSourceEnblRadioBtnActionListener implements ActionListener {
	
	// 	Data model instance reference
    private SynchOutputDataModel myDataModel = null;
    
    private SynchOutputUIHelper myUI;
    
    //Synchronization output data model
    private SynchOutputDataModel  myModel = null;
    
    //Controller reference
    private SynchOutputUIController myCtrl = null;
    
    public SynchSourceEnblRadioBtnActionListener(SynchOutputUIHelper myUI) {
        this.myUI = myUI;
    }

    public void setSCFDataModelInstance(SynchOutputDataModel model) {
        myModel = model;
    }
    
    public void setControllerRef(SynchOutputUIController controllerRef){
    	myCtrl = controllerRef;
    }
    
    public void notifyUIUpdate() {
    }
    
    @Override
	public void actionPerformed(ActionEvent ae) {
    	
    	validateThroughActionListener(ae);
    }

    /**
     * This function marks the data as edited and stores the
     * selected 2MHz clock output setting in the model
     * 
     * @param ae
     */
	public void validateThroughActionListener(ActionEvent ae) {
		 // setControllerRef and setSCFDataModelInstance must both have been called before the
		 // first click, since both references start null. The edit flag is raised first, so it
		 // stays set even when the update below throws and is only logged.
		 myCtrl.setMyEditFlag(true);
		 try {
			// The button's action command must be text that TwoMHzClockOutputEnum maps to a
			// setting. The model then notifies its registered listeners.
			myModel.setSynchOutputSetting(TwoMHzClockOutputEnum.getTwoMHzClockOutputEnum(ae.getActionCommand()));
		} catch (EMException e) {
			EMLogger.logError("Exception thrown while performing action");
		}
	}
}
