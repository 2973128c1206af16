package com.nokia.ebts.eem.transmission.transmissionmain;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.MivMismatchNotificationInterface;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.AlarmNotificationInterface;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.TunnelNotificationInterface;
import com.nokia.ebts.eem.tests.testscommon.SCFUpdateNotificationInterface;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNPerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.performancemonitoring.PerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEPerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Command;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PIUModeTRSSendResponseProcessorInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1PortSettingsSetInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.controller.ControllerInterfaceEx;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.EthernetOAMCounterInterface;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.service.IPCPLCPInterface;
import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;
import java.util.List;
import javax.swing.SwingUtilities;

public class TransmissionMainUIController extends TransmissionBaseController
		implements ControllerInterface, AlarmNotificationInterface, TimeOutHandlerInterface,
		BTSCommStateChangeNotificationInterface, Q1PortSettingsSetInterface, GenericNotificationInterface,
		PIUModeTRSSendResponseProcessorInterface, SCFUpdateNotificationInterface,
		MivMismatchNotificationInterface, PAoPSNPerformanceMonitoringInterface,
		PWEPerformanceMonitoringInterface, PerformanceMonitoringInterface, TunnelNotificationInterface,
		IPCPLCPInterface, EthernetOAMCounterInterface, LoopAlarmNotifier {

	private boolean myAutomaticFetchRequiredFlag = false;
	private boolean myAutomaticFetchAfterSendFailFlag = false;
	private boolean mySendOperationFlag = false;

	private TransmissionMainUIControllerBuilder myBuilder;
	private FunctionalityIDType myCurrentQ1Functionality = null;

	private NodeOperationsUI myNodeOperationsUI;
	private TransmissionTitleBarUI myTransmissionTitleBarUI;
	private TRSCommonData myTRSCommonData = null;
	private GenericNotificationInterface myGenericNotification = null;
	
	private boolean isBTSCommStateChanged = false;
	private boolean isUserSelectedToKeepSettingsForCommStateChange = false;
	private boolean myStateFrmOfflineToOnline = false;
	private boolean myStateFrmOnlineToOffline = false;
	
	private boolean isProgressBarShown = false;
	private String mySCFFileNameForSnapshots = null;
	private List<LoopAlarmObserver> myLoopAlarmObserver;
	private List<CrossConnBankListner> crossConnBankListner;

	/**
	 * Refreshes the UI and clears the edit markers when the EM is offline.
	 */
	private void updateUIPostSave()
    {
        if(myEMState == EMState.OFFLINE)
        {
            clearAllNavigationEditIcons();
            clearAllTxControllersEditFlags();
            updateUI();
            updateInterfacesEditIcon();
            updateInterfacesErrorIcon();
        }   
    }

	@Override
	public void clearAllNavigationEditIcons() {
		if (myTRSControllerList != null) {
			Iterator itr = myTRSControllerList.iterator();
			while (itr.hasNext()) {
				ControllerInterface myCntl = (ControllerInterface) itr.next();
				// Only children implementing TRSControllerNotify are cleared; others are skipped,
				// and a null list makes this a no-op.
				if(myCntl instanceof TRSControllerNotify)
				    ((TRSControllerNotify)myCntl).clearAllNavigationEditIcons();
			}
		}
	}
	
	public void clearAllNavigationErrorIcons()
	{
	    
	    if (myTRSControllerList != null) {
            Iterator itr = myTRSControllerList.iterator();
            
            while (itr.hasNext()) {
                ControllerInterface myCntl = (ControllerInterface) itr.next();
                if(myCntl instanceof TRSControllerNotify)
                    ((TRSControllerNotify) myCntl).clearAllNavigationErrorIcons();
            }
        }
	}
	
	
	/**
	 * Has no effect in this controller.
	 */
	@Override
	public void clearNavigationEditIcon(FunctionalityIDType functionalityId)
	{
	    
	}
	/**
	 * Event handler call from controller on global Operation sent failed.
	 */
	public void commandSendFailed(Q1Operation q1Operation, String command,
			TRSSendResponseProcessor myTRSSendResponseProcessor) {
		EMLogger.logMethodEntry();
		EMLogger.logError("Command send failed :" + command);
		
		FunctionalityIDType functionalityFailed = myCurrentQ1Functionality;
		removeProgressIndication();
		
		
		
		boolean isNackExt = false;
		String eventMessage = "";
		String alertTitle = "";
		String message = "";
		Q1Command q1Command = q1Operation.getLastQ1Command();	
		
		String dialogTitle = TransmissionUtilities
				.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
		
        EMLogger.logError(">>>>> Q1Operation:" + q1Operation.toString());
        if (null == q1Operation.getLastQ1Response())
            EMLogger.logError(">>>>> LastQ1Response:" + null);
        
		// isNackExt is true only when a last response exists and its data delimiter is 38; it
		// picks the error text parsed from that response and stops the automatic fetch after a
		// send failure.
		if ((null != q1Operation) && (null != q1Operation.getLastQ1Response())) {
            isNackExt = (q1Operation.getLastQ1Response().getMyDataDelimiter() == 38);
		}
		      
        // For any functionality other than NODEOPERATIONS or CROSSCONN the event text stays empty,
        // and an empty error event is still logged.
        if(functionalityFailed == FunctionalityIDType.NODEOPERATIONS)
		{
			 eventMessage = TransmissionUtilities
					.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE1)
					+ " "
					+ TransmissionUtilities
							.getMessage(ResourceBundleType.POPUP_NODE_TITLE)
					+ " "
					+ TransmissionUtilities
							.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE2)
					+ " " + command;
		}
		
		
		if(functionalityFailed == FunctionalityIDType.CROSSCONN)
		{
			eventMessage = TransmissionUtilities
					.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE1)
					+ " "
					+ TransmissionUtilities
							.getMessage(ResourceBundleType.TX_ACTIVATE_CROSSCONN_PROGRESS_TEXT)
					+ " "
					+ TransmissionUtilities
							.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE2)
					+ " " + command;
		}
			

		TransmissionUtilities.logEvent(EventType.EVENT_TYPE_ERROR,
				eventMessage);

		// Same delimiter test as isNackExt: the message comes from the error codes in the
		// response, otherwise a generic text naming the command and asking to save or fetch
		// settings.
		Q1Response lastQ1Response = q1Operation.getLastQ1Response();
		if (lastQ1Response != null
				&& lastQ1Response.getMyDataDelimiter() == 38) {
			
			message = myTRSSendResponseProcessor
					.getErrorCodesFromdata(lastQ1Response).getError();
		} else {

			message = TransmissionUtilities
					.getMessage(ResourceBundleType.POPUP_OPEARTION_FAILED_DESC)
					+ " "
					+ command
					+ TransmissionUtilities
							.getMessage(ResourceBundleType.NEWLINE)
					+ TransmissionUtilities
							.getMessage(ResourceBundleType.NEWLINE)
					+ TransmissionUtilities
							.getMessage(ResourceBundleType.TRANSMISSION_SAVE_FETCH_SETTINGS);
		}
		
		if(functionalityFailed == FunctionalityIDType.NODEOPERATIONS)
			alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);
		
		if(functionalityFailed == FunctionalityIDType.CROSSCONN)
			alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_CROSS_CONNECTION_TITLE);

		// For a NACK-ext response on the PACKET_ABIS_TRANSPORT_OVER_TDM package, the title and
		// message set above are replaced; package and functionality are compared by their string
		// forms.
		if(isNackExt){
			if(q1Command.getPackageId().toString().equals(FunctionalityIDType.PACKET_ABIS_TRANSPORT_OVER_TDM.toString())){
				 alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_PACKET_ABIS_TRANSPORT_TITLE);
				 message = myBuilder.getTRSSendResponseProcessorInstance().getErrorCodesFromdata(q1Operation.getLastQ1Response()).getError();

			}
		}
		
		// The popup appears only in the two online states; in every other state the failure
		// reaches the event log only.
		if(myEMState == EMState.LOCALLY_ONLINE  || myEMState == EMState.REMOTELY_ONLINE)
			showErrorPopupDialog(dialogTitle, message, alertTitle);
			
		if (myAutomaticFetchRequiredFlag && myEMState != EMState.ATTEMPTING_LOCAL_CONNECTION ||
				myAutomaticFetchRequiredFlag && myEMState != EMState.ATTEMPTING_REMOTE_CONNECTION) {
			

			// Open, save and send are disabled so that only fetch stays available, as the log line
			// below records.
			if (null != myNodeOperationsUI) {
				myNodeOperationsUI.enableSendAllBtn(false);
				myNodeOperationsUI.enableOnlineOpenBtn(false);
				myNodeOperationsUI.enableOnlineSaveBtn(false);
			}
			if (null != myTransmissionTitleBarUI) {
				myTransmissionTitleBarUI.enableOpenBtn(false);
				myTransmissionTitleBarUI.enableSaveBtn(false);
				myTransmissionTitleBarUI.enableSendBtn(false);
			}

				// saveOrDiscardConfiguration has to run on the event dispatch thread
				try 
				{
					// SwingUtilities.invokeAndWait throws an Error when called on the event
					// dispatch thread, so that case calls directly; otherwise the call blocks
					// until the save or discard has finished, which keeps flushModel below from
					// running before it.
					if (SwingUtilities.isEventDispatchThread()) {
						saveOrDiscardConfiguration("");
					}
					else
						SwingUtilities.invokeAndWait(new Runnable(){
							@Override
							public void run() 
							{
								saveOrDiscardConfiguration("");
							}
						});
				}
				catch (InterruptedException e1) {
					EMLogger.logError(e1.getMessage(), e1);
				}
				catch (InvocationTargetException e1) {
					EMLogger.logError(e1.getMessage(), e1);
				}
			

			flushModel();
			clearAllNavigationEditIcons();
			clearAllTxControllersEditFlags();

			if (myTransmissionMainUI == null
					&& myTransmissionTitleBarUI == null
					&& myNodeOperationsUI == null) {
				EMLogger.logError("Transmission UI is null");
				myGenericNotification
						.notify(EMControllerNotificationsConstants.PERFORMANCE_MONITORING_SIR);
			} else {
				updateUI();
				switchMenusState(3);
				updateActiveFunctionalityUI();
			    updateInterfacesEditIcon();
	            updateInterfacesErrorIcon();
			}
			EMLogger.logInfo("All buttons are disabled except Fetch");

		}

		// Both comm-state-change flags are reset on every failure, whichever branch ran above.
		isBTSCommStateChanged = false;
		isUserSelectedToKeepSettingsForCommStateChange = false;
		
		// Set only when a send was in progress and the response was not NACK-ext; nothing in this
		// method clears it again.
		if(mySendOperationFlag == true && !isNackExt)
			myAutomaticFetchAfterSendFailFlag = true;
		EMLogger.logMethodExit();
	}

	

	/**
	 * Function to dispose all transmission controllers.
	 */
	@Override
	public EMGeneralConstants disposeController() {
		// Timers are cancelled first so no timeout callback reaches a controller that is being
		// torn down.
		EMTimer.cancelAllTimers(this);
		// check for any modifications
		saveOrDiscardConfiguration("");
		isProgressBarShown = false;
		if (null != myCommonPDHAllocCtrl) {
			myCommonPDHAllocCtrl.removeListenerForActiveAllocations(this);
		}
		deregisterTunnelListenerFromBaseStation();
		
		disposeAllControllers();
		if(myCommonPDHAllocCtrl != null)
		    myCommonPDHAllocCtrl.disposeController();
		
		// The main UI and title bar teardown is queued through myBuilder.invokeLater, so it may
		// run after this method returns and those fields stay set until then, while
		// myNodeOperationsUI is cleared at once; the title bar is released only when the main UI
		// is non-null.
		Runnable r = new Runnable() {
			@Override
			public void run() {
				if (myTransmissionMainUI != null) {
					myTransmissionMainUI.disposeAllUIs();
					myTransmissionMainUI.removeAll();
					myTransmissionMainUI = null;
					
					myTransmissionTitleBarUI.removeAll();
					myTransmissionTitleBarUI  = null;
				}
			}
		};

		myBuilder.invokeLater(r);
		
		if (myNodeOperationsUI != null) {
			myNodeOperationsUI.removeAll();
			myNodeOperationsUI = null;
		}
		myActiveFunctionality = null;

		mySCFModelInstanceHandler = null;
		myCommonPDHAllocCtrl = null;
		mySCFFileNameForSnapshots = null;
		return EMGeneralConstants.SUCCESS;
	}

	/**
	 * @return controller id of the present controller.
	 */
	@Override
	public ControllerId getControllerID() {
		return ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID;
	}

	BTSParamInfoInterface btsParamInfoInterface;

	/**
	 * Initializes this controller and the transmission controllers for the given state.
	 */
	@Override
	public void init(EMState state, BTSParamInfoInterface paramInfoInterface)
			throws EMException {

		super.init(state, paramInfoInterface);
		createModeFactory();
		// Must be assigned before initializeControllers, which hands it to every child
		// controller's init.
		btsParamInfoInterface = paramInfoInterface;
		TRSSendResponseProcessor processor = myBuilder.getTRSSendResponseProcessorInstance();
		processor.setBTSParamInfo(btsParamInfoInterface);
		AppNotificationServicesInterface bsModelControllerRef = null;

		// Set before the branches so that initializeControllers passes the resolved state to each
		// child; attempting-connection states are then collapsed to OFFLINE.
		myEMState = state;
		try {
			// Online states need the base station model controller for alarm notifications; its
			// absence is reported as CONTROLLER_REFERENCE_NOT_FOUND.
			if (state == EMState.LOCALLY_ONLINE
					|| state == EMState.REMOTELY_ONLINE) {
				myAutomaticFetchRequiredFlag = true;

				try {
					bsModelControllerRef = myBuilder
							.getBaseStationModelControllerInstance();

					bsModelControllerRef.addAlarmNotificationListener(this);
				} catch (EMException e1) {
					EMLogger
							.logError(
									"BaseStationModelController reference is not found in controller repository",
									e1);
					throw new EMException(
							EMErrorCodes.CONTROLLER_REFERENCE_NOT_FOUND,
							"Controller referece not found for ID :"
									+ ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID
											.getControllerString());
				}
			}

			else if (state == EMState.OFFLINE
					|| state == EMState.ATTEMPTING_LOCAL_CONNECTION
					|| state == EMState.ATTEMPTING_REMOTE_CONNECTION) {

				myEMState = EMState.OFFLINE;
				myAutomaticFetchRequiredFlag = false;

			} else if (state == EMState.SNAPSHOT) {

				bsModelControllerRef = myBuilder
						.getBaseStationModelControllerInstance();
				bsModelControllerRef.addAlarmNotificationListener(this);
				myAutomaticFetchRequiredFlag = false;

			} else {
				EMLogger
						.logError("EMState reveived from Application Subsystem is null");
				ControllerRepository
						.deregister(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
				throw new EMException(
						EMErrorCodes.NULL_PARAM_ERROR_CODE);
			}
			initializeControllers();
		} catch (EMException e) {
			EMLogger.logError(
					"Exception in initialization of Transmission Controllers",
					e);
			ControllerRepository
					.deregister(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
			throw e;
		}

		// Reached only when the setup above succeeded.
		myTRSCommonData = TRSCommonData.getInstance();

		myCommonPDHAllocCtrl.addListenerForActiveAllocations(this);
		
		if(mySVGAdapter != null){
			mySVGAdapter.clearSelection();
		}
	}

	public void initializeControllers() throws EMException {
		setABisMappingStatusInFactory();
		setPiuTypeInModeFactory();
		myTRSControllerList = getTRSControllerList(ContextType.LAUNCHED_STANDALONE);
		// Child controllers are initialized only once per mode factory; the listener lists are
		// dropped just before that single pass.
		if (myTRSControllerList != null && !myModeFactory.isControllersInitiated()) {
			DisposeAllListnersReference();
			disposeAllTransmissionMainListners();
			Iterator itr = myTRSControllerList.iterator();
			while (itr.hasNext()) {
				ControllerInterface myCntl = (ControllerInterface) itr.next();
				myCntl.init(myEMState, btsParamInfoInterface);
				// Extended controllers get a back-reference and the shared send-response processor
				// only after their own init has run.
				if(myCntl instanceof ControllerInterfaceEx){
					((ControllerInterfaceEx)myCntl).setTransmissionController(this);
					((ControllerInterfaceEx)myCntl).setTransmissionSendResponseProcessor(myBuilder.getTRSSendResponseProcessorInstance());
				}
			}
		}
	}
	
	private void disposeAllTransmissionMainListners()
    {
        myLoopAlarmObserver = null;
        crossConnBankListner = null;
    }
	
	
    @Override
    public void showF1Help()
    {
        EMHelpConstants helpContext = null; 
        if(myActiveFunctionality == MenuItemIdTSC.NODELEVELOPS)
        {
            helpContext = EMHelpConstants.HELP_TX_MAIN_UI;
        }
        else
        {
            if (myTRSControllerList != null) {
                Iterator<ControllerInterface> itr = myTRSControllerList.iterator();
                while (itr.hasNext()) {
                    ControllerInterface myCntl = itr.next();
                    // The first controller returning a non-null help context wins; if none does,
                    // invokeHelp receives null.
                    helpContext = ((TRSControllerNotify)myCntl).showF1Help(myActiveFunctionality);
                
                    if(helpContext != null)
                        break;
                }
            }
        }
        try
        {
            myBuilder.invokeHelp(helpContext);
        }
        catch(EMException ex)
        {
            EMLogger.logError("Exception: can't display help to user:" + ex.getCode(),ex);
        }
    }

	
	
	
	/**
	 * This controller never blocks a state change.
	 */
	@Override
	public boolean isBlockingAllowed() {
		return false;
	}

	@Override
	public boolean isOfflineToOnlineState() {
		return myStateFrmOfflineToOnline;
	}

	@Override
	public boolean isOnlineToOfflineState() {
		return myStateFrmOnlineToOffline;
	}

	@Override
	public EMStateTransition isStateAllowed(EMState emState, EMTrigger emTrigger)
	{
	 
	    // Every transition is allowed; moving to an online state also drops the builder's menu
	    // command ruler reference.
	    if (emState == EMState.LOCALLY_ONLINE
            || emState == EMState.REMOTELY_ONLINE)
	    {
	        myBuilder.deleteTRSMenuCommandOperationRulerReference();
	    }
	    
		return EMStateTransition.ALLOWED;
	}
}
