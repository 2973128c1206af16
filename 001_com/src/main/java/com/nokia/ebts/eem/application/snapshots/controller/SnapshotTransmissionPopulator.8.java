package com.nokia.ebts.eem.application.snapshots.controller;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.BundleIdType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.DMCPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.DMCType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LCPIPCPOptionsStatusType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LOCALPEERIPADDRESSType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LOCALPEERSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PADMCSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PALOCALSWITCHINGType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PEERIPADDRESSType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TOPPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TOPType;
import com.nokia.ebts.eem.common.btsdata.SnapshotsUtilities;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.LocalSwitchingCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.LocalSwitchingHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.LocalSwitchingPerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNE2ECounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNE2EHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNE2EPerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPerfData;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.IPCPLCPOptionsDomianData;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.LCPOptionsStatus;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.LCPRejectionOptions;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.LinkLCPState;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.view.IPCPBundleStateEnum;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.view.IPCPLCPOPtionsStatusView;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.BundleId;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Converts the transmission sections of a parsed snapshot into the performance data and LCP option
 * models. The methods treat missing sections differently, so check each one before reusing it as a
 * template.
 */
public class SnapshotTransmissionPopulator {
    
    /**
     * Returns null rather than a half-filled object when anything fails, including a missing
     * counter section, so callers must handle null. If parsing succeeds but yields a null counter,
     * the object is still returned, just without its infinite counter set.
     */
    private ToPPerfData parseTOPPerfData(TOPType top) {
        ToPPerfData ret = new ToPPerfData();
        try {
            TOPPerformanceMonitoringCounterType counterType = top.getTOPPerformanceMonitoringCounter();
            String topLockStatus = counterType.getTopLockStatus();
            Float topLockValue = SnapshotsUtilities.getTopLockValue(counterType.getTopLockValue());
            String topSyncMsgRate = SnapshotsUtilities.getTopSyncMsgRateStr(counterType.getTopSyncMsgRate());
            String topNoOfLockTrans = SnapshotsUtilities.getTopNoOfLockTransStr(counterType.getTopNoOfLockTrans());
            // If getTopLockValue yields null, String.valueOf passes the text "null" on to the
            // parser.
            ToPCounters counter = ToPCounters.parseToPCounters(topLockStatus, String.valueOf(topLockValue), topSyncMsgRate, counterType.getTopUnicastMsgNeg(), topNoOfLockTrans);
            if(counter != null){
                ret.setInfinitecounter(counter);
            }
        }
        catch (Exception ex) {
            EMLogger.logError(ex.getStackTrace().toString(), ex);
            EMLogger.logError("Error when parse TOP Perf Data");
            ret = null;
        }
        
        return ret;
    }
    
