package com.nokia.ebts.eem.btt.view;
import com.nokia.ebts.eem.btt.model.BTTModelQueryInterface;
import com.nokia.ebts.eem.btt.model.BTTModelUpdaterListener;
import com.nokia.ebts.eem.btt.model.TraceInputFileData;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.emcomponents.EMTextArea;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Color;
import java.io.File;
import java.util.HashMap;

public class BTTUI implements BTTControllerUpdaterInterface, BTTModelUpdaterListener {
	private EMFrame myBTTFrame = null;

	private EMRadioButton myLevel2TraceRadioButton = null;

	private EMRadioButton myLevel3TraceRadioButton = null;

	private EMRadioButton myLoadFileRadioButton = null;

	private EMTextField myUkptTraceTextField = null;
	private EMTextArea myPlatyTraceDescTxtArea = null;

	private EMTextField myOutputFileTextField = null;

	private EMTextField myInputFileTextField = null;

	private EMButton myStartStopAbortButton = null;

	private EMLabel myPlatyErrorDescriptionLbl = null;

	private EMLabel myPlatyWarningDescriptionLbl = null;

	private BTTUIBuilder myBuilder = null;

	private BTTModelQueryInterface myModelQuryIntf = null;

	private TraceInputFileData myTraceInputFileData = null;

	private EMLabel myPlatyErrorIconForInputFileTextBox = null;

	private EMLabel myPlatyErrorIconForFileHeaderDesc = null;

	private EMLabel myPlatyErrorIconForOutputFileTextBox = null;

	private HashMap<ParameterType, FieldStatusData> myfieldErrorMappingMap = null;

	private HashMap<ParameterType, FieldStatusData> myfieldWarningMappingMap = null;

	private FieldStatusData myOMUSIGFieldStatus = null;

	private FieldStatusData myBTSTraceFieldStatus = null;

	private FieldStatusData myLoadFileFieldStatus = null;

	private FieldStatusData myOutputFileFieldStatus = null;
	
	private FieldStatusData myTRXSelectionWarningFieldStatus = null;
	
	private FieldStatusData myLevel3WarningFieldStatus = null;
	
	private FieldStatusData myLoadFileWarningFieldStatus = null;
	
	private FieldStatusData myLogsFileHeaderFieldStatus = null;

	private boolean isRemoteConnection = false;
	
	/**
	 * Cleared at the start of each validation and input file selection, and set by
	 * handleErroneousParameter.
	 */
	private boolean isMissingOrErroneousParameter =false;

	private boolean isTRXDetected = false;

	/**
	 * Hides the error icons of the fields other than param. The icon for param itself is left as
	 * it is, and any non-file parameter hides all three.
	 */
	private void handleErrorIconAgainstField(ParameterType param) {
		if (ParameterType.INPUT_FILE_TEXT_BOX == param) {
			myPlatyErrorIconForOutputFileTextBox.setVisible(false);
			myPlatyErrorIconForFileHeaderDesc.setVisible(false);
		} else if (ParameterType.OUTPUT_FILE_TEXT_BOX == param) {
			myPlatyErrorIconForInputFileTextBox.setVisible(false);
			myPlatyErrorIconForFileHeaderDesc.setVisible(false);
		} else if(ParameterType.FILE_HEADER_DESC_AREA == param){
			myPlatyErrorIconForInputFileTextBox.setVisible(false);
			myPlatyErrorIconForOutputFileTextBox.setVisible(false);
		} else {
			myPlatyErrorIconForOutputFileTextBox.setVisible(false);
			myPlatyErrorIconForInputFileTextBox.setVisible(false);
			myPlatyErrorIconForFileHeaderDesc.setVisible(false);
		}
	}
	
