/*
 * Implements a line-based command protocol that lets an external client move one BTS object, the
 * BCF at index 1 and sub-index 0, between the blocked and unblocked states. Each incoming message
 * is matched to a command without regard to case, recorded as an event and dispatched to the
 * scenario handler. The reply is encoded as text, CRLF and prompt, then queued on the output of
 * the registered external handler. register must run before any message or connection is handled,
 * because replies go through that handler; deRegister clears it and stops the service.
 */
package com.nokia.ebts.eem.externalcontrol.timcruise;

import com.nokia.ebts.eem.common.btsdata.ObjectStateEnum;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.EventFromOtherApplication;
import com.nokia.ebts.eem.externalcontrol.ExternalControlInputMessage;
import com.nokia.ebts.eem.externalcontrol.ExternalControlOutputMessage;
import com.nokia.ebts.eem.externalcontrol.IExternalControl;
import com.nokia.ebts.eem.externalcontrol.IExternalControlDependencies;
import com.nokia.ebts.eem.externalcontrol.IExternalControlHandler;
import com.nokia.ebts.eem.externalcontrol.scenarios.ExternalCommand;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.nio.charset.Charset;

/**
 * class TimCruiseHandler handles input commands and performs their corresponding operation
 * This will implement IExternalControl interface
 */
public class TimCruiseHandler implements IExternalControl {

	/* Welcome message to tim cruise client */
	private String WELCOME_MSG;

	/* Message to signify command prompt to external client */
	private static final String PROMPT = "BTS Manager > ";
	/**
	 * CRLF line ending placed between every reply text and the prompt.
	 */
	private static final String LF = "\r" + "\n";
	
	/**
	 * Replies to the Status command; getReply frames each text with CRLF and the prompt.
	 */
	private enum StatusResponses {
		
		HARBOUR_IN("Harbour_In"), 
		HARBOUR_OUT("Harbour_Out"),
		NOT_CONNECTED("Not Acknowledged : No connection to BTS"),
		UNKNOWN("Status unknown");
		
		private String msg;
	
		StatusResponses(String msg){
			this.msg = msg;
		}
		
		@Override
		public String toString(){
			return msg;
		}
		
		public ExternalControlOutputMessage getReply(){
			return prepareExternalResponseWithPrompt(toString());
		}
	}
	
	private enum ResponseMessages {
		
		ACK("Acknowledged"), 
		NACK("Not Acknowledged"); 
		
		private String msg;
	
		ResponseMessages(String msg){
			this.msg = msg;
		}
		
		@Override
		public String toString(){
			return msg;
		}

		public ExternalControlOutputMessage getReply(){
			return prepareExternalResponseWithPrompt(toString());
		}
		
		/**
		 * Appends the scenario response. For example, NACK with a response gives "Not Acknowledged
		 * : " followed by that response's string.
		 */
		public ExternalControlOutputMessage getReply(ExternalCommand.ExternalCommandResponse response){
			return prepareExternalResponseWithPrompt(toString() + " : " + response.toString());
		}
	}

	private enum TIMCruiserCommands {

		HARBOUR_IN("Harbour_In"), 
		HARBOUR_OUT("Harbour_Out"),
		STATUS("Status"),
		EXIT("Exit"),
		
		UNKNOWN("Unknown")
		;
		
		private String interfaceCommand;
		
		TIMCruiserCommands(String commandString){
			this.interfaceCommand = commandString;
		}
		
		/**
		 * Linear match on the wire text that ignores case, so "harbour_in" gives HARBOUR_IN. No
		 * match, including null input, gives UNKNOWN.
		 */
		public static TIMCruiserCommands get(String commandString) {
			
			for (TIMCruiserCommands command : values()) {
				if (command.interfaceCommand.equalsIgnoreCase(commandString)) {
					return command;
				}
			}
			return TIMCruiserCommands.UNKNOWN;
		}
	}	

	public interface IDependencies extends IExternalControlDependencies{
		/**
		 * Interface fields are implicitly public static final, so these are fixed constants shared
		 * by every implementation, not per-instance state.
		 */
		public Boolean stop = false;
		public InputStream inputStream = null;
		
		public String getMessage(ResourceBundleType type);
		
		public BufferedReader getBufferedReader(InputStream inputStream);
		
		public EventFromOtherApplication getReferenceOfEventApp();
		
		public TimCruiseExternalScenarioHandler getTimCruiseExternalScenarioHandlerInstance();
	}

