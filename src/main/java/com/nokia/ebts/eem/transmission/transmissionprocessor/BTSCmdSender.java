package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.communication.CommandSender;
import com.nokia.ebts.eem.common.communication.ReferenceNumberGenerator;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.scfhandling.scfutil.BaudRateType;
import com.nokia.ebts.eem.transmission.util.Q1PortSettingsModel;

/**
 * Builds Q1 settings commands for the BTS and sends them through a CmdHandler.
 */
public class BTSCmdSender extends CommandSender {

	private BTSCmdSenderBuilder myBuilder = null;
	
	public BTSCmdSender() {
		myBuilder = new  BTSCmdSenderBuilder();
	}
	
	/**
	 * Lets tests inject a builder that supplies the handler, response processor and IE factory.
	 */
	public BTSCmdSender(BTSCmdSenderBuilder builder) {
		myBuilder = builder;
	}
	
	@Override
	public void sendToBTS(BTSMessageContext cmdParam) {
		
		EMLogger.logMethodEntry();
		try {
			// A new CmdHandler is created for every send.
			CmdHandler ref = myBuilder.getCmdHandlerInstance();
			ref.sendToBTS(cmdParam);
			// The context is added to the reference table only after sendToBTS returns without an
			// exception.
			ref.addToRefTable(cmdParam);
		} catch (EMException e) {
			// Connection errors are logged and not rethrown, so callers of sendToBTS see no
			// failure.
			EMLogger.logError("Connection Error", e);
		}
		EMLogger.logMethodExit();

		
	}

	/**
	 * This method sends command to fetch the Q1 baudrate and address
	 * @param controllerReference reference to controller to be passed to parser
	 * @throws EMException 
	 */
	public void fetchQ1BaudRateAndAddress(ControllerInterface controllerReference) throws EMException{
		EMLogger.logMethodEntry();
		
		// The processor is fetched before the null check, so it is obtained even when the call
		// then throws.
		BTSResponseProcessor parserRef = ((BTSResponseProcessor)myBuilder.getResponseParserRef());
		if (controllerReference == null) {
			EMLogger.logMethodExit();
			throw new EMException("Controller reference is null");
		}
		// The controller is stored on the response processor so the reply can be routed back to
		// it.
		parserRef.setControllerToSend(controllerReference);
		// The returned reference number is not used here.
		createCommandForFetching(parserRef);
						
		EMLogger.logMethodExit();
	}
	
	
	/**
	 * This method creates the command to be sent to get the Q1 settings
	 * from the BTS
	 * @param ref reference to response processor
	 * @return reference number used
	 */
	private int createCommandForFetching(ResponseProcessor ref) {
		EMLogger.logMethodEntry();
		byte[] commandMode = new byte[1];
		// command mode: get Q1 settings
		commandMode[0] = 6;
		InformationElement cmdModeIE = null;
		// Stays -1 if building the IE throws, because that exception is logged and swallowed.
		short refNum = -1;
		try {
			byte commandId = 71;
			cmdModeIE = myBuilder.getIEFromData(258, commandMode, false);
			byte[] commandByte = cmdModeIE.ieToByteArray();
			refNum = prepareCommandParametersAndSendToBTS(commandByte,commandId,ref,PackageIdTSC.TRANSMISSIONPROCESSOR_PKG_ID);
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
			
		}
		EMLogger.logMethodExit();
		return refNum;		
	}

	/**
	 * This method helps in sending the command to actually fetch the values or set the
	 * values in BTS.
	 * @param commandByte actual command byte
	 * @param commandId commandId of the message
	 * @param ref reference of the response processor
	 * @param pkgId packageId of the message
	 * @return reference of the number generated
	 * @throws EMException 
	 */
	private short prepareCommandParametersAndSendToBTS(byte[] commandByte,  byte commandId, ResponseProcessor ref, PackageIdTSC pkgId) throws EMException {
		EMLogger.logMethodEntry();
		
		BTSMessageContext parameters = new BTSMessageContext();
		// Prepare command parameters
		parameters.setPkgId(pkgId);
		parameters.setRspProcReference(ref);
		parameters.setTlvobject(commandByte);
		parameters.setFENumber(FENumberTSC.BCF_COMMAND);
		parameters.setCommandID(commandId);

		// The same number is stored in the context and returned to the caller.
		short refNum = ReferenceNumberGenerator.getReferenceNumber();
		parameters.setReferenceNo(refNum);
		
		attachCommandHeader(parameters);
		
		// Send command to BTS
		sendToBTS(parameters);
		EMLogger.logMethodExit();
		return refNum;		
	}

