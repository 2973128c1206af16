/*
 * Builds binary downlink commands for the base station trace tool, sends them, and returns each
 * command's reference number. Start, stop and abort share one path: createTraceToolData assembles
 * object identity, trigger and trace-tool IEs into a general IE. createDownlinkCommand packs that
 * into bytes and wraps them in a message context, and sendToBTS registers and transmits the
 * context. The interface-version query reuses the same packing and sending steps with a general IE
 * that holds only the version IE. Every object used along the way comes from the builder, so
 * passing a different builder to the constructor swaps them out.
 */
package com.nokia.ebts.eem.btt.communication.commandsender;

import com.nokia.ebts.eem.btt.communication.message.BTTGeneralIE;
import com.nokia.ebts.eem.btt.communication.message.InterfaceVersionInterrogationIE;
import com.nokia.ebts.eem.btt.communication.message.M_bts_BTS_DOWNLINK_CMD;
import com.nokia.ebts.eem.btt.communication.message.MessageID;
import com.nokia.ebts.eem.btt.communication.message.ObjectIdentityIE;
import com.nokia.ebts.eem.btt.communication.message.TraceToolCommandIE;
import com.nokia.ebts.eem.btt.communication.message.TriggerInfoIE;
import com.nokia.ebts.eem.btt.communication.responseprocessor.BTTResponseHandler;
import com.nokia.ebts.eem.btt.model.BTSTraceToolCommandData;
import com.nokia.ebts.eem.btt.model.BTTResponseHandlerInterface;
import com.nokia.ebts.eem.btt.model.TRXID;
import com.nokia.ebts.eem.btt.model.TraceMode;
import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.communication.CommandSender;
import com.nokia.ebts.eem.common.communication.ReferenceNumberGenerator;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.connection.communication.CmdHandler;

public class BTTCommandSender extends CommandSender implements BTTCommandSenderInterface {
	
	/**
	 * Passed to the builder for each message, so the response processor attached to the context
	 * reports to this handler.
	 */
	private BTTResponseHandlerInterface rspHandler;
	
	/**
	 * Source of every IE, context, reference number and command handler this sender uses; the
	 * one-argument constructor creates the default builder.
	 */
	private BTTCommandSenderBuilder myBuilder;
	
	public BTTCommandSender(BTTResponseHandlerInterface model) {
		EMLogger.logMethodEntry();
		this.rspHandler = model;
		this.myBuilder = new BTTCommandSenderBuilder();
		EMLogger.logMethodExit();
	}
	
	/*
	 * Allows a custom builder to supply the objects used by this sender
	 */
	public BTTCommandSender(BTTResponseHandlerInterface model, BTTCommandSenderBuilder builder) {
		EMLogger.logMethodEntry();
		this.rspHandler = model;
		this.myBuilder = builder;
		EMLogger.logMethodExit();
	}
	


	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.btt.communication.commandsender.BTTCommandSenderInterface#startBTSTrace(com.nokia.ebts.eem.btt.model.BTSTraceToolCommandData)
	 */
	@Override
	public int startBTSTrace(BTSTraceToolCommandData data) throws EMException {
		// The caller's data object is changed in place: its trace mode is set to START before the
		// IEs are built from it, so the trigger IE carries that mode.
		EMLogger.logMethodEntry();
		
		data.setTraceMode(TraceMode.START);
		
		
		EMLogger.logMethodExit();
		BTSMessageContext ctxt = createTraceToolData (data);
		return sendTraceToolCmd(ctxt);
	}
	
	private BTSMessageContext createTraceToolData (BTSTraceToolCommandData data) throws EMException {
		EMLogger.logMethodEntry();
		
		// The object and trigger IEs must exist before the command IE takes them, and the command
		// IE must exist before the general IE wraps it.
		ObjectIdentityIE objIE = createObjectIE(data.getSelectedTRX());
		TriggerInfoIE triggerIE = createTriggerInfoIE (data);
		TraceToolCommandIE toolIE = createCommandIE(data, objIE, triggerIE);
		BTTGeneralIE genIE  = createGeneralIEForStart(toolIE);
		
		EMLogger.logMethodExit();
		BTSMessageContext ctxt = createDownlinkCommand(genIE);
		return ctxt;
		
	}
	
	private int sendTraceToolCmd(BTSMessageContext ctxt) throws EMException{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return sendDownLinkCommand(ctxt);
	}
	
	
	/**
	 * Fills in what the send step needs: the command ID, the FE number, the packed bytes, a fresh
	 * reference number from the builder, and a response processor tied to rspHandler.
	 */
	private BTSMessageContext createMessageContext(MessageID msg, byte [] msgBytes ){
		EMLogger.logMethodEntry();
		BTSMessageContext ctxt = myBuilder.getBTSMessageContextInstance();
		
		// The double cast keeps only the low 8 bits and sign-extends them, so a message ID of 200
		// becomes the byte -56 and then the short -56.
		ctxt.setCommandID((short)(byte)msg.getMessageID());
		ctxt.setFENumber(FENumberTSC.BCF_COMMAND);
		ctxt.setTlvobject(msgBytes);
		ctxt.setReferenceNo(myBuilder.getReferenceNumber());
		ctxt.setRspProcReference(myBuilder.getBTTResponseProcessor(this.rspHandler));
		
		EMLogger.logMethodExit();
		return ctxt;
	}
	
