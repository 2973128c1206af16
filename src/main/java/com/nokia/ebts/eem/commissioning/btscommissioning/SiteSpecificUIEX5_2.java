/*
 * Extends the GPS variant by moving the GPS panel into the top panel grid. Feature flags control
 * whether the cable propagation delay panel, the LMU phase sync panel and the loose phase sync
 * panel are added. At the end of initSSIPanel the GPS panel, and the cable panel when its feature
 * is supported, are hidden; with "hidemode 2" they take zero size. The inherited line delay radio
 * button gets the cable propagation label text. The sync source combo box contents are chosen from
 * feature flags and the BTS type.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMFormattedTextField;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsSyncSourceTypeEnum;
import com.jalsalor.widgets.layout.PMatrixLayout;

import java.awt.Color;

import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;

import net.miginfocom.swing.MigLayout;

public class SiteSpecificUIEX5_2 extends SiteSpecificUIEX5_1 {

	/**
	 * Lazily built widgets for this variant; null until their getters first run.
	 */
	private EMPanel btsSyncSourcePanel = null;
	private EMLabel cablepropagationLabel = null;
	private EMLabel cablepropagationRangeLabel = null;
	private EMLabel cablepropagationRangeErrorIcon = null;
	private EMSpinner cablepropagationSpinner = null;
	private EMPanel cablepropagationPanel = null;

	/**
	 * Creates the panel once with a PMatrixLayout built from 3, then returns the cached instance.
	 */
	public EMPanel getBtsSyncSourcePanel() {
		if (null == btsSyncSourcePanel) {
			btsSyncSourcePanel = EMPanel.getInstance();
			PMatrixLayout pMatrixLayout = new PMatrixLayout(3);
			btsSyncSourcePanel.setLayout(pMatrixLayout);
		}
		return btsSyncSourcePanel;
	}

	@Override
	public void initSSIPanel() {

		// The GPS panel is not added here because getTopPanel places it inside the top panel.
		myPlatySSIPnl.add(getTopPanel());
		if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2807)) {
			// Cell 0 11 places this panel after rows 9 and 10, which getTopPanel uses for the GPS
			// and cable panels.
			myPlatySSIPnl.add(getMyLmuPhaseSync(),
					"cell 0 11, span 2, hidemode 2");
		}
		if (InstanceCreator
				.isFeatureSupported(FeatureTypeEnum.LOOSE_PHASE_SYNC_SUPPORT)) {
			myPlatySSIPnl.add(getLoosePhaseSyncPanel());
		}
		myPlatySSIPnl.add(getBottomPanel());

		// Runs after the panels are added, so the dependent panels start hidden.
		disableSyncSourceDependecyComponents();
	}

	@Override
	public EMPanel getTopPanel() {
		// The superclass builds and fills myTopPanel; this override then adds rows 9 and 10 to it.
		super.getTopPanel();
		myTopPanel.add(getGPSPropertyPanel(),
				"cell 0 9, span 2, hidemode 2");
		// The same feature check guards the cable panel in disableSyncSourceDependecyComponents,
		// so the panel is only created and hidden when it is also added here.
		if (InstanceCreator
				.isFeatureSupported(FeatureTypeEnum.CABLE_PROPOGATION_DELAY)) {
			myTopPanel.add(getCablepropagationPanel(),
					"cell 0 10, span 2, hidemode 2");
		}

		return myTopPanel;
	}

	protected void disableSyncSourceDependecyComponents() {
		getGPSPropertyPanel().setVisible(false);
		if (InstanceCreator
				.isFeatureSupported(FeatureTypeEnum.CABLE_PROPOGATION_DELAY)) {
			getCablepropagationPanel().setVisible(false);
		}
	}

	/**
	 *
	 * @return the cablepropagationLabel
	 */
	public EMLabel getCablepropagationLabel() {
		if (null == cablepropagationLabel) {
			cablepropagationLabel = EMLabel.getInstance();
			cablepropagationLabel.setText(
					CommissioningUtil.getFromResourceBundle(
							ResourceBundleType.CABLE_PROPAGATION_DELAY_LABEL));
			cablepropagationLabel.setFont(EpsilonTheme.getFontA());
		}
		return cablepropagationLabel;
	}

	/**
	 *
	 * @return the cablepropagationRangeLabel
	 */
	public EMLabel getCablepropagationRangeLabel() {
		if (null == cablepropagationRangeLabel) {
			cablepropagationRangeLabel = EMLabel.getInstance();
			// Joins the range text and the unit text shared with the antenna line delay, separated
			// by one space.
			cablepropagationRangeLabel
					.setText(CommissioningUtil.getFromResourceBundle(
							ResourceBundleType.CABLE_PROPAGATION_DELAY_RANGE) + " "
							+ CommissioningUtil.getFromResourceBundle(
									ResourceBundleType.COMM_SSI_GPS_ANTENNA_LINE_DELAY_UNIT));
			cablepropagationRangeLabel.setFont(EpsilonTheme.getFontA());
		}
		return cablepropagationRangeLabel;
	}

	/**
	 *
	 * @return the cablepropagationRangeErrorIcon
	 */
	public EMLabel getcablepropagationRangeErrorIcon() {
		if (null == cablepropagationRangeErrorIcon) {
			cablepropagationRangeErrorIcon = EMLabel.getInstance();
			cablepropagationRangeErrorIcon.setText("");
			cablepropagationRangeErrorIcon.setIcon(
					new EMImageIcon(ImagesPath.ERROR_IMG));
			cablepropagationRangeErrorIcon.setVisible(false);
		}
		return cablepropagationRangeErrorIcon;
	}

	/**
	 *
	 * @return the cablepropagationSpinner
	 */
	public EMSpinner getCablepropagationLabelSpinner() {
		if (null == cablepropagationSpinner) {
			cablepropagationSpinner = EMSpinner.getInstance();

			// Starts at 1 with range 0–2000 and step 1; unlike the GPS spinner, 0 is reachable
			// here.
			SpinnerModel atnDlyModel = new SpinnerNumberModel(1, 0, 2000, 1);
			EMFormattedTextField textField = EMFormattedTextField.getInstance();

			cablepropagationSpinner.setModel(atnDlyModel);
			cablepropagationSpinner.setTextFieldToEditor(textField);
			cablepropagationSpinner.setMandatoryEntry(true);
			cablepropagationSpinner.setForeground(java.awt.Color.BLACK);

			// Same guard as the GPS spinner: a NullPointerException is logged and the default
			// alignment is kept.
			try {
				((JSpinner.DefaultEditor) cablepropagationSpinner.getEditor())
						.getTextField()
						.setHorizontalAlignment(JTextField.LEFT);
			} catch (NullPointerException nullException) {
				EMLogger.logError(
						"Cannot align left Antenna line delay spinner",
						nullException);
			}
		}
		return cablepropagationSpinner;
	}

	public EMPanel getCablepropagationPanel() {
		if (null == cablepropagationPanel) {
			cablepropagationPanel = EMPanel.getInstance();
			// One row: a 188 px label column, an 80 px input column, a 5 px gap, then two
			// content-sized columns.
			MigLayout migLayout = new MigLayout(
					"insets 5 27 0",
					"[188][80]5[][]", "[]"
					);
			cablepropagationPanel.setLayout(migLayout);

			cablepropagationPanel.add(getCablepropagationLabel(),
					"cell 0 0,alignx left,aligny top");
			// The spinner, the range label and the error icon all use cell 1 0, so MigLayout
			// places them side by side in that one cell, in the order they are added.
			cablepropagationPanel.add(getCablepropagationLabelSpinner(),
					"cell 1 0,grow,alignx left,aligny top");
			cablepropagationPanel.add(getCablepropagationRangeLabel(),
					"cell 1 0,grow,alignx left,aligny top");
			cablepropagationPanel.add(getcablepropagationRangeErrorIcon(),
					"cell 1 0,grow,alignx left,aligny top");
		}
		return cablepropagationPanel;
	}

	@Override
	public EMRadioButton getMyPlatyGPSAtnLineDelayRadBtn() {
		// The superclass getter returns the cached button, and every call overwrites its text.
		// This also covers the superclass calls in getGPSPropertyPanel and registerListener, which
		// dispatch to this override.
		EMRadioButton myPlatyGPSAtnLineDelayRadBtn = super.getMyPlatyGPSAtnLineDelayRadBtn();
		myPlatyGPSAtnLineDelayRadBtn
		.setText(CommissioningUtil
				.getFromResourceBundle(ResourceBundleType.CABLE_PROPAGATION_DELAY_LABEL));
		return myPlatyGPSAtnLineDelayRadBtn;
	}

	@Override
	public EMComboBoxEDT getJBTSSyncSourceComboBox() {
		// Without CMCC_SYNC_SOURCE, the LEGACY_BTS_CLOCK_SOURCE check comes before BTSName.isFC(),
		// so an FC BTS with the legacy feature gets six entries. Example: with CMCC and legacy
		// both supported, the list is BSC_DEFINED, PPS_TOD_NODEB, PPS_TOD_ENODEB, PPS_TOD_GPS_DEV,
		// then LEGACY_BTS_LMU_FCLK.
		if (myJBTSSyncSourceComboBox == null) {
			if (!InstanceCreator
					.isFeatureSupported(FeatureTypeEnum.CMCC_SYNC_SOURCE)) {
				if (InstanceCreator.isFeatureSupported(
						FeatureTypeEnum.LEGACY_BTS_CLOCK_SOURCE)) {
					Object[] ecpTypes = { BtsSyncSourceTypeEnum.BSC_DEFINED
							.getSCFBtsSyncSourceTypeViewStr(),
							BtsSyncSourceTypeEnum.PPS_TOD_ENODEB
									.getSCFBtsSyncSourceTypeViewStr(),
							BtsSyncSourceTypeEnum.PPS_TOD_GPS_DEV
									.getSCFBtsSyncSourceTypeViewStr(),
							BtsSyncSourceTypeEnum.LEGACY_BTS_FCLK
									.getSCFBtsSyncSourceTypeViewStr(),
							BtsSyncSourceTypeEnum.LEGACY_BTS_LMU_FCLK
									.getSCFBtsSyncSourceTypeViewStr(),
							BtsSyncSourceTypeEnum.PEER_BTS_FCLK
									.getSCFBtsSyncSourceTypeViewStr() };

					myJBTSSyncSourceComboBox = EMComboBoxEDT.getInstance(ecpTypes);
				} else if (BTSName.isFC()) {
					Object[] ecpTypes = { BtsSyncSourceTypeEnum.BSC_DEFINED
							.getSCFBtsSyncSourceTypeViewStr(),
							BtsSyncSourceTypeEnum.PPS_TOD_GPS_DEV.getSCFBtsSyncSourceTypeViewStr() };

					myJBTSSyncSourceComboBox = EMComboBoxEDT.getInstance(ecpTypes);
				} else {
					Object[] ecpTypes = { BtsSyncSourceTypeEnum.BSC_DEFINED
							.getSCFBtsSyncSourceTypeViewStr(),
							BtsSyncSourceTypeEnum.PPS_TOD_ENODEB
									.getSCFBtsSyncSourceTypeViewStr(),
							BtsSyncSourceTypeEnum.PPS_TOD_GPS_DEV
									.getSCFBtsSyncSourceTypeViewStr() };

					myJBTSSyncSourceComboBox = EMComboBoxEDT.getInstance(ecpTypes);
				}
			} else {
				Object[] ecpTypes = { BtsSyncSourceTypeEnum.BSC_DEFINED
						.getSCFBtsSyncSourceTypeViewStr(),
						BtsSyncSourceTypeEnum.PPS_TOD_NODEB
								.getSCFBtsSyncSourceTypeViewStr(),
						BtsSyncSourceTypeEnum.PPS_TOD_ENODEB
								.getSCFBtsSyncSourceTypeViewStr(),
						BtsSyncSourceTypeEnum.PPS_TOD_GPS_DEV
								.getSCFBtsSyncSourceTypeViewStr() };

				myJBTSSyncSourceComboBox = EMComboBoxEDT.getInstance(ecpTypes);
				// In the CMCC branch the legacy feature adds only LEGACY_BTS_LMU_FCLK, appended
				// after the four base choices.
				if (InstanceCreator.isFeatureSupported(
						FeatureTypeEnum.LEGACY_BTS_CLOCK_SOURCE)) {
					myJBTSSyncSourceComboBox
							.addItem(BtsSyncSourceTypeEnum.LEGACY_BTS_LMU_FCLK
									.getSCFBtsSyncSourceTypeViewStr());
				}
			}
			// Styling is applied once, whichever branch built the combo box.
			myJBTSSyncSourceComboBox.setForeground(java.awt.Color.black);
			myJBTSSyncSourceComboBox.setFont(EpsilonTheme.getFontA());
			myJBTSSyncSourceComboBox.setVisible(true);

		}
		return myJBTSSyncSourceComboBox;
	}

}
