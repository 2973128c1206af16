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


}
