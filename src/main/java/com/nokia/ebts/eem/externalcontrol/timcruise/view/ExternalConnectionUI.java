/*
 * Builds a small dialog for an external connection setting: a checkbox with its label, a port
 * label and text field, an error label in its own panel, and Help, OK and Close buttons. Each
 * component is created by its getter on the first call and cached in a field, and initialize()
 * builds the whole tree by installing the content pane. Setters that null-check their field do
 * nothing before that, while setErrorVisible, setDefaultExternalConnectionValues and
 * getExternalConnectionCheckBoxValue use the fields directly and need initialize() first. Text,
 * config values and the main window are fetched through the inner ExternalConnectionUIBuilder.
 */
package com.nokia.ebts.eem.externalcontrol.timcruise.view;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.btscontrol.util.BTSControlConstants;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMDialog;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JFrame;

import net.miginfocom.swing.MigLayout;

/**
 * Implements Runnable so that showing the dialog can be handed, as a task, to whatever runs it;
 * run() only makes it visible.
 */
public class ExternalConnectionUI extends EMDialogEDT implements Runnable {
	
	/**
	 * Created in both constructors, so it is ready before initialize() or any getter that reads
	 * bundle text.
	 */
	private ExternalConnectionUIBuilder myBuilder = null;
	
	/**
	 * Root of the component tree; the panels and controls below stay null until their getter first
	 * runs.
	 */
	private EMPanel myExternalConnectionContentPane = null;
	private EMPanel myExternalConnectionPortPanel = null;
	private EMPanel myExternalConnectionButtonPanel = null;
	private EMPanel myExternalConnectionErrorPanel = null;
	private EMCheckBox myExternalConnectionCheckBox = null;
	private EMLabel myExternalConnectionCheckBoxLabel = null;
	private EMLabel myExternalConnectionPortLabel = null;
	private EMLabel myExternalConnectionErrorLabel = null;
	private EMTextField myExternalConnectionTextField = null;
	private EMButton myOkButton =  null;
	private EMButton myCloseButton = null;
	private EMHelpButton myHelpButton = null;
	
	/**
	 * Calls the superclass no-argument constructor, so unlike the frame constructor no owner,
	 * title or modality is passed here.
	 */
	public ExternalConnectionUI() {
		EMLogger.logMethodEntry();
		myBuilder = new ExternalConnectionUIBuilder();
		EMLogger.logMethodExit();
	}
	
	/**
	 * Owned by the given frame, titled "External Connection" and modal.
	 */
	public ExternalConnectionUI(JFrame frame) {
		super(frame, "External Connection", true);
		EMLogger.logMethodEntry();
		myBuilder = new ExternalConnectionUIBuilder();
		EMLogger.logMethodExit();
	}
	
	/**
	 * Size is set before centering because centerComponent reads getSize() to compute the offset.
	 */
	public void initialize() {
		EMLogger.logMethodEntry();
		this.setSize(407, 180);
		try
		{
			// Any exception here, including an EMException from the controller lookup, falls back
			// to a fixed screen position.
			centerComponent(this.myBuilder.getGUISrevicesCtrller().getEMUIReference());
		}
		catch(Exception ex)
		{
			this.setLocation(360, 200);
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		}
		// Calling the content pane getter is what creates every panel and control on the first
		// call.
		this.setContentPane(getExternalConnectionContentPane());
		this.setResizable(false);
		EMLogger.logMethodExit();
	}
	
	/**
	 * The port panel goes to the WEST region and the button panel to SOUTH.
	 */
	private EMPanel getExternalConnectionContentPane() {
		EMLogger.logMethodEntry();
		if (myExternalConnectionContentPane == null) {
			myExternalConnectionContentPane = EMPanel.getInstance();
			myExternalConnectionContentPane.setLayout(new BorderLayout());
			myExternalConnectionContentPane.setBackground(EpsilonTheme.getNewUserBackground());
			myExternalConnectionContentPane.add(getExternalConnectionPortPanel(), BorderLayout.WEST);
			myExternalConnectionContentPane.add(getExternalConnectionButtonPanel(), BorderLayout.SOUTH);
		}
		EMLogger.logMethodExit();
		return myExternalConnectionContentPane;
	}
	
