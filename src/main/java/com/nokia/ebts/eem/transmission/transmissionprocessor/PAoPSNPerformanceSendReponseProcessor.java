/*
 * Turns PAoPSN performance-monitoring requests into Q1 commands and routes each reply back to the
 * controller that asked for it. Most fetch and reset methods take a new command creator from the
 * inner builder, set its operation, put it in a one-element list and hand it to the
 * TRSSendResponseProcessor. Fetches go through createPostFetchCommands with a
 * TransmissionFetchDataModel tagged by a Q1OperationType; resets go through createPostSendCommands
 * with only the list and the controller. When a reply arrives, handleMessage uses that tag to
 * choose a parser that fills the matching part of the model. postOperationComplete then notifies
 * the controller, taking a separate SIR path when the controller's class is the one named in
 * sirModel. Reset methods record their monitoring type in a field that the completion code reads
 * back, and three volatile flags, cleared when their fetch is queued and set in the SIR completion
 * path, let callers poll for results.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InternalUplinkShapingUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNPerfMonitoringDataFetchInterface;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNPerformanceTRSProcessorInterface;
import com.nokia.ebts.eem.transmission.q1messagehandler.PacketAbisTransportQ1Parser;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringEthernetCmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringEthernetParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringEthernetRingCmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringEthernetRingParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringG826CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringG826Parser;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringLSPeerIPParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringLocalSwitchingParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringPAoPSNE2ECmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringPAoPSNE2EQ1Parser;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringSCTPCmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringSCTPQ1Parser;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringSLACmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringSLAParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringToPCmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringToPOpStateCmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringToPOpStateQ1Parser;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringToPPhaseCmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringToPPhaseQ1Parser;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringToPQ1Parser;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringTrafficCmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringTrafficQ1Parser;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringUserPlaneCmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringUserPlaneQ1Parser;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringUtilizationCmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringUtilizationQ1Parser;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitrngLocalSwitchingCmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.q1messagehandler.TrafficMappingQ1CmdCreator;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PAoPSNPerformanceReportType;
import com.nokia.ebts.eem.transmission.util.PMOperationType;
import com.nokia.ebts.eem.transmission.util.PMReportInterval;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;
import com.nokia.ebts.eem.transmission.util.Q1OperationType;
import com.nokia.ebts.eem.transmission.util.TrafficMappingQ1Operation;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command.LinkLayerQ1CommandCreator;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkEventStatisticsInfo;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.EOMPortType;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.LegacyHexUtil;

import java.util.ArrayList;

/**
 * One instance carries state from call to call: the last reset type, the two port fields, the
 * model shared by the type-based fetches, the two controller references from the completion paths
 * and three polling flags. Requests sent through the same instance therefore see each other's
 * writes to these fields.
 */
