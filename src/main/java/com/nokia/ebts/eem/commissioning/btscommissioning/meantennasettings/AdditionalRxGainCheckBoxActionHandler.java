/*
 * Reacts to the additional Rx gain check box being toggled. It reads the box's current selection,
 * enables or disables the related controls through the UI helper, and pushes the same on/off flag
 * into the SCF data model through the controller's data provider. After that it asks the
 * controller to revalidate the whole screen. The UI helper comes in through the constructor, but
 * the controller must be set through setControllerRef before the first event, because every event
 * dereferences it.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.meantennasettings;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class AdditionalRxGainCheckBoxActionHandler implements ItemListener{
	
	private SCFDataModel mySCFDataModel = null;
	protected MEAntennaUIHelper myUI;
	protected MEAntennaUIControllerBase myCtrl = null;
	private BTSStateType myBTSStateType = null;
	
	/**
	 * @param mEAntennaUIHelper
	 */
	public AdditionalRxGainCheckBoxActionHandler(MEAntennaUIHelper mEAntennaUIHelper) {
		myUI = mEAntennaUIHelper;
	}


	/**
	 * @param scfDataModel
	 */
	public void setSCFDataModelInstance(SCFDataModel scfDataModel) {
		mySCFDataModel = scfDataModel; 
	}

	/**
	 * @param mEAntennaUIControllerBase
	 */
	public void setControllerRef(MEAntennaUIControllerBase mEAntennaUIControllerBase) {
		myCtrl = mEAntennaUIControllerBase;
	}

	/**
	 * @param btsStateType
	 */
	public void setConnectionState(BTSStateType btsStateType) {
		myBTSStateType = btsStateType;
	}
	
	/* (non-Javadoc)
	 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	@Override
	public void itemStateChanged(ItemEvent ie) {

		validateThroughItemListener(ie);
		// Screen-wide validation runs only after the data model has taken the new flag.
		myCtrl.validateScreenData();
	}

	/**
	 * @param ie
	 */
	public void validateThroughItemListener(ItemEvent ie) {

		// The selection is read from the check box itself, not from the event, so a call with any
		// event, even null, acts on the box's current state.
		if (true == myUI.getMyAdditionalRxGain_CheckBox().isSelected()) {
			myUI.enableAdditionalRxGain(null, true, true, false);
			myCtrl.getMyMEAntennaUIDataProvider()
					.updateDataModelForAdditionalRxGainChange(true, myUI,
							mySCFDataModel);
		} else {
			myUI.enableAdditionalRxGain(null, false, false, true);
			myCtrl.getMyMEAntennaUIDataProvider()
					.updateDataModelForAdditionalRxGainChange(false, myUI,
							mySCFDataModel);
		}
	}


}
