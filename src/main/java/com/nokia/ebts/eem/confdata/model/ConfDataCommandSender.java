package com.nokia.ebts.eem.confdata.model;

import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.communication.CommandSender;
import com.nokia.ebts.eem.common.communication.CommandSenderUtil;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EventType;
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
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.connection.communication.CmdHandler;

/**
 * The class used to send commands to the BTS from ConfData Module. The sendConfDataCmd
 * method implemented to interact with command sender to send the command request to the BTS.
 * ConfCommandSenderBuilder inner class of ConfDataCommandSender class provides the facility to
 * create a mockObject of functionalities used in ConfDataCommandSender class.
 * 
 */
public class ConfDataCommandSender extends CommandSender {

	/**
	 * All outside calls go through this builder, so a test can pass in a mock and replace every
	 * static utility at once.
	 */
	private ConfCommandSenderBuilder myBuilder = null;
	/**
	 * Stays null when the controller lookup in init fails, because that failure is only logged.
	 */
	private ApplicationEventLogInterface myEventController = null;
	
	/**
	 * Constructor with no arguments.
	 */
	public ConfDataCommandSender() {
		EMLogger.logMethodEntry();
		myBuilder = new ConfCommandSenderBuilder();
		// init reads the controller through myBuilder, so the builder must be assigned before this
		// call.
		init();		
		EMLogger.logMethodExit();
	}
	
	/**
	 * Constructor 
	 * @param inBuilder - to use while constructing ConfDataCommandSender object
	 */
	public ConfDataCommandSender(ConfCommandSenderBuilder inBuilder) {
		EMLogger.logMethodEntry();
		myBuilder = inBuilder;
		init();
		EMLogger.logMethodExit();
	}
	
	/**
	 * Initializes members of ConfDataCommandSender Class
	 */
	private void init() {
		EMLogger.logMethodEntry();
		try {
			// The controller registered under APPLICATION_EVENT_CONTROLLER_ID must implement
			// ApplicationEventLogInterface. Otherwise this cast throws ClassCastException, and the
			// catch below does not handle it.
			myEventController = (ApplicationEventLogInterface) myBuilder.getEventControllerInstance();
		} catch (EMException e) {
			// A failed lookup is only logged, so the constructor still completes.
			EMLogger.logError(e.getMessage(), e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Sends command to BTS
	 * @param inRef - reference of the Interface class.
	 * @param pkgId - package id
	 * @param refOfController - handler notified when the command times out
	 * @return - reference number (transaction id) of the sent command.
	 * @throws EMException 
	 */
	public int sendConfDataCmd(ResponseProcessor inRef, PackageIdTSC pkgId, TimeOutHandlerInterface refOfController) throws EMException {
		EMLogger.logMethodEntry();
		byte[] commandModeIEByteArray = new byte[1];
		commandModeIEByteArray[0] = 0x06;
		InformationElement commandModeIE = null;
		// This placeholder is never returned. A failed send rethrows, and a successful one
		// overwrites it.
		short refNum = -1;
		// This call is outside the try, so an EMException here reaches the caller before anything
		// is sent or scheduled.
		commandModeIE = myBuilder.getIEFromData(258, commandModeIEByteArray, false);
		byte[] commandByte = commandModeIE.ieToByteArray();			

		byte commandId = 60;

		try {
			CmdHandler cmdHandler = myBuilder.getCmdHandlerInstance();
			refNum = CommandSenderUtil.prepareCommandParametersAndSendToBTS(commandByte, commandId, inRef, pkgId, cmdHandler);
		}catch(EMException e) {
			EMLogger.logFatal("Unable to send Command to BTS");
			EMLogger.logError(e.getStackTrace().toString(), e);
			// Rethrowing means no timer is scheduled and no event is added for a command that was
			// not sent.
			throw e;
		}
				
		// The timer is keyed by the reference number from the send, so it can only be scheduled
		// after the send. A non-numeric config value throws NumberFormatException here, after the
		// command is already on its way.
		int timeoutValue = Integer.parseInt(myBuilder.getValueFromConfigUtil(ConfigUtilType.BTS_CONF_DATA_CMD_TIMEOUT));//retrieving timeout value of conf data command
		String message = myBuilder.getMessage(ResourceBundleType.EVENT_BTS_CONF_DATA_GET_REQUEST);
		myBuilder.scheduleTimer(refOfController, timeoutValue, refNum,message);	
		
		// A failure to log the event is only logged again. It does not undo the command that was
		// sent or the timer that was scheduled.
		try {
			Event tempEvent = myBuilder.getEvent(EventType.EVENT_TYPE_INFO, message);
			if (myEventController != null) {
				myEventController.addEvent(tempEvent);
			}
		} catch (EMException e) {
			EMLogger.logError("Controller not initialized", e);
		}
		EMLogger.logMethodExit();
		// The short reference number is widened to int; -5 stays -5.
		return refNum;
	}
	
	@Override
	public void sendToBTS(BTSMessageContext cmdParam) throws EMException {
		EMLogger.logMethodEntry();
		//not used for conf data commands
		EMLogger.logMethodExit();
	}
	
	/**
	 * This is the Builder class for ConfDataCommandSender class.
	 */
	public class ConfCommandSenderBuilder {
		public ConfCommandSenderBuilder() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
		}
		public InformationElement getIEFromData(int tag, byte[] content, boolean isIEConstructed) throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return MessageUtil.getIEFromData(tag,  content, isIEConstructed);
		}
		public InformationElement getInformationElementInstance() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new InformationElement();
		}
		public ControllerInterface getEventControllerInstance() throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
		}		
		public void scheduleTimer(TimeOutHandlerInterface handlerRef, int inTimeDelay, short refNumber, String message) throws EMException {
			EMTimer.scheduleTimer(handlerRef, inTimeDelay, refNumber,message);
		}
		public String getValueFromConfigUtil(ConfigUtilType param) throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ConfigUtil.getConfigValue(param);			
		}
		public String getMessage(ResourceBundleType key) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return EMResourceBundle.getMessage(key);			
		}
		public Event getEvent(EventType eventType, String message) throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new Event(eventType, message);
		}
		public CmdHandler getCmdHandlerInstance() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// A new CmdHandler is created on every call and is not shared between commands.
			return new CmdHandler();
		}	
	}
}