	private EMPanel getExternalConnectionPortPanel() {
		EMLogger.logMethodEntry();
		if (myExternalConnectionPortPanel == null) {
			myExternalConnectionPortPanel = EMPanel.getInstance();
			// With the wrap constraints below, the layout gives three rows: checkbox and its
			// label, then port label and text field, then the error panel.
			myExternalConnectionPortPanel.setLayout(new MigLayout("insets 10 10 10 10, gapx 0"));
			myExternalConnectionPortPanel.setPreferredSize(new Dimension(395, 65));
			myExternalConnectionPortPanel.add(getExternalConnectionCheckBox(), "gapleft 3");
			myExternalConnectionPortPanel.add(getExternalConnectionCheckBoxLabel(), "wrap");
			myExternalConnectionPortPanel.add(getExternalConnectionPortLabel(), "gapleft 10");
			myExternalConnectionPortPanel.add(getExternalConnectionTextField(), "gapleft 5, wrap");
			// span lets the error panel take the whole third row instead of one cell.
			myExternalConnectionPortPanel.add(getmyExternalConnectionErrorPanel(), "span");
		}
		EMLogger.logMethodExit();
		return myExternalConnectionPortPanel;
	}
	
	/**
	 * Public so outside code can reach the checkbox; it starts unselected and is held at a fixed
	 * 20 by 25 size.
	 */
	public EMCheckBox getExternalConnectionCheckBox() {
		EMLogger.logMethodEntry();
		if (myExternalConnectionCheckBox == null) {
			myExternalConnectionCheckBox = EMCheckBox.getInstance();
			myExternalConnectionCheckBox.setName("ExternalConnectionCheckBox");
			myExternalConnectionCheckBox.setSelected(false);
			myExternalConnectionCheckBox.setForeground(EpsilonTheme.getSystemText());
			myExternalConnectionCheckBox.setFont(EpsilonTheme.getFontA());
			myExternalConnectionCheckBox.setBackground(EpsilonTheme.getNewUserBackground());
			myExternalConnectionCheckBox.setMaximumSize(new Dimension(20, 25));
			myExternalConnectionCheckBox.setMinimumSize(new Dimension(20, 25));
			myExternalConnectionCheckBox.setPreferredSize(new Dimension(20, 25));
		}
		EMLogger.logMethodExit();
		return myExternalConnectionCheckBox;
	}
	
