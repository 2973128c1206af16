/*
 * Builds a settings-screen variant that adds a GPS section with two mutually exclusive choices: a
 * cable length picked from a combo box, or an antenna line delay entered in a spinner limited to
 * 1–2000. Each component is created on the first call to its getter and cached in a field, so
 * later calls return the same instance. getGPSPropertyPanel places these components in a two-row
 * grid, and initSSIPanel stacks the top, GPS and bottom panels. registerListener wires the
 * controller to the radio buttons, combo box, spinner, spinner text field and spinner arrow
 * button. It also overrides the sync source combo box to offer four choices.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMFormattedTextField;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsSyncSourceTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.GPSCableLengthTypeEnum;
import com.jalsalor.laf.NetSpinnerButton;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.ButtonGroup;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;

import net.miginfocom.swing.MigLayout;

public class SiteSpecificUIEX5_1 extends SiteSpecificUIEX5 {

	/**
	 * Lazily created widgets for the GPS section; each stays null until its getter first runs.
	 */
	private EMRadioButton myPlatyGPSCableLengthRadBtn = null;
	private EMPanel myMiddlePanel = null;
	private EMComboBoxEDT myJGPSCableLengthComboBox = null;
	private EMLabel myPlatyGPSCableLengthUnitLbl;

	/**
	 * Spinner model bounds: the value starts at the minimum 1, and the arrows stop at 1 and 2000
	 * because SpinnerNumberModel returns null for a step past either bound.
	 */
	private static final int ATNL_DL_STEP = 1;
	private static final int ATNL_DL_MAX = 2000;
	private static final int ATNL_DL_MIN = 1;

	private EMRadioButton myPlatyGPSAtnLineDelayRadBtn = null;
	private EMSpinner myPlatyGPSAtnLineDelaySpinner = null;
	private EMLabel myPlatyGPSANTLDelayUnitLbl;
	private EMLabel myPlatyGPSANTLDelayRangeLbl;
	private EMLabel myPlatyGPSAtnLineDelayErrLbl = null;

	@Override
	public void initialize() {
		EMLogger.logMethodEntry();
		setPreferredSize(new Dimension(758, 409));

		setLayout(new BorderLayout());
		// The bounds and the preferred size differ; the BorderLayout of the parent decides the
		// final size.
		setBounds(0, 0, 752, 494);
		EMPanel jContentPane = getEMPanel1();
		jContentPane.setBorder(null);
		// Wrapping the content panel in a scroll pane lets content larger than the visible area
		// scroll instead of being clipped.
		EMScrollPane scrPane = EMScrollPane.getInstance(jContentPane);
		scrPane.setViewportBorder(null);
		add(scrPane, BorderLayout.CENTER);
		EMLogger.logMethodExit();

	}

	@Override
	public void initSSIPanel() {

		// Panels are added in a fixed order, top, GPS, then bottom, so they appear in that order
		// in the layout of myPlatySSIPnl.
		myPlatySSIPnl.add(getTopPanel());
		myPlatySSIPnl.add(getGPSPropertyPanel());
		myPlatySSIPnl.add(getBottomPanel());
	}

	public EMPanel getGPSPropertyPanel() {

		if (null == myMiddlePanel) {
			myMiddlePanel = EMPanel.getInstance();
			// Column widths are 188 px for the radio buttons and 80 px for the inputs, followed by
			// gaps of 6 and 4 px before content-sized columns; the two rows are 5 px apart.
			MigLayout migLayout = new MigLayout(
					"insets 5 27 0",
					"[188][80]6[]4[]", "[]5[]"
					);
			myMiddlePanel.setLayout(migLayout);
			// Adding both radio buttons to one group lets only one be selected. The group is
			// reachable through the buttons' models, so the local variable is enough.
			ButtonGroup btngrp = new ButtonGroup();

			btngrp.add(getMyPlatyGPSCableLengthRadBtn());
			btngrp.add(getMyPlatyGPSAtnLineDelayRadBtn());
			// Row 1 holds the line delay choice: radio button, spinner, range text, unit and error
			// icon. Row 0 holds the cable length choice. Explicit cell constraints fix each
			// position, so the order of add calls does not change placement.
			myMiddlePanel.add(getMyPlatyGPSAtnLineDelayRadBtn(),
					"cell 0 1,alignx left,aligny top");
			myMiddlePanel.add(getGPSAntLineDelaySpinner(),
					"cell 1 1,alignx left,grow,aligny top");
			myMiddlePanel.add(getGPSAntLineDelayRangeLbl(),
					"cell 2 1,alignx left,aligny top");
			myMiddlePanel.add(getMyPlatyGPSANTLDelayUnitLbl(),
					"cell 3 1,alignx left,aligny top");
			myMiddlePanel.add(getMyPlatyGPSAtnLineDelayErrLbl(),
					"cell 4 1,alignx left,aligny top");

			myMiddlePanel.add(getMyPlatyGPSCableLengthRadBtn(),
					"cell 0 0,alignx left,aligny top");
			myMiddlePanel.add(getJGPSCableLengthComboBox(),
					"cell 1 0,alignx left,grow,aligny top");
			myMiddlePanel.add(getMyPlatyGPSCableLengthUnitLbl(),
					"cell 2 0,alignx left,aligny top");

		}
		return myMiddlePanel;
	}

	public EMLabel getMyPlatyGPSANTLDelayUnitLbl() {
		if (myPlatyGPSANTLDelayUnitLbl == null) {
			myPlatyGPSANTLDelayUnitLbl = EMLabel.getInstance();
			myPlatyGPSANTLDelayUnitLbl
			.setText(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.COMM_SSI_GPS_ANTENNA_LINE_DELAY_UNIT));
			myPlatyGPSANTLDelayUnitLbl.setFont(EpsilonTheme.getFontA());
			myPlatyGPSANTLDelayUnitLbl.setForeground(Color.BLACK);
		}
		return myPlatyGPSANTLDelayUnitLbl;
	}

	public EMLabel getMyPlatyGPSCableLengthUnitLbl() {
		if (myPlatyGPSCableLengthUnitLbl == null) {
			myPlatyGPSCableLengthUnitLbl = EMLabel.getInstance();
			myPlatyGPSCableLengthUnitLbl
			.setText(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.COMM_SSI_GPS_CABLE_LENGTH_UNIT));
			myPlatyGPSCableLengthUnitLbl.setFont(EpsilonTheme.getFontA());
			myPlatyGPSCableLengthUnitLbl.setForeground(Color.BLACK);
		}
		return myPlatyGPSCableLengthUnitLbl;
	}

	public EMRadioButton getMyPlatyGPSCableLengthRadBtn() {
		if (myPlatyGPSCableLengthRadBtn == null) {
			myPlatyGPSCableLengthRadBtn = EMRadioButton.getInstance();
			myPlatyGPSCableLengthRadBtn
			.setText(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.COMM_SSI_GPS_CABLE_LENGTH));
			myPlatyGPSCableLengthRadBtn.setFont(EpsilonTheme.getFontA());
			// Radio button text is dark blue (0,0,102), while the unit labels stay black.
			myPlatyGPSCableLengthRadBtn.setForeground(new Color(0, 0, 102));
		}
		return myPlatyGPSCableLengthRadBtn;
	}

	public EMRadioButton getMyPlatyGPSAtnLineDelayRadBtn() {
		// Same lazy pattern written as an early return: the configuration below runs only once.
		if (myPlatyGPSAtnLineDelayRadBtn != null) {
			return myPlatyGPSAtnLineDelayRadBtn;
		}
		myPlatyGPSAtnLineDelayRadBtn = EMRadioButton.getInstance();
		myPlatyGPSAtnLineDelayRadBtn
		.setText(CommissioningUtil
				.getFromResourceBundle(ResourceBundleType.COMM_SSI_GPS_ANTENNA_LINE_DELAY));
		myPlatyGPSAtnLineDelayRadBtn.setFont(EpsilonTheme.getFontA());
		myPlatyGPSAtnLineDelayRadBtn.setForeground(new Color(0, 0, 102));
		return myPlatyGPSAtnLineDelayRadBtn;
	}

	public EMLabel getMyPlatyGPSAtnLineDelayErrLbl() {
		if (myPlatyGPSAtnLineDelayErrLbl == null) {
			myPlatyGPSAtnLineDelayErrLbl = EMLabel.getInstance();
			// The error label shows only an icon and starts hidden; nothing in this class makes it
			// visible.
			myPlatyGPSAtnLineDelayErrLbl.setText("");
			myPlatyGPSAtnLineDelayErrLbl.setIcon(new EMImageIcon(
					ImagesPath.ERROR_IMG));
			myPlatyGPSAtnLineDelayErrLbl.setVisible(false);
		}
		return myPlatyGPSAtnLineDelayErrLbl;
	}

	public EMComboBoxEDT getJGPSCableLengthComboBox() {
		if (myJGPSCableLengthComboBox == null) {
			// Index 0 is an empty string, so the combo box can show no selection; indexes 1–3 hold
			// the display strings for NOT_USED, THIRTY and HUNDRED.
			Object[] ecpTypes = { "",
					GPSCableLengthTypeEnum.NOT_USED
					.getGPSCableLengthTypeViewStr(),
					GPSCableLengthTypeEnum.THIRTY
					.getGPSCableLengthTypeViewStr(),
					GPSCableLengthTypeEnum.HUNDRED
					.getGPSCableLengthTypeViewStr() };
			myJGPSCableLengthComboBox = EMComboBoxEDT
					.getInstance(ecpTypes);
			myJGPSCableLengthComboBox.setForeground(java.awt.Color.black);
			myJGPSCableLengthComboBox.setFont(EpsilonTheme.getFontA());
			myJGPSCableLengthComboBox.setVisible(true);

		}
		return myJGPSCableLengthComboBox;
	}

	public EMSpinner getGPSAntLineDelaySpinner() {
		if (myPlatyGPSAtnLineDelaySpinner == null) {

			SpinnerModel atnDlyModel = new SpinnerNumberModel(ATNL_DL_MIN,
					ATNL_DL_MIN, ATNL_DL_MAX, ATNL_DL_STEP);
			EMFormattedTextField textField = EMFormattedTextField
					.getInstance();

			myPlatyGPSAtnLineDelaySpinner = EMSpinner.getInstance();
			myPlatyGPSAtnLineDelaySpinner.setModel(atnDlyModel);
			// The spinner's editor shows the custom formatted text field, and setMandatoryEntry
			// marks the value as required.
			myPlatyGPSAtnLineDelaySpinner.setTextFieldToEditor(textField);
			myPlatyGPSAtnLineDelaySpinner.setMandatoryEntry(true);
			myPlatyGPSAtnLineDelaySpinner.setForeground(java.awt.Color.BLACK);

			// Casts the editor to read its text field. If a NullPointerException occurs, it is
			// logged and the spinner keeps its default alignment instead of failing construction.
			try {
				((JSpinner.DefaultEditor) myPlatyGPSAtnLineDelaySpinner.getEditor())
				.getTextField().setHorizontalAlignment(JTextField.LEFT);
			} catch (NullPointerException nullException) {
				EMLogger.logError(
						"Cannot align left Antenna line delay spinner",
						nullException);
			}
		}
		return myPlatyGPSAtnLineDelaySpinner;
	}

	public EMLabel getGPSAntLineDelayRangeLbl() {
		if (myPlatyGPSANTLDelayRangeLbl != null) {
			return myPlatyGPSANTLDelayRangeLbl;
		}
		myPlatyGPSANTLDelayRangeLbl = EMLabel.getInstance();
		myPlatyGPSANTLDelayRangeLbl
		.setText(CommissioningUtil
				.getFromResourceBundle(ResourceBundleType.COMM_SSI_GPS_ANTENNA_LINE_DELAY_RANGE));
		myPlatyGPSANTLDelayRangeLbl.setFont(EpsilonTheme.getFontA());
		myPlatyGPSANTLDelayRangeLbl.setForeground(new Color(0, 0, 102));
		return myPlatyGPSANTLDelayRangeLbl;
	}

	@Override
	public EMComboBoxEDT getJBTSSyncSourceComboBox() {
		if (myJBTSSyncSourceComboBox == null) {
			// Four sync source choices with no blank entry, unlike the cable length combo box.
			// Because this getter is an override, any caller of getJBTSSyncSourceComboBox through
			// this object gets this list.
			Object[] ecpTypes = {
					BtsSyncSourceTypeEnum.BSC_DEFINED
					.getSCFBtsSyncSourceTypeViewStr(),
					BtsSyncSourceTypeEnum.PPS_TOD_NODEB
					.getSCFBtsSyncSourceTypeViewStr(),
					BtsSyncSourceTypeEnum.PPS_TOD_ENODEB
					.getSCFBtsSyncSourceTypeViewStr(),
					BtsSyncSourceTypeEnum.PPS_TOD_GPS_DEV
					.getSCFBtsSyncSourceTypeViewStr() };
			myJBTSSyncSourceComboBox = EMComboBoxEDT
					.getInstance(ecpTypes);
			myJBTSSyncSourceComboBox.setForeground(java.awt.Color.black);
			myJBTSSyncSourceComboBox.setFont(EpsilonTheme.getFontA());
			myJBTSSyncSourceComboBox.setVisible(true);

		}
		return myJBTSSyncSourceComboBox;
	}

	@Override
	public void registerListener(
			SiteSpecificUIController siteSpecificUIController) {

		// The superclass registers its own listeners first; this method then adds only the
		// listeners for the GPS widgets. These getters create the widgets if initSSIPanel has not
		// run yet.
		super.registerListener(siteSpecificUIController);

		getMyPlatyGPSCableLengthRadBtn().addItemListener(
				siteSpecificUIController);
		getMyPlatyGPSAtnLineDelayRadBtn().addItemListener(
				siteSpecificUIController);
		getJGPSCableLengthComboBox().addActionListener(
				siteSpecificUIController);

		// The change listener sees model changes. The focus and key listeners on the editor text
		// field see typed input before it is committed to the model.
		getGPSAntLineDelaySpinner().addChangeListener(siteSpecificUIController);
		((JSpinner.DefaultEditor) getGPSAntLineDelaySpinner().getEditor())
		.getTextField().addFocusListener(siteSpecificUIController);
		((JSpinner.DefaultEditor) getGPSAntLineDelaySpinner().getEditor())
		.getTextField().addKeyListener(siteSpecificUIController);
		// Takes the spinner's first child component and adds an action listener to it only when it
		// is a NetSpinnerButton; any other component there gets no listener.
		Component comp = getGPSAntLineDelaySpinner().getComponent(0);
		if (comp instanceof NetSpinnerButton) {
			((NetSpinnerButton) comp)
			.addActionListener(siteSpecificUIController);
		}
	}

}
