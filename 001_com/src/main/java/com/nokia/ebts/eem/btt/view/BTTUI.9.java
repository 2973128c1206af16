package com.nokia.ebts.eem.btt.view;

import com.nokia.ebts.eem.btt.model.BTSClock;
import com.nokia.ebts.eem.btt.model.BTSTraceToolCommandData;
import com.nokia.ebts.eem.btt.model.BTTModelQueryInterface;
import com.nokia.ebts.eem.btt.model.BTTModelUpdaterListener;
import com.nokia.ebts.eem.btt.model.BTTUkptTraceData;
import com.nokia.ebts.eem.btt.model.TRXID;
import com.nokia.ebts.eem.btt.model.TimeTriggerData;
import com.nokia.ebts.eem.btt.model.TriggerData;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.emcomponents.EMTextArea;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Vector;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;

public class BTTUI implements BTTControllerUpdaterInterface, BTTModelUpdaterListener
{

	//Frame for BTT
	private EMFrame myBTTFrame = null;

	private EMPanel myBTTContentPane = null;
	private EMPanel myBTTpanel = null;



	//Radio Button for Level1 Trace List
	private EMRadioButton myLevel1TraceRadioButton = null;

	//Radio Button for Level2 Trace List
	private EMRadioButton myLevel2TraceRadioButton = null;

	//Radio Button for Level3 Trace List
	private EMRadioButton myLevel3TraceRadioButton = null;

	//Radio Button for Load File option
	private EMRadioButton myLoadFileRadioButton = null;
    
    private EMRadioButton myUkptTraceRadioButton = null;

	//Text area for showing the Platform Trace description.
	private EMTextArea myPlatyTraceDescTxtArea = null;

	//TextField for Output file name.
	private EMTextField myOutputFileTextField = null;

	//Start or Stop button for the trace.
	private EMButton myStartStopAbortButton = null;

	//Close Button for BTT frame.
	private EMButton myCloseButton = null;
	
	private DefaultTableModel myTableModel = null;
	
	/**
	 * 
	 * BTTUIBuilder instance.
	 */
	private BTTUIBuilder	myBuilder		= null;
	private BTTModelQueryInterface myModelQuryIntf=null;
	private boolean isTracingOngoing = false;
	private boolean isPCMTracingOngoing = false;
	private EMLabel myTracingWillStartAfterLabel=null;
	private EMLabel myCountDownTimerHourLabel=null;
	private EMLabel myCountDownTimerMinLabel=null;
	private EMLabel myCountDownTimerSecLabel=null;
	
	private EMLabel myCountDownHourMinTickerLabel=null;
	private EMLabel myCountDownMinSecTickerLabel=null;
	private EMLabel myWaitingForTracesLabel=null;
	
	private TriggerData myTraceTriggerData=null;
	private long myTraceDuration=0;
	private int myTraceDurationHours=0;
	private int myTraceDurationMins=0;
	private int myTraceDurationSecs=0;
	private long myTraceStartTime=0;
	private long myAbsoluteTraceStartTime=0;
	private TimeTriggerData myTimeTriggerData=null;
	
	private BlockingGlassPane myGlassPaneForTopPanel = null;
	private BlockingGlassPane myGlassPaneForBottomPanel = null;
	
	private boolean isInstantTracing=false;

	private int  myHoursBerforeTracingWillStart=0;
	private  int myMinsBerforeTracingWillStart=0;
	private  int mySecsBeforeTracingWillStart=0;
	private int myTaskIDForCountDownTimer;
	/**
	 * 
	 * byte array to hold the text of platform trace description for trace
	 * output file.
	 */
	private byte[] myFileTextHeader = null;
	private EMFileChooser myOutputFileChooser=null;
	private long myBTSOffset=0;
	
	private int myTraceStartHoursLeft=0;
	private int myTraceStartMinsLeft=0;
	private int myTraceStartSecsLeft=0;
	private boolean myIsMIVResponseReceived;
	
