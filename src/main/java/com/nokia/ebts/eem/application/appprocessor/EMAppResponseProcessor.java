/*
 * Routes the responses and indications arriving from the BTS connection to the processor or
 * controller that handles them. The route is chosen mainly by the first byte of the message, the
 * package id of the originating request and the request's command id. Most bodies are parsed here
 * into alarms, diagnostic reports, VSWR, RSSI, external device and D-TRX reset data before being
 * passed on, and reference table entries for answered requests are deleted as part of this work. A
 * single instance is created lazily by getInstance, which runs init to cache controllers through
 * the static builder; setBuilder swaps that builder and runs init again. Messages with no built-in
 * handling are rebuilt and forwarded to processors registered per command id, and GPS maintenance
 * access responses go to registered observers.
 */
package com.nokia.ebts.eem.application.appprocessor;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.bbbus.controller.BBBusController;
import com.nokia.ebts.eem.application.btsdisplay.DTRXRuntimeStateInfo;
import com.nokia.ebts.eem.application.btsdisplay.ExtDevicesToProcessorInterface;
import com.nokia.ebts.eem.application.btsdisplay.ExternalDevice;
import com.nokia.ebts.eem.application.diagnostics.DiagReportToProcessorInterface;
import com.nokia.ebts.eem.application.diagnostics.RawAlarm;
import com.nokia.ebts.eem.application.diagnostics.RawAlarmDetailsRepository;
import com.nokia.ebts.eem.application.diagnostics.RawAlarmToProcessorInterface;
import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.interfaces.SCFNotificationInterface;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.application.main.EMMainToProcessorInterface;
import com.nokia.ebts.eem.application.rssi.RSSIMeasurement;
import com.nokia.ebts.eem.application.rssi.RSSIProcessorInterface;
import com.nokia.ebts.eem.application.rssi.TRXToAntennaIDMapping;
import com.nokia.ebts.eem.application.traffictrace.TrafficTraceToControllerInterface;
import com.nokia.ebts.eem.application.vswr.VSWRProcessorInterface;
import com.nokia.ebts.eem.application.vswr.VSWRValue;
import com.nokia.ebts.eem.btt.controller.BTTController;
import com.nokia.ebts.eem.commissioning.commissioningframework.CommissioningResponseInterface;
import com.nokia.ebts.eem.commissioning.commissioningprocessor.CommissioningResponseProcessor;
import com.nokia.ebts.eem.commissioning.util.CommissioningConstants;
import com.nokia.ebts.eem.commissioning.util.CommissioningEventsType;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.TRXStateEnum;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.btsmessageparser.CommissioningTestsReportModel;
import com.nokia.ebts.eem.common.btsmessageparser.CommissioningTestsReportParser;
import com.nokia.ebts.eem.common.btsmessageparser.CommissioningTestsStatusParser;
import com.nokia.ebts.eem.common.btsmessageparser.TestResultType;
import com.nokia.ebts.eem.common.btsmessageparser.TestTypeType;
import com.nokia.ebts.eem.common.btsmessageparser.TestsStatusType;
import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.MessageContext;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.constants.RefTableEntryType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.observers.GPSMaintenanceAccessResponse;
import com.nokia.ebts.eem.common.observers.GPSMaintenanceAccessResponseObservable;
import com.nokia.ebts.eem.common.observers.GPSMaintenanceAccessResponseObserver;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.connection.communication.Polling;
import com.nokia.ebts.eem.connection.communication.RefTableNotificationInterface;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWResponseProcessor;
import com.nokia.ebts.eem.tests.testscontrolprocessor.TestsResponseProcessor;
import com.nokia.ebts.eem.transmissionnew.acm.model.command.ACMResponseProcessor;
import com.nokia.ebts.eem.transmissionnew.cmp.model.commissioningcmd.CMPResponseProcessor;

import java.io.UnsupportedEncodingException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Extends ResponseProcessor so the connection layer can hand it messages. It implements
 * RefTableNotificationInterface so an SCF upload can be started again once a file upload entry
 * changes. It also keeps the registries for unsolicited-message processors and GPS observers.
 */
