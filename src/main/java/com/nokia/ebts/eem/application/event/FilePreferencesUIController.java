package com.nokia.ebts.eem.application.event;

import com.nokia.ebts.eem.application.interfaces.AlarmUIControllerInterface;
import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.common.util.Validator;
import com.nokia.ebts.eem.help.EMHelpBroker;
import com.nokia.ebts.eem.help.TheHelp;

import java.io.File;

import javax.swing.JComponent;
import javax.swing.JFrame;

/**
 * Represents the File preferences UI controller
 * Controller for EEM File preferences.
 */

public class FilePreferencesUIController implements ControllerInterface {
	/**
	 * Keeps the last UI built so that reopening the dialog can reuse its paths. The controller is
	 * registered under APPLICATION_FILEPREF_CONTROLLER_ID.
	 */
	private FilePreferencesUI myFilePreferencesUI = null;
	private FilePreferencesUIControllerBuilder myBuilder = null;

	/**
	 * Gathers repository lookups and static utility calls, so they can be replaced by passing a
	 * different builder to the first constructor.
	 */
	protected class FilePreferencesUIControllerBuilder {
		public FilePreferencesUIControllerBuilder() {
		}

		public GUIServicesInterface getEMUIControllerReference()
				throws EMException {
			return (GUIServicesInterface) ControllerRepository
					.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
		}

		public FilePreferencesUI getFilePreferencesUIInstance(boolean eventOpt,
				String eventFilePath, boolean almOpt, String alarmFilePath,
				JFrame theOwner) {
			FilePreferencesUI preferencesUI = new FilePreferencesUI(eventOpt,
					eventFilePath, almOpt, alarmFilePath, theOwner);
			return preferencesUI;
		}

		public String getConfigValue(ConfigUtilType type) throws EMException {
			return ConfigUtil.getConfigValue(type);
		}

		public String getBcfId() throws EMException {
			// The numeric BCF id from the BTS model is turned into its string form for use in file
			// names.
			int bcfId = ((BTSModelInterface) ControllerRepository
					.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID))
					.getBCFId();
			return Mapping.getBCFIdStr(bcfId);
		}

		public String generateFileName(String bcfId, String unitName)
				throws EMException {
			String file = SaveFileUtil.generateFileName(bcfId, unitName);
			return file;
		}

		public void setConfigValue(ConfigUtilType type, String value)
				throws EMException {
			ConfigUtil.setConfigValue(type, value);
		}

		public void setVisible(FilePreferencesUI uiRef) {
			uiRef.setVisible(true);
		}

		public void invokeHelp(TheHelp help, EMHelpConstants helpConst)
				throws EMException {
			help.invokeHelp(helpConst);
		}
		