	/**
	 * 
	 * Updates the extension type of Output Log file so that user can choose only
	 * *.xml, *.txt, *.bz2, *.zip or *.trc based on the Radio button which is
	 * selected for trace type.
	 *  
	 */
	private void updateOutputFileExtentionType()
	{
		// Restricts the chooser to one extension family for the selected trace type, so the output
		// name offered matches what that tracing mode writes.
		EMLogger.logMethodEntry();
		CommonFileFilter filter = null;
		
		myOutputFileChooser = myBuilder.getFileChooserInstance();
		
		// Without this, the "All Files" entry would stay available and the extension restriction
		// could be bypassed.
		myOutputFileChooser.setAcceptAllFileFilterUsed(false);
		CommonFileFilter zipFilter;
		if (getPCMFreqDacwordTraceRadioButton().isSelected())
		{

			// The PCM DAC-word trace writes XML only when this feature is supported; otherwise it
			// writes plain text.
			if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.PCM_DAC_TRACE_FILE_SIZE))
			{
				zipFilter = myBuilder.getFileFilterInstance(new String[] {"xml"}, "XML Files");
			}
			else
			{
				zipFilter = myBuilder.getFileFilterInstance(new String[] {"txt"}, "TXT Files");
			}
			myOutputFileChooser.setFileFilter(zipFilter);
		}
		else if(getUkptTraceRadioButton().isSelected())
			{
				zipFilter = myBuilder.getFileFilterInstance(new String[] {"bz2"},	"BZ2 Files");
				myOutputFileChooser.setFileFilter(zipFilter);
			}
		else
		{	
			zipFilter = myBuilder.getFileFilterInstance(new String[] {"zip"},	"ZIP Files");
			myOutputFileChooser.setFileFilter(zipFilter);
			// The TRC filter is set after the ZIP one, so TRC ends up as the current filter when
			// the chooser opens.
			filter = myBuilder.getFileFilterInstance(new String[] {"trc"},	"TRC Files");
			myOutputFileChooser.setFileFilter(filter);
		}
		EMLogger.logMethodExit();
	}
	
	public boolean disposeInterface()
	{
		EMLogger.logMethodEntry();
		boolean isDispose = false;
		// A disabled Close button means closing is not allowed right now. The window is kept open
		// and false is returned.
		if (!myCloseButton.isEnabled())
		{
			   
			myBTTFrame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		}
		else
		{
			if (!(isTracingOngoing || isPCMTracingOngoing))
			{
				myBTTFrame.removeAll();
				myBTTFrame.dispose();
				isDispose = true;
				myBTTpanel = null;
				myBTTContentPane = null;
				myBTTFrame = null;
			}
			else
			{
				String buttonClicked = showConfirmationPopUp(myBuilder
						.getMessage(ResourceBundleType.CLOSE_BTT), myBuilder
						.getMessage(ResourceBundleType.CLOSE_BTT), myBuilder
						.getMessage(ResourceBundleType.TRACING_ONGOING_WARNING)
						+ "\n"
						+ myBuilder
								.getMessage(ResourceBundleType.CONTINUE_CLOSING_BTT),
						myBuilder.getMessage(ResourceBundleType.CLOSE_BTT), myBuilder
								.getMessage(ResourceBundleType.CANCEL));
				if (buttonClicked.equalsIgnoreCase(myBuilder
						.getMessage(ResourceBundleType.CLOSE_BTT)))
				{
					// A UKPT trace is ended through the BTS stop-for-NACK path. Every other trace
					// type is ended through handleTraceStopped.
					if (myUkptTraceRadioButton.isSelected())
					{
						handleBTSTraceStopForNack();
					}
					else
					{
					handleTraceStopped();
					}
					myBTTFrame.removeAll();
					myBTTFrame.dispose();
					isDispose = true;
					// These fields are cleared after dispose, so any later call that touches the
					// frame or panels will throw NullPointerException.
					myBTTpanel = null;
					myBTTContentPane = null;
					myBTTFrame = null;
				}
				else if (buttonClicked.equalsIgnoreCase(myBuilder
						.getMessage(ResourceBundleType.CANCEL)))
				{
					myBTTFrame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
				}
			}
		}
		// This flag is reset on every close attempt, including attempts that keep the window open.
		myIsMIVResponseReceived = false;
		EMLogger.logMethodExit();
		return isDispose;
	}

	
	public void handleMandatoryParameter(ParameterType param)
		{
			EMLogger.logMethodEntry();
			validateMandatoryParameters(param);
			
			EMLogger.logMethodExit();
		}
	
	public void updateInterfaceForTimeBasedTriggerData(StartTimeType type)
	{
		EMLogger.logMethodEntry();
		
		if(StartTimeType.START_AFTER == type)
		{
			setStartAtOptionSelection(false);
			setStartAfterOptionSelection(true);
		}
		else if(StartTimeType.START_AT_BTS_TIME == type)
		{
			setStartAtOptionSelection(true);
			setStartAfterOptionSelection(false);
		}
		
		EMLogger.logMethodExit();
	}

	public BTSTraceToolCommandData prepareForStartRequest() throws EMException
	{
		EMLogger.logMethodEntry();

		// This runs first, so cancelling the overwrite throws before the BTS offset is read or the
		// panels are blocked.
		checkOutputFileExistence();
		BTSTraceToolCommandData data = new BTSTraceToolCommandData();
		Vector<Vector> traceInfo = myTableModel.getDataVector();
		ArrayList<String> interfaceList = new ArrayList<String>();
		ArrayList<String> statisticsStatusList = new ArrayList<String>();
		myBTSOffset=myModelQuryIntf.getBTSOffset();
		data.setBTSOffset(myBTSOffset);
		for (int i = 0; i < traceInfo.size(); i++)
		{
			// Column 0 holds the interface and column 2 the statistics status. Column 1 is not
			// used. Both lists keep table row order, so the same index pairs them.
			interfaceList.add((String) traceInfo.get(i).get(0));
			statisticsStatusList.add((String) traceInfo.get(i).get(2));
		}
		data.setInterfaceList(interfaceList);
		data.setStatisticsStatusList(statisticsStatusList);
		String trxID = "";
		if(myLevel1TraceRadioButton.isSelected())
		{
			trxID = "TRX" + TRXID.DEFAULT.getTRXID();
		}
		else if(myLevel2TraceRadioButton.isSelected())
		{
			// Level 2, level 3 and load-file all take the combiner name from the same TRX combo
			// box. Only level 1 uses the default TRX.
			trxID = ((TRXWarningMapping)getSelectUnitComboBoxForTRXSelection().getSelectedItem()).getCombinerName();
		}
		else if(myLevel3TraceRadioButton.isSelected())
		{
			trxID = ((TRXWarningMapping)getSelectUnitComboBoxForTRXSelection().getSelectedItem()).getCombinerName();
		}
		else if(myLoadFileRadioButton.isSelected())
		{
			trxID = ((TRXWarningMapping)getSelectUnitComboBoxForTRXSelection().getSelectedItem()).getCombinerName();
		}
		
		data.setSelectedTRX(TRXID.getTRXID(trxID));
		if (getStartAtRadioButton().isSelected())
		{
			int hour = (Integer) getTraceStartAtBTSTimeHourSpinner().getValue();
			int min = (Integer) getTraceStartAtBTSTimeMinSpinner().getValue();
			int sec = (Integer) getTraceStarterAtBTSTimeSecSpinner().getValue();
			// This call also stores the countdown fields used later by
			// handleTraceProgressInformationMessage.
			int[] timeLeftForTracingToStart=getTimeLeftForTracingToStartForStartTimeCorrespondingToBTSTime(hour, min,sec);
			myTimeTriggerData = myBuilder.getTimeTriggerDataInstance(timeLeftForTracingToStart[0],
					timeLeftForTracingToStart[1], timeLeftForTracingToStart[2], myBTSOffset);
			myTraceStartTime=myTimeTriggerData.getTimeForStartingAfterSomeDuration();
			// For a delayed start, the absolute start time equals the relative one.
			myAbsoluteTraceStartTime=myTraceStartTime;
			myTimeTriggerData.setIsStartTimeCorrespondingToBTSClock(true);
			data.setStartTime(myTimeTriggerData);
		} 
		else if (getStartAfterRadioButton().isSelected())
		{
			int hour = (Integer) getTraceStartAfterHourSpinner().getValue();
			int min = (Integer) getTraceStartAfterMinSpinner().getValue();
			int sec = (Integer) getTraceStartAfterSecSpinner().getValue();
			myTimeTriggerData = myBuilder.getTimeTriggerDataInstance(hour, min, sec, myBTSOffset);
			myTraceStartTime=myTimeTriggerData.getTimeForStartingAfterSomeDuration();
			myAbsoluteTraceStartTime=myTraceStartTime;
			// Kept for the countdown display shown after the start request.
			myTraceStartHoursLeft=hour;
			myTraceStartMinsLeft=min;
			myTraceStartSecsLeft=sec;
			// A start-after of 00:00:00 means start now. The instant-start times are used instead,
			// and isInstantTracing makes the progress handler show the waiting label rather than a
			// countdown.
			if((hour == 0) && (min == 0) && (sec == 0))
			{
				myTraceStartTime=myTimeTriggerData.getStartTimeForInstantStart();
				myAbsoluteTraceStartTime=myTimeTriggerData.getAbsoluteTimeForInstantStart();
				isInstantTracing=true;
			}
			data.setStartTime(myTimeTriggerData);
		}
		myTraceDurationHours=(Integer)getHourSpinnerForTraceDuratrion().getValue();
		myTraceDurationMins=(Integer)getMinSpinnerForTraceDuratrion().getValue();
		myTraceDurationSecs=(Integer)getSecSpinnerForTraceDuratrion().getValue();
		myTraceTriggerData = myBuilder.getTriggerDataInstance(myTraceDurationSecs,
				myTraceDurationMins, myTraceDurationHours, data.getStartTime());
		myTraceDuration=myTraceTriggerData.getTraceCollectionDuration();
		// getBytes uses the platform default charset.
		myFileTextHeader =  myPlatyTraceDescTxtArea.getText().getBytes();
		data.setDuration(myTraceTriggerData);
		
		data.setOutputFilePath(getOutputFileTextField().getText());
		data.setMyOutputFileHeader(myFileTextHeader);
		// The panels are blocked only after all inputs have been read, so an exception above
		// leaves the UI usable.
		setCursorsAfterStartRequest();
		setStartStopButtonState(false);
	
		EMLogger.logMethodExit();
		return data;
	}
	
	
	public BTTUkptTraceData prepareUkptTraceData() throws EMException
    {   
	    checkOutputFileExistence();
	    BTTUkptTraceData data = new BTTUkptTraceData();
	    data.setTraceName(getUkptTraceTextField().getText());
	    return data;
    }
	

	private int[] getTimeLeftForTracingToStartForStartTimeCorrespondingToBTSTime(int btsTraceStartHour, int btsTraceStartMin, int btsTraceStartSec)
	{
		// Both calendars keep today's date and their own milliseconds, so only the hour, minute
		// and second differ. The small gap between the two getInstance calls is dropped by the
		// division by 1000.
		Calendar calInstanceForCurrentBTSTime=Calendar.getInstance();
		calInstanceForCurrentBTSTime.set(Calendar.HOUR_OF_DAY,BTSClock.getBTSClockHours());
		calInstanceForCurrentBTSTime.set(Calendar.MINUTE,BTSClock.getBTSClockMins());
		calInstanceForCurrentBTSTime.set(Calendar.SECOND,BTSClock.getBTSClockSecs());
		Calendar calInstanceForTraceStartBTSTime=Calendar.getInstance();
		calInstanceForTraceStartBTSTime.set(Calendar.HOUR_OF_DAY,btsTraceStartHour);
		calInstanceForTraceStartBTSTime.set(Calendar.MINUTE,btsTraceStartMin);
		calInstanceForTraceStartBTSTime.set(Calendar.SECOND,btsTraceStartSec);
		long tracingToStartAfter=calInstanceForTraceStartBTSTime.getTimeInMillis()-calInstanceForCurrentBTSTime.getTimeInMillis();
		// Start time already passed today on the BTS clock: start on the next day
		if(tracingToStartAfter < 0)
		{
			long milliSecInOneDay=86400000;
			// Example: the BTS clock shows 23:00:00 and the start is set to 01:00:00. The
			// difference is -22 h, and adding 24 h gives 2 h.
			tracingToStartAfter=milliSecInOneDay+tracingToStartAfter ;
		}
		// Example: 5430 s left splits into 1 h, 30 min and 30 s.
		long totalSecsLeft=tracingToStartAfter/1000;
		int hoursLeft=(int)(totalSecsLeft/3600);
		int minsLeft=(int)((totalSecsLeft % 3600) /60);
		int secsLeft=(int)((totalSecsLeft % 3600) % 60);
		int[] timeLeft={hoursLeft,minsLeft,secsLeft};
		myTraceStartHoursLeft=hoursLeft;
		myTraceStartMinsLeft=minsLeft;
		myTraceStartSecsLeft=secsLeft;
		return timeLeft;
	}
	
	
	private void checkOutputFileExistence() throws EMException
	{
		File outputFile=new File(myOutputFileTextField.getText());
		if(outputFile.exists())
		{
			String optionSelected=showConfirmationPopUp(myBuilder.getMessage(ResourceBundleType.FILE_ALREADY_EXISTS),myBuilder.getMessage(ResourceBundleType.OVERWRITE_FILE),myBuilder.getMessage(ResourceBundleType.OUTPUT_LOG_FILE_EXISTS), myBuilder.getMessage(ResourceBundleType.OVERWRITE),myBuilder.getMessage(ResourceBundleType.CANCEL));
			if(optionSelected.equals(myBuilder.getMessage(ResourceBundleType.OVERWRITE)))
			{
				// The existing file is removed now, before tracing starts. The delete result is
				// not checked.
				outputFile.delete();
			}
			else if(optionSelected.equals(myBuilder.getMessage(ResourceBundleType.CANCEL)))
			{
				throw new EMException("OutTraceFile Already exists");
			}
		}
	}
	
	private  void handleTraceProgressInformationMessage()
	{
		EMLogger.logMethodEntry();
		if(!isInstantTracing)
		{
			updateTimeLeftForTracingTimer(myTraceStartHoursLeft,myTraceStartMinsLeft, myTraceStartSecsLeft);
		}
		else if(isInstantTracing)
		{	
			myWaitingForTracesLabel.setVisible(true);
		}
		EMLogger.logMethodExit();
	}
	
	
	
	private  void updateTimeLeftForTracingTimer(int hourLeft,int minLeft,int secsLeft )
	{
		EMLogger.logMethodEntry();
		// If nothing remains, no countdown is needed and only the waiting label is shown.
		if((hourLeft == 0) && (minLeft == 0) && (secsLeft == 0))
		{
			myWaitingForTracesLabel.setVisible(true);
			return;
		}
		else
		{	
			myHoursBerforeTracingWillStart=hourLeft;
			myMinsBerforeTracingWillStart=minLeft;
			mySecsBeforeTracingWillStart=secsLeft;
			
			String hh=getTimeForUpdatingUI(myHoursBerforeTracingWillStart);
			String mm=getTimeForUpdatingUI(myMinsBerforeTracingWillStart);
			String ss=getTimeForUpdatingUI(mySecsBeforeTracingWillStart);
			displayUpdatedTraceStartTimer(hh, mm, ss);
			
			myWaitingForTracesLabel.setVisible(false);
			myTracingWillStartAfterLabel.setVisible(true);
			myCountDownTimerSecLabel.setVisible(true);
			myCountDownTimerMinLabel.setVisible(true);
			myCountDownTimerHourLabel.setVisible(true);
			myCountDownHourMinTickerLabel.setVisible(true);
			myCountDownMinSecTickerLabel.setVisible(true);
		
			TraceStartCountDownTimer clockUpdaterInstance = myBuilder.getClockUpdaterInstance();
			try
			{
				// The task first runs after 1 s and then every 1 s. The returned id is kept for
				// later use with the timer.
				myTaskIDForCountDownTimer=myBuilder.scheduleTimerForCountDownTimer(clockUpdaterInstance
					,1000,1000);
			}
			catch(EMException e)
			{
			// If scheduling fails, the countdown labels stay visible but do not tick.
			EMLogger.logError(" TraceStartCountDownTimer is null",e);	
			}
		}
		EMLogger.logMethodExit();
	}
	
	
	
	private void setCursorsAfterStartRequest()
	{	
		EMLogger.logMethodEntry();
		myGlassPaneForTopPanel.block(true);
		myGlassPaneForBottomPanel.block(true);

		EMLogger.logMethodExit();
	}
	
	private void setDefaultCursor()
	{ 
		EMLogger.logMethodEntry();
		myGlassPaneForTopPanel.block(false);
		myGlassPaneForBottomPanel.block(false);

		EMLogger.logMethodExit();
		
	}
	
	public boolean prepareForStopRequest()
	{
		EMLogger.logMethodEntry();
		boolean retVal = false;
		// Disabled while the dialog is open to prevent a second stop request. It is re-enabled
		// whatever button is chosen.
		myStartStopAbortButton.setEnabled(false);
	    EMLogger.logError(" StartStopAbortButton setEnabled false beacause stop button press");
	
		String buttonClicked = showConfirmationPopUp(myBuilder.getMessage(ResourceBundleType.CONFIRMATION),myBuilder.getMessage(ResourceBundleType.STOP_TRACING), myBuilder.getMessage(ResourceBundleType.STOP_WARNING), myBuilder.getMessage(ResourceBundleType.TRACE_STOP_BUTTON),myBuilder.getMessage(ResourceBundleType.CANCEL));
		// Returns true only when Stop is chosen. Labels are compared ignoring case against the
		// localized texts.
		if (buttonClicked.equalsIgnoreCase(myBuilder
				.getMessage(ResourceBundleType.TRACE_STOP_BUTTON)))
		{
			myWaitingForTracesLabel.setVisible(false);
			EMLogger.logError("myWaitingForTracesLabel is setvisible false because stop button is press");
			retVal = true;
		}
		else if (buttonClicked.equalsIgnoreCase(myBuilder
				.getMessage(ResourceBundleType.CANCEL)))
		{
			myBTTFrame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		}
		 myStartStopAbortButton.setEnabled(true);
		 EMLogger.logError(" StartStopAbortButton setEnabled True means Start/Stop button enabled.");
		EMLogger.logMethodExit();
		return retVal;
	}
	
}
