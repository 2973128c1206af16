package com.nokia.ebts.eem.btt.view;
import com.nokia.ebts.eem.btt.model.BTTModelQueryInterface;
import com.nokia.ebts.eem.btt.model.BTTModelUpdaterListener;
import com.nokia.ebts.eem.btt.model.TraceMode;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMProgressBar;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.emcomponents.EMTextArea;
import com.nokia.ebts.eem.common.log.EMLogger;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;
import javax.swing.DefaultComboBoxModel;

public class BTTUI implements BTTControllerUpdaterInterface , BTTModelUpdaterListener {
	private EMRadioButton myLevel2TraceRadioButton = null;
	private EMRadioButton myLevel3TraceRadioButton = null;
	private EMRadioButton myLoadFileRadioButton = null;
	private EMComboBoxEDT myTRXSelectionComboBox = null;
	private EMTextArea myPlatyTraceDescTxtArea = null;
	private EMProgressBar myIndeterminateProgressBar = null;
	private EMButton myStartStopAbortButton = null;
	private EMButton myCloseButton = null;
	private EMLabel myPlatyErrorDescriptionLbl = null;
	private EMLabel myPlatyWarningDescriptionLbl = null;
	private BTTUIBuilder myBuilder = null;
	private BTTModelQueryInterface myModelQuryIntf = null;
	private boolean isTracingOngoing = false;
	private EMLabel myBTSClockHourLabel = null;
	private EMLabel myBTSClockMinLabel = null;
	private EMLabel myBTSClockTickerLabel = null;
	private EMLabel myTraceBytesUploadedLabel = null;
	private EMLabel myTracingWillStartAfterLabel = null;
	private EMLabel myCountDownTimerHourLabel = null;
	private EMLabel myCountDownTimerMinLabel = null;
	private EMLabel myCountDownTimerSecLabel = null;
	private EMLabel myCountDownHourMinTickerLabel = null;
	private EMLabel myCountDownMinSecTickerLabel = null;
	private EMLabel myWaitingForTracesLabel = null;
	private EMLabel myTraceUploadedValueLabel = null;
	private Vector<TRXWarningMapping> myTRXMappingList = null;
	private Vector<String> myTRXsAtBTS = null;
	private Vector<String> myAllTRXList = null;
	private long myTraceDuration = 0;
	private BTTProgressBar myDeterminateProgressBar = null;
	private StartStopAbortButtonState myStartStopAbortButtonState =  StartStopAbortButtonState.START;
	StartStopAbortButtonHandler myStartStopAbortButtonHandler = null;
	/**
	 * This is static, so the count is shared by all instances of this class.
	 */
	private static int myNumberOfTraceBytesUploaded = 0;
	private HashMap<ParameterType,FieldStatusData> myfieldErrorMappingMap = null;
	private HashMap<ParameterType,FieldStatusData> myfieldWarningMappingMap = null;
	private FieldStatusData myOMUSIGFieldStatus = null;
	private FieldStatusData myBTSTraceFieldStatus = null;
	private FieldStatusData myLevel3ErrorFieldStatus = null;
	private FieldStatusData myLoadFileFieldStatus = null;
	private FieldStatusData myOutputFileFieldStatus = null;
	private FieldStatusData myTRXSelectionWarningFieldStatus = null;
	private FieldStatusData myLevel3WarningFieldStatus = null;
	private FieldStatusData myLoadFileWarningFieldStatus = null;
	private FieldStatusData myLogsFileHeaderFieldStatus = null;
	private boolean isRemoteConnection = false;
	private boolean isInstantTracing = false;
	private byte[] myFileTextHeader = null;
	/**
	 * It starts at 1, but abort and completion reset it to 0.
	 */
	private int myTimeElapsedSinceStartOfTracing = 1;
	final BTTProgressBarProgressHandler myProgressBarIndicatorHandler = new BTTProgressBarProgressHandler();
	private boolean isMissingOrErroneousParameter = false;
	private boolean isTRXDetected = false;

