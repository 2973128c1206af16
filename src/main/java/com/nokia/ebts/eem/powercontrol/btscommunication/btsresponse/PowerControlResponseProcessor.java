/*
 * Receives BTS responses as the single power-control ResponseProcessor and hands a decoded result
 * to the power-control model. processResponse reads the command id from the first TLV byte. It
 * looks up which command was sent under the response's reference number, because set and change
 * replies both use 129. A fresh PowerControlResponseParser then decodes the reply, and parse
 * failures or unknown ids become PWRCTRL_INVALID_RES. sendToController calls the listener method
 * matching the result's type. A static builder supplies the model, parser, command handler and
 * event logging.
 */
package com.nokia.ebts.eem.powercontrol.btscommunication.btsresponse;

import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.communication.MessageContext;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.powercontrol.btscommunication.commandsender.PowerControlCommandSender;
import com.nokia.ebts.eem.powercontrol.pdumodel.IPowerControlBTSResponseListener;
import com.nokia.ebts.eem.powercontrol.pdumodel.PowerControlAckNackData;
import com.nokia.ebts.eem.powercontrol.pdumodel.PowerControlCommandData;
import com.nokia.ebts.eem.powercontrol.pdumodel.PowerControlModel;
import com.nokia.ebts.eem.powercontrol.pdumodel.PowerControlResponseData;
import com.nokia.ebts.eem.powercontrol.pdumodel.PowerControlTraceRespData;
import com.nokia.ebts.eem.powercontrol.util.PowerControlConstants;
import com.nokia.ebts.eem.powercontrol.util.PowerControlUtil;

public class PowerControlResponseProcessor extends ResponseProcessor{
	/**
	 * Static and shared by the one instance; it is replaced by every call to getReference with a
	 * builder.
	 */
	private static PowerControlResponseProcessorBuilder myBuilder = null;
	private static PowerControlResponseProcessor myResponseProcessorRef=null;
	private static PowerControlCommandSender PowerControlCommandSender=null;
	
	
	/**
	 * Private, so instances come only from getReference; creating the instance also resets the
	 * static builder to the default one.
	 */
	private PowerControlResponseProcessor ()
	{
		EMLogger.logMethodEntry();
		myBuilder = new PowerControlResponseProcessorBuilder();
		EMLogger.logMethodExit();
	}
	
	private int getCommandByte (byte[] tlv)
	{
		EMLogger.logMethodEntry();
		//The first byte of the Tlv object holds the command id
		EMLogger.logMethodExit();
		// Masking with 0xFF yields 0 to 255, so a reply id of 129 compares as 129 rather than
		// -127.
		return tlv[0]&0xFF;
	}
	
	/**
	 * Lazily creates the single instance; synchronized so concurrent first calls still create only
	 * one.
	 */
	public static synchronized PowerControlResponseProcessor getReference()
	{
		EMLogger.logMethodEntry();
		if(myResponseProcessorRef==null)
			myResponseProcessorRef=new PowerControlResponseProcessor();
		EMLogger.logMethodExit();
		return myResponseProcessorRef;
	}
	
	public static synchronized PowerControlResponseProcessor getReference(PowerControlResponseProcessorBuilder aBuilderRef)
	{
		EMLogger.logMethodEntry();
		if(myResponseProcessorRef==null)
			myResponseProcessorRef=new PowerControlResponseProcessor();
		// Assigned after construction because the constructor installs a default builder; in the
		// other order the supplied builder would be overwritten.
		myBuilder=aBuilderRef;
		EMLogger.logMethodExit();
		return myResponseProcessorRef;
	}

	@Override
	public synchronized void processResponse(MessageContext responseData) {
		EMLogger.logMethodEntry();
		
		BTSMessageContext response=(BTSMessageContext) responseData;
		// A missing or empty TLV is only logged; the model is not notified.
		if(responseData == null || responseData.getTlvobject()==null || responseData.getTlvobject().length==0)
		{
			EMLogger.logError("null or invalid BTSMessageContext");
			EMLogger.logMethodExit();
			return;
		}
		PowerControlResponseData respDataObj = null;
		// Stays 0 if an exception occurs before the reference is read, and the invalid result then
		// carries 0.
		int referenceNo=0;
		PowerControlCommandData.PowerControlCommandType myCmdType = null;
		try {
			// Model lookup can throw EMException here; the catch below turns that into an
			// invalid-response result.
			PowerControlResponseParser parser = myBuilder.getPowerControlResponseParser(myBuilder.getPowerModelInstance());
			byte[] tlvObject = response.getTlvobject();

			int commandId = getCommandByte(tlvObject);
			referenceNo=((BTSMessageContext)responseData).getReferenceNo();
			IPowerControlBTSResponseListener respIf = null;

			respIf = myBuilder.getPowerModelInstance();
			// The command type must be known before branching, because id 129 alone cannot tell
			// set from change.
			myCmdType = respIf.getCommandType(referenceNo);
			// The command id has already been taken from the TLV above; detachCommandHeader runs
			// before the parsers read the TLV again from the response.
			detachCommandHeader(response);
			// 129: set/change command response, 75: trace command response
			if(commandId ==129 && myCmdType == PowerControlCommandData.PowerControlCommandType.PWR_CTRL_SET_CMD)
			{
				respDataObj=parser.processSetPDUResponse(response, commandId, referenceNo );
			}
			else if(commandId ==129 && myCmdType == PowerControlCommandData.PowerControlCommandType.PWR_CTRL_CHANGE_CMD)
			{
				respDataObj=parser.processChangeControlResponse(response, commandId, referenceNo );
			}
			else if(commandId ==75 )
			{
				respDataObj=parser.processTraceResponse(response, commandId, referenceNo );
			}
			else
			{
				EMLogger.logError("Recd. unknown Command Id in response");
				// No parser ran on this path, so the reference entry is removed here instead; this
				// result does not get the reference number.
				CmdHandler cmdHnd=myBuilder.getCmdHandlerInstance();
				cmdHnd.deleteFromRefTable((short)referenceNo);
				myBuilder.logEvent(EventType.EVENT_TYPE_INFO, PowerControlConstants.EVENT_MSG_INVALID_RESPONSE_FROM_BTS);
				respDataObj=new PowerControlResponseData();
				respDataObj.setResponseType(PowerControlResponseData.PowerControlResponseType.PWRCTRL_INVALID_RES);
			}
		}
		catch (EMException e1) {
			// Any EMException from lookup or parsing becomes an invalid-response result carrying
			// the reference number, so the model still learns of the reply.
			EMLogger.logError("Recd. response is invalid", e1);
			myBuilder.logEvent(EventType.EVENT_TYPE_INFO, PowerControlConstants.EVENT_MSG_INVALID_RESPONSE_FROM_BTS);
			respDataObj=new PowerControlResponseData();
			respDataObj.setResponseType(PowerControlResponseData.PowerControlResponseType.PWRCTRL_INVALID_RES);
			respDataObj.setReferenceNo(referenceNo);
		}
		// Reached on the success path and the exception path alike.
		sendToController(respDataObj);
		EMLogger.logMethodExit();
	}


