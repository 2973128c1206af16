package com.nokia.ebts.eem.application.snapshots.controller;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.ARPDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.DMCPWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetOAMType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.G82615MinHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.G82624HrsHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.G826PWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.InterfaceLoopSettingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWEPerformanceMonitoringType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWIFDMCPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PerformanceMonitoringType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.RingSetupInformationType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SSEPlaneDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TDMDMC15MinHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TDMDMC24HrsHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TDMDMCPWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TDMDMCType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TDMG826CounterPWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TDMG826PerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TDMG826Type;
import com.nokia.ebts.eem.common.btsdata.SnapshotsUtilitiesME;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.transmission.arprequest.ARPRequestUIController;
import com.nokia.ebts.eem.transmission.interfaceloop.IFLoopModel;
import com.nokia.ebts.eem.transmission.interfaceloop.InterfaceLoopUIController;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNMainPerfDataModelForSIR;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNMainPerformanceMonitoringUIController;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhasePerfData;
import com.nokia.ebts.eem.transmission.performancemonitoring.G826HistoryData;
import com.nokia.ebts.eem.transmission.performancemonitoring.G826InfiniteCounters;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDME2ECounters;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDME2EHistoryData;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDME2EPerfData;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDMG826PerfData;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDMMainPerformanceDataModelforSIR;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDMMainPerformanceMonitoringUIController;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetOamData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerfDataModel;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerformanceMonitoringUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.util.InterfaceLoopType;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.data.IPSecState;
import com.nokia.ebts.eem.transmissionnew.ringinformation.controller.RingInformationUIController;
import com.nokia.ebts.eem.transmissionnew.sseplane.controller.SSEPlaneController;
import com.nokia.ebts.eem.transmissionnew.sseplane.model.data.SSEPlane;
import com.nokia.ebts.eem.transmissionnew.sseplane.model.data.SSEPlaneData;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * Copies transmission data read from a snapshot (SIR) into the matching transmission UI
 * controllers and their data models. Each method looks its controller up by menu id and does
 * nothing when none is found. Errors are mostly logged rather than thrown.
 */
public class SnapshotTransmissionPopulator {
    /**
     * This supplies the controller lookups and the SCF data model. The populate methods
     * dereference it before any null check of their own, so it must be set before they are called.
     */
    protected SnapshotTransmissionPopulatorBuilder myBuilder;
    
    /**
     * This is passed to every controller lookup. populateEthernet_OAM_PAoPSN and
     * populateRingInformation also call it directly, so it has to be assigned beyond this null
     * default.
     */
    protected TransmissionMainUIController myTransmissionMainUIController = null;