public class EMAppResponseProcessor extends ResponseProcessor implements RefTableNotificationInterface,
		UnsolicitedMessageHandlerRegistrationInterface, GPSMaintenanceAccessResponseObservable {
	/**
	 * Size of the command header rebuilt in front of a body before it is forwarded to an
	 * unsolicited-message processor; only the first of these bytes is filled, with the command id.
	 */
	private static final int M_BTS_COMMAND_HEADER_LENGTH = 4;
	/**
	 * Processors registered per command id, consulted only for command ids with no built-in
	 * handling. The map is static and is replaced by a new empty map on every successful init, so
	 * setBuilder or reInit drops all registrations made before.
	 */
	private static HashMap<Integer, ArrayList<ResponseProcessor>> unsolMsgListeners;
	private static final int VALUE_0XFF = 255;
	private static final int INDEX3 = 3;
	private static final int INDEX4 = 4;
	private static final int INDEX5 = 5;
	private static final int INDEX6 = 6;
	private static final int INDEX7 = 7;
	private static final int INDEX8 = 8;
	private static final int INDEX15 = 15;
	/**
	 * Year value that makes getRealTimeStringFromIE show a time as an offset from startup instead
	 * of a calendar date.
	 */
	private static final int BTS_DEFAULT_BASE_YEAR = 1970;
	/**
	 * Raw VSWR byte that normalizeVSWRValues passes through unscaled; every other value is divided
	 * by ten.
	 */
	private static final int TOP_VALUE_IN_VSWR = 255;

	/**
	 * Singleton created lazily by getInstance.
	 */
	private static EMAppResponseProcessor theEMAppResponseProcessor;

	/**
	 * Receives most parameter and ACK/NACK responses; set by init and left null if its lookup
	 * fails on the first run.
	 */
	private static BaseStationModelController myBaseStationModelController = null;

	/**
	 * Returns the base station model controller the processor hands responses to; null until the
	 * processor has been initialised.
	 * @return the base station model controller
	 */
	public static BaseStationModelController getMyBaseStationModelController() {
		return myBaseStationModelController;
	}

	/**
	 * Main UI controller cached by init; it receives real-time ACK/NACK results and is told to set
	 * the BTS configuration upload status.
	 */
	static EMMainToProcessorInterface emRef = null;

	/**
	 * Re-fetched from the builder on every notifyWizard call, so it only holds the last wizard
	 * controller used.
	 */
	private CommissioningResponseInterface myWizardCtrlRef = null;

	/**
	 * Default builder, created at class load before any init call. The inner builder class needs
	 * an enclosing instance, which is why a throwaway processor is constructed here; that instance
	 * is not the one getInstance returns.
	 */
	static EMAppResponseProcessorBuilderInterface myBuilder = (new EMAppResponseProcessor()).new EMAppResponseProcessorBuilder();

	/**
	 * Event log controller cached by init and used by logEvent and by the builder's logEvent.
	 */
	private static ControllerInterface theEventController = null;

	/**
	 * Accumulates TRX-to-antenna entries while one mapping response is parsed. It is set to null
	 * after the map is handed to the RSSI controller or when a short IE is met, so each response
	 * starts with a fresh mapping.
	 */
	private TRXToAntennaIDMapping myTRXIDtoAntennaIDMapping = null;
	/**
	 * Bytes before the optional equipment type IE in a TRE IE: two for the object id, one index,
	 * two Q1 address, one priority and 81 for the device name, giving 87.
	 */
	private static final int TRE_IE_MANDATORY_PARAM_LENGTH = 87;

	/**
	 * Set when an INVALID_CONF_IND is parsed, and cleared when one of the parameter responses in
	 * the first group of processResponse_complx arrives.
	 */
	private boolean theInvalidConfInd = false;

	/**
	 * Static flag written by processTrafficTraceIEs and read by processTrafficTraceResponse right
	 * after it, so the parse must run before the flag is read.
	 */
	private static boolean isSubChannelIE_Exist = false;

	/**
	 * GPS maintenance access observers, notified in registration order; duplicates are kept.
	 */
	private List<GPSMaintenanceAccessResponseObserver> observers = new ArrayList<GPSMaintenanceAccessResponseObserver>();

	/**
	 * Protected so the singleton is normally obtained through getInstance; the static builder
	 * field also constructs one instance at class load.
	 */
	protected EMAppResponseProcessor() {
	}

	public static synchronized EMAppResponseProcessor getInstance() {
		// Synchronized lazy creation: init runs only on the first call, after the instance is
		// stored, and fills the static controller fields through whichever builder is current at
		// that moment.
		if (null == theEMAppResponseProcessor) {
			theEMAppResponseProcessor = new EMAppResponseProcessor();
			init();
		}
		return theEMAppResponseProcessor;
	}

	public void setBuilder(EMAppResponseProcessorBuilderInterface inbuilder) {
		// Replacing the builder runs init immediately, so every cached controller is looked up
		// again through the new builder and the unsolicited-listener map is recreated empty.
		myBuilder = inbuilder;
		init();
	}

	/**
	 * Returns the builder used for obtaining collaborators.
	 */
	public EMAppResponseProcessorBuilderInterface getBuilder() {
		return myBuilder;
	}

	/**
	 * Retrieves the controllers used by this processor; errors during retrieval are logged.
	 */
	protected static void init() {
		// The assignments run in order and stop at the first EMException, so a failed lookup
		// leaves the later fields with their previous values, which are null on the first run. The
		// listener map is created last, so it is recreated only when all three lookups succeed.
		try {
			myBaseStationModelController = myBuilder.getBaseStnModelController();
			emRef = (EMMainToProcessorInterface) myBuilder.getEMUIControllerInstance();
			theEventController = myBuilder.getEventControllerInstance();
			unsolMsgListeners = new HashMap<Integer, ArrayList<ResponseProcessor>>();
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}
	}

	/**
	 * Defined for implementing the abstract method in the base class ResponseProcessor This method will be used for processing the response messages against the request messages sent to BTS.
	 *
	 * @param responseData
	 *            Consists the response message byte array including the message header (command id and length).
	 */
	public synchronized void processResponse(MessageContext responseData) {
		// The steps run in a fixed order. First, transmission messages are forwarded by their
		// first byte. Next, the method stops for requests from the SIR package or the transmission
		// command sender. Trace package responses are then handled, and EAC input indications
		// (0x36) and command 30 are passed on whole. Only after that is the command header
		// stripped and the body dispatched. Any exception during these steps is logged, and the
		// method returns before the reference table entry is deleted.
		EMLogger.logMethodEntry();
		int cmdId = 0; // Command Id of the message
		byte[] responseMsgBytes = null;
		int reqCmdId;
		short refNo;

		try {
			// Command id of the request this message answers, read as an unsigned byte; further
			// down it decides how an ACK/NACK body (129) is handled.
			reqCmdId = responseData.getCommandID() & 0xFF;

			refNo = ((BTSMessageContext) responseData).getReferenceNo();
			// The first byte of the message is the response's own command id, read unsigned so
			// that values above 127, such as 221, compare correctly.
			cmdId = responseData.getTlvobject()[0] & 0xFF;
			// Transmission related responses are forwarded to the ACM or CMP processor
			if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.ACM) && cmdId == 84) {
				ACMResponseProcessor.getInstance().processResponse(responseData);
			} else if (cmdId == 221) {
				ACMResponseProcessor.getInstance().processResponse(responseData);
			} else if (cmdId == 86) {
				CMPResponseProcessor.getInstance().processResponse(responseData);
			} else if (cmdId == 85) {
				CMPResponseProcessor.getInstance().processResponse(responseData);
			} else if (cmdId == 88) {
				if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.ACM)) {
					ACMResponseProcessor.getInstance().processResponse(responseData);
				} else {
					CMPResponseProcessor.getInstance().processResponse(responseData);
				}
			} else if (cmdId == 222) {
				ACMResponseProcessor.getInstance().processResponse(responseData);
			}

			// The package id of the originating request decides whether this processor handles the
			// message at all; the two early returns below also skip the reference table deletion
			// at the end.
			PackageIdTSC pkgId = ((BTSMessageContext) responseData).getPkgId();
			if (pkgId == PackageIdTSC.SIR_PKG_ID) {

				EMLogger.logInfo("Response received as part of requests initiated by"
						+ " SublevelControllers of SIR, do not process them");
				return;
			}

			if (pkgId == PackageIdTSC.TRANSMISSIONPROCESSOR_PKG_ID) {

				EMLogger.logInfo("Response received as part of requests initiated by"
						+ " command sender of Transmission subsystem, do not process them");
				return;
			}

			// BTT response for UKPT Trace and PCM/ DAC Word Trace

			if (pkgId == PackageIdTSC.PCM_FREQ_DAC_WORD_TRACE_PKG_ID || pkgId == PackageIdTSC.UKPT_TRACE_PKG_ID) {

				// Trace responses are handled entirely by processUkptTraceResponse, which deletes
				// its own reference table entry.
				processUkptTraceResponse(responseData, refNo, pkgId);
				return;
			}
			// EAC input test indications are tagged with the EAC input package id and passed with
			// their header intact to the tests processor, which parses them itself.
			if (cmdId == 0x36) {
				responseData.setPkgId(PackageIdTSC.EACINPUT_PKG_ID);
				TestsResponseProcessor.getInstance().processResponse(responseData);
				EMLogger.logInfo("EAC Input Test Indication suceesfully sent to" + " TestsResponseProcessor for its parsing");
				return;
			}

			if (cmdId == 30) {
				// No info element in the response byte array message, so no need
				// send for parsing.
				CommissioningResponseProcessor.getReference().processResponse(responseData);
				EMLogger.logInfo("Commissioning state response sent successfully" + " to commissioning");
				return;
			}

			// From here on, the message context holds the body without the command header, and the
			// IE parsers below work on that body.
			detachCommandHeader((BTSMessageContext) responseData);
			responseMsgBytes = responseData.getTlvobject();

		} catch (Exception e) {
			EMLogger.logError("NullPointerException in getting the Command ID", e);
			return;
		}

		// Dispatched by response command id; the ACK/NACK handling and the reference table
		// deletion below run afterwards for every command.
		processResponseforcmdId(cmdId, responseData, responseMsgBytes);

		int typeOfMsg = cmdId;

		// An ACK/NACK also reached the dispatch above, where it falls through to the unsolicited
		// listeners. Here it is routed by the request's command id: real-time requests go to the
		// main UI controller, traffic trace requests go to the traffic trace controller, and every
		// other request goes to the base station model controller.
		if (typeOfMsg == 129) { // ACK/NACK
			if (reqCmdId == 0x0B) { // request was a real time request
				processRealTimeResponse(responseMsgBytes, refNo);
			} else if (reqCmdId == 0x34) { // request was a traffic trace request
				try {
					InformationElement ie = myBuilder.getIEFromByteArray(responseMsgBytes);
					processAckNackForTrafficTrace(ie);
				} catch (EMException ex) {
					EMLogger.logError("Got an emexception while doing a processAckNackForTrafficTrace", ex);
				}
			} else {
				myBaseStationModelController.processResponse(responseMsgBytes, cmdId, refNo);
			}
		}

		// A new command handler is obtained for the deletion. Responses carrying the default
		// reference number or the unsolicited-message command id are skipped, and a failed
		// deletion is only logged.
		CmdHandler tempCmdHandler = myBuilder.getCmdHandler();
		if (((BTSMessageContext) responseData).getReferenceNo() != (EMDefaultConstants.DEFAULT_REFERENCE_NO.getEMDefaultConstantsVal())
				&& ((BTSMessageContext) responseData).getCommandID() != (EMDefaultConstants.CMD_ID_UNSOLICITED_MSG.getEMDefaultConstantsVal())) {

			try {
				tempCmdHandler.deleteFromRefTable(refNo);
			} catch (EMException e) {
				EMLogger.logError(e.getMessage(), e);
			}
		}

		EMLogger.logMethodExit();
	}

	private BTTController getUkptTraceResIFRef() {
		// Returns null when the BTT controller is not registered; the failure is logged and
		// callers receive the null.
		BTTController respIFRef = null;

		try {
			respIFRef = myBuilder.getUkptTraceResIFRef();
		} catch (EMException e) {
			EMLogger.logError("SCFHandlingController not found in ControllerRepository", e);
		}
		return respIFRef;
	}

	public void sendFileSizeResponseForPCMTraceToBTT(long totalFileSize, byte refno) {
		// The PCM/DAC trace timer is always cancelled. Only an empty file (size 0) with the
		// file-size feature supported counts as a failed trace. That case is reported to the BTT
		// controller and clears the request's reference table entry, with the byte reference
		// number widened to short.
		getUkptTraceResIFRef().handleCancelPCMandDACTraceTimer();
		if (totalFileSize == 0 && InstanceCreator.isFeatureSupported(FeatureTypeEnum.PCM_DAC_TRACE_FILE_SIZE)) {
			getUkptTraceResIFRef().handlePCMDACTraceFailed();
			CmdHandler tempCmdHandler = myBuilder.getCmdHandler();
			try {
				tempCmdHandler.deleteFromRefTable((short) refno);
			} catch (EMException e) {

				EMLogger.logError(e.getStackTrace().toString(), e);
			}

		}

	}

	/**
	 *
	 * @param responseData
	 * @param referenceNo
	 * @param pkgId
	 * @throws EMException
	 */
	private void processUkptTraceResponse(MessageContext responseData, short referenceNo, PackageIdTSC pkgId) throws EMException {

		// Handles responses whose request came from the UKPT or PCM/DAC word trace packages. A
		// context message type of 0x81 carries trace file data, which is passed whole with the
		// reference number and package id. Otherwise, a first byte of 0x81 marks a BTS ACK, whose
		// body is passed on after the header is stripped. Any other message is only logged.
		EMLogger.logMethodEntry();
		String receivedMessageTypeAsString = "";
		if (null == responseData.getTlvobject()) {
			EMLogger.logError("NULL response received from BTS");
			CommissioningUtil.logEvent(EventType.EVENT_TYPE_ERROR, "Invalid response received from BTS");
		}
		int receivedMessageType = responseData.getTlvobject()[0];
		BTSMessageContext btsResponse = (BTSMessageContext) responseData;
		byte[] responseByteArray = null;

		BTTController respIF = getUkptTraceResIFRef();
		// Calls into the BTT controller hold its monitor, so they are serialised with other code
		// that locks the same controller object.
		if (btsResponse.getMessageType() == -127) { // -127 == 0x81

			EMLogger.logInfo("Processing ukpt Trace file");
			byte[] ukptFile = responseData.getTlvobject();

			try {
				synchronized (respIF) {
					respIF.processUkptTraceByteArray(ukptFile, referenceNo, pkgId);
				}
			} catch (NullPointerException e) {
				EMLogger.logError(" Nullpointer occured in" + " synchrnized block for processACKNACK" + e, e);
			}
			// Here the reference is deleted after the trace data has been processed, while the ACK
			// branch below deletes it before the controller sees the body.
			deleteBTTReferenceFromRefTable(referenceNo);

		} else if (receivedMessageType == (byte) 0x81) {

			detachCommandHeader(btsResponse); // this will detach the header
												// leaving the real response

			receivedMessageTypeAsString = "BTS_ACK";
			EMLogger.logInfo("Response recieved is " + receivedMessageTypeAsString);

			responseByteArray = btsResponse.getTlvobject();

			deleteBTTReferenceFromRefTable(referenceNo);

			synchronized (respIF) {
				respIF.processAckNack(responseByteArray);
			}
		} else {
			EMLogger.logError("Unknown response message received");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * @param referenceNo
	 */
	private void deleteBTTReferenceFromRefTable(short referenceNo) {
		// Each call uses a new command handler from the builder; a failed deletion is logged and
		// ignored.
		CmdHandler tempCmdHandler = myBuilder.getCmdHandler();
		try {
			tempCmdHandler.deleteFromRefTable(referenceNo);
		} catch (EMException e) {

			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	public void setInvalidConfInd(boolean invalidConfFlag) {
		theInvalidConfInd = invalidConfFlag;
	}

	public boolean getInvalidConfInd() {
		return theInvalidConfInd;
	}

	/**
	 * This will call the apt. pkg. for the cmd id
	 *
	 * @param cmdId
	 *            the message command ID
	 * @param responseData
	 *            the response message context
	 * @param responseMsgBytes
	 *            the response bytes without the command header
	 */
	private void processResponseforcmdId(int cmdId, MessageContext responseData, byte[] responseMsgBytes) {

		// Reads the reference number and package id from the context again, since only the body
		// bytes are passed in. Command ids without a case here go to processResponse_complx, which
		// covers parameter responses, GPS maintenance responses and unsolicited listeners.
		short refNo = ((BTSMessageContext) responseData).getReferenceNo();
		int reqCmdId = responseData.getCommandID() & 0xFF;
		PackageIdTSC pkgId = ((BTSMessageContext) responseData).getPkgId();
		switch (cmdId) {
		case 4: // TRAFFIC_TRACE_USER_DATA_IND
			processTrafficTraceResponse(responseMsgBytes);
			break;

		case 6: // SCF_UPDATE_IND
			processSCFUpdateInd(responseMsgBytes);
			break;

		case 23:
			processRawAlarmRes(responseMsgBytes, refNo);
			break;

		// The status is logged as an event and the unchanged body is then passed to the
		// commissioning wizard; test reports (0x8a) and invalid configuration indications follow
		// the same pattern.
		case 0x1A:
			processTestsStatusMessage(responseMsgBytes);
			notifyWizard(responseMsgBytes, cmdId);
			break;

		case 30:
			CommissioningResponseProcessor.getReference().processResponse(responseData);
			break;

		case 31: // Add event text for "BTS Report Configuration sent to BTS"
			// The wizard is notified only when the base station model controller exists, since
			// both steps sit inside this check.
			if (myBaseStationModelController != null) {
				myBaseStationModelController.logEvent(EventType.EVENT_TYPE_INFO, CommissioningConstants.Event_COMMISS_REP_UPDATE_IND_RECEIVED);
				notifyWizard(responseMsgBytes, cmdId);
			}
			break;

		case 51: // TRE_POLLLING_ASP_RESP
			processTrePollListResponse(responseMsgBytes, refNo);
			break;

		case 0x36:
			responseData.setPkgId(PackageIdTSC.EACINPUT_PKG_ID);
			TestsResponseProcessor.getInstance().processResponse(responseData);
			break;

		case 0x3E: // INVALID_CONF_IND
			// The wizard receives a separate copy of the body, taken before processInvalidConfInd
			// reads the original and sets the invalid configuration flag.
			int length = responseMsgBytes.length;
			byte[] tempResponseMsgBytes = new byte[length];
			System.arraycopy(responseMsgBytes, 0, // referring to,
					tempResponseMsgBytes, 0, length);
			processInvalidConfInd(responseMsgBytes);
			notifyWizard(tempResponseMsgBytes, cmdId);
			break;
		case 67: // RSSI IE list
			processRSSIResponse(responseMsgBytes, refNo);
			break;
		case 108: // RSSI TRX to Antenna ID Mapping
			processTRXAntennaMappingResponse(responseMsgBytes, refNo);
			break;
		// Command 0x6E is read as a VLAN GET_DATA_RESP when the request came from the object
		// control package, and as ALL_ATT_RESP otherwise.
		case 0x6E:
			if (pkgId == PackageIdTSC.OBJ_CONTROL_PKG_ID) { // GET_DATA_RESP
				myBaseStationModelController.processGetDataResponseForVLAN(responseMsgBytes);
				break;
			}

			try {
				BBBusController bbBusCtrl = ((BBBusController) myBuilder.getController(ControllerId.BASEBAND_BUS_CONTROLLER_ID));
				bbBusCtrl.processAllAtt(responseMsgBytes); // ALL_ATT_RESP

			} catch (EMException e) {
				EMLogger.logWarning("Unable to retrieve BBBusController from" + "controller repository", e);

				// Assume ALL_ATT_RESP received only with Traffic Status
				// Inquiry.
				try {
					GUIServicesInterface ctrl = null;
					ctrl = (GUIServicesInterface) myBuilder.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);

					// When no baseband bus controller is registered, one is created and
					// initialised with the main controller's connection status and parameter
					// interface, then given the same body; a failure there is only logged.
					BBBusController bbBusCtrl = (BBBusController) ControllerRepository.getCreateControllerInstance().create(ControllerId.BASEBAND_BUS_CONTROLLER_ID);
					bbBusCtrl.init(ctrl.getConnectionStatus(), ctrl.getBTSParamInfoInterface());
					bbBusCtrl.processAllAtt(responseMsgBytes);
				} catch (EMException e1) {
					EMLogger.logError(e1.getMessage(), e1);
				}
			}
			break;
		case 0x8a:
			processTestReportMessage(responseMsgBytes);
			notifyWizard(responseMsgBytes, cmdId);
			break;

		case 0xCA: // CMD_ID_DSW_STATUS_IND
			SWResponseProcessor.getReference().btsInitiatedSWDLProgress((BTSMessageContext) responseData);
			break;

		case 0xD3: // M_BTS_VSWR_VAL_RES response for VSWR
			processVSWRResponse(responseMsgBytes, refNo);
			break;
		default:
			// These are those cmd ids which are either external or not required for processing by SIR
			EMLogger.logInfo(" processResponseforcmdId -> default");
			processResponse_complx(cmdId, refNo, responseMsgBytes);
			break;
		}
	}

	/**
	 * This method will process the response of M_bts__VSWR_VAL_RES received from BTS.
	 *
	 * @param data
	 *            The response message as byte array.
	 */
	public void processVSWRResponse(byte[] data, short refNo) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Processing Response M_bts__VSWR_VAL_RES");

		VSWRProcessorInterface vswrUICtrl = null;

		try {

			// The request's timer is cancelled first, so even a response that fails to parse stops
			// its timeout.
			myBuilder.cancelTimerbyRefNumber(refNo);

			vswrUICtrl = (VSWRProcessorInterface) myBuilder.getController(ControllerId.VSWR_CONTROLLER_ID);
			InformationElement[] vswrIEs = null;
			vswrIEs = myBuilder.getIEListFromByteArray(data);

			// 0xFF stands for "no ACK NACK IE seen" and selects the default branch of the switch
			// below.
			byte ackNackValue = (byte) 0xFF;
			ArrayList<VSWRValue> vswrList = new ArrayList<VSWRValue>();

			byte[] btsObjectID;
			byte[] contentArray;
			int tag;
			int btsObjectIDint = 0;
			for (InformationElement ie : vswrIEs) {
				tag = ie.getTag();
				contentArray = ie.getContentArray();

				int tempArr[] = new int[contentArray.length];

				if (tag == 0x23) { // ACK NACK
					ackNackValue = contentArray[0];
				} else if (tag == 0x1BA) { // VSWR_VALUE

					// Bytes are widened to unsigned values, so 0xC8 reads as 200 rather than -56;
					// the byte casts for the object id below keep the original bits.
					for (int i = 0; i < contentArray.length; i++) {
						if (contentArray[i] < 0) {
							tempArr[i] = contentArray[i] & 0xFF;
						} else {
							tempArr[i] = contentArray[i];
						}
					}

					// Each VSWR record is nine bytes: two for the BTS object id, then antenna id,
					// major threshold, minor threshold, newest average, newest sample, raw average
					// and raw sample. Thresholds and averages are scaled by normalizeVSWRValues,
					// while the two sample bytes are kept as plain integers. The content length is
					// expected to be a multiple of nine.
					for (int i = 0; i < contentArray.length; i = i + 9) {
						VSWRValue value = new VSWRValue();

						btsObjectID = new byte[2];
						btsObjectID[0] = (byte) tempArr[i];
						btsObjectID[1] = (byte) tempArr[i + 1];
						btsObjectIDint = myBuilder.byteArrayTOInt(btsObjectID);

						value.setBtsObjectId(String.valueOf(btsObjectIDint));
						value.setAntennaId(String.valueOf(tempArr[i + 2]));

						value.setMajorAlramThreshold(normalizeVSWRValues(tempArr[i + 3]));
						value.setMinorAlramThreshold(normalizeVSWRValues(tempArr[i + 4]));
						value.setNewestAverageValue(normalizeVSWRValues(tempArr[i + 5]));
						value.setNewestSampleValue(String.valueOf(tempArr[i + 6]));
						value.setRawAverageValue(normalizeVSWRValues(tempArr[i + 7]));
						value.setRawSampleValue(String.valueOf(tempArr[i + 8]));
						vswrList.add(value);
					}
				}

			}

			// An ACK shows the values, and a NACK reports failure to the VSWR controller. Without
			// a recognised ACK NACK value, the values are still shown when any were parsed, and an
			// empty list is treated as an invalid response.
			switch (ackNackValue) {
			case 0x01: // Ack
				vswrUICtrl.processVSWRResponse(vswrList);
				break;
			case 0x02: // Nack
				vswrUICtrl.processNACK();
				break;
			default:
				if (vswrList.isEmpty()) {
					throw new EMException(EMErrorCodes.INVALID_RESPONSE, "Invalid ACK NACK IE" + " in message BTS_ACK");
				} else {
					vswrUICtrl.processVSWRResponse(vswrList);
				}
				break;
			}
			// The success event is logged after every path that did not throw, including the NACK
			// path.
			logEvent(EventType.EVENT_TYPE_INFO, myBuilder.getMsgFromResBundle(ResourceBundleType.EVENT_MSG_FOR_VSWR_VAL_RESP));
		} catch (EMException e) {
			EMLogger.logError("Invalid response received from BTS in M_bts__VSWR_VAL_RES", e);
			logEvent(EventType.EVENT_TYPE_ERROR, myBuilder.getMsgFromResBundle(ResourceBundleType.EVENT_MSG_INVALID_RESPONSE_TO_SWMGMNT_FROM_BTS));
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This will processes msgs mainly requiring a post processing after call to SIR from processResponseforcmdId defined above by SIR
	 *
	 * @param cmdId
	 *            the message command ID
	 * @param refNo
	 *            reference number
	 * @param responseMsgBytes
	 *            the response bytes
	 */
	public synchronized void processResponse_complx(int cmdId, short refNo, byte[] responseMsgBytes) {
		// In the first group, up to UPDATE_PARAMS_REQ, each response clears the invalid
		// configuration flag before reaching the base station model controller; the second group
		// is forwarded without touching the flag. Anything unmatched is offered to the processors
		// registered for its command id and is also logged as invalid, even when a registered
		// processor handled it.
		switch (cmdId) { // Depending upon the command id processResponse method of the particular controller is invoked (processResponse)

		case 1: // DISPATCH_DIAG_REPORT_IND
			processDiagReportRes(responseMsgBytes, refNo);
			break;

		case 0x02: // GET_BTS_PARAMS_RESP
		case 0x0A: // UPDATE_BTS_PARAMS_IND
			// from BTS
		case 0x03: // UPDATE_PARAMS_CFM/ GET_PARAMS_RESP
		case 0x0E: // GET_PARAMS_ACK/NACK
		case 0x50: // CMD_ID_RAD_REQ_ACK
		case 0x67: // SCU_LACs_IND
		case 0x82: // UPDATE_PARAMS_REQ
			setInvalidConfInd(false);
			baseStationModelControllerNullCheck(responseMsgBytes, cmdId, refNo);
			break;
		case 0x15: // CMD_ID_GET_VLAN_ID_CONNECT_CFG_ACK
		case 0x6D: // GET_VLAN_ID_PORT_CFG_ACK
		case 0x6F: // SET_VLAN_ID_PORT_CFG_ACK
		case 0x9D: // CMD_ID_EM_SET_SNTP_MASTER_IND
		case 0xAE: // M_BTS_UP_ABIS_STABILITY_IND
		case 0xCD: // CMD_ID_MASTER_TX_SYNTH
		case 0xD4: // CMD_ID_SYNTH_ACTUAL_DAC_WORD_IND
		case 0xDB: // M_BTS_CL_SIPTO_STATUS_IND
		case 0x07: // SCU_SW_STATUS_IND
			baseStationModelControllerNullCheck(responseMsgBytes, cmdId, refNo);
			break;
		case 0xD7: // GPS maintenance access response
			handleGPSMainenanceAccessResponse(responseMsgBytes, cmdId, refNo);
			break;

		default:
			unknownMessage(cmdId, responseMsgBytes);
			EMLogger.logError("Invalid message recvd");
			break;
		}
	}

	private void baseStationModelControllerNullCheck(byte[] responseMsgBytes, int cmdId, short refNo) {
		// Nothing is forwarded while the controller is null. After a GET_BTS_PARAMS_RESP (command
		// 2), the object model recomputes its configuration mode once the controller has taken in
		// the new parameters.
		if (myBaseStationModelController != null) {
			myBaseStationModelController.processResponse(responseMsgBytes, cmdId, refNo);
			if (cmdId == 2) {
				ObjectModel.getReference().updateConfigurationMode();
			}
		}
	}

	/**
	 * Sends the response received from BTS to the commissioning wizard
	 *
	 * @param msg
	 *            the response received from BTS
	 * @param commandId
	 *            the response message command ID
	 */
	private void notifyWizard(byte[] msg, int commandId) {
		// The wizard controller is looked up on every call; if it is not registered, the message
		// is dropped with a logged error.
		EMLogger.logMethodEntry();
		try {
			myWizardCtrlRef = (CommissioningResponseInterface) myBuilder.getWizardControllerInstance();

			myWizardCtrlRef.processResponse(msg, commandId);
		} catch (EMException e) {
			EMLogger.logError("WizardController not found in ControllerRepository", e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 *
	 * This method processes the M_BTS_TESTS_STATUS_IND message from BTS which contains the status of booting test/recovery tests ongoing at BTS.
	 *
	 * @param msg
	 *            - contains complete message with header as byte array.
	 *
	 */
	private void processTestsStatusMessage(byte msg[]) {

		EMLogger.logMethodEntry();
		// Only the started and completed states produce an event; any other parsed status is
		// logged as an error.
		TestsStatusType testStatusType = CommissioningTestsStatusParser.processTestStatusMessage(msg);

		if (myBaseStationModelController != null) {

			if (testStatusType == TestsStatusType.TESTS_STARTED) {
				myBaseStationModelController.logEvent(EventType.EVENT_TYPE_INFO, CommissioningEventsType.EVENT_TEST_STARTED_MSG.getCommissioningEventsTypeString());
			} else if (testStatusType == TestsStatusType.TESTS_COMPLETED) {
				myBaseStationModelController.logEvent(EventType.EVENT_TYPE_INFO, CommissioningEventsType.EVENT_TEST_COMPLETED_MSG.getCommissioningEventsTypeString());
			} else {
				EMLogger.logError(" Test Status not Recognized  ");
			}
		} else {
			EMLogger.logError("null myBaseStationModelController" + "found while processing TestStatus");
		}

		EMLogger.logMethodExit();
	}

	/**
	 *
	 * This method processes the M_BTS_TEST_REPORT_IND message from BTS which contains the test result(success/fail) of a TRXx performed at BTS.
	 *
	 * @param msg
	 *            - contains complete message with header as byte array.
	 *
	 */
	private void processTestReportMessage(byte msg[]) {

		EMLogger.logMethodEntry();
		// Each TRX or Abis loop result becomes an info event that combines the result text with
		// the TRX id and timeslot from the parsed report, so failures are also logged at info
		// level. Unknown test types or results are only logged as errors.
		CommissioningTestsReportModel testRepModel = CommissioningTestsReportParser.processTestReportResponse(msg);

		if (myBaseStationModelController != null) {

			if (testRepModel.getTestType() == TestTypeType.TRX_TEST) {

				if (testRepModel.getTestResult() == TestResultType.SUCCESS) {
					myBaseStationModelController.logEvent(EventType.EVENT_TYPE_INFO, CommissioningEventsType.EVENT_TRX_LOOP_SUCCESS_MSG.getCommissioningEventsTypeString()
							+ " " + CommissioningEventsType.EVENT_TRX_ID.getCommissioningEventsTypeString() + " " + testRepModel.getTRXId() + " "
							+ CommissioningEventsType.EVENT_TSL.getCommissioningEventsTypeString() + " " + testRepModel.getTSL());
				} else if (testRepModel.getTestResult() == TestResultType.FAIL) {
					myBaseStationModelController.logEvent(EventType.EVENT_TYPE_INFO, CommissioningEventsType.EVENT_TRX_LOOP_FAIL_MSG.getCommissioningEventsTypeString() + " "
							+ CommissioningEventsType.EVENT_TRX_ID.getCommissioningEventsTypeString() + " " + testRepModel.getTRXId() + " "
							+ CommissioningEventsType.EVENT_TSL.getCommissioningEventsTypeString() + " " + testRepModel.getTSL());
				} else if (testRepModel.getTestResult() == TestResultType.PARTIAL_FAIL) {
					myBaseStationModelController.logEvent(EventType.EVENT_TYPE_INFO,
							CommissioningEventsType.EVENT_TRX_LOOP_PARTIAL_FAIL_MSG.getCommissioningEventsTypeString() + " "
									+ CommissioningEventsType.EVENT_TRX_ID.getCommissioningEventsTypeString() + " " + testRepModel.getTRXId() + " "
									+ CommissioningEventsType.EVENT_TSL.getCommissioningEventsTypeString() + " " + testRepModel.getTSL());
				} else {
					EMLogger.logError(" Result Type not recognized ");
				}
			} else if (testRepModel.getTestType() == TestTypeType.ABIS_TEST) {

				if (testRepModel.getTestResult() == TestResultType.SUCCESS) {
					myBaseStationModelController.logEvent(EventType.EVENT_TYPE_INFO,
							CommissioningEventsType.EVENT_ABIS_LOOP_SUCCESS_MSG.getCommissioningEventsTypeString() + " "
									+ CommissioningEventsType.EVENT_TRX_ID.getCommissioningEventsTypeString() + " " + testRepModel.getTRXId() + " "
									+ CommissioningEventsType.EVENT_TSL.getCommissioningEventsTypeString() + " " + testRepModel.getTSL());
				} else if (testRepModel.getTestResult() == TestResultType.FAIL) {
					myBaseStationModelController.logEvent(EventType.EVENT_TYPE_INFO, CommissioningEventsType.EVENT_ABIS_LOOP_FAIL_MSG.getCommissioningEventsTypeString() + " "
							+ CommissioningEventsType.EVENT_TRX_ID.getCommissioningEventsTypeString() + " " + testRepModel.getTRXId() + " "
							+ CommissioningEventsType.EVENT_TSL.getCommissioningEventsTypeString() + " " + testRepModel.getTSL());
				} else if (testRepModel.getTestResult() == TestResultType.PARTIAL_FAIL) {
					myBaseStationModelController.logEvent(EventType.EVENT_TYPE_INFO,
							CommissioningEventsType.EVENT_ABIS_LOOP_PARTIAL_FAIL_MSG.getCommissioningEventsTypeString() + " "
									+ CommissioningEventsType.EVENT_TRX_ID.getCommissioningEventsTypeString() + " " + testRepModel.getTRXId() + " "
									+ CommissioningEventsType.EVENT_TSL.getCommissioningEventsTypeString() + " " + testRepModel.getTSL());
				} else {
					EMLogger.logError(" Result Type not recognized ");
				}
			} else {
				EMLogger.logError("Unknown Test Type");
			}

		} else {
			EMLogger.logError("null myBaseStationModelController" + "found while processing TestReport");
		}
		EMLogger.logMethodExit();

	}

	private void processInvalidConfInd(byte[] responseMsgBytes) {
		EMLogger.logMethodEntry();
		byte[] reason = null;
		InformationElement invalidConfIE = null;
		// INVALID_CONF_IND reports a problem with the configuration data
		// in terms of a NACK reason.
		try {
			// The body is read as a single IE whose content is the NACK reason number, and its
			// text from Mapping is added to the event. The invalid configuration flag is set only
			// after parsing succeeded.
			invalidConfIE = myBuilder.getIEFromByteArray(responseMsgBytes);
			reason = myBuilder.getContentArray(invalidConfIE);
			int nackreason = myBuilder.byteArrayTOInt(reason);
			String nackReason = Mapping.nack2Str(nackreason);
			logEvent(EventType.EVENT_TYPE_INFO, myBuilder.getMsgFromResBundle(ResourceBundleType.BTS_CONF_DATA_NACKED) + ": " + nackReason);

			setInvalidConfInd(true);
		} catch (EMException e) {
			EMLogger.logError("Invalid IE reported in M_bts__INVALID_CONF_IND" + " message", e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method logs the event into the event log. Errors while adding the event are logged.
	 *
	 * @param type
	 *            event type
	 * @param desc
	 *            event text
	 */
	public void logEvent(EventType type, String desc) {
		EMLogger.logMethodEntry();
		try {
			// Uses the event controller cached by init, cast to the event log interface.
			Event tempEvent = new Event(type, desc);
			((ApplicationEventLogInterface) theEventController).addEvent(tempEvent);
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e); // If any error occurs in
			// adding the event
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Defined for processing the real time response from BTS. This method will be used for processing the response of real time command Request sent to BTS. Should be a ACK/NACK message.
	 *
	 * @param acknackMessage
	 *            is the byte array, it contains the IE's which can be parsed as InfoamationElement array
	 * @param refNo
	 *            reference number of the request
	 */
	private void processRealTimeResponse(byte[] acknackMessage, short refNo) {
		EMLogger.logMethodEntry();
		try {
			// Exactly one IE must be present; any other count is rejected and logged without
			// informing the main UI controller. An IE other than ACKNACK_REASON is only logged.
			InformationElement acknackIEList[] = myBuilder.getIEListFromByteArray(acknackMessage);

			if (acknackIEList.length != 1) {
				throw new EMException("Invalid Length of Ack-Nack Message");
			}

			for (int loopCount = 0; loopCount < acknackIEList.length; loopCount++) {
				int tag = acknackIEList[loopCount].getTag();
				switch (tag) {
				case 0x23: // ACKNACK_REASON
					processAckNackIE(acknackIEList[loopCount], refNo);
					break;

				default:
					EMLogger.logInfo("Unknown IE in ACK-NACK message");
				}
			}
		} catch (EMException e) { // If any error occurs then we will log the exception and the
			// message.
			EMLogger.logError("Invalid ACK/NACK from BTS", e);
		}
	}

	/**
	 * This method will process the ack nack IE
	 *
	 * @param ackNackIE
	 * @param refNo
	 */
	private void processAckNackIE(InformationElement ackNackIE, short refNo) {

		byte[] reason = new byte[2];
		try {
			// The first content byte is 1 for ACK and 2 for NACK. A NACK carries its reason in the
			// next two bytes, converted by the builder, so NACK content needs at least three
			// bytes.
			byte[] acknackIEArray = myBuilder.getContentArray(ackNackIE);

			short acknack = acknackIEArray[0]; // first value contains the ack-nack
			switch (acknack) {
			case 1:
				emRef.processRealTimeAck();
				break; // Processing ACK

			case 2: // Processing NACK
				reason[0] = acknackIEArray[1];
				reason[1] = acknackIEArray[2];
				int reasonForNACK = myBuilder.byteArrayTOInt(reason);
				emRef.processRealTimeNack(reasonForNACK);
				break;

			default:
				EMLogger.logInfo("Other than ack and Nack receivedas response");
			}
		} catch (EMException e) {
			EMLogger.logError("Invalid ACK/NACK from BTS for real time", e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method will process the SCF Update Indication and trigger the SCF upload.
	 *
	 * @param responseMsgBytes
	 */
	private void processSCFUpdateInd(byte[] responseMsgBytes) {
		EMLogger.logMethodEntry();
		InformationElement[] scfUpdateIEsList = null;
		try {
			// Every IE with tag 0x133 triggers updateSCFParameters, in message order; other tags
			// are logged and skipped.
			scfUpdateIEsList = myBuilder.getIEListFromByteArray(responseMsgBytes);
			int length = scfUpdateIEsList.length;
			for (int loopCount = 0; loopCount < length; loopCount++) {
				int tag = scfUpdateIEsList[loopCount].getTag();
				switch (tag) {
				case 0x133: // Update SCF parameters
					updateSCFParameters(scfUpdateIEsList[loopCount]);
					break;
				default:
					EMLogger.logInfo("Unknown Item in SCF UPDATE IND Message: " + Integer.toString(tag));
					break;
				}
			}
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * @param updateIE
	 */
	private void updateSCFParameters(InformationElement updateIE) {
		EMLogger.logMethodEntry();
		byte temp[] = myBuilder.getContentArray(updateIE);
		// The first content byte is the indication type; types 0, 1 and 2 all start an SCF upload,
		// and any other type is ignored.
		int indicationType = temp[0] & 0xff;
		switch (indicationType) {
		case 0:// default value for Indication Type
		case 1:
		case 2:
			SCFHandlingInterface scfHandlingCtrlRef = null;
			SCFNotificationInterface scfNotificationRef = null;
			BaseStationModelController baseStationModelControllerRef = null;
			try {
				// The upload is given the base station model controller's SCF update handler, and
				// the main controller is then told to set its configuration upload status. If the
				// upload fails because a file transfer is ongoing, a reference table listener is
				// registered so notifyForRefTableUpdate can start the upload later.
				scfHandlingCtrlRef = (SCFHandlingInterface) myBuilder.getSCFHandlingControllerInstance();

				baseStationModelControllerRef = (BaseStationModelController) ControllerRepository.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);

				scfNotificationRef = baseStationModelControllerRef.getAppSCFUpdateHandlerInstance();

				scfHandlingCtrlRef.uploadSCF(scfNotificationRef);

				((GUIServicesInterface) emRef).setBTSConfigUploadStatus();
			} catch (EMException e) {
				EMLogger.logInfo("Exception occured while getting reference of SCFHandlingController" + e.getMessage());
				EMLogger.logError(e.getStackTrace().toString(), e);
				if (e.getCode() == (EMErrorCodes.FILE_TRANSFER_ONGOING_EXC))
					addRefTableListener();
			}
			break;
		}
		EMLogger.logMethodExit();
	}

	private void addRefTableListener() {
		EMLogger.logMethodEntry();
		// Registers this processor for FILE_UPLOAD updates on a freshly created command handler;
		// each ongoing-transfer failure makes another registration call.
		CmdHandler cmdHandler = myBuilder.getCmdHandler();
		try {
			cmdHandler.registerForRefTableUpdation(this, RefTableEntryType.FILE_UPLOAD);
			EMLogger.logInfo("Reference table listener added to watch file transfer");
		} catch (EMException e) {
			EMLogger.logError("Exception occured while registering listner for reference table", e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Forwards a message to the processors registered for its command id.
	 *
	 * @param cmdId
	 * @param element
	 */
	private void unknownMessage(int cmdId, byte element[]) {
		EMLogger.logMethodEntry();

		// Rebuilds a full message for the listeners. The 4-byte header holds the command id in its
		// first byte and zeros in the other three, followed by the body, so a 10-byte body gives a
		// 14-byte array. All processors registered for the id receive the same new context, in
		// registration order.
		if (unsolMsgListeners.containsKey(cmdId)) {
			ArrayList<ResponseProcessor> list = unsolMsgListeners.get(cmdId);
			BTSMessageContext ctxt = myBuilder.getMessageContext();
			byte[] completeMsg = new byte[element.length + M_BTS_COMMAND_HEADER_LENGTH];
			completeMsg[0] = (byte) cmdId;
			System.arraycopy(element, 0, completeMsg, M_BTS_COMMAND_HEADER_LENGTH, element.length);
			ctxt.setTlvobject(completeMsg);
			for (int i = 0; i < list.size(); i++) {
				list.get(i).processResponse(ctxt);
			}

			EMLogger.logMethodExit();
			return;
		} else {
			EMLogger.logError("Invalid Message :" + element);
			EMLogger.logMethodExit();
		}
	}

	/*
	 * @param responseBytes
	 */
	private void processTrafficTraceResponse(byte[] responseBytes) {
		EMLogger.logMethodEntry();
		try {
			// The controller is fetched once before parsing, so a missing traffic trace controller
			// aborts before anything is parsed.
			myBuilder.getTrafficTraceController();
			HashMap map = processTrafficTraceIEs(responseBytes);
			int trxObjID = 0;
			Set set = map.keySet();
			Iterator iterator = set.iterator();
			byte[] tsDetails = null;
			// Only one entry is forwarded: the first key that the map's key set yields. When fewer
			// than two IEs came, the only key is "0", so TRX 0 is updated with null timeslot data.
			Integer trxId = Integer.valueOf((String) iterator.next());
			trxObjID = trxId;
			tsDetails = (byte[]) map.get(trxId.toString());
			// The UI is switched to subchannel display only when the parse just run found a
			// subchannel IE.
			if (isSubChannelIE_Exist)
				myBuilder.getTrafficTraceController().updateTrafficTraceUI(isSubChannelIE_Exist);
			myBuilder.getTrafficTraceController().updateTrafficTrace(trxObjID, tsDetails);
		} catch (EMException ex) {
			EMLogger.logInfo(ex.getMessage());
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			return;
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method will process all the IE's and explicitly parse them.
	 *
	 * @param responseBytes
	 *            , Byte array which contains BTS responses.
	 */
	public static HashMap processTrafficTraceIEs(byte[] responseBytes) {
		EMLogger.logMethodEntry();
		InformationElement[] trafficTraceIEs = null;
		int trxObjID;
		byte[] ieContentArray = null;
		// Keys are TRX object ids as decimal strings, and values are the raw timeslot or
		// subchannel IE content.
		HashMap tsData = new HashMap();

		try {
			trafficTraceIEs = myBuilder.getIEListFromByteArray(responseBytes);
			// Fewer than two IEs cannot pair a TRX Object ID with timeslot data, so a single "0"
			// entry with null data is returned; the subchannel flag then keeps its value from the
			// previous call.
			if (trafficTraceIEs.length < 2) {
				tsData.put("0", null);
				return tsData;
			}

			isSubChannelIE_Exist = checkSubChannelIE_existence(trafficTraceIEs);
			for (int index = 0; index < trafficTraceIEs.length; index++) {
				int tag = trafficTraceIEs[index].getTag();
				switch (tag) {
				// Each TSL or subchannel IE takes its TRX id from byte 2 of the content held in
				// ieContentArray, so it must follow a TRX Object ID IE; that byte is signed, and a
				// value of 3 gives key "3". After storing, ieContentArray holds the timeslot
				// content, so the next TSL or subchannel IE needs its own TRX Object ID IE before
				// it.
				case 0x40: // TRX Object ID
					ieContentArray = myBuilder.getContentArray(trafficTraceIEs[index]);
					break;

				case 0x131: // TSL TimeSlot Information
					// With a subchannel IE present anywhere in the message, TSL IEs are ignored
					// and only subchannel data is stored.
					if (!isSubChannelIE_Exist) {
						trxObjID = ieContentArray[2];
						ieContentArray = myBuilder.getContentArray(trafficTraceIEs[index]);
						tsData.put("" + trxObjID, ieContentArray);
					}
					break;

				case 0x1AE: // SubChannel information
					trxObjID = ieContentArray[2];
					ieContentArray = myBuilder.getContentArray(trafficTraceIEs[index]);
					tsData.put("" + trxObjID, ieContentArray);
					break;
				default:
					EMLogger.logInfo("Invalid Message Received: ");
					break;
				}
			}
		} catch (EMException ex) {
			tsData.put("0", null);
			EMLogger.logError(ex.getMessage(), ex);

		}
		EMLogger.logMethodExit();
		return tsData;
	}

	/**
	 * Passes the NACK reason of a traffic trace request to the traffic trace controller.
	 *
	 * @param trafficTraceIEs
	 * @throws EMException
	 */
	private void processAckNackForTrafficTrace(InformationElement trafficTraceIEs) throws EMException {
		EMLogger.logMethodEntry();
		// Only a NACK (first byte 2) reaches the controller, with the reason from bytes 1 and 2
		// mapped to text; an ACK is ignored here.
		byte ackNackArray[] = myBuilder.getContentArray(trafficTraceIEs);
		int isNack = ackNackArray[0];
		if (2 == isNack) {
			EMLogger.logInfo("Received NACK response");
			byte nackReason[] = new byte[2];
			nackReason[0] = ackNackArray[1];
			nackReason[1] = ackNackArray[2];
			int reasonForNack = MessageUtil.byteArrayTOInt(nackReason);
			String reason = Mapping.nack2Str(reasonForNack);
			myBuilder.getTrafficTraceController().processAckNack(reason);
		}
		EMLogger.logMethodExit();
	}

	private void processRawAlarmRes(byte[] responseData, short refNo) {
		EMLogger.logMethodEntry();
		int hwUnit = -1;
		int index = -1;
		int nackId = -1;
		boolean isNackMsg = false;
		ArrayList rawAlarmList = new ArrayList();
		RawAlarmToProcessorInterface rawAlarmCtrl = null;
		ArrayList extractedValues = null;

		try {

			// Cancels the request timer, then reads the positional list from
			// extractRawAlarmValues. For an ACK the list is [ack, hwUnit, index, alarms]; for a
			// NACK it is [2, "true", nackId, hwUnit, index, alarms], which is why the counter
			// skips two extra entries when the first value is 2.
			myBuilder.cancelTimerbyRefNumber(refNo);
			rawAlarmCtrl = (RawAlarmToProcessorInterface) ControllerRepository.getController(ControllerId.APPLICATION_RAW_ALARM_CONTROLLER_ID);

			InformationElement[] ieArray = null;
			ieArray = myBuilder.getIEListFromByteArray(responseData);
			extractedValues = extractRawAlarmValues(ieArray);
			int counter = 0;
			int nack = Integer.valueOf((String) extractedValues.get(counter));
			if (nack == 2) { // Nack
				counter++;
				isNackMsg = Boolean.valueOf((String) extractedValues.get(counter));
				counter++;
				nackId = Integer.valueOf((String) extractedValues.get(counter));
			}
			counter++;
			hwUnit = Integer.valueOf((String) extractedValues.get(counter));
			counter++;
			index = Integer.valueOf((String) extractedValues.get(counter));
			counter++;
			rawAlarmList = (ArrayList) extractedValues.get(counter);

		} catch (EMException e) {

			// On any parse failure, the raw alarm UI is only refreshed, without a response, and
			// only if the controller had already been found.
			EMLogger.logError(e.getMessage(), e);
			if (null != rawAlarmCtrl) {
				rawAlarmCtrl.updateRawAlarmUI();
			}
			return;
		}

		// isNackMsg can only be true when the ACK NACK value was 2, so the NACK call carries the
		// parsed NACK id.
		if (!isNackMsg) {
			rawAlarmCtrl.rawAlarmResponse(hwUnit, index, rawAlarmList);
		} else {
			rawAlarmCtrl.nackResponse(hwUnit, index, nackId);
		}

		EMLogger.logMethodExit();

	}

	/**
	 * This method will invoke method to check the existence of SubChannel IE. if Exist return true. Other wise false.
	 *
	 * @param trafficTraceIEs
	 *            the IE's
	 * @return True if SubChannel IE exist. Other wise False.
	 */
	public static boolean checkSubChannelIE_existence(InformationElement[] trafficTraceIEs) {
		EMLogger.logMethodEntry();
		for (int index = 0; index < trafficTraceIEs.length; index++) {
			int tag = trafficTraceIEs[index].getTag();
			if (0x1AE == tag) { // if SubChannel IE is present
				return true;
			}
		}
		EMLogger.logMethodExit();
		return false;
	}

	public static ArrayList extractRawAlarmValues(InformationElement[] ieArray) throws EMException {
		EMLogger.logMethodEntry();

		byte[] value = null;
		int hwUnit = -1;
		int index = -1;
		int nackId = -1;
		boolean isNackMsg = false;
		ArrayList rawAlarmList = new ArrayList();
		ArrayList returnValue = new ArrayList();

		// Values are appended in IE order, so the layout that processRawAlarmRes reads depends on
		// the ACK NACK IE coming before the RP3 header. Each raw alarm IE is a nested IE list
		// turned into a RawAlarm, and alarms that come back null are left out. Any other tag
		// aborts the whole extraction with an EMException.
		for (int i = 0; i < ieArray.length; i++) {

			int tag = ieArray[i].getTag();

			switch (tag) {
			case 0x23: // ACKNACK
				value = myBuilder.getContentArray(ieArray[i]);
				int nack = value[0] & 0xFF;

				returnValue.add(String.valueOf(nack));

				if (nack == 2) { // Nack
					isNackMsg = true;
					returnValue.add(String.valueOf(isNackMsg));

					byte nackIdByte[] = new byte[2];
					nackIdByte[0] = value[1];
					nackIdByte[1] = value[2];
					nackId = myBuilder.byteArrayTOInt(nackIdByte);

					returnValue.add("" + nackId);
				}

				break;

			case 0x96: // RP3 Header
				value = myBuilder.getContentArray(ieArray[i]);
				// Hardware unit and index are the first two content bytes, read unsigned, so 0xB5
				// yields 181.
				hwUnit = value[0] & 0xff;
				returnValue.add("" + hwUnit);
				index = value[1] & 0xff;
				returnValue.add("" + index);
				break;
			case 0x12e: // Raw alarm
				InformationElement[] rawAlarmIEs = ieArray[i].getIEs();
				RawAlarm rawAlarm = makeRawAlarm(rawAlarmIEs);
				if (null != rawAlarm) {
					rawAlarmList.add(rawAlarm);
				}
				break;
			default:
				EMLogger.logError("Unexpected IE received");
				throw new EMException("Unexpected IE received");
			}
		}

		returnValue.add(rawAlarmList);

		EMLogger.logMethodExit();
		return returnValue;
	}

	private void processDiagReportRes(byte[] responseData, short refNo) {
		EMLogger.logMethodEntry();
		int hwUnit = -1;
		int index = -1;
		int nackId = -1;
		boolean isNackMsg = false;
		String diagReport = null;
		DiagReportToProcessorInterface diagReportCtrl = null;
		ArrayList extractedValues = null;

		try {
			// Uses the same positional layout as raw alarms, with an optional report string last.
			// ACK lists have three or four entries and NACK lists have five or six, so a size of
			// four or six means a diagnostic report is present.
			myBuilder.cancelTimerbyRefNumber(refNo);
			diagReportCtrl = (DiagReportToProcessorInterface) ControllerRepository.getController(ControllerId.APPLICATION_DIAG_REPORT_CONTROLLER_ID);
			InformationElement[] ieArray = null;
			ieArray = myBuilder.getIEListFromByteArray(responseData);
			extractedValues = extractDiagnosticReportValues(ieArray);
			int counter = 0;
			int nack = Integer.valueOf((String) extractedValues.get(counter));
			if (nack == 2) { // Nack
				counter++;
				isNackMsg = Boolean.valueOf((String) extractedValues.get(counter));
				counter++;
				nackId = Integer.valueOf((String) extractedValues.get(counter));
			}
			counter++;
			hwUnit = Integer.valueOf((String) extractedValues.get(counter));
			counter++;
			index = Integer.valueOf((String) extractedValues.get(counter));
			if (extractedValues.size() == 4 || extractedValues.size() == 6) {
				counter++;
				diagReport = (String) extractedValues.get(counter);
			}
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
			return;
		}

		// A NACK takes precedence over a report; with no report, the response is a plain ACK.
		if (isNackMsg) { // NACK
			diagReportCtrl.nackResponse(hwUnit, index, nackId);
		} else if (null == diagReport) { // ACK
			diagReportCtrl.ackResponse(hwUnit, index);
		} else { // DIAGNOSTIC_REPORT
			diagReportCtrl.diagReportResponse(hwUnit, index, diagReport);
		}
		EMLogger.logMethodExit();
	}

	public static ArrayList extractDiagnosticReportValues(InformationElement[] ieArray) throws EMException {
		EMLogger.logMethodEntry();

		byte[] value = null;
		int hwUnit = -1;
		int index = -1;
		int nackId = -1;
		boolean isNackMsg = false;
		String diagReport = null;
		ArrayList returnValue = new ArrayList();

		// Same positional layout as extractRawAlarmValues, except that a 0x104 IE appends the
		// report string and no alarm list is added at the end.
		for (int i = 0; i < ieArray.length; i++) {

			int tag = ieArray[i].getTag();

			switch (tag) {
			case 0x23: // ACKNACK
				value = myBuilder.getContentArray(ieArray[i]);
				int nack = value[0] & 0xFF;

				returnValue.add(String.valueOf(nack));

				if (nack == 2) { // Nack
					isNackMsg = true;
					returnValue.add(String.valueOf(isNackMsg));
					byte nackIdByte[] = new byte[2];
					nackIdByte[0] = value[1];
					nackIdByte[1] = value[2];
					nackId = myBuilder.byteArrayTOInt(nackIdByte);

					returnValue.add(String.valueOf(nackId));
				}

				break;

			case 0x96: // RP3 Header
				value = myBuilder.getContentArray(ieArray[i]);
				hwUnit = value[0] & 0xff;
				returnValue.add(String.valueOf(hwUnit));
				index = value[1] & 0xff;
				returnValue.add(String.valueOf(index));
				break;

			case 0x104: // Diagnostic report

				// The report bytes are decoded as ISO-8859-1, trimmed, stripped of characters
				// unsupported in XML and mapped to 8-bit ASCII replacements before being added.
				value = myBuilder.getContentArray(ieArray[i]);

				try {
					diagReport = new String(value, "ISO-8859-1").intern();
				} catch (UnsupportedEncodingException e) {
					EMLogger.logError("UnsupportedEncodingException in Diagnostic report IE", e);
				}
				diagReport = diagReport.trim();
				diagReport = Mapping.removeNonSupportedCharactersForXML(diagReport);
				diagReport = Mapping.replaceCharactersWithASCII_8_Bits(diagReport);
				returnValue.add(diagReport);
				break;

			default:
				EMLogger.logError("Unexpected IE received");
				throw new EMException("Unexpected IE received");
			}
		}
		EMLogger.logMethodExit();
		return returnValue;
	}

	public static RawAlarm makeRawAlarm(InformationElement[] rawAlarmIEs) throws EMException {
		EMLogger.logMethodEntry();
		byte[] value = null;
		int nPlugInUnitType = 0;
		int nUnitNum = 0;
		int nSubUnitNum = 0;
		String objectName = "";
		String alarmTime = "";
		int alarmNum = -1;
		String alarmStateStr = "";
		String diagnosticInfo = "";
		RawAlarm rawAlarm = null;

		// Builds one alarm from its nested IEs. REAL TIME gives the timestamp text, and RP3
		// diagnostic information gives the object name from content bytes 3 to 5 plus the whole
		// content as hex. Alarm Information gives the number from bytes 0 and 1 and the state from
		// byte 2, where only 1 means ON. Any other tag is logged and rethrown, failing the whole
		// raw alarm response.
		for (int i = 0; i < rawAlarmIEs.length; i++) {

			int tag = rawAlarmIEs[i].getTag();
			try {
				switch (tag) {

				case 116: // REAL TIME
					alarmTime = getRealTimeStringFromIE(rawAlarmIEs[i]);
					break;

				case 0x7B: // RP3 Diagnostic Information
					value = myBuilder.getContentArray(rawAlarmIEs[i]);

					nPlugInUnitType = value[3] & 0xFF;
					nUnitNum = value[4] & 0xFF;
					nSubUnitNum = value[5] & 0xFF;
					objectName = getCompletePluginUnitString(nPlugInUnitType, nUnitNum, nSubUnitNum);

					diagnosticInfo = getDiagnosticInfo(value);
					break;

				case 0x12F: // Alarm Information:
					value = myBuilder.getContentArray(rawAlarmIEs[i]);
					byte[] alarmNumBytes = new byte[2];
					alarmNumBytes[0] = value[0];
					alarmNumBytes[1] = value[1];

					alarmNum = myBuilder.byteArrayTOInt(alarmNumBytes);

					int alarmState = value[2] & 0xff;
					if (alarmState == 1) {
						alarmStateStr = EMResourceBundle.getMessage(ResourceBundleType.ON);
					} else {
						alarmStateStr = EMResourceBundle.getMessage(ResourceBundleType.OFF);
					}

					break;
				default:
					EMLogger.logError("Unexpected IE received");
					throw new EMException("Unexpected IE received");
				}
			} catch (EMException e) {
				EMLogger.logError(e.getMessage(), e);
				throw e;
			}
		}
		// objectName becomes null when getCompletePluginUnitString finds no name, and then no
		// alarm is created; the description is looked up by alarm number through the builder.
		if (null != objectName) {
			rawAlarm = new RawAlarm(objectName, alarmTime, alarmNum, alarmStateStr, myBuilder.getAlarmDescription(alarmNum), diagnosticInfo);
		} else {
			EMLogger.logError("Invalid object id received for Raw Alarm");
		}
		EMLogger.logMethodExit();

		return rawAlarm;
	}

	/**
	 * Formats the bytes as two digit hex values separated by non-breaking spaces.
	 *
	 * @param value
	 * @return
	 */
	private static String getDiagnosticInfo(byte[] value) {
		// Each byte becomes two upper-case hex digits followed by a non-breaking space, so {0x0A,
		// 0xFF} yields 0A, space, FF, space. Null or empty input gives an empty string.
		StringBuffer diagInfo = new StringBuffer();
		String prefixVal = "0";
		String nbspUnicode = "\u00A0";
		if (null != value && value.length > 0) {
			for (byte diagnosticInfo : value) {
				String dInfo = Integer.toString(diagnosticInfo & 0xff, 16).toUpperCase();
				if (dInfo.length() < 2) {
					dInfo = prefixVal + dInfo;
				}
				diagInfo.append(dInfo);
				diagInfo.append(nbspUnicode);
			}
		}
		return diagInfo.toString().trim();
	}

	private static String getCompletePluginUnitString(int plugInUnit, int unitNum, int subUnitNum) {
		EMLogger.logMethodEntry();
		String pluginUnitString = "";
		// TRX modules and antennas (0xB5, 0xC7) are looked up in the object model by converted
		// type, unit and subunit.
		if (0xB5 == plugInUnit || 0xC7 == plugInUnit) { // TRXs Antennas and
														// EAC/EALD
			pluginUnitString = getPlugInUnitNameForTRXMod(plugInUnit, unitNum, subUnitNum);
		} else if (0x83 == plugInUnit) { // FRM
			// The unit number packs the RP3 port in its high nibble and the chain position in its
			// low nibble. These are turned into the index the FRM list uses, (port - 1) * 64 +
			// (position - 1) * 8, so 0x23 gives 64 + 16 = 80. When BTSName.isGF() holds, port 6 is
			// treated as port 4, so 0x61 gives 192.
			int rp3PortNum = (unitNum >> 4) & 0x0F;
			if (BTSName.isGF() && rp3PortNum == 6)
				rp3PortNum = 4;
			int posChain = unitNum & 0x0F;
			unitNum = (((rp3PortNum - 1) << 6) + ((posChain - 1) << 3));
			pluginUnitString = getPlugInUnitNameForFRMMod(plugInUnit, unitNum, subUnitNum);

		} else if (0x84 == plugInUnit) { // RRH
			// Same index conversion as for FRM, matched against the RRH list.
			int rp3PortNum = (unitNum >> 4) & 0x0F;
			if (BTSName.isGF() && rp3PortNum == 6)
				rp3PortNum = 4;
			int posChain = unitNum & 0x0F;
			unitNum = (((rp3PortNum - 1) << 6) + ((posChain - 1) << 3));
			pluginUnitString = getPlugInUnitNameForRRHMod(plugInUnit, unitNum, subUnitNum);
		} else if (0xB4 == plugInUnit || 0x82 == plugInUnit) { // System
			// Module or
			// RP3
			try { // retrieve system module object from model dispatcher Controller.
				// System module and RP3 both resolve to the system module's name from the model
				// dispatcher; a missing dispatcher leaves the name empty.
				pluginUnitString = ((BTSModelInterface) ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID)).getSystemModule().getName();
			} catch (EMException e) {
				EMLogger.logError("Base Station Dispatcher Controller entry is not present"
						+ " in controller repository.", e);
			}
		} else {
			pluginUnitString = Mapping.getPlugInUnitString(plugInUnit);

		}
		// A name still holding the initial empty literal is returned as null, so makeRawAlarm
		// creates no alarm for it.
		if (pluginUnitString == "") {
			return null;
		}

		return pluginUnitString;
	}

	private void processTrePollListResponse(byte[] responseMsgBytes, short refNo) {
		try {
			// Parsed devices are passed as one list to the external devices controller; a missing
			// controller is logged and the list is dropped.
			ArrayList treArrayList = processTrePollListIEs(responseMsgBytes, refNo);
			ExtDevicesToProcessorInterface myExtDeviceToProcIf = null;
			myExtDeviceToProcIf = (ExtDevicesToProcessorInterface) ControllerRepository.getController(ControllerId.APPLICATION_EXT_DEVICES_CONTROLLER_ID);
			myExtDeviceToProcIf.externalDevicesResponse(treArrayList);
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e); // Logged the Exception
		}
		EMLogger.logMethodExit();
		return;
	}

	private void processRSSIResponse(byte[] responseMsgBytes, short refNo) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Processing Response M_bts__RSSI_VAL_RES");
		RSSIProcessorInterface rssiUICtrl = null;
		try {
			// The first IE's first byte decides the outcome: 1 extracts measurements from the
			// remaining IEs, 2 reports RSSI as disabled, and anything else is treated as an
			// invalid response and logged as an error event. The body must hold at least one IE.
			myBuilder.cancelTimerbyRefNumber(refNo);
			rssiUICtrl = (RSSIProcessorInterface) ControllerRepository.getController(ControllerId.RSSI_COMPARISON_CONTROLLER_ID);
			InformationElement[] rssiIEs = null;
			rssiIEs = myBuilder.getIEListFromByteArray(responseMsgBytes);
			byte ackNackByteValue[] = rssiIEs[0].getContentArray();
			switch (ackNackByteValue[0]) {
			case 0x01: // Ack
				extractRSSIMeasurements(rssiIEs, rssiUICtrl);
				break;
			case 0x02: // Nack
				rssiUICtrl.processRSSIDisabledResp();
				break;
			default:// Invalid ACK/NACK byte value.
				throw new EMException(EMErrorCodes.INVALID_RESPONSE, "Invalid ACK NACK IE" + " in message BTS_ACK");
			}
		} catch (EMException e) {
			EMLogger.logError("Invalid response received from BTS in M_bts__RSSI_VAL_RES", e);
			logEvent(EventType.EVENT_TYPE_ERROR, myBuilder.getMsgFromResBundle(ResourceBundleType.EVENT_MSG_INVALID_RESPONSE_TO_SWMGMNT_FROM_BTS));
		}
		EMLogger.logMethodExit();
	}

	private void processTRXAntennaMappingResponse(byte[] responseMsgBytes, short refNo) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Processing Response M_bts__TRX_ANTENNA_MAPPING_RES");
		RSSIProcessorInterface rssiUICtrl = null;
		try {
			myBuilder.cancelTimerbyRefNumber(refNo);
			rssiUICtrl = (RSSIProcessorInterface) ControllerRepository.getController(ControllerId.RSSI_COMPARISON_CONTROLLER_ID);
			InformationElement[] trxToAntennaMappingIEs = null;
			trxToAntennaMappingIEs = myBuilder.getIEListFromByteArray(responseMsgBytes);
			int tag;
			for (InformationElement trxMappingIE : trxToAntennaMappingIEs) {
				tag = trxMappingIE.getTag();
				switch (tag) {
				case 0x184:
					byte[] trxtoAntennaMappingContent = trxMappingIE.getContentArray();
					if (!(trxtoAntennaMappingContent.length < 5)) {
						// The content is the TRX id followed by the main and three diversity
						// antenna ids, each a signed byte, where -1 (0xFF) marks no antenna. For
						// {2, 1, 3, -1, -1}, the entry is TRX2 with ANT1 and ANT3.
						int trxID = trxtoAntennaMappingContent[0];
						int antMain = trxtoAntennaMappingContent[1];
						int antDiv1 = trxtoAntennaMappingContent[2];
						int antDiv2 = trxtoAntennaMappingContent[3];
						int antDiv3 = trxtoAntennaMappingContent[4];
						ArrayList<String> antennaIDList = new ArrayList<String>();
						if (antMain != -1) {
							antennaIDList.add("ANT" + antMain);
						}
						if (antDiv1 != -1) {
							antennaIDList.add("ANT" + antDiv1);
						}
						if (antDiv2 != -1) {
							antennaIDList.add("ANT" + antDiv2);
						}
						if (antDiv3 != -1) {
							antennaIDList.add("ANT" + antDiv3);
						}
						getTRXToAntennaIDMappingInstance().addEntryToTRXIDtoAntennaIDMap("TRX" + trxID, antennaIDList);
					} else {
						EMLogger.logError("Incorrect TRXMappingIE recieved ,lenght of IE is less than 5");
						// A short IE discards the entries collected so far from this response; a
						// later valid IE starts a new mapping through
						// getTRXToAntennaIDMappingInstance.
						myTRXIDtoAntennaIDMapping = null;

					}

					break;
				default:
					EMLogger.logError("Unexpected IE received");
					break;
				}
			}
			// The map is handed over only if a mapping is still held, and the field is then
			// cleared so the next response starts fresh.
			if (null != myTRXIDtoAntennaIDMapping) {
				rssiUICtrl.initializeTRXIDToAntennaIDMapOnResponse(myTRXIDtoAntennaIDMapping.getTRXIDtoAntennaIDMap());
				myTRXIDtoAntennaIDMapping = null;
			}
		} catch (EMException e) {
			EMLogger.logError("Invalid response received from BTS in M_bts__TRX_ANTENNA_MAPPING_RES", e);
			logEvent(EventType.EVENT_TYPE_ERROR, myBuilder.getMsgFromResBundle(ResourceBundleType.EVENT_MSG_INVALID_RESPONSE_TO_SWMGMNT_FROM_BTS));
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method will parse RSSI measurement IEs to create a RSSI measurement object and add it to an ArrayList. Later this ArrayList will passed RSSI Processor Controller.
	 *
	 * @param rssiIEs
	 *            : List of IEs contain RSSI measurement value.
	 * @param rssiUICtrl
	 *            : RSSI UI Controller
	 * @throws EMException
	 */
	private void extractRSSIMeasurements(InformationElement[] rssiIEs, RSSIProcessorInterface rssiUICtrl) throws EMException {
		EMLogger.logMethodEntry();
		ArrayList rssiMeasurementsList = new ArrayList();
		// IE 0 is the ACK NACK IE already checked by processRSSIResponse, so measurements start at
		// index 1.
		for (int i = 1; i < rssiIEs.length; i++) { // first IE for ACK byte.
			int mainAntSigStrngth = -1;
			int antenna2Diversity = -1;
			int antenna3Diversity = -1;
			int antenna4Diversity = -1;

			String mainAntSigStrngthStr = myBuilder.getMsgFromResBundle(ResourceBundleType.DEFAULT_RSSI_MEASUREMENT_VAL);
			String antenna2DiversityStr = myBuilder.getMsgFromResBundle(ResourceBundleType.DEFAULT_RSSI_MEASUREMENT_VAL);
			String antenna3DiversityStr = myBuilder.getMsgFromResBundle(ResourceBundleType.DEFAULT_RSSI_MEASUREMENT_VAL);
			String antenna4DiversityStr = myBuilder.getMsgFromResBundle(ResourceBundleType.DEFAULT_RSSI_MEASUREMENT_VAL);
			String sampleCount = myBuilder.getMsgFromResBundle(ResourceBundleType.DEFAULT_RSSI_MEASUREMENT_VAL);
			String trxID = "";
			byte[] sampleCountByteArray = new byte[4];
			byte[] realTimeByteArray = new byte[12];
			String timeStamp = "";

			// Content layout: byte 0 is the TRX id, bytes 1 to 4 are the main and three diversity
			// strengths, bytes 5 to 8 are the sample count, bytes 9 to 20 hold a complete
			// real-time IE, and byte 21 is the node id read by the builder. A strength of -1, or a
			// sample count of zero or less, keeps the default display text.
			byte rssiMeasurement[] = rssiIEs[i].getContentArray();

			trxID = String.valueOf(rssiMeasurement[0]);
			mainAntSigStrngth = rssiMeasurement[1];
			if (-1 != mainAntSigStrngth) {
				mainAntSigStrngthStr = String.valueOf(mainAntSigStrngth);
			}
			antenna2Diversity = rssiMeasurement[2];
			if (-1 != antenna2Diversity) {
				antenna2DiversityStr = String.valueOf(antenna2Diversity);
			}
			antenna3Diversity = rssiMeasurement[3];
			if (-1 != antenna3Diversity) {
				antenna3DiversityStr = String.valueOf(antenna3Diversity);
			}
			antenna4Diversity = rssiMeasurement[4];
			if (-1 != antenna4Diversity) {
				antenna4DiversityStr = String.valueOf(antenna4Diversity);
			}
			System.arraycopy(rssiMeasurement, 5, // referring to,
					sampleCountByteArray, 0, 4);
			Integer numberOfSample = myBuilder.byteArrayTOInt(sampleCountByteArray);
			if (numberOfSample > 0) {
				sampleCount = numberOfSample.toString();
			}
			System.arraycopy(rssiMeasurement, 9, // referring to,
					realTimeByteArray, 0, 12);
			InformationElement realTimeIE = myBuilder.getIEFromByteArray(realTimeByteArray);
			timeStamp = getRealTimeStringFromIE(realTimeIE);


			// The TRX object decides the output: an SDB main TRX is split into two beam
			// measurements, an SDB auxiliary TRX contributes none, and any other or unknown TRX
			// gives one measurement.
			ObjectModel objRef = ObjectModel.getReference();
			TRX trxObject = (TRX) objRef.findObject(UnitTypeTSC.TRX, Integer.valueOf(trxID), 0);
			// Handling SDB RSSI Measurement Values, create 2 separate beam RSSI values for SDB TRX
			if (null != trxObject && TRXStateEnum.ABIS_SDB_MAIN == trxObject.getIdentifierEnum()) {
				updateRSSSValueForSDBTRX(trxID, mainAntSigStrngthStr, antenna2DiversityStr, antenna3DiversityStr, antenna4DiversityStr, sampleCount, timeStamp, rssiMeasurementsList);
			} else if (null != trxObject && TRXStateEnum.ABIS_SDB_AUXILIARY == trxObject.getIdentifierEnum()) {// DO-NOT Consider RSSI values for auxilary TRX state
			} else {
				RSSIMeasurement rssiMsrmnt = new RSSIMeasurement(trxID, mainAntSigStrngthStr, antenna2DiversityStr, antenna3DiversityStr, antenna4DiversityStr, sampleCount, timeStamp);
				// When BTSName.isFC() is false, the node id comes from byte 21. If that read
				// fails, for example because the content is shorter than 22 bytes, the composite
				// cell processor supplies a beam id for lean GSM sectors or an RRH node id for
				// composite cell sectors; otherwise the node id stays unset.
				try {
					// Node id taken from the measurement for sectors other than F/C.
					if (!BTSName.isFC()) {
						int nodeId = myBuilder.getRSSINodeId(rssiMeasurement);
						rssiMsrmnt.setNodeId(String.valueOf(nodeId));
					}
				} catch (Exception e) {
					EMLogger.logError("Exception occurred when getting RSSI Node Id" + e.getMessage(), e);
					// Retrieve nodeid information from CMST parameters for lean GSM sector and Composite cell sector

					try {
						ApplicationCompositeCellProcessor appCMSTProcessorInstance = ApplicationCompositeCellProcessorFactory.getApplicationCompositeCellProcessor();
						if (appCMSTProcessorInstance.checkSectorLeanGSM()) {
							int nodeId = appCMSTProcessorInstance.getBeamID(trxObject);
							rssiMsrmnt.setNodeId(String.valueOf(nodeId));
						} else if (appCMSTProcessorInstance.checkSectorCompositeCell()) {
							int nodeId = appCMSTProcessorInstance.getRRHNodeID(trxObject);
							rssiMsrmnt.setNodeId(String.valueOf(nodeId));
						}
					} catch (NullPointerException ee) {
						EMLogger.logError("ApplicationCompositeCellProcessor instance is not available at this moment.\n" + ee.getMessage(), ee);
					}

				}
				rssiMeasurementsList.add(rssiMsrmnt);
			}
		}
		// The whole list, possibly empty, goes to the RSSI controller in one call.
		rssiUICtrl.processReceivedRSSIMeasurements(rssiMeasurementsList);
		EMLogger.logMethodExit();
	}

	// Create separate beam RSSI Measurement values for SDB TRX.
	private void updateRSSSValueForSDBTRX(String trxID, String mainAntSigStrngthStr, String antenna2DiversityStr, String antenna3DiversityStr, String antenna4DiversityStr, String sampleCount,
			String timeStamp, ArrayList rssiMeasurementsList) {
		// The second beam is reported as the next TRX id, so SDB TRX 5 also yields TRX 6. Beam 1
		// keeps the main and first diversity values, and beam 2 takes the second and third
		// diversity values as its main and first diversity. The remaining columns of both show the
		// default text.
		String beam2TRX = String.valueOf(Integer.valueOf(trxID).intValue() + 1);
		String defaultValue = myBuilder.getMsgFromResBundle(ResourceBundleType.DEFAULT_RSSI_MEASUREMENT_VAL);
		RSSIMeasurement beam1RSSIMeasurement = new RSSIMeasurement(trxID, mainAntSigStrngthStr, antenna2DiversityStr, defaultValue, defaultValue, sampleCount, timeStamp);
		RSSIMeasurement beam2RSSIMeasurement = new RSSIMeasurement(beam2TRX, antenna3DiversityStr, antenna4DiversityStr, defaultValue, defaultValue, sampleCount, timeStamp);
		rssiMeasurementsList.add(beam1RSSIMeasurement);
		rssiMeasurementsList.add(beam2RSSIMeasurement);
	}

	private static String getRealTimeStringFromIE(final InformationElement realTimeIE) {
		String tempYear = null;
		String tempMonth = null;
		String tempDate = null;
		String tempHour = null;
		String tempMin = null;
		String tempSec = null;
		String tempMiliSec = null;
		int nYear = -1;
		int nMonth = -1;
		int nDate = -1;
		int nHour = -1;
		int nMin = -1;
		int nSec = -1;
		int nMiliSec = -1;
		byte[] temp = null;
		byte[] value = null;
		String alarmTime = "";
		// Content layout: bytes 0 and 1 are the year, high byte first; byte 2 is the month counted
		// from 1; byte 3 is the day; bytes 4 to 6 are hour, minute and second; and bytes 7 and 8
		// are milliseconds. Each part is rendered as hex text and parsed back in base 16, so year
		// bytes 0x07 and 0xB2 give 1970.
		value = realTimeIE.getContentArray();

		temp = new byte[2];
		temp[0] = value[0];
		temp[1] = value[1];
		tempYear = MEManagedObjectUtil.byteArrayToHexString(temp);

		nYear = Integer.parseInt(tempYear, 16);

		temp = new byte[1];
		temp[0] = value[2];
		tempMonth = MEManagedObjectUtil.byteArrayToHexString(temp);
		nMonth = Integer.parseInt(tempMonth, 16);

		temp = new byte[1];
		temp[0] = value[3];
		tempDate = MEManagedObjectUtil.byteArrayToHexString(temp);
		nDate = Integer.parseInt(tempDate, 16);

		temp = new byte[1];
		temp[0] = value[4];
		tempHour = MEManagedObjectUtil.byteArrayToHexString(temp);
		nHour = Integer.parseInt(tempHour, 16);

		temp = new byte[1];
		temp[0] = value[5];
		tempMin = MEManagedObjectUtil.byteArrayToHexString(temp);
		nMin = Integer.parseInt(tempMin, 16);

		temp = new byte[1];
		temp[0] = value[6];
		tempSec = MEManagedObjectUtil.byteArrayToHexString(temp);
		nSec = Integer.parseInt(tempSec, 16);

		temp = new byte[2];
		temp[0] = value[7];
		temp[1] = value[8];

		tempMiliSec = MEManagedObjectUtil.byteArrayToHexString(temp);
		nMiliSec = Integer.parseInt(tempMiliSec, 16);

		// The calendar needs a zero-based month, hence nMonth - 1. Milliseconds are added to the
		// epoch time afterwards, and the result is formatted in the JVM's default time zone and
		// locale.
		Calendar cal = new GregorianCalendar(nYear, nMonth - 1, nDate, nHour, nMin, nSec);
		long millisec = cal.getTimeInMillis();
		long actualMilliSec = millisec + nMiliSec;

		Date treDate = new Date(actualMilliSec);
		DateFormat treDateFmt = new SimpleDateFormat("dd MMM yyyy HH:mm:ss.SSS");
		alarmTime = treDateFmt.format(treDate);
		String nHr = "";
		String nMn = "";
		String nSc = "";

		// Two-digit padding for the startup offset text, so 5 hours, 7 minutes and 30 seconds
		// appear as 05, 07 and 30.
		if (nHour <= 9) {
			nHr = "0" + nHour;
		} else {
			nHr = Integer.toString(nHour);
		}
		if (nMin <= 9) {
			nMn = "0" + nMin;
		} else {
			nMn = Integer.toString(nMin);
		}
		if (nSec <= 9) {
			nSc = "0" + nSec;
		} else {
			nSc = Integer.toString(nSec);
		}

		// A year equal to BTS_DEFAULT_BASE_YEAR replaces the formatted date with the startup text
		// plus the padded hours, minutes and seconds; days and milliseconds are not shown in that
		// form.
		if (nYear == BTS_DEFAULT_BASE_YEAR) {
			alarmTime = myBuilder.getMsgFromResBundle(ResourceBundleType.RAW_ALARM_TIME_STARTUP_STRING) + " + " + nHr + " " + myBuilder.getMsgFromResBundle(ResourceBundleType.RAW_ALARM_TIME_IN_HOUR)
					+ " " + nMn + " " + myBuilder.getMsgFromResBundle(ResourceBundleType.RAW_ALARM_TIME_IN_MINUTE) + " " + nSc + " "
					+ myBuilder.getMsgFromResBundle(ResourceBundleType.RAW_ALARM_TIME_IN_SECONDS);

		}
		// Default value of year is BTS is "0x0000" , in this case real time is not set for BTS and it should be dispaly space.
		else if (nYear == 0) {
			alarmTime = myBuilder.getMsgFromResBundle(ResourceBundleType.DEFAULT_RSSI_MEASUREMENT_VAL);
		}

		return alarmTime;
	}

	public static ArrayList processTrePollListIEs(byte[] responseMsgBytes, short refNo) {
		EMLogger.logInfo("Insisde the main IE");
		byte[] value = null;
		int objId = -1;
		int index = -1;
		int q1Address = -1;
		int priority = 1;
		String deviceTypefromBTS = "";
		String deviceType = "";
		InformationElement[] treIEsList = null;
		String indexString;
		ArrayList treArrayList = new ArrayList();
		try {
			// The request timer is cancelled before parsing, and a null or empty body yields an
			// empty list.
			myBuilder.cancelTimerbyRefNumber(refNo);
			if (responseMsgBytes != null && responseMsgBytes.length > 0) {
				treIEsList = MessageUtil.getIEListFromByteArray(responseMsgBytes);
				for (int i = 0; i < treIEsList.length; i++) {
					int tag = treIEsList[i].getTag();
					String deviceName = "";
					switch (tag) {
					case 0x130: // TRE

						EMLogger.logInfo("Insisde theTRE IE");
						value = myBuilder.getContentArray(treIEsList[i]);
						EMLogger.logInfo("length of the array in  beg " + value.length);

						// TRE IE content: bytes 0 and 1 are the object id, mapped to an object
						// name; byte 2 is the index; bytes 3 and 4 are the Q1 address; byte 5 is
						// the priority; bytes 6 to 86 are the device name; an optional equipment
						// type IE follows. The object text is the object name, a space and the
						// decimal index.
						byte[] objType = new byte[2];
						objType[0] = value[0];
						objType[1] = value[1];
						objId = myBuilder.byteArrayTOInt(objType);
						String treObjName = Mapping.getObjectName(objId);
						index = value[2] & 0xFF;
						indexString = String.valueOf(index);
						String treObject = treObjName + " " + indexString;

						byte[] q1AddressByte = new byte[2];
						q1AddressByte[0] = value[3];
						q1AddressByte[1] = value[4];
						q1Address = myBuilder.byteArrayTOInt(q1AddressByte);

						priority = value[5] & 0xFF;
						byte[] tempDeviceName = null;
						tempDeviceName = new byte[81];

						// A name made entirely of 81 bytes of 0xFF is shown as not known.
						boolean isDeviceNameUnknown = true;
						for (int loopCount = 0; loopCount <= 80; loopCount++) {
							if ((value[loopCount + 6] & 0xFF) != 255) {
								isDeviceNameUnknown = false;
								break;
							}
						}
						if (isDeviceNameUnknown) {
							deviceName = myBuilder.getMsgFromResBundle(ResourceBundleType.NOT_KNOWN);
						} else {
							final int aNullTermiinalChar = 0;
							int loopCount = 0;
							int j = 0;
							// Otherwise, bytes are copied up to the first zero byte or all 81. The
							// unused buffer bytes stay zero and are removed by trim, after which
							// characters unsupported by FTM are removed and the rest is mapped to
							// 7-bit ASCII.
							while ((loopCount <= 80) && ((value[loopCount + 6] & 0xFF) != aNullTermiinalChar)) {
								tempDeviceName[j] = value[loopCount + 6];
								loopCount++;
								j++;
							}
							try {
								String tempstr = new String(tempDeviceName, "ISO-8859-1").intern();
								deviceName = tempstr.trim();

								deviceName = Mapping.removeNonSupportedCharactersForFTM(deviceName);
								deviceName = Mapping.replaceCharactersWithASCII_7_Bits(deviceName);
							} catch (UnsupportedEncodingException e) {
								EMLogger.logError("ExternalDeviceName is being encoded" + " with unsupported encoding type", e);
							}
						}
						// Bytes beyond the 87 mandatory ones are parsed as one IE. Only tag 0x192
						// is used, giving up to 16 bytes of equipment type that end at the first
						// zero byte and are then trimmed.
						if (value.length > TRE_IE_MANDATORY_PARAM_LENGTH)
							{ // optional equipment type IE follows the mandatory parameters
							byte[] euipIEArray = new byte[value.length - TRE_IE_MANDATORY_PARAM_LENGTH];
							System.arraycopy(value, TRE_IE_MANDATORY_PARAM_LENGTH, euipIEArray, 0, euipIEArray.length);
							InformationElement equipmentTypeIE = myBuilder.getIEFromByteArray(euipIEArray);

							if (equipmentTypeIE.getTag() == 0x192) {
								byte[] equipmentType = equipmentTypeIE.getContentArray();
								byte[] tempEquipType = new byte[16];
								try {
									int j = 0;
									for (; (j <= 15) && ((equipmentType[j] & 0xFF) != 0); j++) {
										tempEquipType[j] = equipmentType[j];
									}
									deviceTypefromBTS = new String(tempEquipType, "ISO-8859-1").intern();

									deviceTypefromBTS = deviceTypefromBTS.trim();
								} catch (UnsupportedEncodingException e) {
									EMLogger.logError("ExternalDeviceType is being encoded" + " with unsupported encoding type", e);
								}
							}
						}
						ExternalDevice extDevice = new ExternalDevice(-1, treObject, q1Address, new ArrayList(), deviceName, deviceTypefromBTS, index);
						treArrayList.add(extDevice);
						break;

					default:
						EMLogger.logError("Unexpected IE received");
						break;

					}
				}
			}
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EMLogger.logMethodExit();
		return treArrayList;

	}

	public void reInit() {
		// Runs init again with the current builder, refreshing the cached controllers and clearing
		// all unsolicited-message registrations.
		init();
	}

	public static ArrayList processDTRXRuntimeStateInfoIEs(byte[] responseMsgBytes, short refNo) {

		byte[] dTRXResetInfoByteArray = null;
		byte[] dTRXRuntimeStateInfoContentByteArray = null;
		byte[] dTRXResetInfoContentByteArray = null;
		ArrayList<DTRXRuntimeStateInfo> dTrxRuntimeStateInfoList = new ArrayList<DTRXRuntimeStateInfo>();
		DTRXRuntimeStateInfo dTRXRuntimeStateInfo = null;

		InformationElement[] dTRXRuntimeStateInfoIEList = null;
		InformationElement[] dTRXResetInfoIEList = null;
		try {

			// Cancels the request timer, then builds one DTRXRuntimeStateInfo per 0x182 IE:
			// content byte 0 is the object index, and the remaining bytes form a nested IE list of
			// reset records. A null or empty body gives an empty list, and an EMException returns
			// the entries built so far.
			myBuilder.cancelTimerbyRefNumber(refNo);

			if (responseMsgBytes != null && responseMsgBytes.length > 0) {
				dTRXRuntimeStateInfoIEList = MessageUtil.getIEListFromByteArray(responseMsgBytes);

				for (int i = 0; i < dTRXRuntimeStateInfoIEList.length; i++) {
					int tag = dTRXRuntimeStateInfoIEList[i].getTag();

					int objIndex = -1;
					int resetCause = -1;
					String resetTimeStamp = null;

					switch (tag) {
					case 0x182:
						dTRXRuntimeStateInfoContentByteArray = myBuilder.getContentArray(dTRXRuntimeStateInfoIEList[i]);

						objIndex = dTRXRuntimeStateInfoContentByteArray[0];

						dTRXRuntimeStateInfo = new DTRXRuntimeStateInfo(objIndex);

						// When the content is just the index byte, the nested list is empty and
						// the object is added with no reset records.
						dTRXResetInfoByteArray = new byte[dTRXRuntimeStateInfoContentByteArray.length - 1];

						System.arraycopy(dTRXRuntimeStateInfoContentByteArray, 1, // referring to,
								dTRXResetInfoByteArray, 0, dTRXRuntimeStateInfoContentByteArray.length - 1);

						if (dTRXResetInfoByteArray != null && dTRXResetInfoByteArray.length > 0) {
							dTRXResetInfoIEList = MessageUtil.getIEListFromByteArray(dTRXResetInfoByteArray);

							for (int j = 0; j < dTRXResetInfoIEList.length; j++) {
								tag = dTRXResetInfoIEList[j].getTag();

								if (0x183 == tag) {
									// Resetting the value of resetCause and
									// resetTimestamp for each loop
									resetCause = -1;
									resetTimeStamp = null;

									dTRXResetInfoContentByteArray = myBuilder.getContentArray(dTRXResetInfoIEList[j]);

									// Reset causes 0x00 and 0xFF add nothing; every other 0x183
									// record adds its cause with a formatted timestamp.
									resetCause = dTRXResetInfoContentByteArray[0] & 0xFF;

									// 0x00 and 0xFF reset causes carry no timestamp

									if ((0xFF != resetCause) && (0x00 != resetCause)) {
										String tempYear = null;
										String tempMonth = null;
										String tempDate = null;
										String tempHour = null;
										String tempMin = null;
										String tempSec = null;
										int nYear = -1;
										int nMonth = -1;
										int nDate = -1;
										int nHour = -1;
										int nMin = -1;
										int nSec = -1;
										int nMilliSec = -1;
										byte[] temp = null;
										// Here the year comes low byte first: byte 2 is placed as
										// the high byte and byte 1 as the low byte, the reverse of
										// getRealTimeStringFromIE. Month, day, hour, minute and
										// second follow in bytes 3 to 7.
										temp = new byte[2];
										temp[1] = dTRXResetInfoContentByteArray[1];
										temp[0] = dTRXResetInfoContentByteArray[2];
										tempYear = MEManagedObjectUtil.byteArrayToHexString(temp);

										nYear = Integer.parseInt(tempYear, 16);

										temp = new byte[1];
										temp[0] = dTRXResetInfoContentByteArray[3];
										tempMonth = MEManagedObjectUtil.byteArrayToHexString(temp);
										nMonth = Integer.parseInt(tempMonth, 16);

										temp = new byte[1];
										temp[0] = dTRXResetInfoContentByteArray[4];
										tempDate = MEManagedObjectUtil.byteArrayToHexString(temp);
										nDate = Integer.parseInt(tempDate, 16);

										temp = new byte[1];
										temp[0] = dTRXResetInfoContentByteArray[5];
										tempHour = MessageUtil.byteToHexString(temp[0]);
										nHour = Integer.parseInt(tempHour, 16);

										temp = new byte[1];
										temp[0] = dTRXResetInfoContentByteArray[6];
										tempMin = MEManagedObjectUtil.byteArrayToHexString(temp);
										nMin = Integer.parseInt(tempMin, 16);

										temp = new byte[1];
										temp[0] = dTRXResetInfoContentByteArray[7];
										tempSec = MEManagedObjectUtil.byteArrayToHexString(temp);
										nSec = Integer.parseInt(tempSec, 16);// Change from Hex to Decimal

										// Byte 8 is a fraction of a second from 0 to 255, scaled
										// to milliseconds, so 128 becomes 999 * 128 / 255 = 501
										// and 255 becomes 999.
										int tempMilliSec = dTRXResetInfoContentByteArray[8] & 0xFF;
										if (255 == tempMilliSec) {
											nMilliSec = 999;
										} else if (0 == tempMilliSec) {
											nMilliSec = 0;
										} else {
											nMilliSec = ((999 * tempMilliSec) / 255);
										}

										// Formatted like the raw alarm time, in the default time
										// zone and locale.
										Calendar cal = new GregorianCalendar(nYear, nMonth - 1, nDate, nHour, nMin, nSec);
										long millisec = cal.getTimeInMillis();
										long actualMilliSec = millisec + nMilliSec;
										Date resetTimestamp = new Date(actualMilliSec);
										DateFormat resetTimestampFormat = new SimpleDateFormat("dd MMM yyyy HH:mm:ss.SSS");
										resetTimeStamp = resetTimestampFormat.format(resetTimestamp);

										dTRXRuntimeStateInfo.addToDTRXResetInfo(resetCause, resetTimeStamp);
									}
								}

							}

						}

						dTrxRuntimeStateInfoList.add(dTRXRuntimeStateInfo);

						break;

					default:
						EMLogger.logError("Unexpected IE received");
					}
				}
			}
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e); // Logged the Exception
		}
		EMLogger.logMethodExit();
		return dTrxRuntimeStateInfoList;
	}

	public TRXToAntennaIDMapping getTRXToAntennaIDMappingInstance() {
		// Lazily creates the mapping through the builder. The default builder returns a new
		// mapping each time, so after a reset to null the next entry starts an empty mapping.
		if (myTRXIDtoAntennaIDMapping == null) {
			myTRXIDtoAntennaIDMapping = myBuilder.getTRXToAntennaIDMappingInstance();
		}
		return myTRXIDtoAntennaIDMapping;
	}

	private static String getPlugInUnitNameForTRXMod(int plugInUnit, int unitNum, int subUnitNum) {
		EMLogger.logMethodEntry();

		// Returns an empty name when no object matches, which getCompletePluginUnitString turns
		// into null.
		ObjectModel objectModel = myBuilder.getObjectModelReference();// Retrieving the instance of Object Model
		BTSObject dTRXObj = objectModel.findObject(Mapping.convertPlugInType(plugInUnit), unitNum, subUnitNum);
		String dTRXObjName = null;
		String dTRXObjReturnName = "";
		if (null != dTRXObj) {
			// A name such as "TRX3" becomes "TRx3", and "TRX12" becomes "TRx12". Names shorter than
			// three characters throw StringIndexOutOfBoundsException.
			dTRXObjName = dTRXObj.getName();
			// first two characters, then "x", then everything from the fourth character on
			dTRXObjReturnName = (dTRXObjName.substring(0, 2)) + "x" + dTRXObjName.substring(3);
		}

		EMLogger.logMethodExit();
		return dTRXObjReturnName;

	}

	private static String getPlugInUnitNameForFRMMod(int plugInUnit, int unitNum, int subUnitNum) {
		EMLogger.logMethodEntry();
		String frmObjReturnName = "";

		// Scans the whole FRM list for a module whose index equals the converted unit number. When
		// several match, the last one's name is kept, and no match leaves the empty name.
		BTSModelInterface myBaseStationModelDispatcherRef = null;
		try {
			myBaseStationModelDispatcherRef = (BTSModelInterface) ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
		} catch (EMException e) {
			EMLogger.logError("Base Station Dispatcher Controller entry is not present" + " in controller repository.", e);
		}

		ArrayList<BTSObject> frmList = myBaseStationModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.FRM);// Retrieving the List of FRM's

		if (null != frmList && !frmList.isEmpty()) {
			for (BTSObject module : frmList) {
				if (module.getIndex() == unitNum) {
					frmObjReturnName = module.getName();
				}
			}
		}

		EMLogger.logMethodExit();
		return frmObjReturnName;
	}

	private static String getPlugInUnitNameForRRHMod(int plugInUnit, int unitNum, int subUnitNum) {
		EMLogger.logMethodEntry();
		String rrhObjReturnName = "";

		// Same lookup as for FRM, over the RRH list.
		BTSModelInterface myBaseStationModelDispatcherRef = null;
		try {
			myBaseStationModelDispatcherRef = (BTSModelInterface) ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
		} catch (EMException e) {
			EMLogger.logError("Base Station Dispatcher Controller entry is not present" + " in controller repository.", e);
		}

		ArrayList<BTSObject> rrhList = myBaseStationModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.RRH);// Retrieving the List of RRHs

		if (null != rrhList && !rrhList.isEmpty()) {
			for (BTSObject module : rrhList) {
				if (module.getIndex() == unitNum) {
					rrhObjReturnName = module.getName();
				}
			}
		}

		EMLogger.logMethodExit();
		return rrhObjReturnName;
	}

	private String normalizeVSWRValues(int num) {
		// Values other than 255 are divided by ten, so 37 becomes "3.7" and 10 becomes "1.0"; 255
		// is returned as "255" unscaled.
		if (num == TOP_VALUE_IN_VSWR) {
			return String.valueOf(num);
		} else {
			return String.valueOf(num / 10.0);
		}
	}

	/**
	 * Default builder: each method delegates to ControllerRepository, MessageUtil, EMTimer,
	 * EMResourceBundle or the raw alarm repository, or creates a new object, so setBuilder can
	 * replace all of these at once.
	 */
	public class EMAppResponseProcessorBuilder implements EMAppResponseProcessorBuilderInterface {

		public ObjectModel getObjectModelReference() {
			return ObjectModel.getReference();
		}

		public TRXToAntennaIDMapping getTRXToAntennaIDMappingInstance() {
			return new TRXToAntennaIDMapping();
		}

		public ControllerInterface getEventControllerInstance() throws EMException {
			return ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
		}

		public int byteArrayTOInt(byte[] inputByteArray) throws EMException {
			return MessageUtil.byteArrayTOInt(inputByteArray);
		}

		public InformationElement getIEFromByteArray(byte[] messageByte) throws EMException {
			return MessageUtil.getIEFromByteArray(messageByte);
		}

		public InformationElement[] getIEListFromByteArray(final byte messageByte[]) throws EMException {
			return MessageUtil.getIEListFromByteArray(messageByte);
		}

		public short byteArrayTOShort(byte[] temp) throws EMException {
			return MessageUtil.byteArrayTOShort(temp);
		}

		public CmdHandler getCmdHandler() {
			// Returns a new command handler on every call; callers do not keep it.
			return new CmdHandler();
		}

		public BTTController getUkptTraceResIFRef() throws EMException {
			BTTController respIFRef = null;
			respIFRef = (BTTController) ControllerRepository.getController(ControllerId.BTT_UI_CONTROLLER);

			return respIFRef;
		}

		public ControllerInterface getController(final ControllerId controller_id) throws EMException {
			return ControllerRepository.getController(controller_id);
		}

		public BTSMessageContext getMessageContext() {
			// Returns a new, empty context for each forwarded unsolicited message.
			return new BTSMessageContext();
		}

		public BaseStationModelController getBaseStnModelController() throws EMException {
			return (BaseStationModelController) ControllerRepository.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
		}

		public void cancelTimerbyRefNumber(short refNo) throws EMException {
			EMTimer.cancelTimerbyRefNumber(refNo);
		}

		public ControllerInterface getSCFHandlingControllerInstance() throws EMException {

			return ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
		}

		public ControllerInterface getEMUIControllerInstance() throws EMException {

			return ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
		}

		public byte[] getContentArray(InformationElement ie) {
			return ie.getContentArray();
		}

		public TrafficTraceToControllerInterface getTrafficTraceController() throws EMException {
			TrafficTraceToControllerInterface trfficTraceController = (TrafficTraceToControllerInterface) ControllerRepository.getController(ControllerId.APPLICATION_TRAFFIC_TRACE_CONTROLLER_ID);
			return trfficTraceController;
		}

		public ControllerInterface getWizardControllerInstance() throws EMException {
			return ControllerRepository.getController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
		}

		public String getAlarmDescription(int aramNumber) throws EMException {
			return RawAlarmDetailsRepository.getRawAlarmLiteral(aramNumber);
		}

		public String getMsgFromResBundle(ResourceBundleType paramName) {
			return EMResourceBundle.getMessage(paramName);
		}

		/**
		 * Uses the event controller cached by init in the enclosing class.
		 */
		public void logEvent(final Event tempEvent) throws EMException {
			((ApplicationEventLogInterface) theEventController).addEvent(tempEvent);
		}

		public RSSIMeasurement getRSSIMeasurementInstance() {
			return new RSSIMeasurement();
		}

		public int getRSSINodeId(byte[] rssiMeasurement) throws ArrayIndexOutOfBoundsException {
			// Byte 21 of the RSSI measurement content, read as a signed byte. Shorter content
			// throws ArrayIndexOutOfBoundsException, which extractRSSIMeasurements catches to use
			// its fallback.
			int trxNodeId = rssiMeasurement[21];
			return trxNodeId;
		}

	}

	/**
	 * Lookups and IE parsing that the processor routes through myBuilder; an implementation passed
	 * to setBuilder takes over these calls from the next init on.
	 */
	public interface EMAppResponseProcessorBuilderInterface {

		ControllerInterface getController(ControllerId controller_id) throws EMException;

		public void logEvent(Event tempEvent) throws EMException;

		public RSSIMeasurement getRSSIMeasurementInstance();

		public int getRSSINodeId(byte[] rssiMeasurement);

		ObjectModel getObjectModelReference();

		TRXToAntennaIDMapping getTRXToAntennaIDMappingInstance();

		int byteArrayTOInt(byte[] inputByteArray) throws EMException;

		InformationElement getIEFromByteArray(byte[] messageByte) throws EMException;

		ControllerInterface getEventControllerInstance() throws EMException;

		InformationElement[] getIEListFromByteArray(byte[] messageByte) throws EMException;

		short byteArrayTOShort(byte[] temp) throws EMException;

		BTTController getUkptTraceResIFRef() throws EMException;

		BTSMessageContext getMessageContext();

		BaseStationModelController getBaseStnModelController() throws EMException;

		CmdHandler getCmdHandler();

		void cancelTimerbyRefNumber(short refNo) throws EMException;

		ControllerInterface getSCFHandlingControllerInstance() throws EMException;

		ControllerInterface getEMUIControllerInstance() throws EMException;

		byte[] getContentArray(InformationElement ie);

		TrafficTraceToControllerInterface getTrafficTraceController() throws EMException;

		public ControllerInterface getWizardControllerInstance() throws EMException;

		public String getAlarmDescription(int alarmNumber) throws EMException;

		public String getMsgFromResBundle(ResourceBundleType paramName);
	}

	@Override
	public void notifyForRefTableUpdate(RefTableEntryType entryType) {
		// Only FILE_UPLOAD updates matter. The SCF upload is started again with the same steps as
		// updateSCFParameters, but with controllers taken straight from the repository. A failure
		// is logged without registering again.
		EMLogger.logMethodEntry();
		SCFHandlingInterface scfHandlingCtrlRef = null;
		SCFNotificationInterface scfNotificationRef = null;
		BaseStationModelController baseStationModelControllerRef = null;

		// on notification,it will recieve whenever FILE_UPLOAD refernce is
		// deleted from reference table so that BSMController can replace SCF
		// static and dynamic parameters
		if (entryType == RefTableEntryType.FILE_UPLOAD) {
			try {
				scfHandlingCtrlRef = (SCFHandlingInterface) ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);

				baseStationModelControllerRef = (BaseStationModelController) ControllerRepository.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);

				scfNotificationRef = baseStationModelControllerRef.getAppSCFUpdateHandlerInstance();

				scfHandlingCtrlRef.uploadSCF(scfNotificationRef);

				((GUIServicesInterface) emRef).setBTSConfigUploadStatus();

			} catch (EMException e) {
				EMLogger.logError("Error occured while getting reference of SCFHandlingController", e);
			}
		}
	}

	@Override
	public synchronized void deregisterForUnsolicitedMessage(ResponseProcessor rspProcessor, int mbtsMessageType) throws com.nokia.ebts.eem.common.exception.EMException {
		// Removes one registration of the processor for the message type, so a processor
		// registered twice stays registered once. Unknown types are logged, and an emptied list is
		// kept in the map.
		EMLogger.logMethodEntry();
		if (null == rspProcessor) {
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
		}
		if (unsolMsgListeners.containsKey(mbtsMessageType)) {
			ArrayList<ResponseProcessor> list = unsolMsgListeners.get(mbtsMessageType);
			list.remove(rspProcessor);
		} else {
			EMLogger.logError("No mapping for the specified message type exits in the list");
		}
		EMLogger.logMethodExit();
		return;

	}

	public synchronized void registerForUnsolicitedMessage(ResponseProcessor rspProcessor, int mbtsMessageType) throws com.nokia.ebts.eem.common.exception.EMException {
		// Null processors are rejected. Registrations are appended without a duplicate check, so a
		// processor registered twice is called twice by unknownMessage. The map is static and
		// recreated by init, so registrations made before setBuilder or reInit are lost.
		EMLogger.logMethodEntry();
		if (null == rspProcessor) {
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
		}
		if (unsolMsgListeners.containsKey(mbtsMessageType)) {
			ArrayList<ResponseProcessor> list = unsolMsgListeners.get(mbtsMessageType);
			list.add(rspProcessor);
		} else {
			ArrayList<ResponseProcessor> list = new ArrayList<ResponseProcessor>();
			list.add(rspProcessor);
			unsolMsgListeners.put(mbtsMessageType, list);
		}
		EMLogger.logMethodExit();
	}

	public void sendPagSize(double mySize) {

	}

	@Override
	public void register(GPSMaintenanceAccessResponseObserver observer) {
		// Observers are kept in an ArrayList with no duplicate check; deRegister removes one
		// occurrence.
		observers.add(observer);

	}

	@Override
	public void deRegister(GPSMaintenanceAccessResponseObserver observer) {
		observers.remove(observer);
	}

	private void notify(GPSMaintenanceAccessResponse gpsMaintenanceAccessResponse) {
		// Calls observers in registration order, on the thread that processes the response.
		for (GPSMaintenanceAccessResponseObserver observer : observers) {
			observer.notify(gpsMaintenanceAccessResponse);
		}
	}

	private void handleGPSMainenanceAccessResponse(byte[] responseMsgBytes, int cmdId, short refNo) {
		// update reference table
		CmdHandler tempCmdHandler = myBuilder.getCmdHandler();
		// The reference table entry is removed before the body is parsed, so it goes even if
		// parsing fails. The body must be a single IE, whose content becomes the
		// GPSMaintenanceAccessResponse handed to every observer; any exception there is logged.
		try {
			tempCmdHandler.deleteFromRefTable(refNo);

		} catch (EMException e) {

			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// invoke listener
		try {
			InformationElement ie = MessageUtil.getIEFromByteArray(responseMsgBytes);
			byte[] unWrappedResponseBytes = ie.getContentArray();
			EMLogger.logInfo("Received response, tag:" + ie.getTag() + ", length:" + ie.getLengthValue() + ", content:" + Arrays.toString(unWrappedResponseBytes));
			GPSMaintenanceAccessResponse response = new GPSMaintenanceAccessResponse(unWrappedResponseBytes);
			notify(response);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	public void restartTimer(int totalfileSize) {
		// timer is required so restarted it for different time
		int timeToTransferAllChunks = (((totalfileSize / 256) + 1) * (((int) Polling.POLL_TIME_DIFF) < 10 ? 10 : (int) Polling.POLL_TIME_DIFF)) * 2;
		// The budget is ((size / 256) + 1) times the poll interval, floored at 10, then doubled,
		// raised by a quarter, and increased by the configured default file load timer. For 1000
		// with a poll interval of 10: 4 * 10 * 2 = 80, plus 20 = 100, plus the configured value.
		// An unreadable setting is logged and left out.
		timeToTransferAllChunks = timeToTransferAllChunks + timeToTransferAllChunks / 4; // Adding 25% more time
		try {
			timeToTransferAllChunks += (Integer.parseInt(ConfigUtil.getConfigValue(ConfigUtilType.DEFAULT_FILE_LOAD_TIMER)));
		} catch (NumberFormatException e1) {
			EMLogger.logError("NumberFormatException while fetching DEFAULT_FILE_LOAD_TIMER from EMConfiguration", e1);
		} catch (EMException e1) {
			EMLogger.logError("EMException while fetching DEFAULT_FILE_LOAD_TIMER from EMConfiguration", e1);
		}
		EMLogger.logInfo(">>>>> BTT Trace Timeout value is:" + timeToTransferAllChunks);
		try {
			// The default file-upload reference timer is cancelled before the BTT controller
			// starts its own timer with the computed value.
			EMTimer.cancelTimerbyRefNumber((short) (EMDefaultConstants.DEFAULT_REFERENCE_NO_FILE_UPLOAD.getEMDefaultConstantsVal()));
			myBuilder.getUkptTraceResIFRef().startTimer(timeToTransferAllChunks);
		} catch (EMException e) {
			EMLogger.logError(">>>>> BTT Controller not found!", e);
		}

	}

}
