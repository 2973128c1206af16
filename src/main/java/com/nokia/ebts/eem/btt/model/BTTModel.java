package com.nokia.ebts.eem.btt.model;

import com.nokia.ebts.eem.application.appprocessor.BTSRealTimeOffsetInterface;
import com.nokia.ebts.eem.application.appprocessor.EMAppCommandSender;
import com.nokia.ebts.eem.application.appprocessor.EMAppResponseProcessor;
import com.nokia.ebts.eem.application.appprocessor.ModelDispatcherToTrafficTraceInterface;
import com.nokia.ebts.eem.application.appprocessor.UnsolicitedMessageHandlerRegistrationInterface;
import com.nokia.ebts.eem.application.commandlineutility.EMCLIConstants;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.btt.communication.commandsender.BTTCommandSender;
import com.nokia.ebts.eem.btt.communication.commandsender.BTTCommandSenderInterface;
import com.nokia.ebts.eem.btt.communication.message.MessageID;
import com.nokia.ebts.eem.btt.communication.message.NackReasonType;
import com.nokia.ebts.eem.btt.communication.message.TraceCompleteReasonType;
import com.nokia.ebts.eem.btt.communication.responseprocessor.BTTResponseHandler;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.SystemModuleLimit;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.connection.communication.CmdHandler;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JDialog;

/**
 * Model functionalities for BTT Condition data (filters, delay, etc.) and
 * trace data.
 * 
 */
