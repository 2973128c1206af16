package com.nokia.ebts.eem.application.main;

import com.nokia.ebts.eem.application.alarm.AlarmUI;
import com.nokia.ebts.eem.application.alarm.AlarmUIController;
import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.application.appprocessor.EMAppCommandSender;
import com.nokia.ebts.eem.application.event.EventUIController;
import com.nokia.ebts.eem.application.interfaces.ConnStateNotificationInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.interfaces.MenuItemGetNotificationInterface;
import com.nokia.ebts.eem.application.interfaces.RealTimeUpdationInterface;
import com.nokia.ebts.eem.application.interfaces.SWVersionNotificationInterface;
import com.nokia.ebts.eem.batchupload.ui.controller.BatchUploadMainUIController;
import com.nokia.ebts.eem.btscontrol.climatemonitoringandcontrol.ClimateControlUIController;
import com.nokia.ebts.eem.btscontrol.clockcontrol.ClockControlUIController;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.ConnectionModeType;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.ControllerSelectorInfoProvider;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.emcomponents.EMMenuItem;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.ftp.FtpServerUtil;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.connection.communication.RefTableNotificationInterface;
import com.nokia.ebts.eem.connection.ui.ISetBTSPassword;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.sm.authorization.EMVersion;
import com.nokia.ebts.eem.sm.btspasswordcontrol.BTSPasswordController;
import com.nokia.ebts.eem.sm.btspasswordmodel.IBTSPasswordNotification;
import com.nokia.ebts.eem.sm.sessiontracker.EMIdleSessionTracker;
import com.nokia.ebts.eem.tests.testsmain.TestsMainConfigInterface;
import com.nokia.ebts.eem.tests.testsmain.TestsMainConfigParser;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Main-window controller. As a WindowAdapter and as the ActionListener and ItemListener it can be
 * registered for window, action and item events, and it also serves as the receiver for each of
 * the notification interfaces listed here.
 */
