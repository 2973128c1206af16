/*
 * Reacts to a change in the feeder voltage combo box by first pushing the change into the SCF data
 * model through the controller's data provider. It then enables or disables the alarm threshold,
 * detected-from and LNA number controls when the MHA type is AISG 2.0. The UI helper is given at
 * construction, while the data model and controller come through setters and must be set before
 * the first item event, because the handler dereferences both. After the widgets are adjusted, the
 * controller revalidates the whole screen.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.meantennasettings;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class MEAntennaFeederVoltageActionHandler implements ItemListener {
	private SCFDataModel mySCFDataModel = null;
	protected MEAntennaUIHelper myUI;
	protected MEAntennaUIControllerBase myCtrl = null;
	private BTSStateType myBTSStateType = null;

	public MEAntennaFeederVoltageActionHandler(MEAntennaUIHelper ui) {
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
		// Widgets and model are updated first, so validateScreenData sees the new selection and
		// the control states that follow from it.
		validateThroughItemListener(ie);
		myCtrl.validateScreenData();
	}

	public void validateThroughItemListener(ItemEvent ie) 
	{		
		// For an AISG 2.0 MHA the alarm threshold is enabled only when the feeder voltage is not 24 and the product type is not Nokia.

		String productType = myUI.getProductTypeComboBox().getSelectedItem().toString();

		// Runs for every MHA type before any enable or disable logic, so the model takes the new
		// voltage even when no control below changes.
		myCtrl.getMyMEAntennaUIDataProvider().updateDataModelForFeederVoltChange(ie, myUI, mySCFDataModel);

		myCtrl.getMyMEAntennaUIDataProvider().setWarningMessageforAntennaDetectedFromField(myUI);

		String tempMHATypeSelected = String.valueOf(myUI.getMHATypeComboBox().getSelectedItem());

		if ( tempMHATypeSelected.equals( String.valueOf(CommissioningUtil.getFromResourceBundle(ResourceBundleType.MHATYPE_AISG_2_0_MHA)) ) ) {
			// The else-if condition is the exact negation of this one, so one branch always runs.
			// For example, voltage 12 with product type "Other" enables the threshold, while
			// voltage 24, or the other named product type, disables it.
			if (!String.valueOf(myUI.getFeederVoltageComboBox().getSelectedItem().toString()).equals(String.valueOf(24)) && !"Nokia".equals(productType)) {
				myUI.getAlarmThresholdLabel().setEnabled(true);
				myUI.getAlarmThresholdSpinner().setEnabled(true);
				myUI.getAlarmUnitLabel().setEnabled(true);

				// The default threshold is always requested with the passive flag true here,
				// whereas the product-type handler derives that flag from the MHA type.
				myUI.getAlarmThresholdSpinner().setValue(myCtrl.getMyMEAntennaUIDataProvider().getAlarmThresholddefaultValue(myUI.getProductTypeComboBox().getSelectedItem().toString(), true));

			} else if (String.valueOf(myUI.getFeederVoltageComboBox().getSelectedItem().toString()).equals(String.valueOf(24)) || "Nokia".equals(productType)){
				myUI.getAlarmThresholdLabel().setEnabled(false);
				myUI.getAlarmThresholdSpinner().setEnabled(false);
				myUI.getAlarmUnitLabel().setEnabled(false);
			}

			//Enable or disable detected from combo boxes

			if ("Other".equals(productType) || "Nokia".equals(productType)) {
				// With a voltage of 0, the controls are enabled only if the controller's
				// checkForNonZeroFeederVoltage returns true for the model; any other voltage
				// enables them directly.
				if (String.valueOf(myUI.getFeederVoltageComboBox().getSelectedItem()).equals(String.valueOf(0))) {
					if(myCtrl.checkForNonZeroFeederVoltage(mySCFDataModel)) {
						myUI.getDetectedFromLabel().setEnabled(true);
						myUI.getLNANumberLabel().setEnabled(true);
						
						myUI.getDetectedFromComboBox1().setEnabled(true);
						myUI.getDetectedFromComboBox2().setEnabled(true);
						
						myUI.getLNANumberComboBox().setEnabled(true);
					} else {
						// Before each combo is disabled, it is reset to the default combo value
						// from the resource bundle.
						myUI.getDetectedFromLabel().setEnabled(false);
						myUI.getLNANumberLabel().setEnabled(false);
						//set to default values
						myUI.getDetectedFromComboBox1().setSelectedItem(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
						myUI.getDetectedFromComboBox1().setEnabled(false);
						
						myUI.getDetectedFromComboBox2().setSelectedItem(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE
								));
						myUI.getDetectedFromComboBox2().setEnabled(false);
						
						myUI.getLNANumberComboBox().setSelectedItem(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
						myUI.getLNANumberComboBox().setEnabled(false);
					}
				}else {
					myUI.getDetectedFromLabel().setEnabled(true);
					myUI.getLNANumberLabel().setEnabled(true);
					
					myUI.getDetectedFromComboBox1().setEnabled(true);
					myUI.getDetectedFromComboBox2().setEnabled(true);
					
					myUI.getLNANumberComboBox().setEnabled(true);
				}
			}
		}
	}	
}
