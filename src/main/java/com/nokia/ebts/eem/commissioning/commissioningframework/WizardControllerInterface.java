package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.commissioning.btscommissioning.HWConfigData;
import com.nokia.ebts.eem.commissioning.util.BlockingGlassPane;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.commissioning.util.EditStateType;
import com.nokia.ebts.eem.commissioning.util.NavigationTreeModeType;
import com.nokia.ebts.eem.common.btsdata.ECxx;
import com.nokia.ebts.eem.common.btsdata.ERxx;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.util.ConfigurationMode;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.CablingModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;

/**
 * 
 * Interface class to declare methods that will be used by screens.
 *
 */
public interface WizardControllerInterface {
	/**
	 * This method will be used to enable and disable edit of the current
	 * screen.
	 * 
	 * @param state
	 *            States of Edit.
	 * @see EditStateType
	 */
	void setEditState(EditStateType state);
	
	/**
	 * This method will be used to enable and disable the Next Button of the
	 * current screen.
	 * 
	 * @param val
	 *            States of Button.
	 * @see ButtonStateType
	 */
	void setNextState(ButtonStateType val);
	
	/**
	 * This method will be used to enable and disable the Finish Button.
	 * 
	 * @param val
	 *            States of Button.
	 * @see ButtonStateType
	 * 
	 */
	void setFinishState(ButtonStateType val);

	/**
	 * This method will be used to indicate the state of the specified node.
	 * This method will be called by the node for changing its state.
	 * 
	 * @param nodeName
	 *            Name of the Node whose state has to be changed.
	 * @param state
	 *            State of the node.
	 * @see ScreenNameType
	 * @see TreeNodeStateType
	 */
	void setNodeState(ScreenNameType nodeName, TreeNodeStateType state);
	
	/**
	 * This method will be used to enable and disable the Back Button.
	 * 
	 * @param state
	 *            States of Button.
	 * @see ButtonStateType
	 */
	void setBackState(ButtonStateType state);

	/**
	 * Returns the file path of SCF
	 */
	
	String getFilePath();
	
	/**
	 * This method goes through all screens and enables all child nodes.
	 */
	void enableChildNodes();
	
	/**
	 * This method goes through all screens and disables all child nodes.
	 */
	void disableChildNodes();
	
	/**
	 * Disable Nodes for Transmission Screen.
	 */
	void disableNodesForTransmissionScreen();
	
	/**
	 * Set the undo on commissioning fail message traffic routing option. This
	 * is used during undo commissioning.
	 * 
	 * @param trafficOption
	 */
	void setUndoCommOption(TrafficBypassOptionType trafficOption);
	
	/**
	 * Set the commission BTS screen option. This is used during commission BTS
	 * screen.
	 * 
	 * @param commissioningOption
	 */
	void setCommStandaloneOption(CommissioningOptionType commissioningOption);
	
	/**
	 * Is the commissioning option selected as standalone option in options
	 * screen.
	 */
	boolean isCommStandaloneOption();
	
	/**
	 * Set all my child nodes to Unedited.
	 * 
	 */
	void setMyChildNodesUnedited();
	
	/**
	 * Return true if any of the child node is in edited state.
	 * 
	 */
	boolean isAnyChildEdited();
	
	/**
	 * Check if SCF need to be saved in the controller.
	 * 
	 */
	boolean isSaveSCFAllowed();
	
	/**
	 * Get the BTS state.
	 * 
	 */
	BTSStateType getBTSState();
	
	/**
	 * Send undo commissioning command.
	 * 
	 */
	void sendUndoCommissionCmd();
	
	/**
	 * Send undo commission command with Erase OM Bypass.
	 * @param eraseByPass
	 */
	void sendUndoCommissionCmdWithEraseByPass(boolean eraseByPass);
	
	/**
	 * Send fallback SCF command.
	 * 
	 */
	void sendFallbackSCF();
	
	/**
	 * Send upload SCF command.
	 * 
	 */
	void sendUploadSCFCmd();
	
	/**
	 * This method will be used to enable and disable the Revert Settings
	 * Button.
	 * 
	 * @param state
	 *            States of Button.
	 * @see ButtonStateType
	 */
	void setRevertSettingsState(ButtonStateType state);
	
	/**
	 * This method will be used to enable and disable the Manual Test Button.
	 * 
	 * @param state
	 *            States of Button.
	 * @see ButtonStateType
	 */
	void setManualTestState(ButtonStateType state);
	
	/**
	 * This method will be used to enable and disable the Commission BTS button.
	 * 
	 * @param state
	 *            States of Button.
	 * @see ButtonStateType
	 */
	void setCommissionBTSState(ButtonStateType state);
	
