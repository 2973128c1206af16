package com.nokia.ebts.eem.transmission.synchronizationoutput.controller;

import com.nokia.ebts.eem.transmission.synchronizationoutput.model.SynchOutputDataModel;
import com.nokia.ebts.eem.transmission.synchronizationoutput.view.SynchOutputUIHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**This class is used as action listener for the BTS Synchronization Output Format Combo Box
 * 
 * 
 */
public class BTSSyncOutputFormatActionListener implements ActionListener{

	private SynchOutputDataModel myDataModel = null;
	private SynchOutputUIHelper myUI;
	private SynchOutputDataModel myModel = null;
	private SynchOutputUIController myCtrl = null;	
	
	/**
	 * Only the UI is set here. Until setSCFDataModelInstance or setControllerRef supplies a model,
	 * combo box events are ignored.
	 */
	public BTSSyncOutputFormatActionListener(SynchOutputUIHelper myUI) {
		this.myUI=myUI;
	}
	
	/**
	 * This method is used to set myModel, the model for Synchronization Output
	 * @param myModel  Instance of SynchOutputDataModel
	 */
	public void setSCFDataModelInstance(SynchOutputDataModel myModel) {
		this.myModel = myModel;
	}
	
	/**
	 * This also replaces the model with the controller's current one, overriding any earlier
	 * setSCFDataModelInstance.
	 */
	public void setControllerRef(SynchOutputUIController ctrl){
		myCtrl = ctrl;
		myModel = ctrl.getModel();
	}
	
	/**
	* This method is a overridden method of actionPerformed
	* @param ae Instance of ActionEvent
	*/
	@Override
	public void actionPerformed(ActionEvent ae) {
		validateThroughActionListener(ae);		
	}	
	

	/**This method is used to validate BTS Sync Output Format
	 * 
	 * @param ae {@link ActionEvent}
	 */
	public void validateThroughActionListener(ActionEvent ae) {
		if(null != myModel){
			// The combo box items must be Strings, or the cast throws ClassCastException.
			myModel.setBtsSyncOutputFormat((String)myUI.getMySyncOuputFormatComboBox().getSelectedItem());
		}
	}



}
