/*
 * Builds a fixed-position Swing form for a battery backup unit, with a unit-type combo box, serial
 * number and product type fields, installation and expiry date pickers, a wrapped description area
 * with a character counter, and error and result labels. initialize() attaches the inner panel
 * from getmyPlatyBatteryBackupPnl() and then selects the combo box's first entry. The inner panel
 * is assembled from lazily built getters. Each getter creates and styles its component once,
 * caches it in a field, and returns that same object on later calls. Every container uses a null
 * layout, so the setBounds calls alone decide where components appear.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMDatePicker;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTextArea;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfutil.BBUUnitType;

import java.awt.AWTKeyStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/*
 *  BatteryBackupUI: This class creates the panel for Battery Backup Unit
 *  
 *  */

public class BatteryBackupUI extends EMPanel {

	/**
	 * Inner panel holding every component of the form. It stays null until
	 * getmyPlatyBatteryBackupPnl() first runs, and that call also creates the plain labels
	 * declared below.
	 */
	private EMPanel myPlatyBatteryBackupPnl = null;

	private EMLabel myPlatyHeadingLbl = null;

	private EMLabel myPlatyUnitTypeLbl = null;

	private EMLabel myPlatySerialNoLbl = null;

	private EMLabel myPlatyInstallDateLbl = null;

	private EMLabel myPlatyExpiryDateLbl = null;

	private EMLabel myPlatyDescrLbl = null;

	private EMTextField myPlatySerialNoTxtField = null;

	private EMDatePicker myJInstallationDate = null;

	private EMDatePicker myJExpiryDate = null;

	private EMLabel myPlatyProdTypeLbl = null;

	private EMTextField myPlatyProdTypeTxtField = null;

	private EMLabel myPlatyCharLeftLbl = null;

	/**
	 * Shows the counter value next to the "characters left" label under the description area. Its
	 * text starts from the ZERO resource bundle entry.
	 */
	private EMLabel myPlatyCharCtrLbl = null;

	private EMScrollPane myJDescrScrollPane = null;

	private EMTextArea myPlatyDescrTxtArea = null;

	private EMLabel myPlatyRightImageLbl = null;

	private EMLabel myPlatySerialNoErrLbl = null;

	private EMLabel myPlatyProdTypeErrLbl = null;

	/**
	 * Full-width message line under the description area, drawn in the theme's error colour.
	 */
	private EMLabel myPlatyResultLbl = null;

	private EMLabel myPlatyDescrErrLbl = null;

	private EMLabel myPlatyExpiryDateErrLbl = null;

	/**
	 * Unit-type selector. Its entries depend on the BTSName checks made when it is first built.
	 */
	private EMComboBoxEDT myJUnitTypeComboBox = null;

