/*
 * Builds Q1 performance-monitoring fetch and counter-reset requests for SLA, PWE, G826, Ethernet,
 * Ethernet ring, tunnel, E2E, ToP, ToP phase, pseudo-wire status and Ethernet OAM link statistics,
 * and turns the answers into controller callbacks. Most request methods take a fresh creator from
 * the inner builder, configure it, put it in a one-element list and hand that list to
 * TRSSendResponseProcessor. Fetches also pass a TransmissionFetchDataModel whose op type later
 * steers parsing and reporting. handleMessage fills that model for each response, and
 * postOperationComplete picks a callback family by the controller's runtime class. State shared
 * across calls is the port, the last stored monitoring type, the instance fetch model and two
 * result flags.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEPerfMonitoringDataFetchInterface;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEPerformanceTRSProcessorInterface;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringE2ECmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringE2ESessionCmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringE2ESessionQ1Parser;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringEthernetCmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringEthernetParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringEthernetRingCmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringEthernetRingParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringG826CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringG826Parser;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringPWECmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringPWEE2EQ1Parser;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringPWEParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringSLACmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringSLAParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringToPCmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringToPOpStateCmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringToPOpStateQ1Parser;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringToPPhaseCmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringToPPhaseQ1Parser;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringToPQ1Parser;
import com.nokia.ebts.eem.transmission.q1messagehandler.PseudoWireCommandCreater;
import com.nokia.ebts.eem.transmission.q1messagehandler.PseudoWireParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PMOperationType;
import com.nokia.ebts.eem.transmission.util.PWEPerformanceReportType;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;
import com.nokia.ebts.eem.transmission.util.PseudoWireCommandsType;
import com.nokia.ebts.eem.transmission.util.Q1OperationType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command.LinkLayerQ1CommandCreator;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkEventStatisticsInfo;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.EOMPortType;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Turns performance-monitoring requests into Q1 command creators. Fetches are passed to
 * TRSSendResponseProcessor.createPostFetchCommands with a fetch model carrying the
 * Q1OperationType. Resets go through createPostSendCommands. Responses come back to handleMessage,
 * which parses them by that op type, and postOperationComplete then reports the result to the
 * controller. Each request stores its monitoring type and fetch model on the instance, so the
 * latest request decides what later callbacks see.
 */
public class PWEPerformanceSendReponseProcessor implements PWEPerfMonitoringDataFetchInterface {
    
    /**
     * Every fetch leaves through its createPostFetchCommands and every reset through its
     * createPostSendCommands, and stopQ1Operation is forwarded to it unchanged. It is set once in
     * a constructor and never reassigned, so all requests from one instance share the same send
     * processor.
     */
    private TRSSendResponseProcessor    myTRSSendResponseProcessor;
    /**
     * Source of every creator, parser and fetch model obtained here, except the link-layer command
     * in fetchEthernetOamStats and the fetch models that methods create with new
     * TransmissionFetchDataModel() directly. It is assigned only by the constructors.
     */
    private PWEPerformanceSendReponseProcessorBuilder myBuilder;
    /**
     * Monitoring type of the latest request that set it. Reset completions and commandSendFailed
     * report this field rather than anything carried by the operation. A later request on the same
     * instance therefore changes what an earlier one is reported as. It is null until a request
     * sets it.
     */
    PerformanceMonitoringType    myPerformanceMonitoringType;
    
    /**
     * Fetch model sent by the report-type fetches: both overloads without a pseudo-wire id, plus
     * the G826 and tunnel branches of the pseudo-wire overloads. Each of those four methods
     * replaces it from the builder before branching, so one request's model is never reused by the
     * next such request.
     */
    private TransmissionFetchDataModel    myTransmissionFetchDataModel;
    /**
     * Controller of the current completion or failure, cast to
     * PWEPerformanceTRSProcessorInterface. postOperationComplete and commandSendFailed both assign
     * it before reading it and read it only within the same call, so the value left from an
     * earlier call is never used.
     */
    private PWEPerformanceTRSProcessorInterface    myPWEPerformanceTRSProcessorInterface;
    /**
     * Counterpart of the field above for the SIR completion path. It is written and read only
     * inside postOperationCompleteForSIR, again assigned before each use.
     */
    private PWEPerfTRSProcessorInterface pWEPerfTRSProcessorInterface;
    /**
     * Port used by the PWE, SLA, tunnel, ethernet and ring commands built from report types, and
     * by the PWE reset methods, until setPortIDType replaces it. Methods that take a PortIDType
     * argument use that argument instead.
     */
    private PortIDType portIDType = PortIDType.Port_FE1;
    /**
     * Backs isE2EResultFetched. fetchSessionDataForE2E clears it, and only the SIR completion of
     * FETCH_E2E_SESSION_DATA sets it. The other completion path reports session data without
     * touching it, so a non-SIR controller always sees false.
     */
    private boolean myE2ESessiondataFetch = false;
    /**
     * Compared as a whole string with controllerInterface.getClass().toString() in
     * postOperationComplete. It has to keep the "class " prefix and the exact fully qualified name
     * of the controller that should receive the postOperationCompleteForSIR callbacks.
     */
    private String sirModel = "class com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerfDataModel";
    /**
     * Backs isToPResultFetched. fetchToPOperationState clears it, and only the SIR completion of
     * FETCH_ToP_OPERATION_STATE sets it. Completions through postOperationComplete leave it false.
     */
    private boolean myTOPOpStateFetch = false;
    
    
    /**
     * Creates its own builder. If the builder fails to create the fetch model, the exception is
     * only logged and the field stays null. The report-type and pseudo-wire fetches replace the
     * model on every call.
     */
    public PWEPerformanceSendReponseProcessor(TRSSendResponseProcessor myTRSSendResponseProcessor ) {
        // Stored without a check. A null processor makes the first send or stopQ1Operation fail
        // with NullPointerException rather than this constructor.
        this.myTRSSendResponseProcessor=myTRSSendResponseProcessor;
        // The builder is a non-static inner class, so this expression binds it to the instance
        // under construction.
        myBuilder =new PWEPerformanceSendReponseProcessorBuilder();
        try {
            // Initial model only. Every method that sends this field first replaces it with a new
            // one from the builder, so this value is never sent to the processor.
            myTransmissionFetchDataModel=myBuilder.getTransmissionFetchDataModel();
        } catch (EMException e) {
            EMLogger.logError("Exception in getting PAoPSNPerformanceSendReponseProcessor constructor",e);
        }
        
    }
    
    /**
     * Takes the builder from the caller, so the creators, parsers and fetch model can be replaced,
     * for example by a builder subclass. The fetch model failure is handled as in the other
     * constructor.
     */
    public PWEPerformanceSendReponseProcessor(final TRSSendResponseProcessor myTRSSendResponseProcessor, PWEPerformanceSendReponseProcessorBuilder builder) {
        this.myTRSSendResponseProcessor=myTRSSendResponseProcessor;
        // Used as given. A null builder makes the next line throw NullPointerException, which the
        // EMException catch below does not intercept, so construction then fails.
        this.myBuilder = builder;
        try {
            myTransmissionFetchDataModel=myBuilder.getTransmissionFetchDataModel();
        } catch (EMException e) {
            EMLogger.logError("Exception in getting PAoPSNPerformanceSendReponseProcessor constructor",e);
        }
        
    }
    
    /**
     * Factory for every command creator, parser and fetch model used here. Each creator call
     * returns a new instance, so settings from one request never carry into the next. Parsers come
     * from getInstance(). E2E session, ToP operation state, ToP and ToP phase creators are bound
     * to TRS_ENTITY_ZERO, and the other performance creators to TRS_ENTITY_ONE. Being a non-static
     * inner class, it can only be created through an instance of the enclosing processor.
     */
    protected class PWEPerformanceSendReponseProcessorBuilder {

        /**
         * Serves the G826 branches of the report-type and pseudo-wire fetches,
         * fetchG826DataFromTRS and resetG826Counters. Each call yields a new creator, so an
         * interface or flag set for one request is not seen by another.
         */
        public PerformanceMonitoringG826CmdCreator getPerformanceMonitoringG826CmdCreator(){
            return new PerformanceMonitoringG826CmdCreator(FunctionalityIDType.PWE_PERFORMANCE,FENumberTSC.TRS_ENTITY_ONE);
        }
        
        /**
         * Serves the SLA branches of the report-type fetches, fetchSLADataFromTRS and
         * resetSLACounters. Only the report-type branches set a port and stats type on it.
         */
        public PerformanceMonitoringSLACmdCreator getPerformanceMonitoringSLACmdCreator(){
            return new PerformanceMonitoringSLACmdCreator(FunctionalityIDType.PWE_PERFORMANCE,FENumberTSC.TRS_ENTITY_ONE);
        }
        
        /**
         * Serves the Ethernet branches of the report-type fetches, fetchEthernetDataFromTRS and
         * resetEthernetCounters. The report-type branches give it the instance port, the other two
         * the caller's port.
         */
        public PerformanceMonitoringEthernetCmdCreator getPerformanceMonitoringEthernetCmdCreator(){
            return new PerformanceMonitoringEthernetCmdCreator(FunctionalityIDType.PWE_PERFORMANCE,FENumberTSC.TRS_ENTITY_ONE);
        }
        
        /**
         * Serves the ring branches of the report-type fetches, fetchEthernetRingDataFromTRS and
         * resetEthernetRingCounters. The port follows the same rule as the Ethernet creator.
         */
        public PerformanceMonitoringEthernetRingCmdCreator getPerformanceMonitoringEthernetRingCmdCreator(){
            return new PerformanceMonitoringEthernetRingCmdCreator(FunctionalityIDType.PWE_PERFORMANCE,FENumberTSC.TRS_ENTITY_ONE);
        }
        
        /**
         * Shared by PWE, tunnel and pseudo-wire E2E delay requests and by four reset methods.
         * Callers distinguish these uses through the stats type they set on the creator, and
         * through the op type on the fetch model.
         */
        public PerformanceMonitoringPWECmdCreator getPerformanceMonitoringPWECmdCreator(){
            return new PerformanceMonitoringPWECmdCreator(FunctionalityIDType.PWE_PERFORMANCE,FENumberTSC.TRS_ENTITY_ONE);
        }
        
        /**
         * Used only by the two fetchE2EDataFromTRS overloads and resetE2ECounters. The pseudo-wire
         * E2E delay fetch uses the PWE creator instead.
         */
        public PerformanceMonitoringE2ECmdCreator getPerformanceMonitoringE2ECmdCreator(){
            return new PerformanceMonitoringE2ECmdCreator(FunctionalityIDType.PWE_PERFORMANCE,FENumberTSC.TRS_ENTITY_ONE);
        }
        
        /**
         * Used only by fetchSessionDataForE2E, whose responses are parsed by the E2E session
         * parser.
         */
        public PerformanceMonitoringE2ESessionCmdCreator getPerformanceMonitoringE2ESessionCmdCreator(){
            return new PerformanceMonitoringE2ESessionCmdCreator(FunctionalityIDType.PWE_PERFORMANCE,FENumberTSC.TRS_ENTITY_ZERO);
        }
        
        /**
         * Used only by fetchToPOperationState. The response is read by the ToP operation-state
         * parser, which returns a single byte.
         */
        public PerformanceMonitoringToPOpStateCmdCreator getPMToPOpSate(){
            return new PerformanceMonitoringToPOpStateCmdCreator(FunctionalityIDType.PWE_PERFORMANCE,FENumberTSC.TRS_ENTITY_ZERO);
        }
        /**
         * The only creator built without an FE entity argument. fetchPWStatus sets its command
         * type to FETCH_ALL_USE_OF_PW before sending.
         */
        public PseudoWireCommandCreater getPseudoWireCmdCreator(){
            return new PseudoWireCommandCreater(FunctionalityIDType.PWE_PERFORMANCE);
        }

        /**
         * Serves ToP counter fetches, ToP phase counter requests and resetToPCounters.
         */
        public PerformanceMonitoringToPCmdCreator getPerformanceMonitoringToPCmdCreator(){
            return new PerformanceMonitoringToPCmdCreator(FunctionalityIDType.PWE_PERFORMANCE,FENumberTSC.TRS_ENTITY_ZERO);
        }
        
        /**
         * Used for ToP phase requests other than counters. Counter requests take
         * getPerformanceMonitoringToPCmdCreator instead.
         */
        public PerformanceMonitoringToPPhaseCmdCreator getPWEPerformanceMonitoringToPPhaseCmdCreator(){
            return new PerformanceMonitoringToPPhaseCmdCreator(FunctionalityIDType.PWE_PERFORMANCE,FENumberTSC.TRS_ENTITY_ZERO);
        }

        /**
         * Parses FETCH_PWE_ToPPHASE_PERFORMANCE responses only. FETCH_ToPPHASE_COUNTERS responses
         * go through the ToP parser, although both fill the ToP phase data.
         */
        public PerformanceMonitoringToPPhaseQ1Parser getPerformanceMonitoringToPPhaseQ1Parser(){
            return PerformanceMonitoringToPPhaseQ1Parser.getInstance();
        }

        /**
         * Both constructors catch and log this exception. The report-type fetches and
         * fetchToPPhaseDataFromTRS let it propagate before anything is sent.
         */
        public TransmissionFetchDataModel getTransmissionFetchDataModel() throws EMException{
            // Each call returns a new, empty model, so any request that takes its model from here
            // gets its own op type and result storage.
            return new TransmissionFetchDataModel();
        }
        
