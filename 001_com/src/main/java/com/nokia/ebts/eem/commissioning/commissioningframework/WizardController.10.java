package com.nokia.ebts.eem.commissioning.commissioningframework;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.interfaces.SCFNotificationInterface;
import com.nokia.ebts.eem.commissioning.scfupload.SCFDownloadResponseInterface;
import com.nokia.ebts.eem.commissioning.util.BlockingGlassPane;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.commissioning.util.CommissioningConstants;
import com.nokia.ebts.eem.commissioning.util.CommissioningEventsType;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.connection.communication.Polling;
import com.nokia.ebts.eem.connection.communication.RefTableNotificationInterface;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFErrors;
import com.nokia.ebts.eem.transmission.transmissionmain.BTSCommStateChangeNotificationInterface;
import java.awt.event.ActionListener;

/**
 * Interacts with the screens of the commissioning wizard and controls the flow of commissioning.
 */

public class WizardController implements ControllerInterface,  WizardControllerInterface, ActionListener, CommissioningResponseInterface, TimeOutHandlerInterface, SCFNotificationInterface, RefTableNotificationInterface, MenuItemSetNotificationInterface, CommissioningStateChangeIndicationInterface, CommissionableFromExternalSource
{
	/**
	 * Holds the current screen type.
	 */
	private ScreenNameType myCurrentScreenType = null;

	/**
	 * Holds the WizardUI reference.
	 */
	private WizardUI myWizardUI;

	/**
	 * Holds the interface for the controller for the current screen.
	 */
	private WizardUIControllerInterface myCurrentUIController = null;

	/**
	 * Holds the SCF data model.
	 */
	private SCFDataModel mySCFDataModel = null;

	/**
	 * Holds the current WizardBuilder reference.
	 */
	private WizardBuilder myBuilder = null;

	/**
	 * Holds the file path.
	 */
	private String myFilePath = "";

	/**
	 * Holds the command response awaited.
	 */
	private WizardCommandStateType myCmdResState = WizardCommandStateType.NO_RES_AWAITED;

	/**
	 * Holds the current EM state.
	 */
	private EMState myCurrentEmState = null;

	/**
	 * Reference to the blocking pane
	 */
	protected BlockingGlassPane blockingPane = null;

	/**
	 * Holds the String representation of SCF
	 */
	private String mySCFStr = null;

	/**
	 * Flag to indicate if the decommissioned SCF data model after undo commissioning is to be sent to application
	 */
	private boolean isSCFToBeSendAfterUndoComm =false;

	/*
	 * Flag that indicates if wizard is opened from the base station view or from other screens
	 * 
	 */
	private boolean isNavigateToBaseStationView =false;
	
	/**
	 * Variable to hold the value of remote connection timeout.
	 */ 
	private int remoteConnectionTimeout;