		public String getMessage(ResourceBundleType string) {
			return EMResourceBundle.getMessage(string);
		}
	
	}

	public FilePreferencesUIController(
			FilePreferencesUIControllerBuilder filePrefUIControllerBuilder) {
		myBuilder = filePrefUIControllerBuilder;
	}

	/**
	 * Constructor
	 */
	public FilePreferencesUIController(ControllerRepository.ControllerKey key) {
		/* To get the parameters like bts Id, user name, save loc etc */
		myBuilder = new FilePreferencesUIControllerBuilder();
	}

	/**
	 * This function is used to display File preferences GUI.
	 */
	public void displayGui() {
		// On the first call there is no UI, so both paths are generated. Later calls keep a stored
		// path only if it validates. A new UI replaces the stored one every time.
		EMLogger.logMethodEntry();

		// get event file name generated automatically
		String eventFilePath = "";
		// get alarm file name generated automatically
		String alarmFilePath = "";
		boolean bEvent = false;
		boolean bAlarm = false;
		String bcfId = "";
		String eventFileName = "";
		String alarmFileName = "";
		String fileExtension = ".xml";

		try {
			bcfId = myBuilder.getBcfId();
		} catch (EMException e) {
			// When the BCF id is unavailable, the NOT_KNOWN message is used in the generated
			// names.
			bcfId = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// get save file location
		String currDir = null;
		GUIServicesInterface emRef = null;
		try {
			emRef = myBuilder.getEMUIControllerReference();
			currDir = emRef.getDefaultSavePath();
		} catch (EMException e) {
			EMLogger.logError("Unable to fetch reference of GUIServicesInterface"
					+ e.getMessage(), e);
			// Used only when the main controller cannot be reached.
			currDir = "C:\\";
		}

		boolean bValidAlarmPath = false;
		boolean bValidEventPath = false;

		if (null != myFilePreferencesUI) {
			// use existing data
			eventFilePath = myFilePreferencesUI.getEventFilePath();
			alarmFilePath = myFilePreferencesUI.getAlarmFilePath();
			// Event and alarm are read in separate try blocks, so a failure on one does not reset
			// the other's option.
			try {
				// check for valid event path
				bValidEventPath = Validator.checkValiFilePath(eventFilePath);
				// get valid event check box option
				bEvent = Boolean.valueOf(myBuilder.getConfigValue(ConfigUtilType.EventSaveOption));
			} catch (EMException ex) {
				bEvent = false;
				bValidAlarmPath = false;
				EMLogger.logError(ex.getMessage(), ex);
			}

			try {
				// check for valid alarm path
				bValidAlarmPath = Validator.checkValiFilePath(alarmFilePath);
				// get valid alarm check box option
				bAlarm = Boolean.valueOf(myBuilder.getConfigValue(ConfigUtilType.ALARM_SAVE_OPT));
			} catch (EMException ex) {
				bAlarm = false;
				bValidAlarmPath = false;
				EMLogger.logError(ex.getMessage(), ex);
			}

		}

		if (false == bValidEventPath) {// if path not valid, generate it
			try {
				eventFileName = myBuilder.generateFileName(bcfId, "Events");
				// For example, save path /logs gives /logs/<generated name>.xml (this platform's
				// separator). If name generation fails, the field starts empty.
				eventFilePath = currDir + File.separator + eventFileName + fileExtension;
			} catch (EMException e) {
				eventFilePath = "";
				EMLogger.logError(e.getMessage(), e);
			}
		}

		if (false == bValidAlarmPath) {// if path not valid, generate it
			try {
				alarmFileName = myBuilder.generateFileName(bcfId, "Alarms");
				alarmFilePath = currDir + File.separator + alarmFileName + fileExtension;
			} catch (EMException e) {
				alarmFilePath = "";
				EMLogger.logError(e.getMessage(), e);
			}
		}

		// initialize the frame
		JFrame theOwner = initializeFrame();

		myFilePreferencesUI = myBuilder.getFilePreferencesUIInstance(bEvent,
				eventFilePath, bAlarm, alarmFilePath, theOwner);

		EMLogger.logMethodExit();
	}

	/**
	 * This function used to initialize the frame for this preferences UI
	 */
	private JFrame initializeFrame() {
		JFrame frm = null;
		try {
			GUIServicesInterface myMainCtrl = null;
			myMainCtrl = (GUIServicesInterface) ControllerRepository
					.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			frm = myMainCtrl.getEMUIReference();
		} catch (EMException elog) {
			EMLogger.logError(
					"Unable to get EMMAInController Reference: "
							+ elog.getMessage(), elog);
		}
		return frm;
	}

	/**
	 * This function is used to save the user selection in configuration file
	 * when user selects yes in preferences UI.
	 * 
	 * @throws EMException
	 */
	public void saveEventLogFile() throws EMException {
		// Needs displayGui to have run, since the path comes from the stored UI. The option is
		// written before the path, so a failed path write leaves the option already true. Config
		// failures are rethrown; a failure to notify the event controller is only logged.
		EMLogger.logMethodEntry();

		// set the config value
		try {
			myBuilder.setConfigValue(ConfigUtilType.EventSaveOption, Boolean.valueOf(true).toString());
			myBuilder.setConfigValue(ConfigUtilType.EventLog,
					myFilePreferencesUI.getEventFilePath());
		} catch (EMException emexception) {
			EMLogger.logError(emexception.getMessage(), emexception);
			throw emexception;
		}
		try {
			ApplicationEventLogInterface myEventCtrl = null;
			myEventCtrl = (ApplicationEventLogInterface) ControllerRepository
					.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
			myEventCtrl.saveEventLogId(myFilePreferencesUI.getEventFilePath());
		} catch (EMException emexception) {
			EMLogger.logError(emexception.getMessage(), emexception);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This function sets the parameter in configuration when user wants to
	 * continue without saving Event Log file.
	 * 
	 * @throws EMException
	 */
	public void doNOTsaveEventLogFile() throws EMException {
		EMLogger.logMethodEntry();
		// set the config value
		try {
			// Only the option is cleared; the stored event path is kept.
			myBuilder.setConfigValue(ConfigUtilType.EventSaveOption, Boolean.valueOf(false).toString());
		} catch (EMException emexception) {
			EMLogger.logError(emexception.getMessage(), emexception);
			throw emexception;
		}
		try {
			ApplicationEventLogInterface myEventCtrl = null;
			myEventCtrl = (ApplicationEventLogInterface) ControllerRepository
					.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
			myEventCtrl.setbEventOpt(false);
		} catch (EMException emexception) {
			EMLogger.logError(emexception.getMessage(), emexception);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This function is used to save the user selection in configuration file
	 * when user selects yes in preferences UI.
	 * 
	 * @throws EMException
	 */
	public void saveAlarmLogFile() throws EMException {

		EMLogger.logMethodEntry();
		// set the config value
		try {
			// Same order and error handling as saveEventLogFile: config writes are rethrown, the
			// alarm controller update is only logged.
			myBuilder.setConfigValue(ConfigUtilType.ALARM_SAVE_OPT, Boolean.valueOf(true).toString());
			myBuilder.setConfigValue(ConfigUtilType.ALARM_SAVE_PATH,
					myFilePreferencesUI.getAlarmFilePath());
		} catch (EMException emexception) {
			EMLogger.logError(emexception.getMessage(), emexception);
			throw emexception;
		}
		// set saving of alarm
		try {
			AlarmUIControllerInterface myAlarmCtrl = (AlarmUIControllerInterface) ControllerRepository
					.getController(ControllerId.APPLICATION_ALARM_CONTROLLER_ID);
			myAlarmCtrl.saveAlarmLogId(myFilePreferencesUI.getAlarmFilePath());
		} catch (EMException emexception) {
			EMLogger.logError(emexception.getMessage(), emexception);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This function sets the parameter in configuration when user wants to
	 * continue without saving Alarm Log file.
	 * 
	 * @throws EMException
	 */
	public void doNOTsaveAlarmLogFile() throws EMException {
		EMLogger.logMethodEntry();
		// set the config value
		try {
			// Only the option is cleared; the stored alarm path is kept.
			myBuilder.setConfigValue(ConfigUtilType.ALARM_SAVE_OPT, Boolean.valueOf(false).toString());
		} catch (EMException emexception) {
			EMLogger.logError(emexception.getMessage(), emexception);
			throw emexception;
		}
		// set saving of alarm
		try {
			AlarmUIControllerInterface myAlarmCtrl = (AlarmUIControllerInterface) ControllerRepository
					.getController(ControllerId.APPLICATION_ALARM_CONTROLLER_ID);
			myAlarmCtrl.setmyAlarmOpt(false);
		} catch (EMException emexception) {
			EMLogger.logError(emexception.getMessage(), emexception);
		}
		EMLogger.logMethodExit();
	}

	/** ************** Interface Controller Methods implementation ***** */
	public JComponent[] launchUI(MenuItemIdTSC param) {
		// The dialog is a separate window, so no components are returned to embed. The
		// two-argument overload shows nothing.
		displayGui();
		myBuilder.setVisible(myFilePreferencesUI);
		return null;
	}

	public JComponent[] launchUI(MenuItemIdTSC menuItem,
			LaunchContext launchContext) {
		return null;
	}

	public EMGeneralConstants disposeController() {
		// Only deregisters; an open dialog is not disposed here.
		ControllerRepository.deregister(ControllerId.APPLICATION_FILEPREF_CONTROLLER_ID);
		return EMGeneralConstants.SUCCESS;
	}

	public ControllerId getControllerID() {
		return ControllerId.APPLICATION_FILEPREF_CONTROLLER_ID;
	}

	public void suspendController() {
	}

	public void setState(EMState state) {
	}

	/**
	 * Never blocks, and every state transition is allowed.
	 */
	public boolean isBlockingAllowed() {
		return false;
	}

	public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
		return EMStateTransition.ALLOWED;
	}
	
	public void init(EMState currState,
			BTSParamInfoInterface btsParamInfoInterface) throws EMException {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.nokia.ebts.eem.common.controller.ControllerInterface#showF1Help()
	 */
	public void showF1Help() {
		EMLogger.logMethodEntry();
		TheHelp help = TheHelp.getTheHelp();
		try {
			EMHelpBroker broker = help.getHelpBroker();
			// The activation window is null until displayGui has run once.
			broker.setActivationWindow(myFilePreferencesUI);
			myBuilder.invokeHelp(help, EMHelpConstants.HELP_FROM_PREFERENCES);
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}

		EMLogger.logMethodExit();
	}
}
