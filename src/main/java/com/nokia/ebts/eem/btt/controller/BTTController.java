/*
 * Mediates between the Swing trace-tool dialog (the updater interface) and the trace model,
 * passing UI events from the action listener to one or the other. init must run first: it takes
 * the UI and model from the inner builder, whose getters store them straight into this
 * controller's fields, and then wires query, listener and notification links before initializing
 * the model. Start, stop and abort requests are split by the selected radio button, and the UI
 * decides whether to stop or dispose. Both dispose paths deregister from ControllerRepository and
 * null the shared UI and model fields, and processAckNack turns a received NACK into a UI and
 * status update.
 */
package com.nokia.ebts.eem.btt.controller;

import com.nokia.ebts.eem.btt.common.bttconstants.BTTUIComponents;
import com.nokia.ebts.eem.btt.communication.responseprocessor.BTTResponseHandler;
import com.nokia.ebts.eem.btt.model.BTSClock;
import com.nokia.ebts.eem.btt.model.BTSTraceToolCommandData;
import com.nokia.ebts.eem.btt.model.BTTModel;
import com.nokia.ebts.eem.btt.model.BTTModelInterface;
import com.nokia.ebts.eem.btt.model.BTTModelQueryInterface;
import com.nokia.ebts.eem.btt.model.BTTResponseHandlerInterface;
import com.nokia.ebts.eem.btt.model.BTTUkptTraceData;
import com.nokia.ebts.eem.btt.model.TriggerType;
import com.nokia.ebts.eem.btt.view.BTTControllerUpdaterInterface;
import com.nokia.ebts.eem.btt.view.BTTUI;
import com.nokia.ebts.eem.btt.view.ParameterType;
import com.nokia.ebts.eem.btt.view.StartTimeType;
import com.nokia.ebts.eem.btt.view.TraceType;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.DialogueControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.help.TheHelp;

import java.lang.reflect.InvocationTargetException;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Most handle* methods are plain delegations to the UI or model fields, so they assume init has
 * already filled those fields and the dialog has not been disposed.
 */
