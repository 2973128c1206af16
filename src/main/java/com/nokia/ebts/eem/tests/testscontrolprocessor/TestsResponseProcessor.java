/*
 * Routes responses from the BTS for test and transmission commands to the test controllers that
 * issued them. processResponse picks a handler by package id. Each handler strips the command
 * header, then switches on the inherited myReceivedMessageType and passes ack/nack, report or
 * stop-indication payloads to shared helpers. The helpers decode information elements through the
 * inner builder and call a controller found through the tests main controller. Every path also
 * removes the request's reference number from the CmdHandler reference table, though the point
 * where this happens differs between handlers. processResponse is synchronized, so the message
 * type and the cached fields are shared by only one response at a time.
 */
package com.nokia.ebts.eem.tests.testscontrolprocessor;

import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.communication.MessageContext;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.tests.bist.BISTResponseData;
import com.nokia.ebts.eem.tests.crossconnectionvalidity.CrossConnectionValidityResponseData;
import com.nokia.ebts.eem.tests.eacinput.model.EACInputResponseData;
import com.nokia.ebts.eem.tests.eacoutput.EACOutputResponseData;
import com.nokia.ebts.eem.tests.looptest.model.LoopTestResponseModel;
import com.nokia.ebts.eem.tests.looptest.model.MultiTRXLoopTestResponseModel;
import com.nokia.ebts.eem.tests.testscommon.EACServices;
import com.nokia.ebts.eem.tests.testscommon.NackReasonType;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsControllerInterface;
import com.nokia.ebts.eem.tests.testscommon.TestsResponseData;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;
import com.nokia.ebts.eem.tests.testsmain.TestsMainRepositoryInterface;
import com.nokia.ebts.eem.tests.trxtest.TRXTestResponseData;

/**
 * Singleton response processor for the test packages; it reaches every collaborator (command
 * handler, controllers, information-element parsing) through myBuilder, so swapping the builder
 * redirects all of them.
 */
public final class TestsResponseProcessor extends ResponseProcessor {
	/**
	 * size of a short data type
	 */
	public static final int SIZE_SHORT = 2;
	/**
	 * size of a int data type
	 */
	public static final int SIZE_INT = 4;
	/**
	 * Ack Nack value start position
	 */
	public static final int ACK_NACK_POS = 0;
	/**
	 * Start position of reason for Nack
	 */
	public static final int NACK_REASON_START_POS = 1;
	/**
	 * Singleton reference of the Tests Response Processor
	 */
	private static TestsResponseProcessor theLoopTestResponseProcessorRef = null;
	/**
	 * Instance of inner class TestsResponseProcessorBuilder
	 */
	private TestsResponseProcessorBuilder myBuilder = null;
	/**
	 * Instance of EACInputResponseProcessor
	 */
	private EACInputResponseProcessor myEACInputResponseProcessor = null;
    /**
     * Instance of BTSParamInfoInterface
     */ 
    private BTSParamInfoInterface myBTSBtsParamInfoInterface;
	/**
	 * Constructor
	 */
	private TestsResponseProcessor() {
		// The builder is created here so every other method can use myBuilder without a null
		// check; getInstance(builder) may replace it later.
		myBuilder = new TestsResponseProcessorBuilder();
	}

	/**
	 * This method will return the singleton reference
	 * 
	 * @return singleton reference
	 */
	public static synchronized TestsResponseProcessor getInstance() {
		// Both overloads are static synchronized, so they share the class lock; the first call
		// creates the singleton and later calls return the same object.
		if (null == theLoopTestResponseProcessorRef) {
			theLoopTestResponseProcessorRef = new TestsResponseProcessor();
		}
		return theLoopTestResponseProcessorRef;
	}

	/**
	 * This method sets the builder of the singleton and returns the
	 * singleton reference
	 * 
	 * @param testsResponseProcessorBuilder
	 * @return singleton reference
	 */
	public static synchronized TestsResponseProcessor getInstance(
			TestsResponseProcessorBuilder testsResponseProcessorBuilder) {
		EMLogger.logMethodEntry();
		// Precondition: getInstance() must already have run, because this overload only swaps the
		// builder on the existing singleton and never creates it. From then on, every lookup and
		// parse goes through the new builder.
		theLoopTestResponseProcessorRef.myBuilder = testsResponseProcessorBuilder;
		EMLogger.logMethodExit();
		return theLoopTestResponseProcessorRef;
	}