	@Override
	public void initializeInterface() 
	{
		EMLogger.logMethodEntry();
		// The builder, maps and TRX list set up here are used by every update method, so this must
		// run first.
		getBTTFrame();

		myBuilder.getButtonHandler();

		myAllTRXList = myModelQuryIntf.getTRXList();

		myfieldErrorMappingMap = new HashMap<ParameterType, FieldStatusData>();

		myOMUSIGFieldStatus = myBuilder.getFieldStatusDataInstance();
		myBTSTraceFieldStatus = myBuilder.getFieldStatusDataInstance();
		myLevel3ErrorFieldStatus = myBuilder.getFieldStatusDataInstance();
		myLoadFileFieldStatus = myBuilder.getFieldStatusDataInstance();
		myOutputFileFieldStatus = myBuilder.getFieldStatusDataInstance();
		myTRXSelectionWarningFieldStatus = myBuilder.getFieldStatusDataInstance();
		myLevel3WarningFieldStatus = myBuilder.getFieldStatusDataInstance();
		myLogsFileHeaderFieldStatus = myBuilder.getFieldStatusDataInstance();
		myLoadFileWarningFieldStatus=myBuilder.getFieldStatusDataInstance();

		//Instance for showing error in each field
		myfieldErrorMappingMap.put(ParameterType.LEVEL1, myOMUSIGFieldStatus);
		myfieldErrorMappingMap.put(ParameterType.LEVEL2, myBTSTraceFieldStatus);
		myfieldErrorMappingMap.put(ParameterType.INPUT_FILE_TEXT_BOX, myLoadFileFieldStatus);
		myfieldErrorMappingMap.put(ParameterType.OUTPUT_FILE_TEXT_BOX, myOutputFileFieldStatus);
		myfieldErrorMappingMap.put(ParameterType.FILE_HEADER_DESC_AREA, myLogsFileHeaderFieldStatus);
		// LEVEL3 is in both maps with separate status objects, so its error and warning can be
		// shown independently.
		myfieldErrorMappingMap.put(ParameterType.LEVEL3, myLevel3ErrorFieldStatus);

		myfieldWarningMappingMap = new HashMap<ParameterType, FieldStatusData>();
		// Only TRX selection, Level 3 and the input file can carry a warning.
		myfieldWarningMappingMap.put(ParameterType.TRX_SELECTION_COMBO_BOX, myTRXSelectionWarningFieldStatus);
		myfieldWarningMappingMap.put(ParameterType.LEVEL3, myLevel3WarningFieldStatus);
		myfieldWarningMappingMap.put(ParameterType.INPUT_FILE_TEXT_BOX, myLoadFileWarningFieldStatus);

		EMLogger.logMethodExit();
	}

