package com.nokia.ebts.eem.btt.view;
import com.nokia.ebts.eem.btt.common.bttconstants.BTSInterfaceID;
import com.nokia.ebts.eem.btt.controller.UserInterfaceListener;
import com.nokia.ebts.eem.btt.model.BTTModelQueryInterface;
import com.nokia.ebts.eem.btt.model.BTTModelUpdaterListener;
import com.nokia.ebts.eem.btt.model.MissingTraceCounterData;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMProgressBar;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;

import java.awt.Color;
import java.awt.event.ActionListener;
import java.awt.event.ComponentListener;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.io.File;
import java.util.HashMap;
import java.util.Vector;
import javax.swing.JFileChooser;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableModel;

/**
 * View callbacks for both the controller and the model. Swing updates are passed to the builder's
 * invokeLater.
 */
public class BTTUI implements BTTControllerUpdaterInterface ,BTTModelUpdaterListener{

	/** frame of the GUI */
	private EMFrame myBTTFrame                       = null;
	
	/** Trace Level 1 Radio components */
	private EMRadioButton myLevel1TraceRadioButton          = null;
	private EMRadioButton myLevel2TraceRadioButton          = null;
	private EMRadioButton myLevel3TraceRadioButton          = null;
	private EMRadioButton myLoadFileRadioButton             = null;
	private EMRadioButton myPCMFreqDacWordTraceRadioButton  = null;
	/** UKPT trace level radio button **/
	private EMRadioButton myUkptTraceRadioButton            = null;
	/** UKPT trace text field **/
	private EMTextField 	myUkptTraceTextField 				= null;
	
	 /** Input File button **/
	private EMButton             myInputFileButton          = null;
	
	/** trx selection combo box */
	private EMComboBoxEDT myTRXSelectionComboBox    = null;
	
	/** trigger type combo box */
	private EMComboBoxEDT myTriggerTypeComboBox     = null;
	
	/** trace start at radio button */
	private EMRadioButton myStartAtRadioButton          = null;
	
	/** trace start after radio button */
	private EMRadioButton myStartAfterRadioButton       = null;
	
	/** output file text field */
	private EMTextField 	myOutputFileTextField           = null;
	
	/** input file text field */
	private EMTextField 	myInputFileTextField            = null;
	
	/** browse button */
	private EMButton             myBrowseButton             = null;
	
	/** selection information table */
	private EMTable              mySelectionInformationTable = null;
	
	/** tracing in progress */
	private EMProgressBar    myIndeterminateProgressBar 	= null;
	
	private EMLabel 		myProgressBarTraceDurationLabel = null;
	
	/** Start stop/Abort button **/
	private EMButton        myStartStopAbortButton          = null;

	/** close button */
	private EMButton        myCloseButton                   = null;

	/** help button */
	private EMHelpButton    myPlatyHelpBtn                  = null;
	
	/** Hour spinner for trace starter for BTS time */
	private EMSpinner myHourSpinnerForTraceStarterForBTSTime = null;
	/** Minute spinner for trace starter for BTS time */
	private EMSpinner myMinSpinnerForTraceStarterForBTSTime = null;
	/** Second spinner for trace starter for BTS time */
	private EMSpinner mySecSpinnerForTraceStarterForBTSTime = null;
	
	/** Hour spinner for trace duration*/
	private EMSpinner myHourSpinnerForTraceDuratrion = null;
	/** Minute spinner for trace duration */
	private EMSpinner myMinSpinnerForTraceDuratrion = null;
	/** Second spinner for trace duration */
	private EMSpinner mySecSpinnerForTraceDuratrion = null;
	
	/** table model for the selection information table */
	private DefaultTableModel myTableModel = null;

	/** builder instance */
	private BTTUIBuilder myBuilder = null;
	
	private BTTModelQueryInterface myModelQuryIntf = null;
	
	/**
	 * Read by the indicator polling thread; clearing it ends that thread's loop.
	 */
	private boolean isTracingOngoing = false;
	
