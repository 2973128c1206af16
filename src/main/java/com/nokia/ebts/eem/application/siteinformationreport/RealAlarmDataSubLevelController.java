package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.appprocessor.AlarmResponseProcessor;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.appprocessor.EMAppCommandSender;
import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.MessageContext;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Alarm;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.connection.communication.CmdHandler;

import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

/**
 * 
 * RealAlarmDataSubLevelController is used to get the Real Alarm Data. It fetches the Data from BTS.
 * 
 * 
 */

public abstract class RealAlarmDataSubLevelController extends SubLevelController
implements TimeOutHandlerInterface {

	/** Object to store the Alarm instance recevied from BTS corresponds to Alarm Refresh response*/
	private static ArrayList myAlaramData;
	/** Instance of RealAlarmSubLevelControllerBuilder */
	private RealAlarmSubLevelControllerBuilder myBuilder;
	/** Model Controller Instance */
	private AlarmResponseProcessor myModelCtrlRefactoredRef				= null;
	/** Instance to send request to the relating BTS */
	private EMAppCommandSender             myCommandSenderRef           = null;
	/** stores the status of the failure occurred or not in decoding */
	private boolean isNackMsg = false;
	/** stores count of instance for this controller*/
	private static int myInstanceCount;

	/**
	 * Default constructor to setup members of this class.
	 */
	public RealAlarmDataSubLevelController(){

		// The alarm list is static and shared by every instance. The count lets dispose clear that
		// list only when the last instance goes away.
		myBuilder   = new RealAlarmSubLevelControllerBuilder();

		myCommandSenderRef  = myBuilder.getCommandSenderInstance();
		myInstanceCount++;
	}

	/**
	 * Parameterized constructor to setup members of this class.
	 * 
	 * @param builder
	 *            instance of builder
	 */
	public RealAlarmDataSubLevelController(RealAlarmSubLevelControllerBuilder builder) {
		// This constructor lets a caller supply its own builder, so the command sender and the
		// other dependencies come from that builder.
		myBuilder   = builder;

		myCommandSenderRef  = myBuilder.getCommandSenderInstance();
		myInstanceCount++;

	}

	/**
	 * Handles time out scenarios
	 */
	@Override
	public void handleTimeOut(TimeOutData myTimeOutData) {
		// This runs when no response arrived in time. It cleans up the request and wakes the
		// thread blocked in sendRefreshAlarmRequest, which then goes on with whatever alarm data
		// is cached, possibly none.
		EMLogger.logInfo("Time out occured for Real Alarm Refresh Request");
		// delete refnumber from reference table
		short refNum = myTimeOutData.getRefNumber();
		CmdHandler cmdHandler = myBuilder.makeCmdHandler();
		try {
			cmdHandler.deleteFromRefTable(refNum);
		} catch (EMException e) {
			EMLogger.logError("Failed to delete reference number : "+refNum, e);
		}

		// Cancel EMTimer 
		try 
		{
			EMTimer.cancelTimerbyRefNumber(refNum);
		} 
		catch(EMException e) 
		{
			EMLogger.logError(e.getMessage(), e);
		}
		// wait() in sendRefreshAlarmRequest is on this controller's monitor, so the notify must be
		// on the same object.
		synchronized (this) {
			notifyAll();
		}
	}


	/**
	 * Function to fetch the alarm data. 
	 */
	protected void getData() throws InterruptedException{

		ControllerInterface myModelCtrlRef = null;
		try
		{
			// A request is sent only while the shared list is null. Later calls reuse the cached
			// alarms until clearAlaramData runs or the last instance is disposed.
			if(RealAlarmDataSubLevelController.myAlaramData == null)
			{
				myModelCtrlRef = myBuilder.getBaseStationModelControllerRef();
				myModelCtrlRefactoredRef = ((BaseStationModelController)myModelCtrlRef).getAlarmResponseProcessorRef();
				// This blocks the calling thread until a response or a timeout calls notifyAll.
				sendRefreshAlarmRequest();
			}
		}catch (EMException e) {
			EMLogger.logError("BaseStationModelController reference not found in controller factory", e);
		}
	}

	/** Function to send BTS Alarm Refresh Request
	 * @param None
	 * @throws InterruptedException 
	 */
	private synchronized void sendRefreshAlarmRequest() throws InterruptedException {
		EMLogger.logMethodEntry();

		// The inner processor stores the parsed alarms into this controller and notifies it.
		ResponseProcessor resPros = 
			(RealAlarmSubLevelRespProcessor)this.new RealAlarmSubLevelRespProcessor();

		short refNum = myCommandSenderRef.alarmRefreshReqCmd(this, 
				33, 
				resPros, 
				PackageIdTSC.SIR_PKG_ID,
				true); 

		//Set to wait
		try {
			// wait() releases this monitor so that processResponse and handleTimeOut can take it
			// and call notifyAll.
			wait();
		} catch (InterruptedException e) {
			EMLogger.logError("This thread is interrupted", e);
			//delete refnumber from reference table
			handleInterrupt(refNum);
			// The reference has already been removed, and the interrupt is rethrown so the caller
			// stops building the view.
			throw e;
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Deletes the reference number of the message whose response wait was interrupted.
	 * @param refNum Reference number of the message
	 */
	private void handleInterrupt(short refNum) {
		EMLogger.logMethodEntry();

		//delete refnumber from reference table
		try {	
			myBuilder.makeCmdHandler().deleteFromRefTable(refNum);
		} catch (EMException e) {
			EMLogger.logError("Failed to delete reference number : "+refNum, e);
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Frees the resources held by SIR and resets all the SIR data elements to initial state.
	 */
	@Override
	public void dispose(){
		// Shared data is dropped only when this was the last live instance. Other instances keep
		// using the cached list.
		myInstanceCount--;
		if(myInstanceCount == 0)
			RealAlarmDataSubLevelController.myAlaramData					= null;
		myBuilder		= null;
		isNackMsg 		 = false;
		//Cancel all the pending EMTimers corresponding to this controller
		EMTimer.cancelAllTimers(this);
		myModelCtrlRefactoredRef						= null;
	}

	/**
	 * Function to return the Alarm object
	 * @return ArrayList object for BTS Alarms
	 */
	public ArrayList getAlaramData(){
		return RealAlarmDataSubLevelController.myAlaramData;
	}

	/**
	 * Function to clear the BTS Alarms Data
	 */
	public void clearAlaramData(){
		// Clearing the shared list makes the next getData call, from any instance, send a fresh
		// request.
		if (RealAlarmDataSubLevelController.myAlaramData != null)
			RealAlarmDataSubLevelController.myAlaramData					= null;
	}

	/**
	 * Function to fetch the status of NACK message
	 * @return Boolean
	 */
	protected boolean isNackRecvd(){
		return isNackMsg;
	}

	/**
	 * Retrieves the header of the RealAlarm report.
	 */
	public abstract void fetchHeader();

	/**
	 * Retrieves the formatted RealAlarm data to be displayed or saved.
	 */
	public abstract String fetchFormattedData();

	/**
	 * Constructs the RealAlarm data that is formatted and appends to Header.
	 */
	public abstract String appendFormattedDataToHeader(String formattedData);

	/**
	 * Returns the builder instance
	 * @return RealAlarmSubLevelControllerBuilder instance
	 */
	public RealAlarmSubLevelControllerBuilder getBuilder() {
		return myBuilder;
	}

	/**
	 * Function which is responsible for processing the response for Real Alarm Refresh Request
	 */
	protected class RealAlarmSubLevelRespProcessor extends ResponseProcessor 
	{
		/** {@inheritDoc} */
		@Override
		public void sendPagSize(double mySize) 
		{	
		}

		/** {@inheritDoc} */
		@Override
		public synchronized void processResponse(MessageContext responseData) 
		{
			EMLogger.logMethodEntry();

			// A response that arrives after dispose is ignored.
			if(null == myBuilder) {
				EMLogger.logError("myBuilder instance is null");
				return; 
			}

			byte[] responseMsgBytes = null;
			try 
			{
				// The reference number is taken from bytes 2 and 3 of the array fetched before
				// detachCommandHeader. The array used for IE parsing is fetched again after the
				// detach.
				byte[] temp = new byte[2]; 
				byte[] tempTlvObj = responseData.getTlvobject();
				detachCommandHeader((BTSMessageContext)responseData);
				temp[0] = tempTlvObj[2];
				temp[1] = tempTlvObj[3];
				short refNo =  MessageUtil.byteArrayTOShort(temp);
				// cancel the timer 
				try 
				{
					EMTimer.cancelTimerbyRefNumber(refNo);
				} 
				catch(EMException e) 
				{
					EMLogger.logError("Failed to cancel Timer with ref " + refNo, e);
					EMLogger.logError(e.getStackTrace().toString(), e);
				}

				//Get the response Array
				responseMsgBytes = responseData.getTlvobject();
				//process and store the data
				processRealAlarmIEs(responseMsgBytes, refNo);
				// The notify is on the outer controller, not this processor, because that is the
				// monitor the requesting thread waits on. If the detach throws, this notify never
				// runs, and only the timeout releases the waiter.
				synchronized (RealAlarmDataSubLevelController.this) 
				{
					RealAlarmDataSubLevelController.this.notifyAll();
				}
			}
			catch (EMException emException) 
			{
				EMLogger.logError("Could not able to detach the response data header", emException);
			}
			EMLogger.logMethodExit();
		}
	}

	/**
	 * Function to process the response received from the BTS for RealAlarm Data request
	 * @param responseMsgBytes response as byte array
	 * @param refNo transection id/reference number of the request
	 */
	void processRealAlarmIEs(byte[] responseMsgBytes, short refNo) {
		if(null == myBuilder) {
			EMLogger.logError("myBuilder instance is null");
			return; 
		}

		//types of IEs that can be received as responses
		InformationElement[] ieArray = null;
		// The shared list is replaced before parsing. A parse failure therefore leaves an empty,
		// non-null list, and getData will not resend the request.
		RealAlarmDataSubLevelController.myAlaramData = new ArrayList();
		byte[] value = null;
		try 
		{
			ieArray = myBuilder.getIEListFromByteArray(responseMsgBytes);
			for (int loopCount = 0; loopCount < ieArray.length; loopCount++) 
			{
				int tag = ieArray[loopCount].getTag();
				switch(tag) 
				{
				case 35 : 
				{
					//ack/nack
					value = myBuilder.getContentArray(ieArray[loopCount]);
					//Check wheather nack or ack
					short nack = value[0];
					// A first content byte of 2 marks a NACK. Any other value marks an ACK and
					// clears the flag.
					isNackMsg = (nack == 2);
					break;
				}
				case 279 : 		
				{
					//Check for GE Alarm
					ArrayList<Alarm> tempAlarmList 	= null;
					// A null result adds nothing, so a tag-279 IE that yields no alarms leaves the
					// list unchanged.
					tempAlarmList = myModelCtrlRefactoredRef.btsBscAlarm(ieArray[loopCount].getContentArray());	/*store the entire list*/
					if(tempAlarmList != null){
						RealAlarmDataSubLevelController.myAlaramData.addAll(tempAlarmList);
					}
					break;
				}
				default : 
				{
					EMLogger.logError("Unexpected IE received in Alarm Refresh response");
					break;
				}
				}
			}
		}
		catch (EMException e) 
		{
			EMLogger.logError("Error in getting constructed Alarm IEs",e);  
		}
	}

	/**
	 * RealAlarmSubLevelControllerBuilder is used to support the dependencies of 
	 * RealAlarmSubLevelController. This class can be used to inject the dependencies of 
	 * this class. The default dependencies of this class are setup through this class. 
	 * 
	 */
	protected class RealAlarmSubLevelControllerBuilder {

		/**method to get the controller instance
		 * @param controller_id ControllerId of the instance to be returned 
		 * @return ControllerInterface controller instance
		 * @throws EMException
		 * 
		 */
		public ControllerInterface getController(ControllerId controller_id)throws EMException {
			// All collaborators are reached through this builder so they can be replaced by
			// overriding its methods. Each factory method returns a new object per call.
			return ControllerRepository.getController(controller_id);
		}

		/**method to get the command sender instance
		 * @param none
		 * @return CommandSender  instance
		 */
		public EMAppCommandSender getCommandSenderInstance(){
			return new EMAppCommandSender();
		}

		/**
		 * Method to make object of CMD Handler
		 * @return CommandHandler instance 
		 */
		public CmdHandler makeCmdHandler() {
			return new CmdHandler();
		}

		/**
		 * Function to get '[]byte' array form InformationElement 
		 * @param ie instance of InformationElement
		 * @return byte[] the byte array
		 */
		public byte[] getContentArray(InformationElement ie) {
			return ie.getContentArray();
		}

		/**
		 * Function to get integer from '[]byte'
		 * @param inputByteArray byte array
		 * @return int actual integer value
		 */
		public int byteArrayTOInt(byte[] inputByteArray) throws EMException{
			return MessageUtil.byteArrayTOInt(inputByteArray);
		}

		/**
		 * Function to get SiteInfoContentUI instance
		 * @param title Title of the SiteInfoContentUI
		 * @param hasChild boolean value to indicate whether the the child is there or not 
		 * @param titleIcon Title's image icon
		 * @return SiteInfoContentUI object
		 */
		public SiteInfoContentUI getSIRContentUI(String title,boolean hasChild,Icon titleIcon){
			return new SiteInfoContentUI(title,hasChild,titleIcon);
		}

		/**
		 * Get the reource message for the given resource type
		 * @param type resurce type
		 * @return resource message
		 */
		public String getMessage(ResourceBundleType type) {
			return EMResourceBundle.getMessage(type);
		}
		
		/**
		 * Creates a new ReportFormatter instance
		 * @return ReportFormatter instance
		 */
		public ReportFormatter getReportFormatter() {
			return new ReportFormatter();
		}
		
		/**
		 * Function to get BaseStationModelController instance
		 * @return ControllerInterface 
		 * @throws EMException
		 * 
		 */
		public ControllerInterface getBaseStationModelControllerRef()throws EMException {
			return ControllerRepository.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
		}

		/**
		 * Runs the given task on the Event Dispatching Thread
		 * @param r task to run
		 */
		public void invokeLater(Runnable r){
			// The task is queued on the Event Dispatch Thread, and this call returns before the
			// task runs.
			SwingUtilities.invokeLater(r);
		}
		
		/**
		 * Parses the given message bytes into Information Elements
		 * @param messageByte message as byte array
		 * @return array of InformationElement
		 * @throws EMException
		 */
		public InformationElement[] getIEListFromByteArray(byte[] messageByte) throws EMException{
			return MessageUtil.getIEListFromByteArray(messageByte);
		}
	} //RealAlarmSubLevelControllerBuilder
}