public class PAoPSNPerformanceSendReponseProcessor
implements PAoPSNPerfMonitoringDataFetchInterface{

/**
 * Every request leaves through this processor. Fetches use createPostFetchCommands with a tagged
 * model, resets use createPostSendCommands with the list and the controller only, and
 * stopQ1Operation delegates here too.
 */
private TRSSendResponseProcessor myTRSSendResponseProcessor = null;
/**
 * Replaced on every non-SIR call to postOperationComplete by casting that call's controller. It
 * then receives the typed callbacks, such as q1FetchOperationCompleteForG826, so it always holds
 * the controller that completed most recently.
 */
private  PAoPSNPerformanceTRSProcessorInterface myPAoPSNPerformanceTRSProcessorInterface=null;
/**
 * Replaced on every call to postOperationCompleteForSIR. It receives the generic
 * q1FetchOperationComplete callbacks, which take a monitoring type and the whole
 * PAoPSNPerfFetchDataModel, and the value callbacks for ToP state, congestion-control state and
 * peer IP.
 */
private  PAoPSNPerfTRSProcessorInterface paopsnPerformanceTRSProcessorInterface;
/**
 * Model shared by the type-based fetches. It stays null if the builder throws during construction.
 * The type-based fetches, including the interface-based overloads, replace it on every call.
 */
private TransmissionFetchDataModel myTransmissionFetchDataModel = null;
/**
 * Source of the command creators, parsers and fresh fetch models used here. The first constructor
 * builds the inner default builder; the second takes one from the caller, so a builder subclass
 * can change what every request below builds.
 */
private PAoPSNPerformanceSendReponseProcessorBuilder myBuilder =null;
/**
 * Compared with controllerInterface.getClass().toString(). For a class, that text is "class "
 * followed by the fully qualified name, so only a controller whose runtime class is exactly this
 * one takes the SIR completion path. A subclass prints its own name and goes down the generic
 * path.
 */
private String sirModel = "class com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNMainPerfDataModelForSIR";
/**
 * Written by each reset method before its command is queued, and read back when any reset
 * completes, in both completion paths. Example: resetSLACounters followed by resetTrafficCounters
 * leaves PA_TRAFFIC_PERF_MONITOR here, and that is the value reported when either reset completes
 * afterwards.
 */
private PerformanceMonitoringType myPerformanceMonitoringType = null;
/**
 * Port resolved from an interface name by the Ethernet and Ethernet-ring fetch and reset methods.
 * Each of those calls overwrites it and then sets it on its own creator.
 */
private PortIDType myInterfaceSelected=null;
/**
 * Port used only by the Ethernet branches of the type-based fetchCountersFromTRS and
 * fetchPerfDataFromTRS. It starts at Port_FE1 and changes only through setPortIDType.
 */
private PortIDType portIDType = PortIDType.Port_FE1;
/**
 * Cleared by fetchToPOperationState and set only in the SIR completion for
 * FETCH_ToP_OPERATION_STATE, after the controller has been told; isResultFetched returns it. Being
 * volatile, a write made on the completion side is visible to a thread that polls it.
 */
private volatile boolean myTOPOpStateFetch = false;
/**
 * Set to true in the SIR completion path after the controller has been notified. Cleared by
 * fetchCongestionControlStateFromTRS before the request is queued.
 */
private volatile boolean isCCStateFetched = false;
/**
 * Follows the same cycle for the peer IP fetch: cleared in fetchPeerIPAddressFromTRS and set in
 * the SIR completion after q1FetchOperationCompleteForPeerIP. The generic completion path never
 * sets it, so it stays false for controllers that go that way.
 */
private volatile boolean isPeerIPFetched = false;

/**
 * Builds the default inner builder and an initial model. An EMException from the model call is
 * logged and not rethrown, so construction still completes.
 */
public PAoPSNPerformanceSendReponseProcessor (final TRSSendResponseProcessor trsSendResponseProcessor){
	this.myTRSSendResponseProcessor = trsSendResponseProcessor;
	myBuilder = new PAoPSNPerformanceSendReponseProcessorBuilder();
	try {
		myTransmissionFetchDataModel = myBuilder.getTransmissionFetchDataModel();
	} catch (EMException e) {
		EMLogger.logError("Exception in getting PAoPSNPerformanceSendReponseProcessor constructor",e);
	}
}

/**
 * Same as the first constructor but uses the caller's builder. Only EMException is caught, so a
 * null builder throws NullPointerException at the model call and construction fails.
 */
public PAoPSNPerformanceSendReponseProcessor ( final 
TRSSendResponseProcessor trsSendResponseProcessor, 
PAoPSNPerformanceSendReponseProcessorBuilder builder)
{
	this.myTRSSendResponseProcessor = trsSendResponseProcessor;
	this.myBuilder=builder;
	try {
		myTransmissionFetchDataModel = myBuilder.getTransmissionFetchDataModel();
	} catch (EMException e) {
		EMLogger.logError("Exception in getting PAoPSNPerformanceSendReponseProcessor constructor",e);
	}
}

/**
 * Non-static inner factory, so each instance needs an enclosing processor. Every creator getter
 * returns a new creator tagged FunctionalityIDType.PAoPSN_PERFORMANCE, so command data set for one
 * request is never seen by another. Parsers are obtained through their classes' getInstance
 * methods rather than constructed here.
 */
protected class PAoPSNPerformanceSendReponseProcessorBuilder{

	/**
	 * Utilization, traffic, SCTP, user-plane, ToP phase, E2E, ToP operation-state, ToP and
	 * local-switching creators address TRS_ENTITY_ZERO. The G826, SLA, Ethernet and Ethernet-ring
	 * creators address TRS_ENTITY_ONE.
	 */
	public PerformanceMonitoringUtilizationCmdCreator 
	getPAoPSNPerformanceMonitoringUtilizationCmdCreator(){ 
		return new PerformanceMonitoringUtilizationCmdCreator(FunctionalityIDType.PAoPSN_PERFORMANCE,
				FENumberTSC.TRS_ENTITY_ZERO);
	}
	
	public PerformanceMonitoringTrafficCmdCreator
	getPAoPSNPerformanceMonitoringTrafficCmdCreator()
	{
		return new PerformanceMonitoringTrafficCmdCreator(FunctionalityIDType.PAoPSN_PERFORMANCE,
				FENumberTSC.TRS_ENTITY_ZERO);
	}
	
	public PerformanceMonitoringSCTPCmdCreator
	getPAoPSNPerformanceMonitoringSCTPCmdCreator()
	{
		return new PerformanceMonitoringSCTPCmdCreator(FunctionalityIDType.PAoPSN_PERFORMANCE,
				FENumberTSC.TRS_ENTITY_ZERO);	
	}
	
	public PerformanceMonitoringUserPlaneCmdCreator
		  getPAoPSNPerformanceMonitoringUserPlaneCmdCreator(){
		return new PerformanceMonitoringUserPlaneCmdCreator(FunctionalityIDType.PAoPSN_PERFORMANCE,
				FENumberTSC.TRS_ENTITY_ZERO);
	}
	
	public PerformanceMonitoringToPPhaseCmdCreator
	getPAoPSNPerformanceMonitoringToPPhaseCmdCreator(){
		return new PerformanceMonitoringToPPhaseCmdCreator(FunctionalityIDType.PAoPSN_PERFORMANCE,
				FENumberTSC.TRS_ENTITY_ZERO);
	}

	
	/**
	 * Builds the same kind of traffic creator, with the same two arguments, as
	 * getPAoPSNPerformanceMonitoringTrafficCmdCreator.
	 */
	public PerformanceMonitoringTrafficCmdCreator getPerformanceMonitoringTrafficCmdCreator(){
		return new PerformanceMonitoringTrafficCmdCreator(FunctionalityIDType.PAoPSN_PERFORMANCE,
				FENumberTSC.TRS_ENTITY_ZERO);
	}
	
	/**
	 * Builds an SCTP creator with the same arguments as
	 * getPAoPSNPerformanceMonitoringSCTPCmdCreator.
	 */
	public PerformanceMonitoringSCTPCmdCreator getPAoPSNPerformanceMonitoringCmdCreator(){
		return new PerformanceMonitoringSCTPCmdCreator(FunctionalityIDType.PAoPSN_PERFORMANCE,
				FENumberTSC.TRS_ENTITY_ZERO );
	}
	
	public PerformanceMonitoringG826CmdCreator getPerformanceMonitoringG826CmdCreator(){
		return new PerformanceMonitoringG826CmdCreator(FunctionalityIDType.PAoPSN_PERFORMANCE,
				FENumberTSC.TRS_ENTITY_ONE);
	}	
	
	public PerformanceMonitoringSLACmdCreator getPerformanceMonitoringSLACmdCreator(){
		return new PerformanceMonitoringSLACmdCreator(FunctionalityIDType.PAoPSN_PERFORMANCE,
				FENumberTSC.TRS_ENTITY_ONE);
	}	
	
	public PerformanceMonitoringEthernetCmdCreator getPerformanceMonitoringEthernetCmdCreator(){
		return new PerformanceMonitoringEthernetCmdCreator(FunctionalityIDType.PAoPSN_PERFORMANCE,
				FENumberTSC.TRS_ENTITY_ONE);
	}

	public PerformanceMonitoringEthernetRingCmdCreator getPerformanceMonitoringEthernetRingCmdCreator(){
		return new PerformanceMonitoringEthernetRingCmdCreator(FunctionalityIDType.PAoPSN_PERFORMANCE,
				FENumberTSC.TRS_ENTITY_ONE);
	}
	

	
	public PerformanceMonitoringPAoPSNE2ECmdCreator getPerformanceMonitoringPAoPSNE2ECmdCreator(){
		return new PerformanceMonitoringPAoPSNE2ECmdCreator(FunctionalityIDType.PAoPSN_PERFORMANCE, FENumberTSC.TRS_ENTITY_ZERO);
	}	
	
	public PerformanceMonitoringToPOpStateCmdCreator getPMToPOpSate(){
		return new PerformanceMonitoringToPOpStateCmdCreator(FunctionalityIDType.PAoPSN_PERFORMANCE,FENumberTSC.TRS_ENTITY_ZERO);
	}
	
	/**
	 * Unlike the other creators, takes only the functionality ID and no TRS entity.
	 * fetchCongestionControlStateFromTRS sets its mapping operation after building it.
	 */
	public TrafficMappingQ1CmdCreator getTrafficVlanQ1CmdCreator(){
		return new TrafficMappingQ1CmdCreator(FunctionalityIDType.PAoPSN_PERFORMANCE);
	}
	
	public PerformanceMonitoringToPCmdCreator getPerformanceMonitoringToPCmdCreator(){
		return new PerformanceMonitoringToPCmdCreator(FunctionalityIDType.PAoPSN_PERFORMANCE,
														FENumberTSC.TRS_ENTITY_ZERO);
	}

	/**
	 * Returns a fresh model with no Q1OperationType; each caller tags it before sending. Its
	 * declared EMException is caught by the constructors but propagates out of the fetch methods
	 * that call it.
	 */
	public TransmissionFetchDataModel getTransmissionFetchDataModel() throws EMException{
		return new TransmissionFetchDataModel();
	}
	
	/**
	 * handleMessage fetches one parser per reply according to the operation tag, always through
	 * these getters, so overriding a getter changes how that reply type is parsed.
	 */
	public PerformanceMonitoringG826Parser getPerformanceMonitoringG826Parser(){
		return PerformanceMonitoringG826Parser.getInstance();
	}	
	
	public PerformanceMonitoringSCTPQ1Parser getPerformanceMonitoringSCTPQ1Parser(){
		return PerformanceMonitoringSCTPQ1Parser.getInstance();
	}
	
	public PerformanceMonitoringUserPlaneQ1Parser
							 getPerformanceMonitoringUserPlaneQ1Parser(){
		return PerformanceMonitoringUserPlaneQ1Parser.getInstance();
	}
	
	public PerformanceMonitoringToPPhaseQ1Parser
	getPerformanceMonitoringToPPhaseQ1Parser(){
		return PerformanceMonitoringToPPhaseQ1Parser.getInstance();
	}
	
	public PerformanceMonitoringTrafficQ1Parser 
					getPerformanceMonitoringTrafficQ1Parser(){
		return PerformanceMonitoringTrafficQ1Parser.getInstance();
	}
	
	public PerformanceMonitoringUtilizationQ1Parser
					getPerformanceMonitoringUtilizationQ1Parser(){
		return PerformanceMonitoringUtilizationQ1Parser.getInstance();
	}
	
	public PerformanceMonitoringSLAParser
	getPerformanceMonitoringSLAParser(){
		return PerformanceMonitoringSLAParser.getInstance();
	}
	
	public PerformanceMonitoringEthernetParser getPerformanceMonitoringEthernetParser(){
		return PerformanceMonitoringEthernetParser.getInstance();
	}
	
	public PerformanceMonitoringEthernetRingParser getPerformanceMonitoringEthernetRingParser(){
		return PerformanceMonitoringEthernetRingParser.getInstance();
	}
	
	public PerformanceMonitoringPAoPSNE2EQ1Parser getPerformanceMonitoringE2EParser (){
		return PerformanceMonitoringPAoPSNE2EQ1Parser.getInstance();
	}

	public PerformanceMonitoringToPOpStateQ1Parser getToPOpStateParser(){
		return PerformanceMonitoringToPOpStateQ1Parser.getInstance();
	}

	/**
	 * Used for the congestion-control reply, which is written into the PA transport data of the
	 * operation rather than into the PAoPSN performance model.
	 */
	public PacketAbisTransportQ1Parser getPATransportParser(){
		return PacketAbisTransportQ1Parser.getInstance();
	}
	
	public PerformanceMonitoringToPQ1Parser getPerformanceMonitoringToPParser(){
		return PerformanceMonitoringToPQ1Parser.getInstance();
	}

	public PerformanceMonitoringLocalSwitchingParser getLocalSwitchingParser(){
		return PerformanceMonitoringLocalSwitchingParser.getInstance();
	}

	public PerformanceMonitoringLSPeerIPParser getLocalSwitchingPeerIPParser(){
		return PerformanceMonitoringLSPeerIPParser.getInstance();
	}
	
	/**
	 * Shared by fetchPeerIPAddressFromTRS, fetchLocalSwitchingDataFromTRS, resetLSCounters and the
	 * local-switching branches of both type-based fetches. Each sets its own operation on the new
	 * creator.
	 */
	public PerformanceMonitrngLocalSwitchingCmdCreator getPerformanceMonitoringLocalSwitchingCmdCreator(){
		return new PerformanceMonitrngLocalSwitchingCmdCreator(FunctionalityIDType.PAoPSN_PERFORMANCE,
				FENumberTSC.TRS_ENTITY_ZERO );
	}




}

/**
 *  
 * @param reportType
 * @param pseudoWire
 * @param interval
 * @param isInterfaceSelected
*/
@Override
public void fetchG826DataFromTRS (final String reportType,final String
		pseudoWire, final String interval, final boolean isInterfaceSelected
		, final ControllerInterface controller) throws EMException {

	// Builds a G826 fetch for a pseudo-wire given as a string. reportType is compared
	// case-sensitively with equals, so a null reportType throws NullPointerException, and
	// "counters" in lower case matches neither branch.
	final InterfaceIDType interfaceIdType;
	final ArrayList<PerformanceMonitoringG826CmdCreator> creatorList = 
	new ArrayList<PerformanceMonitoringG826CmdCreator>();
	final PerformanceMonitoringG826CmdCreator myPerformanceMonitoringG826CmdCreator = 
			myBuilder.getPerformanceMonitoringG826CmdCreator();

	Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PAoPSN_G826_PERFORMANCE;
	// The pseudo-wire string is wrapped directly in an InterfaceIDType. resetG826Counters instead
	// maps the same kind of string through PWIDType and getPWInterfaceNumber.
	interfaceIdType = new InterfaceIDType(pseudoWire);
	
	// "Counters" maps to COUNTER_FETCH. "History" chooses MIN15_HISTORY_FETCH or
	// HRS24_HISTORY_FETCH by comparing interval with the PMReportInterval strings. Example:
	// "History" with an interval equal to MIN_15_HISTORY.getPMReportInterval() sets
	// MIN15_HISTORY_FETCH. For any other combination, setCommandData is not called before the
	// creator is queued.
	if(reportType.equals("Counters")){
		myPerformanceMonitoringG826CmdCreator.setCommandData(interfaceIdType, PMOperationType.COUNTER_FETCH, isInterfaceSelected);
	}else if(reportType.equals("History")){
		// interval is dereferenced only inside the History branch, so a null interval throws there
		// but is ignored for Counters.
		if(interval.equals(PMReportInterval.MIN_15_HISTORY.getPMReportInterval())){
			myPerformanceMonitoringG826CmdCreator.setCommandData(interfaceIdType, PMOperationType.MIN15_HISTORY_FETCH, isInterfaceSelected);

		}else if(interval.equals(PMReportInterval.HOUR_24_HISTORY.getPMReportInterval())){
			myPerformanceMonitoringG826CmdCreator.setCommandData(interfaceIdType, PMOperationType.HRS24_HISTORY_FETCH, isInterfaceSelected);
		}
	}
	creatorList.add(myPerformanceMonitoringG826CmdCreator);

	// Created with new rather than through the builder, so a builder override of
	// getTransmissionFetchDataModel has no effect here and the shared model field is left as it
	// was.
	final TransmissionFetchDataModel myTransmissionFetchDataModel =
			new TransmissionFetchDataModel();

	myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
	// The tag set just above is what handleMessage and postOperationComplete switch on later. They
	// parse the reply into getG826PerfData and report it through q1FetchOperationCompleteForG826,
	// or through q1FetchOperationComplete with G826_PERF_MONITOR on the SIR path.
	myTRSSendResponseProcessor.createPostFetchCommands(creatorList,
			controller, myTransmissionFetchDataModel);
}

/**
 * 
 * @param reportType
 * @param interval
 * @param controller
 * @throws EMException
 */
@Override
public void fetchSLADataFromTRS (final String reportType, final String interval
		, final ControllerInterface controller) throws EMException {
	// SLA fetch on TRS entity one. The string pair (reportType, interval) is turned into a
	// PMOperationType by TransmissionUtilities. The reply fills getSLAPerfData, as for the
	// type-based SLA branch.
	final ArrayList<PerformanceMonitoringSLACmdCreator> creatorList = new 
	ArrayList<PerformanceMonitoringSLACmdCreator>();
	final PerformanceMonitoringSLACmdCreator myPerformanceMonitoringSLACmdCreator = 
			myBuilder.getPerformanceMonitoringSLACmdCreator();


	myPerformanceMonitoringSLACmdCreator.setCommandData(TransmissionUtilities.getPMOperationType(reportType,interval));
	final Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PAoPSN_SLA_PERFORMANCE;
	creatorList.add(myPerformanceMonitoringSLACmdCreator);
	final TransmissionFetchDataModel myTransmissionFetchDataModel =
			new TransmissionFetchDataModel();
	myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
	myTRSSendResponseProcessor.createPostFetchCommands(creatorList,
			controller, myTransmissionFetchDataModel);
}

/**
 * 
 * @param reportType
 * @param interval
 * @param ethernetInterface
 * @param controller
 * @throws EMException
 */
@Override
public void fetchEthernetDataFromTRS (final String reportType, final String interval
		, final String ethernetInterface,  final ControllerInterface controller) throws EMException {
	// Ethernet fetch for a port named by ethernetInterface. The name is resolved with
	// getTscPortIdMapping and kept in myInterfaceSelected. It is independent of the portIDType
	// field used by the type-based fetches.
	final ArrayList<PerformanceMonitoringEthernetCmdCreator> creatorList = new 
	ArrayList<PerformanceMonitoringEthernetCmdCreator>();
	final PerformanceMonitoringEthernetCmdCreator myPerformanceMonitoringEthernetCmdCreator = 
			myBuilder.getPerformanceMonitoringEthernetCmdCreator();

	myInterfaceSelected = PortIDType.getTscPortIdMapping(ethernetInterface);
	// The port is set on the creator before the operation type, and both must be set before the
	// creator is added to the list and sent.
	myPerformanceMonitoringEthernetCmdCreator.setPortIDType(myInterfaceSelected); 
	myPerformanceMonitoringEthernetCmdCreator.setCommandData(TransmissionUtilities.getPMOperationType(reportType,interval));

	// Matched in handleMessage to the Ethernet parser, which fills getEthernetPerfData; the
	// generic completion reports it through q1FetchOperationCompleteForEthernet.
	final Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PAoPSN_ETHERNET_PERFORMANCE;
	creatorList.add(myPerformanceMonitoringEthernetCmdCreator);
	final TransmissionFetchDataModel myTransmissionFetchDataModel =
			new TransmissionFetchDataModel();
	
	

	myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
	myTRSSendResponseProcessor.createPostFetchCommands(creatorList,
	controller, myTransmissionFetchDataModel);
}

/**
 * 
 * @param reportType
 * @param interval
 * @param controller
 * @throws EMException
 */
@Override
public void fetchSCTPDataFromTRS (final String reportType, final String interval
	, final ControllerInterface controller) throws EMException {
	// SCTP fetch through the SCTP creator on entity zero. The tag sends the reply into
	// getSctpPerfData and, on the SIR path, completes as PA_SCTP_PERF_MONITOR.
	final ArrayList<PerformanceMonitoringSCTPCmdCreator> creatorList = 
	new ArrayList<PerformanceMonitoringSCTPCmdCreator>();
	final PerformanceMonitoringSCTPCmdCreator myPAoPSNPerformanceMonitoringSCTPCmdCreator = 
	myBuilder.getPAoPSNPerformanceMonitoringSCTPCmdCreator();


	myPAoPSNPerformanceMonitoringSCTPCmdCreator.setCommandData(TransmissionUtilities.getPMOperationType(reportType, interval));
	final Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PAoPSN_SCTP_PERFORMANCE;
	creatorList.add(myPAoPSNPerformanceMonitoringSCTPCmdCreator);
	final TransmissionFetchDataModel myTransmissionFetchDataModel =
	new TransmissionFetchDataModel();
	
	

	myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
	myTRSSendResponseProcessor.createPostFetchCommands(creatorList,
	controller, myTransmissionFetchDataModel);
}

/**
 * 
 * @param reportType
 * @param interval
 * @param controller
 * @throws EMException
 */
@Override
public void fetchUserPlaneDataFromTRS (final String reportType, final String interval
		, final ControllerInterface controller) throws EMException {
	// User-plane fetch. The reply is parsed into getUserplanePerfData and reported through
	// q1FetchOperationCompleteForUserPlane, or as PA_USER_PLANE_PERF_MONITOR on the SIR path.
	final ArrayList<PerformanceMonitoringUserPlaneCmdCreator> creatorList = 
	new ArrayList<PerformanceMonitoringUserPlaneCmdCreator>();
	final PerformanceMonitoringUserPlaneCmdCreator myPerformanceMonitoringUserPlaneCmdCreator 
	 					= myBuilder.getPAoPSNPerformanceMonitoringUserPlaneCmdCreator();


	myPerformanceMonitoringUserPlaneCmdCreator.setCommandData(TransmissionUtilities.getPMOperationType(reportType, interval));
	final Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PAoPSN_USERPLANE_PERFORMANCE;
	creatorList.add(myPerformanceMonitoringUserPlaneCmdCreator);
	final TransmissionFetchDataModel myTransmissionFetchDataModel =
	new TransmissionFetchDataModel();
	
	

	myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
	myTRSSendResponseProcessor.createPostFetchCommands(creatorList,
	controller, myTransmissionFetchDataModel);
}

@Override
public void fetchToPPhaseDataFromTRS(final String reportType,
		String interval, final ControllerInterface controller) throws EMException {

	// The literal is placed first and compared ignoring case, so "COUNTERS" selects the counters
	// branch and a null reportType falls to the else branch. Both branches end in
	// getToPPhasePerfData, but each is parsed by a different parser.
	if("Counters".equalsIgnoreCase(reportType)){
		final ArrayList<PerformanceMonitoringToPCmdCreator> creatorList = new ArrayList<PerformanceMonitoringToPCmdCreator>();
		final PerformanceMonitoringToPCmdCreator myPerformanceMonitoringToPCmdCreator = myBuilder.getPerformanceMonitoringToPCmdCreator();

		// For counters the caller's interval is discarded, so the lookup is
		// getPMOperationType(reportType, ""), the same pair fetchToPFromTRS sends.
		interval="";
		myPerformanceMonitoringToPCmdCreator.setCommandData(TransmissionUtilities.getPMOperationType(reportType, interval));
		final Q1OperationType myQ1OperationType = Q1OperationType.FETCH_ToPPHASE_COUNTERS;
		creatorList.add(myPerformanceMonitoringToPCmdCreator);
		// Unlike most string-based fetches, this method takes its model from the builder, so a
		// builder override applies and an EMException from it reaches the caller before anything
		// is sent.
		final TransmissionFetchDataModel myTransmissionFetchDataModel =
        				myBuilder.getTransmissionFetchDataModel();
	
		myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
		myTRSSendResponseProcessor.createPostFetchCommands(creatorList,
				controller, myTransmissionFetchDataModel);
	}else{
		final ArrayList<PerformanceMonitoringToPPhaseCmdCreator> creatorList = 
	        new ArrayList<PerformanceMonitoringToPPhaseCmdCreator>();
		final PerformanceMonitoringToPPhaseCmdCreator myPerformanceMonitoringToPPhaseCmdCreator = 
					myBuilder.getPAoPSNPerformanceMonitoringToPPhaseCmdCreator();


		// Non-counter reports keep the caller's interval. Example: a history report is resolved by
		// getPMOperationType and tagged FETCH_PAoPSN_ToPPHASE_PERFORMANCE, which handleMessage
		// hands to the ToP phase parser.
		myPerformanceMonitoringToPPhaseCmdCreator.setCommandData(TransmissionUtilities.getPMOperationType(reportType, interval));
		final Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PAoPSN_ToPPHASE_PERFORMANCE;
		creatorList.add(myPerformanceMonitoringToPPhaseCmdCreator);
		final TransmissionFetchDataModel myTransmissionFetchDataModel =
        				myBuilder.getTransmissionFetchDataModel();
	
		myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
		 myTRSSendResponseProcessor.createPostFetchCommands(creatorList,
					controller, myTransmissionFetchDataModel);
	}






}

/**
 * 
 * @param reportType
 * @param interval
 * @param controller
 * @throws EMException
 */
 @Override
public void fetchTrafficDataFromTRS (final String reportType, final String interval
		, final ControllerInterface controller) throws EMException {
	// Traffic fetch on entity zero. The reply fills getTrafficPerfData and completes through
	// q1FetchOperationCompleteForTraffic, or as PA_TRAFFIC_PERF_MONITOR on the SIR path.
	final ArrayList<PerformanceMonitoringTrafficCmdCreator> creatorList = 
	new ArrayList<PerformanceMonitoringTrafficCmdCreator>();
	final PerformanceMonitoringTrafficCmdCreator myPerformanceMonitoringTrafficCmdCreator = 
	myBuilder.getPAoPSNPerformanceMonitoringTrafficCmdCreator();


	myPerformanceMonitoringTrafficCmdCreator.setCommandData(TransmissionUtilities.getPMOperationType(reportType, interval));
	final Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PAoPSN_TRAFFIC_PERFORMANCE;
	creatorList.add(myPerformanceMonitoringTrafficCmdCreator);
	final TransmissionFetchDataModel myTransmissionFetchDataModel =
	new TransmissionFetchDataModel();
	
	

	myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
	myTRSSendResponseProcessor.createPostFetchCommands(creatorList,
	controller, myTransmissionFetchDataModel);






}

/**
 * 
 * @param reportType
 * @param interval
 * @param controller
 * @throws EMException
 */
@Override
public void fetchUtilizationDataFromTRS (final String reportType, final String interval
		, final ControllerInterface controller) throws EMException {
	// Utilization fetch. The reply fills getUtilizationPerfData and completes through
	// q1FetchOperationCompleteForUtilization, or as PA_UTILIZATION_PERF_MONITOR on the SIR path.
	final ArrayList<PerformanceMonitoringUtilizationCmdCreator> creatorList = 
	new ArrayList<PerformanceMonitoringUtilizationCmdCreator>();
	final PerformanceMonitoringUtilizationCmdCreator myPerformanceMonitoringUtilizationCmdCreator = 
	myBuilder.getPAoPSNPerformanceMonitoringUtilizationCmdCreator();


	myPerformanceMonitoringUtilizationCmdCreator.setCommandData(TransmissionUtilities.getPMOperationType(reportType, interval));
	final Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PAoPSN_UTILIZATION_PERFORMANCE;
	creatorList.add(myPerformanceMonitoringUtilizationCmdCreator);
	final TransmissionFetchDataModel myTransmissionFetchDataModel =
	new TransmissionFetchDataModel();
	
	

	myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
	myTRSSendResponseProcessor.createPostFetchCommands(creatorList,
	controller, myTransmissionFetchDataModel);
}

@Override
public void fetchE2EDataFromTRS(final String reportType, final String interval,
		final ControllerInterface handlingController) throws EMException {
	// End-to-end fetch through the E2E creator on entity zero. The reply is parsed into
	// getE2EPerfData and reported through q1FetchOperationCompleteForE2E, or as
	// PA_PSN_E2E_PERF_MONITOR on the SIR path.
	final ArrayList<PerformanceMonitoringPAoPSNE2ECmdCreator> creatorList = 
			new ArrayList<PerformanceMonitoringPAoPSNE2ECmdCreator>();
	final PerformanceMonitoringPAoPSNE2ECmdCreator myPME2ECmdCreator = 
						myBuilder.getPerformanceMonitoringPAoPSNE2ECmdCreator();
	myPME2ECmdCreator.setCommandData(TransmissionUtilities.getPMOperationType(reportType, interval));

	final Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PAoPSN_E2E_PERFORMANCE;
	creatorList.add(myPME2ECmdCreator);
	
	final TransmissionFetchDataModel myTransmissionFetchDataModel =
									new TransmissionFetchDataModel();
	
	myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
	myTRSSendResponseProcessor.createPostFetchCommands(creatorList,
			handlingController, myTransmissionFetchDataModel);
	
}

@Override
public void fetchToPOperationState(final ControllerInterface handlingController) throws EMException {
	// Cleared before the command is queued, so isResultFetched reports false until the SIR
	// completion for this request sets it. If queuing throws, the flag stays false.
	myTOPOpStateFetch = false;
	final ArrayList<PerformanceMonitoringToPOpStateCmdCreator> creatorList = new 
	ArrayList<PerformanceMonitoringToPOpStateCmdCreator>();
	// No command data is set; the operation-state creator is queued exactly as the builder made
	// it.
	final PerformanceMonitoringToPOpStateCmdCreator myToPOpStateCmdCreator = 
												myBuilder.getPMToPOpSate();

	// handleMessage stores the byte returned by the operation-state parser with setTopOpState, and
	// both completion paths read it back with getTopOpState.
	final Q1OperationType myQ1OperationType = Q1OperationType.FETCH_ToP_OPERATION_STATE;
	creatorList.add(myToPOpStateCmdCreator);
	final TransmissionFetchDataModel myTransmissionFetchDataModel =
											new TransmissionFetchDataModel();
	
	

	myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
	myTRSSendResponseProcessor.createPostFetchCommands(creatorList,
			handlingController, myTransmissionFetchDataModel);
}

@Override
public void fetchCongestionControlStateFromTRS(final ControllerInterface handlingController) throws EMException {
	isCCStateFetched = false;
	
	// Uses the traffic-mapping creator with its FETCH_CONGESTION_CONTROL_STATE operation. The
	// reply is parsed into getMyPATransportData and reduced at completion to a boolean.
	final ArrayList<TrafficMappingQ1CmdCreator> creatorList = new ArrayList<TrafficMappingQ1CmdCreator>();
	final TrafficMappingQ1CmdCreator myTrafficMappingCmdCreator = myBuilder.getTrafficVlanQ1CmdCreator();
	myTrafficMappingCmdCreator.setTrafficVlanIdMappingQ1Operation(TrafficMappingQ1Operation.FETCH_CONGESTION_CONTROL_STATE);
	final Q1OperationType myQ1OperationType = Q1OperationType.FETCH_CONGESTION_CONTROL_STATE;
	creatorList.add(myTrafficMappingCmdCreator);
	final TransmissionFetchDataModel myTransmissionFetchDataModel =new TransmissionFetchDataModel();
	myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
	myTRSSendResponseProcessor.createPostFetchCommands(creatorList,
			handlingController, myTransmissionFetchDataModel);

}

@Override
public void fetchToPFromTRS ( final String reportType, final ControllerInterface handlingController) throws EMException{

	// ToP counters with no interval: getPMOperationType gets an empty string. Tagged
	// FETCH_ToP_PERFORMANCE, the reply goes through the ToP parser into getToPPerfData and
	// completes through q1FetchOperationCompleteForToPCounter, or as ToP_PERF_MONITOR on the SIR
	// path.
	final ArrayList<PerformanceMonitoringToPCmdCreator> creatorList = new ArrayList<PerformanceMonitoringToPCmdCreator>();
	final PerformanceMonitoringToPCmdCreator myToPCmdCreator = 
						myBuilder.getPerformanceMonitoringToPCmdCreator();

	final String interval = "";
	myToPCmdCreator.setCommandData(TransmissionUtilities.
						getPMOperationType(reportType,""));
	final Q1OperationType myQ1OperationType = Q1OperationType.FETCH_ToP_PERFORMANCE;
	creatorList.add(myToPCmdCreator);
	final TransmissionFetchDataModel myTransmissionFetchDataModel =
											new TransmissionFetchDataModel();
	myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
	myTRSSendResponseProcessor.createPostFetchCommands(creatorList,
			handlingController, myTransmissionFetchDataModel);

}

@Override
public void fetchToPhaseFromTRS ( final String reportType, 
		final ControllerInterface handlingController,final PerformanceMonitoringType perfMonitorType) throws EMException{
	
	// Sends the same command as fetchToPFromTRS but tags it FETCH_ToPPHASE_COUNTERS. The same ToP
	// parser then writes into getToPPhasePerfData instead of getToPPerfData, and completion
	// reports ToP phase data.
	final ArrayList<PerformanceMonitoringToPCmdCreator> creatorList = new ArrayList<PerformanceMonitoringToPCmdCreator>();
	final PerformanceMonitoringToPCmdCreator myToPCmdCreator = 
							myBuilder.getPerformanceMonitoringToPCmdCreator();
	final String interval = "";
	myToPCmdCreator.setCommandData(TransmissionUtilities.
											getPMOperationType(reportType,""));
	final Q1OperationType myQ1OperationType = Q1OperationType.FETCH_ToPPHASE_COUNTERS;
	creatorList.add(myToPCmdCreator);
	final TransmissionFetchDataModel myTransmissionFetchDataModel =
												new TransmissionFetchDataModel();
		myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
		myTRSSendResponseProcessor.createPostFetchCommands(creatorList,
				handlingController, myTransmissionFetchDataModel);
}

@Override
public void fetchPeerIPAddressFromTRS(final ControllerInterface handlingController) throws EMException{
	// Cleared before queuing, so a true value left by an earlier peer IP request is not taken as
	// this request's result.
	isPeerIPFetched=false;

	final ArrayList<PerformanceMonitrngLocalSwitchingCmdCreator> creatorList = new 
			ArrayList<PerformanceMonitrngLocalSwitchingCmdCreator>();

	final PerformanceMonitrngLocalSwitchingCmdCreator myPerformanceMonitoringTrafficCmdCreator = myBuilder.getPerformanceMonitoringLocalSwitchingCmdCreator();
	final Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PEER_IP_ADDRESS_LS;

    // FETCH_PEER_IPADDRESS is set directly, not through getPMOperationType. The peer IP parser
    // writes into getLocalSwitchingPerfData, the same part of the model that local-switching
    // statistics use.
    myPerformanceMonitoringTrafficCmdCreator.setCommandData(PMOperationType.FETCH_PEER_IPADDRESS);

    creatorList.add(myPerformanceMonitoringTrafficCmdCreator);

	final TransmissionFetchDataModel myTransmissionFetchDataModel =
			new TransmissionFetchDataModel();

	myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
	myTRSSendResponseProcessor.createPostFetchCommands(creatorList,
			handlingController, myTransmissionFetchDataModel);

}


@Override
public void fetchLocalSwitchingDataFromTRS (final String reportType, final String interval, final IPAddress peerIPAddress
		, final ControllerInterface handlingController) throws EMException{

	final ArrayList<PerformanceMonitrngLocalSwitchingCmdCreator> creatorList = new 
	ArrayList<PerformanceMonitrngLocalSwitchingCmdCreator>();
	final PerformanceMonitrngLocalSwitchingCmdCreator myPerformanceMonitoringTrafficCmdCreator = 
	myBuilder.getPerformanceMonitoringLocalSwitchingCmdCreator();


	// The peer address is turned into text with toString and encoded by LegacyHexUtil.ipEncode
	// before the operation type is set. A null peerIPAddress throws NullPointerException here,
	// before anything is queued.
	myPerformanceMonitoringTrafficCmdCreator.setCommandData(LegacyHexUtil.ipEncode(peerIPAddress.toString()), TransmissionUtilities.getPMOperationType(reportType, interval));
	final Q1OperationType myQ1OperationType = Q1OperationType.FETCH_LOCAL_SWITCHING_PERFORMANCE;
	creatorList.add(myPerformanceMonitoringTrafficCmdCreator);
	final TransmissionFetchDataModel myTransmissionFetchDataModel =
	new TransmissionFetchDataModel();
	
	

	myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
	myTRSSendResponseProcessor.createPostFetchCommands(creatorList,
	handlingController, myTransmissionFetchDataModel);
}

@Override
public void resetG826Counters(final String pseudoWire,
		final ControllerInterface controller) throws EMException {
	final ArrayList<PerformanceMonitoringG826CmdCreator> creatorList = new 
	ArrayList<PerformanceMonitoringG826CmdCreator>();
	final PerformanceMonitoringG826CmdCreator myPerformanceMonitoringG826CmdCreator = 
	myBuilder.getPerformanceMonitoringG826CmdCreator();
	// The pseudo-wire string goes through PWIDType.getTsc and then getPWInterfaceNumber to get the
	// interface ID. fetchG826DataFromTRS instead wraps the string directly.
	final PWIDType myPseudoWireId  = PWIDType.getTsc(pseudoWire);
	// Recorded before sending so that the reset completion can report G826_PERF_MONITOR to the
	// controller.
	myPerformanceMonitoringType = PerformanceMonitoringType.G826_PERF_MONITOR ;
	final InterfaceIDType interfaceIdType= TransmissionUtilities.getPWInterfaceNumber(myPseudoWireId);

	// The interface-selected flag is false, as in the type-based G826 fetches.
	myPerformanceMonitoringG826CmdCreator.setCommandData(interfaceIdType, PMOperationType.COUNTER_RESET, false);
	final Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PAoPSN_PERFORMANCE_RESET_COUNTER;
	creatorList.add(myPerformanceMonitoringG826CmdCreator);
	final TransmissionFetchDataModel myTransmissionFetchDataModel =
	new TransmissionFetchDataModel();
	
	myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
	// Resets are sent through createPostSendCommands with only the creator list and controller.
	// Their completion arrives as a non-fetch operation and reports the monitoring type recorded
	// above.
	myTRSSendResponseProcessor.createPostSendCommands(creatorList,
	controller);
}

@Override
public void resetEthernetCounters(final String ethernetInterface,
		final ControllerInterface handlingController) throws EMException{
	final ArrayList<PerformanceMonitoringEthernetCmdCreator> creatorList = new ArrayList<PerformanceMonitoringEthernetCmdCreator>();
	final PerformanceMonitoringEthernetCmdCreator myPerformanceMonitoringEthernetCmdCreator = myBuilder.getPerformanceMonitoringEthernetCmdCreator();
	
	// The port is resolved from the interface name on each call, as in fetchEthernetDataFromTRS,
	// and overwrites myInterfaceSelected.
	myInterfaceSelected = PortIDType.getTscPortIdMapping(ethernetInterface);
	myPerformanceMonitoringEthernetCmdCreator.setPortIDType(myInterfaceSelected); 
	// Lets the reset completion report ETHERNET_PERF_MONITOR; a later reset of another type before
	// this one completes would replace it.
	myPerformanceMonitoringType = PerformanceMonitoringType.ETHERNET_PERF_MONITOR;
	myPerformanceMonitoringEthernetCmdCreator.setCommandData(PMOperationType.COUNTER_RESET);
	final Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PAoPSN_PERFORMANCE_RESET_COUNTER;
	creatorList.add(myPerformanceMonitoringEthernetCmdCreator);
	final TransmissionFetchDataModel myTransmissionFetchDataModel =new TransmissionFetchDataModel();
	myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
	myTRSSendResponseProcessor.createPostSendCommands(creatorList,handlingController);	
}

@Override
public void resetSCTPCounters(final ControllerInterface handlingController) throws EMException {
	final  ArrayList<PerformanceMonitoringSCTPCmdCreator> creatorList = 
	new ArrayList<PerformanceMonitoringSCTPCmdCreator>();
	final PerformanceMonitoringSCTPCmdCreator myPerformanceMonitoringSCTPCmdCreator = 
							myBuilder.getPAoPSNPerformanceMonitoringSCTPCmdCreator();
	// Recorded so that the reset completion reports PA_SCTP_PERF_MONITOR.
	myPerformanceMonitoringType = PerformanceMonitoringType.PA_SCTP_PERF_MONITOR ;
	myPerformanceMonitoringSCTPCmdCreator.setCommandData(PMOperationType.COUNTER_RESET);
	final Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PAoPSN_PERFORMANCE_RESET_COUNTER;
	creatorList.add(myPerformanceMonitoringSCTPCmdCreator);
	
	final TransmissionFetchDataModel myTransmissionFetchDataModel =new TransmissionFetchDataModel();
	myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
	myTRSSendResponseProcessor.createPostSendCommands(creatorList,handlingController);
}

@Override
public void resetSLACounters(final ControllerInterface handlingController) throws EMException{
	final  ArrayList<PerformanceMonitoringSLACmdCreator> creatorList = new 
	ArrayList<PerformanceMonitoringSLACmdCreator>();
	final PerformanceMonitoringSLACmdCreator myPerformanceMonitoringSLACmdCreator =  
										myBuilder.getPerformanceMonitoringSLACmdCreator();
	// Recorded so that the reset completion reports SLA_PERF_MONITOR. The SLA creator addresses
	// entity one, like the SLA fetches.
	myPerformanceMonitoringType = PerformanceMonitoringType.SLA_PERF_MONITOR;
	myPerformanceMonitoringSLACmdCreator.setCommandData(PMOperationType.COUNTER_RESET);
	final Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PAoPSN_PERFORMANCE_RESET_COUNTER;
	creatorList.add(myPerformanceMonitoringSLACmdCreator);
	
	final TransmissionFetchDataModel myTransmissionFetchDataModel =new TransmissionFetchDataModel();
	myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
	myTRSSendResponseProcessor.createPostSendCommands(creatorList,handlingController);
}

@Override
public void resetUserPlaneCounters(final ControllerInterface handlingController) throws EMException{
	final  ArrayList<PerformanceMonitoringUserPlaneCmdCreator> creatorList = 
	new ArrayList<PerformanceMonitoringUserPlaneCmdCreator>();
	final PerformanceMonitoringUserPlaneCmdCreator myPerformanceMonitoringUserPlaneCmdCreator = 
										myBuilder.getPAoPSNPerformanceMonitoringUserPlaneCmdCreator();
	// Recorded so that the reset completion reports PA_USER_PLANE_PERF_MONITOR.
	myPerformanceMonitoringType = PerformanceMonitoringType.PA_USER_PLANE_PERF_MONITOR;
	myPerformanceMonitoringUserPlaneCmdCreator.setCommandData(PMOperationType.COUNTER_RESET);
	final Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PAoPSN_PERFORMANCE_RESET_COUNTER;
	creatorList.add(myPerformanceMonitoringUserPlaneCmdCreator);
	
	final TransmissionFetchDataModel myTransmissionFetchDataModel =new TransmissionFetchDataModel();
	myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
	myTRSSendResponseProcessor.createPostSendCommands(creatorList,handlingController);
}

@Override
public void resetTrafficCounters(final ControllerInterface handlingController) throws EMException{
	final  ArrayList<PerformanceMonitoringTrafficCmdCreator> creatorList = 
	new ArrayList<PerformanceMonitoringTrafficCmdCreator>();
	final PerformanceMonitoringTrafficCmdCreator myPerformanceMonitoringTrafficCmdCreator = 
									myBuilder.getPAoPSNPerformanceMonitoringTrafficCmdCreator();
	// Recorded so that the reset completion reports PA_TRAFFIC_PERF_MONITOR.
	myPerformanceMonitoringType = PerformanceMonitoringType.PA_TRAFFIC_PERF_MONITOR;
	myPerformanceMonitoringTrafficCmdCreator.setCommandData(PMOperationType.COUNTER_RESET);
	final Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PAoPSN_PERFORMANCE_RESET_COUNTER;
	creatorList.add(myPerformanceMonitoringTrafficCmdCreator);
	
	final TransmissionFetchDataModel myTransmissionFetchDataModel =new TransmissionFetchDataModel();
	myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
	myTRSSendResponseProcessor.createPostSendCommands(creatorList,handlingController);
	
}

@Override
public void resetUtilizationCounters(final ControllerInterface handlingController) throws EMException{
	final  ArrayList<PerformanceMonitoringUtilizationCmdCreator> creatorList = 
	new ArrayList<PerformanceMonitoringUtilizationCmdCreator>();
	final PerformanceMonitoringUtilizationCmdCreator myPerformanceMonitoringUtilizationCmdCreator = 
												myBuilder.getPAoPSNPerformanceMonitoringUtilizationCmdCreator();
	// Recorded so that the reset completion reports PA_UTILIZATION_PERF_MONITOR.
	myPerformanceMonitoringType = PerformanceMonitoringType.PA_UTILIZATION_PERF_MONITOR;
	myPerformanceMonitoringUtilizationCmdCreator.setCommandData(PMOperationType.COUNTER_RESET);
	final Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PAoPSN_PERFORMANCE_RESET_COUNTER;
	creatorList.add(myPerformanceMonitoringUtilizationCmdCreator);
	
	final TransmissionFetchDataModel myTransmissionFetchDataModel =new TransmissionFetchDataModel();
	myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
	myTRSSendResponseProcessor.createPostSendCommands(creatorList,handlingController);
}

@Override
public void resetE2ECounters(final ControllerInterface handlingController) throws EMException{

	final ArrayList<PerformanceMonitoringPAoPSNE2ECmdCreator> creatorList = new 
	ArrayList<PerformanceMonitoringPAoPSNE2ECmdCreator>();
	final PerformanceMonitoringPAoPSNE2ECmdCreator myPME2ECmdCreator = 
										myBuilder.getPerformanceMonitoringPAoPSNE2ECmdCreator();
	// Recorded so that the reset completion reports PA_PSN_E2E_PERF_MONITOR.
	myPerformanceMonitoringType = PerformanceMonitoringType.PA_PSN_E2E_PERF_MONITOR;
	myPME2ECmdCreator.setCommandData(PMOperationType.COUNTER_RESET);

	final Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PAoPSN_PERFORMANCE_RESET_COUNTER;
	creatorList.add(myPME2ECmdCreator);
	
	final TransmissionFetchDataModel myTransmissionFetchDataModel =new TransmissionFetchDataModel();
	myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
	myTRSSendResponseProcessor.createPostSendCommands(creatorList,handlingController);
}

@Override
public void resetToPCounters(final ControllerInterface handlingController) throws EMException{
	
	final  ArrayList<PerformanceMonitoringToPCmdCreator> creatorList = new ArrayList<PerformanceMonitoringToPCmdCreator>();
	final PerformanceMonitoringToPCmdCreator myToPCmdCreator = 
										myBuilder.getPerformanceMonitoringToPCmdCreator();
	
	// Recorded as ToP_PERF_MONITOR. The ToP creator is the same one the ToP and ToP phase counter
	// fetches use, now set to COUNTER_RESET.
	myPerformanceMonitoringType = PerformanceMonitoringType.ToP_PERF_MONITOR;
	myToPCmdCreator.setCommandData(PMOperationType.COUNTER_RESET);
	final Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PAoPSN_PERFORMANCE_RESET_COUNTER;
	creatorList.add(myToPCmdCreator);
	
	final TransmissionFetchDataModel myTransmissionFetchDataModel =new TransmissionFetchDataModel();
	myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
	myTRSSendResponseProcessor.createPostSendCommands(creatorList,handlingController);

}

@Override
public void resetLSCounters(final ControllerInterface handlingController)throws EMException{
	
	final ArrayList<PerformanceMonitrngLocalSwitchingCmdCreator> creatorList = new ArrayList<PerformanceMonitrngLocalSwitchingCmdCreator>();
	final PerformanceMonitrngLocalSwitchingCmdCreator myLSCmdCreator = myBuilder.getPerformanceMonitoringLocalSwitchingCmdCreator();

	// Recorded as LOCALSWITCHING_PERF_MONITOR. No peer address is set, unlike the local-switching
	// statistics fetch.
	myPerformanceMonitoringType = PerformanceMonitoringType.LOCALSWITCHING_PERF_MONITOR;
	myLSCmdCreator.setCommandData(PMOperationType.COUNTER_RESET);
	
	final Q1OperationType myQ1OperationType = Q1OperationType.FETCH_LOCAL_SWITCHING_RESET_COUNTER;
	creatorList.add(myLSCmdCreator);
	
	final TransmissionFetchDataModel myTransmissionFetchDataModel =new TransmissionFetchDataModel();
	myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
	myTRSSendResponseProcessor.createPostSendCommands(creatorList,handlingController);
}


/**
 * Parses one reply into the model of the operation that requested it. Called with that operation
 * and its reply; postOperationComplete is what reports the result to the controller afterwards.
 */
public void handleMessage(final Q1Operation myCurrentQ1Operation, final Q1Response message) throws EMException {
	
	// A null reply is logged, the method exit is logged, and an EMException with
	// NULL_PARAM_ERROR_CODE is thrown, so no model is touched.
	if (message == null) {
	EMLogger.logError("null Q1Response found ");
	EMLogger.logMethodExit();
	throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,"null Q1Response found ");
	}

	// The tag comes from the operation's own fetch data, not from any field of this class, so
	// replies are routed correctly even when several requests are pending.
	final Q1OperationType q1OperationType = 
	myCurrentQ1Operation.getFetchdata().getQ1OpType();

	//based on the q1OperationType  get the corresponding parser from the builder 
	//and input the message and the model to be updated
	if ( q1OperationType == Q1OperationType.FETCH_PAoPSN_G826_PERFORMANCE ) {
	// Each branch gives the reply and one part of the PAoPSN performance model to a parser.
	// Branches that return early and those that fall through end the same way, because nothing
	// follows the chain. Tags with no branch, such as FETCH_STATS_PER_LINK or the reset tags,
	// leave the model unchanged.
	final PerformanceMonitoringG826Parser myPerformanceMonitoringG826Parser = 
	myBuilder.getPerformanceMonitoringG826Parser();
	myPerformanceMonitoringG826Parser.parseUpdateModel(message,
	myCurrentQ1Operation.getFetchdata().
	getMyPAoPSNPerfFetchDataModel().getG826PerfData());
	return;
	}else if(q1OperationType ==  Q1OperationType.FETCH_PAoPSN_SLA_PERFORMANCE ){
		final PerformanceMonitoringSLAParser myPerformanceMonitoringSLAParser = 
			myBuilder.getPerformanceMonitoringSLAParser();
	myPerformanceMonitoringSLAParser.parseUpdateModel(message,
	myCurrentQ1Operation.getFetchdata().
	getMyPAoPSNPerfFetchDataModel().getSLAPerfData());
	return;
	}else if(q1OperationType ==  Q1OperationType.FETCH_PAoPSN_ETHERNET_PERFORMANCE ){
		final PerformanceMonitoringEthernetParser myPerformanceMonitoringEthernetParser = 
			myBuilder.getPerformanceMonitoringEthernetParser();
	myPerformanceMonitoringEthernetParser.parseUpdateModel(message,
	myCurrentQ1Operation.getFetchdata().
	getMyPAoPSNPerfFetchDataModel().getEthernetPerfData());
	return;
	}else if(q1OperationType ==  Q1OperationType.FETCH_PAoPSN_ETHERNET_RING_PERFORMANCE ){
		final PerformanceMonitoringEthernetRingParser myPerformanceMonitoringEthernetRingParser = 
			myBuilder.getPerformanceMonitoringEthernetRingParser();
	myPerformanceMonitoringEthernetRingParser.parseUpdateModel(message,
	myCurrentQ1Operation.getFetchdata().
	getMyPAoPSNPerfFetchDataModel().getEthernetRingPerfData());
	return;
	}else if(q1OperationType ==  Q1OperationType.FETCH_PAoPSN_SCTP_PERFORMANCE ){
	final PerformanceMonitoringSCTPQ1Parser myPerformanceMonitoringSCTPQ1Parser = 
		myBuilder.getPerformanceMonitoringSCTPQ1Parser();
	myPerformanceMonitoringSCTPQ1Parser.parseUpdateModel(message,
		myCurrentQ1Operation.getFetchdata().getMyPAoPSNPerfFetchDataModel().getSctpPerfData());
	return;
	}else if(q1OperationType ==  Q1OperationType.FETCH_PAoPSN_USERPLANE_PERFORMANCE ){
	final PerformanceMonitoringUserPlaneQ1Parser myPerformanceMonitoringUserPlaneQ1Parser = 
		myBuilder.getPerformanceMonitoringUserPlaneQ1Parser();
	myPerformanceMonitoringUserPlaneQ1Parser.parseUpdateModel(message,
		myCurrentQ1Operation.getFetchdata().getMyPAoPSNPerfFetchDataModel().getUserplanePerfData());
	return;
	}else if(q1OperationType ==  Q1OperationType.FETCH_PAoPSN_ToPPHASE_PERFORMANCE ){
	final PerformanceMonitoringToPPhaseQ1Parser myPerformanceMonitoringToPPhaseQ1Parser = 
		myBuilder.getPerformanceMonitoringToPPhaseQ1Parser();
	myPerformanceMonitoringToPPhaseQ1Parser.parseUpdateModel(message,
		myCurrentQ1Operation.getFetchdata().getMyPAoPSNPerfFetchDataModel().getToPPhasePerfData());
	return;
	}else if(q1OperationType ==  Q1OperationType.FETCH_ToPPHASE_COUNTERS ){
	// FETCH_ToPPHASE_COUNTERS uses the ToP parser but targets getToPPhasePerfData.
	// FETCH_ToP_PERFORMANCE further down uses the same parser on getToPPerfData.
	final PerformanceMonitoringToPQ1Parser myToPQ1Parser = 
		myBuilder.getPerformanceMonitoringToPParser();
	myToPQ1Parser.parseUpdateModel(message,
		myCurrentQ1Operation.getFetchdata().getMyPAoPSNPerfFetchDataModel().getToPPhasePerfData());
	return;
	}else if(q1OperationType == Q1OperationType.FETCH_PAoPSN_TRAFFIC_PERFORMANCE){
	final PerformanceMonitoringTrafficQ1Parser myPerformanceMonitoringTrafficQ1Parser = 
		myBuilder.getPerformanceMonitoringTrafficQ1Parser();
	myPerformanceMonitoringTrafficQ1Parser.parseUpdateModel(message,
		myCurrentQ1Operation.getFetchdata().getMyPAoPSNPerfFetchDataModel().getTrafficPerfData());
	return;
	}else if(q1OperationType ==  Q1OperationType.FETCH_PAoPSN_UTILIZATION_PERFORMANCE ){
	final PerformanceMonitoringUtilizationQ1Parser myPerformanceMonitoringUtilizationQ1Parser = 
		myBuilder.getPerformanceMonitoringUtilizationQ1Parser();
	myPerformanceMonitoringUtilizationQ1Parser.parseUpdateModel(message,
		myCurrentQ1Operation.getFetchdata().getMyPAoPSNPerfFetchDataModel().getUtilizationPerfData());
	return;
	}else if(q1OperationType == Q1OperationType.FETCH_CONGESTION_CONTROL_STATE){
		// The congestion-control reply fills the PA transport data; completion later compares its
		// internal shaping state with INT_UPLINK_SHAPING_STATE_YES.
		final PacketAbisTransportQ1Parser packetAbisTransportParser = myBuilder.getPATransportParser();
		packetAbisTransportParser.parseUpdateModelForInternalUplinkUsageState(message, 
				myCurrentQ1Operation.getFetchdata().getMyPATransportData());
	}else if(q1OperationType == Q1OperationType.FETCH_PAoPSN_E2E_PERFORMANCE){

		final PerformanceMonitoringPAoPSNE2EQ1Parser myPME2EQ1Parser = 
					myBuilder.getPerformanceMonitoringE2EParser();
		myPME2EQ1Parser.parseUpdateModel(message,
				myCurrentQ1Operation.getFetchdata().getMyPAoPSNPerfFetchDataModel().getE2EPerfData());
		return;
	}else if(q1OperationType == Q1OperationType.FETCH_ToP_OPERATION_STATE){
		final PerformanceMonitoringToPOpStateQ1Parser myToPOpStateQ1Parser =
				myBuilder.getToPOpStateParser();
		// The operation-state parser returns a byte instead of filling an object, so the value is
		// stored on the model for completion to read.
		final byte topOpState = myToPOpStateQ1Parser.parseUpdateModel(message);
		myCurrentQ1Operation.getFetchdata().getMyPAoPSNPerfFetchDataModel().setTopOpState(topOpState);
	}else if(q1OperationType == Q1OperationType.FETCH_ToP_PERFORMANCE){
		final PerformanceMonitoringToPQ1Parser myToPQ1Parser =
				myBuilder.getPerformanceMonitoringToPParser();
		myToPQ1Parser.parseUpdateModel(message,
				myCurrentQ1Operation.getFetchdata().getMyPAoPSNPerfFetchDataModel().getToPPerfData());
	}else if(q1OperationType == Q1OperationType.FETCH_LOCAL_SWITCHING_PERFORMANCE){
		final PerformanceMonitoringLocalSwitchingParser myLocalSwitchingParser = myBuilder.getLocalSwitchingParser();
		myLocalSwitchingParser.parseUpdateModel(message, myCurrentQ1Operation.getFetchdata().getMyPAoPSNPerfFetchDataModel().getLocalSwitchingPerfData());
	}else if(q1OperationType == Q1OperationType.FETCH_PEER_IP_ADDRESS_LS){
		// Both the peer IP reply and the local-switching statistics reply write into
		// getLocalSwitchingPerfData of their own operation's model, each through its own parser.
		PerformanceMonitoringLSPeerIPParser myLocalSwitchingPeerIPParser = myBuilder.getLocalSwitchingPeerIPParser();
		myLocalSwitchingPeerIPParser.parseUpdateModel(message, myCurrentQ1Operation.getFetchdata().getMyPAoPSNPerfFetchDataModel().getLocalSwitchingPerfData());
	}
}