	private boolean isPCMTracingOngoing = false;
	
	private EMLabel myTraceBytesUploadedLabel = null;
	
	private EMLabel myTracingWillStartAfterLabel = null;
	
	private EMLabel myCountDownTimerHourLabel = null;
	
	private EMLabel myCountDownTimerMinLabel = null;
	
	private EMLabel myCountDownTimerSecLabel = null;

	private EMLabel myCountDownHourMinTickerLabel = null;
	
	private EMLabel myCountDownMinSecTickerLabel = null;
	
	private EMLabel myWaitingForTracesLabel = null;
	
	private EMLabel myTraceUploadedValueLabel = null;
	
	/**
	 * Zero means no duration was chosen; this picks between the determinate and indeterminate bars
	 * throughout.
	 */
	private long myTraceDuration = 0;

	private int myTraceDurationHours = 0;

	private int myTraceDurationMins = 0;

	private int myTraceDurationSecs = 0;
	
	/** The absolute start time of the trace */
	private long myAbsoluteTraceStartTime=0;
	
	private BTTProgressBar myDeterminateProgressBar=null;	
	
	/**
	 * Trace indication kinds, each paired with a state string.
	 */
	public enum TraceIndication {

	    LOADED("LOADED"),
	    DROPPED("DROPPED"),
	    RESUMED("RESUMED");
	    
	    private String traceState = null;

	    TraceIndication(String state) {
		EMLogger.logMethodEntry();
		this.traceState = state;
		EMLogger.logMethodExit();
	    }

	    public String getState() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return traceState;
	    }

	    /**
	     * This changes the state string of a shared enum constant for the whole JVM. Afterwards,
	     * getByButtonState lookups by the old name no longer match it.
	     */
	    public void setButtonState(String state) {
		EMLogger.logMethodEntry();
		this.traceState = state;
		EMLogger.logMethodExit();
	    }
	    
