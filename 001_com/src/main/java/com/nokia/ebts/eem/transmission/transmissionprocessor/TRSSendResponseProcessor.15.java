package com.nokia.ebts.eem.transmission.transmissionprocessor;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.application.siteinformationreport.SFPPropertiesSubLevelController;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.communication.TRSMessageContext;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.scfhandling.scfassociations.Q1ManagementAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.MCBLCBSourceItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.transmission.q1messagehandler.AbisProtectionParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.AbisProtectionQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.CUPlaneSettingsQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.CrossConnCmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.CrossConnParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.DownloadAbisMappingQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.DownloadAbisMappingQ1Parser;
import com.nokia.ebts.eem.transmission.q1messagehandler.InterfaceLoopParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.InterfaceLoopQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.LineInterfaceParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.LineInterfaceQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.MPlaneSettingsParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.MPlaneSettingsQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PIUPropertiesParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.PIUPropertiesQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PacketAbisSecurityQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PacketAbisTransportQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.ProtocolSettingsQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CommandCreatorFactory;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1MgmtParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1MgmtQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.q1messagehandler.SFPProportiesCommandCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.SynchParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.SynchQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.TrafficAllocParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.TrafficAllocQ1CmdCreator;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.Q1OperationType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.ErrorCodesEnum;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.command.IPCPLCPQ1ResponseHandler;

import java.util.ArrayList;

/**
 * Routes fetch requests and Q1 responses for the transmission unit, and holds one helper processor
 * for each settings area; each helper receives this instance.
 */
public class TRSSendResponseProcessor extends ResponseProcessor{

    /**
     * Source of every collaborator used here, so they can be swapped as a whole; it must be
     * assigned before any initialize or fetch method runs, or those calls throw a
     * NullPointerException.
     */
    private TRSSendResponseProcessorBuilder myBuilder = null;

    private PhysicalIFSettingsSendResponseProcessor myPhysicalIFSettingsSendResponseProcessor = null;
    private PIUModeTRSSendResponseProcessor myPIUModeTRSSendResponseProcessor = null;
    private PWETunnelSettingsSendResponseProcessor myPWETunnelSettingsSendResponseProcessor = null;
    private MPlaneSettingsSendResponseProcessor myMPlaneSettingsSendResponseProcessor = null;
    private PAoPSNPerformanceSendReponseProcessor myPAoPSNPerformanceSendReponseProcessor = null;
    private TDMPerformanceSendReponseProcessor myTDMPerformanceSendReponseProcessor = null;
    private CUPlaneSettingsSendResponseProcessor myCUPlaneSettingsSendResponseProcessor = null;
    private ProtocolSettingsSendResponseProcessor myProtocolSettingsSendResponseProcessor = null;
    private PacketAbisTransportSendResponseProcessor myPacketAbisTransportSendResponseProcessor = null;
    private PacketAbisSecuritySendResponseProcessor myPacketAbisSecuritySendResponseProcessor = null;
    private SFPPropertiesTRSSendResponseProcessor mySFPPropertiesTRSSendResponseProcessor = null;
    private SFPPropertiesSubLevelController mySFPPropertiesSubLevelController = null;
    private ARPEntriesTRSendResponseProcessor myARPEntriesTRSendResponseProcessor = null;
    private PseudoWireSendFetchProcessor myPseudoWireSendFetchProcessor = null;
    private PWESyncSendResponseProcessor myPWESyncSendResponseProcessor = null;
    private PWEPerformanceSendReponseProcessor myPWEPerformanceSendReponseProcessor = null;
    private PWEStatusSendResponseProcessor myPWEStatusSendResponseProcessor = null;
    private PWESettingsSendResponseProcessor myPWESettingsSendResponseProcessor = null;
    private FineTunePWESendResponseProcessor myFineTunePWESendResponseProcessor = null;
    private EthernetMonitoringSendFetchResponseProcessor myEMonitoringSendFetchResponseProcessor;
    private SynchOutputSendResponseProcessor mySynchOutputSendResponseProcessor;
    private IPCPLCPQ1ResponseHandler myIpcpLcpQ1ResponseHandler = null;

    /**
     * Only creates collaborators and holds no state. Command creators are built fresh on each call
     * because callers load per-request data into them with setFetchData; parsers come from
     * getInstance and are shared.
     */
    protected class TRSSendResponseProcessorBuilder {

