package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

//This class handles the select/change of available bandwidth.
public class LocalSectorAvailableBandwidthComboBoxActionHandler implements ItemListener {
	private SCFDataModel mySCFDataModel = null;
	protected LocalSectorUIHelper myUI;
	protected LocalSectorUIControllerBase myCtrl = null;
	private BTSStateType myBTSStateType = null;
	
	/**
	 * Constructor
	 * @param myUI UI instance of the Local Sector
	 */
	public LocalSectorAvailableBandwidthComboBoxActionHandler(LocalSectorUIHelper myUI) {
		this.myUI = myUI;
	}
	
	/**
	 * SCFDataModel instance
	 * @param scfDataModel
	 */
	public void setSCFDataModelInstance(SCFDataModel scfDataModel) {
		mySCFDataModel = scfDataModel;
	}
	
	/**
	 * Setter method
	 * @param ctrl LocalSectorUIControllerBase instance
	 */
	public void setControllerRef(LocalSectorUIControllerBase ctrl) {
		myCtrl = ctrl;
	}
	
	/**
	 * Setter method
	 * @param btsState BTSStateType instance
	 */
	public void setConnectionState(BTSStateType btsState) {
		myBTSStateType = btsState;	
	}
	
	/**
	 * Handles a change of the available bandwidth selection and revalidates the screen data
	 */
	@Override
	public void itemStateChanged(ItemEvent ie) {
		// The bandwidth action runs before revalidation, so validation sees the updated selection.
		// A combo box change fires both a deselect and a select event, so this runs twice.
		validateThroughItemListener(ie);
		// setControllerRef must be called before any item event arrives; otherwise this throws a
		// NullPointerException.
		myCtrl.validateScreenData();
	}
		
	public void validateThroughItemListener(ItemEvent ie) {
		myCtrl.getLocalSectorActionPerform().availableBandwidthComboBoxActionPerform(myUI);
	}
}
