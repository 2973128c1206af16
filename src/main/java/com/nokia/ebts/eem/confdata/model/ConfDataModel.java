package com.nokia.ebts.eem.confdata.model;

import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.common.EMConstants;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.connection.communication.CmdHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Model class for BTS Configuration Data
 * 
 */
public class ConfDataModel implements ConfDataQueryInterface, ConfDataResponseProcessorInterface, ConfDataTriggerInterface, TimeOutHandlerInterface {

	/**
	 * Set from the builder just before each send. Once this is set, the builder hands back this
	 * same sender, so one sender is reused for later requests.
	 */
	private ConfDataCommandSender myconfDataCommandSender = null;
	private ConfDataModelBuilder myBuilder = null;
	private EMConstants.State myRequestState;
	private ArrayList<AbisMappingData> myAbisMappingDataList;
	private ArrayList<TraffictoDSCPMappingConfigData> myTrafficConfigDataList;
	private ArrayList<BSCLicenceData> myLicenseDataList ;
	
	/**
	 * Set by getConfDataFromBTS and notifyConfDataChangeIndication. updateConfData calls listeners
	 * only while this is true, then clears it.
	 */
	private boolean notificationIsRequired = false;
	
	/**
	 * Each listener appears at most once. The list is emptied at each response or timeout, so a
	 * listener hears about one request and must register again for the next.
	 */
	private ArrayList <ConfDataListener> listenToNotification = new ArrayList<ConfDataListener>();
	
	private BTS_CONF_DATA_RES myConfDataResponse;
	/**
	 * To avoid the null pointer exception this list has been initialized to avoid null pointer exception
	 */
	private ArrayList <EDAP> myEDAPInfoList = new ArrayList <EDAP> ();
	/**
	 * Starts empty rather than null. updateConfData replaces it with whatever the response holds.
	 */
	private List <CSDAPInformation> myCSDAPInfoList = new ArrayList<CSDAPInformation>();

	/**
	 * Constructor
	 */
	public ConfDataModel() {
		EMLogger.logMethodEntry();
		myBuilder = new ConfDataModelBuilder();
		EMLogger.logMethodExit();
	}

	
	/**
	 * Constructor using the given builder
	 */
	public ConfDataModel(ConfDataModelBuilder inBuilder) {
		EMLogger.logMethodEntry();
		myBuilder = inBuilder;
		EMLogger.logMethodExit();
	}