public class BTTModel 
		implements BTTModelQueryInterface,BTTModelInterface,TimeOutHandlerInterface,BTTResponseHandlerInterface,ObjectNotificationInterface {
	/**
	 * Command data of the last start trace command sent
	 */
	private BTSTraceToolCommandData myLastSuccessfulStartCommandData;

	
	/** 
	 * Stores last trace command {@link LastCommandType}
	 */
	private LastCommandType myLastCommand;

	/**
	 * Fallback command timeout: 5 * 60 * 1000 = 300000 ms.
	 */
	private final static int MAX_TIME_OUT = 5 * 60 * 1000;

	/**
	 * TraceInformationFileReader instance
	 */
	private TraceInformationFileReader myTraceInfoFileReader = null;

	/**
	 * The field is static, so every constructor call replaces the builder shared by all BTTModel
	 * instances.
	 */
	private static BTTModelBuilder myBuilder = null;

	/**
	 * TraceInputFileData object.
	 */
	private TraceInputFileData myTraceInputFileData = null;

	/**
	 * BTTMessage sender instance BTT model and command sender iteraction
	 * started before start command issued and till reponse to stop command
	 * received.
	 */
	private BTTCommandSenderInterface myMsgSender = null;

	/**
	 * HashMap to store reference numbers so that reponse for the commands can
	 * be determined by reference number
	 */
	private HashMap<Integer, BTSTraceToolCommandData> myReferenceNoMap;

	/**
	 * Flag to indicate whether trace is going on
	 */
	private boolean myTracingOngoingStatus = false;

	private final String myTRXInitialName = "TRX";
	
	private long myBTSClockOffset ;
	public long myBTSClockOffsetForCLI;
	


	/**
	 * BTT response handler
	 */
	private ResponseProcessor myBTTResponseProcessor = null;

	/**
	 * Unsolicited message handler registration interface reference
	 */
	private UnsolicitedMessageHandlerRegistrationInterface myUnsolicitedMessageHandlerRegIntf = null;

	/**
	 * Clock Updater instance, it updates the BTT UI clock for every 1 minute
	 */
	private BTTClockUpdater myClockUpdaterInstance = null;

	/**
	 * Trace Output file name where the trace data is stored
	 */
	private String myTraceOutputFileName = null;
	private String myZipFileName =null;
	/**
	 * Is trace received for more than once. this is to ensure that the file
	 * header is not overwrrited by the next trace message
	 */
	private boolean isTraceRecvdMoreThanOnce = false;

	private boolean isFileToBeSavedInZipFormat = false;

	private final String emptyPath = "";
	
	private int myBTTMajorVersion;
	private int myBTTMinorVersion;
	/**
	 * Optional header text written to the trace file after the 4 bytes constant header,
	 * the 2 bytes of BTT major version and the 2 bytes of BTT minor version.
	 * It is padded with spaces up to 248 bytes.
	 */
	private  byte[] myFileHeaderText;
	
	private EMState myConnectionStatus;
	
	// constant sequence of 4 ascii characters 
	private final byte[] bttHeaderConstant = {0x45, 0x50, 0x42, 0x54};
	
	private ZipOutputStream myOutputStream = null;
	
	private ArrayList<BTTModelUpdaterListener> myListenersList = null;
	
	/**
	 * Id of the timer task which is used to update the clock in the UI. This will be used to stop the timer task
	 */
	private int myClockUpdateTaskID = 0;
	
	private RandomAccessFile myRandomAccessFilePointer = null;
	
	 private ApplicationEventLogInterface myEventController=null;

	private String myUkptTrace = "";

	private int myTRXCount;
	
	/**
	 * Constructor
	 */
	public BTTModel() {
		EMLogger.logMethodEntry();
		myBuilder = new BTTModelBuilder();
		EMLogger.logMethodExit();
	}

	public BTTModel(BTTModelBuilder inBuilder){
		EMLogger.logMethodEntry();
		myBuilder= inBuilder;
		EMLogger.logMethodExit();
	}
	
	
	/**
	 * Registers BTTModelUpdaterListener
	 */
	@Override
	public void registerListener(BTTModelUpdaterListener listener) {

		EMLogger.logMethodEntry();
		if (myListenersList == null) {
			myListenersList = new ArrayList<BTTModelUpdaterListener>();
		}
		myListenersList.add(listener);
		EMLogger.logMethodEntry();
	}

	/**
	 * Method to initialize BTT model
	 */
	@Override
	public void initializeModel() {
		//Initialize MessageSnder
		myMsgSender = myBuilder.getCommandSender(this);
		//Intialize clock updater
		myClockUpdaterInstance = myBuilder.getClockUpdaterInstance();
		//creating the referenceno map so that reponse for the commands can be determined 
		//by using reference number
		myReferenceNoMap = new HashMap<Integer, BTSTraceToolCommandData>();

		try
		{
			myEventController=(ApplicationEventLogInterface)myBuilder.getEventControllerInstance();
		}
		catch(EMException e)
		{
			EMLogger.logError("myEventController could not be initialised" + e.getMessage(), e);
		}
		
		try 
		{
			ControllerInterface baseStationModelCtrlIntf = myBuilder.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
			GUIServicesInterface guiServicesInterface = (EMUIController)myBuilder.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			AppNotificationServicesInterface notiRegIf = (AppNotificationServicesInterface)baseStationModelCtrlIntf;
			//Registering EMBTTModel as listner, so that when TRXUnit is added/deleted then BTTModel gets notified
			notiRegIf.addObjectNotificationListener(this);
			
			//Get the time offset of BTS time compare to PC time from BSModelController interface
			BTSRealTimeOffsetInterface offsetIntf = (BTSRealTimeOffsetInterface)baseStationModelCtrlIntf;
			myBTSClockOffset = offsetIntf.getBTSRealTimeOffSetComparedToPCTime();
			// Exposed for the command line, which reads it through btsClockoffsetTime.
			myBTSClockOffsetForCLI = myBTSClockOffset;
			myConnectionStatus = guiServicesInterface.getConnectionStatus();
		} 
		catch(EMException e) 
		{
			EMLogger.logError("BSModelController not found in repository..", e);
			// With no offset available, BTS time is treated as equal to PC time.
			myBTSClockOffset = 0;
		}

		myBTTResponseProcessor = myBuilder.getBTTResponseHandlerInstance(this);
		myUnsolicitedMessageHandlerRegIntf = myBuilder.getUnsolicitedMessageHandlerRegistrationRef();
		//register for unsolicitedresponse
		try {
			// Both trace tool responses and uplink commands are routed to the same response
			// processor, which calls back into this model.
			myUnsolicitedMessageHandlerRegIntf.registerForUnsolicitedMessage(myBTTResponseProcessor, MessageID.M_bts_BTS_TRACE_TOOL_RES.getMessageID());
			myUnsolicitedMessageHandlerRegIntf.registerForUnsolicitedMessage(myBTTResponseProcessor, MessageID.M_bts_BTT_UPLINK_CMD.getMessageID());		
		} catch (EMException e) {
			EMLogger.logError("Unable to register BTTResponseProcessor for unsolicited messages...", e);
		}
		
		try {
			//Update the current BTS clock in BTT
			myClockUpdaterInstance.updateBTTClock();
			//schedule timer for updating BTS Clock
			myClockUpdateTaskID = myBuilder.scheduleTimerForBTTClock(myClockUpdaterInstance, (61 - BTSClock.getBTSClockSecs())*1000, 60000);
		} catch (EMException e) {
			EMLogger.logError("BTTUI clock will not be updated, since unable to schedule timer for updating clock...", e);
		}
		//Checks for interface version
		sendInterfaceVersionCommand();
		//Updates the TRX list containing TRX units
		getAndUpdateTRXList();
		
		//Update the initial BTS connection status to BTTUI
		for(BTTModelUpdaterListener myListener : myListenersList) {
			myListener.updateConnectionStatus(myConnectionStatus);
		}
	}
	
	/**
	 * Factory for the collaborators, timers and popups this model uses. Passing another builder to
	 * the constructor replaces them.
	 */
	protected class BTTModelBuilder{
		
		public void showErrorPopup(String alertTitle,String errString, String dialogTitle, JDialog dialog) throws EMException{
			EMLogger.logMethodEntry();
			Popup.errorDialog(alertTitle,errString, dialogTitle, dialog);
			EMLogger.logMethodEntry();
		}
		
		/**
		 * Get Trace information file reader instance
		 * @return TraceInformationFileReader reference
		 */
		protected TraceInformationFileReader getTraceInformationFileReaderInstance(){
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new TraceInformationFileReader();
		}
		public EMAppCommandSender getEMAPPCommandSenderReference(){
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new EMAppCommandSender();
		}
		public CommonFileFilter getFileFilterInstance(String[] filter, String desc) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new CommonFileFilter(filter, desc);
		}
		/**
		 * Method to get the reference to BTSModel Dispatcher
		 * @return
		 * @throws EMException
		 */
		public ControllerInterface getBTSModelInterfaceReference() throws EMException{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
		}
		
		/**
		 * Generates system date time appended file name for the given New file name 
		 * @param fileName
		 * @param fileExt
		 * @return
		 * @throws EMException
		 */
		public String generateFileName(String fileName, String fileExt) throws EMException {
			return SaveFileUtil.generateFileName(fileName, fileExt);			
		}		
		
		/**
		 * Gets the Mesage Sender Interface reference
		 * @param responseHandler
		 * @return
		 */
		protected BTTCommandSenderInterface getCommandSender(BTTResponseHandlerInterface responseHandler){
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new BTTCommandSender(responseHandler);
		}
		
		/**
		 * Schedules timer
		 * @param handlerRef
		 * @param inTimeDelay
		 * @param referenceNumber
		 * @return
		 * @throws EMException
		 */
		protected int scheduleTimer(TimeOutHandlerInterface handlerRef, int inTimeDelay, int referenceNumber) throws EMException{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			
			EMLogger.logInfo(">>>>> Timer Scheduled for RefNum:"+ referenceNumber + " timeout:" + inTimeDelay);
			// EMTimer takes the reference number as a short. Values outside -32768..32767 wrap,
			// e.g. 40000 becomes -25536.
			return EMTimer.scheduleTimer(handlerRef, inTimeDelay, (short)referenceNumber, null);
		}
		
		/**
		 * This method will be used to schedule timer for updating the BTS clock
		 * @param handlerRef
		 * @param initialDelay
		 * @param periodicDelay
		 * @throws EMException
		 */
		public int scheduleTimerForBTTClock(TimeOutHandlerInterface handlerRef, int initialDelay, int periodicDelay) throws EMException{
			EMLogger.logMethodEntry();
			int clockUpdateTaskID = 0;
			
			clockUpdateTaskID = EMTimer.scheduleTimer(handlerRef, initialDelay, periodicDelay);
			EMLogger.logMethodExit();
			return clockUpdateTaskID;
		}
		
		/**
		 * Returns reference to CommandHandler Object
		 * @return
		 */
		protected CmdHandler getCommandHandler(){
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new CmdHandler();
		}
		
		/**
		 * Cancels timer
		 * @param refNumber
		 * @throws EMException
		 */
		protected void cancelTimer(short refNumber) throws EMException{
			EMLogger.logInfo(">>>>> Cancelling timer for RefNumber: "+ refNumber);
			EMTimer.cancelTimerbyRefNumber(refNumber);
		}

		/**
		 * Returns reference to the controller defined in Controller Id
		 * @param contrId
		 * @return
		 * @throws EMException
		 */
		public ControllerInterface getController(ControllerId contrId) throws EMException
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ControllerRepository.getController(contrId);
		}

		/**
		 * Gets the BTS Model Dispatcher reference
		 * @return BTSModelDispatcherService object reference
		 * @throws EMException
		 */
		public ControllerInterface getBTSModelDispatcherInstance() throws EMException
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();

			return ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
		}

		/**
		 * Return reference to BTT Response handler , EMMessageDispatcher will call
		 * the response Processor's processMessage to handle the responses
		 * @param modelInstance
		 * @return
		 */
		public ResponseProcessor getBTTResponseHandlerInstance(BTTResponseHandlerInterface modelInstance)
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return BTTResponseHandler.getBTTResponseProcessor(modelInstance);
		}
		/**
		 * Returns UnsolicitedMessageHandlerRegistrationInterface reference
		 * @return
		 */
		public UnsolicitedMessageHandlerRegistrationInterface getUnsolicitedMessageHandlerRegistrationRef() 
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return EMAppResponseProcessor.getInstance();
		}

		/**
		 * Returns BTTClockUpdater instance
		 * @return
		 */
		public BTTClockUpdater getClockUpdaterInstance()
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new BTTClockUpdater();
		}
		/**
		 * Returns the Application Event Log Controller instance.
		 * @return
		 */
		public ControllerInterface getEventControllerInstance() throws EMException
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ControllerRepository.getController(
							ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
		}
		
		/**
		 *  Get of Resource Bundle Value
		 * @param key
		 * @return
		 */
		public String getMessage(ResourceBundleType key) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
		    return EMResourceBundle.getMessage(key);                               
		}
	}
	
	/** 
	 * Getter method for BTS Clock offset value. 
	 * 
	 * @return BTS clock offset value
	 */
	public long btsClockoffsetTime(){		
			return myBTSClockOffsetForCLI;
	}
	

	
	
	/**
	 * Sends the start trace command to BTS, makes the reference table entry
	 * and starts the timer
	 * 
	 * @param data
	 *            It contains the trace command data to be sent to BTS.
	 */
	@Override
	public void startBTSTrace(BTSTraceToolCommandData data) {
		EMLogger.logMethodEntry();
		int referenceNumber = 0;

		try {
			
			referenceNumber = 	myMsgSender.startBTSTrace(data);		
		} catch (EMException e) {
			EMLogger.logError("Could not send start command " + e.getMessage(), e);
			for(BTTModelUpdaterListener myListener : myListenersList) {
				myListener.handleCommandSendFailure(TraceMode.START);
			}
		}


		// The reference number keys the command data so a response can be matched back to its
		// command.
		myReferenceNoMap.put(referenceNumber, data); //for each no of command sent , expecting the same no of response
		EMLogger.logInfo(">>>>> BTS Trace started:");

		//schedule timer for the reference no		
		startTimer(referenceNumber, true);	
		//set appropriate commands and state 

		myLastCommand = LastCommandType.START_COMMAND_SENT;

		// Kept for handleBTSTrace, which takes the output path and header text from the last start
		// command sent.
		myLastSuccessfulStartCommandData = data;
		myFileHeaderText = data.getMyOutputFileHeader();

		logEvent( EventType.EVENT_TYPE_INFO, myBuilder.getMessage(ResourceBundleType.START_CMD_SENT)) ; //Start Tracing command sent to BTS				

		EMLogger.logMethodExit();
	}
	
	/**
	 * BTTimer true reads the trace command timeout, the remote variant when the connection is
	 * REMOTELY_ONLINE. False reads FILE_SIZE_IND_TIME_OUT. If any value is missing or not a
	 * number, timeOut stays at MAX_TIME_OUT.
	 */
	private void startTimer(int referenceNumber, boolean BTTimer) {
		int timeOut = MAX_TIME_OUT;

		try {
			if (BTTimer) {
				if (EMState.REMOTELY_ONLINE==myConnectionStatus ) {
					timeOut = Integer.parseInt(ConfigUtil.getConfigValue(ConfigUtilType.REMOTE_BTS_TRACE_COMMAND_TIME_OUT));
				} else {
					timeOut = Integer.parseInt(ConfigUtil.getConfigValue(ConfigUtilType.BTS_TRACE_COMMAND_TIME_OUT));
				}			
			} else {
				try	{
						//tiemoutvalue corresponding to FILE_SIZE_IND_TIME_OUT
						timeOut = Integer.parseInt(ConfigUtil.getConfigValue(ConfigUtilType.FILE_SIZE_IND_TIME_OUT));			
					}
					catch (NumberFormatException nfe)
					{
						EMLogger.logError("FILE_SIZE_IND_TIME_OUT value is not proper in EMConfiguration.xml", nfe);
					}
					catch (EMException emex)
					{
						EMLogger.logError("Error while setting FILE_SIZE_IND_TIME_OUT value", emex);
					}
			}
		} catch (NumberFormatException e) {
			EMLogger.logError("Number format exceptin while fethcing the timeout", e);
		} catch (EMException e) {
			EMLogger.logError("Could not read time out value from config file", e);
		}
		
		try {
			myBuilder.scheduleTimer(this, timeOut, referenceNumber);
		} catch (EMException e) {
			EMLogger.logError("Timer for start trace command could not be created", e);
		}	
	}	
	/**
	 * Method to stop BTS Trace. Reference table is updated and timer is started
	 */
	@Override
	public void stopBTSTrace() {
		EMLogger.logMethodEntry();
		int referenceNumber = 0;

		try {
			referenceNumber = myMsgSender.stopBTSTrace();
		} catch (EMException e) {
			EMLogger.logError("Could not send stop command " + e.getMessage(), e);
			for(BTTModelUpdaterListener myListener : myListenersList) {
				myListener.handleCommandSendFailure(TraceMode.STOP);
			}
		}
		
		// Stop, abort, interface version and the package commands carry no command data, so only
		// the reference number is recorded, with a null value.
		myReferenceNoMap.put ( referenceNumber, null );
	
		startTimer(referenceNumber, true);
		
		//Update the last command sent
		myLastCommand = LastCommandType.STOP_COMMAND_SENT;

		logEvent(EventType.EVENT_TYPE_INFO,myBuilder.getMessage(ResourceBundleType.STOP_CMD_SENT)); //Stop Tracing command sent to BTS				

		EMLogger.logMethodExit();
	}

	
	/**
	 * Get the trace configuration data for a specific trigger type
	 * 
	 * @param triggerType
	 *            Trigger Type for which the data needs to be received.
	 */
	@Override
	public TriggerData getTriggerData(TriggerType triggerType) {
		EMLogger.logMethodEntry();
		//TODO not implemented
		EMLogger.logMethodExit();
		return null;
	}


	
	/**
	 * Parses the input file using TraceInfoFileReader and sets the trace input
	 * file data.
	 * 
	 * @param filePath
	 *            Trace File input file path.
	 */
	@Override
	public TraceInputFileData getInputTraceData(String filePath) throws EMException {

		EMLogger.logMethodEntry();
		
		// A null or blank path is rejected before any file access.
		if(null == filePath || filePath.trim().equals("")){
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
		}
		
		File traceInputFile = new File(filePath);

		// isFile is false for directories as well as for missing paths.
		if(!traceInputFile.isFile()){
			throw new EMException(EMErrorCodes.FILE_NOT_FOUND_EXCEPTION);
		}

		myTraceInfoFileReader = myBuilder.getTraceInformationFileReaderInstance();
		myTraceInputFileData = myTraceInfoFileReader.parseTraceFile(filePath);

		EMLogger.logMethodExit();
		return myTraceInputFileData;

	}

	
	

	/**
	 * handles the ack
	 */
	@Override
	/*Todo: Handle sequence of messages by seperate class, so that ack is not bypagged unnecessarily if it is sent in the
	 * begining of stack call
	 */
	public synchronized void handleAck() {		
			EMLogger.logMethodEntry();
			
			// An ACK is interpreted only against myLastCommand. ACKs for interface version or
			// abort commands land in the else branch and are only logged.
			if(myLastCommand == LastCommandType.START_COMMAND_SENT){ //ACK received for Start Command 

				myTracingOngoingStatus = true; //Tracing started
				myLastCommand = LastCommandType.START_COMMAND_ACKED;
				
				// myListenersList is created lazily by registerListener. The other loops in this
				// class iterate it without a null check, so a listener must be registered before
				// initializeModel or any handler runs.
				if(myListenersList != null) {
					for(BTTModelUpdaterListener myListener : myListenersList) {
						myListener.handleTraceStarted();
					}
				}
			} else if(myLastCommand == LastCommandType.STOP_COMMAND_SENT) { //ACK received for Stop Command

				myLastCommand = LastCommandType.STOP_COMMAND_ACKED;
				
				for(BTTModelUpdaterListener myListener : myListenersList) {
					myListener.handleTraceStopped();
				}
			} else {
				EMLogger.logError("Invalid command type, do nothing");
			}
							
			
			EMLogger.logMethodExit();
	}

		

	
	/**
	 * handles the received bts trace data
	 */
	@Override
	public void handleBTSTrace(TraceData data) {
		EMLogger.logMethodEntry();
		
		//get the file to which the received trace bytes to be written
		logEvent(EventType.EVENT_TYPE_INFO, myBuilder.getMessage(ResourceBundleType.TRACE_DATA_RECVD)); //Trace data received from BTS.		
		// Trace data arriving before any start command has been sent is dropped. Listeners are not
		// told about it.
		if(myLastSuccessfulStartCommandData == null) {
			EMLogger.logError("Trace command data is null, seems this wasnot set when start command was sent. Aborting logging");
			return;
		}

		myTraceOutputFileName = myLastSuccessfulStartCommandData.getOutputFilePath();
		String outputFileExtension = getFileExtension(myTraceOutputFileName);
		// The extension check is case-insensitive. For a zip target, the trace is stored as an
		// entry, and myZipFileName keeps the zip path.
		if(outputFileExtension.equalsIgnoreCase("ZIP")){
			myZipFileName = myTraceOutputFileName;
			isFileToBeSavedInZipFormat = true;
			
			// Swaps the extension for ".trc", e.g. "C:\out\run1.zip" gives "C:\out\run1.trc". Only
			// the file name part, "run1.trc", is used as the zip entry name.
			myTraceOutputFileName = myTraceOutputFileName.substring(0, myTraceOutputFileName.lastIndexOf("."))+ ".trc";
		}else{
			isFileToBeSavedInZipFormat = false;
		}
		
		/*
		 * This is to ensure that the file header is not overwritten over
		 * the beginning of the file when more than 1 trace message is received
		 */
		if(!isTraceRecvdMoreThanOnce){
			isTraceRecvdMoreThanOnce = true;
			if (!isFileToBeSavedInZipFormat) {
				//This block is executed once per trace and file is overwritten every single time using RandomAccessFile instance		
				try {
					// In "rw" mode the file position starts at 0, so the header is written at the
					// start of the file, followed by the first trace bytes.
					myRandomAccessFilePointer = new RandomAccessFile(myTraceOutputFileName, "rw");						
					writeTraceFileHeader(myFileHeaderText);	
					myRandomAccessFilePointer.write(data.getTraceBytes());
					closeFilePointer(myRandomAccessFilePointer);
				} catch (FileNotFoundException e) {
					EMLogger.logError("Can not find the file "+ myTraceOutputFileName, e);
				} catch (IOException e) {
					EMLogger.logError("Unable to get the length of the file this might result in overwriting of the existing file", e);
					closeFilePointer(myRandomAccessFilePointer);
				}
			}else{
				
				String outFilename = myZipFileName;
				try {
					myOutputStream = new ZipOutputStream(new FileOutputStream(outFilename));						
					writeTraceFileHeader(myFileHeaderText);
					myOutputStream.write(data.getTraceBytes());
					//keep the stream open for the following trace chunks
					myOutputStream.flush();
				} catch (FileNotFoundException e) {
					EMLogger.logError("Can not find the file " + myTraceOutputFileName, e);
				} catch (IOException e) {
					EMLogger.logError("Unable to zip the file ; IO exception occured", e);
					closeZipOutputStream(myOutputStream);
				}
			}
			
		}else{
			if(!isFileToBeSavedInZipFormat){
			//move the filepointer to the end of the file(i.e., appending the trace messages to existing file)
				try {
					myRandomAccessFilePointer = new RandomAccessFile(myTraceOutputFileName, "rw");
					// Moves the file position to the current end so the new trace bytes are
					// appended after the header and earlier chunks.
					myRandomAccessFilePointer.skipBytes((int) myRandomAccessFilePointer.length());
					myRandomAccessFilePointer.write(data.getTraceBytes());
					closeFilePointer(myRandomAccessFilePointer);
				} catch (FileNotFoundException e) {
					EMLogger.logError("Can not find the file "+ myTraceOutputFileName, e);
				} catch (IOException e) {
					EMLogger.logError("Unable to get the length of the file this might result in overwriting of the existing file", e);
					closeFilePointer(myRandomAccessFilePointer);
				}		
			}else{
				
				try {
					// The stream opened for the first chunk is null if its file could not be created.
					if (myOutputStream != null) {
						myOutputStream.write(data.getTraceBytes());
						myOutputStream.flush();
					}
				} catch (FileNotFoundException e) {
					EMLogger.logError("Can not find the file " + myTraceOutputFileName, e);
				} catch (IOException e) {
					EMLogger.logError("Unable to zip the file ; IO exception occured", e);
					closeZipOutputStream(myOutputStream);
				}
			}
		}
		
		
		for(BTTModelUpdaterListener myListener : myListenersList) {
			myListener.handleTraceBytesReceived(data);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * BTT Header Format for BTT file -- 
	 * 		Constant header - 4 bytes -- 4 ascii characters
	 * 		ASCII encoded BTT Major Version number - 2 bytes ascii 
	 * 		ASCII encoded BTT Minor version number - 2 byte ascii
	 * 		Additionl Text if any - ASCII encoded byte array, padded with spaces up to 248 bytes
	 *  trace bytes 
	 * 
	 * @param headerText
	 */
	
	private void writeTraceFileHeader(byte[] headerText){
		
		byte[] majorVersion = getBTTVersionForFileStorage(myBTTMajorVersion);
		byte[] minorVersion = getBTTVersionForFileStorage(myBTTMinorVersion);
		
		int sizeOfExistingHeader = 0;
		int sizeOfHaederWithEmptyString =0;
		byte[] emptyTextHeader = null; 
		
		if( null != headerText ){
			sizeOfExistingHeader = headerText.length;
			// Header text and space padding together always take 248 bytes, so the full header is
			// 4 + 2 + 2 + 248 = 256 bytes. For example, 10 bytes of text get 238 spaces. The text
			// is expected to be at most 248 bytes.
			sizeOfHaederWithEmptyString = 248 - sizeOfExistingHeader;			
		}
		else{
			sizeOfHaederWithEmptyString = 248;
		}
		
		// Text of exactly 248 bytes needs no padding. With no text, all 248 bytes are spaces.
		if(sizeOfHaederWithEmptyString != 0){
			emptyTextHeader = new byte[sizeOfHaederWithEmptyString];
			
			for(int i = 0; i < sizeOfHaederWithEmptyString; i++){
				emptyTextHeader[i] = 0x20; //a space ascii character
			}
		}
		
		if(!isFileToBeSavedInZipFormat){
			try {
				myRandomAccessFilePointer.setLength(0);
				myRandomAccessFilePointer.write(bttHeaderConstant); // 4 bytes		
				myRandomAccessFilePointer.write(majorVersion); // 2 bytes
				myRandomAccessFilePointer.write(minorVersion); // 2 bytes
				
				if(headerText != null ){
					myRandomAccessFilePointer.write(headerText);// 248 bytes max
				}
				
				if(emptyTextHeader != null){
					myRandomAccessFilePointer.write(emptyTextHeader);// 0 to 248 bytes
				}
				
			
			} catch (IOException e) {
				EMLogger.logError("Unable to get the length of the file this might result in overwriting of the existing file", e);
				closeFilePointer(myRandomAccessFilePointer);
			}
		}else{
			try {

				// The entry is named by the file name alone, without its directory.
				File zipFileEntry = new File(myTraceOutputFileName);
				myOutputStream.putNextEntry(new ZipEntry(zipFileEntry.getName()));
				
				myOutputStream.write(bttHeaderConstant); // 4 bytes		
				myOutputStream.write(majorVersion); // 2 bytes
				myOutputStream.write(minorVersion); // 2 bytes
				
				if(headerText != null ){
					myOutputStream.write(headerText);// 248 bytes max
				}
				
				if(emptyTextHeader != null){
					myOutputStream.write(emptyTextHeader);// 0 to 248 bytes
				}
				
			} catch (IOException e) {
				EMLogger.logError("Unable to zip the file ; IO exception occured", e);
			}
		}	
	}
	
		
	/**
	 * Renders a version number as two ASCII digits for 0 to 99, e.g. 3 becomes "03" and 12 becomes
	 * "12".
	 */
	private byte[] getBTTVersionForFileStorage(int version){
		EMLogger.logMethodEntry();
		byte[] retArray = new byte[2];
		if(version <= 9){
			retArray[0] = 0x30; // insert 0.
			retArray[1] = getASCIIfromByteValue(version);
		}else{
			retArray[0] = getASCIIfromByteValue(version/10);
			retArray[1] = getASCIIfromByteValue(version%10);
		}
		EMLogger.logMethodExit();
		return retArray;
	}
	
	private byte getASCIIfromByteValue(int num){
		EMLogger.logMethodEntry();
		byte retByte= 0x00;//null byte
		/**
		 * 	ASCII 0 to 9 digits
				0x30 ... 0x39
				0123456789
		 */
		retByte = (byte)(num+ 0x30);
		EMLogger.logMethodExit();
		return retByte;
	}

	/**
	 * handles missing trace counter
	 */
	@Override
	public synchronized void handleMissingTraceCount(
			MissingTraceCounterData data) {
		EMLogger.logMethodEntry();
		//TODO validate the counter its interface byte relation
		data.prepareInterfaceCounterMap();
		for(BTTModelUpdaterListener myListener : myListenersList) {
			myListener.updateMissingTraceCount(data);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * handles start indication
	 */
	@Override
	public void handleTraceStartIndicaton(long btsTime) {
		EMLogger.logMethodEntry();
		logEvent(EventType.EVENT_TYPE_INFO,myBuilder.getMessage(ResourceBundleType.TRACE_START_IND_RECVD)); //Start Indication Received From BTS 
		
		for(BTTModelUpdaterListener myListener : myListenersList) {
			myListener.handleTracingStartedIndication(btsTime);
		}
		EMLogger.logMethodExit();
	}	
	
	

	/**
	 * Handles Missing trace indication
	 */
	@Override
	public synchronized void handleMissingTraceIndication(long realTime) {
		logEvent(EventType.EVENT_TYPE_INFO,myBuilder.getMessage(ResourceBundleType.MISSING_TRACE_IND_RECVD)); //Missing Trace Indication received from BTS 
		
		
		for(BTTModelUpdaterListener myListener : myListenersList) {
			myListener.handleMissingTraceIndication(realTime);
		}
		
		EMLogger.logMethodExit();
	}

	/**
	 * This is to handle NACK responses form the EMProcessor
	 */
	@Override
	public synchronized void handleNack(NackReasonType nackReason) {
		ResourceBundleType resource = getNackReason(nackReason);
		if(myLastCommand == LastCommandType.START_COMMAND_SENT) { 
			myLastCommand = LastCommandType.START_COMMAND_NACKED;
			
			for(BTTModelUpdaterListener myListener : myListenersList) {
				myListener.handleTraceNotStarted(resource);
			}
			
			logEvent(EventType.EVENT_TYPE_INFO,
					myBuilder.getMessage(ResourceBundleType.BTT_START_REQ_NACK_RECVD) + " " + resource); //Start Request NACK received from BTS
		} else if (myLastCommand == LastCommandType.STOP_COMMAND_SENT ) {
			myLastCommand = LastCommandType.STOP_COMMAND_NACKED;
			
			for(BTTModelUpdaterListener myListener : myListenersList) {
				myListener.handleTraceNotStopped(resource);
			}
			logEvent(EventType.EVENT_TYPE_INFO,
					myBuilder.getMessage(ResourceBundleType.BTT_STOP_REQ_NACK_RECVD) + " " + resource); //Stop Request NACK received from BTS 
		} else {
			EMLogger.logError("Invalid command type, do nothing");
		}


		EMLogger.logMethodExit();

	}
	/**
	 * Maps the received nack reason to its resource bundle message.
	 * @param reason
	 * @return
	 */
	private ResourceBundleType getNackReason(NackReasonType reason) {
		
		// Any reason not listed below, including null, maps to the unknown message.
		ResourceBundleType nackReason = ResourceBundleType.MESSAGE_EM_N_Unknown;
		
		if(reason == NackReasonType.EM_N_BAD_PARAM) { //common NACK - bad parameter received
			nackReason = ResourceBundleType.MESSAGE_EM_N_BAD_PARAM;
		} else if (reason == NackReasonType.EM_N_SRT_CONNECTED) { //Start Trace Request NACK - SRT already connected			
			nackReason = ResourceBundleType.MESSAGE_EM_N_SRT_CONNECTED;
		} else if (reason == NackReasonType.EM_N_TRACING_ALREADY_STOPPED) {//Stop Trace Request NACK - Tracing already stopped		
			nackReason = ResourceBundleType.MESSAGE_EM_N_TRACING_ALREADY_STOPPED;
		} else if (reason == NackReasonType.EM_N_TRACING_GOING_ON) { //Start Trace Request NACK -Tracing already in prgress
			nackReason = ResourceBundleType.MESSAGE_EM_N_TRACING_GOING_ON;
		} else if (reason == NackReasonType.EM_N_UNSUPPORTED_VERSION) { //Interface version NACK - Unsupported version		
			nackReason = ResourceBundleType.MESSAGE_EM_N_UNSUPPORTED_VERSION;
		} else if (reason == NackReasonType.EM_N_BTT_FAILURE) { //Other Failure
			nackReason = ResourceBundleType.MESSAGE_EM_N_BTT_FAILURE;
		} else if (reason == NackReasonType.Unknown) {
			nackReason = ResourceBundleType.MESSAGE_EM_N_Unknown;
		}
		
		EMLogger.logMethodExit();
		return nackReason;
	}

	/**
	 * Method to abort the current running trace
	 */
	@Override
	public void abortTrace() {
		EMLogger.logMethodEntry();
	
		int referenceNumber = 0;
		
		//close the pointer of the file only if it is opened
		if(isTraceRecvdMoreThanOnce){
			if(isFileToBeSavedInZipFormat){
				closeZipOutputStream(myOutputStream);
			}else{
				closeFilePointer(myRandomAccessFilePointer);
			}
		}
		try {
			referenceNumber = myMsgSender.abortTrace();
		} catch (EMException e) {
			EMLogger.logError("Could not send abort command " + e.getMessage(), e);
			for(BTTModelUpdaterListener myListener : myListenersList) {
				myListener.handleCommandSendFailure(TraceMode.ABORT);
			}
		}
		
		myReferenceNoMap.put ( referenceNumber, null );
	
		startTimer(referenceNumber, true);
		
		//Update the last command sent
		myLastCommand = LastCommandType.ABORT_COMMAND_SENT;
		// Clearing these flags makes the next trace's first chunk write a new header and
		// re-evaluate zip versus plain output.
		isTraceRecvdMoreThanOnce = false;
		
		myTracingOngoingStatus=false;
		isFileToBeSavedInZipFormat= false;
		
		logEvent(EventType.EVENT_TYPE_INFO, myBuilder.getMessage(ResourceBundleType.ABORT_CMD_SENT)) ; //Abort Tracing command sent to BTS
	
		EMLogger.logMethodExit();
	}
	
/**
 * Sent once during initializeModel. If the configured version cannot be read, no command or timer
 * is created.
 */
private void sendInterfaceVersionCommand()	{
		
		EMLogger.logMethodEntry();
		String bttVersion ="";
		int referenceNumber = 0;


		try {
			bttVersion = ConfigUtil.getConfigValue(ConfigUtilType.BTT_INTERFACE_VERSION);
		} catch (EMException e) {
			EMLogger.logError("Missing interface version in config file " + e.getMessage(), e);
			for(BTTModelUpdaterListener myListener : myListenersList) {
				myListener.handleCommandSendFailure(TraceMode.INTERFACE_VERSION);
			}
			return; 
		}
		
		// The configured interface version is expected as "major.minor" with a dot, e.g. "2.5"
		// splits into "2" and "5"; each part must parse as a short.
		String majVersion = bttVersion.substring(0, bttVersion.indexOf("."));
		String minVersion = bttVersion.substring(bttVersion.indexOf(".") + 1);
		
		try
		{
			
			short major = Short.parseShort(majVersion);
			short minor = Short.parseShort(minVersion);
					
			// Packs the version as major in the upper 16 bits and minor in the lower 16, e.g.
			// "2.5" gives (2 << 16) | 5 = 0x00020005 = 131077.
			int interfaceVersion = 0;
			interfaceVersion |= major;
			interfaceVersion <<= 16 ;
			interfaceVersion |= minor;
			
			referenceNumber = 	myMsgSender.sendInterfaceVersionCommand(interfaceVersion);
			logEvent(EventType.EVENT_TYPE_INFO, myBuilder.getMessage(ResourceBundleType.BTT_IF_VER_SENT)); //Interface Version Command sent to BTS 
		} catch (EMException e) {
			EMLogger.logError("Sending of interface version command failed " + e.getMessage(), e);
			for(BTTModelUpdaterListener myListener : myListenersList) {
				myListener.handleCommandSendFailure(TraceMode.INTERFACE_VERSION);
			}
		} catch (NumberFormatException e) {
			EMLogger.logError("Sending of interface version command failed Error parsing BTT version from config file" + e.getMessage(), e);
			for(BTTModelUpdaterListener myListener : myListenersList) {
				myListener.handleCommandSendFailure(TraceMode.INTERFACE_VERSION);
			}
		}


		myReferenceNoMap.put ( referenceNumber, null );
		
		EMLogger.logInfo(">>>>> SendInterfaceVersionCommand started");

		startTimer(referenceNumber, true);
		
		//Update the last command sent
		myLastCommand = LastCommandType.INTERFACE_VERSION_COMMAND_SENT;
		logEvent(EventType.EVENT_TYPE_INFO, "Interface Version Command sent") ; // interface version cmd 
	}




	/**
	 *Trace  Complete Reasons Receieved
	 */
	@Override
	public void handleCompletionOfTraceProcess(TraceCompleteReasonType type) {		 
		logEvent(EventType.EVENT_TYPE_INFO,myBuilder.getMessage(ResourceBundleType.TRACE_COMPLETE_IND_RECVD));//Trace Complete Indication Received From BTS
		
		if(isTraceRecvdMoreThanOnce){
			if(isFileToBeSavedInZipFormat){
				closeZipOutputStream(myOutputStream);
			}else{
				closeFilePointer(myRandomAccessFilePointer);
			}
		}
		
		myTracingOngoingStatus = false;
		// Resets the per-trace state so the next trace starts with a new header.
		isTraceRecvdMoreThanOnce = false;
		isFileToBeSavedInZipFormat= false;
		
		// Each completion reason maps to its own message. Any other value is reported as an
		// unknown complete reason.
		if(type == TraceCompleteReasonType.EM_BTTBTT_IF_NO_UNIT_DETECTED_TRANSFER_COMPL)
		{
			for(BTTModelUpdaterListener myListener : myListenersList)
			{
				myListener.handleAllTraceCollected(ResourceBundleType.MESSAGE_EM_BTTBTT_IF_NO_UNIT_DETECTED_TRANSFER_COMPL);
			}
		}
		else if(type == TraceCompleteReasonType.EM_BTTBTT_IF_NORMAL_TRANSFER_COMPL)
		{
			for(BTTModelUpdaterListener myListener : myListenersList)
			{
				myListener.handleAllTraceCollected(ResourceBundleType.MESSAGE_EM_BTTBTT_IF_NORMAL_TRANSFER_COMPL);
			}
		}
		else if(type == TraceCompleteReasonType.EM_BTTBTT_IF_SRT_DETECTION_TRANSFER_COMPL)
		{
			for(BTTModelUpdaterListener myListener : myListenersList)
			{
				myListener.handleAllTraceCollected(ResourceBundleType.MESSAGE_EM_BTTBTT_IF_SRT_DETECTION_TRANSFER_COMPL);
			}
		}
		else
		{
			for(BTTModelUpdaterListener myListener : myListenersList)
			{
				myListener.handleAllTraceCollected(ResourceBundleType.MESSAGE_UNKNOWN_COMPLETE_REASON);
			}
		}		
				
	} 

	/**
	 * Indicates that timer has expired. The reference number is removed from the reference tables
	 * and the listeners are notified about the timed out command.
	 * @param myTimeOutData Timer Data
	 */
	@Override
	public synchronized void handleTimeOut(TimeOutData myTimeOutData) {
		
		EMLogger.logMethodEntry();
		
		// The timer hands back the short reference number. It is boxed as an Integer to match the
		// keys put into myReferenceNoMap.
		short referenceNumber = (short)myTimeOutData.getRefNumber();

		myReferenceNoMap.remove(Integer.valueOf(referenceNumber));

		CmdHandler cmdHandler = myBuilder.getCommandHandler();

		try {
			cmdHandler.deleteFromRefTable((short)referenceNumber);
		} catch (EMException e) {
			EMLogger.logError("unable to delete from reference table", e);
		}

		// The listener callback is chosen from myLastCommand, not from which reference number
		// expired. A timeout for an earlier command is reported as the one sent last.
		if(myLastCommand == LastCommandType.START_COMMAND_SENT){ //Start Command Timeout

			for(BTTModelUpdaterListener myListener : myListenersList) {
				myListener.handleRequestTimedOut(LastCommandType.START_COMMAND_SENT);
			}			
		} else if(myLastCommand == LastCommandType.STOP_COMMAND_SENT) { //Stop Command Timeout
			
			for(BTTModelUpdaterListener myListener : myListenersList) {
				myListener.handleRequestTimedOut(LastCommandType.STOP_COMMAND_SENT);
			}
		} else if(myLastCommand == LastCommandType.INTERFACE_VERSION_COMMAND_SENT) { //Interface version Command Timeout
			
			for(BTTModelUpdaterListener myListener : myListenersList) {
				myListener.handleRequestTimedOut(LastCommandType.INTERFACE_VERSION_COMMAND_SENT);
			}

		}else if(myLastCommand == LastCommandType.PCM_FREQUANCY_AND_PCM_WORD) {
			//PCM Freequency And DAC WORD Command Timeout			

			for(BTTModelUpdaterListener myListener : myListenersList) {
				myListener.showPCMFreqDACWordTraceInfoDescriptionLblAfterStop(false ,"");
				myListener.showPCMFreqDACWordTraceProgressIndication(false);
				myListener.handleRequestTimedOut(LastCommandType.PCM_FREQUANCY_AND_PCM_WORD);
				}
		} else if(myLastCommand == LastCommandType.UKPT_TRACE_COMMAND_SENT) { //Ukpt Trace Command Timeout
											
			for(BTTModelUpdaterListener myListener : myListenersList) {
				myListener.showPCMFreqDACWordTraceInfoDescriptionLblAfterStop(false ,"");
				myListener.showPCMFreqDACWordTraceProgressIndication(false);
				myListener.handleRequestTimedOut(LastCommandType.UKPT_TRACE_COMMAND_SENT);
				}
		}else {
			EMLogger.logError("Invalid command type, do nothing");
		}

		// Every timeout leaves the state TIMED_OUT. A late ACK or NACK then only hits the "invalid
		// command type" branch.
		myLastCommand = LastCommandType.TIMED_OUT;

		EMLogger.logMethodExit();
	}
	
	@Override
	public void processUkptTraceByteArray(byte[] scfByteArray,short referenceNo, PackageIdTSC pkgId) {
		EMLogger.logMethodEntry();
		String messageToDisplay ="";
		try {
			if(pkgId == PackageIdTSC.PCM_FREQ_DAC_WORD_TRACE_PKG_ID){
				
				// ISO-8859-1 maps every byte to exactly one character, so no byte is replaced
				// while converting the report to text.
				myUkptTrace = new String(scfByteArray,"ISO-8859-1").intern();
				String savedPath =  getTxtFile(myUkptTrace);
				
				// Keeps only the bare file name between the last backslash and the last dot, e.g.
				// "C:\r\PCM.txt" gives "PCM".
				int dot = savedPath.lastIndexOf(".");
				int sep = savedPath.lastIndexOf("\\");
				savedPath = savedPath.substring(sep + 1,dot);

				messageToDisplay = savedPath + ".txt " + myBuilder.getMessage(ResourceBundleType.PCM_DAC_INFO_MSG); 
						
				for(BTTModelUpdaterListener myListener : myListenersList) {
					myListener.showPCMFreqDACWordTraceInfoDescriptionLblAfterStop(true , messageToDisplay);
					myListener.showPCMFreqDACWordTraceProgressIndication(false);
					
				}
				myTracingOngoingStatus = false;
			
				
			}else if(pkgId == PackageIdTSC.UKPT_TRACE_PKG_ID){
				String savedPath =  getFile(scfByteArray);

				int dot = savedPath.lastIndexOf(".");
				int sep = savedPath.lastIndexOf("\\");
				savedPath = savedPath.substring(sep + 1,dot);
					messageToDisplay = savedPath + ".bz2 " + myBuilder.getMessage(ResourceBundleType.PCM_DAC_INFO_MSG);
				for(BTTModelUpdaterListener myListener : myListenersList) {
					myListener.showPCMFreqDACWordTraceInfoDescriptionLblAfterStop(true, messageToDisplay);
					myListener.showPCMFreqDACWordTraceProgressIndication(false);

					}
				myTracingOngoingStatus = false;
			
				
				}
			try {
				// The command timer is cancelled once the package response arrives, whatever its
				// package ID.
				cancelTimer(referenceNo);
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}

		} catch (UnsupportedEncodingException e) {
			EMLogger.logError("UnsupportedEncodingException..", e);
		}
		EMLogger.logMethodExit();
	}
	
	private String getFile(byte[] fileByteArray){
		EMLogger.logMethodEntry();
		
		File fFile = null;
		String currDir = null;
		try {
			// When several listeners are registered, the path from the last one wins.
			for(BTTModelUpdaterListener myListener : myListenersList) {
				currDir = myListener.getOutputFilePathForTraces();
			}
			
			// In command line mode the output always goes to a fixed file under the active report
			// path, overriding the listener's choice.
			if(Boolean.valueOf(ConfigUtil.getConfigValue(ConfigUtilType.USE_COMMAND_LINE_INTERFACE))) {			
				currDir = EMCLIConstants.getActiveReportPath()+"\\BTS_TRACE.bz2";
			}


			fFile = new File(currDir);
			RandomAccessFile raFilePointer = null;
			try {
				// "rw" opens without truncating, so the file is cut to 0 bytes before writing.
				raFilePointer = new RandomAccessFile(fFile.getAbsolutePath(),"rw");
				raFilePointer.setLength(0);
				if(fileByteArray != null){
					raFilePointer.write(fileByteArray);
				}
				closeFilePointer(raFilePointer);
			} catch (FileNotFoundException e) {
				EMLogger.logError("Unable to create Bts trace file.",e);
			} catch (IOException e) {
				EMLogger.logError("Unable to write in file.",e);
				closeFilePointer(raFilePointer);
			}
		} catch (EMException e) {
			EMLogger.logError("Path does not exist", e);
		}

		EMLogger.logMethodExit();
		return currDir;
	}
	
	private String getTxtFile(String reportString){
		EMLogger.logMethodEntry();
		
		File fFile = null;
		String currDir = null;
		try {
			for(BTTModelUpdaterListener myListener : myListenersList) {
				currDir = myListener.getOutputFilePathForTraces();
			}
			
			// In command line mode the report goes to a fixed text file under the active report
			// path.
			if(Boolean.valueOf(ConfigUtil.getConfigValue(ConfigUtilType.USE_COMMAND_LINE_INTERFACE))) {			
				currDir = EMCLIConstants.getActiveReportPath()+"\\PCM_DACTRACE_HISTORY.txt";
			}


			fFile = new File(currDir);
			// FileWriter replaces any existing content of the file.
			PrintWriter out = new PrintWriter(new BufferedWriter(new FileWriter(fFile)));
			out.print(reportString);
			out.flush();
			out.close();
			
		} catch(IOException e) {
			EMLogger.logError("Save operation Failed" + e.getMessage(), e);
		} catch (EMException e) {
			EMLogger.logError("Path does not exist", e);
		}

		EMLogger.logMethodExit();
		return currDir;
	}

	
	
	/**
	 * Close failures are only logged, so callers continue after a failed close.
	 */
	private void closeFilePointer(RandomAccessFile randomAccessFilePointer){
		try {
			if (randomAccessFilePointer != null) {
				randomAccessFilePointer.close();
			}
		} catch (IOException e) {
			EMLogger.logError("Unable to close trace file pointer ", e);
		}
	}
	
	/**
	 * The current entry is closed before the stream so the entry is completed in the archive.
	 */
	private void closeZipOutputStream(ZipOutputStream zipOutputStream){
		try {
			if (zipOutputStream != null) {
				zipOutputStream.closeEntry();
				zipOutputStream.close();
			}
		} catch (IOException e) {
			EMLogger.logError("Unable to close zip ouput stream ", e);
		}
	}
	
	/**
	 * This method should be triggered from Model Dispatcher responses.
	 * Any objects added or deleted on BTS should reflect in TestAutomator as well.
	 * When TRXUnit is added/deleted then Grid in Test Automator should be refreshed and new TRX should be addeded.
	 * 
	 * @param notification
	 *            Notification 
	 */

	@Override
	public void notify(AppModelNotification notification) {
		EMLogger.logMethodEntry();

		if (notification == null) {
			EMLogger.logError("Notification parameter passed is null");
			EMLogger.logMethodExit();
			return;
		}
		
		/*
		 * handle the received object.
		 * 01. retrieve the object notification type from 'notification'
		 * 02. based on the retrieved type of notification, handle the object.
		 * 03. handle the object.
		 */
		
		//	01. retrieve the object notification type from 'notification'
		if (notification.getNotificationType () == EMControllerNotificationsConstants.OBJECT_MODIFIED) {
			getAndUpdateTRXList();
			EMLogger.logInfo("TRX Object Data Retreival successful");
		}
		

		//	02. based on the retrieved type of notification, handle the object.
		BTSObject unitType = notification.getBTSObject();
		
		if (unitType instanceof TRX) {

			//	03. handle the object.
			EMLogger.logInfo("Retreiving TRX Object Data");
			getAndUpdateTRXList();
			EMLogger.logInfo("TRX Object Data Retreival successful");
		}
		EMLogger.logMethodExit();

	}
		
		
	/**
	 * This will be used to update the TRX list at startup, whenever TRX is added/deleted 
	 * 
	 * add startIndex and endIndex to get the TRX and return it to the UI to display it in the left pane
	 * 
	 */
	private void getAndUpdateTRXList() {
		
		EMLogger.logMethodEntry();
		Vector<String> myTRXDetectedAtBTSList = new  Vector<String>();

		try {
			
			// Only TRXs that are part of the sector configuration and not replicated are listed.
			// Each is named "TRX" plus its index, e.g. index 3 gives "TRX3".
			ModelDispatcherToTrafficTraceInterface btsModelDispatchRef = (ModelDispatcherToTrafficTraceInterface)myBuilder.getBTSModelDispatcherInstance();
			ArrayList updatedTRXData = btsModelDispatchRef.getTrxData();
			
			if(updatedTRXData != null) {
				for(Object trxData : updatedTRXData) {
					TRX trxObj = (TRX)((TRX)trxData);
					
					if(trxObj.isPartOfSectorConfiguration()) {
						
						if(!trxObj.isReplicatedTRX()) {
							int trxNum = trxObj.getIndex();
							String trxName = myTRXInitialName + trxNum;
							myTRXDetectedAtBTSList.add(trxName);
						}
					}
				}
			}
			
			for(BTTModelUpdaterListener myListener : myListenersList) {
				myListener.updateAvailableLogicalUnitsList(myTRXDetectedAtBTSList);
			}
		} catch(EMException e) {
			EMLogger.logError("BSModelController not found in repository..", e);
		}
		
		EMLogger.logMethodExit();
	}


	@Override
	public void cancelTimer(short referenceNumber) throws EMException {
		EMLogger.logMethodEntry();
		myBuilder.cancelTimer(referenceNumber);
		EMLogger.logMethodExit();
		
	}
	@Override
	public boolean checkTracingStatus() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return this.myTracingOngoingStatus;
	}
	@Override
	/**
	 * handles the received interface version from BTSStub.
	 */
	public void handleInterfaceVersion(long version) {
		EMLogger.logMethodEntry();
		// Cancels the pending interface version timer, along with any other timer scheduled with
		// this model as handler. The clock task uses BTTClockUpdater as handler and is stopped by
		// task ID in disposeModel.
		EMTimer.cancelAllTimers(this);
		//validate this with the version set in config file
		int majorVersion= (int)version & ~0xFFFF;
		majorVersion = majorVersion>>16;
		myBTTMajorVersion = majorVersion;
		
		int minorVersion = (int)version & 0xFFFF;
		myBTTMinorVersion = minorVersion;
		
		// The match is on text, so the configured value matches only when written the same way,
		// e.g. "2.5" and not "02.5" or "2.05".
		String btsVersion = majorVersion+"."+minorVersion;
		
		String bttVersion = "";
		try {
			bttVersion = ConfigUtil.getConfigValue(ConfigUtilType.BTT_INTERFACE_VERSION);
		} catch (EMException e) {
			EMLogger.logError("Missing interface version in config file, can't compare" +
					"the values " + e.getMessage(), e);
			return;
		}
		logEvent(EventType.EVENT_TYPE_INFO,myBuilder.getMessage(ResourceBundleType.BTT_IF_VER_RECVD) + " " + btsVersion);  //Interface Version received from BTS
		
		for(BTTModelUpdaterListener myListener : myListenersList) {
			myListener.handleMIVResponse();
		}
		
		if(!bttVersion.equals(btsVersion)) {
			for(BTTModelUpdaterListener myListener : myListenersList) {
				myListener.showInterfaceVersionMismatch(bttVersion, btsVersion);
			}
		}
		
		EMLogger.logMethodExit();
	}
	
	private String getFileExtension(String filePath)	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return filePath.trim().substring(filePath.lastIndexOf(".")+1);

	}

	@Override
	public void disposeModel() {
		EMLogger.logMethodEntry();
		try {
			// Must deregister the same two message IDs registered in initializeModel, with the
			// same processor.
			myUnsolicitedMessageHandlerRegIntf.deregisterForUnsolicitedMessage(myBTTResponseProcessor, MessageID.M_bts_BTS_TRACE_TOOL_RES.getMessageID());
			myUnsolicitedMessageHandlerRegIntf.deregisterForUnsolicitedMessage(myBTTResponseProcessor, MessageID.M_bts_BTT_UPLINK_CMD.getMessageID());
			// The clock task is cancelled by its task ID because its handler is the
			// BTTClockUpdater, not this model. cancelAllTimers(this) covers the command timers.
			EMTimer.cancelTimerbyTaskID(myClockUpdateTaskID);
			EMTimer.cancelAllTimers(this);
		} catch (EMException e) {
			EMLogger.logError("Unable to deregister for unsolicited messages...", e);
		}

		myUnsolicitedMessageHandlerRegIntf = null;
		EMLogger.logMethodExit();		
	}
	/**
	 * This will give the BTSModels BTS offset value
	 */
	@Override
	public long getBTSOffset(){
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myBTSClockOffset;
	}
	
	/**
	 * To log an event for BTS Trace
	 * 
	 * @param type	type of the event
	 * @param desc	description of the event
	 */
	
	public void logEvent(EventType type,String desc) {
		EMLogger.logMethodEntry();
		// New Event.
		try {
			Event tempEvent = new Event(type,desc);
			myEventController.addEvent(tempEvent);
		}catch (EMException e) {	
			EMLogger.logError(e.getMessage(), e);
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * This class will be called when ever it receives the clock update from timer 
	 *
	 */
	protected class BTTClockUpdater implements TimeOutHandlerInterface {
		
		private static final int MAX_SINGLE_DIGIT_INTEGER = 9;
		private static final int ZERO = 0;
		private final String STRING_ZERO = "0";
		
		@Override
		public void handleTimeOut(TimeOutData myTimeOutData) {
			EMLogger.logMethodEntry();
			updateBTTClock();
			EMLogger.logMethodExit();
		}

		public void updateBTTClock(){
			int btsHour  = BTSClock.getBTSClockHours();
			int btsmin    = BTSClock.getBTSClockMins();

			String hour = "";
			String min = "";

			// Pads single-digit values to two characters, e.g. 7 becomes "07", so the UI always
			// shows HH:MM.
			if(btsmin >= ZERO  && btsmin <= MAX_SINGLE_DIGIT_INTEGER) {
				min = STRING_ZERO + btsmin;
			}
			else {
				min = Integer.toString(btsmin);
			}

			if(btsHour >= ZERO  && btsHour <= MAX_SINGLE_DIGIT_INTEGER) {
				hour = STRING_ZERO + btsHour;
			}
			else {
				hour = Integer.toString(btsHour);
			}

			for(BTTModelUpdaterListener myListener : myListenersList) {
				myListener.updateBTSClockTime(hour,min);
			}
			
			EMLogger.logMethodExit();
		}

	}

	@Override
	public Vector<String> getTRXList() 
	{
		Vector<String> trxList = new Vector<String>();
		// Names run from 1 to myTRXCount. A count of 0 gives an empty list. The count is set by
		// getTRXCount.
		for (int i = 1; i <= myTRXCount; i++)
		{
			trxList.add(myBuilder.getMessage(ResourceBundleType.TRX) + i);
		}
		return trxList;
	}
	
	@Override
	public void getTRXCount() 
	{
		ArrayList<SystemModuleLimit> smBoxList = null;
		try {
			BTSModelInterface btsModelInterface = (BTSModelInterface)myBuilder.getBTSModelDispatcherInstance();
			ESMx esmxObject = (ESMx)btsModelInterface.getSystemModule();
			if (null != esmxObject && null != esmxObject.getSystemModuleLimitList())
			{
				smBoxList = esmxObject.getSystemModuleLimitList();
				// Only the first system module limit entry gives the supported TRX count.
				myTRXCount = smBoxList.get(0).getValue();
				EMLogger.logInfo("Supported TRX count received fromApplication is:" + myTRXCount + " for "+smBoxList.get(0).getUnitType()+"System Module");
			}else
					{
						EMLogger.logError("NULL system module instance +received");
					}
		}catch(EMException e) {
			EMLogger.logError("BASEModelController not found in repository..", e);
		}
	}
	
	@Override
	public void processPCMDACTraceFailed() {
		String messageToDisplay = myBuilder.getMessage(ResourceBundleType.PCM_DAC_ERROR_MSG); 	
			for(BTTModelUpdaterListener myListener : myListenersList) {
				myListener.showPCMFreqDACWordTraceInfoDescriptionLblAfterStop(true , messageToDisplay);
				myListener.showPCMFreqDACWordTraceProgressIndication(false);
				
			}
		
	}
	
	/**
	 * Sending start command to Radio for PCM frequency and DAC word traces
	 */
	@Override
	public void startPCMandDACTrace() {

		EMLogger.logMethodEntry(); 

		EMAppCommandSender emAppCommandSender = myBuilder.getEMAPPCommandSenderReference();
		short referenceNo = 0;
		try {
			 referenceNo = emAppCommandSender.sendPcmAndDacUkptTraceCommand();
			 
			//set appropriate commands and state 
  
			myLastCommand = LastCommandType.PCM_FREQUANCY_AND_PCM_WORD; 
			
			// The short reference number is widened to int to match the map's key type.
			myReferenceNoMap.put ( (int) referenceNo, null );
			
			for(BTTModelUpdaterListener myListener : myListenersList) {
				myListener.showPCMFreqDACWordTraceInfoDescriptionLblAfterStop(false,"");
				myListener.showPCMFreqDACWordTraceProgressIndication(true);
			}
			myTracingOngoingStatus = true;
			EMLogger.logInfo(">>>>> PCMandDACtrace started");
			// Package commands use FILE_SIZE_IND_TIME_OUT rather than the trace command timeout.
			startTimer(referenceNo, false);

		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		try {
				myBuilder.showErrorPopup(	myBuilder.getMessage(ResourceBundleType.PCM_REPORT_CMD_ERROR_HEADING) ,
											myBuilder.getMessage(ResourceBundleType.PCM_REPORT_CMD_ERROR_DESCR) ,
											myBuilder.getMessage(ResourceBundleType.PCM_REPORT_CMD_ERROR_TITLE),
											new JDialog() ) ;
			} catch (EMException e1) {
				EMLogger.logError("Exception occured while fetching ukpt tarce at BTS..." + e1.getMessage(), e1);
			}
		}

		EMLogger.logMethodExit();	
		
	}
	
	/**
	 * Sending stop command to Radio for stop traces
	 */
	@Override
	public void stopPCMandDACTrace() {
		
		EMLogger.logMethodEntry();
		EMAppCommandSender emAppCommandSender = myBuilder.getEMAPPCommandSenderReference();
		short referenceNo = 0;
		try {
			
			referenceNo = emAppCommandSender.sendPcmAndDacUkptTraceStopCommand();
			
			//set appropriate commands and state 
			
			myLastCommand = LastCommandType.STOP_COMMAND_SENT;
			
			myReferenceNoMap.put ( (int) referenceNo, null );
			
			myTracingOngoingStatus = false;
			
			startTimer(referenceNo, false);

		
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			try {
				myBuilder.showErrorPopup(myBuilder.getMessage(ResourceBundleType.BTS_TRACE_CMD_ERROR_HEADING) ,
										 myBuilder.getMessage(ResourceBundleType.BTS_TRACE_CMD_ERROR_DESCR) ,
						  				 myBuilder.getMessage(ResourceBundleType.BTS_TRACE_CMD_ERROR_TITLE),
						  				 new JDialog() ) ;

			} catch (EMException e1) {
				EMLogger.logError("Exception occured while fetching ukpt tarce at BTS..." + e1.getMessage(), e1);
			}
		}
		
		EMLogger.logMethodExit();
		
	}
		
	
	/**
	 * Send ukpt tarce command to Radio to start ukpt traces
	 */
	@Override
	public void startUkptTrace(boolean isSaveAllowed, boolean isFetchNeeded, String traceName){
		EMLogger.logMethodEntry();
		
		EMAppCommandSender emAppCommandSender = myBuilder.getEMAPPCommandSenderReference();
		short referenceNo = 0;
		try {
			 referenceNo = emAppCommandSender.sendUkptTraceCommand(isSaveAllowed, isFetchNeeded, traceName);
			 
			//set appropriate commands and state 
  
			myLastCommand = LastCommandType.UKPT_TRACE_COMMAND_SENT;
			
			myReferenceNoMap.put ( (int) referenceNo, null );
			
			for(BTTModelUpdaterListener myListener : myListenersList) {
				myListener.showPCMFreqDACWordTraceInfoDescriptionLblAfterStop(false,"");
				myListener.showPCMFreqDACWordTraceProgressIndication(true);
			}
			myTracingOngoingStatus = true;
			EMLogger.logInfo(">>>>> Ukpt trace started");
			startTimer(referenceNo, false);

		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		try {
				myBuilder.showErrorPopup(	myBuilder.getMessage(ResourceBundleType.BTS_TRACE_CMD_ERROR_HEADING) ,
											myBuilder.getMessage(ResourceBundleType.BTS_TRACE_CMD_ERROR_DESCR) ,
											myBuilder.getMessage(ResourceBundleType.BTS_TRACE_CMD_ERROR_TITLE),
											new JDialog() ) ;
			} catch (EMException e1) {
				EMLogger.logError("Exception occured while fetching ukpt tarce at BTS..." + e1.getMessage(), e1);
			}
		}

		EMLogger.logMethodExit();	
		
	}
	/**
	 * Send ukpt tarce stop command to Radio to stop ukpt traces
	 */
	@Override
	public  void stopUkptTrace(){
		EMLogger.logMethodEntry();
		EMAppCommandSender emAppCommandSender = myBuilder.getEMAPPCommandSenderReference();
		short referenceNo = 0;
		try {
			
			referenceNo = emAppCommandSender.sendUkptTraceStopCommand();
			
			//set appropriate commands and state 
			
			myLastCommand = LastCommandType.STOP_COMMAND_SENT;
			
			myReferenceNoMap.put ( (int) referenceNo, null );
			
			myTracingOngoingStatus = false;
			
			startTimer(referenceNo, false);

		
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			try {
				myBuilder.showErrorPopup(myBuilder.getMessage(ResourceBundleType.BTS_TRACE_CMD_ERROR_HEADING) ,
										 myBuilder.getMessage(ResourceBundleType.BTS_TRACE_CMD_ERROR_DESCR) ,
						  				 myBuilder.getMessage(ResourceBundleType.BTS_TRACE_CMD_ERROR_TITLE),
						  				 new JDialog() ) ;

			} catch (EMException e1) {
				EMLogger.logError("Exception occured while fetching ukpt tarce at BTS..." + e1.getMessage(), e1);
			}
		}
		
		EMLogger.logMethodExit();
		
	}
	
	/**
	 * 
	 * @param traceStatus
	 */
	@Override
	public void updateTraceStatus(boolean traceStatus){
		myTracingOngoingStatus = traceStatus;
	}
	
	@Override
	public void startBTTTimer(int timeToTransferAllChunks){
		int bttTimeOut = timeToTransferAllChunks;

		if(EMState.REMOTELY_ONLINE == myConnectionStatus) {
			// Remote connections get double the time, e.g. 30000 ms becomes 60000 ms.
			bttTimeOut = 2 * timeToTransferAllChunks;
		}
		
		// The upload timer always uses this fixed default reference number instead of one returned
		// by a command sender.
		int referenceNumber = EMDefaultConstants.DEFAULT_REFERENCE_NO_FILE_UPLOAD.getEMDefaultConstantsVal();
		try {
			EMLogger.logInfo(">>>>> starting BTT timer:"+ bttTimeOut);
			myBuilder.scheduleTimer(this, bttTimeOut, referenceNumber);
		} catch (EMException e) {
			EMLogger.logError("Timer for start trace command could not be created", e);
		}
		EMLogger.logInfo(">>>>> Timer Started in BTTModel for reference number:"+ referenceNumber);
	}
}