public class EMUIController extends WindowAdapter implements
		ControllerInterface, ActionListener, EMMainToProcessorInterface,
		GUIServicesInterface, EMMainToBSModelControllerInterface,
		GenericNotificationInterface, ObjectNotificationInterface,
		ConnStateNotificationInterface, RealTimeUpdationInterface,
		EMMainModelInterface, RefTableNotificationInterface,
		IBTSPasswordNotification, ItemListener,
		MenuItemGetNotificationInterface, SWVersionNotificationInterface,
		ListenerProviderInterface, StartUpListenerRegisterInterface,
		ISetBTSPassword {

	private EMUI myEMView = null;
	private EMMainModel myMainModel = null;
	private EMUIControllerBuilder myBuilder = null;
	private boolean myIsInitFlag = false;
	private ControllerInterface myCurrentActiveController = null;
	private boolean myOfflineModeShowUIFlag = false;
	/**
	 * Starts true so the Notification loop runs. Setting it false stops the loop only at the next
	 * check, after the current dequeue has returned.
	 */
	private boolean myNotifyFlag = true;
	private Thread myNotificationThread = null;
	private boolean myBlockingUIExistFlag = false;
	private boolean mySwitchConfigflag = false;

	private BTSParamInfoInterface btsParamInfoInterface;

	private EMIdleSessionTracker emIdleSessionTracker;
    
    /**
	 * This method is used to get the reference of BaseStationUI controller,
	 * creating and initialising it if it is not in the repository, and
	 * launches its UI.
	 * 
	 * @return JComponent[] the launched UI components, or null on failure
	 */
    private JComponent[] getBSView() {
        // Looks up the BaseStationUI controller and creates and initialises it only if the lookup
        // throws. Returns null when creation also fails, so callers must handle a null array.
        EMLogger.logMethodEntry();

        ControllerInterface bsUIContRef = null;

        try {
            bsUIContRef = myBuilder.getBSUIControllerRef();
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            try {
                // Only this path calls init, and always with LOCALLY_ONLINE. A controller found in
                // the repository is assumed to be initialised already.
                bsUIContRef = myBuilder.getBSUIControllerInst();
                bsUIContRef.init(EMState.LOCALLY_ONLINE,btsParamInfoInterface);
            } catch (EMException e1) {
                EMLogger.logError("error occured while getting reference  and init of BaseStationUIController" +e1.getMessage(), e1);
                EMLogger.logMethodExit();
                return null;
            }
        }
        
        // The controller becomes the active one before its UI is launched, so it is already the
        // active controller while launchUI runs.
        myCurrentActiveController = bsUIContRef;
        JComponent[]  bsUIandPropPanel = bsUIContRef.launchUI(null);
        
        // Launching the base station view always clears the offline-mode show-UI state.
        myOfflineModeShowUIFlag = false;
        
        //set source button enable,if BTS is online and alarm is selected
        if(this.getConnectionStatus() != EMState.OFFLINE) {
            try {
                // A missing alarm controller is only logged. The base station UI is still
                // returned.
                ControllerInterface alarmUIctrl = ControllerRepository.getController(ControllerId.APPLICATION_ALARM_CONTROLLER_ID);
                AlarmUI alarmUI = ((AlarmUIController) alarmUIctrl).getmyAlarmUI();
                // getSelectedRow() returns -1 when no row is selected. The source button is
                // enabled only for a real selection and is never disabled here.
                if(alarmUI != null && alarmUI.getAlarmTbl() != null && alarmUI.getAlarmTbl().getSelectedRow() != -1) {
                    alarmUI.getShowSourceBtn().setEnabled(true);
                }
                
                // Save and print options for alarms are only adjusted when not OFFLINE.
                handleAlarmSavePrintMenuOptions();        
                
            } catch (EMException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                EMLogger.logInfo("Controller is not present in Repository");
            }
        }
        
        EMLogger.logMethodExit();
        return bsUIandPropPanel;
    }
	
	/**
     * Shows the help when F1 is pressed.
     */
    @Override
	public void showF1Help() {
		try {
			// F1 uses the same help entry as the help menu. A failure is logged and not
			// propagated.
			myBuilder.invokeHelp();
		} catch (EMException e) {
			EMLogger.logError("ERROR LAUNCHING HELP FROM HELP TOOL BTN", e);
		}
	}

    /**
	 * Thread nested class for notification. Takes data from Q & displays on UI
	 * to keep the EMUI updated.
	 * 
	 */
	private class Notification implements Runnable {

		@Override
		public void run() {
			EMLogger.logMethodEntry();

			EMState emState = null;
			ControllerInterface controllerIf = null;

			try {
				// Each dequeued state goes to every controller registered at that moment. The list
				// is fetched again per state, so controllers registered later also receive later
				// states.
				while (myNotifyFlag) {
					emState = null;
					// The loop waits here for the next state. When the flag is cleared, the loop
					// ends only once this call returns or throws.
					emState = myBuilder.dequeueEMStateQ();

					controllerIf = null;
					ArrayList tempControllerList = ControllerRepository
							.getAllControllers();
					int size = tempControllerList.size();

					for (int loopCount = 0; loopCount < size; loopCount++) {
						controllerIf = (ControllerInterface) tempControllerList
								.get(loopCount);

						controllerIf.setState(emState);
						// The view is repainted and shown after each controller's setState, so
						// with N controllers one state causes N repaints.
						myEMView.repaint();
						myEMView.show(true);
					}
				}
			} catch (EMException e) {
				EMLogger.logError("Fatal error. wait()throws exception in EMStateQueue-"
						+ e.getMessage(),e);
				return;
			} finally {
				myNotifyFlag = false;
				myBuilder.delEMStateQueue();
				EMLogger.logMethodExit();
			}
		}
	}

	/**
	 * Inner class to build the controller i.e, creating, getting references to
	 * other objects.
	 * 
	 */
	protected class EMUIControllerBuilder {

		private EMUIController outerRef;

		public EMUIControllerBuilder(EMUIController inRef) {
			this.outerRef = inRef;
		}

		public EMMenuItem getUseCurrentMenuItemFromBarPanel(EMUI view) {
			return view.getEMNokiaBarPanel().getUseCurrentMenuItem();
		}

		public GUIServicesInterface getEMUIControllerInstance()
				throws EMException {
			GUIServicesInterface mainController = (GUIServicesInterface) ControllerRepository
					.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			return mainController;

		}

		/**
		 * This method creates and returns ReconnectDialogUI instances to
		 * display the dialog box.
		 * 
		 * @return ReconnectDialogUI
		 */
		public ReconnectDialogUI getReconnectDialogUI() {
			return new ReconnectDialogUI();
		}

		/**
		 * This method creates and returns RfmOnlyModeConfirmationPopup
		 * instances to display the popup.
		 * 
		 * @return RfmOnlyModeConfirmationPopup
		 */
		public RfmOnlyModeConfirmationPopup getRfmConfirmationPopup() {
			return new RfmOnlyModeConfirmationPopup();
		}

		/**
		 * This method returns new instance of ConnectControlsListener.
		 * 
		 * @param enclosingCtrlr
		 *            IN, takes reference of EMUIController
		 * @return ActionListener
		 */

		public ActionListener getConnectControlsListener(
				EMUIController enclosingCtrlr) {
			// A new listener each call, bound to the given controller rather than to outerRef.
			return new ConnectControlsListener(enclosingCtrlr);
		}

		/**
		 * This method returns CLEMCommunicationController instance
		 * 
		 * @return CLEMCommunicationController
		 */

		public CLEMCommunicationController getCLEMCommunicationController() {
			return CLEMCommunicationController.getInstance();
		}

		/**
		 * This method is used to get MIVvalue from Object Model
		 * 
		 * @return float
		 */
		public float getMivValue() {
			return ObjectModel.getReference().getMIVVersion()
					.getMivValue();
		}

		/**
		 * This is a generic getController method for obtaining reference of any
		 * controller
		 * 
		 * @param contID
		 * @return ControllerInterface [][]
		 * @throws EMException
		 */
		public ControllerInterface getController(ControllerId contID)
				throws EMException {
			ControllerInterface ctrl = ControllerRepository
					.getController(contID);
			return ctrl;

		}

		/**
		 * This method gets EMUI based on the command line interface config
		 * value
		 * 
		 * @return EMUI
		 */
		public EMUI getEMUI() {
			try {
				// get value from config
				if (Boolean
						.valueOf(
								getConfigValue(ConfigUtilType.USE_COMMAND_LINE_INTERFACE))
						.booleanValue()) {
					
					return new EMCommandLineInterface();
				}
				return EMUI.getInstance();
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(),e);
				// If the config read fails, the Swing UI is used rather than the command-line
				// interface.
				return EMUI.getInstance();
			}
		}

		/**
		 * This method disposes the MIV version mismatch warning popup.
		 * 
		 * @return void [][]
		 */
		public void disposePopup() {
			DisplayVersionMismatchWarning.disposeMIVWarning();
		}

		/**
		 * This method returns new instance of BTSPasswordController.
		 * 
		 * @return BTSPasswordController
		 * @throws EMException
		 *             [][]
		 */
		public BTSPasswordController getBTSPwdController()
				throws EMException {

			return (BTSPasswordController) ControllerRepository
					.getCreateControllerInstance().create(
							ControllerId.BTS_PASSWORD_CONTROLLER_ID);
		}

		public EMAppCommandSender getEMAppCommandSenderInstance() {
			return new EMAppCommandSender();
		}

		/**
		 * This method returns new instance of DisplayPopup
		 * 
		 * @return DisplayPopup [][]
		 */
		public DisplayPopup getShowPopupInstance() {
			return new DisplayPopup();
		}

		/**
		 * This method display confirmation popup
		 * 
		 * @param String
		 *            alertTitle, String yesBtnName, String noBtnName, String
		 *            desc, String dialogTitle
		 * @return String
		 * @throws EMException
		 *             [][]
		 */
		public String showConfirmationPopup(String alertTitle,
				String yesBtnName, String noBtnName, String desc,
				String dialogTitle) throws EMException {
			String btnPressed = null;
			// The arguments are reordered for Popup: description and dialog title come before the
			// button names. The result is whatever Popup returns for the pressed button.
			btnPressed = Popup.confirmationDialog(alertTitle, desc, dialogTitle, yesBtnName, noBtnName);
			return btnPressed;
		}

		/**
		 * This method display information popup
		 * 
		 * 
		 * @param String
		 *            alertTitle, String message, String dialogTitle
		 * @throws EMException
		 *             [][]
		 */
		public void infoDialog(String alertTitle, String message,
				String dialogTitle) throws EMException {
			Popup.informationDialog(alertTitle, message, dialogTitle);
		}

		/**
		 * This method checks whether the EMStateQueue is empty or not
		 * 
		 * @return boolean [][]
		 */

		public boolean isEMStateQEmpty() {
			return EMStateQueue.getInstance().isQueueEmpty();
		}

		/**
		 * This method removes the head of the EMStateQueue
		 * 
		 * @return EMState
		 * @throws EMException
		 *             [][]
		 */

		public EMState dequeueEMStateQ() throws EMException {
			return EMStateQueue.getInstance().dequeue();
		}

		/**
		 * This method adds emStateMessage into the EMStateQueue
		 * 
		 * @param emStateMessage
		 *            IN, EMState
		 * @return void [][]
		 */

		public void enqueueEMStateQ(EMState emStateMessage) {
			EMStateQueue.getInstance().enqueue(emStateMessage);
		}

		/**
		 * This method deletes EMStateQueue Instance
		 * 
		 * @return void [][]
		 */

		public void delEMStateQueue() {
			EMStateQueue.deEMStateQueue();
		}

		/**
		 * This method is used to get the value corresponding to key
		 * 
		 * @return String
		 * @throws EMException
		 *             [][]
		 */
		public String getConfigValue(ConfigUtilType key) throws EMException {
			return ConfigUtil.getConfigValue(key);
		}

		/**
		 * This method sets the config value corresponding to the key
		 * 
		 * @param key
		 *            IN, argument to hold the key value
		 * @param value
		 *            IN, argument to hold the value to write to the config
		 * @throws EMException
		 *             [][]
		 */
		public void setConfigValue(ConfigUtilType key, String value)
				throws EMException {
			ConfigUtil.setConfigValue(key, value);

		}

		/**
		 * This method displays an ErrorDialog and takes the message as Argument
		 * 
		 * @param alertTitle
		 *            IN, Argument to hold the title of the dialog box
		 * @param desc
		 *            IN, Argument to hold the description of the dialog box
		 * @param
		 *            dlgTitle IN
		 * @throws EMException
		 *             [][]
		 */
		public void showErrorDialog(String alertTitle, String desc,
				String dlgTitle) throws EMException {
			Popup.errorDialog(alertTitle, desc, dlgTitle);
		}

		/**
		 * This method displays an InformationDialog and takes
		 * (String alertTitle, String desc) as Arguments
		 * 
		 * @param alertTitle
		 *            IN, Argument to hold the title of the dialog box
		 * @param desc
		 *            IN, Argument to hold the description of the dialog box
		 * @param dlgTitle
		 *            IN, Title for dialog
		 * @throws EMException
		 *             [][]
		 */
		public void showInformationDialog(String alertTitle, String desc,
				String dlgTitle) throws EMException {
			Popup.informationDialog(alertTitle, desc, dlgTitle);
		}

		/**
		 * This method displays an warning Dialog and takes
		 * (String alertTitle, String description) as Arguments
		 * 
		 * @param alertTitle
		 *            IN, Argument to hold the title of the dialog box
		 * @param description
		 *            IN, Argument to hold the description of the dialog box
		 * @param dialogTitle
		 *            IN, Title for Dialog
		 * @throws EMException
		 *             [][]
		 */
		public void showWarning(String alertTitle, String description,
				String dialogTitle) throws EMException {
			Popup.warningDialog(alertTitle, description, dialogTitle);
		}

		/**
		 * This is a convenience method for launching the help from the menu.
		 * 
		 * @throws EMException
		 *             [][]
		 */
		public void invokeHelp() throws EMException {
			TheHelp.getTheHelp().invokeHelp(EMHelpConstants.HELP_FROM_MENU);
		}

		/**
		 * This method is used to get reference to BaseStationModelController.
		 * 
		 * @return BaseStationModelController
		 * @throws EMException
		 *             [][]
		 */
		public BaseStationModelController getBSModelController()
				throws EMException {

			return (BaseStationModelController) ControllerRepository
					.getCreateControllerInstance()
					.create(
							ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
		}

		/**
		 * This method is used to get reference to BaseStationModelDispatcher.
		 * 
		 * @return BaseStationModelDispatcher
		 * @throws EMException
		 *             [][]
		 */
		public BaseStationModelDispatcher getBSModelDispatcher()
				throws EMException {

			return (BaseStationModelDispatcher) ControllerRepository
					.getCreateControllerInstance().create(
							ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
		}

		/**
		 * This method is used to get "only" the reference to
		 * BaseStationModelDispatcher
		 * 
		 * @return BaseStationModelDispatcher
		 * @throws EMException
		 *             [][]
		 */
		public BaseStationModelDispatcher getBSModelDispatcherInstance()
				throws EMException {

			return (BaseStationModelDispatcher) ControllerRepository
					.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
		}

		/**
		 * This method is used to get reference to ClockControlUIController.
		 * 
		 * @return ClockControlUIController
		 * @throws EMException
		 *             [][]
		 */

		public ClockControlUIController getClockControlUIController()
				throws EMException {

			return (ClockControlUIController) ControllerRepository
					.getCreateControllerInstance()
					.create(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
		}

		/**
		 * This method is used to get "only" the reference to AlarmUIController
		 * 
		 * @throws EMException
		 *             [][]
		 */
		public AlarmUIController getAlarmUIControllerInstance()
				throws EMException {
			return (AlarmUIController) ControllerRepository
					.getController(ControllerId.APPLICATION_ALARM_CONTROLLER_ID);
		}

		/**
		 * This method returns reference to AlarmUIController.
		 * 
		 * @return AlarmUIController
		 * @throws EMException
		 *             [][]
		 */

		public AlarmUIController getAlarmUIController() throws EMException {
			return (AlarmUIController) ControllerRepository
					.getCreateControllerInstance()
					.create(ControllerId.APPLICATION_ALARM_CONTROLLER_ID);
		}

		/**
		 * This method returns reference to AboutUI's.
		 * 
		 * @return AboutUI
		 */

		public AboutUI getAboutUI() {
			return new AboutUI(getEMUIRef());
		}

		/**
		 * This method returns reference to EM Main Model.
		 * 
		 * @return EMMainModel
		 */

		public EMMainModel getEMMainModel() {
			// Returns a new model each call, not the myMainModel field.
			return new EMMainModel();
		}

		/**
		 * This method returns reference to cmdHandler.
		 * 
		 * @return cmdHandler
		 */

		public CmdHandler getCmdHandler() {
			return new CmdHandler();
		}

		/**
		 * This method returns reference of EventsUIController
		 * 
		 * @return EventUIController
		 */
		public EventUIController getEventUIController() throws EMException {
			return (EventUIController) ControllerRepository
					.getCreateControllerInstance().create(
							ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
		}

		/**
		 * This method returns reference to "only" the Instance of
		 * EventUIController
		 * 
		 * @return EventUIController
		 */

		public EventUIController getEventUIControllerInstance()
				throws EMException {
			return (EventUIController) ControllerRepository
					.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);

		}

		/**
		 * This method returns reference of EventUIController
		 * 
		 * @return ControllerInterface
		 */
		public ControllerInterface getEventUIControllerRef() throws EMException {
			return ControllerRepository
					.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
		}

		public TransmissionMainUIController getTransmissionMainUIController()
				throws EMException {
			return (TransmissionMainUIController) ControllerRepository
					.getCreateControllerInstance().create(
							ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		}

		/**
		 * This method is used to get reference to BatchUploadUIController.
		 * 
		 * @return BatchUploadMainUIController
		 */
		public BatchUploadMainUIController getBatchUploadUIController() throws EMException {
			return (BatchUploadMainUIController) ControllerRepository.getCreateControllerInstance().create(
					ControllerId.BATCH_UPLOAD_UICONTROLLER_ID);
		}

		/**
		 * This method is used to get reference to ClimateControlUIController,
		 * creating and registering it if it is not in the repository.
		 * 
		 * @return ClimateControlUIController
		 */
		public ClimateControlUIController getClimateControlUIController() 
				throws EMException {
			ClimateControlUIController ctrl = null;
			try {
				ctrl = (ClimateControlUIController) ControllerRepository
						.getController(ControllerId.CLIMATECONTROL_CONTROLLER_ID);
			} catch (EMException ex) {
				EMLogger.logError("Climate controller is not present in ControllerRepository.", ex);
			}
			if (ctrl == null) {
				// Created by class name with no constructor arguments and registered. Later
				// lookups under CLIMATECONTROL_CONTROLLER_ID then return this same instance.
				ctrl = (ClimateControlUIController) InstanceCreator
						.createInstance(ClimateControlUIController.class
								.getName(), new Object[] {});
				ControllerRepository.register(
						ControllerId.CLIMATECONTROL_CONTROLLER_ID, ctrl);
			}
			return ctrl;
		}

		/**
		 * This method is used to get Message from the resource bundle
		 * 
		 * @param key
		 *            IN
		 * @return String
		 */

		public String getMessage(ResourceBundleType key) {
			return EMResourceBundle.getMessage(key);
		}

		/**
		 * This method is used to get the controller reference for Alarm UI
		 * Controller
		 * 
		 * @return ControllerInterface [][]
		 * @throws EMException
		 */
		public ControllerInterface getAlarmUIControllerRef() throws EMException {
			return ControllerRepository
					.getController(ControllerId.APPLICATION_ALARM_CONTROLLER_ID);
		}

		/**
		 * This method is used to get value for myIsInitFlag
		 * 
		 * @param void
		 * @return boolean [][]
		 */
		public boolean getInitFlagValue() {
			return myIsInitFlag;
		}

		/**
		 * This method is used to get value for myBlockingUIExistFlag
		 * 
		 * @param void
		 * @return boolean [][]
		 */
		public boolean getBlockingUIExistFlag() {
			return myBlockingUIExistFlag;
		}

		/**
		 * This method is used to get value for mySwitchConfigflag
		 * 
		 * @param void
		 * @return boolean [][]
		 */
		public boolean getSwitchConfigFlag() {
			return mySwitchConfigflag;
		}

		/**
		 * This method closes following threads and resources in case of normal
		 * exit of EM * 1) EMStateQueue * 2) Notification Thread & exits
		 * Application.
		 * 
		 * @return void [][]
		 */
		public void exit() {
			myNotifyFlag = false;
			myNotificationThread = null;
			EMStateQueue.deEMStateQueue();
			EMLogger.logError("Main thread Exiting....");
			System.exit(0);
		}

		/**
		 * This method kills the Notification Thread.
		 * 
		 * @param void
		 * @return void
		 */

		public void killNotificationThread() {
			myNotifyFlag = false;
			myNotificationThread = null;
			EMStateQueue.deEMStateQueue();
		}

		/**
		 * This method returns the BaseStationUIController from the
		 * repository.
		 * 
		 * @return controller [][]
		 * @throws EMException
		 */
		public ControllerInterface getBSUIControllerRef() throws EMException {
			return ControllerRepository
					.getController(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID);
		}

		/**
		 * This method creates & returns instance of the BaseStationUIController.
		 * 
		 * @return controller [][]
		 * @throws EMException
		 */
		public ControllerInterface getBSUIControllerInst() throws EMException {
			return ControllerRepository.getCreateControllerInstance().create(
					ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID);
		}

		public ControllerInterface getSCFHandlingController() throws EMException {
			return ControllerRepository.getCreateControllerInstance().create(ControllerId.SCFHANDLING_CONTROLLER_ID);
		}
		
		/**
		 * This method encapsulate invokeAndWait() method and wraps any
		 * exception in an EMRuntimeException.
		 * 
		 * @param doRun Runnable
		 * @return null
		 */
		public void invokeAndWait(Runnable doRun) {
			try {
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception e) {
				throw new EMRuntimeException(e, e.getMessage());
			}
		}

		/**
		 * This method returns the singleton MenuControllerFactory instance.
		 * 
		 * @return MenuControllerFactory
		 */
		public MenuControllerInterface getMenuControllerFactory() {
			return MenuControllerFactory.getInstance();
		}
		
		/**
         * This method encapsulate invokeLater() method. 
         * 
         * @param doRun Runnable
         * @return null
         */		
		public void invokeLater(Runnable doRun) {
			// Queues doRun on the event dispatch thread and returns at once without waiting for
			// it.
			SwingUtilities.invokeLater(doRun);
		}
		
		/**
         * This method displays popup window for MIV mismatch warning scenarios. 
         * 
         * @param popupKind PopupKind 
         * @param btsVersion String
         * @param emVersion String
         * @return null
         */
		public void displayPopup(DisplayVersionMismatchWarning.PopupKind popupKind, String btsVersion, String emVersion) {
			DisplayVersionMismatchWarning.displayPopup(popupKind, btsVersion, emVersion);
		}
		
		/**
         * This method shuts down the FTP server
         * 
         * @param void
         * @return void
         */
		public void stopFtpServer(){
		
			FtpServerUtil.getFtpServerUtilRef().stopFtpServer();
		}
		
		/**
		 * This operation sets the calling thread in wait state. 
		 * 
		 * @param void
		 * @return void
		 */
		public synchronized void callWait() throws InterruptedException {
			// Waits on the builder's own monitor. It is woken only by the builder's callNotify,
			// not by EMUIController.callNotify, which uses a different lock. wait() can also
			// return without a notify, so callers must re-check their condition.
			wait();
		}
		
		/**
		 * This operation notifies threads that are in wait state. Clients must
		 * interpret processing of this call to determine proper course of
		 * action.
		 * 
		 * @param void
		 * @return null
		 */
		public synchronized void callNotify() {
			// Wakes every thread waiting in the builder's callWait. Threads waiting on the outer
			// controller are not affected.
			notifyAll();
		}
		
		/**
		 * This operation creates a ControllerSelectorInfoProvider object for
		 * the given model. 
		 * 
		 * @return ControllerSelectorInfoProvider
		 */
		public ControllerSelectorInfoProvider getControllerSelectorInfoProviderInstance(EMMainModel model){
			// A new provider is built for whatever model is passed, which need not be myMainModel.
			return new ControllerSelectorInfoProvider(model);
		}
		
		/**
         * This method is used to get the reference of BaseStationUI controller.
         * 
         * @return controller [][]
         * @throws EMException
         */
        public ControllerInterface getBaseStationUIController() throws EMException {
            return ControllerRepository.getController(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID);
        }
        
		/**
		 * This method returns TestsMainConfigInterface instance to parse tests_main specific config 
		 * file. 
		 * 
		 * @return TestsMainConfigInterface
		 */
        public TestsMainConfigInterface getTestsMainConfigParserInstance(){
            return new TestsMainConfigParser();
        }
        
		/**
        * This method is used to get local product version.
        * 
        * @return EMVersionConstants
        */   
        public EMVersionConstants getMyEMVersion () {
            return EMVersion.getMyLevel();
        }
        
		/**
        * This method is used to get the BTS Type.
        * 
        * @return LaunchingModeBTSType
        */   
        public LaunchingModeBTSType getBTSType () {
            // Requires btsParamInfoInterface to be set first, otherwise this throws
            // NullPointerException.
            return btsParamInfoInterface.getLaunchingModeBTSType();
        }
        
        /**
         * This method is used to launch event dialog box.
         * 
         * @return void
         */
        public void launchEventDialog(){
            outerRef.launchEventDialog();
        }
        
        /**    
         * This method is to invoke help using MapId.
         * 
         * @param emHelpConstants IN
         * @throws EMException
         *             OUT
         */
        public void invokeHelp(EMHelpConstants emHelpConstants) throws EMException {
            TheHelp.getTheHelp().invokeHelp(emHelpConstants);
        }

		private EMIdleSessionTracker getEmIdleSessionTrackerInstance() {
			// While the field is null, each call returns a different new tracker and does not
			// store it. Only an assigned field gives a shared instance.
			if(emIdleSessionTracker==null){
				return new EMIdleSessionTracker();
			}else{
				return emIdleSessionTracker;
			}
		}
	}

	@Override
	public ConnectionModeType getConnectionMode(){
		// The mode comes from the main model's current connection status, so myMainModel must be
		// set before this is called.
		ConnectionModeType tempConnMode= myMainModel.getConnectionStatus().getConnMode();
		return tempConnMode;
	}
	/**
	 * Locks the controller itself, a different monitor from the builder's callWait. Callers must
	 * re-check their condition after it returns.
	 */
	public synchronized void callWait() throws InterruptedException {
		this.wait();

	}

	public synchronized void callNotify() {
		this.notifyAll();
	}
	/**
	 * The parameter is passed straight to the view as its UI-blocking state.
	 */
	private void setBlockingUI(boolean isBSVConfigLaunched) {
		myEMView.setIsUIBlocking(isBSVConfigLaunched);
	}
	
	@Override
	public void updateRealTime(){
		// Each real-time update request sends the command to the BTS right away.
		sendRealtimeCmdToBTS();
		
	}
	/**
	 * This method provides local connection IP used in Main connection model.
	 * @return String 
	 * @throws EMException 
	 */
	@Override
	public String getLocalConnectionIP() throws EMException{
		String conIP = myMainModel.getMyBtsIP();
		// A null IP means there is no local connection. Callers get an exception rather than a
		// null value.
		if (conIP == null) {
			EMLogger.logError("EM not locally connected, as Connection IP is null");
			throw new EMException("EM not locally connected, as Connection IP is null");
		}
		return conIP;
	}

	@Override
	public EMMainModel getEMMainModelRef() {
		return this.myMainModel;
	}
	
}