//corresponding to the Q1OperationType update in the TRSController the clients
public void postOperationComplete(final ControllerInterface controllerInterface,
	final TransmissionFetchDataModel fetchedData,
	final Q1Operation myCurrentQ1Operation){
// the SIR model client is handled separately
final String modelFetched = controllerInterface.getClass().toString();
// Exact match on the class text. Example: a controller whose class prints as the sirModel string
// goes to postOperationCompleteForSIR, and nothing below runs.
if(modelFetched.equals(sirModel))
	this.postOperationCompleteForSIR(controllerInterface, fetchedData, myCurrentQ1Operation);
else{
	// Any other controller must implement PAoPSNPerformanceTRSProcessorInterface, or the cast
	// throws ClassCastException before any callback. The cast result replaces the field on each
	// call.
	myPAoPSNPerformanceTRSProcessorInterface =
			(PAoPSNPerformanceTRSProcessorInterface)controllerInterface;
// Fetch operations are dispatched on fetchedData's tag; every other operation is treated as a
// counter reset.
if(myCurrentQ1Operation.isFetchOperation() ){
		final Q1OperationType myQ1OperationType = myCurrentQ1Operation.
		getFetchdata().getQ1OpType();
		// Each fetch tag calls one typed callback with only its part of the model. A fetch tag
		// with no branch ends with no callback and nothing logged, unlike the SIR path.
		if ( fetchedData.getQ1OpType() ==  Q1OperationType.FETCH_PAoPSN_G826_PERFORMANCE){
			myPAoPSNPerformanceTRSProcessorInterface.q1FetchOperationCompleteForG826(fetchedData.getMyPAoPSNPerfFetchDataModel().getG826PerfData());
		}
		else if (fetchedData.getQ1OpType() ==  Q1OperationType.FETCH_PAoPSN_SLA_PERFORMANCE){
			myPAoPSNPerformanceTRSProcessorInterface.q1FetchOperationCompleteForSLA(fetchedData.getMyPAoPSNPerfFetchDataModel().getSLAPerfData());
		}else if (fetchedData.getQ1OpType() ==  Q1OperationType.FETCH_PAoPSN_ETHERNET_PERFORMANCE){
			myPAoPSNPerformanceTRSProcessorInterface.q1FetchOperationCompleteForEthernet(fetchedData.getMyPAoPSNPerfFetchDataModel().getEthernetPerfData());
		}else if (fetchedData.getQ1OpType() ==  Q1OperationType.FETCH_PAoPSN_ETHERNET_RING_PERFORMANCE){
			myPAoPSNPerformanceTRSProcessorInterface.q1FetchOperationCompleteForEthernetRing(fetchedData.getMyPAoPSNPerfFetchDataModel().getEthernetRingPerfData());
		}else if (fetchedData.getQ1OpType() ==  Q1OperationType.FETCH_PAoPSN_SCTP_PERFORMANCE){
			myPAoPSNPerformanceTRSProcessorInterface.q1FetchOperationCompleteForSCTP(fetchedData.getMyPAoPSNPerfFetchDataModel().getSctpPerfData());
		}else if (fetchedData.getQ1OpType() ==  Q1OperationType.FETCH_PAoPSN_USERPLANE_PERFORMANCE){
			myPAoPSNPerformanceTRSProcessorInterface.q1FetchOperationCompleteForUserPlane(fetchedData.getMyPAoPSNPerfFetchDataModel().getUserplanePerfData());
		}else if( fetchedData.getQ1OpType() ==  Q1OperationType.FETCH_PAoPSN_ToPPHASE_PERFORMANCE
					|| fetchedData.getQ1OpType() ==  Q1OperationType.FETCH_ToPPHASE_COUNTERS){
			myPAoPSNPerformanceTRSProcessorInterface.q1FetchOperationCompleteForToPPhase(fetchedData.getMyPAoPSNPerfFetchDataModel().getToPPhasePerfData());
		}else if(fetchedData.getQ1OpType() == Q1OperationType.FETCH_PAoPSN_TRAFFIC_PERFORMANCE){
	        myPAoPSNPerformanceTRSProcessorInterface.q1FetchOperationCompleteForTraffic(fetchedData.getMyPAoPSNPerfFetchDataModel().getTrafficPerfData());
		}else if( fetchedData.getQ1OpType() ==  Q1OperationType.FETCH_PAoPSN_UTILIZATION_PERFORMANCE){
			myPAoPSNPerformanceTRSProcessorInterface.q1FetchOperationCompleteForUtilization(fetchedData.getMyPAoPSNPerfFetchDataModel().getUtilizationPerfData());
		}else if(fetchedData.getQ1OpType() == Q1OperationType.FETCH_CONGESTION_CONTROL_STATE){
			// Read from the operation's fetch data rather than from fetchedData. True only when
			// the parsed shaping state equals INT_UPLINK_SHAPING_STATE_YES, so any other state, or
			// null, gives false. isCCStateFetched is not set on this path.
			final boolean isCCEnabled = myCurrentQ1Operation.getFetchdata().getMyPATransportData().
			getInternalShapingState() ==InternalUplinkShapingUsageType.INT_UPLINK_SHAPING_STATE_YES;
			myPAoPSNPerformanceTRSProcessorInterface.q1FetchOperationCompleteForCCState(isCCEnabled);
		}else if(fetchedData.getQ1OpType() == Q1OperationType.FETCH_PAoPSN_E2E_PERFORMANCE){
			myPAoPSNPerformanceTRSProcessorInterface.
									q1FetchOperationCompleteForE2E(fetchedData.getMyPAoPSNPerfFetchDataModel().getE2EPerfData());
		}else if(fetchedData.getQ1OpType() == Q1OperationType.FETCH_ToP_OPERATION_STATE){
			myPAoPSNPerformanceTRSProcessorInterface.
                    q1FetchOperationCompleteForToPOpState(fetchedData.getMyPAoPSNPerfFetchDataModel().getTopOpState());
		}else if(fetchedData.getQ1OpType() == Q1OperationType.FETCH_ToP_PERFORMANCE){
			myPAoPSNPerformanceTRSProcessorInterface.
                    q1FetchOperationCompleteForToPCounter(fetchedData.getMyPAoPSNPerfFetchDataModel().getToPPerfData());
		}else if(fetchedData.getQ1OpType() == Q1OperationType.FETCH_LOCAL_SWITCHING_PERFORMANCE){
			myPAoPSNPerformanceTRSProcessorInterface.
                    q1FetchOperationCompleteForLocalSwitching(fetchedData.getMyPAoPSNPerfFetchDataModel().getLocalSwitchingPerfData());
		}else if(fetchedData.getQ1OpType() == Q1OperationType.FETCH_PEER_IP_ADDRESS_LS){
			// Passes the whole local-switching data object, whereas the SIR path passes only
			// getMyPeerIpAddress.
			myPAoPSNPerformanceTRSProcessorInterface.
                    q1FetchOperationCompleteForPeerIPAddress(fetchedData.getMyPAoPSNPerfFetchDataModel().getLocalSwitchingPerfData());
		}else if(fetchedData.getQ1OpType() == Q1OperationType.FETCH_STATS_PER_LINK){
			// Only this path handles link statistics. It reads the LinkEventStatisticsInfo from
			// the LinkLayerData on fetchedData, which fetchEthernetOamStats sets with
			// setLinkLayerData.
			myPAoPSNPerformanceTRSProcessorInterface.
					q1FetchCompleteForStatsPerLink(fetchedData.getLinkLayerData().getLinkEventStatisticsInfo());
		}
	}else{
		// Reset completions report myPerformanceMonitoringType, the type set by the most recent
		// reset method.
		myPAoPSNPerformanceTRSProcessorInterface.q1FetchOperationCompleteForResetCounters(myPerformanceMonitoringType);
	}
 }   
  
}
/**
 * @param perfMonitorType
 * @param reportType
 * @param controller
 */
