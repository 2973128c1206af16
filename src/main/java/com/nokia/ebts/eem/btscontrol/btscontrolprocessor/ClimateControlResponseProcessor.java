/*
 * Turns climate-control responses from the base station into ClimateResponseData objects and hands
 * them to the climate controller. processResponse reads the first TLV byte as an unsigned command
 * id and calls the matching method on a newly built ClimateControlResponseParser. For trace
 * responses it also pushes the parsed temperature data to the base station model controller and
 * then notifies the system module properties adapter. Unknown ids and parse failures become
 * CLIMATE_RESP_INVALID_MSG objects, and sendToController dispatches each result by its response
 * type. All collaborators come from a static builder shared by the single instance.
 */
package com.nokia.ebts.eem.btscontrol.btscontrolprocessor;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.btscontrol.climatemonitoringandcontrol.ClimateControlRespInterface;
import com.nokia.ebts.eem.btscontrol.model.ClimateAckNackRespData;
import com.nokia.ebts.eem.btscontrol.model.ClimateResponseData;
import com.nokia.ebts.eem.btscontrol.model.ClimateResponseData.ClimateControlResponseType;
import com.nokia.ebts.eem.btscontrol.model.ClimateSettingRespData;
import com.nokia.ebts.eem.btscontrol.model.ClimateTraceRespData;
import com.nokia.ebts.eem.btscontrol.util.BTSControlConstants;
import com.nokia.ebts.eem.btscontrol.util.BTSControlUtil;
import com.nokia.ebts.eem.common.beangenerationframework.AdapterRepository;
import com.nokia.ebts.eem.common.beangenerationframework.SystemModulePropertiesAdapter;
import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.communication.MessageContext;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.connection.communication.CmdHandler;

/**
 * Only one instance exists; it is created lazily by either getReference overload, since the
 * constructor is private.
 */
public class ClimateControlResponseProcessor extends ResponseProcessor {
	/**
	 * Static, so a builder passed to getReference(builder) replaces the constructor's default for
	 * every later call on the single instance.
	 */
	private static ClimateControlResponseProcessorBuilder myBuilder = null;

	private static ClimateControlResponseProcessor myResponseProcessorRef = null;

	private ClimateControlResponseProcessor() {
		EMLogger.logMethodEntry();

		// Runs only on first creation, so a builder installed later through getReference(builder)
		// is not reset by it.
		myBuilder = new ClimateControlResponseProcessorBuilder();

		EMLogger.logMethodExit();
	}

	/**
	 * Masks to 0..255 so ids above 127 compare as positive numbers: a byte 0x81 (-127 in Java)
	 * yields 129. The array must be non-empty.
	 */
	private int getCommandByte(byte[] tlv) {
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();
		return (tlv[0]) & 0xFF;
	}


	public static synchronized ClimateControlResponseProcessor getReference() {
		EMLogger.logMethodEntry();
		ClimateControlResponseProcessor myRefToReturn = null;

		if (myResponseProcessorRef == null) {
			myResponseProcessorRef = new ClimateControlResponseProcessor();
		}
		myRefToReturn = myResponseProcessorRef;

		EMLogger.logMethodExit();
		return myRefToReturn;
	}


	/**
	 * Creates the instance if needed and then always installs aBuilderRef, even when the instance
	 * already existed. The assignment comes after construction so the constructor's default
	 * builder cannot overwrite it.
	 */
	public static synchronized ClimateControlResponseProcessor getReference(
			ClimateControlResponseProcessorBuilder aBuilderRef) {
		EMLogger.logMethodEntry();
		ClimateControlResponseProcessor myRefToReturn = null;

		if (myResponseProcessorRef == null) {
			myResponseProcessorRef = new ClimateControlResponseProcessor();
		}
		myRefToReturn = myResponseProcessorRef;

		myBuilder = aBuilderRef;

		EMLogger.logMethodExit();
		return myRefToReturn;
	}

	public void sendPagSize(double mySize) {
	}


