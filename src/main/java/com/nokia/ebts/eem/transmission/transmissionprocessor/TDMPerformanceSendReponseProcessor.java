/*
 * Turns TDM performance-monitoring requests into Q1 command creators and hands them to the parent
 * TRSSendResponseProcessor. These requests are G826 counters or history, E2E counters or history,
 * E2E session data, protected-interface lookup and counter resets. Later it parses each Q1
 * response into the request's fetch model and notifies the requesting controller. Each fetch
 * method builds one creator through the inner builder, tags a new TransmissionFetchDataModel with
 * a Q1 operation type and calls createPostFetchCommands; the reset methods call
 * createPostSendCommands instead. handleMessage dispatches on that stored operation type to the
 * matching parser, and postOperationComplete routes the parsed result to the controller, taking a
 * separate path when the controller's class is the SIR data model. Protected-interface results
 * build up in the interfaceIDs array over several responses, and completion of an E2E session
 * fetch is exposed to a waiting thread through a volatile flag.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDMPerfMonitoringDataFetchInterface;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDMPerformanceTRSProcessorInterface;
import com.nokia.ebts.eem.transmission.q1messagehandler.AbisProtectionQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.LineInterfaceParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.LineInterfaceQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringE2ECmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringE2ESessionCmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringE2ESessionQ1Parser;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringProtectionIFsParserForE2E;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringTDME2EQ1Parser;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PMOperationType;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;
import com.nokia.ebts.eem.transmission.util.Q1OperationType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * TRS send/response processor for TDM performance monitoring (G826 and E2E).
 */

