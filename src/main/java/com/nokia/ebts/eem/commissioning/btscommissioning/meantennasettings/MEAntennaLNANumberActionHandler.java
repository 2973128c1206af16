/*
 * Pushes the current screen state into the SCF data model when the LNA number selection changes,
 * then has the controller revalidate the screen. The controller and data model arrive through
 * setters and must be set before the first event.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.meantennasettings;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class MEAntennaLNANumberActionHandler implements ItemListener {
	private SCFDataModel mySCFDataModel = null;
	protected MEAntennaUIHelper myUI;
	protected MEAntennaUIControllerBase myCtrl = null;
	private BTSStateType myBTSStateType = null;

	public MEAntennaLNANumberActionHandler(MEAntennaUIHelper ui) {
		this.myUI = ui;
	}
	
	public void setSCFDataModelInstance(SCFDataModel scfDataModel) {
		this.mySCFDataModel = scfDataModel;
	}
	
	public void setControllerRef(MEAntennaUIControllerBase ctrl) {
		this.myCtrl = ctrl; 
	}
	
	public void setConnectionState(BTSStateType bts_state)
	{
		this.myBTSStateType = bts_state;
	}

	public void itemStateChanged(ItemEvent ie) 
	{
		validateThroughItemListener(ie);
		myCtrl.validateScreenData();
	}

	public void validateThroughItemListener(ItemEvent ie) 
	{		
		// The model update runs only while detected-from combo box 2 reports isValid(), which for
		// an AWT component means its size and layout are current; otherwise only the screen
		// revalidation happens.
		if(myUI.getDetectedFromComboBox2().isValid()) {
			//update SCF model
			myCtrl.scfUpdator.updateSCFModel(mySCFDataModel);
		}
	}	
}
