package com.nokia.ebts.eem.btt.communication.responseprocessor;

import com.nokia.ebts.eem.btt.communication.message.BTTAckNackIE;
import com.nokia.ebts.eem.btt.communication.message.BTTAckNackType;
import com.nokia.ebts.eem.btt.communication.message.BTTGeneralIE;
import com.nokia.ebts.eem.btt.communication.message.BTTInterfaceResponseIE;
import com.nokia.ebts.eem.btt.communication.message.BTTTraceCompleteIE;
import com.nokia.ebts.eem.btt.communication.message.InterfaceVersionInterrogationIE;
import com.nokia.ebts.eem.btt.communication.message.M_bts_BTS_TRACE_TOOL_RES;
import com.nokia.ebts.eem.btt.communication.message.M_bts_BTS_UPLINK_CMD;
import com.nokia.ebts.eem.btt.communication.message.MissingCounterValueIE;
import com.nokia.ebts.eem.btt.communication.message.MissingTraceIndicationIE;
import com.nokia.ebts.eem.btt.communication.message.MissingTraceResumeIE;
import com.nokia.ebts.eem.btt.communication.message.NackReasonType;
import com.nokia.ebts.eem.btt.communication.message.TraceCompleteReasonType;
import com.nokia.ebts.eem.btt.communication.message.TracingStartIndicationIE;
import com.nokia.ebts.eem.btt.model.BTTResponseHandlerInterface;
import com.nokia.ebts.eem.btt.model.MissingTraceCounterData;
import com.nokia.ebts.eem.btt.model.TraceData;
import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.communication.MessageContext;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.connection.communication.CmdHandler;

import java.util.ArrayList;

/**
 * This class handles the response from BTS.
 * It decodes responses and unsolicited messages received from the BTS
 * and informs the BTT model about them.
 */

public class BTTResponseHandler extends ResponseProcessor
{

	private static BTTResponseHandlerBuilder myBuilder;
	private static BTTResponseHandlerInterface theResponseHandler;
	private static ResponseProcessor theReference;

    /**
     * constructor
     * constructor intialize builder object
     */	
	private BTTResponseHandler()
	{
		EMLogger.logMethodEntry();
		// The builder is an inner class, so it is bound to this instance even though it is stored
		// in a static field.
		myBuilder = new BTTResponseHandlerBuilder();
		EMLogger.logMethodExit();
	}

	public void registerBuilderReference(BTTResponseHandlerBuilder builder)
	{
		EMLogger.logMethodEntry();
		// This replaces the static builder that every message handled afterwards uses to create
		// command handlers, message objects and data objects.
		myBuilder = builder;
		EMLogger.logMethodExit();
	}
    /**
     * Clears the singleton reference, the builder and the model handler.
    */
	public synchronized static void deleteBTTResponseProcessor()
	{
		EMLogger.logMethodEntry();
		// Once the builder is cleared, processResponse logs and drops every message until
		// getBTTResponseProcessor is called again.
		myBuilder = null;
		theResponseHandler = null;
		theReference = null;
		EMLogger.logMethodExit();
	}
	/**
	 * This method returns the singleton reference for the current object.
	 * This class implements Lazy singleton or Just in time singletone approach,
	 * where object is created when thread obtains the lock
	 * @return ResponseProcessor
	 */
	public synchronized static ResponseProcessor getBTTResponseProcessor(BTTResponseHandlerInterface modelInstance)
	{
		EMLogger.logMethodEntry();
		if (theReference == null)
		{
			// The constructor also creates the builder, so calling this again after
			// deleteBTTResponseProcessor gives back a working processor.
			theReference = new BTTResponseHandler();
			EMLogger.logInfo("Response HAndler instance created");
		}
		// Every call replaces the model handler, even when the instance already exists, so the
		// most recent caller's model receives all later callbacks.
		theResponseHandler = modelInstance;
		EMLogger.logMethodExit();
		return theReference;

	}