	@Override
	public IExternalControlDependencies getDepencies() {
		return dep;
	}

	/**
	 * Public; set in init. getDepencies returns this same object.
	 */
	public IDependencies dep = null;
	private EventFromOtherApplication myEventApp = null;
	private ITimCruiseExternalScenarioHandler externalControlService;
	private IExternalControlHandler externalHandler = null;

	private class Dependencies implements IDependencies {

		public Dependencies(){
			super();
		}
		
		@Override
		public String getMessage(ResourceBundleType type){
			return EMResourceBundle.getMessage(type);
		}
		
		@Override
		public EventFromOtherApplication getReferenceOfEventApp() {
			// Creates the event recorder on first use and caches it in the outer instance's field,
			// so repeated calls for one handler return the same object.
			if(myEventApp == null) {
				myEventApp = new EventFromOtherApplication();
			}
			return myEventApp;
		}

		@Override
		public BufferedReader getBufferedReader(InputStream inputStream) {
			// Decodes with the platform default charset. After logging, it returns null if that
			// charset name is rejected.
			BufferedReader is = null;
			try {
				is = new BufferedReader(new InputStreamReader(inputStream, Charset.defaultCharset().name()));
			} catch (UnsupportedEncodingException e) {
				EMLogger.logError("An exception occurs", e);
			}
			return is;
		}

		@Override
		public TimCruiseExternalScenarioHandler getTimCruiseExternalScenarioHandlerInstance() {
			// Every handler built with these defaults shares the single scenario handler instance.
			return TimCruiseExternalScenarioHandler.getInstance();
		}
	}

	public TimCruiseHandler() {
		super();
		init(new Dependencies());
	}
	
	public TimCruiseHandler(IDependencies dep) {
		super();
		init(dep);
	}	

	/**
	 * This function will initialize dependencies, welcome message, scenario handler and event application attributes
	 * 
	 */
	private void init(IDependencies dep) {
		// dep is assigned first because the lines that follow read the welcome text, scenario
		// handler and event recorder through it.
		this.dep = dep;
		WELCOME_MSG = dep.getMessage(ResourceBundleType.EXT_CTR_WELCOME_MESG);
		externalControlService = dep.getTimCruiseExternalScenarioHandlerInstance();
		myEventApp = dep.getReferenceOfEventApp();
	}

	/**
	 * This function will return tim cruiser interface name as a service name
	 * 
	 * @param None
	 * @return tim cruiser interface name
	 */
	@Override
	public String getServiceName() {
		return "TimCruise";
	}

	/** 
	 * This function will prepare unknown command response for EXT client
	 * 
	 * @param ExternalControlInputMessage
	 * @return response for unknown command
	 */
	private ExternalControlOutputMessage handleUnknownMessage(
			ExternalControlInputMessage msg) {
		// Records the unrecognised text as an event and echoes it back to the client with a
		// separate resource message.
		myEventApp.updateEventWithReason(dep.getMessage(ResourceBundleType.EXT_CTR_COMMAND_NOT_KNOWN) + msg.toString());
		ExternalControlOutputMessage response = prepareExternalResponseWithPrompt(dep.getMessage(ResourceBundleType.EXT_CTR_COMMAND_NOT_KNOWN_FROM_TELENT) + msg.toString());
		return response;
	}

	/**
	 * This function will prepare BTS status response for EXT client
	 * 
	 * @param None
	 * @return return bts status to EXT client
	 */
	private ExternalControlOutputMessage handleStatus() {

		ExternalControlOutputMessage response;
		// Queries the fixed BCF at index 1, sub-index 0. EM_BLOCK reports Harbour_In; UNKNOWN
		// (object missing or not a LogicalObject) reports no connection; every other state reports
		// Harbour_Out.
		ObjectStateEnum objectState = externalControlService.getObjectState(UnitTypeTSC.BCF, 1, 0);
		
		switch(objectState) {
			case EM_BLOCK: response = StatusResponses.HARBOUR_IN.getReply(); break;
			case UNKNOWN: response = StatusResponses.NOT_CONNECTED.getReply(); break;
			default: response = StatusResponses.HARBOUR_OUT.getReply(); break;
		}

		return response;
	}