	/**
	 * Packs the general IE into the downlink message. If packing throws, the error is logged and
	 * rethrown, so no context is built and nothing is sent.
	 */
	private BTSMessageContext createDownlinkCommand(BTTGeneralIE genIE) throws EMException {
		EMLogger.logMethodEntry();
		M_bts_BTS_DOWNLINK_CMD cmd = this.myBuilder.getDownlinkCommandInstance();
		
		cmd.setGeneralIE(genIE);
		byte [] startByteArray = null;
		try{
		startByteArray = cmd.pack();
		}
		catch (EMException e){
			EMLogger.logError("Could not pack the downlink command bytes " + e.getMessage(),e);
			throw e;
		}
		BTSMessageContext ctxt = createMessageContext(MessageID.M_bts_BTT_DOWNLINK_CMD,startByteArray);
		EMLogger.logMethodExit();
		return ctxt;
	}
	
	/**
	 * Returns the reference number that createMessageContext placed in the context; each public
	 * send method hands this value back to its caller.
	 */
	private int sendDownLinkCommand(BTSMessageContext ctxt) throws EMException {
		EMLogger.logMethodEntry();
		sendToBTS(ctxt);
		EMLogger.logMethodExit();
		return ctxt.getReferenceNo();
	}
	
	private TraceToolCommandIE  createCommandIE (BTSTraceToolCommandData data, ObjectIdentityIE objIE, TriggerInfoIE infoIE){
		EMLogger.logMethodEntry();
		TraceToolCommandIE cmdIE = myBuilder.getToolCommandIEInstance();
		// The trigger type, interface mask and statistics mask are copied straight from the
		// command data, with the trigger type narrowed to a short.
		cmdIE.setTraceTriggerType((short)data.getTriggerType().getType());
		cmdIE.setInterfaceMask(data.getInterfaceMask());
		cmdIE.setStatisticsMask(data.getStatisticsMask());
		cmdIE.setObjectIdentity(objIE);
		cmdIE.setTriggerInfo(infoIE);
		EMLogger.logMethodExit();
		return cmdIE;
	}
	
	/**
	 * For trace commands the interface-version IE is cleared, so the general IE carries only the
	 * trace-tool IE; createGeneralIEForInterfaceVersion does the reverse.
	 */
	private BTTGeneralIE createGeneralIEForStart (TraceToolCommandIE cmdIE) {
		EMLogger.logMethodEntry();
		BTTGeneralIE genIE = this.myBuilder.getBTTGeneralIEInstance();
		genIE.setInterfaceIE(null);
		genIE.setTraceToolIE(cmdIE);
		EMLogger.logMethodExit();
		return genIE;
	}
	
	
	private BTTGeneralIE createGeneralIEForInterfaceVersion (InterfaceVersionInterrogationIE versionIE) {
		EMLogger.logMethodEntry();
		BTTGeneralIE genIE = this.myBuilder.getBTTGeneralIEInstance();
		genIE.setInterfaceIE(versionIE);
		genIE.setTraceToolIE(null);
		EMLogger.logMethodExit();
		return genIE;
	}
	
	
	
	private ObjectIdentityIE createObjectIE(TRXID trx){
		EMLogger.logMethodEntry();
		ObjectIdentityIE objIE = myBuilder.getObjectIdentityIEInstance();
		// object type 4 with sub number 255
		objIE.setType(4);
		// The TRX ID selected in the command data becomes the object number, narrowed to a short.
		objIE.setNumber((short)trx.getTRXID());
		objIE.setSubNumber((short)255);
		EMLogger.logMethodExit();
		return objIE;
	}
	
	
	private TriggerInfoIE createTriggerInfoIE(BTSTraceToolCommandData data) {
		EMLogger.logMethodEntry();
		TriggerInfoIE triggerIE = myBuilder.getTriggerInfoIEInstance();
		// The trace mode, duration and start offset all come from the command data, so its mode
		// must be set before createTraceToolData runs, as each public trace method does.
		triggerIE.setTraceTrigger((short)data.getTraceMode().getMode());
		triggerIE.setDuration(data.getDuration().getTraceCollectionDuration());
		triggerIE.setStartTime(data.getStartTime().getTimeForStartingAfterSomeDuration());
		EMLogger.logMethodExit();
		return triggerIE;
	}
	
	
	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.btt.communication.commandsender.BTTCommandSenderInterface#stopBTSTrace()
	 */
	@Override
	public int stopBTSTrace() throws EMException {
		EMLogger.logMethodEntry();
		// Stop builds from a fresh data object from the builder rather than from earlier start
		// data, so every field except the trace mode holds whatever the new object starts with.
		BTSTraceToolCommandData data = this.myBuilder.getTraceToolCommandData();
		data.setTraceMode(TraceMode.STOP);
		EMLogger.logMethodExit();
		BTSMessageContext ctxt = createTraceToolData (data);
		return sendTraceToolCmd(ctxt);
	}
	
