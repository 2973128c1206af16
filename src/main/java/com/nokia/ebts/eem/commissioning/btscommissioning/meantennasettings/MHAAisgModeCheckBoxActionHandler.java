/*
 * Listens to the MHA AISG mode check box and, on every change, has the controller revalidate the
 * whole screen. The setters store the model, controller and BTS state. The controller starts as
 * null and must be set before the first event, because itemStateChanged calls it directly.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.meantennasettings;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * ItemListener action handler for the MHA AISG mode check box.
 */
public class MHAAisgModeCheckBoxActionHandler implements ItemListener {

	private SCFDataModel mySCFDataModel = null;
	protected MEAntennaUIHelper myUI;
	protected MEAntennaUIControllerBase myCtrl = null;
	private BTSStateType myBTSStateType = null;

	public MHAAisgModeCheckBoxActionHandler(final MEAntennaUIHelper myUI) {
		this.myUI = myUI;
	}

	public void setSCFDataModelInstance(final SCFDataModel scfDataModel) {
		mySCFDataModel = scfDataModel;
	}

	public void setControllerRef(MEAntennaUIControllerBase controllerHandle) {
		this.myCtrl = controllerHandle;
	}

	public void setConnectionState(final BTSStateType btsState) {
		this.myBTSStateType = btsState;
	}

	/**
	 * Runs on both selection and deselection. The empty hook is called before screen validation,
	 * so a subclass can react to the event first.
	 */
	@Override
	public void itemStateChanged(ItemEvent ie) {
		validateThroughItemListener(ie);
		this.myCtrl.validateScreenData();

	}

	/**
	 * Not implemented.
	 *
	 * @param ie
	 *            the item event
	 */

	public void validateThroughItemListener(ItemEvent ie) {

	}

}
