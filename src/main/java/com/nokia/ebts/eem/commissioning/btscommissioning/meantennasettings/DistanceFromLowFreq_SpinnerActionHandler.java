/*
 * Pushes edits of the distance-from-low-frequency spinner into the SCF data model through the
 * controller's data provider. Each change event first makes sure the spinner holds a value, then
 * updates the model with the check box's current selection, so the enabled state follows the box
 * rather than the spinner.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.meantennasettings;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class DistanceFromLowFreq_SpinnerActionHandler implements ChangeListener{

	private SCFDataModel mySCFDataModel = null;
	protected MEAntennaUIHelper myUI;
	/**
	 * Assigned through setControllerRef; every change event dereferences it, so it must be set
	 * before the spinner fires.
	 */
	protected MEAntennaUIControllerBase myCtrl = null;
	private BTSStateType myBTSStateType = null;

	/**
	 * @param mEAntennaUIHelper
	 */
	public DistanceFromLowFreq_SpinnerActionHandler (MEAntennaUIHelper mEAntennaUIHelper) {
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
		validateThroughChangeListener();
	}

	public void validateThroughChangeListener() {
		// A null value is replaced by 0.1 before the model update. That setValue can itself fire a
		// change event and re-enter this method, which then finds a value and updates the model;
		// after returning, the outer call updates it once more.
		if (null == myUI.getMyALS_DistanceFromLowFreq_Spinner().getValue()) {
			myUI.getMyALS_DistanceFromLowFreq_Spinner().setValue(0.1);
		}
			//enable/disable distance from low freq base on the check box selected. 
			myCtrl.getMyMEAntennaUIDataProvider()
					.updateDataModelForDistanceFromLowFreqChange(myUI.getMyALS_DistanceFromLowFreq_CheckBox().isSelected(), myUI,
							mySCFDataModel);
	}

}
