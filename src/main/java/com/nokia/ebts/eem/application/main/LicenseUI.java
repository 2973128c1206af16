package com.nokia.ebts.eem.application.main;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMButtonRowLayout;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTextPane;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMDialog;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.JFrame;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.text.rtf.RTFEditorKit;

/**
 * This class provides graphical representation of the License File
 * in EEM.
 *
 */
public class LicenseUI implements ActionListener{

	/**
	 * Dialog showing the content of License File in EEM.
	 */
	private EMDialog myLicenseAgreementDialog = null;
	
	/**
	 * Container for the button in License Dialog.
	 */
	private EMPanel myButtonPanel = null;
	
	/** 
	 * Button to close License Dialog.
	 */	
	private EMButton myCloseButton = null;
	
	/**
	 * TextPane is used for displaying the license file.
	 */
	private EMTextPane myLicenseTextPane = null;
	
	/**
	 * ScrollPane providing scrollable view of myLicenseTextPane
	 */	
	private EMScrollPane myLicenseScrollPane = null;
	
	/**
	 * InputStream of the License File.
	 */
	private InputStream myInputStream = null;

	/**
	 * Constructor of LicenseUI
	 */
	public LicenseUI() {
		String myLicenseFile = null;

		try {
			// The path is the LICENSE_FILE_PATH config value, resolved through ConfigResourceUtil.
			// If this throws, no stream is opened and the dialog stays null.
			myLicenseFile = ConfigResourceUtil.getConfigResource(ConfigUtil
					.getConfigValue(ConfigUtilType.LICENSE_FILE_PATH));
			// The stream must be open before the dialog is built, because building the dialog
			// reads the RTF from it.
			myInputStream = new FileInputStream(myLicenseFile);
			// The dialog is built here in the constructor, so the license file is read and parsed
			// once, before display is called.
			myLicenseAgreementDialog = getLicenseAgreementDialog();
		} catch (EMException e) {
			EMLogger
					.logError(
							"LicenseUI: Error in retriving path of License File",
							e);
		} catch (FileNotFoundException e) {
			// A missing file leaves the dialog null, so display later only logs. The error popup
			// is shown here instead. A failure to show the popup is only logged.
			EMLogger.logError(e.getStackTrace().toString(), e);

			String alertTitle = EMResourceBundle
					.getMessage(ResourceBundleType.LICENSE_DISPLAY_FAIL_POPUP_ALERT_TITLE);
			String description = EMResourceBundle
					.getMessage(ResourceBundleType.LICENSE_DISPLAY_FAIL_POPUP_DESCRIPTION);
			String dialogTitle = EMResourceBundle
					.getMessage(ResourceBundleType.LICENSE_DISPLAY_FAIL_POPUP_DIALOG_TITLE);
			try {

				Popup.errorDialog(alertTitle, description, dialogTitle);
			} catch (EMException e1) {
				EMLogger.logError("LicenseUI: Error in showing error dialog",
						e1);
			}
		}

	}

	/**
	 * Method that creates and returns EMDialog to display the License File
	 * in EEM
	 * 
	 * @return EMDialog that displays the License File
	 */
	private EMDialog getLicenseAgreementDialog() {
		// The dialog is built lazily, one per LicenseUI. A null result is stored by the
		// constructor and makes display only log an error.
		if (null == myLicenseAgreementDialog) {
			// Create EM UI Reference
			GUIServicesInterface appIf = null;
			JFrame parent;
			try {
				appIf = (GUIServicesInterface) ControllerRepository
						.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			} catch (EMException e) {
				EMLogger.logError("Unable to get reference of EM Parent Frame",
						e);
				return null;
			}

			parent = appIf.getEMUIReference();

			String myLicenseUITitle = EMResourceBundle
					.getMessage(ResourceBundleType.LICENSE_UI_TITLE);

			myLicenseAgreementDialog = new EMDialog(parent, myLicenseUITitle,
					true);
			// The dialog has a fixed size of 600 by 450 and cannot be resized.
			Dimension myDialogSize = new Dimension(600, 450);
			myLicenseAgreementDialog.setSize(myDialogSize);
			myLicenseAgreementDialog.setResizable(false);

			Rectangle bounds = parent.getBounds();
			// The dialog is centred over the parent frame. For example, a parent at x 100 with
			// width 1000 gives x = 100 + (1000 - 600) / 2 = 300.
			myLicenseAgreementDialog.setLocation((bounds.x + (bounds.width - myDialogSize.width) / 2),
					(bounds.y + (bounds.height - myDialogSize.height) / 2));
			myLicenseAgreementDialog.setLayout(new BorderLayout());
			// Creating the scroll pane creates the text pane, which reads the license stream.
			myLicenseAgreementDialog.add(getLicenseScrollPane(),
					BorderLayout.CENTER);
			myLicenseAgreementDialog.add(getButtonPanel(), BorderLayout.SOUTH);
		}
		return myLicenseAgreementDialog;
	}

