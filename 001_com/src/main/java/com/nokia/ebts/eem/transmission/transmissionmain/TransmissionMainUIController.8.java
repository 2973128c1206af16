package com.nokia.ebts.eem.transmission.transmissionmain;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.MivMismatchNotificationInterface;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.AlarmNotificationInterface;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.TunnelNotificationInterface;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PseudowireIDType;
import com.nokia.ebts.eem.tests.testscommon.SCFUpdateNotificationInterface;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNPerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.performancemonitoring.PerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEPerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.BTSCmdSender;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PIUModeTRSSendResponseProcessorInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1PortSettingsSetInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.EthernetOAMCounterInterface;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.service.IPCPLCPInterface;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import javax.swing.SwingUtilities;

/**
 * TransmissionMainUIController coordinates all transmission controllers and saves/sends data to BTS etc. 
 * It generates 2 popups and 1 main view for that it creates and maintains one TransmissionMainUI, one 
 * NodeOperationsUI and one TransmissionTitleBarUI. It also creates TRS controller instances.
 * TransmissionMainUI is parent UI created by EEM framework so TransmissionMainUIController has direct access
 * to the same. NodeOperationsUI and TransmissionTitleBarUI are 2 popups added on to the TransmissionMainUI.
 */
public class TransmissionMainUIController extends TransmissionBaseController
        implements ControllerInterface, AlarmNotificationInterface, TimeOutHandlerInterface, BTSCommStateChangeNotificationInterface,
        Q1PortSettingsSetInterface, GenericNotificationInterface, PIUModeTRSSendResponseProcessorInterface, SCFUpdateNotificationInterface,
        MivMismatchNotificationInterface, PAoPSNPerformanceMonitoringInterface, PWEPerformanceMonitoringInterface,
        PerformanceMonitoringInterface, TunnelNotificationInterface, IPCPLCPInterface, EthernetOAMCounterInterface,
		LoopAlarmNotifier {

    /* boolean to identify whether an automatic fetch is required after stopping node operations
     */
    private boolean myAutomaticFetchRequiredFlag = false;
    
    /**
     * Cleared when send operations complete.
     */
    private boolean myAutomaticFetchAfterSendFailFlag = false;
    
    /**
     * Cleared when send operations complete.
     */
    private boolean mySendOperationFlag = false; 
  
    /**
     * Controller builder instance
     */
    private TransmissionMainUIControllerBuilder myBuilder;

    /**
     * Current functionality for which operation for which we are showing the progress dialog
     */
    private FunctionalityIDType myCurrentQ1Functionality = null;

    /**
     * Current operation context for which we are showing the progress dialog
     */
    private String myCurrentQ1OperationContext = null;
    
    /**
     * Node Operation UI instance
     */
    private NodeOperationsUI myNodeOperationsUI;

    /**
     * Pending Q1Operation context queue
     */
    private Vector myPendingQ1ProgressContext = new Vector();

    /**
     * Pending Q1Operation functionality queue
     */
    private Vector myPendingQ1ProgressFunctionality = new Vector();

    /**
     * showing progress indication
     */
    private ProgressDialogUI myProgressDialogUI = null;

    /**
     * TransmissionTitleBarUI instance
     */
    private TransmissionTitleBarUI myTransmissionTitleBarUI;
    
    /**
     * Variable to idenfity BTS communication state change
     */
    private boolean isBTSCommStateChanged = false;
    
    /**
     * Variable to keep track of User selection of data base settings for BTSComm State change 
     * saved data is POC feature of EEM.
     */
    private boolean isUserSelectedToKeepSettingsForCommStateChange = false;
    
    /**
     * BTSCmdSender instance
     */
    private BTSCmdSender myBTSCmdSender = null;      

    /**
     * To identify if the Q1 Operations are already Stopped.
     */
    private boolean myQ1OperationStopped = false;
    
    /**
     * Boolean to identify whether Information dialog is open or not.
     */
    private boolean myInfoDialogOpenFlag=false;

    
    /**
     * Cleared whenever progress indication is removed.
     */
    private boolean myPWEProgressFlag;

    /**
     * Variable to hold count of PIU mode transmission command not supported alarm reception.
     */
    private int piuCounter = 0;
    
    /**
     * Boolean to hold the view state of the TRS Progress Bar. Used for
     * clearing the progress bar on reception of a Comm failure Alarm/Offline 
     * state.
     */
    private boolean isProgressBarShown = false;
    
    /**
     * List of instances of cross connection bank listener which are used to notify updating of command bank.
     */
	private List<CrossConnBankListner> crossConnBankListner;
    
    /**
     * Checks whether the OMU SIG signal of the running SCF is identical to the one of the target SCF.
     * @param scfModel : Target SCF Data Model
     * @return true if OMUSIG interface, position, timeslot and width are identical, false otherwise.
     */
    private boolean isOMUSIGSignalIdentical(SCFDataModel scfModel){
        boolean result = false;
        
        // The own traffic association is refreshed from the latest running SCF first. Without
        // this, the EXIST lookup would compare against stale data.
        myTrafficAssociation.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());

        // OMUSIG in target SCF
        TrafficAssociations tempTrafficAssoc = new TrafficAssociations(scfModel);
        
        // The running SCF is read with the EXIST tag and the target SCF with the CREATE tag. All
        // four OMUSIG fields must match for true.
        AbisTerminationmo abisMoOne =  myTrafficAssociation.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);
        AbisTerminationmo abisMoTwo = tempTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
        
        if(abisMoOne.getMyOmusigInterface() == abisMoTwo.getMyOmusigInterface() &&
           abisMoOne.getMyOmusigPos() == abisMoTwo.getMyOmusigPos() &&
           abisMoOne.getMyOmusigTS() == abisMoTwo.getMyOmusigTS() &&
           abisMoOne.getMyOmusigWidth() == abisMoTwo.getMyOmusigWidth()){
            result = true;
        }
        
        return result;
    }
    
     /**
     * Return the status of OMU SIG interface is in use or not?
     * @param scfModel : Target SCF Data Model
     * @return true if OMUSIG interface is in use, false otherwise.
     */
    private boolean isOMUSIGInterfaceInUse(SCFDataModel scfModel){
        boolean result = false;
  
        //1. Get the OMUSIG In Use Info from AbisTerminationMO
        
        TrafficAssociations tempTrafficAssoc = new TrafficAssociations(scfModel);
        LineInterfaceAssociations lifAssoc = new LineInterfaceAssociations(scfModel);
                
        AbisTerminationmo abisMo = tempTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
        
        //2. get the interfaceId to find whether interface is in use or not
        InterfaceIDType ifId = abisMo.getMyOmusigInterface();
        
        // With no OMUSIG interface configured, it is reported as not in use.
        if (ifId != null) {

            //3. Get the InterFaceUsageType to find if interface being used or not
            InterfaceUsageType ifUsage = lifAssoc.getInterfaceInUse(ifId);

            //4. Setting OMUSIG In Using or not
            if (ifUsage == InterfaceUsageType.INTERFACE_USAGE_YES) {
                result = true;
            } else {
                result = false;
            }
        } else {
            result = false;
        }
       return result;
    }

    /**
     * This method will be notified when q1 send operations are complete 
     */
     public void q1SendOperationsComplete(){

         EMLogger.logMethodEntry();
         // Send finished, so the fail-recovery fetch flag is cleared and the stop button disabled,
         // since nothing remains to stop.
         this.mySendOperationFlag = false;
         this.myAutomaticFetchAfterSendFailFlag = false;
         enableStopBtn(false);
         
          /*update the Cross Connections Controller to take copy of command bank */
         if(crossConnBankListner != null){
        	 for (int i=0; i<crossConnBankListner.size(); i++)
         		 crossConnBankListner.get(i).updateCCAfterSendComplete();
         }
    
     if (myTRSControllerList != null) {
            Iterator itr = myTRSControllerList.iterator();
            while (itr.hasNext()) {
                ControllerInterface myCntl = (ControllerInterface) itr.next();
                // Only controllers implementing TRSControllerNotify are told of the send success;
                // the others are skipped.
                if(myCntl instanceof TRSControllerNotify){
                    ((TRSControllerNotify) myCntl).nodeSendSuccess();
                }
            }
        }
     
        if(null != mySVGAdapter) {
            mySVGAdapter.setTransmissionReference(this);   
            }
        clearAllTxControllersEditFlags();
        clearAllNavigationEditIcons();
        
        updateActiveFunctionalityUI();
        updateUI();
      
        // Interface icons are refreshed only while the main UI exists. During suspension it may
        // already be null.
        if(myTransmissionMainUI!=null){
        	updateInterfacesEditIcon();
        	updateInterfacesErrorIcon();
        }else
        	EMLogger.logError("Exception:: Null myTransmissionMainUI in q1SendOperationsComplete \n");
        
        
        // Progress removal comes after the UI refresh, and the existing TRS data is updated last.
        removeProgressIndication();
        updateExistingTRSCmData();
         EMLogger.logMethodExit();
    }

     @Override
     public void createQ1PortSettingsSetCommand(ControllerInterface controllerReference) throws EMException {
        // The set command is skipped for FC, while the fetch command below is skipped for GF.
        if (!BTSName.isFC()) {
            myBTSCmdSender.setQ1BaudRateAndQ1Address(controllerReference);
        }
     }

    /**
     * Fetches the Q1 baud rate and address from the BTS.
     * @param handlingController
     * @throws EMException
     */
    public void createQ1PortSettingsFetchCommand(ControllerInterface handlingController) 
    throws EMException {
    	if (!BTSName.isGF()) {
			myBTSCmdSender.fetchQ1BaudRateAndAddress(handlingController);
		}
	}
    /**
     * Returns true if progress bar is displayed and vice-versa
     * @return true/false
     */
    public boolean isProgressBarDisplayed() {
        return isProgressBarShown;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.nokia.ebts.eem.transmission.transmissionmain.ProgressDialogUIControllerInterface
     * #removeProgressIndication()
     */
    @Override
    public void removeProgressIndication() {
     // These flags are cleared at once on the caller's thread. The dialog itself is removed later
     // through the builder, so callers see the flags change before the dialog goes.
     myInfoDialogOpenFlag = false;
     myPWEProgressFlag = false;
     isProgressBarShown = false;
        Runnable removeProgress = new Runnable() {
            @Override
            public void run() {
           if(myProgressDialogUI!=null){
        	EMLogger.logError(">>>>> Removing Progress dialog for: "+myProgressDialogUI.getCurrentOperationText());
                myProgressDialogUI.removeProgressDialog();
                myProgressDialogUI = null;
            }
            // The two pending vectors are parallel: element 0 of each forms one
            // context/functionality pair. They must be added and removed together, or contexts get
            // shown against the wrong functionality.
            if (!myPendingQ1ProgressFunctionality.isEmpty()) {
                try {
                    myCurrentQ1OperationContext = (String) myPendingQ1ProgressContext
                                .elementAt(0);
                        myCurrentQ1Functionality = (FunctionalityIDType) myPendingQ1ProgressFunctionality
                                .elementAt(0);
                        myPendingQ1ProgressFunctionality.remove(0);
                        myPendingQ1ProgressContext.remove(0);
                        // myProgressDialogUI was just set to null, so this shows the next dialog
                        // instead of queueing it again. Each removal therefore drains exactly one
                        // pending entry.
                        showProgressIndication(myCurrentQ1OperationContext,
                                myCurrentQ1Functionality);
                    } catch (EMException e) {
                        EMLogger
                                .logError(
                                        "Exception: in showing progress indication for next functionality",
                                        e);
                    }
                } else {
                    myCurrentQ1Functionality = null;
                    myCurrentQ1OperationContext = null;
                    myProgressDialogUI = null;
                }
            }
        };

        myBuilder.invokeLater(removeProgress);
    }

    @Override
    public void enableStopBtn(final boolean state) {
        final boolean tmpstate = state;
        // Runs on the UI queue. If no dialog exists by then, nothing happens.
        Runnable run = new Runnable() {
            @Override
            public void run() {
                if(myProgressDialogUI != null) {
                    myProgressDialogUI.enableStopBtn(tmpstate);
                }
            }
        };

        myBuilder.invokeLater(run);
    }
    /**
     * 
     * Not used by TransmissionMainUIController; defined because of Interface Implementation.
     * @param functionalityId
     */
    @Override
    public void setNavigationEditIcon(FunctionalityIDType functionalityId) {
 
    }
    
    /**
     * Sets the LED state and the edit icon of the given pseudowire according to its interface usage.
     */
    public void setPWEIcon(PWIDType pwid, InterfaceUsageType interfaceUsage) {
    	// Only pseudowires 1 to 8 are handled; any other id, or a null adapter, changes nothing.
    	// The edit icon is always set, whatever the usage.
    	boolean ifusage=(interfaceUsage==InterfaceUsageType.INTERFACE_USAGE_YES)?true:false;
    	
        if(null != mySVGAdapter) {
            if(pwid==PWIDType.PSEUDO_WIRE_1) {
                mySVGAdapter.setLEDState(new PseudowireIDType("1"), ifusage);
                mySVGAdapter.setEditIcon(new PseudowireIDType("1"), true);
            }else if (pwid==PWIDType.PSEUDO_WIRE_2){
                mySVGAdapter.setLEDState(new PseudowireIDType("2"), ifusage);
                mySVGAdapter.setEditIcon(new PseudowireIDType("2"), true);
            }else if (pwid==PWIDType.PSEUDO_WIRE_3){
                mySVGAdapter.setLEDState(new PseudowireIDType("3"), ifusage);
                mySVGAdapter.setEditIcon(new PseudowireIDType("3"), true);
            }else if (pwid==PWIDType.PSEUDO_WIRE_4){
                mySVGAdapter.setLEDState(new PseudowireIDType("4"), ifusage);
                mySVGAdapter.setEditIcon(new PseudowireIDType("4"), true);
            }else if (pwid==PWIDType.PSEUDO_WIRE_5){
                mySVGAdapter.setLEDState(new PseudowireIDType("5"), ifusage);                                    
                mySVGAdapter.setEditIcon(new PseudowireIDType("5"), true);
            }else if (pwid==PWIDType.PSEUDO_WIRE_6){
                mySVGAdapter.setLEDState(new PseudowireIDType("6"), ifusage);
                mySVGAdapter.setEditIcon(new PseudowireIDType("6"), true);
            }else if (pwid==PWIDType.PSEUDO_WIRE_7){
                mySVGAdapter.setLEDState(new PseudowireIDType("7"), ifusage);
                mySVGAdapter.setEditIcon(new PseudowireIDType("7"), true);
            }else if (pwid==PWIDType.PSEUDO_WIRE_8){
                mySVGAdapter.setLEDState(new PseudowireIDType("8"), ifusage);
                mySVGAdapter.setEditIcon(new PseudowireIDType("8"), true);
            }
        }
    }

	/**
	 * This method is notified by BTSCommunicationController whenever there is a change in EMStates
	 * 
	 * @param emState <code>EMState</code> 
	 * 
	 */
	@Override
	public void setState(EMState emState) {

        // The previous state is kept so the attempting-connection view is entered only when
        // leaving an online state.
        EMState myOldState = myEMState;
        myEMState = emState;
        // The PIU not-supported alarm count restarts on every state change.
        piuCounter = 0;
        if (emState == EMState.OFFLINE) {
            removeProgressIndication();
        // The active functionality's model is updated before Q1 operations are stopped and the
        // view switches offline.
        if (myActiveFunctionality != null) {
            updateActiveFunctionalityModel();
        }
        myBuilder.getTRSSendResponseProcessorInstance().stopQ1Operation(this);
        isProgressBarShown = false;
		switchToOfflineMode();
		myBuilder.deleteTRSMenuCommandOperationRulerReference();
            
        }else if ((emState == EMState.LOCALLY_ONLINE)||(emState == EMState.REMOTELY_ONLINE)) { 

            // Initialize physical if settings record for send.
            TRSSendResponseProcessor.getInstance()
                    .initializePhysicalIFsettingsSendResponseProcessor();

            // Online setup waits here until any earlier Q1 operation has finished.
            waitForOtherOngoingProcesses();
            AppNotificationServicesInterface  bsModelControllerRef = null;
            try {
                bsModelControllerRef = myBuilder.getBaseStationModelControllerInstance();
                bsModelControllerRef.addAlarmNotificationListener(this);
            } catch (EMException e) {
                // The controller continues online without alarm notifications if the base station
                // model controller cannot be obtained.
                EMLogger.logError("BaseStationModelController reference is not found in controller repository"+e,e);
               
            }// end of try catch block
           
            registerTunnelListenerOnBaseStation();
            isProgressBarShown = true;
            switchToOnlineMode();
        }else if ((emState == EMState.ATTEMPTING_LOCAL_CONNECTION) || (emState == EMState.ATTEMPTING_REMOTE_CONNECTION)){
            removeProgressIndication();
            deregisterTunnelListenerFromBaseStation();
            myBuilder.getTRSSendResponseProcessorInstance().stopQ1Operation(this);
            isProgressBarShown = false;
            if ((myOldState==EMState.LOCALLY_ONLINE)||(myOldState==EMState.REMOTELY_ONLINE)) {
                switchToAttemptingConnection();
            }
			myBuilder.deleteTRSMenuCommandOperationRulerReference();
        }else{
            // Any state not handled above, including null, ends up here.
            EMLogger.logError("Null received in setState");
        }

    }

    /**
     * Waits while a Q1 operation is still in progress, polling periodically; once the
     * configured timeout is exceeded the error popup dialog is closed.
     */
	private void waitForOtherOngoingProcesses() {
		// Blocks the calling thread until the Q1 operation ends, polling once per check period.
		// The timeout is in seconds, so a timeout of 30 means 30000 ms. Passing it only closes the
		// error popup, on every later poll too; the loop still waits for the operation to finish.
		// An interrupt ends the wait early.
		long waitStartTime = Calendar.getInstance().getTimeInMillis();
		int processCompletionCheckPeriodMilliSec = myBuilder
				.getProcessCompletionCheckPeriod();

		int processWaitTimeOut = myBuilder.getProcessWaitTimeout();

		try {
			while (myBuilder.getTRSSendResponseProcessorInstance()
					.q1OperationInProgress()) {
				Thread.sleep(processCompletionCheckPeriodMilliSec);
				if (Calendar.getInstance().getTimeInMillis() - waitStartTime > processWaitTimeOut
						* 1000) {
					myBuilder.closeErrorPopupDialog();
				}
			}
		} catch (InterruptedException exception) {
			EMLogger.logError("Process Completion is disturbed. Wait Skipped.",
					exception);
		}
	}
    @Override
    public void showProgressIndication(String context, FunctionalityIDType id)
    throws EMException {

        // The current fields are set even when nothing is shown. With no active functionality the
        // call is a silent no-op, and no error is raised for a null or empty context.
        myCurrentQ1Functionality = id;
        myCurrentQ1OperationContext = context;

        final String finalContext = context;
        final TransmissionMainUIController ctrl = this;

        if (myActiveFunctionality != null) {
            if ((myCurrentQ1Functionality != null)
                    && (myCurrentQ1OperationContext != null)
                    && (myCurrentQ1OperationContext.equals("") == false)) {

                final Runnable showProgress = new Runnable() {
                    @Override
                    public void run() {

                        // A second request while a dialog is open is queued rather than shown.
                        // removeProgressIndication later shows the queued entries one at a time.
                        if (myProgressDialogUI == null) {
                            myProgressDialogUI = myBuilder
                                    .getProgressDialogUIInstance(ctrl);
                            myProgressDialogUI.setCurrentOperationText(finalContext);
                            EMLogger.logError(">>>>> Showing Progress Dialog for: "+finalContext);
                            // The ACM deleting operation cannot be stopped, so its stop button
                            // starts disabled.
                            if(myCurrentQ1OperationContext.equalsIgnoreCase(TransmissionUtilities.getMessage(ResourceBundleType.DELETING_PROGRESS_TEXT_ACM))){
                                EMLogger.logInfo("Stop button is disabled for ACM");
                                myProgressDialogUI.getMyPlatyStopBtn().setEnabled(false);
                            }
                            myProgressDialogUI.showProgressDialog();
                            
                        } else {
                            EMLogger
                                    .logInfo("One Q1 operation is already ongoing. add this operation in pending Q1 Progress queue");
                            myPendingQ1ProgressFunctionality
                                    .add(myCurrentQ1Functionality);
                            myPendingQ1ProgressContext
                                    .add(finalContext);
                        }
                    }
                };

                SwingUtilities.invokeLater(showProgress);

            } else {
                // Thrown only when an active functionality exists and the functionality is null or
                // the context is null or empty.
                throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
            }
        }
    }

    /**
     * To stop Platform Q1 operation.
     * 
     * @param isUserClicked <code>true</code> if Q1 operation is stopped by user
     *            or <code>false</code> otherwise.
     */
    @Override
    public void stopQ1Operation(boolean isUserClicked) {

        EMLogger.logMethodEntry();
        EMLogger.logInfo("user stopped current q1 operation");
        myQ1OperationStopped = isUserClicked;
        // Captured before removeProgressIndication, whose deferred runnable later overwrites
        // myCurrentQ1Functionality with the next queued item or null. The branch below must act on
        // the operation that was actually running.
        FunctionalityIDType functionalityToStop = myCurrentQ1Functionality;    

        removeProgressIndication();
        
        
        if(functionalityToStop == FunctionalityIDType.NODEOPERATIONS){
        	EMTimer.cancelAllTimers(this);
            boolean stopped = myBuilder.getTRSSendResponseProcessorInstance().stopQ1Operation(this);
            
            // After an automatic-fetch-required stop, the configuration is discarded and the model
            // flushed. Every button except Fetch is left disabled. Otherwise a warning is shown,
            // but only if the processor reports the stop took effect.
            if(myEMState != EMState.ATTEMPTING_LOCAL_CONNECTION) {
				if (myAutomaticFetchRequiredFlag) {
					myNodeOperationsUI.enableSendAllBtn(false);
					myNodeOperationsUI.enableOnlineOpenBtn(false);
					myNodeOperationsUI.enableOnlineSaveBtn(false);

					myTransmissionTitleBarUI.enableOpenBtn(false);
					myTransmissionTitleBarUI.enableSaveBtn(false);
					myTransmissionTitleBarUI.enableSendBtn(false);

					// Discard the configuration
					saveOrDiscardConfiguration("");
					// Clean the transmissionModel
					flushModel();
					// Clears all the icons on display
					clearAllNavigationEditIcons();
					clearAllTxControllersEditFlags();
					updateUI();

					Runnable runnable = new Runnable() {
						@Override
						public void run() {
							switchMenusState(3);
						}
					};
					myBuilder.invokeLater(runnable);
					updateActiveFunctionalityUI();
					updateInterfacesEditIcon();
					updateInterfacesErrorIcon();
					EMLogger
							.logInfo("All buttons are disabled except Fetch");
				}else if (stopped){
                	String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_STOP_DIALOG_TITLE);
                    String message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_STOP_WARNING_DESC);
                    String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE); 
                    showWarningPopupDialog(alertTitle,message, dialogTitle); 
                	EMLogger.logInfo("Q1 Operation for Node Functionality stopped");
				}
            }
        }else{
        	// Every controller in the list is cast without a check here, unlike in
        	// q1SendOperationsComplete. Each entry must implement TRSControllerNotify, or the cast
        	// throws ClassCastException.
        	if (myTRSControllerList != null) {
                Iterator<ControllerInterface> itr = myTRSControllerList.iterator();
                while (itr.hasNext()) {
                    ControllerInterface myCntl = itr.next();
                    ((TRSControllerNotify)myCntl).stopQ1Operation(functionalityToStop,isUserClicked);
                }
            }
        }

        // Any stop cancels the pending comm-state-change choice, whatever functionality was
        // stopped.
        isBTSCommStateChanged = false;
        isUserSelectedToKeepSettingsForCommStateChange = false;
        
        // Synchronization timers are restarted only for a user-initiated stop. The flag is reset
        // afterwards so the next stop starts clean.
        if(myQ1OperationStopped){
            if(synchronizationListner != null){
                for (int i=0; i<synchronizationListner.size(); i++)
                    synchronizationListner.get(i).startTimer();
            }
            myQ1OperationStopped = false;
        }
        EMLogger.logMethodExit();
    }
	
	/**
     * {@inheritDoc}
     */
    @Override
    public void suspendController() {

     	suspendActiveFunctionality();
        
        myCommonPDHAllocCtrl.suspendController();
    	
        if (myTransmissionMainUI != null) {
    		
    		// Licenses are released and the factory reference cleared on the calling thread.
    		this.deregisterLicenses();
    		
    		myTrsLicensingFactoryRef = null;
            
            // The main and title bar UIs are disposed later on the UI queue. myTransmissionMainUI
            // stays non-null until this runs, and the title bar UI is expected to exist whenever
            // the main UI does.
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    myTransmissionMainUI.disposeAllUIs();
                    myTransmissionMainUI.removeAll();
                    myTransmissionMainUI = null;
                    
                    myTransmissionTitleBarUI.removeAll();
                    myTransmissionTitleBarUI = null;
                }
            };
            
            myBuilder.invokeLater(r);
            
        }
        
        // Unlike the main UI, the node operations UI is cleared on the calling thread.
        if (myNodeOperationsUI != null) {
            myNodeOperationsUI.removeAll();
            myNodeOperationsUI = null;
        }
        // Cleared last, after suspendActiveFunctionality has used it.
        myActiveFunctionality = null;
      
    }

		    
}
