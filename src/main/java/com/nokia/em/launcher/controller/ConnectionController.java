/*
 * Runs one base-station connection attempt for the launcher view. getInfoFromBTSRequest resets the
 * per-request flags and builds a LaunchingController. A remote model then goes straight to
 * connectToGsmBTS; a local model races that GSM link against an NE file poll on two threads. The
 * GSM path initialises the application controllers through the IBuilder, registers this object for
 * notifications and hands the model to a static CmdHandler. Later, notify shows a refusal popup or
 * fills a BTSData and asks the LaunchingController for a compatible manager, while versionFetched
 * offers a software update and notifyCancelConnection interrupts the threads and runs a one-time
 * cleanup.
 */
package com.nokia.em.launcher.controller;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.appprocessor.EMAppResponseProcessor;
import com.nokia.ebts.eem.application.main.EMMain;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.application.main.LaunchingMode;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.communication.BTSTypeEnum;
import com.nokia.ebts.eem.common.communication.FileVersion;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.ConnectionModeType;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.connection.communication.ConnNackReasonType;
import com.nokia.ebts.eem.connection.communication.ConnectionState;
import com.nokia.ebts.eem.connection.communication.Polling;
import com.nokia.ebts.eem.connection.ui.ConnModel;
import com.nokia.ebts.eem.connection.ui.RemoteConnectionModel;
import com.nokia.em.launcher.model.BTSData;
import com.nokia.em.launcher.model.CLErrorListener;
import com.nokia.em.launcher.model.CLModelListener;
import com.nokia.em.launcher.model.CLProgressListener;
import com.nokia.em.launcher.model.ConnectionBTSTypeEnum;
import com.nokia.em.launcher.model.ErrorInfo;
import com.nokia.em.launcher.model.ManagerRegistry;
import com.nokia.em.launcher.model.ProgressTask;
import com.nokia.em.launcher.model.UserData;
import com.nokia.em.launcher.necommunication.NECommunicationErrorCode;
import com.nokia.em.launcher.necommunication.NEConnectionInformation;
import com.nokia.em.launcher.necommunication.NEFileMultiListener;
import com.nokia.em.launcher.necommunication.NEFilePoller;
import com.nokia.em.launcher.ui.CLContollerListener;
import com.nokia.em.launcher.ui.CLControllerEvent;
import com.nokia.em.launcher.ui.CLMainController;
import com.nokia.em.launcher.ui.CLProgressHandler;
import com.nokia.em.launcher.ui.pluggable.InformationDialog;
import com.nokia.em.launcher.util.ConnectionRefusedPopup;
import com.nokia.em.launcher.util.Popup;
import com.nokia.em.poseidon.frameworks.i18n.I18n;
import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.frameworks.mvc.ControllerBase;
import com.nokia.em.poseidon.frameworks.mvc.GuiEvent;
import com.nokia.em.poseidon.services.cl.conf.node.SiteEM;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedHashMap;
import java.util.List;

import javax.swing.JFrame;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.w3c.dom.Node;

/**
*
*
* This Class acts as the base Controller Class for connections.
* The controller interacts with the Model class which is the launching Controller.
* The Controller in turn exchanges data with its pluggable view
*
*
 */

public abstract class ConnectionController extends ControllerBase implements CLContollerListener, CLErrorListener, CLProgressListener, GenericNotificationInterface, ActionListener, NEFileMultiListener {