	/**
	 * No fetch is started here, so this stays null until the first response has been stored.
	 */
	@Override
	public ArrayList<BSCLicenceData> queryBSCLicenceData() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myLicenseDataList;
	}

	
	@Override
	public ArrayList <AbisMappingData> queryAbisMappingData() {
		EMLogger.logMethodEntry();
		// Null means no response has been stored yet, so a fetch is started. The list is filled by
		// updateConfData when the response arrives, so this call can still return null.
		if (null == myAbisMappingDataList) {
			invokeSendConfDataCmd();
		}
		EMLogger.logMethodExit();
		return myAbisMappingDataList;
	}
	
	public ArrayList<TraffictoDSCPMappingConfigData> queryTraffictoDSCPMappingConfigData() {
		EMLogger.logMethodEntry();
		if (null == myTrafficConfigDataList) {
			invokeSendConfDataCmd();
		}
		EMLogger.logMethodExit();
		return myTrafficConfigDataList;
	}

	@Override
	public ArrayList<EDAP> queryEDAPData() {
		EMLogger.logMethodEntry();
		// The list starts non-null, so this fetch runs only after a response has stored null here.
		if (null == myEDAPInfoList) {
			invokeSendConfDataCmd();
		}
		EMLogger.logMethodExit();
		return myEDAPInfoList;
	}

    
	@Override
	public BTS_CONF_DATA_RES queryBSCConfData() {
		EMLogger.logMethodEntry();
		if (null == myConfDataResponse) {
			invokeSendConfDataCmd();
		}
		EMLogger.logMethodExit();
		return myConfDataResponse;
	}

	@Override
	public void updateConfData(BTS_CONF_DATA_RES confDataRes) {
		// All data is stored before the state goes to NOT_WAITING and waiters are woken, so a
		// thread woken in callWait reads the complete response.
		EMLogger.logMethodEntry();
		setBaseConfData(confDataRes);
		setAbisMappingDataList(confDataRes.getAbisMappingData());
		setTraffictoDSCPMappingConfigDataList(confDataRes.getTrafficConfigData());
		setLicenseDataList(confDataRes.getLicenceData());
		setEDAPInfoList(confDataRes.getEDAPInfoList());
		setMyCSDAPInfoList(confDataRes.getMyCSDAPInfoList());
		setRequestState(EMConstants.State.NOT_WAITING);
		myBuilder.callNotify();
		if (notificationIsRequired) {
			if (listenToNotification != null) {
				// notify every registered listener once and clear the list
				ArrayList<ConfDataListener> listeners = new ArrayList<ConfDataListener>(listenToNotification);
				listenToNotification.clear();
				for (ConfDataListener registered : listeners) {
					registered.notifyBTSConfDataChangeIndication();
				}
			}
			notificationIsRequired = false;
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Releases the builder
	 */
	public void dispose() {
		EMLogger.logMethodEntry();
		myBuilder = null;

		EMLogger.logMethodExit();
	}

	/**
	 * Method to send the command to send Conf Data to BTSBSC
	 * throws EMException
	 */
	private void sendConfDataCommand() throws EMException {
		EMLogger.logMethodEntry();
		if (myBuilder == null) {
			myBuilder = new ConfDataModelBuilder();
		}
		try {
			// This model is passed as the timeout handler, so handleTimeOut runs if no response
			// arrives in time.
			setRequestState(EMConstants.State.WAITING);
			myconfDataCommandSender.sendConfDataCmd(myBuilder
					.getConfDataResponseProcessorInstance(), PackageIdTSC.CONF_DATA_PKG_ID, this);
		} catch (EMException e) {
			setRequestState(EMConstants.State.NOT_WAITING);
			EMLogger.logFatal("Failed to send Command", e);
			throw e;
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void notifyConfDataChangeIndication(ConfDataListener listener) {
		EMLogger.logMethodEntry();
		notificationIsRequired = true;
		// add to list if only does not contain earlier
		if (! listenToNotification.contains(listener)) {
			listenToNotification.add(listener);
		}
		// A running timer task means a request is still pending. The listener is registered
		// above, as in getConfDataFromBTS, so it gets the callback for the pending request.
		if (EMTimer.isTimerTaskRunning(this)) {
			EMLogger.logError("One or more tasks of this TimeoutHandler instance are running. Hence, not sending Conf Data Fetch command.");
			return;
		}
		myconfDataCommandSender = myBuilder.getConfDataCommandSender();
		try {
			sendConfDataCommand();
		} catch (EMException e) {
			EMLogger.logError("Exception in sending the ConfDataCmd", e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * @return the state of the request
	 */
	public EMConstants.State getRequestState() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myRequestState;
	}

	/**
	 * @param requestState
	 * Sets the state of the request
	 */
	public void setRequestState(EMConstants.State requestState) {
		EMLogger.logMethodEntry();
		myRequestState = requestState;
		EMLogger.logMethodExit();
	}

	/**
	 * @param abisMappingDataList the Abis mapping data to set
	 */
	public void setAbisMappingDataList(ArrayList<AbisMappingData> abisMappingDataList) {
		EMLogger.logMethodEntry();
		myAbisMappingDataList = abisMappingDataList;
		EMLogger.logMethodExit();

	}
	
	/**
	 * @param trafficMappingDataList the traffic to DSCP mapping data to set
	 */
	public void setTraffictoDSCPMappingConfigDataList(ArrayList<TraffictoDSCPMappingConfigData> trafficMappingDataList) {
		EMLogger.logMethodEntry();
		myTrafficConfigDataList = trafficMappingDataList;
		EMLogger.logMethodExit();

	}
	
	/**
	 * @param edapInfoList the EDAP information to set
	 */
	public void setEDAPInfoList( ArrayList<EDAP> edapInfoList) {
		EMLogger.logMethodEntry();
		myEDAPInfoList = edapInfoList;
		EMLogger.logMethodExit();

	}

	/**
	 * @param myCSDAPInfoList the myCSDAPInfoList to set
	 */
	public void setMyCSDAPInfoList(List<CSDAPInformation> myCSDAPInfoList) {
		this.myCSDAPInfoList = myCSDAPInfoList;
	}

	/**
	 * @param confDataRes the configuration data response to set
	 */
	public void setBaseConfData(BTS_CONF_DATA_RES confDataRes) {
		EMLogger.logMethodEntry();
		myConfDataResponse = confDataRes;
		EMLogger.logMethodExit();

	}

	/**
	 * @param licenseDataList the licence data to set
	 */
	public void setLicenseDataList(ArrayList<BSCLicenceData> licenseDataList) {
		EMLogger.logMethodEntry();
		myLicenseDataList = licenseDataList;
		EMLogger.logMethodExit();

	}

	/**
	 * @param refNumber
	 * Deletes the entry of the given reference number from the Reference Table
	 */
	private void deleteFromRefTable(short refNumber) {
		EMLogger.logMethodEntry();
		try {
			if (myBuilder == null) {
				myBuilder = new ConfDataModelBuilder();
			}
			CmdHandler myhndlr = myBuilder.getCmdHandlerInstance();
			myhndlr.deleteFromRefTable(refNumber);
		} catch (EMException e) {
			EMLogger.logError("Error while deleting ref from conn table: "
					+ e.getMessage(), e);
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void handleTimeOut(TimeOutData tData) {
		EMLogger.logMethodEntry();
		short refNumber = tData.getRefNumber();
		deleteFromRefTable(refNumber);
		try{
			String message = myBuilder.getMessage(ResourceBundleType.POP_MSG_FOR_BTS_BSC_CONF_DATA_CMD_TIMEOUT);
			ApplicationEventLogInterface myEventController = (ApplicationEventLogInterface)myBuilder.getEventControllerInstance();
			Event tempEvent = myBuilder.getEvent(EventType.EVENT_TYPE_INFO, message);
			myEventController.addEvent(tempEvent);
	    } catch (EMException epm) {
	        EMLogger.logError("Controller not initialized", epm);
	    }
		setRequestState(EMConstants.State.NOT_WAITING);
		myBuilder.callNotify();
		
		// call the notifyBTSConfDataResponseTimeOut
		if (listenToNotification != null) {
			// notify every registered listener once and clear the list
			ArrayList<ConfDataListener> listeners = new ArrayList<ConfDataListener>(listenToNotification);
			listenToNotification.clear();
			for (ConfDataListener registered : listeners) {
				registered.notifyBTSConfDataResponseTimeOut();
			}
		}
	}
	

	/**
	 * This method invokes the functions to construct the command and call function to send command,
	 * unless a timer task of this instance is already running.
	 */
	private void invokeSendConfDataCmd() {
		EMLogger.logMethodEntry();
		
		if (EMTimer.isTimerTaskRunning(this)) {
			EMLogger.logError("One or more tasks of this TimeoutHandler instance are running. Hence, not sending Conf Data Fetch command.");
			return;
		}
		
		if (myBuilder == null) {
			myBuilder = new ConfDataModelBuilder();
		}
		
		myconfDataCommandSender = myBuilder.getConfDataCommandSender();
		try {
			sendConfDataCommand();
		} catch (EMException e) {
			EMLogger.logError("Exception in sending the ConfDataCmd", e);
		}
		EMLogger.logMethodExit();
	}
	
	
	@Override
	public void getConfDataFromBTS(ConfDataListener listener) {
		EMLogger.logMethodEntry();
		notificationIsRequired = true;
		// add to list if only does not contain earlier
		if (! listenToNotification.contains(listener)) {
			listenToNotification.add(listener);
		}
		EMLogger.logInfo("Just calling invoke and send command function.");
		invokeSendConfDataCmd();
		EMLogger.logMethodExit();
	}
	
	/**
	 * ConfData Model Builder helps out in building the required units.
	 *
	 */
	protected class ConfDataModelBuilder {
		/**
		 * Get the command sender instance
		 * @return Command Sender instance
		 */
		public ConfDataCommandSender getConfDataCommandSender() {
			// When no sender is set, a new one is returned but not stored here; the caller assigns
			// it.
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			if (myconfDataCommandSender == null) {
				return new ConfDataCommandSender();
			}
			return myconfDataCommandSender;
		}

		/**
		 * @return a new command handler
		 */
		public CmdHandler getCmdHandlerInstance() {
			EMLogger.logMethodEntry();
			CmdHandler cmdHdlr = new CmdHandler();
			EMLogger.logMethodExit();
			return cmdHdlr;
		}
		
		/**
		 * @param key resource bundle key
		 * @return the message for the key
		 * @throws EMException
		 */
		public String getMessage(ResourceBundleType key) throws EMException{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return EMResourceBundle.getMessage(key);
		}
		
		/**
		 * @return a new response processor
		 */
		public ConfDataResponseProcessor getConfDataResponseProcessorInstance(){
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new ConfDataResponseProcessor();
		}
		
		/**
		 * @throws InterruptedException
		 */
		public synchronized void callWait() throws InterruptedException {
			// Waits on this builder's monitor until callNotify; only threads waiting on the same
			// builder instance are woken. Object.wait can also return without a notify, so the
			// request state shows whether the request has finished.
			wait();
		}

		/**
		 * Helper function to avoid synchronization issue
		 */
		public synchronized void callNotify() {
			notifyAll();
		}

		/**
		 * @param ctrlId controller id
		 * @return the controller for the id
		 * @throws EMException
		 */
		public ControllerInterface getController(ControllerId ctrlId) throws EMException{
			EMLogger.logMethodEntry();
			ControllerInterface ctrl;
			ctrl = ControllerRepository.getController(ctrlId);
			EMLogger.logMethodExit();
			return ctrl;
		}

		/**
		 * @param eventType type of the event
		 * @param message event message
		 * @return a new event
		 * @throws EMException
		 */
		public Event getEvent(EventType eventType, String message) throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new Event(eventType, message);
		}

		
		/**
		 * @return the application event controller
		 * @throws EMException
		 */
		public ControllerInterface getEventControllerInstance() throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
		}

		
	}

	/**
	 * @return the myCSDAPInfoList
	 */
	@Override
	public List<CSDAPInformation> queryCSDAPData() {
		// No fetch is started here. The list starts empty and is replaced by each response.
		return this.myCSDAPInfoList;
	}
}