	private EMLabel getExternalConnectionPortLabel() {
		EMLogger.logMethodEntry();
		if (myExternalConnectionPortLabel == null) {
			myExternalConnectionPortLabel = EMLabel.getInstance();
			// Label text comes from the resource bundle through the builder rather than a literal.
			myExternalConnectionPortLabel.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.EXT_CON_PORT_LBL));
			myExternalConnectionPortLabel.setForeground(EpsilonTheme.getSystemText());
			myExternalConnectionPortLabel.setFont(EpsilonTheme.getFontA());
			myExternalConnectionPortLabel.setBackground(EpsilonTheme.getNewUserBackground());
			myExternalConnectionPortLabel.setMaximumSize(new Dimension(25, 25));
			myExternalConnectionPortLabel.setMinimumSize(new Dimension(25, 25));
			myExternalConnectionPortLabel.setPreferredSize(new Dimension(25, 25));
		}
		EMLogger.logMethodExit();
		return myExternalConnectionPortLabel;
	}
	
	private EMLabel getExternalConnectionCheckBoxLabel() {
		EMLogger.logMethodEntry();
		if (myExternalConnectionCheckBoxLabel == null) {
			myExternalConnectionCheckBoxLabel = EMLabel.getInstance();
			myExternalConnectionCheckBoxLabel.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.EXT_CON_CHCK_BOX));
			myExternalConnectionCheckBoxLabel.setForeground(EpsilonTheme.getSystemText());
			myExternalConnectionCheckBoxLabel.setFont(EpsilonTheme.getFontA());
			myExternalConnectionCheckBoxLabel.setBackground(EpsilonTheme.getNewUserBackground());
			myExternalConnectionCheckBoxLabel.setMaximumSize(new Dimension(225, 25));
			myExternalConnectionCheckBoxLabel.setMinimumSize(new Dimension(225, 25));
			myExternalConnectionCheckBoxLabel.setPreferredSize(new Dimension(225, 25));
		}
		EMLogger.logMethodExit();
		return myExternalConnectionCheckBoxLabel;
	}
	
	private EMLabel getExternalConnectionErrorLabel() {
		EMLogger.logMethodEntry();
		if (myExternalConnectionErrorLabel == null) {
			myExternalConnectionErrorLabel = EMLabel.getInstance();
			// Starting text only; setErrorVisible replaces both the text and the visibility.
			myExternalConnectionErrorLabel.setText("Port value is incorrect:Out of range");
			myExternalConnectionErrorLabel.setForeground(EpsilonTheme.getErrorField());
			myExternalConnectionErrorLabel.setFont(EpsilonTheme.getFontA());
			myExternalConnectionErrorLabel.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			myExternalConnectionErrorLabel.setBackground(EpsilonTheme.getNewUserBackground());
			myExternalConnectionErrorLabel.setMaximumSize(new Dimension(250, 25));
			myExternalConnectionErrorLabel.setMinimumSize(new Dimension(250, 25));
			myExternalConnectionErrorLabel.setPreferredSize(new Dimension(250, 25));
		}
		EMLogger.logMethodExit();
		return myExternalConnectionErrorLabel;
	}
	
	/**
	 * Sets visibility before text, and reads the label field directly, so the tree must already be
	 * built by initialize().
	 */
	public void setErrorVisible(boolean isErrorPresent, String myText) {
		myExternalConnectionErrorLabel.setVisible(isErrorPresent);
		myExternalConnectionErrorLabel.setText(myText);
	}
	
	public EMTextField getExternalConnectionTextField() {
		EMLogger.logMethodEntry();
		if (myExternalConnectionTextField == null) {
			myExternalConnectionTextField = EMTextField.getInstance();
			myExternalConnectionTextField.setName("ExternalConnectionTextField");
			myExternalConnectionTextField.setPreferredSize(new Dimension(60, 20));
			myExternalConnectionTextField.setMinimumSize(new Dimension(60, 20));
			myExternalConnectionTextField.setMaximumSize(new Dimension(60, 20));
		}
		EMLogger.logMethodExit();
		return myExternalConnectionTextField;
	}
	
	/**
	 * Unlike the other getters this one does not log entry and exit.
	 */
	private EMPanel getmyExternalConnectionErrorPanel() {
		if (myExternalConnectionErrorPanel == null) {
			myExternalConnectionErrorPanel = EMPanel.getInstance();
			myExternalConnectionErrorPanel.setLayout(new GridBagLayout());
			myExternalConnectionErrorPanel.setPreferredSize(new Dimension(250, 25));
			myExternalConnectionErrorPanel.setMaximumSize(new Dimension(250, 25));
			myExternalConnectionErrorPanel.setMinimumSize(new Dimension(250, 25));
			myExternalConnectionErrorPanel.setBackground(EpsilonTheme.getNewUserBackground());		
			// A single cell at 0,0 with zero insets; the panel and label share the same 250 by 25
			// size, so the label fills the panel.
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.insets = new Insets(0, 0, 0, 0);
			myExternalConnectionErrorPanel.add(getExternalConnectionErrorLabel(), gridBagConstraints1);
		}
		return myExternalConnectionErrorPanel;
	}
	
	private EMPanel getExternalConnectionButtonPanel() {
		EMLogger.logMethodEntry();
		if (myExternalConnectionButtonPanel == null) {
			myExternalConnectionButtonPanel = EMPanel.getInstance();
			// Insets are 5 at the top, 10 on the left and 0 on the right and bottom.
			myExternalConnectionButtonPanel.setLayout(new MigLayout("insets 5 10 0 0"));
			myExternalConnectionButtonPanel.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
			myExternalConnectionButtonPanel.setPreferredSize(new Dimension(200, 41));
			// Help sits at the left, OK follows after a 150 gap, and Close is placed right after
			// OK.
			myExternalConnectionButtonPanel.add(getHelpButton(), "gapleft 10");
			myExternalConnectionButtonPanel.add(getOkButton(), "gapleft 150");
			myExternalConnectionButtonPanel.add(getCloseButton());
		}
		EMLogger.logMethodExit();
		return myExternalConnectionButtonPanel;
	}
	
	public EMButton getOkButton() {
		EMLogger.logMethodEntry();
		if (myOkButton == null) {
			myOkButton = EMButton.getInstance();
			myOkButton.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.OK));
			myOkButton.setFont(EpsilonTheme.getFontA());
			myOkButton.setPreferredSize(new Dimension(80, 25));
			myOkButton.setBackground(EpsilonTheme.getNewUserBackground());
			// OK starts disabled and is enabled only through setOkButtonState.
			myOkButton.setEnabled(false);
		}
		EMLogger.logMethodExit();
		return myOkButton;
	}
	
	public EMButton getCloseButton() {
		EMLogger.logMethodEntry();
		if (myCloseButton == null) {
			myCloseButton = EMButton.getInstance();
			// Close text comes from a constant rather than from the resource bundle like the OK
			// text.
			myCloseButton.setText(BTSControlConstants.OBJ_CTRL_CLOSE_BTN_TXT);
			myCloseButton.setFont(EpsilonTheme.getFontA());
			myCloseButton.setPreferredSize(new Dimension(80, 25));
			myCloseButton.setBackground(EpsilonTheme.getNewUserBackground());
		}
		EMLogger.logMethodExit();
		return myCloseButton;
	}
	
	public EMHelpButton getHelpButton()
	{
		EMLogger.logMethodEntry();
		if (myHelpButton == null)
		{			
			myHelpButton = EMHelpButton.getInstance();			
			myHelpButton.setBackground(EpsilonTheme.getNewUserBackground());
			myHelpButton.setPreferredSize(new Dimension(24, 24));
			myHelpButton.setToolTipText(BTSControlConstants.CLKCTRL_UI_TXT_HELP);
		}
		EMLogger.logMethodExit();
		return myHelpButton;
	}
	
	/**
	 * Loads the configured port into the text field with surrounding spaces trimmed, and blanks
	 * the field when the config lookup throws EMException; the field must already exist.
	 */
	public void setDefaultExternalConnectionValues() {
		EMLogger.logMethodEntry();
		try {
			myExternalConnectionTextField.setText(myBuilder.getConfigValue(ConfigUtilType.EXT_CON_PORT).trim());
		} catch(EMException e) {
			EMLogger.logError(e.getMessage() + "Using default value as blank", e);
			myExternalConnectionTextField.setText("");
		}
		try {
			myExternalConnectionTextField.setText(myBuilder.getConfigValue(ConfigUtilType.EXT_CON_PORT).trim());
		} catch(EMException e) {
			EMLogger.logError(e.getMessage() + "Using default value as blank", e);
			myExternalConnectionTextField.setText("");
		}
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * Does nothing if the checkbox has not been created yet.
	 */
	public void setExternalConnectionCheckBoxState(boolean ecState)
	{
		EMLogger.logMethodEntry();
			if (myExternalConnectionCheckBox != null)
			{			
				myExternalConnectionCheckBox.setSelected(ecState);
			}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Reads the checkbox field without a null check, so it expects the tree to be built.
	 */
	public boolean getExternalConnectionCheckBoxValue()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myExternalConnectionCheckBox.isSelected();
	}
	
	/**
	 * Returns null, not an empty string, when the text field has not been created yet.
	 */
	public String getExternalConnectionTextFieldValue()
	{
		EMLogger.logMethodEntry();
		String ecText = null;
		
		if (myExternalConnectionTextField != null)
		{
			ecText = myExternalConnectionTextField.getText();
		}
		EMLogger.logMethodExit();
		return ecText;
	}
	
	/**
	 * Does nothing if the text field has not been created yet.
	 */
	public void setExternalConnectionTextFieldText(String ecText)
	{
		EMLogger.logMethodEntry();
		if (myExternalConnectionTextField != null)
		{
			myExternalConnectionTextField.setText(ecText);
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Enables or disables input in the port field; does nothing before the field exists.
	 */
	public void setExternalConnectionTextFieldState(boolean state)
	{
		EMLogger.logMethodEntry();
		if (myExternalConnectionTextField != null)
		{
			myExternalConnectionTextField.setEnabled(state);
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Does nothing before the OK button exists.
	 */
	public void setOkButtonState(boolean state)
	{
		EMLogger.logMethodEntry();
		if (myOkButton != null)
		{
			myOkButton.setEnabled(state);
		}
		EMLogger.logMethodExit();
	}
	
	@Override
	public void run() {
		EMLogger.logMethodEntry();
		this.setVisible(true);
		EMLogger.logMethodExit();
	}
	
	/**
	 * Centers on the parent's bounds with integer division; for a parent at 100,50 of size 1000 by
	 * 700 and a 407 by 180 dialog, x is 100 + 593 / 2 = 396 and y is 50 + 520 / 2 = 310. A dialog
	 * larger than the parent gets negative offsets and starts left of or above it.
	 */
	private void centerComponent(JFrame parent) {
		EMLogger.logMethodEntry();
		Rectangle bounds = parent.getBounds();
		Dimension size = this.getSize();
		this.setLocation(bounds.x + (bounds.width - size.width) / 2, bounds.y + (bounds.height - size.height) / 2);
		EMLogger.logMethodExit();
	}
	
	/**
	 * Each method is a single call to a static lookup, wrapped with entry and exit logging, so the
	 * view reaches bundle text, config and controllers through one object.
	 */
	public class ExternalConnectionUIBuilder {
		public String getMessageFromResourceBundle(ResourceBundleType bundleType) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return EMResourceBundle.getMessage(bundleType);
		}
		
		/**
		 * Builds a new EMDialog on every call rather than returning a cached one.
		 */
		public EMDialog getEMDialog(JFrame frm, String title, boolean isModal) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new EMDialog(frm, title, isModal);
		}
		
		/**
		 * An EMException from the config lookup propagates to the caller;
		 * setDefaultExternalConnectionValues catches it and blanks the field.
		 */
		public String getConfigValue(ConfigUtilType configUtil) throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ConfigUtil.getConfigValue(configUtil);
		}
		/**
		 * Looks up the application main controller and casts it to GUIServicesInterface;
		 * initialize() uses it to get the window to center on.
		 */
		public GUIServicesInterface getGUISrevicesCtrller() throws EMException
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return (GUIServicesInterface) ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
		} 
	}
}