	/**
	 * Subclass constructors must set this, myCLProgressHandler and myBuilder before any method
	 * here runs, because nearly every method dereferences them.
	 */
	protected CLMainController myParentController; //checkstyle: Suppress Instance variables
	protected CLProgressHandler myCLProgressHandler; //checkstyle: Suppress Instance variables
	/**
	 * Replaced on every getInfoFromBTSRequest, so connectToGsmBTS, which calls initProgressTasks
	 * on it, needs a request to have run first.
	 */
	private LaunchingController launchingController; //checkstyle: Suppress Instance variables 
	/**
	 * Replaced only on MIV_UPDATED; versionFetchingFailed treats a null BTSData or a null or empty
	 * MIV as no version known yet.
	 */
	private BTSData myBTSData = null; //checkstyle: Suppress Instance variables
	protected IBuilder myBuilder = null;
	private ResourceBundle myResourceBundle = I18n.getI18n().getBundle(getClass()); //checkstyle: Suppress Instance variables
	private Logger myLogger = LogManager.getLogger(getClass());
	/**
	 * Milliseconds, so handleVersionUpdate waits 10 seconds before it disconnects and resolves a
	 * manager.
	 */
	private final int SLEEP_TIME = 10000; //checkstyle: Suppress Instance variables
	/**
	 * Static, so every controller instance shares it; connectToGsmBTS nulls it and then sets a new
	 * one, and actionPerformed and handleVersionUpdate disconnect whichever handler is current.
	 */
	private static CmdHandler theCmdHandler = null;
	/**
	 * The controller that listens to the model controller, which both tabs share: like the
	 * handler, one connection at a time. connectToGsmBTS takes the earlier one off.
	 */
	private static ConnectionController theListeningController = null;
	/**
	 * Kept from the last request and passed to resolveMostCompatibleManagerForConnect after the
	 * version wait.
	 */
	private ConnModel myConnModel = null;
	/**
	 * Created by showConnectionRefusedPopup; actionPerformed and the MIV_UPDATED branch dispose
	 * it.
	 */
	private ConnectionRefusedPopup connRefPopup = null;
	/**
	 * Limits the refusal popup to one per request, and tells the MIV_UPDATED branch that a popup
	 * is open to dispose.
	 */
	private boolean popupFlag = false;
	private NEFilePoller nePoll = new NEFilePoller();
	/**
	 * Volatile because a cancel can set it on one thread while handleVersionUpdate reads it on the
	 * thread that delivers notifications.
	 */
	private volatile boolean myCancelConnFlag = false;
	/**
	 * Set only on the local path by createConnection; a remote request leaves the previous value
	 * in place.
	 */
	String ipToConnect = null;
	private GSMSwUpdateUIController swUpdateUICtrl;
	/**
	 * Each racer thread reads the other attempt's flag to decide whether to interrupt that thread.
	 */
	private boolean gsmConnectionFailed = false;
	private boolean lteConnectionFailed = false;
	/**
	 * Threads from the last local request; cancelExecutorTasks interrupts both of them if they
	 * exist.
	 */
	private Thread gsmConnectThread = null;
	private Thread lteConnectThread = null;
	

	public NEFilePoller getNePoll() {
		return nePoll;
	}
	

	/**
	 * The concrete builder for the required objects.
	 */
	