	/**
	 * Method that creates and returns the instance of EMPanel. It serves as
	 * container for the close button.
	 * 
	 * @return EMPanel to add button components.
	 */
	private EMPanel getButtonPanel() {
		if (null == myButtonPanel) {
			myButtonPanel = EMPanel.getInstance();
			myButtonPanel.setLayout(new EMButtonRowLayout());
			myButtonPanel.add(getCloseButton());
			myButtonPanel.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
		}
		return myButtonPanel;
	}

	/**
	 * Method that returns close button to close the Dialog
	 * 
	 * @return EMButton reference to close the license dialog.
	 */
	private EMButton getCloseButton() {
		if (null == myCloseButton) {
			myCloseButton = EMButton.getInstance();
			myCloseButton.setFont(EpsilonTheme.getFontA());
			myCloseButton.setEnabled(true);

			String myCloseBtnText = EMResourceBundle
					.getMessage(ResourceBundleType.LICENSE_UI_CLOSE_BUTTON);
			myCloseButton.setText(myCloseBtnText);
			// The mnemonic is the first character of the localised button text. Empty text would
			// throw StringIndexOutOfBoundsException.
			myCloseButton.setMnemonic(myCloseBtnText.charAt(0));
			// This command string must match the check in actionPerformed, or the button will not
			// close the dialog.
			myCloseButton.setActionCommand("Close");
			myCloseButton.addActionListener(this);
		}
		return myCloseButton;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		// Only the close button's "Close" command is handled, and any other command is ignored.
		if (e.getActionCommand().equals("Close")){
			myLicenseAgreementDialog.setVisible(false);	
			myLicenseAgreementDialog.dispose();
		}

	}

	/**
	 * Method that creates and returns the current reference of text pane
	 * 
	 * @return EMTextPane
	 */
	public EMTextPane getLicenseTextPane() {
		// The text pane is built and the stream read only once. The stream cannot be read again
		// after it is closed below.
		if (null == myLicenseTextPane) {
			myLicenseTextPane = EMTextPane.getInstance();
			myLicenseTextPane.setEditable(false);

			// Create various required styles for an.rtf file.
			RTFEditorKit myRTFEditorKit = new RTFEditorKit();
			StyleContext myStyleContext = new StyleContext();
			DefaultStyledDocument myDefaultStyledDocument = new DefaultStyledDocument(
					myStyleContext);
			// The RTF editor kit is set on the pane before the document is read with the same kit.
			myLicenseTextPane.setEditorKit(myRTFEditorKit);

			try {
				myRTFEditorKit
						.read(myInputStream, myDefaultStyledDocument, 0);
				Style mystyle = myDefaultStyledDocument.addStyle("12pts", null);
				StyleConstants.setFontSize(mystyle, 12);

				// Passing replace as true drops the character attributes read from the RTF. All
				// the text then carries only the 12-point size from this style.
				myDefaultStyledDocument.setCharacterAttributes(0,
						myDefaultStyledDocument.getLength(),
						myDefaultStyledDocument.getStyle("12pts"), true);

				myLicenseTextPane.setDocument(myDefaultStyledDocument);

				// The stream is closed only after the document is set. Both catch blocks only log,
				// leaving the pane empty.
				myInputStream.close();
			} catch (IOException e) {
				EMLogger.logError(
						"LicenseUI: IO Exception in reading  License File", e);
			} catch (BadLocationException e) {
				EMLogger
						.logError(
								"LicenseUI: BadLocationException Exception in reading License File",
								e);
			}
		}
		return myLicenseTextPane;
	}

	/**
	 * Method that creates and returns the instance of scroll pane containing
	 * license text pane
	 * 
	 * @return scroll pane
	 */
	private EMScrollPane getLicenseScrollPane() {
		if (null == myLicenseScrollPane) {
			myLicenseScrollPane = EMScrollPane.getInstance(getLicenseTextPane());
			// There is no horizontal scroll bar, so the text wraps to the width of the dialog.
			myLicenseScrollPane.setHorizontalScrollBarPolicy(EMScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			myLicenseScrollPane.setVerticalScrollBarPolicy(EMScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			myLicenseScrollPane.setViewportBorder(null);
		}
		return myLicenseScrollPane;
	}

	/**
	 * Displays the license agreement dialog
	 */
	public void display() {
		// The dialog is null when the path lookup, the file open or the controller lookup failed
		// in the constructor.
		if (null != myLicenseAgreementDialog) {
			myLicenseAgreementDialog.setVisible(true);
		} else {
			EMLogger.logError("License Agreement Dialog is null");
		}

	}

}
