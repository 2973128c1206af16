/*
 * Sets the enabled state, visibility and default values of the antenna and MHA form widgets. The
 * panel, widget fields and controller `myCtrl` all come from `MEAntennaAutoUI`. The constructor
 * first marks the mandatory inputs. Later calls switch whole groups on or off. The enable methods
 * branch on what is currently selected in the MHA type, feeder voltage and product type combos, so
 * those selections must be in place before calling them. The reset paths read the module
 * identifier from the third column of the selected antenna table row and pick the VSWR defaults
 * from it.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.meantennasettings;

import java.awt.BorderLayout;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfutil.FeederVoltageEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MhaTypeEnum;

import org.example.radioTypes.RadioType;

/**
 * Adds only behaviour over the inherited form: no new fields beyond the serial id, and every
 * widget it touches is an inherited field or getter.
 */
public class MEAntennaUI extends MEAntennaAutoUI
{

	private static final long serialVersionUID = 1L;

	public MEAntennaUI(MEAntennaUIControllerBase ctrl)
	{
		super(ctrl);
		// Runs after the superclass constructor so that the inherited combos and text fields it
		// configures already exist.
		setMendatoryFields();
	}

	/**
	 * Disables every antenna and MHA control and then puts each value back to its default, unlike
	 * `disableAllComponentWithoutReset`, which keeps what the user entered. It needs a selected
	 * row in the antenna setting table: with no selection `getSelectedRow` returns -1, and the
	 * model lookup below is given that index.
	 */
	protected void disableAllComponent()
	{
		FeederVoltageLabel.setEnabled(false);
		FeederVoltageComboBox.setEnabled(false);
		VSWRLimitsLabel.setEnabled(false);
		MinorVSWRLabel.setEnabled(false);
		MajorVSWRLabel.setEnabled(false);
		ProductTypeLabel.setEnabled(false);
		SerialNumberLabel.setEnabled(false);
		getProductTypeComboBox().setEnabled(false);
		SerialNumberTextField.setEnabled(false);
		DetectedFromLabel.setEnabled(false);
		getDetectedFromComboBox1().setEnabled(false);
		getDetectedFromComboBox2().setEnabled(false);
		LNANumberLabel.setEnabled(false);
		getLNANumberComboBox().setEnabled(false);
		MHATypeLabel.setEnabled(false);
		getMHATypeComboBox().setEnabled(false);
		VSWRMinorSpinner.setEnabled(false);
		VSWRMajorSpinner.setEnabled(false);
		GainLabel.setEnabled(false);
		ProductCodeLabel.setEnabled(false);
		AlarmThresholdLabel.setEnabled(false);
		getAlarmThresholdSpinner().setEnabled(false);
		GainTextField.setEnabled(false);
		getProductCodeTextField().setEnabled(false);
		GainUnitLabel.setEnabled(false);
		AlarmUnitLabel.setEnabled(false);
		VoltageUnitLabel.setEnabled(false);
		FeederLossLabel.setEnabled(false);
		FeederLossSpinner.setEnabled(false);
		FeederLossUnitLabel.setEnabled(false);
		MEAntennaUndetectedUIPanel.setEnabled(false);
		GainTextBoxErrLbl.setEnabled(false);
		AntennaSerialNumberLabel.setEnabled(false);
		AntennaSerialNumTextField.setEnabled(false);
		AntennaProdCodeTextField.setEnabled(false);
		AntennaProductCodeLabel.setEnabled(false);
		// For setting the default values.
		getMHATypeComboBox().setSelectedItem(CommissioningUtil.getFromResourceBundle(ResourceBundleType.TYPE_NONE));
		getLNANumberComboBox().setSelectedItem(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
		getDetectedFromComboBox1().setSelectedItem(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
		getDetectedFromComboBox2().setSelectedItem(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
		// For setting the default values.
		getSerialNumberTextField().setText("Auto-detected");
		getProductCodeTextField().setText("");
		getGainTextField().setText("");
		getAntennaProdCodeTextField().setText("");
		getAntennaSerialNumberTextField().setText("");
		// Alarm threshold default, the same value `setMHAComponentsDefaultValues` uses.
		getAlarmThresholdSpinner().setValue(165);
		getProductTypeComboBox().setSelectedItem(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
		int seclectedRow = getAntennaSettingTable().getSelectedRow();
		// Column index 2 of the table model holds the module identifier string used to choose the
		// VSWR defaults.
		String moduleIdentifier = getAntennaSettingTable().getModel().getValueAt(seclectedRow, 2).toString();
		// A plain substring test against the localized `FQxx` message. An identifier that contains
		// it gets limits 2.6 and 4.4; any other identifier gets 1.9 and 2.7.
		if (moduleIdentifier.contains(EMResourceBundle.getMessage(ResourceBundleType.FQxx)))
		{
			getVSWRMinorSpinner().setValue(2.6);
			getVSWRMajorSpinner().setValue(4.4);
		}
		else
		{
			getVSWRMinorSpinner().setValue(1.9);
			getVSWRMajorSpinner().setValue(2.7);
		}
		getFeederLossSpinner().setValue(-3.0);
		getFeederVoltageComboBox().setSelectedItem(CommissioningUtil.getFromResourceBundle(ResourceBundleType.FEEDERVOLTAGE_ZERO));
		// Both inherited helpers get all-false flags, so the distance-from-low-frequency and
		// additional Rx gain controls end up disabled as well.
		enableDistanceFromLowFreq(false, false, false);
		enableAdditionalRxGain(false, false, false, false);
		// Only the enabled state of the AISG mode checkbox changes here; its checked state is
		// kept, while `setMHAComponentsDefaultValues` clears it.
		getMHAAisgModeEnabledCheckBox().setEnabled(false);	
	}

	/**
	 * Disables the same set of controls as `disableAllComponent` but writes no values, so entered
	 * data survives. It leaves the gain error label and the AISG mode checkbox as they are, and it
	 * reads no table row.
	 */
	protected void disableAllComponentWithoutReset()
	{
		FeederVoltageLabel.setEnabled(false);
		FeederVoltageComboBox.setEnabled(false);
		VSWRLimitsLabel.setEnabled(false);
		MinorVSWRLabel.setEnabled(false);
		MajorVSWRLabel.setEnabled(false);
		ProductTypeLabel.setEnabled(false);
		SerialNumberLabel.setEnabled(false);
		getProductTypeComboBox().setEnabled(false);
		SerialNumberTextField.setEnabled(false);
		DetectedFromLabel.setEnabled(false);
		getDetectedFromComboBox1().setEnabled(false);
		getDetectedFromComboBox2().setEnabled(false);
		LNANumberLabel.setEnabled(false);
		getLNANumberComboBox().setEnabled(false);
		MHATypeLabel.setEnabled(false);
		getMHATypeComboBox().setEnabled(false);
		VSWRMinorSpinner.setEnabled(false);
		VSWRMajorSpinner.setEnabled(false);
		GainLabel.setEnabled(false);
		ProductCodeLabel.setEnabled(false);
		AlarmThresholdLabel.setEnabled(false);
		getAlarmThresholdSpinner().setEnabled(false);
		GainTextField.setEnabled(false);
		getProductCodeTextField().setEnabled(false);
		GainUnitLabel.setEnabled(false);
		AlarmUnitLabel.setEnabled(false);
		VoltageUnitLabel.setEnabled(false);
		FeederLossLabel.setEnabled(false);
		FeederLossSpinner.setEnabled(false);
		FeederLossUnitLabel.setEnabled(false);
		MEAntennaUndetectedUIPanel.setEnabled(false);
		getAntennaProdCodeTextField().setEnabled(false);
		AntennaProductCodeLabel.setEnabled(false);
		getAntennaSerialNumberTextField().setEnabled(false);
		AntennaSerialNumberLabel.setEnabled(false);
		enableDistanceFromLowFreq(false, false, false);
		enableAdditionalRxGain(false, false, false, false);
		
	}

	/**
	 * Shows the MHA panels but locks all of their controls, including the MHA type and feeder
	 * voltage combos that `disabelMHARelatedComponent` leaves alone.
	 */
	public void disabelMHARelatedComponentFor3GShare()
	{
		// `Container.add` first removes a component from any previous parent, so calling this
		// repeatedly does not duplicate the panels.
		getNonTablePanel().add(getMEAntennaUndetectedUIPanel(), BorderLayout.SOUTH);
		getNonTablePanel().add(getMHATypePanel(), BorderLayout.CENTER);
		getMHATypePanel().setVisible(true);
		getMEAntennaUndetectedUIPanel().setVisible(true);
		getDetectedFromComboBox1().setEnabled(false);
		getDetectedFromComboBox2().setEnabled(false);
		getLNANumberComboBox().setEnabled(false);
		getGainTextField().setEnabled(false);
		getAlarmThresholdSpinner().setEnabled(false);
		getProductTypeComboBox().setEnabled(false);
		ProductTypeLabel.setEnabled(false);
		SerialNumberLabel.setEnabled(false);
		GainLabel.setEnabled(false);
		GainUnitLabel.setEnabled(false);
		AlarmUnitLabel.setEnabled(false);
		ProductCodeLabel.setEnabled(false);
		AlarmThresholdLabel.setEnabled(false);
		DetectedFromLabel.setEnabled(false);
		LNANumberLabel.setEnabled(false);
		FeederLossLabel.setEnabled(false);
		FeederLossSpinner.setEnabled(false);
		FeederLossUnitLabel.setEnabled(false);
		getMHABypassSupportedCheckBox().setEnabled(false);
		getMHATypeLabel().setEnabled(false);
		getMHATypeComboBox().setEnabled(false);
		getFeederVoltageLabel().setEnabled(false);
		getFeederVoltageComboBox().setEnabled(false);
		
		// The condition is false only when the BTS name is both GF and FC. In that case the serial
		// number, product code and AISG mode controls keep their current state; in every other
		// case they are disabled.
		if (!BTSName.isGF() || !BTSName.isFC())
		{
			getSerialNumberTextField().setEnabled(false);
			getProductCodeTextField().setEnabled(false);
			getMHAAisgModeEnabledCheckBox().setEnabled(false);
		}
	}

	/**
	 * Enables the common antenna controls, then refines the MHA controls by the selected MHA type.
	 * There are three branches: none, AISG 2.0 and non-AISG. For any other type only the common
	 * set is enabled, and the detection combos, LNA number and alarm threshold keep their previous
	 * state. Each combo read here must have a non-null selection, because `toString` is called on
	 * it.
	 */
	protected void enableAllComponent()
	{
		FeederVoltageLabel.setEnabled(true);
		FeederVoltageComboBox.setEnabled(true);
		VSWRLimitsLabel.setEnabled(true);
		MinorVSWRLabel.setEnabled(true);
		MajorVSWRLabel.setEnabled(true);
		ProductTypeLabel.setEnabled(true);
		SerialNumberLabel.setEnabled(true);
		getProductTypeComboBox().setEnabled(true);
		MHATypeLabel.setEnabled(true);
		getMHATypeComboBox().setEnabled(true);
		VSWRMinorSpinner.setEnabled(true);
		VSWRMajorSpinner.setEnabled(true);
		GainLabel.setEnabled(true);
		ProductCodeLabel.setEnabled(true);
		GainTextField.setEnabled(true);
		getProductCodeTextField().setEnabled(true);
		VoltageUnitLabel.setEnabled(true);
		FeederLossLabel.setEnabled(true);
		FeederLossSpinner.setEnabled(true);
		FeederLossUnitLabel.setEnabled(true);
		ErrorLabel.setEnabled(true);
		MEAntennaUndetectedUIPanel.setEnabled(true);
		AntennaSerialNumberLabel.setEnabled(true);
		AntennaSerialNumTextField.setEnabled(true);
		AntennaProdCodeTextField.setEnabled(true);
		AntennaProductCodeLabel.setEnabled(true);
		GainTextBoxErrLbl.setEnabled(true);
		
		// With no MHA, every MHA-specific input is disabled. The bypass checkbox is hidden rather
		// than disabled.
		if(getMHATypeComboBox().getSelectedItem().toString().equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.TYPE_NONE)))
		{
			FeederLossLabel.setEnabled(false);
			FeederLossSpinner.setEnabled(false);
			FeederLossUnitLabel.setEnabled(false);
			ProductTypeLabel.setEnabled(false);
			SerialNumberLabel.setEnabled(false);
			GainLabel.setEnabled(false);
			GainUnitLabel.setEnabled(false);
			AlarmUnitLabel.setEnabled(false);
			ProductCodeLabel.setEnabled(false);
			AlarmThresholdLabel.setEnabled(false);
			DetectedFromLabel.setEnabled(false);
			LNANumberLabel.setEnabled(false);
			getDetectedFromComboBox1().setEnabled(false);
			getDetectedFromComboBox2().setEnabled(false);
			getLNANumberComboBox().setEnabled(false);
			getSerialNumberTextField().setEnabled(false);
			getProductCodeTextField().setEnabled(false);
			getGainTextField().setEnabled(false);
			getAlarmThresholdSpinner().setEnabled(false);
			getProductTypeComboBox().setEnabled(false);
			getMHABypassSupportedCheckBox().setVisible(false);
			
			// The AISG mode checkbox is shown, though not editable, only when the feature flag is
			// supported; otherwise it is hidden.
			if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.AISIG_MODE_ENABLE))
			{
				getMHAAisgModeEnabledCheckBox().setVisible(true);
				getMHAAisgModeEnabledCheckBox().setEnabled(false);
			}
			else
			{
				getMHAAisgModeEnabledCheckBox().setVisible(false);
			}
		}
		else if(getMHATypeComboBox().getSelectedItem().toString().equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.MHATYPE_AISG_2_0_MHA)))
		{
			DetectedFromLabel.setEnabled(true);
			LNANumberLabel.setEnabled(true);
			GainUnitLabel.setEnabled(true);
			getDetectedFromComboBox1().setEnabled(true);
			getDetectedFromComboBox2().setEnabled(true);
			getLNANumberComboBox().setEnabled(true);
			getSerialNumberTextField().setEnabled(true);
			// In the AISG 2.0 case the serial number is shown but read-only, while in the non-AISG
			// branch it is editable.
			getSerialNumberTextField().setEditable(false);
			getProductCodeTextField().setEnabled(true);
			getGainTextField().setEnabled(true);
			// The product type is compared with `equals` on the item object against the hard-coded
			// vendor string. A 24 V feeder voltage or that vendor disables the alarm threshold.
			if(getFeederVoltageComboBox().getSelectedItem().toString().equals(FeederVoltageEnum.FEEDER_VOLTAGE_24.toString()) || getProductTypeComboBox().getSelectedItem().equals("Nokia"))
			{
				// Alarm threshold is mandatory for all vendor except Nokia
				getAlarmThresholdSpinner().setEnabled(false);
				AlarmThresholdLabel.setEnabled(false);
				// Alarm threshold value
				AlarmUnitLabel.setEnabled(false);
			}
			else
			{
				getAlarmThresholdSpinner().setEnabled(true);
				AlarmThresholdLabel.setEnabled(true);
				AlarmUnitLabel.setEnabled(true);
			}
			// At 0 V feeder voltage with product type Other or the vendor MHA value, the
			// controller's non-zero feeder voltage check decides the detection controls. When it
			// returns false, the combos just enabled above are reset to the default item and
			// disabled again.
			if (getFeederVoltageComboBox().getSelectedItem().toString().equals(FeederVoltageEnum.FEEDER_VOLTAGE_0.toString())
					&& (getProductTypeComboBox().getSelectedItem().toString().equals(MhaTypeEnum.MHA_TYPE_Other.toString()) || getProductTypeComboBox().getSelectedItem()
							.equals(MhaTypeEnum.NOKIA_MHA.toString())))
			{

				if (myCtrl.checkForNonZeroFeederVoltage(null))
				{
					getDetectedFromLabel().setEnabled(true);
					getLNANumberLabel().setEnabled(true);
					getDetectedFromComboBox1().setEnabled(true);
					getDetectedFromComboBox2().setEnabled(true);
					getLNANumberComboBox().setEnabled(true);
				}
				else
				{
					getDetectedFromLabel().setEnabled(false);
					getLNANumberLabel().setEnabled(false);
					getDetectedFromComboBox1().setSelectedItem(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
					getDetectedFromComboBox1().setEnabled(false);
					getDetectedFromComboBox2().setSelectedItem(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
					getDetectedFromComboBox2().setEnabled(false);
					getLNANumberComboBox().setSelectedItem(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
					getLNANumberComboBox().setEnabled(false);
				}
			}
			// Re-enabled after the voltage checks so the product type can always be changed for
			// AISG 2.0.
			getProductTypeComboBox().setEnabled(true);
			getMHABypassSupportedCheckBox().setVisible(true);
			getMHABypassSupportedCheckBox().setEnabled(true);			
			
			getMHAAisgModeEnabledCheckBox().setEnabled(true); 
		}
		else if(getMHATypeComboBox().getSelectedItem().toString().equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.MHATYPE_NON_AISG_MHA)))
		{
			// A non-AISG MHA is not detected, so the detection and LNA inputs stay off and the
			// serial number becomes free text.
			DetectedFromLabel.setEnabled(false);
			LNANumberLabel.setEnabled(false);
			GainUnitLabel.setEnabled(true);
			getDetectedFromComboBox1().setEnabled(false);
			getDetectedFromComboBox2().setEnabled(false);
			getLNANumberComboBox().setEnabled(false);
			getMHABypassSupportedCheckBox().setVisible(true);
			getMHABypassSupportedCheckBox().setEnabled(true);
			getSerialNumberTextField().setEnabled(true);
			getSerialNumberTextField().setEditable(true);
			getProductCodeTextField().setEnabled(true);
			getGainTextField().setEnabled(true);
			getAlarmThresholdSpinner().setEnabled(true);
			// Alarm threshold is mandatory for all vendor except Nokia
			AlarmThresholdLabel.setEnabled(true);
			// Alarm threshold value
			AlarmUnitLabel.setEnabled(true);
			getProductTypeComboBox().setEnabled(true);
			// Disable the AISG mode checkbox
			getMHAAisgModeEnabledCheckBox().setEnabled(false);
			//disable alarm threshold label if the selected vendor is Nokia 
			if(getProductTypeComboBox().getSelectedItem().equals("Nokia"))
			{
				getAlarmThresholdSpinner().setEnabled(false);
				AlarmThresholdLabel.setEnabled(false);
				AlarmUnitLabel.setEnabled(false);
				// For the hard-coded vendor the feeder voltage combo is locked as well; any other
				// vendor unlocks it again.
				getFeederVoltageComboBox().setEnabled(false);
			}
			else
			{
				getAlarmThresholdSpinner().setEnabled(true);
				getFeederVoltageComboBox().setEnabled(true);
			}
		}

		// The second detected-from box stays disabled while the first one has no selection.
		if (getDetectedFromComboBox1().getSelectedItem().toString()
				.equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE)))
		{
			getDetectedFromComboBox2().setEnabled(false);
		}


	}

	/**
	 * Each mandatory combo gets the default item as its empty placeholder, so a combo still
	 * showing that item counts as not filled in. The product code is reset to optional first, then
	 * made mandatory again only for FC. The serial number's flag is set only on FC and left
	 * untouched otherwise.
	 */
	public void setMendatoryFields()
	{
		getFeederVoltageComboBox().setMandatoryEntry(true);
		getFeederVoltageComboBox().setEmptyItem(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
		getMHATypeComboBox().setMandatoryEntry(true);
		getMHATypeComboBox().setEmptyItem(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
		getLNANumberComboBox().setMandatoryEntry(true);
		getLNANumberComboBox().setEmptyItem(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
		getProductTypeComboBox().setMandatoryEntry(true);
		getProductTypeComboBox().setEmptyItem(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
		getDetectedFromComboBox1().setMandatoryEntry(true);
		getDetectedFromComboBox1().setEmptyItem(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
		getDetectedFromComboBox2().setMandatoryEntry(true);
		getDetectedFromComboBox2().setEmptyItem(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
		getGainTextField().setMandatoryEntry(true);
		getProductCodeTextField().setMandatoryEntry(false);
		
		//Product code and serial number are mandatory for FC.
		if(BTSName.isFC())
		{
			getProductCodeTextField().setMandatoryEntry(true);
			getSerialNumberTextField().setMandatoryEntry(true);
		}
	}

	/**
	 * Puts the MHA panels in place and disables their detail controls. The MHA type and feeder
	 * voltage combos stay usable so an MHA can still be chosen.
	 */
	public void disabelMHARelatedComponent()
	{
		getNonTablePanel().add(getMEAntennaUndetectedUIPanel(), BorderLayout.SOUTH);
		getNonTablePanel().add(getMHATypePanel(), BorderLayout.CENTER);
		getMHATypePanel().setVisible(true);
		getMEAntennaUndetectedUIPanel().setVisible(true);
		// These selections use the literal item "Select" rather than the resource bundle default
		// that other methods use, and no text field values are cleared here.
		getLNANumberComboBox().setSelectedItem("Select");
		getProductTypeComboBox().setSelectedItem("Select");
		// Dropedown resetting to its default states.
		getDetectedFromComboBox1().setSelectedItem("Select");
		getDetectedFromComboBox2().setSelectedItem("Select");
		// drop down disabling.
		getDetectedFromComboBox1().setEnabled(false);
		getDetectedFromComboBox2().setEnabled(false);
		getLNANumberComboBox().setEnabled(false);
		// textbox functionality
		getSerialNumberTextField().setEnabled(false);
		getProductCodeTextField().setEnabled(false);
		getGainTextField().setEnabled(false);
		getAlarmThresholdSpinner().setEnabled(false);
		// Product type combo box
		getProductTypeComboBox().setEnabled(false);
		// labels
		ProductTypeLabel.setEnabled(false);
		SerialNumberLabel.setEnabled(false);
		GainLabel.setEnabled(false);
		GainUnitLabel.setEnabled(false);
		AlarmUnitLabel.setEnabled(false);
		ProductCodeLabel.setEnabled(false);
		AlarmThresholdLabel.setEnabled(false);
		DetectedFromLabel.setEnabled(false);
		LNANumberLabel.setEnabled(false);
		// Feeder Loss related
		FeederLossLabel.setEnabled(false);
		FeederLossSpinner.setEnabled(false);
		FeederLossUnitLabel.setEnabled(false);
		
		// Disables the AISG mode checkbox without changing its checked state.
		getMHAAisgModeEnabledCheckBox().setEnabled(false); 
	}

	/**
	 * Counterpart of `disabelMHARelatedComponent`. It unlocks MHA type and feeder voltage, then
	 * enables the detail controls that fit the current MHA type, feeder voltage and product type
	 * selections.
	 */
	public void enabelMHARelatedComponent()
	{
		getNonTablePanel().add(getMEAntennaUndetectedUIPanel(), BorderLayout.SOUTH);
		getNonTablePanel().add(getMHATypePanel(), BorderLayout.CENTER);

		getMHATypeLabel().setEnabled(true);
		getMHATypeComboBox().setEnabled(true);

		getFeederVoltageLabel().setEnabled(true);
		getFeederVoltageComboBox().setEnabled(true);
		getMHATypePanel().setVisible(true);
		getMEAntennaUndetectedUIPanel().setVisible(true);

		if(getMHATypeComboBox().getSelectedItem().toString().equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.MHATYPE_AISG_2_0_MHA)))
		{
			// Detection is enabled when the feeder voltage is not 0, or the product type is
			// neither Other nor the vendor MHA value, or the controller reports a non-zero feeder
			// voltage. For example, 0 V with product type Other enables detection only if the
			// controller check returns true. When the whole test is false, this block changes
			// nothing.
			if ((!getFeederVoltageComboBox().getSelectedItem().toString().equals(FeederVoltageEnum.FEEDER_VOLTAGE_0.toString()) || (!getProductTypeComboBox().getSelectedItem().toString()
					.equals(MhaTypeEnum.MHA_TYPE_Other.toString()) && !getProductTypeComboBox().getSelectedItem().equals(MhaTypeEnum.NOKIA_MHA.toString())))
					|| myCtrl.checkForNonZeroFeederVoltage(null))
			{
				DetectedFromLabel.setEnabled(true);
				LNANumberLabel.setEnabled(true);
				getMHAAisgModeEnabledCheckBox().setEnabled(true);
				getDetectedFromComboBox1().setEnabled(true);
				getDetectedFromComboBox2().setEnabled(true);
				getLNANumberComboBox().setEnabled(true);
				getSerialNumberTextField().setEditable(false);
				// Overwrites any typed serial number with the auto-detected placeholder.
				getSerialNumberTextField().setText("Auto-detected");
			}
		}
		else
		{
			// Any MHA type other than AISG 2.0, including none, resets and disables the detection
			// inputs and makes the serial number editable.
			DetectedFromLabel.setEnabled(false);
			LNANumberLabel.setEnabled(false);
			getMHAAisgModeEnabledCheckBox().setEnabled(false);
			getDetectedFromComboBox1().setSelectedItem(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
			getDetectedFromComboBox1().setEnabled(false);
			getDetectedFromComboBox2().setSelectedItem(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
			getDetectedFromComboBox2().setEnabled(false);
			getLNANumberComboBox().setSelectedItem(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
			getLNANumberComboBox().setEnabled(false);
			getSerialNumberTextField().setEditable(true);
		}

		// Feeder loss is enabled for the AISG 2.0, 7-68 and non-AISG types. For other types this
		// method does not disable it, so it keeps its earlier state.
		if(getMHATypeComboBox().getSelectedItem().toString().equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.MHATYPE_AISG_2_0_MHA))
			|| (getMHATypeComboBox().getSelectedItem().toString().equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.MHATYPE_MOTOROLA_7_68_MHA)))
			|| (getMHATypeComboBox().getSelectedItem().toString().equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.MHATYPE_NON_AISG_MHA)))
		){
			FeederLossLabel.setEnabled(true);
			FeederLossSpinner.setEnabled(true);
			FeederLossUnitLabel.setEnabled(true);
		}	

		// Same rule as at the end of `enableAllComponent`: the second detected-from combo depends
		// on the first having a real selection.
		if(getDetectedFromComboBox1().getSelectedItem().toString().equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE)))
		{
			getDetectedFromComboBox2().setEnabled(false);
		}

		// These inputs are enabled whatever the MHA type, even when it is none.
		getSerialNumberTextField().setEnabled(true);
		getProductCodeTextField().setEnabled(true);
		getGainTextField().setEnabled(true);
		getGainTextField().setEditable(true);
		getProductTypeComboBox().setEnabled(true);
		// Alarm threshold is disabled for Motorola 7-68 MHA and for AISG 2.0 MHA at 24 V feeder voltage
		if (!getMHATypeComboBox().getSelectedItem().toString().equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.MHATYPE_MOTOROLA_7_68_MHA))
			&&
			(!getMHATypeComboBox().getSelectedItem().toString().equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.MHATYPE_AISG_2_0_MHA)) ||
					!getFeederVoltageComboBox().getSelectedItem().toString().equals(FeederVoltageEnum.FEEDER_VOLTAGE_24.toString()))
			)
		{
			AlarmThresholdLabel.setEnabled(true);
			getAlarmThresholdSpinner().setEnabled(true);
			AlarmUnitLabel.setEnabled(true);
		}
		else
		{
			AlarmThresholdLabel.setEnabled(false);
			getAlarmThresholdSpinner().setEnabled(false);
			AlarmUnitLabel.setEnabled(false);
		}
		//AISG mode checkbox is shown only when the feature is supported
		if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.AISIG_MODE_ENABLE))
		{
			// Visibility only: the enabled state set earlier in this method is kept.
			getMHAAisgModeEnabledCheckBox().setVisible(true);
		}
		else
		{
			getMHAAisgModeEnabledCheckBox().setVisible(false);
		}
		GainLabel.setEnabled(true);
		ProductCodeLabel.setEnabled(true);
		GainUnitLabel.setEnabled(true);
		ProductTypeLabel.setEnabled(true);
		SerialNumberLabel.setEnabled(true);
	}

	/**
	 * Restores the MHA detail inputs to the same defaults that `disableAllComponent` writes. It
	 * also clears the bypass checkbox, leaves enabled states, MHA type and feeder voltage alone,
	 * and needs no table selection.
	 */
	public void setMHAComponentsDefaultValues()
	{
		getLNANumberComboBox().setSelectedItem(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
		getDetectedFromComboBox1().setSelectedItem(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
		getDetectedFromComboBox2().setSelectedItem(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
		getSerialNumberTextField().setText("Auto-detected");
		getProductCodeTextField().setText("");
		getGainTextField().setText("");
		getAlarmThresholdSpinner().setValue(165);
		getProductTypeComboBox().setSelectedItem(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
		getMHABypassSupportedCheckBox().setSelected(false);
		// reset the AISG mode checkbox
		getMHAAisgModeEnabledCheckBox().setSelected(false);
	}

	/**
	 * Resets the antenna-level values. The VSWR defaults come from the radio type rather than from
	 * the substring test in `disableAllComponent`. It also needs a selected table row.
	 */
	public void setAntennaComponentsDefaultValues()
	{
		int seclectedRow = getAntennaSettingTable().getSelectedRow();
		String moduleIdentifier = getAntennaSettingTable().getModel().getValueAt(seclectedRow, 2).toString();
		// The radio name is the part of the module identifier before the first dot; for example
		// "ABC.1" gives "ABC", and an identifier without a dot is used whole.
		String radioName = moduleIdentifier.split("\\.")[0];
		boolean isRmFcScfType = false;
		if(radioName != null) {
			// A radio name that `RadioTypesDataProvider` does not know leaves the flag false,
			// giving the 1.9 and 2.7 defaults.
			RadioType  radioType = RadioTypesDataProvider.getInstance().getRadioType(radioName);
			if(radioType != null)	{
				// The radio type's SCF type is compared with the localized RM FC message; a match
				// selects limits 2.6 and 4.4.
				isRmFcScfType = radioType.getScfType().equals(EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RM_FC));
			}
		}
		if (isRmFcScfType)
		{
			getVSWRMinorSpinner().setValue(2.6);
			getVSWRMajorSpinner().setValue(4.4);
		}
		else
		{
			getVSWRMinorSpinner().setValue(1.9);
			getVSWRMajorSpinner().setValue(2.7);
		}
		// Additional Rx gain goes back to 0.0 with its checkbox cleared, followed by the feeder
		// loss and zero feeder voltage defaults.
		getAdditionalMyRxGain_Spinner().setValue(0.0);
		getMyAdditionalRxGain_CheckBox().setSelected(false);
		getFeederLossSpinner().setValue(-3.0);
		getFeederVoltageComboBox().setSelectedItem(CommissioningUtil.getFromResourceBundle(ResourceBundleType.FEEDERVOLTAGE_ZERO));
	}

	/**
	 * These getters return the inherited label fields themselves, so changes made through them act
	 * on the displayed labels.
	 */
	public EMLabel getFeederLossLabel()
	{
		return FeederLossLabel;
	}

	public EMLabel getFeederLossUnitLabel()
	{
		return FeederLossUnitLabel;
	}

	public EMLabel getFeederVoltageLabel()
	{
		return FeederVoltageLabel;
	}

	public EMLabel getVoltageUnitLabel()
	{
		return VoltageUnitLabel;
	}

	public EMLabel getMinorVSWRLabel()
	{
		return MinorVSWRLabel;
	}

	public EMLabel getMajorVSWRLabel()
	{
		return MajorVSWRLabel;
	}

	public EMLabel getMHATypeLabel()
	{
		return MHATypeLabel;
	}

	public EMLabel getProductTypeLabel()
	{
		return ProductTypeLabel;
	}

	public EMLabel getSerialNumberLabel()
	{
		return SerialNumberLabel;
	}

	public EMLabel getDetectedFromLabel()
	{
		return DetectedFromLabel;
	}

	public EMLabel getLNANumberLabel()
	{
		return LNANumberLabel;
	}

	public EMLabel getGainLabel()
	{
		return GainLabel;
	}

	public EMLabel getGainUnitLabel()
	{
		return GainUnitLabel;
	}

	public EMLabel getProductCodeLabel()
	{
		return ProductCodeLabel;
	}

	public EMLabel getAlarmThresholdLabel()
	{
		return AlarmThresholdLabel;
	}

	public EMLabel getAlarmUnitLabel()
	{
		return AlarmUnitLabel;
	}
	
	public EMLabel getVSWRLimitsLabel()
	{
		return VSWRLimitsLabel;
	}

	/**
	 * Applies only on FC with an MHA type other than none. It makes the serial number editable and
	 * clears the auto-detected placeholder, so the user types a value; any other text already
	 * there is kept.
	 */
	public void enableSerialNumberIRM(String identifierStr)
	{
		if (BTSName.isFC() && !getMHATypeComboBox().getSelectedItem().toString().equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.TYPE_NONE)))
		{
			getSerialNumberTextField().setEnabled(true);
			getSerialNumberTextField().setEditable(true);
			if ("Auto-detected".equals(getSerialNumberTextField().getText()))
			{
				getSerialNumberTextField().setText("");
			}
		}
	}

	/**
	 * When the additional Rx gain feature is supported, the checkbox and spinner are reset to
	 * unchecked and 0.0 before their visibility follows the argument; a null argument throws
	 * `NullPointerException` when unboxed. Without the feature the three controls are hidden and
	 * their values left as they are.
	 */
	public void visibleAdditionalRxGain(Boolean isvisible)
	{
		if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.ADD_TRX_GAIN))
		{
			getMyAdditionalRxGain_CheckBox().setSelected(false);
			myAdditionalRxGain_Spinner.setValue(0.0);
			getMyAdditionalRxGain_CheckBox().setVisible(isvisible);
			getMyAdditionalRxGainUnit_Label().setVisible(isvisible);
			myAdditionalRxGain_Spinner.setVisible(isvisible);
		}
		else
		{
			getMyAdditionalRxGain_CheckBox().setVisible(false);
			getMyAdditionalRxGainUnit_Label().setVisible(false);
			myAdditionalRxGain_Spinner.setVisible(false);
		}
	}

}