	/**
	 * This method is responsible for processing the response received
	 * from BTS based on message type and route to internal method to decode it.
	 */
	@Override
	public void processResponse(MessageContext cmdParam)
	{
		EMLogger.logMethodEntry();
		
		// The builder is null only after deleteBTTResponseProcessor. Returning here means the
		// reference entry and timer are left in place.
		if (null == myBuilder)
		{
			EMLogger.logError("myBuilder is instance null");
			return;
		}
		BTSMessageContext msgCtxt = (BTSMessageContext) cmdParam;		
		short refNo = msgCtxt.getReferenceNo();
		// A reference number of 0 means no reference-table entry is kept for the message. Only
		// non-zero numbers are removed and have their timer cancelled.
		if (0 != refNo)
		{
			try
			{
				// The timer is cancelled only after the entry is removed. If deleteFromRefTable
				// throws, cancelTimer is skipped for that reference.
				myBuilder.getCommandHandler().deleteFromRefTable(refNo);
				theResponseHandler.cancelTimer(msgCtxt.getReferenceNo());
			}
			catch (EMException e)
			{
				EMLogger.logInfo("Could not delete reference number");
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}
		try
		{
			// This must run before the switch, which dispatches on the received message type. If
			// it fails the message is dropped, but the reference entry and timer have already been
			// cleared.
			detachCommandHeader(msgCtxt);
		}
		catch (EMException e)
		{
			EMLogger.logError("Cannot process the received response", e);
			return;
		}
		switch (myReceivedMessageType)
		{
		/* uplink command */
		case 115 :
		{
			processUplinkCommand(msgCtxt);
			break;
		}
		/* trace tool response */
		case 116 :
		{
			processTraceResponse(msgCtxt);
			break;
		}
		default :
		{
			EMLogger.logError("Unknow message type received, can't"
					+ "proceed further");
			break;
		}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method is responsible for consuming the response related to 
	 * uplink commands and inform respective response model
	 *
	 * @param cmdParam MessageContext based object
	 */
	private void processUplinkCommand(BTSMessageContext cmdParam)
	{
		EMLogger.logMethodEntry();
		byte[] commandBytes = cmdParam.getTlvobject();
		M_bts_BTS_UPLINK_CMD uplinkCmd = myBuilder.getUplinkCommandInstance();
		try
		{
			// A failed unpack is only logged, and the IE loop below still runs on the command
			// object as it stands.
			uplinkCmd.unpack(commandBytes);
		}
		catch (EMException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMLogger.logError("Unable to unpack the contents into uplink command");
			EMLogger.logError("Unable to unpack the contents into "
					+ "uplink command", e);
		}
		BTTGeneralIE genIE = uplinkCmd.getGeneralIE();
		ArrayList<BTTGeneralIE.BTTGeneralIEType> ieList = genIE.getIntrnalIEType();
		// Each listed IE type is dispatched with the same general IE. A repeated type calls its
		// handler again, an empty list reports nothing to the model, and an unknown type is logged
		// while the remaining types are still handled.
		for (int i = 0; i < ieList.size(); i++)
		{
			BTTGeneralIE.BTTGeneralIEType type = ieList.get(i);
			if (type == BTTGeneralIE.BTTGeneralIEType.MISSING_TRACE_INDICATION)
			{
				handleMissingTraceIndication(genIE);
			}
			else if (type == BTTGeneralIE.BTTGeneralIEType.MISSING_TRACE_RESUME_INDICATION)
			{
				handleMissingTraceResumeIndication(genIE);
			}
			else if (type == BTTGeneralIE.BTTGeneralIEType.TRACE_ACK_NACK)
			{
				/* Ack or Nack response */
				handleAckNack(genIE);
			}
			else if (type == BTTGeneralIE.BTTGeneralIEType.TRACE_COMPLETE_INDICATION)
			{
				/* trace complete indication */
				handleTraceCompleteIndication(genIE);
			}
			else if (type == BTTGeneralIE.BTTGeneralIEType.ITERFACE_VERSION_COMMAND)
			{
				/* Interface version interrogation received*/
				handleInterfaceVersionResponse(genIE);
			}
			else if (type == BTTGeneralIE.BTTGeneralIEType.TRACE_START_INDICATION)
			{
				handleTraceStartIndication(genIE);
			}
			else
			{
				EMLogger.logError("Unknown IE type exists in general IE"
						+ "aborting message processing");
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method will inform the application about the interface
	 * version received from the BTS.
	 */
	private void handleInterfaceVersionResponse(BTTGeneralIE genIE)
	{
		EMLogger.logMethodEntry();
		InterfaceVersionInterrogationIE intfIE = genIE.getInterfaceIE();
		long interfaceVersion  = intfIE.getInterfaceVersion();
		
		theResponseHandler.handleInterfaceVersion(interfaceVersion);
		EMLogger.logMethodExit();
	}
	/**
	 * This method will inform the application about the unsolicited
	 * tracing start indication from BTS.
	 */
	private void handleTraceStartIndication(BTTGeneralIE genIE)
	{
		EMLogger.logMethodEntry();
		TracingStartIndicationIE traceStartIE = genIE.getTraceStart();
		long realTime = traceStartIE.getBtsRealTime();
		theResponseHandler.handleTraceStartIndicaton(realTime);
		EMLogger.logMethodExit();
	}
	
	/**
	 * This method will inform the application about missed 
	 * call trace message from BTS
	 */
	private void handleMissingTraceIndication(BTTGeneralIE genIE)
	{
		EMLogger.logMethodEntry();
		MissingTraceIndicationIE missingIE = genIE.getMissingTrace();
		long realTime = missingIE.getBtsRealTime();
		theResponseHandler.handleMissingTraceIndication(realTime);
		EMLogger.logMethodExit();
	}
	
	/**
	 * This method will inform the application about the missing trace
	 * counters and the resume time reported by BTS
	 */
	private void handleMissingTraceResumeIndication(BTTGeneralIE genIE)
	{
		EMLogger.logMethodEntry();
		MissingTraceResumeIE resumeIE = genIE.getResumeTrace();
		long realTime = resumeIE.getBtsRealTime();
		MissingCounterValueIE counters = resumeIE.getMissingCounters();
		long[] counterValues = counters.getCounterValue();
		// A new counter object is taken from the builder for each indication, so the model can
		// keep it without it being overwritten later.
		MissingTraceCounterData data = myBuilder.getMissingTraceCountDataInstance();
		data.setRawCounterData(counterValues);
		data.setmyTraceResumeTime(realTime);
		theResponseHandler.handleMissingTraceCount(data);
		EMLogger.logMethodExit();
	}
	
	/**
	 * This method is responsible for informing the response model
	 * about an Ack or Nack received from BTS
	 *
	 * @param genIE general IE holding the Ack/Nack
	 */
	private void handleAckNack(BTTGeneralIE genIE)
	{
		EMLogger.logMethodEntry();
		BTTAckNackIE ackNack = genIE.getAckNack();
		BTTAckNackType type = ackNack.getAckNackType();
		// Only ACK and NACK are passed to the model. Any other value is logged and dropped, so no
		// callback is made.
		if (type == BTTAckNackType.ACK)
		{
			theResponseHandler.handleAck();
		}
		else if (type == BTTAckNackType.NACK)
		{
			// The nack reason is read only for NACK and passed on unchanged.
			NackReasonType nack = ackNack.getNackReason();
			theResponseHandler.handleNack(nack);
		}
		else
		{
			EMLogger.logError("Unknown ack nack value received, dropping");
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * This method is responsible for communicating completion of trace
	 * tracning process
	 *
	 * @param genIE general IE holding the trace complete indication
	 */
	private void handleTraceCompleteIndication(BTTGeneralIE genIE)
	{
		EMLogger.logMethodEntry();
		BTTTraceCompleteIE completeIE = genIE.getTraceComplete();
		TraceCompleteReasonType reason = completeIE.getTraceCompleteReason();
		theResponseHandler.handleCompletionOfTraceProcess(reason);
		EMLogger.logMethodExit();
	}
	
	/**
	 * This method is responsible for handling the trace response
	 * received from the BTS
	 *
	 * @param genIE general IE holding the trace response
	 */
	private void handleTraceResponse(BTTGeneralIE genIE)
	{
		EMLogger.logMethodEntry();
		BTTInterfaceResponseIE rspIE = genIE.getResponseIE();
		// A new TraceData is created for every trace response, so each object passed to the model
		// holds a single trace.
		TraceData data = myBuilder.getTraceDataInstance();
		data.setTraceBytes(rspIE.getTraceBytes());
		data.setTraceRealTime(rspIE.getBtsRealTime());
		theResponseHandler.handleBTSTrace(data);
		EMLogger.logMethodExit();
	}
	/**
	 * This method is responsible for consuming the trace tool
	 * responses and inform respective response model
	 *
	 * @param cmdParam MessageContext based object
	 */
	private void processTraceResponse(BTSMessageContext cmdParam)
	{
		EMLogger.logMethodEntry();
		byte[] commandBytes = cmdParam.getTlvobject();
		M_bts_BTS_TRACE_TOOL_RES response = myBuilder.getTraceToolResponseInstance();
		try
		{
			// As with uplink commands, a failed unpack is only logged and the general IE is still
			// read afterwards.
			response.unpack(commandBytes);
		}
		catch (EMException e)
		{
			EMLogger.logError("Unable to unpack the contents into response", e);
		}
		BTTGeneralIE genIE = response.getGeneralIE();
		ArrayList<BTTGeneralIE.BTTGeneralIEType> ieList = genIE.getIntrnalIEType();
		// Only TRACE_TOOL_RESPONSE entries reach the model. Any other type is logged and the loop
		// goes on.
		for (int i = 0; i < ieList.size(); i++)
		{
			BTTGeneralIE.BTTGeneralIEType type = ieList.get(i);
			if (type == BTTGeneralIE.BTTGeneralIEType.TRACE_TOOL_RESPONSE)
			{
				handleTraceResponse(genIE);
			}
			else
			{
				EMLogger.logError("Unknown IE type exists in general IEaborting message processing");
			}
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Overriding the abstract sendPagSize method. This method is not
	 * used by BTT Application hence provided with empty.
	 * @param mySize
	 */
	@Override
	public void sendPagSize(double mySize)
	{
		/* no body */
	}
	
	/**
	 * This class used to create builder object for 
	 * message handler.
	 * It moves the object creation code out of the handler
	 * into a separate builder class.
	 */
	protected class BTTResponseHandlerBuilder
	{
		/**
		 * This method returns new instance of command handler
		 *
		 * @return CmdHandler
		 * */
		protected CmdHandler getCommandHandler()
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Each call returns a new CmdHandler; none is kept between messages.
			return new CmdHandler();
		}
		
		/**
		 * This method returns instance of M_bts_BTS_TRACE_TOOL_RES
		 *
		 * @return M_bts_BTS_TRACE_TOOL_RES
		 * */
		protected M_bts_BTS_TRACE_TOOL_RES getTraceToolResponseInstance()
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new M_bts_BTS_TRACE_TOOL_RES();
		}
		
		/**
		 * This method returns instance of M_bts_BTS_UPLINK_CMD
		 *
		 * @return M_bts_BTS_UPLINK_CMD
		 * */
		protected M_bts_BTS_UPLINK_CMD getUplinkCommandInstance()
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new M_bts_BTS_UPLINK_CMD();
		}

		/**
		 * This method returns instance of MissingTraceCounterData
		 *
		 * @return MissingTraceCounterData
		 * */
		protected MissingTraceCounterData getMissingTraceCountDataInstance()
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new MissingTraceCounterData();
		}
		
		/**
		 * This method returns instance of TraceData
		 *
		 * @return TraceData
		 * */
		protected TraceData getTraceDataInstance()
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new TraceData();
		}
	}
}
