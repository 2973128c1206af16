package com.nokia.ebts.eem.btt.view;

import com.nokia.ebts.eem.btt.common.bttconstants.BTTUIComponents;
import com.nokia.ebts.eem.btt.model.BTTModelUpdaterListener;
import com.nokia.ebts.eem.btt.model.BTTUIValidator;
import com.nokia.ebts.eem.btt.model.TimeTriggerData;
import com.nokia.ebts.eem.btt.model.TriggerData;
import com.nokia.ebts.eem.btt.model.TriggerDataInterface;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMProgressBar;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import java.awt.geom.Rectangle2D;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class BTTUI implements BTTControllerUpdaterInterface,  BTTModelUpdaterListener {

	//labels, fields and buttons for Input File
	private EMButton myInputFileButton = null;
	private EMLabel mySelectUnitIdLabelForTraceInputFile = null;
	private EMLabel myTraceCollectionLabel = null;
	private EMLabel myPlatyTraceDescLbl = null;
	private EMTextField myInputFileTextField = null;
	private EMTable mySelectionInformationTable = null;
	private EMProgressBar myIndeterminateProgressBar = null;
	private EMButton myStartStopAbortButton = null;
	private EMLabel myHourLabelForTraceStarterAtBTSTime = null;
	private EMLabel myMinLabelForTraceStarterAtBTSTime = null;
	private EMLabel mySecLabelForTraceStarterAtBTSTime = null;
	private EMLabel myHourLabelForTraceStarterAfter = null;
	private EMLabel myMinLabelForTraceStarterAfter = null;
	private EMLabel mySecLabelForTraceStarterAfter = null;
	private EMLabel myHourLabelForTraceDuratrion = null;
	private EMLabel myMinLabelForTraceDuratrion = null;
	private EMLabel mySecLabelForTraceDuratrion = null;
	private EMLabel myInterfaceTypeLabel = null;
	
	/**
	 * Follows the progress flag last passed to showPCMFreqDACWordTraceProgressIndication.
	 */
	private boolean isPCMTracingOngoing = false;
	
	private EMLabel myBTSClockLabel = null;
	private EMLabel myBTSClockHourLabel = null;
	private EMLabel myBTSClockMinLabel = null;
	private EMLabel myBTSClockTickerLabel = null;
	private EMLabel myTraceBytesUploadedLabel = null;
	private EMLabel myTracingWillStartAfterLabel = null;

	//variable for checking if MIV works properly or not
	private boolean myIsMIVResponseReceived = false;
	
	//variable to identify whether any TRX is selected or not.
	private boolean isTRXDetected = false;
	
	/**
	 * When true, handleMIVResponse leaves the start button disabled.
	 */
	private boolean isMissingOrErroneousParameter = false;
		
	private EMLabel myCountDownTimerHourLabel = null;
	private EMLabel myCountDownTimerMinLabel = null;
	private EMLabel myCountDownTimerSecLabel = null;
	private EMLabel myCountDownHourMinTickerLabel = null;
	private EMLabel myCountDownMinSecTickerLabel = null;
	
	StartStopAbortButtonHandler myStartStopAbortButtonHandler = null;
	
	/**
	 * Holds the id of the periodic countdown task, used when the countdown reaches zero.
	 */
	private int myTaskIDForCountDownTimer = 0;
	
	
	//inner class for building objects required by this class
	protected  class BTTUIBuilder  
	{
		/*check if the current thread is EDT thread */
		public boolean isCurrentThreadEDT()
		{ 
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return SwingUtilities.isEventDispatchThread();
			
		}
			
		/**
		 * On the EDT the runnable runs at once, before this method returns. From any other thread
		 * it is only queued, so the caller continues before it has run.
		 */
		public void checkForInvokeLater(Runnable runnableObj)
		{
			EMLogger.logMethodEntry();
			//if current Thread is EDT than run()
			if(isCurrentThreadEDT())
			{
				EMLogger.logInfo("Current Thread is EDT");
				runnableObj.run();
			}
			else
			{
				try
				{
					//if current Thread is not EDT than run method is called on EDT 
					invokeLater(runnableObj);
				}
				catch(Exception e)
				{
				   throw new EMRuntimeException(e,"Failed to invokeAndWait on EDT");
				}

			}
			EMLogger.logMethodExit();
		}
//		invokeLater method is used to cause r.run() to be executed 
//		asynchronously on the AWT event dispatching thread
		public void invokeLater(Runnable r){
			
			EMLogger.logMethodEntry();
			SwingUtilities.invokeLater(r);
			EMLogger.logMethodExit();
			
		}
		// handlerRef: class implement TimeOutHandlerInterface
		//timeToExpireTimerInSecs: timer time till which it should not expire	
		public int scheduleTimerForCountDownTimer(TimeOutHandlerInterface handlerRef,int timeToExpireTimerInSecs,int periodicTimeInSecs)
				throws EMException {
			// The returned task id is what EMTimer.cancelTimerbyTaskID needs later to stop the
			// periodic callbacks.
			EMLogger.logMethodEntry();
			
			// schedule the timer to handle after timeToExpireTimerInSecs delay
			int myTimerTaskId = EMTimer.scheduleTimer(handlerRef,timeToExpireTimerInSecs,periodicTimeInSecs);
			
			EMLogger.logMethodExit();
			return myTimerTaskId;
			
		}
		
	
		
		public String getMessage(ResourceBundleType key) {
			EMLogger.logMethodEntry();
			
			
			EMLogger.logMethodExit();
			return EMResourceBundle.getMessage(key);
		}
		
		
		/** Method to validate the User Input File Path*/
		
		public FileStatus validateFilePath(String filePath , ParameterType param) {
			
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return BTTUIValidator.validateFilePath(filePath,param);
		}
		
		/** Method to check access to User Input File Path*/
		public FileStatus CheckFilePath(String filePath ) {
			
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return BTTUIValidator.checkAccessToFile(filePath);
		}

		public FieldStatusData getFieldStatusDataInstance() {
			
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new FieldStatusData();
		}
		public EMFileChooser getFileChooserInstance()
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return EMFileChooser.getInstance();
		}
		/**This method is used to get the instance of BTTProgressBar.*/
		public BTTProgressBar getProgressBarHandlerInstance(int width,int height) {
			
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new BTTProgressBar(width,height);
		}  
		
		/** method returns instance of ControllerInterface.*/
		public ControllerInterface getEMUIControllerRef() throws EMException {
			
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Returns the same controller as getEMUIControllerInstance, because both use the
			// application main controller id.
			return ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
		}
		
		/**This method is used to get the instance of ControllerInterface.*/
		public ControllerInterface getEMUIControllerInstance()
		throws EMException {
			
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
		}
		/**This method is used to show information dialog.*/
		public void showinformationDlg(String dialogTitle ,  String alertTitle , String description ,EMFrame parentFrame) throws EMException {
			// The arguments reach Popup.informationDialog in a different order from this method's
			// parameters: alert title, then description, then dialog title.
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			Popup.informationDialog(alertTitle , description  , dialogTitle , parentFrame);
		}
		
		public void showErrorDialog(String message,String title,String btnTitle,JFrame parent) throws EMException{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			Popup.errorDialog(message, title, btnTitle, parent);
		}
		
		/**This method is used to get value of configuration parameter.*/
		public String getConfigValue(ConfigUtilType key) {
			
			// A missing parameter is logged and reported as null instead of an exception, so
			// callers have to handle a null value.
			try {
				return ConfigUtil.getConfigValue(key);
			} catch (EMException e) {
				EMLogger.logError("Value of parameter "+key.getKey()+" doesn't exists. So returning null",e);
			}
			
			return null;
		}
		
		/**This method is used to get the instance of TriggerData.*/
		public TriggerData getTriggerDataInstance(int tracingDurationSecs,int tracingDurationMins,int tracingDurationHours,TriggerDataInterface triggerTypeInitiator) {
			
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new TriggerData(tracingDurationSecs, tracingDurationMins, tracingDurationHours, triggerTypeInitiator);
		}
		
		/**This method is used to get the instance of TimeTriggerData.*/
		public TimeTriggerData getTimeTriggerDataInstance(int traceStartTimeHours,int traceStartTimeMinutes,int traceStartTimeSeconds ,long traceStartTimeValueInSecsFromBTSTime)
		{	
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new TimeTriggerData(traceStartTimeHours, traceStartTimeMinutes, traceStartTimeSeconds,traceStartTimeValueInSecsFromBTSTime);
		}
		/**This method is used to get the instance of CommonFileFilter.*/
		public CommonFileFilter getFileFilterInstance(String[] filterStr , String filterDesc)
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new CommonFileFilter(filterStr,filterDesc);
		}
		
		/** method returns instance of TRXListRenderer.*/
		public TRXListRenderer getTRXCellRendererInstance() 
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new TRXListRenderer();
		}
		public Rectangle2D.Double getRectangularCoordinates(int x, int y, int width, int height) 
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new Rectangle2D.Double(x,y,width,height);
		}
		
		/**This method is used to show a Yes/No confirmation dialog.*/
		public String showConfirmationPopUp(String confirmationMesg,String btnTxt1,String btnTxt2,String btnTxt3,String btnTxt4,EMFrame parent )throws EMException
		{

			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return Popup.confirmationYesNoDialog(confirmationMesg, btnTxt1, btnTxt2, btnTxt3, btnTxt4, parent);
		}
		
		/**This method is used to get the instance of TraceStartCountDownTimer.*/
		public TraceStartCountDownTimer getClockUpdaterInstance() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new TraceStartCountDownTimer();
		}
		
		/**This method is used to get the instance of StartStopAbortButtonHandler.*/
		public StartStopAbortButtonHandler getButtonHandler() {
			
			/* The handler is created once and reused */
			if(myStartStopAbortButtonHandler== null)			
				myStartStopAbortButtonHandler = new StartStopAbortButtonHandler();
			return myStartStopAbortButtonHandler;
		}
		
	}
	
	
	/* Listener attached with MIV Response to enable start button after receiving the MIV response */
	@Override
	public void handleMIVResponse()
	{
		// The flag is recorded even when the button stays disabled. The start button is enabled
		// only once a TRX is detected and no parameter is missing or erroneous.
		EMLogger.logMethodEntry();
		
		myIsMIVResponseReceived = true;
		if(isTRXDetected && !isMissingOrErroneousParameter) //enable start button only when any of the TRX is selected.
		{
			setStartStopButtonState(true);				
		}
		EMLogger.logMethodExit();
	}
	
	/* Timer is use to update traceStart Count Down Timer at every sec*/	
	
	private class TraceStartCountDownTimer implements TimeOutHandlerInterface
	{
		@Override
		public void handleTimeOut(TimeOutData myTimeOutData) 
		{
			EMLogger.logMethodEntry();
			//Updates the count down timer at every sec
			updateTraceStartCountDownTimer();			
			EMLogger.logMethodExit();
		}
		/**
		 * Counts down one second per tick, borrowing like a clock: 1:00:00 becomes 0:59:59 and
		 * 0:05:00 becomes 0:04:59. Minutes and seconds are set to 60 only so the decrement that
		 * follows leaves them at 59.
		 */
		private void updateTraceStartCountDownTimer()
		{
			// Once all three parts reach zero, the countdown labels give way to the waiting label,
			// but only if the uploaded-bytes label is not already showing. The periodic timer is
			// then cancelled by the id kept in myTaskIDForCountDownTimer.
			if(myHoursBerforeTracingWillStart ==0 && myMinsBerforeTracingWillStart ==0 &&  mySecsBeforeTracingWillStart==0)
			{
				if(!myTraceBytesUploadedLabel.isVisible())
				{    myWaitingForTracesLabel.setVisible(true);
					myTracingWillStartAfterLabel.setVisible(false);
					myCountDownHourMinTickerLabel.setVisible(false);
					myCountDownMinSecTickerLabel.setVisible(false);
					myCountDownTimerHourLabel.setVisible(false);
					myCountDownTimerMinLabel.setVisible(false);
					myCountDownTimerSecLabel.setVisible(false);
					
				}
				
				EMTimer.cancelTimerbyTaskID(myTaskIDForCountDownTimer);
			}
			if(mySecsBeforeTracingWillStart == 0)
			{
				// Borrow one minute. The decrement below turns this 60 into 59.
				mySecsBeforeTracingWillStart = 60;
				if(myMinsBerforeTracingWillStart == 0)
				{
					// Borrow one hour. Hours never go below zero.
					myMinsBerforeTracingWillStart =60;				
					if(myHoursBerforeTracingWillStart > 0)				
						myHoursBerforeTracingWillStart --;


				}

				if(myMinsBerforeTracingWillStart !=0)
					myMinsBerforeTracingWillStart --;

			}
			if(mySecsBeforeTracingWillStart != 0)
			{
				mySecsBeforeTracingWillStart --;
			}
			String hh = getTimeForUpdatingUI(myHoursBerforeTracingWillStart);
			String mm = getTimeForUpdatingUI(myMinsBerforeTracingWillStart);
			String ss = getTimeForUpdatingUI(mySecsBeforeTracingWillStart);
			displayUpdatedTraceStartTimer(hh, mm, ss);
		}
	}

	private EMLabel myPlatyTraceUploadedInfoLbl = null;
	private EMLabel myWaitingForTracesLabel = null;
	public void setMyPlatyTraceUploadedInfoLblState(boolean isEnable)
	{
		EMLogger.logMethodEntry();
		myPlatyTraceUploadedInfoLbl.setVisible(isEnable);
		EMLogger.logMethodExit();
	}
	
	private long myTraceTimeLeftToUpload = 0;
	
	private long myDiffInArrivalTimeOfConsecutivePackets = 0;
	private long myDiffInTraceTimeOfConsecutivePackets = 0;
	private long myTraceTimeForCurrentPacket = 0;
	private long myTraceTimeForPrevPacket = 0;
	private long myArrivalTimeForCurrentPacket = 0;
	private long myArrivalTimeForPrevPacket = 0;
	private long myPredictedTimeToUploadData = 0;
	private EMLabel myLabelForPredictedTimeToUploadData = null;
	private String myPredictedTimeToUploadDataString = null;

	
	/**
	 * Zero means no packet has been seen yet, so the first call returns 0. A repeated arrival time
	 * does not move the window and returns the last difference again. For example, times 100, 100,
	 * 150, 170 return 0, 0, 50, 20.
	 */
	private long getDiffInArrivalTimeOfConsecutivePackets(long arrivalTimeOfRecvdPacket)
	{
		EMLogger.logMethodEntry();
		if(myArrivalTimeForCurrentPacket != 0 && arrivalTimeOfRecvdPacket!= myArrivalTimeForCurrentPacket )
		{
			myArrivalTimeForPrevPacket = myArrivalTimeForCurrentPacket;
		}
		if(arrivalTimeOfRecvdPacket != myArrivalTimeForCurrentPacket)
		{
			myArrivalTimeForCurrentPacket = arrivalTimeOfRecvdPacket;
		}
		if(myArrivalTimeForPrevPacket != 0)
		{
			myDiffInArrivalTimeOfConsecutivePackets = myArrivalTimeForCurrentPacket-myArrivalTimeForPrevPacket;
		}
		EMLogger.logMethodExit();
		return myDiffInArrivalTimeOfConsecutivePackets;
	}
	
	/**
	 * Works the same way as the arrival-time version, but on trace time. Zero marks no previous
	 * packet, and a repeated value keeps the last difference.
	 */
	private long getDiffInTraceTimeOfConsecutivePackets(long traceTimeOfRecvdPacket)
	{
		EMLogger.logMethodEntry();
		if(myTraceTimeForCurrentPacket != 0 && traceTimeOfRecvdPacket!= myTraceTimeForCurrentPacket )
		{
			myTraceTimeForPrevPacket = myTraceTimeForCurrentPacket;
		}
		if(traceTimeOfRecvdPacket != myTraceTimeForCurrentPacket)
		{
			myTraceTimeForCurrentPacket = traceTimeOfRecvdPacket;
		}
		if(myTraceTimeForPrevPacket != 0)
		{
            myDiffInTraceTimeOfConsecutivePackets = myTraceTimeForCurrentPacket-myTraceTimeForPrevPacket;
		}
		EMLogger.logMethodExit();
		return myDiffInTraceTimeOfConsecutivePackets;
	}
	
	public void setMyLabelForPredictedTimeToUploadData(boolean isEnable)
	{
		EMLogger.logMethodEntry();
		myLabelForPredictedTimeToUploadData.setVisible(isEnable);
		EMLogger.logMethodExit();
	}
	
	/**
	 * Puts every packet-timing field back to zero so that the next session's first packet is again
	 * taken as having no predecessor. Both estimate labels are hidden as well.
	 */
	public void deinitializeEstimateCalculateVariables()
	{
		myTraceTimeLeftToUpload = 0;
		myPredictedTimeToUploadDataString = "";
		myDiffInArrivalTimeOfConsecutivePackets = 0;
		myDiffInTraceTimeOfConsecutivePackets = 0;
		myTraceTimeForCurrentPacket = 0;
		myTraceTimeForPrevPacket = 0;
		myArrivalTimeForCurrentPacket = 0;
		myArrivalTimeForPrevPacket = 0;
		myPredictedTimeToUploadData = 0;
		setMyLabelForPredictedTimeToUploadData(false);
		setMyPlatyTraceUploadedInfoLblState(false);
	}

	
	@Override
	public boolean isShowing()
	{
		// Delegates to the frame, so this is true only while that frame is on screen.
		return getBTTFrame().isShowing();
	}
	
	/**This method is used to enable or disable all components on the GUI.*/	
	public void disableAll(boolean status)
	{
		EMLogger.logMethodEntry();			
		myInputFileButton.setEnabled(status);
		myInputFileTextField.setEnabled(status);					
		
		mySelectUnitIdLabelForTraceInputFile.setEnabled(status);	
		

		getSelectUnitComboBoxForTRXSelection().setEnabled(status);			
		myInterfaceTypeLabel.setEnabled(status);		
		
		getTriggerTypeComboBox().setEnabled(status);	
		myBTSClockHourLabel.setEnabled(status);
		myBTSClockMinLabel.setEnabled(status);
		myBTSClockTickerLabel.setEnabled(status);
		myBTSClockLabel.setEnabled(status);
		

		
		myHourLabelForTraceStarterAtBTSTime.setEnabled(status);
		
		myMinLabelForTraceStarterAtBTSTime.setEnabled(status);
		mySecLabelForTraceStarterAtBTSTime.setEnabled(status);
		
		myHourLabelForTraceStarterAfter.setEnabled(status);
		myMinLabelForTraceStarterAfter.setEnabled(status);
		mySecLabelForTraceStarterAfter.setEnabled(status);
		
		getTraceStarterAtBTSTimeSecSpinner().setEnabled(status);	
		
				
		getTraceStartAtBTSTimeHourSpinner().setEnabled(status);	
		getTraceStartAtBTSTimeMinSpinner().setEnabled(status);
		
		getTraceStartAfterHourSpinner().setEnabled(status);
		getTraceStartAfterMinSpinner().setEnabled(status);
		getTraceStartAfterSecSpinner().setEnabled(status);
				
		getStartAfterRadioButton().setEnabled(status);
		getStartAtRadioButton().setEnabled(status);
						
		myTraceCollectionLabel.setEnabled(status);
		myHourLabelForTraceDuratrion.setEnabled(status);
		myMinLabelForTraceDuratrion.setEnabled(status);
		mySecLabelForTraceDuratrion.setEnabled(status);
		
		
		getHourSpinnerForTraceDuratrion().setEnabled(status);
		
		getMinSpinnerForTraceDuratrion().setEnabled(status);
		getSecSpinnerForTraceDuratrion().setEnabled(status);
		
		
				
		myPlatyTraceDescLbl.setEnabled(status);
		getMyPlatyTraceDescTxtArea().setEnabled(status);
		getOutputFileTextField().setEnabled(status);
		getBrowseButton().setEnabled(status);
		mySelectionInformationTable.setEnabled(status);
						
		
		EMLogger.logMethodExit();	
		
	}	

	/**This method is used to get the selected traceType.*/	
	@Override
	public BTTUIComponents getSelectedRadioButton() 
	{
		// Returns null when neither trace radio button is selected. If both were selected, the
		// PCM/frequency/DAC word trace would win because it is checked first.
		EMLogger.logMethodEntry();
		
		BTTUIComponents compSelected = null ;
		
		if(getPCMFreqDacwordTraceRadioButton().isSelected())
		{
			compSelected = BTTUIComponents.PCM_FREQ_DAC_WORD_TRACE_RADIO_BUTTON ;
		}
		else if(getUkptTraceRadioButton().isSelected())
		{
			compSelected = BTTUIComponents.UKPT_TRACE_RADIO_BUTTON ;			
		}
		
		EMLogger.logMethodExit();
		
		return compSelected ;
		
	}
	
	@Override
	public void showPCMFreqDACWordTraceProgressIndication(boolean progress)
	{
		// While the progress bar is shown, the start/stop/abort button is disabled and
		// isPCMTracingOngoing is true. Hiding the bar reverses both and restores the default
		// cursor.
		EMLogger.logMethodEntry();
        	
		myIndeterminateProgressBar.setVisible(progress);
		myStartStopAbortButton.setEnabled(!progress);
		EMLogger.logError(" StartStopAbortButton setEnabled according to  progress value which is = " + (!progress) );
		isPCMTracingOngoing = progress;
		EMLogger.logError(" PCMTracingOngoing value ="+progress);
		if(progress == true)
		{
			setCursorsAfterStartRequest();
		}
		else
		{
			setDefaultCursor();
		}

		EMLogger.logMethodExit();
	}
	/**
	 * Time left before tracing starts, changed on every countdown tick. After a tick, minutes and
	 * seconds stay within 0 to 59.
	 */
	private int myHoursBerforeTracingWillStart = 0;
	private int myMinsBerforeTracingWillStart = 0;
	private int mySecsBeforeTracingWillStart = 0;
		
}
