/*
 * Handles the file preferences dialog, where the user picks where event and alarm logs are saved
 * and whether each is saved at all. The Event and Alarm browse buttons set up one shared save
 * chooser. It opens in the main controller's default save path with a time-based suggested name,
 * and the confirmed path goes into that log's text field. The chosen folder then becomes the new
 * default. OK copies both text fields into the dialog, checks the path of each ticked log, and
 * either shows an error popup or applies each check box through the controller and closes the
 * dialog. Check box changes enable or disable the matching button and text field.
 */
package com.nokia.ebts.eem.application.event;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.Validator;
import com.nokia.ebts.eem.help.EMHelpBroker;
import com.nokia.ebts.eem.help.TheHelp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.IOException;
import java.util.Calendar;

import javax.swing.JFileChooser;

/**
 * ActionListener implementation for File preferences UI
 * 
 * 
 */
class FilePreferencesUIActionListener implements ActionListener, ItemListener {
	/**
	 * The dialog this listener reads and updates; each branch below compares the event source
	 * against one of its getters.
	 */
	private FilePreferencesUI myPreferencesUI = null;
	/**
	 * Its save and doNOTsave methods apply the OK choices; set to null once OK succeeds or Cancel
	 * is pressed.
	 */
	private FilePreferencesUIController myPreferencesUIController = null;
	/**
	 * Supplies the shared file chooser, resource messages, the info popup and help invocation.
	 */
	private FilePreferencesUI.FilePreferencesUIBuilder myBuilder = null;

	FilePreferencesUIActionListener(FilePreferencesUIController uiController,
			FilePreferencesUI preferencesUI,
			FilePreferencesUI.FilePreferencesUIBuilder builder) {
		try {
			myPreferencesUIController = (FilePreferencesUIController) ControllerRepository
					.getController(ControllerId.APPLICATION_FILEPREF_CONTROLLER_ID);
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}
		myPreferencesUI = preferencesUI;
		// Set after the repository lookup, so the uiController argument is the reference kept; an
		// EMException from that lookup is only logged.
		myPreferencesUIController = uiController;
		myBuilder = builder;
	}

