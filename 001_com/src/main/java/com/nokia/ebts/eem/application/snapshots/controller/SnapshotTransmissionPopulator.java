package com.nokia.ebts.eem.application.snapshots.controller;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetRing15MinHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetRing24HrHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetRingCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetRingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LCPIPCPOptionsStatusType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PAoPSNPerformanceMonitoringType;
import com.nokia.ebts.eem.common.btsdata.PIUModeEnum;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.LocalSwitchingPerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNE2EPerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNMainPerfDataModelForSIR;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNMainPerformanceMonitoringUIController;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNTrafficPerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNUtilizationPerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.SCTPPerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhasePerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.UserPlanePerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetRingPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.G826PerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEEthernetRingCounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEEthernetRingData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.SLAPerfData;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.controller.IPCPLCPOptionsStatusController;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.IPCPLCPOptionsDomianData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Fills the transmission snapshot data from SIR models into the UI controllers.
 */
public class SnapshotTransmissionPopulator {

    // Builder taht will give the models and sw module controller
    protected SnapshotTransmissionPopulatorBuilder myBuilder;

    protected static final String VLAN_DISABLED_STRING = "4095";

    /**
     * SimpleDateFormat is not thread-safe, so one populator must not format dates on several
     * threads at once. The pattern is day, abbreviated month name, four-digit year and 24-hour
     * time, and month names follow the default locale.
     */
    protected SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");

    // Current mode of piu
    protected PIUModeEnum myCurrentPIUMode = PIUModeEnum.NO_PIU;

    // Current Mode Type
    protected ModeType myCurrentModeType = ModeType.TDMMode;
    
    /**
     * This is a separate instance with the same pattern, used only for the Ethernet ring
     * timestamps, so ring parsing does not share state with the other formatter.
     */
    protected SimpleDateFormat simpleDateFormatForEthernetRing = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");

    // trs controller instance
    protected TransmissionMainUIController myTransmissionMainUIController = null;

    /**
     * This constructor creates its own builder. Use the other constructor to supply one.
     */
    public SnapshotTransmissionPopulator() {
        myBuilder = new SnapshotTransmissionPopulatorBuilder();
        init();
    }

    /**
     * If the lookup fails, the error is logged and the controller stays null. Later calls still
     * pass that null on to the builder.
     */
    private void init() {
        try {
            myTransmissionMainUIController = (TransmissionMainUIController) ControllerRepository.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
        } catch (final Exception ex) {
            EMLogger.logError("Cannot get TransmissionMainUIController reference: ", ex);
            myTransmissionMainUIController = null;
        }
    }

    public SnapshotTransmissionPopulator(final SnapshotTransmissionPopulatorBuilder myBuilder) {
        this.myBuilder = myBuilder;
        init();
    }
    