	@Override
	public void sendToBTS(BTSMessageContext cmdParam) throws EMException {
		EMLogger.logMethodEntry();
		// With the default builder, each send gets a new CmdHandler.
		CmdHandler cmdSender = this.myBuilder.getCommandHandler();
		// The context is entered in the handler's reference table before transmission, so it is
		// already registered when the command goes out.
		cmdSender.addToRefTable(cmdParam);
		// The command header is attached after registration and before the same handler sends the
		// context.
		attachCommandHeader(cmdParam);
		cmdSender.sendToBTS(cmdParam);
		EMLogger.logMethodExit();
	}
	
	
	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.btt.communication.commandsender.BTTCommandSenderInterface#abortTrace()
	 */
	@Override
	public int abortTrace() throws EMException {
		EMLogger.logMethodEntry();
		// Like stop, abort builds from a fresh data object and sets only the trace mode, here to
		// ABORT.
		BTSTraceToolCommandData data = this.myBuilder.getTraceToolCommandData();
		data.setTraceMode(TraceMode.ABORT);
		EMLogger.logMethodExit();
		BTSMessageContext ctxt = createTraceToolData (data);
		return sendTraceToolCmd(ctxt);
	}
	
	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.btt.communication.commandsender.BTTCommandSenderInterface#sendInterfaceVersionCommand(long)
	 */
	@Override
	public int sendInterfaceVersionCommand (long version) throws EMException{
		EMLogger.logMethodEntry();
		// Skips the object, trigger and trace-tool IEs; only the version IE goes into the general
		// IE before the shared pack-and-send steps.
		InterfaceVersionInterrogationIE interfaceIE = createInterfaceIE(version);
		BTTGeneralIE genIE = createGeneralIEForInterfaceVersion(interfaceIE);
		EMLogger.logMethodExit();
		BTSMessageContext ctxt = createDownlinkCommand(genIE);
		return sendDownLinkCommand(ctxt);
	}
	
	private InterfaceVersionInterrogationIE createInterfaceIE (long version){
		EMLogger.logMethodEntry();
		InterfaceVersionInterrogationIE interfaceIE = this.myBuilder.getInterfaceIEInstance();
		interfaceIE.setInterfaceVersion(version);
		EMLogger.logMethodExit();
		return interfaceIE;
	}
	
	/**
	 * Separates the object instantiations from the core logic of the BTTCommandSender,
	 * so that they can be replaced by passing a different builder.
	 * Objects and values supplied by this class:
	 * 		ReferenceNumber generation
	 * 		Response Processor getter method
	 * 		Command handler object which is used to send commands to BTS
	 * 		BTSTraceToolCommandData object containing trace parameters
	 *		M_bts_BTS_DOWNLINK_CMD object
	 *		BTTGeneralIE object
	 *		TriggerInfoIE object
	 *		ObjectIdentityIE object
	 *		InterfaceVersionInterrogationIE object
	 *		TraceToolCommandIE object
	 *		BTSMessageContext object
	 */
	protected class BTTCommandSenderBuilder {
		
		/**
		 * Wraps the sender's response handler in a response processor; it is called once for each
		 * message context built.
		 */
		protected ResponseProcessor getBTTResponseProcessor(BTTResponseHandlerInterface modelRef) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return  BTTResponseHandler.getBTTResponseProcessor(modelRef);
		}
		
		/**
		 * Each call draws a new number from ReferenceNumberGenerator, so each message context gets
		 * its own reference.
		 */
		protected short getReferenceNumber() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ReferenceNumberGenerator.getReferenceNumber();
		}
		
		protected CmdHandler getCommandHandler() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new CmdHandler();
		}
		
		/**
		 * Used only by stop and abort, which fill in just the trace mode.
		 */
		protected BTSTraceToolCommandData getTraceToolCommandData() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new BTSTraceToolCommandData();
		}
		
		protected M_bts_BTS_DOWNLINK_CMD getDownlinkCommandInstance() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new M_bts_BTS_DOWNLINK_CMD();
		}
		
		protected BTTGeneralIE getBTTGeneralIEInstance() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new BTTGeneralIE();
		}
		
		protected TriggerInfoIE getTriggerInfoIEInstance() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new TriggerInfoIE();
		}
		
		protected ObjectIdentityIE getObjectIdentityIEInstance() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new ObjectIdentityIE();
		}
		
		protected InterfaceVersionInterrogationIE getInterfaceIEInstance() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new InterfaceVersionInterrogationIE();
		}
		
		protected TraceToolCommandIE getToolCommandIEInstance() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new TraceToolCommandIE();
		}
		
		protected BTSMessageContext getBTSMessageContextInstance() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new BTSMessageContext();
		}
		
		
	}

}
