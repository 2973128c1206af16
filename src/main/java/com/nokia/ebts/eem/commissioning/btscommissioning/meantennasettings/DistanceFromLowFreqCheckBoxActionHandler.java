/*
 * Keeps the distance-from-low-frequency controls and the SCF data model in step with the check box
 * of that name. On each change event it reads the box's current selection, enables or disables the
 * related controls through the UI helper, and passes the same flag to the controller's data
 * provider. The controller must be set through setControllerRef before the first event, because
 * every event uses it. Unlike the additional Rx gain handler, it does not request screen-wide
 * validation.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.meantennasettings;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class DistanceFromLowFreqCheckBoxActionHandler implements ChangeListener{

	private SCFDataModel mySCFDataModel = null;
	protected MEAntennaUIHelper myUI;
	protected MEAntennaUIControllerBase myCtrl = null;
	private BTSStateType myBTSStateType = null;

	/**
	 * @param mEAntennaUIHelper
	 */
	public DistanceFromLowFreqCheckBoxActionHandler (MEAntennaUIHelper mEAntennaUIHelper) {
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
	 * @see javax.swing.event.ChangeListener#stateChanged(javax.swing.event.ChangeEvent)
	 */
	@Override
	public void stateChanged(ChangeEvent ae) {
		// Swing sends a ChangeEvent on any button model change, such as press or rollover, not
		// only on selection, so this update can run several times per click with the same flag.
		validateThroughChangeListener();
	}

	public void validateThroughChangeListener() {
		
		
		if (true == myUI.getMyALS_DistanceFromLowFreq_CheckBox().isSelected()) {
			myUI.enableDistanceFromLowFreq(null, true, true);
			myCtrl.getMyMEAntennaUIDataProvider()
					.updateDataModelForDistanceFromLowFreqChange(true, myUI,
							mySCFDataModel);
		}

		else {
			myUI.enableDistanceFromLowFreq(null, false, false);
			myCtrl.getMyMEAntennaUIDataProvider()
					.updateDataModelForDistanceFromLowFreqChange(false, myUI,
							mySCFDataModel);
		}
	}

}