        public PerformanceMonitoringG826Parser getPerformanceMonitoringG826Parser(){
            // Parsers come from getInstance while creators are built per request. The model to
            // fill is passed on every parseUpdateModel call, so the parser itself is not tied to
            // one request.
            return PerformanceMonitoringG826Parser.getInstance();
        }
        
        public PerformanceMonitoringSLAParser getPerformanceMonitoringSLAParser(){
            return PerformanceMonitoringSLAParser.getInstance();
        }
        
        public PerformanceMonitoringEthernetParser getPerformanceMonitoringEthernetParser(){
            return PerformanceMonitoringEthernetParser.getInstance();
        }
        
        public PerformanceMonitoringEthernetRingParser getPerformanceMonitoringEthernetRingParser(){
            return PerformanceMonitoringEthernetRingParser.getInstance();
        }
        
        public PerformanceMonitoringPWEParser getPerformanceMonitoringPWEParser(){
            return PerformanceMonitoringPWEParser.getInstance();
        }
        
        /**
         * Handles every FETCH_PWE_E2E_PERFORMANCE response, whether the request came from the PWE
         * creator with E2E stats type or from the E2E creator.
         */
        public PerformanceMonitoringPWEE2EQ1Parser getPerformanceMonitoringPWEE2EParser(){
            return PerformanceMonitoringPWEE2EQ1Parser.getInstance();
        }

        /**
         * Used only for FETCH_PW_STATUS responses. handleMessage also supplies the matching
         * PseudoWireSettingsData.
         */
        public PseudoWireParser getPseudoWireParser(){
            return PseudoWireParser.getInstance();
        }

        /**
         * Its parseUpdateModel returns the parsed values as a long array, which handleMessage
         * writes back into the model as the E2E session data.
         */
        public PerformanceMonitoringE2ESessionQ1Parser getE2ESessionParser(){
            return PerformanceMonitoringE2ESessionQ1Parser.getInstance();
        }

        /**
         * Its parseUpdateModel takes only the message and returns a byte, which handleMessage
         * stores as the ToP operation state.
         */
        public PerformanceMonitoringToPOpStateQ1Parser getToPOpStateParser(){
            return PerformanceMonitoringToPOpStateQ1Parser.getInstance();
        }
        
        /**
         * Shared by FETCH_ToP_PERFORMANCE and FETCH_ToPPHASE_COUNTERS responses. The former fills
         * the ToP data and the latter the ToP phase data.
         */
        public PerformanceMonitoringToPQ1Parser getPerformanceMonitoringToPParser(){
            return PerformanceMonitoringToPQ1Parser.getInstance();
        }
   
    }
    
    /**
     * Delegated unchanged. The result flags, the stored monitoring type and the instance fetch
     * model keep their values, so a later completion or failure still sees them.
     */
    @Override
    public void stopQ1Operation(ControllerInterface cntrl) {
        myTRSSendResponseProcessor.stopQ1Operation(cntrl);

    }

    
    
