/*
 * Keeps the cached performance-monitoring data for the PWE view and connects the monitoring UI to
 * a fetch processor that sends requests to the transmission unit. Each fetch or reset method reads
 * the current combo-box selections from the UI, turns them into an interface or port identifier,
 * and passes the request to the processor with this object as the receiver. The q1...Complete
 * callbacks copy the non-null parts of a response into one long-lived per-category data object,
 * ask a singleton UI helper to redraw from that cached object, and then remove the main
 * controller's progress indication. Construction registers this instance in the controller
 * repository and looks up the main controller, both through the builder, which also wraps timer
 * access. One timer is restarted on every 1-minute ToP phase update, and handleTimeOut clears that
 * history when the timer fires.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhase1MinHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhasePerfData;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.LinkLayerUIController;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkEventStatisticsInfo;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerProfileToPortData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.JComponent;

/**
 * Defines PerformanceDataModel class for PWE Performance Module 
 */

public class PWEMainPerformanceDataModel implements PWEPerfDataModelChangeInterface,
  ControllerInterface, PWEPerfDataModelQueryInterface, PWEPerformanceTRSProcessorInterface ,TimeOutHandlerInterface { 
  
  /**
   * Looked up once in initialize; the completion callbacks use it to remove the progress
   * indication after the UI is redrawn.
   */
  private TransmissionBaseController myTrsMainController = null;
  private PWEMainPerformanceMonitoringUI myPWEMainPerfMonUI = null;
  /**
   * The cached data objects below are created empty in initialize and are never replaced, so the
   * getters return the same instances for the life of the model while callbacks change their
   * contents.
   */
  private G826PerfData myG826PerfData = null;
  private EthernetPerfData myEthernetPerfData = null;
  private EthernetRingPerfData myEthernetRingPerfData=null;
  private SLAPerfData mySLAPerfData = null;
  private PWEPerfData myPWEPerfData = null;
  /**
   * Tunnel results reuse the PWEPerfData type but are kept in their own instance, so PWE and
   * tunnel histories never overwrite each other.
   */
  private PWEPerfData myTunnelPerfData = null;
  private PWEE2EPerfData myE2EPerfData = null;
  private ToPPerfData myToPPerfData = null;
  /**
   * Rebuilt from scratch on every call to getEthernetInterfacesInUseList; it stays null when that
   * lookup fails.
   */
  private ArrayList<PortIDType> myEthernetIFInUseList;
  private EthernetOamData ethernetOamData;
  private ToPPhasePerfData myToPPhasePerfData = null;
  /**
   * Marker searched for in the selected pseudo-wire label to tell an interface entry apart from a
   * pseudo-wire entry in relay mode.
   */
  private static final String INTERFACE = "IF";
  /**
   * Separate from myTrsMainController and set only through setTransmissionBaseCtrlRef;
   * getEthernetInterfacesInUseList depends on it.
   */
  private TransmissionBaseController myTrxBaseCtrl;
  /**
   * Both this field and the next are overwritten by each getEthernetInterfacesInUseList call and
   * hold the handler and model from the last successful lookup.
   */
  private SCFModelInstanceHandler mySCFModelInstanceHandler;
  private SCFDataModel myLatestSCFModel;
  private PWEMainPerformanceDataModelBuilder myBuilder = null;
  private PWEPerfMonitoringDataFetchInterface myPerfMonDataFetchInterface = null;
  /**
   * Task id of the pending ToP phase 1-minute timer; -1 means no timer has been scheduled yet, so
   * there is nothing to cancel.
   */
  private int myTaskIDForTimer = -1; 
    
  /**
   * Uses a default builder, so the real processor from the TRSSendResponseProcessor singleton and
   * the real controller repository are used.
   */
  public PWEMainPerformanceDataModel(ContextType ctxtType, PWEMainPerformanceMonitoringUI myPWEMainPerfMonitoring)
    throws EMException {
    myPWEMainPerfMonUI = myPWEMainPerfMonitoring;
    myBuilder = new PWEMainPerformanceDataModelBuilder();
    initialize();
  }

  /**
   * Accepts a caller-supplied builder, which decides the fetch processor, the main controller and
   * timer scheduling for this instance.
   */
  public PWEMainPerformanceDataModel(ContextType ctxtType, PWEMainPerformanceMonitoringUI myPWEMainPerfMonitoring,
    PWEMainPerformanceDataModelBuilder builder) throws EMException {
    myPWEMainPerfMonUI = myPWEMainPerfMonitoring;
    myBuilder = builder;
    initialize();
  }

  /**
   * Order matters: the processor must be obtained before any fetch, and the repository lookup
   * casts to TransmissionMainUIController, so a controller of another type under that id fails the
   * construction.
   */
  private void initialize() throws EMException {
    myPerfMonDataFetchInterface = myBuilder.getPWEPerformanceDataFetchProcessor();
    // Registering here makes this instance the one the repository hands out for the PWE
    // performance id, replacing nothing else in this class.
    ControllerRepository.register(ControllerId.PWE_PERFORMANCE_MONITORING_CONTROLLER_ID, this);
    myTrsMainController = (TransmissionMainUIController) myBuilder
      .getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);

    // All caches start empty here; later merges only fill in the parts that responses provide.
    myG826PerfData = new G826PerfData();
    myEthernetPerfData = new EthernetPerfData();
    myEthernetRingPerfData=new EthernetRingPerfData();
    mySLAPerfData = new SLAPerfData();
    myPWEPerfData = new PWEPerfData();
    myTunnelPerfData = new PWEPerfData();
    myE2EPerfData = new PWEE2EPerfData();
    myToPPerfData = new ToPPerfData();
    ethernetOamData = new EthernetOamData();
    myToPPhasePerfData = new ToPPhasePerfData();
  }

  /**
   * Fetch G826 information corresponding to 15 mins / 24 hours 
   * report types from TRS.  
   */
  public void fetchG826DataFromTRS() {
    try {
      // Every combo box read here must have a selection, because toString on a null item throws an
      // exception that the EMException handler does not catch.
      String reportType = myPWEMainPerfMonUI.getMyReportTypeComboBox().getSelectedItem().toString();
      String interfaceID = myPWEMainPerfMonUI.getMyPseudoWireComboBox().getSelectedItem().toString();
      String interval = myPWEMainPerfMonUI.getMyReportIntervalComboBox().getSelectedItem().toString();
      // The same combo box is read a second time because interfaceID is rewritten below, and the
      // raw label is still needed to decide isInterfaceSelected.
      String interfaceSelected = myPWEMainPerfMonUI.getMyPseudoWireComboBox().getSelectedItem().toString();
      boolean isInterfaceSelected = false;
      if(interfaceSelected.contains(INTERFACE))
        isInterfaceSelected = true;
      InterfaceIDType myInterfaceId = null;

      // In relay mode, labels containing "PW" get a "2" prepended to their relay TSC string before
      // being resolved, while other labels are resolved directly from their relay TSC string.
      if (TransmissionUtilities.getMyModeType() == ModeType.PWE_relayMode) {
        try {
          if (interfaceID.contains("PW")) {
            interfaceID = "2" + TransmissionUtilities.getTscForRelays(interfaceID);
            myInterfaceId = InterfaceIDType.getTsc(interfaceID);
          } else {
            interfaceID = TransmissionUtilities.getTscForRelays(interfaceID);
            myInterfaceId = InterfaceIDType.getTsc(interfaceID);
          }

        } catch (EMException e) {
          // When conversion fails, the error is logged and myInterfaceId stays null, and the
          // request below is still sent with that null identifier.
          EMLogger.logError(e.getStackTrace().toString(), e);
        }

      } else {
        try {
          // Outside relay mode the first two characters of the label are dropped, so a label such
          // as "PW3" becomes "3" before it is turned into an interface number.
          interfaceID = interfaceID.substring(2);
          myInterfaceId = TransmissionUtilities.getPWInterfaceNumber(interfaceID);
        } catch (EMException e) {
          EMLogger.logError(e.getStackTrace().toString(), e);
        }
      }
      
      // isInterfaceSelected travels with the request so the processor can tell an interface
      // selection from a pseudo-wire selection; this model is passed as the receiver of the
      // result.
      myPerfMonDataFetchInterface.fetchG826DataFromTRS(reportType, myInterfaceId, interval,
         isInterfaceSelected, this);
    } catch (EMException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }
  /**
   * Fetch SLA information corresponding to 15 mins / 24 hours
   * report types from TRS.  
   */
  public void fetchSLADataFromTRS() {
    try{
      // SLA requests need only the report type and the interval, with no interface or port
      // selection.
      String reportType =  myPWEMainPerfMonUI.getMyReportTypeComboBox().getSelectedItem().toString();
      String interval = myPWEMainPerfMonUI.getMyReportIntervalComboBox().getSelectedItem().toString();
      myPerfMonDataFetchInterface.fetchSLADataFromTRS(reportType, interval, this);
    }catch(EMException e){
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }
  /*
   * Fetch ToP Phase information corresponding to 15 mins / 24 hours
   * report types from TRS. 
   */
  public void fetchToPPhaseDataFromTRS(){
    try{
      // The same report-type and interval combo boxes as SLA are used; the result later reaches
      // q1FetchOperationCompleteForToPPhase, which also restarts the 1-minute history timer.
      String reportType =  myPWEMainPerfMonUI.getMyReportTypeComboBox().getSelectedItem().toString();
      String interval = myPWEMainPerfMonUI.getMyReportIntervalComboBox().getSelectedItem().toString();
      myPerfMonDataFetchInterface.fetchToPPhaseDataFromTRS(reportType, interval, this);
    }catch(EMException e){
      // Two entries are logged for one failure, a message with the exception text followed by the
      // stack-trace entry.
      EMLogger.logError("Exception while fetching ToP Phase data"+e);
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }

  /**
   * Fetch Ethernet information corresponding to 15 mins / 24 hours
	 * report types from TRS. 
   */
  public void fetchEthernetDataFromTRS() {
    String reportType = myPWEMainPerfMonUI.getMyReportTypeComboBox().getSelectedItem().toString();
    String interval = myPWEMainPerfMonUI.getMyReportIntervalComboBox().getSelectedItem().toString();
    // The selection is read outside the try block, so a missing selection throws before any
    // request is made.
    String ethernetInterface = myPWEMainPerfMonUI.getMyEthernetInterfaceComboBox().getSelectedItem().toString();
    
    PortIDType myInterfaceSelected;
    try{
      // If the label cannot be mapped to a port, the request is skipped entirely, unlike the
      // pseudo-wire methods, which still send a null identifier.
      myInterfaceSelected = PortIDType.getTscPortIdMapping(ethernetInterface);       
      myPerfMonDataFetchInterface.fetchEthernetDataFromTRS(reportType, interval,
         myInterfaceSelected, this);
    }catch (EMException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }   
  }
 /**
   * Fetch Ethernet Ring information corresponding to 15 mins / 24 hours
   * report types from TRS. 
   */
  public void fetchEthernetRingDataFromTRS() {
    // Same flow as the Ethernet fetch above, using the same interface combo box but calling the
    // ring request on the processor.
    String reportType = myPWEMainPerfMonUI.getMyReportTypeComboBox().getSelectedItem().toString();
    String interval = myPWEMainPerfMonUI.getMyReportIntervalComboBox().getSelectedItem().toString();
    String ethernetInterface = myPWEMainPerfMonUI.getMyEthernetInterfaceComboBox().getSelectedItem().toString();
    
    PortIDType myInterfaceSelected;
    try{
      myInterfaceSelected = PortIDType.getTscPortIdMapping(ethernetInterface);       
      myPerfMonDataFetchInterface.fetchEthernetRingDataFromTRS(reportType, interval,
         myInterfaceSelected, this);
    }catch (EMException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }   
  }
  /**
   * Fetch PWE information corresponding to 15 mins / 24 hours
   * report types from TRS. 
   */
  public void fetchPWEDataFromTRS() {
    // PWE requests take the report type from the PWE-specific report type combo box instead of the
    // general one used by G826, SLA and Ethernet.
    String reportType = myPWEMainPerfMonUI.getMyReportTypeForPweComboBox().getSelectedItem().toString();
    String pseudoWire = myPWEMainPerfMonUI.getMyPseudoWireComboBox().getSelectedItem().toString();
    String interval = myPWEMainPerfMonUI.getMyReportIntervalComboBox().getSelectedItem().toString();
    InterfaceIDType myInterfaceId = null;
    
    // The identifier conversion here matches fetchG826DataFromTRS, including the "2" prefix for
    // "PW" labels in relay mode and the two-character strip otherwise.
    if (TransmissionUtilities.getMyModeType() == ModeType.PWE_relayMode) {
      try {
        if (pseudoWire.contains("PW")) {
          pseudoWire = "2" + TransmissionUtilities.getTscForRelays(pseudoWire);
          myInterfaceId = InterfaceIDType.getTsc(pseudoWire);
        } else {
          pseudoWire = TransmissionUtilities.getTscForRelays(pseudoWire);
          myInterfaceId = InterfaceIDType.getTsc(pseudoWire);
        }

      } catch (EMException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
      }

    } else {
      try {
        pseudoWire = pseudoWire.substring(2);
        myInterfaceId = TransmissionUtilities.getPWInterfaceNumber(pseudoWire);
      } catch (EMException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
      }
    }
    // This runs even when conversion failed above, in which case myInterfaceId is still null.
    try{
      myPerfMonDataFetchInterface.fetchPWEDataFromTRS(reportType, interval,
         myInterfaceId, this);      
    }catch (EMException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }

  /**
   * Fetch PWE Tunnel information corresponding to 15 mins / 24 hours
   * report types from TRS. 
   */
  public void fetchPWETunnelDataFromTRS() {
    // Differs from fetchPWEDataFromTRS only in the processor method called; selection reading and
    // identifier conversion are the same.
    String reportType = myPWEMainPerfMonUI.getMyReportTypeForPweComboBox().getSelectedItem().toString();
    String pseudoWire = myPWEMainPerfMonUI.getMyPseudoWireComboBox().getSelectedItem().toString();
    String interval = myPWEMainPerfMonUI.getMyReportIntervalComboBox().getSelectedItem().toString();
    InterfaceIDType myInterfaceId = null;
    
    if (TransmissionUtilities.getMyModeType() == ModeType.PWE_relayMode) {
      try {
        if (pseudoWire.contains("PW")) {
          pseudoWire = "2" + TransmissionUtilities.getTscForRelays(pseudoWire);
          myInterfaceId = InterfaceIDType.getTsc(pseudoWire);
        } else {
          pseudoWire = TransmissionUtilities.getTscForRelays(pseudoWire);
          myInterfaceId = InterfaceIDType.getTsc(pseudoWire);
        }

      } catch (EMException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
      }

    } else {
      try {
        pseudoWire = pseudoWire.substring(2);
        myInterfaceId = TransmissionUtilities.getPWInterfaceNumber(pseudoWire);
      } catch (EMException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
      }
    }
    // A null identifier left by a failed conversion is still forwarded.
    try {
      myPerfMonDataFetchInterface.fetchPWETunnelDataFromTRS(reportType, interval,
         myInterfaceId, this);
    }catch (EMException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }

  /**
   * Fetch E2E information corresponding to 15 mins / 24 hours
   * report types from TRS. 
   */
  public void fetchPWEE2EDataFromTRS() {
    EMLogger.logMethodEntry();
    String reportType = myPWEMainPerfMonUI.getMyReportTypeComboBox().getSelectedItem().toString();
    // This label is used only in relay mode; outside relay mode the interface-id combo box is read
    // instead.
    String interfaceId = myPWEMainPerfMonUI.getMyPseudoWireComboBox().getSelectedItem().toString();
    String interval = myPWEMainPerfMonUI.getMyReportIntervalComboBox().getSelectedItem().toString();
    try {
      InterfaceIDType myInterfaceId = null;
      // Unlike the PWE and G826 fetches, relay mode here does not prepend "2" for "PW" labels.
      if (TransmissionUtilities.getMyModeType() == ModeType.PWE_relayMode) {
        try {
          interfaceId = TransmissionUtilities.getTscForRelays(interfaceId);
          myInterfaceId = InterfaceIDType.getTsc(interfaceId);

        } catch (EMException e) {
          EMLogger.logError(e.getStackTrace().toString(), e);
        }
      } else {
        try {
          // Outside relay mode E2E uses the interface-id combo box and resolves through
          // InterfaceIDType.getTsc, not getPWInterfaceNumber, after dropping the first two
          // characters.
          interfaceId = myPWEMainPerfMonUI.getMyInterfaceIdComboBox().getSelectedItem().toString();
          interfaceId = interfaceId.substring(2);
          myInterfaceId = InterfaceIDType.getTsc(interfaceId);
        } catch (EMException e) {
          EMLogger.logError(e.getStackTrace().toString(), e);
        }
      }

      // Sent even if conversion failed, in which case the identifier is null.
      myPerfMonDataFetchInterface.fetchE2EDataFromTRS(reportType, myInterfaceId, interval, this);
    }catch (EMException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    EMLogger.logMethodExit();
 }

  /**
   * Fetch Session Data from TRS for E2E.  
   */
  public void fetchSessionDataForE2E() {
    try {
    // Session data needs only the report type and the interval; its result reaches
    // q1FetchOperationCompleteForE2ESession.
    String reportType = myPWEMainPerfMonUI.getMyReportTypeComboBox().getSelectedItem().toString();
    String interval = myPWEMainPerfMonUI.getMyReportIntervalComboBox().getSelectedItem().toString();
    myPerfMonDataFetchInterface.fetchSessionDataForE2E(reportType, interval, this);
    } catch (EMException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }
  /**
   * Fetch ToP Operation state from TRS.
   */
  public void fetchToPOperationState(){
    try {
      // No UI selection is needed; the result reaches q1FetchOperationCompleteForToPOpState as a
      // single byte.
      myPerfMonDataFetchInterface.fetchToPOperationState(this);
    } catch (EMException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }
  /***
   * Fetch ToP Data from TRS
   */
  public void fetchToPFromTRS() {
    try {
      // ToP uses its own report type combo box and sends no interval.
      String reportType = myPWEMainPerfMonUI.getMyReportTypeComboBoxForToP().getSelectedItem().toString();
      myPerfMonDataFetchInterface.fetchToPFromTRS(reportType,this);
    } catch (EMException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }

  /**
   * Reset PWE block selected counter
   */
  public void resetPWECounters() {
    // The pseudo-wire selection decides which PWE counters are reset.
    String pseudoWire = myPWEMainPerfMonUI.getMyPseudoWireComboBox().getSelectedItem().toString();
    InterfaceIDType myInterfaceId = null;

    // Reset conversion in relay mode uses the relay TSC string directly with no "2" prefix, even
    // for "PW" labels, so it does not match the fetch conversion for those labels.
    if (TransmissionUtilities.getMyModeType() == ModeType.PWE_relayMode) {
      try {
        pseudoWire = TransmissionUtilities.getTscForRelays(pseudoWire);
        myInterfaceId = InterfaceIDType.getTsc(pseudoWire);
      } catch (EMException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
      }

    } else {
      try {
        pseudoWire = pseudoWire.substring(2);
        myInterfaceId = TransmissionUtilities.getPWInterfaceNumber(pseudoWire);
      } catch (EMException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
      }
    }
    try{
      // Still called with a null identifier if conversion failed above.
      myPerfMonDataFetchInterface.resetPWECounters(myInterfaceId, this);
    }catch (EMException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }
  
  /**
   * Resets E2E counters for the entry in the interface-id combo box, converted the same way as
   * fetchPWEE2EDataFromTRS.
   */
  public void resetPWEE2ECounters() {
    String interfaceId = myPWEMainPerfMonUI.getMyInterfaceIdComboBox().getSelectedItem().toString();
    InterfaceIDType myInterfaceId = null;
    try {
      if (TransmissionUtilities.getMyModeType() == ModeType.PWE_relayMode) {
        try {
          interfaceId = TransmissionUtilities.getTscForRelays(interfaceId);
          myInterfaceId = InterfaceIDType.getTsc(interfaceId);
        } catch (EMException e) {
          EMLogger.logError(e.getStackTrace().toString(), e);
        }

      } else {
        try {
          // The same combo box is read again and cut by two characters before being resolved
          // through InterfaceIDType.getTsc.
          interfaceId = myPWEMainPerfMonUI.getMyInterfaceIdComboBox().getSelectedItem().toString();
          interfaceId = interfaceId.substring(2);
          myInterfaceId = InterfaceIDType.getTsc(interfaceId);
        } catch (EMException e) {
          EMLogger.logError(e.getStackTrace().toString(), e);
        }
      }
      
      myPerfMonDataFetchInterface.resetE2ECounters(myInterfaceId, this);

    } catch (EMException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }
  
  /**
   * Reset PWE Tunnel selected counter 
   */
  public void resetPWETunnelCounters() {
    // Uses the same conversion as resetPWECounters: relay TSC string in relay mode, two-character
    // strip with getPWInterfaceNumber otherwise.
    String pseudoWire = myPWEMainPerfMonUI.getMyPseudoWireComboBox().getSelectedItem().toString();
    try {
      InterfaceIDType myInterfaceId = null;
      if (TransmissionUtilities.getMyModeType() == ModeType.PWE_relayMode) {

        try {
          pseudoWire = TransmissionUtilities.getTscForRelays(pseudoWire);
          myInterfaceId = InterfaceIDType.getTsc(pseudoWire);
        } catch (EMException e) {
          EMLogger.logError(e.getStackTrace().toString(), e);
        }
      } else {
        try {
          pseudoWire = pseudoWire.substring(2);
          myInterfaceId = TransmissionUtilities.getPWInterfaceNumber(pseudoWire);
        } catch (EMException e) {
          EMLogger.logError(e.getStackTrace().toString(), e);
        }
      }
      
      myPerfMonDataFetchInterface.resetPWETunnelCounters(myInterfaceId, this);
    } catch (EMException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }

  /**
   * Reset all G826 counters. 
   */
  public void resetG826Counters() {
    // Unlike the G826 fetch, no interface-versus-pseudo-wire flag is sent; that distinction is
    // made only when the reset completes.
    String pseudoWire = myPWEMainPerfMonUI.getMyPseudoWireComboBox().getSelectedItem().toString();
    try {
      InterfaceIDType myInterfaceId = null;
      if(TransmissionUtilities.getMyModeType() == ModeType.PWE_relayMode){
      		try {
      			pseudoWire = TransmissionUtilities.getTscForRelays(pseudoWire);
      			myInterfaceId = InterfaceIDType.getTsc(pseudoWire);
      		}
      		catch (EMException e) {
      			EMLogger.logError(e.getStackTrace().toString(), e);
      		}
      }
      else{
      		try {
      			pseudoWire = pseudoWire.substring(2);
      			myInterfaceId = TransmissionUtilities.getPWInterfaceNumber(pseudoWire);
      		}
      		catch (EMException e) {
      			EMLogger.logError(e.getStackTrace().toString(), e);
      		}
      	}
      
      myPerfMonDataFetchInterface.resetG826Counters(myInterfaceId, this);
    } catch (EMException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }

  /**
   * Reset all Ethernet counters. 
   */
  public void resetEthernetCounters() {
    // If the label cannot be mapped to a port, nothing is sent and only the error is logged.
    String ethernetInterface = myPWEMainPerfMonUI.getMyEthernetInterfaceComboBox().getSelectedItem().toString();
    PortIDType myInterfaceSelected;
    try {
      myInterfaceSelected = PortIDType.getTscPortIdMapping(ethernetInterface);
      myPerfMonDataFetchInterface.resetEthernetCounters(myInterfaceSelected, this);
    }catch(EMException e){
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }
  /**
  * Reset Ethernet Ring counters.
  */
  public void resetEthernetRingCounters() {
    // Same port mapping as resetEthernetCounters, followed by the ring reset request.
    String ethernetInterface = myPWEMainPerfMonUI.getMyEthernetInterfaceComboBox().getSelectedItem().toString();
    PortIDType myInterfaceSelected;
    try {
      myInterfaceSelected = PortIDType.getTscPortIdMapping(ethernetInterface);
      myPerfMonDataFetchInterface.resetEthernetRingCounters(myInterfaceSelected, this);
    }catch(EMException e){
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }

  /**
   * Reset all SLA counters. 
   */
  public void resetSLACounters() {
    try {
      // SLA counters are not tied to any selection, so no UI state is read.
      myPerfMonDataFetchInterface.resetSLACounters(this);
    }catch(EMException e){
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }
  /***
   * Reset ToP counters.
   */
  public void resetToPCounters(){
    try{
    // ToP reset likewise needs no selection; on completion the ToP branch of
    // q1FetchOperationCompleteForResetCounters installs fresh ToPCounters.
    myPerfMonDataFetchInterface.resetToPCounters(this);
    }catch( EMException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }
  
 /***********************
  * Builder class
  ***********************/
  protected class PWEMainPerformanceDataModelBuilder {
    public PWEPerfMonitoringDataFetchInterface getPWEPerformanceDataFetchProcessor() {
      // The processor comes from the TRSSendResponseProcessor singleton, so every model built with
      // this builder shares it.
      return TRSSendResponseProcessor.getInstance().getPWEPerformanceSendReponseProcessor();
    }

    public ControllerInterface getController(ControllerId ctrlId) throws EMException {
      EMLogger.logMethodEntry();
      // Returns whatever the repository holds for the id; initialize casts the result, so the
      // registered type matters.
      ControllerInterface ctrl = ControllerRepository.getController(ctrlId);
      EMLogger.logMethodExit();
      return ctrl;
    }

    public PWEG826UIHelper getPAoPSNG826UI() {
      // Returns a new helper on each call, while the callbacks in this model use
      // PWEG826UIHelper.getInstance().
      return new PWEG826UIHelper();
    }

    /**
     * Schedules a timer for the associated timerhandler.
     * 
     * @param handlerRef The Timer handler for which the time out should be scheduled.
     * @param initialDelay
     * @param periodicDelay
     * @return the task id of the timer scheduled.
     * @throws EMException 
     */
    protected int scheduleTimer(final TimeOutHandlerInterface handlerRef, final int initialDelay,
      final int periodicDelay) throws EMException {
      // The returned task id is what handleTimeOut compares with myTaskIDForTimer to recognise the
      // ToP phase timer.
      return EMTimer.scheduleTimer(handlerRef, initialDelay, periodicDelay);
    }

    public void cancelTimer(TimeOutHandlerInterface timeOutHandlerObject) {
      EMLogger.logMethodEntry();
      // Cancels every timer registered for the handler, not only the ToP phase timer.
      EMTimer.cancelAllTimers(timeOutHandlerObject);
      EMLogger.logMethodExit();
    }

    public void cancelTimerByTaskID(int inTaskID) {
      EMLogger.logMethodEntry();
      // Cancels just the one task, which leaves other timers of the same handler running.
      EMTimer.cancelTimerbyTaskID(inTaskID);
      EMLogger.logMethodExit();
    }

  }

  /**
   * The controller lifecycle hooks from here to suspendController return null or false, or do
   * nothing; disposal neither cancels the ToP phase timer nor unregisters this instance.
   */
  public EMGeneralConstants disposeController() {
    return null;
  }

  public ControllerId getControllerID() {
    // Same id under which initialize registers this instance.
    return ControllerId.PWE_PERFORMANCE_MONITORING_CONTROLLER_ID;
  }

  public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {

  }

  /**
   * Blocking is reported as not allowed.
   */
  public boolean isBlockingAllowed() {
    return false;
  }

  public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
    return null;
  }

  public JComponent[] launchUI(MenuItemIdTSC param) {
    return null;
  }

  public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
    return null;
  }

  public void setState(EMState state) {
  }

  public void showF1Help() {
  }

  public void suspendController() {
  }

  /**
   * Cancel all pending operations from the Server to the running queue operations
   * of this controller
   * @throws EMException 
   */
  public void stopQ1Operation() throws EMException{
    // Unlike the fetch and reset methods, a processor failure here propagates to the caller
    // instead of being logged.
    EMLogger.logMethodEntry();
    myPerfMonDataFetchInterface.stopQ1Operation(this);
    EMLogger.logMethodExit();
  }
  
  /**
   * Q1Operation operation completes for G826 Module
   */
  public void q1FetchOperationCompleteForG826(G826PerfData g826PerfData) {
    // Only the parts present in the response replace cached ones, so a 15-minute response keeps
    // the earlier 24-hour history and counters; the helper then redraws from the merged cache.
    PWEG826UIHelper helper = PWEG826UIHelper.getInstance();
    if (g826PerfData.get15MinG826History() != null)
      myG826PerfData.set15MinG826History(g826PerfData.get15MinG826History());
    if (g826PerfData.get24HrsG826History() != null)
      myG826PerfData.set24HrsG826History(g826PerfData.get24HrsG826History());
    if (g826PerfData.getInfinitecounter() != null)
      myG826PerfData.setInfinitecounter(g826PerfData.getInfinitecounter());
    helper.updateUI(myG826PerfData, myPWEMainPerfMonUI);
    // The progress indication is removed only after the redraw; a response that never arrives
    // leaves it in place.
    myTrsMainController.removeProgressIndication();
  }

  /**
   * Q1Operation operation complete for SLA Module
   */
  public void q1FetchOperationCompleteForSLA(SLAPerfData slaPerfData) {
    String logInfoString = "q1FetchOperation Complete For Ethernet";
    EMLogger.logInfo("q1FetchOperation Complete For Ethernet");
    // Same merge-then-redraw sequence as the G826 callback, applied to the SLA cache.
    PWESLAUIHelper helper = PWESLAUIHelper.getInstance();
    if (slaPerfData.get15MinSLAHistory() != null)
      mySLAPerfData.set15MinSLAHistory(slaPerfData.get15MinSLAHistory());
    if (slaPerfData.get24HrsSLAHistory() != null)
      mySLAPerfData.set24HrsSLAHistory(slaPerfData.get24HrsSLAHistory());
    if (slaPerfData.getInfinitecounter() != null)
      mySLAPerfData.setInfinitecounter(slaPerfData.getInfinitecounter());
    helper.updateUI(mySLAPerfData, myPWEMainPerfMonUI);
    myTrsMainController.removeProgressIndication();
  }
  
  /**
   * Q1Operation operation complete for Ethernet Module
   */
  public void q1FetchOperationCompleteForEthernet(EthernetPerfData ethernetPerfData) {
    String logInfoString = "q1FetchOperation Complete For Ethernet"; 
     EMLogger.logInfo("q1FetchOperation Complete For Ethernet"); 
    // Same merge-then-redraw sequence, keeping earlier Ethernet history parts that this response
    // lacks.
    PWEEthernetUIHelper helper = PWEEthernetUIHelper.getInstance();
    if (ethernetPerfData.get15MinEthernetHistory() != null)
      myEthernetPerfData.set15MinEthernetHistory(ethernetPerfData.get15MinEthernetHistory());
    if (ethernetPerfData.get24HrsEthernetHistory() != null)
      myEthernetPerfData.set24HrsEthernetHistory(ethernetPerfData.get24HrsEthernetHistory());
    if (ethernetPerfData.getInfinitecounter() != null)
      myEthernetPerfData.setInfinitecounter(ethernetPerfData.getInfinitecounter());
    helper.updateUI(myEthernetPerfData, myPWEMainPerfMonUI);
    myTrsMainController.removeProgressIndication();
  }
  
  /**
   * Q1Operation operation complete for Ethernet Ring Module
   */
  public void q1FetchOperationCompleteForEthernetRing(EthernetRingPerfData ethernetRingPerfData) {
    String logInfoString = "q1FetchOperation Complete For Ethernet Ring"; 
     EMLogger.logInfo("q1FetchOperation Complete For Ethernet Ring"); 
    // Same merge-then-redraw sequence for the ring cache.
    PWEEthernetRingUIHelper helper = PWEEthernetRingUIHelper.getInstance();
    if (ethernetRingPerfData.get15MinEthernetRingHistory() != null)
      myEthernetRingPerfData.set15MinEthernetRingHistory(ethernetRingPerfData.get15MinEthernetRingHistory());
    if (ethernetRingPerfData.get24HrsEthernetRingHistory() != null)
      myEthernetRingPerfData.set24HrsEthernetRingHistory(ethernetRingPerfData.get24HrsEthernetRingHistory());
    if (ethernetRingPerfData.getInfinitecounter() != null)
      myEthernetRingPerfData.setInfinitecounter(ethernetRingPerfData.getInfinitecounter());
    helper.updateUI(myEthernetRingPerfData, myPWEMainPerfMonUI);
    myTrsMainController.removeProgressIndication();
  }
  /**
   * Q1Operation operation complete for PWE Operation
   */
  public void q1FetchOperationCompleteForPWE(PWEPerfData pwePerfData) {
    String logInfoString = "q1FetchOperation Complete For Ethernet"; 
    EMLogger.logInfo("q1FetchOperation Complete For Ethernet"); 
    // The PWE cache is merged part by part and then redrawn; tunnel results use a separate cache
    // and callback.
    PWEUIHelper helper = PWEUIHelper.getInstance();
    if (pwePerfData.get15MinPWEHistory() != null)
      myPWEPerfData.set15MinPWEHistory(pwePerfData.get15MinPWEHistory());

    if (pwePerfData.get24HrsPWEHistory() != null)
      myPWEPerfData.set24HrsPWEHistory(pwePerfData.get24HrsPWEHistory());

    if (pwePerfData.getInfinitecounter() != null)
      myPWEPerfData.setInfinitecounter(pwePerfData.getInfinitecounter());

    helper.updateUI(myPWEPerfData, myPWEMainPerfMonUI);
    myTrsMainController.removeProgressIndication();
  }

  public void q1FetchOperationCompleteForPWEE2E(PWEE2EPerfData pweE2EPerfData){
    String logInfoString = "q1FetchOperation Complete For PWE E2E"; 
    EMLogger.logInfo("q1FetchOperation Complete For PWE E2E"); 
    // Same merge for E2E history and counters, through the helper's getInstence accessor.
    PWEE2EUIHelper helper = PWEE2EUIHelper.getInstence();
    if (pweE2EPerfData.get15MinE2EHistory() != null)
      myE2EPerfData.set15MinE2EHistory(pweE2EPerfData.get15MinE2EHistory());
    if (pweE2EPerfData.get24HrsE2EHistory() != null)
      myE2EPerfData.set24HrsE2EHistory(pweE2EPerfData.get24HrsE2EHistory());
    if (pweE2EPerfData.getInfinitecounter() != null)
      myE2EPerfData.setInfinitecounter(pweE2EPerfData.getInfinitecounter());
    helper.updateUI(myE2EPerfData, myPWEMainPerfMonUI);
    myTrsMainController.removeProgressIndication();

  }

  public void q1FetchOperationCompleteForE2ESession(long[] values){
    // No cache is kept here; the values go to the UI's controller, which then refreshes its E2E
    // interface list from them.
    myPWEMainPerfMonUI.getMyCntrlerRef().setInterfacesForE2E(values);
    myPWEMainPerfMonUI.getMyCntrlerRef().updateInterfacesForE2EFromSession();
    myTrsMainController.removeProgressIndication();
  }

  public void q1FetchOperationCompleteForToPOpState(byte topOpState){
    // The state is stored on the UI's controller before the ToP report panel is refreshed.
    myPWEMainPerfMonUI.getMyCntrlerRef().setTopOperationState(topOpState);
    myPWEMainPerfMonUI.getMyCntrlerRef().updateReportPanelForToP();
    myTrsMainController.removeProgressIndication();
    }
  public void q1FetchOperationCompleteForToPPhase(ToPPhasePerfData topPhasePerfData) {
	  // The 15-minute history and infinite counters merge like other categories, but the 1-minute
	  // history also controls a clear-out timer and is cleared when a response lacks it.
	  PWEToPPhaseUIHelper helper = null;
	  EMLogger.logInfo("q1FetchOperation Complete For ToP Phase");
	  helper = PWEToPPhaseUIHelper.getInstance();
	     if(topPhasePerfData.get15MinToPPhaseHistory() != null)
	       myToPPhasePerfData.set15MinToPPhaseHistory(topPhasePerfData.get15MinToPPhaseHistory());
	     if(topPhasePerfData.get1MinToPPhaseHistory() != null)
	     {
	       // Any pending timer is cancelled first, so at most one clear-out timer from this method
	       // is pending; the -1 check skips the first time.
	       if(myTaskIDForTimer != -1)
	       {
	      myBuilder.cancelTimerByTaskID(myTaskIDForTimer);
	       }
	       
	      // 1 min history is cleared after 240 minutes without new data
	      try {
	      // 240 * 60 * 1000 = 14,400,000 ms; each new 1-minute update pushes the clear-out back by
	      // this amount, and a scheduling failure leaves the old, already cancelled, id in
	      // myTaskIDForTimer.
	      myTaskIDForTimer = myBuilder.scheduleTimer(this, (240*60*1000), 0);
	      } catch (EMException e) {
	        EMLogger.logError("Exception occured while scheduling timer"+e);
	        EMLogger.logError(e.getStackTrace().toString(), e);
	      }
	     	myToPPhasePerfData.set1MinToPPhaseHistory(topPhasePerfData.get1MinToPPhaseHistory());
	     	// The new 1-minute data is appended to the helper's display from the merged cache
	     	// rather than replacing it.
	     	helper.appendToPPhase1MinData(myToPPhasePerfData);
	     }    
	   
	     if(topPhasePerfData.getInfiniteCounters() != null)
	       myToPPhasePerfData.setInfiniteCounters(topPhasePerfData.getInfiniteCounters());
	   
	     // Unlike the other parts, a response without 1-minute history clears the cached one, for
	     // example a 15-minute-only response; the pending timer is not cancelled.
	     if(null == topPhasePerfData.get1MinToPPhaseHistory())
	       myToPPhasePerfData.set1MinToPPhaseHistory(null);
	   
	     // The redraw reads the whole merged cache, including any 1-minute history just cleared
	     // above.
	     helper.updateUI(myToPPhasePerfData, myPWEMainPerfMonUI);
	   
	     myTrsMainController.removeProgressIndication();
	   
	 }
  /**
   * Q1Operation operation complete for PWE Tunnel Module
   */
  public void q1FetchOperationCompleteForPWETunnel(PWEPerfData pwePerfData) {
    String logInfoString = "q1FetchOperation Complete For Ethernet";
    EMLogger.logInfo("q1FetchOperation Complete For Ethernet");
    // The histories merge as in the PWE callback, but the infinite counters are handled
    // differently below.
    PWETunnelUIHelper helper = PWETunnelUIHelper.getInstance();
    if (pwePerfData.get15MinPWEHistory() != null)
      myTunnelPerfData.set15MinPWEHistory(pwePerfData.get15MinPWEHistory());

    if (pwePerfData.get24HrsPWEHistory() != null)
      myTunnelPerfData.set24HrsPWEHistory(pwePerfData.get24HrsPWEHistory());

    if (pwePerfData.getInfinitecounter() != null)
    {
      // The counters are copied into a new PWECounters instead of keeping the response's object;
      // only the seven fields set below are carried over, and any other field keeps the value a
      // new PWECounters has.
      PWECounters infinitecounter = new PWECounters();
      PWECounters tempinfinitecounter = pwePerfData.getInfinitecounter();
      infinitecounter.setMyEarlyPWPackets(tempinfinitecounter.getMyEarlyPWPackets());
      infinitecounter.setMyLatePWPackets(tempinfinitecounter.getMyLatePWPackets());
      infinitecounter.setNumPacketsLost(tempinfinitecounter.getNumPacketsLost());
      infinitecounter.setReceivedPacketsWithLBitSet(tempinfinitecounter.getReceivedPacketsWithLBitSet());
      infinitecounter.setReceivedPacketsInTunnels(tempinfinitecounter.getReceivedPacketsInTunnels());
      infinitecounter.setTransmittedPacketsInTunnels(tempinfinitecounter.getTransmittedPacketsInTunnels());
      infinitecounter.setReceivedPacketsWithIncorrectUDPPortId(tempinfinitecounter.getReceivedPacketsWithIncorrectUDPPortId());
      
      myTunnelPerfData.setInfinitecounter(infinitecounter);
    }
        
    helper.updateUI(myTunnelPerfData, myPWEMainPerfMonUI);
    myTrsMainController.removeProgressIndication();
  }
  
  /**
   * Q1Operation operation complete for ToP counters
   */
  public void q1FetchOperationCompleteForToPCounter(ToPPerfData topPerfData){
    PWEToPUIHelper helper = null;
    EMLogger.logInfo("q1FetchOperation Complete For ToP");
    // ToP keeps only infinite counters; no history is merged.
    helper = PWEToPUIHelper.getInstance();
    if(topPerfData.getInfinitecounter() != null)
      myToPPerfData.setInfinitecounter(topPerfData.getInfinitecounter());
    helper.updateUI(myToPPerfData, myPWEMainPerfMonUI);
    myTrsMainController.removeProgressIndication();
  }
  
  public void q1FetchOperationCompleteForPWStatus(HashMap<PWIDType, PseudoWireSettingsData> pseudowireSettingForAllPWs){
    // The map goes straight to the UI's controller; this callback neither caches it nor removes
    // the progress indication.
    myPWEMainPerfMonUI.getMyCntrlerRef().updatePseudowireInUse(pseudowireSettingForAllPWs);
  }
  
  /** Q1Operation operation complete for reset counters
   * 
   * @param performanceMonitoringType
   */
  public void q1FetchOperationCompleteForResetCounters(
    PerformanceMonitoringType performanceMonitoringType) {

    String logInfoString = "q1FetchOperation Complete For Reset Counters";
    EMLogger.logInfo("q1FetchOperation Complete For Reset Counters");
    // Each matching branch clears the helper's display and replaces the cached infinite counters
    // with a fresh counters object; cached histories are left as they are, and a type with no
    // branch changes nothing.
    if (PerformanceMonitoringType.G826_PERF_MONITOR.equals(performanceMonitoringType)) {
      String interfaceID = myPWEMainPerfMonUI.getMyPseudoWireComboBox().getSelectedItem().toString();
      PWEG826UIHelper helper = PWEG826UIHelper.getInstance();
      // In relay mode the G826 display reset depends on whether the selected label contains "IF",
      // the same test fetchG826DataFromTRS uses.
      if(ModeType.PWE_relayMode == TransmissionUtilities.getMyModeType()){
      boolean isInterfaceSeleceted = interfaceID.contains(INTERFACE);
      helper.resetCountersForRelay(myPWEMainPerfMonUI,isInterfaceSeleceted);
      }else{
        helper.resetCounters(myPWEMainPerfMonUI);
          }
      PWEG826Counters myPWEG826Counters = new PWEG826Counters();
      myG826PerfData.setInfinitecounter(myPWEG826Counters);
    }
    else if (PerformanceMonitoringType.SLA_PERF_MONITOR.equals(performanceMonitoringType)) {
      PWESLAUIHelper helper = PWESLAUIHelper.getInstance();
      helper.resetCounters(myPWEMainPerfMonUI);  
      PWESLACounters myPWESLACounters = new PWESLACounters();
      // Only the SLA branch calls clear() on the fresh counters before storing them.
      myPWESLACounters.clear();
      mySLAPerfData.setInfinitecounter(myPWESLACounters);
    }
    else if (PerformanceMonitoringType.ETHERNET_PERF_MONITOR.equals(performanceMonitoringType)) {
      PWEEthernetUIHelper helper = PWEEthernetUIHelper.getInstance();
      helper.resetCounters(myPWEMainPerfMonUI);
      PWEEthernetCounters myPWEEthernetCounters = new PWEEthernetCounters();
      myEthernetPerfData.setInfinitecounter(myPWEEthernetCounters);
    }
    else if (PerformanceMonitoringType.ETHERNET_RING_PERF_MONITOR.equals(performanceMonitoringType)) {
      PWEEthernetRingUIHelper helper = PWEEthernetRingUIHelper.getInstance();
      helper.resetCounters(myPWEMainPerfMonUI);
      PWEEthernetRingCounters myPWEEthernetCounters = new PWEEthernetRingCounters();
      myEthernetRingPerfData.setInfinitecounter(myPWEEthernetCounters);
    }
    else if (PerformanceMonitoringType.PWE_PERF_MONITOR.equals(performanceMonitoringType)) {
      PWEUIHelper helper = PWEUIHelper.getInstance();
      helper.resetCounters(myPWEMainPerfMonUI);
      PWECounters myPWECounters = new PWECounters();
      myPWEPerfData.setInfinitecounter(myPWECounters);
    }
    else if (PerformanceMonitoringType.TUNNEL_PERF_MONITOR.equals(performanceMonitoringType)) {
      PWETunnelUIHelper helper = PWETunnelUIHelper.getInstance();
      helper.resetCounters(myPWEMainPerfMonUI);
      PWECounters myPWECounters = new PWECounters();
      myTunnelPerfData.setInfinitecounter(myPWECounters);
    }
   else if (PerformanceMonitoringType.PWE_E2EDELAY_PERF_MONITOR.equals(performanceMonitoringType)) {
      PWEE2EUIHelper helper = PWEE2EUIHelper.getInstence();
      helper.resetCounters(myPWEMainPerfMonUI);
      PWEE2ECounters myPWEE2ECounters = new PWEE2ECounters();
      myE2EPerfData.setInfinitecounter(myPWEE2ECounters);
    }
   else if ( performanceMonitoringType== PerformanceMonitoringType.ToP_PERF_MONITOR){
     PWEToPUIHelper helper = PWEToPUIHelper.getInstance();
     helper.resetCounters(myPWEMainPerfMonUI);
     ToPCounters myCounters = new ToPCounters();
     myToPPerfData.setInfinitecounter(myCounters);
   } else if (performanceMonitoringType == PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR) {
       PWEToPPhaseUIHelper helper = PWEToPPhaseUIHelper.getInstance();
       helper.resetCounters(myPWEMainPerfMonUI);
       // The ToP phase cache is given ToPCounters for its infinite counters, the same type the
       // plain ToP branch uses.
       ToPCounters myCounters = new ToPCounters();
       myToPPhasePerfData.setInfiniteCounters(myCounters);
   }
  }


  /**
   * Both failure callbacks, this one and q1OperationFailed, have empty bodies, so a failure leaves
   * the UI and the progress indication as they were.
   */
  public void commandSendFailed(Q1Operation q1Operation, String command){
  }
    
  /**
   * Q1FetchOperationFailed
   */
  public void q1OperationFailed(PerformanceMonitoringType perfMonitorType, String errorMessgae) {
  }
  
  /**
   * Handle Time Out event
   */
@Override
public void handleTimeOut(TimeOutData myTimeOutData) {
    EMLogger.logMethodEntry();
    // A null TimeOutData is logged and ignored, and the method-exit log is written before the
    // early return.
    if (myTimeOutData == null) {
      EMLogger.logError("NULL TimeOutData received or Wrong state");
      EMLogger.logMethodExit();
      return;
    }
    
    // Only the ToP phase 1-minute timer is handled; timeouts with any other task id just pass
    // through to the exit log.
    if(myTimeOutData.getTaskID() == myTaskIDForTimer)
    {
      // The shared static counter on ToPPhase1MinHistoryData is set to 65535 before the cached and
      // displayed 1-minute histories are cleared.
      ToPPhase1MinHistoryData.setCounter(65535);
      myToPPhasePerfData.set1MinToPPhaseHistory(null);
      PWEToPPhaseUIHelper helper = null;
      helper = PWEToPPhaseUIHelper.getInstance();
      helper.clear1minToPPhaseHistory();
      // Cancelled through EMTimer directly rather than the builder; myTaskIDForTimer keeps this
      // id, so the next 1-minute update cancels it again before scheduling anew.
      EMTimer.cancelTimerbyTaskID(myTaskIDForTimer);
    }
    EMLogger.logMethodExit();
  }

  public void setUIInstance(PWEMainPerformanceMonitoringUI myPWEMainPerfMonUI) {
    // Replaces the UI that every fetch, reset and callback reads from or redraws; calls already in
    // progress complete against whichever UI is set when their callback runs.
    this.myPWEMainPerfMonUI = myPWEMainPerfMonUI;
  }

  /**
   * The getters return the live cached objects, so callers see later merges and resets made by the
   * callbacks.
   */
  @Override
  public G826PerfData getG826PerfData() {
    return myG826PerfData;
  }

  @Override
  public EthernetPerfData getEthernetPerfData() {
    return myEthernetPerfData;
  }

  @Override
  public SLAPerfData getSLAPerfData() {
    return mySLAPerfData;
  }

  @Override
  public PWEPerfData getPwePerfData() {
    return myPWEPerfData;
  }

  @Override
  public PWEPerfData getTunnelPerfData() {
    return myTunnelPerfData;
  }

  @Override
  public PWEE2EPerfData getE2EPerfData() {
    return myE2EPerfData;
  }

  @Override
  public ToPPerfData getToPPerfData() {
    return myToPPerfData;
  }
 
  @Override
  public ToPPhasePerfData getToPPhasePerfData() {
    return myToPPhasePerfData;
  }
  
  @Override
  public ArrayList<PortIDType> getEthernetInterfacesInUseList() {
    try
    {
    // The list is cleared first, so a failed lookup returns null instead of an old list.
    myEthernetIFInUseList = null;

    // Needs setTransmissionBaseCtrlRef to have been called; otherwise the resulting
    // NullPointerException is caught below and null is returned.
    mySCFModelInstanceHandler = myTrxBaseCtrl.getSCFModelInstanceHandlerRef();
    myLatestSCFModel = mySCFModelInstanceHandler.getLatestScfModel();
    // The port list is derived from the Ethernet port data in the latest SCF model each time, not
    // cached across calls.
    myEthernetIFInUseList = TransmissionUtilities.getEthernetPortUsageList(myLatestSCFModel.getMyTRScmData()
        .getMyEthernetPortmo());
    }
    catch(EMException e)
    {
    EMLogger.logError(e.getMessage(), e);
    }
    catch(NullPointerException ex)
    {
      EMLogger.logError(ex.getMessage(), ex);
    }
    return myEthernetIFInUseList;
  }

  public void setTransmissionBaseCtrlRef(TransmissionBaseController ctrl) {
    // Must be set before getEthernetInterfacesInUseList is used.
    myTrxBaseCtrl = ctrl;

  }

/**
 * Returns the Ref of the UI
 * @return
 */
  public PWEMainPerformanceMonitoringUI getMyUIRef(){
    return this.myPWEMainPerfMonUI;
  }

  /**
   * Status for all pseudo wires is requested with no UI selection; the map result is handled by
   * q1FetchOperationCompleteForPWStatus.
   */
  @Override
  /**
   * Fetch pw status from equipment
   */
  public void fetchPWStatus() {
    try {
      myPerfMonDataFetchInterface.fetchPWStatus(this);
    }catch(EMException e){
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }

@Override
public EthernetRingPerfData getEthernetRingPerfData()
{
  return myEthernetRingPerfData;
}

@Override
public EthernetOamData getEthernetOamData() {
  return ethernetOamData;
}

@Override
public void fetchEthernetEomStatsFromTRS() {
    // The raw label is passed to the processor without PortIDType mapping, unlike the other
    // Ethernet requests.
    String ethernetInterface = myPWEMainPerfMonUI.getMyEthernetInterfaceComboBox().getSelectedItem().toString();
    try {
      myPerfMonDataFetchInterface.fetchEthernetOamStats(ethernetInterface, this);
    } catch (EMException e) {
      EMLogger.logError(e.getMessage(), e);
  }
}

@Override
public void q1FetchCompleteForStatsPerLink(
    LinkEventStatisticsInfo linkEventStatisticsInfo) {
  EMLogger.logInfo("q1FetchOperation Complete For Ethernet OAM"); 
  // Per-link statistics are added into the shared OAM data object instead of replacing it, and the
  // whole object is then redrawn.
  ethernetOamData.put(linkEventStatisticsInfo);
  PWEEthernetOamUIHelper.getInstance().updateUI(ethernetOamData, myPWEMainPerfMonUI);
  myTrsMainController.removeProgressIndication();

}

@Override
public List<LinkLayerProfileToPortData> getProfileToPortList() {
  try {
    // Returns the link-layer controller's list only when that id maps to a LinkLayerUIController;
    // any other type, or any exception during the lookup, leads to a null return.
    ControllerInterface controller = ControllerRepository.getController(ControllerId
        .EOM_LINKLAYER_CONTROLLER_ID);

    if (controller instanceof LinkLayerUIController) {
      return ((LinkLayerUIController) controller).getProfileToPortList();
      }

  } catch (Exception e) {
    EMLogger.logError(e.getMessage(), e);
  }
  return null;
}

}