	/**
	 * This function will perform block operation for bts object i.e. BCF
	 * 
	 * @param None
	 * @return response for operation performed on block BCF scenarios
	 */
	private ExternalControlOutputMessage handleHarbourIN() {
		// Only SUCCESS gives a bare Acknowledged. Any other status, including FAIL for a missing
		// object, gives Not Acknowledged followed by the response text.
		ExternalCommand.ExternalCommandResponse response = externalControlService.blockObject(UnitTypeTSC.BCF, 1, 0);
		ExternalControlOutputMessage	replyToClient;
		
		switch(response.getStatus()) {
			case SUCCESS: replyToClient = ResponseMessages.ACK.getReply(); break;
			default: replyToClient = ResponseMessages.NACK.getReply(response); break;
		}
		
		return replyToClient;
	}

	/**
	 * This function will perform unblock operation for bts object i.e. BCF
	 * 
	 * @param None
	 * @return response for operation performed on unblock BCF scenarios
	 */
	private ExternalControlOutputMessage handleHarbourOUT() {

		// Uses the same reply mapping as handleHarbourIN, applied to the unblock scenario.
		ExternalCommand.ExternalCommandResponse response = externalControlService.unblockObject(UnitTypeTSC.BCF, 1, 0);
		ExternalControlOutputMessage	replyToClient;

		switch(response.getStatus()) {
			case SUCCESS: replyToClient = ResponseMessages.ACK.getReply(); break;
			default: replyToClient = ResponseMessages.NACK.getReply(response); break;
		}
		return replyToClient;

	}

	@Override
	public void handleInputQMessage(ExternalControlInputMessage msg) {
		EMLogger.logInfo("handleInputQMessage:" + msg + " Start");
		ExternalControlOutputMessage response = null;
		
		TIMCruiserCommands commandType = TIMCruiserCommands.get(msg.toString());
		myEventApp.updateEventWithReason(dep.getMessage(ResourceBundleType.EXT_CTR_CMD_RECD) + msg.toString());
		switch (commandType) {
			case HARBOUR_IN: response = handleHarbourIN(); break;
			case HARBOUR_OUT: response = handleHarbourOUT(); break;
			case STATUS: response = handleStatus(); break;
			// Exit produces no reply. response stays null, so no send event is recorded and
			// nothing is queued; the external handler is told to exit instead.
			case EXIT: externalHandler.onExternalCommand(IExternalControlHandler.ExternalCommandType.EXIT_CMD); break;
			case UNKNOWN: response = handleUnknownMessage(msg); break;
			default: break;
		}
		if (response != null) {
			myEventApp.updateEventWithReason(dep.getMessage(ResourceBundleType.EXT_CTR_CMD_SEND) + response.toString());
		}
		// Null replies are skipped inside this call, which covers the Exit path.
		processMBTSResponseFromBTS(response);
	}

	@Override
	public void register(IExternalControlHandler externalHandler) {
		this.externalHandler = externalHandler;
		// Starting the service switches the external-connection status on the GUI through the
		// scenario handler.
		externalControlService.startService();
	}

	@Override
	public void deRegister(IExternalControlHandler externalHandler) {
		this.externalHandler = null;
		externalControlService.stopService();
	}

	@Override
	public void handleClientConnection(Socket client) {
		EMLogger.logInfo("handleClient:" + client);
		// Only queues the welcome text plus prompt on the output; the socket itself is not read or
		// written here.
		ExternalControlOutputMessage 
			welcomeMsg = prepareExternalResponseWithPrompt(WELCOME_MSG);
		processMBTSResponseFromBTS(welcomeMsg);
		
		EMLogger.logInfo("handleClient:" + client + " Done");
	}

	@Override
	public void processMBTSResponseFromBTS(ExternalControlOutputMessage msg) {
		if (msg != null) {
			// Requires a registered handler; the message is appended to that handler's output
			// collection for sending.
			externalHandler.getOut().add(msg);
		}
	}

	private static ExternalControlOutputMessage prepareExternalResponseWithPrompt(String msg){
		return new ExternalControlOutputMessage(prepareMsgForClient(msg));
	}

	private static byte[] prepareMsgForClient(String msg){
		byte[] bytes = null;
		try {
			// Builds message, CRLF, prompt: "Acknowledged" becomes "Acknowledged\r\nBTS Manager >
			// " as bytes in the default charset. On an encoding error the bytes stay null.
			bytes = new StringBuilder()
				.append(msg)
				.append(LF)
				.append(PROMPT)
				.toString()
				.getBytes(Charset.defaultCharset().name());

		} catch (UnsupportedEncodingException e) {
			EMLogger.logError("An exception occurs", e);
		}
		
		return bytes;
	}

}