        public PhysicalIFSettingsSendResponseProcessor getPhysicalIFSettingsSendResponseProcessor(TRSSendResponseProcessor myTRSSendResponseProcessor) {
            return SendResponseProcessorFactory.getSendResponseProcessorFactory().getPhysicalIFSettingsSendResponseProcessor(myTRSSendResponseProcessor);
        }

        TRSSendResponseProcessorBuilder() {
        }

        public MPlaneSettingsQ1CmdCreator getMPlaneSettingsCmdCreator(){
        	return new MPlaneSettingsQ1CmdCreator(FunctionalityIDType.M_PLANE_SETTING, FENumberTSC.TRS_ENTITY_ZERO);
        }

        public PacketAbisSecurityQ1CmdCreator getPacketAbisSecurityCmdCreator(){
        	return new PacketAbisSecurityQ1CmdCreator();
        }

        public SFPProportiesCommandCreator getSFPQ1CmdCreator(){
            return new SFPProportiesCommandCreator(FunctionalityIDType.SFP_PRODUCT_INFO);
        }

        public PacketAbisTransportQ1CmdCreator getPacketAbisTransportQ1CmdCreator(){
            return Q1CommandCreatorFactory.getCommandCreatorFactory().getPacketAbisTransportQ1CmdCreator(FunctionalityIDType.PACKET_ABIS_TRANSPORT);
        }

        public CUPlaneSettingsQ1CmdCreator getCUPlaneSettingsQ1CmdCreator(){
        	return CUPlaneSettingsSendResponseProcessor.getCUPlaneSettingsQ1CmdCreator(FunctionalityIDType.CU_PLANE_SETTINGS);
        }

        public ProtocolSettingsQ1CmdCreator getProtocolSettingsQ1CmdCreator(){
        	return new ProtocolSettingsQ1CmdCreator(FunctionalityIDType.PROTOCOL_SETTING);
        }

        public AbisProtectionParser getAbisProtectionParser(){
        	return AbisProtectionParser.getInstance();
        }

        public AbisProtectionQ1CmdCreator getAbisProtectionCmdCreator(){
        	return new AbisProtectionQ1CmdCreator(FunctionalityIDType.ABIS_PROTECTION, FENumberTSC.TRS_ENTITY_ZERO);
        }

        public Q1ManagementAssociations getQ1MgmtAssociation(SCFDataModel data){
        	return new Q1ManagementAssociations(data);
        }

        public ControllerInterface getController(ControllerId controller_id) throws EMException {
            return ControllerRepository.getController(controller_id);
        }

        public Q1Response getQ1Response() {
            return new Q1Response();
        }

        public SynchQ1CmdCreator getSynchQ1CmdCreator() {
            return new SynchQ1CmdCreator(FunctionalityIDType.SYNCHRONIZATION);
        }

        public TrafficAllocQ1CmdCreator getTrafficQ1CmdCreator(){
        	return new TrafficAllocQ1CmdCreator(FunctionalityIDType.TRAFFIC);
        }

        public LineInterfaceQ1CmdCreator getLineInterfaceQ1CmdCreator(){
        	return new LineInterfaceQ1CmdCreator(FunctionalityIDType.LIF);
        }

        public PIUPropertiesQ1CmdCreator getPIUPropertiesQ1CmdCreator(){
        	return new PIUPropertiesQ1CmdCreator(FunctionalityIDType.PIUPROPERTIES);
        }

        public InterfaceLoopQ1CmdCreator getInterfaceLoopQ1CmdCreator(){
        	return new InterfaceLoopQ1CmdCreator(FunctionalityIDType.IFLoop);
        }

        public PerformanceMonitoringQ1CmdCreator getPMCommandCreator(FunctionalityIDType packId,FENumberTSC feNum) {
        	return new PerformanceMonitoringQ1CmdCreator(packId, feNum);
        }

        public CmdHandler getCmdHandlerInstance(){
        	return new CmdHandler();
        }

        public TransmissionFetchDataModel getTransmissionFetchDataModel() throws EMException{
        	return new TransmissionFetchDataModel();
        }

        public TransmissionFetchDataModel getTransmissionFetchDataModel(InterfaceIDType [] interfaces) throws EMException{
        	return new TransmissionFetchDataModel(interfaces);
        }

        public InterfaceLoopParser getIFLoopParser(){
        	return InterfaceLoopParser.getInstance();
        }