	/**
	 * This method will be used to set the fall back SCF data.
	 * 
	 * @param fallbackData
	 *            Fall back data.
	 */
	void setFallbackData(SCFDataModel fallbackData);
	
	/**
	 * This method will be used to retrieve the fall back SCF data.
	 * 
	 * @return Fall back data.
	 */
	SCFDataModel getFallBackData();
	
	/**
	 * This method will be used to set the fall back SCF status during
	 * commissioning.
	 * 
	 * @param fallBackState
	 *            FallBackState.
	 * @see FallBackStateType
	 */
	void setFallBackState(FallBackStateType fallBackState);
	
	/**
	 * This method will be used to get the fall back SCF status during
	 * commissioning.
	 * 
	 * @return FallBackState.
	 * @see FallBackStateType
	 */
	FallBackStateType getFallBackState();
	
	/**
	 * The fall back attempt state is kept apart from the state set by setFallBackState, and each
	 * has its own setter and getter.
	 */
	void setFallBackAttemptState(FallBackAttemptStateType fallBackAttemptState);
	
	FallBackAttemptStateType getFallBackAttemptState();
	
	/**
	 * This method will be used to save the fall back SCF name.
	 * 
	 * @param fallBackSCF
	 *            Fall back SCF name.
	 */
	void saveFallBackSCFName(String fallBackSCF);
	
	/**
	 * Counterpart of saveFallBackSCFName.
	 */
	public String getFallBackSCFName();
	
	/**
	 * This method will return the Wizardmode (create mode or edit mode) Type.
	 * 
	 * @see WizardModeType
	 */
	WizardModeType getWizardMode();
	
	EMState getEMState();
	
	/**
	 * Each of these three returns an array of configuration records, one per DDU, RTC or TRX as
	 * the names state. An implementation may return an empty array.
	 */
	ERxx[] getDDUConfigurationData();
	ECxx[] getRTCConfigurationData();
	EXxx[] getTRXConfigurationData();

	/**
	 * Reports whether a valid extension module is present, based on the state the implementation
	 * holds.
	 */
	boolean isValidExtensionModulePresent();
	
	/**
	 * Builds the cabling model from the SCF model passed in, not from any model the controller
	 * holds, so callers choose which SCF data is cabled.
	 */
	public CablingModel populateCablingModel(SCFDataModel scfModel);
	
	/**
	 * Counterpart of getFilePath, which returns the file path of the SCF.
	 */
	public void setFilePath(String _filePath);
	
	int getCurrentDeviceStatus();
	
	void setFinishBtnText(String finishBtnText);
	
	/**
	 * Records whether upload from BTS was chosen.
	 */
	void setIsUploadFromBTSSelected(boolean val);
	
	boolean isDeviceStatusReceived();
	
	/**
	 * Holds a separate SCF data model for the uncommissioned BTS, apart from the fall back data
	 * set by setFallbackData.
	 */
	void setUnCommBTSSCFDataModel(SCFDataModel scfDataModel);
	
	SCFDataModel getUnCommBTSSCFDataModel();
	
	void updateCommBTSButtonForDisconnect();
	
	void sendSWDownloadUseCurrentCmd();
	
	void navigationTreeViewChange(NavigationTreeModeType navigationTreeModeType);
	
	public void setPIUModeType(ModeType modeType);

	/**
	 * The flag written here is the one returned by getPWESettingsSentFlag.
	 */
	void setPWESettingsSentFlag(boolean pweSettingsSentFlag);

	boolean getPWESettingsSentFlag();
	
	/**
	 * Deletes fallback files found under fileSavePath that carry fallbackFileprefix, keeping those
	 * of EMs still running. Failures reach the caller as EMException.
	 */
	public void deleteAllFallbackFilesExceptForRunningEMs(String fileSavePath, String fallbackFileprefix) throws EMException;
	
	/**
	 * The id returned here names one of the running EMs whose fallback files
	 * deleteAllFallbackFilesExceptForRunningEMs keeps.
	 */
	int getCurrentRunningEMId();
	
	/**
	 * Records a fall back SCF name in the lock file.
	 */
	public void addFallBackSCFNameInLockFile(String fBackSCFName) ;
	
	/**
	 * Takes the mode that was in force before the change. The new mode is the one given to
	 * setPIUModeType.
	 */
	void notifyPIUModeChange(ModeType oldMode);
	
	/**
	 * Gives screens the glass pane the wizard uses to block input.
	 */
	BlockingGlassPane getWizardBlockingGlassPane();

	void setHWConfigData(HWConfigData hwConfigData);

	HWConfigData getHWConfigData();

	/**
	 * Returns one of the nested ConfigurationModes values, not a ModeType.
	 */
	ConfigurationMode.ConfigurationModes getBTSConfigurationMode();
}
