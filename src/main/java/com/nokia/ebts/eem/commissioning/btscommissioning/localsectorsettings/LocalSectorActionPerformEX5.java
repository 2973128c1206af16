/*
 * Handles the local sector settings screen's actions, keeping the per-TRX power combo box in step
 * with the selected radio module, the TX power pooling checkbox and a shared-sector flag. It
 * overrides handlers of LocalSectorActionPerform and works through inherited state
 * (currentLocalSector, myLocalSectorDataModel, localSectorTableSelectionChanged, stateChange). The
 * three fill methods clear the combo and list watt rows whose display text depends on the module
 * type, either FRM or any other module, and on the pooling state. A radio module change stores the
 * radio name, then rebuilds the antenna tables and the power list, then reselects the stored
 * power. The display methods pick the combo entry and checkbox state that match the stored sector
 * data.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.scfhandling.scfutil.PerTrxDbmPowerEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PerTrxWattPowerEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TXPowerPooling;
import com.nokia.ebts.eem.scfhandling.scfutil.WattDbmUtility;

import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultComboBoxModel;

import org.example.radioTypes.RadioType;

public class LocalSectorActionPerformEX5 extends LocalSectorActionPerform {

	/**
	 * Hardware-type labels passed into the power display strings; RRH_STRING is also compared
	 * against a radio type's SCF type. They are read once from the resource bundle when the class
	 * loads.
	 */
	private static String RM_STRING = EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RM);
	private static String RRH_STRING = EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RRH);

	public LocalSectorActionPerformEX5(LocalSectorDataModel localSectorDataModel) {
		super(localSectorDataModel);
		myLocalSectorDataModel = localSectorDataModel;
	}

	/*
	 * Populate Per TRX Power ComboBox with default values for TX Power Pooling Disabled case
	 */
	public void txPowerPoolingDefaultValues(LocalSectorUIHelper myUI) {
		// The combo must use a DefaultComboBoxModel, or this cast throws ClassCastException.
		final DefaultComboBoxModel comboBoxModel = (DefaultComboBoxModel) myUI.getTRXPwrComboBox().getModel();
		comboBoxModel.removeAllElements();
		// The placeholder is added first, so it is always index 0, ahead of the watt rows.
		comboBoxModel.addElement(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
		// Filling the default list also switches the sector's managed object to pooling DISABLED
		// as a side effect.
		currentLocalSector.getLocalSectorMO().setTxPowerPooling(TXPowerPooling.DISABLED);

		// The module is matched by display text, so a radio module must already be selected; FRM
		// modules get seven rows labelled with RM_STRING.
		if (myUI.getRadioModuleTypeComboBox().getSelectedItem().toString()
				.equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.FRM))) {
			comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_10,
					RM_STRING, TXPowerPooling.DISABLED.toString()));
			comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_12,
					RM_STRING, TXPowerPooling.DISABLED.toString()));
			comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_15,
					RM_STRING, TXPowerPooling.DISABLED.toString()));
			comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_20,
					RM_STRING, TXPowerPooling.DISABLED.toString()));
			comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_30,
					RM_STRING, TXPowerPooling.DISABLED.toString()));
			comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_40,
					RM_STRING, TXPowerPooling.DISABLED.toString()));
			comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_60,
					RM_STRING, TXPowerPooling.DISABLED.toString()));
		} else {
			// Any non-FRM module gets six rows labelled with RRH_STRING.
			comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_5_1,
					RRH_STRING, TXPowerPooling.DISABLED.toString()));
			comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_7_3,
					RRH_STRING, TXPowerPooling.DISABLED.toString()));
			comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_10,
					RRH_STRING, TXPowerPooling.DISABLED.toString()));
			comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_13_3,
					RRH_STRING, TXPowerPooling.DISABLED.toString()));
			comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_20,
					RRH_STRING, TXPowerPooling.DISABLED.toString()));
			comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_40,
					RRH_STRING, TXPowerPooling.DISABLED.toString()));
		}
	}

	/*
	 * Populate Per TRX Power ComboBox with values for TX Power Pooling Enabled case
	 */
	public void txPowerPoolingValues(LocalSectorUIHelper myUI) {
		final DefaultComboBoxModel comboBoxModel = (DefaultComboBoxModel) myUI.getTRXPwrComboBox().getModel();
		comboBoxModel.removeAllElements();
		// Pooling is marked ENABLED before the rows are built; the enabled lists are shorter, with
		// three rows for each module type.
		currentLocalSector.getLocalSectorMO().setTxPowerPooling(TXPowerPooling.ENABLED);
		comboBoxModel.addElement(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
		if (myUI.getRadioModuleTypeComboBox().getSelectedItem().toString()
				.equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.FRM))) {
			// FRM with pooling clears the shared flag; the non-FRM branch leaves it unchanged.
			currentLocalSector.setSharedCase(false);
			comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_15,
					RM_STRING, TXPowerPooling.ENABLED.toString()));
			comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_20,
					RM_STRING, TXPowerPooling.ENABLED.toString()));
			comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_30,
					RM_STRING, TXPowerPooling.ENABLED.toString()));
		}

		else {
			comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_10,
					RRH_STRING, TXPowerPooling.ENABLED.toString()));
			comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_13_3,
					RRH_STRING, TXPowerPooling.ENABLED.toString()));
			comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_20,
					RRH_STRING, TXPowerPooling.ENABLED.toString()));
		}
	}

	/*
	 * Populate Per TRX Power ComboBox with values for Shared case
	 */
	public void shareCaseValues(LocalSectorUIHelper myUI) {
		DefaultComboBoxModel comboBoxModel = (DefaultComboBoxModel) myUI.getTRXPwrComboBox().getModel();
		comboBoxModel.removeAllElements();
		comboBoxModel.addElement(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
		// The shared flag is set only for FRM, but the same four sharing rows are listed for any
		// module.
		if (myUI.getRadioModuleTypeComboBox().getSelectedItem().toString()
				.equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.FRM))) {
			currentLocalSector.setSharedCase(true);
		}
		// Sharing strings take no hardware type or pooling argument, unlike the other fill
		// methods.
		comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayStringForSharing(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_10));
		comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayStringForSharing(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_12_5));
		comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayStringForSharing(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_15));
		comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayStringForSharing(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_20));

	}

	@Override
	public void txPowerPoolingCheckBoxActionPerform(LocalSectorUIHelper myUI) {
		// Ignored while a table selection change is in progress; displayTXPowerPoolingState clears
		// this flag.
		if (localSectorTableSelectionChanged) {
			return;
		}

		// An enabled checkbox first marks pooling ENABLED; if it is unchecked, the default rows
		// are filled and the state reverts to DISABLED with sharing cleared.
		if (myUI.getTXPowerPoolingCheckBox().isEnabled()) {
			currentLocalSector.getLocalSectorMO().setTxPowerPooling(TXPowerPooling.ENABLED);
			currentLocalSector.setTxPowerPooling(TXPowerPooling.ENABLED.toString());
			if (myUI.getTXPowerPoolingCheckBox().isSelected()) {
				txPowerPoolingValues(myUI);
			} else {
				txPowerPoolingDefaultValues(myUI);
				currentLocalSector.setSharedCase(false);
				currentLocalSector.getLocalSectorMO().setTxPowerPooling(TXPowerPooling.DISABLED);
				currentLocalSector.setTxPowerPooling(TXPowerPooling.DISABLED.toString());
			}
		} else {
			// A disabled checkbox forces pooling off and sharing off without refilling the rows
			// here.
			currentLocalSector.getLocalSectorMO().setTxPowerPooling(TXPowerPooling.DISABLED);
			currentLocalSector.setTxPowerPooling(TXPowerPooling.DISABLED.toString());
			currentLocalSector.setSharedCase(false);
		}

		// The previous selection is captured before refillPerTRXPwrComboBox replaces the items,
		// then restored only if an equal entry still exists.
		final Object selectedItem = myUI.getTRXPwrComboBox().getSelectedItem();
		refillPerTRXPwrComboBox(myUI, null);
		final DefaultComboBoxModel comboBoxModel = (DefaultComboBoxModel) myUI.getTRXPwrComboBox().getModel();

		for (int i = 0; i < comboBoxModel.getSize(); i++) {
			if (comboBoxModel.getElementAt(i).equals(selectedItem)) {
				comboBoxModel.setSelectedItem(selectedItem);
			}
		}
		// The available antenna table is rebuilt only in NetAct or offline mode, or when flexible
		// MCPA power pooling is supported; the associated table is always rebuilt.
		if (MEManagedObjectUtil.isNetactOrOfflineMode()
				|| CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.FLEXIBLE_MCPA_POWER_POOLING)) {
			populateAvailableAntennaTableModel(myUI);
		}
		populateAssociateAntennaTableModel(myUI);
		myUI.getAssociatedAntennaTable().getColumnModel().getColumn(0).setPreferredWidth(200);
		myUI.getAssociatedAntennaTable().getColumnModel().getColumn(1).setPreferredWidth(130);
		// Refreshes the error label from the local sector table after the changes above.
		showError(myUI.getLocalSectorTable(), myUI.getErrorLabel());
	}

	@Override
	public void populateTRXPowerComboItems(LocalSectorUIHelper myUI) {

		// Nothing happens when no sector is selected.
		if (currentLocalSector != null) {

			// The stored power is in dBm; it is converted to a watt row so it can be matched
			// against the combo's display strings.
			PerTrxDbmPowerEnum perTRXDbmPower = myLocalSectorDataModel.getperTRXPower(currentLocalSector);

			DefaultComboBoxModel comboBoxModel = (DefaultComboBoxModel) myUI.getTRXPwrComboBox().getModel();
			comboBoxModel.removeAllElements();

			final List<String> items = createPerTRXPowerComboBoxItems(myUI);
			for (final String item : items) {
				comboBoxModel.addElement(item);
			}

			if (perTRXDbmPower != null) {
				PerTrxWattPowerEnum perTRXWattPower = WattDbmUtility.getWattFromDbm(perTRXDbmPower);

				final String perTRXPwrDispStr = getPerTRXPowerDispStr(perTRXWattPower);
				// The selection is set on both the combo and its model.
				myUI.getTRXPwrComboBox().setSelectedItem(perTRXPwrDispStr);
				myUI.getTRXPwrComboBox().getModel().setSelectedItem(perTRXPwrDispStr);

			}

			ArrayList<AntennaLine> assLineList = myLocalSectorDataModel.getAssociatedAntennaList(currentLocalSector);

			// The power combo is editable only when the sector has at least one associated antenna
			// line.
			if (!assLineList.isEmpty()) {
				myUI.getTRXPwrComboBox().setEnabled(true);
			} else {
				myUI.getTRXPwrComboBox().setEnabled(false);
			}

			setToolTipTrxPwrComboBox(myUI);
		}
	}

	@Override
	public void helpButtonActionPerform(LocalSectorUIHelper myUI){

		// Help failures are logged and swallowed so the screen keeps working.
		try {
			TheHelp.getTheHelp().invokeHelp(EMHelpConstants.HELP_LOCAL_SECTOR_SETTINGS);
		} catch (EMException e) {
			EMLogger.logError("Exception thrown while performing action", e);
		}

	}

	@Override
	public void radioModuleTypeComboBoxActionPerformed(LocalSectorUIHelper myUI) {

		String hwTypeSelected = null;
		if (currentLocalSector == null) {
			return;
		}
		if (stateChange == 2) {
			return;
		}
		String selObject = myUI.getRadioModuleTypeComboBox().getSelectedItem().toString();

		// The radio name is the text before the first dot, so "ABC.2" gives "ABC"; text without a
		// dot is used whole.
		String radioName = selObject.split("\\.")[0];
		RadioType radioType = RadioTypesDataProvider.getInstance().getRadioType(radioName);
		hwTypeSelected = radioType.getScfType();

		// A radio type without an SCF type is logged and the sector is left unchanged.
		if (null == hwTypeSelected) {
			EMLogger.logError("\nhwType found null, selected obj = " + selObject);
			return;
		}

		enableDisableAvailableBandWidthPanelOnRadioModType(myUI, hwTypeSelected);

		// The radio name must be stored first, because displaySelectedLSectPerTRXPwrItem looks up
		// the hardware type from it.
		currentLocalSector.setcurrentlySelectedRadioName(radioName);
		populateAvailableAntennaTableModel(myUI);
		populateAssociateAntennaTableModel(myUI);
		populateTRXPowerComboItems(myUI);
		displaySelectedLSectPerTRXPwrItem(myUI);

		// Unless lean GSM is enabled, each radio change re-enables the pooling checkbox and
		// unchecks it.
		if (false == myLocalSectorDataModel.isLeanGSMEnabled()) {
			myUI.getTXPowerPoolingCheckBox().setEnabled(true);
			myUI.getTXPowerPoolingCheckBox().setSelected(false);
		}

		// An RRH module never stays in the shared case.
		if (RRH_STRING.equals(hwTypeSelected)) {
			currentLocalSector.setSharedCase(false);
		}
	}

	@Override
	public void displaySelectedLSectPerTRXPwrItem(LocalSectorUIHelper myUI) {

		PerTrxDbmPowerEnum perTRXDbmPower;
		// RM_STRING is used only until a sector is present, when the radio type's SCF type
		// replaces it.
		String hwType = RM_STRING;
		// With composite cells, the first sector in the list is always shown and overwrites the
		// shared currentLocalSector.
		if (myLocalSectorDataModel.isCompositeCellEnabled()) {
			currentLocalSector = (LocalSector) myLocalSectorDataModel.getlocalSectorList().get(0);
		}
		if (currentLocalSector != null) {
			perTRXDbmPower = myLocalSectorDataModel.getperTRXPower(currentLocalSector);
			TXPowerPooling powerPooling = currentLocalSector.getLocalSectorMO().getTxPowerPooling();
			hwType = RadioTypesDataProvider.getInstance().getRadioType(currentLocalSector.getcurrentlySelectedRadioName()).getScfType();

			if (perTRXDbmPower != null) {
				PerTrxWattPowerEnum perTRXWattPower = WattDbmUtility.getWattFromDbm(perTRXDbmPower);
				String perTRXPwrDispStr = "";
				// The string is built the same way as the fill methods build it, so the selection
				// matches an existing entry; a null pooling state is treated as DISABLED.
				if (!currentLocalSector.getSharedCase()) {
					perTRXPwrDispStr = MEManagedObjectUtil.getPerTRXPwrDisplayString(perTRXWattPower, hwType,
							powerPooling == null ? TXPowerPooling.DISABLED.toString() : powerPooling.toString());
				} else {
					perTRXPwrDispStr = MEManagedObjectUtil.getPerTRXPwrDisplayStringForSharing(perTRXWattPower);
				}
				myUI.getTRXPwrComboBox().setSelectedItem(perTRXPwrDispStr);

			} else {

				// With no stored power, the placeholder is selected and the combo is flagged as a
				// mandatory entry.
				myUI.getTRXPwrComboBox().setSelectedItem(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
				myUI.getTRXPwrComboBox().setMandatoryEntry(true);
			}
		}
	}
	
	@Override
	public void displayTXPowerPoolingState(LocalSectorUIHelper myUI) {
		if (currentLocalSector != null) {
			TXPowerPooling powerPooling = currentLocalSector.getLocalSectorMO().getTxPowerPooling();

			if (powerPooling != null) {
				// States are compared by text; any state other than DISABLED checks the box.
				if (TXPowerPooling.DISABLED.toString().equals(powerPooling.toString())) {
					myUI.getTXPowerPoolingCheckBox().setSelected(false);
				} else {
					myUI.getTXPowerPoolingCheckBox().setSelected(true);
					// An RRH module with pooling on also re-enables the checkbox.
					if (myUI.getRadioModuleTypeComboBox().getSelectedItem().toString()
							.equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.RRH))) {
						myUI.getTXPowerPoolingCheckBox().setEnabled(true);
					}
				}
			}

			else {
				myUI.getTXPowerPoolingCheckBox().setSelected(false);
			}
			// Clearing the flag lets later checkbox actions run
			// txPowerPoolingCheckBoxActionPerform again.
			localSectorTableSelectionChanged = false;
		}
	}

}
