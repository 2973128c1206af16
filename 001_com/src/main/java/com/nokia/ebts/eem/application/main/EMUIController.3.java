package com.nokia.ebts.eem.application.main;
import com.nokia.ebts.eem.application.interfaces.ConnStateNotificationInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.interfaces.MenuItemGetNotificationInterface;
import com.nokia.ebts.eem.application.interfaces.RealTimeUpdationInterface;
import com.nokia.ebts.eem.application.interfaces.SWVersionNotificationInterface;
import com.nokia.ebts.eem.batchupload.datamodel.BatchUploadStatus;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.communication.ConnectionStatus;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.connection.communication.MsgAccumulator;
import com.nokia.ebts.eem.connection.communication.RefTableNotificationInterface;
import com.nokia.ebts.eem.connection.ui.ISetBTSPassword;
import com.nokia.ebts.eem.sm.authorization.ConnectionStateChangeInterface;
import com.nokia.ebts.eem.sm.btspasswordmodel.IBTSPasswordNotification;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class EMUIController extends WindowAdapter implements ControllerInterface,
			ActionListener, EMMainToProcessorInterface, GUIServicesInterface, 
			EMMainToBSModelControllerInterface,GenericNotificationInterface,
			ObjectNotificationInterface, ConnStateNotificationInterface, RealTimeUpdationInterface,
			EMMainModelInterface, RefTableNotificationInterface,IBTSPasswordNotification,ItemListener,
			MenuItemGetNotificationInterface, SWVersionNotificationInterface,ListenerProviderInterface, 
			StartUpListenerRegisterInterface,ISetBTSPassword{

	private EMUI myEMView = null;

	private EMMainModel myMainModel = null;

	private EMUIControllerBuilder myBuilder = null;

	private ControllerInterface myCurrentActiveController = null;

	private boolean myOfflineModeShowUIFlag = false;
	private boolean myBlockingUIExistFlag = false;
	private boolean mySwitchConfigflag = false;
	private EMState myConState = null;

	private boolean pswdExistenceAtBTS = false;
	private boolean isBTSPwdMenuItemToBeEnabled = false;
	private ConnectionStateChangeInterface myConnectionStateNotificationHandler = null;
	private BTSParamInfoInterface btsParamInfoInterface;
	private boolean isExtConnActive = false;
	private boolean isTestReportPopuptobeshown;
	private String myFileName;
	private boolean myReconnectionOccurred = false;
	private boolean btsInitSWDLInProgress =false;

	/**
	 *This method updates the connection status.
	 *
	 *@param state
	 *       object which has Connection state info.
	 *@exception EMException
	 *
	 */
	public synchronized void updateConnection(ConnectionStatus state) throws EMException {

		EMLogger.logMethodEntry();
		ControllerInterface controllerRef = null;
		// A null state throws before any field, model or view is touched.
		if(state == null){
			EMLogger.logError("NULL VALUE RECVD FOR PARAM: state");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
		}

		EMState status = state.getEMState();
		// Kept for handleSessionTerminate, which resets the object model to the last state
		// received.
		myConState = status;
		EMTrigger trigger = state.getEMTrigger();
		EMLogger.logInfo("connection status received: " + status.getEMStateString());
		EMLogger.logInfo("Trigger received: " + trigger.getEMTriggerString());
		// Model, state handler and view are updated for every state, including SNAPSHOT and states
		// that then throw below.
		myMainModel.setConnectionStatus(state);
		myConnectionStateNotificationHandler.handleConnectionStateChange(status);
		myEMView.updateConnectionStatus(state);

		Vector enableMenuList = null;

		if(status == EMState.OFFLINE){
			myBuilder.enqueueEMStateQ(status);
			if(trigger == EMTrigger.EVENT_SESSION_TERMINATE){
				myBuilder.showErrorDialog(myBuilder.getMessage(ResourceBundleType.LOCALCONN_CONNECT_ERROR),
				myBuilder.getMessage(ResourceBundleType.REMOTECONN_NEW_LOCAL_CONNECTION),
				myBuilder.getMessage(ResourceBundleType.LOCALCONN_ERROR));


				 // Runs on its own thread, so the rest of the OFFLINE handling goes on without
				 // waiting for controller disposal and disconnect. Its return value is dropped, so
				 // a controller's NOT_ALLOWED veto only shows up in the log.
				 new Thread() {
		                public void run() {
		                    handleSessionTerminate();
		                }
		            }.start();
			}

			EMLogger.logInfo("updateConnectionStatus: Status recvd - OFFLINE ");
			// While a blocking UI is up, the offline menus are not re-enabled; only alarm save and
			// print are turned off.
			if (!myBuilder.getBlockingUIExistFlag()){

				enableMenuList = getAlwaysEnabledMenuList();
				enableMenuList.add(MenuItemIdTSC.COMM_WIZARD);
				enableMenuList.add(MenuItemIdTSC.COMM_OPEN_FROM_DISK);
				enableMenuList.add(MenuItemIdTSC.NODELEVELOPS);
				enableMenuList.add(MenuItemIdTSC.CONNECTION_CONNECT);
				enableMenuList.add(MenuItemIdTSC.CONNECT_TOOL);
				enableMenuList.add(MenuItemIdTSC.BATCH_UPLOAD_VIEW);
				enableMenuList.add(MenuItemIdTSC.REPORT);

				myEMView.displayEnabled(enableMenuList);
				// The button change is posted through the builder rather than made directly on the
				// calling thread.
				Runnable doRun = new Runnable() {
                    public void run() {
                    	myEMView.getBaseStnViewBtnRef().setEnabled(true);
                    }
                };
                myBuilder.invokeLater(doRun);
			} else {
				setMenuEnable(MenuItemIdTSC.SAVE_ALARM, false);
				setMenuEnable(MenuItemIdTSC.PRINT_ALARM, false);
			}
			setBlockingUI(myBlockingUIExistFlag);
			myEMView.removeActivePanels(myOfflineModeShowUIFlag);
			mySwitchConfigflag = false;
			if(isTestReportPopuptobeshown){

				String filepathstr = SaveFileUtil.getCurrentDirectory(ConfigUtilType.REPORT_SAVE_PATH_TEST_RESET_DISCONNECT);
				// split takes a regular expression. If the marker is missing or occurs more than
				// once, the array length is not 2 and the single-path text below is used.
				String[] temp = filepathstr.split(ConfigUtil.getConfigValue(ConfigUtilType.NOKIA));
				String path1 = "";
				String path2 = "";
				path1 = temp[0];
				String desc = "";


				// Example: "A\M\B" split on "M" gives ["A\", "\B"]. The path is then shown on two
				// lines around the marker, followed by the file name.
				if (null != temp && temp.length == 2) {
					path2 = temp[1] + "\n";
					desc = myBuilder.getMessage(ResourceBundleType.TEST_REPORTS_SAVED_LOCATION) + "\n" + path1 +ConfigUtil.getConfigValue(ConfigUtilType.NOKIA)+"\\\n" + path2 +"\\"+myFileName;
				}

				else {
					desc = myBuilder.getMessage(ResourceBundleType.TEST_REPORTS_SAVED_LOCATION)
							+ "\n" + path1 + "\n"+"\\"+myFileName;
				}
				myBuilder.infoDialog(myBuilder.getMessage(ResourceBundleType.TEST_REPORTS_SAVED), desc,myBuilder.getMessage(ResourceBundleType.TEST_REPORTS_SAVED));
				// Cleared so the saved-report popup appears only once per report.
				isTestReportPopuptobeshown = false;

			}
			// Losing the connection ends a BTS-initiated software download that is still running.
			if(btsInitSWDLInProgress){
				 btsInitiatedSWDLProcessStopped();
			}

		}else if((status == EMState.LOCALLY_ONLINE) ||(status == EMState.REMOTELY_ONLINE)){

			// invoke the message accumulator thread from Command Handler
			myBuilder.getCmdHandler().invokeMessageAccumulatorThread();
			// Order matters here: the BTS init runs before the state is queued, and the site
			// object exists before the alarm table is built.
			disposePopupDialog();
			processBSInit(status);
			myBuilder.enqueueEMStateQ(status);
			addSiteObjectInObjectModel();
			// The controller passed in is ignored, because displayAlarmTable always replaces it.
			displayAlarmTable(controllerRef, status);
			disableViewIfBatchUploadIsInUse(myEMView);
			if (!myBuilder.getBlockingUIExistFlag()){
				myEMView.displayEnabledAll();
				myEMView.updateToolTip(MenuItemIdTSC.SITE_INFO_REPORT,
						ResourceBundleType.EMUI_SIR_MENU_TIP_DISABLE_DUETO_SCFUPLOAD);
				myEMView.updateToolTip(MenuItemIdTSC.SNAPSHOTS,
						ResourceBundleType.EMUI_SIR_MENU_TIP_DISABLE_DUETO_SCFUPLOAD);
				myEMView.validate();
				myEMView.repaint();
				//Disable SiteInfoReport
				setMenuEnable(MenuItemIdTSC.SITE_INFO_REPORT,false);
				//Disable BSC
				setMenuEnable(MenuItemIdTSC.BSC_ABIS_MAPPING,false);
				//Disable Traffic Allocation Menu
				setMenuEnable(MenuItemIdTSC.TRAFFIC_ALLOCATION,false);
				//Disable Snapshots menu
				setMenuEnable(MenuItemIdTSC.SNAPSHOTS,false);
				changeMenuStateOnAbisState(2);
				// The VLAN menu state only applies to the ME, FC and GF launching modes.
				if( (LaunchingModeBTSType.ME == btsParamInfoInterface.getLaunchingModeBTSType()) ||
						(LaunchingModeBTSType.FC == btsParamInfoInterface.getLaunchingModeBTSType()) ||
						(LaunchingModeBTSType.GF == btsParamInfoInterface.getLaunchingModeBTSType()) 
				   ) {
					changeMenuStateOnVLANState_ME(2);
				}
				changeMenuStateOnBcfState(2);
				changeMenuAndViewBtnOnESMxState(2);

				handleAlarmSavePrintMenuOptions();
				//Disable Transmission Service Location option in BSC menu
				setMenuEnable(MenuItemIdTSC.BSC_ABIS_MAPPING, false);
				setMenuEnable(MenuItemIdTSC.TRAFFIC_ALLOCATION, false);
				changePswdSubMenuOnResp(pswdExistenceAtBTS);

				setToUpdateMenuItemState(false);

			}

			if(isTestReportPopuptobeshown) {
				// Doubled backslashes are reduced to single ones before splitting. This branch
				// splits on a fixed marker, not on the configured one.
				String filepathstr = SaveFileUtil.getCurrentDirectory(ConfigUtilType.REPORT_SAVE_PATH_TEST_RESET_DISCONNECT).replace("\\\\", "\\");
				String[] temp = filepathstr.split("Nokia");
				String path1 = "";
				String path2 = "";
				path1 = temp[0];
				String desc = "";


				if (null != temp && temp.length == 2) {
					path2 = temp[1] + "\n";
					desc = myBuilder.getMessage(ResourceBundleType.TEST_REPORTS_SAVED_LOCATION) + "\n" + path1 +"Nokia\n" + path2 +"\\"+myFileName;
				}

				else {
					desc = myBuilder.getMessage(ResourceBundleType.TEST_REPORTS_SAVED_LOCATION)
							+ "\n" + path1 + "\n"+"\\"+myFileName;
				}
				myBuilder.infoDialog(myBuilder.getMessage(ResourceBundleType.TEST_REPORTS_SAVED), desc,myBuilder.getMessage(ResourceBundleType.TEST_REPORTS_SAVED));
				isTestReportPopuptobeshown = false;

			}

		}
		else if(status == EMState.ATTEMPTING_LOCAL_CONNECTION || status == EMState.ATTEMPTING_REMOTE_CONNECTION){

			// A new connection attempt first closes any open popup and kills the message
			// accumulator thread. The state is queued only after that.
			Runnable disposeMIV = new Runnable() {
                public void run() {
                	myBuilder.disposePopup();
                }
            };
            myBuilder.invokeLater(disposeMIV);
            
            // Stays disabled until the password existence is known again for the new session.
            isBTSPwdMenuItemToBeEnabled = false;		//set password associated menu item to be disabled
			myEMView.getOMStateLbl().setText(" ");
			myEMView.setDisableMIVMismatchLabel();
			Runnable doRun = new Runnable() {
                public void run() {
                	myEMView.getOMStateLbl().setIcon(new EMImageIcon(ImagesPath.SUPERVISORY_IMG));
                }
            };
            myBuilder.invokeLater(doRun);

			// kill the message accumulator thread
			MsgAccumulator.killMsgAccThread();
			myBuilder.enqueueEMStateQ(status);
			myOfflineModeShowUIFlag = false;
			checkStateAllowedAndDisposeControllers(status, trigger);
			setBlockingUI(myBlockingUIExistFlag);
			myEMView.removeActivePanels(myOfflineModeShowUIFlag);
			myEMView.updateConnectionStatus(state);
			mySwitchConfigflag = false;
			updateViewSelectionBarBtnsInAttemptingConn();
						
			// Abrupt or out-of-state disconnects return early. They skip the menu reset below and
			// the final menu-state and external-interface updates, so the exit log is written
			// here.
			if ( (trigger == EMTrigger.EVENT_ABRUPT_DISCONNECT) ||
				(trigger == EMTrigger.EM_N_EM_OUT_OF_STATE) ) {
				myReconnectionOccurred = true;
				showDisconnectPopup();
				
				restoreBTSDisplay();
				EMLogger.logMethodExit();
				return;
			}
			// Reset and other listed triggers also return early, after a popup that gives the
			// reason for the trigger.
			if(getTriggerState(trigger)) {
				myReconnectionOccurred = true;
				showGracefulDisconnectPopup(trigger);
				
				restoreBTSDisplay();
				EMLogger.logMethodExit();
				return;
			}
			else {
				// Only a plain attempt to connect reaches here. The menus drop back to the
				// always-enabled set, plus the connection items when no batch upload is running.
				enableMenuList = getAlwaysEnabledMenuList();
				enableBatchUploadSpecificMenuItems(enableMenuList);
				myEMView.displayEnabled(enableMenuList);
				if(btsInitSWDLInProgress){
					 btsInitiatedSWDLProcessStopped();
				}
			}


		}
		else if(status == EMState.SNAPSHOT){
			// Snapshot mode is only logged. It does not throw and still gets the final menu
			// updates.
			EMLogger.logError("There is no update connection status for Snapshot mode");
		}
		else {
			// Any other state throws, but only after the model and view were already updated
			// above.
			EMLogger.logError("updateConnectionStatus: INVALID STATE RECVD: " + status.getEMStateString());
			throw new EMException();
		}
		setToUpdateMenuItemState(false);
		setExternalConnectionInterfaceStatus(isExtConnActive);
		EMLogger.logMethodExit();
	}
	
	/**
	 * Only the transmission view is switched back to the BS view; any other view is left as it is.
	 */
	private void restoreBTSDisplay() {
		MenuItemIdTSC currView = myEMView.getMyCurrentView();
		if ( currView == MenuItemIdTSC.TRANSMISSION_VIEW ) {
			handleRestoreWindow(MenuItemIdTSC.BS_VIEW); 
		}
	}

    /**
     * If creating a new alarm controller fails, the existing one is used. The controllerRef
     * argument is always overwritten.
     */
    public void displayAlarmTable(ControllerInterface controllerRef, EMState status) throws EMException {
    	try{
    		controllerRef = myBuilder.getAlarmUIControllerInstance();
    	} catch(EMException eme){
			EMLogger.logWarning(eme.getStackTrace().toString(), eme);
			controllerRef = myBuilder.getAlarmUIController();
		}
		controllerRef.init(status,btsParamInfoInterface);
		JComponent[] alarmPanel = controllerRef.launchUI(null);
		myEMView.updateUI(MenuItemIdTSC.ALARM_UI, alarmPanel);
    }


	/**
	 * True only for the listed reset and disconnect-reason triggers; any other value, null
	 * included, gives false.
	 */
	private boolean getTriggerState(EMTrigger trigger) {
		if (trigger == EMTrigger.HW_RESET_FROM_EM ||
		trigger == EMTrigger.HW_RESET_FROM_BSC ||
		trigger == EMTrigger.LOGICAL_RESET_FROM_BSC ||
		trigger == EMTrigger.LOGICAL_RESET_FROM_EM ||
		trigger == EMTrigger.HW_RESET_BY_TRS_LLP_FAILURE ||
		trigger == EMTrigger.HW_RESET_FROM_TRS_FASTPATH_FAILURE ||
		trigger == EMTrigger.LOGICAL_RESET_FROM_SOM_FOR_BSC_SWITCHOVER ||
		trigger == EMTrigger.HW_RESET_BY_TRS_UCODE_THERAD_FAILURE ||
		trigger == EMTrigger.LOGICAL_RESET_FROM_SOM ||
		trigger == EMTrigger.HW_RESET_FROM_SOM ||
		trigger == EMTrigger.LOGICAL_RESET_SWDL_ABANDON ||
		trigger == EMTrigger.UNKNOWN_DISCONNECT_REASON ||
		trigger == EMTrigger.HW_RESET_INCOMP_COMMISSIONING_RPT ||
		trigger == EMTrigger.LOGICAL_RESET_SWDL_ACTIVATION ||
		trigger == EMTrigger.LOGICAL_RESET_FROM_SOM_ESEA_HOT_INSERTION ||
		trigger == EMTrigger.HW_RESET_FROM_SOM_PIU_NOT_OPERATIONAL ||
		trigger == EMTrigger.BSS_RESET_FROM_SOM_TO_EM ||
		trigger == EMTrigger.LOGICAL_RESET_FROM_SOM_PEER_FSM_HOT_INSERTION || 
		trigger == EMTrigger.LOGICAL_RESET_ONE_PHASE_COMMISSIONING || 
		trigger == EMTrigger.RP1_SYNC_MODE_CHANGE_RESET ||
		trigger == EMTrigger.HW_RESET_LPS_ALARM_RECOVERY)
			return true;
		return false;
	}

	private void disableViewIfBatchUploadIsInUse(EMUI emView) {
		// While a batch upload is in use, the bottom panel stays disabled after connecting.
		if(BatchUploadStatus.getInstance().isMyBatchUploadInUse()){
			myEMView.disableBottomPanel();
		}
	}


	private void enableBatchUploadSpecificMenuItems(Vector enableMenuList) {
		if(!BatchUploadStatus.getInstance().isMyBatchUploadInUse()){
			enableMenuList.add(MenuItemIdTSC.CONNECTION_DISCONNECT);
			enableMenuList.add(MenuItemIdTSC.DISCONNECT_TOOL);
			enableMenuList.add(MenuItemIdTSC.REPORT);
			enableMenuList.add(MenuItemIdTSC.COMM_OPEN_FROM_DISK);
		}
	}

	private void infoDialog(final String alertTitle, final String message,
			                final String dialogTitle) throws EMException{
			Popup.informationDialog(alertTitle,message,dialogTitle);
	}


	/**
	 * Any controller answering NOT_ALLOWED stops the whole teardown before the disconnect,
	 * returning ERROR. DO_NOT_CARE controllers are disposed and deregistered. A controller with
	 * any other answer is kept, and if it is the active one the offline UI stays shown. A null
	 * answer is logged and the controller is kept.
	 */
	private EMGeneralConstants handleSessionTerminate(){
		EMLogger.logMethodEntry();
		EMStateTransition stateTransition = null;
		ControllerInterface controllerRef = null;
		myOfflineModeShowUIFlag = false;
		ArrayList controllersList = new ArrayList();
		ArrayList controllerList = ControllerRepository.getAllControllers();
		int controllerCount = controllerList.size();

		for(int i = 0; i < controllerCount; i++){
			controllerRef = (ControllerInterface)(controllerList.get(i));
			stateTransition = null;
			stateTransition = controllerRef.isStateAllowed(EMState.OFFLINE,EMTrigger.EVENT_SESSION_TERMINATE);
			if(stateTransition != null){
				if(stateTransition == EMStateTransition.NOT_ALLOWED){
					EMLogger.logInfo("NOT_ALLOWED returned from: " + controllerRef.getControllerID() +
							" Not exiting EM Application ");
					EMLogger.logMethodExit();
					return EMGeneralConstants.ERROR;
				}
				else if(stateTransition == EMStateTransition.DO_NOT_CARE){
					controllersList.add(controllerRef);
				}
				else if(controllerRef == myCurrentActiveController){
					myOfflineModeShowUIFlag = true;
				}
			}
			else{
				EMLogger.logError("NUll is received for isStateAllowed by: " +
						controllerRef.getControllerID().getControllerString());
			}
		}
		// Controllers are disposed before the command handler disconnects. Deregistration and the
		// model reset only come after the disconnect.
		disposeControllers(controllersList);
		updateActiveControllerList(controllersList);
		EMLogger.logInfo("informing CmdHandler to disconnect EM..");
		myBuilder.getCmdHandler().disconnect();
		ControllerRepository.deregisterControllers(controllersList);
		resetObjectModelToDefault(myConState);
		stopFtpServer();
		EMLogger.logMethodExit();
		return EMGeneralConstants.SUCCESS;	
	}
	


	/**
	 * The strings and the popup reference are resolved on the calling thread; only the display is
	 * posted to the Swing event thread.
	 */
	private void showGracefulDisconnectPopup(EMTrigger trigger) {
		final String diagTitle = myBuilder.getMessage(ResourceBundleType.EMUI_POPUP_DISCONNECT_TITLE);
		final String description =  Mapping.getGraceFulDisconnectReason(trigger,myMainModel.getBtsMIVVersion());
		final String buttonName = myBuilder.getMessage(ResourceBundleType.EMUI_POPUP_DISCONNECT_BTN);

		final DisplayPopup popupRef = myBuilder.getShowPopupInstance();
		final String message = myBuilder.getMessage(ResourceBundleType.EMUI_CONNECTING);
		SwingUtilities.invokeLater(new Runnable() {
			public void run(){
				popupRef.showDisconnectPopup(diagTitle, description, message, buttonName);
			}
		});
	}  
}
