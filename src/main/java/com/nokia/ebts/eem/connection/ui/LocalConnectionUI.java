/*
 * Builds and drives the modal dialog for opening a local connection: IP address, port, a fixed Q1
 * value, and either a poll timeout or a BTS password, plus two check boxes and Connect, Cancel and
 * Help buttons. getConnectionDialog must run before most other public methods, because it creates
 * the dialog and the panels that set the component fields. Until then those fields are null,
 * except the buttons, which are created lazily on first request. Texts, configured defaults and
 * the dialog object come through the LocalConnectionGUIBuilder. The version level chosen by
 * EMVersion decides which fourth row the top panel shows.
 */
package com.nokia.ebts.eem.connection.ui;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMPasswordField;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMDialog;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.BTSPasswordValidations;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.sm.authorization.EMVersion;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingConstants;
import javax.swing.text.JTextComponent;

/**
 * Holds the connection dialog's components so a controller can read and set the entered values,
 * show or hide error labels, and enable or disable input without touching layout code.
 */
public class LocalConnectionUI {

	/**
	 * Created by getConnectionDialog; getConnectionTopPnl also resizes it, so it must exist before
	 * that panel is built.
	 */
	private JDialog myJConnectionDlg = null;

	/**
	 * Created in getConnectionBottomPnl; null until the dialog has been built.
	 */
	private EMCheckBox myPlatyAutoConnectivityChkBox = null;

	private EMCheckBox myPlatyDefaultValuesChkBox = null;

	/**
	 * Created in getConnectionTopPnl; in the customer version it is never added to the panel but
	 * still exists, so its getters and enable/disable calls keep working.
	 */
	private EMTextField myPlatyBTSPollTimeoutTxtFld = null;

	/**
	 * Created for every version but added to the top panel only in the customer version, where it
	 * takes the poll timeout's place.
	 */
	private EMPasswordField myBTSPasswordFld = null;

	/**
	 * The three buttons are created on first request by their private lazy getters, so the public
	 * getters and the button panel share the same instances.
	 */
	private EMButton myPlatyCancelBtn = null;

	private EMButton myPlatyConnectBtn = null;

	private EMButton myPlatyHelpBtn = null;

	private EMComboBoxEDT myPlatyIPAddrCmbBox = null;

	private EMTextField myPlatyPortNoTxtFld = null;

	/**
	 * Source of message texts, configuration values and the dialog instance; a caller can pass its
	 * own via the second constructor.
	 */
	private LocalConnectionGUIBuilder myBuilder = null;

	/**
	 * Shows the LOCALCONN_SEC text beside the poll timeout; in the customer version its text is
	 * replaced by a blank and it sits in a different cell.
	 */
	private EMLabel myPlatySecLabel = null;

	/**
	 * Built once by getPlatyButtonPnl and reused on later calls.
	 */
	private EMPanel myPlatyButtonPnl;

	/**
	 * Error description label hidden at start; it is created in the top panel method but placed in
	 * the bottom panel.
	 */
	private EMLabel myPlatyDescrErrLbl = null;

	/**
	 * Error icon label beside the IP address field, hidden until a caller makes it visible.
	 */
	private EMLabel myPlatyErrLbl = null;

	/**
	 * Error icon label beside the port field, hidden until a caller makes it visible.
	 */
	private EMLabel myPlatyErrLbl3 = null;

	/**
	 * Fallback values used by setConnValuesToIntsallationDefaults only when the matching
	 * configuration lookup throws EMException.
	 */
	private static final String INSTALLATION_DEF_IP = "192.168.255.129"; //$NON-NLS-1$

	private static final String INSTALLATION_DEF_PORT = "27500"; //$NON-NLS-1$

	private static final String INSTALLATION_DEF_POLL_TIMEOUT = "10"; //$NON-NLS-1$

	/**
	 * Uses the default builder, which reads real resource bundles and configuration.
	 */
	public LocalConnectionUI() {
		EMLogger.logMethodEntry();
		myBuilder = new LocalConnectionGUIBuilder();
		EMLogger.logMethodExit();
	}

	/**
	 * Lets the caller supply the builder; because the builder is a non-static inner class, any
	 * instance passed here was created through some enclosing LocalConnectionUI instance.
	 */
	public LocalConnectionUI(LocalConnectionGUIBuilder builderInstance) {
		EMLogger.logMethodEntry();
		myBuilder = builderInstance;
		EMLogger.logMethodExit();
	}

	/**
	 * Thin seam that forwards to the static helpers EMResourceBundle, EMVersion and ConfigUtil and
	 * to the EMDialog constructor, so these lookups can be replaced by passing another builder.
	 */
	protected class LocalConnectionGUIBuilder {
		public String getMessage(ResourceBundleType bundleType) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return EMResourceBundle.getMessage(bundleType);
		}

		public EMVersionConstants getVersion() {
			return EMVersion.getMyLevel();
		}

