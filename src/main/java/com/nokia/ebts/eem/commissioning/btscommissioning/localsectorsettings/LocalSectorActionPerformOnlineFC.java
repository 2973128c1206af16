/*
 * Reacts to the pooling and sharing checkboxes, and to a reload of the local sector, by rebuilding
 * the TRX power combo box list and then selecting the entry that matches the stored per-TRX power.
 * Each rebuild clears the DefaultComboBoxModel, adds the default placeholder at index 0, and then
 * adds watt choices. Which choices are added depends on the radio module type, the pooling
 * checkbox, the shared case and whether FQxx/FXxx is associated to one local sector. While
 * rebuilding, the methods write the pooling state to both the local sector and its managed object,
 * so the next reload reads back the same state. All methods work on the shared currentLocalSector,
 * which must be set before any of them except populateTRXPowerComboItems, which returns when it is
 * null.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.PerTrxDbmPowerEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PerTrxWattPowerEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TXPowerPooling;
import com.nokia.ebts.eem.scfhandling.scfutil.WattDbmUtility;

import java.util.List;

import javax.swing.DefaultComboBoxModel;

import org.example.radioTypes.RadioType;

public class LocalSectorActionPerformOnlineFC extends LocalSectorActionPerformOfflineFC {

	/**
	 * Both labels are read from the resource bundle once, when the class loads. They are passed as
	 * the hardware-type argument when building display strings, and FQXX_STRING is also compared
	 * against the selected radio module text.
	 */
	private static String FQXX_STRING = EMResourceBundle.getMessage(ResourceBundleType.FQxx);
	private static String RM_STRING = EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RM);

	public LocalSectorActionPerformOnlineFC(LocalSectorDataModel localSectorDataModel) {
		super(localSectorDataModel);
	}

	/**
	 * The list is rebuilt only while the pooling checkbox is enabled; otherwise the current list
	 * is kept and only reset to its first entry. Index 0 is the placeholder that every populate
	 * method adds first, so selecting it drops any earlier power choice, and the list must hold at
	 * least one item because setSelectedIndex rejects an out-of-range index.
	 */
	@Override
	public void txPowerPoolingCheckBoxActionPerform(LocalSectorUIHelper myUI) {
		// If tx power pooling check box change is due to selection change in
		// Local sector drop down or due to antenna/RM type combox selection,
		// we don't need to
		// update the Trx Power combo box items.
		if (localSectorTableSelectionChanged || radioModuleComboBoxSelectionChanged) {
			return;
		}

		// Handle the trx power pooling checkbox changes
		if (myUI.getTXPowerPoolingCheckBox().isEnabled()) {
			// As power pooling is enabled, populate the trx combo box with
			// enabled power pooling.
			if (myUI.getTXPowerPoolingCheckBox().isSelected()) {
				populateTRXPowerComboboxItemsPoolingEnabled(myUI);
			}
			else {
				populateTRXPowerComboboxItemsPoolingDisabled(myUI);

			}
		}
		myUI.getTRXPwrComboBox().setSelectedIndex(0);

		showError(myUI.getLocalSectorTable(), myUI.getErrorLabel());
	}

	/**
	 * This method populates TRX power items with Power pooling disabled
	 * 
	 * @param myUI
	 *            LocalSectorUIHelper instance
	 */
	private void populateTRXPowerComboboxItemsPoolingDisabled(LocalSectorUIHelper myUI) {
		// The combo model must be a DefaultComboBoxModel or this cast fails; clearing it and
		// adding the placeholder first keeps index 0 as the "no choice" entry that callers select.
		DefaultComboBoxModel comboBoxModel = (DefaultComboBoxModel) myUI.getTRXPwrComboBox().getModel();
		comboBoxModel.removeAllElements();
		comboBoxModel.addElement(CommissioningUtil
				.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));

		// In this branch the inherited helper fills the list, and this method writes no pooling
		// state itself.
		if (myLocalSectorDataModel.isFQxxFXxxAssociatedToOneLocalSector(currentLocalSector)) {
			populateTRXPowerForFQxxFXxxAddedInOneLocalSectorPoolingDisable(myUI);
		}
		else {
			// The comparison with the selected radio module is case-insensitive and needs an item
			// to be selected. FQxx gets 15 watt steps, from 5.0 up to 60, giving 16 entries with
			// the placeholder; every other type gets the 7-step list below.
			if (myUI.getRadioModuleTypeComboBox().getSelectedItem().toString()
					.equalsIgnoreCase(FQXX_STRING)) {
				// The enum on the managed object and the string on the local sector are set
				// together so the two stay in agreement; every pooling branch in this class writes
				// such a pair.
				currentLocalSector.getLocalSectorMO().setTxPowerPooling(TXPowerPooling.DISABLED);
				currentLocalSector.setTxPowerPooling(TXPowerPooling.DISABLED.toString());

				comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(
						PerTrxWattPowerEnum.PER_TRX_WATT_ROW_5_0, FQXX_STRING, TXPowerPooling.DISABLED.toString()));
				comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(
						PerTrxWattPowerEnum.PER_TRX_WATT_ROW_5_7, FQXX_STRING, TXPowerPooling.DISABLED.toString()));
				comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(
						PerTrxWattPowerEnum.PER_TRX_WATT_ROW_8, FQXX_STRING, TXPowerPooling.DISABLED.toString()));
				comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(
						PerTrxWattPowerEnum.PER_TRX_WATT_ROW_10, FQXX_STRING, TXPowerPooling.DISABLED.toString()));
				comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(
						PerTrxWattPowerEnum.PER_TRX_WATT_ROW_12, FQXX_STRING, TXPowerPooling.DISABLED.toString()));
				comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(
						PerTrxWattPowerEnum.PER_TRX_WATT_ROW_15, FQXX_STRING, TXPowerPooling.DISABLED.toString()));
				comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(
						PerTrxWattPowerEnum.PER_TRX_WATT_ROW_20, FQXX_STRING, TXPowerPooling.DISABLED.toString()));
				comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(
						PerTrxWattPowerEnum.PER_TRX_WATT_ROW_25, FQXX_STRING, TXPowerPooling.DISABLED.toString()));
				comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(
						PerTrxWattPowerEnum.PER_TRX_WATT_ROW_30, FQXX_STRING, TXPowerPooling.DISABLED.toString()));
				comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(
						PerTrxWattPowerEnum.PER_TRX_WATT_ROW_35, FQXX_STRING, TXPowerPooling.DISABLED.toString()));
				comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(
						PerTrxWattPowerEnum.PER_TRX_WATT_ROW_40, FQXX_STRING, TXPowerPooling.DISABLED.toString()));
				comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(
						PerTrxWattPowerEnum.PER_TRX_WATT_ROW_45, FQXX_STRING, TXPowerPooling.DISABLED.toString()));
				comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(
						PerTrxWattPowerEnum.PER_TRX_WATT_ROW_50, FQXX_STRING, TXPowerPooling.DISABLED.toString()));
				comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(
						PerTrxWattPowerEnum.PER_TRX_WATT_ROW_55, FQXX_STRING, TXPowerPooling.DISABLED.toString()));
				comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(
						PerTrxWattPowerEnum.PER_TRX_WATT_ROW_60, FQXX_STRING, TXPowerPooling.DISABLED.toString()));
			}
			else {
				currentLocalSector.getLocalSectorMO().setTxPowerPooling(TXPowerPooling.DISABLED);
				currentLocalSector.setTxPowerPooling(TXPowerPooling.DISABLED.toString());

				// The non-FQxx list has seven steps, 10, 12, 15, 20, 30, 40 and 60, each labelled
				// with RM_STRING.
				comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(
						PerTrxWattPowerEnum.PER_TRX_WATT_ROW_10, RM_STRING, TXPowerPooling.DISABLED.toString()));
				comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(
						PerTrxWattPowerEnum.PER_TRX_WATT_ROW_12, RM_STRING, TXPowerPooling.DISABLED.toString()));
				comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(
						PerTrxWattPowerEnum.PER_TRX_WATT_ROW_15, RM_STRING, TXPowerPooling.DISABLED.toString()));
				comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(
						PerTrxWattPowerEnum.PER_TRX_WATT_ROW_20, RM_STRING, TXPowerPooling.DISABLED.toString()));
				comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(
						PerTrxWattPowerEnum.PER_TRX_WATT_ROW_30, RM_STRING, TXPowerPooling.DISABLED.toString()));
				comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(
						PerTrxWattPowerEnum.PER_TRX_WATT_ROW_40, RM_STRING, TXPowerPooling.DISABLED.toString()));
				comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(
						PerTrxWattPowerEnum.PER_TRX_WATT_ROW_60, RM_STRING, TXPowerPooling.DISABLED.toString()));
			}
		}
	}

	/**
	 * This method add the TRX power items with power pooling enabled
	 * 
	 * @param myUI
	 *            LocalSectorUIHelper instance
	 */
	private void populateTRXPowerComboboxItemsPoolingEnabled(LocalSectorUIHelper myUI) {
		// The pooled list is the same for every radio type: three entries whose TRX-range suffix
		// is appended here rather than built through getPerTRXPwrDisplayString.
		DefaultComboBoxModel comboBoxModel = (DefaultComboBoxModel) myUI.getTRXPwrComboBox().getModel();
		comboBoxModel.removeAllElements();
		comboBoxModel.addElement(CommissioningUtil
				.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
		currentLocalSector.getLocalSectorMO().setTxPowerPooling(TXPowerPooling.ENABLED);
		currentLocalSector.setTxPowerPooling(TXPowerPooling.ENABLED.toString());
		comboBoxModel.addElement(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_15.toString() + " W (4...6TRX)");
		comboBoxModel.addElement(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_20.toString() + " W (4...6TRX)");
		comboBoxModel.addElement(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_30.toString() + " W (3...6TRX)");
	}

	/**
	 * Unlike the pooling handler, this handler ignores only table-selection changes, never calls
	 * showError, and repaints the whole instance UI. The new list is chosen from the pooling
	 * checkbox alone; the sharing state is not read here.
	 */
	@Override
	public void sharingCheckBoxActionPerform(LocalSectorUIHelper myUI) {
		if (localSectorTableSelectionChanged) {
			return;
		}

		if (myUI.getTXPowerPoolingCheckBox().isEnabled()) {
			// When the pooling checkbox is enabled, a sharing toggle loads the list that matches
			// the checkbox's selected state.
			if (myUI.getTXPowerPoolingCheckBox().isSelected()) {
				populateTRXPowerComboboxItemsPoolingEnabled(myUI);
			}
			else {
				populateTRXPowerComboboxItemsPoolingDisabled(myUI);
			}
		}
		myUI.getTRXPwrComboBox().setSelectedIndex(0);
		myUI.getInstanceUI().repaint();
	}	
	
	
	/**
	 * Builds the four-entry shared list, from 10 W to 20 W. It sets only the managed object's
	 * pooling; its only caller, populateTRXPowerForFQxxFXxxAddedInOneLocalSector, has already set
	 * the local sector string.
	 */
	@SuppressWarnings("unchecked")
	private void populateTRXPowerSharingEnabled(final LocalSectorUIHelper myUI) {
		DefaultComboBoxModel comboBoxModel = (DefaultComboBoxModel) myUI.getTRXPwrComboBox().getModel();
		
		comboBoxModel.removeAllElements();
		comboBoxModel.addElement(CommissioningUtil
				.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));

		currentLocalSector.getLocalSectorMO().setTxPowerPooling(TXPowerPooling.ENABLED);
		
		comboBoxModel.addElement(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_10.toString()+" W (5...6TRX)");
		comboBoxModel.addElement(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_12_5.toString()+" W (5...6TRX)");
		comboBoxModel.addElement(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_15.toString()+" W (4...6TRX)");
		comboBoxModel.addElement(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_20.toString()+" W (4...6TRX)");
		
	}

	
	/**
	 * This method handles the trx combo box item population when a local sector
	 * with one or more same type FQxx or FXxx antenna is selected.
	 * 
	 * @param poolingState
	 *            pooling state
	 * @param myUI
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected void populateTRXPowerForFQxxFXxxAddedInOneLocalSector(
			TXPowerPooling poolingState, LocalSectorUIHelper myUI) {
		// A null poolingState falls to the disabled branch, because ENABLED.equals(null) is false.
		if (TXPowerPooling.ENABLED.equals(poolingState)) {
			currentLocalSector.getLocalSectorMO().setTxPowerPooling(TXPowerPooling.ENABLED);
			currentLocalSector.setTxPowerPooling(TXPowerPooling.ENABLED.toString());

			// In the shared case the four-entry sharing list is used, otherwise the three-entry
			// pooled list. The latter writes ENABLED again, which leaves the same state.
			if (currentLocalSector.getSharedCase())
				populateTRXPowerSharingEnabled(myUI);
			else
				populateTRXPowerComboboxItemsPoolingEnabled(myUI);
		}
		else {
			currentLocalSector.setTxPowerPooling(TXPowerPooling.DISABLED.toString());
			currentLocalSector.getLocalSectorMO().setTxPowerPooling(TXPowerPooling.DISABLED);

			populateTRXPowerForFQxxFXxxAddedInOneLocalSectorPoolingDisable(myUI);
		}
		// updateUIFC runs after both branches, so the rest of the UI follows the list that was
		// just rebuilt.
		updateUIFC(myUI);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void populateTRXPowerComboItems(LocalSectorUIHelper myUI) {
		// If no Local sector is selected (when user changes BTS selection),
		// return from the method.
		if (null == currentLocalSector) {
			return;
		}

		DefaultComboBoxModel comboBoxModel = (DefaultComboBoxModel) myUI.getTRXPwrComboBox().getModel();

		TXPowerPooling powerPooling = null;
		// Pooling is read from the managed object before anything writes it, so the FQxx/FXxx
		// branch below follows the stored state rather than the checkbox.
		powerPooling = currentLocalSector.getLocalSectorMO().getTxPowerPooling();
		
		// The stored power comes in dBm and is converted to watts only to choose the combo entry;
		// the dBm value is written back to the managed object unchanged.
		PerTrxDbmPowerEnum perTRXDbmPower = myLocalSectorDataModel.getperTRXPower(currentLocalSector);
		PerTrxWattPowerEnum perTRXWattPower = WattDbmUtility.getWattFromDbm(perTRXDbmPower);
		
		currentLocalSector.getLocalSectorMO().setPerTrxPower(perTRXDbmPower);
		
		// Branches when FQxx/FXxx is not associated to one local sector: FQxx with pooling checked
		// skips the first branch, because !(false || true) || !true is false, and gets the pooled
		// list. FQxx unchecked enters it and reaches populateTRXPowerForFQxx. Here the comparisons
		// use case-sensitive equals, unlike the other methods.
		if (myLocalSectorDataModel.isFQxxFXxxAssociatedToOneLocalSector(currentLocalSector)) {
			populateTRXPowerForFQxxFXxxAddedInOneLocalSector(powerPooling, myUI);
		}	
		else if(!(myUI.getRadioModuleTypeComboBox().getSelectedItem().toString().equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.FXxx_3Tx_6Rx)) || 
				(myUI.getRadioModuleTypeComboBox().getSelectedItem().toString().equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.FQxx)))) || 
					!(myUI.getTXPowerPoolingCheckBox().isSelected())){
			
			// FXxx_3Tx_6Rx without pooling gets the seven-step RM-labelled list, and only the
			// managed object is marked disabled. Any other type is left with its current list, and
			// only the selection below changes.
			if(myUI.getRadioModuleTypeComboBox().getSelectedItem().toString().equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.FXxx_3Tx_6Rx)) 
					&& !myUI.getTXPowerPoolingCheckBox().isSelected()) {
					
					comboBoxModel.removeAllElements();
					comboBoxModel.addElement(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
					
					currentLocalSector.getLocalSectorMO().setTxPowerPooling(TXPowerPooling.DISABLED);
					
					comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(
							PerTrxWattPowerEnum.PER_TRX_WATT_ROW_10, RM_STRING,TXPowerPooling.DISABLED.toString()));
					comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(
							PerTrxWattPowerEnum.PER_TRX_WATT_ROW_12, RM_STRING,TXPowerPooling.DISABLED.toString()));
					comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(
							PerTrxWattPowerEnum.PER_TRX_WATT_ROW_15, RM_STRING,TXPowerPooling.DISABLED.toString()));
					comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(
							PerTrxWattPowerEnum.PER_TRX_WATT_ROW_20, RM_STRING,TXPowerPooling.DISABLED.toString()));
					comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(
							PerTrxWattPowerEnum.PER_TRX_WATT_ROW_30, RM_STRING,TXPowerPooling.DISABLED.toString()));
					comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(
							PerTrxWattPowerEnum.PER_TRX_WATT_ROW_40, RM_STRING,TXPowerPooling.DISABLED.toString()));
					comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(
							PerTrxWattPowerEnum.PER_TRX_WATT_ROW_60, RM_STRING,TXPowerPooling.DISABLED.toString()));
				
				
			}else if(myUI.getRadioModuleTypeComboBox().getSelectedItem().toString().equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.FQxx))){
				populateTRXPowerForFQxx(myUI);
			}
		}else{
			// Reached only when the type is FXxx_3Tx_6Rx or FQxx and the pooling checkbox is
			// selected.
			populateTRXPowerComboboxItemsPoolingEnabled(myUI);
		}
		
		showCurrentTRXPowerItem(myUI, perTRXWattPower, myUI.getRadioModuleTypeComboBox().getSelectedItem().toString());
	}

	/**
	 * This method set the TRX Power combo box items with the TRX Power values
	 * stored in RU, out of the available FQxx/FXxx or RM TRX values.
	 * 
	 * @param myUI
	 *            UIHelper instance
	 */
	private void showCurrentTRXPowerItem(final LocalSectorUIHelper myUI, final PerTrxWattPowerEnum perTRXWattPower,final String HWtype) {
		// With a null power, the empty string is contained in every entry, so the search below
		// selects index 0, the placeholder.
		String displayPerTRXPower = "";

		// if perTRXWattPower is null, select the default combo box item
		if (null != perTRXWattPower) {
			displayPerTRXPower = perTRXWattPower.toString();
			
			// Only the FQxx and FXxx_3Tx_6Rx hardware types, compared case-insensitively, copy the
			// watt text onto the local sector; other types leave its stored value alone.
			if (CommissioningUtil.getFromResourceBundle(ResourceBundleType.FQxx).equalsIgnoreCase(HWtype)) {

				currentLocalSector.setperTrxPower(perTRXWattPower.toString());
			} else if (CommissioningUtil.getFromResourceBundle(ResourceBundleType.FXxx_3Tx_6Rx).equalsIgnoreCase(HWtype)) {
				currentLocalSector.setperTrxPower(perTRXWattPower.toString());
			}
		}

		DefaultComboBoxModel comboBoxModel = (DefaultComboBoxModel) myUI.getTRXPwrComboBox().getModel();
		if (0 != comboBoxModel.getSize()) {
			for (int i = 0; i < comboBoxModel.getSize(); i++) {
				// Matching is by substring and the first hit wins, so list order decides between
				// entries that share the text. When nothing matches, the previous selection stays.
				if (comboBoxModel.getElementAt(i).toString().contains(displayPerTRXPower)) {
					comboBoxModel.setSelectedItem(comboBoxModel.getElementAt(i));
					break;
				}
			}
		}
	}
	
	/**
	 * Reloads the list for the current local sector. The combo is enabled only when it has
	 * associated antennas, and it is filled only when FQxx/FXxx is associated to one local sector;
	 * otherwise it is reduced to the placeholder. The stored power is then selected from what
	 * remains.
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected void populatePerTRXPowerComboboxItems(LocalSectorUIHelper myUI) {
		EMComboBoxEDT perTRXPwrCombo = null;

		String hwType = RM_STRING;
		PerTrxDbmPowerEnum perTrxPwrDbm = 
				myLocalSectorDataModel.getperTRXPower(currentLocalSector);
		TXPowerPooling txPowerPooling =
				currentLocalSector.getLocalSectorMO().getTxPowerPooling();


		
		PerTrxWattPowerEnum perTrxPwrWatt = WattDbmUtility.getWattFromDbm(perTrxPwrDbm);


		RadioType radioType = RadioTypesDataProvider.getInstance().getRadioType(currentLocalSector.getcurrentlySelectedRadioName());

		hwType = radioType.getScfType();

		List<AntennaLine> assLineList = myLocalSectorDataModel.getAssociatedAntennaList(currentLocalSector);
		// An empty associated-antenna list disables the combo, but the steps below still run.
		if (!assLineList.isEmpty()) {
			myUI.getTRXPwrComboBox().setEnabled(true);
		} else {
			myUI.getTRXPwrComboBox().setEnabled(false);
		}
		this.setToolTipTrxPwrComboBox(myUI); //Always set tooltip

		if (myLocalSectorDataModel.isFQxxFXxxAssociatedToOneLocalSector(currentLocalSector))
		{   
			populateTRXPowerForFQxxFXxxAddedInOneLocalSector(txPowerPooling, myUI);
		} else {
			perTRXPwrCombo = myUI.getTRXPwrComboBox();

			// Here the reset goes through the combo itself rather than its model, and it leaves
			// only the placeholder for the search below to select.
			perTRXPwrCombo.removeAllItems();
			perTRXPwrCombo.addItem(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
		}
		showCurrentTRXPowerItem(myUI, perTrxPwrWatt, myUI.getRadioModuleTypeComboBox().getSelectedItem().toString());

	}

}