@Override
public void fetchCountersFromTRS(final PerformanceMonitoringType perfMonitorType, final PAoPSNPerformanceReportType reportType,
		final ControllerInterface controller) throws EMException {
	// Chooses a creator by perfMonitorType, converts the enum reportType with the one-argument
	// getPMOperationType and sends the command with the shared model. There is no ToP phase branch
	// here, so ToP_PHASE_PERF_MONITOR, and any other type with no branch, sends nothing.
	EMLogger.logMethodEntry();

	// Replaced before the type check, so even a type with no branch discards the previous model.
	// An EMException from the builder propagates, and the exit log below is then skipped.
	myTransmissionFetchDataModel = myBuilder.getTransmissionFetchDataModel();
	
	if(perfMonitorType == PerformanceMonitoringType.SLA_PERF_MONITOR){
		final ArrayList<PerformanceMonitoringSLACmdCreator> creatorList = new ArrayList<PerformanceMonitoringSLACmdCreator>();
		final PerformanceMonitoringSLACmdCreator myPerformanceMonitoringSLACmdCreator = 
																											myBuilder.getPerformanceMonitoringSLACmdCreator();
		
		// The SLA creator on entity one gets the same tag as fetchSLADataFromTRS, so both entry
		// points parse and complete the same way.
		myPerformanceMonitoringSLACmdCreator.setCommandData(TransmissionUtilities.getPMOperationType(reportType));
		final Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PAoPSN_SLA_PERFORMANCE;
		creatorList.add(myPerformanceMonitoringSLACmdCreator);
		
		myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
		myTRSSendResponseProcessor.createPostFetchCommands(creatorList,
				controller, myTransmissionFetchDataModel);	
	}else if(perfMonitorType == PerformanceMonitoringType.PA_PSN_E2E_PERF_MONITOR){
		final ArrayList<PerformanceMonitoringPAoPSNE2ECmdCreator> creatorList = new ArrayList<PerformanceMonitoringPAoPSNE2ECmdCreator>();
		final PerformanceMonitoringPAoPSNE2ECmdCreator myPME2ECmdCreator = myBuilder.getPerformanceMonitoringPAoPSNE2ECmdCreator();

		// Same tag as fetchE2EDataFromTRS, so the reply fills getE2EPerfData.
		myPME2ECmdCreator.setCommandData(TransmissionUtilities.getPMOperationType(reportType));
		final Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PAoPSN_E2E_PERFORMANCE;
		creatorList.add(myPME2ECmdCreator);
		
		myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
		myTRSSendResponseProcessor.createPostFetchCommands(creatorList,
				controller, myTransmissionFetchDataModel);	
	}else if(perfMonitorType == PerformanceMonitoringType.G826_PERF_MONITOR){
		final ArrayList<PerformanceMonitoringG826CmdCreator> creatorList = new ArrayList<PerformanceMonitoringG826CmdCreator>();
		final PerformanceMonitoringG826CmdCreator myPerformanceMonitoringG826CmdCreator = 
																											myBuilder.getPerformanceMonitoringG826CmdCreator();
		// Type-based G826 fetches always address interface "1" and are tagged
		// FETCH_PAoPSN_G826_PERFORMANCE, as the interface overloads are.
		final Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PAoPSN_G826_PERFORMANCE;
		myPerformanceMonitoringG826CmdCreator.setCommandData(InterfaceIDType.getTsc("1"),
				TransmissionUtilities.getPMOperationType(reportType),false);
		creatorList.add(myPerformanceMonitoringG826CmdCreator);
		
		myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
		myTRSSendResponseProcessor.createPostFetchCommands(creatorList,
				controller, myTransmissionFetchDataModel);	
	}else if(perfMonitorType == PerformanceMonitoringType.ETHERNET_PERF_MONITOR){
		final ArrayList<PerformanceMonitoringEthernetCmdCreator> creatorList = new ArrayList<PerformanceMonitoringEthernetCmdCreator>();
		final PerformanceMonitoringEthernetCmdCreator myPerformanceMonitoringEthernetCmdCreator = myBuilder.getPerformanceMonitoringEthernetCmdCreator();
		
		// The port comes from the portIDType field, which is Port_FE1 unless setPortIDType changed
		// it, rather than from an interface name.
		myPerformanceMonitoringEthernetCmdCreator.setPortIDType(portIDType); 
		myPerformanceMonitoringEthernetCmdCreator.setCommandData(TransmissionUtilities.getPMOperationType(reportType));

		// Tagged with the PAoPSN Ethernet type that handleMessage and the completion methods match.
		final Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PAoPSN_ETHERNET_PERFORMANCE;
		creatorList.add(myPerformanceMonitoringEthernetCmdCreator);
		
		myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
		myTRSSendResponseProcessor.createPostFetchCommands(creatorList,
				controller, myTransmissionFetchDataModel);	
	}else if(perfMonitorType == PerformanceMonitoringType.PA_SCTP_PERF_MONITOR){


	final ArrayList<PerformanceMonitoringSCTPCmdCreator> creatorList = new 
	ArrayList<PerformanceMonitoringSCTPCmdCreator>();
	final PerformanceMonitoringSCTPCmdCreator myPAoPSNPerformanceMonitoringSCTPCmdCreator = 
						myBuilder.getPAoPSNPerformanceMonitoringSCTPCmdCreator();

	// Same creator and tag as fetchSCTPDataFromTRS, but the operation comes from the enum report
	// type.
	myPAoPSNPerformanceMonitoringSCTPCmdCreator.setCommandData(TransmissionUtilities.getPMOperationType(reportType));
	final Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PAoPSN_SCTP_PERFORMANCE;
	creatorList.add(myPAoPSNPerformanceMonitoringSCTPCmdCreator);

	myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
	myTRSSendResponseProcessor.createPostFetchCommands(creatorList,
	controller, myTransmissionFetchDataModel);
	}else if(perfMonitorType == PerformanceMonitoringType.PA_USER_PLANE_PERF_MONITOR){
		final ArrayList<PerformanceMonitoringUserPlaneCmdCreator> creatorList = new 
				ArrayList<PerformanceMonitoringUserPlaneCmdCreator>();
		final PerformanceMonitoringUserPlaneCmdCreator myPerformanceMonitoringUserPlaneCmdCreator = 
											myBuilder.getPAoPSNPerformanceMonitoringUserPlaneCmdCreator();


		// Same creator and tag as fetchUserPlaneDataFromTRS; the reply fills getUserplanePerfData.
		myPerformanceMonitoringUserPlaneCmdCreator.setCommandData(TransmissionUtilities.getPMOperationType(reportType));
		final Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PAoPSN_USERPLANE_PERFORMANCE;
		creatorList.add(myPerformanceMonitoringUserPlaneCmdCreator);

		myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
        myTRSSendResponseProcessor.createPostFetchCommands(creatorList,
         controller, myTransmissionFetchDataModel);
	}else if(perfMonitorType == PerformanceMonitoringType.PA_TRAFFIC_PERF_MONITOR){
		
		final ArrayList<PerformanceMonitoringTrafficCmdCreator> creatorList = new 
				ArrayList<PerformanceMonitoringTrafficCmdCreator>();
		final PerformanceMonitoringTrafficCmdCreator myPerformanceMonitoringTrafficCmdCreator =
				myBuilder.getPAoPSNPerformanceMonitoringTrafficCmdCreator();


		// Same creator and tag as fetchTrafficDataFromTRS; the reply fills getTrafficPerfData.
		myPerformanceMonitoringTrafficCmdCreator.setCommandData(TransmissionUtilities.getPMOperationType(reportType));
		final Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PAoPSN_TRAFFIC_PERFORMANCE;
		creatorList.add(myPerformanceMonitoringTrafficCmdCreator);

		myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
        myTRSSendResponseProcessor.createPostFetchCommands(creatorList,
         controller, myTransmissionFetchDataModel);
	}else if(perfMonitorType == PerformanceMonitoringType.PA_UTILIZATION_PERF_MONITOR){
		final ArrayList<PerformanceMonitoringUtilizationCmdCreator> creatorList = new 
		ArrayList<PerformanceMonitoringUtilizationCmdCreator>();
	final PerformanceMonitoringUtilizationCmdCreator myPerformanceMonitoringUtilizationCmdCreator = 
										myBuilder.getPAoPSNPerformanceMonitoringUtilizationCmdCreator();


	// Same creator and tag as fetchUtilizationDataFromTRS; the reply fills getUtilizationPerfData.
	myPerformanceMonitoringUtilizationCmdCreator.setCommandData(TransmissionUtilities.getPMOperationType(reportType));
	final Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PAoPSN_UTILIZATION_PERFORMANCE;
	creatorList.add(myPerformanceMonitoringUtilizationCmdCreator);


	myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
	myTRSSendResponseProcessor.createPostFetchCommands(creatorList,
	controller, myTransmissionFetchDataModel);
	}else if(perfMonitorType == PerformanceMonitoringType.LOCALSWITCHING_PERF_MONITOR){
		final ArrayList<PerformanceMonitrngLocalSwitchingCmdCreator> creatorList = new 
				ArrayList<PerformanceMonitrngLocalSwitchingCmdCreator>();
		final PerformanceMonitrngLocalSwitchingCmdCreator myPerformanceMonitoringLocalSwitchingCmdCreator =
				myBuilder.getPerformanceMonitoringLocalSwitchingCmdCreator();


		// Only the operation type is set; unlike fetchLocalSwitchingDataFromTRS, no peer address
		// is encoded into the command.
		myPerformanceMonitoringLocalSwitchingCmdCreator.setCommandData(TransmissionUtilities.getPMOperationType(reportType));
		final Q1OperationType myQ1OperationType = Q1OperationType.FETCH_LOCAL_SWITCHING_PERFORMANCE;
		creatorList.add(myPerformanceMonitoringLocalSwitchingCmdCreator);

		myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
        myTRSSendResponseProcessor.createPostFetchCommands(creatorList,
         controller, myTransmissionFetchDataModel);
	}

	EMLogger.logMethodExit();	
}