public class TDMPerformanceSendReponseProcessor implements
		TDMPerfMonitoringDataFetchInterface {

	/**
	 * Instance of PerformanceFetchDataModel. This will hold the fetched data at
	 * the end.
	 */
	private TransmissionFetchDataModel myTransmissionFetchDataModel = null;
	/**
	 * Builder reference to create the objects of Command Creator and parsers.
	 */
	private TDMPerformanceSendReponseProcessorBuilder myBuilder = null;
	/**
	 * Interface with subscriber (TRS Processor).
	 */
	private TDMPerformanceTRSProcessorInterface myTDMPerformanceTRSProcessorInterface;
	/**
	 * Instance of TRSSendResponseProcessor. It is parent Response Processor.
	 */
	private TRSSendResponseProcessor myTRSSendResponseProcessor;
	/** Performance monitoring type. */
	private PerformanceMonitoringType myPerformanceMonitoringType = null;
	/** Interface number for TDM G826 and AAV feature */
	private PortIDType myInterfaceSelected = null;

	/** Set when E2E session data has been received; volatile, as another thread waits for it. */
	private volatile boolean myE2ESessiondataFetch = false;

	/** Interface number array for TDM E2E feature */
	private InterfaceIDType[] interfaceIDs = null;
	/** Number of interfaces requested for the E2E protection fetch. */
	private int noOfIFsForE2E = 0;
	/**
	 * Index of the next free slot in interfaceIDs. handleMessage increments it once per
	 * protection-IF response, and both fetchProtectedIFsForE2E and the FETCH_PROTECTION_IF_DATA
	 * completion in postOperationComplete set it back to zero.
	 */
	private int countForIFs = 0;
	/**
	 * Compared with controllerInterface.getClass().toString(), which yields "class " followed by
	 * the fully qualified name. An exact match therefore means the controller is exactly that
	 * class (not a subclass), and only then does completion go through
	 * postOperationCompleteForSIR.
	 */
	private String sirModel = "class com.nokia.ebts.eem.transmission.performancemonitoring.TDMMainPerformanceDataModelforSIR";
	private int myInterfaceStartIndex;
	private int myInterfaceEndIndex;

	/** To store the interfaces that are terminated */
	private ArrayList<InterfaceIDType> interfaceInUseList = new ArrayList<>();

	/**
	 * Constructor
	 * 
	 * @param argTRSSendResponseProcessor
	 */
	public TDMPerformanceSendReponseProcessor(
			TRSSendResponseProcessor argTRSSendResponseProcessor) {
		// The parent processor receives every creator list built here; the builder supplies all
		// creators and parsers used by the methods below.
		myTRSSendResponseProcessor = argTRSSendResponseProcessor;
		myBuilder = new TDMPerformanceSendReponseProcessorBuilder();
		try {
			// If creating the model throws, the error is only logged and this field stays null;
			// the fetch and reset methods each build their own local model and do not read this
			// field.
			myTransmissionFetchDataModel = myBuilder
					.getTransmissionFetchDataModel();
		} catch (EMException e) {
			EMLogger.logError(
					"Exception in getting PAoPSNPerformanceSendReponseProcessor constructor",
					e);
		}
	}

	/** Builder to provide the required objects. */
	protected class TDMPerformanceSendReponseProcessorBuilder {
		/**
		 * Initializes and returns instance of PerformanceMonitoringQ1CmdCreator
		 * 
		 * @return
		 */
		public PerformanceMonitoringQ1CmdCreator getPerformanceMonitoringG826CmdCreator() {
			// The G826 and E2E performance creators address TRS entity one, while the session and
			// Abis protection creators further down address entity zero.
			return new PerformanceMonitoringQ1CmdCreator(
					FunctionalityIDType.PERFORMANCE,
					FENumberTSC.TRS_ENTITY_ONE);
		}

		public PerformanceMonitoringE2ECmdCreator getPerformanceMonitoringE2ECmdCreator() {
			return new PerformanceMonitoringE2ECmdCreator(
					FunctionalityIDType.PERFORMANCE,
					FENumberTSC.TRS_ENTITY_ONE);
		}

		/**
		 * Unlike the other creators, the line-interface creator is given only the functionality ID
		 * and no entity number.
		 */
		public LineInterfaceQ1CmdCreator getPerformanceMonitoringLIFCreator() {
			return new LineInterfaceQ1CmdCreator(
					FunctionalityIDType.PERFORMANCE);
		}

		public PerformanceMonitoringE2ESessionCmdCreator getPerformanceMonitoringE2ESessionCmdCreator() {
			return new PerformanceMonitoringE2ESessionCmdCreator(
					FunctionalityIDType.PERFORMANCE,
					FENumberTSC.TRS_ENTITY_ZERO);
		}

		public PerformanceMonitoringProtectionIFsParserForE2E getProtectionIFParser() {
			return PerformanceMonitoringProtectionIFsParserForE2E.getInstance();
		}

		public LineInterfaceParser getLIFParser() {
			return LineInterfaceParser.getInstance();
		}
		
		public AbisProtectionQ1CmdCreator getAbisProtectionCmdCreator(){
			return new AbisProtectionQ1CmdCreator(FunctionalityIDType.PERFORMANCE,
					FENumberTSC.TRS_ENTITY_ZERO);
		}

		public TransmissionFetchDataModel getTransmissionFetchDataModel()
				throws EMException {
			return new TransmissionFetchDataModel();
		}

		/**
		 * Initializes and returns instance of PerformanceMonitoringG826Parser
		 * 
		 * @return
		 */
		public PerformanceMonitoringParser getPerformanceMonitoringG826Parser() {
			return PerformanceMonitoringParser.getInstance();
		}

		public PerformanceMonitoringTDME2EQ1Parser getPerformanceMonitoringTDME2EQ1Parser() {
			return PerformanceMonitoringTDME2EQ1Parser.getInstance();
		}

		public PerformanceMonitoringE2ESessionQ1Parser getE2ESessionParser() {
			return PerformanceMonitoringE2ESessionQ1Parser.getInstance();
		}

	}// End of Builder

	/**
	 * Parses one Q1 response by the operation type stored in the current operation's fetch model
	 * and writes the result into that same model, which postOperationComplete later reads.
	 * Operation types other than the four checked here fall through with no parsing and no error.
	 */
	public void handleMessage(Q1Operation myCurrentQ1Operation,
			Q1Response message) throws EMException {
		// A null response is logged, the method exit is logged and an EMException with
		// NULL_PARAM_ERROR_CODE is thrown, so no model is touched.
		if (null != message) {
			Q1OperationType q1OperationType = myCurrentQ1Operation
					.getFetchdata().getQ1OpType();
			// Details of G826 performance data
			if (q1OperationType == Q1OperationType.FETCH_TDM_G826_PERFORMANCE) {
				PerformanceMonitoringParser myPerformanceMonitoringParser = myBuilder
						.getPerformanceMonitoringG826Parser();
				myPerformanceMonitoringParser.parseUpdateModel(message,
						myCurrentQ1Operation.getFetchdata()
								.getMyTDMPerformanceFetchDataModel()
								.getG826PerfData());
			}
			// For TDM E2E performance data
			else if (q1OperationType == Q1OperationType.FETCH_TDM_E2E_PERFORMANCE) {
				PerformanceMonitoringTDME2EQ1Parser myPerformanceMonitoringTDME2EQ1Parser = myBuilder
						.getPerformanceMonitoringTDME2EQ1Parser();
				myPerformanceMonitoringTDME2EQ1Parser.parseUpdateModel(
						message, myCurrentQ1Operation.getFetchdata()
								.getMyTDMPerformanceFetchDataModel()
								.getE2EPerfData());
			}
			// For Protected IFs
			else if (q1OperationType == Q1OperationType.FETCH_PROTECTION_IF_DATA) {
				// Each protection-IF response describes one terminated interface. The parser fills
				// the model's termination object, and its protecting SB is stored at slot
				// countForIFs. This needs fetchProtectedIFsForE2E to have run first, because that
				// is where the array is created and sized.
				TransmissionFetchDataModel model = myCurrentQ1Operation
						.getFetchdata();
				PerformanceMonitoringProtectionIFsParserForE2E parser = myBuilder
						.getProtectionIFParser();
				parser.parseUpdateModel(
						model.getMyTermMoForFillingProtectionData(), message);
				interfaceIDs[countForIFs] = model
						.getMyTermMoForFillingProtectionData().getMyProtectingSB();

				countForIFs++;
			} else if (q1OperationType == Q1OperationType.FETCH_E2E_SESSION_DATA) {
				PerformanceMonitoringE2ESessionQ1Parser myPME2EQ1Parser = myBuilder
						.getE2ESessionParser();
				// The session parser returns the raw values as a long array. They are logged with
				// their count and then set on the model with setE2eSessionData, so the model holds
				// exactly the returned array.
				long values[] = myPME2EQ1Parser.parseUpdateModel(message,
						myCurrentQ1Operation.getFetchdata()
								.getMyTDMPerformanceFetchDataModel()
								.getE2eSessionData());
				EMLogger.logInfo("Length of the response in bytes "
						+ values.length);
				EMLogger.logInfo("Values of the response in bytes "
						+ Arrays.toString(values));
				myCurrentQ1Operation.getFetchdata()
						.getMyTDMPerformanceFetchDataModel()
						.setE2eSessionData(values);
			}
		} else {
			EMLogger.logError("null Q1Response found ");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"null Q1Response found ");

		}
	}

	/**
	 * Handles post operation on FETCH_TDM_PERFORMANCE. Updates the controller.
	 * 
	 * @param controllerInterface
	 *            Controller interface of handling controller.
	 * @param fetchedData
	 *            Update data.
	 * @param myCurrentQ1Operation
	 *            The operation on command creator.
	 */
	public void postOperationComplete(ControllerInterface controllerInterface,
			TransmissionFetchDataModel fetchedData,
			Q1Operation myCurrentQ1Operation) {
		// The class name string decides which completion path runs; all other controllers take the
		// per-type callbacks below.
		String modelFetched = controllerInterface.getClass().toString();
		if (modelFetched.equals(sirModel)) {
			postOperationCompleteForSIR(controllerInterface, fetchedData,
					myCurrentQ1Operation);
		} else {
			// Controllers on this path must implement TDMPerformanceTRSProcessorInterface or the
			// cast throws ClassCastException; the reference is kept in a field.
			myTDMPerformanceTRSProcessorInterface = (TDMPerformanceTRSProcessorInterface) controllerInterface;
			if (myCurrentQ1Operation.isFetchOperation()) {
				myCurrentQ1Operation.getFetchdata().getQ1OpType();
				// The branch is chosen from the fetched model's operation type, the same value the
				// fetch method set before sending.
				if (fetchedData.getQ1OpType() == Q1OperationType.FETCH_TDM_G826_PERFORMANCE) {
					myTDMPerformanceTRSProcessorInterface
							.q1FetchOperationCompleteForG826(fetchedData
									.getMyTDMPerformanceFetchDataModel()
									.getG826PerfData());
				} else if (fetchedData.getQ1OpType() == Q1OperationType.FETCH_TDM_E2E_PERFORMANCE) {
					myTDMPerformanceTRSProcessorInterface
							.q1FetchOperationCompleteForE2E(fetchedData
									.getMyTDMPerformanceFetchDataModel()
									.getE2EPerfData());
				} else if (fetchedData.getQ1OpType() == Q1OperationType.FETCH_E2E_SESSION_DATA) {
					myTDMPerformanceTRSProcessorInterface
							.q1FetchOperationCompleteForE2ESession(fetchedData
									.getMyTDMPerformanceFetchDataModel()
									.getE2eSessionData());
				}
				else if (fetchedData.getQ1OpType() == Q1OperationType.FETCH_PROTECTION_IF_DATA) {
					// The whole interfaceIDs array is passed on. The counter is then reset so that
					// the next protection fetch fills the array from slot zero.
					myTDMPerformanceTRSProcessorInterface
							.q1FetchOperationCompleteForE2EProtectedIFs(interfaceIDs);
					countForIFs = 0;
				}
			} else {
				// Non-fetch operations are reported as counter resets; myPerformanceMonitoringType
				// holds the type set by the last resetG826Counters or resetE2ECounters call, which
				// tells the controller which counters were reset.
				myTDMPerformanceTRSProcessorInterface
						.q1FetchOperationCompleteForResetCounters(myPerformanceMonitoringType);
			}
		}
	}// postOperationComplete

	/**
	 * Send the commands to fetch TDM E2E Performance data.
	 * 
	 * @param reportType
	 * @param interfaceId
	 * @param interval
	 * @param handlingController
	 */
	@Override
	public void fetchTDME2EDataFromTRS(String reportType,
			InterfaceIDType interfaceId, String interval,
			ControllerInterface handlingController) throws EMException {
		// Builds one E2E creator for the requested interface and report type and queues it as a
		// FETCH_TDM_E2E_PERFORMANCE fetch.
		ArrayList<PerformanceMonitoringE2ECmdCreator> creatorList = new ArrayList<PerformanceMonitoringE2ECmdCreator>();
		PerformanceMonitoringE2ECmdCreator myPerformanceMonitoringE2ECmdCreator = myBuilder
				.getPerformanceMonitoringE2ECmdCreator();
		myPerformanceMonitoringE2ECmdCreator
				.setMyE2EPerformanceStatsType(PerformanceMonitoringType.TDM_E2E_PERF_MONITOR);

		Q1OperationType myQ1OperationType = Q1OperationType.FETCH_TDM_E2E_PERFORMANCE;
		// On a GF BTS the interface number is shifted by 8 before the lookup, for example
		// interface 1 is requested as 9; elsewhere it is sent unchanged.
		if (BTSName.isGF()) {
			interfaceId = InterfaceIDType.getTsc(((Integer) (interfaceId
					.getInt() + 8)).toString());
		}
		// "Counters" and "History" set the same command data, with the PM operation type taken
		// from TransmissionUtilities.getPMOperationType(reportType, interval). Any other
		// reportType leaves the creator without command data, but it is still added to the list
		// and sent.
		if (reportType.equals("Counters")) {
			myPerformanceMonitoringE2ECmdCreator.setCommandData(interfaceId,
					TransmissionUtilities.getPMOperationType(reportType,
							interval));
		} else if (reportType.equals("History")) {
			myPerformanceMonitoringE2ECmdCreator.setCommandData(interfaceId,
					TransmissionUtilities.getPMOperationType(reportType,
							interval));
		}

		creatorList.add(myPerformanceMonitoringE2ECmdCreator);
		// A fresh model per request carries the operation type that handleMessage and
		// postOperationComplete switch on.
		TransmissionFetchDataModel myTransmissionFetchDataModel = new TransmissionFetchDataModel();
		myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);

		myTRSSendResponseProcessor.createPostFetchCommands(creatorList,
				handlingController, myTransmissionFetchDataModel);

	}// fetchForE2E

	/**
	 * Send the commands to fetch Session Data for TDM E2E Performance data.
	 * 
	 * @param reportType
	 * @param reportIntvl
	 * @param handlingController
	 * @throws EMException
	 */
	@Override
	public void fetchSessionDataForE2E(String reportType, String reportIntvl,
			ControllerInterface handlingController) throws EMException {
		// Queues a single session creator as a FETCH_E2E_SESSION_DATA fetch; it needs no interface
		// or report parameters.
		ArrayList<PerformanceMonitoringE2ESessionCmdCreator> creatorList = new ArrayList<PerformanceMonitoringE2ESessionCmdCreator>();
		PerformanceMonitoringE2ESessionCmdCreator myPME2ESessionCmdCreator = myBuilder
				.getPerformanceMonitoringE2ESessionCmdCreator();
		// Clears the completion flag before sending, so isResultFetched reports false until
		// postOperationCompleteForSIR handles the session response.
		myE2ESessiondataFetch = false;
		Q1OperationType myQ1OperationType = Q1OperationType.FETCH_E2E_SESSION_DATA;
		creatorList.add(myPME2ESessionCmdCreator);
		TransmissionFetchDataModel myTransmissionFetchDataModel = new TransmissionFetchDataModel();

		myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
		// Creates post command.
		myTRSSendResponseProcessor.createPostFetchCommands(creatorList,
				handlingController, myTransmissionFetchDataModel);
	}

	/**
	 * Send the commands to fetch Protected IFs for TDM E2E Performance data.
	 * 
	 * @param interfaceIDs
	 * @param handlingController
	 * @throws EMException
	 */
	@Override
	public void fetchProtectedIFsForE2E(InterfaceIDType[] interfaceIDs,
			ControllerInterface handlingController) throws EMException {
		// The interfaceIDs parameter shadows the field of the same name; the field is assigned
		// through this below and is sized to the request.
		ArrayList<AbisProtectionQ1CmdCreator> creatorList = new ArrayList<AbisProtectionQ1CmdCreator>();
		AbisProtectionQ1CmdCreator myAbisProtectionCmdCreator = myBuilder.getAbisProtectionCmdCreator();
		// All requested interfaces go into one Abis protection creator, with null passed as the
		// second fetch-data argument.
		myAbisProtectionCmdCreator.setFetchData(interfaceIDs, null);
		noOfIFsForE2E = interfaceIDs.length;

		// A new array, sized to the request, is created for each call. The responses fill it
		// starting from countForIFs, so countForIFs is set back to zero here.
		this.interfaceIDs = new InterfaceIDType[noOfIFsForE2E];
		countForIFs = 0;

		// The FETCH_PROTECTION_IF_DATA tag makes handleMessage store each response in the array
		// and makes postOperationComplete hand the filled array to the controller.
		Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PROTECTION_IF_DATA;
		creatorList.add(myAbisProtectionCmdCreator);
		TransmissionFetchDataModel myTransmissionFetchDataModel = new TransmissionFetchDataModel();
		myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
		// Creates post command.
		myTRSSendResponseProcessor.createPostFetchCommands(creatorList,
				handlingController, myTransmissionFetchDataModel);
	}

	/**
	 * 
	 * @param reportType
	 * @param piuVal
	 * @param interfaceId
	 * @param interval
	 * @param controller
	 * @throws EMException
	 */
	@Override
	public void fetchG826DataFromTRS(String reportType, PIUType piuVal,
			InterfaceIDType interfaceId, String interval,
			ControllerInterface controller) throws EMException {

		// Builds one G826 creator for the requested interface and report type and queues it as a
		// FETCH_TDM_G826_PERFORMANCE fetch.
		ArrayList<PerformanceMonitoringQ1CmdCreator> creatorList = new ArrayList<PerformanceMonitoringQ1CmdCreator>();
		PerformanceMonitoringQ1CmdCreator myPerformanceMonitoringG826CmdCreator = myBuilder
				.getPerformanceMonitoringG826CmdCreator();

		Q1OperationType myQ1OperationType = Q1OperationType.FETCH_TDM_G826_PERFORMANCE;

		// When the BTS model's PIU type is PWE but the TRS is not in PWE mode, the interface
		// number is shifted by 8, for example 2 becomes 10. In PWE mode, or for other PIU types,
		// it is sent unchanged.
		boolean isPIUTypePWE = TransmissionUtilities
				.isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel());
		if (isPIUTypePWE
				&& TRSCommonData.getInstance().getTrsModeType() != ModeType.PWEMode) {
			interfaceId = InterfaceIDType.getTsc(((Integer) (interfaceId
					.getInt() + 8)).toString());
		}

		// "Counters" passes the PIU value to the creator, while "History" passes null for it. Any
		// other reportType leaves the creator without command data, but it is still sent.
		if (reportType.equals("Counters")) {
			myPerformanceMonitoringG826CmdCreator.setCommandData(interfaceId,
					piuVal, TransmissionUtilities.getPMOperationType(
							reportType, interval));
		} else if (reportType.equals("History")) {
			myPerformanceMonitoringG826CmdCreator.setCommandData(interfaceId,
					null, TransmissionUtilities.getPMOperationType(reportType,
							interval));
		}

		creatorList.add(myPerformanceMonitoringG826CmdCreator);
		TransmissionFetchDataModel myTransmissionFetchDataModel = new TransmissionFetchDataModel();
		myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
		// Creates post command.
		myTRSSendResponseProcessor.createPostFetchCommands(creatorList,
				controller, myTransmissionFetchDataModel);

	}

	/**
	 * Reset the E2E Counters and Status Data.
	 * 
	 * @param interfaceId
	 * @param handlingController
	 */
	@Override
	public void resetE2ECounters(InterfaceIDType interfaceId,
			ControllerInterface handlingController) throws EMException {
		// Sends a COUNTER_RESET for one E2E interface through createPostSendCommands rather than
		// the fetch path.
		ArrayList<PerformanceMonitoringE2ECmdCreator> creatorList = new ArrayList<PerformanceMonitoringE2ECmdCreator>();

		PerformanceMonitoringE2ECmdCreator myPerformanceMonitoringE2ECmdCreator = myBuilder
				.getPerformanceMonitoringE2ECmdCreator();
		// Stored in the field so that the non-fetch branch of postOperationComplete or
		// postOperationCompleteForSIR can report which counters were reset.
		myPerformanceMonitoringType = PerformanceMonitoringType.TDM_E2E_PERF_MONITOR;
		myPerformanceMonitoringE2ECmdCreator
				.setMyE2EPerformanceStatsType(myPerformanceMonitoringType);
		myPerformanceMonitoringE2ECmdCreator.setCommandData(interfaceId,
				PMOperationType.COUNTER_RESET);
		Q1OperationType myQ1OperationType = Q1OperationType.FETCH_TDM_E2E_PERFORMANCE;
		creatorList.add(myPerformanceMonitoringE2ECmdCreator);
		TransmissionFetchDataModel myTransmissionFetchDataModel = new TransmissionFetchDataModel();
		myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
		// Creates post command.
		myTRSSendResponseProcessor.createPostSendCommands(creatorList,
				handlingController);
	}

	/**
	 * Reset the G826 Counters.
	 * 
	 * @param interfaceId
	 * @param handlingController
	 */
	@Override
	public void resetG826Counters(InterfaceIDType interfaceId,
			ControllerInterface handlingController) throws EMException {
		// Sends a COUNTER_RESET for one G826 interface through createPostSendCommands rather than
		// the fetch path.
		ArrayList<PerformanceMonitoringQ1CmdCreator> creatorList = new ArrayList<PerformanceMonitoringQ1CmdCreator>();
		PerformanceMonitoringQ1CmdCreator myPerformanceMonitoringG826CmdCreator = myBuilder
				.getPerformanceMonitoringG826CmdCreator();

		// Stored so that the completion callback can report G826 as the reset type.
		myPerformanceMonitoringType = PerformanceMonitoringType.G826_PERF_MONITOR;
		boolean isPIUTypePWE = TransmissionUtilities
				.isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel());
		// Applies the same PWE shift as fetchG826DataFromTRS, so a reset targets the same
		// interface number that a fetch would.
		if (isPIUTypePWE
				&& TRSCommonData.getInstance().getTrsModeType() != ModeType.PWEMode) {
			interfaceId = InterfaceIDType.getTsc(((Integer) (interfaceId
					.getInt() + 8)).toString());
		}
		// A reset carries no PIU value, so null is passed as it is for History.
		myPerformanceMonitoringG826CmdCreator.setCommandData(interfaceId, null,
				PMOperationType.COUNTER_RESET);
		Q1OperationType myQ1OperationType = Q1OperationType.FETCH_TDM_G826_PERFORMANCE;
		creatorList.add(myPerformanceMonitoringG826CmdCreator);
		TransmissionFetchDataModel myTransmissionFetchDataModel = new TransmissionFetchDataModel();
		myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
		// Creates post command.
		myTRSSendResponseProcessor.createPostSendCommands(creatorList,
				handlingController);
	}

	/**
	 * Completion path for the SIR data-model controller. G826 and E2E results are both reported
	 * through one q1FetchOperationComplete call that carries the monitoring type and the whole TDM
	 * fetch model, instead of per-type data.
	 */
	public void postOperationCompleteForSIR(
			ControllerInterface controllerInterface,
			TransmissionFetchDataModel fetchedData,
			Q1Operation myCurrentQ1Operation) {

		myTDMPerformanceTRSProcessorInterface = (TDMPerformanceTRSProcessorInterface) controllerInterface;
		if (myCurrentQ1Operation.isFetchOperation()) {
			myCurrentQ1Operation.getFetchdata().getQ1OpType();
			TDMPerformanceFetchDataModel myTDMPerformanceFetchDataModel = fetchedData
					.getMyTDMPerformanceFetchDataModel();
			if (fetchedData.getQ1OpType() == Q1OperationType.FETCH_TDM_G826_PERFORMANCE) {
				myTDMPerformanceTRSProcessorInterface
						.q1FetchOperationComplete(
								PerformanceMonitoringType.G826_PERF_MONITOR,
								myTDMPerformanceFetchDataModel);
			} else if (fetchedData.getQ1OpType() == Q1OperationType.FETCH_TDM_E2E_PERFORMANCE) {
				myTDMPerformanceTRSProcessorInterface
						.q1FetchOperationComplete(
								PerformanceMonitoringType.TDM_E2E_PERF_MONITOR,
								myTDMPerformanceFetchDataModel);
			} else if (fetchedData.getQ1OpType() == Q1OperationType.FETCH_E2E_SESSION_DATA) {
				myTDMPerformanceTRSProcessorInterface
						.q1FetchOperationCompleteForE2ESession(myTDMPerformanceFetchDataModel
								.getE2eSessionData());
				// This flag is read by isResultFetched. fetchSessionDataForE2E sets it back to
				// false.
				myE2ESessiondataFetch = true;
			} else {
				// Unlike postOperationComplete, any other fetch type here,
				// FETCH_PROTECTION_IF_DATA included, is only logged as an error and reported to no
				// one.
				EMLogger.logError("Wrong fetch operation");
			}

		} else {
			myTDMPerformanceTRSProcessorInterface
					.q1FetchOperationCompleteForResetCounters(myPerformanceMonitoringType);
		}
	}// postOperationCompleteSIR

	// To get response of operation for single command Fetch
	@Override
	public boolean isResultFetched() {
		// True only after an E2E session response has completed through the SIR path and before
		// the next fetchSessionDataForE2E call clears it.
		return myE2ESessiondataFetch;

	}
}
