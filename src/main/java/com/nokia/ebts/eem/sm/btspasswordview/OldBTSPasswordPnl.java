/*
 * Lays out the current-password input as one row: a label and a mandatory password field side by
 * side in a fixed 488 by 32 panel. The field is exposed so listeners can be attached.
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

public class OldBTSPasswordPnl extends EMPanel {

	private EMLabel myOldPwdLbl = null;

	private EMPasswordField myOldPwdFld = null;

	private BTSPasswordOperationType myPwdOpType = null;

	public OldBTSPasswordPnl(final BTSPasswordOperationType pwdOpType) {

		setLayout(new GridBagLayout());
		setBackground(EpsilonTheme.getNewUserBackground());
		// 488 is the row width, 30 + 140 + 6 for the label plus 6 + 300 + 6 for the field; 32 is
		// the 12-pixel top inset plus the 20-pixel component height.
		setPreferredSize(new Dimension(488, 32));
		setMinimumSize(new Dimension(488, 32));
		setMaximumSize(new Dimension(488, 32));

		GridBagConstraints gridOldPwdLbl = new GridBagConstraints();
		gridOldPwdLbl.gridx = 0;
		gridOldPwdLbl.gridy = 0;
		gridOldPwdLbl.insets = new Insets(12, 30, 0, 6);

		GridBagConstraints gridOldPwdFld = new GridBagConstraints();
		gridOldPwdFld.gridx = 1;
		gridOldPwdFld.gridy = 0;
		gridOldPwdFld.insets = new Insets(12, 6, 0, 6);

		myOldPwdLbl = EMLabel.getInstance();
		myOldPwdLbl.setPreferredSize(new Dimension(140, 20));
		myOldPwdLbl.setMaximumSize(new Dimension(140, 20));
		myOldPwdLbl.setMinimumSize(new Dimension(140, 20));
		myOldPwdLbl.setForeground(EpsilonTheme.getSystemText());
		myOldPwdLbl.setFont(EpsilonTheme.getFontA());
		// Label text is looked up through getMessage.
		myOldPwdLbl.setText(getMessage(ResourceBundleType.BTS_PASSWORD_CONF_DLG_CURR_PWD));

		// Size hints are pinned like the label's so GridBagLayout keeps the field 300 wide beside
		// the 140-wide label.
		myOldPwdFld = EMPasswordField.getInstance();

		myOldPwdFld.setPreferredSize(new Dimension(300, 20));
		myOldPwdFld.setMaximumSize(new Dimension(300, 20));
		myOldPwdFld.setMinimumSize(new Dimension(300, 20));
		myOldPwdFld.setMandatoryEntry(true);

		add(myOldPwdLbl, gridOldPwdLbl);
		add(myOldPwdFld, gridOldPwdFld);

		myPwdOpType = pwdOpType;
	}

	/**
	 * Returns this panel's field itself, so a key listener added to it, as
	 * ModifyBTSPasswordUI.register does, reacts to typing in this row.
	 */
	public EMPasswordField getOldPwdFld() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myOldPwdFld;
	}

	/**
	 * Returns EMResourceBundle's text for the given key without changing it.
	 */
	public String getMessage(final ResourceBundleType bundleType) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return EMResourceBundle.getMessage(bundleType);
	}
}