    /**
     * Populates the PWE performance monitoring data model from SIR data.
     * 
     * @param pwePerformanceMonitoring
     */
    public void populatePWEPerformanceMonitoring(
        PWEPerformanceMonitoringType pwePerformanceMonitoring) {
        // One try covers all setters. The first failing populate call stops the rest, while
        // setters that already ran keep their new values.
        try {
            // retrieve performance monitoring data
            PWEMainPerformanceMonitoringUIController mPWEMainPerformanceMonitoringUIController =
                (PWEMainPerformanceMonitoringUIController) myBuilder
                    .getTRSControllerRef(
                        MenuItemIdTSC.PERFORMANCE_MONITORING,
                        myTransmissionMainUIController);
            if (mPWEMainPerformanceMonitoringUIController != null) {
                PWEMainPerfDataModel pweMainPerfDataModel =
                    mPWEMainPerformanceMonitoringUIController
                        .getPweMainPerfDataModel();
                
                //G826 PWid based PWE and PWERelay performace monitoring data (SIR)
                pweMainPerfDataModel
                    .setG826SIRReportsPWidBased(populateG826PWEAndPWERelayPM(pwePerformanceMonitoring));
                
              //Service Quality (SLA) based PWE and PWERelay (only) performace monitoring data
                pweMainPerfDataModel
                    .setSlaPerfData(populateSLAPWEAndPWERelayPM(pwePerformanceMonitoring));
                
              //CFG IF based PWE and PWERelay performace monitoring data (SIR)
                pweMainPerfDataModel
                    .setPweSIRReportsPWidBased(populateInterfacePWEAndPWERelayPM(pwePerformanceMonitoring));
                
              //Tunnel based PWE (only) performace monitoring data 
                pweMainPerfDataModel
                    .setTunnelPerfData(populateTunnelPWEAndPWERelayPM(pwePerformanceMonitoring));
                
                //Ethernet PortID based PWE and PWERelay performace monitoring data
                pweMainPerfDataModel
                    .setEthernetSIRReportsPortIDBased(populateEthernetPWEAndPWERelayPM(pwePerformanceMonitoring));
                
                //E2E IF based PWE (only) performace monitoring data
                pweMainPerfDataModel
                    .setE2eSIRReportsInterfaceIDBased(populateDMCPWEAndPWERelayPM(pwePerformanceMonitoring));
                
                //Timing over Packet (ToP) performace monitoring data
                pweMainPerfDataModel
                    .setTOPPerfData(populateToPPWEAndPWERelayPM(pwePerformanceMonitoring));
                
                pweMainPerfDataModel.
                    setEthernetRingSIRReportsPortIDBased(populateEthernetRing(pwePerformanceMonitoring));
                
                //Timing over Packet (ToP) phase data
                ToPPhasePerfData topPhase = 
                    parseToPPhasePerfData(pwePerformanceMonitoring.getToPPhase());
                // A null ToP phase leaves whatever phase data the model already holds.
                if (topPhase != null) {
                    pweMainPerfDataModel.setToPPhasePerfData(topPhase);
                }
            }
        } catch (Exception ex) {
            EMLogger.logError("Error while populating PWE Perf Monitoring: "
                + ex.getMessage(), ex);
        }
    }

    
    
    /**
     * Populate Ethernet OAM for Transmission(PAoPSN) Page
     * 
     * @param ethernetOAMType Ethernet OAM  SIR data which will be populated to Ethernet OAM Page
     */
    public void populateEthernet_OAM_PAoPSN(EthernetOAMType ethernetOAMType) {
        SCFDataModel scfDataModel = myBuilder.getSCFDataModel();
        // The cast sits outside any try. If PERFORMANCE_MONITORING maps to a controller of another
        // type, the ClassCastException reaches the caller. The PWE and TDM methods use the same
        // menu id but cast inside their try.
        PAoPSNMainPerformanceMonitoringUIController mPAoPSNMainPerformanceMonitoringUIController =
                (PAoPSNMainPerformanceMonitoringUIController) myBuilder
                    .getTRSControllerRef(
                        MenuItemIdTSC.PERFORMANCE_MONITORING,
                        myTransmissionMainUIController);
        if (mPAoPSNMainPerformanceMonitoringUIController != null) {
            try {
                PAoPSNMainPerfDataModelForSIR perfDataModel = mPAoPSNMainPerformanceMonitoringUIController.getPaopsnMainPerfDataModel();
                EthernetOamData ethernetOamData = parseEthernetOAMType(ethernetOAMType);
                perfDataModel.setEthernetOAMData(ethernetOamData);
                myTransmissionMainUIController.setPAoPSNPerformancMonitoringSIRDatas(perfDataModel);
            } catch (Exception e) {
                EMLogger.logError("Cannot populate Ethernet_OAM(PAoPSN): "+ e.getMessage(), e);
            }
            // This is kept apart from the block above so link-layer data is still populated when
            // the OAM part fails. Only EMException is caught here; other runtime exceptions
            // propagate and also skip the service layer.
            try {
                TransmissionFetchDataModel fetchedData = new TransmissionFetchDataModel();
                fetchedData.setLinkLayerData(getLinkLayerData(scfDataModel, ethernetOAMType));
                populateLinkLayer(fetchedData);
            } catch (EMException e1) {
                EMLogger.logError("An exception occurs", e1);
            }
          //add Service Layer
            populateServiceLayer(scfDataModel);
        }
    }
    
    
    