    /**
     * A null section is not an error. The result then has no histories or counters, and its peer
     * address list is empty but not null. Each history list is set only when its section and its
     * peer list both exist; otherwise that setter is skipped.
     */
    private LocalSwitchingPerfData parseLocalSwitchingPerfData(PALOCALSWITCHINGType localswitching) {
        LocalSwitchingPerfData ret = new LocalSwitchingPerfData();
        // Collects each peer IP seen in the 15-minute history, then the 24-hour history, then the
        // live counters, with no duplicates and in first-seen order. For example, peers A,B in 15
        // minutes, B,C in 24 hours and C in the counters give A, B, C.
        ArrayList<String> ipAddressesStr = new ArrayList<String>();
        
        if (localswitching != null){
            if (localswitching.getLOCALSWITCHING15MinHistory() != null && localswitching.getLOCALSWITCHING15MinHistory().getPEERIPADDRESS() != null) {
                ArrayList<LocalSwitchingHistoryData> localSwitchData15Min = new ArrayList<LocalSwitchingHistoryData>();
                for(LOCALPEERIPADDRESSType ipType: localswitching.getLOCALSWITCHING15MinHistory().getPEERIPADDRESS()){
                    if (!ipAddressesStr.contains(ipType.getPeerIP())) {
                        ipAddressesStr.add(ipType.getPeerIP());
                    }
                    // Each serial row becomes one history entry. Rows whose parse returns null are
                    // dropped, so the list can be shorter than the input.
                    for (LOCALPEERSerialType serialType : ipType.getSerial()) {
                        LocalSwitchingHistoryData item = LocalSwitchingHistoryData.parseLocalSwitchingHistoryData(
                                checkValidHistoryValueToString(serialType.getUserPlaneVoiceRTPPacketsReceived()),
                                checkValidHistoryValueToString(serialType.getUserPlaneVoiceRTPPacketsLost()),
                                checkValidHistoryValueToString(serialType.getUserPlaneVoiceRTPPacketsReceivedTooLate()),
                                checkValidHistoryValueToString(serialType.getUserPlaneVoiceRTPPacketsReceivedTooEarly()),
                                checkValidHistoryValueToString(serialType.getUserPlaneVoiceRTPPacketsTransmitted()),
                                checkValidHistoryValueToString(serialType.getUserPlaneVoiceUDPPacketsTransmitted()),
                                checkValidHistoryValueToString(serialType.getUserPlaneVoiceUDPPacketsReceived()),
                                checkValidHistoryValueToString(serialType.getUserPlaneVoiceUDPOctetsTransmitted()),
                                checkValidHistoryValueToString(serialType.getUserPlaneVoiceUDPOctetsReceived()),
                                serialType.getEndTime(), serialType.getPMFlag());
                        if (item != null){
                            localSwitchData15Min.add(item);
                        }
                    }
                }          
                ret.setMy15MinLocalSwitchingHistory(localSwitchData15Min);
            }
            // Same conversion as the 15-minute block; keep the fields passed in the two blocks in
            // step.
            if (localswitching.getLOCALSWITCHING24HrsHistory() != null && localswitching.getLOCALSWITCHING24HrsHistory().getPEERIPADDRESS() != null) {
                ArrayList<LocalSwitchingHistoryData> localSwitchData24Hrs = new ArrayList<LocalSwitchingHistoryData>();
                for(LOCALPEERIPADDRESSType ipType: localswitching.getLOCALSWITCHING24HrsHistory().getPEERIPADDRESS()){
                    if (!ipAddressesStr.contains(ipType.getPeerIP())) {
                        ipAddressesStr.add(ipType.getPeerIP());
                    }
                    for (LOCALPEERSerialType serialType : ipType.getSerial()) {
                        LocalSwitchingHistoryData item = LocalSwitchingHistoryData.parseLocalSwitchingHistoryData(
                                checkValidHistoryValueToString(serialType.getUserPlaneVoiceRTPPacketsReceived()),
                                checkValidHistoryValueToString(serialType.getUserPlaneVoiceRTPPacketsLost()),
                                checkValidHistoryValueToString(serialType.getUserPlaneVoiceRTPPacketsReceivedTooLate()),
                                checkValidHistoryValueToString(serialType.getUserPlaneVoiceRTPPacketsReceivedTooEarly()),
                                checkValidHistoryValueToString(serialType.getUserPlaneVoiceRTPPacketsTransmitted()),
                                checkValidHistoryValueToString(serialType.getUserPlaneVoiceUDPPacketsTransmitted()),
                                checkValidHistoryValueToString(serialType.getUserPlaneVoiceUDPPacketsReceived()),
                                checkValidHistoryValueToString(serialType.getUserPlaneVoiceUDPOctetsTransmitted()),
                                checkValidHistoryValueToString(serialType.getUserPlaneVoiceUDPOctetsReceived()),
                                serialType.getEndTime(), serialType.getPMFlag());
                        if (item != null){
                            localSwitchData24Hrs.add(item);
                        }
                    }
                }          
                ret.setMy24HrsLocalSwitchingHistory(localSwitchData24Hrs);
            }
            // The counter section holds a single peer rather than a list, so it adds at most one
            // address.
            if (localswitching.getLOCALSWITCHINGPerformanceMonitoringCounter()!= null && localswitching.getLOCALSWITCHINGPerformanceMonitoringCounter().getPEERIPADDRESS() != null) {
                PEERIPADDRESSType counterType = localswitching.getLOCALSWITCHINGPerformanceMonitoringCounter().getPEERIPADDRESS();
                if (!ipAddressesStr.contains(counterType.getPeerIP())) {
                    ipAddressesStr.add(counterType.getPeerIP());
                }
                LocalSwitchingCounters counter = LocalSwitchingCounters.parseLocalSwitchingCounters(
                        checkValidHistoryValueToString(counterType.getUserPlaneVoiceRTPPacketsReceived()),
                        checkValidHistoryValueToString(counterType.getUserPlaneVoiceRTPPacketsLost()),
                        checkValidHistoryValueToString(counterType.getUserPlaneVoiceRTPPacketsReceivedTooLate()),
                        checkValidHistoryValueToString(counterType.getUserPlaneVoiceRTPPacketsReceivedTooEarly()),
                        checkValidHistoryValueToString(counterType.getUserPlaneVoiceRTPPacketsTransmitted()),
                        checkValidHistoryValueToString(counterType.getUserPlaneVoiceUDPPacketsTransmitted()),
                        checkValidHistoryValueToString(counterType.getUserPlaneVoiceUDPPacketsReceived()),
                        checkValidHistoryValueToString(counterType.getUserPlaneVoiceUDPOctetsTransmitted()),
                        checkValidHistoryValueToString(counterType.getUserPlaneVoiceUDPOctetsReceived()));
                if(counter != null){
                    ret.setMyInfiniteCounters(counter);
                }
            }
        }
        
        // Addresses are built only after all three sections are read, so the list also covers
        // peers that appear only in history or only in the counters.
        ArrayList<IPAddress> IPAddress1 = new ArrayList<IPAddress>();
        for(String ip:ipAddressesStr){
            IPAddress1.add(new IPAddress(ip));
        }
        ret.setMyPeerIpAddress(IPAddress1);
        
        return ret;
    }
    