@Override
public void fetchPerfDataFromTRS(final 
		PerformanceMonitoringType perfMonitorType, final PAoPSNPerformanceReportType reportType,
		final ControllerInterface controller) throws EMException {
	// Uses the same dispatch and builds the same commands as the type-based fetchCountersFromTRS
	// for each shared type, and adds a ToP phase branch.
	EMLogger.logMethodEntry();

	// As in fetchCountersFromTRS, the shared model is replaced on every call, before the type is
	// checked.
	myTransmissionFetchDataModel = myBuilder.getTransmissionFetchDataModel();
	
	if(perfMonitorType == PerformanceMonitoringType.SLA_PERF_MONITOR){
		final ArrayList<PerformanceMonitoringSLACmdCreator> creatorList = new ArrayList<PerformanceMonitoringSLACmdCreator>();
		final PerformanceMonitoringSLACmdCreator myPerformanceMonitoringSLACmdCreator = 
																											myBuilder.getPerformanceMonitoringSLACmdCreator();
		
		myPerformanceMonitoringSLACmdCreator.setCommandData(TransmissionUtilities.getPMOperationType(reportType));
		final Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PAoPSN_SLA_PERFORMANCE;
		creatorList.add(myPerformanceMonitoringSLACmdCreator);
		
		myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
		myTRSSendResponseProcessor.createPostFetchCommands(creatorList,
				controller, myTransmissionFetchDataModel);	
	}else if(perfMonitorType == PerformanceMonitoringType.PA_PSN_E2E_PERF_MONITOR){
		final ArrayList<PerformanceMonitoringPAoPSNE2ECmdCreator> creatorList = new ArrayList<PerformanceMonitoringPAoPSNE2ECmdCreator>();
		final PerformanceMonitoringPAoPSNE2ECmdCreator myPME2ECmdCreator = 
						myBuilder.getPerformanceMonitoringPAoPSNE2ECmdCreator();
		myPME2ECmdCreator.setCommandData(TransmissionUtilities.getPMOperationType(reportType));
		final Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PAoPSN_E2E_PERFORMANCE;
		creatorList.add(myPME2ECmdCreator);
		
		myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
		myTRSSendResponseProcessor.createPostFetchCommands(creatorList,
				controller, myTransmissionFetchDataModel);	
	}else if(perfMonitorType == PerformanceMonitoringType.G826_PERF_MONITOR){
		final ArrayList<PerformanceMonitoringG826CmdCreator> creatorList = new ArrayList<PerformanceMonitoringG826CmdCreator>();
		
		final PerformanceMonitoringG826CmdCreator myPerformanceMonitoringG826CmdCreator = 
																											myBuilder.getPerformanceMonitoringG826CmdCreator();
		final Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PAoPSN_G826_PERFORMANCE;
		// As in the counters variant, G826 addresses interface "1" with the interface-selected
		// flag false.
		myPerformanceMonitoringG826CmdCreator.setCommandData(InterfaceIDType.getTsc("1"),
				TransmissionUtilities.getPMOperationType(reportType), false);
		creatorList.add(myPerformanceMonitoringG826CmdCreator);
		
		myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
		myTRSSendResponseProcessor.createPostFetchCommands(creatorList,
				controller, myTransmissionFetchDataModel);	
	}else if(perfMonitorType == PerformanceMonitoringType.ETHERNET_PERF_MONITOR){
		final ArrayList<PerformanceMonitoringEthernetCmdCreator> creatorList = new ArrayList<PerformanceMonitoringEthernetCmdCreator>();
		final PerformanceMonitoringEthernetCmdCreator myPerformanceMonitoringEthernetCmdCreator = 
								myBuilder.getPerformanceMonitoringEthernetCmdCreator();
		
		// Uses the portIDType field set through setPortIDType, like the counters variant.
		myPerformanceMonitoringEthernetCmdCreator.setPortIDType(portIDType); 
		myPerformanceMonitoringEthernetCmdCreator.setCommandData(TransmissionUtilities.getPMOperationType(reportType));
		final Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PAoPSN_ETHERNET_PERFORMANCE;
		creatorList.add(myPerformanceMonitoringEthernetCmdCreator);
		
		myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
		myTRSSendResponseProcessor.createPostFetchCommands(creatorList,
				controller, myTransmissionFetchDataModel);	
	}else if(perfMonitorType == PerformanceMonitoringType.PA_SCTP_PERF_MONITOR){

		final ArrayList<PerformanceMonitoringSCTPCmdCreator> creatorList = new 
		ArrayList<PerformanceMonitoringSCTPCmdCreator>();
		final PerformanceMonitoringSCTPCmdCreator myPAoPSNPerformanceMonitoringSCTPCmdCreator = 
							myBuilder.getPAoPSNPerformanceMonitoringSCTPCmdCreator();

		myPAoPSNPerformanceMonitoringSCTPCmdCreator.setCommandData(TransmissionUtilities.getPMOperationType(reportType));
		final Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PAoPSN_SCTP_PERFORMANCE;
		creatorList.add(myPAoPSNPerformanceMonitoringSCTPCmdCreator);

		myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
		myTRSSendResponseProcessor.createPostFetchCommands(creatorList,
		controller, myTransmissionFetchDataModel);
	}else if(perfMonitorType == PerformanceMonitoringType.PA_USER_PLANE_PERF_MONITOR){
		final ArrayList<PerformanceMonitoringUserPlaneCmdCreator> creatorList = new 
				ArrayList<PerformanceMonitoringUserPlaneCmdCreator>();
		final PerformanceMonitoringUserPlaneCmdCreator myPerformanceMonitoringUserPlaneCmdCreator = 
											myBuilder.getPAoPSNPerformanceMonitoringUserPlaneCmdCreator();


		myPerformanceMonitoringUserPlaneCmdCreator.setCommandData(TransmissionUtilities.getPMOperationType(reportType));
		final Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PAoPSN_USERPLANE_PERFORMANCE;
		creatorList.add(myPerformanceMonitoringUserPlaneCmdCreator);

		myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
		myTRSSendResponseProcessor.createPostFetchCommands(creatorList,
		controller, myTransmissionFetchDataModel);
	}else if(perfMonitorType == PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR){
		// ToP_PHASE_COUNTERS uses the ToP creator and FETCH_ToPPHASE_COUNTERS. Every other report
		// type uses the ToP phase creator and FETCH_PAoPSN_ToPPHASE_PERFORMANCE, mirroring
		// fetchToPPhaseDataFromTRS. Both replies reach getToPPhasePerfData and complete as
		// ToP_PHASE_PERF_MONITOR on the SIR path.
		if(reportType == PAoPSNPerformanceReportType.ToP_PHASE_COUNTERS){
			final ArrayList<PerformanceMonitoringToPCmdCreator> creatorList = new ArrayList<PerformanceMonitoringToPCmdCreator>();
			final PerformanceMonitoringToPCmdCreator myPerformanceMonitoringToPCmdCreator = 
					myBuilder.getPerformanceMonitoringToPCmdCreator();
			myPerformanceMonitoringToPCmdCreator.setCommandData(TransmissionUtilities.getPMOperationType(reportType));
			final Q1OperationType myQ1OperationType = Q1OperationType.FETCH_ToPPHASE_COUNTERS;
			creatorList.add(myPerformanceMonitoringToPCmdCreator);

			myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
			myTRSSendResponseProcessor.createPostFetchCommands(creatorList,
					controller, myTransmissionFetchDataModel);	
		}else{
			final ArrayList<PerformanceMonitoringToPPhaseCmdCreator> creatorList = new 
					ArrayList<PerformanceMonitoringToPPhaseCmdCreator>();
			final PerformanceMonitoringToPPhaseCmdCreator myPerformanceMonitoringToPPhaseCmdCreator = 
					myBuilder.getPAoPSNPerformanceMonitoringToPPhaseCmdCreator();


			myPerformanceMonitoringToPPhaseCmdCreator.setCommandData(TransmissionUtilities.getPMOperationType(reportType));
			final Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PAoPSN_ToPPHASE_PERFORMANCE;
			creatorList.add(myPerformanceMonitoringToPPhaseCmdCreator);

			myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
			myTRSSendResponseProcessor.createPostFetchCommands(creatorList,
					controller, myTransmissionFetchDataModel);
		}
	}else if(perfMonitorType == PerformanceMonitoringType.PA_TRAFFIC_PERF_MONITOR){
		
		final ArrayList<PerformanceMonitoringTrafficCmdCreator> creatorList = new 
				ArrayList<PerformanceMonitoringTrafficCmdCreator>();
		final PerformanceMonitoringTrafficCmdCreator myPerformanceMonitoringTrafficCmdCreator =
				myBuilder.getPAoPSNPerformanceMonitoringTrafficCmdCreator();


		myPerformanceMonitoringTrafficCmdCreator.setCommandData(TransmissionUtilities.getPMOperationType(reportType));
		final Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PAoPSN_TRAFFIC_PERFORMANCE;
		creatorList.add(myPerformanceMonitoringTrafficCmdCreator);

		myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
        myTRSSendResponseProcessor.createPostFetchCommands(creatorList,
         controller, myTransmissionFetchDataModel);
	}else if(perfMonitorType == PerformanceMonitoringType.PA_UTILIZATION_PERF_MONITOR){
		final ArrayList<PerformanceMonitoringUtilizationCmdCreator> creatorList = new 
		ArrayList<PerformanceMonitoringUtilizationCmdCreator>();
	final PerformanceMonitoringUtilizationCmdCreator myPerformanceMonitoringUtilizationCmdCreator = 
										myBuilder.getPAoPSNPerformanceMonitoringUtilizationCmdCreator();


	myPerformanceMonitoringUtilizationCmdCreator.setCommandData(TransmissionUtilities.getPMOperationType(reportType));
	final Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PAoPSN_UTILIZATION_PERFORMANCE;
	creatorList.add(myPerformanceMonitoringUtilizationCmdCreator);


	myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
	myTRSSendResponseProcessor.createPostFetchCommands(creatorList,
	controller, myTransmissionFetchDataModel);
    }else if(perfMonitorType == PerformanceMonitoringType.LOCALSWITCHING_PERF_MONITOR){
		final ArrayList<PerformanceMonitrngLocalSwitchingCmdCreator> creatorList = new 
				ArrayList<PerformanceMonitrngLocalSwitchingCmdCreator>();
		final PerformanceMonitrngLocalSwitchingCmdCreator myPerformanceMonitoringLocalSwitchingCmdCreator =
				myBuilder.getPerformanceMonitoringLocalSwitchingCmdCreator();


		// Only the operation type is set, as in the counters variant.
		myPerformanceMonitoringLocalSwitchingCmdCreator.setCommandData(TransmissionUtilities.getPMOperationType(reportType));
		final Q1OperationType myQ1OperationType = Q1OperationType.FETCH_LOCAL_SWITCHING_PERFORMANCE;
		creatorList.add(myPerformanceMonitoringLocalSwitchingCmdCreator);

		myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
        myTRSSendResponseProcessor.createPostFetchCommands(creatorList,
         controller, myTransmissionFetchDataModel);
	}

	EMLogger.logMethodExit();	
}