	/*
	 * ActionListener Interface implementation (non-Javadoc)
	 * 
	 * @see
	 * java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent
	 * )
	 */
	public void actionPerformed(ActionEvent ae) {
		EMLogger.logMethodEntry();
		try {
			// The flag is set true here and false in the alarm branch before the shared chooser is
			// set up.
			if (ae.getSource() == myPreferencesUI.getEventBtn()) {
				myPreferencesUI.setAlarmEventClick(true);
				// The same chooser serves both browse buttons, so its folder, title, filter and
				// selected file are set again on every click.
				EMFileChooser chooser = myBuilder.getFileChooser();
				GUIServicesInterface mainCntrl = null;

				// get save file location
				String currDir = "C:\\";
				// If the lookup throws, control jumps to the outer catch, which only logs, and no
				// dialog is shown.
				mainCntrl = (GUIServicesInterface) ControllerRepository
						.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
				currDir = mainCntrl.getDefaultSavePath();
				EMLogger.logInfo(" DefaultSavePath is: " + currDir);
				chooser.setCurrentDirectory(new File(currDir));

				// get dialog title from resource bundle
				chooser.setDialogTitle(myBuilder
						.getMessage(ResourceBundleType.EVENT_LOG_DIALOG_TITLE));

				// get save file extension
				CommonFileFilter filter = new CommonFileFilter(
						myBuilder.getMessage(ResourceBundleType.SAVE__EXT),
						myBuilder
								.getMessage(ResourceBundleType.EVENT_SAVING_FORMAT));
				chooser.setFileFilter(filter);
				// Turn off the "Accept All" filter or remove the item from the
				// list of choosable filters:
				chooser.setAcceptAllFileFilterUsed(false);

				// for auto-generated filename
				Calendar rightNow = Calendar.getInstance();
				// The suggested name comes from the current time, so each click can propose a
				// different file.
				String filename = myPreferencesUI.generateFileName(rightNow);
				chooser.setSelectedFile(new File(filename));
				EMLogger.logInfo("Generated file name =" + filename);

				// Blocks until the user closes the dialog; any answer other than APPROVE_OPTION
				// leaves the text field and default path unchanged.
				int retval = chooser.showSaveDialog(myPreferencesUI);
				if (retval == JFileChooser.APPROVE_OPTION) {
					File selectedFile = chooser.getSelectedFile();
					String path = selectedFile.getPath();
					// check whether the file can be created
					checkForValidPath(selectedFile);
					// check for extension
					if (path.indexOf(".xml") == -1) {
						path = path
								+ "."
								+ myBuilder
										.getMessage(ResourceBundleType.SAVE__EXT);
					}
					EMLogger.logInfo("File name for saving Events =  " + path);
					myPreferencesUI.getEventTxtFld().setText(path);
					// Stores the folder the user browsed to, so the next chooser, from either
					// button, opens there.
					mainCntrl.setDefaultSavePath(chooser.getCurrentDirectory()
							.getAbsolutePath());
				}
			}
			// Mirrors the event branch but fills the alarm text field and uses the alarm title and
			// format messages.
			if (ae.getSource() == myPreferencesUI.getAlarmBtn()) {
				myPreferencesUI.setAlarmEventClick(false);
				EMFileChooser chooser = myBuilder.getFileChooser();
				GUIServicesInterface mainCntrl = null;

				// get save file location
				String currDir = "C:\\";
				mainCntrl = (GUIServicesInterface) ControllerRepository
						.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
				currDir = mainCntrl.getDefaultSavePath();
				chooser.setCurrentDirectory(new File(currDir));
				EMLogger.logInfo("current directory =" + currDir);

				// get dialog title from resource bundle
				chooser.setDialogTitle(EMResourceBundle
						.getMessage(ResourceBundleType.ALARM_LOG_DIALOG_TITLE));

				// get save file extension
				CommonFileFilter filter = new CommonFileFilter(
						myBuilder.getMessage(ResourceBundleType.SAVE__EXT),
						myBuilder
								.getMessage(ResourceBundleType.ALARM_SAVING_FORMAT));
				chooser.setFileFilter(filter);
				// Turn off the "Accept All" filter or remove the item from the
				// list of choosable filters:
				chooser.setAcceptAllFileFilterUsed(false);

				// for auto-generated filename
				Calendar rightNow = Calendar.getInstance();
				String filename = myPreferencesUI.generateFileName(rightNow);
				chooser.setSelectedFile(new File(filename));
				EMLogger.logInfo("Generated file name =" + filename);

				int retval = chooser.showSaveDialog(myPreferencesUI);
				if (retval == JFileChooser.APPROVE_OPTION) {
					File selectedFile = chooser.getSelectedFile();
					String path = selectedFile.getPath();
					// check whether the file can be created
					checkForValidPath(selectedFile);
					// check for extension
					if (path.indexOf(".xml") == -1) {
						path = path
								+ "."
								+ myBuilder
										.getMessage(ResourceBundleType.SAVE__EXT);
					}
					EMLogger.logInfo("File name for saving Alarms =  " + path);
					myPreferencesUI.getAlarmTxtFld().setText(path);
					mainCntrl.setDefaultSavePath(chooser.getCurrentDirectory()
							.getAbsolutePath());
				}
			}
			// OK, Cancel and Help form one else-if chain tested after the two independent browse
			// checks.
			if (ae.getSource() == myPreferencesUI.getOKBtn()) {
				try {
					// Copying the text fields first means hand-typed paths, not only chooser
					// results, are what get validated and saved.
					myPreferencesUI.setEventFilePath(myPreferencesUI
							.getEventTxtFld().getText());
					myPreferencesUI.setAlarmFilePath(myPreferencesUI
							.getAlarmTxtFld().getText());

					boolean bValidAlarmPath = true;
					boolean bValidEventPath = true;
					// check for valid alarm and event path
					bValidAlarmPath = Validator.checkValiFilePath(myPreferencesUI.getAlarmFilePath());
					bValidEventPath = Validator.checkValiFilePath(myPreferencesUI.getEventFilePath());
					
					// The both-invalid case is tested first so its combined message wins; for
					// example, both boxes ticked with only the alarm path invalid falls to the
					// alarm-only branch. An unticked log's path is never checked.
					if (myPreferencesUI.getAlarmChkBox().isSelected()
							&& myPreferencesUI.getEventChkBox().isSelected()
							&& (false == bValidAlarmPath)
							&& (false == bValidEventPath)) {// both check boxes are selected with invalid paths
						throw new EMException(
								EMErrorCodes.NULL_PARAM_ERROR_CODE,
								myBuilder
										.getMessage(ResourceBundleType.FILEPREFUI_EVENT_ALARM_FILEPATH_ERROR_MSG));
					} else if (myPreferencesUI.getAlarmChkBox().isSelected()
							&& (false == bValidAlarmPath)) {// alarm check box is selected with an invalid path
						throw new EMException(
								EMErrorCodes.NULL_PARAM_ERROR_CODE,
								myBuilder
										.getMessage(ResourceBundleType.FILEPREFUI_ALARM_FILEPATH_ERROR_MSG));
					} else if (myPreferencesUI.getEventChkBox().isSelected()
							&& (false == bValidEventPath)) {// event check box is selected with an invalid path
						throw new EMException(
								EMErrorCodes.NULL_PARAM_ERROR_CODE,
								myBuilder
										.getMessage(ResourceBundleType.FILEPREFUI_EVENT_FILEPATH_ERROR_MSG));
					} else {
						// file path is validated now performing update process
						// set the config file with user choice
						if (myPreferencesUI.getEventChkBox().isSelected()) {
							// Writes the option and path to the configuration before informing the
							// event controller; if the configuration write throws, the catch below
							// shows the popup, the dialog stays open and the alarm choice is not
							// applied.
							myPreferencesUIController
									.saveEventLogFile(); /*
														 * Save Later
														 * Option
														 */
						} else {
							myPreferencesUIController.doNOTsaveEventLogFile(); /*
																				 * Not
																				 * Save
																				 * later
																				 * Option
																				 */
						}
	
						if (myPreferencesUI.getAlarmChkBox().isSelected()) {
							myPreferencesUIController.saveAlarmLogFile(); /*
																			 * Save
																			 * Later
																			 * Option
																			 */
						} else {
							myPreferencesUIController.doNOTsaveAlarmLogFile(); /*
																				 * Not
																				 * Save
																				 * later
																				 * Option
																				 */
						}
	
						// Destroy UI and make controller reference null
						myPreferencesUIController = null;
						// Unlike Cancel, this branch does not deregister the controller from the
						// repository.
						myPreferencesUI.dispose();
					}
				} catch (EMException ex) {
					EMLogger.logError(ex.getStackTrace().toString(), ex);
					try {
						// Shows the thrown message in an info popup over the still-open dialog so
						// the user can correct the paths and press OK again.
						myBuilder
								.showInfoPopup(
										myBuilder
												.getMessage(ResourceBundleType.FILEPREFUI_ERROR_TITLE),
										ex.getMessage(),
										myBuilder
												.getMessage(ResourceBundleType.FILEPREFUI_ERROR_DIALOG),
										myPreferencesUI);

					} catch (EMException e) {
						EMLogger.logError(e.getMessage(), e);
					}
				}

			} else if (ae.getSource() == myPreferencesUI.getCancelBtn()) {
				// Closes without touching the configuration, so text field edits are discarded.
				myPreferencesUIController = null;
				myPreferencesUI.dispose();
				ControllerRepository
						.deregister(ControllerId.APPLICATION_FILEPREF_CONTROLLER_ID);
			} else if (ae.getSource() == myPreferencesUI.getHelpBtn()) {
				// The help window is tied to this dialog before the preferences help topic is
				// opened.
				final TheHelp help = TheHelp.getTheHelp();
				final EMHelpBroker broker = help.getHelpBroker();
				broker.setActivationWindow(myPreferencesUI);
				myBuilder.invokeHelp(help, EMHelpConstants.HELP_FROM_PREFERENCES);
			}
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}
		EMLogger.logMethodExit();
	}