    /**
     * Unlike the local-switching parser, this assumes both histories and the counter section are
     * present. A missing one throws out of this method, since nothing here catches it.
     */
    private PAoPSNE2EPerfData parseE2EPerfData(DMCType dmc) {
        PAoPSNE2EPerfData ret = new PAoPSNE2EPerfData();
        
        ArrayList<PAoPSNE2EHistoryData> dmcData15Min = new ArrayList<PAoPSNE2EHistoryData>();
        for (PADMCSerialType serial : dmc.getDMC15MinHistory().getSerial()) {
            PAoPSNE2EHistoryData item = PAoPSNE2EHistoryData.parsePAoPSNE2EHistoryData(
                checkValidHistoryValueToString(serial.getFailedE2EMeassurements()),
                checkValidHistoryValueToString(serial.getSumOfRTDelayMeassurements()),
                checkValidHistoryValueToString(serial.getMaximumRTDelay()),
                checkValidHistoryValueToString(serial.getMinimumRTDelay()),
                checkValidHistoryValueToString(serial.getMaximumRTVariation()),
                checkValidHistoryValueToString(serial.getSuccessfulRTDelayMeassurements()),
                checkValidHistoryValueToString(serial.getNetworkDelay()),
                checkValidHistoryValueToString(serial.getMinimumRTVariation()),
                checkValidHistoryValueToString(serial.getSumOfRTVariation()),
                checkValidHistoryValueToString(serial.getSuccessfulRTVariation()),
                checkValidHistoryValueToString(serial.getMaximumRTAverageSliding1MW()),
                checkValidHistoryValueToString(serial.getMaximumRTAverageSliding5MW()),
                checkValidHistoryValueToString(serial.getSumOfProcessingDelay()),
                serial.getEndTime(), 
                serial.getPMFlag());
            if(item != null){
                dmcData15Min.add(item);
            }
        }
        ret.set15MinE2EHistory(dmcData15Min);
        
        ArrayList<PAoPSNE2EHistoryData> dmcData24Hrs = new ArrayList<PAoPSNE2EHistoryData>();
        for (PADMCSerialType serial : dmc.getDMC24HrsHistory().getSerial()) {
            PAoPSNE2EHistoryData item = PAoPSNE2EHistoryData.parsePAoPSNE2EHistoryData(
                checkValidHistoryValueToString(serial.getFailedE2EMeassurements()),
                checkValidHistoryValueToString(serial.getSumOfRTDelayMeassurements()),
                checkValidHistoryValueToString(serial.getMaximumRTDelay()),
                checkValidHistoryValueToString(serial.getMinimumRTDelay()),
                checkValidHistoryValueToString(serial.getMaximumRTVariation()),
                checkValidHistoryValueToString(serial.getSuccessfulRTDelayMeassurements()),
                checkValidHistoryValueToString(serial.getNetworkDelay()),
                checkValidHistoryValueToString(serial.getMinimumRTVariation()),
                checkValidHistoryValueToString(serial.getSumOfRTVariation()),
                checkValidHistoryValueToString(serial.getSuccessfulRTVariation()),
                checkValidHistoryValueToString(serial.getMaximumRTAverageSliding1MW()),
                checkValidHistoryValueToString(serial.getMaximumRTAverageSliding5MW()),
                checkValidHistoryValueToString(serial.getSumOfProcessingDelay()),
                serial.getEndTime(), 
                serial.getPMFlag());
            if(item != null){
                dmcData24Hrs.add(item);
            }
        }
        ret.set24HrsE2EHistory(dmcData24Hrs);
        
        DMCPerformanceMonitoringCounterType counterType = dmc.getDMCPerformanceMonitoringCounter();
        // The network delay is passed as-is, without checkValidHistoryValueToString, unlike in the
        // history rows. The last two arguments are always "0".
        PAoPSNE2ECounters counter = PAoPSNE2ECounters.parsePAoPSNE2ECounters(
                checkValidHistoryValueToString(counterType.getFailedE2EMeassurementsSliding1MW()),
                checkValidHistoryValueToString(counterType.getSumOfRTDelayMeasurementsSliding1MW()),
                checkValidHistoryValueToString(counterType.getSuccessfulRTDelayMeasurementsSliding1MW()),
                checkValidHistoryValueToString(counterType.getSumOfRTVariationSliding1MW()),
                checkValidHistoryValueToString(counterType.getSuccessfulRTVariationSliding1MW()),
                checkValidHistoryValueToString(counterType.getSumOfProcessingDelaySliding1MW()),
                checkValidHistoryValueToString(counterType.getFailedE2EMeassurementsSliding5MW()),
                checkValidHistoryValueToString(counterType.getSumOfRTDelayMeasurementsSliding5MW()),
                checkValidHistoryValueToString(counterType.getSuccessfulRTDelayMeasurementsSliding5MW()),
                checkValidHistoryValueToString(counterType.getSumOfRTVariationSliding5MW()),
                checkValidHistoryValueToString(counterType.getSuccessfulRTVariationSliding5MW()),
                checkValidHistoryValueToString(counterType.getSumOfProcessingDelaySliding5MW()),
                counterType.getNetworkDelay(), "0","0");
        if(counter !=null){
            ret.setInfinitecounter(counter);
        }
        
        return ret;
    }
    