/**
 * Only G826 is handled, so other types send nothing. A fresh model replaces the shared field on
 * each G826 request.
 */
@Override
public void fetchCountersFromTRS(final PerformanceMonitoringType perfMonitorType, 
		final PAoPSNPerformanceReportType reportType, InterfaceIDType interfaceIdType,
		final ControllerInterface controller) throws EMException {
	EMLogger.logMethodEntry();
	
	if(perfMonitorType == PerformanceMonitoringType.G826_PERF_MONITOR){
		final ArrayList<PerformanceMonitoringG826CmdCreator> creatorList = new ArrayList<PerformanceMonitoringG826CmdCreator>();
		final PerformanceMonitoringG826CmdCreator myPerformanceMonitoringG826CmdCreator = 
																											myBuilder.getPerformanceMonitoringG826CmdCreator();
		final Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PAoPSN_G826_PERFORMANCE;
		myTransmissionFetchDataModel = myBuilder.getTransmissionFetchDataModel();
		// The caller's InterfaceIDType is passed to the creator as it is, with the
		// interface-selected flag false.
		myPerformanceMonitoringG826CmdCreator.setCommandData(interfaceIdType,
				TransmissionUtilities.getPMOperationType(reportType), false);
		creatorList.add(myPerformanceMonitoringG826CmdCreator);
		
		myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
		myTRSSendResponseProcessor.createPostFetchCommands(creatorList,
				controller, myTransmissionFetchDataModel);	
	}
	
	EMLogger.logMethodExit();	
}

