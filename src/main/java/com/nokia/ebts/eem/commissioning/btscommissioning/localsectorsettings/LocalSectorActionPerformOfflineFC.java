/*
 * Handles the events of the offline local-sector settings screen: New, Add and Remove buttons, the
 * radio-module combo, the TX power pooling checkbox and the per-TRX power combo. Each handler
 * works on the inherited currentLocalSector and myLocalSectorDataModel. It writes pooling state to
 * both the sector and its managed object, then refills the antenna tables and the power combo.
 * populatePerTRXPowerComboboxItems is the central refill step. When the data model reports an
 * FQxx/FXxx pairing in the sector, it switches to the pooling-enabled or pooling-disabled watt
 * lists; otherwise it leaves only the default entry. The radio name stored on the sector must be
 * set before any refill, because the refill looks up the RadioType by that name.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PerTrxDbmPowerEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PerTrxWattPowerEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TXPowerPooling;
import com.nokia.ebts.eem.scfhandling.scfutil.WattDbmUtility;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultComboBoxModel;

import org.example.radioTypes.RadioType;

/**
 * Overrides the LocalSectorActionPerform handlers for the offline case; the raw
 * DefaultComboBoxModel casts are why rawtypes warnings are suppressed.
 */
@SuppressWarnings("rawtypes")
public class LocalSectorActionPerformOfflineFC extends LocalSectorActionPerform {

	/**
	 * Resolved once when the class loads. It is compared both with the radio combo's display text
	 * and with RadioType.getScfType(), so the bundle text must equal both.
	 */
	private static String	FQXX_STRING	= EMResourceBundle.getMessage(ResourceBundleType.FQxx);