public class BTTController implements BTTControllerInterface, ControllerInterface,
					DialogueControllerInterface {

	/**
	 * The dialog side, filled by init through the builder and set back to null by either dispose
	 * path.
	 */
	private BTTControllerUpdaterInterface myBTTcontrollerUpdaterIntf = null;

	private BTTControllerBuilder myBuilder = null;

	/**
	 * The model that is created lazily by the builder, so repeated builder calls return the same
	 * instance until disposal clears it.
	 */
	private BTTModelInterface myModelIntf = null;

	/**
	 * Cached result of the model's checkTracingStatus, refreshed just before each use in
	 * disposeInterface and isStateAllowed.
	 */
	private boolean myTracingStatus = false;
	
	/**
	 * Keeps launchUI from calling launchInterface more than once per dialog lifetime, and both
	 * dispose paths reset it.
	 */
	private boolean isBTTUIExists = false;
	
	/**
	 * Index of the type byte inside an acknowledgement information element's content.
	 */
	public static final int ACK_NACK_POS = 0;

	public BTTController() {
		EMLogger.logMethodEntry();		
		myBuilder = new BTTControllerBuilder();	
		EMLogger.logMethodEntry();
	}

	/**
	 * The key is ignored, so this behaves like the no-argument constructor.
	 */
	public BTTController(ControllerRepository.ControllerKey key) {
		EMLogger.logMethodEntry();
		myBuilder = new BTTControllerBuilder();
		EMLogger.logMethodEntry();
	}

	/**
	 * Lets the caller supply the builder that later provides the UI, model, listener and help.
	 */
	public BTTController(BTTControllerBuilder builder) {
		EMLogger.logMethodEntry();
		myBuilder = builder;
		EMLogger.logMethodEntry();
	}

	@Override
	public void handleTraceSelection(TraceType selectedTraceType) {
		EMLogger.logMethodEntry();
		myBTTcontrollerUpdaterIntf.updateInterfaceForTraceSelection(selectedTraceType);
		EMLogger.logMethodExit();
	}

	@Override
	public void invokeBTTHelp() {
		EMLogger.logMethodEntry();
		help();
		EMLogger.logMethodExit();
	}

	@Override
	public void handleMandatoryParameter(ParameterType selectedParameter) {
		EMLogger.logMethodEntry();
		myBTTcontrollerUpdaterIntf.handleMandatoryParameter(selectedParameter);
		EMLogger.logMethodExit();
	}

	/**
	 * Picks what to start by the component passed in. PCM/DAC starts on the model without reading
	 * the UI, and UKPT takes its save flag, fetch flag and name from UI-prepared data. Any other
	 * value, null included, sends a BTS trace command built by the UI.
	 */
	@Override
	public void handleStartRequest(BTTUIComponents bttSpecificComponent) throws EMException {
		EMLogger.logMethodEntry();
		if(bttSpecificComponent == BTTUIComponents.PCM_FREQ_DAC_WORD_TRACE_RADIO_BUTTON) {
			myModelIntf.startPCMandDACTrace();
		} else if (bttSpecificComponent == BTTUIComponents.UKPT_TRACE_RADIO_BUTTON) {
			BTTUkptTraceData BTTUkptTraceData = myBTTcontrollerUpdaterIntf.prepareUkptTraceData();
			myModelIntf.startUkptTrace(BTTUkptTraceData.isSaveAllowed(), 
			        BTTUkptTraceData.isFetchNeeded(), BTTUkptTraceData.getTraceName());
		} else {
				BTSTraceToolCommandData btsTraceToolCmdData = myBTTcontrollerUpdaterIntf
						.prepareForStartRequest();
			myModelIntf.startBTSTrace(btsTraceToolCmdData);
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void handleStopRequest() {
		EMLogger.logMethodEntry();
		// The UI decides whether stopping goes ahead, and the model is only told to stop on true.
		boolean isTracingTobeStopped = myBTTcontrollerUpdaterIntf
				.prepareForStopRequest();
		if (isTracingTobeStopped) {
			myModelIntf.stopBTSTrace();
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Cancels the timer registered under the file-upload default reference number. An EMException
	 * is logged and swallowed, so callers continue either way.
	 */
	public void handleCancelPCMandDACTraceTimer() {
		EMLogger.logMethodEntry();
		EMLogger.logError("handleStopPCMandDACTraceTimer -- in BTT controller");
		try {
			EMTimer.cancelTimerbyRefNumber((short)EMDefaultConstants.DEFAULT_REFERENCE_NO_FILE_UPLOAD.getEMDefaultConstantsVal());			
			EMLogger.logError("no exception " );
		} catch (EMException e) {
			EMLogger.logInfo(e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EMLogger.logMethodExit();
	}
	
	public void handlePCMDACTraceFailed() {		
		myModelIntf.processPCMDACTraceFailed();
	}

	@Override
	public void handleTriggerSelection(TriggerType selectedTriggerMode) {
		EMLogger.logMethodEntry();
			myBTTcontrollerUpdaterIntf.
					updateInterfaceForTriggerSelection(selectedTriggerMode);
		EMLogger.logMethodExit();
	}

	/**
	 * Forwards the received UKPT trace bytes with their reference number and package id to the
	 * model unchanged.
	 */
	public void processUkptTraceByteArray(byte[] ukptFileByteArray, short referenceNo, PackageIdTSC pkgId) {
	    myModelIntf.processUkptTraceByteArray(ukptFileByteArray, referenceNo, pkgId);
    }

	
	@Override
	public void handleUserSpecifiedInputFile() {
		EMLogger.logMethodEntry();
        myBTTcontrollerUpdaterIntf.
        updateInterfaceForLoadedTraceInputFile();
        EMLogger.logMethodExit();
	}

	@Override
	public void handleOutputFileSelection() {
		EMLogger.logMethodEntry();
		myBTTcontrollerUpdaterIntf.updateInterfaceForOutputFileSelection();
		EMLogger.logMethodExit();
	}

	@Override
	public void handleTimeTriggerStartTimeSelection(
			StartTimeType selectedStartTimeType) {
		EMLogger.logMethodEntry();
				myBTTcontrollerUpdaterIntf.
					updateInterfaceForTimeBasedTriggerData(selectedStartTimeType);	
		EMLogger.logMethodExit();
	}

	@Override
	public void handleTRXSelection() {
		EMLogger.logMethodEntry();
		myBTTcontrollerUpdaterIntf.updateInterfaceOnTRXSelection();
		EMLogger.logMethodExit();
	}


	/**
	 * Teardown runs only when the UI's disposeInterface returns true. The stop action follows the
	 * selected trace: a running UKPT trace has its fetch stopped, a running PCM/DAC trace is
	 * stopped, and otherwise any ongoing trace is aborted.
	 */
	@Override
	public void disposeInterface(BTTUIComponents btsTraceStartFor) {
		EMLogger.logMethodEntry();
			if (myBTTcontrollerUpdaterIntf.disposeInterface()) {
			    if(btsTraceStartFor == BTTUIComponents.UKPT_TRACE_RADIO_BUTTON &&
                        myModelIntf.checkTracingStatus()) {
                    // If we cancel or close while ukpt trace is in progress,
                    // the ukpt Trace fetch function should be cancelled.
                    myModelIntf.stopUkptTrace();
                } else if(btsTraceStartFor == BTTUIComponents.PCM_FREQ_DAC_WORD_TRACE_RADIO_BUTTON &&
                        myModelIntf.checkTracingStatus()) {
                    myModelIntf.stopPCMandDACTrace();
                } else {
    				myTracingStatus = myModelIntf.checkTracingStatus();			
    				if(myTracingStatus) {
    					myModelIntf.abortTrace();
    				}                
                }
				// The model is disposed only after the stop or abort call, so those go through a
				// live model. Clearing the fields lets the next init build a fresh UI and model
				// through the builder.
				myModelIntf.disposeModel();				
				ControllerRepository.deregister(ControllerId.BTT_UI_CONTROLLER);
				myModelIntf = null;
				myBTTcontrollerUpdaterIntf = null;
				isBTTUIExists = false;
			} 
		EMLogger.logMethodExit();

	}

	/**
	 * Unlike disposeInterface, this does not ask the UI or stop tracing. It also drops the builder
	 * and cancels the BTSClock timer, and it returns SUCCESS unconditionally.
	 */
	@Override
	public EMGeneralConstants disposeController() {
		EMLogger.logMethodEntry();
			myBTTcontrollerUpdaterIntf
					.disposeInterfaceForEMExitOrDisconnect();
			ControllerRepository.deregister(ControllerId.BTT_UI_CONTROLLER);
			myModelIntf.disposeModel();
			myBuilder= null;
			myBTTcontrollerUpdaterIntf=null;
			myModelIntf = null;	
			isBTTUIExists = false;
			BTSClock.cancelTimer();
		EMLogger.logMethodExit();
		return EMGeneralConstants.SUCCESS;
	}

	@Override
	public ControllerId getControllerID() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return ControllerId.BTT_UI_CONTROLLER;
	}

	/**
	 * The order matters. The UI is created before the model so it can receive the query interface,
	 * and the cast requires the model to also implement BTTModelQueryInterface. The listener wraps
	 * this controller so UI events return here, and the model is initialized last, once the UI is
	 * registered for its notifications.
	 */
	@Override
	public void init(EMState currState,
			BTSParamInfoInterface btsParamInfoInterface) {
		EMLogger.logMethodEntry();
			myBTTcontrollerUpdaterIntf= myBuilder.getBTTControllerUpdaterRef();
			myModelIntf = myBuilder.getBTTModelInstance();
			myBTTcontrollerUpdaterIntf
				.registerModelQueryInterface((BTTModelQueryInterface)myModelIntf);
		   // The returned count is not used here.
		   myModelIntf.getTRXCount();
			myBTTcontrollerUpdaterIntf.initializeInterface();
			myBTTcontrollerUpdaterIntf.registerUIListener(myBuilder.getBTTUIActionListener(this));
			myBTTcontrollerUpdaterIntf.setNotificationRegistrationInterface(myModelIntf);
			myModelIntf.initializeModel();
		EMLogger.logMethodExit();
	}

	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuId) {
		EMLogger.logMethodEntry();
							// Only the first call after init or disposal launches the dialog. This
							// method always returns null, so it hands no components back.
							if (!isBTTUIExists) {
								isBTTUIExists = true;
								myBTTcontrollerUpdaterIntf.launchInterface();
							}
		EMLogger.logMethodExit();
		return null;
	}

	/**
	 * This overload does nothing and returns null.
	 */
	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuId,
			LaunchContext launchContext) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return null;
	}

	@Override
	public boolean isBlockingAllowed() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return false;
	}

	/**
	 * Only a move to OFFLINE is examined, compared by state string, and every other target state
	 * gets NOT_ALLOWED. Going OFFLINE while idle gives DO_NOT_CARE. While tracing, the user is
	 * asked, and a confirm gives DO_NOT_CARE while a refusal gives NOT_ALLOWED.
	 */
	@Override
	public EMStateTransition isStateAllowed(EMState state, EMTrigger trigger) {
		EMLogger.logMethodEntry();
		EMStateTransition retState = EMStateTransition.NOT_ALLOWED;
			// Tracing status is read from the model even when the target is not OFFLINE, so this
			// also requires an initialized model.
			myTracingStatus = myModelIntf.checkTracingStatus();
			if(state.getEMStateString().
					equals(EMState.OFFLINE.getEMStateString())) {
						EMLogger.logInfo("BTT:: Next state is OFFLINE.");
						if(!myTracingStatus) {
							retState = EMStateTransition.DO_NOT_CARE;
							EMLogger.logInfo("Tracing not ongoing");
						} else {
								boolean closeBTT = myBTTcontrollerUpdaterIntf.showConfirmationMessageForExitOrDisconnect();
								if(closeBTT) {
									retState = EMStateTransition.DO_NOT_CARE;
								} else {
									retState = EMStateTransition.NOT_ALLOWED;
								}	
								EMLogger.logInfo("Tracing is ongoing...");
							EMLogger.logMethodExit();
						}
			}
		EMLogger.logMethodExit();
		return retState;
	}

	@Override
	public void handleAbortRequest() {
		EMLogger.logMethodEntry();
		// The model aborts first, then the UI reflects the abort.
		myModelIntf.abortTrace();
		myBTTcontrollerUpdaterIntf.updateInterfaceOnAbortRequest();
		EMLogger.logMethodExit();
	}

	@Override
	public void handleUserSpecfiedTraceFileHeader() {
		EMLogger.logMethodEntry();
		myBTTcontrollerUpdaterIntf.updateInterfaceForTraceFileHeader();
		EMLogger.logMethodExit();	
	}
	
	@Override
	public void updateOutputFilePath(TraceType selectedTraceType) {
		myBTTcontrollerUpdaterIntf.updateOutputFilePath(selectedTraceType);
	}
	
	@Override
	public void updateTraceDependentUIComponent(
			TraceType selectedTraceType) {	
		myBTTcontrollerUpdaterIntf.updateTraceDependentUIComponent(selectedTraceType);
	}

	@Override
	public void setState(EMState state) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	@Override
	public void showF1Help() {
		EMLogger.logMethodEntry();
		help();
		EMLogger.logMethodExit();
	}

	@Override
	public void suspendController() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}
	
	/**
	 * Always opens the BTT dialog help context, and help failures are only logged.
	 */
	private void help() {
		EMLogger.logMethodEntry();	
		EMHelpConstants context = null;
			context = EMHelpConstants.HELP_BTT_DIALOG;			
		try {
			myBuilder.invokeHelp(context);
		} catch (EMException e) {
			EMLogger.logError("help::Exception in help"
					+ e.getMessage(),e);				
		}
		EMLogger.logMethodExit();
	}
	
	public void processAckNack(byte[] rxByteArray) throws EMException {
        
        InformationElement ackNackIE = null; 
        // Builds an information element from the raw received bytes and reads its content bytes.
        ackNackIE = MessageUtil.getIEFromByteArray(rxByteArray);
        byte[] ackNackContentArray = ackNackIE.getContentArray();
        // An empty content array makes this index throw ArrayIndexOutOfBoundsException. Type
        // values other than 2 match no case and leave the method without any effect.
        switch (ackNackContentArray[ACK_NACK_POS]) {
	        // NACK: the two following bytes carry the reason
	        case 2:
	            byte[] reasonByteBuffer = new byte[2];
	            // Copies content bytes 1 and 2 as the reason, so a NACK needs at least three
	            // content bytes or arraycopy throws IndexOutOfBoundsException.
	            System.arraycopy(ackNackContentArray, 1, reasonByteBuffer, 0, reasonByteBuffer.length);
	            int reason = MessageUtil.byteArrayTOInt(reasonByteBuffer);	
	            switch(reason)
	            {
	                // file upload already in progress
	                case 65054:
	                    myBTTcontrollerUpdaterIntf.updateUIForNack();
	                    myModelIntf.updateTraceStatus(false);
	                    break;
	                default:
	                    // Any other NACK reason reaches the caller as an EMException.
	                    throw new EMException("Invalid ACK NACK type value");
	            }
	            break;
        }
	}

	/**
	 * Inner, non-static helper whose getters assign directly into the enclosing controller's
	 * fields, so calling them changes controller state as well as returning it.
	 */
	protected class BTTControllerBuilder {

		public void invokeLater(Runnable r) {
			EMLogger.logMethodEntry();
			SwingUtilities.invokeLater(r);
			EMLogger.logMethodExit();
		}

		/**
		 * Creates a BTTModel only when none is held yet, otherwise it returns the existing one.
		 */
		public BTTModelInterface getBTTModelInstance() {
					if (myModelIntf == null) {
						myModelIntf = new BTTModel();
					}
				return myModelIntf;
		}

		/**
		 * The BTTUI is always built on the Swing event thread. It is built directly when already
		 * on that thread, otherwise invokeAndWait blocks until it exists. If that wait is
		 * interrupted or the constructor throws, the error is logged and the field may stay null,
		 * which is then returned.
		 */
		public BTTControllerUpdaterInterface getBTTControllerUpdaterRef() {
			EMLogger.logMethodEntry();					
					if (myBTTcontrollerUpdaterIntf == null) {
						if (SwingUtilities.isEventDispatchThread()) {
							myBTTcontrollerUpdaterIntf = new BTTUI();
						} else {
							Runnable doRun = new Runnable() {
								@Override
								public void run() {
									myBTTcontrollerUpdaterIntf = new BTTUI();
								}
							};

							try {
								SwingUtilities.invokeAndWait(doRun);
							} catch (InterruptedException e) {
							    EMLogger.logError(e.getStackTrace().toString(),e);
							    
							} catch (InvocationTargetException e) {
							    EMLogger.logError(e.getStackTrace().toString(),e);							    
							}
						}
					}
			EMLogger.logMethodExit();
			return myBTTcontrollerUpdaterIntf;
		}

		/**
		 * Returns a new listener on each call, bound to the given controller.
		 */
		public BTTUIActionListener getBTTUIActionListener(BTTControllerInterface myController) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new BTTUIActionListener(myController);
		}

		/**
		 * Gets the response processor from BTTResponseHandler's static factory, bound to the given
		 * model.
		 */
		public ResponseProcessor getBTTResponseHandlerInstance(BTTResponseHandlerInterface modelInstance) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return BTTResponseHandler.getBTTResponseProcessor(modelInstance) ;
		}

		public ControllerInterface getController(ControllerId contrId) throws EMException {
			return (ControllerRepository.getController(contrId));
		}

		/**
		 * Scheduling failures are logged and swallowed, so callers get no signal that no timer was
		 * set.
		 */
		public void scheduleTimer(TimeOutHandlerInterface handlerRef, int initialDelay, int periodicDelay ) {
			try {
				EMTimer.scheduleTimer(handlerRef, initialDelay, periodicDelay);
			} catch (EMException e) {
				EMLogger.logError("TimeOutHandlerInterface is null", e);
			}
		}
		
		 /**
		  * Returns whatever string Popup.confirmationDialog gives back for the user's choice.
		  */
		 public String showConfirmationPopUp(String alertTitle, String description, String dialogTitle,
									String okButton, String cancelButton) throws EMException{
			 EMLogger.logMethodEntry();
			 EMLogger.logMethodExit();
			 return Popup.confirmationDialog(alertTitle, description, dialogTitle, okButton, cancelButton);
					 
		 }
		 
			public void invokeHelp(EMHelpConstants context) throws EMException {
				EMLogger.logMethodEntry();
				TheHelp help = TheHelp.getTheHelp();
				help.invokeHelp(context);
				EMLogger.logMethodExit();
			}
			
			public String getMessage(ResourceBundleType key) {
				EMLogger.logMethodEntry();
				EMLogger.logMethodExit();
				return EMResourceBundle.getMessage(key);
			}

	}
	/**
	 * Reads the selection from the UI, so it needs an initialized dialog.
	 */
	@Override
	public BTTUIComponents getRadioButtonStatus() {
		return myBTTcontrollerUpdaterIntf.getSelectedRadioButton();
	}

	@Override
	public boolean isModalDialouge() {
		return false;
	}

	@Override
	public boolean isShowing() {
		// The null check makes this report false before init and after either disposal.
		if(null != myBTTcontrollerUpdaterIntf) { 
			return myBTTcontrollerUpdaterIntf.isShowing();
		}else {
			return false;
		}
	}
	
	/**
	 * Passes the time needed for all chunks to arrive to the model's BTT timer.
	 */
	public void startTimer(int timeToTransferAllChunks) {
		myModelIntf.startBTTTimer(timeToTransferAllChunks);
	}

}