	/**
	 * Every erroneous parameter disables Start and sets the error flag before its message is
	 * chosen. LEVEL2 and LEVEL3 both record their message in the BTS trace field status.
	 */
	private void handleErroneousParameter(ParameterType param, FileStatus code) {
		EMLogger.logMethodEntry();
		setStartStopButtonState(false);
		isMissingOrErroneousParameter=true;
		changeParameterColor(param, EpsilonTheme.getErrorField());
		if (param == ParameterType.INPUT_FILE_TEXT_BOX) {
			handleErrorIconAgainstField(ParameterType.INPUT_FILE_TEXT_BOX);
			if (code == FileStatus.INVALID_FILE) {
				showErrorDescriptionForInvalidParameter(true,
						myBuilder.getMessage(ResourceBundleType.INVALID_FILE_SPECIFIED));
				setFieldStatus(myLoadFileFieldStatus,
						myBuilder.getMessage(ResourceBundleType.INVALID_FILE_SPECIFIED));

			} else if (code == FileStatus.ACCESS_DENIED) {
				showErrorDescriptionForInvalidParameter(true, myBuilder.getMessage(ResourceBundleType.ACCESS_DENIED));
				setFieldStatus(myLoadFileFieldStatus,
						myBuilder.getMessage(ResourceBundleType.ACCESS_DENIED));

			} else {
				showErrorDescriptionForInvalidParameter(true, myBuilder.getMessage(ResourceBundleType.LOAD_FAILED));
				setFieldStatus(myLoadFileFieldStatus, myBuilder.getMessage(ResourceBundleType.LOAD_FAILED));

			}
		} else if (param == ParameterType.LEVEL1) {
			handleErrorIconAgainstField(ParameterType.LEVEL1);
			setFieldStatus(myOMUSIGFieldStatus,
					myBuilder.getMessage(ResourceBundleType.INVALID_INPUT_FILE));
			showErrorDescriptionForInvalidParameter(true,
					myBuilder.getMessage(ResourceBundleType.INVALID_INPUT_FILE));

		} else if (param == ParameterType.LEVEL2) {
			handleErrorIconAgainstField(ParameterType.LEVEL2);
			setFieldStatus(myBTSTraceFieldStatus,
					myBuilder.getMessage(ResourceBundleType.INVALID_INPUT_FILE));
			showErrorDescriptionForInvalidParameter(true,
					myBuilder.getMessage(ResourceBundleType.INVALID_INPUT_FILE));

		} else if (param == ParameterType.LEVEL3) {
			handleErrorIconAgainstField(ParameterType.LEVEL3);
			setFieldStatus(myBTSTraceFieldStatus,
					myBuilder.getMessage(ResourceBundleType.INVALID_INPUT_FILE));
			showErrorDescriptionForInvalidParameter(true,
					myBuilder.getMessage(ResourceBundleType.INVALID_INPUT_FILE));

		} else if (ParameterType.OUTPUT_FILE_TEXT_BOX == param) {
			handleErrorIconAgainstField(ParameterType.OUTPUT_FILE_TEXT_BOX);
			if (code == FileStatus.INVALID_FILE) {
				changeParameterColor(param, EpsilonTheme.getErrorField());
				showErrorDescriptionForInvalidParameter(true,
						myBuilder.getMessage(ResourceBundleType.INVALID_FILE_PATH));
				setFieldStatus(myOutputFileFieldStatus,
						myBuilder.getMessage(ResourceBundleType.INVALID_FILE_PATH));
			} else if (code == FileStatus.ACCESS_DENIED) {
				changeParameterColor(param, EpsilonTheme.getErrorField());
				showErrorDescriptionForInvalidParameter(true,
						myBuilder.getMessage(ResourceBundleType.NO_WRITE_ACCESS));
				setFieldStatus(myOutputFileFieldStatus, myBuilder.getMessage(ResourceBundleType.NO_WRITE_ACCESS));
			}
		}else if(ParameterType.FILE_HEADER_DESC_AREA == param){
			handleErrorIconAgainstField(ParameterType.FILE_HEADER_DESC_AREA);
			changeParameterColor(param, EpsilonTheme.getErrorField());
			setFieldStatus(myLogsFileHeaderFieldStatus, myBuilder.getMessage(ResourceBundleType.FREE_TEXT_SIZE_EXCEEDED));
			showErrorDescriptionForInvalidParameter(true, myBuilder.getMessage(ResourceBundleType.FREE_TEXT_SIZE_EXCEEDED));
		}

		EMLogger.logMethodExit();

	}