    /**
     * Populates the TDM G826 and E2E performance monitoring data model from SIR data.
     * 
     * @param performanceMonitoring
     */
    public void populatePerformanceMonitoring(
        PerformanceMonitoringType performanceMonitoring) {
        try {
            // retrieve performance monitoring data
            TDMMainPerformanceMonitoringUIController mTDMMainPerformanceMonitoringUIController =
                (TDMMainPerformanceMonitoringUIController) myBuilder
                    .getTRSControllerRef(
                        MenuItemIdTSC.PERFORMANCE_MONITORING,
                        myTransmissionMainUIController);
            if (mTDMMainPerformanceMonitoringUIController != null) {
                TDMMainPerformanceDataModelforSIR tdmMainPerformanceDataModelforSIR =
                    mTDMMainPerformanceMonitoringUIController
                        .getTDMMainPerfDataModelforSIR();

                // Both maps are built locally and handed to the model only at the end, so an
                // exception partway through leaves the model's previous maps in place.
                HashMap<InterfaceIDType, TDME2EPerfData> e2eSIRReportsInterfaceIDBased =
                    new HashMap<InterfaceIDType, TDME2EPerfData>();
                HashMap<InterfaceIDType, TDMG826PerfData> g826SIRReportsInterfaceIDBased =
                    new HashMap<InterfaceIDType, TDMG826PerfData>();

                TDME2EPerfData tdmE2EPerfData = null;
                TDME2ECounters tdmE2ECounters = null;
                ArrayList<TDME2EHistoryData> my15MinE2EHistory = null;
                ArrayList<TDME2EHistoryData> my24HrsE2EHistory = null;

                TDMG826PerfData tdmG826PerfData = null;
                G826InfiniteCounters g826InfiniteCounters = null;
                ArrayList<G826HistoryData> my15MinG826History = null;
                ArrayList<G826HistoryData> my24HrsG826History = null;

                // Each section and history is used without a null check. A snapshot lacking the
                // G826 or DMC part throws here, and the catch logs it with no model change.
                TDMG826Type tdmG826Type = performanceMonitoring.getG826();
                G82615MinHistoryType g82615MinHistoryType =
                    tdmG826Type.getG82615MinHistory();
                G82624HrsHistoryType g82624HrsHistoryType =
                    tdmG826Type.getG82624HrsHistory();
                TDMG826PerformanceMonitoringCounterType tdmG826PerformanceMonitoringCounterType =
                    tdmG826Type.getG826PerformanceMonitoringCounter();

                TDMDMCType tdmDMCType = performanceMonitoring.getDMC();
                TDMDMC15MinHistoryType tdmDMC15MinHistoryType =
                    tdmDMCType.getDMC15MinHistory();
                TDMDMC24HrsHistoryType tdmDMC24HrsHistoryType =
                    tdmDMCType.getDMC24HrsHistory();
                PWIFDMCPerformanceMonitoringCounterType pwifDMCPerformanceMonitoringCounterType =
                    tdmDMCType.getDMCPerformanceMonitoringCounter();

                List<G826PWIFType> g826pwifTypes = g82615MinHistoryType.getPWIF();
                InterfaceIDType interfaceIDType = null;
                for (G826PWIFType g826pwifType : g826pwifTypes) {
                    interfaceIDType =
                        InterfaceIDType.getTsc(g826pwifType.getId());
                    // Only the 15-minute loops create map entries, so the 24-hour and counter
                    // loops below must run after them because they only look entries up. A
                    // duplicate id here replaces the earlier entry along with its history.
                    tdmG826PerfData = new TDMG826PerfData();
                    my15MinG826History = parsingG826HistoryData(g826pwifType);
                    tdmG826PerfData.setMy15MinG826History(my15MinG826History);
                    g826SIRReportsInterfaceIDBased.put(
                        interfaceIDType,
                        tdmG826PerfData);
                }

                g826pwifTypes = g82624HrsHistoryType.getPWIF();
                for (G826PWIFType g826pwifType : g826pwifTypes) {
                    interfaceIDType =
                        InterfaceIDType.getTsc(g826pwifType.getId());
                    // This relies on the 15-minute loop above having created an entry for every
                    // id. For an id seen only in the 24-hour list, get returns null and the setter
                    // call throws. The outer catch then logs it and no map reaches the model.
                    tdmG826PerfData =
                        g826SIRReportsInterfaceIDBased.get(interfaceIDType);
                    my24HrsG826History = parsingG826HistoryData(g826pwifType);
                    tdmG826PerfData.setMy24HrsG826History(my24HrsG826History);
                    g826SIRReportsInterfaceIDBased.put(
                        interfaceIDType,
                        tdmG826PerfData);
                }

                List<TDMG826CounterPWIFType> tdmG826CounterPWIFTypes =
                    tdmG826PerformanceMonitoringCounterType.getPWIF();
                for (TDMG826CounterPWIFType tdmG826CounterPWIFType : tdmG826CounterPWIFTypes) {
                    interfaceIDType =
                        InterfaceIDType.getTsc(tdmG826CounterPWIFType.getId());
                    // Same precondition as the 24-hour loop: counters for an id with no 15-minute
                    // G826 history throw here and leave both maps out of the model.
                    tdmG826PerfData =
                        g826SIRReportsInterfaceIDBased.get(interfaceIDType);
                    g826InfiniteCounters =
                        parsingG826Counters(tdmG826CounterPWIFType);
                    tdmG826PerfData.setMyInfiniteCounters(g826InfiniteCounters);
                    g826SIRReportsInterfaceIDBased.put(
                        interfaceIDType,
                        tdmG826PerfData);
                }

                List<TDMDMCPWIFType> tdmDMCpwifTypes =
                    tdmDMC15MinHistoryType.getPWIF();
                for (TDMDMCPWIFType tdmDMCpwifType : tdmDMCpwifTypes) {
                    interfaceIDType =
                        InterfaceIDType.getTsc(tdmDMCpwifType.getId());
                    // Same rule for E2E data: entries are created only from the DMC 15-minute
                    // history, and the 24-hour loop below expects each id to exist already.
                    tdmE2EPerfData = new TDME2EPerfData();
                    my15MinE2EHistory =
                        parsingE2EHistoryData(tdmDMCpwifType);
                    tdmE2EPerfData.set15MinE2EHistory(my15MinE2EHistory);
                    e2eSIRReportsInterfaceIDBased.put(
                        interfaceIDType,
                        tdmE2EPerfData);
                }

                tdmDMCpwifTypes = tdmDMC24HrsHistoryType.getPWIF();
                for (TDMDMCPWIFType tdmDMCpwifType : tdmDMCpwifTypes) {
                    interfaceIDType =
                        InterfaceIDType.getTsc(tdmDMCpwifType.getId());
                    tdmE2EPerfData =
                        e2eSIRReportsInterfaceIDBased.get(interfaceIDType);
                    my24HrsE2EHistory =
                        parsingE2EHistoryData(tdmDMCpwifType);
                    tdmE2EPerfData.set24HrsE2EHistory(my24HrsE2EHistory);
                    e2eSIRReportsInterfaceIDBased.put(
                        interfaceIDType,
                        tdmE2EPerfData);
                }

                List<DMCPWIFType> dmcpwifTypes =
                    pwifDMCPerformanceMonitoringCounterType.getPWIF();
                for (DMCPWIFType dmcpwifType : dmcpwifTypes) {
                    interfaceIDType =
                        InterfaceIDType.getTsc(dmcpwifType.getId());
                    tdmE2EPerfData =
                        e2eSIRReportsInterfaceIDBased.get(interfaceIDType);
                    tdmE2ECounters = parsingE2ECounters(dmcpwifType);
                    // Unlike the G826 counter loop, counters for an id with no DMC 15-minute
                    // history are dropped here instead of aborting the whole population.
                    if (tdmE2EPerfData != null) {
                        tdmE2EPerfData.setInfinitecounter(tdmE2ECounters);
                        e2eSIRReportsInterfaceIDBased.put(
                            interfaceIDType,
                            tdmE2EPerfData);
                    }

                }

                // populate into model
                tdmMainPerformanceDataModelforSIR
                    .setG826SIRReportsInterfaceIDBased(g826SIRReportsInterfaceIDBased);
                tdmMainPerformanceDataModelforSIR
                    .setE2eSIRReportsInterfaceIDBased(e2eSIRReportsInterfaceIDBased);
            }
        } catch (Exception ex) {
            EMLogger.logError("Error while populating TDM Perf Monitoring: "
                + ex.getMessage(), ex);
        }

    }

public void populateARPRequest(List<ARPDataType> arpRequestTypeList) {
    EMLogger.logMethodEntry();

    // A null list skips the lookup entirely, so the controller keeps its current ARP data.
    if (arpRequestTypeList != null) {
        try {
            ARPRequestUIController arpRequestUIController =
                (ARPRequestUIController) myBuilder.getTRSControllerRef(
                    MenuItemIdTSC.ARP_REQUEST,
                    myTransmissionMainUIController);
            if (arpRequestUIController != null) {
                HashMap<Integer, String> IPAddress = new HashMap<Integer, String>();
                HashMap<Integer, String> MACAddress = new HashMap<Integer, String>();
                // Keys are the list positions 0..n-1 in both maps, so the IP and MAC under one key
                // come from the same ARP entry. An empty list yields two empty maps that are still
                // passed on.
                for (int index = 0; index < arpRequestTypeList.size(); index++) {
                    IPAddress.put(
                        index,
                        arpRequestTypeList.get(index).getIPAddress());
                    MACAddress.put(
                        index,
                        arpRequestTypeList.get(index).getMACAddress());
                }

                if (null == myBuilder) {
                    myBuilder = new SnapshotTransmissionPopulatorBuilder();
                }
                myBuilder.populateARPRequest(
                    arpRequestUIController,
                    IPAddress,
                    MACAddress);
            }
        } catch (Exception e) {
            EMLogger.logError("Error when populate ARP Request UI", e);
        }
    }
    EMLogger.logMethodExit();
}

public void populateSSEPlane(List<SSEPlaneDataType> ssePlaneTypeList) {

  if (ssePlaneTypeList != null) {
      // retrieve SSE Plane controller
      SSEPlaneController ssePlaneController =
          (SSEPlaneController) myBuilder.getTRSControllerRef(
              MenuItemIdTSC.SSE_PLANE,
              myTransmissionMainUIController);
      if (ssePlaneController != null) {
          SSEPlaneData ssePlaneData = new SSEPlaneData();
          // The try wraps the loop only. A failing entry stops reading further planes, but update
          // below still runs with the planes inserted before it.
          try {
              for (SSEPlaneDataType ssePlaneDataType : ssePlaneTypeList) {
                  SSEPlane ssePlane = new SSEPlane();
                  ssePlane.setSSEID(parseInteger(ssePlaneDataType.getSSEId()));
                  ssePlane.setSSEIP(IPAddress.valueOf(ssePlaneDataType
                      .getIPAddress()));
                  ssePlane.setIpSecState(IPSecState
                      .getString(ssePlaneDataType.getIpsecEnabled()));
                  ssePlaneData.insertSSEPlane(ssePlane);
              }
          } catch (Exception e) {
              EMLogger.logError("Cannot populate information for SSEPlane", e);
          }
          // This is reached even for an empty list, which hands the controller an empty
          // SSEPlaneData.
          ssePlaneController.update(ssePlaneData);
      }
  }
}

public void populateRingInformation(List<RingSetupInformationType> ringSetupInTypeList) {
  EMLogger.logMethodEntry();
  if (ringSetupInTypeList != null) {
      try {
          // This lookup goes through the main controller rather than myBuilder, so that field must
          // be assigned before this call. A null one ends in the catch below.
          RingInformationUIController ringInformationUIController =
              (RingInformationUIController) myTransmissionMainUIController
                  .getTRSControllerRef(MenuItemIdTSC.RING_INFORMATION);
          if (ringInformationUIController != null) {
              Vector<Vector<String>> ethTableDataVec =
                  new Vector<Vector<String>>();
              for (int index = 0; index < ringSetupInTypeList.size(); index++) {
                  // Each row holds port, role, state and path cost in this column order, and rows
                  // keep the order of the list.
                  Vector<String> data = new Vector<String>();
                  data.add(ringSetupInTypeList.get(index).getPort());
                  data.add(ringSetupInTypeList.get(index).getPortRole());
                  data.add(ringSetupInTypeList.get(index).getPortState());
                  data.add(ringSetupInTypeList.get(index).getPortPathCost());
                  ethTableDataVec.add(data);
              }

              if (null == myBuilder) {
                  myBuilder = new SnapshotTransmissionPopulatorBuilder();
              }

              myBuilder.populateRingTable(
                  ringInformationUIController,
                  ethTableDataVec);
          }
      } catch (Exception e) {
          EMLogger
              .logError("Error when populate Ring Setup Information", e);
      }
  }
  EMLogger.logMethodExit();

}