     /**
      * Rebuilds the LCP link-state list and both option maps from the snapshot, then replaces the
      * model's values, even with empty collections when no bundle parses. A missing LCP options
      * status section throws, since that lookup is outside the try.
      */
     private void processLCP(IPCPLCPOptionsDomianData ipcpDataModel, LCPIPCPOptionsStatusType lcpipcpOptionsStatus){
        ArrayList<LinkLCPState> lcpLinkStateArray = new ArrayList<LinkLCPState>();
        HashMap<BundleId, ArrayList<LCPOptionsStatus>> myLCPOptions = new HashMap<BundleId, ArrayList<LCPOptionsStatus>>();
        HashMap<BundleId, ArrayList<LCPRejectionOptions>> myLCPRejectionOptions = new HashMap<BundleId, ArrayList<LCPRejectionOptions>>();
        // Declared outside the loop so the catch block can log the bundle number. If the bundle id
        // itself fails to parse, this still holds the previous bundle's number, or 0 for the first
        // bundle.
        int bundleSB = 0, interfaceId = 0, startTimeSlot = 0, state = 0;
        for (BundleIdType bundleType : lcpipcpOptionsStatus.getLCPOptionsStatus().getBundleId()) {
            // A bad bundle is logged and skipped, and the remaining bundles are still processed.
            // That covers a non-numeric or null field and a failure while building its options.
            try {
                // trim() allows surrounding whitespace; any other non-numeric text makes
                // Integer.parseInt throw.
                bundleSB = Integer.parseInt(bundleType.getBundleId().trim());
                interfaceId = Integer.parseInt(bundleType.getInterface().trim());
                startTimeSlot = Integer.parseInt(bundleType.getStartTimeslot().trim());
                state = IPCPLCPOPtionsStatusView.parseBundleState(bundleType.getLinkState().trim());
                LinkLCPState lcpLinkState = new LinkLCPState(bundleSB, interfaceId, startTimeSlot, state);
                // Added before the options are built, so a bundle whose option lookup throws still
                // has a link state but no entry in either map.
                lcpLinkStateArray.add(lcpLinkState);
                
                BundleId bundle = BundleId.getInstance(bundleSB);
                // Only opened bundles go to the options map; every other state value goes to the
                // rejection map.
                if (state == IPCPBundleStateEnum.PPP_OPENED.getIntValue()) {
                    LCPOptionsStatus lcpStatus = getLCP_PPPOPENED(ipcpDataModel, bundleType);
                    // Interface and start timeslot come from this row, so each entry records which
                    // link it came from.
                    lcpStatus.setInterfaceID(interfaceId);
                    lcpStatus.setStartTS(startTimeSlot);
                    // Rows with the same bundle key collect into one list, in input order.
                    if (myLCPOptions.get(bundle) == null) {
                        myLCPOptions.put(bundle, new ArrayList<LCPOptionsStatus>());
                    }
                    myLCPOptions.get(bundle).add(lcpStatus);
                } else {
                    LCPRejectionOptions lcpStatus = processLCP_OTHER(ipcpDataModel, bundleType);
                    lcpStatus.setInterfaceID(interfaceId);
                    lcpStatus.setStartTS(startTimeSlot);
                    if (myLCPRejectionOptions.get(bundle) == null) {
                        myLCPRejectionOptions.put(bundle, new ArrayList<LCPRejectionOptions>());
                    }
                    myLCPRejectionOptions.get(bundle).add(lcpStatus);
                }
            } catch (Exception ex) {
                EMLogger.logError("Cannot parse Bundle_Id " + bundleSB + ", continue parse next bundle(s).", ex);
            }
        }
        ipcpDataModel.setLcpLinkStateArray(lcpLinkStateArray);
        ipcpDataModel.setMyLCPOptions(myLCPOptions);
        ipcpDataModel.setMyLCPRejectionOptions(myLCPRejectionOptions);
     }
    
}