	/**
	 * This method sends the command to set Q1 baudrate and address
	 * @param controllerReference reference to controller to be passed to parser
	 * @throws EMException 
	 */
	public void setQ1BaudRateAndQ1Address(ControllerInterface controllerReference) throws EMException{
		EMLogger.logMethodEntry();
		
		BTSResponseProcessor parserRef = ((BTSResponseProcessor)myBuilder.getResponseParserRef());
		
		if (controllerReference == null) {
			
			EMLogger.logMethodExit();
			throw new EMException("Controller reference is null");
		}
		
		parserRef.setControllerToSend(controllerReference);
		
		BaudRateType baudRate = null;
		// Sends the edited, not the current, values from the shared port settings model.
		baudRate = Q1PortSettingsModel.getQ1PortSettingsModel().getEditedBaudRate();
		int q1Address = Q1PortSettingsModel.getQ1PortSettingsModel().getEditedQ1Address();
		if (createCommandForSetting(baudRate,q1Address,parserRef) == -1) {
			EMLogger.logMethodExit();
			throw new EMException("Q1 settings command could not be built");
		}
						
		EMLogger.logMethodExit();
		
	}

	/**
	 * This method creates the command to be sent to set the Q1 settings
	 * in the BTS
	 * @param baudRate baud rate value to be set
	 * @param q1Address q1Address value to be set
	 * @param ref reference to response processor
	 * @return referenceId used
	 */
	private int createCommandForSetting(BaudRateType baudRate, int q1Address, ResponseProcessor ref) {
		EMLogger.logMethodEntry();
		byte[] commandMode = new byte[1];
		// command mode: set Q1 settings
		commandMode[0] = 7;
		InformationElement cmdModeIE = null;
		short refNum = -1;
		try {
			byte commandId = 71;
			cmdModeIE = myBuilder.getIEFromData(258, commandMode, false);
			byte[] commandByte = cmdModeIE.ieToByteArray();
			byte[] baudRateByteArray = null;
			InformationElement baudRateIE = null;
			// Checked after the command-mode IE is built. The exception is caught below, so the
			// caller only gets -1.
			if (baudRate == null) {
				EMLogger.logMethodExit();
				throw new EMException("Baud Rate passed is null");
			}
			// The rate goes as its number in two bytes, most significant first, the form the
			// fetch response carries it in; 115200 does not fit and wraps to 49664.
			baudRateByteArray = MessageUtil.convertToByteArray((short) Integer.parseInt(baudRate.getBaudRateString()));
			baudRateIE = myBuilder.getIEFromData(141, baudRateByteArray, false);
			byte[] baudRateIEByteArray = baudRateIE.ieToByteArray();
			byte[] portAddrByteArray = new byte[2];
			// Addresses above 32767 wrap on the short cast, for example 70000 becomes 4464.
			byte[] arr = MessageUtil.convertToByteArray((short)q1Address);
			InformationElement portAddrIE = null;
			portAddrByteArray[0] = arr[0];
			portAddrByteArray[1] = arr[1];
			portAddrIE = myBuilder.getIEFromData(147, portAddrByteArray, false);
			byte[] portAddrIEByteArray = portAddrIE.ieToByteArray();
			// command mode, baud rate and Q1 address IEs concatenated
			byte[] array  = new byte[commandByte.length + baudRateIEByteArray.length + portAddrIEByteArray.length];
			MessageUtil.appendBytes(array, commandByte, 0);
			MessageUtil.appendBytes(array, baudRateIEByteArray, commandByte.length);
			MessageUtil.appendBytes(array, portAddrIEByteArray, commandByte.length+ baudRateIEByteArray.length);
			
			// When ref is null, nothing is sent and the method returns -1.
			if (ref == null) {
				EMLogger.logMethodExit();
				throw new EMException("Response Processor reference passed is null");
			}
			
			refNum = prepareCommandParametersAndSendToBTS(array,commandId,ref,PackageIdTSC.TRANSMISSIONPROCESSOR_PKG_ID);
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
			
		}
		EMLogger.logMethodExit();
		return refNum;		
	}
	
	public class BTSCmdSenderBuilder{

		public ResponseProcessor getResponseParserRef() {
			return BTSResponseProcessor.getInstance();
		}
		
		public InformationElement getIEFromData(int tag, byte[] content, boolean isIEConstructed) throws EMException {
			return MessageUtil.getIEFromData(tag, content, isIEConstructed);
		}
		
		public CmdHandler getCmdHandlerInstance() {
			return new CmdHandler();
		}
		
	}
	
}