/**
 * Same rules as the interface overload of fetchCountersFromTRS: G826 only, with a fresh model on
 * each request.
 */
@Override
public void fetchPerfDataFromTRS(final 			PerformanceMonitoringType perfMonitorType, final PAoPSNPerformanceReportType reportType,
		final InterfaceIDType pseudoWireId, final ControllerInterface controller) throws EMException {
	EMLogger.logMethodEntry();
	
	if(perfMonitorType == PerformanceMonitoringType.G826_PERF_MONITOR){
		final ArrayList<PerformanceMonitoringG826CmdCreator> creatorList = new ArrayList<PerformanceMonitoringG826CmdCreator>();
		
		final PerformanceMonitoringG826CmdCreator myPerformanceMonitoringG826CmdCreator = 
																											myBuilder.getPerformanceMonitoringG826CmdCreator();
		final Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PAoPSN_G826_PERFORMANCE;
		// A new InterfaceIDType is built from pseudoWireId.toString() instead of passing the
		// argument on. A null pseudoWireId throws NullPointerException here, but only when the
		// type is G826.
		final InterfaceIDType interfaceIdType= new InterfaceIDType(pseudoWireId.toString());
		myTransmissionFetchDataModel = myBuilder.getTransmissionFetchDataModel();
		myPerformanceMonitoringG826CmdCreator.setCommandData(interfaceIdType, 
		TransmissionUtilities.getPMOperationType(reportType), false);
		creatorList.add(myPerformanceMonitoringG826CmdCreator);
		
		myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
		myTRSSendResponseProcessor.createPostFetchCommands(creatorList,
				controller, myTransmissionFetchDataModel);	
	}
	
	EMLogger.logMethodExit();	
}

