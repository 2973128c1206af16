/*
 * Item listener for the sector sharing control. Its only effect is the controller's screen-wide
 * revalidation, since its own validation step has an empty body. The controller reference must be
 * set before the first item event.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class LocalSectorSharingActionHandler implements ItemListener {
	private SCFDataModel mySCFDataModel = null;
	protected LocalSectorUIHelper myUI;

	protected LocalSectorUIControllerBase myCtrl = null;

	private BTSStateType myBTSStateType = null;

	public LocalSectorSharingActionHandler(LocalSectorUIHelper inst) {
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
		// Each item event, whether selected or deselected, triggers a full screen revalidation.
		validateThroughItemListener(ie);
		myCtrl.validateScreenData();

	}

	public void validateThroughItemListener(ItemEvent ie) {

	}

}