    /**
     * Sends one counter fetch for the given type, using the instance port. The instance fetch
     * model is replaced first, so earlier results do not leak into this request. For ToP phase,
     * only ToP_PHASE_COUNTERS sends anything. PWE E2E delay and unlisted types send nothing and
     * produce no callback.
     */
    @Override
    public void fetchCountersFromTRS (PerformanceMonitoringType perfMonitorType, PWEPerformanceReportType reportType , ControllerInterface controller) throws EMException{
        EMLogger.logMethodEntry();        
        // A builder failure here propagates as EMException before any command is built.
        myTransmissionFetchDataModel=myBuilder.getTransmissionFetchDataModel();
        // The checks form an else-if chain on the monitoring type, so at most one branch runs, and
        // each branch sends at most one creator. A null type matches none, and only the log calls
        // run.
        if(perfMonitorType==PerformanceMonitoringType.SLA_PERF_MONITOR)
        {
            ArrayList<PerformanceMonitoringSLACmdCreator> creatorList= new ArrayList<PerformanceMonitoringSLACmdCreator>();
            
            PerformanceMonitoringSLACmdCreator myPerformanceMonitoringSLACmdCreator = myBuilder.getPerformanceMonitoringSLACmdCreator();
            // The port is the instance field: Port_FE1 unless setPortIDType has changed it. The
            // caller has no per-request way to choose it in this overload.
            myPerformanceMonitoringSLACmdCreator.setPortIDType(portIDType);
            myPerformanceMonitoringSLACmdCreator.setMySLAPerformanceStatsType(perfMonitorType);
            // The report type becomes the PMOperationType through TransmissionUtilities. The stats
            // type is set first, so the creator holds both before the command data is applied.
            myPerformanceMonitoringSLACmdCreator.setCommandData(TransmissionUtilities.getPMOperationType(reportType));
            
            creatorList.add(myPerformanceMonitoringSLACmdCreator);
            
            // Only SLA and PWE reach this line here, and both are mapped. A type that is not
            // mapped would throw before the command is sent.
            myTransmissionFetchDataModel.setQ1OpType(getQ1OperationTypeForPWEPerformanceType(perfMonitorType));
            // Stored only after the mapper has returned, so a mapping failure on the line above
            // would leave the previous monitoring type in place for later callbacks.
            myPerformanceMonitoringType=perfMonitorType;
            
            // The controller later gets its callback through postOperationComplete. That callback
            // depends on the op type set on this model just above.
            myTRSSendResponseProcessor.createPostFetchCommands(creatorList,controller,myTransmissionFetchDataModel);
        }
        else if(perfMonitorType==PerformanceMonitoringType.PWE_PERF_MONITOR)
        {
            ArrayList<PerformanceMonitoringPWECmdCreator> creatorList= new ArrayList<PerformanceMonitoringPWECmdCreator>();
            
            PerformanceMonitoringPWECmdCreator myPerformanceMonitoringPWECmdCreator = myBuilder.getPerformanceMonitoringPWECmdCreator();
            myPerformanceMonitoringPWECmdCreator.setPortIDType(portIDType);
            myPerformanceMonitoringPWECmdCreator.setMyPWEPerformanceStatsType(perfMonitorType);
            myPerformanceMonitoringPWECmdCreator.setCommandData(TransmissionUtilities.getPMOperationType(reportType));
            
            creatorList.add(myPerformanceMonitoringPWECmdCreator);
            
            // Same order as the SLA branch: the op type is mapped, the monitoring type stored, and
            // the model sent. The mapper gives FETCH_PWE_PERFORMANCE here, which handleMessage
            // parses with the PWE parser.
            myTransmissionFetchDataModel.setQ1OpType(getQ1OperationTypeForPWEPerformanceType(perfMonitorType));
            myPerformanceMonitoringType=perfMonitorType;
            
            myTRSSendResponseProcessor.createPostFetchCommands(creatorList,controller,myTransmissionFetchDataModel);
        }
        else if(perfMonitorType==PerformanceMonitoringType.G826_PERF_MONITOR)
        {
            ArrayList<PerformanceMonitoringG826CmdCreator> creatorList= new ArrayList<PerformanceMonitoringG826CmdCreator>();
            
            PerformanceMonitoringG826CmdCreator myPerformanceMonitoringG826CmdCreator = myBuilder.getPerformanceMonitoringG826CmdCreator();
            // Set directly rather than through the mapper. Both give FETCH_PWE_G826_PERFORMANCE,
            // so the G826 parser and the G826 callbacks handle the reply either way.
            Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PWE_G826_PERFORMANCE;
            // Targets a fixed interface from InterfaceIDType.getTsc("1") and passes false as the
            // third argument. Unlike the SLA and PWE branches, it leaves
            // myPerformanceMonitoringType unchanged.
            myPerformanceMonitoringG826CmdCreator.setCommandData(InterfaceIDType.getTsc("1"),TransmissionUtilities.getPMOperationType(reportType),false);            
            creatorList.add(myPerformanceMonitoringG826CmdCreator);
                        
            myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);            
            myTRSSendResponseProcessor.createPostFetchCommands(creatorList,controller,myTransmissionFetchDataModel);
        }
        else if(perfMonitorType==PerformanceMonitoringType.ETHERNET_PERF_MONITOR)
        {
            // The op type is set directly to FETCH_PWE_ETHERNET_PERFORMANCE, the value tested by
            // handleMessage and both completion methods. The mapper's Ethernet entry,
            // FETCH_PWE_PERFORMANCE_ETHERNET, is tested by none of them. Like the G826 branch,
            // this leaves myPerformanceMonitoringType unchanged.
            ArrayList<PerformanceMonitoringEthernetCmdCreator> creatorList= new ArrayList<PerformanceMonitoringEthernetCmdCreator>();
            PerformanceMonitoringEthernetCmdCreator myPerformanceMonitoringEthernetCmdCreator = myBuilder.getPerformanceMonitoringEthernetCmdCreator();
            myPerformanceMonitoringEthernetCmdCreator.setPortIDType(portIDType);
            myPerformanceMonitoringEthernetCmdCreator.setCommandData(TransmissionUtilities.getPMOperationType(reportType));
            Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PWE_ETHERNET_PERFORMANCE;
            creatorList.add(myPerformanceMonitoringEthernetCmdCreator);
            myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
            myTRSSendResponseProcessor.createPostFetchCommands(creatorList,controller,myTransmissionFetchDataModel);
        }
        else if(perfMonitorType==PerformanceMonitoringType.ETHERNET_RING_PERF_MONITOR)
        {
            ArrayList<PerformanceMonitoringEthernetRingCmdCreator> creatorList= new ArrayList<PerformanceMonitoringEthernetRingCmdCreator>();
            // Like the Ethernet branch, this uses the instance port and a directly set op type,
            // FETCH_PWE_ETHERNET_RING_PERFORMANCE, and it leaves myPerformanceMonitoringType
            // unchanged, so a send failure reports an earlier request's type.
            PerformanceMonitoringEthernetRingCmdCreator myPerformanceMonitoringEthernetCmdCreator = myBuilder.getPerformanceMonitoringEthernetRingCmdCreator();
            myPerformanceMonitoringEthernetCmdCreator.setPortIDType(portIDType);
            myPerformanceMonitoringEthernetCmdCreator.setCommandData(TransmissionUtilities.getPMOperationType(reportType));
            Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PWE_ETHERNET_RING_PERFORMANCE;
            creatorList.add(myPerformanceMonitoringEthernetCmdCreator);
            myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
            myTRSSendResponseProcessor.createPostFetchCommands(creatorList,controller,myTransmissionFetchDataModel);
        }
        else if(perfMonitorType==PerformanceMonitoringType.TUNNEL_PERF_MONITOR)
        {
            // Tunnel requests reuse the PWE creator with TUNNEL_PERF_MONITOR as stats type, the
            // instance port and the fixed interface InterfaceIDType.getTsc("1"). handleMessage's
            // tunnel branch calls the PWE parser on the tunnel data.
            ArrayList<PerformanceMonitoringPWECmdCreator> creatorList= new ArrayList<PerformanceMonitoringPWECmdCreator>();
            PerformanceMonitoringPWECmdCreator myPerformanceMonitoringPWECmdCreator = myBuilder.getPerformanceMonitoringPWECmdCreator();
            myPerformanceMonitoringPWECmdCreator.setMyPWEPerformanceStatsType(PerformanceMonitoringType.TUNNEL_PERF_MONITOR);
            // FETCH_PWE_TUNNEL_PERFORMANCE, not the mapper's FETCH_TUNNEL_PERFORMANCE_PW, is the
            // value that has branches in handleMessage and in both completion methods.
            Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PWE_TUNNEL_PERFORMANCE;
            myPerformanceMonitoringPWECmdCreator.setPortIDType(portIDType);
            myPerformanceMonitoringPWECmdCreator.setCommandData(InterfaceIDType.getTsc("1"),TransmissionUtilities.getPMOperationType(reportType));
            creatorList.add(myPerformanceMonitoringPWECmdCreator);
            myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
            myTRSSendResponseProcessor.createPostFetchCommands(creatorList,controller,myTransmissionFetchDataModel);
            EMLogger.logMethodExit();
        }
        else if(perfMonitorType==PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR)
        {
              // Any report type other than ToP_PHASE_COUNTERS leaves this branch without sending a
              // command.
              if(reportType==PWEPerformanceReportType.ToP_PHASE_COUNTERS){
                // ToP phase counters use the ToP counter creator, which the builder binds to
                // TRS_ENTITY_ZERO. No port or stats type is set on it.
                ArrayList<PerformanceMonitoringToPCmdCreator> creatorList= new ArrayList<PerformanceMonitoringToPCmdCreator>();
                PerformanceMonitoringToPCmdCreator myPerformanceMonitoringToPCmdCreator = myBuilder.getPerformanceMonitoringToPCmdCreator();
                myPerformanceMonitoringToPCmdCreator.setCommandData(TransmissionUtilities.getPMOperationType(reportType));
                Q1OperationType myQ1OperationType = Q1OperationType.FETCH_ToPPHASE_COUNTERS;
                creatorList.add(myPerformanceMonitoringToPCmdCreator);
                myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
                myTRSSendResponseProcessor.createPostFetchCommands(creatorList,controller,myTransmissionFetchDataModel);
            }
        }
        else if (perfMonitorType==PerformanceMonitoringType.PWE_E2EDELAY_PERF_MONITOR){
            
        }
        // Reached after every branch, including those that send nothing, unless an EMException
        // propagates from the builder or the mapper.
        EMLogger.logMethodExit();
    }
    
    /**
     * Same shape as fetchCountersFromTRS with a fresh instance model, but with two differences.
     * G826 uses the single-argument setCommandData and the mapped op type. ToP phase sends a ToP
     * phase request for every report type other than ToP_PHASE_COUNTERS.
     */
    @Override
    public void fetchPerfDataFromTRS (PerformanceMonitoringType perfMonitorType, PWEPerformanceReportType reportType , ControllerInterface controller) throws EMException{
        EMLogger.logMethodEntry();        
        // Replaced before branching, so even a type that sends nothing discards the previous
        // instance model.
        myTransmissionFetchDataModel=myBuilder.getTransmissionFetchDataModel();
        if(perfMonitorType==PerformanceMonitoringType.SLA_PERF_MONITOR)
        {
            ArrayList<PerformanceMonitoringSLACmdCreator> creatorList= new ArrayList<PerformanceMonitoringSLACmdCreator>();
            
            PerformanceMonitoringSLACmdCreator myPerformanceMonitoringSLACmdCreator = myBuilder.getPerformanceMonitoringSLACmdCreator();
            myPerformanceMonitoringSLACmdCreator.setPortIDType(portIDType);
            myPerformanceMonitoringSLACmdCreator.setMySLAPerformanceStatsType(perfMonitorType);
            myPerformanceMonitoringSLACmdCreator.setCommandData(TransmissionUtilities.getPMOperationType(reportType));
            
            creatorList.add(myPerformanceMonitoringSLACmdCreator);
            
            // Here the mapper is called only for SLA, PWE and G826, and all three are mapped, so
            // on this method's paths it never throws INVALID_ARGUMENT.
            myTransmissionFetchDataModel.setQ1OpType(getQ1OperationTypeForPWEPerformanceType(perfMonitorType));
            myPerformanceMonitoringType=perfMonitorType;
            
            myTRSSendResponseProcessor.createPostFetchCommands(creatorList,controller,myTransmissionFetchDataModel);
        }
        else if(perfMonitorType==PerformanceMonitoringType.PWE_PERF_MONITOR)
        {
            ArrayList<PerformanceMonitoringPWECmdCreator> creatorList= new ArrayList<PerformanceMonitoringPWECmdCreator>();
            
            PerformanceMonitoringPWECmdCreator myPerformanceMonitoringPWECmdCreator = myBuilder.getPerformanceMonitoringPWECmdCreator();
            myPerformanceMonitoringPWECmdCreator.setPortIDType(portIDType);
            myPerformanceMonitoringPWECmdCreator.setMyPWEPerformanceStatsType(perfMonitorType);
            myPerformanceMonitoringPWECmdCreator.setCommandData(TransmissionUtilities.getPMOperationType(reportType));
            
            creatorList.add(myPerformanceMonitoringPWECmdCreator);
            
            myTransmissionFetchDataModel.setQ1OpType(getQ1OperationTypeForPWEPerformanceType(perfMonitorType));
            myPerformanceMonitoringType=perfMonitorType;
            
            myTRSSendResponseProcessor.createPostFetchCommands(creatorList,controller,myTransmissionFetchDataModel);
        }
        else if(perfMonitorType==PerformanceMonitoringType.G826_PERF_MONITOR)
        {
            ArrayList<PerformanceMonitoringG826CmdCreator> creatorList= new ArrayList<PerformanceMonitoringG826CmdCreator>();
            
            PerformanceMonitoringG826CmdCreator myPerformanceMonitoringG826CmdCreator = myBuilder.getPerformanceMonitoringG826CmdCreator();
            // Only the PMOperationType is given: no interface id and no interface-selected flag.
            // This differs from fetchCountersFromTRS, which passes getTsc("1") and false.
            myPerformanceMonitoringG826CmdCreator.setCommandData(TransmissionUtilities.getPMOperationType(reportType));
            creatorList.add(myPerformanceMonitoringG826CmdCreator);            
            
            // Unlike the other G826 fetches, the op type here comes from
            // getQ1OperationTypeForPWEPerformanceType, and the monitoring type is stored.
            myTransmissionFetchDataModel.setQ1OpType(getQ1OperationTypeForPWEPerformanceType(perfMonitorType));
            myPerformanceMonitoringType=perfMonitorType;
            
            myTRSSendResponseProcessor.createPostFetchCommands(creatorList,controller,myTransmissionFetchDataModel);
        }
        else if(perfMonitorType==PerformanceMonitoringType.ETHERNET_PERF_MONITOR)
        {
            ArrayList<PerformanceMonitoringEthernetCmdCreator> creatorList= new ArrayList<PerformanceMonitoringEthernetCmdCreator>();
            PerformanceMonitoringEthernetCmdCreator myPerformanceMonitoringEthernetCmdCreator = myBuilder.getPerformanceMonitoringEthernetCmdCreator();
            myPerformanceMonitoringEthernetCmdCreator.setPortIDType(portIDType);
            myPerformanceMonitoringEthernetCmdCreator.setCommandData(TransmissionUtilities.getPMOperationType(reportType));
            Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PWE_ETHERNET_PERFORMANCE;
            creatorList.add(myPerformanceMonitoringEthernetCmdCreator);
            myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
            myTRSSendResponseProcessor.createPostFetchCommands(creatorList,controller,myTransmissionFetchDataModel);
        }
        else if(perfMonitorType==PerformanceMonitoringType.ETHERNET_RING_PERF_MONITOR)
        {
            ArrayList<PerformanceMonitoringEthernetRingCmdCreator> creatorList= new ArrayList<PerformanceMonitoringEthernetRingCmdCreator>();
            PerformanceMonitoringEthernetRingCmdCreator myPerformanceMonitoringEthernetCmdCreator = myBuilder.getPerformanceMonitoringEthernetRingCmdCreator();
            myPerformanceMonitoringEthernetCmdCreator.setPortIDType(portIDType);
            myPerformanceMonitoringEthernetCmdCreator.setCommandData(TransmissionUtilities.getPMOperationType(reportType));
            Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PWE_ETHERNET_RING_PERFORMANCE;
            creatorList.add(myPerformanceMonitoringEthernetCmdCreator);
            myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
            myTRSSendResponseProcessor.createPostFetchCommands(creatorList,controller,myTransmissionFetchDataModel);
        }
        else if(perfMonitorType==PerformanceMonitoringType.TUNNEL_PERF_MONITOR)
        {
            ArrayList<PerformanceMonitoringPWECmdCreator> creatorList= new ArrayList<PerformanceMonitoringPWECmdCreator>();
            PerformanceMonitoringPWECmdCreator myPerformanceMonitoringPWECmdCreator = myBuilder.getPerformanceMonitoringPWECmdCreator();
            myPerformanceMonitoringPWECmdCreator.setMyPWEPerformanceStatsType(PerformanceMonitoringType.TUNNEL_PERF_MONITOR);
            Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PWE_TUNNEL_PERFORMANCE;
            myPerformanceMonitoringPWECmdCreator.setPortIDType(portIDType);
            // Same fixed interface from getTsc("1") as the tunnel branch of fetchCountersFromTRS.
            // Callers who need another interface use fetchPWETunnelDataFromTRS or the pseudo-wire
            // overload.
            myPerformanceMonitoringPWECmdCreator.setCommandData(InterfaceIDType.getTsc("1"),TransmissionUtilities.getPMOperationType(reportType));
            creatorList.add(myPerformanceMonitoringPWECmdCreator);
            myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
            myTRSSendResponseProcessor.createPostFetchCommands(creatorList,controller,myTransmissionFetchDataModel);
            EMLogger.logMethodExit();
        }
        else if(perfMonitorType==PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR)
        {
            // Both sub-branches end in the same ToP phase callback, because postOperationComplete
            // and postOperationCompleteForSIR treat FETCH_ToPPHASE_COUNTERS and
            // FETCH_PWE_ToPPHASE_PERFORMANCE alike.
            if(reportType==PWEPerformanceReportType.ToP_PHASE_COUNTERS){
                ArrayList<PerformanceMonitoringToPCmdCreator> creatorList= new ArrayList<PerformanceMonitoringToPCmdCreator>();
                PerformanceMonitoringToPCmdCreator myPerformanceMonitoringToPCmdCreator = myBuilder.getPerformanceMonitoringToPCmdCreator();
                myPerformanceMonitoringToPCmdCreator.setCommandData(TransmissionUtilities.getPMOperationType(reportType));
                Q1OperationType myQ1OperationType = Q1OperationType.FETCH_ToPPHASE_COUNTERS;
                creatorList.add(myPerformanceMonitoringToPCmdCreator);
                myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
                myTRSSendResponseProcessor.createPostFetchCommands(creatorList,controller,myTransmissionFetchDataModel);
            }
            else{
                // Every report type other than ToP_PHASE_COUNTERS takes this branch, including
                // null.
                ArrayList<PerformanceMonitoringToPPhaseCmdCreator> creatorList= new ArrayList<PerformanceMonitoringToPPhaseCmdCreator>();
                PerformanceMonitoringToPPhaseCmdCreator myPerformanceMonitoringToPPhaseCmdCreator = myBuilder.getPWEPerformanceMonitoringToPPhaseCmdCreator();
                // The report type is passed to getPMOperationType as is. On return, the ToP phase
                // parser fills getToPPhasePerfData, the same data the counters sub-branch fills
                // through the ToP parser.
                myPerformanceMonitoringToPPhaseCmdCreator.setCommandData(TransmissionUtilities.getPMOperationType(reportType));
                Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PWE_ToPPHASE_PERFORMANCE;
                creatorList.add(myPerformanceMonitoringToPPhaseCmdCreator);
                myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
                myTRSSendResponseProcessor.createPostFetchCommands(creatorList,controller,myTransmissionFetchDataModel);
            }
        }
        else if (perfMonitorType==PerformanceMonitoringType.PWE_E2EDELAY_PERF_MONITOR){
            
        }
        EMLogger.logMethodExit();
    }

    

    /**
     * Per-pseudo-wire counter fetch. The pseudo-wire id becomes the interface number through
     * getPWInterfaceNumber. The checks are separate ifs, but at most one can match because each
     * compares the same enum value. Types not listed send nothing.
     */
    @Override
    public void fetchCountersFromTRS (PerformanceMonitoringType perfMonitorType, PWEPerformanceReportType reportType , PWIDType pseudoWireId, ControllerInterface controller) throws EMException{
        EMLogger.logMethodEntry();        
        myTransmissionFetchDataModel=myBuilder.getTransmissionFetchDataModel();
        
        if(perfMonitorType==PerformanceMonitoringType.PWE_PERF_MONITOR)
        {
            ArrayList<PerformanceMonitoringPWECmdCreator> creatorList= new ArrayList<PerformanceMonitoringPWECmdCreator>();
            PerformanceMonitoringPWECmdCreator myPerformanceMonitoringPWECmdCreator = myBuilder.getPerformanceMonitoringPWECmdCreator();
            // FETCH_PWE_PERFORMANCE makes handleMessage call the PWE parser with the op type as
            // third argument, filling getPWEPerfData. That part of the model then goes to
            // q1FetchOperationCompleteForPWE.
            Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PWE_PERFORMANCE;
            myPerformanceMonitoringPWECmdCreator.setMyPWEPerformanceStatsType(PerformanceMonitoringType.PWE_PERF_MONITOR);
            myPerformanceMonitoringPWECmdCreator.setPortIDType(portIDType);
            // The interface id comes from getPWInterfaceNumber(pseudoWireId). The G826 and tunnel
            // branches use the same conversion, so one PWIDType addresses the same interface in
            // every branch of this method.
            myPerformanceMonitoringPWECmdCreator.setCommandData(TransmissionUtilities.getPWInterfaceNumber(pseudoWireId),TransmissionUtilities.getPMOperationType(reportType));
            creatorList.add(myPerformanceMonitoringPWECmdCreator);
            // This local shadows the field only inside this block, so the PWE and E2E branches
            // send a fresh model. The G826 and tunnel branches below use the field, replaced
            // above.
            TransmissionFetchDataModel myTransmissionFetchDataModel = new TransmissionFetchDataModel();
            myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
            myTRSSendResponseProcessor.createPostFetchCommands(creatorList,controller,myTransmissionFetchDataModel);
            EMLogger.logMethodExit();
        }
        // E2E delay is sent through the PWE creator with stats type PWE_E2EDELAY_PERF_MONITOR. Its
        // response is parsed by the PWE E2E parser in handleMessage.
        if(perfMonitorType==PerformanceMonitoringType.PWE_E2EDELAY_PERF_MONITOR)
        {
            ArrayList<PerformanceMonitoringPWECmdCreator> creatorList= new ArrayList<PerformanceMonitoringPWECmdCreator>();
            PerformanceMonitoringPWECmdCreator myPerformanceMonitoringPWECmdCreator = myBuilder.getPerformanceMonitoringPWECmdCreator();
            // FETCH_PWE_E2E_PERFORMANCE is also the op type of fetchE2EDataFromTRS. Both paths
            // therefore end in q1FetchOperationCompleteForPWEE2E, or in the SIR callback with
            // PWE_E2EDELAY_PERF_MONITOR.
            Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PWE_E2E_PERFORMANCE;
            myPerformanceMonitoringPWECmdCreator.setMyPWEPerformanceStatsType(PerformanceMonitoringType.PWE_E2EDELAY_PERF_MONITOR);
            myPerformanceMonitoringPWECmdCreator.setPortIDType(portIDType);
            myPerformanceMonitoringPWECmdCreator.setCommandData(TransmissionUtilities.getPWInterfaceNumber(pseudoWireId),TransmissionUtilities.getPMOperationType(reportType));
            creatorList.add(myPerformanceMonitoringPWECmdCreator);
            TransmissionFetchDataModel myTransmissionFetchDataModel = new TransmissionFetchDataModel();
            myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
            myTRSSendResponseProcessor.createPostFetchCommands(creatorList,controller,myTransmissionFetchDataModel);
            EMLogger.logMethodExit();
        }
        // No branch of this overload stores a monitoring type, so commandSendFailed reports
        // whatever type an earlier request left in the field.
        if(perfMonitorType==PerformanceMonitoringType.G826_PERF_MONITOR)
        {
            ArrayList<PerformanceMonitoringG826CmdCreator> creatorList= new ArrayList<PerformanceMonitoringG826CmdCreator>();
            PerformanceMonitoringG826CmdCreator myPerformanceMonitoringG826CmdCreator = myBuilder.getPerformanceMonitoringG826CmdCreator();            
            Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PWE_G826_PERFORMANCE;
            InterfaceIDType interfaceIdType = TransmissionUtilities.getPWInterfaceNumber(pseudoWireId);
            
            // The false flag matches the report-type G826 fetch. Only the interface differs: it
            // comes from the pseudo-wire conversion here rather than from getTsc("1").
            myPerformanceMonitoringG826CmdCreator.setCommandData(interfaceIdType,TransmissionUtilities.getPMOperationType(reportType),false);            
            creatorList.add(myPerformanceMonitoringG826CmdCreator);            
                        
            myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);            
            myTRSSendResponseProcessor.createPostFetchCommands(creatorList,controller,myTransmissionFetchDataModel);
        }
        if(perfMonitorType==PerformanceMonitoringType.TUNNEL_PERF_MONITOR)
        {
            ArrayList<PerformanceMonitoringPWECmdCreator> creatorList= new ArrayList<PerformanceMonitoringPWECmdCreator>();
            PerformanceMonitoringPWECmdCreator myPerformanceMonitoringPWECmdCreator = myBuilder.getPerformanceMonitoringPWECmdCreator();
            myPerformanceMonitoringPWECmdCreator.setMyPWEPerformanceStatsType(PerformanceMonitoringType.TUNNEL_PERF_MONITOR);
            Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PWE_TUNNEL_PERFORMANCE;
            myPerformanceMonitoringPWECmdCreator.setPortIDType(portIDType);
            myPerformanceMonitoringPWECmdCreator.setCommandData(TransmissionUtilities.getPWInterfaceNumber(pseudoWireId),TransmissionUtilities.getPMOperationType(reportType));
            creatorList.add(myPerformanceMonitoringPWECmdCreator);
            myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
            myTRSSendResponseProcessor.createPostFetchCommands(creatorList,controller,myTransmissionFetchDataModel);
        }
        
        EMLogger.logMethodExit();
    }
        
    
    /**
     * Same as the pseudo-wire overload of fetchCountersFromTRS without the E2E delay branch. PWE
     * builds its own model, while G826 and tunnel use the instance field, replaced first.
     */
    @Override
    public void fetchPerfDataFromTRS (PerformanceMonitoringType perfMonitorType, PWEPerformanceReportType reportType , PWIDType pseudoWireId, ControllerInterface controller) throws EMException{
        EMLogger.logMethodEntry();        
        myTransmissionFetchDataModel=myBuilder.getTransmissionFetchDataModel();
        
        // Each of the three checks below compares a different constant, so at most one runs. E2E
        // delay, SLA, Ethernet, ring, ToP and null send nothing, though the instance model above
        // has already been replaced.
        if(perfMonitorType==PerformanceMonitoringType.PWE_PERF_MONITOR)
        {
            ArrayList<PerformanceMonitoringPWECmdCreator> creatorList= new ArrayList<PerformanceMonitoringPWECmdCreator>();
            
            PerformanceMonitoringPWECmdCreator myPerformanceMonitoringPWECmdCreator = myBuilder.getPerformanceMonitoringPWECmdCreator();
            Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PWE_PERFORMANCE;
            myPerformanceMonitoringPWECmdCreator.setMyPWEPerformanceStatsType(PerformanceMonitoringType.PWE_PERF_MONITOR);
            myPerformanceMonitoringPWECmdCreator.setPortIDType(portIDType);
            myPerformanceMonitoringPWECmdCreator.setCommandData(TransmissionUtilities.getPWInterfaceNumber(pseudoWireId),TransmissionUtilities.getPMOperationType(reportType));
            creatorList.add(myPerformanceMonitoringPWECmdCreator);
            // Shadows the field inside this block, as in the counter overload. The PWE request
            // therefore carries its own model, while the replaced field goes only to the G826 and
            // tunnel branches.
            TransmissionFetchDataModel myTransmissionFetchDataModel = new TransmissionFetchDataModel();
            myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
            myTRSSendResponseProcessor.createPostFetchCommands(creatorList,controller,myTransmissionFetchDataModel);
            EMLogger.logMethodExit();
        }
        if(perfMonitorType==PerformanceMonitoringType.G826_PERF_MONITOR)
        {
            ArrayList<PerformanceMonitoringG826CmdCreator> creatorList= new ArrayList<PerformanceMonitoringG826CmdCreator>();
            
            PerformanceMonitoringG826CmdCreator myPerformanceMonitoringG826CmdCreator = myBuilder.getPerformanceMonitoringG826CmdCreator();            
            Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PWE_G826_PERFORMANCE;
            InterfaceIDType interfaceIdType = TransmissionUtilities.getPWInterfaceNumber(pseudoWireId);
            
            myPerformanceMonitoringG826CmdCreator.setCommandData(interfaceIdType,TransmissionUtilities.getPMOperationType(reportType),false);            
            creatorList.add(myPerformanceMonitoringG826CmdCreator);            
                        
            myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);            
            myTRSSendResponseProcessor.createPostFetchCommands(creatorList,controller,myTransmissionFetchDataModel);
        }
        if(perfMonitorType==PerformanceMonitoringType.TUNNEL_PERF_MONITOR)
        {
            ArrayList<PerformanceMonitoringPWECmdCreator> creatorList= new ArrayList<PerformanceMonitoringPWECmdCreator>();
            PerformanceMonitoringPWECmdCreator myPerformanceMonitoringPWECmdCreator = myBuilder.getPerformanceMonitoringPWECmdCreator();
            myPerformanceMonitoringPWECmdCreator.setMyPWEPerformanceStatsType(PerformanceMonitoringType.TUNNEL_PERF_MONITOR);
            Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PWE_TUNNEL_PERFORMANCE;
            myPerformanceMonitoringPWECmdCreator.setPortIDType(portIDType);
            // Tunnel interface comes from the pseudo-wire conversion rather than the fixed
            // getTsc("1") used by the report-type tunnel branches.
            myPerformanceMonitoringPWECmdCreator.setCommandData(TransmissionUtilities.getPWInterfaceNumber(pseudoWireId),TransmissionUtilities.getPMOperationType(reportType));
            creatorList.add(myPerformanceMonitoringPWECmdCreator);
            myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
            myTRSSendResponseProcessor.createPostFetchCommands(creatorList,controller,myTransmissionFetchDataModel);
        }
        
        EMLogger.logMethodExit();
    }
    
    /**
     * Always uses the PWE creator, whatever the type. The type becomes the creator's stats type
     * and is also stored for the callbacks. Because it is sent with createPostSendCommands,
     * completion arrives as a non-fetch operation.
     */
    @Override
    public void resetCountersFromTRS (PerformanceMonitoringType perfMonitorType, PWEPerformanceReportType reportType , PWIDType pseudoWireId, ControllerInterface controller) throws EMException{
        EMLogger.logMethodEntry();
        // No type is rejected here, and no fetch model or op type is prepared, because
        // createPostSendCommands takes only the creators and the controller.
        ArrayList<PerformanceMonitoringPWECmdCreator> creatorList=new ArrayList<PerformanceMonitoringPWECmdCreator>();
        PerformanceMonitoringPWECmdCreator myPerformanceMonitoringPWECmdCreator=myBuilder.getPerformanceMonitoringPWECmdCreator();
        
        myPerformanceMonitoringPWECmdCreator.setPortIDType(portIDType);
        // Whatever monitoring type the caller gives becomes the PWE creator's stats type, so the
        // creator and the stored type stay in agreement.
        myPerformanceMonitoringPWECmdCreator.setMyPWEPerformanceStatsType(perfMonitorType);        
        myPerformanceMonitoringPWECmdCreator.setCommandData(TransmissionUtilities.getPWInterfaceNumber(pseudoWireId),TransmissionUtilities.getPMOperationType(reportType));        
        creatorList.add(myPerformanceMonitoringPWECmdCreator);
        // The completion and send-failure callbacks read this field, so it must hold this type
        // when they run.
        myPerformanceMonitoringType=perfMonitorType;
        // Sent as a non-fetch operation. Completion goes to the reset callback of whichever
        // completion path the controller's class selects, and that callback carries the type
        // stored just above.
        myTRSSendResponseProcessor.createPostSendCommands(creatorList,controller);
        EMLogger.logMethodExit();
    }
   
  
    /**
     * Maps a monitoring type to the op type recorded for the SLA, PWE and G826 report-type
     * fetches. ToP, ToP phase, E2E delay and null reach the else, which logs and throws
     * EMException with INVALID_ARGUMENT. No caller in this class reaches the ethernet, ring and
     * tunnel entries, because those fetches set their op types directly.
     */
    private Q1OperationType getQ1OperationTypeForPWEPerformanceType (PerformanceMonitoringType performanceMonitoringType) throws EMException{
        EMLogger.logMethodEntry();
        // Starts null. Every matched branch assigns a non-null constant and the else throws, so
        // the method never returns null.
        Q1OperationType q1OperationType = null;
        
        if(performanceMonitoringType==PerformanceMonitoringType.ETHERNET_PERF_MONITOR)
        {
            q1OperationType= Q1OperationType.FETCH_PWE_PERFORMANCE_ETHERNET;            
        }
        else if(performanceMonitoringType==PerformanceMonitoringType.ETHERNET_RING_PERF_MONITOR)
        {
            q1OperationType= Q1OperationType.FETCH_PWE_ETHERNET_RING_PERFORMANCE;
        }
        else if(performanceMonitoringType==PerformanceMonitoringType.G826_PERF_MONITOR)
        {
            q1OperationType= Q1OperationType.FETCH_PWE_G826_PERFORMANCE;            
        }
        else if(performanceMonitoringType==PerformanceMonitoringType.PWE_PERF_MONITOR)
        {
            q1OperationType= Q1OperationType.FETCH_PWE_PERFORMANCE;
        }
        else if(performanceMonitoringType==PerformanceMonitoringType.TUNNEL_PERF_MONITOR)
        {
            q1OperationType= Q1OperationType.FETCH_TUNNEL_PERFORMANCE_PW;
        }
        else if(performanceMonitoringType==PerformanceMonitoringType.SLA_PERF_MONITOR)
        {
            q1OperationType= Q1OperationType.FETCH_PWE_SLA_PERFORMANCE;
        }
        else
        {
            EMLogger.logError("Invalid PWE performance monitoring Type");
            // INVALID_ARGUMENT distinguishes this failure from the NULL_PARAM_ERROR_CODE that
            // handleMessage raises for a missing response. Both reach callers as EMException.
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,"Invalid PWE performance monitoring Type");
        }        
        EMLogger.logMethodExit();
        return q1OperationType;        
    }
    
    
    /**
     * Parses one Q1 response into the operation's fetch model. Each branch fills a different part
     * of PWEPerfFetchDataModel, and postOperationComplete then passes that part to the controller.
     */
    public void handleMessage(final Q1Operation myCurrentQ1Operation, final Q1Response message) throws EMException
    {
        EMLogger.logMethodEntry();
        // A null response is logged and rejected with NULL_PARAM_ERROR_CODE before the operation
        // is read.
        if(message==null){
            EMLogger.logError("null Q1Response found ");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,"null Q1Response found ");
        }
        // The branch is chosen by the Q1OperationType that the fetch method stored in the
        // operation's fetch model, not by anything in the response. Every op type a fetch method
        // sets needs a branch here and in postOperationComplete, otherwise its response is never
        // parsed or reported.
        final Q1OperationType q1OperationType = myCurrentQ1Operation.getFetchdata().getQ1OpType();
        // Each matching branch returns right after parsing, except the ToP operation-state branch,
        // which falls through to the exit log. At most one parser therefore runs per response.
        if(q1OperationType==Q1OperationType.FETCH_PWE_G826_PERFORMANCE)
        {
            PerformanceMonitoringG826Parser myPerformanceMonitoringG826Parser = myBuilder.getPerformanceMonitoringG826Parser();
            // The parser receives the G826 data object held by the operation's own fetch model.
            // postOperationComplete later reads that same object from the model it is given.
            myPerformanceMonitoringG826Parser.parseUpdateModel(message, myCurrentQ1Operation.getFetchdata().getMyPWEPerfFetchDataModel().getG826PerfData());
            return;
        }
        else if(q1OperationType==Q1OperationType.FETCH_PWE_SLA_PERFORMANCE)
        {
            PerformanceMonitoringSLAParser myPerformanceMonitoringSLAParser = myBuilder.getPerformanceMonitoringSLAParser();
            myPerformanceMonitoringSLAParser.parseUpdateModel(message, myCurrentQ1Operation.getFetchdata().getMyPWEPerfFetchDataModel().getSLAPerfData());
            return;
        }
        else if(q1OperationType==Q1OperationType.FETCH_PWE_ETHERNET_PERFORMANCE)
        {
            PerformanceMonitoringEthernetParser myPerformanceMonitoringEthernetParser = myBuilder.getPerformanceMonitoringEthernetParser();
            myPerformanceMonitoringEthernetParser.parseUpdateModel(message, myCurrentQ1Operation.getFetchdata().getMyPWEPerfFetchDataModel().getEthernetPerfData());
            return;
        }
        else if(q1OperationType==Q1OperationType.FETCH_PWE_ETHERNET_RING_PERFORMANCE)
        {
            PerformanceMonitoringEthernetRingParser myPerformanceMonitoringEthernetRingParser = myBuilder.getPerformanceMonitoringEthernetRingParser();
            myPerformanceMonitoringEthernetRingParser.parseUpdateModel(message, myCurrentQ1Operation.getFetchdata().getMyPWEPerfFetchDataModel().getEthernetRingPerfData());
            return;
        }
        else if(q1OperationType==Q1OperationType.FETCH_PWE_PERFORMANCE)
        {
            PerformanceMonitoringPWEParser myPerformanceMonitoringPWEParser = myBuilder.getPerformanceMonitoringPWEParser();
            // Only the PWE parser takes the op type as a third argument. The tunnel branch below
            // calls the same parser with FETCH_PWE_TUNNEL_PERFORMANCE and the tunnel data object.
            myPerformanceMonitoringPWEParser.parseUpdateModel(message, myCurrentQ1Operation.getFetchdata().getMyPWEPerfFetchDataModel().getPWEPerfData(),q1OperationType);
            return;
        }
        else if(q1OperationType==Q1OperationType.FETCH_PWE_TUNNEL_PERFORMANCE)
        {
            PerformanceMonitoringPWEParser myPerformanceMonitoringPWEParser = myBuilder.getPerformanceMonitoringPWEParser();
            myPerformanceMonitoringPWEParser.parseUpdateModel(message, myCurrentQ1Operation.getFetchdata().getMyPWEPerfFetchDataModel().getTunnelPerfData(),q1OperationType);
            return;
        }
        else if(q1OperationType==Q1OperationType.FETCH_PWE_E2E_PERFORMANCE)
        {
            PerformanceMonitoringPWEE2EQ1Parser myPerformanceMonitoringPWEE2EParser = myBuilder.getPerformanceMonitoringPWEE2EParser();
            // Responses to both E2E delay request paths arrive here, since both set
            // FETCH_PWE_E2E_PERFORMANCE on their models.
            myPerformanceMonitoringPWEE2EParser.parseUpdateModel(message, myCurrentQ1Operation.getFetchdata().getMyPWEPerfFetchDataModel().getPWEE2EPerfData());
            return;
        }
        else if(q1OperationType==Q1OperationType.FETCH_PW_STATUS)
        {
            // The pseudo-wire is identified by the interface id of the last command sent,
            // converted to a PWIDType. That id is the key into the fetch model's per-pseudo-wire
            // settings, and the entry found is cast to PseudoWireSettingsData.
            InterfaceIDType interfaceIDType = myCurrentQ1Operation.getLastQ1Command().getInterfaceId();
            myCurrentQ1Operation.getLastQ1Command().getInterfaceId();
            // The interface number is read as an int and turned into a PWIDType, which must be the
            // same key type used by the fetch model's per-pseudo-wire settings.
            PWIDType pweId =TransmissionUtilities.getPWIdTYpe(interfaceIDType.getInt());
            PseudoWireParser pseudoWireParser = myBuilder.getPseudoWireParser();
            pseudoWireParser.parseUpdateModelForQ1_Use_Of_PW(message, (PseudoWireSettingsData) myCurrentQ1Operation.getFetchdata().getPseudoWireSettingsForAllPW().get(pweId));
            return;
        }
        else if(q1OperationType == Q1OperationType.FETCH_E2E_SESSION_DATA)
        {
            PerformanceMonitoringE2ESessionQ1Parser myPME2EQ1Parser = myBuilder.getE2ESessionParser();
            // The returned array replaces the session data in the model. It must not be null,
            // because its length is logged before the model is updated.
            long values [] = myPME2EQ1Parser.parseUpdateModel(message, myCurrentQ1Operation.getFetchdata().getMyPWEPerfFetchDataModel().getE2eSessionData()); 
            EMLogger.logInfo("Length of the response in bytes "+ values.length);
            EMLogger.logInfo("Values of the response in bytes "+ Arrays.toString(values));
            myCurrentQ1Operation.getFetchdata().getMyPWEPerfFetchDataModel().setE2eSessionData(values);
            return;
        }
        else if(q1OperationType == Q1OperationType.FETCH_ToP_OPERATION_STATE)
        {
            PerformanceMonitoringToPOpStateQ1Parser myPME2EQ1Parser = myBuilder.getToPOpStateParser();
            // Unlike the other branches this one has no return, so it reaches the exit log at the
            // end of the method.
            byte topOpState = myPME2EQ1Parser.parseUpdateModel(message); 
            // Stored as the byte the parser returned. Both completion paths pass it unchanged to
            // q1FetchOperationCompleteForToPOpState.
            myCurrentQ1Operation.getFetchdata().getMyPWEPerfFetchDataModel().setToPOpState(topOpState);
        }
        else if(q1OperationType == Q1OperationType.FETCH_PW_STATUS)
        {
            PerformanceMonitoringSLAParser myPerformanceMonitoringSLAParser = myBuilder.getPerformanceMonitoringSLAParser();
            myPerformanceMonitoringSLAParser.parseUpdateModel(message, myCurrentQ1Operation.getFetchdata().getMyPWEPerfFetchDataModel().getSLAPerfData());
            return;
        }
        else if(q1OperationType == Q1OperationType.FETCH_ToP_PERFORMANCE)
        {
            PerformanceMonitoringToPQ1Parser myToPQ1Parser = myBuilder.getPerformanceMonitoringToPParser();
            // ToP counter responses fill getToPPerfData, separate from the ToP phase data that the
            // next two branches fill.
            myToPQ1Parser.parseUpdateModel(message, myCurrentQ1Operation.getFetchdata().getMyPWEPerfFetchDataModel().getToPPerfData());
            return;
        }
        else if(q1OperationType==Q1OperationType.FETCH_PWE_ToPPHASE_PERFORMANCE){
            PerformanceMonitoringToPPhaseQ1Parser myPerformanceMonitoringToPPhaseQ1Parser = myBuilder.getPerformanceMonitoringToPPhaseQ1Parser();
            myPerformanceMonitoringToPPhaseQ1Parser.parseUpdateModel(message, myCurrentQ1Operation.getFetchdata().getMyPWEPerfFetchDataModel().getToPPhasePerfData());
            return;
        }
        else if(q1OperationType == Q1OperationType.FETCH_ToPPHASE_COUNTERS)
        {
            PerformanceMonitoringToPQ1Parser myToPQ1Parser = myBuilder.getPerformanceMonitoringToPParser();
            // The counter response is parsed with the ToP parser, matching the ToP counter creator
            // used for FETCH_ToPPHASE_COUNTERS requests. The result is stored in the ToP phase
            // data, which postOperationComplete passes to q1FetchOperationCompleteForToPPhase.
            myToPQ1Parser.parseUpdateModel(message, myCurrentQ1Operation.getFetchdata().getMyPWEPerfFetchDataModel().getToPPhasePerfData());
            return;
        }
        // Reached only after a ToP operation-state response or for an op type with no branch
        // above. The latter leaves the fetch model unchanged.
        EMLogger.logMethodExit();
    }

    
    /**
     * Reports a finished operation to its controller. A PWEMainPerfDataModel controller gets the
     * SIR callbacks. Any other controller is treated as PWEPerformanceTRSProcessorInterface and
     * gets either one callback per fetch op type or the reset callback.
     */
    public void postOperationComplete(final ControllerInterface controllerInterface,final TransmissionFetchDataModel fetchedData,final Q1Operation myCurrentQ1Operation)
    {
        // A null controller fails here with NullPointerException before any callback. The class
        // string is compared with sirModel in the next step.
        String modelFetched = controllerInterface.getClass().toString();
        // getClass().toString() yields "class " followed by the fully qualified name, so this
        // matches only when the controller's runtime class is exactly PWEMainPerfDataModel. A
        // subclass of it, or a renamed or moved class, fails the match, goes down the
        // PWEPerformanceTRSProcessorInterface path and must then implement that interface for the
        // cast below.
        if(modelFetched.equals(sirModel))
        {
            postOperationCompleteForSIR(controllerInterface, fetchedData, myCurrentQ1Operation);
            return;
        }
        // Stored in a field that is overwritten on every completion. A controller not implementing
        // PWEPerformanceTRSProcessorInterface makes this cast throw ClassCastException.
        myPWEPerformanceTRSProcessorInterface=(PWEPerformanceTRSProcessorInterface)controllerInterface;
        // isFetchOperation decides between result dispatch and reset reporting. The op type
        // matters only on the fetch side.
        if(myCurrentQ1Operation.isFetchOperation())
        {
            myCurrentQ1Operation.getFetchdata().getQ1OpType();
            // A fetch op type with no branch in this chain completes without any callback to the
            // controller.
            if(fetchedData.getQ1OpType()==Q1OperationType.FETCH_PWE_G826_PERFORMANCE)
            {
                // Each callback here receives only its part of the fetch model. The SIR path
                // instead passes the whole PWEPerfFetchDataModel with a monitoring type.
                myPWEPerformanceTRSProcessorInterface.q1FetchOperationCompleteForG826(fetchedData.getMyPWEPerfFetchDataModel().getG826PerfData());
            }
            else if(fetchedData.getQ1OpType()==Q1OperationType.FETCH_PWE_SLA_PERFORMANCE)
            {
                myPWEPerformanceTRSProcessorInterface.q1FetchOperationCompleteForSLA(fetchedData.getMyPWEPerfFetchDataModel().getSLAPerfData());
            }
            else if(fetchedData.getQ1OpType()==Q1OperationType.FETCH_PWE_ETHERNET_PERFORMANCE)
            {
                myPWEPerformanceTRSProcessorInterface.q1FetchOperationCompleteForEthernet(fetchedData.getMyPWEPerfFetchDataModel().getEthernetPerfData());
            }
            else if(fetchedData.getQ1OpType()==Q1OperationType.FETCH_PWE_ETHERNET_RING_PERFORMANCE)
            {
                myPWEPerformanceTRSProcessorInterface.q1FetchOperationCompleteForEthernetRing(fetchedData.getMyPWEPerfFetchDataModel().getEthernetRingPerfData());
            }
            else if(fetchedData.getQ1OpType()==Q1OperationType.FETCH_PWE_PERFORMANCE)
            {
                myPWEPerformanceTRSProcessorInterface.q1FetchOperationCompleteForPWE (fetchedData.getMyPWEPerfFetchDataModel().getPWEPerfData());
            }
            else if(fetchedData.getQ1OpType()==Q1OperationType.FETCH_PWE_TUNNEL_PERFORMANCE)
            {
                myPWEPerformanceTRSProcessorInterface.q1FetchOperationCompleteForPWETunnel  (fetchedData.getMyPWEPerfFetchDataModel().getTunnelPerfData());
            }
            else if(fetchedData.getQ1OpType()==Q1OperationType.FETCH_PWE_E2E_PERFORMANCE)
            {
                myPWEPerformanceTRSProcessorInterface.q1FetchOperationCompleteForPWEE2E   (fetchedData.getMyPWEPerfFetchDataModel().getPWEE2EPerfData());
            }
            else if(fetchedData.getQ1OpType()==Q1OperationType.FETCH_E2E_SESSION_DATA)
            {
                // Session data and ToP operation state are reported here without setting the
                // result flags. Only the SIR path sets those flags, so isE2EResultFetched and
                // isToPResultFetched stay false for this kind of controller.
                myPWEPerformanceTRSProcessorInterface.q1FetchOperationCompleteForE2ESession (fetchedData.getMyPWEPerfFetchDataModel().getE2eSessionData());
            }
            else if(fetchedData.getQ1OpType()==Q1OperationType.FETCH_ToP_OPERATION_STATE)
            {
                myPWEPerformanceTRSProcessorInterface.q1FetchOperationCompleteForToPOpState(fetchedData.getMyPWEPerfFetchDataModel().getToPOpState());
            }
            else if(fetchedData.getQ1OpType()==Q1OperationType.FETCH_ToP_PERFORMANCE)
            {
                myPWEPerformanceTRSProcessorInterface.q1FetchOperationCompleteForToPCounter(fetchedData.getMyPWEPerfFetchDataModel().getToPPerfData());
            }
            else if(fetchedData.getQ1OpType() == Q1OperationType.FETCH_PW_STATUS)
            {
                // Pseudo-wire status passes the whole per-pseudo-wire settings collection from the
                // fetch model, not the PWEPerfFetchDataModel used by the other branches.
                myPWEPerformanceTRSProcessorInterface.q1FetchOperationCompleteForPWStatus(fetchedData.getPseudoWireSettingsForAllPW());
            }
            else if (fetchedData.getQ1OpType() == Q1OperationType.FETCH_STATS_PER_LINK) {
                // FETCH_STATS_PER_LINK is set only by fetchEthernetOamStats, which also places the
                // LinkLayerData read here.
                myPWEPerformanceTRSProcessorInterface.q1FetchCompleteForStatsPerLink(fetchedData.getLinkLayerData().getLinkEventStatisticsInfo());
            }
            else if(fetchedData.getQ1OpType()==Q1OperationType.FETCH_PWE_ToPPHASE_PERFORMANCE || fetchedData.getQ1OpType()==Q1OperationType.FETCH_ToPPHASE_COUNTERS){
                myPWEPerformanceTRSProcessorInterface.q1FetchOperationCompleteForToPPhase(fetchedData.getMyPWEPerfFetchDataModel().getToPPhasePerfData());
            }
        }
        else
        {
            // Any operation that is not a fetch is treated as a counter reset. It is reported with
            // myPerformanceMonitoringType, which the reset methods set before sending.
            myPWEPerformanceTRSProcessorInterface.q1FetchOperationCompleteForResetCounters(myPerformanceMonitoringType);
        }
    }
    
    /**
     * Reports a failed send to the operation's own controller, while postOperationComplete
     * receives its controller as an argument. There is no SIR class check here, so a
     * PWEMainPerfDataModel controller must also implement PWEPerformanceTRSProcessorInterface to
     * be told of failures.
     */
    public void commandSendFailed  (final Q1Operation q1operation, final String command){
        // The controller comes from the failed operation and must implement
        // PWEPerformanceTRSProcessorInterface, otherwise this cast throws ClassCastException.
        myPWEPerformanceTRSProcessorInterface=(PWEPerformanceTRSProcessorInterface)q1operation.getController();
        // The failure carries the type last stored in myPerformanceMonitoringType. Every reset
        // method sets it, and so do some branches of fetchCountersFromTRS and
        // fetchPerfDataFromTRS. Other fetches leave whatever value an earlier request stored.
        myPWEPerformanceTRSProcessorInterface.q1OperationFailed(myPerformanceMonitoringType,command);
        
    }
    
    
    /**
     * Counterpart of the pseudo-wire reset without an interface. It uses the same PWE creator,
     * port and stored type, but setCommandData gets only the PMOperationType, so no interface id
     * is set on the creator.
     */
    @Override
    public void resetCountersFromTRS (PerformanceMonitoringType perfMonitorType,PWEPerformanceReportType reportType,ControllerInterface controller) throws EMException{
        EMLogger.logMethodEntry();
        ArrayList<PerformanceMonitoringPWECmdCreator> creatorList=new ArrayList<PerformanceMonitoringPWECmdCreator>();
        PerformanceMonitoringPWECmdCreator myPerformanceMonitoringPWECmdCreator=myBuilder.getPerformanceMonitoringPWECmdCreator();
        myPerformanceMonitoringPWECmdCreator.setPortIDType(portIDType);
        myPerformanceMonitoringPWECmdCreator.setMyPWEPerformanceStatsType(perfMonitorType);
        myPerformanceMonitoringPWECmdCreator.setCommandData(TransmissionUtilities.getPMOperationType(reportType));        
        creatorList.add(myPerformanceMonitoringPWECmdCreator);
        myPerformanceMonitoringType=perfMonitorType;
        
        myTRSSendResponseProcessor.createPostSendCommands(creatorList,controller);
        
        EMLogger.logMethodExit();
    }
    

    /**
     * Affects only requests built after this call, because each creator copies the port when it is
     * configured. Methods that take a PortIDType argument ignore this value.
     */
    @Override
    public void setPortIDType (final PortIDType portIDType){
        this.portIDType = portIDType;
    }
    
    /**
     * Reports through PWEPerfTRSProcessorInterface, passing the whole fetch model with the
     * monitoring type that matches the op type. ToP operation state and E2E session data instead
     * use their own callbacks and also set the fetched flags.
     */
    @SuppressWarnings("deprecation")
    public void postOperationCompleteForSIR (final ControllerInterface controllerInterface,final TransmissionFetchDataModel fetchedData,final Q1Operation myCurrentQ1Operation)
    {
        // Same cast rule as the other path: the controller must implement
        // PWEPerfTRSProcessorInterface. The reference is kept in a field and overwritten on every
        // call.
        pWEPerfTRSProcessorInterface=(PWEPerfTRSProcessorInterface)controllerInterface;
        if(myCurrentQ1Operation.isFetchOperation())
        {
            // Read once. Most branches pass this whole model together with the monitoring type
            // that matches the op type. For example, FETCH_PWE_SLA_PERFORMANCE becomes
            // SLA_PERF_MONITOR, and FETCH_PWE_TUNNEL_PERFORMANCE becomes TUNNEL_PERF_MONITOR.
            PWEPerfFetchDataModel myPWEPerfFetchDataModel = fetchedData.getMyPWEPerfFetchDataModel();
            if(fetchedData.getQ1OpType()==Q1OperationType.FETCH_PWE_ETHERNET_PERFORMANCE)
            {
                pWEPerfTRSProcessorInterface.q1FetchOperationComplete(PerformanceMonitoringType.ETHERNET_PERF_MONITOR,myPWEPerfFetchDataModel);
            }
            else if(fetchedData.getQ1OpType()==Q1OperationType.FETCH_PWE_ETHERNET_RING_PERFORMANCE)
            {
                pWEPerfTRSProcessorInterface.q1FetchOperationComplete(PerformanceMonitoringType.ETHERNET_RING_PERF_MONITOR,myPWEPerfFetchDataModel);
            }
            else if(fetchedData.getQ1OpType()==Q1OperationType.FETCH_PWE_SLA_PERFORMANCE)
            {
                pWEPerfTRSProcessorInterface.q1FetchOperationComplete(PerformanceMonitoringType.SLA_PERF_MONITOR, myPWEPerfFetchDataModel);
            }
            else if(fetchedData.getQ1OpType()==Q1OperationType.FETCH_PWE_G826_PERFORMANCE)
            {
                pWEPerfTRSProcessorInterface.q1FetchOperationComplete(PerformanceMonitoringType.G826_PERF_MONITOR,myPWEPerfFetchDataModel);
            }
            else if(fetchedData.getQ1OpType()==Q1OperationType.FETCH_PWE_PERFORMANCE)
            {
                pWEPerfTRSProcessorInterface.q1FetchOperationComplete (PerformanceMonitoringType.PWE_PERF_MONITOR,myPWEPerfFetchDataModel);
            }
            else if(fetchedData.getQ1OpType()==Q1OperationType.FETCH_PWE_TUNNEL_PERFORMANCE)
            {
                pWEPerfTRSProcessorInterface.q1FetchOperationComplete  (PerformanceMonitoringType.TUNNEL_PERF_MONITOR, myPWEPerfFetchDataModel);
            }
            else if(fetchedData.getQ1OpType()==Q1OperationType.FETCH_PWE_E2E_PERFORMANCE)
            {
                pWEPerfTRSProcessorInterface.q1FetchOperationComplete   (PerformanceMonitoringType.PWE_E2EDELAY_PERF_MONITOR, myPWEPerfFetchDataModel);
            }
            else if(fetchedData.getQ1OpType()==Q1OperationType.FETCH_ToP_OPERATION_STATE)
            {
                pWEPerfTRSProcessorInterface.q1FetchOperationCompleteForToPOpState(fetchedData.getMyPWEPerfFetchDataModel().getToPOpState());
                // Cleared by fetchToPOperationState before the request is queued.
                myTOPOpStateFetch = true;
            }
            else if(fetchedData.getQ1OpType()==Q1OperationType.FETCH_ToP_PERFORMANCE)
            {
                // ToP counter results are reported as ToP_PERF_MONITOR, while both ToP phase op
                // types below map to ToP_PHASE_PERF_MONITOR.
                pWEPerfTRSProcessorInterface.q1FetchOperationComplete(PerformanceMonitoringType.ToP_PERF_MONITOR,myPWEPerfFetchDataModel);
            }
            else if(fetchedData.getQ1OpType()==Q1OperationType.FETCH_E2E_SESSION_DATA)
            {
                pWEPerfTRSProcessorInterface.q1FetchOperationCompleteForE2ESession (myPWEPerfFetchDataModel.getE2eSessionData());
                // Cleared by fetchSessionDataForE2E before the request is queued.
                myE2ESessiondataFetch = true;
            }
            else if(fetchedData.getQ1OpType()==Q1OperationType.FETCH_PWE_ToPPHASE_PERFORMANCE || fetchedData.getQ1OpType()==Q1OperationType.FETCH_ToPPHASE_COUNTERS)
            {
                pWEPerfTRSProcessorInterface.q1FetchOperationComplete(PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR,myPWEPerfFetchDataModel);
            }
            else {
                // An unknown fetch type is logged as an error here. That includes FETCH_PW_STATUS
                // and FETCH_STATS_PER_LINK, which only the other completion path handles.
                EMLogger.logError("Wrong fetch operation");
            }
        }
        else
        {
            // Non-fetch operations are reported as counter resets, using the type stored by the
            // last request that set it.
            pWEPerfTRSProcessorInterface.q1ResetCounterOperationComplete(myPerformanceMonitoringType);
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * Sends with a fresh fetch model, so the instance model is left untouched. The response is
     * parsed into the PWE E2E data.
     */
    @Override
    public void fetchE2EDataFromTRS(PWEPerformanceReportType reportType , InterfaceIDType interfaceId , String interval, ControllerInterface handlingController) throws EMException {
        ArrayList<PerformanceMonitoringE2ECmdCreator> creatorList=new ArrayList<PerformanceMonitoringE2ECmdCreator>();
        PerformanceMonitoringE2ECmdCreator myPerformanceMonitoringE2ECmdCreator=myBuilder.getPerformanceMonitoringE2ECmdCreator();
        // The E2E creator is bound to TRS_ENTITY_ONE and gets no port. The interface alone selects
        // the E2E counters.
        myPerformanceMonitoringE2ECmdCreator.setMyE2EPerformanceStatsType(PerformanceMonitoringType.PWE_E2EDELAY_PERF_MONITOR);
        Q1OperationType  myQ1OperationType = Q1OperationType.FETCH_PWE_E2E_PERFORMANCE;
        // The interface id comes straight from the caller rather than from a pseudo-wire
        // conversion. The report type goes through the single-argument getPMOperationType.
        myPerformanceMonitoringE2ECmdCreator.setCommandData(interfaceId,TransmissionUtilities.getPMOperationType(reportType));
        creatorList.add(myPerformanceMonitoringE2ECmdCreator);
        TransmissionFetchDataModel myTransmissionFetchDataModel = new TransmissionFetchDataModel();
        myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
        myTRSSendResponseProcessor.createPostFetchCommands(creatorList,handlingController,myTransmissionFetchDataModel);
    }

    /**
     * Resets the E2E counters of the given interface with COUNTER_RESET. Like every reset, it goes
     * out through createPostSendCommands, so its completion reaches the reset callbacks with the
     * type stored below.
     */
    @Override
    public void resetE2ECounters(InterfaceIDType interfaceId , ControllerInterface handlingController) throws EMException {
        ArrayList<PerformanceMonitoringE2ECmdCreator> creatorList=new ArrayList<PerformanceMonitoringE2ECmdCreator>();
        PerformanceMonitoringE2ECmdCreator myPerformanceMonitoringE2ECmdCreator=myBuilder.getPerformanceMonitoringE2ECmdCreator();
        // Stored before the command is built, so the reset completion and send-failure callbacks
        // report E2E delay.
        myPerformanceMonitoringType = PerformanceMonitoringType.PWE_E2EDELAY_PERF_MONITOR;
        myPerformanceMonitoringE2ECmdCreator.setMyE2EPerformanceStatsType(myPerformanceMonitoringType);
        myPerformanceMonitoringE2ECmdCreator.setCommandData(interfaceId , PMOperationType.COUNTER_RESET);
        Q1OperationType  myQ1OperationType = Q1OperationType.FETCH_PWE_PERFORMANCE_RESET_COUNTER;
        creatorList.add(myPerformanceMonitoringE2ECmdCreator);
        TransmissionFetchDataModel myTransmissionFetchDataModel = new TransmissionFetchDataModel();
        myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
        myTRSSendResponseProcessor.createPostSendCommands(creatorList,handlingController);
    }
    
    /**
     * Resets Ethernet counters on the caller's port. ETHERNET_PERF_MONITOR is stored before
     * sending, so the reset completion and any send failure report Ethernet.
     */
    @Override
    public void resetEthernetCounters (PortIDType ethernetInterface , ControllerInterface handlingController ) throws EMException{
        ArrayList<PerformanceMonitoringEthernetCmdCreator> creatorList=new ArrayList<PerformanceMonitoringEthernetCmdCreator>();
        PerformanceMonitoringEthernetCmdCreator myPerformanceMonitoringEthernetCmdCreator=myBuilder.getPerformanceMonitoringEthernetCmdCreator();
        // Uses the port passed in, not the instance port from setPortIDType.
        myPerformanceMonitoringEthernetCmdCreator.setPortIDType(ethernetInterface);        
        myPerformanceMonitoringType = PerformanceMonitoringType.ETHERNET_PERF_MONITOR;
        // COUNTER_RESET is passed directly as the PMOperationType, instead of being converted from
        // a report type as in the fetches.
        myPerformanceMonitoringEthernetCmdCreator.setCommandData(PMOperationType.COUNTER_RESET);
        Q1OperationType  myQ1OperationType = Q1OperationType.FETCH_PWE_PERFORMANCE_RESET_COUNTER;
        creatorList.add(myPerformanceMonitoringEthernetCmdCreator);
        TransmissionFetchDataModel myTransmissionFetchDataModel = new TransmissionFetchDataModel();
        myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
        myTRSSendResponseProcessor.createPostSendCommands(creatorList,handlingController);
        
    }
    
    /**
     * The pseudoWireId parameter is already an InterfaceIDType and is passed to setCommandData
     * without conversion. G826_PERF_MONITOR is stored before sending.
     */
    @Override
    public void resetG826Counters (InterfaceIDType pseudoWireId,ControllerInterface controller) throws EMException{
        ArrayList<PerformanceMonitoringG826CmdCreator> creatorList = new ArrayList<PerformanceMonitoringG826CmdCreator>();
        PerformanceMonitoringG826CmdCreator myPerformanceMonitoringG826CmdCreator = myBuilder.getPerformanceMonitoringG826CmdCreator();
        myPerformanceMonitoringType=PerformanceMonitoringType.G826_PERF_MONITOR;        
        // The third argument is false, as in the report-type G826 paths. Only fetchG826DataFromTRS
        // lets the caller choose it.
        myPerformanceMonitoringG826CmdCreator.setCommandData(pseudoWireId, PMOperationType.COUNTER_RESET, false);        
        Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PWE_PERFORMANCE_RESET_COUNTER;        
        creatorList.add(myPerformanceMonitoringG826CmdCreator);
        TransmissionFetchDataModel myTransmissionFetchDataModel = new TransmissionFetchDataModel();
        myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
        myTRSSendResponseProcessor.createPostSendCommands(creatorList, controller);
    }
    
    /**
     * Stores PWE_PERF_MONITOR and also sets it as the creator's stats type, so the completion
     * report and the command agree on the type.
     */
    @Override
    public void resetPWECounters (InterfaceIDType pseudoWireId,ControllerInterface controller) throws EMException{
        ArrayList<PerformanceMonitoringPWECmdCreator> creatorList = new ArrayList<PerformanceMonitoringPWECmdCreator>();
        PerformanceMonitoringPWECmdCreator myPerformanceMonitoringPWECmdCreator = myBuilder.getPerformanceMonitoringPWECmdCreator();
        Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PWE_PERFORMANCE_RESET_COUNTER;
        myPerformanceMonitoringType=PerformanceMonitoringType.PWE_PERF_MONITOR;
        myPerformanceMonitoringPWECmdCreator.setMyPWEPerformanceStatsType(PerformanceMonitoringType.PWE_PERF_MONITOR);
        // The port is the instance one from setPortIDType, while the pseudo-wire comes from the
        // caller.
        myPerformanceMonitoringPWECmdCreator.setPortIDType(portIDType);
        myPerformanceMonitoringPWECmdCreator.setCommandData(pseudoWireId,PMOperationType.COUNTER_RESET);        
        creatorList.add(myPerformanceMonitoringPWECmdCreator);
        TransmissionFetchDataModel myTransmissionFetchDataModel = new TransmissionFetchDataModel();
        myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
        myTRSSendResponseProcessor.createPostSendCommands(creatorList, controller);
        EMLogger.logMethodExit();
    }
  
    /**
     * Resets tunnel counters through the PWE creator, the creator the tunnel fetches also use.
     * TUNNEL_PERF_MONITOR is what the reset completion reports.
     */
    @Override
    public void resetPWETunnelCounters (InterfaceIDType pseudoWireId,ControllerInterface controller) throws EMException{
        ArrayList<PerformanceMonitoringPWECmdCreator> creatorList = new ArrayList<PerformanceMonitoringPWECmdCreator>();
        PerformanceMonitoringPWECmdCreator myPerformanceMonitoringPWECmdCreator = myBuilder.getPerformanceMonitoringPWECmdCreator();
        Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PWE_PERFORMANCE_RESET_COUNTER;
        myPerformanceMonitoringType=PerformanceMonitoringType.TUNNEL_PERF_MONITOR;
        myPerformanceMonitoringPWECmdCreator.setMyPWEPerformanceStatsType(PerformanceMonitoringType.TUNNEL_PERF_MONITOR);
        // Like resetPWECounters, the port is the instance one and the pseudo-wire comes from the
        // caller. Only the stored and stats types differ.
        myPerformanceMonitoringPWECmdCreator.setPortIDType(portIDType);
        myPerformanceMonitoringPWECmdCreator.setCommandData(pseudoWireId,PMOperationType.COUNTER_RESET);        
        creatorList.add(myPerformanceMonitoringPWECmdCreator);
        TransmissionFetchDataModel myTransmissionFetchDataModel = new TransmissionFetchDataModel();
        myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
        myTRSSendResponseProcessor.createPostSendCommands(creatorList, controller);
    }

    /**
     * SLA reset sets no port on the creator. The report-type SLA fetches set the instance port,
     * but fetchSLADataFromTRS does not.
     */
    @Override
    public void resetSLACounters (ControllerInterface handlingController) throws EMException {
        ArrayList<PerformanceMonitoringSLACmdCreator> creatorList=new ArrayList<PerformanceMonitoringSLACmdCreator>();
        PerformanceMonitoringSLACmdCreator myPerformanceMonitoringSLACmdCreator=myBuilder.getPerformanceMonitoringSLACmdCreator();
        myPerformanceMonitoringType = PerformanceMonitoringType.SLA_PERF_MONITOR;
        myPerformanceMonitoringSLACmdCreator.setCommandData(PMOperationType.COUNTER_RESET);
        Q1OperationType  myQ1OperationType = Q1OperationType.FETCH_PWE_PERFORMANCE_RESET_COUNTER;
        creatorList.add(myPerformanceMonitoringSLACmdCreator);
        TransmissionFetchDataModel myTransmissionFetchDataModel = new TransmissionFetchDataModel();
        myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
        myTRSSendResponseProcessor.createPostSendCommands(creatorList,handlingController);
    }

    /**
     * The only reset bound to TRS_ENTITY_ZERO, since it uses the ToP creator. Every other reset
     * uses a TRS_ENTITY_ONE creator.
     */
    @Override
    public void resetToPCounters (ControllerInterface handlingController) throws EMException {
        ArrayList<PerformanceMonitoringToPCmdCreator> creatorList=new ArrayList<PerformanceMonitoringToPCmdCreator>();
        PerformanceMonitoringToPCmdCreator myToPCmdCreator=myBuilder.getPerformanceMonitoringToPCmdCreator();
        // Reported on completion as ToP_PERF_MONITOR, the type the SIR path also uses for ToP
        // fetch results.
        myPerformanceMonitoringType = PerformanceMonitoringType.ToP_PERF_MONITOR;
        myToPCmdCreator.setCommandData(PMOperationType.COUNTER_RESET);
        Q1OperationType  myQ1OperationType = Q1OperationType.FETCH_PAoPSN_PERFORMANCE_RESET_COUNTER;
        creatorList.add(myToPCmdCreator);
        TransmissionFetchDataModel myTransmissionFetchDataModel = new TransmissionFetchDataModel();
        myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
        myTRSSendResponseProcessor.createPostSendCommands(creatorList,handlingController);
    }

    /**
     * The report type and interval strings are converted by getPMOperationType(reportType,
     * interval). The port comes from the caller, not from setPortIDType.
     */
    @Override
    public void fetchEthernetDataFromTRS(String reportType, String interval, PortIDType ethernetInterface, ControllerInterface controller) throws EMException {
        ArrayList<PerformanceMonitoringEthernetCmdCreator> creatorList=new ArrayList<PerformanceMonitoringEthernetCmdCreator>();
        PerformanceMonitoringEthernetCmdCreator myPerformanceMonitoringEthernetCmdCreator=myBuilder.getPerformanceMonitoringEthernetCmdCreator();
        myPerformanceMonitoringEthernetCmdCreator.setPortIDType(ethernetInterface);
        myPerformanceMonitoringEthernetCmdCreator.setCommandData(TransmissionUtilities.getPMOperationType(reportType, interval));
        Q1OperationType  myQ1OperationType = Q1OperationType.FETCH_PWE_ETHERNET_PERFORMANCE;
        creatorList.add(myPerformanceMonitoringEthernetCmdCreator);
        TransmissionFetchDataModel myTransmissionFetchDataModel = new TransmissionFetchDataModel();
        myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
        myTRSSendResponseProcessor.createPostFetchCommands(creatorList,controller,myTransmissionFetchDataModel);
    }

    /**
     * String-based G826 fetch. The report type and interval are converted together, and the reply
     * is parsed by the G826 parser into getG826PerfData.
     */
    @Override
    public void fetchG826DataFromTRS(String reportType, InterfaceIDType pseudoWireId, String interval, boolean isInterfaceSelected, ControllerInterface controller) throws EMException {
        ArrayList<PerformanceMonitoringG826CmdCreator> creatorList=new ArrayList<PerformanceMonitoringG826CmdCreator>();
        PerformanceMonitoringG826CmdCreator myPerformanceMonitoringG826CmdCreator=myBuilder.getPerformanceMonitoringG826CmdCreator();
        Q1OperationType  myQ1OperationType = Q1OperationType.FETCH_PWE_G826_PERFORMANCE;
        // This is the only G826 path where the caller decides the third argument.
        myPerformanceMonitoringG826CmdCreator.setCommandData(pseudoWireId,TransmissionUtilities.getPMOperationType(reportType, interval),isInterfaceSelected);
        creatorList.add(myPerformanceMonitoringG826CmdCreator);
        TransmissionFetchDataModel myTransmissionFetchDataModel = new TransmissionFetchDataModel();
        myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
        myTRSSendResponseProcessor.createPostFetchCommands(creatorList,controller,myTransmissionFetchDataModel);
    }

    /**
     * Combines the caller's pseudo-wire interface with the instance port, as resetPWECounters
     * does. The reply fills getPWEPerfData through the PWE parser.
     */
    @Override
    public void fetchPWEDataFromTRS(String reportType, String interval, InterfaceIDType pseudoWireId, ControllerInterface controller) throws EMException {
        ArrayList<PerformanceMonitoringPWECmdCreator> creatorList=new ArrayList<PerformanceMonitoringPWECmdCreator>();
        PerformanceMonitoringPWECmdCreator myPerformanceMonitoringPWECmdCreator=myBuilder.getPerformanceMonitoringPWECmdCreator();
        Q1OperationType  myQ1OperationType = Q1OperationType.FETCH_PWE_PERFORMANCE;
        myPerformanceMonitoringPWECmdCreator.setMyPWEPerformanceStatsType(PerformanceMonitoringType.PWE_PERF_MONITOR);
        myPerformanceMonitoringPWECmdCreator.setPortIDType(portIDType);
        myPerformanceMonitoringPWECmdCreator.setCommandData(pseudoWireId,TransmissionUtilities.getPMOperationType(reportType, interval));
        creatorList.add(myPerformanceMonitoringPWECmdCreator);
        TransmissionFetchDataModel myTransmissionFetchDataModel = new TransmissionFetchDataModel();
        myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
        myTRSSendResponseProcessor.createPostFetchCommands(creatorList,controller,myTransmissionFetchDataModel);
        EMLogger.logMethodExit();
    }

    /**
     * Tunnel variant of fetchPWEDataFromTRS: same creator and port source, with
     * TUNNEL_PERF_MONITOR as stats type and FETCH_PWE_TUNNEL_PERFORMANCE as op type.
     */
    @Override
    public void fetchPWETunnelDataFromTRS(String reportType, String interval, InterfaceIDType pseudoWireId, ControllerInterface controller) throws EMException {
        ArrayList<PerformanceMonitoringPWECmdCreator> creatorList=new ArrayList<PerformanceMonitoringPWECmdCreator>();
        PerformanceMonitoringPWECmdCreator myPerformanceMonitoringPWECmdCreator=myBuilder.getPerformanceMonitoringPWECmdCreator();
        myPerformanceMonitoringPWECmdCreator.setMyPWEPerformanceStatsType(PerformanceMonitoringType.TUNNEL_PERF_MONITOR);
        Q1OperationType  myQ1OperationType = Q1OperationType.FETCH_PWE_TUNNEL_PERFORMANCE;
        myPerformanceMonitoringPWECmdCreator.setPortIDType(portIDType);
        myPerformanceMonitoringPWECmdCreator.setCommandData(pseudoWireId,TransmissionUtilities.getPMOperationType(reportType, interval));
        creatorList.add(myPerformanceMonitoringPWECmdCreator);
        TransmissionFetchDataModel myTransmissionFetchDataModel = new TransmissionFetchDataModel();
        myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
        myTRSSendResponseProcessor.createPostFetchCommands(creatorList,controller,myTransmissionFetchDataModel);
        EMLogger.logMethodExit();
    }

    /**
     * Sets neither port nor stats type on the SLA creator, unlike the report-type SLA fetch, which
     * sets both. Only the converted report type and interval are given.
     */
    @Override
    public void fetchSLADataFromTRS(String reportType, String interval, ControllerInterface controller) throws EMException {
        ArrayList<PerformanceMonitoringSLACmdCreator> creatorList=new ArrayList<PerformanceMonitoringSLACmdCreator>();
        PerformanceMonitoringSLACmdCreator myPerformanceMonitoringSLACmdCreator=myBuilder.getPerformanceMonitoringSLACmdCreator();
        myPerformanceMonitoringSLACmdCreator.setCommandData(TransmissionUtilities.getPMOperationType(reportType, interval));
        Q1OperationType  myQ1OperationType = Q1OperationType.FETCH_PWE_SLA_PERFORMANCE;
        creatorList.add(myPerformanceMonitoringSLACmdCreator);
        TransmissionFetchDataModel myTransmissionFetchDataModel = new TransmissionFetchDataModel();
        myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
        myTRSSendResponseProcessor.createPostFetchCommands(creatorList,controller,myTransmissionFetchDataModel);
    }

    /**
     * For example, reportType "COUNTERS" matches the check below and its interval is dropped.
     * "Counter" does not match and goes out as a ToP phase request with the caller's interval. A
     * null reportType takes the second branch, because equalsIgnoreCase returns false for null.
     */
    @Override
    public void fetchToPPhaseDataFromTRS(String reportType, String interval, ControllerInterface controller) throws EMException {
        // "Counters" is matched ignoring case. Counters are sent as FETCH_ToPPHASE_COUNTERS with
        // the ToP counter creator, and any other string goes out as a ToP phase request with the
        // caller's interval.
        if("Counters".equalsIgnoreCase(reportType)){
            ArrayList<PerformanceMonitoringToPCmdCreator> creatorList=new ArrayList<PerformanceMonitoringToPCmdCreator>();
            PerformanceMonitoringToPCmdCreator myPerformanceMonitoringToPCmdCreator=myBuilder.getPerformanceMonitoringToPCmdCreator();
            // counters are fetched without an interval
            interval = "";
            myPerformanceMonitoringToPCmdCreator.setCommandData(TransmissionUtilities.getPMOperationType(reportType, interval));
            creatorList.add(myPerformanceMonitoringToPCmdCreator);
            Q1OperationType  myQ1OperationType = Q1OperationType.FETCH_ToPPHASE_COUNTERS;
            // Taken from the builder, unlike the other string-based fetches, so a replacement
            // builder supplies this model. A builder failure propagates as EMException.
            TransmissionFetchDataModel myTransmissionFetchDataModel = myBuilder.getTransmissionFetchDataModel();
            myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
            myTRSSendResponseProcessor.createPostFetchCommands(creatorList,controller,myTransmissionFetchDataModel);
        }
        else{
            ArrayList<PerformanceMonitoringToPPhaseCmdCreator> creatorList=new ArrayList<PerformanceMonitoringToPPhaseCmdCreator>();
            PerformanceMonitoringToPPhaseCmdCreator myPerformanceMonitoringToPPhaseCmdCreator=myBuilder.getPWEPerformanceMonitoringToPPhaseCmdCreator();
            myPerformanceMonitoringToPPhaseCmdCreator.setCommandData(TransmissionUtilities.getPMOperationType(reportType, interval));
            creatorList.add(myPerformanceMonitoringToPPhaseCmdCreator);
            Q1OperationType  myQ1OperationType = Q1OperationType.FETCH_PWE_ToPPHASE_PERFORMANCE;
            // Also taken from the builder, so in both branches a builder failure propagates as
            // EMException before anything is sent.
            TransmissionFetchDataModel myTransmissionFetchDataModel = myBuilder.getTransmissionFetchDataModel();
            myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
            myTRSSendResponseProcessor.createPostFetchCommands(creatorList,controller,myTransmissionFetchDataModel);
        }
    }

    @Override
    public void fetchE2EDataFromTRS(String reportType , InterfaceIDType interfaceId, String interval, ControllerInterface handlingController) throws EMException {
        ArrayList<PerformanceMonitoringE2ECmdCreator> creatorList=new ArrayList<PerformanceMonitoringE2ECmdCreator>();
        PerformanceMonitoringE2ECmdCreator myPerformanceMonitoringE2ECmdCreator=myBuilder.getPerformanceMonitoringE2ECmdCreator();
        myPerformanceMonitoringE2ECmdCreator.setMyE2EPerformanceStatsType(PerformanceMonitoringType.PWE_E2EDELAY_PERF_MONITOR);
        Q1OperationType  myQ1OperationType = Q1OperationType.FETCH_PWE_E2E_PERFORMANCE;
        // Matching is exact and case-sensitive, unlike the "Counters" check in
        // fetchToPPhaseDataFromTRS. A null reportType throws NullPointerException here. Any other
        // string leaves setCommandData uncalled before the creator is sent.
        if(reportType.equals("Counters")){
            myPerformanceMonitoringE2ECmdCreator.setCommandData(interfaceId,TransmissionUtilities.getPMOperationType(reportType, interval));
        }
        else if(reportType.equals("History")){
            myPerformanceMonitoringE2ECmdCreator.setCommandData(interfaceId,TransmissionUtilities.getPMOperationType(reportType, interval));
        }
        creatorList.add(myPerformanceMonitoringE2ECmdCreator);
        TransmissionFetchDataModel myTransmissionFetchDataModel = new TransmissionFetchDataModel();
        myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
        myTRSSendResponseProcessor.createPostFetchCommands(creatorList,handlingController,myTransmissionFetchDataModel);
    }

    @Override
    public void fetchSessionDataForE2E(String reportType , String reportIntvl, ControllerInterface handlingController) throws EMException {
        ArrayList<PerformanceMonitoringE2ESessionCmdCreator> creatorList=new ArrayList<PerformanceMonitoringE2ESessionCmdCreator>();
        PerformanceMonitoringE2ESessionCmdCreator myPME2ESessionCmdCreator = myBuilder.getPerformanceMonitoringE2ESessionCmdCreator();
        // Cleared before the send, so isE2EResultFetched reports false until a SIR completion of
        // this op type sets it again. A completion through postOperationComplete leaves it false.
        myE2ESessiondataFetch = false;
        Q1OperationType  myQ1OperationType = Q1OperationType.FETCH_E2E_SESSION_DATA;
        creatorList.add(myPME2ESessionCmdCreator);
        TransmissionFetchDataModel myTransmissionFetchDataModel = new TransmissionFetchDataModel();
        myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
        myTRSSendResponseProcessor.createPostFetchCommands(creatorList,handlingController,myTransmissionFetchDataModel);
    }
    @Override
    public void fetchToPOperationState(ControllerInterface handlingController) throws EMException {
        ArrayList<PerformanceMonitoringToPOpStateCmdCreator> creatorList=new ArrayList<PerformanceMonitoringToPOpStateCmdCreator>();
        PerformanceMonitoringToPOpStateCmdCreator  myToPOpStateCmdCreator= myBuilder.getPMToPOpSate();
        // Cleared before the send, so isToPResultFetched reports false until the SIR completion of
        // FETCH_ToP_OPERATION_STATE. Only that completion sets it.
        myTOPOpStateFetch = false;
        Q1OperationType  myQ1OperationType = Q1OperationType.FETCH_ToP_OPERATION_STATE;
        creatorList.add(myToPOpStateCmdCreator);
        TransmissionFetchDataModel myTransmissionFetchDataModel = new TransmissionFetchDataModel();
        myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
        myTRSSendResponseProcessor.createPostFetchCommands(creatorList,handlingController,myTransmissionFetchDataModel);
    }

    /**
     * Requests all use-of-pseudo-wire entries. Each response is keyed to its pseudo-wire through
     * the last command's interface id, and the completion hands the whole settings collection to
     * q1FetchOperationCompleteForPWStatus.
     */
    @Override
    public void fetchPWStatus(ControllerInterface handlingController) throws EMException {
        ArrayList<PseudoWireCommandCreater> creatorList=new ArrayList<PseudoWireCommandCreater>();
        PseudoWireCommandCreater pseudowireCmdCreator = myBuilder.getPseudoWireCmdCreator();
        pseudowireCmdCreator.setMyPseudoWireCommandsType(PseudoWireCommandsType.FETCH_ALL_USE_OF_PW);
        Q1OperationType  myQ1OperationType = Q1OperationType.FETCH_PW_STATUS;
        creatorList.add(pseudowireCmdCreator);
        TransmissionFetchDataModel myTransmissionFetchDataModel = new TransmissionFetchDataModel();
        myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
        myTRSSendResponseProcessor.createPostFetchCommands(creatorList,handlingController,myTransmissionFetchDataModel);
    }
    /**
     * The interval given to getPMOperationType is always the empty string, so only reportType
     * shapes the ToP request. FETCH_ToP_PERFORMANCE sends the result to getToPPerfData, not to the
     * ToP phase data.
     */
    @Override
    public void fetchToPFromTRS(String reportType , ControllerInterface handlingController) throws EMException {
        ArrayList<PerformanceMonitoringToPCmdCreator> creatorList=new ArrayList<PerformanceMonitoringToPCmdCreator>();
        PerformanceMonitoringToPCmdCreator  myToPCmdCreator= myBuilder.getPerformanceMonitoringToPCmdCreator();
        String interval = "";
        myToPCmdCreator.setCommandData(TransmissionUtilities.getPMOperationType(reportType, ""));
        Q1OperationType  myQ1OperationType = Q1OperationType.FETCH_ToP_PERFORMANCE;
        creatorList.add(myToPCmdCreator);
        TransmissionFetchDataModel myTransmissionFetchDataModel = new TransmissionFetchDataModel();
        myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
        myTRSSendResponseProcessor.createPostFetchCommands(creatorList,handlingController,myTransmissionFetchDataModel);
    }
        
    /**
     * Reflects only the ToP operation-state fetch, not ToP counters or ToP phase. It is false from
     * construction until a SIR completion of FETCH_ToP_OPERATION_STATE.
     */
    @Override
    public boolean isToPResultFetched(){
        return myTOPOpStateFetch;
    }
    
    /**
     * Reflects only the E2E session-data fetch. E2E delay results never change it.
     */
    @Override
    public boolean isE2EResultFetched(){
        return myE2ESessiondataFetch;
    }
    
    /**
     * Like fetchEthernetDataFromTRS, but for the ring creator and op type. The port comes from the
     * caller.
     */
    @Override
    public void fetchEthernetRingDataFromTRS(String reportType, String interval, PortIDType ethernetInterface,
            ControllerInterface handlingController) throws EMException {
        ArrayList<PerformanceMonitoringEthernetRingCmdCreator> creatorList= new ArrayList<PerformanceMonitoringEthernetRingCmdCreator>();
        PerformanceMonitoringEthernetRingCmdCreator myPerformanceMonitoringEthernetRingCmdCreator = myBuilder.getPerformanceMonitoringEthernetRingCmdCreator();
        myPerformanceMonitoringEthernetRingCmdCreator.setPortIDType(ethernetInterface);
        myPerformanceMonitoringEthernetRingCmdCreator.setCommandData(TransmissionUtilities.getPMOperationType(reportType, interval));
        Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PWE_ETHERNET_RING_PERFORMANCE;
        creatorList.add(myPerformanceMonitoringEthernetRingCmdCreator);
        TransmissionFetchDataModel myTransmissionFetchDataModel = new TransmissionFetchDataModel();
        myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
        myTRSSendResponseProcessor.createPostFetchCommands(creatorList,handlingController,myTransmissionFetchDataModel);
    }

    /**
     * Ring counter reset with COUNTER_RESET, sent on the caller's port rather than the instance
     * port.
     */
    @Override
    public void resetEthernetRingCounters(PortIDType ethernetInterface, ControllerInterface handlingController) throws EMException {
        ArrayList<PerformanceMonitoringEthernetRingCmdCreator> creatorList= new ArrayList<PerformanceMonitoringEthernetRingCmdCreator>();
        PerformanceMonitoringEthernetRingCmdCreator myPerformanceMonitoringEthernetRingCmdCreator = myBuilder.getPerformanceMonitoringEthernetRingCmdCreator();
        // Uses the caller's port. The stored type below is what the reset completion reports.
        myPerformanceMonitoringEthernetRingCmdCreator.setPortIDType(ethernetInterface);
        myPerformanceMonitoringType = PerformanceMonitoringType.ETHERNET_RING_PERF_MONITOR;
        myPerformanceMonitoringEthernetRingCmdCreator.setCommandData(PMOperationType.COUNTER_RESET);
        Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PWE_PERFORMANCE_RESET_COUNTER;
        creatorList.add(myPerformanceMonitoringEthernetRingCmdCreator);
        TransmissionFetchDataModel myTransmissionFetchDataModel = new TransmissionFetchDataModel();
        myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
        myTRSSendResponseProcessor.createPostSendCommands(creatorList,handlingController);
    }

    /**
     * Built directly rather than through myBuilder, so a replacement builder cannot change this
     * command. The same LinkLayerData instance goes into the command and into the fetch model. The
     * completion callback therefore receives the statistics info object the request was built
     * from.
     */
    @Override
    public void fetchEthernetOamStats(String ethernetInterface, ControllerInterface handlingController) throws EMException {
        // Typed to the base Q1CmdCreator because this creator is built here and not obtained
        // through the builder's typed factory methods.
        ArrayList<Q1CmdCreator> creatorList = new ArrayList<>();
        LinkLayerData data = new LinkLayerData();
        LinkEventStatisticsInfo info = new LinkEventStatisticsInfo();
        // The interface string is resolved by EOMPortType.fromName, and its getSb value is the
        // only field set on the statistics info before sending.
        info.setSb(EOMPortType.fromName(ethernetInterface).getSb());
        data.setLinkEventStatisticsInfo(info);
        // setData and setOperation each return the creator, which is how the configured instance
        // is added to the list in one expression.
        creatorList.add(new LinkLayerQ1CommandCreator().setData(data).setOperation((short) 10));
        TransmissionFetchDataModel fetchModel = new TransmissionFetchDataModel();
        fetchModel.setQ1OpType(Q1OperationType.FETCH_STATS_PER_LINK);
        // postOperationComplete reads the statistics from this model's LinkLayerData for
        // FETCH_STATS_PER_LINK. No other fetch path in this class sets it.
        fetchModel.setLinkLayerData(data);
        myTRSSendResponseProcessor.createPostFetchCommands(creatorList,handlingController,fetchModel);
    }
}