	/**
	 * This method will get the Loop Test response from BTS and process it
	 * 
	 * @param responseData
	 *            message received from BTS
	 * 
	 */
	private void processLoopTestResponse(BTSMessageContext responseData) {
		EMLogger.logMethodEntry();
		try {
			// detachCommandHeader has to run before the switch, which reads myReceivedMessageType
			// after it. If it throws, the catch below only logs the error and no controller is
			// informed.
			detachCommandHeader(responseData);
			EMLogger.logInfo("Recieved Message Id" + myReceivedMessageType);
			// -127 goes to ack/nack handling; 9 and -48 both go to processReport for the loop test
			// controller, each with its own model. processReport checks for -48 again so that it
			// can skip unwrapping an information element.
			switch (myReceivedMessageType) {
			case -127:
				EMLogger.logInfo("Processing ACK/NACK");
				processTestsACKNACK(responseData,
						ControllerId.EXECUTE_LOOP_TEST_CONTROLLER_ID);
				break;
			case 9:
				EMLogger.logInfo("Processing the Loop Test Report");
				processReport(responseData, new LoopTestResponseModel(),
						ControllerId.EXECUTE_LOOP_TEST_CONTROLLER_ID);
				break;
			case -48:
				EMLogger.logInfo("Processing the Multi Loop Test Report");
				processReport(responseData, new MultiTRXLoopTestResponseModel(),
						ControllerId.EXECUTE_LOOP_TEST_CONTROLLER_ID);
				break;
			default:
				EMLogger.logError("Invalid Recieved Command Id");
				// An unrecognised type still releases its reference number and records an error
				// event. If the deletion or the event-controller lookup throws, the exception
				// reaches the catch below and is logged under the header message.
				CmdHandler cmdHnd = myBuilder.getCmdHandlerInstance();
				cmdHnd.deleteFromRefTable(responseData.getReferenceNo());
				Event event = new Event(EventType.EVENT_TYPE_ERROR,
						TestsConstants.INVALID_RESPONSE_RECIEVED);
				getEventControllerAndLogEvent(event);
				break;
			}
		} catch (EMException e) {
			EMLogger.logError("detachCommandHeader throws Exception", e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method will get the BIST response from BTS and process it
	 * 
	 * @param responseData
	 *            message received from BTS
	 */
	private void processBISTResponse(BTSMessageContext responseData) {
		EMLogger.logMethodEntry();
		try {
			// Same order as the loop test handler: strip the header first, then switch on the
			// message type it leaves behind.
			detachCommandHeader(responseData);
			EMLogger.logInfo("Recieved Message Id" + myReceivedMessageType);
			switch (myReceivedMessageType) {
			// -127 is handled as ack/nack and 35 as a report decoded into BISTResponseData, both
			// for the BIST controller.
			case -127:
				EMLogger.logInfo("Processing ACK/NACK");
				processTestsACKNACK(responseData,
						ControllerId.BIST_CONTROLLER_ID);
				break;
			case 35:
				EMLogger.logInfo("Processing the Loop Test Report");
				processReport(responseData, new BISTResponseData(),
						ControllerId.BIST_CONTROLLER_ID);
				break;
			default:
				EMLogger.logError("Invalid Recieved Command Id");
				// Unknown types release the reference and log an error event; a failure here is
				// logged in the catch below.
				CmdHandler cmdHnd = myBuilder.getCmdHandlerInstance();
				cmdHnd.deleteFromRefTable(responseData.getReferenceNo());
				Event event = new Event(EventType.EVENT_TYPE_ERROR,
						TestsConstants.INVALID_RESPONSE_RECIEVED);
				getEventControllerAndLogEvent(event);
				break;
			}
		} catch (EMException e) {
			EMLogger.logError("detachCommandHeader throws Exception", e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method will get the TRXTest response from BTS and process it
	 * 
	 * @param responseData
	 *            message received from BTS
	 * 
	 */
	private void processTRXTestResponse(BTSMessageContext responseData) {
		EMLogger.logMethodEntry();
		try {
			detachCommandHeader(responseData);
			EMLogger.logInfo("Recieved Message Id" + myReceivedMessageType);
			// -127 is handled as ack/nack; 33 is decoded into a TRXTestResponseData that is built
			// with the BTS parameter info.
			switch (myReceivedMessageType) {
			case -127:
				EMLogger.logInfo("Processing ACK/NACK");
				processTestsACKNACK(responseData,
						ControllerId.TRXTEST_CONTROLLER_ID);
				break;
			case 33:
			    EMLogger.logInfo("Processing the Loop Test Report");
                GUIServicesInterface emUICtrlRef = getEMUIControllerRef();
                // The parameter info is fetched again for each report and kept in
                // myBTSBtsParamInfoInterface, so the field always holds the value used by the
                // latest report.
                myBTSBtsParamInfoInterface = emUICtrlRef
                .getBTSParamInfoInterface();
                processReport(responseData, new TRXTestResponseData(
                            myBTSBtsParamInfoInterface),
                            ControllerId.TRXTEST_CONTROLLER_ID);
				break;
			default:
				EMLogger.logError("Invalid Recieved Command Id");
				// Unknown types release the reference and log an error event, as in the other
				// handlers.
				CmdHandler cmdHnd = myBuilder.getCmdHandlerInstance();
				cmdHnd.deleteFromRefTable(responseData.getReferenceNo());
				Event event = new Event(EventType.EVENT_TYPE_ERROR,
						TestsConstants.INVALID_RESPONSE_RECIEVED);
				getEventControllerAndLogEvent(event);
				break;
			}
		} catch (EMException e) {
			EMLogger.logError("detachCommandHeader throws Exception", e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Looks up the application main controller
	 * 
	 * @return the controller, or null if it is not registered
	 */
	private GUIServicesInterface getEMUIControllerRef() {
	    // A failed repository lookup is logged and turned into a null return instead of an
	    // exception, so callers receive null when the main controller is not registered.
	    GUIServicesInterface emUICtrl= null;
	    try {
	        emUICtrl = (GUIServicesInterface) myBuilder
                .getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
	    } catch (EMException e) {
	        EMLogger.logError("EMUIController reference not found in Controller Repository", e);
	    }
        return emUICtrl;
    }

	/**
	 * This method will get the Test pattern response from BTS and process it
	 * 
	 * @param responseData
	 *            message received from BTS
	 * 
	 */
	private void processTestPatternResponse(BTSMessageContext responseData) {
		EMLogger.logMethodEntry();
		try {
			// The header must be detached first, because the switch reads the message type
			// afterwards.
			detachCommandHeader(responseData);
			EMLogger.logInfo("Recieved Message Id" + myReceivedMessageType);
			switch (myReceivedMessageType) {
			case -127:
				EMLogger.logInfo("Processing ACK/NACK");
				processTestsACKNACK(responseData,
						ControllerId.TESTPATTERN_CONTROLLER_ID);
				break;
			// 70 is passed to the stop-indication parser for the test pattern controller instead
			// of to processReport.
			case 70:
				EMLogger.logInfo("Processing test stop indication");
				processTestsStopIndication(responseData,
						ControllerId.TESTPATTERN_CONTROLLER_ID);
				break;
			default:
				EMLogger.logError("Invalid Recieved Command Id");
				// Unknown types release the reference and record an error event.
				CmdHandler cmdHnd = myBuilder.getCmdHandlerInstance();
				cmdHnd.deleteFromRefTable(responseData.getReferenceNo());
				Event event = new Event(EventType.EVENT_TYPE_ERROR,
						TestsConstants.INVALID_RESPONSE_RECIEVED);
				getEventControllerAndLogEvent(event);
				break;
			}
		} catch (EMException e) {
			EMLogger.logError("detachCommandHeader throws Exception", e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method will get the BCCH response from BTS and process it
	 * 
	 * @param responseData
	 *            message received from BTS
	 * 
	 */
	private void processBCCHResponse(BTSMessageContext responseData) {
		EMLogger.logMethodEntry();
		try {
			// The header must be detached first, because the switch reads the message type
			// afterwards.
			detachCommandHeader(responseData);
			EMLogger.logInfo("Recieved Message Id" + myReceivedMessageType);
			switch (myReceivedMessageType) {
			case -127:
				EMLogger.logInfo("Processing ACK/NACK");
				processTestsACKNACK(responseData,
						ControllerId.BCCH_CONTROLLER_ID);
				break;
			// 68 is passed to the stop-indication parser for the BCCH controller; the TRX
			// continuous transmission handler routes the same type in the same way.
			case 68:
				EMLogger.logInfo("Processing test stop indication");
				processTestsStopIndication(responseData,
						ControllerId.BCCH_CONTROLLER_ID);
				break;
			default:
				EMLogger.logError("Invalid Recieved Command Id");
				// Unknown types release the reference and record an error event.
				CmdHandler cmdHnd = myBuilder.getCmdHandlerInstance();
				cmdHnd.deleteFromRefTable(responseData.getReferenceNo());
				Event event = new Event(EventType.EVENT_TYPE_ERROR,
						TestsConstants.INVALID_RESPONSE_RECIEVED);
				getEventControllerAndLogEvent(event);
				break;
			}
		} catch (EMException e) {
			EMLogger.logError("detachCommandHeader throws Exception", e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method will get the EACInput response from BTS and process it
	 * 
	 * @param responseData
	 *            message received from BTS
	 * 
	 */
	private void processEACInputResponse(BTSMessageContext responseData) {
		EMLogger.logMethodEntry();
		try {
			detachCommandHeader(responseData);
			EMLogger.logInfo("Recieved Message Id" + myReceivedMessageType);
			// Unlike most handlers, no branch here deletes the reference itself; the deletion
			// after the switch covers all branches, including the default.
			switch (myReceivedMessageType) {
			case -127:
				EMLogger.logInfo("Processing ACK/NACK");
				processTestsACKNACK(responseData,
						ControllerId.EAC_INPUT_CONTROLLER_ID);
				break;
			case 54:
				EMLogger.logInfo("Processing EAC Input Test Indication");
				// A fresh data object is used for each indication, so no decoded state carries
				// over from one message to the next.
				EACInputResponseData eacInputResponseData = new EACInputResponseData();
				processEACInputTestIndication(responseData,
						eacInputResponseData,
						ControllerId.EAC_INPUT_CONTROLLER_ID);
				break;
			default:
				EMLogger.logError("Invalid Recieved Command Id");
				Event event = new Event(EventType.EVENT_TYPE_ERROR,
						TestsConstants.INVALID_RESPONSE_RECIEVED);
				getEventControllerAndLogEvent(event);
				break;
			}
			try {
				// Runs after every branch. A deletion failure is caught here and logged as an
				// entry that was already removed, so it never reaches the outer header catch.
				CmdHandler cmdHnd = myBuilder.getCmdHandlerInstance();
				cmdHnd.deleteFromRefTable(responseData.getReferenceNo());
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				EMLogger.logInfo("Already deleted from Reference Table");
			}
		} catch (EMException e) {
			EMLogger.logError("detachCommandHeader throws Exception", e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * @param responseData
	 * @param response
	 * @param controller
	 */
	private void processEACInputTestIndication(BTSMessageContext responseData,
			EACInputResponseData response, ControllerId controller) {
		EMLogger.logMethodEntry();
		try {
			// The payload is expected as a single information element whose content decodes into
			// the response. An EMException from parsing or decoding sends an invalid response to
			// the controller.
			byte[] resp = responseData.getTlvobject();
			InformationElement responseIE = myBuilder
					.getIEFromByteArray(resp);
			byte[] responseArray = responseIE.getContentArray();
			response.byteArrayToReportData(responseArray);
			try {
				// getEACInputResponseProcessor returns the cached field or a new processor from
				// the builder, and storing the result here makes later calls reuse it. Any
				// Exception raised during delivery is only logged, so the controller is not
				// informed.
				myEACInputResponseProcessor = getEACInputResponseProcessor();
				myEACInputResponseProcessor.processEACInputTestIndication(responseData, response);
				EMLogger.logInfo("EAC Response sent successfully");
			} catch (Exception e) {
				EMLogger.logError("ControllerNotFound Exception", e);
			}
		} catch (EMException e) {
			EMLogger.logError(
					"Invalid EAC Input test indication message received.", e);
			EMLogger.logError("Response size is less than expected");
			getControllerAndSendInvalidResponse(controller, responseData.getReferenceNo());
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method will get the EACOutput response from BTS and process it
	 * 
	 * @param responseData
	 *            message received from BTS
	 * 
	 */
	private void processEACOutputResponse(BTSMessageContext responseData) {
		EMLogger.logMethodEntry();
		try {
			// The header must be detached first, because the switch reads the message type
			// afterwards.
			detachCommandHeader(responseData);
			EMLogger.logInfo("Recieved Message Id" + myReceivedMessageType);
			switch (myReceivedMessageType) {
			case -127:
				EMLogger.logInfo("Processing ACK/NACK");
				// Only ack/nack is expected for this package. processTransmissionsACKNACK deletes
				// the reference before parsing, so an ack does not keep the request open the way
				// it can in processTestsACKNACK.
				processTransmissionsACKNACK(responseData, ControllerId.EAC_OUTPUT_CONTROLLER_ID);
				break;
			default:
				EMLogger.logError("Invalid Recieved Command Id");
				// Unknown types release the reference and record an error event.
				CmdHandler cmdHnd = myBuilder.getCmdHandlerInstance();
				cmdHnd.deleteFromRefTable(responseData.getReferenceNo());
				Event event = new Event(EventType.EVENT_TYPE_ERROR,
						TestsConstants.INVALID_RESPONSE_RECIEVED);
				getEventControllerAndLogEvent(event);
				break;
			}
		} catch (EMException e) {
			EMLogger.logError("detachCommandHeader throws Exception", e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method will get the XC Validity Response from BTS and process it
	 * 
	 * @param responseData
	 *            message received from BTS
	 * 
	 */
	private void processXCValidityResponse(BTSMessageContext responseData) {
		EMLogger.logMethodEntry();
		try {
			detachCommandHeader(responseData);
			EMLogger.logInfo("Recieved Message Id" + myReceivedMessageType);
			// The reference is deleted before the switch, so any message type closes the request.
			// If the deletion throws, the switch is skipped and the error is logged under the
			// header message.
			CmdHandler cmdHnd = myBuilder.getCmdHandlerInstance();
			cmdHnd.deleteFromRefTable(responseData.getReferenceNo());
			switch (myReceivedMessageType) {
			// 57 is the only type handled; it is decoded into CrossConnectionValidityResponseData
			// for the validity check controller.
			case 57:
				EMLogger.logInfo("Processing the Cross Connection Validity Check Response");
				processXCResponse(
						responseData,
						new CrossConnectionValidityResponseData(),
						ControllerId.CROSS_CONNECTION_VALIDITY_CHECK_CONTROLLER_ID);
				break;
			default:
				EMLogger.logError("Invalid Recieved Command Id");
				// Unknown types only record an error event, because the reference has already been
				// deleted above.
				Event event = new Event(EventType.EVENT_TYPE_ERROR,
						TestsConstants.INVALID_RESPONSE_RECIEVED);
				getEventControllerAndLogEvent(event);
				break;
			}
		} catch (EMException e) {
			EMLogger.logError("detachCommandHeader throws Exception", e);
		}
		EMLogger.logMethodExit();

	}

	/**
	 * @param responseData
	 * @param response
	 * @param controller
	 */
	private void processXCResponse(BTSMessageContext responseData,
			TestsResponseData response, ControllerId controller) {
		EMLogger.logMethodEntry();
		try {
			byte[] resp = responseData.getTlvobject();
			// The payload is parsed as a list of information elements. If the list is null, no
			// report is built and the controller is not informed.
			InformationElement[] responseIE = myBuilder
					.getIEListFromByteArray(resp);
			byte[] responseArray1 = null;
			byte[] responseArray2 = null;
			if (null != responseIE) {
				for (int index = 0; index < responseIE.length; index++) {
					int tag = responseIE[index].getTag();
					// Tags 315 and 385 fill the two content arrays and any other tag is ignored;
					// if a tag occurs twice, the later element wins.
					switch (tag) {
					case 315:
						responseArray1 = responseIE[index].getContentArray();
						break;
					case 385:
						responseArray2 = responseIE[index].getContentArray();
						break;
					default:
					    break;
					}
				}
				// After the loop, so the controller gets one report built from both elements. A
				// tag that is absent is passed as null.
				((CrossConnectionValidityResponseData) response)
						.byteArrayToReportData(responseArray1,
								responseArray2);
				// A lookup failure here also lands in the outer catch, which then tries to send an
				// invalid response through the same lookup.
				TestsControllerInterface indController = (TestsControllerInterface) getControllerReference(controller);
				indController.processReport(response,
					responseData.getReferenceNo());
				EMLogger.logInfo("Successfully sent XC report");
			}
		} catch (EMException e) {
			EMLogger.logError("Response size is less than expected", e);
			getControllerAndSendInvalidResponse(controller, responseData
					.getReferenceNo());
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Method to process the EAC Trace Commands
	 * 
	 * @param responseData
	 */
	private void processEACTraceResponse(BTSMessageContext responseData) {
		EMLogger.logMethodEntry();
		try {
			// The header must be detached first, because the switch reads the message type
			// afterwards.
			detachCommandHeader(responseData);
			EMLogger.logInfo("Recieved Message Id" + myReceivedMessageType);
			// As in the validity handler, the reference is released before the type is checked, so
			// trace responses never leave an entry behind.
			CmdHandler cmdHnd = myBuilder.getCmdHandlerInstance();
			cmdHnd.deleteFromRefTable(responseData.getReferenceNo());
			switch (myReceivedMessageType) {
			// 64 is handled as an input trace and 65 as an output trace, each decoded into its own
			// fresh data object.
			case 64:
				EMLogger.logInfo("Processing EAC Input Trace Response");
				processEACInputTraceResponse(responseData,
						new EACInputResponseData());
				break;
			case 65:
				EMLogger.logInfo("Processing EAC Output Trace Response");
				processEACOutputTraceResponse(responseData,
						new EACOutputResponseData());
				break;
			default:
				EMLogger.logError("Invalid Recieved Command Id");
				// Unknown types only record an error event, because the reference has already been
				// deleted.
				Event event = new Event(EventType.EVENT_TYPE_ERROR,
						TestsConstants.INVALID_RESPONSE_RECIEVED);
				getEventControllerAndLogEvent(event);
				break;
			}
		} catch (EMException e) {
			EMLogger.logError("detachCommandHeader throws Exception", e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * @param responseData
	 * @param response
	 */
	private void processEACInputTraceResponse(BTSMessageContext responseData,
			EACInputResponseData response) {
		// Parsing and delivery are delegated entirely to the EAC input processor; the cached
		// instance is reused once a previous call has stored it.
		myEACInputResponseProcessor = getEACInputResponseProcessor();
		myEACInputResponseProcessor.processEACInputTraceResponse(responseData, response);
	}

	/**
	 * @param responseData
	 * @param response
	 */
	private void processEACOutputTraceResponse(BTSMessageContext responseData,
			TestsResponseData response) {
		EMLogger.logMethodEntry();
		try {
			// The trace arrives as one information element whose content is decoded and passed to
			// EACServices with the reference number. A failure is only logged, because no
			// controller id is available here for an invalid-response call.
			byte[] resp = responseData.getTlvobject();
			InformationElement responseIE = myBuilder
					.getIEFromByteArray(resp);
			byte[] responseArray = responseIE.getContentArray();
			response.byteArrayToReportData(responseArray);
			EACServices.processEACTraceResponse(responseData.getReferenceNo(),
					response);
		} catch (EMException e) {
			EMLogger.logError("Response size is less than expected", e);
			EMLogger.logError(
					"Invalid EAC Output Trace Response recieved and discarded",
					e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Method will process the Ack Nack Indication paramater
	 * 
	 * @param responseData
	 *            message received from BTS
	 * 
	 */
	private void processTestsACKNACK(BTSMessageContext responseData,
			ControllerId controller) {
		EMLogger.logMethodEntry();
		CmdHandler cmdHnd = null;
		byte[] acknackResponse = responseData.getTlvobject();
		// -1 is only a placeholder until the first content byte is read.
		byte acknackValue = -1;
		try {
			InformationElement acknackIE = myBuilder
					.getIEFromByteArray(acknackResponse);
			byte[] acknackArray = acknackIE.getContentArray();
			// The first content byte selects the case: 1 is an ack, 2 is a nack, and any other
			// value throws into the catch below.
			acknackValue = acknackArray[ACK_NACK_POS];
			switch (acknackValue) {
			case 1:
				EMLogger.logInfo("Received response:: ACK");
				// On an ack, the reference is kept unless the controller's processAck returns 2.
				// If the controller is not registered, getControllerAndSendACK returns 0, so the
				// entry stays in the table.
				byte lastCommand = getControllerAndSendACK(controller,
						responseData.getReferenceNo());
				if ((2 == lastCommand)
						&& (1 == acknackValue)) {
					cmdHnd = myBuilder.getCmdHandlerInstance();
					cmdHnd.deleteFromRefTable(responseData.getReferenceNo());
				}
				break;
			case 2:
					EMLogger.logInfo("Received response:: NACK");
					// A nack always closes the request before the reason is decoded.
					cmdHnd = myBuilder.getCmdHandlerInstance();
					cmdHnd.deleteFromRefTable(responseData
							.getReferenceNo());
					// Bytes 1 and 2 of the content are copied into a two-byte array and converted
					// by byteArrayTOShort; for example, content {2, a, b} gives reason bytes {a,
					// b}. If the content is shorter than three bytes, arraycopy throws
					// IndexOutOfBoundsException, which the catch below handles.
					byte[] reason = new byte[SIZE_SHORT];
					System.arraycopy(acknackArray, NACK_REASON_START_POS,
							reason, 0, reason.length);
					short reasonForNACK = myBuilder
							.byteArrayTOShort(reason);
					NackReasonType nack = TestsUtil
							.getNackReasonFromId(reasonForNACK);
					getControllerAndSendNACK(controller, nack, responseData
							.getReferenceNo());
					break;
				default:
					throw new EMException("Invalid ACK NACK type value");
			}
		} catch (Exception e) {
			// The catch takes any Exception, so parse errors, unknown indicator values and short
			// arrays all end the same way: the reference is deleted, possibly a second time, with
			// any failure only logged, and the controller gets an invalid response.
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMLogger.logError("Invalid Ack-Nack Element", e);
			cmdHnd = myBuilder.getCmdHandlerInstance();
			try {
				cmdHnd.deleteFromRefTable(responseData.getReferenceNo());
			} catch (EMException e1) {
				EMLogger
						.logError("deleteFromRefTable is throwing Exception ",
								e1);
			}
			getControllerAndSendInvalidResponse(controller, responseData
					.getReferenceNo());
		}
		EMLogger.logMethodExit();
	}

	/**
	 * @param controller
	 * @param nackReason
	 * @param refNo 
	 */
	private void getControllerAndSendNACK(ControllerId controller,
			NackReasonType nackReason, short refNo) {
		try {
			// The lookup and the call share one try block, so an unregistered controller is logged
			// and the nack is dropped.
			TestsControllerInterface myController = (TestsControllerInterface) getControllerReference(controller);
			myController.processNack(nackReason, refNo);
		} catch (EMException e) {
			EMLogger.logError("Controller is not registered", e);
		}
	}

	/**
	 * Method will process the Ack Nack Indication paramater for Transmissions
	 * commands
	 * 
	 * @param responseData
	 *            message received from BTS
	 */
	private void processTransmissionsACKNACK(BTSMessageContext responseData,
			ControllerId controller) {
		EMLogger.logMethodEntry();
		CmdHandler cmdHnd = null;
		// The reference is deleted before parsing, so the request is closed whatever the ack/nack
		// value turns out to be.
		cmdHnd = myBuilder.getCmdHandlerInstance();
		try {
			cmdHnd.deleteFromRefTable(responseData.getReferenceNo());
			byte[] acknackResponse = responseData.getTlvobject();
			byte acknackValue = -1;
			InformationElement acknackIE = myBuilder
					.getIEFromByteArray(acknackResponse);
			byte[] acknackArray = acknackIE.getContentArray();
			acknackValue = acknackArray[ACK_NACK_POS];
			switch (acknackValue) {
			case 1:
				EMLogger.logInfo("Received response:: ACK");
				// The value returned by the ack call is not used here, because the reference has
				// already been released.
				getControllerAndSendACK(controller, responseData.getReferenceNo());
				break;
			case 2:
					EMLogger.logInfo("Received response:: NACK");
					// The nack reason is decoded the same way as in processTestsACKNACK: bytes 1
					// and 2 of the content form a short that TestsUtil maps to a NackReasonType.
					byte[] reason = new byte[SIZE_SHORT];
					System.arraycopy(acknackArray, NACK_REASON_START_POS,
							reason, 0, reason.length);
					short reasonForNACK = myBuilder
							.byteArrayTOShort(reason);
					NackReasonType nack = TestsUtil
							.getNackReasonFromId(reasonForNACK);
					getControllerAndSendNACK(controller, nack, responseData
							.getReferenceNo());				
				break;
			default:
				throw new EMException("Invalid ACK NACK type value");
			}
		} catch (Exception e) {
			// Any failure, including the deletion at the top, ends with an invalid response to the
			// controller.
			EMLogger.logError("Invalid Ack-Nack Element", e);
			getControllerAndSendInvalidResponse(controller, responseData
					.getReferenceNo());
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Method will process a test report indication
	 * 
	 * @param responseData
	 *            message received from BTS
	 * 
	 */
	private void processReport(BTSMessageContext responseData,
			TestsResponseData report, ControllerId controller) {
		EMLogger.logMethodEntry();
		CmdHandler cmdHnd = null;
		// The reference is deleted before decoding, so a report always closes its request even if
		// the payload turns out to be bad.
		cmdHnd = myBuilder.getCmdHandlerInstance();
		try {
			cmdHnd.deleteFromRefTable(responseData.getReferenceNo());
			byte[] response = responseData.getTlvobject();
			byte[] responseArray = null;
			// the multi loop report is not wrapped in an information element
			if(myReceivedMessageType == -48)
			{
				responseArray = response;
			}
			else
			{	
			InformationElement responseIE = myBuilder
					.getIEFromByteArray(response);
			responseArray = responseIE.getContentArray();
			}
			// The caller supplies the model, and it decides how the bytes are read. An EMException
			// from decoding takes the outer catch and sends an invalid response.
			report.byteArrayToReportData(responseArray);
			try {
				// A failed controller lookup here is only logged, so the decoded report is dropped
				// without an invalid response, unlike a decode failure.
				TestsControllerInterface indController = (TestsControllerInterface) getControllerReference(controller);
				indController.processReport(report, responseData
						.getReferenceNo());
			} catch (EMException e) {
				EMLogger.logError("ControllerNotFound Exception", e);
			}
		} catch (EMException e) {
			EMLogger.logError("Response size is less than expected", e);
			getControllerAndSendInvalidResponse(controller, responseData
					.getReferenceNo());
		}
		EMLogger.logMethodExit();
	}

	/**
	 * @param param
	 * @throws EMException
	 */
	private void getEventControllerAndLogEvent(Event param) throws EMException {
		EMLogger.logMethodEntry();
		// Lookup failures propagate to the caller: the handlers let them reach their header catch,
		// and processResponse logs them as an unregistered event controller.
		ApplicationEventLogInterface myEventUIControllerRef = myBuilder
				.getEventControllerInstance();
		myEventUIControllerRef.addEvent(param);
		EMLogger.logMethodExit();
	}

	/**
	 * This method determines the type of Response recieved and calls necessary
	 * methods to respond to it
	 * 
	 * @param responseParam
	 *            message received from BTS
	 * 
	 */
	@Override
	public synchronized void processResponse(MessageContext responseParam) {
		EMLogger.logMethodEntry();
		// A null message is logged and rejected before any handler runs.
		if (null == responseParam) {
			EMLogger.logError("Null object of MessageContext recieved");
			EMLogger.logMethodExit();
			return;
		}
		// The cast is unchecked, so callers must pass a BTSMessageContext; any other
		// MessageContext raises ClassCastException here.
		BTSMessageContext btsResponseParam = (BTSMessageContext) responseParam;
		PackageIdTSC packageId = btsResponseParam.getPkgId();
		// Package ids are compared by reference and each id selects exactly one handler; an
		// unmatched id only produces an error event.
		if (packageId == PackageIdTSC.LOOPTEST_PKG_ID) {
			EMLogger.logInfo("Response of Loop Test Command");
			processLoopTestResponse(btsResponseParam);
		} else if (packageId == PackageIdTSC.TRXTEST_PKG_ID) {
			EMLogger.logInfo("Response of TRX Test Command");
			processTRXTestResponse(btsResponseParam);
		} else if (packageId == PackageIdTSC.BIST_PKG_ID) {
			EMLogger.logInfo("Response of BIST Command");
			processBISTResponse(btsResponseParam);
		} else if (packageId == PackageIdTSC.TESTPATTERNTRANSMISSION_PKG_ID) {
			EMLogger.logInfo("Response of Test Pattern Transmission Command");
			try {
				// The one-second pause runs while this synchronized method holds the processor's
				// lock, so other responses wait as well. An interruption is logged and processing
				// goes on.
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				EMLogger.logError("Time out", e);
			}
			processTestPatternResponse(btsResponseParam);
		} else if (packageId == PackageIdTSC.BCCHTRANSMISSION_PKG_ID) {
			EMLogger.logInfo("Response of BCCH Transmission Command");
			processBCCHResponse(btsResponseParam);
		}else if (packageId == PackageIdTSC.TRX_CONT_TRANS_PKG_ID) {
            EMLogger.logInfo("Response of TRX Continuous transmission Command");
            processTRXContTransResponse(btsResponseParam);
        }
		else if (packageId == PackageIdTSC.EACINPUT_PKG_ID) {
			EMLogger.logInfo("Response of EAC Input Command");
			processEACInputResponse(btsResponseParam);
		} else if (packageId == PackageIdTSC.EACOUTPUT_PKG_ID) {
			EMLogger.logInfo("Response of EAC Output Command");
			processEACOutputResponse(btsResponseParam);
		} else if (packageId == PackageIdTSC.XCVALIDITYCHECK_PKG_ID) {
			EMLogger.logInfo("Response of Cross Connection Validity Command");
			processXCValidityResponse(btsResponseParam);
		} else if (packageId == PackageIdTSC.EAC_SERVICES_PKG_ID) {
			EMLogger.logInfo("Response of EAC Trace Command");
			processEACTraceResponse(btsResponseParam);
		} else {
			// An unknown package has no handler that could release a reference; it only records
			// the error event, and a missing event controller is logged.
			EMLogger.logError("Invalid Package Id");
			try {
				Event event = new Event(EventType.EVENT_TYPE_ERROR,
						TestsConstants.INVALID_RESPONSE_RECIEVED);
				getEventControllerAndLogEvent(event);
			} catch (EMException e) {
				EMLogger.logError("Event Controller Not Registered", e);
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method returns the controller reference of tests controllers thru
	 * the TestsMain controller
	 * 
	 * @param controller
	 *            ControllerId
	 * @return controller reference
	 * @throws EMException
	 */
	private ControllerInterface getControllerReference(ControllerId controller)
			throws EMException {

		// Test controllers are reached through the tests main controller, not the repository
		// directly; a failure at either step surfaces as an EMException to the caller.
		TestsMainRepositoryInterface testsMainController = (TestsMainRepositoryInterface) myBuilder
				.getTestsMainControllerInstance();
		return testsMainController.getControllerReference(controller);
	}

	/**
	 * @param controller
	 * @param refNo
	 * @return last command reported by the controller, 0 if it is not registered
	 */
	private byte getControllerAndSendACK(ControllerId controller, short refNo) {
		// 0 is returned when the controller cannot be found. processTestsACKNACK only treats 2
		// specially, so this default keeps the reference entry.
		byte lastCommand = 0;
		try {
			TestsControllerInterface myController = (TestsControllerInterface) getControllerReference(controller);
			lastCommand = myController.processAck(refNo);
		} catch (EMException e) {
			EMLogger.logError("Controller is not registered", e);
		}
		return lastCommand;
	}

	/**
	 * @param controller
	 * @param refNo
	 */
	private void getControllerAndSendInvalidResponse(ControllerId controller,
			short refNo) {
		try {
			// Shared by every failure path; if the controller itself is not registered, the
			// invalid response is logged and dropped.
			TestsControllerInterface myController = (TestsControllerInterface) getControllerReference(controller);
			myController.processInvalidResponse(refNo);
		} catch (EMException e) {
			EMLogger.logError("Controller is not registered", e);
		}
	}

	/**
	 * @param responseData
	 * @param controller
	 */
	private void processTestsStopIndication(BTSMessageContext responseData,
			ControllerId controller) {
		EMLogger.logMethodEntry();
		InformationElement[] stopTestIndIEs = null;
		byte[] ieContentArray = null;
		// The reference is deleted first, and a deletion failure is logged without stopping the
		// parsing.
		CmdHandler cmdHnd = myBuilder.getCmdHandlerInstance();
		try {
			cmdHnd.deleteFromRefTable(responseData.getReferenceNo());
		} catch (EMException e) {
			EMLogger.logError("deleteFromRefTable throws Exception", e);
		}
		short refNo = responseData.getReferenceNo();
		try {
			byte[] responseBytes = responseData.getTlvobject();
			stopTestIndIEs = myBuilder
					.getIEListFromByteArray(responseBytes);
			// At least two elements are required before any ack/nack is processed; with fewer,
			// nothing is sent to the controller.
			if (stopTestIndIEs.length < 2) {
				EMLogger.logError("Response size is less than expected");
				return;
			}
			// Elements are read in order. A tag 64 content array is saved, and byte 2 of it
			// becomes the TRX id for each later tag 35, so 64 must come before 35. For example,
			// [64 → {a, b, 7}, 35 → {1}] calls processAckNackForStopInd(7, {1}, refNo,
			// controller).
			for (int index = 0; index < stopTestIndIEs.length; index++) {
				int tag = stopTestIndIEs[index].getTag();
				switch (tag) {
				case 35:
					// A tag 35 with no earlier 64, or with a saved array of three bytes or fewer,
					// is logged and skipped while the loop continues.
					if (null == ieContentArray || ieContentArray.length <= 2) {
						EMLogger.logError("Response size is less than expected");
						break;
					}
					// The byte is widened with its sign, so a stored byte of -1 gives a TRX id of
					// -1, not 255.
					int trxObjID = ieContentArray[2];
					byte[] ackNackArray = stopTestIndIEs[index]
							.getContentArray();
					processAckNackForStopInd(trxObjID, ackNackArray, refNo,
							controller);
					break;
				case 64:
					ieContentArray = stopTestIndIEs[index].getContentArray();
					break;
				default:
					EMLogger.logInfo("Invalid Message Received: ");
				}
			}
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMLogger.logError("Invalid ACK NACK type value", e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * @param trxId
	 * @param ackNackArray
	 * @param refNo
	 * @param controller
	 */
	private void processAckNackForStopInd(int trxId, byte[] ackNackArray,
			short refNo, ControllerId controller) {
		EMLogger.logMethodEntry();
		try {
			// The controller is looked up first, so an unregistered controller ends the method
			// before the ack/nack bytes are read.
			TestsControllerInterface myController = (TestsControllerInterface) getControllerReference(controller);
			NackReasonType nackReason = null;
			int acknackValue = -1;
			// The bounds checks throw EMException so that short arrays reach the single catch
			// below instead of an index exception.
			if (null == ackNackArray || ackNackArray.length <= ACK_NACK_POS) {
				throw new EMException("Response size is less than expected");
			}
			acknackValue = ackNackArray[ACK_NACK_POS];

			switch (acknackValue) {
			// An indicator of 1 still produces a reason, TEST_TIMER_EXPIRY_NACK, so the controller
			// always gets a non-null reason.
			case 1:
				nackReason = NackReasonType.TEST_TIMER_EXPIRY_NACK;
				break;
			case 2:
					EMLogger.logInfo("Received response:: NACK");
					byte[] reason = new byte[SIZE_SHORT];
					// A nack needs at least three bytes: the indicator followed by the two reason
					// bytes copied from positions 1 and 2.
					if (ackNackArray.length < NACK_REASON_START_POS + reason.length) {
						throw new EMException("Response size is less than expected");
					}
					System.arraycopy(ackNackArray, NACK_REASON_START_POS,
							reason, 0, reason.length);
					short reasonForNACK = myBuilder
							.byteArrayTOShort(reason);
					nackReason = TestsUtil
							.getNackReasonFromId(reasonForNACK);
				break;
			default:
				throw new EMException("Invalid ACK NACK type value");
			}
			// One call covers both cases. Any EMException before it leaves the controller
			// uninformed and is only logged.
			myController.processStopIndication(trxId, nackReason,
					refNo);
		} catch (EMException e) {
			EMLogger.logError("Invalid ACK NACK type value", e);
		}
		EMLogger.logMethodExit();
	}
	
	/**
     * @param responseData
     */
    private void processTRXContTransResponse(BTSMessageContext responseData) {
        EMLogger.logMethodEntry();
        try {
            // The header must be detached first, because the switch reads the message type
            // afterwards.
            detachCommandHeader(responseData);
            EMLogger.logInfo("Recieved Message Id" + myReceivedMessageType);
            switch (myReceivedMessageType) {
            case -127:
                EMLogger.logInfo("Processing ACK/NACK");
                processTestsACKNACK(responseData,
                        ControllerId.TRX_CONT_TRANS_CONTROLLER_ID);
                break;
            // 68 is passed to the stop-indication parser for the TRX continuous transmission
            // controller, matching the BCCH handler's routing.
            case 68:
                processTestsStopIndication(responseData,
                        ControllerId.TRX_CONT_TRANS_CONTROLLER_ID);
                break;            
            default:
                EMLogger.logError("Invalid Recieved Command Id");
                // Unknown types release the reference and record an error event.
                CmdHandler cmdHnd = myBuilder.getCmdHandlerInstance();
                cmdHnd.deleteFromRefTable(responseData.getReferenceNo());
                Event event = new Event(EventType.EVENT_TYPE_ERROR,
                        TestsConstants.INVALID_RESPONSE_RECIEVED);
                getEventControllerAndLogEvent(event);
                break;
            }
        } catch (EMException e) {
            EMLogger.logError("detachCommandHeader throws Exception", e);
        }
        EMLogger.logMethodExit();
    }

	/**
	 * @param pagSize
	 *            page size
	 * 
	 */
	@Override
	public void sendPagSize(double pagSize){
		
	}

	/**
	 * This method is used to get EacInputResponseProcessor reference.
	 * @return EacInputResponseProcessor reference.
	 */
	private EACInputResponseProcessor getEACInputResponseProcessor() {
		// The new processor is returned without being stored; callers assign it to
		// myEACInputResponseProcessor, which makes later calls reuse it.
		if(null == myEACInputResponseProcessor)
		{
			return myBuilder.getEACInputResponseProcessor();
		}
		return myEACInputResponseProcessor;
	}
	/**
	 * Inner Class TestsResponseProcessorBuilder is used to instantiate the
	 * different objects used in the Response processor class
	 */
	protected class TestsResponseProcessorBuilder {

		/**
		 * Constructor
		 */
		public TestsResponseProcessorBuilder() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
		}

		/**
		 * This method creates and returns CmdHandler Object instance
		 * 
		 * @return new CmdHandler
		 */
		public CmdHandler getCmdHandlerInstance() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// A new CmdHandler is created for each call, and the callers use it once without
			// keeping it.
			return new CmdHandler();
		}

		/**
		 * This method will return controller reference from the ControllerRepository
		 * based on controller_id passed
		 * 
		 * @param controller_id
		 *            ControllerId
		 * 
		 * @return Reference to ControllerInterface
		 * 
		 * @throws EMException
		 */
		public ControllerInterface getController(ControllerId controller_id) throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Delegates to ControllerRepository and lets its EMException propagate.
			return ControllerRepository.getController(controller_id);
		}

		/**
		 * This method will return the reference of TestsMain Controller
		 * 
		 * @return Controller Reference
		 * @throws EMException
		 */
		public ControllerInterface getTestsMainControllerInstance()
				throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Every test controller reference in the outer class passes through this instance.
			return ControllerRepository
					.getController(ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID);
		}

		/**
		 * This method will return the reference of EventLog Controller
		 * 
		 * @return controller Reference
		 * @throws EMException
		 */
		public ApplicationEventLogInterface getEventControllerInstance()
				throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// The cast is unchecked, so whatever is registered under the event controller id must
			// implement ApplicationEventLogInterface.
			return (ApplicationEventLogInterface) ControllerRepository
					.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
		}

		/**
		 * This is a wrapper method to call its equivalent method in
		 * MessageUtil This mehtod will return an object of InformationElement
		 * 
		 * @param message
		 *            Received from BTS
		 * @return object of InformationElement
		 * @throws EMException
		 */
		public InformationElement getIEFromByteArray(byte[] message)
				throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Used where the payload is one information element; size problems arrive as
			// EMException.
			return MessageUtil.getIEFromByteArray(message);
		}

		/**
		 * This is a wrapper method to call its equivalent method in
		 * MessageUtil This method will return an array of InformationElement
		 * objects received from BTS
		 * 
		 * @param message
		 * @return array of InformationElement
		 * @throws EMException
		 */
		public InformationElement[] getIEListFromByteArray(byte[] message)
				throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Used for multi-element payloads such as cross-connection validity responses and stop
			// indications.
			return MessageUtil.getIEListFromByteArray(message);
		}

		/**
		 * This method is a wrapper for its equivalent method in MessageUtil
		 * This method will convert the byte array passed to it into a short and
		 * return it to the calling entity
		 * 
		 * @param shortArr
		 * @return short
		 * @throws EMException
		 */
		public short byteArrayTOShort(byte[] shortArr) throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// The outer class passes it the two nack reason bytes copied from the ack/nack
			// content.
			return MessageUtil.byteArrayTOShort(shortArr);
		}

		/**
		 * This method is a wrapper for its equivalent method in MessageUtil
		 * This method will convert the byte array passed to it into a int and
		 * return it to the calling entity
		 * 
		 * @param intArr
		 * @return int
		 * @throws EMException
		 */
		public int byteArrayTOInt(byte[] intArr) throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return MessageUtil.byteArrayTOInt(intArr);
		}

		/**
		 * This method will return an instance of EacInputResponseProcessor
		 * @return EacInputResponseProcessor instance.
		 */
		public EACInputResponseProcessor getEACInputResponseProcessor() {
			// A fresh processor is created for each call; the outer class caches it.
			return new EACInputResponseProcessor();
		}

	}
}