	/**
	 * Default Constructor
	 */
	public BatteryBackupUI() {
		// Only logs entry and exit. Nothing is laid out until initialize() is called.
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	/**
	 * @return the myPlatyBatteryBackupPnl
	 */

	public EMPanel getmyPlatyBatteryBackupPnl() {
		// Builds the panel on the first call only. The labels created here stay null until then,
		// so code that reads them directly must run after this method.
		if (myPlatyBatteryBackupPnl == null) {
			myPlatyRightImageLbl = EMLabel.getInstance();
			myPlatyCharLeftLbl = EMLabel.getInstance();
			myPlatyProdTypeLbl = EMLabel.getInstance();
			myPlatyBatteryBackupPnl = EMPanel.getInstance();
			myPlatyUnitTypeLbl = EMLabel.getInstance();
			myPlatySerialNoLbl = EMLabel.getInstance();
			myPlatyInstallDateLbl = EMLabel.getInstance();
			myPlatyExpiryDateLbl = EMLabel.getInstance();
			myPlatyDescrLbl = EMLabel.getInstance();

			// With a null layout, each child is placed only by its setBounds rectangle. Where the
			// preferred size set on a child differs from its bounds, the bounds decide what is
			// drawn.
			myPlatyBatteryBackupPnl.setLayout(null);
			myPlatyUnitTypeLbl.setForeground(new Color(0, 0, 102));
			myPlatyUnitTypeLbl.setFont(EpsilonTheme.getFontA());
			myPlatySerialNoLbl.setForeground(new Color(0, 0, 102));
			myPlatySerialNoLbl.setFont(EpsilonTheme.getFontA());
			myPlatyInstallDateLbl.setForeground(new Color(0, 0, 102));
			myPlatyInstallDateLbl.setFont(EpsilonTheme.getFontA());
			myPlatyInstallDateLbl.setPreferredSize(new Dimension(
					96, 20));
			myPlatyExpiryDateLbl.setForeground(new Color(0, 0, 102));
			myPlatyExpiryDateLbl.setFont(EpsilonTheme.getFontA());
			myPlatyExpiryDateLbl.setPreferredSize(new Dimension(
					96, 20));
			myPlatyDescrLbl.setForeground(new Color(0, 0, 102));
			myPlatyDescrLbl.setFont(EpsilonTheme.getFontA());
			myPlatyProdTypeLbl.setFont(EpsilonTheme.getFontA());
			myPlatyProdTypeLbl.setForeground(new Color(0, 0, 102));
			myPlatySerialNoLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.BBU_SERIAL_NO));
			myPlatySerialNoLbl.setPreferredSize(new Dimension(
					96, 20));
			// Labels sit in one column at x=12, and their rows are 25 pixels apart: unit type at
			// 40, serial number at 65, product type at 90, installation date at 115 and expiry
			// date at 140. The matching inputs start at x=114 on the same rows.
			myPlatySerialNoLbl.setBounds(12, 65, 70, 21);
			myPlatyInstallDateLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_BBU_INSTALL_DATE));
			myPlatyInstallDateLbl.setBounds(12, 115, 95, 21);
			myPlatyExpiryDateLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_BBU_EXPIRY_DATE));
			myPlatyExpiryDateLbl.setBounds(12, 140, 66, 21);
			myPlatyDescrLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_BBU_DESCR_LABEL));
			myPlatyDescrLbl.setPreferredSize(new Dimension(
					96, 20));
			myPlatyDescrLbl.setBounds(12, 170, 66, 16);
			myPlatyProdTypeLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_BBU_PROD_TYPE));
			myPlatyProdTypeLbl.setPreferredSize(new Dimension(
					96, 20));
			myPlatyProdTypeLbl.setBounds(12, 90, 76, 21);
			myPlatyCharLeftLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_BBU_CHAR_LEFT));
			myPlatyUnitTypeLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_BBU_UNIT_TYPE_LABEL));
			myPlatyUnitTypeLbl.setPreferredSize(new Dimension(
					96, 20));
			myPlatyUnitTypeLbl.setBounds(12, 40, 55, 21);
			myPlatyCharLeftLbl.setFont(EpsilonTheme.getFontD());
			myPlatyCharLeftLbl.setForeground(new Color(0, 0, 102));
			myPlatyCharLeftLbl.setPreferredSize(new Dimension(95, 17));
			myPlatyCharLeftLbl.setBounds(183, 240, 96, 14);
			myPlatyBatteryBackupPnl.setPreferredSize(new Dimension(758, 409));
			myPlatyBatteryBackupPnl.setBounds(0, 0, 758, 409);
			// The image label fills the right edge of the panel: x=568 plus width 190 ends at 758,
			// which is the panel width.
			myPlatyRightImageLbl.setIcon(new EMImageIcon(""));
			myPlatyRightImageLbl.setText("");
			myPlatyRightImageLbl.setPreferredSize(new Dimension(190, 409));
			myPlatyRightImageLbl.setBounds(568, 0, 190, 409);
			// Child components are created through their getters here, so building this panel also
			// builds and caches every lazily created component. The same instances are later
			// returned to outside callers.
			myPlatyBatteryBackupPnl.add(getMyPlatyHeadingLbl(), null);
			myPlatyBatteryBackupPnl.add(myPlatyUnitTypeLbl, null);
			myPlatyBatteryBackupPnl.add(myPlatySerialNoLbl, null);
			myPlatyBatteryBackupPnl.add(myPlatyInstallDateLbl, null);
			myPlatyBatteryBackupPnl.add(myPlatyExpiryDateLbl, null);
			myPlatyBatteryBackupPnl.add(myPlatyDescrLbl, null);
			myPlatyBatteryBackupPnl.add(getMyPlatySerialNoTxtField(), null);
			myPlatyBatteryBackupPnl.add(myPlatyProdTypeLbl, null);
			myPlatyBatteryBackupPnl.add(getMyPlatyProdTypeTxtField(), null);
			myPlatyBatteryBackupPnl.add(myPlatyCharLeftLbl, null);
			myPlatyBatteryBackupPnl.add(getMyInstallationDateChooser(), null);
			myPlatyBatteryBackupPnl.add(getMyJDescrScrollPane(), null);
			myPlatyBatteryBackupPnl.add(getMyPlatyCharCtrLbl(), null);
			myPlatyBatteryBackupPnl.add(getMyPlatyValResultLbl(), null);
			myPlatyBatteryBackupPnl.add(getMyExpirtnDateChooser(), null);
			myPlatyBatteryBackupPnl.add(myPlatyRightImageLbl, null);
			myPlatyBatteryBackupPnl.add(getMyPlatySerialNoErrLbl(), null);
			myPlatyBatteryBackupPnl.add(getMyPlatyProdTypeErrLbl(), null);
			myPlatyBatteryBackupPnl.add(getMyPlatyDescrErrLbl(), null);
			myPlatyBatteryBackupPnl.add(
					getMyPlatyExpiryDateErrLbl(), null);
			myPlatyBatteryBackupPnl.add(getMyJUnitTypeComboBox(), null);

		}
		return myPlatyBatteryBackupPnl;
	}

	/**
	 * This method initializes myJInstallationDate
	 * 
	 * @return EMDatePicker
	 */
	public EMDatePicker getMyInstallationDateChooser() {
		// Created once, then returned unchanged. Later calls do not reapply the settings below.
		if (myJInstallationDate == null) {
			myJInstallationDate = EMDatePicker.getInstance();
			myJInstallationDate.setPreferredSize(new Dimension(
					160, 25));
			// Starts non-editable and disabled, so the date cannot be changed from this form as it
			// is built.
			myJInstallationDate.setEditable(false);
			myJInstallationDate.setEnabled(false);
			myJInstallationDate.setBounds(114, 115, 160, 21);
		}
		return myJInstallationDate;
	}

	/**
	 * This method initializes myJExpiryDate
	 * 
	 * @return EMDatePicker
	 */
	public EMDatePicker getMyExpirtnDateChooser() {
		// Same setup as the installation picker, one row lower at y=140.
		if (myJExpiryDate == null) {
			myJExpiryDate = EMDatePicker.getInstance();
			myJExpiryDate.setPreferredSize(new Dimension(160, 25));
			myJExpiryDate.setEditable(false);
			myJExpiryDate.setEnabled(false);
			myJExpiryDate.setBounds(114, 140, 160, 21);
		}
		return myJExpiryDate;
	}

	/**
	 * This method initializes myPlatySerialNoTxtField
	 * 
	 * @return EMTextField
	 */
	public EMTextField getMyPlatySerialNoTxtField() {
		// The serial number field is marked as not mandatory and starts disabled.
		if (myPlatySerialNoTxtField == null) {
			myPlatySerialNoTxtField = EMTextField.getInstance();
			myPlatySerialNoTxtField.setMandatoryEntry(false);
			myPlatySerialNoTxtField.setPreferredSize(new Dimension(
					262, 20));
			myPlatySerialNoTxtField.setName("SerialNoTxtField");
			myPlatySerialNoTxtField.setEnabled(false);
			// Spans x=114 to 432. Its error label is placed at x=435, just to the right.
			myPlatySerialNoTxtField.setBounds(114, 65, 318, 21);
		}
		return myPlatySerialNoTxtField;
	}

	/**
	 * This method initializes myPlatyProdTypeTxtField
	 * 
	 * @return EMTextField
	 */
	public EMTextField getMyPlatyProdTypeTxtField() {
		if (myPlatyProdTypeTxtField == null) {
			myPlatyProdTypeTxtField = EMTextField.getInstance();
			myPlatyProdTypeTxtField.setPreferredSize(new Dimension(
					262, 20));
			myPlatyProdTypeTxtField.setName("ProdTypeTxtField");
			myPlatyProdTypeTxtField.setEnabled(false);
			myPlatyProdTypeTxtField.setBounds(114, 90, 318, 21);
		}
		return myPlatyProdTypeTxtField;
	}

	/**
	 * This method initializes the JDescrScrollPane
	 * 
	 * @return EMScrollPane
	 */
	private EMScrollPane getMyJDescrScrollPane() {
		if (myJDescrScrollPane == null) {
			myJDescrScrollPane = EMScrollPane.getInstance();
			// The scroll pane wraps the text area returned by getMyPlatyDescrTxtArea(), so the
			// area is built and its focus keys are changed on the first call here.
			myJDescrScrollPane.setViewportView(this
					.getMyPlatyDescrTxtArea());
			myJDescrScrollPane.setPreferredSize(new Dimension(
					286, 42));
			myJDescrScrollPane.setBounds(12, 192, 268, 42);
		}
		return myJDescrScrollPane;
	}

	/**
	 * This method initializes the JDescrTxtArea
	 * 
	 * @return EMTextArea
	 */
	public EMTextArea getMyPlatyDescrTxtArea() {
		if (myPlatyDescrTxtArea == null) {
			myPlatyDescrTxtArea = EMTextArea.getInstance();
			// Line wrapping keeps long text inside the 268-pixel-wide viewport instead of
			// scrolling sideways. The grey background matches the disabled start state.
			myPlatyDescrTxtArea.setEnabled(false);
			myPlatyDescrTxtArea.setLineWrap(true);
			myPlatyDescrTxtArea.setBackground(new Color(230,
					230, 230));
			myPlatyDescrTxtArea.setFont(EpsilonTheme.getFontA());
			// Lets plain Tab move focus out of the area instead of requiring the default Ctrl+Tab.
			changeFocusTraversalBehaviour(myPlatyDescrTxtArea);

		}
		return myPlatyDescrTxtArea;
	}

	/**
	 * @param comp
	 * 
	 * Used to change the default focus traversal behaviour for the description textarea
	 */

	public static void changeFocusTraversalBehaviour(
			final EMTextArea comp) {

		// Reads the component's current forward and backward traversal key sets. The replacement
		// happens only if both sets look like the usual Ctrl+Tab and Ctrl+Shift+Tab pair.
		Set existingFwdFocusKeys = comp
				.getFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS);
		Set existingBwdsFocusKeys = comp
				.getFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS);

		// Making sure there is only one forward and one backward focus keys
		// existing
		if ((existingFwdFocusKeys.size() != 1) || (existingBwdsFocusKeys.size() != 1)) {
			// Leaves the keys unchanged if either set has zero or several strokes, for example
			// after custom keys were already installed.
			return;
		}

		// Making sure that the only existing forward focus key is TAB with
		// CTRL (old or new style mask) as its only modifier
		AWTKeyStroke fks = (AWTKeyStroke) existingFwdFocusKeys.iterator()
				.next();
		// The modifiers may carry the old-style mask, the new-style mask, or both.
		final int fkm = fks.getModifiers(); // get modifier
		// CTRL_MASK (2) plus CTRL_DOWN_MASK (128) gives 130.
		final int fctrlM = KeyEvent.CTRL_MASK + KeyEvent.CTRL_DOWN_MASK;
		// Passes only for Tab with some Ctrl bit and no other modifier bit. Ctrl+Tab as 130 gives
		// 130 & 130 == 130 and passes. Plain Tab gives 0 & 130 == 0 and returns, so a second call
		// on an area already changed does nothing.
		if ((fks.getKeyCode() != KeyEvent.VK_TAB) || ((fkm & fctrlM) == 0)
				|| ((fkm & fctrlM) != fkm)) {
			return;
		}

		// Making sure that the only existing backward focus key is TAB with
		// CTRL and/or SHIFT (old or new style masks) as its only modifiers
		AWTKeyStroke bks = (AWTKeyStroke) existingBwdsFocusKeys.iterator()
				.next();
		// Modifiers of the single backward stroke, checked the same way as the forward one.
		final int bkm = bks.getModifiers(); // get modifier
		// SHIFT_MASK (1), CTRL_MASK (2), SHIFT_DOWN_MASK (64) and CTRL_DOWN_MASK (128) add up to
		// 195. Any nonempty subset of these bits on Tab is accepted, including Shift alone.
		final int bctrlM = KeyEvent.SHIFT_MASK + KeyEvent.CTRL_MASK
				+ KeyEvent.SHIFT_DOWN_MASK + KeyEvent.CTRL_DOWN_MASK;
		if ((bks.getKeyCode() != KeyEvent.VK_TAB) || ((bkm & bctrlM) == 0)
				|| ((bkm & bctrlM) != bkm)) {
			return;
		}

		// Now that we are good. Setting the new forward focus keys
		Set newFwdKeys = new HashSet(1);
		// The new forward key is Tab with no modifiers. The set is wrapped unmodifiable before it
		// is installed on the component.
		newFwdKeys.add(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_TAB, 0));
		comp.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS,
				Collections.unmodifiableSet(newFwdKeys));

		// Moving on, forward focus key is done. Now changing backward focus
		// key.
		Set newBwdsFocusKeys = new HashSet(1);
		// The new backward key is Shift+Tab, given with both the old and the new shift masks (1 +
		// 64).
		newBwdsFocusKeys.add(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_TAB,
				KeyEvent.SHIFT_DOWN_MASK + KeyEvent.SHIFT_MASK));
		comp.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS,
				Collections.unmodifiableSet(newBwdsFocusKeys));

	}

	/**
	 * This method initializes myPlatyHeadingLbl
	 * 
	 * @return EMLabel
	 */
	private EMLabel getMyPlatyHeadingLbl() {
		// The heading uses font C and spans the top row at y=12, above all the field rows.
		if (myPlatyHeadingLbl == null) {
			myPlatyHeadingLbl = EMLabel.getInstance();
			myPlatyHeadingLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_BBU_HEADING_LABEL));
			myPlatyHeadingLbl.setName("COMM_BBU_HEADING_LABEL");
			myPlatyHeadingLbl.setForeground(new Color(0, 0, 102));
			myPlatyHeadingLbl.setFont(EpsilonTheme.getFontC());
			myPlatyHeadingLbl.setPreferredSize(new Dimension(
					227, 20));
			myPlatyHeadingLbl.setBounds(12, 12, 405, 21);
		}
		return myPlatyHeadingLbl;
	}

	/**
	 * This method initializes the myPlatyCharCtrLbl.
	 * 
	 * @return EMLabel
	 */
	public EMLabel getMyPlatyCharCtrLbl() {
		if (myPlatyCharCtrLbl == null) {
			myPlatyCharCtrLbl = EMLabel.getInstance();
			// Starts from the ZERO resource entry until something updates the count.
			myPlatyCharCtrLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.ZERO));
			myPlatyCharCtrLbl.setFont(EpsilonTheme.getFontD());
			myPlatyCharCtrLbl.setForeground(Color.black);

			myPlatyCharCtrLbl.setPreferredSize(new Dimension(
					27, 14));
			myPlatyCharCtrLbl.setBounds(273, 241, 27, 14);
		}
		return myPlatyCharCtrLbl;
	}

	/**
	 * This method initializes myPlatyProdTypeErrLbl
	 * 
	 * @return EMLabel
	 */
	public EMLabel getMyPlatyProdTypeErrLbl() {
		if (myPlatyProdTypeErrLbl == null) {
			myPlatyProdTypeErrLbl = EMLabel.getInstance();
			// Error labels start with empty text and are visible. Marking an error means changing
			// their text or icon later.
			myPlatyProdTypeErrLbl.setText("");
			myPlatyProdTypeErrLbl.setIcon(new EMImageIcon(""));
			myPlatyProdTypeErrLbl.setVisible(true);
			myPlatyProdTypeErrLbl.setPreferredSize(new Dimension(
					20, 20));
			myPlatyProdTypeErrLbl.setMinimumSize(new Dimension(
					20, 20));
			myPlatyProdTypeErrLbl.setMaximumSize(new Dimension(
					20, 20));
			// Placed 3 pixels right of the product type field, which ends at 114 + 318 = 432.
			myPlatyProdTypeErrLbl.setBounds(435, 90, 20, 21);
		}
		return myPlatyProdTypeErrLbl;
	}

	/**
	 * This method initializes myPlatySerialNoErrLbl
	 * 
	 * @return EMLabel
	 */
	public EMLabel getMyPlatySerialNoErrLbl() {
		if (myPlatySerialNoErrLbl == null) {
			myPlatySerialNoErrLbl = EMLabel.getInstance();
			myPlatySerialNoErrLbl.setText("");
			myPlatySerialNoErrLbl.setIcon(new EMImageIcon(""));
			myPlatySerialNoErrLbl.setVisible(true);
			myPlatySerialNoErrLbl.setPreferredSize(new Dimension(
					20, 20));
			myPlatySerialNoErrLbl.setMinimumSize(new Dimension(
					20, 20));
			myPlatySerialNoErrLbl.setMaximumSize(new Dimension(
					20, 20));
			// Same placement as the product type error label, one row up at y=65.
			myPlatySerialNoErrLbl.setBounds(435, 65, 20, 20);
		}
		return myPlatySerialNoErrLbl;
	}

	/**
	 * This method initializes the validation result label
	 * 
	 * @return EMLabel
	 */
	public EMLabel getMyPlatyValResultLbl() {
		if (myPlatyResultLbl == null) {
			myPlatyResultLbl = EMLabel.getInstance();
			myPlatyResultLbl.setText("");
			myPlatyResultLbl.setIcon(new EMImageIcon(""));
			myPlatyResultLbl.setVisible(true);
			// Uses the theme's error colour. At 543 pixels wide it ends at x=555, left of the
			// image strip at 568.
			myPlatyResultLbl.setForeground(EpsilonTheme.getErrorField());
			myPlatyResultLbl.setPreferredSize(new Dimension(
					543, 20));
			myPlatyResultLbl.setMinimumSize(new Dimension(
					543, 20));
			myPlatyResultLbl.setMaximumSize(new Dimension(
					543, 20));
			myPlatyResultLbl.setBounds(12, 262, 543, 20);
		}
		return myPlatyResultLbl;
	}

	/**
	 * This method initializes myPlatyExpiryDateErrLbl
	 * 
	 * @return EMLabel
	 */
	public EMLabel getMyPlatyExpiryDateErrLbl() {
		if (myPlatyExpiryDateErrLbl == null) {
			myPlatyExpiryDateErrLbl = EMLabel.getInstance();
			myPlatyExpiryDateErrLbl.setText("");
			myPlatyExpiryDateErrLbl.setPreferredSize(new Dimension(
					20, 20));
			myPlatyExpiryDateErrLbl.setIcon(new EMImageIcon(""));
			myPlatyExpiryDateErrLbl.setVisible(true);
			myPlatyExpiryDateErrLbl.setMinimumSize(new Dimension(
					20, 20));
			myPlatyExpiryDateErrLbl.setMaximumSize(new Dimension(
					20, 20));
			// Sits at 275, right next to the expiry picker, which ends at 114 + 160 = 274.
			myPlatyExpiryDateErrLbl.setBounds(275, 140, 20, 21);
		}
		return myPlatyExpiryDateErrLbl;
	}

	/**
	 * This method initializes myPlatyDescrErrLbl
	 * 
	 * @return EMLabel
	 */
	public EMLabel getMyPlatyDescrErrLbl() {
		if (myPlatyDescrErrLbl == null) {
			myPlatyDescrErrLbl = EMLabel.getInstance();
			myPlatyDescrErrLbl.setText("");
			myPlatyDescrErrLbl.setIcon(new EMImageIcon(""));
			myPlatyDescrErrLbl.setVisible(true);
			myPlatyDescrErrLbl.setPreferredSize(new Dimension(
					20, 20));
			myPlatyDescrErrLbl.setMinimumSize(new Dimension(
					20, 20));
			myPlatyDescrErrLbl.setMaximumSize(new Dimension(
					20, 20));
			// Sits at 285, just past the description scroll pane, which ends at 12 + 268 = 280.
			myPlatyDescrErrLbl.setBounds(285, 195, 20, 20);
		}
		return myPlatyDescrErrLbl;
	}

	/**
	 * This method initializes this panel
	 */
	public void initialize() {

		EMLogger.logMethodEntry();

		// The size and the layout settings of this outer panel must be applied before the inner
		// panel is added at (0, 0).
		this.setPreferredSize(new Dimension(700, 409));
		this.setLayout(null);
		this.setLocation(0, 0);
		this.setSize(758, 409);
		// Adding the panel builds the combo box through the getter, so the next line selects an
		// item on that same cached instance.
		this.add(getmyPlatyBatteryBackupPnl(), null);
		// Selects the first entry of both option lists, the NO_BBU_PRESENT resource string. This
		// works only if the string equals the entry built in getMyJUnitTypeComboBox.
		getMyJUnitTypeComboBox().setSelectedItem(CommissioningUtil.getFromResourceBundle(
				ResourceBundleType.NO_BBU_PRESENT));
		EMLogger.logMethodExit();
	}

	/**
	 * This method initializes myJUnitTypeComboBox
	 * 
	 * @return EMComboBoxEDT
	 */
	public EMComboBoxEDT getMyJUnitTypeComboBox() {
		if (myJUnitTypeComboBox == null) {

			Object[] configurations = null;
			// If either BTSName check is true, the list has four entries without FPMA. Otherwise
			// it has five entries, with FPMA second.
			if (BTSName.isGF() || BTSName.isFC()) {
				configurations = new Object[] {
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.NO_BBU_PRESENT),
						BBUUnitType.MIBBU.getMyBBUUnitTypeViewStr(),
						BBUUnitType.iPSU.getMyBBUUnitTypeViewStr(),
						BBUUnitType.NON_NOKIA.getMyBBUUnitTypeViewStr() };
			} else {
				configurations = new Object[] {
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.NO_BBU_PRESENT),
						BBUUnitType.FPMA.getMyBBUUnitTypeViewStr(),
						BBUUnitType.MIBBU.getMyBBUUnitTypeViewStr(),
						BBUUnitType.iPSU.getMyBBUUnitTypeViewStr(),
						BBUUnitType.NON_NOKIA.getMyBBUUnitTypeViewStr() };
			}

			// The list is fixed when the box is first created. A change in the BTSName checks
			// after that does not alter the entries.
			myJUnitTypeComboBox = EMComboBoxEDT.getInstance(configurations);

			myJUnitTypeComboBox.setFont(EpsilonTheme.getFontA());
			myJUnitTypeComboBox.setPreferredSize(new Dimension(
					160, 20));
			myJUnitTypeComboBox.setName("BBU_ComboBox");
			// The size and location stand in for setBounds(114, 40, 160, 21), which puts the box
			// on the unit-type row next to its label.
			myJUnitTypeComboBox.setSize(new Dimension(160, 21));
			myJUnitTypeComboBox.setLocation(114, 40);

		}
		return myJUnitTypeComboBox;
	}

}
