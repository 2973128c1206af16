/*
 * Lays out the new-password and confirm-password inputs in a fixed 568 by 96 panel using three
 * GridBagLayout columns: label, field and status icon. An information label spans all three
 * columns underneath. The constructor creates and adds every component, and the getters hand out
 * the fields and labels so other code can attach listeners, set icons or write info text.
 */
package com.nokia.ebts.eem.sm.btspasswordview;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMPasswordField;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.sm.util.BTSPasswordOperationType;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

public class NewBTSPasswordPnl extends EMPanel {

	private EMLabel myNewPwdLbl = null;

	private EMLabel myConfirmNewPwdLbl = null;

	private EMPasswordField myNewPwdFld = null;

	private EMPasswordField myConfirmNewPwdFld = null;

	private BTSPasswordOperationType myPwdOpType = null;

	/**
	 * Starts with no icon; other code sets one through getNewPwdIconLbl.
	 */
	private EMLabel myNewPwdIconLbl = null;

	private EMLabel myConfNewPwdIconLbl = null;

	/**
	 * Info line below the fields; it starts with empty text and no icon.
	 */
	private EMLabel myBTSPwdInfoLbl = null;

	public NewBTSPasswordPnl(final BTSPasswordOperationType pwdOpType) {

		setLayout(new GridBagLayout());
		setBackground(EpsilonTheme.getNewUserBackground());
		// 568 equals each row's width: label 30 + 140 + 6 = 176, field 6 + 300 + 6 = 312 and icon
		// 6 + 20 + 54 = 80, which sum to 568.
		setPreferredSize(new Dimension(568, 96));
		setMinimumSize(new Dimension(568, 96));
		setMaximumSize(new Dimension(568, 96));

		GridBagConstraints gridNewPwdLbl = new GridBagConstraints();
		gridNewPwdLbl.gridx = 0;
		gridNewPwdLbl.gridy = 1;
		// Every cell in the first row has a 12-pixel top inset so label, field and icon stay
		// aligned; the second row uses 6.
		gridNewPwdLbl.insets = new Insets(12, 30, 6, 6);

		GridBagConstraints gridConfNewPwdLbl = new GridBagConstraints();
		gridConfNewPwdLbl.gridx = 0;
		gridConfNewPwdLbl.gridy = 2;
		gridConfNewPwdLbl.insets = new Insets(6, 30, 6, 6);

		GridBagConstraints gridNewPwdFld = new GridBagConstraints();
		gridNewPwdFld.gridx = 1;
		gridNewPwdFld.gridy = 1;
		gridNewPwdFld.insets = new Insets(12, 6, 6, 6);

		GridBagConstraints gridConfNewPwdFld = new GridBagConstraints();
		gridConfNewPwdFld.gridx = 1;
		gridConfNewPwdFld.gridy = 2;
		gridConfNewPwdFld.insets = new Insets(6, 6, 6, 6);

		GridBagConstraints gridNewPwdIcon = new GridBagConstraints();
		gridNewPwdIcon.gridx = 2;
		gridNewPwdIcon.gridy = 1;
		// The 54-pixel right inset pads the icon column so the row reaches the full 568 width.
		gridNewPwdIcon.insets = new Insets(12, 6, 6, 54);

		GridBagConstraints gridConfNewPwdIcon = new GridBagConstraints();
		gridConfNewPwdIcon.gridx = 2;
		gridConfNewPwdIcon.gridy = 2;
		gridConfNewPwdIcon.insets = new Insets(6, 6, 6, 54);

		// Row heights are 12 + 20 + 6 = 38 for the first row, 6 + 20 + 6 = 32 for the second and 6
		// + 20 + 0 = 26 for this one, totalling the 96 set as the panel height.
		GridBagConstraints gridPwdInfoLbl = new GridBagConstraints();
		gridPwdInfoLbl.gridx = 0;
		gridPwdInfoLbl.gridy = 3;
		// Spanning the three columns puts the 358-wide info label under label, field and icon
		// together; with its left inset of 10 it takes 368 pixels.
		gridPwdInfoLbl.gridwidth = 3;
		gridPwdInfoLbl.insets = new Insets(6, 10, 0, 0);

		// Labels and fields are pinned on all three size hints so GridBagLayout keeps them at 140
		// and 300 wide and 20 high.
		myNewPwdLbl = EMLabel.getInstance();
		myNewPwdLbl.setPreferredSize(new Dimension(140, 20));
		myNewPwdLbl.setMaximumSize(new Dimension(140, 20));
		myNewPwdLbl.setMinimumSize(new Dimension(140, 20));
		myNewPwdLbl.setForeground(EpsilonTheme.getSystemText());
		myNewPwdLbl.setFont(EpsilonTheme.getFontA());
		// Label text is looked up in EMResourceBundle through getMessage.
		myNewPwdLbl.setText(getMessage(ResourceBundleType.NEW_PASSWORD));

		myNewPwdFld = EMPasswordField.getInstance();
		myNewPwdFld.setPreferredSize(new Dimension(300, 20));
		myNewPwdFld.setMaximumSize(new Dimension(300, 20));
		myNewPwdFld.setMinimumSize(new Dimension(300, 20));
		myNewPwdFld.setMandatoryEntry(true);

		myConfirmNewPwdLbl = EMLabel.getInstance();
		myConfirmNewPwdLbl.setPreferredSize(new Dimension(140, 20));
		myConfirmNewPwdLbl.setMaximumSize(new Dimension(140, 20));
		myConfirmNewPwdLbl.setMinimumSize(new Dimension(140, 20));
		myConfirmNewPwdLbl.setForeground(EpsilonTheme.getSystemText());
		myConfirmNewPwdLbl.setFont(EpsilonTheme.getFontA());
		myConfirmNewPwdLbl
				.setText(getMessage(ResourceBundleType.CONFIRM_NEW_PASSWORD));

		myConfirmNewPwdFld = EMPasswordField.getInstance();
		myConfirmNewPwdFld.setPreferredSize(new Dimension(300, 20));
		myConfirmNewPwdFld.setMaximumSize(new Dimension(300, 20));
		myConfirmNewPwdFld.setMinimumSize(new Dimension(300, 20));
		myConfirmNewPwdFld.setMandatoryEntry(true);

		myNewPwdIconLbl = EMLabel.getInstance();
		// No icon at start; the 20 by 20 size hints keep the cell's space reserved so the row does
		// not shift when an icon is set.
		myNewPwdIconLbl.setIcon(null);
		myNewPwdIconLbl.setPreferredSize(new Dimension(20, 20));
		myNewPwdIconLbl.setMaximumSize(new Dimension(20, 20));
		myNewPwdIconLbl.setMinimumSize(new Dimension(20, 20));

		myConfNewPwdIconLbl = EMLabel.getInstance();
		myConfNewPwdIconLbl.setIcon(null);
		myConfNewPwdIconLbl.setPreferredSize(new Dimension(20, 20));
		myConfNewPwdIconLbl.setMaximumSize(new Dimension(20, 20));
		myConfNewPwdIconLbl.setMinimumSize(new Dimension(20, 20));

		myBTSPwdInfoLbl = EMLabel.getInstance();
		myBTSPwdInfoLbl.setFont(EpsilonTheme.getFontA());
		myBTSPwdInfoLbl.setForeground(EpsilonTheme.getSystemText());
		myBTSPwdInfoLbl.setText("");
		myBTSPwdInfoLbl.setIcon(null);
		myBTSPwdInfoLbl.setPreferredSize(new Dimension(358, 20));
		myBTSPwdInfoLbl.setMaximumSize(new Dimension(358, 20));
		myBTSPwdInfoLbl.setMinimumSize(new Dimension(358, 20));

		// The add order does not affect placement; each component's cell comes from its own
		// constraints.
		add(myNewPwdLbl, gridNewPwdLbl);
		add(myConfirmNewPwdLbl, gridConfNewPwdLbl);
		add(myNewPwdFld, gridNewPwdFld);
		add(myConfirmNewPwdFld, gridConfNewPwdFld);
		add(myNewPwdIconLbl, gridNewPwdIcon);
		add(myConfNewPwdIconLbl, gridConfNewPwdIcon);
		add(myBTSPwdInfoLbl, gridPwdInfoLbl);

		myPwdOpType = pwdOpType;
	}

	public EMPasswordField getNewPwdFld() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myNewPwdFld;

	}

	public EMPasswordField getConfirmNewPwdFld() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myConfirmNewPwdFld;
	}

	/**
	 * Returns EMResourceBundle's text for the given key without changing it.
	 */
	public String getMessage(final ResourceBundleType bundleType) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return EMResourceBundle.getMessage(bundleType);
	}

	/**
	 * Returns the label held in the icon cell of the first row, so an icon set on it shows beside
	 * the new-password field.
	 */
	public EMLabel getNewPwdIconLbl() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myNewPwdIconLbl;
	}

	/**
	 * Returns the label held in the icon cell of the second row, beside the confirm field.
	 */
	public EMLabel getConfNewPwdIconLbl() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myConfNewPwdIconLbl;
	}

	/**
	 * Returns the info label that spans the bottom row.
	 */
	public EMLabel getNewPwdPnlInfoLbl() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myBTSPwdInfoLbl;
	}
}