	protected class ConnectionControllerBuilder implements IBuilder {
		@Override
		public LaunchingController getLaunchingCntrlRef(boolean showGui, CLModelListener inModel, CLMainController inClMainController) {
			return new LaunchingController(showGui, inModel, inClMainController);
		}
		@Override
		public CmdHandler getCmdHandlerRef(ConnModel inConnModel) {
			return new CmdHandler(inConnModel);
		}
		@Override
		public int getBTSType() {
			return ObjectModel.getReference().getBtsType();
		}
		@Override
		public FileVersion getFileVersionRef() {
			return ObjectModel.getReference().getFileVersionRef();
		}
		@Override
		public MIV getMIVVersion() {
			return ObjectModel.getReference().getMIVVersion();
		}
		@Override
		public EMAppResponseProcessor getEMAppResponseProcessor() {
			return EMAppResponseProcessor.getInstance();
		}
		@Override
		public void addGenericNotificationListener(GenericNotificationInterface inGenericNotificationInterfaceRef) {
			EMAppResponseProcessor.getMyBaseStationModelController().addGenericNotificationListener(inGenericNotificationInterfaceRef);
		}
		@Override
		public void removeGenericNotificationListener(
				GenericNotificationInterface inGenericNotificationInterfaceRef) {
			EMAppResponseProcessor.getMyBaseStationModelController().removeGenericNotificationListener(inGenericNotificationInterfaceRef);
			
		}
		@Override
		public void sleepThread(int sleepTime) throws InterruptedException {
			Thread.sleep(sleepTime);			
		}
		@Override
		public BTSTypeEnum getBTSTypeEnum(int btsType) throws EMException {
			return BTSTypeEnum.getBTSTypeEnum(btsType);
		}
		@Override
		public BTSData getBTSDataRef() {
			return new BTSData();
		}
		@Override
		public ResourceBundle getResourceBundleRef() {
			// getClass() here is the builder's own class, so this bundle is looked up for
			// ConnectionControllerBuilder, while myResourceBundle uses the controller's runtime
			// class.
			return I18n.getI18n().getBundle(getClass());
		}
		public void showErrorDialog(String alertTitle, String description, String dialogTitle, JFrame owner) {
			Popup.errorDialog(alertTitle, description, dialogTitle, owner);
		}
		@Override
		public void initControllers(EMState inState) throws EMException {
			EMLogger.logMethodEntry();
			// The link, polling and response processor read these controllers from the repository,
			// as the manager's own start creates them (EMMain, EMUIController.processBSInit).
			// The launching mode is EMMain's default; the link's constants read it for the EM
			// interface version the link announces.
			LaunchingMode mode = new LaunchingMode(LaunchingModeBTSType.EP);
			EMMain.setTheLaunchingMode(mode);
			// Set before any controller below is fetched or created.
			System.setProperty("user_emhome.dir", ConfigUtil.getUserHome());
			// Called only so that the event controller exists in the repository before the main
			// controller is made.
			getOrCreate(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
			EMUIController mainController = (EMUIController) getOrCreate(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			// The same mode object goes to the main model, so EMMain and the model agree on it.
			mainController.getEMMainModelRef().setLaunchingMode(mode);
			((BaseStationModelController) getOrCreate(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID))
					.init(inState, mainController.getEMMainModelRef());
			// Reinitialised only after the controllers it reads have been put in place.
			EMAppResponseProcessor.getInstance().reInit();
			EMLogger.logMethodExit();
		}
		/**
		 * ControllerRepository.getController reports a missing controller with EMException, and
		 * then the controller is created; an EMException from create reaches initControllers'
		 * caller.
		 */
		private ControllerInterface getOrCreate(ControllerId inId) throws EMException {
			try {
				return ControllerRepository.getController(inId);
			} catch (EMException e) {
				return ControllerRepository.getCreateControllerInstance().create(inId);
			}
		}
	}
	
	/**
	 * Every outside collaborator the controller uses is reached through this interface.
	 */
	protected interface IBuilder {
		LaunchingController getLaunchingCntrlRef(boolean showGui, CLModelListener inModel, CLMainController inClMainController);
		CmdHandler getCmdHandlerRef(ConnModel inConnModel);
		void addGenericNotificationListener(GenericNotificationInterface inGenericNotificationInterfaceRef);
		void removeGenericNotificationListener(GenericNotificationInterface inGenericNotificationInterfaceRef);
		EMAppResponseProcessor getEMAppResponseProcessor();
		int getBTSType();
		FileVersion getFileVersionRef();
		MIV getMIVVersion();
		void sleepThread(int sleepTime) throws InterruptedException;
		BTSTypeEnum getBTSTypeEnum(int btsType) throws EMException;
		BTSData getBTSDataRef();
		ResourceBundle getResourceBundleRef();
		void showErrorDialog(String alertTitle, String description, String dialogTitle, JFrame owner);
		void initControllers(EMState inState) throws EMException;
	}
	
	/**
	 * Method for getting info from the connection view.
	 */
	public void getInfoFromBTSRequest( final ConnModel connModel) { 
		
		// Clears the cancel, failure and popup state, plus the global destroy and startup-cancel
		// flags, so nothing from an earlier attempt stops this one.
		myCancelConnFlag = false;
		gsmConnectionFailed = false;
		lteConnectionFailed = false;
		Polling.setDestroy(false);
		myParentController.getModel().setManagerStartupCancelled(false);
		popupFlag = false;
		// Buttons stay disabled until a software-update cancel, the refusal popup's button or a
		// subclass's event handling turns them back on.
		myParentController.setMainviewButtonsEnabled(false);	
		myConnModel = connModel;
		launchingController = myBuilder.getLaunchingCntrlRef(true, myParentController, myParentController);
		launchingController.initProgressTasks();
		myCLProgressHandler.startElapsedTimeTimer(true);
		final String modelIp = connModel.getIPAddr();
		myLogger.info("User entered the following ip  "+modelIp);
		// A remote model uses only the GSM path, run synchronously on the calling thread; a local
		// model starts both racer threads.
		if(connModel instanceof RemoteConnectionModel){
			myLogger.info("Remote Connection attempted");
			myLogger.info("Remote IP "+connModel.getIPAddr());
			connectToGsmBTS(connModel);
		}else{
			myLogger.info("Local Connection attempted");
			createConnection(connModel, modelIp);
			
			myLogger.info(" createConnection called !!!!!");
		}
	}
	
	/**
	 * Returns as soon as both threads start; results arrive later through notify, versionFetched
	 * or versionFetchingFailed.
	 */
	private void createConnection(final ConnModel connModel, String userIp){
		myLogger.info("Trying to attempt connection in 2G and 3G/Mechanism simultaneously");
		ipToConnect = userIp;
		
		gsmConnectThread = new Thread(new Runnable() {
			 
			public void run() {
				boolean isGsm = false;
				isGsm = connectToGsmBTS(connModel);
				myLogger.info("gsmConnectionFailed value "+gsmConnectionFailed);
				try{
					// Interrupts the LTE thread only if this GSM attempt succeeded and the LTE
					// attempt had already failed; if LTE fails after this check, nothing is
					// interrupted.
					if(lteConnectionFailed == true && isGsm) {
						myLogger.info("lteConnection has failed !!");
						myLogger.info("interrupting lteConnectThread thread");
						lteConnectThread.interrupt();
					}
				}catch(Exception e){
					myLogger.info("exception in interrupting lteConnectThread --"+e.getMessage());
				}
			}
		});
		myLogger.info("Thread gsmConnectThread --- initialised");
		
		lteConnectThread = new Thread(new Runnable() {
			 
			public void run() {
				boolean isLTE = false;
				isLTE = connectToLTEBTS(connModel);
				myLogger.info("lteConnectionFailed value "+lteConnectionFailed);
				try{
					// Mirror of the GSM thread: after a successful poll start, it interrupts the
					// GSM thread only if the GSM attempt had already failed.
					if(gsmConnectionFailed == true && isLTE) {
						myLogger.info("gsmConnection has failed !!");
						myLogger.info("interrupting gsmConnection thread");
						gsmConnectThread.interrupt();
					}
				}catch(Exception e){
					myLogger.info("exception in interrupting gsmConnectThread --"+e.getMessage());
				}
			}
		});
		myLogger.info("Thread lteConnectThread --- initialised");
		
		myLogger.info("starting the threads for connecting ...");
		// Both threads are created before either starts, so each runnable finds the other thread's
		// field already set.
		gsmConnectThread.start();
		lteConnectThread.start();
	}
	
	
	/**
	 * Returns true once the poller has started and false, setting lteConnectionFailed, if
	 * startPolling throws; its results come back through versionFetched or versionFetchingFailed.
	 */
	private boolean connectToLTEBTS(ConnModel connModel){
		myLogger.error("2G Only \nStarting 3G / LTE Connection ");
		
		try{
			// Empty user name and empty password characters, with the model's IP address.
			UserData cl2GSw = new UserData("", "".toCharArray(), connModel.getIPAddr(), false, "GSM SW Session");
			nePoll.startPolling(this, false, cl2GSw, ManagerRegistry.getInstance().getMasterOrders(), null);
			return true;
		}catch(Exception e){
			lteConnectionFailed = true;
			return false;
		}
	}
	
	/**
	 * Interrupts whichever racer threads exist; exceptions are logged, not rethrown.
	 */
	public void cancelExecutorTasks(){
		myLogger.info("Cancelling all executor tasks");
		
		try{
			if(gsmConnectThread != null){
				gsmConnectThread.interrupt();
			}
			if(lteConnectThread != null){
	            	lteConnectThread.interrupt();
	        }	
		}catch(Exception e){
			myLogger.info("Exception while cancelling all threads"+e.getMessage());
		}	
		myLogger.info("Finished cancelling all executor tasks");
	}    
	/**
	 * Method for setting up connection.
	 * @param myConnModelRef connection model ref
	 * @return true if the connection was started, false if it failed
	 */
	public boolean connectToGsmBTS( final ConnModel myConnModelRef) {
		myLogger.info("Trying to attempt 2G connection");
		// Needs launchingController, which getInfoFromBTSRequest creates.
		launchingController.initProgressTasks();
		myLogger.info(" setting the command handler to null in order to reset it with the provided parameters");
		// Cleared first, so if initControllers throws, no stale handler stays and
		// notifyCancelConnection skips its disconnect.
		theCmdHandler = null;
		String logConfigFile = null;
		try {
			// A remote connection mode gives REMOTELY_ONLINE; any other mode gives LOCALLY_ONLINE.
			myBuilder.initControllers(ConnectionModeType.CONN_MODE_REMOTE == myConnModelRef.getConnMode()
					? EMState.REMOTELY_ONLINE : EMState.LOCALLY_ONLINE);
			EMAppResponseProcessor rspProc = myBuilder.getEMAppResponseProcessor();
			myLogger.info(" receiving the cmdhandler from the localConnectionModel");
			theCmdHandler = myBuilder.getCmdHandlerRef(myConnModelRef);
			// The other tab's earlier connection must not choose its manager on this one's report.
			myBuilder.removeGenericNotificationListener(theListeningController);
			// Recorded so that the next connectToGsmBTS, from either tab, can unregister this
			// controller.
			theListeningController = this;
			myBuilder.addGenericNotificationListener(this);
			// Also listens on the new handler's polling thread, so its NACK and MIV notifications
			// reach notify.
			theCmdHandler.getPollingThread().addGenericNotificationListener(this);
			// The configured log file name is turned into a resource path and the logger is
			// reloaded before the link is opened.
			logConfigFile = ConfigUtil.getConfigValue(ConfigUtilType.LogConfiguration);
			logConfigFile = ConfigResourceUtil.getConfigResource(logConfigFile);
			EMLogger.reloadConfigFile(logConfigFile);

			// Only EMException is caught below; any other exception from these steps reaches the
			// caller, which for the local path is the GSM thread.
			theCmdHandler.connectByCL(myConnModelRef, false, rspProc);
			return true;
		} catch (EMException e) {
			
			myLogger.error("Gsm Connection failed due to the following issues \n:"+e.getStackTrace());
			// Read by the LTE thread to decide whether to interrupt this attempt.
			gsmConnectionFailed = true;
		}
		return false;
	}
	
	/**
	 * Show error message.
	 */
	private void showConnectionErrorMessages() {
		// Sets the same "checking" status code 3003 and error text as the error paths in notify.
		myParentController.getModel().setProgressTaskStatus("checking", 3003);
		myParentController.getModel().showError(
				new ErrorInfo("error",
						myBuilder.getResourceBundleRef().getString("LaunchingController.Error.CheckBTSVersion_Task_Header"),
						myBuilder.getResourceBundleRef().getString("LaunchingController.Error.CheckBTSVersion_Task_text"),
						"",
						false));
	}
	
	/**
	 * ERROR PART
	 */


	public void versionFetchingFailed(NECommunicationErrorCode errorcode) {
		
		// Shows the error only while no MIV is known; for example, before any MIV_UPDATED
		// myBTSData is null, so the error shows. The poller is paused in every case.
		if (null == myBTSData || null == myBTSData.getMiv()	|| myBTSData.getMiv().isEmpty()) {
			myParentController.getModel().showError(
					new ErrorInfo(
							"error",
							myBuilder.getResourceBundleRef().getString("LaunchingController.Error.CheckBTSVersion_Task_Header"),
							myBuilder.getResourceBundleRef().getString("LaunchingController.Error.CheckBTSVersion_Task_text"),
							"", false));
		}
		nePoll.setPollingPaused(true);
	}
	
	public void versionFetched(List<Node> elementList, SiteEM site, NEConnectionInformation neConnectionInformation) {
		
			// Blocks until the dialog returns; a response equal to neither bundle text, ignoring
			// case, does nothing.
			InformationDialog mySwUpdatePrompt = new InformationDialog(myParentController);			
			mySwUpdatePrompt.showDialog();
			if(mySwUpdatePrompt.getResponse().equalsIgnoreCase(myResourceBundle.getString("GsmSwUpdate.Ok_Text")) ){
				// OK starts the software update UI and restarts the elapsed-time timer.
				swUpdateUICtrl = new GSMSwUpdateUIController(this, myParentController, myResourceBundle);
				swUpdateUICtrl.launchUI();
				myParentController.getProgressHandler().startElapsedTimeTimer(true);							
			}	
			if(mySwUpdatePrompt.getResponse().equalsIgnoreCase(myResourceBundle.getString("GsmSwUpdate.Cancel_Text"))){	
				// Cancel re-enables the view, clears progress, interrupts the racer threads and
				// pauses the poller.
				myParentController.setMainviewButtonsEnabled(true);
				CLControllerEvent event = new CLControllerEvent(this, "enable_buttons");
				processCLControllerEvent(event);
				myParentController.getModel().clearProgressTasks();
				cancelExecutorTasks();
				nePoll.setPollingPaused(true);
			}		
		}
	
		
	public void siteInfoFileChanged(List<Node> elementList) {
	}
	

	/**
	 * Method for showing connection refused popup if the BTS is already in use
	 */
	private void showConnectionRefusedPopup() {
		// The popup gets this controller as its listener, so its button ends in actionPerformed.
		connRefPopup = new ConnectionRefusedPopup(this);
		connRefPopup.showConnectionRefusedPopup(
				myBuilder.getResourceBundleRef().getString("ConnectionRefusedPopup.alertTitle_text"),
				myBuilder.getResourceBundleRef().getString("ConnectionRefusedPopup.description_text"),
				myBuilder.getResourceBundleRef().getString("ConnectionRefusedPopup.diologTitle_text"),
				myBuilder.getResourceBundleRef().getString("ConnectionRefusedPopup.button_text"));
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Needs connRefPopup and theCmdHandler to be set; it dismisses the popup, drops the link
		// and returns the view to its idle state.
		connRefPopup.disposePopup();
		theCmdHandler.disconnect();
		myParentController.getModel().clearProgressTasks();
		myParentController.setMainviewButtonsEnabled(true);
		CLControllerEvent event = new CLControllerEvent(this, "enable_buttons");
		processCLControllerEvent(event);
	}

	public void processGuiEvent(GuiEvent event) {
		myParentController.processGuiEvent(event);
	}

	/**
	 * Subclasses decide how, and on which thread, their view receives these calls.
	 */
	public abstract void processCLControllerEvent(CLControllerEvent event);

	public abstract void updateError(ErrorInfo error);

	public abstract void updateProgressTasks(LinkedHashMap<String, ProgressTask> tasks);


	/**
	 * BTS information data processing part
	 */
	
	public void notify(EMControllerNotificationsConstants notificationType) {
		// Refusal means an ACKNACK with local-use in either mode, or remote-in-use in remote mode;
		// remote-in-use in local mode does not match, and popupFlag keeps it to one popup.
		if (((EMControllerNotificationsConstants.ACKNACK_RECVD == notificationType && Polling.getNackReason() == ConnNackReasonType.EM_N_LOCAL_USE && Polling.getConnMode() == ConnectionModeType.CONN_MODE_LOCAL)
				|| (EMControllerNotificationsConstants.ACKNACK_RECVD == notificationType	&& Polling.getNackReason() == ConnNackReasonType.EM_N_REMOTE_IN_USE	&& Polling.getConnMode() == ConnectionModeType.CONN_MODE_REMOTE)
				|| (EMControllerNotificationsConstants.ACKNACK_RECVD == notificationType	&& Polling.getNackReason() == ConnNackReasonType.EM_N_LOCAL_USE	&& Polling.getConnMode() == ConnectionModeType.CONN_MODE_REMOTE)) && !popupFlag) {
			popupFlag = true;
			showConnectionRefusedPopup();
		}else if(EMControllerNotificationsConstants.CONNECTION_REFUSED == notificationType && lteConnectionFailed == true){
			myParentController.getModel().setProgressTaskStatus("checking", 3003);
			myParentController.getModel().showError(
					new ErrorInfo("error",
							myBuilder.getResourceBundleRef().getString("LaunchingController.Error.CheckBTSVersion_Task_Header"),
							myBuilder.getResourceBundleRef().getString("LaunchingController.Error.CheckBTSVersion_Task_text"),
							"",
							false));
		}else if (EMControllerNotificationsConstants.MIV_UPDATED == notificationType) {
			// Each MIV_UPDATED replaces the BTSData, so values from an earlier report are dropped.
			myBTSData = myBuilder.getBTSDataRef();
			int btsType = myBuilder.getBTSType();
			BTSTypeEnum btsTypeEnum = null;
			try {
				// A refusal popup left open is closed once the link reports it is connected.
				if (ConnectionState.CONNECTED == Polling.getConnState() && popupFlag) {
					connRefPopup.disposePopup();
				}
				String btsTypeString = myBuilder.getBTSTypeEnum(btsType).name();
				ResourceBundle resourceBundle = myBuilder.getResourceBundleRef();
			
				// Default key; the loop takes the first entry whose bundle text for the reported
				// type occurs in the enum name.
				String btsTypeStr = "ConnectionController.Others.BTSType_text";
				for(ConnectionBTSTypeEnum btsTypeVal : ConnectionBTSTypeEnum.values()){
					if(btsTypeString.contains(resourceBundle.getString(btsTypeVal.getReportedBTSTypeStr()))){
						btsTypeStr= btsTypeVal.getBTSTypeStr();
						break;
					}
				}			
				myBTSData.setBtsType(resourceBundle.getString(btsTypeStr));
			} catch (EMException e) {
				myParentController.getModel().setProgressTaskStatus("checking", 3003);
				myParentController.getModel().showError(
						new ErrorInfo("error",
								myBuilder.getResourceBundleRef().getString("LaunchingController.Error.CheckBTSVersion_Task_Header"),
								myBuilder.getResourceBundleRef().getString("LaunchingController.Error.CheckBTSVersion_Task_text"),
								"",
								false));
			}
			// For type -1 the version and MIV are cleared, and resolution still proceeds with them
			// empty.
			if (btsType == -1) {
				myBTSData.setBtsSwVersion(null);
				myBTSData.setMiv(null);
				handleVersionUpdate();
				return;
			}
			// Software version and MIV are read from the object model filled by the link.
			FileVersion fileVersion = myBuilder.getFileVersionRef();
			String swVersion = fileVersion.getSWVersionString();
			MIV miv = myBuilder.getMIVVersion();
			String mivStr = miv.getMIVString();
			myBTSData.setBtsSwVersion(swVersion);
			myBTSData.setMiv(mivStr);
			handleVersionUpdate();
		} else {
			myLogger.error("Not a valid notification.");
		}
	}

	/**
	 * check Compatibility with CL connector
	 */
	private void handleVersionUpdate() {
		// Status 3004 is set, then the notifying thread sleeps; if interrupted, it logs and
		// carries on at once to status 3002 and the disconnect.
		myParentController.getModel().setProgressTaskStatus("checking", 3004);
		try {	
				myBuilder.sleepThread(SLEEP_TIME);
		} catch (InterruptedException e) {
			myLogger.error("Call to sleep is failed.");
		}
		myParentController.getModel().setProgressTaskStatus("selecting", 3002);
		theCmdHandler.disconnect();

			// A cancel during the wait skips manager resolution, though the disconnect has already
			// happened.
			if(!myCancelConnFlag)
				launchingController.resolveMostCompatibleManagerForConnect(myBTSData, myConnModel); //checkstyle:allowed single space
	}
	
	/**
	 * Method for calling cancel connection from launch controller.
	 * This cancel request is originated by pressing Cancel button from the GUI
	 */
	public void notifyCancelConnection() {
		// Threads are interrupted on every call. The disconnect and the rest of the cleanup run
		// only on the first call after getInfoFromBTSRequest. theCmdHandler is disconnected only if
		// connectToGsmBTS has set it.
		cancelExecutorTasks();
		myLogger.error("notifyCancelConnection invoked");
		myLogger.error("myCancelConnFlag :" + myCancelConnFlag);
		
		// The first call since the last request runs the cleanup; later calls only interrupt
		// threads.
		if (!myCancelConnFlag) {
			myCancelConnFlag = true;
		
			// Copied to a local so that a concurrent connectToGsmBTS nulling the static between
			// the check and the call cannot cause a NullPointerException.
			CmdHandler handler = theCmdHandler;
			if (handler != null) {
				handler.disconnect();
			}

			myLogger.error("notify due :");
			if (launchingController != null) {
				launchingController.notifyCancelConnection();
			}
			// Update cleanup runs only while an update is flagged as ongoing: it clears the flag,
			// deletes the folder and cancels the update's connection.
			if (swUpdateUICtrl != null) {
				if (swUpdateUICtrl.getMySwUpdateOngoingFlag()){
					myLogger.info("Cancel button clicked");
					swUpdateUICtrl.setMySwUpdateOngoingFlag(false);
					myLogger.info("[Notify Cancel Connection :  Going to delete GSM BTS SW Folder");
					swUpdateUICtrl.callDeleteFolder();
					swUpdateUICtrl.cancelConnection();
					myLogger.error("cancel due :");
				}
			}
		}
	}

	public ConnModel getMyConnModel() {
		return myConnModel;
	}

	/**
	 * Getter of getIpToConnect.
	 * @return the ipToConnect
	 */
	public String getIpToConnect() {
		// Null until the first local request sets it.
		return ipToConnect;
	}

	
}