	/*
	 * ItemListener Interface implementation (non-Javadoc)
	 * 
	 * @see
	 * java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	public void itemStateChanged(ItemEvent e) {
		// The check box that changed; other sources fall through both tests and nothing happens.
		Object source = e.getItemSelectable();

		if (source == myPreferencesUI.getEventChkBox()) {
			if (e.getStateChange() == ItemEvent.DESELECTED) {
				// Unticking disables the browse button and text field so the path cannot be edited
				// while that log is off; ticking enables both again.
				myPreferencesUI.getEventBtn().setEnabled(false);
				myPreferencesUI.setEventChkOpt(myPreferencesUI.getEventBtn()
						.isSelected());
				myPreferencesUI.getEventTxtFld().setEnabled(false);
			} else {
				myPreferencesUI.getEventBtn().setEnabled(true);
				myPreferencesUI.getEventTxtFld().setEnabled(true);
			}
		} else {
			if (source == myPreferencesUI.getAlarmChkBox()) {
				if (e.getStateChange() == ItemEvent.DESELECTED) {
					myPreferencesUI.getAlarmBtn().setEnabled(false);
					myPreferencesUI.setAlarmChkOpt(myPreferencesUI
							.getAlarmBtn().isSelected());
					myPreferencesUI.getAlarmTxtFld().setEnabled(false);
				} else {
					myPreferencesUI.getAlarmBtn().setEnabled(true);
					myPreferencesUI.getAlarmTxtFld().setEnabled(true);
				}

			}
		}
	}

	/**
	 * Error Popup for File preferences UI
	 * 
	 * @param alertTitle
	 * @param errString
	 * @param dialogTitle
	 * @throws EMException
	 */
	private void showErrorPopup(String alertTitle, String errString,
			String dialogTitle) throws EMException {
		// Delegates to Popup.errorDialog; failures surface as EMException for the caller to
		// handle.
		Popup.errorDialog(alertTitle, errString, dialogTitle);
	}

	/**
	 * This function checks whether the file name is Valid or not.
	 * 
	 * @param file
	 */
	private void checkForValidPath(File file) {
		EMLogger.logMethodEntry();
		try {
			// createNewFile returns true only when the file did not exist and was created, so only
			// that new empty file is removed and an existing file is left untouched.
			if (file.createNewFile()) {
				file.delete();
			}
		} catch (IOException ioe) {
			EMLogger.logError(ioe.getStackTrace().toString(), ioe);
			String path = file.getPath();
			String dialogTitle = EMResourceBundle
					.getMessage(ResourceBundleType.SAVE_ERROR_MSG);
			String alertTitle = EMResourceBundle
					.getMessage(ResourceBundleType.SAVE_ERROR_MSG);
			// The popup text is the path followed by the IOException message in parentheses. The
			// method returns nothing, so after an error the caller still fills the text field.
			String message = path + " (" + ioe.getMessage() + ")";

			try {
				showErrorPopup(alertTitle, message, dialogTitle);
			} catch (EMException eme) {
				EMLogger.logError("Error while showing error popup", eme);
			}
		}
		EMLogger.logMethodExit();
	}
}