@Override
public void resetCountersFromTRS(final PerformanceMonitoringType perfMonitorType, final PAoPSNPerformanceReportType reportType,
		final PWIDType pseudoWireId, final ControllerInterface controller) throws EMException {

}

@Override
public void resetCountersFromTRS(final PerformanceMonitoringType perfMonitorType,
		final PAoPSNPerformanceReportType reportType,
		final ControllerInterface controller) throws EMException { 
}

/**
 * Affects only later type-based Ethernet fetches; the string-based Ethernet and ring methods
 * resolve their own port on each call.
 */
@Override
public void setPortIDType(final PortIDType portIDType){
	this.portIDType = portIDType;
}

/**
 * Casts the controller to PAoPSNPerfTRSProcessorInterface, which throws ClassCastException if it
 * is not one. Most fetch tags map to a PerformanceMonitoringType and pass on the whole
 * PAoPSNPerfFetchDataModel. The ToP operation-state, congestion-control and peer IP results are
 * passed as single values, and each then sets its polling flag.
 */
public void postOperationCompleteForSIR(final ControllerInterface controllerInterface,
		final TransmissionFetchDataModel fetchedData,
		final Q1Operation myCurrentQ1Operation) {
		
		paopsnPerformanceTRSProcessorInterface =
				(PAoPSNPerfTRSProcessorInterface)controllerInterface;
		
		// Non-fetch operations are reset completions, reported with
		// q1ResetCounterOperationComplete and myPerformanceMonitoringType.
		if(myCurrentQ1Operation.isFetchOperation()){
			
			// Read once here; every branch that passes the whole model passes this same reference.
			final PAoPSNPerfFetchDataModel myPAoPSNPerfFetchDataModel =
					fetchedData.getMyPAoPSNPerfFetchDataModel();
			
			if( fetchedData.getQ1OpType() ==  Q1OperationType.FETCH_PAoPSN_ETHERNET_PERFORMANCE){
				
				paopsnPerformanceTRSProcessorInterface.q1FetchOperationComplete(PerformanceMonitoringType.ETHERNET_PERF_MONITOR,
						myPAoPSNPerfFetchDataModel);
			}else if(fetchedData.getQ1OpType() ==  Q1OperationType.FETCH_PAoPSN_ETHERNET_RING_PERFORMANCE){
				
				paopsnPerformanceTRSProcessorInterface.q1FetchOperationComplete(PerformanceMonitoringType.ETHERNET_RING_PERF_MONITOR,
						myPAoPSNPerfFetchDataModel);
			}else if(fetchedData.getQ1OpType() == Q1OperationType.FETCH_PAoPSN_E2E_PERFORMANCE){
				
				paopsnPerformanceTRSProcessorInterface.q1FetchOperationComplete(PerformanceMonitoringType.PA_PSN_E2E_PERF_MONITOR,
						myPAoPSNPerfFetchDataModel);
			}else if(fetchedData.getQ1OpType() == Q1OperationType.FETCH_PAoPSN_SLA_PERFORMANCE){
				
				paopsnPerformanceTRSProcessorInterface.q1FetchOperationComplete(PerformanceMonitoringType.SLA_PERF_MONITOR,
						myPAoPSNPerfFetchDataModel);
			}else if(fetchedData.getQ1OpType() == Q1OperationType.FETCH_PAoPSN_G826_PERFORMANCE){
				
				paopsnPerformanceTRSProcessorInterface.q1FetchOperationComplete(PerformanceMonitoringType.G826_PERF_MONITOR,
						myPAoPSNPerfFetchDataModel);
			}else if(fetchedData.getQ1OpType() == Q1OperationType.FETCH_PAoPSN_TRAFFIC_PERFORMANCE){
				
				paopsnPerformanceTRSProcessorInterface.q1FetchOperationComplete(PerformanceMonitoringType.PA_TRAFFIC_PERF_MONITOR,
						myPAoPSNPerfFetchDataModel);
			}else if(fetchedData.getQ1OpType() == Q1OperationType.FETCH_PAoPSN_UTILIZATION_PERFORMANCE){
				
				paopsnPerformanceTRSProcessorInterface.q1FetchOperationComplete(PerformanceMonitoringType.PA_UTILIZATION_PERF_MONITOR,
						myPAoPSNPerfFetchDataModel);
			}else if(fetchedData.getQ1OpType() == Q1OperationType.FETCH_PAoPSN_SCTP_PERFORMANCE){
				
				paopsnPerformanceTRSProcessorInterface.q1FetchOperationComplete(PerformanceMonitoringType.PA_SCTP_PERF_MONITOR,
						myPAoPSNPerfFetchDataModel);
			}else if(fetchedData.getQ1OpType() ==  Q1OperationType.FETCH_LOCAL_SWITCHING_PERFORMANCE){
				paopsnPerformanceTRSProcessorInterface.q1FetchOperationComplete(PerformanceMonitoringType.LOCALSWITCHING_PERF_MONITOR,
						myPAoPSNPerfFetchDataModel);	
			}else if(fetchedData.getQ1OpType() == Q1OperationType.FETCH_ToP_OPERATION_STATE){
				paopsnPerformanceTRSProcessorInterface.
                 q1FetchOperationCompleteForToPOpState(fetchedData.getMyPAoPSNPerfFetchDataModel().getTopOpState());
				// Set after the callback, so a thread that sees true through isResultFetched also
				// sees what the callback wrote before it, since the flag is volatile.
				myTOPOpStateFetch = true;
			}else if(fetchedData.getQ1OpType() == Q1OperationType.FETCH_CONGESTION_CONTROL_STATE){
				// Same rule as the generic path: true only for INT_UPLINK_SHAPING_STATE_YES, read
				// from the operation's fetch data.
				final boolean isCCEnabled = myCurrentQ1Operation.getFetchdata().getMyPATransportData().
				getInternalShapingState() ==InternalUplinkShapingUsageType.INT_UPLINK_SHAPING_STATE_YES;
				paopsnPerformanceTRSProcessorInterface.q1FetchOperationCompleteForCCState(isCCEnabled);
				// Set only after the controller has the state, so a poller that sees true knows
				// q1FetchOperationCompleteForCCState has already run.
				isCCStateFetched = true;
			}else if(fetchedData.getQ1OpType() ==  Q1OperationType.FETCH_PEER_IP_ADDRESS_LS){
				// Only the peer address is taken from the local-switching data and passed on.
				paopsnPerformanceTRSProcessorInterface.q1FetchOperationCompleteForPeerIP
				                  (myPAoPSNPerfFetchDataModel.getLocalSwitchingPerfData().getMyPeerIpAddress());
				isPeerIPFetched = true;
			}else if(fetchedData.getQ1OpType() == Q1OperationType.FETCH_ToP_PERFORMANCE){
				paopsnPerformanceTRSProcessorInterface.q1FetchOperationComplete(PerformanceMonitoringType.ToP_PERF_MONITOR ,
						myPAoPSNPerfFetchDataModel);
				
			}else if(fetchedData.getQ1OpType() == Q1OperationType.FETCH_PAoPSN_USERPLANE_PERFORMANCE){
				paopsnPerformanceTRSProcessorInterface.q1FetchOperationComplete(PerformanceMonitoringType.PA_USER_PLANE_PERF_MONITOR,
						myPAoPSNPerfFetchDataModel);
				
			}else if(fetchedData.getQ1OpType() == Q1OperationType.FETCH_PAoPSN_ToPPHASE_PERFORMANCE||
																		fetchedData.getQ1OpType() == Q1OperationType.FETCH_ToPPHASE_COUNTERS){
				
				// Both ToP phase tags map to ToP_PHASE_PERF_MONITOR and share the one model.
				paopsnPerformanceTRSProcessorInterface.q1FetchOperationComplete(PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR ,
						myPAoPSNPerfFetchDataModel);
			}else{
				// Any fetch tag without a branch, including FETCH_STATS_PER_LINK, is logged as an
				// error and no callback is made.
				EMLogger.logError("Wrong fetch operation");
			}
		}else{
			paopsnPerformanceTRSProcessorInterface.q1ResetCounterOperationComplete(myPerformanceMonitoringType);
		}
		EMLogger.logMethodExit();
	}

@Override
public void stopQ1Operation(final ControllerInterface cntrl) {
	// Delegates entirely; no flag or field of this class is reset.
	this.myTRSSendResponseProcessor.stopQ1Operation(cntrl);
}

@Override
public boolean isResultFetched() {
	// Returns only the ToP operation-state flag. It stays false when the controller uses the
	// generic completion path, which never sets it.
	return myTOPOpStateFetch;
}

@Override
public boolean isCCStateFetched() {
	// True only after a SIR completion for congestion-control state and until the next
	// fetchCongestionControlStateFromTRS clears it.
	return isCCStateFetched;
}

@Override
public boolean isPeerIPFetched() {
	// True only after a SIR completion for the peer IP fetch and until the next
	// fetchPeerIPAddressFromTRS clears it.
	return this.isPeerIPFetched;
}


@Override
public void fetchEthernetRingDataFromTRS(final String reportType, final String interval, final String ethernetInterface,  final ControllerInterface handlingController) throws EMException {
	// Ring counterpart of fetchEthernetDataFromTRS. It resolves the port the same way and uses the
	// same (reportType, interval) lookup, with the ring creator on entity one. The ring tag routes
	// the reply into getEthernetRingPerfData.
	final ArrayList<PerformanceMonitoringEthernetRingCmdCreator> creatorList = new 
	ArrayList<PerformanceMonitoringEthernetRingCmdCreator>();
	final PerformanceMonitoringEthernetRingCmdCreator myPerformanceMonitoringEthernetRingCmdCreator = 
	myBuilder.getPerformanceMonitoringEthernetRingCmdCreator();
	myInterfaceSelected = PortIDType.getTscPortIdMapping(ethernetInterface);
	myPerformanceMonitoringEthernetRingCmdCreator.setPortIDType(myInterfaceSelected); 
	myPerformanceMonitoringEthernetRingCmdCreator.setCommandData(TransmissionUtilities.getPMOperationType(reportType,interval));
	final Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PAoPSN_ETHERNET_RING_PERFORMANCE;
	creatorList.add(myPerformanceMonitoringEthernetRingCmdCreator);
	final TransmissionFetchDataModel myTransmissionFetchDataModel =new TransmissionFetchDataModel();
	myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
	myTRSSendResponseProcessor.createPostFetchCommands(creatorList,
	handlingController, myTransmissionFetchDataModel);
}

@Override
public void resetEthernetRingCounters(final String ethernetInterface,final ControllerInterface handlingController) throws EMException{
	final ArrayList<PerformanceMonitoringEthernetRingCmdCreator> creatorList = new ArrayList<PerformanceMonitoringEthernetRingCmdCreator>();
	final PerformanceMonitoringEthernetRingCmdCreator myPerformanceMonitoringEthernetRingCmdCreator = myBuilder.getPerformanceMonitoringEthernetRingCmdCreator();
	// The port is resolved from the name on each call and overwrites myInterfaceSelected, as the
	// other Ethernet methods do.
	myInterfaceSelected = PortIDType.getTscPortIdMapping(ethernetInterface);
	myPerformanceMonitoringEthernetRingCmdCreator.setPortIDType(myInterfaceSelected); 
	// Recorded so that the reset completion reports ETHERNET_RING_PERF_MONITOR.
	myPerformanceMonitoringType = PerformanceMonitoringType.ETHERNET_RING_PERF_MONITOR;
	myPerformanceMonitoringEthernetRingCmdCreator.setCommandData(PMOperationType.COUNTER_RESET);
	final Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PAoPSN_PERFORMANCE_RESET_COUNTER;
	creatorList.add(myPerformanceMonitoringEthernetRingCmdCreator);
	final TransmissionFetchDataModel myTransmissionFetchDataModel =new TransmissionFetchDataModel();
	myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
	myTRSSendResponseProcessor.createPostSendCommands(creatorList,handlingController);	
}

@Override
public void fetchEthernetOamStats(final String ethernetInterface, final ControllerInterface handlingController) throws EMException {
    // Builds a link-layer statistics request without the builder, using LinkLayerQ1CommandCreator
    // in place of a performance-monitoring creator.
    final ArrayList<Q1CmdCreator> creatorList = new ArrayList<>();
    final LinkLayerData data = new LinkLayerData();
    final LinkEventStatisticsInfo info = new LinkEventStatisticsInfo();
    // The interface name is resolved through EOMPortType.fromName, and its sb value is stored on
    // the statistics info that the command carries.
    info.setSb(EOMPortType.fromName(ethernetInterface).getSb());
    data.setLinkEventStatisticsInfo(info);

    // The data object is given to the creator here and to the fetch model below. The operation
    // code is passed as a short.
    creatorList.add(new LinkLayerQ1CommandCreator()
            .setData(data)
            .setOperation((short) 10));

    final TransmissionFetchDataModel fetchModel = new TransmissionFetchDataModel();
    // FETCH_STATS_PER_LINK has no branch in handleMessage and is reported only by the generic
    // completion path, through q1FetchCompleteForStatsPerLink.
    fetchModel.setQ1OpType(Q1OperationType.FETCH_STATS_PER_LINK);
    fetchModel.setLinkLayerData(data);

    myTRSSendResponseProcessor.createPostFetchCommands(creatorList, handlingController, fetchModel);
}


}