	@Override
	public void sendPagSize(double mySize) {
		// Not applicable for Power Control.

	}
	
	/**
	 * Routes the result to the listener method for its response type. The casts rely on the parser
	 * building PowerControlAckNackData or PowerControlTraceRespData for the matching types.
	 */
	private void sendToController(PowerControlResponseData respDataObj)
	{
		EMLogger.logMethodEntry();
		// Null results or results without a type are logged and dropped.
		if(respDataObj==null || respDataObj.getResponseType()==null)
		{
			EMLogger.logError("null param. or invalid response-type recd.");
			EMLogger.logMethodExit();
			return;
		}

		IPowerControlBTSResponseListener respIf = null;
		try {
			// If the model cannot be obtained, the failure is logged as fatal and the result is
			// dropped.
			respIf = myBuilder.getPowerModelInstance();
		} catch (EMException e) {
			EMLogger.logFatal("PowerControlUIController reference not found in Repository",e );
			EMLogger.logMethodExit();
			return;
		}

		if(respDataObj.getResponseType()==PowerControlResponseData.PowerControlResponseType.PWRCTRL_SET_PDU_RES_NACK)
		{
			respIf.handleSetPDURespNack((PowerControlAckNackData)respDataObj);	
			EMLogger.logInfo("Power Control NACK Response sent to Controller");
		}
		else if(respDataObj.getResponseType()==PowerControlResponseData.PowerControlResponseType.PWRCTRL_SET_PDU_RES_ACK)
		{
			respIf.handleSetPDURespAck((PowerControlAckNackData)respDataObj);
			EMLogger.logInfo("Power Control Set Response  Ack sent to Controller");
		}
		else if(respDataObj.getResponseType()==PowerControlResponseData.PowerControlResponseType.PWRCTRL_PDU_CTRL_RES_NACK)
		{
			respIf.handlePDUCtrlRespNack((PowerControlAckNackData)respDataObj);	
			EMLogger.logInfo("Power Control change NACK Response sent to Controller");
		}
		else if(respDataObj.getResponseType()==PowerControlResponseData.PowerControlResponseType.PWRCTRL_PDU_CTRL_RES_ACK)
		{
			respIf.handlePDUCtrlRespAck((PowerControlAckNackData)respDataObj);
			EMLogger.logInfo("Power Control change ACK Response sent to Controller");
		}
		else if (respDataObj.getResponseType()==PowerControlResponseData.PowerControlResponseType.PWRCTRL_PDU_TRACE_RES)
		{
			respIf.handlePDUTraceResp((PowerControlTraceRespData)respDataObj);
			EMLogger.logInfo("PDU trace Response sent to Controller");
		}
		else if (respDataObj.getResponseType()==PowerControlResponseData.PowerControlResponseType.PWRCTRL_INVALID_RES)
		{
			respIf.handleInvalidMessage(respDataObj);
			EMLogger.logInfo("Controller informed of Invalid message");
		}
		else
			throw new RuntimeException("An unknown response type was recd.");
		EMLogger.logMethodExit();
	}
	
	/**
	 * Gathers the model lookup, parser creation, event logging and command-handler creation, so a
	 * supplied subclass can change each of them.
	 */
	protected class PowerControlResponseProcessorBuilder {
		public IPowerControlBTSResponseListener getPowerModelInstance() throws EMException
		{
			return PowerControlModel.getModelRef();
		}
		
		public PowerControlResponseParser getPowerControlResponseParser(IPowerControlBTSResponseListener inPowerControlModel)
		{
			return new PowerControlResponseParser(inPowerControlModel);
		}

		public void logEvent(EventType event_type,String event_msg) {
			PowerControlUtil.logEvent(event_type,event_msg);
		}
		
		public CmdHandler getCmdHandlerInstance()
		{
			return (new CmdHandler());
			
		}
	}

}