	/**
	 * Resolved from the bundle like FQXX_STRING and compared with RadioType.getScfType() to pick
	 * the RM branches below.
	 */
	private static String	RM_STRING	= EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RM);

	/**
	 * Only forwards the data model to the superclass constructor.
	 */
	public LocalSectorActionPerformOfflineFC(LocalSectorDataModel myLsectDataModel) {
		super(myLsectDataModel);
	}

	@Override
	public void newButtonActionPerform(final LocalSectorUIHelper myUI) {

		// Creation is capped by table size: with 11 rows a 12th sector is still created, but with
		// 12 or more rows the click disables the New button instead.
		int localSectorID = 0;
		if (myUI.getLocalSectorTable().getRowCount() <= 11) {
			localSectorID = getNextID(myUI);
			createLocalSector(myUI, localSectorID);

			// Resets the radio combo to its first entry for the new sector; the FQxx layout sizes
			// are applied only if that first entry's text is FQxx.
			myUI.getRadioModuleTypeComboBox().setSelectedIndex(0);

			if (myUI.getRadioModuleTypeComboBox().getSelectedItem().toString().equalsIgnoreCase(FQXX_STRING)) {
				updateUIFC(myUI);
			}
		}
		else {
			myUI.getNewButton().setEnabled(false);
		}

	}

	@Override
	public void txPowerPoolingCheckBoxActionPerform(LocalSectorUIHelper myUI) {
		// Nothing happens while either inherited selection-change flag is set. With the flags
		// clear but the checkbox disabled, only the error label is refreshed.
		if (!localSectorTableSelectionChanged && !radioModuleComboBoxSelectionChanged) {
			if (myUI.getTXPowerPoolingCheckBox().isEnabled()) {
				// Empties the power combo down to the default entry before any branch refills it.
				DefaultComboBoxModel comboBoxModel = (DefaultComboBoxModel) myUI.getTRXPwrComboBox().getModel();
				comboBoxModel.removeAllElements();
				comboBoxModel.addElement(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));

				// The FQxx/FXxx pairing has its own watt lists; the early returns also skip the
				// showError call at the end.
				if (myLocalSectorDataModel.isFQxxFXxxAssociatedToOneLocalSector(currentLocalSector)) {

					if (myUI.getTXPowerPoolingCheckBox().isSelected()) {
						populateTRXPowerForFQxxFXxxAddedInOneLocalSector(TXPowerPooling.ENABLED, myUI);
						return;
					}
					else {
						populateTRXPowerForFQxxFXxxAddedInOneLocalSector(TXPowerPooling.DISABLED, myUI);
						return;
					}
				}
				else {
					// Outside the pairing, the new pooling state goes to both the managed object
					// and the sector string, so the later refill reads a consistent state.
					if (myUI.getTXPowerPoolingCheckBox().isSelected()) { // Checkbox is selected
						currentLocalSector.getLocalSectorMO().setTxPowerPooling(TXPowerPooling.ENABLED);
						currentLocalSector.setTxPowerPooling(TXPowerPooling.ENABLED.toString());
						populatePerTRXPowerComboboxItems(myUI);
					}
					else { // Checkbox is unselected
						if (myUI.getRadioModuleTypeComboBox().getSelectedItem().toString().equalsIgnoreCase(FQXX_STRING)) {
							currentLocalSector.getLocalSectorMO().setTxPowerPooling(TXPowerPooling.DISABLED);
							currentLocalSector.setTxPowerPooling(TXPowerPooling.DISABLED.toString());
							populatePerTRXPowerComboboxItems(myUI);
						}
						else {
							currentLocalSector.getLocalSectorMO().setTxPowerPooling(TXPowerPooling.DISABLED);
							currentLocalSector.setTxPowerPooling(TXPowerPooling.DISABLED.toString());
							populatePerTRXPowerComboboxItems(myUI);
						}

					}
				}

			}
			// Reached on the non-paired path and when the checkbox is disabled, so the error label
			// reflects the latest pooling change.
			showError(myUI.getLocalSectorTable(), myUI.getErrorLabel());
		}
	}

	/**
	 * Keeps the sector's string and its managed object in step on the pooling state, rebuilds the
	 * matching watt list, and then reapplies the FQxx layout sizes. The checkbox handler passes
	 * the checkbox state; the refill methods pass the state read from the managed object.
	 */
	protected void populateTRXPowerForFQxxFXxxAddedInOneLocalSector(TXPowerPooling poolingState, LocalSectorUIHelper myUI) {

		// Written as ENABLED.equals(poolingState), so a null state takes the disabled branch
		// rather than throwing.
		if (TXPowerPooling.ENABLED.equals(poolingState)) {
			currentLocalSector.getLocalSectorMO().setTxPowerPooling(TXPowerPooling.ENABLED);
			currentLocalSector.setTxPowerPooling(TXPowerPooling.ENABLED.toString());

			populateTRXPowerForFQxxFXxxAddedInOneLocalSectorPoolingEnable(myUI);

		}
		else {
			currentLocalSector.setTxPowerPooling(TXPowerPooling.DISABLED.toString());
			currentLocalSector.getLocalSectorMO().setTxPowerPooling(TXPowerPooling.DISABLED);

			populateTRXPowerForFQxxFXxxAddedInOneLocalSectorPoolingDisable(myUI);
		}

		updateUIFC(myUI);
		
	}

	/**
	 * Pooling-enabled list: the default entry plus 15, 20 and 30 W. A stored power that maps to
	 * one of these is selected and written back to both the sector and the data model. Any other
	 * stored value raises the balloon tip and is cleared from both. With no stored power nothing
	 * is selected explicitly, and DefaultComboBoxModel leaves its first added element, the default
	 * entry, selected.
	 */
	private void populateTRXPowerForFQxxFXxxAddedInOneLocalSectorPoolingEnable(LocalSectorUIHelper myUI) {
		DefaultComboBoxModel comboBoxModel = (DefaultComboBoxModel) myUI.getTRXPwrComboBox().getModel();
		// The stored value is in dBm; it is converted to watts only when present, because the list
		// entries are watt values.
		PerTrxDbmPowerEnum perTRXDbmPower = myLocalSectorDataModel.getperTRXPower(currentLocalSector);
		PerTrxWattPowerEnum perTRXWattPower = null;
		if (perTRXDbmPower != null) {
			perTRXWattPower = WattDbmUtility.getWattFromDbm(perTRXDbmPower);
		}

		comboBoxModel.removeAllElements();
		comboBoxModel.addElement(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));

		currentLocalSector.getLocalSectorMO().setTxPowerPooling(TXPowerPooling.ENABLED);

		comboBoxModel.addElement(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_15 + " W");
		comboBoxModel.addElement(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_20 + " W");
		comboBoxModel.addElement(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_30 + " W");

		if (perTRXWattPower != null) {
			switch (perTRXWattPower) {
				case PER_TRX_WATT_ROW_15:
				case PER_TRX_WATT_ROW_20:
				case PER_TRX_WATT_ROW_30:

					comboBoxModel.setSelectedItem(perTRXWattPower + " W");
					currentLocalSector.setperTrxPower(perTRXDbmPower.toString());
					myLocalSectorDataModel.setPerTRXPwr(currentLocalSector, perTRXDbmPower);
					break;

				default:
					myUI.getInstanceUI().getballoonTip().showBalloon(6000);
					currentLocalSector.setperTrxPower("");
					myLocalSectorDataModel.setPerTRXPwr(currentLocalSector, null);
					break;
			}
		}
	}

	/**
	 * Builds the full non-pooled FQxx list of 15 steps from 5.0 W to 60 W through
	 * MEManagedObjectUtil display strings, and forces the managed object's pooling to DISABLED. No
	 * item is selected here beyond the default entry, so the caller must set the selection.
	 */
	protected void populateTRXPowerForFQxx(LocalSectorUIHelper myUI) {
		DefaultComboBoxModel comboBoxModel = (DefaultComboBoxModel) myUI.getTRXPwrComboBox().getModel();
		comboBoxModel.removeAllElements();
		comboBoxModel.addElement(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));

		currentLocalSector.getLocalSectorMO().setTxPowerPooling(TXPowerPooling.DISABLED);

		comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_5_0, FQXX_STRING,
				TXPowerPooling.DISABLED.toString()));
		comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_5_7, FQXX_STRING,
				TXPowerPooling.DISABLED.toString()));
		comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_8, FQXX_STRING,
				TXPowerPooling.DISABLED.toString()));
		comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_10, FQXX_STRING,
				TXPowerPooling.DISABLED.toString()));
		comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_12, FQXX_STRING,
				TXPowerPooling.DISABLED.toString()));
		comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_15, FQXX_STRING,
				TXPowerPooling.DISABLED.toString()));
		comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_20, FQXX_STRING,
				TXPowerPooling.DISABLED.toString()));
		comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_25, FQXX_STRING,
				TXPowerPooling.DISABLED.toString()));
		comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_30, FQXX_STRING,
				TXPowerPooling.DISABLED.toString()));
		comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_35, FQXX_STRING,
				TXPowerPooling.DISABLED.toString()));
		comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_40, FQXX_STRING,
				TXPowerPooling.DISABLED.toString()));
		comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_45, FQXX_STRING,
				TXPowerPooling.DISABLED.toString()));
		comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_50, FQXX_STRING,
				TXPowerPooling.DISABLED.toString()));
		comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_55, FQXX_STRING,
				TXPowerPooling.DISABLED.toString()));
		comboBoxModel.addElement(MEManagedObjectUtil.getPerTRXPwrDisplayString(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_60, FQXX_STRING,
				TXPowerPooling.DISABLED.toString()));
	}

	/**
	 * Pooling-disabled list for the FQxx/FXxx pairing: the default entry plus 13 watt steps from
	 * 5.0 to 60 W, omitting 5.7 and 8. The switch below accepts exactly those 13 values, so a
	 * stored 5.7 or 8 W reaches the default branch.
	 */
	protected void populateTRXPowerForFQxxFXxxAddedInOneLocalSectorPoolingDisable(LocalSectorUIHelper myUI) {
		DefaultComboBoxModel comboBoxModel = (DefaultComboBoxModel) myUI.getTRXPwrComboBox().getModel();
		PerTrxWattPowerEnum perTRXWattPower = null;
		PerTrxDbmPowerEnum perTRXDbmPower = myLocalSectorDataModel.getperTRXPower(currentLocalSector);

		if (perTRXDbmPower != null) {
			perTRXWattPower = WattDbmUtility.getWattFromDbm(perTRXDbmPower);
		}

		comboBoxModel.removeAllElements();
		comboBoxModel.addElement(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));

		comboBoxModel.addElement(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_5_0 + " W");
		comboBoxModel.addElement(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_10 + " W");
		comboBoxModel.addElement(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_12 + " W");
		comboBoxModel.addElement(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_15 + " W");
		comboBoxModel.addElement(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_20 + " W");
		comboBoxModel.addElement(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_25 + " W");
		comboBoxModel.addElement(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_30 + " W");
		comboBoxModel.addElement(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_35 + " W");
		comboBoxModel.addElement(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_40 + " W");
		comboBoxModel.addElement(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_45 + " W");
		comboBoxModel.addElement(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_50 + " W");
		comboBoxModel.addElement(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_55 + " W");
		comboBoxModel.addElement(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_60 + " W");

		// The radio type matters only when the sector has no associated antennas, to decide
		// whether the stored power string is kept on the sector.
		RadioType radioType = RadioTypesDataProvider.getInstance().getRadioType(currentLocalSector.getcurrentlySelectedRadioName());

		if (perTRXWattPower != null) {
			switch (perTRXWattPower) {
				case PER_TRX_WATT_ROW_15:
				case PER_TRX_WATT_ROW_20:
				case PER_TRX_WATT_ROW_30:
				case PER_TRX_WATT_ROW_5_0:
				case PER_TRX_WATT_ROW_10:
				case PER_TRX_WATT_ROW_12:
				case PER_TRX_WATT_ROW_25:
				case PER_TRX_WATT_ROW_35:
				case PER_TRX_WATT_ROW_40:
				case PER_TRX_WATT_ROW_45:
				case PER_TRX_WATT_ROW_50:
				case PER_TRX_WATT_ROW_55:
				case PER_TRX_WATT_ROW_60:
					// Selection text must match the " W" format used for the entries above.
					comboBoxModel.setSelectedItem(perTRXWattPower + " W");
					if ((new LocalSectorHelper(currentLocalSector).getAllAssociatedAntennas().size()) != 0 &&
							(new LocalSectorHelper(currentLocalSector).getAllAssociatedAntennas().size()) != 0) {
						currentLocalSector.setperTrxPower(perTRXDbmPower.toString());
					}
					else {
						if (radioType.getScfType().equals(FQXX_STRING)) {
							currentLocalSector.setperTrxPower(perTRXDbmPower.toString());
						}
						else {
							if (radioType.getScfType().equals(RM_STRING)) {
								currentLocalSector.setperTrxPower(perTRXDbmPower.toString());
							}
						}
					}

					myLocalSectorDataModel.setPerTRXPwr(currentLocalSector, perTRXDbmPower);

					break;

				default:
					if ((new LocalSectorHelper(currentLocalSector).getAllAssociatedAntennas().size()) != 0 &&
							(new LocalSectorHelper(currentLocalSector).getAllAssociatedAntennas().isEmpty()) ||
							(new LocalSectorHelper(currentLocalSector).getAllAssociatedAntennas().size()) == 0 &&
							(new LocalSectorHelper(currentLocalSector).getAllAssociatedAntennas().size()) != 0) {

					}
					else {
						// A stored power outside the offered list triggers the warning balloon and
						// is cleared from both the sector and the data model, so no unoffered
						// value stays stored.
						myUI.getInstanceUI().getballoonTip().showBalloon(6000);
						currentLocalSector.setperTrxPower("");
						myLocalSectorDataModel.setPerTRXPwr(currentLocalSector, null);
					}
					break;
			}
		}
	}

	/**
	 * Rebuilds tables, power list and control states after a radio-module choice. It then enables
	 * or disables the Add button, power combo and checkbox according to the radio's SCF type and
	 * the sector's associated antennas.
	 */
	@Override
	public void radioModuleTypeComboBoxActionPerformed(LocalSectorUIHelper myUI) {

		// Guard before performing selection changed.
		if (currentLocalSector == null) {
			return;
		}

		// Events with stateChange equal to 2 are ignored, so only the other state runs the refresh
		// below.
		if (stateChange == 2) {
			return;
		}

		String hwTypeSelected = null;

		String selObject = myUI.getRadioModuleTypeComboBox().getSelectedItem().toString();
		// The radio name is the text before the first dot of the combo item, for example "ABC.x"
		// gives "ABC". An item without a dot is used whole.
		String radioName = selObject.split("\\.")[0];

		RadioType radioType = RadioTypesDataProvider.getInstance().getRadioType(radioName);

		hwTypeSelected = radioType.getScfType();

		// A radio without an SCF type is logged, and the handler stops before the sector's radio
		// name is changed, so the previous choice stays in effect.
		if (null == hwTypeSelected) {
			EMLogger.logError("\nhwType found null, selected obj = " + selObject); //$NON-NLS-1$
			return;
		}

		// The name must be stored first because populatePerTRXPowerComboboxItems looks up the
		// RadioType by the sector's currently selected radio name.
		currentLocalSector.setcurrentlySelectedRadioName(radioName);
		populateAvailableAntennaTableModel(myUI);
		populateAssociateAntennaTableModel(myUI);
		populatePerTRXPowerComboboxItems(myUI);
		displaySelectedLSectPerTRXPwrItem(myUI);
		displayTXPowerPoolingCheckBoxState(myUI, hwTypeSelected);

		// For F
		if (hwTypeSelected.equals(RM_STRING)) {

			List<AntennaLine> rrhAntennaLines = new LocalSectorHelper(currentLocalSector).getAllAssociatedAntennas();
			List<AntennaLine> rmAntennaLines = new LocalSectorHelper(currentLocalSector).getAllAssociatedAntennas();

			if (rrhAntennaLines != null && rrhAntennaLines.size() != 0) {
				myUI.getAddButton().setEnabled(false);
				myUI.getAddButton().setToolTipText(
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.LSECT_MIXED_ASSOCIATEDANTENNAS_RFM_SELECTED_TOOLTIP));
				myUI.getTRXPwrComboBox().setEnabled(false);
				myUI.getTRXPwrComboBox().setToolTipText(
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.LSECT_MIXED_ASSOCIATEDANTENNAS_RFM_SELECTED_TOOLTIP));
				myUI.getTXPowerPoolingCheckBox().setEnabled(false);
				myUI.getTXPowerPoolingCheckBox().setToolTipText(
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.LSECT_MIXED_ASSOCIATEDANTENNAS_RFM_SELECTED_TOOLTIP));
				showErrorForMixedAntennaLines(myUI.getErrorLabel(), hwTypeSelected, currentLocalSector);

			}
			else {
				myUI.getAddButton().setEnabled(true);
				myUI.getAddButton().setToolTipText(null);

				if (rmAntennaLines != null && rmAntennaLines.size() != 0) {
					myUI.getTRXPwrComboBox().setEnabled(true);

				}
				else {
					myUI.getTRXPwrComboBox().setEnabled(false);
				}
				myUI.getTRXPwrComboBox().setToolTipText(null);

				myUI.getTXPowerPoolingCheckBox().setEnabled(true);
				myUI.getTXPowerPoolingCheckBox().setToolTipText(null);
				myUI.getErrorLabel().setVisible(false);
			}
		}

		// For FQ
		else if (hwTypeSelected.equals(FQXX_STRING)) {
			List<AntennaLine> rmAntennaLines = new LocalSectorHelper(currentLocalSector).getAllAssociatedAntennas();

			if (rmAntennaLines != null && rmAntennaLines.size() != 0) {

				myUI.getAddButton().setEnabled(true);
				myUI.getAddButton().setToolTipText(null);
				myUI.getTRXPwrComboBox().setEnabled(true);
				myUI.getTRXPwrComboBox().setToolTipText(null);

			}
			else {
				myUI.getTRXPwrComboBox().setEnabled(false);
			}

			updateUIFC(myUI);
		}
	}

	/**
	 * Applies fixed FQxx layout sizes: the available-antenna panel at 190 by 200 (preferred and
	 * minimum), its scroll pane at 135 by 165, and the first associated-antenna column at 80 wide.
	 * It then repaints so the new sizes take effect.
	 */
	public void updateUIFC(LocalSectorUIHelper myUI) {

		myUI.getInstanceUI().getAvailableAntennaPanel().setPreferredSize(new Dimension(190, 200));
		myUI.getInstanceUI().getAvailableAntennaPanel().setMinimumSize(new Dimension(190, 200));
		myUI.getInstanceUI().getAvalableAntScrollPane().setPreferredSize(new Dimension(135, 165));
		myUI.getAssociatedAntennaTable().getColumnModel().getColumn(0).setPreferredWidth(80);
		myUI.getInstanceUI().repaint();

	}

	/**
	 * For the FQxx/FXxx pairing, delegates with the pooling state currently on the managed object.
	 * Otherwise the combo is cut back to the default entry, and the stored power's display string
	 * is passed to setSelectedItem. The hwType lookup requires the sector's radio name to resolve
	 * to a RadioType.
	 */
	protected void populatePerTRXPowerComboboxItems(LocalSectorUIHelper myUI) {
		String hwType = RM_STRING;

		PerTrxDbmPowerEnum perTrxPwrDbm = myLocalSectorDataModel.getperTRXPower(currentLocalSector);
		TXPowerPooling txPowerPooling = currentLocalSector.getLocalSectorMO().getTxPowerPooling();

		PerTrxWattPowerEnum perTrxPwrWatt = WattDbmUtility.getWattFromDbm(perTrxPwrDbm);
		EMComboBoxEDT perTRXPwrCombo = null;

		RadioType radioType = RadioTypesDataProvider.getInstance().getRadioType(currentLocalSector.getcurrentlySelectedRadioName());

		hwType = radioType.getScfType();

		if (myLocalSectorDataModel.isFQxxFXxxAssociatedToOneLocalSector(currentLocalSector)) {
			populateTRXPowerForFQxxFXxxAddedInOneLocalSector(txPowerPooling, myUI);
			return;
		}
		else {

			perTRXPwrCombo = myUI.getTRXPwrComboBox();
			perTRXPwrCombo.removeAllItems();
			perTRXPwrCombo.addItem(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));

			if (null != perTrxPwrWatt) {
				perTRXPwrCombo.setSelectedItem(getPerTRXPowerDispStr(perTrxPwrWatt));
			}
		}
	}

	/**
	 * Moves the selected available antenna line into the sector's associated list, creating its
	 * ANTL managed object when needed. It tries to keep the previous power selection, raising the
	 * balloon tip if the selection falls back to the default entry. It then bumps the line's
	 * association count and refreshes tables, power list, errors and row selections.
	 */
	@Override
	public void addButtonActionPerform(SCFDataModel mySCFDataModel, LocalSectorUIHelper myUI) {
		if (myUI != null) {
			int availableAntennaIndex = myUI.getAvailableAntennaTable().getSelectedRow();
			ArrayList<AntennaLine> assLineList = new ArrayList<AntennaLine>();
			if (availableAntennaIndex != -1) {
				// The selected row index is used directly on the data model's available list, so
				// table rows and list order must match.
				AntennaLine antennaLine = myLocalSectorDataModel.getAvailableAntennaList(currentLocalSector).get(availableAntennaIndex);
				// A managed object is created only when the identifier is not in
				// alreadyCreatedAntennaList and isAntlMOExist reports none.
				if (!alreadyCreatedAntennaList.contains(antennaLine.getIdentifier())) {
					if (!isAntlMOExist(antennaLine, myLocalSectorDataModel)) {
						createANTLMOForAntennaLine(antennaLine);
					}
				}
				else {
					alreadyCreatedAntennaList.add(antennaLine.getIdentifier());
				}

				// The list is rebuilt as the existing lines plus the new one, then written back.
				// The FC path lets the data model place the lines; the other path stores them
				// sorted.
				assLineList.addAll(myLocalSectorDataModel.getAssociatedAntennaList(currentLocalSector));
				assLineList.add(antennaLine);
				myLocalSectorDataModel.clearAssociatedAntennaList(currentLocalSector);
				if (BTSName.isFC()) {
					myLocalSectorDataModel.addAssociatedAntennListToLocalSectorFC(assLineList, currentLocalSector);
				}
				else {
					myLocalSectorDataModel.getAssociatedAntennaList(currentLocalSector).addAll(LocalSectorUtil.sortAntenLineList(assLineList));
				}

				Object selectedItem = myUI.getTRXPwrComboBox().getSelectedItem();

				DefaultComboBoxModel comboBoxModel = (DefaultComboBoxModel) myUI.getTRXPwrComboBox().getModel();

				// Reselects the previous power item if the model still holds an equal element, so
				// adding an antenna does not drop a valid choice.
				for (int i = 0; i < comboBoxModel.getSize(); i++) {

					if (comboBoxModel.getElementAt(i).equals(selectedItem)) {
						comboBoxModel.setSelectedItem(selectedItem);

					}

				}

				// If the selection changed and fell back to the default entry, the balloon tip
				// warns that the power must be picked again.
				if (!comboBoxModel.getSelectedItem().equals(selectedItem)) {
					if (comboBoxModel.getSelectedItem().toString()
							.equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE))) {
						myUI.getInstanceUI().getballoonTip().showBalloon(6000);
					}

				}

				if (!assLineList.isEmpty()) {
					myUI.getTRXPwrComboBox().setEnabled(true);
				}

				else {

					myUI.getTRXPwrComboBox().setEnabled(false);
				}
				setToolTipTrxPwrComboBox(myUI);
				super.updateTotalMaxCapacity(myUI, assLineList);
				antennaLine.setCreatedByLocalSector(true);

				// The count is raised here and lowered in removeButtonActionPerform, so it tracks
				// how many sectors use this line.
				int noOfAssociatedAntennas = antennaLine.getNoOfAssociatedAntennas();
				noOfAssociatedAntennas++;
				antennaLine.setNoOfAssociatedAntennas(noOfAssociatedAntennas);

				populateAvailableAntennaTableModel(myUI);
				populateAssociateAntennaTableModel(myUI);
				populatePerTRXPowerComboboxItems(myUI);
				showError(myUI.getLocalSectorTable(), myUI.getErrorLabel());
				// Keeps a sensible row selected after the line leaves the available table.
				// Example: with 3 lines and row 2 added, 2 remain; index 2 equals the size, so row
				// 1 is selected. If the last line was taken from row 0, the table structure is
				// refreshed instead.
				if (availableAntennaIndex != myLocalSectorDataModel.getAvailableAntennaList(currentLocalSector).size()) {
					myUI.getAvailableAntennaTable().changeSelection(availableAntennaIndex, 0, false, false);
				}
				else {
					if (availableAntennaIndex == 0) {
						((AntennaTableModel) myUI.getAvailableAntennaTable().getModel()).fireTableStructureChanged();
					}
					else {
						myUI.getAvailableAntennaTable().changeSelection(availableAntennaIndex - 1, 0, false, false);
					}
				}
				// Selects the first associated row so the Remove button has a target.
				myUI.getAssociatedAntennaTable().changeSelection(0, 0, false, false);
			}
			else {
				EMLogger.logError("Invalid AntennaIndex");
			}
			myUI.getLocalSectorTable().repaint();
		}
		else {
			EMLogger.logError("myUI object is null");
		}
	}

	/**
	 * Reverses an association for the selected associated row: it drops the line's ANTL object
	 * from the SCF model, lowers its count, and removes its antenna object unless it existed
	 * before or another sector uses it. It then refreshes the views, row selection and power-combo
	 * enable state.
	 */
	@Override
	public void removeButtonActionPerform(SCFDataModel mySCFDataModel, LocalSectorUIHelper myUI) {
		if (myUI != null) {
			int associatedAntennaIndex = myUI.getAssociatedAntennaTable().getSelectedRow();
			// Rows whose first cell is an empty string are skipped like an absent selection,
			// because they hold no antenna line.
			if (associatedAntennaIndex != -1 && !myUI.getAssociatedAntennaTable().getValueAt(associatedAntennaIndex, 0).equals("")) {
				AntennaLine antennaLine = myLocalSectorDataModel.getAssociatedAntennaList(currentLocalSector).get(associatedAntennaIndex);

				alreadyCreatedAntennaList.remove(antennaLine.getIdentifier());

				mySCFDataModel.getANTLList().remove(antennaLine.getAntlMO());

				// If there's no other Local Sector associated, which creates this antenna line
				if (getNumberOfAssociatedLocalSectors(antennaLine) == 0) {
					antennaLine.setAntlMO(null);
				}

				int noOfAssociatedAntennas = antennaLine.getNoOfAssociatedAntennas();
				noOfAssociatedAntennas--;
				antennaLine.setNoOfAssociatedAntennas(noOfAssociatedAntennas);

				// Remove the antenna MO unless it already existed before or another sector still uses it
				if (!isAntlMOExist(antennaLine, myLocalSectorDataModel.getOldAntlMo())
						&& !isAntAssociatedToOtherSector(antennaLine, myLocalSectorDataModel.getlocalSectorList())) {
					removeAntMo(antennaLine, myLocalSectorDataModel.getMyAntlMoList());
				}

				populateAssociateAntennaTableModel(myUI);
				populateAvailableAntennaTableModel(myUI);
				populatePerTRXPowerComboboxItems(myUI);
				showError(myUI.getLocalSectorTable(), myUI.getErrorLabel());
				// Same selection logic as in Add. Example: with 2 associated lines and row 1
				// removed, 1 remains and index 1 equals the size, so row 0 is selected.
				if (associatedAntennaIndex != myLocalSectorDataModel.getAssociatedAntennaList(currentLocalSector).size()) {
					myUI.getAssociatedAntennaTable().changeSelection(associatedAntennaIndex, 0, false, false);
				}
				else {
					if (associatedAntennaIndex == 0) {
						// No items left in the associated antenna table: clear the list
						// and revert the table to its original state
						myLocalSectorDataModel.clearAssociatedAntennaList(currentLocalSector);
						((AntennaTableModel) myUI.getAssociatedAntennaTable().getModel()).fireTableStructureChanged();
					}
					else {
						myUI.getAssociatedAntennaTable().changeSelection(associatedAntennaIndex - 1, 0, false, false);
					}
				}

				String hwTypeSelected = null;

				// The radio name is parsed the same way as in
				// radioModuleTypeComboBoxActionPerformed, from the text before the first dot.
				String selObject = myUI.getRadioModuleTypeComboBox().getSelectedItem().toString();
				String radioName = selObject.split("\\.")[0];

				RadioType radioType = RadioTypesDataProvider.getInstance().getRadioType(radioName);

				hwTypeSelected = radioType.getScfType();
				LocalSectorHelper localSectorHelper = new LocalSectorHelper(currentLocalSector);
				List<AntennaLine> rmAntennaLines = localSectorHelper.getAllAssociatedAntennas();
				List<AntennaLine> rrhAntennaLines = localSectorHelper.getAllAssociatedAntennas();
				List<AntennaLine> fqxAntennaLines = localSectorHelper.getAllAssociatedAntennas();
				// The power combo is enabled for RM or FQxx only while the sector still has
				// associated antenna lines; other SCF types leave its state unchanged.
				if (hwTypeSelected.equals(RM_STRING)) // For F
				{
					if ((rrhAntennaLines != null && rrhAntennaLines.size() != 0) ||
							(rmAntennaLines != null && rmAntennaLines.size() != 0)) {
						myUI.getTRXPwrComboBox().setEnabled(true);
					}
					else {
						myUI.getTRXPwrComboBox().setEnabled(false);
					}
				}
				else if (hwTypeSelected.equals(FQXX_STRING))// For FQ
				{
					if (fqxAntennaLines != null && fqxAntennaLines.size() != 0) {
						myUI.getTRXPwrComboBox().setEnabled(true);
					}
					else {
						myUI.getTRXPwrComboBox().setEnabled(false);
					}

				}
				// The tooltip is refreshed after the enable state is set.
				setToolTipTrxPwrComboBox(myUI);
				myUI.getAvailableAntennaTable().changeSelection(0, 0, false, false);
			}
			else {
				EMLogger.logError("Invalid AntennaIndex");
			}
			myUI.getLocalSectorTable().repaint();
		}
		else {
			EMLogger.logError("myUI object is null");
		}
	}

	/**
	 * Selects the radio combo item by text. The FXxx 3Tx/6Rx entry is used when there is no
	 * current sector, for the SCF type "RM", and for any type other than FQxx. FQxx selects the
	 * FQxx entry.
	 */
	@Override
	public void displaySelectedLSectRModuleTypeItem(LocalSectorUIHelper myUI) {
		String comboBoxText = CommissioningUtil.getFromResourceBundle(ResourceBundleType.FXxx_3Tx_6Rx);

		if (currentLocalSector != null) {
			RadioType radioType = RadioTypesDataProvider.getInstance().getRadioType(currentLocalSector.getcurrentlySelectedRadioName());

			if (radioType.getScfType().equals("RM")) {
				comboBoxText = CommissioningUtil.getFromResourceBundle(ResourceBundleType.FXxx_3Tx_6Rx);
			}
			else {
				if (radioType.getScfType().equals(FQXX_STRING)) {
					comboBoxText = CommissioningUtil.getFromResourceBundle(ResourceBundleType.FQxx);
				}
			}
		}
		myUI.getRadioModuleTypeComboBox().setSelectedItem(comboBoxText);
	}

	/**
	 * Opens the local-sector help topic; an EMException is logged and not rethrown.
	 */
	@Override
	public void helpButtonActionPerform(LocalSectorUIHelper myUI) {
		try {
			TheHelp.getTheHelp().invokeHelp(EMHelpConstants.HELP_LOCAL_SECTOR_SETTINGS);
		} catch (EMException e) {
			EMLogger.logError("Exception thrown while performing action", e);
		}
	}

	/**
	 * Refreshes the power combo for the current sector and does nothing without one. The combo is
	 * enabled only when antenna lines are associated. The FQxx/FXxx pairing delegates with the
	 * managed object's pooling state; other cases refill through populatePerTRXPowerComboboxItems
	 * and may then select the empty perTRXPwrDispStr.
	 */
	@Override
	public void populateTRXPowerComboItems(LocalSectorUIHelper myUI) {
		if (currentLocalSector != null) {
			DefaultComboBoxModel comboBoxModel = (DefaultComboBoxModel) myUI.getTRXPwrComboBox().getModel();
			TXPowerPooling powerPooling = null;
			String perTRXPwrDispStr = "";
			powerPooling = currentLocalSector.getLocalSectorMO().getTxPowerPooling();
			List<AntennaLine> assLineList = myLocalSectorDataModel.getAssociatedAntennaList(currentLocalSector);

			if (!assLineList.isEmpty()) {
				myUI.getTRXPwrComboBox().setEnabled(true);
			}
			else {
				myUI.getTRXPwrComboBox().setEnabled(false);

			}

			setToolTipTrxPwrComboBox(myUI);

			if (myLocalSectorDataModel.isFQxxFXxxAssociatedToOneLocalSector(currentLocalSector)) {
				populateTRXPowerForFQxxFXxxAddedInOneLocalSector(powerPooling, myUI);
				return;
			}
			else {

				// Because && binds tighter than ||, this reads as FXxx 3Tx/6Rx with any checkbox
				// state, or FQxx with pooling checked.
				if ((myUI.getRadioModuleTypeComboBox().getSelectedItem().toString()
						.equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.FXxx_3Tx_6Rx))
						|| myUI.getRadioModuleTypeComboBox().getSelectedItem().toString()
								.equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.FQxx)) && myUI.getTXPowerPoolingCheckBox()
						.isSelected() == true)) {

					populatePerTRXPowerComboboxItems(myUI);
				}

				else {

					if ((myUI.getRadioModuleTypeComboBox().getSelectedItem().toString()
							.equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.FXxx_3Tx_6Rx)) && myUI
							.getTXPowerPoolingCheckBox().isSelected() == false)) {

						populatePerTRXPowerComboboxItems(myUI);
					}
					else {

						// FQxx with pooling unchecked refills the list and then selects the empty
						// string before returning.
						if (myUI.getRadioModuleTypeComboBox().getSelectedItem().toString()
								.equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.FQxx))) {
							populatePerTRXPowerComboboxItems(myUI);
							myUI.getTRXPwrComboBox().setSelectedItem(perTRXPwrDispStr);
							return;
						}
						else {
						}
					}

				}

				myUI.getTRXPwrComboBox().setSelectedItem(perTRXPwrDispStr);
			}
		}

	}

	/**
	 * Checkbox sharing has no effect in this offline handler.
	 */
	public void sharingCheckBoxActionPerform(LocalSectorUIHelper myUI) {
		// Do nothing
	}

	/**
	 * Keeps the superclass behavior unchanged.
	 */
	@Override
	public void perTRXPwrComboBoxActionPerform(LocalSectorUIHelper myUI) {
		super.perTRXPwrComboBoxActionPerform(myUI);
	}

	/**
	 * Sector creation is delegated to the superclass; newButtonActionPerform ignores the returned
	 * sector.
	 */
	@Override
	protected LocalSector createLocalSector(LocalSectorUIHelper myUI, int localSectorID) {
		return super.createLocalSector(myUI, localSectorID);
	}

	/**
	 * Passes the antenna lines to the superclass capacity update; addButtonActionPerform calls the
	 * superclass method directly.
	 */
	public void updateTotalMaxCapacity(LocalSectorUIHelper myUI, ArrayList<AntennaLine> antLines) {
		super.updateTotalMaxCapacity(myUI, antLines);
	}

}
