/*
 * Rebuilds the MHA fields when the product type selection changes. Gain, product code, bypass,
 * alarm threshold and feeder voltage are set from fixed values, from the controller's data
 * provider, or cleared for manual entry, depending on the product type. For an AISG 2.0 MHA it
 * then sets the detected-from and LNA controls, and it decides whether gain stays editable and
 * whether the product code is mandatory. The SCF model is updated last, and the controller then
 * revalidates the screen. The data model and controller must be set through their setters before
 * the first event.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.meantennasettings;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.communication.MHAPropertyMap;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class MEAntennaProductTypeActionHandler implements ItemListener
{
	private SCFDataModel mySCFDataModel = null;
	protected MEAntennaUIHelper myUI;
	protected MEAntennaUIControllerBase myCtrl = null;
	private BTSStateType myBTSStateType = null;

	public MEAntennaProductTypeActionHandler(MEAntennaUIHelper ui) {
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
		// Stays true unless the MHA type is the non-AISG type or the other type constant checked
		// below. For example, an AISG 2.0 MHA keeps it true.
		boolean isProductTypePassiveMHA = true;
		String tempMHATypeSelected = String.valueOf(myUI.getMHATypeComboBox().getSelectedItem());

		String productType = String.valueOf(myUI.getProductTypeComboBox().getSelectedItem());
		
		if(CommissioningUtil.getFromResourceBundle(ResourceBundleType.MHATYPE_NON_AISG_MHA).equals(tempMHATypeSelected) || CommissioningUtil.getFromResourceBundle(ResourceBundleType.MHATYPE_MOTOROLA_7_68_MHA).equals(tempMHATypeSelected)) {
			isProductTypePassiveMHA = false;
		}

		// There are three cases: the default entry or "Other" goes to the editable branch, the one
		// named type gets fixed values, and any other product type gets its values from the data
		// provider.
		if(!CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE).equals(productType) && !"Other".equals(productType)) {
			if("Nokia".equals(productType)) {
				// For this type the gain is fixed at 12.0 and read-only, the product code is blank
				// but editable, bypass is checked, and the threshold is locked at 215.
				myUI.getGainTextField().setText("12.0");
				myUI.getGainTextField().setEditable(false);
				
				myUI.getProductCodeTextField().setEditable(true);
				myUI.getProductCodeTextField().setText("");
				
				myUI.getMHABypassSupportedCheckBox().setSelected(true);
				myUI.getAlarmThresholdSpinner().setValue(215);
				myUI.getAlarmThresholdSpinner().setEnabled(false);	

				// Feeder voltage stays selectable only for AISG 2.0; for any other MHA type it is
				// forced to the twelve value from the resource bundle and locked.
				if(CommissioningUtil.getFromResourceBundle(ResourceBundleType.MHATYPE_AISG_2_0_MHA).equals(tempMHATypeSelected)) {
					//enable Feeder voltage combo box
					myUI.getFeederVoltageComboBox().setEnabled(true);
				} else {
					myUI.getFeederVoltageComboBox().setSelectedItem(CommissioningUtil.getFromResourceBundle(ResourceBundleType.FEEDERVOLTAGE_TWELVE));
					myUI.getFeederVoltageComboBox().setEnabled(false);
				}
			} else {
				myUI.getGainTextField().setEditable(false);
				myUI.getProductCodeTextField().setEditable(false);
				
				// All four lookups take the passive flag, so the same product type can yield
				// different gain, code, bypass and threshold values depending on the MHA type.
				myUI.getGainTextField().setText(myCtrl.getMyMEAntennaUIDataProvider().getMhaGainForProductType(productType,isProductTypePassiveMHA));
				myUI.getProductCodeTextField().setText(myCtrl.getMyMEAntennaUIDataProvider().getProductCodeForProductType(productType,isProductTypePassiveMHA));		

				myUI.getMHABypassSupportedCheckBox().setSelected(myCtrl.getMyMEAntennaUIDataProvider().getBypassSupportedForProductType(productType,isProductTypePassiveMHA));
				myUI.getAlarmThresholdSpinner().setValue(myCtrl.getMyMEAntennaUIDataProvider().getAlarmThresholddefaultValue(productType,isProductTypePassiveMHA));

				myCtrl.getMyMEAntennaUIDataProvider().removeErrorIcon(myUI, mySCFDataModel);
				
				//enable Feeder voltage combo box
				myUI.getFeederVoltageComboBox().setEnabled(true);
				
				// A feeder voltage of 24 disables the threshold label, spinner and unit label; any
				// other voltage enables all three.
				if (String.valueOf(myUI.getFeederVoltageComboBox().getSelectedItem().toString()).equals(String.valueOf(24))) {
					myUI.getAlarmThresholdLabel().setEnabled(false);
					myUI.getAlarmThresholdSpinner().setEnabled(false);
					myUI.getAlarmUnitLabel().setEnabled(false);
				} else {
					myUI.getAlarmThresholdLabel().setEnabled(true);
					myUI.getAlarmThresholdSpinner().setEnabled(true);
					myUI.getAlarmUnitLabel().setEnabled(true);
				}
			}
		} else {
			// Manual entry: gain and product code are cleared and editable, the threshold resets
			// to 165, and the spinner is enabled unless the voltage is 24. The threshold labels
			// are left unchanged in this branch.
			myUI.getGainTextField().setEditable(true);
			myUI.getProductCodeTextField().setEditable(true);
			myUI.getGainTextField().setText("");
			myUI.getProductCodeTextField().setText("");
			myUI.getMHABypassSupportedCheckBox().setSelected(true);
			myUI.getAlarmThresholdSpinner().setValue(165);
			myUI.getFeederVoltageComboBox().setEnabled(true);
			myUI.getAlarmThresholdSpinner().setEnabled(!String.valueOf(myUI.getFeederVoltageComboBox().getSelectedItem()).equals(String.valueOf(24)));
		}

		if (String.valueOf(CommissioningUtil.getFromResourceBundle(ResourceBundleType.MHATYPE_AISG_2_0_MHA)).equals(String.valueOf(tempMHATypeSelected))) {
			
			if("Other".equals(productType) || "Nokia".equals(productType)) {
				
				// In an FC BTS, the flag is cleared here, after the data-provider lookups, so this
				// only affects the mandatory product code check further down.
				if(BTSName.isFC()) {
					isProductTypePassiveMHA = false;
				}
				
				// Unlike the feeder voltage handler, a non-zero voltage leaves these controls as
				// they are; only 0 is handled, depending on checkForNonZeroFeederVoltage.
				if (String.valueOf(myUI.getFeederVoltageComboBox().getSelectedItem()).equals(String.valueOf(0))) {
					
					if(myCtrl.checkForNonZeroFeederVoltage(mySCFDataModel)) {
						myUI.getDetectedFromLabel().setEnabled(true);
						myUI.getLNANumberLabel().setEnabled(true);
							
						myUI.getDetectedFromComboBox1().setEnabled(true);
						myUI.getDetectedFromComboBox2().setEnabled(true);
						
						myUI.getLNANumberComboBox().setEnabled(true);
					} else {
						myUI.getDetectedFromLabel().setEnabled(false);
						myUI.getLNANumberLabel().setEnabled(false);
						//set to default values
						myUI.getDetectedFromComboBox1().setSelectedItem(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
						myUI.getDetectedFromComboBox1().setEnabled(false);
						
						myUI.getDetectedFromComboBox2().setSelectedItem(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
						myUI.getDetectedFromComboBox2().setEnabled(false);
						
						myUI.getLNANumberComboBox().setSelectedItem(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
						myUI.getLNANumberComboBox().setEnabled(false);
					}
				}
			}else { 
				// Other product types under AISG 2.0 have combo 1 and the LNA combo reset to the
				// default value but left enabled; combo 2 is not touched.
				myUI.getDetectedFromLabel().setEnabled(true);
				myUI.getLNANumberLabel().setEnabled(true);
				//set to default values
				myUI.getDetectedFromComboBox1().setSelectedItem(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
				myUI.getDetectedFromComboBox1().setEnabled(true);
				
				myUI.getLNANumberComboBox().setSelectedItem(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
				myUI.getLNANumberComboBox().setEnabled(true);
			}
		}

		// This can override the read-only gain set above, but only for the AISG 2.0 or non-AISG
		// MHA type, and only when MHAPropertyMap marks the product type's gain as editable.
		if(  ( String.valueOf(CommissioningUtil.getFromResourceBundle(ResourceBundleType.MHATYPE_AISG_2_0_MHA)).equals(String.valueOf(tempMHATypeSelected)) || String.valueOf(CommissioningUtil.getFromResourceBundle(ResourceBundleType.MHATYPE_NON_AISG_MHA)).equals(String.valueOf(tempMHATypeSelected)) ) && MHAPropertyMap.isEditableGain(productType)) {
			myUI.getGainTextField().setEditable(true);
		}
		
		// For example, a non-AISG MHA makes the flag false, so the product code becomes mandatory
		// unless the PASSIVE_MHA_PRODUCTCODE_NOT_MANDATORY feature is supported.
		if (!isProductTypePassiveMHA && !InstanceCreator.isFeatureSupported(FeatureTypeEnum.PASSIVE_MHA_PRODUCTCODE_NOT_MANDATORY)) {
			myUI.getProductCodeTextField().setMandatoryEntry(true);
		} else {
			myUI.getProductCodeTextField().setMandatoryEntry(false);
		}
		
		// Runs after every widget change above. It is skipped unless detected-from combo box 2
		// reports isValid().
		if(myUI.getDetectedFromComboBox2().isValid()) {
			//update SCF model
			myCtrl.scfUpdator.updateSCFModel(mySCFDataModel);
		}
	}
}