		/**
		 * Passes any EMException from ConfigUtil to the caller;
		 * setConnValuesToIntsallationDefaults catches it per value and falls back to a constant.
		 */
		public String getConfigValue(ConfigUtilType configUtil)
				throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ConfigUtil.getConfigValue(configUtil);
		}

		/**
		 * Creates the dialog with the given owner frame, which may be null when the main
		 * controller lookup failed.
		 */
		public EMDialog getEMDialog(JFrame frm, String title, boolean isModal) {
			return new EMDialog(frm, title, isModal);
		}
	};

	/**
	 * This method returns the selection state of the auto connectivity
	 * CheckBox
	 * 
	 * @return boolean
	 */
	public boolean getAutoConnectivityChkBoxValue() {

		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();
		// Throws NullPointerException if called before getConnectionDialog, since the check box is
		// created only while the bottom panel is built.
		return myPlatyAutoConnectivityChkBox.isSelected();
	}

	/**
	 * This method fetches the default values CheckBox
	 * 
	 * @return EMCheckBox
	 */
	public EMCheckBox getDefaultValuesChkBox() {

		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myPlatyDefaultValuesChkBox;
	}

	/**
	 * This method fetches the auto connectivity CheckBox
	 * 
	 * @return EMCheckBox
	 */
	public EMCheckBox getAutoConnectivityChkBox() {

		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myPlatyAutoConnectivityChkBox;
	}

	/**
	 * This method returns the boolean value of Default Values CheckBox
	 * 
	 * @return boolean
	 */
	public boolean getDefaultValuesChkBoxValue() {

		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myPlatyDefaultValuesChkBox.isSelected();
	}

	/**
	 * This method fetches the trimmed text of the BTS poll timeout field
	 */
	public String getBTSPollTimeoutTxtFldValue() {

		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Trimmed, so a value typed with surrounding spaces, such as " 10 ", comes back as "10".
		return myPlatyBTSPollTimeoutTxtFld.getText().trim();
	}

	public String getBTSPasswordFldValue() {

		EMLogger.logMethodEntry();
		// Builds a String from the password field's character array.
		String retPswd = new String(myBTSPasswordFld.getPassword()).intern();
		// When BTSPasswordValidations rejects the length, the value is reduced to its first 15
		// characters before it is returned.
		if (!BTSPasswordValidations.isLengthValid(retPswd)) // check pwd length
		{
			retPswd = retPswd.substring(0, 15);// cut to max 15 chars
		}
		EMLogger.logMethodExit();
		return retPswd;
	}

	/**
	 * This method fetches the BTS poll timeout field
	 */
	public EMTextField getBTSPollTimeoutTxtFld() {

		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myPlatyBTSPollTimeoutTxtFld;
	}

	public EMPasswordField getBTSPasswordTxtFld() {

		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myBTSPasswordFld;
	}

	/**
	 * This method creates and lays out the local connection dialog
	 */
	public void getConnectionDialog() {

		// Builds the dialog in this order: find the owner frame, create the modal dialog, size and
		// centre it, then add the top, bottom and button panels. The dialog is left hidden for
		// setConnectDlgVisible to show.
		EMLogger.logMethodEntry();
		JFrame frm = null;
		GUIServicesInterface appIf = null;

		// get main frame reference
		try {
			// A failed controller lookup is only logged, which leaves frm null; later code copes
			// with that through the catch around the centring step.
			appIf = (GUIServicesInterface) ControllerRepository
					.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			frm = appIf.getEMUIReference();
		} catch (EMException elog) {
			EMLogger.logError("Unable to get EMMainController Reference: "
					+ elog.getMessage(), elog);
		}

		// Modal, so calling setVisible(true) on it blocks the calling thread until the dialog is
		// hidden again.
		myJConnectionDlg = myBuilder.getEMDialog(frm,
				myBuilder
						.getMessage(ResourceBundleType.LOCALCONN_LOCAL_CONNECTION),
				true);

		myJConnectionDlg.setName("ConnectionMyJConnectionDlg");

		myJConnectionDlg.setResizable(false);

		EMPanel platyConPane = EMPanel.getInstance(new BorderLayout());

		myJConnectionDlg.setContentPane(platyConPane);

		// Both branches use 370 by 270; that size is used for centring, and getConnectionTopPnl
		// later resizes the dialog to 395 by 310 without moving it.
		if (EMVersion.getMyLevel() == EMVersionConstants.RND_VERSION) {
			myJConnectionDlg.setSize(370, 270);
		} else {
			myJConnectionDlg.setSize(370, 270);
		}
		try {
			Rectangle bounds = frm.getBounds();
			Dimension size = myJConnectionDlg.getSize();
			platyConPane.setLayout(new BorderLayout());
			// Centres on the owner frame. Example: frame at x 100, y 50, size 1000 by 800, dialog
			// 370 by 270 gives x = 100 + (1000 - 370) / 2 = 415 and y = 50 + (800 - 270) / 2 =
			// 315.
			myJConnectionDlg.setLocation(bounds.x + ((bounds.width - size.width) / 2), // x-position
					bounds.y + ((bounds.height - size.height) / 2));

		} catch (Exception ex) {
			// Reached when frm is null (bounds lookup throws NullPointerException) or centring
			// fails otherwise; the dialog then goes to a fixed screen position.
			myJConnectionDlg.setLocation(360, 200);
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		}
		// Stays hidden after construction; setConnectDlgVisible is what shows it.
		myJConnectionDlg.setVisible(false);
		platyConPane.setBackground(new Color(230, 230, 230));

		// Java evaluates getConnectionTopPnl() here first, and that call creates the error
		// description label that getConnectionBottomPnl then adds. Swapping these two lines would
		// hand a null label to the bottom panel.
		platyConPane.add(getConnectionTopPnl(), BorderLayout.NORTH);
		platyConPane.add(getConnectionBottomPnl(), BorderLayout.CENTER);
		platyConPane.add(getPlatyButtonPnl(), BorderLayout.SOUTH);

		EMLogger.logMethodExit();
		EMLogger.logMethodExit();
	}

	public JDialog getMyJConnectionDlg() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myJConnectionDlg;
	}

	/**
	 * This method fetches the editor text of the IP address ComboBox
	 */
	public String getIPAddrTxtFldValue() {

		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Reads the editor's text instead of the selected item, so text typed but not yet
		// committed is returned, untrimmed; empty input gives an empty string.
		JTextComponent ipText = (JTextComponent) getIPAddrComboBox()
				.getEditor().getEditorComponent();
		return ipText.getText();
	}

	/**
	 * This method fetches the IP address ComboBox
	 */
	public EMComboBoxEDT getIPAddrComboBox() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myPlatyIPAddrCmbBox;
	}

	/**
	 * This method fetches the error description label
	 */
	public EMLabel getMyPlatyErrDescLbl() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myPlatyDescrErrLbl;
	}

	/**
	 * This method fetches the error label
	 */
	public EMLabel getMyPlatyErrLbl() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myPlatyErrLbl;
	}

	/**
	 * This method fetches the cancel button
	 */
	public EMButton getPlatyCancelBtn() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Delegates to the lazy getter, so this works even before the dialog is built and returns
		// the same button that the panel later uses.
		return getPlatyCancelButton();
	}

	/**
	 * This method fetches the connect button
	 */
	public EMButton getPlatyConnectBtn() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return getPlatyConnectButton();
	}

	/**
	 * This method fetches the help button
	 */
	public EMButton getPlatyHelpBtn() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return getPlatyHelpButton();
	}

	/**
	 * This method fetches the trimmed text of the port number field
	 */
	public String getPortNoTxtFldValue() {

		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myPlatyPortNoTxtFld.getText().trim();
	}

	/**
	 * This method fetches the port number field
	 */
	public EMTextField getPortNoTxtFld() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myPlatyPortNoTxtFld;
	}

	/**
	 * This method sets the selected value of the auto connectivity CheckBox
	 * 
	 * @param autoConnectivity
	 */
	public void setAutoConnectivityChkBoxValue(boolean autoConnectivity) {

		EMLogger.logMethodEntry();
		myPlatyAutoConnectivityChkBox.setSelected(autoConnectivity);

		EMLogger.logMethodExit();
	}

	/**
	 * This method sets value to the BTS poll timeout field
	 * 
	 * @param btsPollTimeout
	 */
	public void setBTSPollTimeoutTxtFldValue(int btsPollTimeout) {

		EMLogger.logMethodEntry();
		// Writes the number as decimal text, for example 10 becomes "10".
		myPlatyBTSPollTimeoutTxtFld.setText(Integer.toString(btsPollTimeout));

		EMLogger.logMethodExit();
	}

	public void setConnectDlgVisible(boolean visible) {
		EMLogger.logMethodEntry();
		// Because the dialog is modal, passing true blocks this call until something hides the
		// dialog, for example a button handler calling this method with false.
		myJConnectionDlg.setVisible(visible);
		EMLogger.logMethodExit();
	}

	/**
	 * This method selects the given value in the IP address ComboBox
	 * 
	 * @param ipAddr
	 */
	public void setIPAddrTxtFldValue(String ipAddr) {

		EMLogger.logMethodEntry();
		// The combo box is editable, so Swing accepts a value that is not in its list and shows it
		// in the editor.
		myPlatyIPAddrCmbBox.setSelectedItem(ipAddr);

		EMLogger.logMethodExit();
	}

	/**
	 * This method sets value to the port number field
	 * 
	 * @param portNo
	 */
	public void setPortNoTxtFldValue(int portNo) {
		EMLogger.logMethodEntry();
		myPlatyPortNoTxtFld.setText(Integer.toString(portNo));
		EMLogger.logMethodExit();
	}

	/**
	 * This method creates the bottom panel with the check boxes
	 * 
	 * @return EMPanel
	 */
	private EMPanel getConnectionBottomPnl() {
		EMLogger.logMethodEntry();
		EMPanel platyBottomPnl = null;
		GridBagConstraints defaultValuesConstraints = new GridBagConstraints();
		GridBagConstraints autoConnectivityConstraints = new GridBagConstraints();
		GridBagConstraints errDescConstraints = new GridBagConstraints();

		platyBottomPnl = EMPanel.getInstance(new BorderLayout());

		myPlatyAutoConnectivityChkBox = EMCheckBox.getInstance();

		myPlatyAutoConnectivityChkBox
				.setName("ConnectionMyAutoConnectivityChkBox"); //$NON-NLS-1$

		myPlatyAutoConnectivityChkBox.setText(myBuilder
				.getMessage(ResourceBundleType.LOCALCONN_ATTEMPT_CONN));

		myPlatyAutoConnectivityChkBox.setBackground(EpsilonTheme
				.getNewUserBackground());

		myPlatyAutoConnectivityChkBox.setForeground(EpsilonTheme.getBlack());

		myPlatyAutoConnectivityChkBox.setFont(EpsilonTheme.getFontA());
		myPlatyDefaultValuesChkBox = EMCheckBox.getInstance();

		myPlatyDefaultValuesChkBox.setText(myBuilder
				.getMessage(ResourceBundleType.LOCALCONN_DEFAULT_CONN_VALUES));
		myPlatyDefaultValuesChkBox.setBackground(EpsilonTheme
				.getNewUserBackground());

		myPlatyDefaultValuesChkBox.setForeground(EpsilonTheme.getBlack());
		myPlatyDefaultValuesChkBox.setFont(EpsilonTheme.getFontA());
		// The default values box starts checked.
		myPlatyDefaultValuesChkBox.setSelected(true);
		// Replaces the BorderLayout given at creation, so the cells below follow the grid
		// constraints.
		platyBottomPnl.setLayout(new GridBagLayout());
		errDescConstraints.gridx = 0;
		errDescConstraints.gridy = 2;
		errDescConstraints.gridwidth = 1;
		errDescConstraints.weightx = 1.0;
		errDescConstraints.anchor = GridBagConstraints.LINE_START;
		errDescConstraints.insets = new Insets(6, 15, 20, 0);
		autoConnectivityConstraints.gridx = 0;
		autoConnectivityConstraints.gridy = 1;
		autoConnectivityConstraints.ipadx = 0;
		autoConnectivityConstraints.ipady = 0;
		autoConnectivityConstraints.weightx = 1.0;
		autoConnectivityConstraints.gridwidth = 1;
		autoConnectivityConstraints.anchor = GridBagConstraints.NORTHWEST;
		autoConnectivityConstraints.insets = new Insets(0, 12, 6, 0);
		defaultValuesConstraints.gridx = 0;
		defaultValuesConstraints.gridy = 0;
		defaultValuesConstraints.ipadx = 0;
		defaultValuesConstraints.ipady = 0;
		defaultValuesConstraints.anchor = GridBagConstraints.NORTHWEST;
		defaultValuesConstraints.weightx = 1.0;
		defaultValuesConstraints.gridwidth = 1;
		defaultValuesConstraints.insets = new Insets(0, 12, 0, 0);
		// The error label and a one-space label share cell (0, 2); GridBagLayout skips invisible
		// components, so the blank label keeps that row's height while the error label is hidden.
		platyBottomPnl.add(getMyPlatyErrDescLbl(), errDescConstraints);
		platyBottomPnl.add(new EMLabel(" "), errDescConstraints); //$NON-NLS-1$
		platyBottomPnl.add(myPlatyAutoConnectivityChkBox,
				autoConnectivityConstraints);
		platyBottomPnl.add(myPlatyDefaultValuesChkBox,
				defaultValuesConstraints);
		platyBottomPnl.setBackground(new Color(230, 230, 230));

		// Fixed preferred size keeps this panel's height stable whether or not the error row is
		// visible.
		platyBottomPnl.setPreferredSize(new Dimension(352, 76));

		EMLogger.logMethodExit();
		return platyBottomPnl;
	}

	/**
	 * This method lazily creates the button panel
	 * 
	 * @return EMPanel
	 */
	private EMPanel getPlatyButtonPnl() {
		EMLogger.logMethodEntry();
		// The panel is built only on the first call; later calls return the same panel with its
		// existing buttons.
		if (myPlatyButtonPnl == null) {
			myPlatyButtonPnl = EMPanel.getInstance();
			myPlatyButtonPnl.setLayout(new GridBagLayout());
			myPlatyButtonPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());

			myPlatyButtonPnl.setPreferredSize(new Dimension(352, 43));
			myPlatyButtonPnl.setMinimumSize(new Dimension(352, 43));

			GridBagConstraints connectConstraints = new GridBagConstraints();
			connectConstraints.gridx = 0;
			connectConstraints.gridy = 0;
			// Connect, Cancel and Help sit in columns 0 to 2 of a single row; the 80-pixel left
			// insets on Connect and Help set the gaps.
			connectConstraints.insets = new Insets(0, 80, 0, 15);

			GridBagConstraints cancelConstraints = new GridBagConstraints();
			cancelConstraints.gridx = 1;
			cancelConstraints.gridy = 0;
			cancelConstraints.insets = new Insets(0, 0, 0, 0);

			GridBagConstraints helpConstraints = new GridBagConstraints();
			helpConstraints.gridx = 2;
			helpConstraints.gridy = 0;
			helpConstraints.insets = new Insets(0, 80, 0, 0);

			myPlatyButtonPnl.add(getPlatyConnectButton(), connectConstraints);
			myPlatyButtonPnl.add(getPlatyCancelButton(), cancelConstraints);
			myPlatyButtonPnl.add(getPlatyHelpButton(), helpConstraints);
		}
		EMLogger.logMethodExit();
		return myPlatyButtonPnl;
	}

	/**
	 * This method lazily creates the connect button
	 * 
	 * @return EMButton
	 */
	private EMButton getPlatyConnectButton() {
		EMLogger.logMethodEntry();
		// Created and styled on the first call only; the public getPlatyConnectBtn and the button
		// panel both go through here.
		if (myPlatyConnectBtn == null) {
			myPlatyConnectBtn = EMButton.getInstance();
			myPlatyConnectBtn.setText(myBuilder
					.getMessage(ResourceBundleType.LOCALCONN_CONNECTION));
			myPlatyConnectBtn.setIcon(new EMImageIcon(
					ImagesPath.CONNECTENABLED20_IMG));
			myPlatyConnectBtn.setName("ConnectionMyPlatyConnectBtn");
			myPlatyConnectBtn.setIconTextGap(0);
			myPlatyConnectBtn.setMargin(new java.awt.Insets(2, 2, 2, 2));
			myPlatyConnectBtn.setPreferredSize(new java.awt.Dimension(80, 25));
			myPlatyConnectBtn.setMinimumSize(new java.awt.Dimension(55, 25));
			myPlatyConnectBtn.setMaximumSize(new java.awt.Dimension(80, 25));
			myPlatyConnectBtn.setFont(EpsilonTheme.getFontA());
			myPlatyConnectBtn.setBackground(EpsilonTheme
					.getNewUserBackground());
		}
		EMLogger.logMethodExit();
		return myPlatyConnectBtn;
	}

	/*
	 * This method lazily creates the cancel button
	 * 
	 * @return EMButton
	 */
	private EMButton getPlatyCancelButton() {
		EMLogger.logMethodEntry();
		// Same lazy pattern as the connect button; this button has text but no icon.
		if (myPlatyCancelBtn == null) {
			myPlatyCancelBtn = EMButton.getInstance();
			myPlatyCancelBtn.setText(myBuilder
					.getMessage(ResourceBundleType.LOCALCONN_CANCEL));
			myPlatyCancelBtn.setName("ConnectionMyPlatyCancelBtn"); //$NON-NLS-1$
			myPlatyCancelBtn.setMargin(new java.awt.Insets(2, 2, 2, 2));
			myPlatyCancelBtn
					.setPreferredSize(new java.awt.Dimension(80, 25));
			myPlatyCancelBtn
					.setMinimumSize(new java.awt.Dimension(55, 25));
			myPlatyCancelBtn
					.setMaximumSize(new java.awt.Dimension(80, 25));
			myPlatyCancelBtn.setBackground(EpsilonTheme.getNewUserBackground());
		}
		EMLogger.logMethodExit();
		return myPlatyCancelBtn;
	}

	/*
	 * This method lazily creates the help button
	 * 
	 * @return EMButton
	 */
	private EMButton getPlatyHelpButton() {
		EMLogger.logMethodEntry();
		// The help button shows only an icon, a rollover icon and a tooltip, with no text.
		if (myPlatyHelpBtn == null) {
			myPlatyHelpBtn = EMButton.getInstance();
			myPlatyHelpBtn.setIcon(new EMImageIcon(ImagesPath.HELPENABLED20_IMG));
			myPlatyHelpBtn.setRolloverIcon(new EMImageIcon(ImagesPath.HELP_ROLLOVER20_IMG));
			myPlatyHelpBtn.setToolTipText(myBuilder.getMessage(ResourceBundleType.EMUI_HELP));
			myPlatyHelpBtn.setName("ConnectionMyPlatyHelpBtn"); //$NON-NLS-1$
			myPlatyHelpBtn.setIconTextGap(0);
			myPlatyHelpBtn.setMargin(new java.awt.Insets(2, 2, 2, 2));
			myPlatyHelpBtn.setPreferredSize(new java.awt.Dimension(25, 25));
			myPlatyHelpBtn.setMinimumSize(new java.awt.Dimension(35, 25));
			myPlatyHelpBtn.setMaximumSize(new java.awt.Dimension(25, 25));
			myPlatyHelpBtn.setBackground(EpsilonTheme.getNewUserBackground());
		}
		EMLogger.logMethodExit();
		return myPlatyHelpBtn;
	}

	/**
	 * This method creates the top panel with the connection input fields
	 * 
	 * @return EMPanel
	 */
	private EMPanel getConnectionTopPnl() {
		// Builds a grid with labels in column 1, inputs in column 2 and error or unit labels in
		// column 3. The rows are IP (1), port (2), Q1 (3) and poll timeout or password (4). It
		// also creates the three error labels and resizes the dialog, so myJConnectionDlg must
		// already exist.
		EMLogger.logMethodEntry();
		EMPanel platyTopPnl = null;

		GridBagConstraints errLbl3Constraints = new GridBagConstraints();

		GridBagConstraints secLabelCustomerConstraints = new GridBagConstraints();

		GridBagConstraints errLblConstraints = new GridBagConstraints();

		GridBagConstraints secLabelConstraints = new GridBagConstraints();

		GridBagConstraints pollOrPasswordLabelConstraints = new GridBagConstraints();

		GridBagConstraints q1AddrConstraints = new GridBagConstraints();

		GridBagConstraints q1LabelConstraints = new GridBagConstraints();

		GridBagConstraints portLabelConstraints = new GridBagConstraints();

		GridBagConstraints ipLabelConstraints = new GridBagConstraints();

		GridBagConstraints pollOrPasswordFieldConstraints = new GridBagConstraints();

		GridBagConstraints portFieldConstraints = new GridBagConstraints();

		GridBagConstraints ipFieldConstraints = new GridBagConstraints();

		GridBagConstraints cell31Constraints = new GridBagConstraints();

		GridBagConstraints cell11SpanConstraints = new GridBagConstraints();

		GridBagConstraints cell24Constraints = new GridBagConstraints();

		GridBagConstraints cell14Constraints = new GridBagConstraints();

		GridBagConstraints cell23Constraints = new GridBagConstraints();

		GridBagConstraints cell13Constraints = new GridBagConstraints();

		GridBagConstraints cell22Constraints = new GridBagConstraints();

		GridBagConstraints cell12Constraints = new GridBagConstraints();

		GridBagConstraints cell21Constraints = new GridBagConstraints();

		GridBagConstraints cell11Constraints = new GridBagConstraints();

		/* Initialize error indications */
		myPlatyDescrErrLbl = new EMLabel();
		// All three error labels start hidden with the error icon; callers reach them through
		// their getters and toggle visibility.
		myPlatyDescrErrLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
		myPlatyDescrErrLbl.setVisible(false);
		myPlatyErrLbl = new EMLabel();
		myPlatyErrLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
		myPlatyErrLbl.setVisible(false);
		myPlatyErrLbl3 = new EMLabel();
		myPlatyErrLbl3.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
		myPlatyErrLbl3.setVisible(false);
		platyTopPnl = EMPanel.getInstance(new GridBagLayout());
		platyTopPnl.setBackground(EpsilonTheme.getNewUserBackground());
		EMLabel platyIPLabel = new EMLabel(myBuilder
				.getMessage(ResourceBundleType.LOCALCONN_IP_ADDR));
		platyIPLabel.setForeground(EpsilonTheme.getSystemText());

		EMLabel platyPortNoLabel = new EMLabel(myBuilder
				.getMessage(ResourceBundleType.LOCALCONN_PORT_NO));
		platyPortNoLabel.setForeground(EpsilonTheme.getSystemText());

		EMLabel platyQ1Label = new EMLabel(myBuilder
				.getMessage(ResourceBundleType.LOCALCONN_Q1_ADDR));
		platyQ1Label.setForeground(EpsilonTheme.getSystemText());

		EMLabel platyPollTimeLabel = new EMLabel(myBuilder
				.getMessage(ResourceBundleType.LOCALCONN_POLL_TIMEOUT));
		platyPollTimeLabel.setForeground(EpsilonTheme.getSystemText());
		EMLabel platyPasswordLabel = new EMLabel(myBuilder
				.getMessage(ResourceBundleType.CONN_PASSWORD));
		platyPasswordLabel.setForeground(EpsilonTheme.getSystemText());

		platyPasswordLabel
				.setPreferredSize(new java.awt.Dimension(116, 20));
		platyPasswordLabel.setFont(EpsilonTheme.getFontA());

		myPlatySecLabel = new EMLabel(myBuilder
				.getMessage(ResourceBundleType.LOCALCONN_SEC));

		// Editable and marked mandatory, so the user can type an address that is not in the list.
		myPlatyIPAddrCmbBox = EMComboBoxEDT.getInstance();
		myPlatyIPAddrCmbBox.setEditable(true);
		myPlatyIPAddrCmbBox.setMandatoryEntry(true);
		myPlatyIPAddrCmbBox.setName("ConnectionMyIPAddrTxtFld"); //$NON-NLS-1$
		myPlatyIPAddrCmbBox.setActionCommand("ConnectionMyIPAddrTxtFld");
		myPlatyIPAddrCmbBox
				.setPreferredSize(new java.awt.Dimension(110, 20));
		myPlatyIPAddrCmbBox.configureEditor(myPlatyIPAddrCmbBox.getEditor(),
				EMTextField.getInstance());

		myPlatyPortNoTxtFld = EMTextField.getInstance();
		myPlatyPortNoTxtFld.setName("ConnectionMyPortNoTxtFld"); //$NON-NLS-1$
		myPlatyPortNoTxtFld.setMandatoryEntry(true);
		myPlatyPortNoTxtFld
				.setPreferredSize(new java.awt.Dimension(130, 20));

		// Shows the fixed value 4001 as plain label text, not as an editable field.
		EMLabel platyQ1AddrLbl = new EMLabel(Integer.toString(4001));
		platyQ1AddrLbl.setPreferredSize(new java.awt.Dimension(100, 20));

		/* BTS Poll Timeout text field */
		myPlatyBTSPollTimeoutTxtFld = EMTextField.getInstance();

		myPlatyBTSPollTimeoutTxtFld.setMandatoryEntry(true);
		platyTopPnl.setLayout(new GridBagLayout());
		myPlatyBTSPollTimeoutTxtFld
				.setName("ConnectionMyBTSPollTimeoutTxtFld"); //$NON-NLS-1$
		myPlatyBTSPollTimeoutTxtFld.setPreferredSize(new Dimension(
				130, 20));

		myBTSPasswordFld = EMPasswordField.getInstance();
		platyTopPnl.setLayout(new GridBagLayout());
		myBTSPasswordFld
				.setName("ConnectionMyBTSPasswordTxtFld"); //$NON-NLS-1$
		myBTSPasswordFld.setPreferredSize(new Dimension(130, 20));

		platyIPLabel.setPreferredSize(new Dimension(155, 20));
		platyIPLabel.setPreferredSize(new Dimension(148, 20));
		platyPortNoLabel.setPreferredSize(new Dimension(116, 20));
		platyQ1Label.setPreferredSize(new Dimension(116, 20));
		platyPollTimeLabel.setPreferredSize(new Dimension(116, 20));
		platyPollTimeLabel.setFont(EpsilonTheme.getFontA());
		// Starts the IP combo box with an empty selection and editor text.
		myPlatyIPAddrCmbBox.setSelectedItem(""); //$NON-NLS-1$

		cell11Constraints.gridx = 1;
		cell11Constraints.gridy = 1;
		cell11Constraints.insets = new Insets(16, 12, 9, 18);
		cell21Constraints.gridx = 2;
		cell21Constraints.gridy = 1;
		cell21Constraints.weightx = 0.0;
		cell21Constraints.fill = GridBagConstraints.HORIZONTAL;
		cell21Constraints.insets = new Insets(16, 19, 9, 5);
		cell21Constraints.anchor = GridBagConstraints.WEST;
		cell12Constraints.gridx = 1;
		cell12Constraints.gridy = 2;
		cell12Constraints.insets = new Insets(10, 12, 9, 18);
		cell22Constraints.gridx = 2;
		cell22Constraints.gridy = 2;
		cell22Constraints.weightx = 0.0;
		cell22Constraints.fill = GridBagConstraints.HORIZONTAL;
		cell22Constraints.insets = new Insets(10, 19, 9, 5);
		cell13Constraints.gridx = 1;
		cell13Constraints.gridy = 3;
		cell13Constraints.insets = new Insets(10, 12, 7, 18);
		cell23Constraints.gridx = 2;
		cell23Constraints.gridy = 3;
		cell23Constraints.insets = new Insets(10, 19, 11, 2);
		cell23Constraints.anchor = GridBagConstraints.WEST;
		cell14Constraints.gridx = 1;
		cell14Constraints.gridy = 4;
		cell14Constraints.insets = new Insets(8, 12, 10, 18);
		cell24Constraints.gridx = 2;
		cell24Constraints.gridy = 4;
		cell24Constraints.weightx = 0.0;
		cell24Constraints.fill = GridBagConstraints.HORIZONTAL;
		cell24Constraints.insets = new Insets(8, 19, 10, 5);
		cell11SpanConstraints.gridx = 1;
		cell11SpanConstraints.gridy = 1;
		cell11SpanConstraints.gridwidth = -1;
		cell11SpanConstraints.gridheight = -1;

		cell31Constraints.gridx = 3;
		cell31Constraints.gridy = 1;
		cell31Constraints.insets = new java.awt.Insets(16, 3, 9, 55);

		cell31Constraints.weightx = 0.0;
		cell31Constraints.fill = GridBagConstraints.HORIZONTAL;
		ipFieldConstraints.gridx = 2;

		ipFieldConstraints.gridy = 1;

		ipFieldConstraints.weightx = 0.0;
		ipFieldConstraints.fill = GridBagConstraints.HORIZONTAL;

		ipFieldConstraints.insets = new java.awt.Insets(12, 10, 6, 0);

		portFieldConstraints.gridx = 2;
		portFieldConstraints.gridy = 2;
		portFieldConstraints.weightx = 0.0;
		portFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
		portFieldConstraints.insets = new Insets(6, 10, 6, 0);

		pollOrPasswordFieldConstraints.gridx = 2;
		pollOrPasswordFieldConstraints.gridy = 4;
		pollOrPasswordFieldConstraints.weightx = 0.0;
		pollOrPasswordFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
		pollOrPasswordFieldConstraints.insets = new Insets(6, 10, 12, 4);

		ipLabelConstraints.gridx = 1;
		ipLabelConstraints.gridy = 1;

		// Negative insets are allowed by GridBagLayout and pull the component toward its
		// neighbour; here the IP label's right edge moves 7 pixels into the field's side.
		ipLabelConstraints.insets = new java.awt.Insets(12, 10, 6, -7);

		portLabelConstraints.gridx = 1;
		portLabelConstraints.gridy = 2;

		portLabelConstraints.insets = new java.awt.Insets(6, 9, 6, 34);

		q1LabelConstraints.gridx = 1;
		q1LabelConstraints.gridy = 3;

		q1LabelConstraints.insets = new java.awt.Insets(6, 9, 6, 34);

		q1AddrConstraints.gridx = 2;
		q1AddrConstraints.gridy = 3;

		q1AddrConstraints.insets = new java.awt.Insets(6, 10, 6, 4);
		q1AddrConstraints.fill = GridBagConstraints.HORIZONTAL;

		pollOrPasswordLabelConstraints.gridx = 1;
		pollOrPasswordLabelConstraints.gridy = 4;
		// Shared by the poll timeout label and the password label, since only one of them is added
		// to row 4.
		pollOrPasswordLabelConstraints.insets = new Insets(6, -4, 12, 20);

		secLabelConstraints.gridx = 3;
		secLabelConstraints.gridy = 4;
		secLabelConstraints.insets = new Insets(6, 2, 6, 0);

		secLabelCustomerConstraints.gridx = 3;
		secLabelCustomerConstraints.gridy = 2;

		secLabelCustomerConstraints.insets = new Insets(6, 4, 6, 57);

		errLblConstraints.gridx = 3;
		errLblConstraints.gridy = 1;
		// The -40 left inset pulls the error icon back over the end of the field beside it;
		// errLbl3Constraints does the same for the port row.
		errLblConstraints.insets = new java.awt.Insets(12, -40, 6, 0);

		errLbl3Constraints.insets = new java.awt.Insets(6, -40, 6, 0);
		errLbl3Constraints.gridx = 3;
		errLbl3Constraints.gridy = 2;

		// Rows 1 to 3 and the error labels are added for every version; only row 4 and the unit
		// label depend on the version check below.
		platyTopPnl.add(myPlatyIPAddrCmbBox, ipFieldConstraints);
		platyTopPnl.add(myPlatyPortNoTxtFld, portFieldConstraints);

		platyTopPnl.add(platyIPLabel, ipLabelConstraints);
		platyTopPnl.add(platyPortNoLabel, portLabelConstraints);

		platyTopPnl.add(platyQ1Label, q1LabelConstraints);
		platyTopPnl.add(platyQ1AddrLbl, q1AddrConstraints);

		platyTopPnl.add(myPlatyErrLbl, errLblConstraints);
		platyTopPnl.add(myPlatyErrLbl3, errLbl3Constraints);

		myPlatyDescrErrLbl.setFont(EpsilonTheme.getFontA());

		myPlatyDescrErrLbl.setForeground(java.awt.Color.red);
		myPlatyDescrErrLbl.setPreferredSize(new Dimension(323, 20));

		// The customer version puts the password label and field in row 4 and a blank, narrow
		// label at column 3, row 2. Every other version shows the poll timeout with its unit label
		// at column 3, row 4.
		if (EMVersion.getMyLevel() == EMVersionConstants.CUSTOMER_VERSION) {

			// customer version shows the BTS password instead of the poll timeout
			platyTopPnl.add(platyPasswordLabel,
					pollOrPasswordLabelConstraints);

			platyTopPnl.add(myBTSPasswordFld,
					pollOrPasswordFieldConstraints);

			platyTopPnl.setPreferredSize(new Dimension(352, 140));

			// Blanking the text keeps the label in the layout as a spacer, but shows nothing.
			myPlatySecLabel.setText(" "); //$NON-NLS-1$

			myPlatySecLabel.setPreferredSize(new Dimension(10, 19));

			platyTopPnl.add(myPlatySecLabel,
					secLabelCustomerConstraints);
			// Both branches give the same final dialog size, which replaces the 370 by 270 set
			// earlier in getConnectionDialog.
			myJConnectionDlg.setSize(395, 310);

		} else {

			platyTopPnl.add(platyPollTimeLabel,
					pollOrPasswordLabelConstraints);

			platyTopPnl.add(myPlatyBTSPollTimeoutTxtFld,
					pollOrPasswordFieldConstraints);
			platyTopPnl.add(myPlatySecLabel, secLabelConstraints);
			platyTopPnl.setPreferredSize(new Dimension(352, 140));
			myJConnectionDlg.setSize(395, 310);
			myPlatySecLabel.setPreferredSize(new Dimension(73, 19));
			myPlatySecLabel.setHorizontalTextPosition(SwingConstants.LEADING);
			myPlatySecLabel.setVerticalTextPosition(SwingConstants.CENTER);
			myPlatySecLabel.setHorizontalAlignment(SwingConstants.LEADING);

		}
		EMLogger.logMethodExit();
		return platyTopPnl;

	}

	public EMLabel getPlatySecLabel() {
		return myPlatySecLabel;
	}

	public EMLabel getMyPlatyErrLbl3() {
		return myPlatyErrLbl3;
	}

	public void setConnValuesToIntsallationDefaults() {
		EMLogger.logMethodEntry();

		try {
			// Each of the three values is loaded in its own try, so a failed lookup for one value
			// falls back to its constant without affecting the others. The config value is trimmed
			// before use, and the dialog must already be built.
			setIPAddrTxtFldValue(myBuilder
					.getConfigValue(ConfigUtilType.LOCAL_CONN_INSTALLATION_DEFAULT_IP)
					.trim());
		} catch (EMException e) {
			EMLogger.logError(e.getMessage()
					+ "Using hardcoded value '" + INSTALLATION_DEF_IP + "'.", e); //$NON-NLS-1$,$NON-NLS-2$
			setIPAddrTxtFldValue(INSTALLATION_DEF_IP);
		}

		try {
			// Writes the port as text directly, unlike setPortNoTxtFldValue, which takes an int.
			myPlatyPortNoTxtFld
					.setText(myBuilder
							.getConfigValue(ConfigUtilType.LOCAL_CONN_INSTALLATION_DEFAULT_PORT)
							.trim());
		} catch (EMException e) {
			EMLogger.logError(e.getMessage()
					+ "Using hardcoded value '" + INSTALLATION_DEF_PORT + "'.", e); //$NON-NLS-1$,$NON-NLS-2$
			myPlatyPortNoTxtFld.setText(INSTALLATION_DEF_PORT);
		}

		try {
			myPlatyBTSPollTimeoutTxtFld
					.setText(myBuilder
							.getConfigValue(ConfigUtilType.LOCAL_CONN_INSTALLATION_DEFAULT_TIMEOUT)
							.trim());
		} catch (EMException e) {
			EMLogger.logError(e.getMessage()
					+ "Using hardcoded value '" + INSTALLATION_DEF_POLL_TIMEOUT //$NON-NLS-1$
					+ "'.", e);
			myPlatyBTSPollTimeoutTxtFld
					.setText(INSTALLATION_DEF_POLL_TIMEOUT);
		}

		EMLogger.logMethodExit();
	}

	public void enableAllInputFields() {
		EMLogger.logMethodEntry();

		// Covers the IP, port and poll timeout inputs only; the password field and the check boxes
		// keep their current state.
		myPlatyIPAddrCmbBox.setEnabled(true);
		myPlatyPortNoTxtFld.setEnabled(true);
		myPlatyBTSPollTimeoutTxtFld.setEnabled(true);

		EMLogger.logMethodExit();
	}

	public void disableAllInputFields() {
		EMLogger.logMethodEntry();

		// Mirrors enableAllInputFields for the same three inputs; calling it before
		// getConnectionDialog throws NullPointerException because the fields are still null.
		myPlatyIPAddrCmbBox.setEnabled(false);
		myPlatyPortNoTxtFld.setEnabled(false);
		myPlatyBTSPollTimeoutTxtFld.setEnabled(false);

		EMLogger.logMethodExit();
	}
}