        public LineInterfaceParser getLineInterfaceParser(){
        	return LineInterfaceParser.getInstance();
        }

        public TrafficAllocParser getTrafficAllocParser(){
        	return TrafficAllocParser.getInstance();
        }

        public SynchParser getSynchParser(){
        	return SynchParser.getInstance();
        }

        public PIUPropertiesParser getPIUPropertiesParser(){
        	return PIUPropertiesParser.getInstance();
        }

        public MPlaneSettingsParser getPATransportSettingsParser(){
        	return MPlaneSettingsParser.getInstance();
        }

        public TRSMessageContext getTRSMessage(){
        	return new TRSMessageContext();
        }

        public PerformanceMonitoringParser getPMParser(){
        	return PerformanceMonitoringParser.getInstance();
        }

        /**
         * Returns null when the Q1 management feature is not supported, so every caller must check
         * the result before use.
         */
        public Q1MgmtQ1CmdCreator getQ1MgmtCmdCreator(FENumberTSC feNum) {
            if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.Q1MANAGEMENT)) {
                return new Q1MgmtQ1CmdCreator(FunctionalityIDType.Q1MGMT,feNum);
            }
            return null ;
        }

        public Q1MgmtParser getQ1MgmtParser(){
            return Q1MgmtParser.getInstance();
        }

        public DownloadAbisMappingQ1CmdCreator getDownloadAbisMappingQ1CmdCreator(){
        	return new DownloadAbisMappingQ1CmdCreator(FunctionalityIDType.ABIS_MAPPING);
        }

        public CrossConnCmdCreator getCrossConnCmdCreator() {
        	return new CrossConnCmdCreator(FunctionalityIDType.CROSSCONN);
        	}

        public CrossConnParser getCrossConnParser(){
            return CrossConnParser.getInstance();
        }

        public DownloadAbisMappingQ1Parser getDownloadAbisMappingQ1Parser(){
        	return DownloadAbisMappingQ1Parser.getInstance();
        }
    }

    /**
     * Reads one timeslot on one line interface. A null id, timeslot or controller is logged and
     * raised as NULL_PARAM_ERROR_CODE before any command is queued.
     */
    public void fetchTimeslot(InterfaceIDType id, SignalTimeSlotType ts, ControllerInterface controller) throws EMException {
        EMLogger.logMethodEntry();
        if(id != null && ts != null && controller != null){
        	ArrayList q1CreatorList = new ArrayList();
        	TransmissionFetchDataModel fetchData = new TransmissionFetchDataModel(Q1OperationType.READ_TIME_SLOT_OPERATION);
            // The remap applies only when the PIU type is PWE and the unit is not in PWE mode; in
            // PWE mode ids pass through unchanged.
            if (TransmissionUtilities.isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel())
              && TRSCommonData.getInstance().getTrsModeType() != ModeType.PWEMode) {
                // On a PWE PIU outside PWE mode, lower interface ids are mapped to the upper range
                int maxIfValue = (BTSName.isGF())? 8 : 4;
                // The offset is 8 on both variants, so GF ids 1 to 8 map to 9 to 16, and other ids
                // 1 to 4 map to 9 to 12.
                int offset = (BTSName.isGF())? 8 : 8;
                // The bound is inclusive. On a non-GF unit id 4 becomes 12, while id 5 is left as
                // is.
                if (id.getInt() <= maxIfValue) {
                    // The id is looked up again by its decimal string, so the sum must name an
                    // existing interface id. Only the local reference changes; the caller's object
                    // is not touched.
                    id = InterfaceIDType.getTsc(Integer.valueOf(id.getInt() + offset).toString());
                }
            }
        	LineInterfaceQ1CmdCreator q1CmdCreator = myBuilder.getLineInterfaceQ1CmdCreator();
        	// Uses the possibly remapped id, so the request goes to the upper-range interface.
        	q1CmdCreator.setFetchData(id, ts);
        	q1CreatorList.add(q1CmdCreator);
        	// The creator list and fetchData travel together, and the read-timeslot operation type
        	// set on fetchData tells the later response handling how to read the reply.
        	createPostFetchCommands(q1CreatorList, controller,fetchData);
            EMLogger.logMethodExit();
        }else{
            EMLogger.logError("NULL param passed to method fetchTimeslot()");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,"NULL param passed to method fetchTimeslot()");
        }
    }

    /**
     * Takes exactly two MCB/LCB source items. A null array, a length other than two or a null
     * controller all end in NULL_PARAM_ERROR_CODE, even though the message only mentions null.
     */
    public void fetchMCBLCBStatus(MCBLCBSourceItem[] mcblcbItems, ControllerInterface ctrllerInterface) throws EMException {
        EMLogger.logMethodEntry();
        if((ctrllerInterface != null) &&(mcblcbItems != null)&&(mcblcbItems.length == 2)){
        	ArrayList q1CreatorList = new ArrayList();
        	TransmissionFetchDataModel fetchData = new TransmissionFetchDataModel(Q1OperationType.READ_MCB_LCB_STATUS);
            // Runs before the items are stored in fetchData and handed to the command creator, so
            // both see the items after this update. Only the MCB/LCB argument is given here.
            checkUpdateSyncData(null, null, null, mcblcbItems);
        	fetchData.setMcbLcbSourcItem(mcblcbItems);
        	SynchQ1CmdCreator synchQ1CmdCreator = myBuilder.getSynchQ1CmdCreator();
        	// This status read goes to TRS entity one, while the other creators built by the
        	// builder use entity zero.
        	synchQ1CmdCreator.setFENumber(FENumberTSC.TRS_ENTITY_ONE);
        	synchQ1CmdCreator.setFetchData(mcblcbItems);
        	q1CreatorList.add(synchQ1CmdCreator);
        	createPostFetchCommands(q1CreatorList, ctrllerInterface, fetchData);
            EMLogger.logMethodExit();
        }else{
            EMLogger.logError("NULL param passed to method fetchMCBLCBStatus()");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,"NULL param passed to method fetchMCBLCBStatus()");
        }
    }

    /**
     * Returns null until one of the initialize methods has run.
     */
    public PhysicalIFSettingsSendFetchRequestInterface getPhysicalIFSettingsSendResponseProcessor() {
        return myPhysicalIFSettingsSendResponseProcessor;
    }

    public PIUModeSendFetchInterface getPIUModeProcessor(){
    	return myPIUModeTRSSendResponseProcessor;
    }

    public PWETunnelSettingsSendResponseProcessor getPWETunnelSettingsSendResponseProcessor() {
        return myPWETunnelSettingsSendResponseProcessor;
    }
    public MPlaneSettingsSendResponseProcessor getMPlaneSettingsSendResponseProcessor(){
    	return myMPlaneSettingsSendResponseProcessor;
    }

    public PAoPSNPerformanceSendReponseProcessor getPAoPSNSendResponseProcessor() {
        return myPAoPSNPerformanceSendReponseProcessor;
    }

    public TDMPerformanceSendReponseProcessor getMyTDMPerformanceSendReponseProcessor() {
        return myTDMPerformanceSendReponseProcessor;
    }

    public void setMyTDMPerformanceSendReponseProcessor(TDMPerformanceSendReponseProcessor myTDMPerformanceSendReponseProcessor) {
        this.myTDMPerformanceSendReponseProcessor = myTDMPerformanceSendReponseProcessor;
    }

    public CUPlaneSettingsSendResponseProcessor getCUPlaneSettingsSendResponseProcessor(){
    	return myCUPlaneSettingsSendResponseProcessor;
    }

    public PacketAbisTransportSendResponseProcessor getPacketAbisTransportSendResponseProcessor() {
        return myPacketAbisTransportSendResponseProcessor;
    }

    public ProtocolSettingsSendResponseProcessor getProtocolSettingsSendResponseProcessor(){
    	return myProtocolSettingsSendResponseProcessor;
    }

    public PacketAbisSecuritySendResponseProcessor getPacketAbisSecuritySendResponseProcessor() {
        return myPacketAbisSecuritySendResponseProcessor;
    }

    public SFPPropertiesTRSSendResponseProcessor getSFPPropertiesTRSSendResponseProcessor() {
    	return mySFPPropertiesTRSSendResponseProcessor;
    }

    public PseudoWireSendFetchProcessor getPseudoWireSendFetchProcessorm() {
    	return myPseudoWireSendFetchProcessor;
    }

    public ARPEntriesTRSendResponseProcessor getARPEntriesTRSendResponseProcessor(){
    	return myARPEntriesTRSendResponseProcessor;
    }

    /**
     * The send interface and the fetch interface below return the same object, so state set
     * through one is visible through the other.
     */
    public EthernetMonitoringSendRequestInterface getEthernetMonitoringSendRequestProcessor(){
        return myEMonitoringSendFetchResponseProcessor;
    }

    public EthernetMonitoringFetchRequestInterface getEthernetMonitoringFetchRequestProcessor(){
        return myEMonitoringSendFetchResponseProcessor;
    }

    public SynchOutputSendResponseProcessor getSynchOutputSendResponseProcessor(){
    	return mySynchOutputSendResponseProcessor;
    }

    /**
     * Rebuilds only the physical interface helper and leaves all other helpers as they are.
     */
    public void initializePhysicalIFsettingsSendResponseProcessor(){
        myPhysicalIFSettingsSendResponseProcessor = myBuilder.getPhysicalIFSettingsSendResponseProcessor(this);
    }

    /**
     * Each helper gets this instance so its replies can be routed back here. Every field is
     * replaced, so calling this again drops any helper state built up so far.
     */
    private void initializeHelperSendResponseProcessors() {
    	myPhysicalIFSettingsSendResponseProcessor = myBuilder.getPhysicalIFSettingsSendResponseProcessor(this);
    	myPIUModeTRSSendResponseProcessor = myBuilder.getPIUModeSendResponseProcessor(this);
        myPWETunnelSettingsSendResponseProcessor = myBuilder.getPWETunnelSettingsSendResponseProcessor(this);
        myMPlaneSettingsSendResponseProcessor = myBuilder.getMPlaneSettingsSendResponseProcessor(this);
        myCUPlaneSettingsSendResponseProcessor = myBuilder.getCUPlaneSettingsSendResponseProcessor(this);
        myProtocolSettingsSendResponseProcessor = myBuilder.getProtocolSettingsSendResponseProcessor(this);
        myPAoPSNPerformanceSendReponseProcessor = myBuilder.getPAoPSNPerformanceSendReponseProcessor(this);
        myTDMPerformanceSendReponseProcessor = myBuilder.getTDMPerformanceSendReponseProcessor(this);
        myPacketAbisTransportSendResponseProcessor = myBuilder.getPacketAbisTransportSendResponseProcessor(this);
        myPacketAbisSecuritySendResponseProcessor = myBuilder.getPacketAbisSecuritySendResponseProcessor(this);
        mySFPPropertiesTRSSendResponseProcessor = myBuilder.getSFPPropertiesTRSSendResponseProcessor(this);
        mySFPPropertiesSubLevelController = myBuilder.getSFPPropertiesSubLevelController(this);
        myARPEntriesTRSendResponseProcessor = myBuilder.getARPEntriesTRSendResponseProcessor(this);
        myPseudoWireSendFetchProcessor = myBuilder.getPseudoWireSendFetchProcessor(this);
        myPWESyncSendResponseProcessor = myBuilder.getPWESyncSendResponseProcessor(this);
        myPWEPerformanceSendReponseProcessor = myBuilder.getPWEPerformanceSendReponseProcessor(this);
        myPWEStatusSendResponseProcessor = myBuilder.getPWEStatusSendResponseProcessor(this);
        myPWESettingsSendResponseProcessor = myBuilder.getPWESettingsSendResponseProcessor(this);
        myFineTunePWESendResponseProcessor = myBuilder.getFineTunePWESendResponseProcessor(this);
        myEMonitoringSendFetchResponseProcessor = myBuilder.getEthernetMonitoringSendFetchResponseProcessor(this);
        mySynchOutputSendResponseProcessor = myBuilder.getSynchOutputSendResponseProcessor(this);
        myIpcpLcpQ1ResponseHandler = myBuilder.getIpcpLcpQ1ResponseHandler(this);
    }

    /**
     * The error code is the fifth byte of the reply data, at index 4. Data that is null or has
     * four bytes or fewer gives null, so callers must treat null as no code present. Java bytes
     * are signed, so values above 127 reach getEnumFromIntValue as negative ints.
     */
    public  ErrorCodesEnum getErrorCodesFromdata(Q1Response message) {
        byte[] dataFromTRS = message.getData();
        ErrorCodesEnum  errorCode = null;
        if (dataFromTRS != null && dataFromTRS.length > 4) {
            errorCode = ErrorCodesEnum.getEnumFromIntValue(dataFromTRS[4]);
        }
        return errorCode;
    }
}
