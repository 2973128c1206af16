package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.application.siteinformationreport.SFPPropertiesSubLevelController;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.ABDELMmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.q1messagehandler.AbisProtectionQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.CrossConnCmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.DownloadAbisMappingQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.InterfaceLoopParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.InterfaceLoopQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.LineInterfaceParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.LineInterfaceQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PIUPropertiesParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Command;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1MgmtQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.SynchParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.SynchQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.TrafficAllocParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.TrafficAllocQ1CmdCreator;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.BankIDType;
import com.nokia.ebts.eem.transmission.util.Q1OperationType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.command.IPCPLCPQ1ResponseHandler;

import java.util.ArrayList;
import java.util.Vector;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.btsdata.BTSSWPackageVersion;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.transmission.q1messagehandler.ARPCommandCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.CUPlaneSettingsQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.EthernetMonitoringQ1CommandCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PWETunnelSettingsQ1CommandCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PacketAbisSecurityQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PacketAbisTransportQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PhysicalIFSettingsQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.ProtocolSettingsQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PseudoWireCommandCreater;
import com.nokia.ebts.eem.transmission.q1messagehandler.SFPProportiesCommandCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.SyncPWEQ1CommandCreator;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.util.CUPlaneSettingsQ1Operation;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PWETunnelSettingsQ1Operation;
import com.nokia.ebts.eem.transmission.util.PacketAbisTransportQ1Operation;
import com.nokia.ebts.eem.transmission.util.PhysicalIFSettingsQ1Operation;
import com.nokia.ebts.eem.transmission.util.ProtocolSettingsQ1Operation;
import com.nokia.ebts.eem.transmission.util.PseudoWireCommandsType;
import com.nokia.ebts.eem.transmission.util.Q1OperationMode;
import com.nokia.ebts.eem.transmission.util.SyncPWEQ1CommandSetType;
import com.nokia.ebts.eem.transmissionnew.common.controller.ControllerInterfaceEx;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmission.abisprotection.AbisProtectionUIController;
import com.nokia.ebts.eem.transmission.crossconnection.CrossConnMainController;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsUIController;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerformanceDataModel;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerformanceMonitoringUI;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerformanceMonitoringUIController;
import com.nokia.ebts.eem.transmission.q1management.Q1ManagementUIController;
import com.nokia.ebts.eem.transmission.q1messagehandler.MPlaneSettingsQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PIUModeQ1CommandCreator;
import com.nokia.ebts.eem.transmission.synchronization.SynchProtectionUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.ErrorCodesEnum;
import com.nokia.ebts.eem.transmissionnew.lmport.model.command.LMPQ1CommandCreator;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.communication.MessageContext;
import com.nokia.ebts.eem.common.communication.TRSMessageContext;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.scfhandling.scfmodel.MCBLCBSourceItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.transmission.interfaceloop.IFLoopModel;
import com.nokia.ebts.eem.transmission.interfaceloop.InterfaceLoopUIController;
import com.nokia.ebts.eem.transmission.lineinterface.LineInterfaceUIController;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNMainPerfDataModelForSIR;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNMainPerformanceDataModel;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNMainPerformanceMonitoringUI;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNMainPerformanceMonitoringUIController;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDMMainPerformanceDataModel;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDMMainPerformanceMonitoringUIController;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDMPerformanceMonitoringMainUI;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.synchronization.SynchronizationUIController;
import com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionMainQ1FetchOperationType;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionMoPnameValueType;
import com.nokia.ebts.eem.transmission.condition.ConditionData;
import com.nokia.ebts.eem.transmission.mplanesettings.MPlaneSettingsData;
import java.util.ListIterator;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.transmission.crossconnection.CrossConnectionModel;
import com.nokia.ebts.eem.scfhandling.scfassociations.Q1ManagementAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EocSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.transmission.q1messagehandler.AbisProtectionParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.CrossConnParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.DownloadAbisMappingQ1Parser;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.scfhandling.scfutil.DownloadAbisMappingStatusType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.transmission.util.CrossConnQ1OperationType;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.scfhandling.scfassociations.CrossConnAssociations;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.transmission.q1messagehandler.MPlaneSettingsParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1MgmtParser;
import com.nokia.ebts.eem.transmission.trsdata.PIUData;
import java.util.Arrays;
import com.nokia.ebts.eem.transmissionnew.mplane.controller.MPlaneController;
import com.nokia.ebts.eem.scfhandling.scfassociations.SynchAssociations;
import com.nokia.ebts.eem.transmission.pwesynchronization.ToPSyncEdataModel;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringQ1CmdCreator;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerMutableInterface;
import com.nokia.ebts.eem.transmission.util.PMOperationType;
import com.nokia.ebts.eem.transmission.q1messagehandler.PIUPropertiesQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CommandCreatorFactory;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.transmission.q1messagehandler.EthernetMonitoringQ1CommandCreatorFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Parser;
import com.nokia.ebts.eem.transmission.util.InterfaceUsageUtil;

/**
 * Handles sending Q1 commands and their responses. Only one Q1 operation runs at a time; any
 * operation posted while one is running waits in the pending list.
 */
public class TRSSendResponseProcessor extends ResponseProcessor {

  private static final int FIRST_ELEMENT = 0;
  private static final String INVALID_MESSAGE_TYPE         = " Invalid Package type in TRSSendResponseProcessor ";
  private static final String INVALID_CONTROLLER_ID_FAIL_Q1 = "Q1 operation Failed: Invalid Controller or No Q1 in progress";
  private static final String PROCESS_RESPONSE_EXCEPTION = " Process Response Exception while parsing response message ";
  private static final String EXCEPTION_FROM_CONNECTION  = " Connection Error while trying to send Q1 command ";
  private static final String CURRENT_OPERATION_NULL     = "Current Q1 Operation is NULL. Cannot handle Error ";
  private static final String NULL_TRS_MESSAGE             = "EM cannot fetch data due to connection break, wait for connection reestablishment";

  private static final String INTERFACE_SPECIFIC_FETCH_FAILED = "Interface Sepcific Fetch Command Addition Failed";
  private static final String NULL_SEND_DATA = "Null Data to Send to TRS";
  private static final String NULL_CONTROLLER_REFERENCE  = "Reference of Controller handling Q1 Operation is NULL";
  private static final String INVALID_CONTROLLER_OR_NO_Q1_INPROGRESS = "Cannot Stop. Invalid Controller or No Q1 Operation in progress";
  private static final String ERROR_RESPONSE_FOR_NULL_CURRENT_OPERATION = "Response Received while Current no Q1 in progress";
  private static final String ERROR_RESPONSE_FOR_WHILE_LAST_Q1_COMMAND_NULL = "TRS Response Received, Last Sent Q1 Command Null.";
  private static final String STARTING_NEW_Q1_OPERATION = "Starting a New Q1 Operation from pending Q1 list";
  private static final String ERROR_NULL_PENDING_Q1_OPERATION = "Error Pending Q1 Operation is Null";
  private static final String NO_PENDING_Q1_OPERATION = "No Pending Q1 Operation. Cannot Start New Operation";
  private static final String HANDLE_ERROR_CLASS_CAST = "Handle error Fail Class Cast ";
  private static final String ERROR_START_SEND_FAILED = "Error while trying to Send Q1 Fetch Commands. Q1 operations aborted";


  /**
   * Shared instance used by getInstance. After deleteInstance, the next getInstance builds a fresh
   * processor with an empty pending list and no current operation.
   */
  private static TRSSendResponseProcessor theTRSSendResponseProcessor = null;

  private static final int COPY_BANK_ONGOING = 1;
  private static final int COPY_BANK_STATUS_OFFSET_FROM_END = 2;

  /**
   * Operations posted while another is current are appended here, so they are kept in the order
   * they were posted.
   */
  private Vector    myPendingQ1OperationsList = null;
  /**
   * Non-null exactly while an operation is running; q1OperationInProgress reads only this field.
   */
  private Q1Operation myCurrentQ1Operation = null;

  private TRSSendResponseProcessorBuilder myBuilder = null;
  
  
  private ArrayList   listOfInterfaceIDs = null;
  
  private boolean noAbisProtectionSpecified = false;

  /**
   * Delay in milliseconds that fetchSynchSettings sleeps before posting its commands.
   */
  private static final int TIMEOUT = 2000;

  private TRSCommonData myTRSCommonData = null;

  private PhysicalIFSettingsSendResponseProcessor myPhysicalIFSettingsSendResponseProcessor = null;
  private PIUModeTRSSendResponseProcessor         myPIUModeTRSSendResponseProcessor = null;
  private PWETunnelSettingsSendResponseProcessor  myPWETunnelSettingsSendResponseProcessor = null;
  private MPlaneSettingsSendResponseProcessor     myMPlaneSettingsSendResponseProcessor = null; 
  private PAoPSNPerformanceSendReponseProcessor   myPAoPSNPerformanceSendReponseProcessor = null;
  private TDMPerformanceSendReponseProcessor      myTDMPerformanceSendReponseProcessor = null;
  private CUPlaneSettingsSendResponseProcessor    myCUPlaneSettingsSendResponseProcessor = null;
  private ProtocolSettingsSendResponseProcessor   myProtocolSettingsSendResponseProcessor = null;
  private PacketAbisTransportSendResponseProcessor myPacketAbisTransportSendResponseProcessor = null;
  private PacketAbisSecuritySendResponseProcessor  myPacketAbisSecuritySendResponseProcessor = null;


  private SFPPropertiesTRSSendResponseProcessor mySFPPropertiesTRSSendResponseProcessor = null;
  private SFPPropertiesSubLevelController mySFPPropertiesSubLevelController = null;
  private ARPEntriesTRSendResponseProcessor     myARPEntriesTRSendResponseProcessor = null;
  private PseudoWireSendFetchProcessor             myPseudoWireSendFetchProcessor = null;
  private PWESyncSendResponseProcessor          myPWESyncSendResponseProcessor = null;
  private PWEPerformanceSendReponseProcessor     myPWEPerformanceSendReponseProcessor = null;
  private PWEStatusSendResponseProcessor         myPWEStatusSendResponseProcessor = null;
  private PWESettingsSendResponseProcessor       myPWESettingsSendResponseProcessor = null;
  private FineTunePWESendResponseProcessor       myFineTunePWESendResponseProcessor = null;
  private EthernetMonitoringSendFetchResponseProcessor myEMonitoringSendFetchResponseProcessor;

  private SynchOutputSendResponseProcessor mySynchOutputSendResponseProcessor;

  private IPCPLCPQ1ResponseHandler myIpcpLcpQ1ResponseHandler = null;


  private Q1Command   lastCommandExecuted = null;

  BTSParamInfoInterface btsParamInfoInterface = null;
  private final Q1Mgmtmo q1MoCreateOperation = null;
  private Q1Mgmtmo q1MoDeleteOperation = null;
  
  public static final int NACK_EXTENDED_ERROR = 38;

  ArrayList xcCreateList = null;
  ArrayList xcDeleteList = null;

  public ABDELMmo myAbdelmMo;
  
  private boolean myBTSBusyFlag = false;


  /**
   * Creates the processor with a default builder
   */
  protected TRSSendResponseProcessor()
  {
    super();
    myBuilder = new TRSSendResponseProcessorBuilder();
    myPendingQ1OperationsList = new Vector();
    myTRSCommonData = TRSCommonData.getInstance();
    initializeHelperSendResponseProcessors();
  }

  /**
   * Creates the processor with the given builder
   */
  public TRSSendResponseProcessor(TRSSendResponseProcessorBuilder iBuilder)
  {
    super();
    myBuilder = iBuilder;
    myPendingQ1OperationsList = new Vector();
    myTRSCommonData = TRSCommonData.getInstance();
    initializeHelperSendResponseProcessors();
  }

  /**
   * Returns the shared instance, creating it on first use
   * 
   * @return Instance of the handler for Q1 responses
   */
  public static synchronized TRSSendResponseProcessor getInstance()
  {
    // Synchronized so that concurrent first calls cannot create two instances.
    if(null == theTRSSendResponseProcessor)
    {
      theTRSSendResponseProcessor = new TRSSendResponseProcessor();
    }
    return theTRSSendResponseProcessor;
  }


  /**
   * Deletes the Instance of the Handler
   */
  public static synchronized void deleteInstance() 
  {
    if(null != theTRSSendResponseProcessor)
    {
      theTRSSendResponseProcessor = null;
    }
  }

  /**
   * Deletes the Instance of Parsers of TRS related Messages
   */
  public static synchronized void deleteAllQ1Instances()
  {
    // Clears the processor together with the parser singletons, so the next use starts with fresh
    // state in all of them.
    TRSSendResponseProcessor.deleteInstance();
    InterfaceLoopParser.deleteInstance();
    LineInterfaceParser.deleteInstance();
    PIUPropertiesParser.deleteInstance();
    SynchParser.deleteInstance();
    TrafficAllocParser.deleteInstance();
  }


  /**
   * Poll for LIF setting for the given list of interfaces.
   * 
   * @param iIds : List of interface Identities
   * @param iController : Handling Controller for posting these commands
   * @throws EMException :
   */
  public void fetchLIFSettings(InterfaceIDType[] iIds, ControllerInterface iController) throws EMException
  {
    EMLogger.logMethodEntry();
    Q1CmdCreator lifCreator;
    ArrayList    creatorList = new ArrayList();
    
    lifCreator = myBuilder.getLineInterfaceQ1CmdCreator();
    checkConvertForPWETypePIU(iIds);
    ((LineInterfaceQ1CmdCreator)lifCreator).setFetchData(iIds);
    creatorList.add(lifCreator);

    createPostFetchCommands (creatorList, iController);
    EMLogger.logMethodExit();
  }

  /**
   * Poll for interface loop settings for the given list of interfaces.
   * For PWE type PIUs the interface ids are converted to domain interface ids.
   * 
   * @param iIds : List of interface Identities
   * @param iController : Handling Controller for posting these commands
   * @throws EMException 
   */
  public void fetchIFLoopSettings(InterfaceIDType[] iIds, ControllerInterface iController) throws EMException
  {
    EMLogger.logMethodEntry();
    ArrayList    creatorList = new ArrayList();
    InterfaceIDType inf = null;
    if(null != iIds)
    {
      // Rewrites the caller's array in place, so after the call the caller sees the converted ids.
      // A null array is passed to the creator unchanged, and null entries are skipped.
      for(int i=0; i<iIds.length; i++)
      {
        if(null != iIds[i])
        {
          inf = iIds[i];

          // The PIU type is read from the BTS model for every entry. Only PWE type PIUs get their
          // ids converted to domain interface ids; other ids are written back unchanged.
          boolean isPIUTypePWE = TransmissionUtilities
              .isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel());

          if(isPIUTypePWE)
          {
            inf = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(
                inf,
                TransmissionUtilities.getPIUTypeFromBTSModel());
          }
          iIds[i] = inf;
        }
      }
    }
    InterfaceLoopQ1CmdCreator ifLoopCreator = myBuilder.getInterfaceLoopQ1CmdCreator();
    ifLoopCreator.setFetchCommandData(iIds);
    creatorList.add(ifLoopCreator);

    // Supplies the fetch data model here, so startSending does not need to request one from the
    // builder.
    TransmissionFetchDataModel trsData = myBuilder.getTransmissionFetchDataModel();

    createPostFetchCommands(creatorList, iController, trsData);
    EMLogger.logMethodExit();
  }

  /** 
   * Starts sending the given operation, or queues it if another Q1 operation
   * is in progress. Synchronized so that parallel threads do not touch this object.
   * @param iQ1Operation - Information regarding a set of Commands is received here.
   */
  private synchronized void postToSend(Q1Operation iQ1Operation) throws EMException
  {
    EMLogger.logMethodEntry();
    // The check and the start or queue happen under one lock. Without it, two callers could both
    // see no operation in progress and both start sending.
    if(q1OperationInProgress())
    {
      addCommandsToWaitList (iQ1Operation);
    }
    else
    {
      startSending(iQ1Operation);
    }
    EMLogger.logMethodExit();
  }

  /**
   * Return if an Q1 operation is in progress 
   * 
   * @return true if an Q1 operation is already started and is not finished
   */
  public boolean q1OperationInProgress()
  {
    if(null != myCurrentQ1Operation)
    {
      return true;
    }
    return false;
  }

  /**
   * Handle the sending of Q1Operation. Checks the data available and starts
   * sending by calling checkSendNextMessage
   * @param iCurrentQ1Op: Input Q1Operation for Sending
   */
  private synchronized void startSending(Q1Operation iCurrentQ1Op)
  {
    EMLogger.logMethodEntry();

    EMLogger.logInfo("No of commands to send:"+iCurrentQ1Op.getCommands().size());

    // Set before sending begins, so from this point q1OperationInProgress is true and later posts
    // are queued.
    myCurrentQ1Operation = iCurrentQ1Op;


    // Only a fetch operation posted without a data model gets one from the builder. If the builder
    // throws, the error is handled and every queued operation is dropped.
    if(iCurrentQ1Op.isFetchOperation() && (null == iCurrentQ1Op.getFetchdata()))
    {
        TransmissionFetchDataModel fetchData;
        
        try {
            
            fetchData = myBuilder.getTransmissionFetchDataModel();
            myCurrentQ1Operation.setFetchdata(fetchData);
            
        } catch (EMException eME) {
          EMLogger.logError(ERROR_START_SEND_FAILED,eME);
          handleError(ERROR_START_SEND_FAILED+eME.getMessage());
          myPendingQ1OperationsList.clear();
        }
    }
    checkSendNextMessage();

    EMLogger.logMethodExit();
  }


  /**
   * Add commands data to the pendinglist
   * 
   * @param iCurrentQ1Op component class
   */
  private void addCommandsToWaitList(Q1Operation iCurrentQ1Op)
  {
    // Not synchronized itself; the only caller, postToSend, already holds the lock.
    myPendingQ1OperationsList.add(iCurrentQ1Op);
  }



  /**
   * Fetch Traffic definitions for the given list of TRX numbers.
   * @param iIds : List of TRX numbers
   * @param iController : Handling Controller for posting these commands
   */
  public void fetchTrafficAlloc(int[] iIds, ControllerInterface iController) throws EMException 
  {
    EMLogger.logMethodEntry();
    Q1CmdCreator  created  = null;
    ArrayList     creatorList = new ArrayList();

    // The builder's traffic creator must be a TrafficAllocQ1CmdCreator, or this cast throws
    // ClassCastException.
    created  = myBuilder.getTrafficQ1CmdCreator();
    ((TrafficAllocQ1CmdCreator)created).setFetchData(iIds);

    creatorList.add(created);

    createPostFetchCommands (creatorList, iController);

    EMLogger.logMethodExit();
  }

  /**
   * Poll for PIU properties
   * @param iController : Controller for which the Commands are being sent
   */
  public void fetchPIUProperties(ControllerInterface iController) throws EMException
  {
    EMLogger.logMethodEntry();

    Q1CmdCreator  created  = null;
    ArrayList     creatorList = new ArrayList();

    created = myBuilder.getSynchQ1CmdCreator();
    ((SynchQ1CmdCreator)created).setFetchData(true);

    creatorList.add(created);

    createPostFetchCommands (creatorList, iController);
    EMLogger.logMethodExit();

  }


  /**
   * Poll for System Clock Source details
   * @param iController : Controller for which the Commands are being sent
   */
  public void fetchSynchSettings(ControllerInterface iController) throws EMException
  {
    EMLogger.logMethodEntry();
    Q1CmdCreator  created  = null;
    ArrayList     creatorList = new ArrayList();

    created  = myBuilder.getSynchQ1CmdCreator();
    creatorList.add(created);
    // Blocks the calling thread for TIMEOUT (2000 ms) before posting. An interrupt is only logged,
    // and the commands are still posted.
    try {
      new Thread();
      Thread.sleep(TIMEOUT);
    } catch (InterruptedException interruptedEx) {
      EMLogger.logError("Timer Thread Interuppted" + interruptedEx, interruptedEx);
        EMLogger.logError(interruptedEx.getStackTrace().toString(), interruptedEx);
    }
    createPostFetchCommands (creatorList, iController);
    EMLogger.logMethodExit();
  }


  /**
   * Refresh active synch source
   * @param iController : Controller for which the Commands are being sent
   */
  public void refreshActiveSource(ControllerInterface iController) throws EMException
  {
    // Rejects a null controller up front, before the creator is set up for the active-source
    // fetch.
    if (iController == null) {
      EMLogger.logError("null reference of Controller");
      throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE ,"null reference of Controller is found");
    }
    ArrayList creatorList = new ArrayList();
    SynchQ1CmdCreator creator = myBuilder.getSynchQ1CmdCreator();
    creator.setFetchActiveSynchSource();
    creatorList.add(creator);
    // A new data model tagged REFRESH_ACTIVE_SYNCH_SOURCE is used in place of one from the
    // builder.
    TransmissionFetchDataModel data = new  TransmissionFetchDataModel ();
    data.setQ1OpType(Q1OperationType.REFRESH_ACTIVE_SYNCH_SOURCE);
    createPostFetchCommands (creatorList, iController,data);
  }


  /**
   * Creates a Q1Operation object using Q1Commands added using the Q1CmdCreators
   * and calls the postToSend function
   * 
   * @param iQ1CreatorList : creators of the fetch commands
   * @param iController : Handling Controller for posting these commands
   * @param iData : fetch data model of the operation
   * @throws EMException :
   */

  public void createPostFetchCommands ( ArrayList iQ1CreatorList, ControllerInterface iController,
                                         TransmissionFetchDataModel iData) throws EMException
  {
    EMLogger.logMethodEntry();
    Q1CmdCreator  created      = null;
    Q1Operation   q1Op         = null;
    int           creatorCount = 0 ;
    ArrayList cmds = new ArrayList();

    // A null controller is rejected before anything is created or queued.
    if(null == iController)
    {
      EMLogger.logError(NULL_CONTROLLER_REFERENCE);
      throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
                            NULL_CONTROLLER_REFERENCE);
    }

    // The operation is built around cmds, and the creators fill that list afterwards.
    q1Op  =  new Q1Operation(iController, cmds, true, iData);

    // The order of the creators sets the order of the commands. Null creators are skipped, and an
    // empty creator list still posts an operation with no commands.
    for(creatorCount = 0; creatorCount < iQ1CreatorList.size(); creatorCount++)
    {
      created      =  (Q1CmdCreator)iQ1CreatorList.get(creatorCount);
      if(created != null)
      {
        created.createFetchCommands (cmds);
      }
    }
    postToSend(q1Op);     

    EMLogger.logMethodExit();

  }

  void createPostFetchCommands ( ArrayList iQ1CreatorList, ControllerInterface iController)
      throws EMException
  {
    // With null data, startSending asks the builder for a data model if this is a fetch operation.
    createPostFetchCommands(iQ1CreatorList, iController, null);
  }


  /**
   * Fetches the download Abis mapping status
   * @throws EMException 
   */
  public void fetchDownloadAbisMappingStatus(ControllerInterface iController) throws EMException 
  {
    EMLogger.logMethodEntry();
    ArrayList  creatorList = new ArrayList();
    DownloadAbisMappingQ1CmdCreator downldAbisMapCreator;
    
    downldAbisMapCreator = myBuilder.getDownloadAbisMappingQ1CmdCreator();
    creatorList.add(downldAbisMapCreator);
    createPostFetchCommands (creatorList, iController);
    EMLogger.logInfo("Create all the Fetch commands and Post The list");

    EMLogger.logMethodExit();
  }


  /**
   * Fetches the complete current node configuration
   * @throws EMException :
   */  
  public void fetchNodeConfiguration(ControllerInterface iController) throws EMException 
  {
    EMLogger.logMethodEntry();
    ArrayList  iQ1CreatorList = new ArrayList();
    TrafficAllocQ1CmdCreator    trafficCreator4Node;

    // The common creators (synch, line interface, interface loop, optional Q1 management, cross
    // connect, PAoTDM Abis protection) come first. Traffic and TDM Abis protection are added after
    // them.
    iQ1CreatorList = addCommonFetchNodeCfgsCreator (iQ1CreatorList);

    trafficCreator4Node = (TrafficAllocQ1CmdCreator)myBuilder.getTrafficQ1CmdCreator();

    // Traffic definitions are fetched for every TRX number.
    trafficCreator4Node.setFetchData(
        TransmissionUtilities.getAllTRXNumbers());

    iQ1CreatorList.add(trafficCreator4Node);

    // The highest interface id's integer value is used as the interface count when the id list is
    // built.
    int interfaceNo = TransmissionUtilities.getHighestInterfaceId().getInt();

    AbisProtectionQ1CmdCreator creator = myBuilder.getAbisProtectionCmdCreator ();
    InterfaceIDType [] interfaces = TransmissionUtilities.getAllInterfaceIds (interfaceNo
      , TransmissionUtilities.getPIUTypeFromBTSModel(),
      ModeType.TDMMode);
    // Together with the PAoTDMMode creator added in addCommonFetchNodeCfgsCreator, the node fetch
    // covers Abis protection in both TDM and PAoTDM modes.
    creator.setFetchData(interfaces, null);
    iQ1CreatorList.add(creator);

    createPostFetchCommands (iQ1CreatorList, iController);

    EMLogger.logMethodExit();
  }


  /**
   * Adds Node configuration commands to the List
   * @param iCreatorList :
   * @return :
   */
  public ArrayList addCommonFetchNodeCfgsCreator (ArrayList iCreatorList) throws EMException {

    // Adds to the list the caller passes in and returns that same list.
    iCreatorList.add(myBuilder.getSynchQ1CmdCreator());

    LineInterfaceQ1CmdCreator lifCreator = myBuilder.getLineInterfaceQ1CmdCreator();
    
    InterfaceIDType ifId = TransmissionUtilities.getHighestInterfaceId();
    int interfaceNo = ifId.getInt();

    lifCreator.setFetchData(TransmissionUtilities.getAllInterfaceIds(interfaceNo, TransmissionUtilities.getPIUTypeFromBTSModel(), ModeType.TDMMode));
    iCreatorList.add(lifCreator);

    InterfaceLoopQ1CmdCreator  ifCreator = myBuilder.getInterfaceLoopQ1CmdCreator();

    int noOfInterfaces = TransmissionUtilities.getHighestInterfaceId().getInt();
    ifCreator.setFetchCommandData(TransmissionUtilities.getAllInterfaceIds (noOfInterfaces, TransmissionUtilities.getPIUTypeFromBTSModel(), ModeType.TDMMode));

    iCreatorList.add(ifCreator);


    // The Q1 management creator is optional; it is added only when the builder returns one.
    Q1MgmtQ1CmdCreator Q1MgmtCreator = myBuilder.getQ1MgmtCmdCreator(FENumberTSC.TRS_ENTITY_ZERO);

    if(Q1MgmtCreator != null)
    {
      iCreatorList.add(Q1MgmtCreator);
    }

    CrossConnCmdCreator  crossConnCreator = myBuilder.getCrossConnCmdCreator();
    // Cross connections are fetched from both banks 1 and 2.
    crossConnCreator.setFetchData (null, BankIDType.XC_BANK_ID_1, BankIDType.XC_BANK_ID_2);
    iCreatorList.add(crossConnCreator);
    
    int interfaceCount = TransmissionUtilities.getHighestInterfaceId().getInt();
    AbisProtectionQ1CmdCreator creator = myBuilder.getAbisProtectionCmdCreator ();
    // PAoTDMMode here, unlike the TDMMode list used for the line interface and loop creators
    // above.
    InterfaceIDType [] interfaces = TransmissionUtilities.getAllInterfaceIds (interfaceCount
      , TransmissionUtilities.getPIUTypeFromBTSModel(),
      ModeType.PAoTDMMode);
    creator.setFetchData(interfaces, null);
    iCreatorList.add(creator);
    return iCreatorList;
  }


	

    /**
     * Fetch the PWE node configuration parameters i.e Physical IF settings, SFP Properties,
     * Ethernet Monitoring, Pseudowire Settings, PWE Tunnel Settings, SyncPWEQ1Commands,
     * Traffic Allocation, Interface Loop, ARP, Ethernet OAM and LMP Settings.
     * @param handlingController : TransmissionMainUIController
     * @param isMIVLessThanEP3 : when true, Ethernet Monitoring is not fetched
     * @throws EMException
     */
    public void fetchNodeConfigurationForPWE(ControllerInterface handlingController, boolean isMIVLessThanEP3)
            throws EMException {
        EMLogger.logMethodEntry();
        ArrayList creatorList = new ArrayList();

        PhysicalIFSettingsQ1CmdCreator physicalIFSettingsCreator = 
                myBuilder.getPhysicalIFSettingsQ1CmdCreator();
        physicalIFSettingsCreator.
                setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.FetchAll);
        creatorList.add(physicalIFSettingsCreator);

        // The SFP properties creator is added only when an SFP module is reported present. The
        // same condition guards it in every mode.
        if(TransmissionUtilities.getSFPModuleExistence()){
            SFPProportiesCommandCreator mySFPProportiesCommandCreator = 
                myBuilder.getSFPQ1CmdCreator();
            creatorList.add(mySFPProportiesCommandCreator);
        }

        // Ethernet Monitoring is skipped when the MIV is below EP3; the PAoPSN and relay modes
        // always add it.
        if(!isMIVLessThanEP3){
            EthernetMonitoringQ1CommandCreator eMonitoringQ1CommandCreator = myBuilder.getEthernetMonitoringQ1CommandCreator();
            creatorList.add(eMonitoringQ1CommandCreator);
        }

        HashMap myPWIDsMap = PWIDType.getPWIDTypeMap();
        Set pwIDKeySet = myPWIDsMap.keySet();
        Iterator myKeySetIterator = pwIDKeySet.iterator();
        PWIDType pseudoWireID = null;

        // One creator is added for each PWID entry, and it is set to fetch that single pseudowire.
        // Order follows HashMap iteration, not key order. An empty map adds no pseudowire
        // creators. Keys must be Strings or the cast fails.
        while (myKeySetIterator.hasNext()) {
            String myCurrentKey = (String) myKeySetIterator.next();
            pseudoWireID = (PWIDType) myPWIDsMap.get(myCurrentKey);

            PseudoWireCommandCreater myPseudoWireCommandCreater = 
                    myBuilder.getPseudoWireCommandCreater();
            myPseudoWireCommandCreater.
                    setMyPseudoWireCommandsType(PseudoWireCommandsType.FETCH_SINGLE_PW_SETTINGS);
            myPseudoWireCommandCreater.setMyInterfaceNumber(pseudoWireID.getInt());
            creatorList.add(myPseudoWireCommandCreater);
        }

        PWETunnelSettingsQ1CommandCreator myPWETunnelSettingsQ1CommandCreator = 
            myBuilder.getPWETunnelSettingsQ1CommandCreator();
        myPWETunnelSettingsQ1CommandCreator.setPWETunnelSettingsQ1Operation(PWETunnelSettingsQ1Operation.FetchAll);
        creatorList.add(myPWETunnelSettingsQ1CommandCreator);

        // Each SyncPWE creator carries one command set type. The priority list and the 2 MHz clock
        // status each need their own creator with its own setter call.
        SyncPWEQ1CommandCreator mySyncPWEQ1CommandCreatorForPriorityList = myBuilder.getSyncPWEQ1CommandCreator();
        SyncPWEQ1CommandCreator mySyncPWEQ1CommandCreatorFor2MhzClock = myBuilder.getSyncPWEQ1CommandCreator();
        mySyncPWEQ1CommandCreatorForPriorityList.setMySyncPWEQ1CommandSetType(SyncPWEQ1CommandSetType.FetchPriorityList);
        creatorList.add(mySyncPWEQ1CommandCreatorForPriorityList);
        mySyncPWEQ1CommandCreatorFor2MhzClock.setMySyncPWEQ1CommandSetType(SyncPWEQ1CommandSetType.TwoMhzClockStatus);
        creatorList.add(mySyncPWEQ1CommandCreatorFor2MhzClock);

        TrafficAllocQ1CmdCreator trafficCreator = myBuilder.getTrafficQ1CmdCreator();
        // Traffic allocation is fetched for every TRX number that TransmissionUtilities reports.
        trafficCreator.setFetchData(TransmissionUtilities.getAllTRXNumbers());
        creatorList.add(trafficCreator);

        InterfaceLoopQ1CmdCreator ifCreator = myBuilder.getInterfaceLoopQ1CmdCreator();

        // PWE mode always asks for exactly 8 interface ids with no PIU type and no mode. Relay
        // mode instead uses the highest interface id of the BTS.
        int noOfInterfaces = 8;
        ifCreator.setFetchCommandData(TransmissionUtilities.getAllInterfaceIds(noOfInterfaces, null, null));
        creatorList.add(ifCreator);

        ARPCommandCreator myARPCommandCreator;
        // A new ARP creator is made directly instead of through the builder. It is always added,
        // with no condition.
        myARPCommandCreator = new ARPCommandCreator(FunctionalityIDType.ARP_REQUEST);
        creatorList.add(myARPCommandCreator);

        // The Ethernet OAM creator is added only when the feature is supported. The repository
        // entry must be a ControllerInterfaceEx, or the cast throws ClassCastException.
        if(CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.ETHERNET_OAM)){
            ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx)
                    ControllerRepository.getController(ControllerId.ETHERNET_OAM_CONTROLLER_ID);
            creatorList.add(controllerInterfaceEx.getCommandCreator());
        }

        // The LMP settings creator is added unconditionally, with the same cast requirement as the
        // Ethernet OAM controller.
        ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx)
                ControllerRepository.getController(ControllerId.LMPSETTINGS_CONTROLLER_ID);
        creatorList.add(controllerInterfaceEx.getCommandCreator());

        // All creators are collected first and registered in a single call. The same list then
        // drives createPostFetchCommands.
        TRSFetchCreatorListAbstract fetchCreatorList = myBuilder.getTRSFetchCreatorList();
        fetchCreatorList.addFetchCreatorList(creatorList);

        // The creators reach createPostFetchCommands in the order they were added above.
        createPostFetchCommands(creatorList, handlingController);
        EMLogger.logMethodExit();
    }

    /**
     * Fetch the entire PAoPSN node configuration parameters i.e Line Interface, 
     * Physical IF settings, CU Plane Setting, Protocol Setting, Packet Abis Transport,
     * the SFP Parameters, ARP and Ethernet Monitoring. 
     * @param handlingController : TransmissionMainUIController
     * @throws EMException Q1ERROR
     */
    public void fetchNodeConfigurationForPAoPSN(ControllerInterface handlingController, List myTRSControllers) 
        throws EMException {
      
        ArrayList creatorList = new ArrayList();
        System.out.println(" fetchNodeConfigurationForPAoPSN");
        // A GF BTS that has a PIU fetches line interfaces in PAoPSN mode. Every other case fetches
        // them in TDM mode.
        if(BTSName.isGF() && !PIUType.isNoPiu()) {
            LineInterfaceQ1CmdCreator lifCreator = myBuilder.getLineInterfaceQ1CmdCreator();

            // The highest interface id sets how many line interface ids are fetched.
            InterfaceIDType ifId = TransmissionUtilities.getHighestInterfaceId();
            int interfaceNo = ifId.getInt();

            // This branch runs only when isGF() is true, so the conditional always picks
            // PAoPSNMode; the else branch differs only by using TDMMode.
            lifCreator.setFetchData(
                    TransmissionUtilities.getAllInterfaceIds(interfaceNo,
                    TransmissionUtilities.getPIUTypeFromBTSModel(), 
                    BTSName.isGF() ? ModeType.PAoPSNMode : ModeType.TDMMode));
            creatorList.add(lifCreator);
            
        } else {
        LineInterfaceQ1CmdCreator lifCreator = myBuilder.getLineInterfaceQ1CmdCreator();

        InterfaceIDType ifId = TransmissionUtilities.getHighestInterfaceId();
        int interfaceNo = ifId.getInt();

        lifCreator.setFetchData(
                TransmissionUtilities.getAllInterfaceIds(interfaceNo,
                TransmissionUtilities.getPIUTypeFromBTSModel(), ModeType.TDMMode));
        creatorList.add(lifCreator);
        }

        PhysicalIFSettingsQ1CmdCreator physicalIFSettingsCreator = 
                myBuilder.getPhysicalIFSettingsQ1CmdCreator();
        physicalIFSettingsCreator.
                setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.FetchAll);
        creatorList.add(physicalIFSettingsCreator);
        
        CUPlaneSettingsQ1CmdCreator myCUPlaneSettingsQ1CmdCreator = 
                myBuilder.getCUPlaneSettingsQ1CmdCreator();
        myCUPlaneSettingsQ1CmdCreator.setCUPlaneSettingsQ1Operation(CUPlaneSettingsQ1Operation.FetchAll);
        creatorList.add(myCUPlaneSettingsQ1CmdCreator);
        
        ProtocolSettingsQ1CmdCreator myProtocolSettingQ1CmdCreator = 
            myBuilder.getProtocolSettingsQ1CmdCreator();
        // Protocol settings are fetched only as BFD parameters, not as a full fetch. The PAoTDM
        // and relay modes do the same.
        myProtocolSettingQ1CmdCreator.setProtocolSettingsQ1Operation(ProtocolSettingsQ1Operation.fetchBFDParameters);
        creatorList.add(myProtocolSettingQ1CmdCreator);        
        
        PacketAbisTransportQ1CmdCreator myPacketAbisTransportQ1CmdCreator = 
                 myBuilder.getPacketAbisTransportQ1CmdCreator();
        myPacketAbisTransportQ1CmdCreator.setPacketAbisTransportQ1Operation(PacketAbisTransportQ1Operation.fetchAll);
        creatorList.add(myPacketAbisTransportQ1CmdCreator);        
        // A null controller list adds nothing. Only controllers that implement
        // ControllerInterfaceEx contribute a creator; any others are skipped without notice.
        if(myTRSControllers != null){
        	Iterator itr = myTRSControllers.iterator();
        	ControllerInterface myCntl = null;
			while(itr.hasNext()){
				myCntl = (ControllerInterface)itr.next();
				if (myCntl instanceof ControllerInterfaceEx) {
					creatorList.add(((ControllerInterfaceEx)myCntl).getCommandCreator());    
				}
			}
        }
        
        if(TransmissionUtilities.getSFPModuleExistence()){
            SFPProportiesCommandCreator mySFPProportiesCommandCreator = 
                myBuilder.getSFPQ1CmdCreator();
            creatorList.add(mySFPProportiesCommandCreator);
        }
        
        
        ARPCommandCreator myARPCommandCreator;
        myARPCommandCreator = new ARPCommandCreator(FunctionalityIDType.ARP_REQUEST);
        creatorList.add(myARPCommandCreator);
        
        
        EthernetMonitoringQ1CommandCreator eMonitoringQ1CommandCreator = myBuilder.getEthernetMonitoringQ1CommandCreator();
        creatorList.add(eMonitoringQ1CommandCreator);
        
        TRSFetchCreatorListAbstract fetchCreatorList = myBuilder.getTRSFetchCreatorList();
        
        fetchCreatorList.addFetchCreatorList(creatorList);
               
        createPostFetchCommands(creatorList, handlingController);
        
    }
    
    /**
     * Fetch the entire PAoTDM node configuration parameters i.e CU Plane Setting, 
     * Protocol Setting and the SFP Parameters. 
     * @param handlingController : TransmissionMainUIController
     * @throws EMException Q1ERROR
     */
     public void fetchNodeConfigurationForPAoTDM(ControllerInterface handlingController, List myTRSControllers) 
        throws EMException {

        // The context type is stored before any creator is built, so everything below runs with
        // the online transmission context already set.
        TransmissionUtilities.storeContextType(EMStateUtil.EMContextState.TRANSMISSION_ONLINE);

        ArrayList creatorList = new ArrayList();
        // This is the same controller filtering as in the other modes, but here these creators
        // come first in the list, ahead of CU plane and protocol settings.
        if(myTRSControllers != null){
        	Iterator itr = myTRSControllers.iterator();
        	ControllerInterface myCntl = null;
        	while(itr.hasNext()){
        		myCntl = (ControllerInterface)itr.next();
        		if (myCntl instanceof ControllerInterfaceEx)
        			creatorList.add(((ControllerInterfaceEx)myCntl).getCommandCreator());    
        	}
        }
        
        CUPlaneSettingsQ1CmdCreator myCUPlaneSettingsQ1CmdCreator = 
            myBuilder.getCUPlaneSettingsQ1CmdCreator();
        myCUPlaneSettingsQ1CmdCreator.setCUPlaneSettingsQ1Operation(CUPlaneSettingsQ1Operation.FetchAll);
        creatorList.add(myCUPlaneSettingsQ1CmdCreator);
        
        ProtocolSettingsQ1CmdCreator myProtocolSettingQ1CmdCreator = 
            myBuilder.getProtocolSettingsQ1CmdCreator();
        myProtocolSettingQ1CmdCreator.setProtocolSettingsQ1Operation(ProtocolSettingsQ1Operation.fetchBFDParameters);
        creatorList.add(myProtocolSettingQ1CmdCreator);
        
        if(TransmissionUtilities.getSFPModuleExistence()){
            SFPProportiesCommandCreator mySFPProportiesCommandCreator = 
                myBuilder.getSFPQ1CmdCreator();
            creatorList.add(mySFPProportiesCommandCreator);
        }

        // The list returned here replaces creatorList, so createPostFetchCommands gets the
        // returned list rather than the one built above. This mode never calls
        // getTRSFetchCreatorList itself.
        creatorList = addCommonFetchNodeCfgsCreator(creatorList);

        createPostFetchCommands(creatorList, handlingController);        
     }
    
    /**
     * Fetch the entire node configuration parameters i.e Physical IF settings, 
     * SyncPWEQ1Commands, Protocol Settings,
     * Pseudowire Setting., Interface Loop and SFP Properties.
     * 
     * @param handlingController
     *            ControllerInterface TransmissionMainUIController
     * @param myTRSControllers
     *            controllers whose command creators are added to the fetch
     * @throws EMException
     */
    public void fetchNodeConfigurationForPAoPSNRelayMode(ControllerInterface handlingController, List myTRSControllers)
            throws EMException {
        
        ArrayList creatorList = new ArrayList();

        PacketAbisSecurityQ1CmdCreator myPacketAbisSecurityQ1CmdCreator = 
            myBuilder.getPacketAbisSecurityCmdCreator();
        // With IPSec support the whole security configuration is fetched. Without it, only the
        // firewall part is requested.
        if (BTSSWPackageVersion.getInstance().isIPSecSupported()) {
            myPacketAbisSecurityQ1CmdCreator.setMyQ1OperationMode(Q1OperationMode.FetchAll);
        } else {
            myPacketAbisSecurityQ1CmdCreator.setMyQ1OperationMode(Q1OperationMode.FetchFireWallOnly);
        }
        creatorList.add(myPacketAbisSecurityQ1CmdCreator);

        PhysicalIFSettingsQ1CmdCreator physicalIFSettingsCreator = 
                myBuilder.getPhysicalIFSettingsQ1CmdCreator();
        physicalIFSettingsCreator.
                setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.FetchAll);
        creatorList.add(physicalIFSettingsCreator);
             
        CUPlaneSettingsQ1CmdCreator myCUPlaneSettingsQ1CmdCreator = 
            myBuilder.getCUPlaneSettingsQ1CmdCreator();
        myCUPlaneSettingsQ1CmdCreator.setCUPlaneSettingsQ1Operation(CUPlaneSettingsQ1Operation.FetchAll);
        creatorList.add(myCUPlaneSettingsQ1CmdCreator);
        
        ProtocolSettingsQ1CmdCreator myProtocolSettingQ1CmdCreator = 
            myBuilder.getProtocolSettingsQ1CmdCreator();
        myProtocolSettingQ1CmdCreator.setProtocolSettingsQ1Operation(ProtocolSettingsQ1Operation.fetchBFDParameters);
        creatorList.add(myProtocolSettingQ1CmdCreator);        
        
        PacketAbisTransportQ1CmdCreator myPacketAbisTransportQ1CmdCreator = 
                 myBuilder.getPacketAbisTransportQ1CmdCreator();
        myPacketAbisTransportQ1CmdCreator.setPacketAbisTransportQ1Operation(PacketAbisTransportQ1Operation.fetchAll);
        creatorList.add(myPacketAbisTransportQ1CmdCreator);       
                
        // Controller creators are appended after the packet abis transport creator and before the
        // SyncPWE creators.
        if(myTRSControllers != null){
        	Iterator itr = myTRSControllers.iterator();
        	ControllerInterface myCntl = null;
			while(itr.hasNext()){
				myCntl = (ControllerInterface)itr.next();
				if (myCntl instanceof ControllerInterfaceEx) {
					creatorList.add(((ControllerInterfaceEx)myCntl).getCommandCreator());    
				}
			}
        }
        
        // The priority list and 2 MHz clock status creators are taken from the builder separately,
        // as in PWE mode.
        SyncPWEQ1CommandCreator mySyncPWEQ1CommandCreator = myBuilder.getSyncPWEQ1CommandCreator();
        mySyncPWEQ1CommandCreator.setMySyncPWEQ1CommandSetType(SyncPWEQ1CommandSetType.FetchPriorityList);
        creatorList.add(mySyncPWEQ1CommandCreator);
        
        SyncPWEQ1CommandCreator mySyncPWEQ1CommandCreatorFor2MhzClock = myBuilder.getSyncPWEQ1CommandCreator();
        mySyncPWEQ1CommandCreatorFor2MhzClock.setMySyncPWEQ1CommandSetType(SyncPWEQ1CommandSetType.TwoMhzClockStatus);
        creatorList.add(mySyncPWEQ1CommandCreatorFor2MhzClock);
        
        if(TransmissionUtilities.getSFPModuleExistence()){
            SFPProportiesCommandCreator mySFPProportiesCommandCreator = 
                myBuilder.getSFPQ1CmdCreator();
            creatorList.add(mySFPProportiesCommandCreator);
        }
        
        
        ARPCommandCreator myARPCommandCreator;
        myARPCommandCreator = new ARPCommandCreator(FunctionalityIDType.ARP_REQUEST);
        creatorList.add(myARPCommandCreator);
                
        EthernetMonitoringQ1CommandCreator eMonitoringQ1CommandCreator = myBuilder.getEthernetMonitoringQ1CommandCreator();
        creatorList.add(eMonitoringQ1CommandCreator);
        
        // The list is registered with the fetch creator list here, before the PWE tunnel,
        // cross-connect, line interface, interface loop and pseudowire creators below are appended
        // to the same list object; createPostFetchCommands still receives all of them.
        TRSFetchCreatorListAbstract fetchCreatorList = myBuilder.getTRSFetchCreatorList();
        fetchCreatorList.addFetchCreatorList(creatorList);

        PWETunnelSettingsQ1CommandCreator myPWETunnelSettingsQ1CommandCreator = 
            myBuilder.getPWETunnelSettingsQ1CommandCreator();
        myPWETunnelSettingsQ1CommandCreator.setPWETunnelSettingsQ1Operation(PWETunnelSettingsQ1Operation.FetchAll);
        creatorList.add(myPWETunnelSettingsQ1CommandCreator);

        CrossConnCmdCreator crossConnCreator = myBuilder.getCrossConnCmdCreator();
        
        // The cross-connect fetch is given null as its first argument, together with both XC bank
        // ids.
        crossConnCreator.setFetchData(null, BankIDType.XC_BANK_ID_1, BankIDType.XC_BANK_ID_2);    
        creatorList.add(crossConnCreator);
        
        // handlingController must be a TransmissionMainUIController here, or this cast throws
        // ClassCastException before the line interface and pseudowire creators are added.
        TransmissionMainUIController txMainUIController = 
            (TransmissionMainUIController) handlingController;

        LineInterfaceQ1CmdCreator lifCreator = myBuilder.getLineInterfaceQ1CmdCreator();

        InterfaceIDType ifId = TransmissionUtilities.getHighestInterfaceId();
        int interfaceNo = ifId.getInt();
        
        lifCreator.setFetchData(TransmissionUtilities.getAllInterfaceIds(interfaceNo,
                TransmissionUtilities.getPIUTypeFromBTSModel(), ModeType.TDMMode));
        creatorList.add(lifCreator);
        
        InterfaceLoopQ1CmdCreator ifCreator = myBuilder.getInterfaceLoopQ1CmdCreator();

        // This count comes from the highest interface id, the same value as interfaceNo above, so
        // the loop fetch and the line interface fetch cover the same id range.
        int noOfInterfaces = TransmissionUtilities.getHighestInterfaceId().getInt();
        ifCreator.setFetchCommandData(TransmissionUtilities.getAllInterfaceIds(noOfInterfaces, null, null));
        creatorList.add(ifCreator);
       
        
        HashMap myPWIDsMap = PWIDType.getPWIDTypeMap();
        Set pwIDKeySet = myPWIDsMap.keySet();
        Iterator myKeySetIterator = pwIDKeySet.iterator();
        PWIDType pseudoWireID = null;

        // This is the same per-pseudowire expansion as in PWE mode: one FETCH_SINGLE_PW_SETTINGS
        // creator per PWID map entry.
        while (myKeySetIterator.hasNext()) {
            String myCurrentKey = (String) myKeySetIterator.next();
            pseudoWireID = (PWIDType) myPWIDsMap.get(myCurrentKey);

            PseudoWireCommandCreater myPseudoWireCommandCreater = 
                    myBuilder.getPseudoWireCommandCreater();
            myPseudoWireCommandCreater.
                    setMyPseudoWireCommandsType(PseudoWireCommandsType.FETCH_SINGLE_PW_SETTINGS);
            myPseudoWireCommandCreater.setMyInterfaceNumber(pseudoWireID.getInt());
            creatorList.add(myPseudoWireCommandCreater);
        }
        createPostFetchCommands(creatorList, handlingController);     

        
    }

    
    /**
     * Queues the full node fetch for PWE relay mode. Ethernet monitoring is skipped when
     * isMIVLessThanEP3 is true.
     */
    public void fetchNodeConfigurationForPWERelayMode(ControllerInterface handlingController, boolean isMIVLessThanEP3) throws EMException {

        // create and add the Q1CommandCreator.
        ArrayList creatorList = new ArrayList();

        PhysicalIFSettingsQ1CmdCreator physicalIFSettingsCreator = myBuilder.getPhysicalIFSettingsQ1CmdCreator();
        physicalIFSettingsCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.FetchAll);
        creatorList.add(physicalIFSettingsCreator);

        if(!isMIVLessThanEP3)
        {
        EthernetMonitoringQ1CommandCreator eMonitoringQ1CommandCreator = myBuilder.getEthernetMonitoringQ1CommandCreator();
        creatorList.add(eMonitoringQ1CommandCreator);
        }

        // Fetch the settings of every known pseudo wire
        HashMap myPWIDsMap = PWIDType.getPWIDTypeMap();
        Set pwIDKeySet = myPWIDsMap.keySet();
        Iterator myKeySetIterator = pwIDKeySet.iterator();

        // Adds one single-PW settings fetch per entry in the PWID map, using a creator obtained
        // from the builder on each pass. An empty map adds no pseudo wire fetches.
        while(myKeySetIterator.hasNext()){
            PWIDType pseudoWireID = (PWIDType)myPWIDsMap.get(myKeySetIterator.next());
            PseudoWireCommandCreater myPseudoWireCommandCreater = myBuilder.getPseudoWireCommandCreater();
            myPseudoWireCommandCreater.setMyPseudoWireCommandsType(PseudoWireCommandsType.FETCH_SINGLE_PW_SETTINGS);
            myPseudoWireCommandCreater.setMyInterfaceNumber(pseudoWireID.getInt());
            creatorList.add(myPseudoWireCommandCreater);
        }

        PWETunnelSettingsQ1CommandCreator myPWETunnelSettingsQ1CommandCreator = myBuilder.getPWETunnelSettingsQ1CommandCreator();
        myPWETunnelSettingsQ1CommandCreator.setPWETunnelSettingsQ1Operation(PWETunnelSettingsQ1Operation.FetchAll);
        creatorList.add(myPWETunnelSettingsQ1CommandCreator);

        //PWE Sync
        SyncPWEQ1CommandCreator mySyncPWEQ1CommandCreator = myBuilder.getSyncPWEQ1CommandCreator();
        mySyncPWEQ1CommandCreator.setMySyncPWEQ1CommandSetType(SyncPWEQ1CommandSetType.FetchPriorityList);
        creatorList.add(mySyncPWEQ1CommandCreator);

        // A second sync creator is obtained so that the priority list fetch and the 2 MHz clock
        // status fetch each keep their own command set type.
        SyncPWEQ1CommandCreator mySyncPWEQ1CommandCreatorFor2MhzClock = myBuilder.getSyncPWEQ1CommandCreator();
        mySyncPWEQ1CommandCreatorFor2MhzClock.setMySyncPWEQ1CommandSetType(SyncPWEQ1CommandSetType.TwoMhzClockStatus);
        creatorList.add(mySyncPWEQ1CommandCreatorFor2MhzClock);

        TrafficAllocQ1CmdCreator trafficCreator = myBuilder.getTrafficQ1CmdCreator();
        trafficCreator.setFetchData(TransmissionUtilities.getAllTRXNumbers());
        creatorList.add(trafficCreator);

        // Create Interface Loop Commands
        InterfaceLoopQ1CmdCreator ifCreator = myBuilder.getInterfaceLoopQ1CmdCreator();
        int noOfInterfaces = TransmissionUtilities.getHighestInterfaceId().getInt();
        // Interface loops are fetched for every id up to the highest interface id. Both filters
        // are null here, unlike the line interface fetch below.
        ifCreator.setFetchCommandData(TransmissionUtilities.getAllInterfaceIds(noOfInterfaces, null, null));
        creatorList.add(ifCreator);

        // ARP creator
        ARPCommandCreator myARPCommandCreator = new ARPCommandCreator(FunctionalityIDType.ARP_REQUEST);
        creatorList.add(myARPCommandCreator);
        
        // The Ethernet OAM controller must implement ControllerInterfaceEx. This cast is not
        // caught here, so a ClassCastException reaches the caller.
        ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx) ControllerRepository.getController(ControllerId.ETHERNET_OAM_CONTROLLER_ID);
        creatorList.add(controllerInterfaceEx.getCommandCreator());

        LMPQ1CommandCreator lmpQ1CmdCreator = new LMPQ1CommandCreator();
        creatorList.add(lmpQ1CmdCreator);

        TRSFetchCreatorListAbstract fetchCreatorList = myBuilder.getTRSFetchCreatorList();
        fetchCreatorList.addFetchCreatorList(creatorList);

        LineInterfaceQ1CmdCreator lifCreator = myBuilder.getLineInterfaceQ1CmdCreator();
        InterfaceIDType ifId = TransmissionUtilities.getHighestInterfaceId();
        int interfaceNo = ifId.getInt();
        // Line interfaces are limited to the PIU type of the BTS model and to TDM mode.
        lifCreator.setFetchData(TransmissionUtilities.getAllInterfaceIds(interfaceNo,
                TransmissionUtilities.getPIUTypeFromBTSModel(), ModeType.TDMMode));
        creatorList.add(lifCreator);

        // Add Commands form CrossConnection
        CrossConnCmdCreator crossConnCreator = myBuilder.getCrossConnCmdCreator();
        // Cross connections are fetched from both banks, 1 and 2.
        crossConnCreator.setFetchData(null, BankIDType.XC_BANK_ID_1, BankIDType.XC_BANK_ID_2);
        creatorList.add(crossConnCreator);

        createPostFetchCommands(creatorList, handlingController);
    }

    /**
     * Refetch after the PAoPSN check box changes. The PIU mode command goes first, carrying the
     * TRENE value of the current SCF model, followed by the tunnel, cross connection, line
     * interface and pseudo wire fetches.
     */
    public void fetchNodeConfigurationForPAoPSNCheckBoxClicked(ControllerInterface handlingController) throws EMException {
        // create and add the Q1CommandCreator.
        ArrayList creatorList = new ArrayList();
        SCFDataModel scfmodel = SCFModelInstanceHandler.getCurrentSCFModel();
       
        PIUModeQ1CommandCreator piuModeQ1CommandCreator  = new PIUModeQ1CommandCreator(FunctionalityIDType.PIU_SET_MODE);
        piuModeQ1CommandCreator.setMytrenEmo(scfmodel.getTRENE());
        creatorList.add(piuModeQ1CommandCreator);
        
       //Pseudo wire tunnel settings
        PWETunnelSettingsQ1CommandCreator myPWETunnelSettingsQ1CommandCreator = myBuilder.getPWETunnelSettingsQ1CommandCreator();
        myPWETunnelSettingsQ1CommandCreator.setPWETunnelSettingsQ1Operation(PWETunnelSettingsQ1Operation.FetchAll);
        creatorList.add(myPWETunnelSettingsQ1CommandCreator);

        // Add Commands form CrossConnection
        CrossConnCmdCreator crossConnCreator = myBuilder.getCrossConnCmdCreator();
        crossConnCreator.setFetchData(null, BankIDType.XC_BANK_ID_1, BankIDType.XC_BANK_ID_2);
        creatorList.add(crossConnCreator);

        TransmissionMainUIController txMainUIController = (TransmissionMainUIController)handlingController;
        SCFDataModel scfModel = SCFModelInstanceHandler.getCurrentSCFModel();
        TransmissionMainAssociations mainAssoc = new TransmissionMainAssociations(scfModel);
        
        // Here the interface count comes from the SCF associations, not from the highest interface
        // id used in fetchNodeConfigurationForPWERelayMode.
        int interface_count = mainAssoc.getNoOfInterfaces();
        
        // Line interfaces are fetched only when the BTS model yields a PIU type.
        if ((TransmissionUtilities.getPIUTypeFromBTSModel() != null)){
            LineInterfaceQ1CmdCreator lifCreator = myBuilder.getLineInterfaceQ1CmdCreator();
            // Called before the same id list is handed to the line interface creator.
            checkConvertForPWETypePIU(TransmissionUtilities.getAllInterfaceIds(interface_count));
            lifCreator.setFetchData(TransmissionUtilities.getAllInterfaceIds(interface_count));
            creatorList.add(lifCreator);
        }

        // Fetch the settings of every known pseudo wire
        HashMap myPWIDsMap = PWIDType.getPWIDTypeMap();
        Set pwIDKeySet = myPWIDsMap.keySet();
        Iterator myKeySetIterator = pwIDKeySet.iterator();

        while(myKeySetIterator.hasNext()){
            PWIDType pseudoWireID = (PWIDType)myPWIDsMap.get(myKeySetIterator.next());
            PseudoWireCommandCreater myPseudoWireCommandCreater = myBuilder.getPseudoWireCommandCreater();
            myPseudoWireCommandCreater.setMyPseudoWireCommandsType(PseudoWireCommandsType.FETCH_SINGLE_PW_SETTINGS);
            myPseudoWireCommandCreater.setMyInterfaceNumber(pseudoWireID.getInt());
            creatorList.add(myPseudoWireCommandCreater);
        }

        createPostFetchCommands(creatorList, handlingController);
    }

    /**
     * Fetches only the M-plane settings.
     */
    public void fetchPAtransportSettings(ControllerInterface handlingController) throws EMException{
        EMLogger.logMethodEntry();
        ArrayList creatorList = new ArrayList();

        MPlaneSettingsQ1CmdCreator paTransportCreator =  myBuilder.getMPlaneSettingsCmdCreator();
            paTransportCreator.setFetchCommandData();
            creatorList.add(paTransportCreator);

        createPostFetchCommands(creatorList, handlingController);
        EMLogger.logMethodExit();
    }

    /**
     * Reports the failure of the current Q1 operation to its controller and then ends that
     * operation. The PWE performance monitoring branch may replace errorMessage, and
     * handleErrorSet2 then receives the replaced text.
     */
    private boolean handleError(String errorMessage){
        EMLogger.logMethodEntry();
        boolean success = false;

        // With no current operation there is no controller to notify, so false is returned and
        // nothing is reset.
        if(myCurrentQ1Operation == null){
            EMLogger.logError("Current Q1 Operation is NULL. Cannot handle Error ");
            return success;
        }
        try{
            ControllerInterface controllerInterface = myCurrentQ1Operation.getController();
            ControllerId cId = controllerInterface.getControllerID();

            success = handleErrorSet1(errorMessage , controllerInterface , cId);

            // The controller of this operation is cast to PWEMainPerformanceDataModel, and its UI
            // supplies the controller that is notified.
            if(cId == ControllerId.PWE_PERFORMANCE_MONITORING_CONTROLLER_ID)
            {
                PWEMainPerformanceDataModel pmDataModel =
                    (PWEMainPerformanceDataModel)controllerInterface;

                PWEMainPerformanceMonitoringUI myUI = pmDataModel.getMyUIRef();
                PWEMainPerformanceMonitoringUIController pmCtrller = myUI.getMyCntrlerRef();
                
                // If the last Q1 response yields an error code, its text replaces the message and
                // is sent through commandSendFailedInvalidLic. Otherwise the original message goes
                // to commandSendFailed.
                ErrorCodesEnum errorCodesFromdata = getErrorCodesFromdata(myCurrentQ1Operation.getLastQ1Response());
                if(errorCodesFromdata != null)
                {
                    errorMessage = errorCodesFromdata.getError();
                    pmCtrller.commandSendFailedInvalidLic(errorMessage);				
                }
                else
                {
                    pmCtrller.commandSendFailed(errorMessage);
                }
                
                success = true;
            }
            success = handleErrorSet2(errorMessage , controllerInterface , cId);
            // Reset Current Operation
            endCurrentQ1Operation();
        }catch (ClassCastException cce){
            EMLogger.logError("Handle error Fail Class Cast ",cce);
        }
        EMLogger.logMethodExit();
        return success;
    }
    
    
    /**
     * Sends the failure to the handler registered for cId. The Q1 management, cross connection,
     * sync protection, Abis protection and Ethernet OAM controllers are cast and called directly.
     * The other ids are forwarded to their sub-processors together with myCurrentQ1Operation.
     */
    private boolean handleErrorSet2(String errorMessage,
			ControllerInterface controllerInterface, ControllerId cId) {
		boolean success = false;
		if(cId == ControllerId.TRANSMISSION_Q1_MGMT_CONTROLLER_ID){
                            Q1ManagementUIController q1MgmtCtrller = (Q1ManagementUIController)controllerInterface;
                            q1MgmtCtrller.commandSendFailed(errorMessage);
                            success = true;
                    }
                else if(cId == ControllerId.TRANSMISSION_CROSS_CONNECTION_CONTROLLER_ID){
                    CrossConnMainController crossConnCtrller = (CrossConnMainController)controllerInterface;
                    crossConnCtrller.commandSendFailed(errorMessage);
                    success = true;
                }
                else if(cId == ControllerId.SYNC_PROTECTION_CONTROLLER_ID){
                                            SynchProtectionUIController ctrller = (SynchProtectionUIController)controllerInterface;
                                            ctrller.commandSendFailed(errorMessage);
                                            success = true;
                                    }
                                    else if(cId == ControllerId.TRANSMISSION_ABIS_PROTECTION_CONTROLLER_ID){
                                        AbisProtectionUIController ctrller = (AbisProtectionUIController)controllerInterface;
                                        ctrller.commandSendFailed(errorMessage);
                                        success = true;
                                    }
                else if(cId == ControllerId.PHYSICAL_IF_SETTING_CONTROLLER_ID ){
                	
                	// While the physical interface controller is fetching SIR for an Ethernet
                	// interface, the failure is absorbed and true is returned without notifying
                	// the sub-processor.
                	boolean isFetchSIR = false;
    				PhysicalIFSettingsUIController phyController = null;
    				try {
    					phyController = ((PhysicalIFSettingsUIController)ControllerRepository.
    							getController(ControllerId.PHYSICAL_IF_SETTING_CONTROLLER_ID));
    					isFetchSIR = phyController.isFetchSIRForEthernetInterface();
    					if(isFetchSIR)
    						return true;
    				}
    				catch (EMException e) {
    					// If the controller lookup fails, the failure is still passed to the
    					// sub-processor below.
    					EMLogger.logError(e.getStackTrace().toString(), e);
    				}
                	
                    myPhysicalIFSettingsSendResponseProcessor.commandSendFailed(myCurrentQ1Operation,
                                                                                errorMessage);
                    success = true;
                }
                else if(cId == ControllerId.PWE_TUNNEL_SETTING_MODEL_ID ){

                    myPWETunnelSettingsSendResponseProcessor.commandSendFailed(myCurrentQ1Operation,
                                                                               errorMessage);
                    success = true;
                } else if(cId == ControllerId.PORT_DETAILS_CONTROLLER_ID ){
                    // Port details and PIU properties failures both go to the SFP properties
                    // processor.
                    mySFPPropertiesTRSSendResponseProcessor.commandSendFailed(myCurrentQ1Operation,
                                                                              errorMessage);
                    success = true;

                }
                else if(cId == ControllerId.ARP_MODEL_CONTROLLER){
                    myARPEntriesTRSendResponseProcessor.commandSendFailed(myCurrentQ1Operation,
                                                                          errorMessage);
                }
                else if(cId == ControllerId.PSEUDOWIRE_SETTING_CONTROLLER_ID){
                    myPseudoWireSendFetchProcessor.commandSendFailed(myCurrentQ1Operation,
                                                                     errorMessage);
                }
                else if(cId == ControllerId.TRANSMISSION_PWE_SYNCHRONIZATIONUICONTROLLER_ID){
                    myPWESyncSendResponseProcessor.commandSendFailed(myCurrentQ1Operation,
                                                                     errorMessage);
                }
                else if(cId == ControllerId.PWE_STATUS_CONTROLLER_ID){
                    myPWEStatusSendResponseProcessor.commandSendFailed(myCurrentQ1Operation,
                                                                       errorMessage);
                }
                else if(cId == ControllerId.PWE_SETTINGS_CONTROLLER_ID){
                    myPWESettingsSendResponseProcessor.commandSendFailed(myCurrentQ1Operation,
                                                                         errorMessage);
                }
                else if(cId == ControllerId.FINE_TUNE_PWE_CONTROLLER_ID){
                    myFineTunePWESendResponseProcessor.commandSendFailed(myCurrentQ1Operation,
                                                                         errorMessage);
                }else if(cId == ControllerId.TRANSMISSION_PIUPROPERTIESUICONTROLLER_ID){
                    mySFPPropertiesTRSSendResponseProcessor.commandSendFailed(myCurrentQ1Operation,
                                                                              errorMessage);
                    success = true;
                }else if(cId == ControllerId.ETHERNET_MONITORING_CONTROLLER_ID){
                    myEMonitoringSendFetchResponseProcessor.commandSendFailed(myCurrentQ1Operation,
                                                                              errorMessage);
                    success = true;
                }else if(cId == ControllerId.ETHERNET_OAM_CONTROLLER_ID){
                    ControllerInterfaceEx ethernetOamController = (ControllerInterfaceEx)controllerInterface;
                    ethernetOamController.handleCommandFailed(myCurrentQ1Operation, errorMessage);
                    success = true;                    
                }
                else{
                    try{
                        success = handlePAoPSNError(errorMessage, success, cId);
                    }catch (EMException e) {
                        EMLogger.logError(e.getStackTrace().toString(), e);
                    }
                }

		return success;
	}

	/**
	 * 
	 * @param errorMessage
	 *            errorMessage
	 * @param controllerInterface
	 *            controllerInterface
	 * @param cId
	 *            cId
	 * @return success
	 */
	private boolean handleErrorSet1(String errorMessage,
			final ControllerInterface controllerInterface,
			final ControllerId cId) {
		// Returns true only when cId matches one of the listed controllers, so the caller can tell
		// whether the failure was delivered.
		boolean success = false;
		if (ControllerId.TRANSMISSION_INTERFACELOOPUICONTROLLER_ID == cId) {
			InterfaceLoopUIController iFUIController = (InterfaceLoopUIController) controllerInterface;
			iFUIController.commandSendFailed(errorMessage);
			success = true;
		} else if (ControllerId.TRANSMISSION_LINEINTERFACEUICONTROLLER_ID == cId) {
			LineInterfaceUIController lifUIController = (LineInterfaceUIController) controllerInterface;
			lifUIController.commandSendFailed(errorMessage);
			success = true;
		} else if (ControllerId.TRANSMISSION_SYNCHRONIZATIONUICONTROLLER_ID == cId) {
			SynchronizationUIController synchUIController = (SynchronizationUIController) controllerInterface;
			synchUIController.commandSendFailed(errorMessage);
			success = true;
		} else if (ControllerId.TRANSMISSION_TRAFFICUICONTROLLER_ID == cId) {
			TrafficUIController trafficUIController = (TrafficUIController) controllerInterface;
			trafficUIController.commandSendFailed(errorMessage);
			success = true;
		}

		// This chain is separate from the one above, and cId decides which branch runs. The main
		// transmission controller gets the PIU mode change variant only while the pending fetch is
		// a change to PWE or TDM mode.
		if (ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID == cId
				&& (myTRSCommonData.getMyTrsMainQ1FetchOpType() == TransmissionMainQ1FetchOperationType.CHANGE_MODE_TO_PWE || myTRSCommonData
						.getMyTrsMainQ1FetchOpType() == TransmissionMainQ1FetchOperationType.CHANGE_MODE_TO_TDM)) {
			TransmissionMainUIController txMainUIController = (TransmissionMainUIController) controllerInterface;
			txMainUIController.commandSendFailedForPIUModeChange(errorMessage);
			success = true;
		} else if (ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID == cId) {
			TransmissionMainUIController txMainUIController = (TransmissionMainUIController) controllerInterface;
			txMainUIController.commandSendFailed(getCurrentQ1Operation(),
					errorMessage, this);
			success = true;
		} else if (cId == ControllerId.PERFORMANCE_MONITORING_CONTROLLER_ID) {
			// For this id the passed object is the data model, not a UI controller, so the failure
			// reaches the controller through the model's UI.
			TDMMainPerformanceDataModel pmDataModel = (TDMMainPerformanceDataModel) controllerInterface;
			TDMPerformanceMonitoringMainUI myUI = pmDataModel.getMyUIRef();
			TDMMainPerformanceMonitoringUIController pmCtrller = myUI
					.getMyCntrlerRef();
			pmCtrller.commandSendFailed(errorMessage);
			success = true;
		}
		return success;
	}

	/**
	 * 
	 * @param errorMessage
	 *            errorMessage
	 * @param success
	 *            success
	 * @param cId
	 *            cId
	 * @return success
	 * @throws EMException
	 */
	private boolean handlePAoPSNError(String errorMessage, boolean success,
			final ControllerId cId) throws EMException {
		// Most branches fetch their controller from ControllerRepository by id rather than using a
		// passed reference.
		if (cId == ControllerId.PACKET_ABIS_SECURITY_CONTROLLER_ID) {
			ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx) ControllerRepository
					.getController(ControllerId.PACKET_ABIS_SECURITY_CONTROLLER_ID);
			controllerInterfaceEx.handleCommandFailed(myCurrentQ1Operation,
					errorMessage);
			success = true;
		}

		else if (cId == ControllerId.CERTIFICATE_MGMT_CONTROLLER_ID) {
			ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx) ControllerRepository
					.getController(ControllerId.CERTIFICATE_MGMT_CONTROLLER_ID);
			controllerInterfaceEx.handleCommandFailed(myCurrentQ1Operation,
					errorMessage);
			success = true;
		} else if (cId == ControllerId.TRANSMISSION_PPPUI_CONTROLLER_ID) {
			ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx) ControllerRepository
					.getController(ControllerId.TRANSMISSION_PPPUI_CONTROLLER_ID);
			controllerInterfaceEx.handleCommandFailed(myCurrentQ1Operation,
					errorMessage);
			success = true;
		} else if (cId == ControllerId.PA_TRANSPORT_CONTROLLER_ID) {
			myMPlaneSettingsSendResponseProcessor.commandSendFailed(
					myCurrentQ1Operation, errorMessage);
			success = true;
		} else if (cId == ControllerId.CU_PLANE_CONTROLLER_ID) {
			myCUPlaneSettingsSendResponseProcessor.commandSendFailed(
					myCurrentQ1Operation, errorMessage);
			success = true;
		} else if (cId == ControllerId.PROTOCOL_SETTINGS_CONTROLLER_ID) {
			myProtocolSettingsSendResponseProcessor.commandSendFailed(
					myCurrentQ1Operation, errorMessage);
			success = true;
		} else if (cId == ControllerId.PACKET_ABIS_CONTROLLER_ID) {
			myPacketAbisTransportSendResponseProcessor.commandSendFailed(
					myCurrentQ1Operation, errorMessage);
			success = true;
		} else if (cId == ControllerId.PAoPSN_PERFORMANCE_MONITORING_CONTROLLER_ID) {
			// The failure is routed by the concrete type of the model that owns the operation. Any
			// other type is left unnotified, but success is still set.
			ControllerInterface controllerInterface = myCurrentQ1Operation
					.getController();
			PAoPSNMainPerfDataModelForSIR pDataMiodel = null;
			if (controllerInterface instanceof PAoPSNMainPerformanceDataModel) {
				PAoPSNMainPerformanceDataModel pmDataModel = (PAoPSNMainPerformanceDataModel) controllerInterface;
				PAoPSNMainPerformanceMonitoringUI myUI = pmDataModel
						.getMyUIRef();
				PAoPSNMainPerformanceMonitoringUIController pmCtrller = myUI
						.getMyCntrlerRef();
				// An error code parsed from the last response replaces the message and is reported
				// as a licence failure. This relies on setLastQ1Response having run before the
				// error handling.
				ErrorCodesEnum errorCodesFromdata = getErrorCodesFromdata(myCurrentQ1Operation
						.getLastQ1Response());
				if (errorCodesFromdata != null) {
					errorMessage = errorCodesFromdata.getError();
					pmCtrller.commandSendFailedInvalidLic(errorMessage);
				} else {
					pmCtrller.commandSendFailed(errorMessage);
				}
			} else if (controllerInterface instanceof PAoPSNMainPerfDataModelForSIR) {
				pDataMiodel = (PAoPSNMainPerfDataModelForSIR) controllerInterface;
				// The busy flag set in processResponse for a 0x25 response is used up here, so a
				// later failure is reported as an ordinary Q1 failure again.
				if(isBTSBusy())
				{
					clearBTSBusyFlag();
					pDataMiodel.commandSendFailed(errorMessage);
				}
				else
				{
					pDataMiodel.q1OperationFailed(errorMessage);
				}
			}
			success = true;
		}

		else if (cId == ControllerId.PAOPSN_SYNCHRONIZATION_CONTROLLER_ID) {
			ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx) ControllerRepository
					.getController(ControllerId.PAOPSN_SYNCHRONIZATION_CONTROLLER_ID);
			controllerInterfaceEx.handleCommandFailed(myCurrentQ1Operation,
					errorMessage);
			success = true;
		} else if (cId == ControllerId.SSEPLANE_CONTROLLER_ID) {
			ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx) ControllerRepository
					.getController(ControllerId.SSEPLANE_CONTROLLER_ID);
			controllerInterfaceEx.handleCommandFailed(myCurrentQ1Operation,
					errorMessage);
			success = true;
		}

		else if (cId == ControllerId.QOS_CONTROLLER_ID) {
			ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx) ControllerRepository
					.getController(ControllerId.QOS_CONTROLLER_ID);
			controllerInterfaceEx.handleCommandFailed(myCurrentQ1Operation,
					errorMessage);
			success = true;
		} else if (cId == ControllerId.LMPSETTINGS_CONTROLLER_ID) {
			ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx) ControllerRepository
					.getController(ControllerId.LMPSETTINGS_CONTROLLER_ID);
			controllerInterfaceEx.handleCommandFailed(myCurrentQ1Operation,
					errorMessage);
			success = true;
		}

		else if (cId == ControllerId.RING_PROTECTION_CONTROLLER_ID) {
			ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx) ControllerRepository
					.getController(ControllerId.RING_PROTECTION_CONTROLLER_ID);
			controllerInterfaceEx.handleCommandFailed(myCurrentQ1Operation,
					errorMessage);
			success = true;
		} else {
			// For an unknown id the incoming success value is returned unchanged, so a true from
			// an earlier handler is kept.
			EMLogger
					.logError("Q1 operation Failed: Invalid Controller or No Q1 in progress");
		}
		return success;
	}

	/**
	 * processResponse
	 * @param msgContext
	 *            msgContext
	 */
	@Override
	public synchronized void processResponse(MessageContext msgContext) {
		// Steps run in this order: connection check, match against the current operation, payload
		// adjustment, parsing, dispatch, then release of the next queued message. The method is
		// synchronized so responses are handled one at a time against myCurrentQ1Operation.
		EMLogger.logMethodEntry();
		
		//Get the connection Status
		TRSMessageContext tMsgContext = (TRSMessageContext) msgContext;
		EMState state = null;
		try {
			GUIServicesInterface emUICtrl = (GUIServicesInterface) myBuilder
					.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			state = (emUICtrl).getConnectionStatus();
		} catch (EMException e1) {
			EMLogger
					.logError(
							"EMUIController reference not found, so EMState can't be obtained: process response aborted.",
							e1);
			EMLogger.logMethodExit();
			
			// This return and the two below it skip checkSendNextMessage, so nothing further is
			// sent from this call.
			return;
		}
		
		//If state unknown, offline or connecting, nothing to handle
		if (null == state
				|| state == EMState.OFFLINE
				|| state == EMState.ATTEMPTING_LOCAL_CONNECTION || state == EMState.ATTEMPTING_REMOTE_CONNECTION) {
			EMLogger.logMethodExit();
			return;
		}
		
		//Handle message context
		if (null != tMsgContext) {
			try {
				//Check for null operation. If it has gone null, then the operation has been aborted. Just ignore the response and wait for next message to arrive
				if(null == myCurrentQ1Operation || myCurrentQ1Operation.getLastQ1Command().getCommandId() != msgContext.getCommandID()) {
					EMLogger.logError("Response Received while Current no Q1 in progress");
					return;
				}
				
				/*Get TRS response from transmission context*/
				byte[] dataFromTRS = tMsgContext.getTlvobject();
				// This must run before the Q1Response is built, so the parser sees the shortened
				// payload.
				dataFromTRS = removeIfExtendedErrorForPseudoWireStatusFetch(dataFromTRS);
				/*New Response created*/
				Q1Response currentQ1Response = new Q1Response(dataFromTRS);
				// The response is stored on the operation before any handler runs, because failure
				// handlers read it back through getLastQ1Response.
				myCurrentQ1Operation.setLastQ1Response(currentQ1Response);
				
				//Get last sent command
				Q1Command myCurrentCommand = myCurrentQ1Operation
						.getLastQ1Command();
				if (null != myCurrentCommand) {
					// The response takes its command id and package id from the sent command. All
					// package checks below therefore refer to the command's functionality.
					currentQ1Response.setCommandType(myCurrentCommand
							.getCommandId());
					currentQ1Response.setPackageId(myCurrentCommand
							.getPackageId());
					if (!currentQ1Response.isNACK() && currentQ1Response.isValid()) {
						// A plain ACK is not passed to handleMessage, except for certificate
						// management while in commissioning. Its only other effect is refreshing
						// the Ethernet interface usages.
						if (currentQ1Response.isACK()) {
							EMLogger.logInfo("Got ACK");
							//If Class ID is Ethernet Interface then setPIFInterfaceUsages should be called.
							if (currentQ1Response.getPackageId() == FunctionalityIDType.ETHERNET_INTERFACE) {
								// The interface-usage update varies with the BTS type: GF, FC, or
								// any other.
								if (BTSName.isGF()) {
									setPIFInterfaceUsages(currentQ1Response,
											myCurrentCommand);
								} else if (BTSName.isFC()){
									setPIFInterfaceUsagesFC(currentQ1Response);
								} else {
									setPIFInterfaceUsages(currentQ1Response);
								}

							}
							if (TransmissionUtilities.myContext == ContextType.LAUNCHED_IN_COMMISSIONING
									&& currentQ1Response
											.getPackageId()
											.toString()
											.equals(
													FunctionalityIDType.CERTIFICATE_MGMT
															.toString())) {
								handleMessage(currentQ1Response, myCurrentCommand);
							}

						} else {
							handleMessage(currentQ1Response, myCurrentCommand);
						}
					} else {
						// Precedence makes this read as: not busy (0x25), and either command 2 on
						// "IP Routing" or any command on "IPCP LCP Options Status". Those NACK or
						// invalid responses are handled as data, not as errors.
						if (!(currentQ1Response.getResponseType()==0x25) && (myCurrentCommand.getCommandId() == 2
								&& currentQ1Response.getPackageId().toString()
										.equals("IP Routing") || "IPCP LCP Options Status"
								.equals(currentQ1Response.getPackageId()
										.toString()))) {
							handleMessage(currentQ1Response, myCurrentCommand);
						} else if (myCurrentCommand.getCommandId() != 0
								&& myCurrentCommand.getCommandId() != -1
								&& myCurrentCommand.getCommandId() != 5) {
							
							String commandString = " ";
							if (null != myCurrentCommand.getCommand()) {
								// The busy flag is set only when the sent command has bytes. The
								// message also replaces the command text.
								if(currentQ1Response.getResponseType()==0x25)
								{
									commandString = "BTS is busy and cannot entertain any request received via EM.";
									myBTSBusyFlag = true;
								}
								else{
									// The command bytes are decoded with the platform default
									// charset. The result is the two spaces followed by that text.
									commandString = commandString + " "
									+ new String(myCurrentCommand.getCommand());
								}
							}
							EMLogger.logError("Invalid Response for Command: "
									+ commandString);
							handleError(commandString);
						}
						// Certificate management in commissioning still receives the response
						// after an error has been reported.
						if (TransmissionUtilities.myContext == ContextType.LAUNCHED_IN_COMMISSIONING
								&& currentQ1Response
										.getPackageId()
										.toString()
										.equals(
												FunctionalityIDType.CERTIFICATE_MGMT
														.toString())) {
							handleMessage(currentQ1Response, myCurrentCommand);
						}
					}
				} else {
					//Not handling
					EMLogger.logError("TRS Response Received, Last Sent Q1 Command Null.");
				}
			} catch (EMException eME) {
				// Exception occurred, get error message and handle
				EMLogger.logError(" Process Response Exception while parsing response message " +eME.getMessage(), eME);
				// A parse failure is reported like a rejected command. The method still falls
				// through to release the next message.
				handleError(eME.getMessage());
			}
		}else{
			//Didn't get TRS response
			EMLogger.logError("EM cannot fetch data due to connection break, wait for connection reestablishment");
			// A null context is treated as a broken connection, and the current operation is
			// failed.
			handleError("EM cannot fetch data due to connection break, wait for connection reestablishment");
		}
			
		msgContext = null;
		// The next queued message goes out only after this response and any error handling are
		// complete.
		checkSendNextMessage();
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * For a Pseudo Wire Status Fetch, a response that starts with 0x26 and
	 * carries extended error data is replaced by a single byte 13.
	 * 
	 * @param dataFromTRS
	 */
	private byte[] removeIfExtendedErrorForPseudoWireStatusFetch(final byte[] dataFromTRS){
		// Relies on the caller having checked that myCurrentQ1Operation is not null.
		if(null == dataFromTRS){
			return dataFromTRS;
		}
		
		Q1Command myCurrentCommand = myCurrentQ1Operation
		.getLastQ1Command();
		
		byte[] myData;
		// Only command id -8 is affected. For example, {0x26, 0x05, 0x01} becomes {13}, while
		// {0x26} alone is returned unchanged.
		if(dataFromTRS[0] == 0x26 && myCurrentCommand.getCommandId() == -8 && dataFromTRS.length > 1){
			//extended error is present, so replacing the response
			myData = new byte[1];
			myData[0] = 13;
			return myData; 
		}else{
			return dataFromTRS;
		}
	}

	/**
	 * sendLIFSettings
	 * @param lifData
	 *            lifData
	 * @param handlingController
	 *            handlingController
	 * @throws EMException
	 *             EMException
	 */
	public void sendLIFSettings(final PlatformInterfaceSettingsItem[] lifData,
			final ControllerInterface handlingController) throws EMException {
		EMLogger.logMethodEntry();
		ArrayList creatorList = new ArrayList();
		LineInterfaceQ1CmdCreator lifCreator = myBuilder
				.getLineInterfaceQ1CmdCreator();

		boolean isPIUTypePWE = TransmissionUtilities
				.isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel());
		// With a PWE type PIU outside PWE mode, interface ids are shifted up by 8; for example,
		// interface 1 is sent as "9". The caller's array is changed in place, so passing the same
		// array again shifts it a further 8.
		if (isPIUTypePWE
				&& TRSCommonData.getInstance().getTrsModeType() != ModeType.PWEMode) {

			for (int i = 0; i < lifData.length; i++) {
				int interfaceNumber = lifData[i].getInterfaceID().getInt();
				lifData[i].setInterfaceID(InterfaceIDType.getTsc(Integer
						.valueOf(interfaceNumber + 8).toString()));
			}

		}

		lifCreator.setSendData(lifData);
		creatorList.add(lifCreator);
		createPostSendCommands(creatorList, handlingController);
		EMLogger.logMethodExit();
	}

	/**
	 * sendIFLoopSettings
	 * @param loopSettings
	 *            loopSettings
	 * @param handlingController
	 *            handlingController
	 * @throws EMException
	 *             EMException
	 */
	public void sendIFLoopSettings(IFLoopModel[] loopSettings,
			final ControllerInterface handlingController) throws EMException {
		EMLogger.logMethodEntry();
		ArrayList creatorList = new ArrayList();
		InterfaceLoopQ1CmdCreator ifLoopCreator = myBuilder
				.getInterfaceLoopQ1CmdCreator();
		boolean isPIUTypePWE = TransmissionUtilities
				.isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel());
		if (isPIUTypePWE) {
			// The adjusted array replaces the caller's one for sending only on PWE type PIUs.
			loopSettings = checkUpdateIFLoopData(loopSettings);
		}

		ifLoopCreator.setSendCommandData(loopSettings);
		creatorList.add(ifLoopCreator);
		createPostSendCommands(creatorList, handlingController);
		EMLogger.logMethodExit();
	}

	/**
	 * sendSynchSettings
	 * @param synchData
	 *            synchData
	 * @param handlingController
	 *            handlingController
	 * @throws EMException
	 *             EMException
	 */
	public void sendSynchSettings(final ArrayList synchData,
			final ControllerInterface handlingController,
			final ArrayList listForMCBLCBForDeletion,
			final ArrayList listForMCBLCBForCreation) throws EMException {
		EMLogger.logMethodEntry();
		ArrayList synchDataCopy = null;
		ArrayList listForMCBLCBForDeletionCopy = null;
		ArrayList listForMCBLCBForCreationCopy = null;
		ArrayList creatorList = new ArrayList();
		SynchQ1CmdCreator synchCreator = myBuilder.getSynchQ1CmdCreator();

		TransmissionUtilities.getHighestInterfaceId();

		// The creator gets fresh lists built from copies of the items, so checkUpdateSyncData
		// works on the copies rather than on the caller's lists. A null list stays null.
		if (listForMCBLCBForDeletion != null)
			listForMCBLCBForDeletionCopy = copyMCBLCBData(
					listForMCBLCBForDeletion);
		if (listForMCBLCBForCreation != null)
			listForMCBLCBForCreationCopy = copyMCBLCBData(
					listForMCBLCBForCreation);
		if (null != synchData) {
			synchDataCopy = copySyncData(synchData);
			checkUpdateSyncData(synchDataCopy, listForMCBLCBForDeletionCopy,
					listForMCBLCBForCreationCopy, null);
		}

		synchCreator.setSendData(synchDataCopy, listForMCBLCBForDeletionCopy,
				listForMCBLCBForCreationCopy);
		creatorList.add(synchCreator);
		createPostSendCommands(creatorList, handlingController);
		EMLogger.logMethodExit();
	}

	/**
	 * Creates a copy of synchData
	 * @param synchData
	 *            synchData
	 * @return newly created copy of synchData
	 */
	private ArrayList copySyncData(final ArrayList synchData) {
		ArrayList syncDataNew = new ArrayList();
		SyncSourcesItem syncItem;
		ArrayList syncItemList;
		ArrayList newSyncItemList;

		int listSize = synchData.size();
		for (int i = 0; i < listSize; i++) {
			syncItemList = (ArrayList) synchData.get(i);
			newSyncItemList = new ArrayList();

			// A null inner list is copied as an empty list. An item that fails to clone is logged
			// and left out, so the copy can be shorter than the source.
			for (int j = 0; syncItemList != null && j < syncItemList.size(); j++) {
				syncItem = (SyncSourcesItem) syncItemList.get(j);
				try {
					newSyncItemList.add(syncItem.clone());
				} catch (CloneNotSupportedException e) {
					EMLogger.logError(" couldn't do cloning because: "
							+ e.getMessage(), e);
				}
			}
			syncDataNew.add(newSyncItemList);
		}
		return syncDataNew;
	}

	/**
	 * Creates a copy of mcbLcbData
	 * @param mcbLcbData
	 *            mcbLcbData
	 * @return newly created copy of mcbLcbData
	 */
	private ArrayList copyMCBLCBData(final ArrayList mcbLcbData) {
		ArrayList mcbLcbDataNew = new ArrayList();
		MCBLCBSourceItem mcbLcbItem = null;

		int listSize = mcbLcbData.size();
		for (int i = 0; i < listSize; i++) {
			mcbLcbItem = (MCBLCBSourceItem) mcbLcbData.get(i);
			// Each item is duplicated through its copy method. The output list always has the same
			// size and order as the input.
			mcbLcbDataNew.add(mcbLcbItem.copy());
		}
		return mcbLcbDataNew;
	}
	
	/*
	 * Clones each item of the MCBLCBSourceItem array into a new array.
	 * */
	private MCBLCBSourceItem [] copyMCBLCBItems(MCBLCBSourceItem [] mcbLcbItems)	{
		int size;
		// The copy has the same length as the input. If cloning one item fails, its slot stays
		// null and the rest are still copied.
		MCBLCBSourceItem [] mcbLcbItemsCopy = new MCBLCBSourceItem[mcbLcbItems.length];
		size = mcbLcbItems.length;
		for(int i = 0; i < size; i++)	{
			try {
				mcbLcbItemsCopy[i] = (MCBLCBSourceItem) mcbLcbItems[i].clone();
			} catch (CloneNotSupportedException e) {
				EMLogger.logError(" couldn't do cloning because: "+ e.getMessage(), e);
			}
		}
		return mcbLcbItemsCopy;
		
	}
	
	/**
	 * Validate all the data before you send and make the corrections to the interface ids before sending.
	 * 1. If the PIU type is PWE and the mode is not PWE, add 8 to the TDM interface ids.
	 * 		a. Sync section
	 * 		b. MCB data.
	 * @param syncData
	 * @param mcbLCBdelete
	 * @param mcbLCBcreate
	 * @param mcblcbItems
	 * @throws EMException
	 */
	private void checkUpdateSyncData(ArrayList syncData, ArrayList mcbLCBdelete, ArrayList mcbLCBcreate, MCBLCBSourceItem[] mcblcbItems ) throws EMException {
		
		if( null == syncData ) {
			EMLogger.logError("Sync data passed for TDM mapping is null");
		} else {
			boolean isPWEPIUType = TransmissionUtilities.isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel());
			// The sync section is shifted only in TDM, PAoTDM and PAoPSN modes. The MCB/LCB
			// sections below use the wider rule of any mode other than PWE.
			if(isPWEPIUType && (TRSCommonData.getInstance().getTrsModeType() == ModeType.TDMMode ||
					TRSCommonData.getInstance().getTrsModeType() == ModeType.PAoTDMMode ||
						TRSCommonData.getInstance().getTrsModeType() == ModeType.PAoPSNMode))	{

				// syncData is a list of lists, and each inner list holds SyncSourcesItem objects.
				// Items are changed in place.
				for(ListIterator li = syncData.listIterator(); li.hasNext();) {
					ArrayList arrayList = (ArrayList) li.next();
					for(Iterator liNext = arrayList.iterator(); liNext.hasNext();)	{
						SyncSourcesItem mySyncItem = (SyncSourcesItem) liNext.next();
						if( null == mySyncItem.getMyInterface() ) {
							//Do nothing
						} else if( ((!InstanceCreator.isFeatureSupported(FeatureTypeEnum.INTERFACE_ID_MAPPING) && 4 >= mySyncItem.getMyInterface().getInt() ) || (InstanceCreator.isFeatureSupported(FeatureTypeEnum.INTERFACE_ID_MAPPING) && 8 >= mySyncItem.getMyInterface().getInt() ))) {//TDM interfaces only
							int interfaceNumber = mySyncItem.getMyInterface().getInt();
							// getTsc takes the id as a decimal string, so the shifted int is
							// converted back to text.
							mySyncItem.setInterface(InterfaceIDType.getTsc(Integer.valueOf(interfaceNumber + 8).toString()));							
						}
					}
				}
			}
		}

		//MCB LCB data.
		if( null == mcbLCBdelete )	{
			EMLogger.logError("MCB LCB data is passed for TDM mapping is null");
		} else {
			boolean isPWEPIUType = TransmissionUtilities.isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel());
			if( isPWEPIUType && TRSCommonData.getInstance().getTrsModeType() != ModeType.PWEMode)	{
				//Change interfaceID of the deleted items.
				for( ListIterator li = mcbLCBdelete.listIterator(); li.hasNext();) {
					MCBLCBSourceItem myMCBLCBSourceItem = (MCBLCBSourceItem) li.next();
					if( null == myMCBLCBSourceItem.getMyInterfaceID() ) {
						// Deleted items with no interface id are skipped here. Created items rely
						// only on the null test inside setInterfaceId.
						continue;
					} else {					
						setInterfaceId(myMCBLCBSourceItem);
					}
				}
			}
		}
		
		if( null == mcbLCBcreate )	{
			EMLogger.logError("MCB LCB data is passed for TDM mapping is null");
		} else {
			boolean isPWEPIUType = TransmissionUtilities.isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel());
			if( isPWEPIUType && TRSCommonData.getInstance().getTrsModeType() != ModeType.PWEMode)	{
				//Change interfaceID of the created items.
				for( ListIterator li = mcbLCBcreate.listIterator(); li.hasNext();) {
					MCBLCBSourceItem myMCBLCBSourceItem = (MCBLCBSourceItem) li.next();
					setInterfaceId(myMCBLCBSourceItem);
				}
			}
		}
		
		if( null == mcblcbItems )	{
			EMLogger.logError("MCB LCB data is passed for TDM mapping is null");
		} else {
			// The copy returned here is not kept, so the changes below apply to the items passed
			// in.
			copyMCBLCBItems(mcblcbItems);
			boolean isPWEPIUType = TransmissionUtilities.isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel());
			if( isPWEPIUType && TRSCommonData.getInstance().getTrsModeType() != ModeType.PWEMode)	{
				for(int i = 0; i < mcblcbItems.length; i++)	{
					// The shift is applied to the caller's array elements in place.
					setInterfaceId(mcblcbItems[i]);
				}
			}
		}
	}
	
	/**
	 * Adds 8 to the interface id of a TDM interface.
	 * @param myMCBLCBSourceItem
	 * @throws EMException
	 */
	private void setInterfaceId(MCBLCBSourceItem myMCBLCBSourceItem)
			throws EMException {
		// The null test reads getInterfaceID() while the value shifted is getMyInterfaceID(). The
		// limit is 8 when INTERFACE_ID_MAPPING is supported and 4 otherwise, so without the
		// feature id 6 is left alone, and with it id 6 becomes 14.
		if( null != myMCBLCBSourceItem.getInterfaceID() && ( (InstanceCreator.isFeatureSupported(FeatureTypeEnum.INTERFACE_ID_MAPPING) && 8 >= myMCBLCBSourceItem.getMyInterfaceID().getInt() ) || (!InstanceCreator.isFeatureSupported(FeatureTypeEnum.INTERFACE_ID_MAPPING) && 4 >= myMCBLCBSourceItem.getMyInterfaceID().getInt())))	{
			int interfaceNumber = myMCBLCBSourceItem.getMyInterfaceID().getInt();
			myMCBLCBSourceItem.setMyInterfaceID(InterfaceIDType.getTsc(Integer.valueOf(interfaceNumber + 8).toString()));
		}
	}
	
	public void sendPAtransportSettings(ArrayList data,
			ControllerInterface handlingController) throws EMException {
		
		EMLogger.logMethodEntry();

		ArrayList creatorList = new ArrayList();
		// This relies on myBuilder having been assigned, because the field starts as null.
		MPlaneSettingsQ1CmdCreator paTransportCreator = myBuilder.getMPlaneSettingsCmdCreator();
		// Only the first element is used, and it must be an MPlaneSettingsData. An empty list
		// throws IndexOutOfBoundsException.
		MPlaneSettingsData mydata = (MPlaneSettingsData) data.get(0);
		paTransportCreator.setSendData(mydata);
		creatorList.add(paTransportCreator);
		// The single M-plane command is queued as a post-send command for the given controller.
		createPostSendCommands(creatorList, handlingController);

		EMLogger.logMethodExit();
	}
	
	/**
	 * This is synchronized so that the in-progress check and ending the operation happen together.
	 * It returns true only when the current operation was actually ended.
	 */
	public synchronized boolean stopQ1Operation(ControllerInterface handlingController)
	{
		EMLogger.logMethodEntry();
		boolean stopped = false;
		if ((null != handlingController) && (q1OperationInProgress())) {
			ControllerInterface controller = myCurrentQ1Operation.getController();
			// Only the controller that owns the running operation, or the main transmission UI
			// controller, may stop it. Any other controller gets false.
			if (controller.getControllerID() == handlingController.getControllerID() || handlingController.getControllerID() == ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID)
			{
				
				endCurrentQ1Operation();
				stopped = true;
				EMLogger.logInfo("Stopping Current Q1 Operation");
			}
			else {
			    EMLogger.logError("Stopping Pending Q1 Operation");
			}
			
		}
		else
		{
			// A null controller and an idle state are reported the same way, and both return
			// false.
			EMLogger.logError("Cannot Stop. Invalid Controller or No Q1 Operation in progress");
		}
		EMLogger.logMethodExit();
		return stopped;
	}
	
	
	/**
	 * Validate all the data before you send and make the corrections to the interface ids before sending.
	 * Done only if the PIU type is PWE and the mode is not PWE.
	 * 1. SCF platform interface settings
	 * 2. Interface loop mo
	 * 3. Abis Protection Mo
	 * 4. Condition bits mo
	 * 5. Abis Termination
	 * 6. Q1 management data for TDM interfaces
	 * 7. Sync and MCB LCB data.
	 * 8. Cross connections.
	 * 9. Condition bits for cross connections.
	 * @param trsFetchData
	 * @throws EMException
	 */
	private void mapTDMInterfaceId(TransmissionFetchDataModel trsFetchData) throws EMException	{

		SCFDataModel scfData = trsFetchData.getSCFData();
		boolean isPWEPIUType = false;

 		/*Take PIU type from the BTS model*/
 		isPWEPIUType	= TransmissionUtilities.isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel());
		// This runs only for a PWE PIU type when the active mode is not PWE. In every other
		// combination the fetched data is left as it is.
		if( isPWEPIUType && TRSCommonData.getInstance().getTrsModeType() != ModeType.PWEMode)	{
			//Number the platform interface settings items from 1
			ArrayList interfaceItemList = null;
			if( null != scfData ) {
				// Once scfData is non-null, the TRS CM data and unit MO are used without null
				// checks.
				interfaceItemList = scfData.getMyTRScmData().getMyUnitmo().getInterfaceSettingItemList();
				for(int i =0 ; i < interfaceItemList.size(); i++)	{
					PlatformInterfaceSettingsItem platFormItem = (PlatformInterfaceSettingsItem)interfaceItemList.get(i);
					try {
						// Ids come from list position, so element 0 gets "1" and element 4 gets
						// "5". Reordering the list changes the ids. A failure on one item is
						// logged and the loop continues.
						platFormItem.setInterfaceID(InterfaceIDType.getTsc((Integer.valueOf(i + 1)).toString()));
					} catch (EMException e) {
						EMLogger.logError("Unknown exception occured" + e.getMessage(), e);
					}
				}
			}
		}


		// if the PIU Type is PWE and Active Mode is not PWE do the changes
		if( isPWEPIUType && TRSCommonData.getInstance().getTrsModeType() != ModeType.PWEMode) {
			//Update the interface ids of all the Mos
			//Update Interface loop MO
			mapInterfaceIdForIFLoopData(trsFetchData);
			
			//Abis Protection Mo
			mapInterfaceIdForAbisProtectionData(trsFetchData);
			
			//Condition Bit Mo
			mapInterfaceIdForConditionBits(trsFetchData);
			
			//Abis Termination data
			mapInterfaceIdForAbisTerminationData(trsFetchData);
			
			//Q1 management data for TDM interfaces
			if( (trsFetchData.getSCFData() != null)) {
				// The Q1 management, sync and MCB/LCB, and cross-connection steps run only when
				// their source data is present. The four offset mappings before them do their own
				// null checks.
				checkupdateFetchQ1ManagementForTDMInterfaces(trsFetchData);
			}
			
			//Sync and MCB LCB data.
			if( (trsFetchData.getSCFData() != null) || (trsFetchData.getMcbLcbSourcItem() != null) ) { 
				checkAndUpdateForSync(trsFetchData);
			}
			
			//Cross connections
			if( null != trsFetchData.getCrossConnModel() ) {
				checkAndUpdateForCrossConnections(trsFetchData.getCrossConnModel());
			}
			
		//Condition BIts for cross connection.
			if( null != trsFetchData.getMyConditionDataForForCrossConn() ) {			
				checkAndUpdateForCrossConnectionConditionBits(trsFetchData);
			}
		}
	}
	
	private void mapInterfaceIdForAbisTerminationData(
			TransmissionFetchDataModel trsFetchData) throws EMException {
		// The threshold and the offset have the same value. Ids 9 to 16 therefore map to 1 to 8,
		// and ids 1 to 8 are untouched. The shift happens in a single pass, so id 20 becomes 12,
		// which is still above 8.
		int pweTDMoffset = 8;
		int fiqaFiyaOffset = 8;
		String myString;
		if( ( null != trsFetchData.getSCFData() ) && ( null != trsFetchData.getSCFData().getMyTRScmData() ) )	{
			ArrayList myAbisTerminationList = trsFetchData.getSCFData().getMyTRScmData().getMyAbisTerminationList();
			for (ListIterator li = myAbisTerminationList.listIterator(); li.hasNext();) {
				
				AbisTerminationmo myAbisTermination = (AbisTerminationmo)li.next();				
				if( null != myAbisTermination) {
					int temp;
					if( (null != myAbisTermination.getMyOmusigInterface()) && (myAbisTermination.getMyOmusigInterface().getInt() > (fiqaFiyaOffset))) {
						// Example: an OMUSIG interface of 11 becomes 3.
						temp = myAbisTermination.getMyOmusigInterface().getInt() - pweTDMoffset;
						myString = Integer.valueOf(temp).toString();
						myAbisTermination.setMyOmusigInterface(InterfaceIDType.getTsc(myString));
					}
					if( (null != myAbisTermination.getMyProtectingSB()) && (myAbisTermination.getMyProtectingSB().getInt() > (fiqaFiyaOffset))) {
						temp = myAbisTermination.getMyProtectingSB().getInt() - pweTDMoffset;
						myString = Integer.valueOf(temp).toString();
						myAbisTermination.setMyProtectingSB(InterfaceIDType.getTsc(myString));
					}
					if( (null != myAbisTermination.getProtectedConditionSB()) && (myAbisTermination.getProtectedConditionSB().getInt() > (fiqaFiyaOffset))) {
						temp = myAbisTermination.getProtectedConditionSB().getInt() - pweTDMoffset;
						myString = Integer.valueOf(temp).toString();
						myAbisTermination.setProtectedConditionSB(InterfaceIDType.getTsc(myString));
					}
					if( (null != myAbisTermination.getProtectingConditionSB()) && (myAbisTermination.getProtectingConditionSB().getInt() > (fiqaFiyaOffset))) {
						temp = myAbisTermination.getProtectingConditionSB().getInt() - pweTDMoffset;
						myString = Integer.valueOf(temp).toString();
						myAbisTermination.setProtectingConditionSB(InterfaceIDType.getTsc(myString));
					}
				}
				// Reference timeslots are reached only through a non-null termination. A null list
				// element skips both the interface fields and the timeslots.
				ArrayList myRefeArrayList = (null != myAbisTermination) ? myAbisTermination.getMyReferenceTimeslotsList() : null;
				if( null != myRefeArrayList) {
					for(ListIterator liNext = myRefeArrayList.listIterator(); liNext.hasNext();) {
						ReferenceTimeslotsItem myItem = (ReferenceTimeslotsItem) liNext.next();
						int temp;
						if( null != myItem.getExtraSB() && (myItem.getExtraSB().getInt() > (fiqaFiyaOffset))) {
							temp = myItem.getExtraSB().getInt() - pweTDMoffset;
							myString = Integer.valueOf(temp).toString();
							myItem.setExtraSB(InterfaceIDType.getTsc(myString));
						}
						if( null != myItem.getMyExtraProtectingSB() && (myItem.getMyExtraProtectingSB().getInt() > (fiqaFiyaOffset))) {
							temp = myItem.getMyExtraProtectingSB().getInt() - pweTDMoffset;
							myString = Integer.valueOf(temp).toString();
							myItem.setMyExtraProtectingSB(InterfaceIDType.getTsc(myString));
						}
						if( null != myItem.getProtectedConditionSB() && (myItem.getProtectedConditionSB().getInt() > (fiqaFiyaOffset))) {
							temp = myItem.getProtectedConditionSB().getInt() - pweTDMoffset;
							myString = Integer.valueOf(temp).toString();
							myItem.setProtectedConditionSB(InterfaceIDType.getTsc(myString));
						}
						if( null != myItem.getProtectingConditionSB() && (myItem.getProtectingConditionSB().getInt() > (fiqaFiyaOffset))) {
							temp = myItem.getProtectingConditionSB().getInt() - pweTDMoffset;
							myString = Integer.valueOf(temp).toString();
							myItem.setProtectingConditionSB(InterfaceIDType.getTsc(myString));
						}
					}
				}
			}
		}
	}
	
	/**
	 * Subtract the PWE-TDM offset from the current interface id if it is greater than fiqa-fiya offset
	 * @param trsFetchData
	 * @throws EMException
	 */
	private void mapInterfaceIdForConditionBits(
			TransmissionFetchDataModel trsFetchData) throws EMException {
		// This uses the same single-step rule: ids above 8 lose 8 (10 becomes 2), and ids of 8 or
		// less are kept.
		int pweTDMoffset = 8;
		int fiqaFiyaOffset = 8;
		String myString;
		int temp;
		ConditionData myConditionData = trsFetchData.getMyConditionDataMoForFillingConditionBits();
		if( null != myConditionData ) {
			if( (null != myConditionData.getFirstConditionInterface()) && (myConditionData.getFirstConditionInterface().getInt() > (fiqaFiyaOffset))) {
				temp = myConditionData.getFirstConditionInterface().getInt() - pweTDMoffset;
				myString = Integer.valueOf(temp).toString();
				myConditionData.setFirstConditionInterface(InterfaceIDType.getTsc(myString));
			}
			if( (null != myConditionData.getSecondConditionInterface()) && (myConditionData.getSecondConditionInterface().getInt() > (fiqaFiyaOffset))) {
				temp = myConditionData.getSecondConditionInterface().getInt() - pweTDMoffset;
				myString = Integer.valueOf(temp).toString();
				myConditionData.setSecondConditionInterface(InterfaceIDType.getTsc(myString));
			}
		}
	}

	/**
	 * Subtract the PWE-TDM offset from the current interface id if it is greater than fiqa-fiya offset
	 * @param trsFetchData
	 * @throws EMException
	 */
	private void mapInterfaceIdForAbisProtectionData(TransmissionFetchDataModel trsFetchData) throws EMException {
		
		int pweTDMoffset = 8;
		int fiqaFiyaOffset = 8;
		String myString;
		int temp;
		AbisTerminationmo myAbisTerminationMo = trsFetchData.getMyTermMoForFillingProtectionData();
		if( null != myAbisTerminationMo) {
			if( (null != myAbisTerminationMo.getMyOmusigInterface()) && (myAbisTerminationMo.getMyOmusigInterface().getInt() > (fiqaFiyaOffset))) {
				temp = myAbisTerminationMo.getMyOmusigInterface().getInt() - pweTDMoffset;
				myString = Integer.valueOf(temp).toString();
				myAbisTerminationMo.setMyOmusigInterface(InterfaceIDType.getTsc(myString));
			}
			if( (null != myAbisTerminationMo.getMyProtectingSB()) && (myAbisTerminationMo.getMyProtectingSB().getInt() > (fiqaFiyaOffset))) {
				temp = myAbisTerminationMo.getMyProtectingSB().getInt() - pweTDMoffset;
				myString = Integer.valueOf(temp).toString();
				myAbisTerminationMo.setMyProtectingSB(InterfaceIDType.getTsc(myString));
			}
			if( (null != myAbisTerminationMo.getProtectedConditionSB()) && (myAbisTerminationMo.getProtectedConditionSB().getInt() > (fiqaFiyaOffset))) {
				temp = myAbisTerminationMo.getProtectedConditionSB().getInt() - pweTDMoffset;
				myString = Integer.valueOf(temp).toString();
				myAbisTerminationMo.setProtectedConditionSB(InterfaceIDType.getTsc(myString));
			}
			if( (null != myAbisTerminationMo.getProtectingConditionSB()) && (myAbisTerminationMo.getProtectingConditionSB().getInt() > (fiqaFiyaOffset))) {
				temp = myAbisTerminationMo.getProtectingConditionSB().getInt() - pweTDMoffset;
				myString = Integer.valueOf(temp).toString();
				myAbisTerminationMo.setProtectingConditionSB(InterfaceIDType.getTsc(myString));
			}
			// The reference timeslots of the protection termination get the same four-field
			// mapping as the termination itself.
			ArrayList myRefeArrayList = myAbisTerminationMo.getMyReferenceTimeslotsList();
			if( null != myRefeArrayList) {
				ListIterator li = myRefeArrayList.listIterator();
				while(li.hasNext()) {
					ReferenceTimeslotsItem myItem = (ReferenceTimeslotsItem) li.next();
					if( null != myItem.getExtraSB() && (myItem.getExtraSB().getInt() > (fiqaFiyaOffset))) {
						temp = myItem.getExtraSB().getInt() - pweTDMoffset;
						myString = Integer.valueOf(temp).toString();
						myItem.setExtraSB(InterfaceIDType.getTsc(myString));
					}
					if( null != myItem.getMyExtraProtectingSB() && (myItem.getMyExtraProtectingSB().getInt() > (fiqaFiyaOffset))) {
						temp = myItem.getMyExtraProtectingSB().getInt() - pweTDMoffset;
						myString = Integer.valueOf(temp).toString();
						myItem.setMyExtraProtectingSB(InterfaceIDType.getTsc(myString));
					}
					if( null != myItem.getProtectedConditionSB() && (myItem.getProtectedConditionSB().getInt() > (fiqaFiyaOffset))) {
						temp = myItem.getProtectedConditionSB().getInt() - pweTDMoffset;
						myString = Integer.valueOf(temp).toString();
						myItem.setProtectedConditionSB(InterfaceIDType.getTsc(myString));
					}
					if( null != myItem.getProtectingConditionSB() && (myItem.getProtectingConditionSB().getInt() > (fiqaFiyaOffset))) {
						temp = myItem.getProtectingConditionSB().getInt() - pweTDMoffset;
						myString = Integer.valueOf(temp).toString();
						myItem.setProtectingConditionSB(InterfaceIDType.getTsc(myString));
					}						
				}
			}
		}
	}

	/**
	 * Subtract the PWE-TDM offset from the current interface id if it is greater than fiqa-fiya offset
	 * @param trsFetchData
	 * @throws EMException
	 */
	private void mapInterfaceIdForIFLoopData(TransmissionFetchDataModel trsFetchData) throws EMException {
				
		int pweTDMoffset = 8;
		int fiqaFiyaOffset = 8;
		IFLoopModel [] myLoopModel = trsFetchData.getIFLoopData();
		if( null != myLoopModel )	{
			for (int i = 0; i < myLoopModel.length; i++) {
				if( (null != myLoopModel[i].getInterfaceId()) && (myLoopModel[i].getInterfaceId().getInt() > (fiqaFiyaOffset))) {
					try {
						// Unlike the platform settings loop, a failed lookup here is logged and
						// rethrown. This stops the rest of mapTDMInterfaceId.
						myLoopModel[i].setInterfaceId(InterfaceIDType.getTsc(Integer.valueOf(myLoopModel[i].getInterfaceId().getInt() - pweTDMoffset).toString()));
					} catch (EMException e) {
						EMLogger.logError (e.getStackTrace().toString(), e);
						throw e;
					}
				}
			}
		}
	}
	

	private void checkAndUpdateForCrossConnectionConditionBits(TransmissionFetchDataModel trsFetchData) throws EMException {
		ConditionData conditionData = trsFetchData.getMyConditionDataForForCrossConn();
		InterfaceIDType firstCondIFId = conditionData.getFirstConditionInterface();
		InterfaceIDType secondCondIFId = conditionData.getSecondConditionInterface();
		// A null condition interface is left null and is not passed to the mapping.
		if( firstCondIFId != null ) {
			// Cross-connection condition bits are not shifted by a fixed 8. The mapping is
			// delegated per field, using the PIU type, the current mode and the condition name.
			firstCondIFId = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(firstCondIFId, TransmissionUtilities.getPIUTypeFromBTSModel(), TRSCommonData.getInstance().getTrsModeType(), CrossConnectionMoPnameValueType.CONDITION_FIRST_TPSB);
			conditionData.setFirstConditionInterface(firstCondIFId);
		}
		if( secondCondIFId != null ){
			secondCondIFId = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(secondCondIFId, TransmissionUtilities.getPIUTypeFromBTSModel(), TRSCommonData.getInstance().getTrsModeType(), CrossConnectionMoPnameValueType.CONDITION_SECOND_TPSB);
			conditionData.setSecondConditionInterface(secondCondIFId);
		}
	}

	/**
	 * Every bank the model exposes is checked. A null model or a null bank is skipped.
	 */
	private void checkAndUpdateForCrossConnections(final CrossConnectionModel crossConnModel) throws EMException {
		if (null != crossConnModel) {
			checkUpdateCrossConnMoForTDMMapping(crossConnModel.getActiveBank());
			checkUpdateCrossConnMoForTDMMapping(crossConnModel.getBank1());
			checkUpdateCrossConnMoForTDMMapping(crossConnModel.getBank2());
			checkUpdateCrossConnMoForTDMMapping(crossConnModel.getInactiveBank());
		}

	}

	/**
	 * Each non-null TPSB field of every item is rewritten in place with its UI form. Every call
	 * passes the current TRS mode and its own CrossConnectionMoPnameValueType, so the mapping
	 * knows which field it converts.
	 */
	private void checkUpdateCrossConnMoForTDMMapping(final CrossConn8kmo myCrossConn8kmo) throws EMException {
		if (null != myCrossConn8kmo) {
			final ArrayList myCrossConn8KItemList = myCrossConn8kmo.getMyCrossConn8kItemList();

			if (null != myCrossConn8KItemList) {
				ListIterator it = myCrossConn8KItemList.listIterator();
				while (it.hasNext()) {
					CrossConn8kItem myCross8KItem = (CrossConn8kItem) it.next();

					if (null != myCross8KItem.getFirstTPSB()) {
						InterfaceIDType tempInf = myCross8KItem.getFirstTPSB();
						tempInf = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(tempInf,
																				TransmissionUtilities.getPIUTypeFromBTSModel(),
																				(TRSCommonData.getInstance().getTrsModeType()),
																				CrossConnectionMoPnameValueType.FIRST_TPSB);
						myCross8KItem.setFirstTPSB(tempInf);
					}

					if (null != myCross8KItem.getConditionFirstTPSB()) {
						InterfaceIDType tempInf = myCross8KItem.getConditionFirstTPSB();
						tempInf = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(tempInf,
																					TransmissionUtilities.getPIUTypeFromBTSModel(),
																					(TRSCommonData.getInstance().getTrsModeType()),
																					CrossConnectionMoPnameValueType.CONDITION_FIRST_TPSB);
						myCross8KItem.setConditionFirstTPSB(tempInf);
					}
					if (null != myCross8KItem.getConditionSecondTPSB()) {
						InterfaceIDType tempInf = myCross8KItem.getConditionSecondTPSB();
						tempInf = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(tempInf,
																					TransmissionUtilities.getPIUTypeFromBTSModel(),
																					(TRSCommonData.getInstance().getTrsModeType()),
																					CrossConnectionMoPnameValueType.CONDITION_SECOND_TPSB);
						
						myCross8KItem.setConditionSecondTPSB(tempInf);
					}
					if (null != myCross8KItem.getProtectingTPSB()) {
						InterfaceIDType tempInf = myCross8KItem.getProtectingTPSB();
						tempInf = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(tempInf,
																					TransmissionUtilities.getPIUTypeFromBTSModel(),
																					(TRSCommonData.getInstance().getTrsModeType()),
																					CrossConnectionMoPnameValueType.PROTECTING_TPSB);
						
						myCross8KItem.setProtectingTPSB(tempInf);
					}
					if (null != myCross8KItem.getSecondTPSB()) {
						InterfaceIDType tempInf = myCross8KItem.getSecondTPSB();
						tempInf = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(tempInf,
																					TransmissionUtilities.getPIUTypeFromBTSModel(),
																					(TRSCommonData.getInstance().getTrsModeType()),
																					CrossConnectionMoPnameValueType.SECOND_TPSB);	
						
						myCross8KItem.setSecondTPSB(tempInf);
					}
				}
			}
		}
	}

	/**
	 * Converts every interface id in the sync data to its UI form: items are changed in place, the
	 * status map is rebuilt. Unlike the cross-connection mapping, only the PIU type is passed.
	 */
	void checkAndUpdateForSync(final TransmissionFetchDataModel trsFetchData) throws EMException {
		final SyncSourcesItem mySourceItem = trsFetchData.getActiveSyncSource();

		if (mySourceItem != null) {
			InterfaceIDType interfaceId = mySourceItem.getMyInterface();
			if (interfaceId != null) {
				interfaceId = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(interfaceId,
						TransmissionUtilities.getPIUTypeFromBTSModel());
				mySourceItem.setInterface(interfaceId);
			}
		}

		final MCBLCBSourceItem myMCBLCBSourceItem[] = trsFetchData.getMcbLcbSourcItem();

		if (null != myMCBLCBSourceItem) {
			// Entries are dereferenced without a null check, so every element of the array must be
			// non-null.
			for (int i = 0; i < myMCBLCBSourceItem.length; i++) {
				if (null != myMCBLCBSourceItem[i].getMyInterfaceID()) {
					InterfaceIDType tempInf = myMCBLCBSourceItem[i].getMyInterfaceID();
					tempInf = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(tempInf,
																				TransmissionUtilities.getPIUTypeFromBTSModel());
					myMCBLCBSourceItem[i].setMyInterfaceID(tempInf);
				}
			}
		}

		final ArrayList myMCBist = trsFetchData.getMCBList();

		if (null != myMCBist) {
			ListIterator it = myMCBist.listIterator();
			while (it.hasNext()) {
				MCBLCBSourceItem myMCBItem = (MCBLCBSourceItem) it.next();
				if (null != myMCBItem.getMyInterfaceID()) {
					InterfaceIDType tempInf = myMCBItem.getMyInterfaceID();
					tempInf = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(tempInf,
																				TransmissionUtilities.getPIUTypeFromBTSModel());
					myMCBItem.setMyInterfaceID(tempInf);
				}

			}
		}

		ArrayList myListOfMCBList = trsFetchData.getMyListOfMCBLCBItems();

		if (null != myListOfMCBList) {
			ListIterator it = myListOfMCBList.listIterator();
			while (it.hasNext()) {
				MCBLCBSourceItem myMCBItem = (MCBLCBSourceItem) it.next();
				if (null != myMCBItem.getMyInterfaceID()) {
					InterfaceIDType tempInf = myMCBItem.getMyInterfaceID();
					tempInf = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(tempInf,
																				TransmissionUtilities.getPIUTypeFromBTSModel());
					myMCBItem.setMyInterfaceID(tempInf);
				}

			}
		}

		// The variable is reused for the sync priority list, whose elements are SyncSourcesItem,
		// not MCBLCBSourceItem.
		myListOfMCBList = trsFetchData.getSynchPriorityList();

		if (null != myListOfMCBList) {
			ListIterator it = myListOfMCBList.listIterator();
			while (it.hasNext()) {
				SyncSourcesItem myMCBItem = (SyncSourcesItem) it.next();
				if (null != myMCBItem.getMyInterface()) {
					InterfaceIDType tempInf = myMCBItem.getMyInterface();
					tempInf = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(tempInf,
																				TransmissionUtilities.getPIUTypeFromBTSModel());
					myMCBItem.setInterface(tempInf);
				}

			}
		}

		final HashMap mcbLcbStatusMap = trsFetchData.getMyMCBLCBStatusMap();
		final HashMap mcbLcbStatusMapForTDM = new HashMap();

		if (null != mcbLcbStatusMap) {
			// The status map is copied rather than edited because remapping changes the keys, and
			// putting new keys into the same HashMap while iterating its key set would throw
			// ConcurrentModificationException. Null keys are dropped, and if two ids map to the
			// same UI id, the entry iterated later wins.
			Iterator<InterfaceIDType> it = mcbLcbStatusMap.keySet().iterator();

			while (it.hasNext()) {
				InterfaceIDType key = it.next();
				if (null != key) {
					final InterfaceIDType tempInf = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(key,
																									TransmissionUtilities.getPIUTypeFromBTSModel());
					mcbLcbStatusMapForTDM.put(tempInf, mcbLcbStatusMap.get(key));
				}

			}
		}
		// The model's map is always replaced, so a null source map becomes an empty one.
		trsFetchData.setMyMCBLCBStatusMap(mcbLcbStatusMapForTDM);
	}

	/**
	 * Notifies the controller of the current Q1 operation that it finished. Fetched data gets its
	 * interface ids mapped first, then the commissioning chain and the general dispatch run in
	 * turn.
	 */
	private void sendOperationComplete() {
		EMLogger.logMethodEntry();
		ControllerId cId;
		if (null == myCurrentQ1Operation) {
			EMLogger.logError("Q1 operation Failed: Invalid Controller or No Q1 in progress");
			return;
		}

		final ControllerInterface controllerInterface = myCurrentQ1Operation.getController();
		cId = controllerInterface.getControllerID();
		final TransmissionFetchDataModel fetchedData = myCurrentQ1Operation.getFetchdata();
		// Only fetch results are mapped to UI interface ids. A mapping failure is logged, and the
		// controller is still notified with whatever was mapped up to that point.
		if (myCurrentQ1Operation.isFetchOperation()) {
			try {
				this.mapTDMInterfaceId(fetchedData);
				this.mapPWEInterfaces(fetchedData);
			} catch (EMException e) {
				EMLogger.logError("Unable to get update TDM", e);
			}
		}

		// This chain does not return. The same completion still passes through the dispatch below,
		// so a controller listed here can also be reached there, for example through the mode-type
		// fallback.
		if (TransmissionUtilities.myContext == ContextType.LAUNCHED_IN_COMMISSIONING) {
			if (cId == ControllerId.PACKET_ABIS_CONTROLLER_ID) {
				myPacketAbisTransportSendResponseProcessor.postOperationComplete(controllerInterface, fetchedData,
																		 myCurrentQ1Operation);
			} else if (cId == ControllerId.CERTIFICATE_MGMT_CONTROLLER_ID) {
				ControllerInterfaceEx controller = (ControllerInterfaceEx) (controllerInterface);
				controller.update(fetchedData);
			} else if (cId == ControllerId.PACKET_ABIS_OVER_TDM_CONTROLLER_ID) {
				ControllerInterfaceEx controller = (ControllerInterfaceEx) (controllerInterface);
				controller.update(fetchedData);
			} else if (cId == ControllerId.CMP_SCF_COMMISSIONING_CONTROLLER_ID) {
				ControllerInterfaceEx controller = (ControllerInterfaceEx) (controllerInterface);
				controller.update(fetchedData);
			} else if (cId == ControllerId.PAOPSN_SYNCHRONIZATION_CONTROLLER_ID) {
				ControllerInterfaceEx controller = (ControllerInterfaceEx) (controllerInterface);
				controller.update(fetchedData);
			}
		}
		// Each id matches at most one branch here. Ids not listed fall through to
		// sendOperationCompleteForModeTypes.
		if (ControllerId.TRANSMISSION_INTERFACELOOPUICONTROLLER_ID == cId) {
			this.postIFLoopOperationComplete(controllerInterface, fetchedData);
		} else if (ControllerId.TRANSMISSION_LINEINTERFACEUICONTROLLER_ID == cId) {
			this.postLIFOperationComplete(controllerInterface, fetchedData);
		} else if (ControllerId.TRANSMISSION_SYNCHRONIZATIONUICONTROLLER_ID == cId) {
			this.postSynchOperationComplete(controllerInterface, fetchedData);
		} else if (ControllerId.TRANSMISSION_TRAFFICUICONTROLLER_ID == cId) {
			this.postTrafficOperationComplete(controllerInterface, fetchedData);
		} else if (ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID == cId
				&& myTRSCommonData.getMyTrsMainQ1FetchOpType() == TransmissionMainQ1FetchOperationType.ABIS_MAPPING_FETCH) {
			this.postAbisOperationComplete(controllerInterface, fetchedData);
		} else if (ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID == cId
				&& (myTRSCommonData.getMyTrsMainQ1FetchOpType() == TransmissionMainQ1FetchOperationType.CHANGE_MODE_TO_PWE
						|| myTRSCommonData.getMyTrsMainQ1FetchOpType() == TransmissionMainQ1FetchOperationType.CHANGE_MODE_TO_TDM)) {
			// The op type is cleared before notifying, so the next completion of the main
			// controller reaches postNodeOperationComplete unless a new op type is set.
			// ABIS_MAPPING_FETCH is not cleared here, so it keeps routing to
			// postAbisOperationComplete.
			myTRSCommonData.setMyTrsMainQ1FetchOpType(null);
			System.out.println("postq1PIUModeChangeOperationComplete ");
			this.postq1PIUModeChangeOperationComplete(controllerInterface);
		} else if (ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID == cId) {
			this.postNodeOperationComplete(controllerInterface, fetchedData);
		}

		// TDM controller
		else if (cId == ControllerId.PERFORMANCE_MONITORING_CONTROLLER_ID) {
			myTDMPerformanceSendReponseProcessor.postOperationComplete(controllerInterface, fetchedData,
																		 myCurrentQ1Operation);
		} else if (cId == ControllerId.TRANSMISSION_Q1_MGMT_CONTROLLER_ID) {
			this.postQ1MangementOperationComplete(controllerInterface, fetchedData);
		} else if (cId == ControllerId.TRANSMISSION_CROSS_CONNECTION_CONTROLLER_ID) {

			try {
				// Both lists are converted before the controller reads them. A failure is logged
				// and the completion is still posted.
				makeMappingForCrossConnectionsForTDMModeForUIForNineToOne(xcCreateList);
				makeMappingForCrossConnectionsForTDMModeForUIForNineToOne(xcDeleteList);
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}

			this.postCrossConnectionOperationComplete(controllerInterface, fetchedData);
		} else if (cId == ControllerId.TRANSMISSION_ABIS_PROTECTION_CONTROLLER_ID) {
			this.postAbisProtectionOperationComplete(controllerInterface, fetchedData);
		} else if (cId == ControllerId.SYNC_PROTECTION_CONTROLLER_ID) {
			this.postMCBLCBFetchOperationComplete(controllerInterface, fetchedData);
		}
		else if (cId == ControllerId.TRANSMISSION_PIUPROPERTIESUICONTROLLER_ID) {

			mySFPPropertiesTRSSendResponseProcessor.fetchOperationComplete(controllerInterface, fetchedData);

		} else if (cId == ControllerId.SYNC_OUTPUT_CONTROLLER_ID) {
			mySynchOutputSendResponseProcessor.postOperationComplete(controllerInterface, fetchedData,
																	   myCurrentQ1Operation);
		}
		else if (ControllerId.ETHERNET_MONITORING_CONTROLLER_ID == cId) {
			myEMonitoringSendFetchResponseProcessor.postOperationComplete(controllerInterface, fetchedData,
																			myCurrentQ1Operation);
		}
		else if (ControllerId.ARP_MODEL_CONTROLLER == cId) {
			myARPEntriesTRSendResponseProcessor.postOperationComplete( controllerInterface, fetchedData, myCurrentQ1Operation);
		}
		else if (cId == ControllerId.TRANSMISSION_PWE_SYNCHRONIZATIONUICONTROLLER_ID) {

			myPWESyncSendResponseProcessor.postOperationComplete(controllerInterface, fetchedData,
																   myCurrentQ1Operation);
		} else {
			sendOperationCompleteForModeTypes( cId, controllerInterface, fetchedData);
		}
		EMLogger.logMethodExit();

	}

	private void sendOperationCompleteForModeTypes(final ControllerId cId, final ControllerInterface controllerInterface,
													final TransmissionFetchDataModel fetchedData) {
		ModeType trsModeType = null;
		
		// FC builds read the mode from ModeType, others from the shared TRS data. Either may yield
		// null, in which case the fetched SCF data is consulted.
		if(BTSName.isFC()) {
			trsModeType = ModeType.currentModeType();
		} else {
			trsModeType = TRSCommonData.getInstance().getTrsModeType();
		}

		if (trsModeType == null) {
			if ((fetchedData != null) && (fetchedData.getSCFData() != null)
					&& (fetchedData.getSCFData().getTRENE() != null)) {
				trsModeType = fetchedData.getSCFData().getTRENE().getTrsMode();
			}
		}

		// A mode that is still null after the fallback, or any mode other than the three PAo ones,
		// goes to the PWE handler.
		if (trsModeType == ModeType.PAoPSNMode || trsModeType == ModeType.PAoPSN_relayMode) {
			sendOperationCompleteForPAoPSNAndRelay( cId, controllerInterface, fetchedData);
		} else if (trsModeType == ModeType.PAoTDMMode) {
			sendOperationCompleteForPAoTDM( cId, controllerInterface, fetchedData);
		} else {
			sendOperationCompletePWE( cId, controllerInterface, fetchedData);
		}
	}
	
	/**
	 * Dispatch for PAoTDM mode. Three controllers go to their own processors, the other listed
	 * ones receive the fetched data through ControllerInterfaceEx.update, and any other id is
	 * logged as an error.
	 */
	private void sendOperationCompleteForPAoTDM(final ControllerId cId, final ControllerInterface controllerInterface,
												final TransmissionFetchDataModel fetchedData) {
		EMLogger.logMethodEntry();
		if (cId == ControllerId.CU_PLANE_CONTROLLER_ID) {
			myCUPlaneSettingsSendResponseProcessor.postOperationComplete(controllerInterface, fetchedData, myCurrentQ1Operation);
		} else if (cId == ControllerId.PAoPSN_PERFORMANCE_MONITORING_CONTROLLER_ID) {
			myPAoPSNPerformanceSendReponseProcessor.postOperationComplete(controllerInterface, fetchedData,
																			myCurrentQ1Operation);
		} else if (cId == ControllerId.PROTOCOL_SETTINGS_CONTROLLER_ID) {
			myProtocolSettingsSendResponseProcessor.postOperationComplete(controllerInterface, fetchedData,
																  myCurrentQ1Operation);
		} else if (ControllerId.TRANSMISSION_PPPUI_CONTROLLER_ID == cId) {
			// The cast requires these controllers to implement ControllerInterfaceEx; one that
			// does not throws ClassCastException here.
			ControllerInterfaceEx controller = (ControllerInterfaceEx) (controllerInterface);
			controller.update(fetchedData);
		} else if (ControllerId.PACKET_ABIS_OVER_TDM_CONTROLLER_ID == cId) {
			ControllerInterfaceEx controller = (ControllerInterfaceEx) (controllerInterface);
			controller.update(fetchedData);
		} else if (ControllerId.MPLANE_CONTROLLER_ID == cId) {
			ControllerInterfaceEx controller = (ControllerInterfaceEx) (controllerInterface);
			controller.update(fetchedData);
		} else if (ControllerId.IP_ROUTING_CONTROLLER_ID == cId) {
			ControllerInterfaceEx controller = (ControllerInterfaceEx) (controllerInterface);
			controller.update(fetchedData);
		} else if (ControllerId.CERTIFICATE_MGMT_CONTROLLER_ID == cId) {
			ControllerInterfaceEx controller = (ControllerInterfaceEx) (controllerInterface);
			controller.update(fetchedData);
		} else if (ControllerId.PAOPSN_SYNCHRONIZATION_CONTROLLER_ID == cId) {
			ControllerInterfaceEx controller = (ControllerInterfaceEx) (controllerInterface);
			controller.update(fetchedData);
		} else if (ControllerId.TRANSMISSION_PPPUI_CONTROLLER_ID == cId) {
			ControllerInterfaceEx controller = (ControllerInterfaceEx) (controllerInterface);
			controller.update(fetchedData);
		} else if (ControllerId.SSEPLANE_CONTROLLER_ID == cId) {
			ControllerInterfaceEx controller = (ControllerInterfaceEx) (controllerInterface);
			controller.update(fetchedData);
		} else if (ControllerId.LCP_IPCP_OPTION_STATUS_CONTROLLER_ID == cId) {
			ControllerInterfaceEx controller = (ControllerInterfaceEx) (controllerInterface);
			controller.update(fetchedData);
		} else if (ControllerId.PPP_CONFIG_CONTROLLER_TRS_ID == cId) {
			ControllerInterfaceEx controller = (ControllerInterfaceEx) (controllerInterface);
			controller.update(fetchedData);
		} else if (cId == ControllerId.PACKET_ABIS_SECURITY_CONTROLLER_ID) {
			final ControllerInterfaceEx controller = (ControllerInterfaceEx) (controllerInterface);
			controller.update(fetchedData);
		} else {
			// Unknown controller for this mode
			EMLogger.logError("Q1 operation Failed: Invalid Controller or No Q1 in progress");
			EMLogger.logError("ControllerID: " + cId.getControllerString());
		}
		EMLogger.logMethodExit();
	}
	

    /***************************************************************************
     * Function : sendOperationCompleteForPAoPSNAndRelay
     * 
     * @param cId -
     *            Controller Id to which we need to respond
     * @param controllerInterface - 
     *            handle of the controller to which we need to post
     * @param fetchedData - 
     *            fetched data which is to be shared with UI
     * 
     * @return none
     * 
     * Abstract: Handle send operation completion for PAoPSN and relay all the
     *           other cases to the other processor functions
     * 
     **************************************************************************/
    private void sendOperationCompleteForPAoPSNAndRelay(final ControllerId cId,
                                                        final ControllerInterface controllerInterface,
                                                        final TransmissionFetchDataModel fetchedData) {
        // Neither dispatch method returns early, so the entry and exit logs always pair up.
        EMLogger.logMethodEntry();
        // ControllerId values are compared by reference. Each id reaches at most one branch, and
        // the first match wins. For every routed id, the processor field used in that branch must
        // be assigned before a response arrives, or the call throws NullPointerException.
        if (cId == ControllerId.PHYSICAL_IF_SETTING_CONTROLLER_ID) {
            myPhysicalIFSettingsSendResponseProcessor.postOperationComplete(controllerInterface, fetchedData,
                                                                            myCurrentQ1Operation);
        } else if (cId == ControllerId.PACKET_ABIS_CONTROLLER_ID) {
            myPacketAbisTransportSendResponseProcessor.postOperationComplete(controllerInterface, fetchedData,
                                                                             myCurrentQ1Operation);
        }else if (cId == ControllerId.CU_PLANE_CONTROLLER_ID) {
            myCUPlaneSettingsSendResponseProcessor.postOperationComplete(controllerInterface, fetchedData,
                                                                             myCurrentQ1Operation);
        } else if (cId == ControllerId.PAoPSN_PERFORMANCE_MONITORING_CONTROLLER_ID) {
            myPAoPSNPerformanceSendReponseProcessor.postOperationComplete(controllerInterface, fetchedData,
                                                                          myCurrentQ1Operation);
        } else if (cId == ControllerId.PROTOCOL_SETTINGS_CONTROLLER_ID) {
            myProtocolSettingsSendResponseProcessor.postOperationComplete(controllerInterface, fetchedData,
                                                                          myCurrentQ1Operation);
        }else if (cId == ControllerId.PACKET_ABIS_SECURITY_CONTROLLER_ID) {
            // For these ids the fetched data is handed to ControllerInterfaceEx.update for both
            // fetch and send, and myCurrentQ1Operation is not consulted. The controller registered
            // for such an id must implement ControllerInterfaceEx, or the cast throws
            // ClassCastException.
            final ControllerInterfaceEx controller = (ControllerInterfaceEx) controllerInterface;
            controller.update(fetchedData);
        }else if(cId == ControllerId.PORT_DETAILS_CONTROLLER_ID) {
            // The SFP processor receives only the controller and data, so send and fetch
            // completions reach it in the same way.
            mySFPPropertiesTRSSendResponseProcessor.fetchOperationComplete(controllerInterface,fetchedData);
        }else if (cId == ControllerId.PWE_TUNNEL_SETTING_MODEL_ID){
            myPWETunnelSettingsSendResponseProcessor.postOperationComplete(controllerInterface, fetchedData,
                                                                             myCurrentQ1Operation);  
        }else if (cId == ControllerId.PSEUDOWIRE_SETTING_CONTROLLER_ID){
            // Physical interface, PWE tunnel, pseudowire, PWE sync, SFP, Ethernet OAM, LMP, QoS
            // and ring ids are routed the same way by both dispatch methods. Keep the two methods
            // in step when changing any of these.
            myPseudoWireSendFetchProcessor.postOperationComplete(controllerInterface,fetchedData,myCurrentQ1Operation);              
        }else if( cId == ControllerId.TRANSMISSION_PWE_SYNCHRONIZATIONUICONTROLLER_ID){            
            myPWESyncSendResponseProcessor.postOperationComplete(controllerInterface,fetchedData,myCurrentQ1Operation);             
        }else if(ControllerId.MPLANE_CONTROLLER_ID == cId){
        	final ControllerInterfaceEx controller = (ControllerInterfaceEx) controllerInterface;
        	controller.update(fetchedData);
        }else if (ControllerId.CERTIFICATE_MGMT_CONTROLLER_ID == cId) {
            final ControllerInterfaceEx controller = (ControllerInterfaceEx) controllerInterface;
            controller.update(fetchedData);
		}else if(ControllerId.PAOPSN_SYNCHRONIZATION_CONTROLLER_ID == cId){
				final ControllerInterfaceEx controller = (ControllerInterfaceEx) controllerInterface;
				controller.update(fetchedData);
			}else if(ControllerId.TRANSMISSION_PPPUI_CONTROLLER_ID == cId){
				final ControllerInterfaceEx controller = (ControllerInterfaceEx) controllerInterface;
				controller.update(fetchedData);
			}else if(ControllerId.SSEPLANE_CONTROLLER_ID == cId){
				final ControllerInterfaceEx controller = (ControllerInterfaceEx) controllerInterface;
				controller.update(fetchedData);
			}else if(ControllerId.ETHERNET_OAM_CONTROLLER_ID == cId){
				final ControllerInterfaceEx controller = (ControllerInterfaceEx) controllerInterface;
				controller.update(fetchedData);
			}else if(ControllerId.LMPSETTINGS_CONTROLLER_ID == cId){
				final ControllerInterfaceEx controller = (ControllerInterfaceEx) controllerInterface;
				controller.update(fetchedData);
			}else if(ControllerId.QOS_CONTROLLER_ID == cId){
				final ControllerInterfaceEx controller = (ControllerInterfaceEx) controllerInterface;
				controller.update(fetchedData);
			}else if (cId == ControllerId.RING_INFORMATION_CONTROLLER_ID) {
				final ControllerInterfaceEx controller = (ControllerInterfaceEx) controllerInterface;                
	            controller.update(fetchedData);
	        }else if (cId == ControllerId.RING_PROTECTION_CONTROLLER_ID) {
                final ControllerInterfaceEx controller = (ControllerInterfaceEx) controllerInterface;                
                controller.update(fetchedData);
            } else if (cId == ControllerId.PACKET_ABIS_IDNS_CONTROLLER_ID) {
                final ControllerInterfaceEx controller = (ControllerInterfaceEx) controllerInterface;                
                controller.update(fetchedData);
            }else {
            // An unmatched id, or a response with no Q1 operation in progress, is only logged. No
            // controller is told that the operation ended.
            EMLogger.logError("Q1 operation Failed: Invalid Controller or No Q1 in progress");
        }
        EMLogger.logMethodExit();
    }

    /***************************************************************************
     * Function : sendOperationCompletePWE
     * 
     * @param cId -
     *            Controller Id to which we need to respond
     * @param controllerInterface - 
     *            handle of the controller to which we need to post
     * @param fetchedData - 
     *            fetched data which is to be shared with UI
     * 
     * @return none
     * 
     * Abstract: Handle send operation completion for PWE
     * 
     **************************************************************************/
    private void sendOperationCompletePWE(final ControllerId cId, final ControllerInterface controllerInterface,
                                          final TransmissionFetchDataModel fetchedData) {
        EMLogger.logMethodEntry();
        // This variant routes ARP, PWE performance, status, settings, fine tune and Ethernet
        // monitoring ids, which the PAoPSN method does not handle. Packet Abis, CU plane,
        // protocol, security, M-plane and similar ids fall through to the error log here.
        if (cId == ControllerId.PHYSICAL_IF_SETTING_CONTROLLER_ID) {
            myPhysicalIFSettingsSendResponseProcessor.postOperationComplete(controllerInterface, fetchedData,
                                                                            myCurrentQ1Operation);
        }else if (cId == ControllerId.PWE_TUNNEL_SETTING_MODEL_ID){
            myPWETunnelSettingsSendResponseProcessor.postOperationComplete(controllerInterface, fetchedData,
                                                                             myCurrentQ1Operation);  
        }else if(cId == ControllerId.ARP_MODEL_CONTROLLER){
        	myARPEntriesTRSendResponseProcessor.postOperationComplete(controllerInterface,fetchedData,myCurrentQ1Operation);
        }else if (cId == ControllerId.PSEUDOWIRE_SETTING_CONTROLLER_ID){
            myPseudoWireSendFetchProcessor.postOperationComplete(controllerInterface,fetchedData,myCurrentQ1Operation);              
        }else if( cId == ControllerId.TRANSMISSION_PWE_SYNCHRONIZATIONUICONTROLLER_ID){            
            myPWESyncSendResponseProcessor.postOperationComplete(controllerInterface,fetchedData,myCurrentQ1Operation);             
        }else if (cId == ControllerId.PWE_PERFORMANCE_MONITORING_CONTROLLER_ID) {
            myPWEPerformanceSendReponseProcessor.postOperationComplete(controllerInterface, fetchedData,
                                                                          myCurrentQ1Operation);
        }else if( cId == ControllerId.PWE_STATUS_CONTROLLER_ID){            
            myPWEStatusSendResponseProcessor.postOperationComplete(controllerInterface,fetchedData,myCurrentQ1Operation);             
        }else if( cId == ControllerId.PWE_SETTINGS_CONTROLLER_ID){            
            myPWESettingsSendResponseProcessor.postOperationComplete(controllerInterface,fetchedData,myCurrentQ1Operation);             
        }else if (cId == ControllerId.FINE_TUNE_PWE_CONTROLLER_ID){
            myFineTunePWESendResponseProcessor.postOperationComplete(controllerInterface,fetchedData,myCurrentQ1Operation); 
        }else if (cId == ControllerId.ETHERNET_MONITORING_CONTROLLER_ID){
            myEMonitoringSendFetchResponseProcessor.postOperationComplete(controllerInterface,fetchedData,myCurrentQ1Operation); 
        }else if(cId == ControllerId.ETHERNET_OAM_CONTROLLER_ID){
			final ControllerInterfaceEx controller = (ControllerInterfaceEx) controllerInterface;
			controller.update(fetchedData);
		}else if(cId == ControllerId.LMPSETTINGS_CONTROLLER_ID){
			final ControllerInterfaceEx controller = (ControllerInterfaceEx) controllerInterface;
			controller.update(fetchedData);
		}else if (cId == ControllerId.PORT_DETAILS_CONTROLLER_ID) {
			mySFPPropertiesTRSSendResponseProcessor.fetchOperationComplete(controllerInterface, fetchedData);
		}else if(cId == ControllerId.QOS_CONTROLLER_ID){
			final ControllerInterfaceEx controller = (ControllerInterfaceEx) controllerInterface;
			controller.update(fetchedData);
		}else if (cId == ControllerId.RING_INFORMATION_CONTROLLER_ID) {
			final ControllerInterfaceEx controller = (ControllerInterfaceEx) controllerInterface;                
	        controller.update(fetchedData);
	    }else if (cId == ControllerId.RING_PROTECTION_CONTROLLER_ID) {
        final ControllerInterfaceEx controller = (ControllerInterfaceEx) controllerInterface;                
            controller.update(fetchedData);
	    } else {
            EMLogger.logError("Q1 operation Failed: Invalid Controller or No Q1 in progress");
        }
        EMLogger.logMethodExit();
    }

    /***************************************************************************
     * Function : postAbisProtectionOperationComplete
     * 
     * @param controllerInterface -
     *            handle of the controler to which we need to post
     * @param fetchedData -
     *            fetched data which is passed to UI
     * @return none
     * 
     * Abstract : Passes the fetched data to the Abis protection controller
     * for a fetch operation, otherwise reports the send completion
     * 
     **************************************************************************/
    private void postAbisProtectionOperationComplete(final ControllerInterface controllerInterface,
                                                      final TransmissionFetchDataModel fetchedData) {
        // The controller registered for this response must be an AbisProtectionUIController, or
        // the cast throws ClassCastException. The same rule applies to the casts in the other post
        // methods.
        final AbisProtectionUIController ctrller = (AbisProtectionUIController) controllerInterface;
        // myCurrentQ1Operation must be set before any post method runs, because each one reads
        // isFetchOperation() on it first and a null operation throws NullPointerException.
        if (myCurrentQ1Operation.isFetchOperation()) {
            ctrller.abisProtectionFetchComplete(fetchedData);
        }
        else {
            ctrller.q1SendOperationComplete();
        }
    }

    /***************************************************************************
     * Function : postMCBLCBFetchOperationComplete
     * 
     * @param controllerInterface -
     *            handle of the controler to which we need to post
     * @param fetchedData -
     *            fetched data which is passed to UI
     * @return none
     * 
     * Abstract : Passes the fetched MCB/LCB status to the synchronization
     * protection controller; a send operation is logged as invalid
     * 
     **************************************************************************/
    private void postMCBLCBFetchOperationComplete(final ControllerInterface controllerInterface,
                                                      final TransmissionFetchDataModel fetchedData) {
        // Get controller functionality
        final SynchProtectionUIController ctrller = (SynchProtectionUIController) controllerInterface;

        // Check for the behaviour for fetch and send operation
        if (myCurrentQ1Operation.isFetchOperation()) {
            // Only READ_MCB_LCB_STATUS responses update the controller. Fetches of any other type
            // are dropped without a log entry.
            if( fetchedData.getQ1OpType() == Q1OperationType.READ_MCB_LCB_STATUS){
                // Send the update to the controller
                ctrller.setMcbLcbStatus(fetchedData.getMyMCBLCBStatusMap());
            }
        }
        else {
            // A send completion for this controller is not expected. It is logged, and the
            // controller is not notified.
            EMLogger.logError("Invalid Send Operation ");
        }
    }
    

    // Builds the Q1 management mo from the fetched data and posts it to the UI controller
    private void postQ1MangementOperationComplete(final ControllerInterface controllerInterface,
                                                      final TransmissionFetchDataModel fetchedData){
        final Q1ManagementUIController ctrller = (Q1ManagementUIController) controllerInterface;
        if (myCurrentQ1Operation.isFetchOperation()) {
            // The association is built from the raw SCF data, and the mo is read with the EXIST
            // tag. If EMException is thrown, it is only logged, and the UI controller is told of
            // neither completion nor failure.
            final Q1ManagementAssociations ass = myBuilder.getQ1MgmtAssociation(fetchedData.getSCFData());
            Q1Mgmtmo mo;
            try {
                // The lookup uses the EXIST tag, so the mo returned is the one already present in
                // the fetched data.
                mo = ass.getQ1MgmtMo(MoAttributeTagOperationValueType.EXIST);
                ctrller.q1SettingsFetchOperationComplete(mo);
            }
            catch (final EMException e) {
                EMLogger.logError("Problem With Fetch Data Model",e);
            }
        }else{
            ctrller.q1SendOperationComplete();
        }

    }

    
/***************************************************************************
 * Function : checkUpdateQ1ManagementForUI
 * 
 * @param mo -
 *            Actual Bean Which was fetched on from the Q1
 * @return void
 * 
 * Abstract :  For UI the interface given in the model is different
               than what is to be shown on the UI, hence it needs
               to be updated.
 * 
**************************************************************************/
  private void checkUpdateQ1ManagementForUI(final Q1Mgmtmo mo){
    // A null mo, or a mo without an EOC list, leaves nothing to convert, so the method only logs
    // and returns.
    if(null == mo || null == mo.getEocSettingItemList())
    {
      EMLogger.logError("Null Q1 Mgt Mo Passed - returning from method");
      return;
    }
    
    final ArrayList myEOCList = mo.getEocSettingItemList();
    
    // Items are changed in place through their setters and the list structure is never altered, so
    // iterating while updating is valid. Because the changes land on the mo itself, they are
    // visible to whoever holds that mo.
    final ListIterator it = myEOCList.listIterator();
    EocSettingsItem myEOCItem;
    while(it.hasNext()){
        myEOCItem = (EocSettingsItem) it.next();
        
        // An EOC item with no interface, or with no protecting interface, keeps that field null
        // and is skipped for that field only.
        if (null != myEOCItem.getEocInterface())
        {
          InterfaceIDType inf = myEOCItem.getEocInterface();
          // This converts the interface id stored in the model to the id shown on the UI for the
          // PIU type of the current BTS model. The PIU type is read again for every converted
          // interface.
          inf = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(inf, TransmissionUtilities.getPIUTypeFromBTSModel());
          myEOCItem.setEocInterface(inf);
        }        
        if (null != myEOCItem.getProtectingInterface())
        {
          InterfaceIDType inf = myEOCItem.getProtectingInterface();
          inf = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(inf, TransmissionUtilities.getPIUTypeFromBTSModel());
          myEOCItem.setProtectingInterface(inf);
        }        
    }  
  }

	private void postCrossConnectionOperationComplete(final ControllerInterface controllerInterface,
			final TransmissionFetchDataModel fetchedData) {
		// A fetch passes the whole data model to the cross connection controller, while a send
		// only reports completion.
		final CrossConnMainController ctrller = (CrossConnMainController) controllerInterface;
		if (myCurrentQ1Operation.isFetchOperation()) {
			ctrller.q1FetchOperationComplete(fetchedData);
		} else {
			ctrller.q1SendOperationComplete();
		}
	}
    
  /**************************************************************
    * Function : postIFLoopOperationComplete
    *
    * @param controller - Reference to the UI interfaceloop controller
    * @param fetchedData - Reference to the data model fetched from the Card
    * @return void
    *
    *
    * Abstract : Method to update the interface loop operation loop
    *
    *************************************************************/
   private void postIFLoopOperationComplete(final ControllerInterface controller,
                                                     final TransmissionFetchDataModel fetchedData) {
       final InterfaceLoopUIController iFUIController = (InterfaceLoopUIController) controller;
       // Pased on the operation send the model and post the response
       if (myCurrentQ1Operation.isFetchOperation()) {
           // The loop array is passed exactly as fetched. Any check for null or empty is left to
           // the controller.
           final IFLoopModel[] loopData = fetchedData.getIFLoopData();
           iFUIController.q1FetchOperationComplete(loopData);
       }
       else {
           iFUIController.q1SendOperationComplete();
       }
   }

    private void postTrafficOperationComplete(final ControllerInterface controller,
            final TransmissionFetchDataModel fetchedData) {
        final TrafficUIController trafficUIController = (TrafficUIController) controller;
		if (myCurrentQ1Operation.isFetchOperation()) {
			AbisTerminationmo abisData = fetchedData.getAbisTerminationMO();
			AbisMappingmo mapMO = fetchedData.getAbisMappingMo();
			ABDELMmo abdelmMo = fetchedData.getAbdelmMo();
			// The controller takes the mapping mo first and the termination mo second, which is
			// the reverse of the order they are read in above. Keep this order when changing the
			// call.
			trafficUIController.q1FetchOperationComplete(mapMO,abisData, abdelmMo);
		} else {
			trafficUIController.q1SendOperationComplete();
		}
    }

    /***************************************************************************
     * Function : postLIFOperationComplete
     * 
     * @param controller -
     *            handle of the controler to which we need to post
     * @param fecthedData -
     *            fetched data which is passed to UI
     * @return none
     * 
     * 
     * Updates the LIF UI
     * 
     **************************************************************************/
    private void postLIFOperationComplete(final ControllerInterface controller,
                                          final TransmissionFetchDataModel fecthedData) {
        // Get reference to UI controller
    	final LineInterfaceUIController lifUIController = (LineInterfaceUIController) controller;
        
        // Pased on the operation send the model and post the response
        if (myCurrentQ1Operation.isFetchOperation()) {
            final PlatformInterfaceSettingsItem[] lifData = fecthedData.getLIFData();
            // The time slot data type travels with the LIF items so the controller can interpret
            // them.
            lifUIController.q1FetchOperationComplete(fecthedData.getTimeSlotDataType(), lifData);
		} else {
            lifUIController.q1SendOperationComplete();
        }
    }

    /***************************************************************************
     * Function : postSynchOperationComplete
     * 
     * @param controller -
     *            handle of the controler to which we need to post
     * @param fetchedData -
     *            fetched data which is passed to UI
     * @return none
     * 
     * Abstract : For a fetch operation either refreshes the active sync
     * source or passes the fetched data to the synchronization controller,
     * otherwise reports the send completion
     * 
     **************************************************************************/
    private void postSynchOperationComplete(final ControllerInterface controller,
                                            final TransmissionFetchDataModel fetchedData) {
        // Get the controller reference
        final SynchronizationUIController synchUIController = (SynchronizationUIController) controller;
        if (myCurrentQ1Operation.isFetchOperation()) {
            // The active source is read before the branch, so both fetch paths receive the same
            // object.
            final SyncSourcesItem activeSource = fetchedData.getActiveSyncSource();
			// A REFRESH_ACTIVE_SYNCH_SOURCE fetch updates only the active source. Every other
			// fetch passes the whole data model together with the active source.
			if (fetchedData.getQ1OpType() == Q1OperationType.REFRESH_ACTIVE_SYNCH_SOURCE) {
                synchUIController.updateActiveSource(activeSource);
				} else {
                synchUIController.q1FetchOperationComplete(fetchedData, activeSource);
            }
        }
        else {
            synchUIController.q1SendOperationComplete();
        }
    }
	
/***************************************************************************
 * Function : postNodeOperationComplete
 * 
 * @param controller -
 *            handle of the controler to which we need to post
 * @param fetchedData -
 *            fetched data which is passed to UI
 * @return none
 * 
 * Abstract :  For a fetch operation the PIU mode response goes to the
 *             PIU mode processor and other data to the main transmission
 *             controller; otherwise the send completion is reported
 * 
**************************************************************************/
    private void postNodeOperationComplete(final ControllerInterface controller,
                                           final TransmissionFetchDataModel fetchedData) {
        final TransmissionMainUIController txMainUIController = (TransmissionMainUIController) controller;
        if (myCurrentQ1Operation.isFetchOperation()) {
            // send models to UI 
            if(lastCommandExecuted.getPackageId() == FunctionalityIDType.PIU_GET_MODE)
            {
                // The PIU mode processor receives the main controller itself, not a cast view of
                // it.
                myPIUModeTRSSendResponseProcessor.fetchOperationComplete(controller, fetchedData);
                lastCommandExecuted = null;
            }else
            {
                // Every fetch other than PIU mode goes to the main transmission controller as one
                // data model.
                txMainUIController.q1FetchOperationsComplete(fetchedData);
            }

        }
        else {
            // send success status to UI
            txMainUIController.q1SendOperationsComplete();
        }
    }

    /**
     * Abis completions use the same main controller as node completions. Only the fetch callback
     * differs, and sends report through the same q1SendOperationsComplete.
     */
    private void postAbisOperationComplete(final ControllerInterface controller,
            final TransmissionFetchDataModel fetchedData) {
        final TransmissionMainUIController txMainUIController = (TransmissionMainUIController) controller;
        if (myCurrentQ1Operation.isFetchOperation()) {
            // send models to UI
            txMainUIController.q1AbisMappingOperationsComplete(fetchedData);
        } else {
            // send success status to UI
            txMainUIController.q1SendOperationsComplete();
        }
    }

   /**
    * The first half of the package-id dispatch. The remaining ids are handled in
    * handlePAoPSNMessage.
    */
   private void handleMessage(Q1Response message, Q1Command currentQ1Command)
         throws EMException {
      // A null message or a null package id fails here with NullPointerException, before the
      // method-entry log.
      EMLogger.logInfo("Response " + message.getPackageId().toString());
      EMLogger.logMethodEntry();

      FunctionalityIDType packageId = message.getPackageId();
      if (FunctionalityIDType.SYNCHRONIZATION == packageId) {
         handleSynchResponse(message);
      } else if (FunctionalityIDType.TRAFFIC == packageId) {
         handleTrafficResponse(message);
      } else if (FunctionalityIDType.LIF == packageId) {
         handleLIFResponse(message);
      } else if (FunctionalityIDType.IFLoop == packageId) {
         handleInterfaceLoopResponse(message);
      } else if (packageId == FunctionalityIDType.PERFORMANCE) {
         handlePerformanceResponse(message);
         myTDMPerformanceSendReponseProcessor.handleMessage(myCurrentQ1Operation, message);
      } else if (packageId == FunctionalityIDType.Q1MGMT) {
         handleQ1MgmtResponse(message);
      } else if (packageId == FunctionalityIDType.CROSSCONN) {
         handleCrossConnectionResponse(message, currentQ1Command);
      } else if (packageId == FunctionalityIDType.ABIS_PROTECTION) {
         handleAbisProtectionResponse(message);
      } else if (packageId == FunctionalityIDType.ABIS_MAPPING) {
         handleAbisMappingResponse(message);
      } else if (packageId == FunctionalityIDType.ETHERNET_INTERFACE) {
         myPhysicalIFSettingsSendResponseProcessor.handleMessage(myCurrentQ1Operation, message);
      } else if (packageId == FunctionalityIDType.PIU_GET_MODE) {
         myPIUModeTRSSendResponseProcessor.handleMessage(myCurrentQ1Operation, message);
      } else if (packageId == FunctionalityIDType.PWE_TUNNEL) {
         myPWETunnelSettingsSendResponseProcessor.handleMessage(myCurrentQ1Operation, message);
      } else if (packageId == FunctionalityIDType.SFP_PRODUCT_INFO) {
         mySFPPropertiesTRSSendResponseProcessor.handleMessage(myCurrentQ1Operation, message);
      } else if (packageId == FunctionalityIDType.ARP_REQUEST) {
         myARPEntriesTRSendResponseProcessor.handleMessage(myCurrentQ1Operation, message);
      } else if (packageId == FunctionalityIDType.PSEUDO_WIRE) {
         myPseudoWireSendFetchProcessor.handleMessage(myCurrentQ1Operation, message);
      } else if (packageId == FunctionalityIDType.PWE_SYNC_PWE) {
         // A ConversionException from the PWE sync processor is logged and not rethrown, so
         // dispatch still completes and the method-exit log is still written.
         try{
         myPWESyncSendResponseProcessor.handleMessage(myCurrentQ1Operation, message);
        }catch(ConversionException e){
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
      } else if (packageId == FunctionalityIDType.PWE_PERFORMANCE) {
         handlePerformanceResponse(message);
         myPWEPerformanceSendReponseProcessor.handleMessage(myCurrentQ1Operation, message);
      } else if (packageId == FunctionalityIDType.PWE_STATUS) {
         myPWEStatusSendResponseProcessor.handleMessage(myCurrentQ1Operation, message);
      } else if (packageId == FunctionalityIDType.FINE_TUNE_PWE) {
         myFineTunePWESendResponseProcessor.handleMessage(myCurrentQ1Operation, message);
      } else if (packageId == FunctionalityIDType.ETHERNET_MONITORING) {
         myEMonitoringSendFetchResponseProcessor.handleMessage(myCurrentQ1Operation, message);
      }else if (packageId.toString().equals(FunctionalityIDType.ETHERNET_OAM.toString())) {
         // The controller is cast to ControllerInterfaceEx, so a controller of any other type
         // fails here with ClassCastException.
         ControllerInterfaceEx controllerInterfaceEx =
               (ControllerInterfaceEx) ControllerRepository
                     .getController(ControllerId.ETHERNET_OAM_CONTROLLER_ID);
         Q1ResponseHandler responseHandler =
               controllerInterfaceEx.getResponseHandler();
         responseHandler.handleMessage(myCurrentQ1Operation,message);
      } else if (packageId.toString().equals(FunctionalityIDType.IP_ROUTING_SETTING.toString())) {
         ControllerInterfaceEx controllerInterfaceEx =
               (ControllerInterfaceEx) ControllerRepository
                     .getController(ControllerId.IP_ROUTING_CONTROLLER_ID);
         Q1ResponseHandler responseHandler =
               controllerInterfaceEx.getResponseHandler();
         responseHandler.handleMessage(myCurrentQ1Operation,message);
      } else if (packageId.toString().equals(FunctionalityIDType.LOCAL_MANAGEMENT_PORT.toString())) {
         ControllerInterfaceEx controllerInterfaceEx =
               (ControllerInterfaceEx) ControllerRepository
                     .getController(ControllerId.LMPSETTINGS_CONTROLLER_ID);
         Q1ResponseHandler responseHandler =
               controllerInterfaceEx.getResponseHandler();
         responseHandler.handleMessage(myCurrentQ1Operation,message);
      } else if (packageId.toString().equals(FunctionalityIDType.QOS_AWARE_ETHERNET_SWITCH.toString())) {
         ControllerInterfaceEx controllerInterfaceEx =
               (ControllerInterfaceEx) ControllerRepository
                     .getController(ControllerId.QOS_CONTROLLER_ID);
         Q1ResponseHandler responseHandler =
               controllerInterfaceEx.getResponseHandler();
         responseHandler.handleMessage(myCurrentQ1Operation,message);
      } else if (packageId.toString().equals(FunctionalityIDType.RING_INFORMATION.toString())) {
         ControllerInterfaceEx controllerInterfaceEx =
               (ControllerInterfaceEx) ControllerRepository
                     .getController(ControllerId.RING_INFORMATION_CONTROLLER_ID);
         Q1ResponseHandler responseHandler =
               controllerInterfaceEx.getResponseHandler();
         responseHandler.handleMessage(myCurrentQ1Operation,message);
      } else if (packageId.toString().equals(FunctionalityIDType.RING_PROTECTION.toString())) {
         ControllerInterfaceEx controllerInterfaceEx =
               (ControllerInterfaceEx) ControllerRepository
                     .getController(ControllerId.RING_PROTECTION_CONTROLLER_ID);
         Q1ResponseHandler responseHandler =
               controllerInterfaceEx.getResponseHandler();
         responseHandler.handleMessage(myCurrentQ1Operation,message);
      } else {
         // Any package id not matched above goes to handlePAoPSNMessage, which throws EMException
         // if it does not recognise the id either.
         handlePAoPSNMessage(message, currentQ1Command, packageId);
      }
      EMLogger.logMethodExit();
   }

   /**
    * The second half of the dispatch. The final else makes an unknown package id an error rather
    * than a silent drop.
    */
   private void handlePAoPSNMessage(Q1Response message, Q1Command currentQ1Command,
         FunctionalityIDType packageId) throws EMException {
      if (packageId == FunctionalityIDType.M_PLANE_SETTING) {
         myMPlaneSettingsSendResponseProcessor.handleMessage(myCurrentQ1Operation, message);
      } else if (packageId == FunctionalityIDType.CU_PLANE_SETTINGS) {
         myCUPlaneSettingsSendResponseProcessor.handleMessage(myCurrentQ1Operation, message);
      } else if (packageId == FunctionalityIDType.PROTOCOL_SETTING) {
         myProtocolSettingsSendResponseProcessor.handleMessage(myCurrentQ1Operation, message);
      } else if (packageId == FunctionalityIDType.PACKET_ABIS_TRANSPORT) {
         myPacketAbisTransportSendResponseProcessor.handleMessage(myCurrentQ1Operation, message);
      } else if (packageId == FunctionalityIDType.PACKET_ABIS_SECURITY
            || packageId.toString().equalsIgnoreCase(
                  FunctionalityIDType.PACKET_ABIS_SECURITY.toString())) {
         // If BTSName reports neither isGF nor isFC, the response goes to the registered
         // controller. Otherwise it goes to the local packet Abis security processor.
         if (!BTSName.isGF() && !BTSName.isFC()) {
            ControllerInterfaceEx controllerInterfaceEx =
                  (ControllerInterfaceEx) ControllerRepository
                        .getController(ControllerId.PACKET_ABIS_SECURITY_CONTROLLER_ID);
            Q1ResponseHandler responseHandler =
                  controllerInterfaceEx.getResponseHandler();
            responseHandler.handleMessage(myCurrentQ1Operation,message);
         } else {
            myPacketAbisSecuritySendResponseProcessor.handleMessage(myCurrentQ1Operation, message);
         }
      } else if (packageId == FunctionalityIDType.PAoPSN_PERFORMANCE) {
         handlePerformanceResponse(message);
         myPAoPSNPerformanceSendReponseProcessor.handleMessage(myCurrentQ1Operation, message);
      } else if (packageId.toString().equalsIgnoreCase(FunctionalityIDType.PACKET_ABIS_TRANSPORT_OVER_TDM.toString())) {
         ControllerInterfaceEx controllerInterfaceEx =
                     (ControllerInterfaceEx) ControllerRepository
                           .getController(ControllerId.PACKET_ABIS_OVER_TDM_CONTROLLER_ID);
               Q1ResponseHandler responseHandler =
                     controllerInterfaceEx.getResponseHandler();
               responseHandler.handleMessage(myCurrentQ1Operation,message);         
      } else if(FunctionalityIDType.CERTIFICATE_MGMT.toString().equals(packageId.toString()))
      {
    	  ControllerInterfaceEx controllerInterfaceEx =
    			   (ControllerInterfaceEx) ControllerRepository
                  .getController(ControllerId.CERTIFICATE_MGMT_CONTROLLER_ID);
          Q1ResponseHandler responseHandler =
                  controllerInterfaceEx.getResponseHandler();
          responseHandler.handleMessage(myCurrentQ1Operation,message);
      }
      else if(FunctionalityIDType.IDNS.toString().equals(packageId.toString())){
          // IDNS responses are handled only when the ACM feature is supported. Otherwise they are
          // dropped without an error.
          if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.ACM)){
              ControllerInterfaceEx controllerInterfaceEx =
                      (ControllerInterfaceEx) ControllerRepository
                      .getController(ControllerId.PACKET_ABIS_IDNS_CONTROLLER_ID);
              Q1ResponseHandler responseHandler =
                      controllerInterfaceEx.getResponseHandler();
              responseHandler.handleMessage(myCurrentQ1Operation,message);
          }
       }else if (packageId.toString().equalsIgnoreCase(FunctionalityIDType.M_PLANE_SETTING_REFACTORED.toString())) {
              ControllerInterfaceEx controllerInterfaceEx =
                      (ControllerInterfaceEx) ControllerRepository
                      .getController(ControllerId.MPLANE_CONTROLLER_ID);
              Q1ResponseHandler responseHandler =
                      controllerInterfaceEx.getResponseHandler();
              responseHandler.handleMessage(myCurrentQ1Operation,message);
       }
      else if(packageId.toString().equalsIgnoreCase(FunctionalityIDType.PPP_BUNDLING.toString())){
          ControllerInterfaceEx controllerInterfaceEx =
                  (ControllerInterfaceEx) ControllerRepository
                  .getController(ControllerId.TRANSMISSION_PPPUI_CONTROLLER_ID);
          Q1ResponseHandler responseHandler =
                  controllerInterfaceEx.getResponseHandler();
          responseHandler.handleMessage(myCurrentQ1Operation,message);
      }
      else if(packageId.toString().equalsIgnoreCase(FunctionalityIDType.PPP_CONFIG.toString())){
          ControllerInterfaceEx controllerInterfaceEx =
                  (ControllerInterfaceEx) ControllerRepository
                  .getController(ControllerId.PPP_CONFIG_CONTROLLER_TRS_ID);
          Q1ResponseHandler responseHandler =
                  controllerInterfaceEx.getResponseHandler();
          responseHandler.handleMessage(myCurrentQ1Operation,message);
      } 
      else if(packageId.toString().equalsIgnoreCase(FunctionalityIDType.LCPIPCP_SETTINGS.toString())){
          ControllerInterfaceEx controllerInterfaceEx =
                  (ControllerInterfaceEx) ControllerRepository
                  .getController(ControllerId.LCP_IPCP_OPTION_STATUS_CONTROLLER_ID);
          Q1ResponseHandler responseHandler =
                  controllerInterfaceEx.getResponseHandler();
          responseHandler.handleMessage(myCurrentQ1Operation,message);
      } else if (packageId.toString().equals(FunctionalityIDType.SITE_SUPPORT_EQUIPMENT.toString())) {
         ControllerInterfaceEx controllerInterfaceEx =
               (ControllerInterfaceEx) ControllerRepository.getController(ControllerId.SSEPLANE_CONTROLLER_ID);
         Q1ResponseHandler responseHandler = controllerInterfaceEx.getResponseHandler();
         responseHandler.handleMessage(myCurrentQ1Operation, message);
      }
      else if(packageId.toString().equals(FunctionalityIDType.PAoPSN_SYNCHRONIZATION.toString())){
          ControllerInterfaceEx controllerInterfaceEx = 
                       (ControllerInterfaceEx) ControllerRepository.getController(ControllerId.PAOPSN_SYNCHRONIZATION_CONTROLLER_ID);
          Q1ResponseHandler responseHandler = controllerInterfaceEx.getResponseHandler();
          // This is the only controller branch that tolerates a null response handler, and it
          // skips the response in that case.
          if(null != responseHandler){
         	 responseHandler.handleMessage(myCurrentQ1Operation, message);
          }
       }
      else {
         // Both logs the error and throws it, so the caller sees the package id in the exception
         // message.
         EMLogger.logError(" Invalid Package type in TRSSendResponseProcessor " + packageId);
         throw new EMException(" Invalid Package type in TRSSendResponseProcessor " + packageId);
      }
   }

   /**
    * Parses an Abis mapping download response into the fetch model's mapping object. A null
    * message is rejected first.
    */
   private void handleAbisMappingResponse(Q1Response message) throws EMException {
      EMLogger.logMethodEntry();

      if (message == null) {
         EMLogger.logError("null Q1Response found ");
         EMLogger.logMethodExit();
         throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "null Q1Response found ");
      }

      int messageType = message.getCommandType();

      // Unlike the cross-connection path, this does not check for a missing fetch model, so the
      // current operation must already hold one.
      TransmissionFetchDataModel model = myCurrentQ1Operation.getFetchdata();

      DownloadAbisMappingQ1Parser parser = myBuilder.getDownloadAbisMappingQ1Parser();
      EMLogger.logMethodExit();
      // Every parse failure is reported as INVALID_ARGUMENT carrying the command type. The
      // original exception is only logged.
      try {
         parser.parseUpdateModel(model.getMyTreneMoForFillingProtectionData(), message);
      } catch (EMException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         throw new EMException(EMErrorCodes.INVALID_ARGUMENT, messageType
               + " is Invalid command id for Abis Mapping Download Status");
      }
   }

   /**
    * A null message is rejected with NULL_PARAM_ERROR_CODE before the command type is read.
    */
   private void handleAbisProtectionResponse(Q1Response message) throws EMException {
      EMLogger.logMethodEntry();

      if (message == null) {
         EMLogger.logError("null Q1Response found ");
         EMLogger.logMethodExit();
         throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "null Q1Response found ");
      }

      int messageType = message.getCommandType();
      // Command types 17, 20, 72, 101 and 105 all go to the traffic allocation parser. Type 76
      // fills protection data and 77 fills condition bits. Any other type throws INVALID_ARGUMENT.
      switch (messageType) {
         case 17:
         case 20:
         case 72:
         case 101:
         case 105: {
            TransmissionFetchDataModel fetchData = myCurrentQ1Operation.getFetchdata();
            AbisTerminationmo abisSettings = fetchData.getAbisTerminationMO();
            AbisMappingmo mappingMo = fetchData.getAbisMappingMo();
            ABDELMmo abdelmMo = fetchData.getAbdelmMo();
            TrafficAllocParser trafficParser = myBuilder.getTrafficAllocParser();
            trafficParser.parseUpdateModel(message, abisSettings, mappingMo, abdelmMo);
            setMyAbdelmMo(abdelmMo);
            break;
         }
         case 76:
         {
            TransmissionFetchDataModel model = myCurrentQ1Operation.getFetchdata();
            AbisProtectionParser parser = myBuilder.getAbisProtectionParser();
            parser.parseUpdateModel(model.getMyTermMoForFillingProtectionData(), message);
         }
            break;
         case 77: {
            TransmissionFetchDataModel fetchModel = myCurrentQ1Operation.getFetchdata();
            AbisProtectionParser abisParser = myBuilder.getAbisProtectionParser();
            abisParser.parseUpdateConditionBitsModel(
                  fetchModel.getMyConditionDataMoForFillingConditionBits(), message);
         }
            break;
         default:
            EMLogger.logError(messageType + "is Invalid command id for Abis protection feature");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, messageType
                  + " is Invalid command id for Abis protection feature");
      }
   }

   /**
    * Updates the current operation's cross-connection data from one response. Depending on the
    * command type, it may also add follow-up commands to the operation.
    */
   private void handleCrossConnectionResponse(Q1Response message, Q1Command currentQ1Command)
         throws EMException {

      EMLogger.logMethodEntry();

      TransmissionFetchDataModel model = myCurrentQ1Operation.getFetchdata();

      // A missing fetch model is created here and stored on the operation, so later responses in
      // the same operation share this one instead of each building its own.
      if (null == model) {
         model = myBuilder.getTransmissionFetchDataModel();
         myCurrentQ1Operation.setFetchdata(model);
      }

      CrossConnParser q1Parser = myBuilder.getCrossConnParser();
      CrossConnectionModel crossConnModel = model.getCrossConnModel();

      // Type 87 fills the cross-connection condition data. Every type other than 87 and 75 is
      // parsed into the cross-connection model.
      if (message.getCommandType() == 87) {

         q1Parser.parseUpdateModel(message, model.getMyConditionDataForForCrossConn());

      } else if (message.getCommandType() == 75) {
         boolean isCopyOngoing = q1Parser.isCopyBankOngoing(message);
         // While the bank copy is still ongoing, queue the command again with its flag byte set
         if (isCopyOngoing) {
            // Only type 75 can put a command back on the operation's list, and only while the
            // parser still reports the bank copy as ongoing. A type-75 response never updates the
            // cross-connection model.
            Q1Command ongoingCopyBankCmd = getOngoingCopyCmd(currentQ1Command);
            myCurrentQ1Operation.addQ1CommandIntoList(ongoingCopyBankCmd);
         }
      } else {

         q1Parser.parseUpdateModel(message, crossConnModel);
      }

      // Types 70 and 71 reach the generic parse above first, so the bank 1 or bank 2 id list is
      // filled before fetch commands are built from it. The new commands are added to the current
      // operation's command list.
      if (message.getCommandType() == 70) {
         CrossConnCmdCreator cmdCreator = myBuilder.getCrossConnCmdCreator();
         cmdCreator.setFetchData(crossConnModel.getCrossConnectionIdsBank1(), BankIDType.XC_BANK_ID_1, null);
         cmdCreator.createFetchCommands(myCurrentQ1Operation.getCommands());
      } else if (message.getCommandType() == 71) {
         CrossConnCmdCreator cmdCreator = myBuilder.getCrossConnCmdCreator();
         cmdCreator.setFetchData(crossConnModel.getCrossConnectionIdsBank2(), BankIDType.XC_BANK_ID_2, null);
         cmdCreator.createFetchCommands(myCurrentQ1Operation.getCommands());
      }
      EMLogger.logMethodExit();
   }

   /**
    * Builds the command that is queued again while a bank copy is still running.
    */
   private Q1Command getOngoingCopyCmd(Q1Command currentQ1Command) {
      EMLogger.logMethodEntry();
      byte[] currentQ1CommandByte = currentQ1Command.getCommand();
      // Writes 1 into the second-to-last byte of the command in place, so the command must be at
      // least two bytes long. The same instance is returned, so the command queued again is the
      // object that was just answered, with that byte changed.
      currentQ1CommandByte[currentQ1CommandByte.length - 2] = 1;
      currentQ1Command.setCommand(currentQ1CommandByte);
      EMLogger.logMethodExit();
      return currentQ1Command;
   }

    /**
     * Creates the cross connection command creator for the inactive bank and
     * sends the resulting commands to the TRS.
     *
     * @param crossConnectiondata The cross connections to create and delete.
     * @param cId The controller calling this method.
     * @throws EMException If any problem occurs during transmission handling.
     */
    public void sendCrossConnectionsToInactiveBank(CrossConnectionModel crossConnectiondata,
                                                   ControllerInterface cId) throws EMException
    {
        EMLogger.logMethodEntry();

        ArrayList creatorList = new ArrayList();
        CrossConnCmdCreator crossConnCreator = myBuilder.getCrossConnCmdCreator();

        CrossConn8kmo createMO = crossConnectiondata.getBank1();
        CrossConn8kmo deleteMO = crossConnectiondata.getBank2();

        ArrayList createList = null;
        ArrayList deleteList = null;
        // Bank 1 is the target bank. Its connections are created, and the connections of bank 2
        // are deleted from it.
        BankIDType inactiveBankId = crossConnectiondata.getBank1Id();

        // Either bank may be absent; the creator then receives a null list for that side.
        if (null != createMO)
        {
            createList = createMO.getMyCrossConn8kItemList();
        }

        if (null != deleteMO)
        {
            deleteList = deleteMO.getMyCrossConn8kItemList();
        }
        crossConnCreator.setSendCommandData(createList,
                                            deleteList,
                                            inactiveBankId,
                                            null,
                                            CrossConnQ1OperationType.CREATE_DELETE_CROSS_CONN);

        creatorList.add(crossConnCreator);

        createPostSendCommands(creatorList, cId);
        EMLogger.logMethodExit();
    }

    /**
     * This method is used to create and store all the transmission send command
     * creators for the transmission configuration data for the activate action. It 
     * then calls the method which creates all the send commands and sends the commands to 
     * the TRS for bank activation.
     *
     * @param trsAllocationData All the send data related to Transmission.
     * @param activeBankID The currently active bank.
     * @param activeCrossConnections The currently active cross connections.
     * @param controller The controller calling this method.
     * @throws EMException If any problem occurs during transmission handling.
     */
    public void sendActivateInactiveBank(TransmissionSendDataModel trsAllocationData,
                                         BankIDType activeBankID,
                                         ArrayList activeCrossConnections,
                                         ControllerInterface controller) throws EMException
    {
        // The copy is the list that the TDM mapping step changes and that the allocation commands
        // are built from. Both steps therefore see the same mapped connections.
        ArrayList activeCCListCopy = getCopyOfCrossConn8kItemList(activeCrossConnections);
        makeMappingForCrossConnectionsForTDMMode(activeCCListCopy);
        // Interfaces must be updated for TDM mode before the allocation commands are created,
        // because those commands read trsAllocationData.
        checkAndUpdateAllInterfacesForTDMMode(trsAllocationData);
        ArrayList creatorList = createSendAllocationCommands(trsAllocationData,
                                                             activeBankID,
                                                             activeCCListCopy);

        //The Activate inactive bank must be adding the Cross Conn Creator to the list.

        EMLogger.logInfo("The Cross Connection Bank IDs have not yet been swapped");
        // The bank IDs are not swapped yet, so the bank to activate is still the model's inactive
        // bank.
        BankIDType inactiveBankID = trsAllocationData.getInactiveBankId();

        CrossConnCmdCreator crossConnCreatorActivate = myBuilder.getCrossConnCmdCreator();
        crossConnCreatorActivate.setSendCommandData(null,
                                                    null,
                                                    inactiveBankID,
                                                    null,
                                                    CrossConnQ1OperationType.ACTIVATE_CROSS_CONN);
        // Activation is queued after all allocation creators, so it is sent only after their
        // commands. The line interface and synch creators follow it.
        creatorList.add(crossConnCreatorActivate);

        PlatformInterfaceSettingsItem[] data =
                checkUpdateLIFDataForTDMMode(trsAllocationData.getLIFData());

        // A line interface creator is queued only when the TDM check returns settings to send.
        if (null != data)
        {
            LineInterfaceQ1CmdCreator lifCreator = myBuilder.getLineInterfaceQ1CmdCreator();
            lifCreator.setSendData(data);
            creatorList.add(lifCreator);
        }

        ArrayList priorityList = trsAllocationData.getSynchPriorityList();
        // A synch creator is sent only when exactly two priorities exist. The list returned by
        // copySyncData is the one adjusted and sent.
        if (null != priorityList && priorityList.size() == 2)
        {
            priorityList = copySyncData(priorityList);
            checkUpdateSyncData(priorityList, null, null, null);
            SynchQ1CmdCreator synchCreator = myBuilder.getSynchQ1CmdCreator();
            synchCreator.setSendData(priorityList, null, null);
            creatorList.add(synchCreator);
        }

        createPostSendCommands(creatorList, controller);
        EMLogger.logMethodExit();
    }

    /**
     * Creates all the send commands required for transmission configuration.
     * They are separately stored in delete list and create list.
     *
     * @param trsAllocationData The TRS configuration data in the form of MO's to be sent.
     * @param activeBank The currently active bank; may be null.
     * @param activeCrossConnections The currently active cross connections.
     * @return A list containing all the Q1 Command Creators required for
     * transmission configuration send command.
     * @throws EMException If the data is null or command creation fails.
     */
    private ArrayList createSendAllocationCommands(TransmissionSendDataModel trsAllocationData,
                                                   BankIDType activeBank,
                                                   ArrayList activeCrossConnections) throws EMException
    {
        // A null model is rejected before anything is queued.
        if (null == trsAllocationData)
        {
            EMLogger.logError("Null Data to Send to TRS");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
                                  "Null Data to Send to TRS");
        }

        ArrayList creatorList = new ArrayList();

        // In PAoTDM mode only the Abis protection creators are returned, deletes before creates.
        // Synch, traffic, Q1 management and cross connection commands are not built. Every getter
        // in this chain must return non-null.
        if (trsAllocationData.getSCFData().getMyTRScmData().getMyTRENEmo().getMyModeType() == ModeType.PAoTDMMode)
        {
            // Creating send commands for delete and create.
            AbisProtectionQ1CmdCreator abisProCreatorCreate = null;
            AbisProtectionQ1CmdCreator abisProCreator_Delete = null;

            AbisTerminationmo createAbisTerminationMo = null;
            AbisTerminationmo deleteAbisTerminationMo = null;

            ArrayList abisTermList = trsAllocationData.getSCFData().getMyTRScmData().getMyAbisTerminationList();
            if(abisTermList != null)
            {
                // Each CREATE or DELETE entry replaces the creator chosen for the earlier one, so
                // only the last entry of each kind is sent. Entries with any other operation are
                // ignored.
                for (int index = 0; index < abisTermList.size(); index++)
                {
                    AbisTerminationmo abisTerminationMo = (AbisTerminationmo)abisTermList.get(index);
                    if (abisTerminationMo.getMyOperationAtrb() == MoAttributeTagOperationValueType.CREATE)
                    {
                        createAbisTerminationMo = abisTerminationMo;

                        if (createAbisTerminationMo != null)
                        {
                            abisProCreatorCreate = myBuilder.getAbisProtectionCmdCreator();
                            abisProCreatorCreate.setSendData(null, createAbisTerminationMo);
                        }
                    }
                    else if (abisTerminationMo.getMyOperationAtrb() == MoAttributeTagOperationValueType.DELETE)
                    {
                        deleteAbisTerminationMo = abisTerminationMo;
                        if (deleteAbisTerminationMo != null)
                        {
                            abisProCreator_Delete = myBuilder.getAbisProtectionCmdCreator();
                            abisProCreator_Delete.setSendData(deleteAbisTerminationMo, null);
                        }
                    }
                }
            }

            // Passing all NULL's for all attributes except AbisProtectionQ1CmdCreator.
            // Because, this block of code handling will be executed for TDM Mode.
            setCreatorDelete(creatorList,
                             null,
                             null,
                             null,
                             abisProCreator_Delete);

            setCreatorCreate(creatorList,
                             null,
                             null,
                             null,
                             abisProCreatorCreate);

            return creatorList;
        }

        TrafficAllocQ1CmdCreator trafficCreatorCreate = null;
        TrafficAllocQ1CmdCreator trafficCreator_Delete = null;

        AbisProtectionQ1CmdCreator abisProCreatorCreate = null;
        AbisProtectionQ1CmdCreator abisProCreator_Delete = null;

        AbisTerminationmo abisTermCreateList = trsAllocationData.getAbisCreateList();
        AbisMappingmo abisMapCreateList = trsAllocationData.getAbisMapCreateList();

        AbisTerminationmo abisTermDeleteList = trsAllocationData.getAbisDeleteList();
        AbisMappingmo abisMapDeleteList = trsAllocationData.getAbisMapDeleteList();

        SynchQ1CmdCreator synchCreatorCreate = null;
        SynchQ1CmdCreator synchCreatorDelete = null;

        DownloadAbisMappingStatusType abisMappingStatus =
                TRSCommonData.getInstance().getAbisSignalMAppingStatus();
        // A missing mapping status is treated as "no Abis mapping usage", so the traffic
        // allocation creators below are still built.
        if (abisMappingStatus == null)
            abisMappingStatus = DownloadAbisMappingStatusType.ABISMAPPING_USAGE_NO;

        ArrayList deleteSendList = null;
        ArrayList createSendList = null;
        ArrayList updatemcblcbList = trsAllocationData.getCreateMCBLCBList();
        ArrayList existmcblcbList = trsAllocationData.getExistMCBLCBList();
        ArrayList priorityList = trsAllocationData.getSynchPriorityList();

        /*
         * When an updated list is present, the existing list is sent for deletion
         * and the updated list for creation.
         */
        if ((updatemcblcbList != null && existmcblcbList != null) || (updatemcblcbList != null && existmcblcbList == null))
        {
            deleteSendList = existmcblcbList;
            createSendList = updatemcblcbList;
        }
        else
        {
            deleteSendList = null;
            createSendList = null;
        }

        if (deleteSendList != null)
        {
            // The delete creator is added to the list whenever an existing list is present. Its
            // send data is set only when that list has exactly two entries.
            synchCreatorDelete = myBuilder.getSynchQ1CmdCreator();
            if (null != deleteSendList
                    && deleteSendList.size() == 2)
            {
                deleteSendList = copyMCBLCBData(deleteSendList);

                // priorityList must be non-null whenever an MCB/LCB list is present, or this loop
                // throws. The same call is repeated once per priority entry, so an empty priority
                // list skips the update entirely.
                for(int i = 0; i < priorityList.size(); i++)
                {
                    checkUpdateSyncData(null, deleteSendList, null, null);
                }
                synchCreatorDelete.setSendData(null, deleteSendList, null );
            }
        }

        if (createSendList != null)
        {
            createSendList = copyMCBLCBData(createSendList);

            // This also depends on priorityList being non-null. The update runs once per priority
            // entry, on the list returned by copyMCBLCBData.
            for(int i = 0; i < priorityList.size(); i++)
            {
                checkUpdateSyncData(null, null, createSendList, null);
            }
            synchCreatorCreate = myBuilder.getSynchQ1CmdCreator();
            synchCreatorCreate.setSendData(null, null, createSendList);
        }

        InterfaceIDType createIfID = null;
        InterfaceIDType deleteIfID = null;
        SignalTimeSlotType createTS = null;
        SignalTimeSlotType deleteTS = null;
        SignalPosType createBit = null;
        SignalPosType deleteBit = null;
        SignalWidthType createWidth = null;
        SignalWidthType deleteWidth = null;

        // Traffic creators are built only when Abis signal mapping is not in use.
        if (abisMappingStatus == DownloadAbisMappingStatusType.ABISMAPPING_USAGE_NO)
        {
            boolean isOMUSIGchanged = true;
            /* Check whether OMUSIG has changed. Send OMUSIG command only if OMUSIG has changed */

            if ((abisTermCreateList != null) && (abisTermDeleteList != null))
            {
                createIfID = abisTermCreateList.getMyOmusigInterface();
                deleteIfID = abisTermDeleteList.getMyOmusigInterface();

                createTS = abisTermCreateList.getMyOmusigTS();
                deleteTS = abisTermDeleteList.getMyOmusigTS();

                createBit = abisTermCreateList.getMyOmusigPos();
                deleteBit = abisTermDeleteList.getMyOmusigPos();

                createWidth = abisTermCreateList.getMyOmusigWidth();
                deleteWidth = abisTermDeleteList.getMyOmusigWidth();
            }
            // The pairs are compared with ==, so the OMUSIG settings count as unchanged only when
            // each create value is the same object as its delete value, or both are null. If
            // either Abis termination is missing, all eight values stay null and isOMUSIGchanged
            // ends up false.
            if ((createIfID == deleteIfID) && (createTS == deleteTS) &&
                (createBit == deleteBit) && (createWidth == deleteWidth))
            {
                isOMUSIGchanged = false;
            }
            // A traffic create command needs both the termination and the mapping MOs. Likewise, a
            // delete needs both delete MOs.
            if (abisTermCreateList != null && abisMapCreateList != null)
            {
                trafficCreatorCreate = myBuilder.getTrafficQ1CmdCreator();

                trafficCreatorCreate.setSendData(null,
                                                 abisTermCreateList,
                                                 null,
                                                 abisMapCreateList,
                                                 isOMUSIGchanged);
            }

            if (abisTermDeleteList != null && abisMapDeleteList != null)
            {
                trafficCreator_Delete = myBuilder.getTrafficQ1CmdCreator();

                trafficCreator_Delete.setSendData(abisTermDeleteList,
                                                  null,
                                                  abisMapDeleteList,
                                                  null,
                                                  isOMUSIGchanged);
            }
        }

        // Abis protection creators are built whatever the mapping status is. Traffic creators
        // above are built only when the mapping is not in use.
        if (abisTermCreateList != null)
        {
            abisProCreatorCreate = myBuilder.getAbisProtectionCmdCreator();
            abisProCreatorCreate.setSendData(null, abisTermCreateList);
        }

        if (abisTermDeleteList != null)
        {
            abisProCreator_Delete = myBuilder.getAbisProtectionCmdCreator();
            abisProCreator_Delete.setSendData(abisTermDeleteList, null);
        }

        Q1MgmtQ1CmdCreator q1MgmtCreatorCreate = null;

        Q1Mgmtmo q1Mo = trsAllocationData.getQ1MgmtMo();

        // The result of copy() is what gets adjusted for TDM interfaces and sent. The getter is
        // called a second time for this, so it must keep returning an MO.
        if (q1Mo != null)
        {
            q1Mo = trsAllocationData.getQ1MgmtMo().copy();

            checkupdateSendQ1ManagementForTDMInterfaces(q1Mo,
                                                        trsAllocationData.getQ1EOCDeleteInterfaceList());

            q1MgmtCreatorCreate = myBuilder.getQ1MgmtCmdCreator(FENumberTSC.TRS_ENTITY_ZERO);

            q1MgmtCreatorCreate.setSendData(q1Mo, null);
        }

        Q1MgmtQ1CmdCreator q1MgmtCreatorDelete = null;

        InterfaceIDType[] q1EOCDelIFList = trsAllocationData.getQ1EOCDeleteInterfaceList();

        if (q1EOCDelIFList != null)
        {
            // A delete MO from getDeleteQ1MgmtMo must exist whenever a delete interface list is
            // present, because copy() is called on it without a null check.
            Q1Mgmtmo q1MoDelete = trsAllocationData.getDeleteQ1MgmtMo().copy();

            checkupdateSendQ1ManagementForTDMInterfaces(q1MoDelete,
                                                        q1EOCDelIFList);

            q1MgmtCreatorDelete = myBuilder.getQ1MgmtCmdCreator(FENumberTSC.TRS_ENTITY_ZERO);

            q1MgmtCreatorDelete.setSendData(null, q1EOCDelIFList, q1MoDelete);
        }

        // Order of the list: deletes (synch, traffic, Q1 management, Abis protection), then cross
        // connection commands, then creates in the same group order. Changing this changes the
        // order in which commands reach the TRS.
        setCreatorDelete(creatorList,
                         synchCreatorDelete,
                         trafficCreator_Delete,
                         q1MgmtCreatorDelete,
                         abisProCreator_Delete);

        ArrayList crossConnectionsForAbisProtection = trsAllocationData.getCrossConnectionsForAbisProtection();
        // Cross connections for Abis protection are used only when there is an active bank and the
        // list is non-empty. Otherwise the plain allocation cross connections are added. The flag
        // keeps the result of the last call on this instance.
        if (activeBank != null && crossConnectionsForAbisProtection != null &&
            crossConnectionsForAbisProtection.size() != 0)
        {
            // abis protection specified
            noAbisProtectionSpecified = false;
            createSendCommandsForCrossConnections(creatorList,
                                                  crossConnectionsForAbisProtection,
                                                  trsAllocationData, activeBank,
                                                  activeCrossConnections);
        }
        else
        {
            // no abis protection specified
            noAbisProtectionSpecified = true;
            createSendAllocationCommandsForCrossConnections(trsAllocationData,
                                                            creatorList);
        }

        setCreatorCreate(creatorList,
                         synchCreatorCreate,
                         trafficCreatorCreate,
                         q1MgmtCreatorCreate,
                         abisProCreatorCreate);
        return creatorList;
    }

    /**
     * Creates all the pseudo wire configuration send commands
     *
     * @param trsAllocationData The PW configuration data in the form of MO's to be sent.
     * 
     * @return A list containing all the Q1 Command Creators required for
     * pseudo wire configuration send command.
     * @throws EMException If the data is null or command creation fails.
     */
    private ArrayList createPWESendAllocationCommands(TransmissionSendDataModel trsAllocationData) throws EMException
    {
        if (null == trsAllocationData)
        {
            EMLogger.logError("Null Data to Send to TRS");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
                                  "Null Data to Send to TRS");
        }

        ArrayList creatorList = new ArrayList();

        TrafficAllocQ1CmdCreator trafficCreatorCreate = null;
        TrafficAllocQ1CmdCreator trafficCreator_Delete = null;

        AbisProtectionQ1CmdCreator abisProCreatorCreate = null;
        AbisProtectionQ1CmdCreator abisProCreator_Delete = null;

        AbisTerminationmo abisTermCreateList = trsAllocationData.getAbisCreateList();
        AbisMappingmo abisMapCreateList = trsAllocationData.getAbisMapCreateList();

        AbisTerminationmo abisTermDeleteList = trsAllocationData.getAbisDeleteList();
        AbisMappingmo abisMapDeleteList = trsAllocationData.getAbisMapDeleteList();

        SynchQ1CmdCreator synchCreatorCreate = null;
        SynchQ1CmdCreator synchCreatorDelete = null;

        DownloadAbisMappingStatusType abisMappingStatus =
                TRSCommonData.getInstance().getAbisSignalMAppingStatus();
        if (abisMappingStatus == null)
            abisMappingStatus = DownloadAbisMappingStatusType.ABISMAPPING_USAGE_NO;

        ArrayList deleteSendList = null;
        ArrayList createSendList = null;
        ArrayList updatemcblcbList = trsAllocationData.getCreateMCBLCBList();
        ArrayList existmcblcbList = trsAllocationData.getExistMCBLCBList();
        ArrayList priorityList = trsAllocationData.getSynchPriorityList();

        /*
         * When an updated list is present, the existing list is sent for
         * deletion and the updated list for creation.
         */
        if ((updatemcblcbList != null && existmcblcbList != null)
                || (updatemcblcbList != null && existmcblcbList == null))
        {
            deleteSendList = existmcblcbList;
            createSendList = updatemcblcbList;
        }
        else
        {
            deleteSendList = null;
            createSendList = null;
        }

        if (deleteSendList != null)
        {
            synchCreatorDelete = myBuilder.getSynchQ1CmdCreator();
            if (null != deleteSendList
                    && deleteSendList.size() == 2)
            {
                deleteSendList = copyMCBLCBData(deleteSendList);

                for (int i = 0; i < priorityList.size(); i++)
                {
                    checkUpdateSyncData(null, deleteSendList, null, null);
                }
                synchCreatorDelete.setSendData(null, deleteSendList, null);
            }
        }

        if (createSendList != null)
        {
            createSendList = copyMCBLCBData(createSendList);

            for (int i = 0; i < priorityList.size(); i++)
            {
                checkUpdateSyncData(null, null, createSendList, null);
            }
            synchCreatorCreate = myBuilder.getSynchQ1CmdCreator();
            synchCreatorCreate.setSendData(null, null, createSendList);
        }

        InterfaceIDType createIfID = null;
        InterfaceIDType deleteIfID = null;
        SignalTimeSlotType createTS = null;
        SignalTimeSlotType deleteTS = null;
        SignalPosType createBit = null;
        SignalPosType deleteBit = null;
        SignalWidthType createWidth = null;
        SignalWidthType deleteWidth = null;

        if (abisMappingStatus == DownloadAbisMappingStatusType.ABISMAPPING_USAGE_NO)
        {
            boolean isOMUSIGchanged = true;
            /*
             * Check whether OMUSIG has changed. Send OMUSIG command only if
             * OMUSIG has changed
             */

            if ((abisTermCreateList != null) && (abisTermDeleteList != null))
            {
                createIfID = abisTermCreateList.getMyOmusigInterface();
                deleteIfID = abisTermDeleteList.getMyOmusigInterface();

                createTS = abisTermCreateList.getMyOmusigTS();
                deleteTS = abisTermDeleteList.getMyOmusigTS();

                createBit = abisTermCreateList.getMyOmusigPos();
                deleteBit = abisTermDeleteList.getMyOmusigPos();

                createWidth = abisTermCreateList.getMyOmusigWidth();
                deleteWidth = abisTermDeleteList.getMyOmusigWidth();
            }
            // The pairs are compared with ==, so the OMUSIG settings count as unchanged only when
            // each pair is the same object or both are null. If either Abis termination is
            // missing, all eight values stay null and isOMUSIGchanged becomes false.
            if ((createIfID == deleteIfID) && (createTS == deleteTS)
                    && (createBit == deleteBit) && (createWidth == deleteWidth))
            {
                isOMUSIGchanged = false;
            }
            if (abisTermCreateList != null && abisMapCreateList != null)
            {
                trafficCreatorCreate = myBuilder.getTrafficQ1CmdCreator();

                trafficCreatorCreate.setSendData(null, abisTermCreateList, null, abisMapCreateList,
                                                 isOMUSIGchanged);
            }

            if (abisTermDeleteList != null && abisMapDeleteList != null)
            {
                trafficCreator_Delete = myBuilder.getTrafficQ1CmdCreator();

                trafficCreator_Delete.setSendData(abisTermDeleteList, null, abisMapDeleteList, null,
                                                  isOMUSIGchanged);
            }
        }

        if (abisTermCreateList != null)
        {
            abisProCreatorCreate = myBuilder.getAbisProtectionCmdCreator();
            abisProCreatorCreate.setSendData(null, abisTermCreateList);
        }

        if (abisTermDeleteList != null)
        {
            abisProCreator_Delete = myBuilder.getAbisProtectionCmdCreator();
            abisProCreator_Delete.setSendData(abisTermDeleteList, null);
        }

        // Deletes come first, then pseudo wire commands when a map is present, then creates. No Q1
        // management creators are built in the pseudo wire flow.
        setCreatorDelete(creatorList,
                         synchCreatorDelete,
                         trafficCreator_Delete,
                         null, abisProCreator_Delete);

        // myPseudoWireSendFetchProcessor must be set before pseudo wire data is sent. It appends
        // its commands directly into creatorList at this point.
        if (null != trsAllocationData.getPseudoWireDataHashMap())
        {
            myPseudoWireSendFetchProcessor.addPseudoWireSendCommands(trsAllocationData, creatorList);
        }

        setCreatorCreate(creatorList,
                         synchCreatorCreate,
                         trafficCreatorCreate,
                         null,
                         abisProCreatorCreate);
        return creatorList;
    }

    /**
     * Adds the non-null creation command creators to the list.
     *
     * @param creatorList The list of command creator objects
     * @param synchCreatorCreate  Synch creator object for allocation
     * @param trafficCreatorCreate Traffic creator object for allocation
     * @param q1MgmtCreatorCreate Q1Management creator object for allocation
     * @param abisProCreatorCreate Abis Protection creator object for allocation
     */
    private void setCreatorCreate(ArrayList creatorList,
                                  SynchQ1CmdCreator synchCreatorCreate,
                                  TrafficAllocQ1CmdCreator trafficCreatorCreate,
                                  Q1MgmtQ1CmdCreator q1MgmtCreatorCreate,
                                  AbisProtectionQ1CmdCreator abisProCreatorCreate)
    {
        // Null creators are skipped. The add order (synch, traffic, Q1 management, Abis
        // protection) is the send order within the create group.
        if (null != synchCreatorCreate)
        {
            creatorList.add(synchCreatorCreate);
        }

        if (null != trafficCreatorCreate)
        {
            creatorList.add(trafficCreatorCreate);
        }

        if (null != q1MgmtCreatorCreate)
        {
            creatorList.add(q1MgmtCreatorCreate);
        }

        if (null != abisProCreatorCreate)
        {
            creatorList.add(abisProCreatorCreate);
        }
    }

    /**
     * Adds the non-null deletion command creators to the list.
     *
     * @param creatorList The list of command creator objects
     * @param synchCreatorDelete Synch creator object for deletion
     * @param trafficCreator_Delete Traffic creator object for deletion
     * @param q1MgmtCreatorDelete Q1Management creator object for deletion
     * @param abisProCreator_Delete Abis Protection creator object for deletion
     */
    private void setCreatorDelete(ArrayList creatorList,
                                  SynchQ1CmdCreator synchCreatorDelete,
                                  TrafficAllocQ1CmdCreator trafficCreator_Delete,
                                  Q1MgmtQ1CmdCreator q1MgmtCreatorDelete,
                                  AbisProtectionQ1CmdCreator abisProCreator_Delete)
    {
        // Null creators are skipped. The add order (synch, traffic, Q1 management, Abis
        // protection) is the send order within the delete group.
        if (null != synchCreatorDelete)
        {
            creatorList.add(synchCreatorDelete);
        }

        if (null != trafficCreator_Delete)
        {
            creatorList.add(trafficCreator_Delete);
        }

        if (null != q1MgmtCreatorDelete)
        {
            creatorList.add(q1MgmtCreatorDelete);
        }

        if (null != abisProCreator_Delete)
        {
            creatorList.add(abisProCreator_Delete);
        }
    }

	private void createSendAllocationCommandsForCrossConnections(
			TransmissionSendDataModel trsAllocationData, ArrayList creatorList)
			throws EMException {
		CrossConnCmdCreator crossConnCreator_Create = null;
		CrossConnCmdCreator crossConnCreator_Delete = null;
		SCFDataModel scfData = trsAllocationData.getSCFData();
		CrossConnAssociations crossConnA = new CrossConnAssociations(scfData);
		CrossConn8kmo createMO = crossConnA
				.getCrossConnections(MoAttributeTagOperationValueType.CREATE);
		CrossConn8kmo deleteMO = crossConnA
				.getCrossConnections(MoAttributeTagOperationValueType.DELETE);
		BankIDType inactiveBankId = trsAllocationData.getInactiveBankId();
		ArrayList xcCreateList = null;
		ArrayList xcDeleteList = null;
		// The item lists are cloned so that later changes to the SCF model do not alter the queued
		// commands.
		if (null != createMO) {
			// add to creator list only if there is data available
			xcCreateList = (ArrayList) createMO.getMyCrossConn8kItemList()
					.clone();
		}
		if (null != deleteMO) {
			// add to creator list only if there is data available
			xcDeleteList = (ArrayList) deleteMO.getMyCrossConn8kItemList()
					.clone();
		}
		if (null != xcCreateList) {
			crossConnCreator_Create = myBuilder.getCrossConnCmdCreator();
			crossConnCreator_Create.setSendCommandData(xcCreateList, null,
					inactiveBankId, null,
					CrossConnQ1OperationType.CREATE_DELETE_CROSS_CONN);
		}
		if (null != xcDeleteList) {
			crossConnCreator_Delete = myBuilder.getCrossConnCmdCreator();
			crossConnCreator_Delete.setSendCommandData(null, xcDeleteList,
					inactiveBankId, null,
					CrossConnQ1OperationType.CREATE_DELETE_CROSS_CONN);
		}
		// Delete commands are queued before create commands, whatever order they were built in, so
		// deletions run first on the inactive bank.
		if (null != crossConnCreator_Delete) {
			creatorList.add(crossConnCreator_Delete);
		}
		if (null != crossConnCreator_Create) {
			creatorList.add(crossConnCreator_Create);
		}
	}

	private void createSendCommandsForCrossConnections(ArrayList creatorList,
			ArrayList crossConnectionsForAbisProtection,
			TransmissionSendDataModel trsAllocationData, BankIDType activeBank,
			ArrayList activeCrossConnections) throws EMException {
		// The steps are added in a fixed order: copy active to inactive, add protection
		// connections, activate the inactive bank, delete the given connections from the old
		// active bank, then write the current connections into it. Activation must come before the
		// last two steps, which change the bank that was active.
		CrossConnCmdCreator crossConnCreator_Copy_For_Abis_Protection = myBuilder
				.getCrossConnCmdCreator();
		crossConnCreator_Copy_For_Abis_Protection.setSendCommandData(null,
				null, activeBank, trsAllocationData.getInactiveBankId(),
				CrossConnQ1OperationType.COPY_CROSS_CONN);
		creatorList.add(crossConnCreator_Copy_For_Abis_Protection);

		if (crossConnectionsForAbisProtection != null) {
			CrossConnCmdCreator crossConnCreator_Create_For_Abis_Protection = myBuilder
					.getCrossConnCmdCreator();
			crossConnCreator_Create_For_Abis_Protection.setSendCommandData(
					crossConnectionsForAbisProtection, null,
					trsAllocationData.getInactiveBankId(), null,
					CrossConnQ1OperationType.CREATE_DELETE_CROSS_CONN);
			creatorList.add(crossConnCreator_Create_For_Abis_Protection);
		}

		CrossConnCmdCreator crossConnCreator_Activate_For_Abis_Protection = myBuilder
				.getCrossConnCmdCreator();
		crossConnCreator_Activate_For_Abis_Protection.setSendCommandData(null,
				null, trsAllocationData.getInactiveBankId(), null,
				CrossConnQ1OperationType.ACTIVATE_CROSS_CONN);
		creatorList.add(crossConnCreator_Activate_For_Abis_Protection);

		// After the activate step the previously active bank becomes the inactive one, so the
		// remaining steps delete from and write into the bank that was passed in as active.
		BankIDType newInactiveBank = activeBank;
		if (activeCrossConnections != null && activeCrossConnections.size() > 0) {
			CrossConnCmdCreator crossConnCreator_Delete_Inactive_Bank_For_Abis_Protection = myBuilder
					.getCrossConnCmdCreator();
			crossConnCreator_Delete_Inactive_Bank_For_Abis_Protection
					.setSendCommandData(null, activeCrossConnections,
							newInactiveBank, null,
							CrossConnQ1OperationType.CREATE_DELETE_CROSS_CONN);
			creatorList
					.add(crossConnCreator_Delete_Inactive_Bank_For_Abis_Protection);
		}

		// The current SCF connections minus those tagged for deletion are written into the new
		// inactive bank, so both banks end up holding the same set.
		ArrayList inactiveBankCrossConnections = new ArrayList();
		SCFDataModel scfData = trsAllocationData.getSCFData();
		CrossConnAssociations crossConnA = new CrossConnAssociations(scfData);
		inactiveBankCrossConnections = crossConnA.getCrossConnections();
		CrossConn8kmo deleteCrossConnections = crossConnA
				.getCrossConnections(MoAttributeTagOperationValueType.DELETE);

		if (deleteCrossConnections != null) {
			ArrayList deleteCrossConnectionList = deleteCrossConnections
					.getMyCrossConn8kItemList();

			if (deleteCrossConnectionList != null) {
				for (int i = 0; i < deleteCrossConnectionList.size(); i++) {
					// remove(Object) drops only the first equal element, so a connection listed
					// twice loses one copy per matching delete entry.
					if (inactiveBankCrossConnections
							.contains(deleteCrossConnectionList.get(i))) {
						inactiveBankCrossConnections
								.remove(deleteCrossConnectionList.get(i));
					}
				}
			}
		}

		CrossConnCmdCreator crossConnCreator_Add_Into_Inactive_Bank_For_Abis_Protection = myBuilder
				.getCrossConnCmdCreator();
		crossConnCreator_Add_Into_Inactive_Bank_For_Abis_Protection
				.setSendCommandData(inactiveBankCrossConnections, null,
						newInactiveBank, null,
						CrossConnQ1OperationType.CREATE_DELETE_CROSS_CONN);
		creatorList
				.add(crossConnCreator_Add_Into_Inactive_Bank_For_Abis_Protection);
	}

	/**
	 * Queues a single copy command from one bank to another as a post-send operation.
	 */
	public void copyCrossConnectionBank(BankIDType fromBank, BankIDType toBank,
			ControllerInterface cId) throws EMException {
		ArrayList creatorList = new ArrayList();
		CrossConnCmdCreator crossConnCreator = myBuilder
				.getCrossConnCmdCreator();
		crossConnCreator.setSendCommandData(null, null, fromBank, toBank,
				CrossConnQ1OperationType.COPY_CROSS_CONN);
		creatorList.add(crossConnCreator);
		createPostSendCommands(creatorList, cId);
	}

	/**
	 * Queues one fetch covering both banks; the null first argument means no specific cross
	 * connections are given.
	 */
	public void fetchCrossConnections(BankIDType bank1, BankIDType bank2,
			ControllerInterface cId) throws EMException {
		EMLogger.logMethodEntry();
		ArrayList creatorList = new ArrayList();
		CrossConnCmdCreator crossConnCreator = myBuilder
				.getCrossConnCmdCreator();
		crossConnCreator.setFetchData(null, bank1, bank2);
		creatorList.add(crossConnCreator);
		createPostFetchCommands(creatorList, cId, null);

		EMLogger.logMethodExit();
	}

	private void handleQ1MgmtResponse(Q1Response message) throws EMException {
		EMLogger.logMethodEntry();
		TransmissionFetchDataModel model = myCurrentQ1Operation.getFetchdata();
		Q1MgmtParser q1Parser = myBuilder.getQ1MgmtParser();

		// No fetch model means this response came in while a send operation was running, so it is
		// reported as an error rather than parsed.
		if (null == model) {
			EMLogger.logInfo("Data Recieved for Send Operation");
			Q1Command q1Command = myCurrentQ1Operation.getLastQ1Command();
			// The command bytes follow two spaces in the message; new String uses the platform
			// default charset.
			String commandString = " ";
			if (null != q1Command.getCommand()) {
				commandString = commandString + " "
						+ new String(q1Command.getCommand()).intern();
			}
			EMLogger.logError("Invalid Response for Command: " + commandString);
			handleError(commandString);
		} else {
			Q1ManagementAssociations q1Asso = myBuilder
					.getQ1MgmtAssociation(model.getSCFData());
			Q1Mgmtmo q1mo = q1Asso
					.getQ1MgmtMo(MoAttributeTagOperationValueType.EXIST);

			// UpdateFetchData Model:
			if (message.getCommandType() != 64) {
				if (message.getCommandType() == 57) {
					// Keeps the interface IDs returned by this response for the type 64 responses
					// that follow; a later type 57 response replaces the list.
					listOfInterfaceIDs = q1Parser.parseUpdateModel(message, q1mo,
							null, model);

				} else {
					q1Parser.parseUpdateModel(message, q1mo, null, model);
				}
			} else {
				// Type 64 responses take interface IDs from the front of the list saved by the
				// last type 57 response, one per response, so they must arrive in the same order
				// as the IDs; with no IDs left, a type 64 response is ignored.
				if (listOfInterfaceIDs != null && listOfInterfaceIDs.size() > 0) {
					InterfaceIDType id = (InterfaceIDType) listOfInterfaceIDs
							.remove(0);
					q1Parser.parseUpdateModel(message, q1mo, id, null);
				}

			}

			// A type 57 response also queues EOC use fetches into the current operation, but only
			// when at least one EOC setting exists.
			if (message.getCommandType() == 57) {

				if (q1mo.getEocSettingItemList().size() > 0) {

					fetchEOCUse(q1mo, myCurrentQ1Operation.getCommands());

				} else {
					EMLogger.logInfo("no interface exists with EOC");
				}
			}

		}

		EMLogger.logMethodExit();
	}

	private void handlePerformanceResponse(Q1Response message)
			throws EMException {
		EMLogger.logMethodEntry();
		TransmissionFetchDataModel model = myCurrentQ1Operation.getFetchdata();
		// Only a response that arrives during a send operation is acted on; performance data
		// itself is not parsed here.
		if (null == model) {
			EMLogger.logInfo("Data Recieved for Send Operation");
			Q1Command q1Command = myCurrentQ1Operation.getLastQ1Command();
			String commandString = " ";
			if (null != q1Command.getCommand()) {
				commandString = commandString + " "
						+ new String(q1Command.getCommand()).intern();
			}
			EMLogger.logError("Invalid Response for Command: " + commandString);
			handleError(commandString);
		}

		EMLogger.logMethodExit();
	}

	private void handleSynchResponse(Q1Response q1Response) throws EMException {
		EMLogger.logMethodEntry();
		TransmissionFetchDataModel fetchData = myCurrentQ1Operation.getFetchdata();

		if (null == fetchData) {
			EMLogger.logInfo("Data Recieved for Send Operation");
			Q1Command q1Command = myCurrentQ1Operation.getLastQ1Command();
			String commandString = " ";
			if (null != q1Command.getCommand()) {
				commandString = commandString + " "
						+ new String(q1Command.getCommand()).intern();
			}
			EMLogger.logError("Invalid Response for Command: " + commandString);
			handleError(commandString);
		} else {
			SynchParser synchParser = myBuilder.getSynchParser();

			// Type 88 responses take a separate path that reads the raw response data rather than
			// the priority list and active source.
			if (q1Response.getCommandType() == 88) {
				// separate Handling for MCBLCB status response.
				synchParser.handleMCBLCBStatusResponse(fetchData,
						q1Response.getData());

			} else {
				ArrayList priorityList = fetchData.getSynchPriorityList();
				SyncSourcesItem activeSynchSource = fetchData
						.getActiveSyncSource();

				synchParser.parseUpdateModel(q1Response, activeSynchSource,
						priorityList, fetchData);
			}

		}

		EMLogger.logMethodExit();

	}

	private void handleTrafficResponse(Q1Response q1Response)
			throws EMException {

		EMLogger.logMethodEntry();
		TransmissionFetchDataModel fetchData = myCurrentQ1Operation.getFetchdata();

		if (null == fetchData) {
			EMLogger.logInfo("Data Recieved for Send Operation");
			Q1Command q1Command = myCurrentQ1Operation.getLastQ1Command();
			String commandString = " ";
			if (null != q1Command.getCommand()) {
				commandString = commandString + " "
						+ new String(q1Command.getCommand()).intern();
			}
			EMLogger.logError("Invalid Response for Command: " + commandString);
			handleError(commandString);
		} else {
			AbisTerminationmo abisSettings = fetchData.getAbisTerminationMO();
			AbisMappingmo mappingMo = fetchData.getAbisMappingMo();
			ABDELMmo abdelmMo = fetchData.getAbdelmMo();
			TrafficAllocParser trafficParser = myBuilder.getTrafficAllocParser();
			trafficParser.parseUpdateModel(q1Response, abisSettings, mappingMo,
					abdelmMo);

			// Keep a local reference to the updated ABDELM object
			setMyAbdelmMo(abdelmMo);
		}
		EMLogger.logMethodExit();
	}

	private void handleLIFResponse(Q1Response q1Response) throws EMException {
		EMLogger.logMethodEntry();
		TransmissionFetchDataModel fetchData = myCurrentQ1Operation.getFetchdata();

		if (null == fetchData) {
			EMLogger.logInfo("Data Recieved for Send Operation");
			Q1Command q1Command = myCurrentQ1Operation.getLastQ1Command();
			String commandString = " ";
			if (null != q1Command.getCommand()) {
				commandString = commandString + " "
						+ new String(q1Command.getCommand()).intern();
			}
			EMLogger.logError("Invalid Response for Command: " + commandString);
			handleError(commandString);
		} else {
			Q1Command lastCommand = myCurrentQ1Operation.getLastQ1Command();
			// The model is chosen by the interface ID of the last command sent, so this relies on
			// one outstanding command at a time.
			PlatformInterfaceSettingsItem lifData = fetchData
					.getLineInterfaceModelForInterface(lastCommand
							.getInterfaceId());
			LineInterfaceParser lifParser = myBuilder.getLineInterfaceParser();
			lifParser.parseUpdateModel(q1Response, lifData,
					fetchData.getTimeSlotDataType());

			// A type 28 response appends interface-specific fetch commands to the current
			// operation's list, so they are sent before this operation completes.
			if (q1Response.getCommandType() == 28) {
				checkResponseAddInterfaceSpecificCommands(lifData,
						myCurrentQ1Operation.getCommands());
			}
		}

		EMLogger.logMethodExit();
	}

	private void handlePropertiesResponse(Q1Response q1Response)
			throws EMException {
		EMLogger.logMethodEntry();
		TransmissionFetchDataModel fetchData = myCurrentQ1Operation.getFetchdata();
		PIUData piuData = fetchData.getPiuData();
		SCFDataModel scfData = fetchData.getSCFData();
		PIUPropertiesParser piuParser = myBuilder.getPIUPropertiesParser();
		piuParser.parseUpdateModel(q1Response, piuData, scfData);
		EMLogger.logMethodExit();
	}

	private void handleInterfaceLoopResponse(Q1Response q1Response)
			throws EMException {
		EMLogger.logMethodEntry();
		TransmissionFetchDataModel fetchData = myCurrentQ1Operation.getFetchdata();

		if (null == fetchData) {
			EMLogger.logInfo("Data Recieved for Send Operation");
			Q1Command q1Command = myCurrentQ1Operation.getLastQ1Command();
			String commandString = " ";
			if (null != q1Command.getCommand()) {
				commandString = commandString + " "
						+ new String(q1Command.getCommand()).intern();
			}
			EMLogger.logError("Invalid Response for Command: " + commandString);
			handleError(commandString);
		} else {
			Q1Command lastCommand = myCurrentQ1Operation.getLastQ1Command();
			IFLoopModel ifLoop = fetchData
					.getInterfaceLoopModelForInterface(lastCommand
							.getInterfaceId());
			InterfaceLoopParser ifParser = myBuilder.getIFLoopParser();
			ifParser.parseUpdateModel(q1Response, ifLoop);
		}
		EMLogger.logMethodExit();
	}

	private void handlePATransportIPSettingsResponse(Q1Response q1Response)
			throws EMException {
		EMLogger.logMethodEntry();
		// The check is on the M-plane settings held by the fetch model.
		MPlaneSettingsData fetchData = myCurrentQ1Operation.getFetchdata().getMyMPlaneSettingsData();
		if (null == fetchData) {
			EMLogger.logInfo("Data received for send operation");
			Q1Command q1Command = myCurrentQ1Operation.getLastQ1Command();
			String commandString = "";
			if (null != q1Command.getCommand()) {
				commandString = commandString + ""
						+ new String(q1Command.getCommand()).intern();
			}
			EMLogger.logError("Invalid response for command" + commandString);
			handleError(commandString);
		} else {
			MPlaneSettingsParser paParser = myBuilder
					.getPATransportSettingsParser();
			paParser.parseUpdateModelForQ1_PATransportIpSettings(q1Response,
					fetchData);
		}
	}

	private void checkResponseAddInterfaceSpecificCommands(
			PlatformInterfaceSettingsItem data, ArrayList list)
			throws EMException {
		EMLogger.logMethodEntry();

		// No line interface model for the last command's interface ID is treated as an error and
		// aborts the response handling.
		if (null == data) {
			EMLogger.logError("Interface Sepcific Fetch Command Addition Failed");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"Interface Sepcific Fetch Command Addition Failed");
		}

		InterfaceModeType interfaceType = data.getInterfaceType();
		InterfaceIDType interfaceId = data.getInterfaceID();

		LineInterfaceQ1CmdCreator lifCreator = myBuilder
				.getLineInterfaceQ1CmdCreator();

		lifCreator.addInterfaceSpecificFetchCommands(interfaceType,
				interfaceId, list);

		EMLogger.logMethodExit();

	}

	/**
	 * Records the last command before taking the next one. Once the list is empty the operation is
	 * reported complete, cleared and replaced by the next pending one, so only one operation is
	 * ever in progress.
	 */
	private synchronized void checkSendNextMessage() {
		EMLogger.logMethodEntry();
		boolean newOperation = false;
		if (null != myCurrentQ1Operation) {
			lastCommandExecuted = myCurrentQ1Operation.getLastQ1Command();

			Q1Command nextCommand = myCurrentQ1Operation.getQ1CommandFromList();
			if (null != nextCommand) {
				sendNextCommand(nextCommand);
			} else {
				sendOperationComplete();
				newOperation = true;
			}
		} else {
			// No Current Operation - startNewOperation
			newOperation = true;
		}
		if (newOperation) {
			endCurrentQ1Operation();
			startNewQ1Operation();
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Clears the operation before dropping the reference, so the next operation starts from an
	 * empty state.
	 */
	void endCurrentQ1Operation() {
		if (null != myCurrentQ1Operation) {
			myCurrentQ1Operation.clear();
			myCurrentQ1Operation = null;
		}
	}

	private void startNewQ1Operation() {
		// Pending operations start first in, first out. A null entry is only logged, and no other
		// pending operation is started in this call.
		if (0 < myPendingQ1OperationsList.size()) {
			Q1Operation q1Operation = (Q1Operation) myPendingQ1OperationsList
					.remove(0);
			if (null != q1Operation) {
				EMLogger.logInfo("Starting a New Q1 Operation from pending Q1 list");
				startSending(q1Operation);
			} else {
				EMLogger.logError("Error Pending Q1 Operation is Null");
			}
		} else {
			EMLogger.logInfo("No Pending Q1 Operation. Cannot Start New Operation");
		}
	}

	private synchronized void sendNextCommand(Q1Command nextCommand) {
		EMLogger.logInfo("Send "+ nextCommand.getPackageId().toString());
		
		EMLogger.logInfo(">>>>> Sending Q1Command: " + Arrays.toString(nextCommand.getCommand()));

		EMLogger.logMethodEntry();
		// A send failure is passed to handleError instead of being thrown, so callers of
		// checkSendNextMessage never see it.
		try {
			TRSMessageContext trsMsg = getTRSMessage(nextCommand);
			CmdHandler cmdHandler = myBuilder.getCmdHandlerInstance();
			cmdHandler.sendToTRS(trsMsg);
		} catch (EMException eME) {
			EMLogger.logError(" Connection Error while trying to send Q1 command "
					+ eME.getMessage(), eME);
			handleError(" Connection Error while trying to send Q1 command "
					+ eME.getMessage());
		}
		EMLogger.logMethodExit();
	}

	private TRSMessageContext getTRSMessage(Q1Command q1Command) {
		TRSMessageContext trsMsg = myBuilder.getTRSMessage();
		trsMsg.setCommandID(q1Command.getCommandId());
		trsMsg.setFENumber(q1Command.getFENumber());
		// Registers this processor as the reply target, so the answer to this command is routed
		// back here.
		trsMsg.setRspProcReference(this);
		trsMsg.setTlvobject(q1Command.getCommand());
		return trsMsg;
	}

	/**
	 * Only the reference timeslot items are changed, in place. The mapping applies only when
	 * TRSCommonData reports PAoTDMMode. In any other mode each setter writes back the value it
	 * read. A null MO, a null list or a null field is left alone.
	 */
	private void checkAndUpdateAmoPAoTDMInterfacesAbisTermiationMO(
			AbisTerminationmo myAbisTerminationMo) throws EMException {

		if (null != myAbisTerminationMo) {

			ArrayList myRefeArrayList = myAbisTerminationMo
					.getMyReferenceTimeslotsList();
			if (null != myRefeArrayList) {
				ListIterator it = myRefeArrayList.listIterator();
				while (it.hasNext()) {
					ReferenceTimeslotsItem myItem = (ReferenceTimeslotsItem) it
							.next();

					if (null != myItem.getExtraSB()) {
						InterfaceIDType inf = myItem.getExtraSB();

						if (TRSCommonData.getInstance().getTrsModeType() == ModeType.PAoTDMMode) {
							inf = TransmissionUtilities
									.getDomainInterfaceIdForPWEPIUType(inf,
											TransmissionUtilities
													.getPIUTypeFromBTSModel());
						}
						myItem.setExtraSB(inf);
					}

					if (null != myItem.getMyExtraProtectingSB()) {
						InterfaceIDType inf = myItem.getMyExtraProtectingSB();

						if (TRSCommonData.getInstance().getTrsModeType() == ModeType.PAoTDMMode) {
							inf = TransmissionUtilities
									.getDomainInterfaceIdForPWEPIUType(inf,
											TransmissionUtilities
													.getPIUTypeFromBTSModel());
						}
						myItem.setMyExtraProtectingSB(inf);
					}

					if (null != myItem.getProtectedConditionSB()) {
						InterfaceIDType inf = myItem.getProtectedConditionSB();

						if (TRSCommonData.getInstance().getTrsModeType() == ModeType.PAoTDMMode) {
							inf = TransmissionUtilities
									.getDomainInterfaceIdForPWEPIUType(inf,
											TransmissionUtilities
													.getPIUTypeFromBTSModel());
						}
						myItem.setProtectedConditionSB(inf);
					}

					if (null != myItem.getProtectingConditionSB()) {
						InterfaceIDType inf = myItem.getProtectingConditionSB();

						if (TRSCommonData.getInstance().getTrsModeType() == ModeType.PAoTDMMode) {
							inf = TransmissionUtilities
									.getDomainInterfaceIdForPWEPIUType(inf,
											TransmissionUtilities
													.getPIUTypeFromBTSModel());
						}
						myItem.setProtectingConditionSB(inf);
					}
				}
			}
		}

	}

	/**
	 * Changes the MO's own OMUSIG, protecting SB and condition SBs, then those of every reference
	 * timeslot item, all in place. The mapping applies only in TDMMode; otherwise values are
	 * written back as read. A null MO is a no-op.
	 */
	private void checkAndUpdateAmoTDMInterfacesAbisTermiationMO(
			AbisTerminationmo myAbisTerminationMo) throws EMException {

		if (null != myAbisTerminationMo) {

			if (null != myAbisTerminationMo.getMyOmusigInterface()) {
				InterfaceIDType inf = myAbisTerminationMo.getMyOmusigInterface();

				if (TRSCommonData.getInstance().getTrsModeType() == ModeType.TDMMode) {
					inf = TransmissionUtilities
							.getDomainInterfaceIdForPWEPIUType(inf,
									TransmissionUtilities
											.getPIUTypeFromBTSModel());
				}
				myAbisTerminationMo.setMyOmusigInterface(inf);
			}

			if (null != myAbisTerminationMo.getMyProtectingSB()) {
				InterfaceIDType inf = myAbisTerminationMo.getMyProtectingSB();

				if (TRSCommonData.getInstance().getTrsModeType() == ModeType.TDMMode) {
					inf = TransmissionUtilities
							.getDomainInterfaceIdForPWEPIUType(inf,
									TransmissionUtilities
											.getPIUTypeFromBTSModel());
				}
				myAbisTerminationMo.setMyProtectingSB(inf);
			}
			if (null != myAbisTerminationMo.getProtectedConditionSB()) {
				InterfaceIDType inf = myAbisTerminationMo
						.getProtectedConditionSB();

				if (TRSCommonData.getInstance().getTrsModeType() == ModeType.TDMMode) {
					inf = TransmissionUtilities
							.getDomainInterfaceIdForPWEPIUType(inf,
									TransmissionUtilities
											.getPIUTypeFromBTSModel());
				}
				myAbisTerminationMo.setProtectedConditionSB(inf);
			}
			if (null != myAbisTerminationMo.getProtectingConditionSB()) {
				InterfaceIDType inf = myAbisTerminationMo
						.getProtectingConditionSB();

				if (TRSCommonData.getInstance().getTrsModeType() == ModeType.TDMMode) {
					inf = TransmissionUtilities
							.getDomainInterfaceIdForPWEPIUType(inf,
									TransmissionUtilities
											.getPIUTypeFromBTSModel());
				}
				myAbisTerminationMo.setProtectingConditionSB(inf);
			}

			ArrayList myRefeArrayList = myAbisTerminationMo
					.getMyReferenceTimeslotsList();
			if (null != myRefeArrayList) {
				ListIterator it = myRefeArrayList.listIterator();
				while (it.hasNext()) {
					ReferenceTimeslotsItem myItem = (ReferenceTimeslotsItem) it
							.next();

					if (null != myItem.getExtraSB()) {
						InterfaceIDType inf = myItem.getExtraSB();

						if (TRSCommonData.getInstance().getTrsModeType() == ModeType.TDMMode) {
							inf = TransmissionUtilities
									.getDomainInterfaceIdForPWEPIUType(inf,
											TransmissionUtilities
													.getPIUTypeFromBTSModel());
						}
						myItem.setExtraSB(inf);
					}

					if (null != myItem.getMyExtraProtectingSB()) {
						InterfaceIDType inf = myItem.getMyExtraProtectingSB();

						if (TRSCommonData.getInstance().getTrsModeType() == ModeType.TDMMode) {
							inf = TransmissionUtilities
									.getDomainInterfaceIdForPWEPIUType(inf,
											TransmissionUtilities
													.getPIUTypeFromBTSModel());
						}
						myItem.setMyExtraProtectingSB(inf);
					}

					if (null != myItem.getProtectedConditionSB()) {
						InterfaceIDType inf = myItem.getProtectedConditionSB();

						if (TRSCommonData.getInstance().getTrsModeType() == ModeType.TDMMode) {
							inf = TransmissionUtilities
									.getDomainInterfaceIdForPWEPIUType(inf,
											TransmissionUtilities
													.getPIUTypeFromBTSModel());
						}
						myItem.setProtectedConditionSB(inf);
					}

					if (null != myItem.getProtectingConditionSB()) {
						InterfaceIDType inf = myItem.getProtectingConditionSB();

						if (TRSCommonData.getInstance().getTrsModeType() == ModeType.TDMMode) {
							inf = TransmissionUtilities
									.getDomainInterfaceIdForPWEPIUType(inf,
											TransmissionUtilities
													.getPIUTypeFromBTSModel());
						}
						myItem.setProtectingConditionSB(inf);
					}
				}
			}
		}
	}

	/**
	 * Each model is rebuilt field by field, so the caller's array and models are never changed.
	 * Only interface IDs are mapped, and always, using the current mode type. A null array is
	 * returned as null. Every element must be non-null.
	 */
	private IFLoopModel[] checkUpdateIFLoopData(IFLoopModel[] myLoopModel)
			throws EMException {
		IFLoopModel[] myLoopModelUpdated;

		if (null != myLoopModel) {

			myLoopModelUpdated = new IFLoopModel[myLoopModel.length];

			for (int it = 0; it < myLoopModel.length; it++) {
				IFLoopModel temp = new IFLoopModel();
				temp.setActiveLoopType(myLoopModel[it].getActiveLoopType());
				temp.setInterfaceId(myLoopModel[it].getInterfaceId());
				temp.setLoopTime(myLoopModel[it].getLoopTime());
				temp.setNewLoopType(myLoopModel[it].getNewLoopType());
				temp.setRemainingLoopTime(myLoopModel[it]
						.getRemainingLoopTime());

				myLoopModelUpdated[it] = temp;
			}

			for (int i = 0; i < myLoopModelUpdated.length; i++) {
				if (null != myLoopModelUpdated[i].getInterfaceId()) {
					InterfaceIDType inf = myLoopModelUpdated[i]
							.getInterfaceId();

					inf = TransmissionUtilities
							.getDomainInterfaceIdForPWEPIUType(inf,
									TransmissionUtilities
											.getPIUTypeFromBTSModel(),
									TransmissionUtilities.getMyModeType());
					myLoopModelUpdated[i].setInterfaceId(inf);
				}
			}

			return myLoopModelUpdated;
		}

		return myLoopModel;
	}

	/**
	 * Items are duplicated with copy() before mapping, so the caller's items keep their original
	 * interface IDs. Mapping here is not gated on the mode. A null array is returned unchanged.
	 */
	private PlatformInterfaceSettingsItem[] checkUpdateLIFDataForTDMMode(
			PlatformInterfaceSettingsItem[] platformInterfaceSettingsItem)
			throws EMException {

		PlatformInterfaceSettingsItem[] myPlatformInterfaceSettingsItemUpdated;

		if (null != platformInterfaceSettingsItem) {

			myPlatformInterfaceSettingsItemUpdated = new PlatformInterfaceSettingsItem[platformInterfaceSettingsItem.length];

			for (int it = 0; it < platformInterfaceSettingsItem.length; it++) {

				PlatformInterfaceSettingsItem temp = platformInterfaceSettingsItem[it]
						.copy();
				myPlatformInterfaceSettingsItemUpdated[it] = temp;
			}

			for (int i = 0; i < myPlatformInterfaceSettingsItemUpdated.length; i++) {
				if (null != myPlatformInterfaceSettingsItemUpdated[i]
						.getInterfaceID()) {
					InterfaceIDType inf = myPlatformInterfaceSettingsItemUpdated[i]
							.getInterfaceID();

					inf = TransmissionUtilities
							.getDomainInterfaceIdForPWEPIUType(inf,
									TransmissionUtilities
											.getPIUTypeFromBTSModel());
					myPlatformInterfaceSettingsItemUpdated[i]
							.setInterfaceID(inf);
				}
			}

			return myPlatformInterfaceSettingsItemUpdated;
		}

		return platformInterfaceSettingsItem;
	}

	/**
	 * Runs only for a PWE PIU when the mode from TransmissionUtilities is not PWEMode. The SCF
	 * data is cloned and stored before any MO is touched, so the lookups below read from the
	 * clone.
	 */
	private void checkAndUpdateAllInterfacesForPAoTDMMode(
			TransmissionSendDataModel transmissionData) throws EMException {

		boolean isPIUTypePWE = TransmissionUtilities
				.isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel());
		if (isPIUTypePWE
				&& TransmissionUtilities.getMyModeType() != ModeType.PWEMode) {

			/*
			 * Step - work on a clone of the SCF data
			 */
			SCFDataModel scfData = (SCFDataModel) transmissionData.getSCFData()
					.clone();
			transmissionData.setSCFData(scfData);

			/*
			 * Step - update the Create and Delete AbisTermination MOs
			 */
			ArrayList abisTermList = transmissionData.getSCFData()
					.getMyTRScmData().getMyAbisTerminationList();
			AbisTerminationmo createAbisTerminationMo = null;
			AbisTerminationmo deleteAbisTerminationMo = null;
			// Every CREATE and DELETE termination is updated. If several share an operation, the
			// variable keeps only the last one.
			for (int index = 0; index < abisTermList.size(); index++) {
				AbisTerminationmo abisTerminationMo = (AbisTerminationmo) abisTermList
						.get(index);

				if (abisTerminationMo.getMyOperationAtrb() == MoAttributeTagOperationValueType.CREATE) {
					createAbisTerminationMo = abisTerminationMo;
					checkAndUpdateAmoPAoTDMInterfacesAbisTermiationMO(createAbisTerminationMo);
				} else if (abisTerminationMo.getMyOperationAtrb() == MoAttributeTagOperationValueType.DELETE) {
					deleteAbisTerminationMo = abisTerminationMo;
					checkAndUpdateAmoPAoTDMInterfacesAbisTermiationMO(deleteAbisTerminationMo);
				}
			}

			if (!BTSName.isGF()) {
				/*
				 * Step - Update cross connections
				 */
				CrossConnAssociations crossConnA = new CrossConnAssociations(
						transmissionData.getSCFData());
				// The CREATE, DELETE and EXIST sets must all be non-null, because their item lists
				// are read directly.
				CrossConn8kmo createMO = crossConnA
						.getCrossConnections(MoAttributeTagOperationValueType.CREATE);
				CrossConn8kmo deleteMO = crossConnA
						.getCrossConnections(MoAttributeTagOperationValueType.DELETE);
				CrossConn8kmo existMO = crossConnA
						.getCrossConnections(MoAttributeTagOperationValueType.EXIST);

				ArrayList crossConn8KCreateList = createMO
						.getMyCrossConn8kItemList();
				makeMappingForCrossConnectionsForTDMMode(crossConn8KCreateList);

				ArrayList crossConn8KDeleteList = deleteMO
						.getMyCrossConn8kItemList();
				makeMappingForCrossConnectionsForTDMMode(crossConn8KDeleteList);

				ArrayList crossConn8KExistList = existMO
						.getMyCrossConn8kItemList();
				makeMappingForCrossConnectionsForTDMMode(crossConn8KExistList);
			}
		}
	}

	/**
	 * Same gate as the PAoTDM variant, except that the mode comes from TRSCommonData. Null create
	 * or delete MOs are tolerated by the per-MO update.
	 */
	private void checkAndUpdateAllInterfacesForTDMMode(
			TransmissionSendDataModel transmissionData) throws EMException {

		boolean isPIUTypePWE = TransmissionUtilities
				.isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel());
		if (isPIUTypePWE
				&& TRSCommonData.getInstance().getTrsModeType() != ModeType.PWEMode) {

			/*
			 * Step - work on a clone of the SCF data
			 */
			SCFDataModel scfData = (SCFDataModel) transmissionData.getSCFData()
					.clone();
			transmissionData.setSCFData(scfData);

			/*
			 * Step - get the Create AbisTermination MO and delete AbisTermiation
			 * MO
			 */
			AbisTerminationmo abisTermCreateList = transmissionData
					.getAbisCreateList();
			checkAndUpdateAmoTDMInterfacesAbisTermiationMO(abisTermCreateList);

			AbisTerminationmo abisTermDeleteList = transmissionData
					.getAbisDeleteList();
			checkAndUpdateAmoTDMInterfacesAbisTermiationMO(abisTermDeleteList);

			// The mapped list is written back, replacing the protection cross connections the
			// model held.
			ArrayList crossConnList = getCopyOfCrossConn8kItemList(transmissionData
					.getCrossConnectionsForAbisProtection());
			makeMappingForCrossConnectionsForTDMMode(crossConnList);
			transmissionData.setCrossConnectionsForAbisProtection(crossConnList);

			/*
			 * Step - Update cross connections
			 */
			CrossConnAssociations crossConnA = new CrossConnAssociations(
					transmissionData.getSCFData());
			CrossConn8kmo createMO = crossConnA
					.getCrossConnections(MoAttributeTagOperationValueType.CREATE);
			CrossConn8kmo deleteMO = crossConnA
					.getCrossConnections(MoAttributeTagOperationValueType.DELETE);
			CrossConn8kmo existMO = crossConnA
					.getCrossConnections(MoAttributeTagOperationValueType.EXIST);

			ArrayList crossConn8KCreateList = createMO.getMyCrossConn8kItemList();
			makeMappingForCrossConnectionsForTDMMode(crossConn8KCreateList);

			ArrayList crossConn8KDeleteList = deleteMO.getMyCrossConn8kItemList();
			makeMappingForCrossConnectionsForTDMMode(crossConn8KDeleteList);

			ArrayList crossConn8KExistList = existMO.getMyCrossConn8kItemList();
			makeMappingForCrossConnectionsForTDMMode(crossConn8KExistList);
		}
	}

	/**
	 * Builds the command creators for one node configuration and passes them to
	 * createPostSendCommands in this order: LIF, interface loop, synchronization, alloc/release,
	 * then activation of the inactive bank.
	 */
	public void sendNodeConfiguration(
			TransmissionSendDataModel transmissionData,
			BankIDType activeBank, ArrayList activeCrossConnection,
			ControllerInterface handlingController,
			boolean isCommandForInactiveToActive) throws EMException {
		EMLogger.logMethodEntry();
		// A null model is logged and rejected before any mapping or creator is touched.
		if (null == transmissionData) {
			EMLogger
					.logError("Null Data to Send to TRS");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"Null Data to Send to TRS");
		}

		// Skipped for GF. Otherwise this replaces the model's SCF data with a clone, so the SCF
		// data read later in this method comes from that clone.
		if (!BTSName.isGF()) {
			checkAndUpdateAllInterfacesForTDMMode(transmissionData);
		}

		/* Map the interfaces of a copy of the active cross connections */
		ArrayList activeCrossConnectionCopy = getCopyOfCrossConn8kItemList(activeCrossConnection);
		makeMappingForCrossConnectionsForTDMMode(activeCrossConnectionCopy);

		/* create list of creators */
		ArrayList creatorList = new ArrayList();

		/* handling LIF */
		PlatformInterfaceSettingsItem[] data = checkUpdateLIFDataForTDMMode(transmissionData.getLIFData());
		// As with loop data, an empty LIF array still queues a creator, while null skips it.
		if (null != data) {
			LineInterfaceQ1CmdCreator lifCreator = myBuilder.getLineInterfaceQ1CmdCreator();
			lifCreator.setSendData(data);
			creatorList.add(lifCreator);
		}

		IFLoopModel[] loopData = transmissionData.getIFLoopData();
		loopData = checkUpdateIFLoopData(loopData);
		// A null input stays null and adds no creator. An empty array is not null, so a creator
		// with zero entries is still queued.
		if (null != loopData) {
			InterfaceLoopQ1CmdCreator ifLoopCreator = myBuilder.getInterfaceLoopQ1CmdCreator();
			ifLoopCreator.setSendCommandData(loopData);
			creatorList.add(ifLoopCreator);
		}

		ArrayList priorityList = transmissionData.getSynchPriorityList();
		// Synchronization is sent only when the list holds exactly two entries. Any other size,
		// including one, skips it completely. The list is copied first so that checkUpdateSyncData
		// never changes the model's own list.
		if (null != priorityList && priorityList.size() == 2) {
			priorityList = copySyncData(priorityList);
			checkUpdateSyncData(priorityList, null, null, null);
			SynchQ1CmdCreator synchCreator = myBuilder.getSynchQ1CmdCreator();
			synchCreator.setSendData(priorityList, null, null);
			synchCreator.setSendData(transmissionData.getSCFData().getMyTRScmData().getMySynchronizationmo());
			creatorList.add(synchCreator);
			// The creator is stored in the list by reference, so this call after add still reaches
			// the queued creator.
			synchCreator.setSendData(transmissionData.getSCFData().getMyTRScmData().getMySynchronizationmo());
		}

		/* handling the alloc/release */
		ArrayList arrSendAlloc = createSendAllocationCommands(
				transmissionData, activeBank, activeCrossConnectionCopy);
		creatorList.addAll(arrSendAlloc);

		/* activate the cross connections of the inactive bank */
		if (isCommandForInactiveToActive) {
			EMLogger.logInfo("The Cross Connection Bank IDs have not yet been swapped");
			BankIDType inactiveBankID = transmissionData.getInactiveBankId();

			CrossConnCmdCreator crossConnCreatorActivate = myBuilder
					.getCrossConnCmdCreator();
			crossConnCreatorActivate
					.setSendCommandData(null, null, inactiveBankID,
							null,
							CrossConnQ1OperationType.ACTIVATE_CROSS_CONN);
			creatorList.add(crossConnCreatorActivate);
		}

		/* handling post send commands */
		createPostSendCommands(creatorList, handlingController);

		EMLogger.logMethodExit();
	}	
	
	public void sendPWENodeConfiguration(TransmissionSendDataModel transmissionData,ControllerInterface handlingController) throws EMException {
		EMLogger.logMethodEntry();
		if (null == transmissionData) {
			EMLogger.logError("Null Data to Send to TRS");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,"Null Data to Send to TRS");
		}
		checkAndUpdateAllInterfacesForTDMMode(transmissionData);
		
		// Creators are appended in the order of the steps below, and createPostSendCommands
		// receives them in that order.
		ArrayList creatorList = new ArrayList();
	
			IFLoopModel[] loopData = transmissionData.getIFLoopData();
			// Only the result of checkUpdateIFLoopData is sent. If it returns null, no interface
			// loop command is created.
			loopData = checkUpdateIFLoopData(loopData);
			if (null != loopData) {
				InterfaceLoopQ1CmdCreator ifLoopCreator = myBuilder.getInterfaceLoopQ1CmdCreator();
				ifLoopCreator.setSendCommandData(loopData);
				creatorList.add(ifLoopCreator);
			}
		
		ArrayList priorityList = transmissionData.getSynchPriorityList();
		// Sync commands are created only when the priority list has exactly two entries. A null
		// list or any other size skips both the priority list creator and the 2 MHz clock status
		// creator.
		if (null != priorityList && priorityList.size() == 2) {
			 // checkUpdateSyncData works on the list returned by copySyncData, not on the list
			 // held by transmissionData.
			 priorityList = copySyncData(priorityList);
			 checkUpdateSyncData(priorityList, null, null, null);
			 SyncPWEQ1CommandCreator synchCreator = myBuilder.getSyncPWEQ1CommandCreator();
			 synchCreator.setMySyncPWEQ1CommandSetType(SyncPWEQ1CommandSetType.SendSyncPriorityList);
			 synchCreator.setSendData(priorityList, null, null);
			 synchCreator.setTopandSyncEData(transmissionData.getMyPWESyncData());
			 creatorList.add(synchCreator);
			 
			 // This creator is configured separately from the priority list creator, with its own
			 // set type and the synchronization data from the SCF model.
			 SyncPWEQ1CommandCreator synch2MhzCreator = myBuilder.getSyncPWEQ1CommandCreator();
			 synch2MhzCreator.setMySyncPWEQ1CommandSetType(SyncPWEQ1CommandSetType.TwoMhzClockStatus);
			 synch2MhzCreator.setSendData(transmissionData.getSCFData().getMyTRScmData().getMySynchronizationmo());
			 creatorList.add(synch2MhzCreator);
		} 
		
		if (null != transmissionData.getPweTunnelSettingsData()) {
			
			myPWETunnelSettingsSendResponseProcessor.addPWETunnelSettingsQ1Commands(transmissionData,creatorList);
		}
		
		if (null != transmissionData.getPhysicalIFSettingsData()) {
			myPhysicalIFSettingsSendResponseProcessor.addPhysicalIFSettingsCommands(transmissionData, creatorList);
		}

		if (null != transmissionData.getEthernetMonitoringData()) {
			EthernetMonitoringQ1CommandCreator eMonitoringQ1CommandCreator = myBuilder
					.getEthernetMonitoringQ1CommandCreator();
			eMonitoringQ1CommandCreator.setEthernetMonitoringSettingsQ1Operation(transmissionData.getEthernetMonitoringOprtype());
			eMonitoringQ1CommandCreator.setSendData(transmissionData.getEthernetMonitoringData());
			creatorList.add(eMonitoringQ1CommandCreator);
		}		
		
		// Allocation commands follow all the settings commands added above.
		ArrayList arrSendAlloc = createPWESendAllocationCommands(transmissionData);
		creatorList.addAll(arrSendAlloc);


		// Each controller lookup is guarded on its own. A failed lookup, a controller that is not
		// a ControllerInterfaceEx, or an error from getCommandCreator is logged and skipped, so
		// the remaining controllers and the send still go ahead.
		try {
			ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx)ControllerRepository.getController(ControllerId.LMPSETTINGS_CONTROLLER_ID);
			if (controllerInterfaceEx.isDataUpdated()) {
				creatorList.add(controllerInterfaceEx.getCommandCreator());
			}
		} catch (Exception e) {
			EMLogger.logError("Cannot create command for controller "
					+ ControllerId.LMPSETTINGS_CONTROLLER_ID
					, e);
		}

		// Here the ring protection command is added whenever its data is updated. The PAoPSN send
		// also requires the RING_PROTECTION feature.
		try {
			ControllerInterfaceEx ringInterfaceEx = (ControllerInterfaceEx) ControllerRepository.getController(ControllerId.RING_PROTECTION_CONTROLLER_ID);
			if (ringInterfaceEx.isDataUpdated()) {
				creatorList.add(ringInterfaceEx.getCommandCreator());
			}
		} catch (Exception e) {
			EMLogger.logError("Cannot create command for controller "
				+ ControllerId.RING_PROTECTION_CONTROLLER_ID ,e
			);
		}
		
		try {
			ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx)ControllerRepository.getController(ControllerId.QOS_CONTROLLER_ID);
			if (controllerInterfaceEx.isDataUpdated()) {
				creatorList.add(controllerInterfaceEx.getCommandCreator());
			}
		} catch (Exception e) {
			EMLogger.logError("Cannot create command for controller "
					+ ControllerId.QOS_CONTROLLER_ID
					, e);
		}		
		
		// Called even when creatorList is empty.
		createPostSendCommands(creatorList,handlingController);
		
		EMLogger.logMethodExit();
	}
	
	
	
	/**
	 * Same steps as sendPWENodeConfiguration, plus line interface data and cross-connection
	 * allocations. These are added after the PWE allocation commands and before the controller
	 * commands.
	 */
	public void sendPWERelayNodeConfiguration(
			TransmissionSendDataModel transmissionData,ControllerInterface handlingController) throws EMException {
		EMLogger.logMethodEntry();
		if (null == transmissionData) {
			EMLogger.logError("Null Data to Send to TRS");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,"Null Data to Send to TRS");
		}
		checkAndUpdateAllInterfacesForTDMMode(transmissionData);
		
		ArrayList creatorList = new ArrayList();
	
			IFLoopModel[] loopData = transmissionData.getIFLoopData();
			loopData = checkUpdateIFLoopData(loopData);
			if (null != loopData) {
				InterfaceLoopQ1CmdCreator ifLoopCreator = myBuilder.getInterfaceLoopQ1CmdCreator();
				ifLoopCreator.setSendCommandData(loopData);
				creatorList.add(ifLoopCreator);
			}
		
		ArrayList priorityList = transmissionData.getSynchPriorityList();
		if (null != priorityList && priorityList.size() == 2) {
			 priorityList = copySyncData(priorityList);
			 checkUpdateSyncData(priorityList, null, null, null);
			 SyncPWEQ1CommandCreator synchCreator = myBuilder.getSyncPWEQ1CommandCreator();
			 synchCreator.setMySyncPWEQ1CommandSetType(SyncPWEQ1CommandSetType.SendSyncPriorityList);
			 synchCreator.setSendData(priorityList, null, null);
			 synchCreator.setTopandSyncEData(transmissionData.getMyPWESyncData());
			 creatorList.add(synchCreator);
			 
			 SyncPWEQ1CommandCreator synch2MhzCreator = myBuilder.getSyncPWEQ1CommandCreator();
			 synch2MhzCreator.setMySyncPWEQ1CommandSetType(SyncPWEQ1CommandSetType.TwoMhzClockStatus);
			 synch2MhzCreator.setSendData(transmissionData.getSCFData().getMyTRScmData().getMySynchronizationmo());
			 creatorList.add(synch2MhzCreator);
		} 
		
		if (null != transmissionData.getPweTunnelSettingsData()) {
			
			myPWETunnelSettingsSendResponseProcessor.addPWETunnelSettingsQ1Commands(transmissionData,creatorList);
		}
		
		if (null != transmissionData.getPhysicalIFSettingsData()) {
			myPhysicalIFSettingsSendResponseProcessor.addPhysicalIFSettingsCommands(transmissionData, creatorList);
		}

		if (null != transmissionData.getEthernetMonitoringData()) {
			EthernetMonitoringQ1CommandCreator eMonitoringQ1CommandCreator = myBuilder
					.getEthernetMonitoringQ1CommandCreator();
			eMonitoringQ1CommandCreator.setEthernetMonitoringSettingsQ1Operation(transmissionData.getEthernetMonitoringOprtype());
			eMonitoringQ1CommandCreator.setSendData(transmissionData.getEthernetMonitoringData());
			creatorList.add(eMonitoringQ1CommandCreator);
		}		
		
		ArrayList arrSendAlloc = createPWESendAllocationCommands(transmissionData);
		creatorList.addAll(arrSendAlloc);
		
		PlatformInterfaceSettingsItem[] data = transmissionData.getLIFData();
		// If checkUpdateLIFDataForTDMMode returns null, no line interface command is created.
		data = checkUpdateLIFDataForTDMMode(data);
		if (null != data) {
			LineInterfaceQ1CmdCreator lifCreator = myBuilder.getLineInterfaceQ1CmdCreator();
			lifCreator.setSendData(data);
			creatorList.add(lifCreator);
		}
		
		createSendAllocationCommandsForCrossConnections(transmissionData, creatorList);
		
		try {
			ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx)ControllerRepository.getController(ControllerId.LMPSETTINGS_CONTROLLER_ID);
			if (controllerInterfaceEx.isDataUpdated()) {
				creatorList.add(controllerInterfaceEx.getCommandCreator());
			}
		} catch (Exception e) {
			EMLogger.logError("cannot create command for controller "
					+ ControllerId.LMPSETTINGS_CONTROLLER_ID
					, e);
		}
		
		try {
			ControllerInterfaceEx ringInterfaceEx = (ControllerInterfaceEx) ControllerRepository.getController(ControllerId.RING_PROTECTION_CONTROLLER_ID);
			if (ringInterfaceEx.isDataUpdated()) {
				creatorList.add(ringInterfaceEx.getCommandCreator());
			}
		} catch (Exception e) {
			EMLogger.logError("cannot create command for controller "
				+ ControllerId.RING_PROTECTION_CONTROLLER_ID ,e
			);
		}

		try {
			ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx)ControllerRepository.getController(ControllerId.QOS_CONTROLLER_ID);
			if (controllerInterfaceEx.isDataUpdated()) {
				creatorList.add(controllerInterfaceEx.getCommandCreator());
			}
		} catch (Exception e) {
			EMLogger.logError("cannot create command for controller "
					+ ControllerId.QOS_CONTROLLER_ID
					, e);
		}		
		
		createPostSendCommands(creatorList, handlingController);
		
		EMLogger.logMethodExit();
	}

	/**
	 * transmissionData must not be null. This method has no null check, so the first call on it
	 * fails.
	 */
	public void sendPAoPSNNodeConfiguration(
			TransmissionSendDataModel transmissionData,ControllerInterface handlingController) throws EMException {
		final ArrayList creatorList = new ArrayList();
			
		if (transmissionData.isAnyPortIngressOrEgressDestination()) {
			if (null != transmissionData.getPhysicalIFSettingsData()) {
				myPhysicalIFSettingsSendResponseProcessor.addPhysicalIFSettingsCommands(transmissionData, creatorList);
			}	
			if (null != transmissionData.getEthernetMonitoringData()) {
				EthernetMonitoringQ1CommandCreator eMonitoringQ1CommandCreator = myBuilder
						.getEthernetMonitoringQ1CommandCreator();
				eMonitoringQ1CommandCreator.setEthernetMonitoringSettingsQ1Operation(transmissionData.getEthernetMonitoringOprtype());
				eMonitoringQ1CommandCreator.setSendData(transmissionData.getEthernetMonitoringData());
				creatorList.add(eMonitoringQ1CommandCreator);
			}			
		} else {
			if (null != transmissionData.getPhysicalIFSettingsData()) {
				myPhysicalIFSettingsSendResponseProcessor.addPhysicalIFSettingsCommands(transmissionData, creatorList);
			}
			
			if (null != transmissionData.getEthernetMonitoringData()) {
				EthernetMonitoringQ1CommandCreator eMonitoringQ1CommandCreator = myBuilder
						.getEthernetMonitoringQ1CommandCreator();
				eMonitoringQ1CommandCreator.setEthernetMonitoringSettingsQ1Operation(transmissionData.getEthernetMonitoringOprtype());
				eMonitoringQ1CommandCreator.setSendData(transmissionData.getEthernetMonitoringData());
				creatorList.add(eMonitoringQ1CommandCreator);
			}			
		}

		// The line interface creator is added after the interface and monitoring commands but
		// before the packet abis transport commands.
		PlatformInterfaceSettingsItem[] data = transmissionData.getLIFData();
		data = checkUpdateLIFDataForTDMMode(data);
		
		if (null != data) {
			LineInterfaceQ1CmdCreator lifCreator = myBuilder.getLineInterfaceQ1CmdCreator();
			lifCreator.setSendData(data);
			creatorList.add(lifCreator);
		}
		
		if (null != transmissionData.getMyPATransportData()) {
			myPacketAbisTransportSendResponseProcessor.addPATransportQ1Commands(transmissionData, creatorList);
		}
		
		try {
			ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx)ControllerRepository.getController(ControllerId.MPLANE_CONTROLLER_ID);
			// Only logs the C/U-plane gateway IP. An exception from this lookup chain goes to the
			// catch below, and then the MPlane command is not added even if its data is updated.
			if(controllerInterfaceEx instanceof MPlaneController){
				MPlaneController mc=(MPlaneController)controllerInterfaceEx;
				String ip=mc.getModel().get().getCuPlaneGatewayIP().getIpAddress();
				EMLogger.logError(" Ip ADDress to be updated from method sendPaoPsnNodeConfiguration(): "+ip);
			}
			if (controllerInterfaceEx.isDataUpdated()) {
				creatorList.add(controllerInterfaceEx.getCommandCreator());
			}
		} catch (Exception e) {
			EMLogger.logError("Cannot create command for controller "
					+ ControllerId.MPLANE_CONTROLLER_ID
					, e);
		}
		
		try {
			ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx)ControllerRepository.getController(ControllerId.SSEPLANE_CONTROLLER_ID);
			EMLogger.logError("IsDatato be updated : "+controllerInterfaceEx.isDataUpdated());
			if (controllerInterfaceEx.isDataUpdated()) {
				creatorList.add(controllerInterfaceEx.getCommandCreator());
			}
		} catch (Exception e) {
			EMLogger.logError("Cannot create command for controller "
					+ ControllerId.SSEPLANE_CONTROLLER_ID
					, e);
		}		
		
		try {
			ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx)ControllerRepository.getController(ControllerId.PAOPSN_SYNCHRONIZATION_CONTROLLER_ID);
			if (controllerInterfaceEx.isDataUpdated()) {
				creatorList.add(controllerInterfaceEx.getCommandCreator());
			}
		} catch (Exception e) {
			EMLogger.logError("Cannot create command for controller "
					+ ControllerId.PAOPSN_SYNCHRONIZATION_CONTROLLER_ID
					, e);
		}
		
		try {
			ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx)ControllerRepository.getController(ControllerId.CERTIFICATE_MGMT_CONTROLLER_ID);
			if (controllerInterfaceEx.isDataUpdated()) {
				creatorList.add(controllerInterfaceEx.getCommandCreator());
			}
		} catch (Exception e) {
			EMLogger.logError("Cannot create command for controller "
					+ ControllerId.CERTIFICATE_MGMT_CONTROLLER_ID
					, e);
		}
		
		try {
			ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx)ControllerRepository.getController(ControllerId.LMPSETTINGS_CONTROLLER_ID);
			if (controllerInterfaceEx.isDataUpdated()) {
				creatorList.add(controllerInterfaceEx.getCommandCreator());
			}
		} catch (Exception e) {
			EMLogger.logError("Cannot create command for controller "
					+ ControllerId.LMPSETTINGS_CONTROLLER_ID
					, e);
		}
		
		try {
			ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx)ControllerRepository.getController(ControllerId.QOS_CONTROLLER_ID);
			// The QoS command is added only if the data is updated and QOS_AWARE_ETHERNET_SWITCH
			// is supported. Otherwise it is dropped silently.
			if (controllerInterfaceEx.isDataUpdated() && InstanceCreator.isFeatureSupported(FeatureTypeEnum.QOS_AWARE_ETHERNET_SWITCH)) {
				/* Commands for the controller are created only when the feature is supported
				 */
				creatorList.add(controllerInterfaceEx.getCommandCreator());
			}
		} catch (Exception e) {
			EMLogger.logError("cannot create command for controller "
					+ ControllerId.QOS_CONTROLLER_ID
					, e);
		}		
		
		try {
			ControllerInterfaceEx ringInterfaceEx = (ControllerInterfaceEx) ControllerRepository.getController(ControllerId.RING_PROTECTION_CONTROLLER_ID);
			// The ring protection command needs both updated data and the RING_PROTECTION feature.
			if (ringInterfaceEx.isDataUpdated() && InstanceCreator.isFeatureSupported(FeatureTypeEnum.RING_PROTECTION)) {
				creatorList.add(ringInterfaceEx.getCommandCreator());
			}
		} catch (Exception e) {
			EMLogger.logError("cannot create command for controller "
				+ ControllerId.RING_PROTECTION_CONTROLLER_ID ,e
			);
		}		
		
		try {
			// The clone replaces the SCF model held by transmissionData. The line interface data
			// read next, and everything that later reads transmissionData, sees the cloned model.
			SCFDataModel scfData = (SCFDataModel)transmissionData.getSCFData().clone();
			transmissionData.setSCFData(scfData);
			// Line interface data is read again from the cloned model. When it is non-null,
			// another line interface creator is appended after the controller commands.
			data = transmissionData.getLIFData();
			data = checkUpdateLIFDataForTDMMode(data);
			if (null != data) {
				LineInterfaceQ1CmdCreator lifCreator = myBuilder.getLineInterfaceQ1CmdCreator();
				lifCreator.setSendData(data);
				creatorList.add(lifCreator);
			}
		} catch (Exception e) {
			EMLogger.logError("cannot create command for controller "
					+ ControllerId.TRANSMISSION_LINEINTERFACEUICONTROLLER_ID
					, e);
		}		
		
		// On FC and GF, packet abis security goes through the security processor, and only when
		// PAS data is present. On all other variants it goes through the controller, and only when
		// its data is updated.
		if (BTSName.isFC() || BTSName.isGF()) {
			if (null != transmissionData.getMyPASData()) {
				myPacketAbisSecuritySendResponseProcessor.sendNodeLevelFetch(transmissionData,creatorList);
			}
		} else {
			try {
				ControllerInterfaceEx pasInterfaceEx = (ControllerInterfaceEx)ControllerRepository.getController(ControllerId.PACKET_ABIS_SECURITY_CONTROLLER_ID);
				if(pasInterfaceEx.isDataUpdated()) {
					creatorList.add(pasInterfaceEx.getCommandCreator());
				}
			} catch (Exception e) {
				EMLogger.logError("cannot create command for controller "
						+ ControllerId.PACKET_ABIS_SECURITY_CONTROLLER_ID
						, e);
			}
		}				
		createPostSendCommands(creatorList,handlingController);
		EMLogger.logMethodExit();
	}

	/**
     * This function is used to create and send commands to the TRS
     * for PAoTDM based configurations.
     *
     * @throws EMException
     */
    public void sendPAoTDMNodeConfiguration(TransmissionSendDataModel transmissionData, BankIDType activeBank,
    		ArrayList activeCrossConnection, ControllerInterface handlingController, boolean isCommandForInactiveToActive)
            throws EMException {

        // Arraylist which will store all the Q1 command Creators
        ArrayList creatorList =new ArrayList();

        // Update all interfaces for PAoTDM mode
        checkAndUpdateAllInterfacesForPAoTDMMode(transmissionData);

        Q1MgmtQ1CmdCreator q1MgmtCreatorDelete = null;
        // Get Q1EOC Interface List which are deleted
        InterfaceIDType[] q1EOCDelIFList = transmissionData.getQ1EOCDeleteInterfaceList();
        if (q1EOCDelIFList != null) {
            // The check and the delete creator work on the result of copy(), not on the Mo held by
            // transmissionData.
            Q1Mgmtmo q1MoDelete = transmissionData.getDeleteQ1MgmtMo().copy();
            checkupdateSendQ1ManagementForTDMInterfaces(q1MoDelete, q1EOCDelIFList);
            q1MgmtCreatorDelete = myBuilder.getQ1MgmtCmdCreator(FENumberTSC.TRS_ENTITY_ZERO);
            q1MgmtCreatorDelete.setSendData(null, q1EOCDelIFList, q1MoDelete);
            creatorList.add(q1MgmtCreatorDelete);
        }

        // Sync create and delete
        SynchQ1CmdCreator synchCreatorCreate = null;
        SynchQ1CmdCreator synchCreatorDelete = null;


        ArrayList priorityList = transmissionData.getSynchPriorityList();
        if (null != priorityList
                && priorityList.size() == 2) {
            // Deep Copy SyncData to make all changes
        	priorityList = copySyncData(priorityList);

            // check if any interface needs update and update if required
            checkUpdateSyncData(priorityList,null, null, null );
            synchCreatorCreate = myBuilder.getSynchQ1CmdCreator();
            synchCreatorCreate.setSendData(priorityList, null, null);
            synchCreatorCreate.setSendData(transmissionData.getSCFData().getMyTRScmData().getMySynchronizationmo());
            creatorList.add(synchCreatorCreate);
        }

        // ToP and SyncE data
        synchCreatorCreate = myBuilder.getSynchQ1CmdCreator();
        SCFDataModel scfDataModel = transmissionData.getSCFData();
        SynchAssociations syncAssociation = new SynchAssociations(scfDataModel);
        // The ToP and SyncE data is taken with the UPDATE operation from a fresh association over
        // the current SCF data.
        ToPSyncEdataModel topDataForPaoTDM = syncAssociation.getToPandSyncEdata(MoAttributeTagOperationValueType.UPDATE);
        synchCreatorCreate.setTopandSyncEData(topDataForPaoTDM);
        creatorList.add(synchCreatorCreate);

        // MCB/LCB lists to delete and create
        ArrayList deleteSendList = null;
        ArrayList createSendList = null;

        ArrayList updatemcblcbList = transmissionData.getCreateMCBLCBList();
        ArrayList existmcblcbList = transmissionData.getExistMCBLCBList();
        // Both branches of this test need a non-null create list, so the lists are taken whenever
        // a create list exists. The exist list may be null, and then no delete creator is added.
        if((null != updatemcblcbList && null !=existmcblcbList)||(null != updatemcblcbList && null ==existmcblcbList)){
            deleteSendList = existmcblcbList;
            createSendList = updatemcblcbList;
        }
        else{
            deleteSendList = null;
            createSendList = null;
        }
        // The delete creator is added whenever the delete list is non-null, but its send data is
        // set only when the list holds exactly two entries.
        if (deleteSendList != null){
            synchCreatorDelete = myBuilder.getSynchQ1CmdCreator();
            if (null != deleteSendList
                    && deleteSendList.size() == 2) {
                // Deep Copy SyncData to make all changes
                deleteSendList = copyMCBLCBData(deleteSendList);
                // check if any EThernet interface needs
                // update and update if required
                for (int i=0; i<priorityList.size(); i++){
                    // This call does not use the loop index, so each pass repeats the same check
                    // on deleteSendList.
                    checkUpdateSyncData(null,deleteSendList, null, null );
                }
                synchCreatorDelete.setSendData(null,deleteSendList, null);
            }
            creatorList.add(synchCreatorDelete);
        }
        if(createSendList != null){
            // Deep Copy SyncData to make all changes
            createSendList = copyMCBLCBData(createSendList);
            // check if any EThernet interface needs
            // update and update if required
            for (int i=0; i<priorityList.size(); i++){
                checkUpdateSyncData(null,null, createSendList, null );
            }
            synchCreatorCreate = myBuilder.getSynchQ1CmdCreator();
            synchCreatorCreate.setSendData(null,null, createSendList);
            creatorList.add(synchCreatorCreate);
        }

        // Q1 management
        Q1MgmtQ1CmdCreator q1MgmtCreatorCreate = null;
        Q1Mgmtmo q1Mo = transmissionData.getQ1MgmtMo();
        if (q1Mo != null) {
            q1Mo = transmissionData.getQ1MgmtMo().copy();
            // The create check also gets the delete interface list, which may be null here.
            checkupdateSendQ1ManagementForTDMInterfaces(q1Mo, transmissionData.getQ1EOCDeleteInterfaceList());
            q1MgmtCreatorCreate = myBuilder
                    .getQ1MgmtCmdCreator(FENumberTSC.TRS_ENTITY_ZERO);
            q1MgmtCreatorCreate.setSendData(q1Mo, null);
            creatorList.add(q1MgmtCreatorCreate);
        }

        // Interface loops
        IFLoopModel[] loopData = transmissionData.getIFLoopData();
        // A null result means there are no loop commands, and no loop creator is added.
        loopData = checkUpdateIFLoopData(loopData);
        if (null != loopData) {
            InterfaceLoopQ1CmdCreator ifLoopCreator = myBuilder
                    .getInterfaceLoopQ1CmdCreator();
            ifLoopCreator.setSendCommandData(loopData);
            creatorList.add(ifLoopCreator);
        }

        // Line interface settings
        PlatformInterfaceSettingsItem[] data =checkUpdateLIFDataForTDMMode(transmissionData.getLIFData());
        if (null != data) {
            LineInterfaceQ1CmdCreator lifCreator = myBuilder
                    .getLineInterfaceQ1CmdCreator();
            lifCreator.setSendData(data);
            creatorList.add(lifCreator);
        }

        //Create Cross connection Q1 message
        ArrayList crossConnectionsForAbisProtection = transmissionData.getCrossConnectionsForAbisProtection();
        // Abis-protection cross-connections are built only with an active bank and a non-empty
        // list. Otherwise only the allocation commands are added.
        if(activeBank!=null && crossConnectionsForAbisProtection!=null && crossConnectionsForAbisProtection.size()!=0){
            noAbisProtectionSpecified = false;
            createSendCommandsForCrossConnections(creatorList,crossConnectionsForAbisProtection,transmissionData,activeBank, activeCrossConnection);
        }
        else{
            noAbisProtectionSpecified = true;
            createSendAllocationCommandsForCrossConnections(transmissionData, creatorList);
        }

        // PAoTDM ICMP Controller
        try {
            ControllerInterfaceEx controllerInterfaceEx
                = (ControllerInterfaceEx) ControllerRepository.getController(
                ControllerId.PACKET_ABIS_OVER_TDM_CONTROLLER_ID);
        if (controllerInterfaceEx.isDataUpdated()) {

			creatorList.add(controllerInterfaceEx
						.getCommandCreator());
		}
        } catch (Exception e) {
        	EMLogger.logError("Cannot create command for controller " + ControllerId.PACKET_ABIS_OVER_TDM_CONTROLLER_ID, e);
		}

        // PPPoE & PPP Controller
        try {

			ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx) ControllerRepository
					.getController(ControllerId.TRANSMISSION_PPPUI_CONTROLLER_ID);
            if (controllerInterfaceEx.isDataUpdated()) {

				creatorList.add(controllerInterfaceEx
						.getCommandCreator());
			}
        } catch (Exception e) {
        	EMLogger.logError("Cannot create command for controller " + ControllerId.TRANSMISSION_PPPUI_CONTROLLER_ID, e);
		}

        // M - Plane Controller
		try {

			ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx) ControllerRepository
					.getController(ControllerId.MPLANE_CONTROLLER_ID);
			if (controllerInterfaceEx.isDataUpdated()) {
				creatorList.add(controllerInterfaceEx
						.getCommandCreator());
			}
		} catch (Exception e) {
			EMLogger.logError("Cannot create command for controller " + ControllerId.MPLANE_CONTROLLER_ID, e);
		}

	   //IPRouting Controller Implementation
		try {

			ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx) ControllerRepository
					.getController(ControllerId.IP_ROUTING_CONTROLLER_ID);
            if (controllerInterfaceEx.isDataUpdated()) {

				creatorList.add(controllerInterfaceEx
						.getCommandCreator());
			}
		} catch (Exception e) {
			EMLogger.logError("Cannot create command for controller " + ControllerId.IP_ROUTING_CONTROLLER_ID, e);
		}

		//PPP Config Controller Implementation
		try {

			ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx) ControllerRepository
					.getController(ControllerId.PPP_CONFIG_CONTROLLER_TRS_ID);
            if (controllerInterfaceEx.isDataUpdated()) {

				creatorList.add(controllerInterfaceEx
						.getCommandCreator());
			}
		} catch (Exception e) {
			EMLogger.logError("Cannot create command for controller " + ControllerId.PPP_CONFIG_CONTROLLER_TRS_ID, e);
		}

        // Allocation commands
        ArrayList arrSendAlloc = createSendAllocationCommands(transmissionData,null, null);
        creatorList.addAll(arrSendAlloc);
        //Fetch Inactive Bank ID
        if(isCommandForInactiveToActive){
        	EMLogger.logInfo("The Cross Connection Bank IDs have not yet been swapped");
            BankIDType inactiveBankID = transmissionData.getInactiveBankId();
            // activate cross conn
            CrossConnCmdCreator crossConnCreatorActivate = myBuilder.getCrossConnCmdCreator();
            crossConnCreatorActivate.setSendCommandData(null, null, inactiveBankID, null,
                    CrossConnQ1OperationType.ACTIVATE_CROSS_CONN);

            creatorList.add(crossConnCreatorActivate);
        }
        // Add the node level fetch when PAoTDM ICMP is supported and packet abis security data exists
        if ((InstanceCreator.isFeatureSupported(FeatureTypeEnum.PAoTDM_ICMP_SUPPORTED)&& (null != transmissionData.getMyPASData()))){
        	myPacketAbisSecuritySendResponseProcessor.sendNodeLevelFetch(transmissionData, creatorList);
        }
        //send all commands create above
        createPostSendCommands(creatorList, handlingController);
    }

	/**
	 * This function is used to create and send commands to the TRS
	 * for PAoPSN relay node configurations.
	 *
	 * @param transmissionData
	 * @throws EMException
	 */
	public void sendPAoPSNRelayNodeConfiguration(TransmissionSendDataModel transmissionData,
			ControllerInterface handlingController) throws EMException {
		// Null data is logged and rejected with NULL_PARAM_ERROR_CODE before any creator is built.
		if(null == transmissionData){
			EMLogger.logError("Null Data to Send to TRS");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "Null Data to Send to TRS");
		}
        // Arraylist which will store all the Q1 command Creators
        ArrayList creatorList =new ArrayList();

        // Both branches add the same two creators. The order differs: physical interface settings
        // come first when a port is an ingress or egress destination, and Ethernet monitoring
        // comes first otherwise.
        if(transmissionData.isAnyPortIngressOrEgressDestination()){
	        if(null != transmissionData.getPhysicalIFSettingsData()){
	        	myPhysicalIFSettingsSendResponseProcessor.addPhysicalIFSettingsCommands(transmissionData, creatorList);
	        }
	        if(null != transmissionData.getEthernetMonitoringData()){
	        	EthernetMonitoringQ1CommandCreator eMonitoringQ1CommandCreator = myBuilder.getEthernetMonitoringQ1CommandCreator();
	        	eMonitoringQ1CommandCreator.setEthernetMonitoringSettingsQ1Operation(transmissionData.getEthernetMonitoringOprtype());
	        	eMonitoringQ1CommandCreator.setSendData(transmissionData.getEthernetMonitoringData());
	        	creatorList.add(eMonitoringQ1CommandCreator);
	        }
        }else{
        	if(null != transmissionData.getEthernetMonitoringData()){
	        	EthernetMonitoringQ1CommandCreator eMonitoringQ1CommandCreator = myBuilder.getEthernetMonitoringQ1CommandCreator();
	        	eMonitoringQ1CommandCreator.setEthernetMonitoringSettingsQ1Operation(transmissionData.getEthernetMonitoringOprtype());
	        	eMonitoringQ1CommandCreator.setSendData(transmissionData.getEthernetMonitoringData());
	        	creatorList.add(eMonitoringQ1CommandCreator);
	        }
	        if(null != transmissionData.getPhysicalIFSettingsData()){
	        	myPhysicalIFSettingsSendResponseProcessor.addPhysicalIFSettingsCommands(transmissionData, creatorList);
	        }
        }

        //Check and update all Interfaces for TDM mode
        checkAndUpdateAllInterfacesForTDMMode(transmissionData);

        // Line interface settings
        PlatformInterfaceSettingsItem[] data =checkUpdateLIFDataForTDMMode(transmissionData.getLIFData());
        if (null != data) {
            LineInterfaceQ1CmdCreator lifCreator = myBuilder
                    .getLineInterfaceQ1CmdCreator();
            lifCreator.setSendData(data);
            creatorList.add(lifCreator);
        }

        // Interface loops
        IFLoopModel[] loopData = transmissionData.getIFLoopData();
        loopData = checkUpdateIFLoopData(loopData);
        if (null != loopData) {
            InterfaceLoopQ1CmdCreator ifLoopCreator = myBuilder
                    .getInterfaceLoopQ1CmdCreator();
            ifLoopCreator.setSendCommandData(loopData);
            creatorList.add(ifLoopCreator);
        }

        //Create Cross connection Q1 message
        createSendAllocationCommandsForCrossConnections(transmissionData,creatorList);
        if(null != transmissionData.getPseudoWireDataHashMap()){
        	myPseudoWireSendFetchProcessor.addPseudoWireSendCommands(transmissionData, creatorList);
        }
        ArrayList priorityList = transmissionData.getSynchPriorityList();
        // Sync creators are built only when the priority list has exactly two entries. Any other
        // size sends neither the priority list nor the 2 MHz clock status.
        if (null != priorityList
                && priorityList.size() == 2) {
            // Deep Copy SyncData to make all changes
        	priorityList = copySyncData(priorityList);

            // check if any interface needs update and update if required
            checkUpdateSyncData(priorityList, null, null, null);
            // The priority list and the 2 MHz clock status are sent by two separate creators of
            // the same type, told apart by their command set type.
            SyncPWEQ1CommandCreator synchCreator = myBuilder.getSyncPWEQ1CommandCreator();
            synchCreator.setMySyncPWEQ1CommandSetType(SyncPWEQ1CommandSetType.SendSyncPriorityList);
            synchCreator.setSendData(priorityList, null, null);
            synchCreator.setTopandSyncEData(transmissionData.getMyPWESyncData());
            creatorList.add(synchCreator);

            SyncPWEQ1CommandCreator synch2MhzCreator = myBuilder.getSyncPWEQ1CommandCreator();
            synch2MhzCreator.setMySyncPWEQ1CommandSetType(SyncPWEQ1CommandSetType.TwoMhzClockStatus);
            synch2MhzCreator.setSendData(transmissionData.getSCFData().getMyTRScmData().getMySynchronizationmo());
            creatorList.add(synch2MhzCreator);
        }


        if(null != transmissionData.getMyPATransportData()){
        	myPacketAbisTransportSendResponseProcessor.addPATransportQ1Commands(transmissionData, creatorList);
        }
		 //M-plane
        ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx) ControllerRepository
				.getController(ControllerId.MPLANE_CONTROLLER_ID);
        if (controllerInterfaceEx.isDataUpdated()) {
				creatorList.add(controllerInterfaceEx.getCommandCreator());
		   }

        // PWE TUnnel Controller
        if(null != transmissionData.getPweTunnelSettingsData()){
        	myPWETunnelSettingsSendResponseProcessor.addPWETunnelSettingsQ1Commands(transmissionData, creatorList);
        }

        // Packet Abis Security Controller :: Router
		try {

			ControllerInterfaceEx pasInterfaceEx = (ControllerInterfaceEx) ControllerRepository
					.getController(ControllerId.PACKET_ABIS_SECURITY_CONTROLLER_ID);
            if (pasInterfaceEx.isDataUpdated()) {

				creatorList.add(pasInterfaceEx
						.getCommandCreator());
			}
		} catch (Exception e) {
			EMLogger.logError("Cannot create command for controller " + ControllerId.PACKET_ABIS_SECURITY_CONTROLLER_ID, e);
		}

        //Certificate Mgmt Controller
		try {

			ControllerInterfaceEx controllerInterfaceEx2 = (ControllerInterfaceEx) ControllerRepository
					.getController(ControllerId.CERTIFICATE_MGMT_CONTROLLER_ID);
            if (controllerInterfaceEx2.isDataUpdated()) {

				creatorList.add(controllerInterfaceEx2
						.getCommandCreator());
			}
		} catch (Exception e) {
			EMLogger.logError("Cannot create command for controller " + ControllerId.CERTIFICATE_MGMT_CONTROLLER_ID, e);
		}

	   //S-Plane Controller Implementation
		try {

			// This reuses the M-plane variable. The M-plane creator was already added, so
			// reassigning the variable does not change the list.
			controllerInterfaceEx = (ControllerInterfaceEx) ControllerRepository
					.getController(ControllerId.SSEPLANE_CONTROLLER_ID);
            if (controllerInterfaceEx.isDataUpdated()) {

				creatorList.add(controllerInterfaceEx
						.getCommandCreator());
			}
		} catch (Exception e) {
			EMLogger.logError("Cannot create command for controller " + ControllerId.SSEPLANE_CONTROLLER_ID, e);
		}

		//LMPSettings Controller
		try {

			controllerInterfaceEx = (ControllerInterfaceEx) ControllerRepository
					.getController(ControllerId.LMPSETTINGS_CONTROLLER_ID);
            if (controllerInterfaceEx.isDataUpdated()) {

				creatorList.add(controllerInterfaceEx
						.getCommandCreator());
			}
		} catch (Exception e) {
			EMLogger.logError("Cannot create command for controller " + ControllerId.LMPSETTINGS_CONTROLLER_ID, e);
		}

		//Ring Protection Controller
		try {

			ControllerInterfaceEx ringInterfaceEx = (ControllerInterfaceEx) ControllerRepository
					.getController(ControllerId.RING_PROTECTION_CONTROLLER_ID);
			if (ringInterfaceEx.isDataUpdated()) {
				creatorList.add(ringInterfaceEx.getCommandCreator());
		   }
		} catch (Exception e) {
			EMLogger.logError("Cannot create command for controller " + ControllerId.RING_PROTECTION_CONTROLLER_ID, e);
		}
		//QoS Controller
		try {

			controllerInterfaceEx = (ControllerInterfaceEx) ControllerRepository
					.getController(ControllerId.QOS_CONTROLLER_ID);
            if (controllerInterfaceEx.isDataUpdated()) {

				creatorList.add(controllerInterfaceEx
						.getCommandCreator());
			}
		} catch (Exception e) {
			EMLogger.logError("Cannot create command for controller " + ControllerId.QOS_CONTROLLER_ID, e);
		}
       //finally send all commands create above
        createPostSendCommands(creatorList, handlingController);
        // Reached only when sending returns normally.
        EMLogger.logMethodExit();
    }

	/**
	 * send PIU mode change to PWE
	 * @param cntrlInterface
	 * @throws EMException
	 */
	public void sendPIUModeChangeToPWE(ControllerInterface cntrlInterface)throws EMException
    {
	   EMLogger.logMethodEntry();
	   ArrayList trsCreatorList = new ArrayList();
	  
       //order of creation of commands: Sync, Line IF, PHY IF.
	   ArrayList priorityList = new ArrayList();
	   ArrayList<SyncSourcesItem> existSyncModelSyncSourcesList = new ArrayList<SyncSourcesItem>();
	   ArrayList<SyncSourcesItem> updatedSyncModelSyncSourcesList = new ArrayList<SyncSourcesItem>();

	   //RX CLock priority ID = "1"
       SyncSourcesItem synchSourcesItemForRXClock = new SyncSourcesItem();
       synchSourcesItemForRXClock.setMySyncType(SynchType.TYPE_RX_CLOCK);
       synchSourcesItemForRXClock.setInterface(InterfaceIDType.IF_9);
       synchSourcesItemForRXClock.setPriorityID(1);
       
       //internal clock priority ID = "2"
       SyncSourcesItem synchSourcesItemForInternalClock = new SyncSourcesItem();
       synchSourcesItemForInternalClock.setMySyncType(SynchType.TYPE_INTERNAL_TIMING);
       synchSourcesItemForInternalClock.setPriorityID(2);
              
       existSyncModelSyncSourcesList.add(synchSourcesItemForRXClock);
       existSyncModelSyncSourcesList.add(synchSourcesItemForInternalClock);
       // priorityList must hold the existing sources first and the updated sources second. The
       // updated list is left empty, and the existing list has the RX clock on IF_9 at priority 1
       // and internal timing at priority 2.
       priorityList.add(existSyncModelSyncSourcesList);
       priorityList.add(updatedSyncModelSyncSourcesList);
              
       //Creator for synch
       SynchQ1CmdCreator synchCmddCreator = myBuilder.getSynchQ1CmdCreator();
       try{
    	   synchCmddCreator.setSendData(priorityList, null, null);
           trsCreatorList.add(synchCmddCreator);
       }
       catch(EMException ex)
       {
    		   EMLogger.logError(ex.getStackTrace().toString(), ex);  
    		   throw ex;
       }
       //Creating line interface commands
       LineInterfaceQ1CmdCreator lineInterfaceQ1CmdCreator = myBuilder.getLineInterfaceQ1CmdCreator();
       // Makes the line interface creator build the commands that take the first TDM interface out
       // of use. The single item below marks IF_9 as not in use.
       lineInterfaceQ1CmdCreator.setMyIsCalledToSetFirstTDMInterfaceOutOfUse(true);
       PlatformInterfaceSettingsItem mo = new PlatformInterfaceSettingsItem();
       mo.setInterfaceID(InterfaceIDType.IF_9);
       mo.setInterfaceInUse(InterfaceUsageType.INTERFACE_USAGE_NO);
       PlatformInterfaceSettingsItem[] platformInterfaceSettingsItems = new PlatformInterfaceSettingsItem[1];
       platformInterfaceSettingsItems[0] = mo;
       
       try {
		  lineInterfaceQ1CmdCreator.setSendData(platformInterfaceSettingsItems);
	   } catch (EMException ex) {
		   EMLogger.logError(ex.getStackTrace().toString(), ex);  
		   throw ex;
	   }
	 
       trsCreatorList.add(lineInterfaceQ1CmdCreator);
       
       //Creating physical Interface  commands
       PhysicalIFSettingsQ1CmdCreator physicalIFSettingsQ1CmdCreator = myBuilder.getPhysicalIFSettingsQ1CmdCreator();
       physicalIFSettingsQ1CmdCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.SendPIUModeTypeAndSendAll);
       physicalIFSettingsQ1CmdCreator.setPIUModeType(ModeType.PWEMode);
       
       // Changes the shared ethernet port model before the send: FE1 is in use, and FE2 and SFP
       // are out of use. PAoPSN mode applies the same port usage.
       EthernetPortServiceHandlerMutableInterface ph = ModelDataBuilder.getInstance().getMutableEthernetPortServiceHandler();
       ph.setInterfaceUsage(PortIDType.Port_FE1, InterfaceUsageType.INTERFACE_USAGE_YES);
       ph.setInterfaceUsage(PortIDType.Port_FE2, InterfaceUsageType.INTERFACE_USAGE_NO); 
       ph.setInterfaceUsage(PortIDType.Port_SFP, InterfaceUsageType.INTERFACE_USAGE_NO);
       physicalIFSettingsQ1CmdCreator.setSendData(ph);  
       
       // Commands are created in the order of this list, so it must stay Sync, Line IF, PHY IF as
       // stated above.
       trsCreatorList.add(physicalIFSettingsQ1CmdCreator);
  
       // The fetch operation type is set before posting, so it is already in place when the send
       // is handled.
       myTRSCommonData.setMyTrsMainQ1FetchOpType(TransmissionMainQ1FetchOperationType.CHANGE_MODE_TO_PWE);
	   createPostSendCommands(trsCreatorList, cntrlInterface);
	   EMLogger.logMethodExit();
    }
	
	/**
	 * send PIU mode change to PAoPSN
	 * @param cntrlInterface
	 * @throws EMException
	 */
	public void sendPIUModeChangeToPAoPSN(ControllerInterface cntrlInterface)throws EMException
    {
	   EMLogger.logMethodEntry();
	   ArrayList trsCreatorList = new ArrayList();
	   //Creating physical Interface  commands
       PhysicalIFSettingsQ1CmdCreator physicalIFSettingsQ1CmdCreator = myBuilder.getPhysicalIFSettingsQ1CmdCreator();
       physicalIFSettingsQ1CmdCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.SendPIUModeTypeAndSendAll);
       physicalIFSettingsQ1CmdCreator.setPIUModeType(ModeType.PAoPSNMode);
       
              
       EthernetPortServiceHandlerMutableInterface ph = ModelDataBuilder.getInstance().getMutableEthernetPortServiceHandler();
       ph.setInterfaceUsage(PortIDType.Port_FE1, InterfaceUsageType.INTERFACE_USAGE_YES);
       ph.setInterfaceUsage(PortIDType.Port_FE2, InterfaceUsageType.INTERFACE_USAGE_NO); 
       ph.setInterfaceUsage(PortIDType.Port_SFP, InterfaceUsageType.INTERFACE_USAGE_NO);
       physicalIFSettingsQ1CmdCreator.setSendData(ph);  
       
       trsCreatorList.add(physicalIFSettingsQ1CmdCreator);
       
       myTRSCommonData.setMyTrsMainQ1FetchOpType(TransmissionMainQ1FetchOperationType.CHANGE_MODE_TO_PAoPSN);
       createPostSendCommands(trsCreatorList, cntrlInterface);
       EMLogger.logMethodExit();
    }
	
	/**
	 * send PIU mode change to TDM
	 * @param cntrlInterface
	 * @throws EMException
	 */
	public void sendPIUModeChangeToTDM(ControllerInterface cntrlInterface)throws EMException
    {
       EMLogger.logMethodEntry();
	   ArrayList trsCreatorList = new ArrayList();
	   //Creating physical Interface  commands
       PhysicalIFSettingsQ1CmdCreator physicalIFSettingsQ1CmdCreator = myBuilder.getPhysicalIFSettingsQ1CmdCreator();
       // TDM mode sends only the PIU mode type. No port data, sync or line interface commands are
       // added.
       physicalIFSettingsQ1CmdCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.SendPIUModeType);
       physicalIFSettingsQ1CmdCreator.setPIUModeType(ModeType.TDMMode);
       
       trsCreatorList.add(physicalIFSettingsQ1CmdCreator);
       myTRSCommonData.setMyTrsMainQ1FetchOpType(TransmissionMainQ1FetchOperationType.CHANGE_MODE_TO_TDM);
       createPostSendCommands(trsCreatorList, cntrlInterface);
       EMLogger.logMethodExit();
    }
	
	/**
	 * Calls method on main trs UI controller
	 * @param cntrlInterface
	 */
	 private void postq1PIUModeChangeOperationComplete(ControllerInterface cntrlInterface)
	    {
	        // The controller must be a TransmissionMainUIController, or the cast throws
	        // ClassCastException.
	        TransmissionMainUIController trsController  = (TransmissionMainUIController)cntrlInterface;
	        trsController.q1PIUModeChangeOperationComplete();
	    }
	 
	/**
	 * fetches the data for the received interfaceIdList
	 * @param interfaceIdList
	 * @param abisTerminationmo
	 * @param ctrller
	 * @throws EMException
	 */
	public void fetchAbisProtectionSettings(InterfaceIDType[] interfaceIdList, AbisTerminationmo abisTerminationmo,ControllerInterface ctrller)throws EMException
    {
	   EMLogger.logMethodEntry();
	   // Null arguments are rejected, but an empty interface array passes and gives a fetch with
	   // no interface ids.
	   if(ctrller == null || interfaceIdList == null || abisTerminationmo == null)
	   {
           EMLogger.logError("null reference of Controller or InterfaceIDType[] or AbisTerminationmo is found");
           EMLogger.logMethodExit();
           throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,"null reference of Controller or InterfaceIDType[] or AbisTerminationmo is found");
	   }
	   ArrayList trsCreatorList = new ArrayList();
	   //create commands
	   AbisProtectionQ1CmdCreator abisProtectionQ1CmdCreator = myBuilder.getAbisProtectionCmdCreator();
	   // Runs before setFetchData so the creator gets the converted ids. It also changes the array
	   // the caller passed in.
	   checkConvertForPWETypePIU(interfaceIdList);
	   checkAndUpdateAmoTDMInterfacesAbisTermiationMO(abisTerminationmo);
	   abisProtectionQ1CmdCreator.setFetchData(interfaceIdList,null);
	   trsCreatorList.add(abisProtectionQ1CmdCreator);  
		   
	   TrafficAllocQ1CmdCreator trafficQ1CmdCreator2 = myBuilder.getTrafficQ1CmdCreator();
       trafficQ1CmdCreator2.setFENumber(FENumberTSC.TRS_ENTITY_ZERO);
       trafficQ1CmdCreator2.setPackageId(FunctionalityIDType.ABIS_PROTECTION);
       // Fetches traffic allocation for every TRX under the ABIS_PROTECTION package on entity
       // zero, in the same fetch as the protection settings.
       trafficQ1CmdCreator2.setFetchData(TransmissionUtilities.getAllTRXNumbers());
       trsCreatorList.add(trafficQ1CmdCreator2);
	   TransmissionFetchDataModel trsFetchData = new TransmissionFetchDataModel();
	   		   
	   trsFetchData.setQ1OpType(Q1OperationType.DISPLAY_ABIS_PROTECTION);
	   trsFetchData.setMyTermMoForFillingProtectionData(new AbisTerminationmo());
	   // Clears the protection condition fields of the caller's MO, and of each reference timeslot
	   // in it, before the MO goes into the fetch model. This way no earlier values remain in it
	   // when the fetched protection data is filled in.
	   setDefaultAbisTermFields(abisTerminationmo);
	   // This call sets the MO used for filling, after the one set on the line above.
	   trsFetchData.setMyTermMoForFillingProtectionData(abisTerminationmo);
	   createPostFetchCommands(trsCreatorList, ctrller, trsFetchData);
	   EMLogger.logMethodExit();
   }
	
	private void checkConvertForPWETypePIU(InterfaceIDType[] interfaceIds) throws EMException{
		boolean isPIUType = false;
		
		isPIUType = TransmissionUtilities.isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel());
		
		if(isPIUType && TRSCommonData.getInstance().getTrsModeType() != ModeType.PWEMode)
		{
			for(int i=0;i<interfaceIds.length;i++)
			{
				// The caller's array is overwritten in place and only its length is used: entry i
				// becomes interface id i+9, so a three-element array becomes 9, 10, 11 whatever it
				// held before. This happens only for a PWE-type PIU whose current mode is not
				// PWEMode.
				interfaceIds[i] = InterfaceIDType.getTsc(new String(""+(i+9) ));
			}
		}
		else{
			EMLogger.logInfo("PIU Type is not PWE or not in TDM mode");
		}
	}
	
	/**
	 * sets default values for fields of MO to null
	 * @param abisMo
	 */
	private void setDefaultAbisTermFields(AbisTerminationmo abisMo) {
		abisMo.setMyProtectingSB(null);
		abisMo.setMyConditionType(null);
		abisMo.setProtectedConditionSB(null);
		abisMo.setMyProtectedConditionTS(null);
		abisMo.setMyProtectedConditionBit(null);
		abisMo.setProtectingConditionSB(null);
		abisMo.setMyProtectingConditionTS(null);
		abisMo.setMyProtectingConditionBit(null);

		ArrayList timeSlotList = abisMo.getMyReferenceTimeslotsList();
		ReferenceTimeslotsItem referenceTimeslotsItem;

		if (null != timeSlotList) {
			for (int i = 0; i < timeSlotList.size(); i++) {
				referenceTimeslotsItem = (ReferenceTimeslotsItem) timeSlotList
						.get(i);
				referenceTimeslotsItem.setMyExtraProtectingSB(null);
				referenceTimeslotsItem.setMyConditionType(null);
				referenceTimeslotsItem.setProtectedConditionBit(null);
				referenceTimeslotsItem.setProtectedConditionSB(null);
				referenceTimeslotsItem.setProtectedConditionTS(null);
				referenceTimeslotsItem.setProtectingConditionBit(null);
				referenceTimeslotsItem.setProtectingConditionSB(null);
				referenceTimeslotsItem.setProtectingConditionTS(null);
			}
		}

	}
	
	/**
	 * method to loop throughout creator list and call send commands for each
	 * @param q1CreatorList
	 * @param handlingController
	 * @throws EMException
	 */
	  void createPostSendCommands(ArrayList q1CreatorList, ControllerInterface handlingController) throws EMException
	    {
	       // Builds one Q1Operation for the whole creator list, then posts it once.
	       int creatorIndex = 0;
	       ArrayList createdCommandList = new ArrayList();
	       Q1CmdCreator currentQ1CmdCreator =  null;
	       Q1Operation sendQ1Operation = null;
	       
	       // A null controller fails with INVALID_CONFIG_PARAMETERS before any command is created.
	       // A null creator list fails at size().
	       if(null == handlingController)
	       {
	           EMLogger.logError("Reference of Controller handling Q1 Operation is NULL");
	           throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,"Reference of Controller handling Q1 Operation is NULL");
	       }
	       
	       // createdCommandList is given to the operation first and filled afterwards, with each
	       // creator appending its commands in list order. An empty creator list posts an
	       // operation with no commands.
	       sendQ1Operation = new Q1Operation(handlingController, createdCommandList, false, null);
	       for(; creatorIndex < q1CreatorList.size(); creatorIndex++ )
	       {
	           currentQ1CmdCreator = (Q1CmdCreator)q1CreatorList.get(creatorIndex);
	           currentQ1CmdCreator.createSendCommands(createdCommandList);
	       }
	       postToSend(sendQ1Operation);
	   }

	public Q1Operation getCurrentQ1Operation() {
		return myCurrentQ1Operation;
	}

	private void setCurrentQ1Operation(Q1Operation currentQ1Operation) {
		this.myCurrentQ1Operation = currentQ1Operation;
	}

	public Q1Command getLastCommandExecuted() {
		return lastCommandExecuted;
	}
	
	/**
	 * creates fetch command for counter fetching 
	 * @param interfaceIdType
	 * @param piuType
	 * @param ctrller
	 * @throws EMException
	 */
	public void fetchCounters(InterfaceIDType interfaceIdType, PIUType piuType,ControllerInterface ctrller)throws EMException
    {
	   EMLogger.logMethodEntry();
	   // Only the counter fetch needs a PIU type. Reset and the history fetches pass null for it.
	   if(interfaceIdType == null || piuType == null || ctrller == null )
	   {
           EMLogger.logError("null InterfaceIDType or null Controller reference received");
           EMLogger.logMethodExit();
           throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,"null InterfaceIDType or null Controller reference received");
	   }
	   ArrayList trsCreatorList = new ArrayList();
	   //create commands
	   PerformanceMonitoringQ1CmdCreator pmQ1CmdCreator = myBuilder.getPMCommandCreator(FunctionalityIDType.PERFORMANCE,FENumberTSC.TRS_ENTITY_ONE);
	   // shift the interface id by 8 for a PWE type PIU that is not in PWE mode
	  
		boolean isPIUType = TransmissionUtilities.isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel());
			
		if(isPIUType && TRSCommonData.getInstance().getTrsModeType() != ModeType.PWEMode){
				// For a PWE-type PIU that is not in PWEMode, the id is moved up by 8 before the
				// command is built, so interface 1 is sent as 9 and interface 2 as 10. The same
				// shift is repeated in resetCounters and both history fetches, and they must stay
				// in step.
				int val = interfaceIdType.getInt();
					val = val + 8;
					interfaceIdType = InterfaceIDType.getTsc(Integer.valueOf(val).toString());
		}
		
	   pmQ1CmdCreator.setCommandData(interfaceIdType,piuType,PMOperationType.COUNTER_FETCH);
	   trsCreatorList.add(pmQ1CmdCreator);
	   TransmissionFetchDataModel trsFetchData = new TransmissionFetchDataModel(PMOperationType.COUNTER_FETCH);
	   
	   createPostFetchCommands(trsCreatorList, ctrller, trsFetchData);
	   EMLogger.logMethodExit();
   }
	
	/**
	 * creates set commands for resetting the counters
	 * @param interfaceIdType
	 * @param ctrller
	 * @throws EMException
	 */
	public void resetCounters(InterfaceIDType interfaceIdType,ControllerInterface ctrller)throws EMException
    {
	   // A reset is a send, so no fetch data model is created.
	   if(interfaceIdType == null || ctrller == null )
	   {
           EMLogger.logError("null InterfaceIDtype or null controller interface received");
           throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,"null InterfaceIDtype or null controller interface received");
	   }
	   ArrayList trsCreatorList = new ArrayList();
	   //create commands
	   PerformanceMonitoringQ1CmdCreator pmQ1CmdCreator = myBuilder.getPMCommandCreator(FunctionalityIDType.PERFORMANCE,FENumberTSC.TRS_ENTITY_ONE);
	   boolean isPIUType = false;
		isPIUType = TransmissionUtilities.isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel());
		
		if(isPIUType && TRSCommonData.getInstance().getTrsModeType() != ModeType.PWEMode){
			int val = interfaceIdType.getInt();
				val = val + 8;
				interfaceIdType = InterfaceIDType.getTsc(Integer.valueOf(val).toString());
		}
	   // Uses the shifted id when the PWE conversion above applied.
	   pmQ1CmdCreator.setCommandData(interfaceIdType,null,PMOperationType.COUNTER_RESET);
	   trsCreatorList.add(pmQ1CmdCreator);
	   createPostSendCommands(trsCreatorList, ctrller);
   }
	
	/**
	 * fetches 15 minute history report
	 * @param interfaceIdType
	 * @param ctrller
	 * @throws EMException
	 */
	public void fetch15MinuteHistoryReport(InterfaceIDType interfaceIdType,ControllerInterface ctrller)throws EMException
    {
	   EMLogger.logMethodEntry();
	   if(interfaceIdType == null || ctrller == null )
	   {
           EMLogger.logError("null InterfaceIDType or null Controller reference received");
           EMLogger.logMethodExit();
           throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,"null InterfaceIDType or null Controller reference received");
	   }
	   ArrayList trsCreatorList = new ArrayList();
	   //create commands
	   PerformanceMonitoringQ1CmdCreator pmQ1CmdCreator = myBuilder.getPMCommandCreator(FunctionalityIDType.PERFORMANCE,FENumberTSC.TRS_ENTITY_ONE);
	   boolean isPIUType =TransmissionUtilities.isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel());
		
		if(isPIUType && TRSCommonData.getInstance().getTrsModeType() != ModeType.PWEMode){
			int val = interfaceIdType.getInt();
				val = val + 8;
				interfaceIdType = InterfaceIDType.getTsc(Integer.valueOf(val).toString());
		}
	   pmQ1CmdCreator.setCommandData(interfaceIdType,null,PMOperationType.MIN15_HISTORY_FETCH);
	   trsCreatorList.add(pmQ1CmdCreator);
	   TransmissionFetchDataModel trsFetchData = new TransmissionFetchDataModel(PMOperationType.MIN15_HISTORY_FETCH);

	   createPostFetchCommands(trsCreatorList, ctrller, trsFetchData);
	   EMLogger.logMethodExit();
   }
	
	/**
	 * fetches 24 hour history report 
	 * @param interfaceIdType
	 * @param ctrller
	 * @throws EMException
	 */
	public void fetch24HourHistoryReport(InterfaceIDType interfaceIdType,ControllerInterface ctrller)throws EMException
    {
	   EMLogger.logMethodEntry();
	   if(interfaceIdType == null  || ctrller == null )
	   {
           EMLogger.logError("null InterfaceIDType or null Controller reference received");
           EMLogger.logMethodExit();
           throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,"null InterfaceIDType or null Controller reference received");
	   }
	   ArrayList trsCreatorList = new ArrayList();
	   //create commands
	   PerformanceMonitoringQ1CmdCreator pmQ1CmdCreator = myBuilder.getPMCommandCreator(FunctionalityIDType.PERFORMANCE,FENumberTSC.TRS_ENTITY_ONE);
	   boolean isPIUType = TransmissionUtilities.isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel());
		
		if(isPIUType && TRSCommonData.getInstance().getTrsModeType() != ModeType.PWEMode){
			int val = interfaceIdType.getInt();
				val = val + 8;
				interfaceIdType = InterfaceIDType.getTsc(Integer.valueOf(val).toString());
		}
	   pmQ1CmdCreator.setCommandData(interfaceIdType,null,PMOperationType.HRS24_HISTORY_FETCH);
	   trsCreatorList.add(pmQ1CmdCreator);
	   TransmissionFetchDataModel trsFetchData = new TransmissionFetchDataModel(PMOperationType.HRS24_HISTORY_FETCH);
	   
	   createPostFetchCommands(trsCreatorList, ctrller, trsFetchData);
	   EMLogger.logMethodExit();
	   
   }
	
	/**
	 * creates fetch commands for Q1Management Settings
	 * @param ctrller
	 * @throws EMException
	 */
	public void fetchQ1ManagementSettings(ControllerInterface ctrller)throws EMException
    {
       EMLogger.logMethodEntry();
       if(ctrller == null )
	   {
           EMLogger.logError("null controller reference passed");
           EMLogger.logMethodExit();
           throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,"null controller reference passed");
	   }
       ArrayList next_cmds = new ArrayList();
       Q1MgmtQ1CmdCreator q1MgmtQ1CmdCreator = myBuilder.getQ1MgmtCmdCreator(FENumberTSC.TRS_ENTITY_ZERO);
       next_cmds.add(q1MgmtQ1CmdCreator);
       
       TransmissionFetchDataModel trsFetchDataModel = new TransmissionFetchDataModel(Q1OperationType.Q1_MGMT_OPERATION);
       // Links the associations to the SCF data of this fetch model. The Q1Mgmtmo registered below
       // then sits in the same data the fetch fills.
       Q1ManagementAssociations q1ManagementAssociations = new Q1ManagementAssociations(trsFetchDataModel.getSCFData());
       
       Q1Mgmtmo q1Mgmtmo = new Q1Mgmtmo();
       // The MO is registered as EXIST with an empty EOC setting list.
       q1Mgmtmo.setEocSettingItemList(new ArrayList());
       q1ManagementAssociations.setManagedObject(MoAttributeTagOperationValueType.EXIST, q1Mgmtmo);
       
	   createPostFetchCommands(next_cmds, ctrller, trsFetchDataModel);
	   EMLogger.logMethodExit();
   }
	
	private void fetchEOCUse(Q1Mgmtmo mo,ArrayList cmdList) throws EMException{
	       EMLogger.logMethodEntry();

	       Q1MgmtQ1CmdCreator q1MgmtQ1CmdCreator = myBuilder.getQ1MgmtCmdCreator(FENumberTSC.TRS_ENTITY_ZERO);
	       Q1Mgmtmo q1Mgmtmo = mo.copy();
	       //no EOC delete interface list is passed
	       checkupdateSendQ1ManagementForTDMInterfaces(q1Mgmtmo, null);
	       // The EOC delete interface list is null here, as it is in the check above.
	       q1MgmtQ1CmdCreator.setSendData(q1Mgmtmo,null);
	       q1MgmtQ1CmdCreator.createFetchCommandForEOCInUSe(cmdList);
	       EMLogger.logMethodExit();
	}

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
    
        /**
         * It returns PIUModeTRSSendResponseProcessor.
         * 
         * @param myTRSSendResponseProcessor gives reference of TRSSendResponseProcessor
         * @return the PIUModeTRSSendResponseProcessor instance
         */
        public PIUModeTRSSendResponseProcessor getPIUModeSendResponseProcessor(TRSSendResponseProcessor myTRSSendResponseProcessor)
        {
            // Each getter in this builder creates a new instance on every call, bound to the
            // TRSSendResponseProcessor passed in. Nothing is cached here, so two calls give two
            // separate processors.
            return new PIUModeTRSSendResponseProcessor(myTRSSendResponseProcessor);
        }

        /**
         * It returns PWETunnelSettingsSendResponseProcessor.
         * 
         * @param myTRSSendResponseProcessor gives reference of TRSSendResponseProcessor
         * @return the PWETunnelSettingsSendResponseProcessor instance
         */
        public PWETunnelSettingsSendResponseProcessor getPWETunnelSettingsSendResponseProcessor(
                TRSSendResponseProcessor myTRSSendResponseProcessor)
        {
            return new PWETunnelSettingsSendResponseProcessor(myTRSSendResponseProcessor);
        }

        /**
         * It returns MPlaneSettingsSendResponseProcessor.
         * 
         * @param myTRSSendResponseProcessor gives reference of TRSSendResponseProcessor
         * @return the MPlaneSettingsSendResponseProcessor instance
         */
        public MPlaneSettingsSendResponseProcessor getMPlaneSettingsSendResponseProcessor(TRSSendResponseProcessor myTRSSendResponseProcessor)
        {
            return new MPlaneSettingsSendResponseProcessor(myTRSSendResponseProcessor);
        }

        /**
         * It returns PAoPSNPerformanceSendReponseProcessor.
         * 
         * @param myTRSSendResponseProcessor gives reference of TRSSendResponseProcessor
         * @return the PAoPSNPerformanceSendReponseProcessor instance
         */
        public PAoPSNPerformanceSendReponseProcessor getPAoPSNPerformanceSendReponseProcessor(TRSSendResponseProcessor myTRSSendResponseProcessor)
        {
            return new PAoPSNPerformanceSendReponseProcessor(myTRSSendResponseProcessor);
        }

        /**
         * It returns TDMPerformanceSendReponseProcessor.
         * 
         * @param myTRSSendResponseProcessor gives reference of TRSSendResponseProcessor
         * @return the TDMPerformanceSendReponseProcessor instance
         */
        public TDMPerformanceSendReponseProcessor getTDMPerformanceSendReponseProcessor(TRSSendResponseProcessor myTRSSendResponseProcessor)
        {
            return new TDMPerformanceSendReponseProcessor(myTRSSendResponseProcessor);
        }

        /**
         * It returns CUPlaneSettingsSendResponseProcessor.
         * 
         * @param myTRSSendResponseProcessor gives reference of TRSSendResponseProcessor
         * @return the CUPlaneSettingsSendResponseProcessor instance
         */
        public CUPlaneSettingsSendResponseProcessor getCUPlaneSettingsSendResponseProcessor(TRSSendResponseProcessor myTRSSendResponseProcessor)
        {
            return new CUPlaneSettingsSendResponseProcessor(myTRSSendResponseProcessor);
        }

        /**
         * It returns PacketAbisTransportSendResponseProcessor.
         * 
         * @param myTRSSendResponseProcessor gives reference of TRSSendResponseProcessor
         * @return the PacketAbisTransportSendResponseProcessor instance
         */
        public PacketAbisTransportSendResponseProcessor getPacketAbisTransportSendResponseProcessor(TRSSendResponseProcessor myTRSSendResponseProcessor)
        {
            return new PacketAbisTransportSendResponseProcessor(myTRSSendResponseProcessor);
        }

        /**
         * It returns ProtocolSettingsSendResponseProcessor.
         * 
         * @param myTRSSendResponseProcessor gives reference of TRSSendResponseProcessor
         * @return the ProtocolSettingsSendResponseProcessor instance
         */
        public ProtocolSettingsSendResponseProcessor getProtocolSettingsSendResponseProcessor(TRSSendResponseProcessor myTRSSendResponseProcessor)
        {
            return new ProtocolSettingsSendResponseProcessor(myTRSSendResponseProcessor);
        }

        /**
         * It returns PacketAbisSecuritySendResponseProcessor.
         * 
         * @param myTRSSendResponseProcessor gives reference of TRSSendResponseProcessor
         * @return the PacketAbisSecuritySendResponseProcessor instance
         */
        public PacketAbisSecuritySendResponseProcessor getPacketAbisSecuritySendResponseProcessor(TRSSendResponseProcessor myTRSSendResponseProcessor)
        {
            return new PacketAbisSecuritySendResponseProcessor(myTRSSendResponseProcessor);
        }

        /**
         * It returns SFPPropertiesTRSSendResponseProcessor.
         * 
         * @param myTRSSendResponseProcessor gives reference of TRSSendResponseProcessor
         * @return the SFPPropertiesTRSSendResponseProcessor instance
         */
        public SFPPropertiesTRSSendResponseProcessor getSFPPropertiesTRSSendResponseProcessor(TRSSendResponseProcessor myTRSSendResponseProcessor)
        {
            return new SFPPropertiesTRSSendResponseProcessor(myTRSSendResponseProcessor);
        }

        /**
         * It returns SFPPropertiesSubLevelController.
         * 
         * @param myTRSSendResponseProcessor gives reference of TRSSendResponseProcessor
         * @return the SFPPropertiesSubLevelController instance
         */
        public SFPPropertiesSubLevelController getSFPPropertiesSubLevelController(TRSSendResponseProcessor myTRSSendResponseProcessor)
        {
            return new SFPPropertiesSubLevelController(myTRSSendResponseProcessor);
        }

        /**
         * It returns ARPEntriesTRSendResponseProcessor.
         * 
         * @param myTRSSendResponseProcessor gives reference of TRSSendResponseProcessor
         * @return the ARPEntriesTRSendResponseProcessor instance
         */
        public ARPEntriesTRSendResponseProcessor getARPEntriesTRSendResponseProcessor(TRSSendResponseProcessor myTRSSendResponseProcessor)
        {
            return new ARPEntriesTRSendResponseProcessor(myTRSSendResponseProcessor);
        }

        /**
         * It returns PseudoWireSendFetchProcessor.
         * 
         * @param myTRSSendResponseProcessor gives reference of TRSSendResponseProcessor
         * @return the PseudoWireSendFetchProcessor instance
         */
        public PseudoWireSendFetchProcessor getPseudoWireSendFetchProcessor(TRSSendResponseProcessor myTRSSendResponseProcessor)
        {
            return new PseudoWireSendFetchProcessor(myTRSSendResponseProcessor);
        }

        /**
         * It returns PWESyncSendResponseProcessor.
         * 
         * @param myTRSSendResponseProcessor gives reference of TRSSendResponseProcessor
         * @return the PWESyncSendResponseProcessor instance
         */
        public PWESyncSendResponseProcessor getPWESyncSendResponseProcessor(TRSSendResponseProcessor myTRSSendResponseProcessor)
        {
            return new PWESyncSendResponseProcessor(myTRSSendResponseProcessor);
        }

        /**
         * It returns PWEPerformanceSendReponseProcessor.
         * 
         * @param myTRSSendResponseProcessor gives reference of TRSSendResponseProcessor
         * @return the PWEPerformanceSendReponseProcessor instance
         */
        public PWEPerformanceSendReponseProcessor getPWEPerformanceSendReponseProcessor(TRSSendResponseProcessor myTRSSendResponseProcessor)
        {
            return new PWEPerformanceSendReponseProcessor(myTRSSendResponseProcessor);
        }

        /**
         * It returns PWEStatusSendResponseProcessor.
         * 
         * @param myTRSSendResponseProcessor gives reference of TRSSendResponseProcessor
         * @return the PWEStatusSendResponseProcessor instance
         */
        public PWEStatusSendResponseProcessor getPWEStatusSendResponseProcessor(TRSSendResponseProcessor myTRSSendResponseProcessor)
        {
            return new PWEStatusSendResponseProcessor(myTRSSendResponseProcessor);
        }

        /**
         * It returns PWESettingsSendResponseProcessor.
         * 
         * @param myTRSSendResponseProcessor gives reference of TRSSendResponseProcessor
         * @return the PWESettingsSendResponseProcessor instance
         */
        public PWESettingsSendResponseProcessor getPWESettingsSendResponseProcessor(TRSSendResponseProcessor myTRSSendResponseProcessor)
        {
            return new PWESettingsSendResponseProcessor(myTRSSendResponseProcessor);
        }

        /**
         * It returns FineTunePWESendResponseProcessor.
         * 
         * @param myTRSSendResponseProcessor gives reference of TRSSendResponseProcessor
         * @return the FineTunePWESendResponseProcessor instance
         */
        public FineTunePWESendResponseProcessor getFineTunePWESendResponseProcessor(TRSSendResponseProcessor myTRSSendResponseProcessor)
        {
            return new FineTunePWESendResponseProcessor(myTRSSendResponseProcessor);
        }

        /**
         * It returns EthernetMonitoringSendFetchResponseProcessor.
         * 
         * @param trsSendResponseProcessor is reference of TRSSendResponseProcessor
         * @return the EthernetMonitoringSendFetchResponseProcessor instance
         */
        public EthernetMonitoringSendFetchResponseProcessor getEthernetMonitoringSendFetchResponseProcessor(
                TRSSendResponseProcessor trsSendResponseProcessor)
        {
            return new EthernetMonitoringSendFetchResponseProcessor(trsSendResponseProcessor);
        }

        /**
         * It returns SynchOutputSendResponseProcessor.
         * 
         * @param trsSendResponseProcessor is reference of TRSSendResponseProcessor
         * @return the SynchOutputSendResponseProcessor instance
         */
        public SynchOutputSendResponseProcessor getSynchOutputSendResponseProcessor(TRSSendResponseProcessor trsSendResponseProcessor)
        {
            return new SynchOutputSendResponseProcessor(trsSendResponseProcessor);
        }

        /**
         * It returns IPCPLCPQ1ResponseHandler.
         * 
         * @param trsSendResponseProcessor reference of TRSSendResponseProcessor
         * @return reference of IPCPLCPQ1ResponseHandler
         */
        public IPCPLCPQ1ResponseHandler getIpcpLcpQ1ResponseHandler(TRSSendResponseProcessor trsSendResponseProcessor)
        {
            return new IPCPLCPQ1ResponseHandler(trsSendResponseProcessor);
        }

        /**
         * It returns PhysicalIFSettingsQ1CmdCreator.
         * 
         * @return the PhysicalIFSettingsQ1CmdCreator instance
         */
        public PhysicalIFSettingsQ1CmdCreator getPhysicalIFSettingsQ1CmdCreator()
        {
            // Unlike most getters here, this creator comes from the command creator factory, keyed
            // by ETHERNET_INTERFACE, instead of being built with new.
            return Q1CommandCreatorFactory.getCommandCreatorFactory().getPhysicalIFSettingsQ1CommandCreator(
                    FunctionalityIDType.ETHERNET_INTERFACE);
        }

        /**
         * It returns EthernetMonitoringQ1CommandCreator.
         * 
         * @return the EthernetMonitoringQ1CommandCreator instance
         */
        public EthernetMonitoringQ1CommandCreator getEthernetMonitoringQ1CommandCreator()
        {
            // Obtained from the Ethernet monitoring factory with the ETHERNET_MONITORING
            // functionality id.
            return EthernetMonitoringQ1CommandCreatorFactory.getEthernetMonitoringQ1CommandCreator(FunctionalityIDType.ETHERNET_MONITORING);
        }

        /**
         * It returns PseudoWireCommandCreater.
         * 
         * @return the PseudoWireCommandCreater instance
         */
        public PseudoWireCommandCreater getPseudoWireCommandCreater()
        {
            return new PseudoWireCommandCreater(FunctionalityIDType.PSEUDO_WIRE);
        }

        /**
         * It returns PWETunnelSettingsQ1CommandCreator.
         * 
         * @return the PWETunnelSettingsQ1CommandCreator instance
         */
        public PWETunnelSettingsQ1CommandCreator getPWETunnelSettingsQ1CommandCreator()
        {
            return new PWETunnelSettingsQ1CommandCreator(FunctionalityIDType.PWE_TUNNEL);
        }

        /**
         * It returns SyncPWEQ1CommandCreator.
         * 
         * @return the SyncPWEQ1CommandCreator instance
         */
        public SyncPWEQ1CommandCreator getSyncPWEQ1CommandCreator()
        {
            return new SyncPWEQ1CommandCreator(FunctionalityIDType.PWE_SYNC_PWE);
        }

        /**
         * it returns BaseStationModelDispatcherInstance.
         * 
         * @return instance of BTSModelInterface.
         * @throws EMException
         */
        public BTSModelInterface getBaseStationModelDispatcherInstance() throws EMException
        {
            // The registered controller is cast to BTSModelInterface. If the repository holds
            // another kind of controller under this id, the cast throws ClassCastException.
            BTSModelInterface btsModelDispatcher = (BTSModelInterface) ControllerRepository
                    .getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
            return btsModelDispatcher;
        }

        /**
         * returns the TRSFetchCreatorListAbstract.
         * 
         * @return the TRSFetchCreatorListAbstract instance
         */
        public TRSFetchCreatorListAbstract getTRSFetchCreatorList()
        {
            // A new factory is made on every call, so each caller gets the list the factory gives
            // back at that moment.
            return new TRSFetchCreatorListFactory().getTRSFetchCreatorList();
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

    /**
     * checkAndUpdateCrossConnItem.
     * 
     * @param myCross8KItem is of type CrossConn8kItem
     * @throws EMException which includes respective error codes.
     */
    private void checkAndUpdateCrossConnItem(CrossConn8kItem myCross8KItem) throws EMException
    {
        // Each TPSB interface that is set is replaced in place by its domain interface id, taking
        // both the PIU type and the current TRS mode into account. Fields that are null are left
        // null, so a partly filled item is allowed.
        if (null != myCross8KItem.getFirstTPSB())
        {
            InterfaceIDType inf = myCross8KItem.getFirstTPSB();
            // This uses the mode-aware overload. The EOC mapping further down passes only the PIU
            // type.
            inf = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(inf, TransmissionUtilities.getPIUTypeFromBTSModel(), TRSCommonData.getInstance()
                    .getTrsModeType());
            myCross8KItem.setFirstTPSB(inf);
        }
        if (null != myCross8KItem.getConditionFirstTPSB())
        {
            InterfaceIDType inf = myCross8KItem.getConditionFirstTPSB();
            inf = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(inf, TransmissionUtilities.getPIUTypeFromBTSModel(), TRSCommonData.getInstance()
                    .getTrsModeType());
            myCross8KItem.setConditionFirstTPSB(inf);
        }

        if (null != myCross8KItem.getConditionSecondTPSB())
        {
            InterfaceIDType inf = myCross8KItem.getConditionSecondTPSB();
            inf = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(inf, TransmissionUtilities.getPIUTypeFromBTSModel(), TRSCommonData.getInstance()
                    .getTrsModeType());
            myCross8KItem.setConditionSecondTPSB(inf);

        }
        if (null != myCross8KItem.getProtectingTPSB())
        {
            InterfaceIDType inf = myCross8KItem.getProtectingTPSB();
            inf = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(inf, TransmissionUtilities.getPIUTypeFromBTSModel(), TRSCommonData.getInstance()
                    .getTrsModeType());
            myCross8KItem.setProtectingTPSB(inf);
        }
        if (null != myCross8KItem.getSecondTPSB())
        {
            InterfaceIDType inf = myCross8KItem.getSecondTPSB();
            inf = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(inf, TransmissionUtilities.getPIUTypeFromBTSModel(), TRSCommonData.getInstance()
                    .getTrsModeType());
            myCross8KItem.setSecondTPSB(inf);
        }

    }

    /**
     * Refreshes status bits of cross connections.
     * 
     * @param item cross connection item to refresh
     * @param controller controller to invoke
     * @throws EMException
     */
    public void refreshConditionBitStatus(CrossConn8kItem item, CrossConnMainController controller) throws EMException
    {
        if (controller != null && item != null)
        {
            // The item passed in is never changed. Only the first TP and condition fields are
            // copied into a new item, and that copy is remapped.
            ArrayList creatorList = new ArrayList();
            CrossConnCmdCreator creator = myBuilder.getCrossConnCmdCreator();
            // Second and protecting TPSB stay unset on the copy, so checkAndUpdateCrossConnItem
            // skips those branches for it.
            CrossConn8kItem newItem = new CrossConn8kItem();
            newItem.setFirstTPSB(item.getFirstTPSB());
            newItem.setFirstTPConnectionUnit_E0_TS(item.getFirstTPConnectionUnit_E0_TS());
            newItem.setFirstTPConnectionUnit_E0_Bit(item.getFirstTPConnectionUnit_E0_Bit());
            newItem.setConditionFirstTPSB(item.getConditionFirstTPSB());
            newItem.setConditionFirstTPTS(item.getConditionFirstTPTS());
            newItem.setConditionFirstTPBit(item.getConditionFirstTPBit());
            newItem.setConditionSecondTPSB(item.getConditionSecondTPSB());
            newItem.setConditionSecondTPTS(item.getConditionSecondTPTS());
            newItem.setConditionSecondTPBit(item.getConditionSecondTPBit());
            newItem.setConditionType(item.getConditionType());
            // This must run before ConditionData is filled, so that the condition interfaces below
            // are already domain ids.
            checkAndUpdateCrossConnItem(newItem);// Check for update cross connection Item
            creator.setFetchData(newItem);
            creatorList.add(creator);
            TransmissionFetchDataModel data = new TransmissionFetchDataModel(Q1OperationType.FETCH_CROSS_CONNECTION_STATUSBITS);

            ConditionData conditionData = new ConditionData();
            // The condition data is taken from the mapped copy, not from the caller's item.
            conditionData.setConditionType(newItem.getConditionType());
            conditionData.setFirstConditionInterface(newItem.getConditionFirstTPSB());
            conditionData.setFirstConditionTimeSlot(newItem.getConditionFirstTPTS());
            conditionData.setFirstConditionStartBit(newItem.getConditionFirstTPBit());
            conditionData.setSecondConditionInterface(newItem.getConditionSecondTPSB());
            conditionData.setSecondConditionTimeSlot(newItem.getConditionSecondTPTS());
            conditionData.setSecondConditionStartBit(newItem.getConditionSecondTPBit());

            data.setMyConditionDataForCrossConn(conditionData);
            // The creator list holds exactly one creator, which fetches the status bits for this
            // single cross connection.
            createPostFetchCommands(creatorList, controller, data);
        }
        else
        {
            // A null controller or item is not ignored. It is logged and raised as
            // NULL_PARAM_ERROR_CODE.
            EMLogger.logError("null reference of Controller or CrossConn8kItem is found");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "null reference of Controller or CrossConn8kItem is found");
        }

    }

    /**
     * Refreshes status bits of Abis protection.
     * 
     * @param if1 interface id for refresh
     * @param cndData MO is used for filing condition bits
     * @param controller controller to invoke
     * @throws EMException
     */
    public void refreshConditionBitStatus(InterfaceIDType if1, ConditionData cndData, AbisProtectionUIController controller) throws EMException
    {
        if (controller != null && if1 != null && cndData != null)
        {
            ArrayList creatorList = new ArrayList();
            AbisProtectionQ1CmdCreator creator = myBuilder.getAbisProtectionCmdCreator();
            // The shift is needed only when the PIU type is PWE and the TRS mode is not PWEMode.
            // In every other case if1 is sent unchanged.
            boolean isPIUTypePWE = TransmissionUtilities.isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel());
            // in case PIU type is PWE and not in PWE mode, interfaces 1..4 are shifted by 8
            if (isPIUTypePWE && TRSCommonData.getInstance().getTrsModeType() != ModeType.PWEMode)
            {
                // Every number up to 4 gets 8 added. For example, interface 3 becomes 11, while
                // interface 5 or higher is left as is.
                if (if1.getInt() <= 4)
                {
                    // Only the local if1 is reassigned, so the caller's InterfaceIDType reference
                    // still points to the unshifted id.
                    if1 = InterfaceIDType.getTsc(((Integer) (if1.getInt() + 8)).toString());
                }
            }
            // The creator gets null as its first argument and only the shifted interface as the
            // second.
            creator.setFetchData(null, if1);
            creatorList.add(creator);
            TransmissionFetchDataModel data = new TransmissionFetchDataModel(Q1OperationType.FETCH_ABIS_PROTECTION_STATUSBITS);
            // cndData is handed on unchanged in the fetch model for filling the condition bits,
            // and it is not shifted together with if1.
            data.setMyConditionDataMoForFillingConditionBits(cndData);
            createPostFetchCommands(creatorList, controller, data);
        }
        else
        {
            // Any one of controller, if1 or cndData being null is raised as NULL_PARAM_ERROR_CODE
            // before anything is fetched.
            EMLogger.logError("null reference of Controller or InterfaceIDType or ConditionData is found");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "null reference of Controller or InterfaceIDType or ConditionData is found");
        }

    }

    /**
     * Checks whether No Q1 setting should present in the ABIS protection.
     * 
     * @return boolean specifying if no Abis protection is selected.
     */
    public boolean isThereNoAbisProtection()
    {
        return noAbisProtectionSpecified;
    }

    /**
     * Sends Q1 Settings Data to TRS.
     * 
     * @param trsAllocationData model for the transmission data to be send.
     * @param handlingController controller to invoke action.
     * @throws EMException which includes respective error codes.
     */
    public void sendQ1Settings(TransmissionSendDataModel trsAllocationData, ControllerInterface handlingController) throws EMException
    {
        EMLogger.logMethodEntry();
        {
            // A null model is rejected before any command is built.
            if (null == trsAllocationData)
            {
                EMLogger.logError("Null Data to Send to TRS");
                throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "Null Data to Send to TRS");
            }
            ArrayList creatorList = new ArrayList();
            Q1MgmtQ1CmdCreator q1MgmtCreatorCreate = null;
            // The Q1 management MO is copied before its EOC interfaces are remapped, so the model
            // keeps its own interface ids. getQ1MgmtMo must not return null, since copy() is
            // called on it directly.
            Q1Mgmtmo q1Mo = trsAllocationData.getQ1MgmtMo().copy();
            // This call also maps the entries of the EOC delete array that are at most 4,
            // replacing them in place. The PWE shift further down therefore works on entries that
            // are already mapped.
            checkupdateSendQ1ManagementForTDMInterfaces(q1Mo, trsAllocationData.getQ1EOCDeleteInterfaceList());
            if (q1Mo != null)
            {
                q1MgmtCreatorCreate = myBuilder.getQ1MgmtCmdCreator(FENumberTSC.TRS_ENTITY_ZERO);
                q1MgmtCreatorCreate.setSendData(q1Mo, null);
            }
            Q1MgmtQ1CmdCreator q1MgmtCreatorDelete = null;
            // No delete array means no delete creator, and only the create settings are sent.
            InterfaceIDType q1EOCDelIFList[] = trsAllocationData.getQ1EOCDeleteInterfaceList();

            if (q1EOCDelIFList != null)
            {
                // Same rule as for Abis protection. With a PWE PIU type outside PWEMode, any entry
                // still at most 4 gets 8 added, so interface 2 becomes 10. The array slots are
                // overwritten in place.
                boolean isPIUTypePWE = TransmissionUtilities.isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel());
                // in case PIU type is PWE and not in PWE mode, interfaces 1..4 are shifted by 8
                if (isPIUTypePWE && TRSCommonData.getInstance().getTrsModeType() != ModeType.PWEMode)
                {
                    for (int i = 0; i < q1EOCDelIFList.length; i++)
                    {
                        int interfaceNumber = q1EOCDelIFList[i].getInt();
                        if (interfaceNumber <= 4)
                        {
                            q1EOCDelIFList[i] = InterfaceIDType.getTsc(((Integer) (interfaceNumber + 8)).toString());
                        }
                    }
                }
                q1MgmtCreatorDelete = myBuilder.getQ1MgmtCmdCreator(FENumberTSC.TRS_ENTITY_ZERO);
                // getDeleteQ1MgmtMo must be non-null whenever a delete interface array is present,
                // because copy() is called on it without a check.
                Q1Mgmtmo myDeletQ1MgtMo = trsAllocationData.getDeleteQ1MgmtMo().copy();
                // The delete array is passed again here, so any of its entries still at most 4 are
                // mapped once more in place.
                checkupdateSendQ1ManagementForTDMInterfaces(myDeletQ1MgtMo, trsAllocationData.getQ1EOCDeleteInterfaceList());
                // The field keeps the model's delete MO itself, not the remapped copy that is
                // sent.
                q1MoDeleteOperation = trsAllocationData.getDeleteQ1MgmtMo();
                // The delete creator carries no create MO. It carries only the interface array and
                // the mapped delete MO.
                q1MgmtCreatorDelete.setSendData(null, q1EOCDelIFList, myDeletQ1MgtMo);
            }

            // The delete creator is put into the list ahead of the create creator. Keep this
            // order, so that the EOC removals come before the new settings in the list handed on.
            if (null != q1MgmtCreatorDelete)
            {
                creatorList.add(q1MgmtCreatorDelete);
            }
            if (null != q1MgmtCreatorCreate)
            {
                creatorList.add(q1MgmtCreatorCreate);
            }
            // The list may hold zero, one or two creators, depending on which of the create and
            // delete parts were prepared.
            createPostSendCommands(creatorList, handlingController);
        }

        EMLogger.logMethodExit();
    }

    /**
     * Adjusts the interfaces of the Q1 management data for TDM mode.
     * 
     * @param trsAllocationData model for the transmission data to be send.
     * @throws EMException which includes respective error codes.
     */
    private void checkAndUpdateQ1MgtForTDMMode(TransmissionSendDataModel trsAllocationData) throws EMException
    {
        // This applies the same mapping as sendQ1Settings, but it builds no creators and sends
        // nothing. Its only effects are on the copies it makes and on the entries of the delete
        // interface array, which are replaced in place.
        Q1Mgmtmo q1Mo = trsAllocationData.getQ1MgmtMo().copy();
        checkupdateSendQ1ManagementForTDMInterfaces(q1Mo, trsAllocationData.getQ1EOCDeleteInterfaceList());
        InterfaceIDType q1EOCDelIFList[] = trsAllocationData.getQ1EOCDeleteInterfaceList();
        // With no delete array, only the copied create MO is mapped.
        if (q1EOCDelIFList != null)
        {
            boolean isPIUTypePWE = TransmissionUtilities.isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel());
            // in case PIU type is PWE and not in PWE mode, interfaces 1..4 are shifted by 8
            if (isPIUTypePWE && TRSCommonData.getInstance().getTrsModeType() != ModeType.PWEMode)
            {
                for (int i = 0; i < q1EOCDelIFList.length; i++)
                {
                    // With a PWE PIU type outside PWEMode, an entry still at most 4 gets 8 added,
                    // so interface 4 becomes 12.
                    int interfaceNumber = q1EOCDelIFList[i].getInt();
                    if (interfaceNumber <= 4)
                    {
                        q1EOCDelIFList[i] = InterfaceIDType.getTsc(((Integer) (interfaceNumber + 8)).toString());
                    }
                }
            }
            // getDeleteQ1MgmtMo must be non-null here as well, because copy() is called on it
            // directly.
            Q1Mgmtmo myDeletQ1MgtMo = trsAllocationData.getDeleteQ1MgmtMo().copy();
            checkupdateSendQ1ManagementForTDMInterfaces(myDeletQ1MgtMo, trsAllocationData.getQ1EOCDeleteInterfaceList());

        }

    }

    /**
     * Maps the EOC interfaces of the Q1Mgmt Mo and the EOC delete interfaces to their domain interface ids for the PIU type.
     * 
     * @param myQ1MgtMo whose EOC settings are adjusted.
     * @param q1EOCDelIFList interfaces for the EOC delete operation.
     * @throws EMException which includes respective error codes.
     */
    private void checkupdateSendQ1ManagementForTDMInterfaces(Q1Mgmtmo myQ1MgtMo, InterfaceIDType q1EOCDelIFList[]) throws EMException
    {
        // myQ1MgtMo must not be null, since it is dereferenced before any check. The EOC items in
        // its list are changed in place, so callers pass a copy when the model's MO has to stay as
        // it is.
        ArrayList myEOCList = myQ1MgtMo.getEocSettingItemList(); // Adjust the interface for each Entry
        if (null != myEOCList)
        {
            ListIterator it = myEOCList.listIterator();
            // This loop visits every item once and stops at the first missing next element. An
            // empty list exits at once.
            do
            {
                if (!it.hasNext())
                {
                    break;
                }
                {
                    EocSettingsItem myEOCItem = (EocSettingsItem) it.next();

                    if (null != myEOCItem.getEocInterface())
                    {
                        InterfaceIDType inf = myEOCItem.getEocInterface();
                        // This overload takes only the PIU type, unlike the cross connection
                        // mapping, which also passes the TRS mode.
                        inf = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(inf, TransmissionUtilities.getPIUTypeFromBTSModel());
                        myEOCItem.setEocInterface(inf);
                    }

                    // The protecting interface is mapped separately from the EOC interface, and
                    // either one may be null on its own.
                    if (null != myEOCItem.getProtectingInterface())
                    {
                        InterfaceIDType inf = myEOCItem.getProtectingInterface();
                        inf = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(inf, TransmissionUtilities.getPIUTypeFromBTSModel());
                        myEOCItem.setProtectingInterface(inf);
                    }
                }
            } while (true);
        }

        // Check For EOC delete Interfaces

        if (q1EOCDelIFList != null)
        {
            // Every entry of the delete array must be non-null, because getInt is called on each
            // entry.
            for (int i = 0; i < q1EOCDelIFList.length; i++)
            {
                int interfaceNumber = q1EOCDelIFList[i].getInt();
                // Only entries numbered up to 4 are mapped, and they are written back into the
                // caller's array. Higher entries keep their value.
                if (interfaceNumber <= 4)
                {
                    InterfaceIDType inf = q1EOCDelIFList[i];
                    inf = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(inf, TransmissionUtilities.getPIUTypeFromBTSModel());
                    q1EOCDelIFList[i] = inf;
                }
            }

        }

    }
    
    
    /**
     * Rewrites each EOC item's interface and protecting interface in place to the UI interface ID
     * for the PIU type of the BTS model. A null list does nothing, and null interfaces are left
     * unchanged.
     */
    private void checkupdateFetchQ1ManagementForTDMInterfaces(Q1Mgmtmo myQ1MgtMo) throws EMException
    {
  	
  	
  	ArrayList myEOCList = myQ1MgtMo.getEocSettingItemList();
  	if(null != myEOCList)
  	{
  	//Use a ListIterator to help iterate through the List
      ListIterator it = myEOCList.listIterator();
      while(it.hasNext()) {
          EocSettingsItem myEOCItem = (EocSettingsItem)it.next();
          
          if(null != myEOCItem.getEocInterface())
          {
          	InterfaceIDType tempInf = myEOCItem.getEocInterface();
  	      	
  		    tempInf = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(tempInf, TransmissionUtilities.getPIUTypeFromBTSModel());
  		    myEOCItem.setEocInterface(tempInf);
          }
          
          if(null != myEOCItem.getProtectingInterface())
          {
          	InterfaceIDType tempInf = myEOCItem.getProtectingInterface();

  		          tempInf = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(tempInf, TransmissionUtilities.getPIUTypeFromBTSModel());
  		    myEOCItem.setProtectingInterface(tempInf);
          }
      }
  	}  	
    }    
    
    /**
     * Same mapping as the Q1Mgmtmo overload, applied to the existing Q1 management MO. This
     * overload expects both that MO and its EOC list to be non-null.
     */
    private void checkupdateFetchQ1ManagementForTDMInterfaces(TransmissionFetchDataModel trsAllocationData) throws EMException
    {
	 

	 Q1ManagementAssociations q1Asso = myBuilder.getQ1MgmtAssociation(trsAllocationData.getSCFData());
	 
	 Q1Mgmtmo myQ1MgtMo = q1Asso.getQ1MgmtMo(MoAttributeTagOperationValueType.EXIST);

    ArrayList myEOCList = myQ1MgtMo.getEocSettingItemList();
    
    //Use a ListIterator to help iterate through the List
    ListIterator it = myEOCList.listIterator();
    while(it.hasNext()) {
        EocSettingsItem myEOCItem = (EocSettingsItem)it.next();
        
        if(null != myEOCItem.getEocInterface())
        {
        	InterfaceIDType tempInf = myEOCItem.getEocInterface();
	      	
		    tempInf = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(tempInf, TransmissionUtilities.getPIUTypeFromBTSModel());
		    myEOCItem.setEocInterface(tempInf);
        }
        
        if(null != myEOCItem.getProtectingInterface())
        {
        	InterfaceIDType tempInf = myEOCItem.getProtectingInterface();

		          tempInf = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(tempInf, TransmissionUtilities.getPIUTypeFromBTSModel());
		    myEOCItem.setProtectingInterface(tempInf);
        }
    }

    }    
    
    /**
     * this API takes care of sending Traffic Allocation to TRS.
     * Uses commad creators to create send message.
     */
    public void sendTrafficAlloc(AbisTerminationmo abisTermDeleteList, AbisTerminationmo abisTermCreateList, AbisMappingmo abisMapDeleteList, 
	    AbisMappingmo abisMapCreateList, ControllerInterface handlingController) throws EMException 
	{
		// Both termination arguments must be non-null, because copy() is called on them before any
		// null check.
		EMLogger.logMethodEntry();
		
		AbisTerminationmo copyabisTermDeleteList = null;
		AbisTerminationmo copyabisTermCreateList = null;
		// All mapping and sending below use these copies, never the arguments themselves.
		copyabisTermDeleteList = abisTermDeleteList.copy();
		copyabisTermCreateList = abisTermCreateList.copy();
		
		// Only in TDM mode are the OMUSIG, protecting and condition interfaces turned into domain
		// IDs for the PIU type of the BTS model. Null fields are skipped and keep null.
		if(TRSCommonData.getInstance().getTrsModeType()==ModeType.TDMMode)
		{
		  //create
		  InterfaceIDType createInterfaceID =  copyabisTermCreateList.getMyOmusigInterface();
		  if(createInterfaceID!= null)
		  {
			  createInterfaceID = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(createInterfaceID, TransmissionUtilities.getPIUTypeFromBTSModel());
			  copyabisTermCreateList.setMyOmusigInterface(createInterfaceID);
		  }
		  InterfaceIDType createProtectingInterfaceID =  copyabisTermCreateList.getMyProtectingSB();
		  if(createProtectingInterfaceID!=null)
		  {
			  createProtectingInterfaceID = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(createProtectingInterfaceID, TransmissionUtilities.getPIUTypeFromBTSModel());
			  copyabisTermCreateList.setMyProtectingSB(createProtectingInterfaceID);
		  }
		  InterfaceIDType createCond1InterfaceID =  copyabisTermCreateList.getProtectedConditionSB();
		  if(createCond1InterfaceID!=null)
		  {
			  createCond1InterfaceID = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(createCond1InterfaceID, TransmissionUtilities.getPIUTypeFromBTSModel());
			  copyabisTermCreateList.setProtectedConditionSB(createCond1InterfaceID);
		  }
		  InterfaceIDType createCond2InterfaceID =  copyabisTermCreateList.getProtectingConditionSB();
		  if(createCond2InterfaceID!=null)
		  {
			  createCond2InterfaceID = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(createCond2InterfaceID, TransmissionUtilities.getPIUTypeFromBTSModel());
			  copyabisTermCreateList.setProtectingConditionSB(createCond2InterfaceID);
		  }
		  //delete
		  InterfaceIDType deleteInterfaceID =  copyabisTermDeleteList.getMyOmusigInterface();
		  if(deleteInterfaceID!= null)
		  {
			  deleteInterfaceID = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(deleteInterfaceID, TransmissionUtilities.getPIUTypeFromBTSModel());
			  copyabisTermDeleteList.setMyOmusigInterface(deleteInterfaceID);
		  }
		  InterfaceIDType deleteProtectingInterfaceID =  copyabisTermDeleteList.getMyProtectingSB();
		  if(deleteProtectingInterfaceID!=null)
		  {
			  deleteProtectingInterfaceID = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(deleteProtectingInterfaceID, TransmissionUtilities.getPIUTypeFromBTSModel());
			  copyabisTermDeleteList.setMyProtectingSB(deleteProtectingInterfaceID);
		  }
		  InterfaceIDType deleteCond1InterfaceID =  copyabisTermDeleteList.getProtectedConditionSB();
		  if(deleteCond1InterfaceID!=null)
		  {
			  deleteCond1InterfaceID = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(deleteCond1InterfaceID, TransmissionUtilities.getPIUTypeFromBTSModel());
			  copyabisTermDeleteList.setProtectedConditionSB(deleteCond1InterfaceID);
		  }
		  InterfaceIDType deleteCond2InterfaceID =  copyabisTermDeleteList.getProtectingConditionSB();
		  if(deleteCond2InterfaceID!=null)
		  {
			  deleteCond2InterfaceID = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(deleteCond2InterfaceID, TransmissionUtilities.getPIUTypeFromBTSModel());
			  copyabisTermDeleteList.setProtectingConditionSB(deleteCond2InterfaceID);
		  }
		  // Reference timeslot items of each side are mapped in place inside the copied
		  // termination's list.
		  ArrayList refTimeSlotsCreateList=	copyabisTermCreateList.getMyReferenceTimeslotsList();
		  if(refTimeSlotsCreateList!= null)
	    	changeIFIDForCreateList(refTimeSlotsCreateList);
		  ArrayList refTimeSlotsDeleteList=	copyabisTermDeleteList.getMyReferenceTimeslotsList();
		  if(refTimeSlotsDeleteList!= null)
	    	changeIFIDForDeleteList(refTimeSlotsDeleteList);
		}
		
		ArrayList creatorList = new ArrayList();

		TrafficAllocQ1CmdCreator trafficCreatorCreate = null;
		TrafficAllocQ1CmdCreator trafficCreator_Delete = null;
		
		InterfaceIDType createIfID = null;
		InterfaceIDType deleteIfID = null;
		
		SignalTimeSlotType createTS = null;
		SignalTimeSlotType deleteTS = null;
		
		SignalPosType createBit = null;
		SignalPosType deleteBit = null;
		
		SignalWidthType createWidth = null;
		SignalWidthType deleteWidth = null;
		
		// Sent to both creators. It stays true unless all four OMUSIG values match between create
		// and delete.
		boolean isOMUSIGchanged = true;
		
		
		if((copyabisTermCreateList!=null) && (copyabisTermDeleteList!=null))
		{
		
			createIfID = copyabisTermCreateList.getMyOmusigInterface();
			deleteIfID = copyabisTermDeleteList.getMyOmusigInterface();
			
			createTS = copyabisTermCreateList.getMyOmusigTS();
			deleteTS = copyabisTermDeleteList.getMyOmusigTS();
			
			createBit = copyabisTermCreateList.getMyOmusigPos();
			deleteBit = copyabisTermDeleteList.getMyOmusigPos();
			
			createWidth = copyabisTermCreateList.getMyOmusigWidth();
			deleteWidth = copyabisTermDeleteList.getMyOmusigWidth();
		}
		
		// The == operators compare references, so this is false whenever the two sides hold
		// distinct objects. When a copy is null, all four pairs stay null and count as unchanged.
		if((createIfID == deleteIfID) && (createTS == deleteTS) && (createBit==deleteBit) && (createWidth==deleteWidth))
		{
			isOMUSIGchanged = false;
		}
		
		// A creator is built only when both the termination copy and the mapping for the same side
		// are present. Otherwise that side is left out of the send.
		if (copyabisTermCreateList!=null && abisMapCreateList!=null) {
			trafficCreatorCreate = myBuilder.getTrafficQ1CmdCreator();
			// Argument slots are delete termination, create termination, delete mapping, create
			// mapping, then the OMUSIG flag. Only the create slots are filled here.
			trafficCreatorCreate.setSendData(null, copyabisTermCreateList, null, abisMapCreateList,isOMUSIGchanged);
		}
		
		if (copyabisTermDeleteList!=null && abisMapDeleteList!=null) {
			trafficCreator_Delete = myBuilder.getTrafficQ1CmdCreator();
			trafficCreator_Delete.setSendData(copyabisTermDeleteList, null, abisMapDeleteList, null,isOMUSIGchanged);
		}
		
		//add the delete first
		if(null != trafficCreator_Delete)
        {
            creatorList.add(trafficCreator_Delete);
        }
		
		if(null != trafficCreatorCreate)
        {
            creatorList.add(trafficCreatorCreate);
        }
		
		createPostSendCommands(creatorList, handlingController);
		
		EMLogger.logMethodExit();
	}
	
  
    
    /**
     * For each item, maps extra SB, extra protecting SB and both condition SBs to domain IDs, but
     * only in TDM mode. The setter is still called outside TDM mode, writing back the same value.
     * An exception is logged and the loop goes on with the next item. Fields of that item already
     * set before the exception keep their new values.
     */
    public void changeIFIDForCreateList(ArrayList refTimeSlotsCreateList)
    {
    	for(int i=0;i<refTimeSlotsCreateList.size();i++)
    	{
    	ReferenceTimeslotsItem item = (ReferenceTimeslotsItem)refTimeSlotsCreateList.get(i);		
    	InterfaceIDType extraSB = item.getExtraSB();
    	InterfaceIDType protectingSB = null;
    	InterfaceIDType cond1SB=null;
    	InterfaceIDType cond2SB=null;
    	try
    	{
    
	    	if(extraSB!= null)
	    	{
	    		if(TRSCommonData.getInstance().getTrsModeType()==ModeType.TDMMode)
	  	          extraSB = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(extraSB, TransmissionUtilities.getPIUTypeFromBTSModel());
	    		item.setExtraSB(extraSB);
	    	}
	    	
	    	protectingSB = item.getMyExtraProtectingSB();
	    	if(protectingSB!= null)
	    	{
	    		if(TRSCommonData.getInstance().getTrsModeType()==ModeType.TDMMode)
	  	          protectingSB = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(protectingSB, TransmissionUtilities.getPIUTypeFromBTSModel());
	    		item.setMyExtraProtectingSB(protectingSB);
	    	}
	    	
	    	cond1SB = item.getProtectedConditionSB();
	    	if(cond1SB!= null)
	    	{
	    		if(TRSCommonData.getInstance().getTrsModeType()==ModeType.TDMMode)
	    			cond1SB = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(cond1SB, TransmissionUtilities.getPIUTypeFromBTSModel());
	    		item.setProtectedConditionSB(cond1SB);
	    	}

	    	cond2SB = item.getProtectingConditionSB() ;
    		if(cond2SB!= null)
    		{
	    		if(TRSCommonData.getInstance().getTrsModeType()==ModeType.TDMMode)
	  	          cond2SB = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(cond2SB, TransmissionUtilities.getPIUTypeFromBTSModel());
	    		item.setProtectingConditionSB(cond2SB);
    		}
    	}
    	catch(Exception e)
    	{
    		EMLogger.logError("Exception caught while getting TSC for InterfaceID",e);
    	}
        
	
    	}
    	
    }
    
    /**
     * Same per-item mapping and error handling as changeIFIDForCreateList, applied to the delete
     * side's reference timeslots.
     */
    public void changeIFIDForDeleteList(ArrayList refTimeSlotsDeleteList)
    {
    	
    	
    	
    	for(int i=0;i<refTimeSlotsDeleteList.size();i++)
    	{
    	ReferenceTimeslotsItem item = (ReferenceTimeslotsItem)refTimeSlotsDeleteList.get(i);		
    	InterfaceIDType extraDeleteSB = item.getExtraSB();
    	InterfaceIDType deleteprotectingSB = null;
    	InterfaceIDType deletecond1SB=null;
    	InterfaceIDType deletecond2SB=null;
    	try
    	{
    
	    	if(extraDeleteSB!= null)
	    	{
	    		if(TRSCommonData.getInstance().getTrsModeType()==ModeType.TDMMode)
	    			extraDeleteSB = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(extraDeleteSB, TransmissionUtilities.getPIUTypeFromBTSModel());
	    		item.setExtraSB(extraDeleteSB);
	    	}
	    	
	    	deleteprotectingSB = item.getMyExtraProtectingSB();
	    	if(deleteprotectingSB!= null)
	    	{
	    		if(TRSCommonData.getInstance().getTrsModeType()==ModeType.TDMMode)
	    			deleteprotectingSB = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(deleteprotectingSB, TransmissionUtilities.getPIUTypeFromBTSModel());
	    		item.setMyExtraProtectingSB(deleteprotectingSB);
	    	}
	    	
	    	deletecond1SB = item.getProtectedConditionSB();
	    	if(deletecond1SB!= null)
	    	{
	    		if(TRSCommonData.getInstance().getTrsModeType()==ModeType.TDMMode)
		    			deletecond1SB = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(deletecond1SB, TransmissionUtilities.getPIUTypeFromBTSModel());
	    		item.setProtectedConditionSB(deletecond1SB);
	    	}

	    	deletecond2SB = item.getProtectingConditionSB() ;
    		if(deletecond2SB!= null)
    		{
	    		if(TRSCommonData.getInstance().getTrsModeType()==ModeType.TDMMode)
	  	          deletecond2SB = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(deletecond2SB, TransmissionUtilities.getPIUTypeFromBTSModel());
	    		item.setProtectingConditionSB(deletecond2SB);
    		}
    	}
    	catch(Exception e)
    	{
    		EMLogger.logError("Exception caught while getting TSC for InterfaceID",e);
    	}
	
    	}
    }
    
    public void sendCrossConnections(TransmissionSendDataModel trsAllocationData, 
    ControllerInterface handlingController) throws EMException {
    	
        // A null model is logged and rejected with NULL_PARAM_ERROR_CODE before any creator is
        // built.
        if(null == trsAllocationData) {
            EMLogger.logError("Null Data to Send to TRS");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, 
                    "Null Data to Send to TRS");
        }
        ArrayList creatorList = new ArrayList();
        makeCommandListForCrossConnectionsSend(trsAllocationData, creatorList);
        
        createPostSendCommands(creatorList, handlingController);
        
        EMLogger.logMethodExit();
    }
    
    /**
     * Builds at most one create and one delete cross-connection creator from the CREATE and DELETE
     * cross-connection MOs in the SCF data. They are appended to creatorList, delete first.
     */
    private void makeCommandListForCrossConnectionsSend(
    		TransmissionSendDataModel trsAllocationData, ArrayList creatorList)
    throws EMException 
    {
        CrossConnCmdCreator crossConnCreator_Create = null;
        CrossConnCmdCreator crossConnCreator_Delete = null;
        SCFDataModel scfData = trsAllocationData.getSCFData();
        CrossConnAssociations crossConnA = new CrossConnAssociations (scfData);
        CrossConn8kmo createMO = crossConnA.getCrossConnections(MoAttributeTagOperationValueType.CREATE);
        CrossConn8kmo deleteMO = crossConnA.getCrossConnections(MoAttributeTagOperationValueType.DELETE);
        BankIDType inactiveBankId = trsAllocationData.getInactiveBankId();
        // These locals shadow the fields of the same name, so the fields are only reached through
        // this.
        ArrayList xcCreateList = null;
        ArrayList xcDeleteList = null;
        if(null != createMO) {
        	// ArrayList.clone copies only the list. The items are shared with the MO, so replacing
        	// entries in the clone leaves the MO's list as it was.
        	xcCreateList  = (ArrayList) createMO.getMyCrossConn8kItemList().clone();
        }
        if(null != deleteMO) {
        	xcDeleteList  = (ArrayList) deleteMO.getMyCrossConn8kItemList().clone();
        }

        if(null != xcCreateList) {
            crossConnCreator_Create = myBuilder.getCrossConnCmdCreator();
            
        	// The TDM mapping works on the clone that goes to the creator. The field then keeps
        	// the MO's own list.
        	makeMappingForCrossConnectionsForTDMMode(xcCreateList);
        	this.xcCreateList = createMO.getMyCrossConn8kItemList();
        	// The create list goes in the first slot and the delete list in the second. Both
        	// creators get the same inactive bank ID and operation type.
        	crossConnCreator_Create.setSendCommandData(xcCreateList, null, inactiveBankId, null, CrossConnQ1OperationType.CREATE_DELETE_CROSS_CONN);
        }
        if(null != xcDeleteList) {
        	crossConnCreator_Delete = myBuilder.getCrossConnCmdCreator();
        	makeMappingForCrossConnectionsForTDMMode(xcDeleteList);
        	this.xcDeleteList = deleteMO.getMyCrossConn8kItemList();
        	crossConnCreator_Delete.setSendCommandData(null, xcDeleteList, inactiveBankId, null, CrossConnQ1OperationType.CREATE_DELETE_CROSS_CONN);
        }
        
      //add the delete first
        if(null != crossConnCreator_Delete)
        {
            creatorList.add(crossConnCreator_Delete);
        }
        
        if(null != crossConnCreator_Create)
        {
            creatorList.add(crossConnCreator_Create);
        }

    }
    
    
	

    /**
     * Sends Abis protection changes together with a bank swap of cross connections. Creators go
     * into one list in this order: delete the old Abis protection, copy the active bank into the
     * inactive bank, create the protection cross connections there, activate it, clear the old
     * active bank, refill it from the SCF data, and create the new Abis protection last. A null
     * trsAllocationData throws EMException with NULL_PARAM_ERROR_CODE.
     */
    public void sendAbisProtectionSettings(TransmissionSendDataModel trsAllocationData,BankIDType activeBank,ArrayList activeCrossConnections,
    		ControllerInterface handlingController) throws EMException{

    	EMLogger.logMethodEntry();    	

    	if(null == trsAllocationData){
    		EMLogger.logError("Null Data to Send to TRS");
    		throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,"Null Data to Send to TRS");
    	}

    	checkAndUpdateAllInterfacesForTDMMode(trsAllocationData);
    	ArrayList creatorList = new ArrayList();
    	AbisProtectionQ1CmdCreator abisProCreatorCreate = null;
    	AbisProtectionQ1CmdCreator abisProCreator_Delete = null;    	
    	// The creators get the copy() results, not the model's own objects.
    	AbisTerminationmo abisTermCreateList = (AbisTerminationmo)  trsAllocationData.getAbisCreateList().copy();
    	AbisTerminationmo abisTermDeleteList = (AbisTerminationmo)  trsAllocationData.getAbisDeleteList().copy();
    	InterfaceIDType createIfID = null;
    	InterfaceIDType deleteIfID = null;
    	SignalTimeSlotType createTS = null;
    	SignalTimeSlotType deleteTS = null;
    	SignalPosType createBit = null;    	
    	SignalPosType deleteBit = null;
    	SignalWidthType createWidth = null;
    	SignalWidthType deleteWidth = null;
    	
    	if(abisTermCreateList != null && abisTermDeleteList != null) 
    	{
    		createIfID = abisTermCreateList.getMyOmusigInterface(); 		
    		deleteIfID = abisTermDeleteList.getMyOmusigInterface();   		
    		createTS = abisTermCreateList.getMyOmusigTS();   		
    		deleteTS = abisTermDeleteList.getMyOmusigTS();
    		createBit = abisTermCreateList.getMyOmusigPos();    		
    		deleteBit = abisTermDeleteList.getMyOmusigPos();    		
    		createWidth = abisTermCreateList.getMyOmusigWidth();
    		deleteWidth = abisTermDeleteList.getMyOmusigWidth();
    	}

    	
    	if(abisTermCreateList != null)
    	{
    		abisProCreatorCreate = myBuilder.getAbisProtectionCmdCreator();
    		// setSendData takes the delete data first and the create data second, so each creator
    		// carries only one side.
    		abisProCreatorCreate.setSendData(null,abisTermCreateList);
    	}
    	
    	if(abisTermDeleteList != null)
    	{
    		abisProCreator_Delete = myBuilder.getAbisProtectionCmdCreator();
    		abisProCreator_Delete.setSendData(abisTermDeleteList,null);
    	}	

    	// The old protection is queued before any bank change, and the new one
    	// (abisProCreatorCreate) after all of them.
    	if(null != abisProCreator_Delete){
    		creatorList.add(abisProCreator_Delete);
    	}

    	ArrayList crossConnectionsForAbisProtection = trsAllocationData.getCrossConnectionsForAbisProtection();   
    	ArrayList crossConnectionsForAbisProtectionCopied = getCopyOfCrossConn8kItemList(crossConnectionsForAbisProtection);    	


    	// The bank sequence runs only with a known active bank and at least one protection cross
    	// connection. Otherwise the list holds just the Abis delete and create creators.
    	if(activeBank != null && crossConnectionsForAbisProtectionCopied!= null && crossConnectionsForAbisProtectionCopied.size() >0)
    	{
    		CrossConnCmdCreator crossConnCreator_Copy_For_Abis_Protection = myBuilder.getCrossConnCmdCreator();
    		crossConnCreator_Copy_For_Abis_Protection.setSendCommandData(null, null, activeBank, trsAllocationData.getInactiveBankId(), CrossConnQ1OperationType.COPY_CROSS_CONN);
    		creatorList.add(crossConnCreator_Copy_For_Abis_Protection);
    		if(crossConnectionsForAbisProtectionCopied != null)
    		{
    			CrossConnCmdCreator crossConnCreator_Create_For_Abis_Protection = myBuilder.getCrossConnCmdCreator();
    			// The mapping runs on items from getCopyOfCrossConn8kItemList, not on the list
    			// held by trsAllocationData.
    			makeMappingForCrossConnectionsForTDMMode(crossConnectionsForAbisProtectionCopied);
    			crossConnCreator_Create_For_Abis_Protection.setSendCommandData(crossConnectionsForAbisProtectionCopied, null, trsAllocationData.getInactiveBankId(), null , CrossConnQ1OperationType.CREATE_DELETE_CROSS_CONN);
    			creatorList.add(crossConnCreator_Create_For_Abis_Protection);
    		}
    		//		activate the inactive bank ( active abis & xconn from inactive bank)   		

    		CrossConnCmdCreator crossConnCreator_Activate_For_Abis_Protection = myBuilder.getCrossConnCmdCreator();
    		crossConnCreator_Activate_For_Abis_Protection.setSendCommandData(null, null, trsAllocationData.getInactiveBankId(), null, CrossConnQ1OperationType.ACTIVATE_CROSS_CONN);
    		creatorList.add(crossConnCreator_Activate_For_Abis_Protection);
    		// delete the old active banks xconn only
    		BankIDType newInactiveBank = null;
    		// After the activate step the old active bank is the inactive one, so the delete and
    		// refill steps below target it.
    		newInactiveBank = activeBank;


    		CrossConnCmdCreator crossConnCreator_Delete_Inactive_Bank_For_Abis_Protection = myBuilder.getCrossConnCmdCreator();    		
    		// A null activeCrossConnections becomes an empty list, so the delete step then carries
    		// no items.
    		ArrayList activeCrossConnectionsCopied = getCopyOfCrossConn8kItemList(activeCrossConnections);
    		makeMappingForCrossConnectionsForTDMMode(activeCrossConnectionsCopied);
    		crossConnCreator_Delete_Inactive_Bank_For_Abis_Protection.setSendCommandData(null,activeCrossConnectionsCopied,newInactiveBank  , null,CrossConnQ1OperationType.CREATE_DELETE_CROSS_CONN);
    		creatorList.add(crossConnCreator_Delete_Inactive_Bank_For_Abis_Protection);


    		ArrayList inactiveBankCrossConnections = new ArrayList();
    		SCFDataModel scfData = trsAllocationData.getSCFData();
    		CrossConnAssociations crossConnA = new  CrossConnAssociations(scfData);
    		inactiveBankCrossConnections = crossConnA.getCrossConnections();    		
    		ArrayList inactiveBankCrossConnectionsCopied = getCopyOfCrossConn8kItemList(inactiveBankCrossConnections);
    		CrossConn8kmo deleteCrossConnectionse = crossConnA.getCrossConnections(MoAttributeTagOperationValueType.DELETE);
    		CrossConn8kmo deleteCrossConnectionsCopied = (CrossConn8kmo) deleteCrossConnectionse.copy();    		
    		if(deleteCrossConnectionsCopied != null)
    		{
    			ArrayList deleteCrossConnectionList = deleteCrossConnectionsCopied.getMyCrossConn8kItemList();
    			if(deleteCrossConnectionList != null )
    			{
    				// Entries tagged DELETE in the SCF data are dropped here so they are not
    				// written back into the bank. Matching uses CrossConn8kItem.equals, and remove
    				// takes out only the first equal entry, so a duplicate in the SCF list keeps
    				// one copy.
    				for(int i=0;i<deleteCrossConnectionList.size();i++)
    				{
    					if(inactiveBankCrossConnectionsCopied.contains(deleteCrossConnectionList.get(i)))
    					{
    						inactiveBankCrossConnectionsCopied.remove(deleteCrossConnectionList.get(i));
    					}
    				}
    			}		
    		}   		
    		
    		CrossConnCmdCreator crossConnCreator_Add_Into_Inactive_Bank_For_Abis_Protection = myBuilder.getCrossConnCmdCreator(); 
    		makeMappingForCrossConnectionsForTDMMode(inactiveBankCrossConnectionsCopied);
    		// The old active bank ends up holding the SCF cross connections minus those tagged
    		// DELETE.
    		crossConnCreator_Add_Into_Inactive_Bank_For_Abis_Protection.setSendCommandData(inactiveBankCrossConnectionsCopied,null, newInactiveBank ,  null, CrossConnQ1OperationType.CREATE_DELETE_CROSS_CONN);
    		creatorList.add(crossConnCreator_Add_Into_Inactive_Bank_For_Abis_Protection);    		
    	}    	

    	if(null != abisProCreatorCreate){
    		creatorList.add(abisProCreatorCreate);
    	}    
    	createPostSendCommands(creatorList, handlingController);

    	EMLogger.logMethodExit();
    }
    
    
    /**
     * Never returns null: a null list gives an empty one. Each element is replaced by its copy().
     * Every element must be a CrossConn8kItem, or the cast throws ClassCastException.
     */
    private ArrayList getCopyOfCrossConn8kItemList(ArrayList crossConnList)
    {
        ArrayList copiedCrossConn = new ArrayList();
        if(crossConnList != null)
        {
        	for(int i=0; i< crossConnList.size();i++)
        	{
        		CrossConn8kItem item = (CrossConn8kItem) ((CrossConn8kItem)crossConnList.get(i)).copy();
        		copiedCrossConn.add(item);        		
        	}
        }        
    	return copiedCrossConn;
    }


    /**
     * Rewrites in place each of the five TPSB fields that is set, using the domain interface id
     * for the BTS PIU type and the current TRS mode. Null fields stay null. A null list is logged
     * and ignored, and an empty list does nothing.
     */
    private void makeMappingForCrossConnectionsForTDMMode(ArrayList crossConn8kMoList) throws EMException
    {
    	if(null == crossConn8kMoList)
    	{
    		EMLogger.logError("Cross Conn List is null, no need to map TDM interfaces");
    		return;
    	}
    	Iterator it = crossConn8kMoList.listIterator();
    	while(it.hasNext())
    	{
    		CrossConn8kItem myCrossConn8kItem =  (CrossConn8kItem) it.next();
    		//condition first tpsb
    		if(null != myCrossConn8kItem.getConditionFirstTPSB())
    		{
    			InterfaceIDType inf = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(myCrossConn8kItem.getConditionFirstTPSB(),TransmissionUtilities.getPIUTypeFromBTSModel(),TRSCommonData.getInstance().getTrsModeType());		
    			myCrossConn8kItem.setConditionFirstTPSB(inf);
    		}
    		//condition second tpsb
    		if(null != myCrossConn8kItem.getConditionSecondTPSB())
    		{
    			InterfaceIDType inf = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(myCrossConn8kItem.getConditionSecondTPSB(),TransmissionUtilities.getPIUTypeFromBTSModel(),TRSCommonData.getInstance().getTrsModeType());		
    			myCrossConn8kItem.setConditionSecondTPSB(inf);
    		}
    		//protecting tpsb
    		if(null != myCrossConn8kItem.getProtectingTPSB())
    		{
    			InterfaceIDType inf = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(myCrossConn8kItem.getProtectingTPSB(),TransmissionUtilities.getPIUTypeFromBTSModel(),TRSCommonData.getInstance().getTrsModeType());		
    			myCrossConn8kItem.setProtectingTPSB(inf);
    		}
    		
    		if(null != myCrossConn8kItem.getSecondTPSB())
    		{
    			InterfaceIDType inf = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(myCrossConn8kItem.getSecondTPSB(),TransmissionUtilities.getPIUTypeFromBTSModel(),TRSCommonData.getInstance().getTrsModeType());		
    			myCrossConn8kItem.setSecondTPSB(inf);
    		}
    		
    		if(null != myCrossConn8kItem.getFirstTPSB())
    		{
    			InterfaceIDType inf = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(myCrossConn8kItem.getFirstTPSB(),TransmissionUtilities.getPIUTypeFromBTSModel(),TRSCommonData.getInstance().getTrsModeType());		
    			myCrossConn8kItem.setFirstTPSB(inf);
    		}  		
    	}    	
    }

    /**
     * Same as makeMappingForCrossConnectionsForTDMMode, but maps to UI interface ids and also
     * passes the name of the field being mapped to the converter.
     */
    private void makeMappingForCrossConnectionsForTDMModeForUIForNineToOne(ArrayList crossConn8kMoList) throws EMException
    {
    	if(null == crossConn8kMoList)
    	{
    		EMLogger.logError("Cross Conn List is null, no need to map TDM interfaces");
    		return;
    	}
    	Iterator it = crossConn8kMoList.listIterator();
    	while(it.hasNext())
    	{
    		CrossConn8kItem myCrossConn8kItem =  (CrossConn8kItem) it.next();
    		//condition first tpsb
    		if(null != myCrossConn8kItem.getConditionFirstTPSB())
    		{
    			InterfaceIDType inf = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(myCrossConn8kItem.getConditionFirstTPSB(),TransmissionUtilities.getPIUTypeFromBTSModel(),TRSCommonData.getInstance().getTrsModeType(),CrossConnectionMoPnameValueType.CONDITION_FIRST_TPSB);		
    			myCrossConn8kItem.setConditionFirstTPSB(inf);
    		}
    		//condition second tpsb
    		if(null != myCrossConn8kItem.getConditionSecondTPSB())
    		{
    			InterfaceIDType inf = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(myCrossConn8kItem.getConditionSecondTPSB(),TransmissionUtilities.getPIUTypeFromBTSModel(),TRSCommonData.getInstance().getTrsModeType(),CrossConnectionMoPnameValueType.CONDITION_SECOND_TPSB);		
    			myCrossConn8kItem.setConditionSecondTPSB(inf);
    		}
    		//protecting tpsb
    		if(null != myCrossConn8kItem.getProtectingTPSB())
    		{
    			InterfaceIDType inf = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(myCrossConn8kItem.getProtectingTPSB(),TransmissionUtilities.getPIUTypeFromBTSModel(),TRSCommonData.getInstance().getTrsModeType(),CrossConnectionMoPnameValueType.PROTECTING_TPSB);		
    			myCrossConn8kItem.setProtectingTPSB(inf);
    		}
    		
    		if(null != myCrossConn8kItem.getSecondTPSB())
    		{
    			InterfaceIDType inf = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(myCrossConn8kItem.getSecondTPSB(),TransmissionUtilities.getPIUTypeFromBTSModel(),TRSCommonData.getInstance().getTrsModeType(),CrossConnectionMoPnameValueType.SECOND_TPSB);		
    			myCrossConn8kItem.setSecondTPSB(inf);
    		}
    		
    		if(null != myCrossConn8kItem.getFirstTPSB())
    		{
    			InterfaceIDType inf = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(myCrossConn8kItem.getFirstTPSB(),TransmissionUtilities.getPIUTypeFromBTSModel(),TRSCommonData.getInstance().getTrsModeType(),CrossConnectionMoPnameValueType.FIRST_TPSB);		
    			myCrossConn8kItem.setFirstTPSB(inf);
    		}  		
    	}    	
    }

    public PWEStatusFetchRequestInterface getPWEStatusSendResponseProcessor() {
        return myPWEStatusSendResponseProcessor;
    }

    public PWESettingsSendRequestInterface getPWESettingsSendResponseProcessor() {
        return myPWESettingsSendResponseProcessor;
    }

    public FineTunePWESendResponseProcessor getFineTunePWESendResponseProcessor() {
        return myFineTunePWESendResponseProcessor;
    }
    
    public PWESyncSendResponseProcessor getPWESyncSendResponseProcessor() {
        return myPWESyncSendResponseProcessor;
    }
    
    /**
     * Renumbers loop interface ids only when the BTS PIU type is PWE, the TRS mode is PWEMode and
     * SCF data exists. The IFLoopModel entries are changed in place.
     */
    private void mapPWEInterfaces(TransmissionFetchDataModel transmissionFetchDataModel) throws EMException{
        SCFDataModel scfData = transmissionFetchDataModel.getSCFData();
        boolean isPIUTypePWE =false; 
        isPIUTypePWE = TransmissionUtilities.isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel());        
    	if(isPIUTypePWE && TRSCommonData.getInstance().getTrsModeType() == ModeType.PWEMode){
    		if(null != scfData){
    			IFLoopModel [] myLoopModel = transmissionFetchDataModel.getIFLoopData();
    			if(null != myLoopModel){    			
    				for(int i=0; i<myLoopModel.length; i++){
    					// interface ids from 21 upwards are renumbered as TSC interfaces starting at 1
    					if(null != myLoopModel[i].getInterfaceId() && myLoopModel[i].getInterfaceId().getInt() >= 21){
    						// For example, id 21 becomes TSC "1" and id 25 becomes TSC "5". Ids
    						// below 21 and null ids stay as they are.
    						myLoopModel[i].setInterfaceId(InterfaceIDType.getTsc(Integer.valueOf(myLoopModel[i].getInterfaceId().getInt()-21+1).toString()));
    					}
    				}
    			}
    		}    	
    	}
    }

    public PWEPerformanceSendReponseProcessor getPWEPerformanceSendReponseProcessor() {
        return myPWEPerformanceSendReponseProcessor;
    }
    
    /**
     * Passes the caller's list on as it is, so the caller decides the order of the creators.
     */
    public void sendSpecificCommand(ArrayList cmdCreatorList, ControllerInterface handlingController) throws EMException{
    	createPostSendCommands(cmdCreatorList, handlingController);
    }
    
    /**
     * Copies interface settings from InterfaceUsageUtil into static fields of
     * TransmissionUtilities, so the effect is global. The port type step and the usage step are
     * independent. A command type matching neither leaves every field unchanged.
     */
    private void setPIFInterfaceUsagesFC(Q1Response currentQ1Response){
    	
    	// port type by Q1 command type
    	if(currentQ1Response.getCommandType() == -95)
    	{
    		// An interface in use gets SFP, and any other usage value gets RJ45. eif4 decides the
    		// shared eif1/eif4 port type, and eif3 decides eif2/eif3.
    		if(InterfaceUsageUtil.eif4Usage == InterfaceUsageType.INTERFACE_USAGE_YES){
    			TransmissionUtilities.eif1_eif4_portType = PortType.PORT_TYPE_SFP;
    		}else{
    			TransmissionUtilities.eif1_eif4_portType = PortType.PORT_TYPE_RJ45;
    		}
    	}
    	else
    	{
    		if(currentQ1Response.getCommandType() == -97)
    		{
    			if(InterfaceUsageUtil.eif3Usage == InterfaceUsageType.INTERFACE_USAGE_YES){
    				TransmissionUtilities.eif2_eif3_portType = PortType.PORT_TYPE_SFP;
    			}else{
    				TransmissionUtilities.eif2_eif3_portType = PortType.PORT_TYPE_RJ45;
    			} 
    		}
    	}
    	// interface usages by Q1 command type
    	if(currentQ1Response.getCommandType() == 119)
    	{
    		TransmissionUtilities.eif1Usage = InterfaceUsageUtil.eif1Usage;
    		TransmissionUtilities.eif4Usage = InterfaceUsageUtil.eif4Usage;
    	}else if(currentQ1Response.getCommandType() == -78)
    	{
    		TransmissionUtilities.eif2Usage = InterfaceUsageUtil.eif2Usage;
    		TransmissionUtilities.eif3Usage = InterfaceUsageUtil.eif3Usage;
    	}
    	
    }
    
    /**
     * Sets one usage per command type. Unlike setPIFInterfaceUsagesFC, eif3 has its own type 120,
     * and no eif4 usage or port types are set.
     */
    private void setPIFInterfaceUsages(Q1Response currentQ1Response){
    	
    	if(currentQ1Response.getCommandType() == 119)
    	{
    		TransmissionUtilities.eif1Usage = InterfaceUsageUtil.eif1Usage;
    	}else if(currentQ1Response.getCommandType() == -78)
    	{
    		TransmissionUtilities.eif2Usage = InterfaceUsageUtil.eif2Usage;
    	}else if(currentQ1Response.getCommandType() == 120)
    	{
    		TransmissionUtilities.eif3Usage = InterfaceUsageUtil.eif3Usage;
    	}
    	
    }
    
    /**
     * The port id taken from the command indexes both eifUsed arrays. It must lie within both, or
     * ArrayIndexOutOfBoundsException is thrown.
     */
    private void setPIFInterfaceUsages(Q1Response currentQ1Response, Q1Command cmd){
    	int portId = Q1Parser.getGFPortId(cmd.getCommand());
    	TransmissionUtilities.eifUsed[portId] = InterfaceUsageUtil.eifUsed[portId];    	
    }

	@Override
	public void sendPagSize(double mySize) {
		
	}
	
	public void setBTSParamInfo(BTSParamInfoInterface btsParamInfoInterface) {
		this.btsParamInfoInterface = btsParamInfoInterface;
	}

	/**
	 * @return the myAbdelmMo
	 */
	public ABDELMmo getMyAbdelmMo() {
		return myAbdelmMo;
	}

	/**
	 * @param myAbdelmMo the myAbdelmMo to set
	 */
	public void setMyAbdelmMo(ABDELMmo myAbdelmMo) {
		this.myAbdelmMo = myAbdelmMo;
	}

	/**
	 * @return Returns the myBTSBusyFlag.
	 */
	public boolean isBTSBusy() {
		return myBTSBusyFlag;
	}

	public void clearBTSBusyFlag() {
		myBTSBusyFlag = false;
	}
}