	/**
	 * This method handles the errors received from the base station in SCF response.
	 */
	@Override
	public synchronized void processSCFErrors(SCFErrors[] scfErrors)
	{
		EMLogger.logMethodEntry();
		if(null == scfErrors)
		{
			EMLogger.logError("SCFErrors received as null in processSCFErrors()");		
			return;
		}
		if (WizardCommandStateType.DWNLD_SCF_RES_AWAITED.equals(myCmdResState))
		{
			myBuilder.cancelTimer(this);
			try
			{
				String errorPopupStr2 = ""; 
				String errorPopupStr3= "";
				// The popup text is HTML so that the br and p tags give each error its own line.
				String errorPopupStr = "<html><p>" + myBuilder.getMessage(ResourceBundleType.COMM_SCF_ERROR_REPORTED_FROM_BTS) + "<br></p><p>";
				boolean flag = false;
				// The loop stops at the first error whose description is null, so any errors after
				// it are left out of the popup even though the full array is still passed to
				// displaySCFErrors.
				for(int i=0; i < scfErrors.length && scfErrors[i].getMyErrorDesc() != null ; i++)
				{ 
					// The flag limits the configuration-mismatch line to one, however many
					// matching errors arrive.
					if( myBuilder.getMessage(CommissioningConstants.getSCFErrorType(scfErrors[i].getMyErrorType())) == myBuilder.getMessage(CommissioningConstants.getSCFErrorType(5)) && !flag)
					{
						errorPopupStr2 =  " " + myBuilder.getMessage(ResourceBundleType.COMM_SCF_ERROR_REPORTED_CONF_MISMATCH) + "<br>";	
						flag = true;
					}
					errorPopupStr3 = errorPopupStr3 + " " + myBuilder.getMessage(CommissioningConstants.getSCFErrorType(scfErrors[i].getMyErrorType())) + "  " + scfErrors[i].getMyErrorDesc().trim() + "<br>";
				}
				errorPopupStr = errorPopupStr + errorPopupStr2 + errorPopupStr3+ "</p></html>";

				showErrorPopUp(errorPopupStr);

				SCFDownloadResponseInterface currcontroller = null;

				// Throws ClassCastException when the current screen's controller is not a
				// SCFDownloadResponseInterface; the popup has already been handed off by then, so
				// it is still shown.
				currcontroller = (SCFDownloadResponseInterface) myCurrentUIController;

				currcontroller.displaySCFErrors(scfErrors);

			} catch (EMException e)
			{
				EMLogger.logError("Error encountered in showing Popup" , e);
			} catch (ClassCastException exc)
			{
				EMLogger.logInfo("Current controller does not require SCF error msg");
				EMLogger.logError(exc.getStackTrace().toString() , exc);
			}

			// Reached whether or not the popup or the controller call failed, because both
			// exceptions are caught above, so the wizard always leaves the download-awaited state
			// here.
			myCmdResState = WizardCommandStateType.NO_RES_AWAITED;
			blockingPane.block(false);

		} else
		{
			EMLogger.logError("SCF errors received in wrong state");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Hands the popup to myBuilder.invokeLater; an EMException raised while showing it is logged
	 * inside the Runnable and never reaches the caller.
	 */
	private void showErrorPopUp(final String errorPopupStr) throws EMException
	{
		Runnable r = new Runnable()
		{
			@Override
			public void run() 
			{
				try {
					myBuilder.showInfoPopup(errorPopupStr, myBuilder.getMessage(ResourceBundleType.COMM_SCF_ERROR_IN_SCF));
				} catch (EMException e) {
					EMLogger.logError("Error encountered in showing Popup",e);					
				}
			}			
		};

		myBuilder.invokeLater(r);
	}

	/**
	 * This method handles the SCF file received from the base station.
	 */
	@Override
	public synchronized void processSCFData(SCFDataModel scfDataModel)
	{
		EMLogger.logMethodEntry();
		// Uploaded SCF data is accepted only while an upload response is awaited; in any other
		// state it is logged and dropped.
		if (WizardCommandStateType.UPLD_SCF_RES_AWAITED.equals(myCmdResState))
		{
			EMLogger.logInfo(" Sending processUploadedSCFData to GoalSelUI controller");
			myCmdResState = WizardCommandStateType.NO_RES_AWAITED;
			CommissioningEventInterface goalsel = (CommissioningEventInterface) myCurrentUIController;
			goalsel.processUploadedSCFData(scfDataModel);
			hideSCFUploadOnEMStatusBar();
			blockingPane.block(false);
		} else
		{
			EMLogger.logError("SCF Response not awaited");
		}
		EMLogger.logMethodExit();

	}

	/**
	 * This method handles the commissioning report received from the base station.
	 */
	@Override
	public synchronized void processCommissioningReport(byte[] report)
	{

		EMLogger.logMethodEntry();
		if (WizardCommandStateType.UPLD_REP_RES_AWAITED.equals(myCmdResState))
		{
			try
			{
				// The pane is unblocked and the state cleared before the cast, so a controller
				// that cannot take the report still leaves the wizard unblocked and no longer
				// waiting.
				blockingPane.block(false);
				myCmdResState = WizardCommandStateType.NO_RES_AWAITED;
				EMLogger.logInfo("sending Commissioning report to CommissioningProgress UI Controller ");
				CommissioningEventInterface commProgress = (CommissioningEventInterface) myCurrentUIController;
				commProgress.updateCommissioningReportStatus(report);

				// The ACK goes out only after the controller has the report, and the UI is told
				// about the ACK only after it was sent.
				myBuilder.getCommissioningCommandSenderInstance().sendACK((short) 2);

				commProgress.updateSentReportUploadAck();
				CommissioningUtil.logEvent(EventType.EVENT_TYPE_INFO, CommissioningEventsType.EVENT_SEND_ACK_FOR_REPORT_RECEIVED.getCommissioningEventsTypeString());
			} catch (ClassCastException exception)
			{
				EMLogger.logInfo("Current UIController does not need commisssioning report");
				EMLogger.logError(exception.getStackTrace().toString() , exception);
				// This early return skips logMethodExit.
				return;
			}

		} else
		{
			EMLogger.logError("Comm Report received: No operation to be performed");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method handles the ACK received from the base station.
	 */
	@Override
	public synchronized void processACK()
	{
		EMLogger.logMethodEntry();
		// Which SCF is sent depends on the screen: the preview screen's controller supplies it; on
		// the commissioning progress and manual test screens the fallback model is reverted and
		// converted; on any other screen mySCFStr is used.
		if (WizardCommandStateType.SCF_LOAD_CMD_RES_AWAITED.equals(myCmdResState) && ScreenNameType.SCF_PREVIEW_SCREEN.equals(myCurrentScreenType))
		{
			myBuilder.cancelTimer(this);
			CommissioningUtil.logEvent(EventType.EVENT_TYPE_INFO, CommissioningEventsType.EVENT_ACK_BTS_READY_FOR_DOWNLOAD_FROM_BTS.getCommissioningEventsTypeString());
			SCFDownloadResponseInterface scfPreview = null;
			scfPreview = (SCFDownloadResponseInterface) myCurrentUIController;
			String scf = scfPreview.getSCFString();
			if(scf != null)
			{
				try
				{
					downloadSCF(scf);
					CommissioningUtil.logEvent(EventType.EVENT_TYPE_INFO, CommissioningEventsType.EVENT_SCF_SENT.getCommissioningEventsTypeString());
				} catch (EMException e)
				{
					EMLogger.logError("SCF could not be downloaded" , e);
					// Only a failed download unblocks here; after a successful one the pane stays
					// blocked until the download response arrives.
					blockingPane.block(false);
				}
			} else
			{
				blockingPane.block(false);
				EMLogger.logError("Null SCF received");
			}
		} else if (WizardCommandStateType.SCF_LOAD_CMD_RES_AWAITED.equals(myCmdResState) && (ScreenNameType.COMM_PROGRESS.equals(myCurrentScreenType) || ScreenNameType.MANUAL_TEST.equals(myCurrentScreenType)))
		{

			myBuilder.cancelTimer(this);
			CommissioningUtil.logEvent(EventType.EVENT_TYPE_INFO, CommissioningEventsType.EVENT_ACK_BTS_READY_FOR_DOWNLOAD_FROM_BTS.getCommissioningEventsTypeString());
			SCFDataModel scfDataModel = getFallBackData();
			if(scfDataModel == null)
			{
				EMLogger.logError("FalBack SCFDataModel is null");
				blockingPane.block(false);
				return;
			}
			SCFDataModel updatedSCFDataModel = myBuilder.getUpdatedSCFDataModelForRevertSettings(scfDataModel);
			String fallbackscf = null;
			try {
				SCFHandlingInterface scfController = myBuilder.getSCFHandlingRef();
				fallbackscf = scfController.convertToXMLString(updatedSCFDataModel, FileType.COMPLETE_SCF);
			} catch (EMException e)
			{
				EMLogger.logError("Scf DataModel could not be converted to scf string" ,e);
				blockingPane.block(false);
				return;
			}

			if(fallbackscf != null)
			{
				try
				{
					downloadSCF(fallbackscf);
					CommissioningUtil.logEvent(EventType.EVENT_TYPE_INFO, CommissioningEventsType.EVENT_SCF_SENT.getCommissioningEventsTypeString());
				} catch (EMException e)
				{
					EMLogger.logError("SCF could not be downloaded" , e);
					blockingPane.block(false);
				}
			} else
			{
				blockingPane.block(false);
				EMLogger.logError("Null SCF received");
			}
		} else if (WizardCommandStateType.SCF_LOAD_CMD_RES_AWAITED.equals(myCmdResState))
		{
			if(mySCFStr != null)
			{
				try
				{
					downloadSCF(mySCFStr);
					CommissioningUtil.logEvent(EventType.EVENT_TYPE_INFO, CommissioningEventsType.EVENT_SCF_SENT.getCommissioningEventsTypeString());
				} catch (EMException e)
				{
					EMLogger.logError("SCF could not be downloaded" , e);
				}
			} else
			{
				EMLogger.logError("Null SCF received");
			}
		} else
		{
			EMLogger.logInfo("Discarding ACK....");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Forwards mySCFDataModel to the application's SCF update handler; a failed controller lookup
	 * is only logged.
	 */
	private void sendSCFDataModelToApplication()
	{
		EMLogger.logMethodEntry();
		SCFNotificationInterface scfNotificationRef = null;
		BaseStationModelController baseStationModelControllerRef = null;
		try
		{
			baseStationModelControllerRef = (BaseStationModelController) ControllerRepository.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
			scfNotificationRef = baseStationModelControllerRef.getAppSCFUpdateHandlerInstance();
			scfNotificationRef.processSCFData(mySCFDataModel);
		} catch (EMException e)
		{
			EMLogger.logError(e.getMessage() ,e);
		}
		EMLogger.logMethodExit();
	}

	private void downloadSCF(String scf) throws EMException
	{
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Downloading SCF....");
		SCFHandlingInterface scfController = myBuilder.getSCFHandlingRef();
		short refno = scfController.sendSCF(scf, ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
		// Set only after sendSCF returns, so if sendSCF throws, the awaited state is left
		// unchanged.
		myCmdResState = WizardCommandStateType.DWNLD_SCF_RES_AWAITED;
		if(EMState.REMOTELY_ONLINE.equals(myCurrentEmState))
		{
			// One poll interval (at least 10) per 256-byte chunk, plus half again as margin
			int timeToTransferAllChunks = ( ( scf.getBytes().length/256 ) + 1) * ((int)Polling.POLL_TIME_DIFF<10?10:(int)Polling.POLL_TIME_DIFF);
			// Integer division makes the +1 count a partial last chunk, and it adds one chunk even
			// when the length divides exactly. Example: 1000 bytes with a poll time of 10 gives (3
			// + 1) * 10 = 40, then 40 + 20 = 60. String.getBytes uses the platform default
			// charset. When not remotely online, the previous timeout value is kept.
			remoteConnectionTimeout = (int) ( timeToTransferAllChunks + (timeToTransferAllChunks/2) );
		}
		// The timer is keyed to the reference number returned by sendSCF.
		startTimer(refno);

		BTSCommStateChangeNotificationInterface trsref = null;
		try
		{
			trsref = (BTSCommStateChangeNotificationInterface) myBuilder.getTRSMainRef();
			// The SCF has already been sent, so a missing TRS reference is only logged.
			trsref.notifyCommissioingStateUpdateCommandSend();
		} catch (EMException e1)
		{
			EMLogger.logError("TRS reference could not be found" ,e1);
		}

		// Once an SCF has been sent, the finish button is relabelled as the close button.
		setFinishBtnText(myBuilder.getMessage(ResourceBundleType.ABOUTUI_CLOSE_BTN));
		EMLogger.logInfo("SCF sent");
		EMLogger.logMethodExit();
	}

	/**
	 * This method handles the NACK received from the base station.
	 */
	@Override
	public synchronized void displayNACK(String message)
	{
		EMLogger.logMethodEntry();
		// A null message only hides the upload status; the awaited state and the blocking pane are
		// left unchanged.
		if(null == message)
		{
			EMLogger.logError("null message received");
			hideSCFUploadOnEMStatusBar();
			return;
		} else if(message.length()< 15)
		{
			// A message shorter than 15 characters gets seven trailing spaces, so "BUSY" becomes
			// 11 characters. The padded text is what the controllers, the popups and the busy
			// comparison below see.
			message = message+"       ";
		}

		if (WizardCommandStateType.UNDO_COMM_RES_AWAITED.equals(myCmdResState))
		{
			EMLogger.logInfo("Nack: UndoCommissioning request denied");
			myBuilder.cancelTimer(this);			
			CommissioningUtil.logEvent(EventType.EVENT_TYPE_ERROR, CommissioningEventsType.EVENT_RECEIVED_NACK_FOR_UNDO_COMM_FROM_BTS.getCommissioningEventsTypeString());	

			setCommissionBTSBtnText(myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_BACK_BTN));
			blockingPane.block(false);

			// The controller gets the NACK only when the wizard was not opened from the base
			// station view and the preview screen is not showing; otherwise a popup is shown and
			// both flags are cleared.
			if(!isNavigateToBaseStationView && !ScreenNameType.SCF_PREVIEW_SCREEN.equals(myCurrentScreenType))
			{
				CommissioningEventInterface undocomm = (CommissioningEventInterface) myCurrentUIController;
				EMLogger.logInfo("processUndoCommissioningNack sending to UndoComm Controller");
				undocomm.processUndoCommissioningNack(message);
			} else
			{
				// Not on the undo commissioning screen: report the NACK in a popup
				showErrorPopup(myBuilder.getMessage(ResourceBundleType.POPUP_UNDO_COMM_NACK_DESCRIPTION), 
						myBuilder.getMessage(ResourceBundleType.POPUP_UNDO_COMM_NACK_ALERT_TITLE), 
						myBuilder.getMessage(ResourceBundleType.POPUP_UNDO_COMM_NACK_DIALOG_TITLE));

				isSCFToBeSendAfterUndoComm = false;
				isNavigateToBaseStationView = false;
			}

			myCmdResState = WizardCommandStateType.NO_RES_AWAITED;

			// The failure context is stored only after the state is reset to no response awaited.
			storeContextFromUndoComm(LaunchContext.UNDO_COMMISSIONING_FAILURE);
		} else if (WizardCommandStateType.UPLD_SCF_RES_AWAITED.equals(myCmdResState))
		{
			EMLogger.logInfo("Nack for Upload SCF request received");		
			CommissioningUtil.logEvent(EventType.EVENT_TYPE_ERROR, CommissioningEventsType.EVENT_RECEIVED_NACK_FOR_UPLOAD_SCF_FROM_BTS.getCommissioningEventsTypeString());

			blockingPane.block(false);
			hideSCFUploadOnEMStatusBar();
			CommissioningEventInterface goalsel = (CommissioningEventInterface) myCurrentUIController;
			EMLogger.logInfo("processUploadSCFNack sending to GoalSelectionUI Controller");
			goalsel.processUploadSCFNack(message);
			myCmdResState = WizardCommandStateType.NO_RES_AWAITED;
		} else if (WizardCommandStateType.SCF_LOAD_CMD_RES_AWAITED.equals(myCmdResState))
		{
			EMLogger.logInfo("NACK:BTS not ready for download SCF");
			myBuilder.cancelTimer(this);
			CommissioningUtil.logEvent(EventType.EVENT_TYPE_ERROR, CommissioningEventsType.EVENT_RECEIVED_NACK_FOR_IS_BTS_READY_FROM_BTS.getCommissioningEventsTypeString());

			if(!isNavigateToBaseStationView && !ScreenNameType.SCF_PREVIEW_SCREEN.equals(myCurrentScreenType))
			{
				CommissioningEventInterface undocomm = (CommissioningEventInterface) myCurrentUIController;
				undocomm.processUploadSCFNack(message);
			} else
			{
				// The comparison uses the padded message, so a short busy NACK matches only if the
				// resource text carries the same padding.
				if (message.equals(myBuilder.getMessage(ResourceBundleType.COMM_NACK_BUSY)))
				{
					// A device status of 4 selects the SW_DWNLD variant of the downloading
					// message.
					if (getCurrentDeviceStatus() == 4)
					{
						message = myBuilder.getMessage(ResourceBundleType.COMM_SCF_DOWNLOADING_SW_DWNLD_NACK_MSG);
					} else
					{
						message = myBuilder.getMessage(ResourceBundleType.COMM_SCF_DOWNLOADING_NACK_MSG);
					}
				}
				showErrorPopup(message, myBuilder.getMessage(ResourceBundleType.COMM_SCF_DOWNLOADING_NACK_HEADING),myBuilder.getMessage(ResourceBundleType.COMM_SCF_DOWNLOADING_NACK_TITLE));
				// Only the popup path unblocks here; when the controller takes the NACK, the pane
				// is left as it is.
				blockingPane.block(false);
			}
			myCmdResState = WizardCommandStateType.NO_RES_AWAITED;
		} else if (WizardCommandStateType.DWNLD_SCF_RES_AWAITED.equals(myCmdResState))
		{
			EMLogger.logInfo("NACK: SCF rejected at BTS");
			myBuilder.cancelTimer(this);		
			CommissioningUtil.logEvent(EventType.EVENT_TYPE_ERROR, CommissioningEventsType.EVENT_RECEIVED_NACK_FOR_SCF_DNLOAD_FROM_BTS.getCommissioningEventsTypeString());
			showErrorPopup(message, myBuilder.getMessage(ResourceBundleType.COMM_SCF_DOWNLOADING_NACK_HEADING),myBuilder.getMessage(ResourceBundleType.COMM_SCF_DOWNLOADING_NACK_TITLE));
			blockingPane.block(false);
			myCmdResState = WizardCommandStateType.NO_RES_AWAITED;	

		} else
		{
			EMLogger.logError("NACK for unknown recipient received");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method sets the finish button state
	 * @param state of the finish button.
	 */
	@Override
	public void setFinishState(ButtonStateType state)
	{
		// Enabling and disabling run through myBuilder.invokeLater; a null or any other state only
		// logs an error.
		EMLogger.logMethodEntry();
		if (ButtonStateType.ENABLED.equals(state))
		{
			Runnable r = new Runnable(){
				@Override
				public void run()
				{
					myWizardUI.getPlatyFinishBtn().setEnabled(true);

				}
			};
			myBuilder.invokeLater(r);
		} else if (ButtonStateType.DISABLED.equals(state))
		{

			Runnable r = new Runnable(){
				@Override
				public void run()
				{
					myWizardUI.getPlatyFinishBtn().setEnabled(false);

				}
			};
			myBuilder.invokeLater(r);

		} else
		{
			EMLogger.logError("Null button state received");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method retrieves the filepath to use
	 * @return filepath
	 */
	@Override
	public String getFilePath()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myFilePath;
	}

	/**
	 * This method shows error popup.
	 * @param desc Description
	 * @param alertTitle Alert title
	 * @param dialogTitle Dialog title
	 */
	public void showErrorPopup( String desc, String alertTitle, String dialogTitle)
	{
		EMLogger.logMethodEntry();
		{
			try
			{
				myBuilder.showErrorPopup(desc, alertTitle, dialogTitle);
			} catch (EMException e)
			{
				EMLogger.logError("Error Popup encountered an error" ,e);
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Returns null if the popup could not be shown.
	 */
	private String showConfirmationPopup( String alertTitle, String yesBtnName, String noBtnName, String desc, String diagTitle)
	{
		EMLogger.logMethodEntry();
		String btn = null;

		try {
			btn = myBuilder.showConfirmationPopup(alertTitle, yesBtnName, noBtnName, desc, diagTitle);
		} catch (EMException e)
		{
			EMLogger.logError("confirmationPopup encountered an error",e);
		}

		EMLogger.logMethodExit();
		return btn;
	}

	private ScreenInformationData getCurrentScreenInfo(ScreenNameType screenName)
	{
		// Returns null if the screen configuration could not be read.
		ScreenInformationData screenInfo = null;
		try
		{
			screenInfo = myBuilder.getCurrentScreenInfo(screenName);

		} catch (EMException e)
		{
			EMLogger.logError("Configuration file could not be read",e);
		}
		return screenInfo;
	}
}