	public synchronized void processResponse(MessageContext responseData) {
		EMLogger.logMethodEntry();

		BTSMessageContext response = (BTSMessageContext) responseData;
		// A missing or empty payload has no command byte to read, so it is logged and dropped
		// without telling the controller.
		if ( (responseData == null) || (responseData.getTlvobject() == null) 
				|| (responseData.getTlvobject().length == 0) ) {
			EMLogger.logError("null or invalid BTSMessageContext");
			EMLogger.logMethodExit();
			return;
		}

		int commandId = 0;
		int referenceNo = 0;

		// The trace branch later reads state left on this same parser object, so it must not be
		// re-fetched in between.
		ClimateControlResponseParser parser = myBuilder.getClimateControlResponseParser();
		ClimateResponseData respDataObj = null;

		try {
			byte[] tlvObject = response.getTlvobject();
			// The command byte and reference number are captured before detachCommandHeader runs
			// on the context, and the parser only sees the context after that call.
			commandId = getCommandByte(tlvObject);
			referenceNo = ((BTSMessageContext) responseData).getReferenceNo();
			detachCommandHeader(response);
			if (commandId == 45) {
				respDataObj = parser.processClimateResponse(response,commandId,referenceNo);
			} else if (commandId == 129) {
				respDataObj = parser.processFanControlResponse(response,commandId,referenceNo);
			} else if (commandId == 47) {
				respDataObj = parser.processTraceResponse(response,commandId,referenceNo);
				// getMyTempTraceData is valid only after processTraceResponse on the same parser.
				// An EMException from this lookup lands in the catch below, which replaces the
				// parsed trace response with an invalid-message response.
				if (myBuilder.getBaseStationModelControllerInstance() != null)
					myBuilder.getBaseStationModelControllerInstance().updateAmbientTemperature(parser.getMyTempTraceData());
								
				//Send the response to system adapter
				AdapterRepository myAdapterRepository = AdapterRepository.getAdapterRepository();
				SystemModulePropertiesAdapter mySystemModulePropertiesAdapter = myAdapterRepository.getSystemModulePropertiesAdapter();
				mySystemModulePropertiesAdapter.processResponse(); 			 
			} else {
				EMLogger.logError("Recd. unknown Command Id in response");
				com.nokia.ebts.eem.connection.communication.CmdHandler cmdHnd = 
						myBuilder.getCmdHandlerInstance();
				// The outstanding reference entry is removed here because no parser will handle
				// this response; the int reference number is narrowed to short.
				cmdHnd.deleteFromRefTable((short) referenceNo);
				myBuilder.logEvent(EventType.EVENT_TYPE_INFO, BTSControlConstants.EVENT_MSG_INVALID_RESPONSE_FROM_BTS );
				respDataObj = new ClimateResponseData();
				respDataObj.setResponseType(ClimateControlResponseType.CLIMATE_RESP_INVALID_MSG);
				respDataObj.setReferenceNo(referenceNo);
			}
		} catch (EMException e1) {
			// Covers EMException from parsing, repository lookups and reference deletion alike;
			// the controller still gets an invalid-message response carrying the reference number.
			EMLogger.logError("Recd. response is invalid", e1);
			myBuilder.logEvent(EventType.EVENT_TYPE_INFO, BTSControlConstants.EVENT_MSG_INVALID_RESPONSE_FROM_BTS );
			respDataObj = new ClimateResponseData();
			respDataObj.setResponseType(ClimateResponseData.ClimateControlResponseType.CLIMATE_RESP_INVALID_MSG);
			respDataObj.setReferenceNo(referenceNo);
		}

		// Reached on every path except the early return, so each non-empty response is passed on
		// for dispatch.
		sendToController(respDataObj);

		EMLogger.logMethodExit();
	}	