	public void populateInterfaceLoops(List<InterfaceLoopSettingType> interfaceLoopSettingList) {
        EMLogger.logMethodEntry();
        try {
			if (interfaceLoopSettingList != null) {
				InterfaceLoopUIController interfaceLoopUIController = (InterfaceLoopUIController) myBuilder
						.getTRSControllerRef(MenuItemIdTSC.INTERFACE_LOOPS, myTransmissionMainUIController);
				if (interfaceLoopUIController != null) {
					// There is one model per setting, in list order. An empty list gives an empty
					// array that is still passed to the controller.
					IFLoopModel[] ifLoopModel = new IFLoopModel[interfaceLoopSettingList.size()];
					for (int i = 0; i < ifLoopModel.length; i++) {
						// Both loops run over the same indices, so the second overwrites the id
						// and loop types set here. Loop time and remaining time are set only
						// there. For three settings the defaults take ids from "1", "2" and "3".
						ifLoopModel[i] = new IFLoopModel();
						ifLoopModel[i].setInterfaceId(InterfaceIDType.getTsc(String.valueOf(i + 1)));
						ifLoopModel[i].setNewLoopType(InterfaceLoopType.NO_LOOP);
						ifLoopModel[i].setActiveLoopType(InterfaceLoopType.NO_LOOP);
					}

					for (int index = 0; index < interfaceLoopSettingList.size(); index++) {
						String interfaceID = interfaceLoopSettingList.get(index).getSelectedInterface();
						String newLoopType = interfaceLoopSettingList.get(index).getLoopType();
						String loopTime = interfaceLoopSettingList.get(index).getControlTimeout();
						String remainingTime = interfaceLoopSettingList.get(index).getRemainingTime();

						ifLoopModel[index].setInterfaceId(InterfaceIDType.getInterfaceLoopsIdFromString(interfaceID));
						ifLoopModel[index]
								.setNewLoopType(SnapshotsUtilitiesME.getInterfaceLoopTypeFromString(newLoopType));
						// The active loop type comes from the same snapshot value as the new loop
						// type, so both start equal.
						ifLoopModel[index]
								.setActiveLoopType(SnapshotsUtilitiesME.getInterfaceLoopTypeFromString(newLoopType));
						ifLoopModel[index].setLoopTime(loopTime);
						// Short.valueOf throws on null, non-numeric text or values outside
						// -32768..32767. The catch then skips the controller update for every
						// interface, not just this one.
						ifLoopModel[index].setRemainingLoopTime(Short.valueOf(remainingTime));
					}

					// update controller 
					myBuilder.populateInterfaceLoops(interfaceLoopUIController, ifLoopModel);
				}
			}

		} catch (Exception e) {
			EMLogger.logError("Error when populate Interface Loops Setting in Transmission", e);
		}
        EMLogger.logMethodExit();
    }
}