    /**
     * Fills the performance model one section at a time. A null G826, Ethernet or other optional
     * section leaves the model's previous value. SLA and the Ethernet ring map are always set,
     * even when empty or null. Any exception stops the remaining sections but keeps those already
     * set, and the model reaches the main controller only if every section completes.
     */
    public void populatePAoPSNPerformanceMonitoring(final PAoPSNPerformanceMonitoringType pAoPSNPerformanceMonitoring) {
        try {

            // When no controller is found, nothing is populated and the main controller is not
            // updated.
            final PAoPSNMainPerformanceMonitoringUIController mPAoPSNMainPerformanceMonitoringUIController = (PAoPSNMainPerformanceMonitoringUIController) myBuilder.getTRSControllerRef(MenuItemIdTSC.PERFORMANCE_MONITORING, myTransmissionMainUIController);
            if (mPAoPSNMainPerformanceMonitoringUIController != null) {
                PAoPSNMainPerfDataModelForSIR perfDataModel = mPAoPSNMainPerformanceMonitoringUIController.getPaopsnMainPerfDataModel();

                HashMap<InterfaceIDType, G826PerfData> map = null;

                //G826
                map = parseG826PerfData(pAoPSNPerformanceMonitoring.getG826());
                if (map != null) {
                    perfDataModel.setG826PerformanceReport(map);
                }

                //SLA
                final SLAPerfData sla = parseSLAPerfData(pAoPSNPerformanceMonitoring.getSLA());
                perfDataModel.setSlaPerfData(sla);

                //Ethernet
                final HashMap<PortIDType, EthernetPerfData> emap = parseEthernetPerfData(pAoPSNPerformanceMonitoring.getEthernet());
                if (emap != null) {
                    perfDataModel.setEthernetPerformanceReport(emap);
                    
                    // Without GF and FULL_GE, only ports 1 to 3 are tracked, through separate
                    // static flags. These flags are only ever set to YES here, so a port marked by
                    // an earlier snapshot stays marked.
                    if (!BTSName.isGF() && !CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.FULL_GE)) {
                        
                        Iterator<PortIDType> iter = emap.keySet().iterator();
                        while (iter.hasNext()) {

                            PortIDType EIFPort = iter.next();
                            switch(EIFPort.getInt()) {
                            
                            case 1: TransmissionUtilities.eif1Usage = InterfaceUsageType.INTERFACE_USAGE_YES; break;
                            case 2: TransmissionUtilities.eif2Usage = InterfaceUsageType.INTERFACE_USAGE_YES; break;
                            case 3: TransmissionUtilities.eif3Usage = InterfaceUsageType.INTERFACE_USAGE_YES; break;
                            }
                        }
                    } else {

                        // The array is replaced on every call, which clears flags left by an
                        // earlier snapshot. Only indexes 1 to 4 are set, and other port numbers
                        // are ignored.
                        TransmissionUtilities.eifUsed = new boolean[6];
                        final Iterator<PortIDType> iter = emap.keySet().iterator();
                        while (iter.hasNext()) {

                            PortIDType EIFPort = iter.next();
                            switch(EIFPort.getInt()) {
                            
                                case 1: TransmissionUtilities.eifUsed[1] = true; break;
                                case 2: TransmissionUtilities.eifUsed[2] = true; break;
                                case 3: TransmissionUtilities.eifUsed[3] = true; break;
                                case 4: TransmissionUtilities.eifUsed[4] = true; break;
                            }
                        }
                    }
                    
                }

                //SCTP
                final SCTPPerfData sctp = parseSCTPPerfData(pAoPSNPerformanceMonitoring.getSCTP());
                if (sctp != null) {
                    perfDataModel.setSCTPPerfData(sctp);
                }

                //User Plane
                final UserPlanePerfData userplan = parseUserPlanePerfData(pAoPSNPerformanceMonitoring.getUSERPLANE());
                if(userplan!=null){
                    perfDataModel.setUserPlanePerfData(userplan);
                }
                
                //Traffic
                final PAoPSNTrafficPerfData traffic = parseTrafficPlanePerfData(pAoPSNPerformanceMonitoring.getTRAFFIC());
                if(traffic!=null){
                    perfDataModel.setTrafficPlanePerfData(traffic);
                }
                
                //Utilization
                final PAoPSNUtilizationPerfData util = parseUtilizationPerfData(pAoPSNPerformanceMonitoring.getUTILIZATION());
                if(util!=null){
                    perfDataModel.setUtilizationPerfData(util);
                }
                
                //E2E                
                final PAoPSNE2EPerfData e2e = parseE2EPerfData(pAoPSNPerformanceMonitoring.getDMC());
                if(e2e!=null){
                    perfDataModel.setE2EPerfData(e2e);
                }
                
                //Local Switching
                final LocalSwitchingPerfData localswitch = parseLocalSwitchingPerfData(pAoPSNPerformanceMonitoring.getLOCALSWITCHING());
                if(localswitch!=null){
                    perfDataModel.setLocalSwitchingPerfData(localswitch);
                }
                
                //Top
                //Capability check for ToP feature for SIR
                final ToPPerfData topData = parseTOPPerfData(pAoPSNPerformanceMonitoring.getTOP());
                // This is evaluated even when there is no ToP data, so the SCF model is always
                // consulted.
                final boolean isToPEnable = isToPEnable();
                if (topData != null && isToPEnable) {
                    perfDataModel.setTOPPerfData(topData);
                    // The op-state flag is 1 only when there is ToP data and ToP is enabled. In
                    // every other case it is 0.
                    perfDataModel.q1FetchOperationCompleteForToPOpState((byte) 1);
                } else {
                    perfDataModel.q1FetchOperationCompleteForToPOpState((byte) 0);
                }
                
                //ToP Phase
                final ToPPhasePerfData topPhase = parseToPPhasePerfData(pAoPSNPerformanceMonitoring.getToPPhase());
                if(topPhase!=null){
                    perfDataModel.setToPPhasePerfData(topPhase);
                } 
                
                // This map is never null; an absent or unparsable ring section gives an empty map.
                final HashMap<PortIDType, EthernetRingPerfData> ethernetRingForSnapshotMap = parseEthernetRingPerfDataMap(pAoPSNPerformanceMonitoring.getEthernetRing());
                perfDataModel.setEthernetRingForSnapshotMap(ethernetRingForSnapshotMap);
 
                myTransmissionMainUIController.setPAoPSNPerformancMonitoringSIRDatas(perfDataModel);
                
            }
        } catch (final Exception ex) {
            EMLogger.logError("Error while populating PAoPSN Perf Monitoring: " + ex.getMessage(), ex);
        }
    }
    //Capability check for ToP feature for SIR: decided by the first synchronization entry with a disabled ToP state
    private boolean isToPEnable() {
        boolean ret = true;
        
        final SCFDataModel scfDataModel = myBuilder.getSCFDataModel();
        
        if(null != scfDataModel) {
            final ArrayList<Synchronizationmo> syncMoList = scfDataModel.getSYNCList();
            if(null == syncMoList || syncMoList.isEmpty()) {
                return false;
            }
            for(Synchronizationmo syncMO : syncMoList) {
                State topState = syncMO.getTopState();
                final IPAddress topMasterIP = syncMO.getUnicastMasterIpAddress();
                // States are compared by their string form, ignoring case.
                if(State.DISABLED.toString().equalsIgnoreCase(topState.toString())){
                    if((null != topMasterIP) && (topMasterIP.getIpAddress().length() > 0) && (!topMasterIP.toString().equals("0.0.0.0"))) {
                        topState = State.ENABLED;
                        ret = true;
                    } else {
                        ret = false;
                    }
                    // Later synchronization entries are never examined once a disabled one is
                    // found.
                    return ret;
                }
            }
        }
        // This is reached when no entry is disabled, or when there is no SCF model.
        return ret;
    }
    /**
     * Groups the 15-minute history, the 24-hour history and the infinite counters by port. The
     * result has one entry per port seen in any of the three lists, in first-seen order.
     */
    private HashMap<PortIDType,EthernetRingPerfData> parseEthernetRingPerfDataMap(EthernetRingType ethernetRingType) {
    	
    	HashMap<PortIDType, EthernetRingPerfData> ethernetRingPerfDataMap = new HashMap<PortIDType, EthernetRingPerfData>();
    	
    	if (null == ethernetRingType) {
    		// A null ring section gives an empty map, not null.
    		return ethernetRingPerfDataMap;
    	}
        try {
        	List<EthernetRingCounterType> pweEthernetRingCountersList = new ArrayList<EthernetRingCounterType>();
	        ArrayList<PWEEthernetRingCounters> ethernetRingCountersList = new ArrayList<PWEEthernetRingCounters>();
	        ArrayList<PWEEthernetRingData> my15MinEthernetRingHistory = new ArrayList<PWEEthernetRingData>();  
	        ArrayList<PWEEthernetRingData> my24HrsEthernetRingHistory = new ArrayList<PWEEthernetRingData>();
	        
	        ArrayList<PortIDType> allPortID = new ArrayList<PortIDType>();
	        
	        HashMap<PortIDType, ArrayList<PWEEthernetRingData>> ethernetRing15MinMap = new HashMap<PortIDType, ArrayList<PWEEthernetRingData>>();
	        HashMap<PortIDType, ArrayList<PWEEthernetRingData>> ethernetRing24HrsMap = new HashMap<PortIDType, ArrayList<PWEEthernetRingData>>();
	        HashMap<PortIDType, PWEEthernetRingCounters> ethernetRingCounterMap = new HashMap<PortIDType, PWEEthernetRingCounters>();

    		// collect "last 15 min ETHernet Ring History" performance data from SIR data model.
			List<EthernetRing15MinHistoryType> ethernetRing15MinHistoryList = ethernetRingType.getEthernetRing15MinHistory();
			
    		Iterator<EthernetRing15MinHistoryType> ethernetRing15MinHistoryIterator = ethernetRing15MinHistoryList.iterator();
			while (ethernetRing15MinHistoryIterator.hasNext()) {
				
				EthernetRing15MinHistoryType ethernetRing15MinHistoryType = ethernetRing15MinHistoryIterator.next();
				PWEEthernetRingData pweEthernetRingData = new PWEEthernetRingData();
				
				String port = ethernetRing15MinHistoryType.getPort();
				String receivedBPDUs = ethernetRing15MinHistoryType.getReceivedBPDUs();
				String transmittedtBPDUs = ethernetRing15MinHistoryType.getTransmittedBPDUs();
				String portStateTransitions = ethernetRing15MinHistoryType.getPortStateTransitions();
				String endTime = ethernetRing15MinHistoryType.getEndTime();
				String pmFlag = ethernetRing15MinHistoryType.getPMFlag();

				PortIDType portIDType = null;
				
				// The first three characters of the port string are dropped before lookup. Entries
				// whose port is null or three characters or fewer get no port id and are never
				// added to allPortID.
				if(null != port && port.length() > 3) {
					portIDType = PortIDType.getTsc(port.substring(3));
					// This removes duplicates while keeping the order in which ports were first
					// seen.
					if(!allPortID.contains(portIDType)) {
						allPortID.add(portIDType);
					}
					
				}
				pweEthernetRingData.setMyReceivedETHBPDU(checkValidHistoryValue(receivedBPDUs));
				pweEthernetRingData.setMyTransmittedETHBPDU(checkValidHistoryValue(transmittedtBPDUs));
				pweEthernetRingData.setMyPortStateTrans(checkValidHistoryValue(portStateTransitions));
				pweEthernetRingData.setMyPMFlag(pmFlag);
				pweEthernetRingData.setPortIDTypeForSnapshot(portIDType);

				// A bad end time is logged, and the entry is still kept without a timestamp.
				try {
					if(null != endTime) {
						pweEthernetRingData.setTimeStamp(formatDateValueForEthernetRing(endTime));
					}
				} catch (ParseException e) {
					EMLogger.logError("An exception occurs when add data for 15Mins Ethernet Ring History", e);
				}	 

				my15MinEthernetRingHistory.add(pweEthernetRingData);
			} 
			
			// This grouping runs before the ports from the 24-hour and counter lists are added. A
			// port seen only there therefore has no 15-minute entry, and its 15-minute history
			// below is null.
			collectDataForEthernetRingDataMap(ethernetRing15MinMap, my15MinEthernetRingHistory, allPortID);
			// collect "last 24 hours ETHernet Ring History" performance data from SIR data model.
			List<EthernetRing24HrHistoryType> ethernetRing24HrHistoryList = ethernetRingType.getEthernetRing24HrHistory();
			
    		Iterator<EthernetRing24HrHistoryType> ethernetRing24HrsHistoryListIterator = ethernetRing24HrHistoryList.iterator();
			while (ethernetRing24HrsHistoryListIterator.hasNext()) {
				EthernetRing24HrHistoryType ethernetRing24HrHistoryType = ethernetRing24HrsHistoryListIterator.next();
				
				String port = ethernetRing24HrHistoryType.getPort();
				String receivedBPDUs = ethernetRing24HrHistoryType.getReceivedBPDUs();
				String transmittedtBPDUs = ethernetRing24HrHistoryType.getTransmittedBPDUs();
				String portStateTransitions = ethernetRing24HrHistoryType.getPortStateTransitions();
				String endTime = ethernetRing24HrHistoryType.getEndTime();
				String pmFlag = ethernetRing24HrHistoryType.getPMFlag();
				PWEEthernetRingData pweEthernetRingData = new PWEEthernetRingData();
				
				PortIDType portIDType = null;
				
				if(null != port && port.length() > 3) {
					portIDType = PortIDType.getTsc(port.substring(3));
					if(!allPortID.contains(portIDType)) {
						allPortID.add(portIDType);
					}
					
				}
				
				pweEthernetRingData.setMyReceivedETHBPDU(checkValidHistoryValue(receivedBPDUs));
				pweEthernetRingData.setMyTransmittedETHBPDU(checkValidHistoryValue(transmittedtBPDUs));
				pweEthernetRingData.setMyPortStateTrans(checkValidHistoryValue(portStateTransitions));
				pweEthernetRingData.setMyPMFlag(pmFlag);
				pweEthernetRingData.setPortIDTypeForSnapshot(portIDType);

				try {
					if (null != endTime) {
						pweEthernetRingData.setTimeStamp(formatDateValueForEthernetRing(endTime));
					}
				} catch (ParseException e) {
					EMLogger.logError("An exception occurs when add data for 24Hr Ethernet Ring History", e);
				}	 


				my24HrsEthernetRingHistory.add(pweEthernetRingData);
			}
			// This covers ports from both history lists, so a port seen only in the 15-minute list
			// gets an empty 24-hour list.
			collectDataForEthernetRingDataMap(ethernetRing24HrsMap, my24HrsEthernetRingHistory, allPortID);

			//Ethernet Ring Infinite Counter           
            pweEthernetRingCountersList = ethernetRingType.getEthernetRingCounter();
            
    		Iterator<EthernetRingCounterType> ethernetRingCountIterator = pweEthernetRingCountersList.iterator();
    		
			while (ethernetRingCountIterator.hasNext()) {
				EthernetRingCounterType ethernetRingCounterType = ethernetRingCountIterator.next();
				PWEEthernetRingCounters pweEthernetRingCounters = new PWEEthernetRingCounters();
				
				String transmittedtBPDUs = ethernetRingCounterType.getTransmittedBPDUs();
				String receivedBPDUs = ethernetRingCounterType.getReceivedBPDUs();
				String portStateTransitions = ethernetRingCounterType.getPortStateTransitions();
				ethernetRingCounterType.getPMFlag();
				String port = ethernetRingCounterType.getPort();

				PortIDType portIDType = null;
				
				if(null != port && port.length() > 3) {
					portIDType = PortIDType.getTsc(port.substring(3));
					if(!allPortID.contains(portIDType)) {
						allPortID.add(portIDType);
					}
					
				}
				pweEthernetRingCounters.setMyPortStateTrans(checkValidHistoryValue(portStateTransitions));
				pweEthernetRingCounters.setMyReceivedETHBPDU(checkValidHistoryValue(receivedBPDUs));
				pweEthernetRingCounters.setMyTransmittedETHBPDU(checkValidHistoryValue(transmittedtBPDUs));
				pweEthernetRingCounters.setPortIDTypeForSnapshot(portIDType);

				ethernetRingCountersList.add(pweEthernetRingCounters);
			}
			// Counter ports are added last, so only this map covers every port in allPortID.
			collectEthernetRingCounterData(ethernetRingCounterMap, ethernetRingCountersList, allPortID);		
				    		

	        // Any of the three values set here may be null for a port missing from the
	        // corresponding map.
	        for(PortIDType portID : allPortID) {
	        	EthernetRingPerfData ethernetRingData = new EthernetRingPerfData();
	        	
	        	ethernetRingData.set15MinEthernetRingHistory(ethernetRing15MinMap.get(portID));
	        	ethernetRingData.set24HrsEthernetRingHistory(ethernetRing24HrsMap.get(portID));
	        	ethernetRingData.setInfinitecounter(ethernetRingCounterMap.get(portID));
	        	
	        	ethernetRingPerfDataMap.put(portID, ethernetRingData);
	        }
        } catch (Exception e) {
        	// Entries are put into the result only in the loop above, so an exception before it
        	// returns an empty map.
        	EMLogger.logError("Error when parse Ethernet Ring Data", e);
        }
        return ethernetRingPerfDataMap;
    }
    
	/**
	 * Maps each port to its counter entry. If a port has several counters, the last one in the
	 * list wins. Counters with no port id are never picked.
	 */
	private void collectEthernetRingCounterData(
			HashMap<PortIDType, PWEEthernetRingCounters> ethernetRingCounterMap,
			ArrayList<PWEEthernetRingCounters> ethernetRingCountersList,
			ArrayList<PortIDType> allPortID) {
		for(PortIDType portIDType : allPortID) {
    		for(int index = 0; index < ethernetRingCountersList.size(); index++) {
    			PWEEthernetRingCounters pweEthernetRingCounter = ethernetRingCountersList.get(index);
    			// Ports are compared by reference, so this relies on getTsc returning the same
    			// instance for the same port.
    			if(portIDType == pweEthernetRingCounter.getPortIDTypeForSnapshot()) {
    				ethernetRingCounterMap.put(portIDType, pweEthernetRingCounter);
    			}
    		}
    	}
	}

	/**
	 * Every port in allPortID gets a list, empty if nothing matches. Entries keep their input
	 * order, and the work grows with ports times entries.
	 */
	private void collectDataForEthernetRingDataMap(
			HashMap<PortIDType, ArrayList<PWEEthernetRingData>> ethernetRingMap,
			ArrayList<PWEEthernetRingData> ethernetRingHistoryList,
			ArrayList<PortIDType> allPortID) {
		for(PortIDType portIDType : allPortID) {
    		ArrayList<PWEEthernetRingData> ethernetRingHistory = new ArrayList<PWEEthernetRingData>();
    		for(int index = 0; index < ethernetRingHistoryList.size(); index++) {
    			PWEEthernetRingData pweEthernetRingData = ethernetRingHistoryList.get(index);
    			if(portIDType == pweEthernetRingData.getPortIDTypeForSnapshot()) {
    				ethernetRingHistory.add(pweEthernetRingData);
    			}
    			       			
    		}
    		ethernetRingMap.put(portIDType, ethernetRingHistory);	
    	}
	}
    
    /**
     * Both steps work on the same domain data object. If no controller is found, nothing is
     * processed, and unlike the other populate methods exceptions are not caught here.
     */
    public void populateLCPIPCPOptionsStatus(final LCPIPCPOptionsStatusType lcpipcpOptionsStatus) {
        //IPCP is processed before LCP
        final IPCPLCPOptionsStatusController contrRef
        		= (IPCPLCPOptionsStatusController) myBuilder.getTRSControllerRef(MenuItemIdTSC.LCPIPCP_SETTINGS, myTransmissionMainUIController);
        if(contrRef != null) {

            final IPCPLCPOptionsDomianData ipcpDataModel = contrRef.getSirModel().getData();
            processIPCP(ipcpDataModel, lcpipcpOptionsStatus);
            processLCP(ipcpDataModel, lcpipcpOptionsStatus);

        }
    }
}