	/**
	 * Null responses or types are dropped, and so is everything when the controller cannot be
	 * found. Each handler gets the response cast to the subclass it expects, so an object whose
	 * class does not match its type raises ClassCastException.
	 */
	private void sendToController(ClimateResponseData respDataObj) {
		EMLogger.logMethodEntry();

		ClimateControlRespInterface respIf = null;

		if ( (respDataObj == null) || (respDataObj.getResponseType() == null) ) {
			EMLogger.logError("null param. or invalid response-type recd.");
			EMLogger.logMethodExit();
			return;
		}

		try {
			respIf = myBuilder.getClimateControllerInstance();
		} catch (EMException e) {
			EMLogger.logFatal("ClimatecontrolUIController reference not found in Repository",e);
			EMLogger.logMethodExit();
			return;
		}


		if (respDataObj.getResponseType() == ClimateControlResponseType.CLIMATE_RESP_NACK_CLIMATECONTROL_CMD) {
			respIf.handleClimateControlNack((ClimateAckNackRespData) respDataObj);
			EMLogger.logInfo("Climate Control NACK Response sent to Controller");
		}
		else if (respDataObj.getResponseType() == ClimateControlResponseType.CLIMATE_RESP_RESPONSE_CLIMATECONTROL_CMD) {
			respIf.handleClimateControlResp((ClimateSettingRespData) respDataObj);
			EMLogger.logInfo("Climate Control Settings Response sent to Controller");
		}
		else if (respDataObj.getResponseType() == ClimateControlResponseType.CLIMATE_RESP_ACK_FANCTRL_CMD) {
			respIf.handleFanControlAck((ClimateAckNackRespData)respDataObj);
			EMLogger.logInfo("Fan Control ACK Response sent to Controller");
		}
		else if (respDataObj.getResponseType() == ClimateControlResponseType.CLIMATE_RESP_NACK_FANCTRL_CMD) {
			respIf.handleFanControlNack((ClimateAckNackRespData)respDataObj);
			EMLogger.logInfo("Fan Control NACK Response sent to Controller");
		}
		else if (respDataObj.getResponseType() == ClimateControlResponseType.CLIMATE_RESP_RESPONSE_TRACEREQ_CMD) {
			respIf.handleClimateTraceResp((ClimateTraceRespData)respDataObj);
			EMLogger.logInfo("Temp. trace Response sent to Controller");
		}
		else if (respDataObj.getResponseType() == ClimateControlResponseType.CLIMATE_RESP_NACK_TRACEREQ_CMD) {
			respIf.handleClimateTraceNack((ClimateAckNackRespData)respDataObj);
			EMLogger.logInfo("Temp. trace NACK Response sent to Controller");
		}
		else if (respDataObj.getResponseType() == ClimateControlResponseType.CLIMATE_RESP_INVALID_MSG) {
			respIf.handleInvalidMessage(respDataObj);
			EMLogger.logInfo("Controller informed of Invalid message");
		}
		else {
			// Escapes processResponse as well, because only EMException is caught there.
			throw new RuntimeException("An unknown response type was recd.");
		}

		EMLogger.logMethodExit();

	}

	/**
	 * Inner non-static class, so each instance needs an enclosing processor. Every collaborator
	 * lookup goes through it, which lets getReference(builder) swap them.
	 */
	protected class ClimateControlResponseProcessorBuilder {

		public ClimateControlRespInterface getClimateControllerInstance()
				throws EMException {
			return (ClimateControlRespInterface) ControllerRepository
					.getController(ControllerId.CLIMATECONTROL_CONTROLLER_ID);
		}

		public BaseStationModelController getBaseStationModelControllerInstance()
				throws EMException {
			return (BaseStationModelController) ControllerRepository
			.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
		}

		/**
		 * A new parser per call keeps parser state from carrying over between responses.
		 */
		public ClimateControlResponseParser getClimateControlResponseParser() {
			return new ClimateControlResponseParser();
		}

		public void logEvent(EventType event_type, String event_msg) {
			BTSControlUtil.logEvent(event_type, event_msg);
		}

		/**
		 * Also returns a fresh CmdHandler on every call.
		 */
		public CmdHandler getCmdHandlerInstance() {
			return new CmdHandler();
		}
	}
}