	    /**
	     * This ignores its own constant and returns the first constant whose current state equals
	     * the argument. It returns null if none match or the argument is null.
	     */
	    public TraceIndication getButtonState(String state) {
		EMLogger.logMethodEntry();
		TraceIndication returnState = null;
		for (TraceIndication traceState : TraceIndication.values()) {

		    if (traceState.getState().equals(state)) {
			returnState = traceState;
			break;
		    }
		}
		EMLogger.logMethodExit();
		return returnState;
	    }

	}
	
	/**
	 * If this property is unset, the value is null, and new File(myDefaultSavepath) throws
	 * NullPointerException when the save dialog falls back to it.
	 */
	private String myDefaultSavepath = System.getProperty("user_emhome.dir");
    
	/** State of the Start/Stop/Abort button */
	private StartStopAbortButtonState myStartStopAbortButtonState = StartStopAbortButtonState.START;
	
	/** Handler for the functionalities after StartStopAbort button get pressed.*/
	StartStopAbortButtonHandler myStartStopAbortButtonHandler = null ;
	
	/** task id of the count-down timer */
	private int myTaskIDForCountDownTimer;
	
	/**
	 * File chooser to choose input file
	 */
	private EMFileChooser myInputFileChooser = null;
	
	/**
	 * File chooser to choose output file
	 */
	private EMFileChooser myOutputFileChooser = null;
	
	/** Time elapsed since the start of tracing **/
	private int myTimeElapsedSinceStartOfTracing = 1;
	
	/** flag for instant tracing */
	private boolean isInstantTracing = false;
	
	/** Handler updating the tracing progress indicator */
	final BTTProgressBarProgressHandler myProgressBarIndicatorHandler = new BTTProgressBarProgressHandler();
	

	/**
	 * Set only after a save-dialog approval.
	 */
	private boolean isFilePathSetByBrowse = false;
	
	/**
	 * This method initializes the UI components with the required default parameters.
	 *
	 */
	private void initializeUIWithDefaultParameters() {

	    // Level 1 is selected before the UKPT update, so the UKPT text field starts disabled.
	    EMLogger.logMethodEntry();

	    /* default tracing level-1 */
	    myLevel1TraceRadioButton.setSelected(true);
	    
	    /* disable UKPT textbox */
	    updateUKPTUIComponent();
	   
	    /* load the default trace configuration file */
	    handleInputTraceFileSelection(ConfigResourceUtil.getConfigResource(myBuilder.getConfigValue(ConfigUtilType.OMUSIG_TRACE_PATH)));

	    /* By default Start after button is selected */
	    myStartAfterRadioButton.setSelected(true);
	    updateInterfaceOnTRXSelection();
	    
	    /* Enable start/stop button */
	    setStartStopButtonState(true);

	    EMLogger.logMethodExit();
	}
	
	/**
	 * Method used to enable/disable text file to select UKPT trace file
	 */
	 private void updateUKPTUIComponent() {
		 // The UKPT text field is enabled only while the UKPT radio button is selected.
		 myUkptTraceTextField.setEnabled(isBtsTraceTextBoxNeeded());
	 }
	
	 /**
	  * Method used to identify which trace Button is selected
	  * 
	  * @return true if UKPT radio button is selected
	  */
	private boolean isBtsTraceTextBoxNeeded() {
		boolean isBtsTraceTextBoxNeeded = false;

		if (myUkptTraceRadioButton.isSelected()) {
			isBtsTraceTextBoxNeeded = true;
		}

		return isBtsTraceTextBoxNeeded;
	}
	
	@Override
	public void registerUIListener(UserInterfaceListener listener) {
	    EMLogger.logMethodEntry();

	    // The listener must extend WindowAdapter and also implement ActionListener,
	    // ChangeListener, KeyListener and ComponentListener. A failing cast throws
	    // ClassCastException and keeps the registrations made before it.
	    WindowAdapter windowAdapter = (WindowAdapter) listener;
	    myBTTFrame.addWindowListener(windowAdapter);
	    
	    ActionListener actionListener = (ActionListener) listener;
	    myLevel1TraceRadioButton.addActionListener(actionListener);
	    myLevel2TraceRadioButton.addActionListener(actionListener);
	    myLevel3TraceRadioButton.addActionListener(actionListener);
	    myLoadFileRadioButton.addActionListener(actionListener);
	    myPCMFreqDacWordTraceRadioButton.addActionListener(actionListener);
	    myUkptTraceRadioButton.addActionListener(actionListener);
	    myStartAtRadioButton.addActionListener(actionListener);
	    myStartAfterRadioButton.addActionListener(actionListener);
	    myTRXSelectionComboBox.addActionListener(actionListener);
	    myTriggerTypeComboBox.addActionListener(actionListener);
	    myStartStopAbortButton.addActionListener(actionListener);
	    myCloseButton.addActionListener(actionListener); 
	    myInputFileButton.addActionListener(actionListener);
	    myBrowseButton.addActionListener(actionListener);
	    myPlatyHelpBtn.addActionListener(actionListener);
	    
	    ChangeListener changeListener = (ChangeListener) listener;
	    myHourSpinnerForTraceStarterForBTSTime.addChangeListener(changeListener);
	    myMinSpinnerForTraceStarterForBTSTime.addChangeListener(changeListener);
	    mySecSpinnerForTraceStarterForBTSTime.addChangeListener(changeListener);
	    myHourSpinnerForTraceDuratrion.addChangeListener(changeListener);
	    myMinSpinnerForTraceDuratrion.addChangeListener(changeListener);
	    mySecSpinnerForTraceDuratrion.addChangeListener(changeListener);
	    
	    KeyListener keyListener = (KeyListener)listener;
	    myInputFileTextField.addKeyListener(keyListener);
	    myOutputFileTextField.addKeyListener(keyListener);
	    myUkptTraceTextField.addKeyListener(keyListener);
	    
	    
	    ComponentListener componentListener = (ComponentListener) listener;
	    myBTTFrame.addComponentListener(componentListener);
	    // The trace description area shares the same key listener as the text fields.
	    getMyPlatyTraceDescTxtArea().addKeyListener(keyListener);
	    
	    EMLogger.logMethodExit();
	}
	
	@Override
	public void handleTraceStarted() {
	    EMLogger.logMethodEntry();

	    isTracingOngoing = true;
	    
	    /* If trace duration is selected, start trace progressbar indicator*/
	    if (myTraceDuration != 0) {
	    	myDeterminateProgressBar.setTracingOngoing(isTracingOngoing);
	    }

	    // Button and close-button updates go through the builder's invokeLater, so they run after
	    // the flag above is already set.
	    Runnable run = new Runnable() {
		    public void run() {
			myStartStopAbortButtonState
				.setButtonState("START");
			myStartStopAbortButtonHandler
				.updateStartStopAbortButtonName(myStartStopAbortButtonState);
			myCloseButton.setEnabled(true);
		    }
		};
	    myBuilder.invokeLater(run);
	    handleTraceProgressInformationMessage();

	    EMLogger.logMethodExit();
	}
	
	@Override
	public void handleTracingStartedIndication(long btsTime) {
	    EMLogger.logMethodEntry();
	    Runnable run = new Runnable() {
			public void run() {
				/* Hide the waiting and count-down labels and show the upload progress */
				myWaitingForTracesLabel.setVisible(false);
				myTraceBytesUploadedLabel.setVisible(true);
				myTraceUploadedValueLabel.setVisible(true);
				myTracingWillStartAfterLabel.setVisible(false);
				myCountDownHourMinTickerLabel.setVisible(false);
				myCountDownMinSecTickerLabel.setVisible(false);
				myCountDownTimerHourLabel.setVisible(false);
				myCountDownTimerMinLabel.setVisible(false);
				myCountDownTimerSecLabel.setVisible(false);
				// Zero duration shows the indeterminate bar. Otherwise the determinate bar shows
				// the chosen duration as hours:minutes:seconds, and the indicator timer and thread
				// start.
				if(myTraceDuration == 0){
					myIndeterminateProgressBar.setVisible(true);
					setMyPlatyTraceUploadedInfoLblState(false);
					setMyLabelForPredictedTimeToUploadData(false);
				}else{
					//if duration selected show the determinate progressbar
					myDeterminateProgressBar.setVisible(true);
					setMyPlatyTraceUploadedInfoLblState(true);
					myProgressBarTraceDurationLabel.setText(getTimeForUpdatingUI(myTraceDurationHours) + ":" + getTimeForUpdatingUI(myTraceDurationMins) + ":" + getTimeForUpdatingUI(myTraceDurationSecs));
					updateProgressBarTraceProgressIndicatorCoordinate();
					setProgressBarMarkerLabels(true);
				}
			}
		};
	    myBuilder.invokeLater(run);
	    EMLogger.logMethodExit();
	}
	
    private void updateProgressBarTraceProgressIndicatorCoordinate(){
	/** Start timer to update x coordinate value of tracing progress indicator and call function to update it's value. */
	try {
	    // The handler runs at once, then every 1000 ms. This method runs again on each
	    // tracing-started indication that has a non-zero duration.
	    EMTimer.scheduleTimer(myProgressBarIndicatorHandler,0,1000);//1000 milliseconds = 1 second
	} catch (EMException e) {
	    // A scheduling failure is only logged; the polling thread below still starts.
	    EMLogger.logError(e.getStackTrace().toString(), e);
	}
			
	// The polling thread reads the handler's x coordinate every 100 ms and pushes it to the
	// determinate bar, while the timer above moves it once per second. It stops once the elapsed
	// counter passes 684 or isTracingOngoing turns false.
	Thread tracingProgressIndicatorThread = new Thread() {
	    public void run() {
		/**
		 * Update the indicator until the full indicator point is reached
		 * or tracing stops
		 */

		while ((myTimeElapsedSinceStartOfTracing <= 684)
			&& isTracingOngoing) {
		    int x = myProgressBarIndicatorHandler
			    .getXCoordinateValue();
		    myDeterminateProgressBar
			    .setTracingProgressIndicatorCoordinates(x);

		    try {
			// wait must hold the monitor of the object it is called on, here the thread itself, or
			// it throws IllegalMonitorStateException. Nothing notifies it, so it always waits the
			// full 100 ms.
			synchronized (this) {
			    wait(100L);
			}
		    } catch (InterruptedException e) {

			EMLogger.logError(
				"Wait is not synchronized for tracingProgressIndicatorThread ",
				e);
		    }
		}
	    }
	};
	/** Start Updating x coordinate value of tracing progress indicator */
	tracingProgressIndicatorThread.start();
    }
    
	@Override
	public void handleTraceStopped() {
	    EMLogger.logMethodEntry();

	    isTracingOngoing = false;
	    // The flag is cleared before the timer is cancelled, so the polling thread leaves its loop
	    // on its next check.
	    myDeterminateProgressBar.setTracingOngoing(isTracingOngoing);
	    /** Stop the progress bar indicator update timer thread */
	    EMTimer.cancelAllTimers(myProgressBarIndicatorHandler);
	    deinitializeEstimateCalculateVariables();
	    Runnable run = new Runnable() {
		    public void run() {
			 myStartStopAbortButtonState
				.setButtonState("STOP");
			 myStartStopAbortButtonHandler.updateStartStopAbortButtonName(myStartStopAbortButtonState);
			
		    }
		};
	    myBuilder.invokeLater(run);
	    // Shown at stop time, since traces may still be uploading after tracing stops.
	    showInfoDescriptionForTracesUploadingAfterStop(true, myBuilder.getMessage(ResourceBundleType.WAIT_TILL_REMAINIG_TRACES_UPLOAD));	    
	    isInstantTracing = false;
	    // The count-down timer is cancelled by the task ID saved when it was scheduled.
	    EMTimer.cancelTimerbyTaskID(myTaskIDForCountDownTimer);
	    
	    EMLogger.logMethodExit();
	}
	
	/**
	 * Unlike a normal stop, this also clears the PCM flag, sets the button state to "ABORT" and
	 * enables the button right away. Only the button label update goes through invokeLater.
	 */
	public void handleBTSTraceStopForNack() {
	    EMLogger.logMethodEntry();

	    isTracingOngoing = false;
	    isPCMTracingOngoing = false;
	    myDeterminateProgressBar.setTracingOngoing(isTracingOngoing);
	    /** Stop the progress bar indicator update timer thread */
	    EMTimer.cancelAllTimers(myProgressBarIndicatorHandler);
	    deinitializeEstimateCalculateVariables();
	    setDefaultCursor();
		// Zero duration means the indeterminate bar was in use, so it is hidden. Otherwise the
		// determinate bar is filled for start mode.
		if (myTraceDuration != 0) {
			/**
			 * for determinate progress bar, fill the progress bar for start
			 * mode
			 **/
			myDeterminateProgressBar.fillProgressBarForStartMode();
		} else {
			myIndeterminateProgressBar.setVisible(false);
		}
		/** Set the button state to abort on Trace Stop for NAK */
		myStartStopAbortButtonState.setButtonState("ABORT");
		myStartStopAbortButton.setEnabled(true);
		Runnable run = new Runnable() {
			public void run() {
				myStartStopAbortButtonHandler.updateStartStopAbortButtonName(myStartStopAbortButtonState);
			}
		};
		myBuilder.invokeLater(run);
	    
	    isInstantTracing = false;
		EMTimer.cancelTimerbyTaskID(myTaskIDForCountDownTimer);
		
		EMLogger.logMethodExit();
	}
	
	@Override
	public void updateMissingTraceCount(MissingTraceCounterData counterData) {
	    
		
		// A null counter object or a null map skips the whole update, including the progress bar
		// repaint.
		if (null != counterData && null != counterData.getInterfaceCounterMap()) {
		    HashMap<BTSInterfaceID, Long> traceCounterMap = counterData
			    .getInterfaceCounterMap();
		    
		    /* Updating the missing trace counter in GUI */
		    Vector<Vector> traceInfo 	= myTableModel.getDataVector();
			int 		   vectorSize 	= traceInfo.size();
			
			for(int i=0; i<vectorSize; i++) {
				Vector<String> infoVector 		   = traceInfo.get(i);
				String 		   interfaceName 	   = infoVector.get(0);
				BTSInterfaceID btsInterfaceId 	   = BTSInterfaceID.getBTSInterfaceID(interfaceName);
				
				if(traceCounterMap.containsKey(btsInterfaceId)){
					long tracesDropped    = traceCounterMap.get(btsInterfaceId);
					// add(3, ...) inserts at index 3 and shifts later cells right. The row must
					// already hold at least three cells, or it throws IndexOutOfBoundsException.
					// Rows whose interface is not in the map are left as they are.
					infoVector.add(3, Long.toString(tracesDropped));
				}
			}
			
			if(myTraceDuration == 0){
				// Foreground and background get the same grey (230, 230, 230), so the bar shows no
				// contrast.
				myIndeterminateProgressBar.setForeground(new Color(230,230,230));
				myIndeterminateProgressBar.setBackground(new Color(230,230,230));
			}else{
				long btsRealTimeForTraceResume = counterData.getmyTraceResumeTime();
				// Offset of the resume point from the trace start, in whatever unit both values
				// share. For example, a start of 1000 and a resume of 4500 give 3500.
				long traceResumeAt = (btsRealTimeForTraceResume - myAbsoluteTraceStartTime);
				handleDeterminateProgressBarPaint(traceResumeAt,TraceIndication.RESUMED);
			}
		}
	}
	
	@Override
	public void updateInterfaceForLoadedTraceInputFile() {
	    EMLogger.logMethodEntry();

	    // The chooser is built once and reused. It accepts only files, only with the XML filter,
	    // and has the accept-all filter turned off.
	    if(null == myInputFileChooser){
	    	myInputFileChooser = myBuilder.getFileChooserInstance();
			
		    /* For selecting configuration file */
		    myInputFileChooser.setAcceptAllFileFilterUsed(false);
		    CommonFileFilter file = myBuilder.getFileFilterInstance(new String[]{"xml"},"XML Files");
		    myInputFileChooser.setFileFilter(file);
		    myInputFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		    myInputFileChooser.setApproveButtonText(myBuilder.getMessage(ResourceBundleType.LOAD_TRACE_FILE_BUTTON));
		    myInputFileChooser.setApproveButtonToolTipText(myBuilder.getMessage(ResourceBundleType.LOAD_INTERFACE_CONFIGURATION_FILE));
		    myInputFileChooser.setDialogTitle(myBuilder.getMessage(ResourceBundleType.LOAD_FILE_DIALOG_TITLE));
	    }
	    
	    int result = myInputFileChooser.showOpenDialog(myBTTFrame);
	    // Cancel is only logged; any other result, such as an error, is ignored.
	    if (result == JFileChooser.CANCEL_OPTION) {
	    	EMLogger.logInfo("Load Configuration File from Disk File ChooserCancelled file Not Selected");
	    } else if (result == JFileChooser.APPROVE_OPTION) {
	    	File loadFile = null;
	    	loadFile = myInputFileChooser.getSelectedFile();
			myInputFileTextField.setBackground(EpsilonTheme.getWhite());
			String filePath = loadFile.getAbsolutePath();
		    myInputFileTextField.setText(filePath);
			// The chooser remembers the chosen file and its folder for the next open.
			File parentDir = new File(filePath).getParentFile();
			myInputFileChooser.setCurrentDirectory(parentDir);
			myInputFileChooser.setSelectedFile(new File(filePath));
		    // Validation reads the text box, so the path must be set first. If validation fails,
		    // the table is reset to no rows with the column headers kept.
		    FileStatus fileStatus = validateMandatoryParameters(ParameterType.INPUT_FILE_TEXT_BOX);
		    if(FileStatus.OK == fileStatus){
		    	handleInputTraceFileSelection(filePath);
		    }
		    else{
		    	EMLogger.logError("Input file is invalid, setting table model  to display empty data");
		    	Vector<Vector> emptyTraceInterfaceInfo = new Vector<Vector>();
		    	myTableModel.setDataVector(emptyTraceInterfaceInfo,getColumnHeaderForInformationTable());
		    	mySelectionInformationTable.setModel(myTableModel);
		    }

	    }
	    EMLogger.logMethodExit();
	}

	@Override
	public void registerModelQueryInterface(BTTModelQueryInterface model) {
	    EMLogger.logMethodEntry();
	    myModelQuryIntf = model;
	    EMLogger.logMethodExit();
	}
	
	@Override
	public void updateInterfaceForOutputFileSelection() {
	    EMLogger.logMethodEntry();
	    // The chooser is preset only when the browse button has focus; otherwise it keeps its
	    // previous directory and file.
	    String path="";
	    
	    /* For selecting file extension and setting the output file filter */
	    updateOutputFileExtentionType();
	    
	    /* Check if browse button has focus*/
	    if(getBrowseButton().isFocusOwner())
	    {
		    /* Retrieving the saved directory path */
		    path = myOutputFileTextField.getText();
		    
		    /* Setting the SelectedFile for myOutputFileChooser */
		    if(!path.equals("")){
		    	File outPutFile = new File(path);
		    	path = outPutFile.getAbsolutePath();
		    	outPutFile = new File(path);
		    	String parentPath = outPutFile.getParent();
		    	// A relative path is first resolved against the working directory. If its parent
		    	// directory does not pass the check, the chooser opens in the default save path.
		    	FileStatus fileStatus = myBuilder.CheckFilePath(parentPath);

		    	if(FileStatus.OK == fileStatus)
		    	{
		    		myOutputFileChooser.setCurrentDirectory(new File(parentPath));
		    		myOutputFileChooser.setSelectedFile(outPutFile);
		    	}
		    	else
		    	{
		    		myOutputFileChooser.setCurrentDirectory(new File(myDefaultSavepath)); 
		    	}

   	}
		    else
		    {
		    	myOutputFileChooser.setCurrentDirectory(new File(myDefaultSavepath));
		    }
	    }
	    
	    /* Setting the output fileChooser properties */
	    myOutputFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
	    myOutputFileChooser.setDialogTitle(myBuilder.getMessage(ResourceBundleType.OUTPUT_FILE_DIALOG_TITLE));
	    int result = myOutputFileChooser.showSaveDialog(myBTTFrame);

	    if (result == JFileChooser.CANCEL_OPTION) {
	    	EMLogger.logInfo("Save File from Disk File ChooserCancelled file Not Selected");
	    } else if (result == JFileChooser.APPROVE_OPTION) {
	    	File loadFile 			= null;
	    	loadFile 				= myOutputFileChooser.getSelectedFile();
	    	myOutputFileTextField.setBackground(EpsilonTheme.getWhite());
	    	String filePath 		= loadFile.getAbsolutePath();	    	
	    	myOutputFileTextField.setText(filePath);
	    	// Set whenever a file is approved in this dialog, before and regardless of validation.
	    	isFilePathSetByBrowse = true;
		    validateMandatoryParameters(ParameterType.OUTPUT_FILE_TEXT_BOX);
	    }

	    EMLogger.logMethodExit();
	}

}
