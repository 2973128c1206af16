/*
 * Handles radio module type combo box changes in three steps. The event goes to the controller's
 * action object, the action then runs with the UI helper, and finally the controller revalidates
 * the screen. The controller reference must be set before any event arrives.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class LocalSectorRMTypeComboBoxActionHandler implements ItemListener {
	private SCFDataModel mySCFDataModel = null;
	protected LocalSectorUIHelper myUI;
	protected LocalSectorUIControllerBase myCtrl = null;
	private BTSStateType myBTSStateType = null;

	public LocalSectorRMTypeComboBoxActionHandler(LocalSectorUIHelper inst) {
		this.myUI = inst;
	}

	public void setSCFDataModelInstance(SCFDataModel mScfDataModel) {
		this.mySCFDataModel = mScfDataModel;
	}

	public void setControllerRef(LocalSectorUIControllerBase inRef) {
		myCtrl = inRef;
	}

	public void setConnectionState(BTSStateType btsState) {
		myBTSStateType = btsState;
	}

	@Override
	public void itemStateChanged(ItemEvent ie) {
		validateThroughItemListener(ie);
		myCtrl.validateScreenData();
	}

	public void validateThroughItemListener(ItemEvent ie) {
		// The event must be handed over before the action runs, because the action call receives
		// only the UI helper.
		myCtrl.getLocalSectorActionPerform().setRadioModuleTypeComboBoxActionType(
				ie);
		myCtrl.getLocalSectorActionPerform().radioModuleTypeComboBoxActionPerformed(myUI);
	}

}