	@Override
	public void updateAvailableLogicalUnitsList(Vector<String> trxList) 
	{
		EMLogger.logMethodEntry();
		// A new mapping list is created on every call, but it only reaches the combo box inside
		// the rebuild branch. Otherwise the model keeps the previous list.
		myTRXMappingList = new Vector<TRXWarningMapping>();

		if(myTRXsAtBTS == null)
		{
			myTRXsAtBTS = new Vector<String>();
		}

		// The combo box is rebuilt only when the reported list differs from the stored one. While
		// the stored list is empty, it is rebuilt on every call, even for an identical empty list.
		if( !trxList.equals(myTRXsAtBTS)  || myTRXsAtBTS.isEmpty() ) 
		{
			// A copy is stored so that later changes to the caller's vector do not affect the
			// comparison on the next call.
			myTRXsAtBTS =(Vector<String>) trxList.clone();

			// Every known TRX stays in the list, and those not reported by the BTS get a warning
			// icon. For example, with all = A,B,C and reported = A,C, only B is flagged.
			for(String trxName : myAllTRXList)
			{
				if(myTRXsAtBTS.contains(trxName))
				{
					myTRXMappingList.add(new TRXWarningMapping(trxName, false));
				}
				else
				{
					myTRXMappingList.add(new TRXWarningMapping(trxName, true));
				}
			}
			myTRXSelectionComboBox.setModel(new DefaultComboBoxModel<TRXWarningMapping>(myTRXMappingList));
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void updateBTSClockTime(String hour, String min) 
	{
		EMLogger.logMethodEntry();
		myBTSClockHourLabel.setText(hour);
		myBTSClockMinLabel.setText(min);
		EMLogger.logMethodExit();
	}

	public void displayUpdatedTraceStartTimer(String hour, String min, String sec)
	{
		EMLogger.logMethodEntry();
		myCountDownTimerHourLabel.setText(hour);
		myCountDownTimerMinLabel.setText(min);
		myCountDownTimerSecLabel.setText(sec);
		EMLogger.logMethodExit();
	}

	@Override
	public void updateConnectionStatus(EMState connectionStatus) 
	{
		EMLogger.logMethodEntry();
		// This flag is only ever set here and never cleared, so a later non-remote status leaves
		// it true.
		if(EMState.REMOTELY_ONLINE == connectionStatus )
		{
			isRemoteConnection = true;
		}
	
		EMLogger.logMethodExit();
	}

	private void updateBTSClockTicker()
	{
		EMLogger.logMethodEntry();
		// This is a daemon timer, so the blinking clock separator does not keep the JVM alive on
		// exit.
		final Timer timer = new Timer(true);

		Runnable runTicker  = new Runnable()
		{
			int tickerController = 1;

			@Override
			public void run() 
			{
				timer.schedule(new TimerTask()
				{
					public void run() 
					{

						String ticker;
						// The counter alternates the separator between ":" and blank every 500 ms.
						// That gives one full blink per second, with odd counts blank and even
						// counts showing the colon.
						if((tickerController%2) == 0)
							ticker=":";
						else
							ticker = "";

						myBTSClockTickerLabel.setText(ticker);
						tickerController++;
					}
				}, 0, 500);//no delay, period in milliseconds

			}

		};

		Thread clockTickerThread = new Thread(runTicker);
		clockTickerThread.setDaemon(true);
		clockTickerThread.start();
		EMLogger.logMethodExit();
	}

	@Override
	public void updateInterfaceOnTRXSelection() 
	{
		EMLogger.logMethodEntry();
		TRXWarningMapping selectedItem=null;

		// The selection is read only when a trace mode is selected. Otherwise selectedItem stays
		// null, and the warning block below is skipped.
		if(myLevel2TraceRadioButton.isSelected() || myLevel3TraceRadioButton.isSelected() || myLoadFileRadioButton.isSelected() )
		{
			selectedItem = (TRXWarningMapping)myTRXSelectionComboBox.getSelectedItem();

			// A TRX that the BTS did not report keeps Start disabled until another TRX is chosen.
			if(selectedItem.isWarningIconEnabled())
			{
				EMLogger.logError(" warning icon is enabled = true");
				myTRXSelectionWarningFieldStatus.setLabelVisible(true);
				EMLogger.logError(" TRXSelectionWarningFieldStatus setlable visible = true");
				isTRXDetected = false;
				setStartStopButtonState(false);
				EMLogger.logError("TRX detected False");
				EMLogger.logError(" StartStopButtonState sets false");
			}
			else
			{
				myTRXSelectionWarningFieldStatus.setLabelVisible(false);
				EMLogger.logError(" TRXSelectionWarningFieldStatus setlable visible = False");
				isTRXDetected = true;
				EMLogger.logError("TRX detected True");

				// A detected TRX enables Start only if no parameter is flagged as missing or
				// erroneous.
				if(!isMissingOrErroneousParameter)
				{							
					setStartStopButtonState(true);
					EMLogger.logError(" StartStopButtonState sets True");
				}
				else
				{
					EMLogger.logError("There was an erroneous parameter, do not enable button");
				}
			}
		}	

		// A visible error label takes precedence, so the TRX warning text is shown only when no
		// error is displayed.
		if((myPlatyErrorDescriptionLbl.isVisible())!= true && selectedItem != null && myTRXSelectionWarningFieldStatus.isLabelVisible())
		{			
			myPlatyWarningDescriptionLbl.setText(myBuilder.getMessage(ResourceBundleType.TRX_NOT_DETECTED_WARNING));
			myPlatyWarningDescriptionLbl.setVisible(true);
			myTRXSelectionWarningFieldStatus.setLabelVisible(true);
			showPCMFreqDACWordTraceInfoDescriptionLblAfterStop(false,"");
		}
        else if((isRemoteConnection!=true) || (!myLoadFileRadioButton.isSelected() && !myLevel3TraceRadioButton.isSelected()))
        {
    		myPlatyWarningDescriptionLbl.setVisible(false);
    		myTRXSelectionWarningFieldStatus.setLabelVisible(false);
        }
        
		checkForMandatoryParametersPresence();

		EMLogger.logMethodExit();
	}

	@Override
	public void updateInterfaceOnAbortRequest() 
	{
		EMLogger.logMethodEntry();
		showInfoDescriptionForTracesUploadingAfterStop(false,null);
		setDefaultCursor();
		myStartStopAbortButtonState.setButtonState("ABORT");
		EMLogger.logError(" StartStopAbortButton setButtonState = ABORT");
		myStartStopAbortButtonHandler.updateStartStopAbortButtonName(myStartStopAbortButtonState);
		EMLogger.logError(" StartStopAbortButton updateStartStopAbortButtonName = " + myStartStopAbortButtonState);

		// Stops the updation of marker labels
		setProgressBarMarkerLabels(false);
		setProgressBarLabelsToDefault();

		// A trace duration of 0 means the indeterminate bar is in use, and any other value means
		// the determinate bar.
		if(myTraceDuration != 0)
		{
			//Determinate progress bar handling
			myDeterminateProgressBar.fillProgressBarForStartMode();
		}
		else 
		{		
			myIndeterminateProgressBar.setVisible(false);
		}
		
		// This counter is static, so resetting it here also clears it for any other instance of
		// this class.
		myNumberOfTraceBytesUploaded = 0;
		myTraceUploadedValueLabel.setText(Integer.toString(myNumberOfTraceBytesUploaded));
		
		isTracingOngoing = false;
		isInstantTracing = false;

		// The progress bar keeps its own copy of the tracing flag, so it must be told whenever the
		// flag changes.
		myDeterminateProgressBar.setTracingOngoing(isTracingOngoing);

		myTimeElapsedSinceStartOfTracing = 0;
		// The elapsed time is zeroed before the progress timers are cancelled, so the next trace
		// starts counting from 0.
		EMTimer.cancelAllTimers(myProgressBarIndicatorHandler);

		EMLogger.logMethodExit();
	}

	@Override
	public void updateInterfaceForTraceFileHeader() 
	{
		EMLogger.logMethodEntry();
		// The limit is counted in bytes from getBytes(), which uses the platform default charset,
		// so multi-byte characters use it up faster. For example, 124 two-byte characters already
		// reach 248 bytes.
		final int FileHeaderFreeTextMaxSize = 248;   
		// This flag is cleared on every call, so the Start check below only sees an error if one
		// is recorded after this point.
		isMissingOrErroneousParameter = false;
		myFileTextHeader = myPlatyTraceDescTxtArea.getText().getBytes();
		int fileHeaderSize = myFileTextHeader.length;
		EMLogger.logError("fileHeaderSize =" + fileHeaderSize);
		if(fileHeaderSize > FileHeaderFreeTextMaxSize)
		{
			EMLogger.logError("FileHeaderFreeTextMaxSize =" + FileHeaderFreeTextMaxSize);
			setStartStopButtonState(false);
			EMLogger.logError("setStartStopButtonState is False");
			handleErroneousParameter(ParameterType.FILE_HEADER_DESC_AREA,null);
		}
		else if(fileHeaderSize <= FileHeaderFreeTextMaxSize)
		{			
			if(isTRXDetected==true && isMissingOrErroneousParameter==false)
			{
				setStartStopButtonState(true);
				EMLogger.logError("setStartStopButtonState is True");
			}
			handleGoodParameter(ParameterType.FILE_HEADER_DESC_AREA);
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void handleAllTraceCollected(ResourceBundleType type) 
	{
		EMLogger.logMethodEntry();
		isTracingOngoing = false;

		myDeterminateProgressBar.setTracingOngoing(isTracingOngoing);

		// Resets and cancels the timer for traces uploading info
		myTimeElapsedSinceStartOfTracing = 0;
		EMTimer.cancelAllTimers(myProgressBarIndicatorHandler);

		//Hide the uploaded info and predicted time labels
		setMyPlatyTraceUploadedInfoLblState(false);

		setMyLabelForPredictedTimeToUploadData(false);

		//Deinitialize values after tracing completes
		deinitializeEstimateCalculateVariables();

		// The determinate bar is first shown as fully loaded. After the completion dialog, it is
		// filled again for start mode.
		if(myTraceDuration != 0)
		{
			handleDeterminateProgressBarForAllBytesLoaded();
			updateProgressBarOnTracingCompletion();
		}
		else 
		{
			updateProgressBarOnTracingCompletion();
			myIndeterminateProgressBar.setVisible(false);
		}

		showInformationDialog(myBuilder.getMessage(ResourceBundleType.TRACING_COMPLETE),myBuilder.getMessage(ResourceBundleType.TRACING_COMPLETE),myBuilder.getMessage(type));

		setDefaultCursor();

		// The bar is reset for the next trace only after the completion dialog has been shown.
		if(myTraceDuration != 0)
		{
			myDeterminateProgressBar.fillProgressBarForStartMode();
		}
		
		// The upload byte count and elapsed time return to 0 so the next trace starts from zero.
		myNumberOfTraceBytesUploaded = 0;
		myTimeElapsedSinceStartOfTracing= 0;
		myTraceUploadedValueLabel.setText(Integer.toString(myNumberOfTraceBytesUploaded));
		isInstantTracing = false;
		setProgressBarLabelsToDefault();
		setProgressBarMarkerLabels(false);
		EMLogger.logMethodExit();
	}

	private void updateProgressBarOnTracingCompletion()
	{
		EMLogger.logMethodEntry();
		myStartStopAbortButtonState.setButtonState("ABORT");
		myStartStopAbortButtonHandler.updateStartStopAbortButtonName(myStartStopAbortButtonState);
		showInfoDescriptionForTracesUploadingAfterStop(false,null);	
		EMLogger.logMethodExit();
	}

	private void setProgressBarLabelsToDefault()
	{
		EMLogger.logMethodEntry();
		Runnable run = new Runnable()
		{

			@Override
			public void run()
			{			
				myWaitingForTracesLabel.setVisible(false);
				myTraceBytesUploadedLabel.setVisible(false);
				myTraceUploadedValueLabel.setVisible(false);
				setMyPlatyTraceUploadedInfoLblState(false);
				setMyLabelForPredictedTimeToUploadData(false);

				myTracingWillStartAfterLabel.setVisible(false);
				myCountDownHourMinTickerLabel.setVisible(false);
				myCountDownMinSecTickerLabel.setVisible(false);
				myCountDownTimerHourLabel.setVisible(false);
				myCountDownTimerMinLabel.setVisible(false);
				myCountDownTimerSecLabel.setVisible(false);
			}
		};
		// All the label changes go to the builder as one Runnable, so they are applied together.
		myBuilder.checkForInvokeLater(run);
		EMLogger.logMethodExit();
	}

	@Override
	public void handleCommandSendFailure(TraceMode mode) 
	{
		EMLogger.logMethodEntry();
		// Both buttons are re-enabled so that the user can retry or close after a failed command.
		myStartStopAbortButton.setEnabled(true);
		EMLogger.logError("StartStopAbortButton is True");
		myCloseButton.setEnabled(true);
		EMLogger.logError("Close button sets True");
		
		// Each trace mode shows its own failure text, and any other mode shows no dialog.
		if(TraceMode.START == mode)
		{
			showInformationDialog(myBuilder.getMessage(ResourceBundleType.SEND_COMMAND_FAILURE),myBuilder.getMessage(ResourceBundleType.START_COMMAND_FAILURE),
					myBuilder.getMessage(ResourceBundleType.START_COMMAND_FAILURE_MSG));

		}
		else if (TraceMode.STOP == mode) 
		{ 	
			showInformationDialog(myBuilder.getMessage(ResourceBundleType.SEND_COMMAND_FAILURE),myBuilder.getMessage(ResourceBundleType.STOP_COMMAND_FAILURE_MSG),
					myBuilder.getMessage(ResourceBundleType.STOP_COMMAND_FAILURE));
		}
		else if(TraceMode.ABORT == mode)
		{
			showInformationDialog(myBuilder.getMessage(ResourceBundleType.SEND_COMMAND_FAILURE),myBuilder.getMessage(ResourceBundleType.ABORT_COMMAND_FAILURE_MSG),
					myBuilder.getMessage(ResourceBundleType.ABORT_COMMAND_FAILURE));
		}

		EMLogger.logMethodExit();
	}



}