	private void handleGoodParameter(ParameterType param) {
		EMLogger.logMethodEntry();
		// Hides the error label of param only. Other fields keep their error state.
		for (ParameterType parameter : myfieldErrorMappingMap.keySet()) {
			if (param.equals(parameter)) {
				FieldStatusData fieldData = myfieldErrorMappingMap.get(param);
				fieldData.setLabelVisible(false);
				break;
			}
		}
		myPlatyErrorDescriptionLbl.setVisible(false);
		changeParameterColor(param, EpsilonTheme.getWhite());
		// Another field may still be in error; keep its description on screen
		FieldStatusData errorFieldData = getErrorIconAlreadyOnUI();
		if (errorFieldData != null) {
			myPlatyErrorDescriptionLbl.setText(errorFieldData.getErrorDescription());
			myPlatyErrorDescriptionLbl.setVisible(true);
			setStartStopButtonState(false);
		} else {
			displayWarningLabelOnUI();
			// LEVEL1 enables Start even while the error flag is set. The other cases need a
			// detected TRX, or the output field, together with no missing or erroneous parameter.
			if ((isTRXDetected && !isMissingOrErroneousParameter) || param == ParameterType.LEVEL1) {
				setStartStopButtonState(true);
			} else if (param == ParameterType.OUTPUT_FILE_TEXT_BOX && !isMissingOrErroneousParameter) {
				setStartStopButtonState(true);
			}
		}

		// Runs last and can override the decision above: Start is disabled whenever a required
		// path is empty.
		checkForMandatoryParametersPresence();
		EMLogger.logMethodExit();
	}
	private FieldStatusData getErrorIconAlreadyOnUI() {
		FieldStatusData fieldData = null;
		// HashMap iteration order is unspecified, so when several fields are in error, which
		// description is returned and which icon is re-shown is not fixed. The icon is shown again
		// as a side effect.
		for (ParameterType param : myfieldErrorMappingMap.keySet()) {
			fieldData = myfieldErrorMappingMap.get(param);
			if (fieldData.isLabelVisible()) {
				if (ParameterType.INPUT_FILE_TEXT_BOX == param) {
					myPlatyErrorIconForInputFileTextBox.setVisible(true);
				} else if (ParameterType.OUTPUT_FILE_TEXT_BOX == param) {
					myPlatyErrorIconForOutputFileTextBox.setVisible(true);
				}else if(ParameterType.FILE_HEADER_DESC_AREA == param){
					myPlatyErrorIconForFileHeaderDesc.setVisible(true);
				}
				return fieldData;
			}
		}
		return null;
	}
	private void checkForMandatoryParametersPresence() {
		EMLogger.logMethodEntry();
		// The input path is required only while its field is enabled. The output path is always
		// required.
		if ((myInputFileTextField.isEnabled() && myInputFileTextField.getText().equals(""))
				|| myOutputFileTextField.getText().equals("")) {
			setStartStopButtonState(false);
		} else {
			myStartStopAbortButton.setEnabled(true);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Returns null when the dialog cannot be shown. The builder takes the dialog title after the
	 * description, so the arguments are reordered here.
	 */
	private String showConfirmationPopUp(String dialogTitle, String alertTitle, String description,
			String yesButtonName, String noButtonName) {
		EMLogger.logMethodEntry();
		String buttonClicked = null;
		try {
			buttonClicked = myBuilder.showConfirmationPopUp(alertTitle, description, dialogTitle, yesButtonName,
					noButtonName, myBTTFrame);
		} catch (EMException e) {
			EMLogger.logError("Unable to show Error Popup ", e);
		}
		EMLogger.logMethodExit();
		return buttonClicked;
	}

	private void showInformationDialog(String dialogTitle, String alertTitle, String description) {
		EMLogger.logMethodEntry();
		try {
			myBuilder.showinformationDlg(dialogTitle, alertTitle, description, myBTTFrame);
		} catch (EMException e) {
			EMLogger.logError("Unable to show Info Popup ", e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * The EMException is caught and logged here, so this method never actually throws it.
	 */
	public void showErrorDialog(String alertTitle, String description, String dialogTitle) throws EMException {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		try {
			myBuilder.showErrorDialog(alertTitle, description, dialogTitle, myBTTFrame);
		} catch (EMException e) {
			EMLogger.logError("Unable to show Info Popup ", e);
		}
	}
	
	private void displayWarningLabelOnUI(){
		
		FieldStatusData fieldData = null;
		for (ParameterType param : myfieldWarningMappingMap.keySet()) {
			fieldData = myfieldWarningMappingMap.get(param);
			if (fieldData.isLabelVisible()) {
				// The TRX warning takes precedence: the level 3 and load-file warnings below are
				// shown only while it is hidden. Each later match overwrites the same label.
				if(ParameterType.TRX_SELECTION_COMBO_BOX == param && myTRXSelectionWarningFieldStatus.isLabelVisible()){
					myTRXSelectionWarningFieldStatus.setErrorDescription(myBuilder.getMessage(ResourceBundleType.TRX_NOT_DETECTED_WARNING));
					myPlatyWarningDescriptionLbl.setText(myBuilder.getMessage(ResourceBundleType.TRX_NOT_DETECTED_WARNING));
					myPlatyWarningDescriptionLbl.setVisible(true);
					showPCMFreqDACWordTraceInfoDescriptionLblAfterStop(false, "");
					continue;
				}
				if(ParameterType.LEVEL3 == param && myLevel3WarningFieldStatus.isLabelVisible() && !myTRXSelectionWarningFieldStatus.isLabelVisible()){
					if(myLevel3TraceRadioButton.isSelected()){
						myLevel3WarningFieldStatus.setErrorDescription(myBuilder.getMessage(ResourceBundleType.LEVEL_3_OVER_REMOTE_EM));
						myPlatyWarningDescriptionLbl.setText(myBuilder.getMessage(ResourceBundleType.LEVEL_3_OVER_REMOTE_EM));
						myPlatyWarningDescriptionLbl.setVisible(true);
						showPCMFreqDACWordTraceInfoDescriptionLblAfterStop(false, "");
						continue;
					}
				}
				
				if(ParameterType.INPUT_FILE_TEXT_BOX == param && myLoadFileWarningFieldStatus.isLabelVisible() && !myTRXSelectionWarningFieldStatus.isLabelVisible()){
					if(myLoadFileRadioButton.isSelected()){
						// The load-file warning reuses the level 3 remote message.
						myLoadFileWarningFieldStatus.setErrorDescription(myBuilder.getMessage(ResourceBundleType.LEVEL_3_OVER_REMOTE_EM));
						myPlatyWarningDescriptionLbl.setText(myBuilder.getMessage(ResourceBundleType.LEVEL_3_OVER_REMOTE_EM));
						myPlatyWarningDescriptionLbl.setVisible(true);
						showPCMFreqDACWordTraceInfoDescriptionLblAfterStop(false, "");
					}
				}
				
			}
		}
	}

	private void changeParameterColor(ParameterType param, Color color) {
		EMLogger.logMethodEntry();
		boolean showErrorLabelPanel = false;
		// Colours are compared by reference, so this holds only while EpsilonTheme hands back the
		// same Color instance on every call; an equal but separate instance would count as a
		// non-error colour and hide the error labels.
		if (color == EpsilonTheme.getErrorField()) {
			showErrorLabelPanel = true;
		}
		// The mandatory colour is applied through setMandatoryEntry instead of as a background.
		// Any colour other than the error colour hides this field's error icon and the shared
		// description label.
		if (ParameterType.OUTPUT_FILE_TEXT_BOX == param) {
			if (color == EpsilonTheme.getMandatoryField()) {
				myOutputFileTextField.setMandatoryEntry(true);
			} else {
				myOutputFileTextField.setBackground(color);
			}
			getOutPutFileErrLbl().setVisible(showErrorLabelPanel);
			myPlatyErrorDescriptionLbl.setVisible(showErrorLabelPanel);
		} else if (ParameterType.INPUT_FILE_TEXT_BOX == param) {
			if (color == EpsilonTheme.getMandatoryField()) {
				myInputFileTextField.setMandatoryEntry(true);
			} else {
				myInputFileTextField.setBackground(color);
			}
			getInputFileErrLbl().setVisible(showErrorLabelPanel);
			myPlatyErrorDescriptionLbl.setVisible(showErrorLabelPanel);
		}else if(ParameterType.FILE_HEADER_DESC_AREA == param){
				myPlatyTraceDescTxtArea.setBackground(color);
				myPlatyErrorIconForFileHeaderDesc.setVisible(showErrorLabelPanel);
				myPlatyErrorDescriptionLbl.setVisible(showErrorLabelPanel);
		}	else if (ParameterType.BTS_TRACE_FILE_TEXT_BOX == param) {
			myUkptTraceTextField.setBackground(color);
		}

		EMLogger.logMethodExit();
		
	}
	
	/**
	 * param is expected to be one of the three path fields, since only those give path a value
	 * before it is trimmed. The error flag is cleared first so that only this validation's outcome
	 * sets it.
	 */
	private FileStatus validateMandatoryParameters(ParameterType param) {
		EMLogger.logMethodEntry();
		isMissingOrErroneousParameter=false;
		String path = null;
		FileStatus fileStatus = null;
		if (ParameterType.INPUT_FILE_TEXT_BOX == param) {
			path = myInputFileTextField.getText();
		} else if (ParameterType.OUTPUT_FILE_TEXT_BOX == param) {
			path = myOutputFileTextField.getText();
		} 
		// The BTS trace value is only trimmed. File paths that are not blank are made absolute, so
		// "out.txt" is checked as the working directory plus "out.txt".
		if(ParameterType.BTS_TRACE_FILE_TEXT_BOX == param){
			path = myUkptTraceTextField.getText();
			path = path.trim();
		}else if(!path.trim().equals("")){
			File outputFile = new File(path);
			path = outputFile.getAbsolutePath();
		}
		fileStatus = myBuilder.validateFilePath(path, param);
		if (FileStatus.EMPTY_PATH == fileStatus) {
			handleMissingMandatoryParameter(param, FileStatus.EMPTY_PATH);
		} else if (FileStatus.ACCESS_DENIED == fileStatus) {
			handleErroneousParameter(param, fileStatus);
		} else if (FileStatus.OK == fileStatus) {
			handleGoodParameter(param);
		} else if (FileStatus.INVALID_FILE == fileStatus) {
			handleErroneousParameter(param, fileStatus);
		} else if (FileStatus.DOES_NOT_EXIST == fileStatus) {
			handleErroneousParameter(param, fileStatus);
		} else {
			EMLogger.logError(myBuilder.getMessage(ResourceBundleType.INVALID_FILE_STATUS));
		}
		EMLogger.logMethodExit();
		return fileStatus;
	}
	
	/**
	 * The selected radio button decides which parameter receives the result. When no trace level
	 * and no load file is selected, LEVEL1 is used.
	 */
	private void handleInputTraceFileSelection(String filePath) {
		EMLogger.logMethodEntry();
		ParameterType selectedRadioButton = null;
		isMissingOrErroneousParameter=false;
		try {
			if(myLevel2TraceRadioButton.isSelected()){
				selectedRadioButton =  ParameterType.LEVEL2;
				myLoadFileWarningFieldStatus.setLabelVisible(false);
				myLevel3WarningFieldStatus.setLabelVisible(false);
			}else if(myLoadFileRadioButton.isSelected()){
				selectedRadioButton =  ParameterType.INPUT_FILE_TEXT_BOX;
				// The warnings for the load file and level 3 are raised only over a remote
				// connection and cleared otherwise.
				if(isRemoteConnection){
					updateWarningStatus(myLoadFileWarningFieldStatus);
				}else{
					myLoadFileWarningFieldStatus.setLabelVisible(false);
				}
			}else if (myLevel3TraceRadioButton.isSelected()) {
				selectedRadioButton =  ParameterType.LEVEL3;
				if(isRemoteConnection){
					updateWarningStatus(myLevel3WarningFieldStatus);
				}else{
					myLevel3WarningFieldStatus.setLabelVisible(false);
				}
			}else{
				selectedRadioButton =  ParameterType.LEVEL1;
			}
			myTraceInputFileData = myModelQuryIntf.getInputTraceData(filePath);
			loadTableWithTraceData(myTraceInputFileData);
			handleGoodParameter(selectedRadioButton);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			// Clears the trace data so that data from an earlier file is not kept after a failed
			// load.
			myTraceInputFileData = null;
			// A null parameter maps to an empty path, and a missing file is handled as missing,
			// not erroneous. Every other code is treated as an invalid file.
			if (e.getCode() == EMErrorCodes.NULL_PARAM_ERROR_CODE) {
				handleMissingMandatoryParameter(selectedRadioButton, FileStatus.EMPTY_PATH);
			} else if(e.getCode() == EMErrorCodes.FILE_NOT_FOUND_EXCEPTION){
				handleMissingMandatoryParameter(selectedRadioButton, FileStatus.DOES_NOT_EXIST);
			}else {
				handleErroneousParameter(selectedRadioButton, FileStatus.INVALID_FILE);
			}
		}
		EMLogger.logMethodExit();
	}
	/**
	 * A warning is raised only when no error description is showing, so errors take precedence
	 * over warnings.
	 */
	private void updateWarningStatus(FieldStatusData fieldData){
		EMLogger.logMethodEntry();
		if(!myPlatyErrorDescriptionLbl.isVisible()){
			fieldData.setLabelVisible(true);
			displayWarningLabelOnUI();
		}
		EMLogger.logMethodExit();
	}
	@Override
	public void launchInterface(){
		EMLogger.logMethodEntry();
		initializeUIWithDefaultParameters();
		setStartAfterOptionSelection(true);
		updateBTSClockTicker();
		// The frame is made visible last, through the builder, after the defaults and the clock
		// ticker are set up.
		Runnable run = new Runnable() {
			@Override
			public void run() {
				myBTTFrame.setVisible(true);
			}
		};
		myBuilder.invokeLater(run);
		
		EMLogger.logMethodExit();
	}
	
	@Override
	public void updateUIForNack(){
		// Trace stop handling runs before the error dialog is shown.
		handleBTSTraceStopForNack();
		try {
			showErrorDialog("Negative Acknowledgement Received", "Command Failed", "BTS Trace Errors");
		} catch (EMException e) {
			EMLogger.logError("Unable to display error dialog", e);
		}
	}
}
