package com.nokia.ebts.eem.application.snapshots.controller;

import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.G82615MinHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.G82624HrsHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.G826CounterPWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.G826PWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.G826PerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.G826SerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.G826Type;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWE15MinHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWE24HrsHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWEPWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWEPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWEPerformanceMonitoringType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWESerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWEType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PerPWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SLA15MinHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SLA24HrsHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SLAPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SLASerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SLAType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.Tunnel15MinHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.Tunnel24HrsHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TunnelPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TunnelSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TunnelType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.G826PerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWECounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEG826Counters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEG826Data;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWESLACounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWESLAData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.SLAPerfData;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Converts the transmission part of a snapshot SIR model into pweperformancemonitoring data
 * objects. G.826, per-PW interface and tunnel results are handled separately, along with SLA delay
 * data. Each converter logs its own failures and never throws.
 */
public class SnapshotTransmissionPopulator {


    /**
     * Builds G.826 results per pseudowire id from the 15-minute history, the 24-hour history and
     * the lifetime counters. The returned map is never null. It is empty if nothing could be read.
     */
    private HashMap<PWIDType, G826PerfData> populateG826PWEAndPWERelayPM(
            PWEPerformanceMonitoringType pwePerformanceMonitoring) {
        HashMap<PWIDType, G826PerfData> g826SIRReportsPWidBased 
        = new HashMap<PWIDType, G826PerfData>();
        G826PerfData g826PerfData = null;
        PWEG826Counters pweG826Counters =  null;
        ArrayList<PWEG826Data> my15MinG826History = null;
        ArrayList<PWEG826Data> my24HrsG826History = null;
        try {
            G826Type g826Type = pwePerformanceMonitoring.getG826();
            G82615MinHistoryType g82615MinHistoryType = g826Type.getG82615MinHistory();
            G82624HrsHistoryType g82624HrsHistoryType = g826Type.getG82624HrsHistory();
            G826PerformanceMonitoringCounterType g826PerformanceMonitoringCounterType = 
                    g826Type.getG826PerformanceMonitoringCounter();
            List<G826PWIFType> g826pwifTypes = g82615MinHistoryType.getPWIF();
            PWIDType pwidType = null;
            // One new G826PerfData is made for each id in the 15-minute list. If an id appears
            // twice, the second put replaces the first entry and its history.
            for (G826PWIFType g826pwifType : g826pwifTypes) {
                pwidType = PWIDType.getTsc(g826pwifType.getId());
                g826PerfData = new G826PerfData();
                my15MinG826History = parsingPWEG826DataForPWEAndPWERelay(g826pwifType);
                g826PerfData.set15MinG826History(my15MinG826History);
                g826SIRReportsPWidBased.put(pwidType, g826PerfData);
            }
            // The 24-hour pass creates no entries. It looks up the entry the 15-minute pass made
            // for the same id and adds its history to it, so the 15-minute loop has to run first.
            g826pwifTypes = g82624HrsHistoryType.getPWIF();
            for (G826PWIFType g826pwifType : g826pwifTypes) {
                pwidType = PWIDType.getTsc(g826pwifType.getId());
                g826PerfData = g826SIRReportsPWidBased.get(pwidType);;
                my24HrsG826History = parsingPWEG826DataForPWEAndPWERelay(g826pwifType);
                g826PerfData.set24HrsG826History(my24HrsG826History);
                g826SIRReportsPWidBased.put(pwidType, g826PerfData);
            }
            List<G826CounterPWIFType> g826CounterPWIFTypes = g826PerformanceMonitoringCounterType.getPWIF();
            // Lifetime counters are attached to the same per-id entry, so they also depend on the
            // 15-minute pass having created it.
            for (G826CounterPWIFType g826CounterPWIFType : g826CounterPWIFTypes) {
                pwidType = PWIDType.getTsc(g826CounterPWIFType.getId());
                g826PerfData = g826SIRReportsPWidBased.get(pwidType);;
                pweG826Counters = new PWEG826Counters();
                pweG826Counters.setTotalTime(checkValidHistoryValue(g826CounterPWIFType.getTotalTime()));
                pweG826Counters.setAvailableTime(checkValidHistoryValue(g826CounterPWIFType.getAvailableTime()));
                pweG826Counters.setErroredSeconds(checkValidHistoryValue(g826CounterPWIFType.getErroredSeconds()));
                pweG826Counters.setSeverelyErroredSeconds(checkValidHistoryValue(g826CounterPWIFType.getSeverelyErroredSeconds()));
                pweG826Counters.setBackgroundBlockErrors(checkValidHistoryValue(g826CounterPWIFType.getBackgroundBlockErrors()));
                pweG826Counters.setErroredBlocks(checkValidHistoryValue(g826CounterPWIFType.getErroredBlocks()));
                g826PerfData.setInfinitecounter(pweG826Counters);

                // This puts back the object already stored under this key, so the map's size does
                // not change.
                g826SIRReportsPWidBased.put(pwidType, g826PerfData);
            }
            return g826SIRReportsPWidBased;
        } catch (Exception e) {
            EMLogger.logError(e.getMessage(), e);
        }
        return g826SIRReportsPWidBased;
    }
    
    /**
     * Turns each serial record of one interface into a PWEG826Data, keeping the list order. An
     * empty serial list gives an empty list. A ParseException from a timestamp is passed to the
     * caller, which catches it.
     */
    private ArrayList<PWEG826Data> parsingPWEG826DataForPWEAndPWERelay(G826PWIFType g826pwifType)
            throws ParseException {
        PWEG826Data pweg826Data = null;
        ArrayList<PWEG826Data> myTimerG826History
        = new ArrayList<PWEG826Data>();
        List<G826SerialType> g826SerialTypes = g826pwifType.getSerial();
        for (G826SerialType g826SerialType : g826SerialTypes) {
            pweg826Data = new PWEG826Data();
            pweg826Data.setTimeStamp(formatDateValue(g826SerialType.getEndTime()));
            pweg826Data.setTotalTime(checkValidHistoryValue(g826SerialType.getTotalTime()));
            pweg826Data.setAvailableTime(checkValidHistoryValue(g826SerialType.getAvailableTime()));
            pweg826Data.setErroredSeconds(checkValidHistoryValue(g826SerialType.getErroredSeconds()));
            pweg826Data.setSeverelyErroredSeconds(checkValidHistoryValue(g826SerialType.getSeverelyErroredSeconds()));
            pweg826Data.setErroredBlocks(checkValidHistoryValue(g826SerialType.getErroredBlocks()));
            pweg826Data.setBackgroundBlockErrors(checkValidHistoryValue(g826SerialType.getBackgroundBlockErrors()));
            pweg826Data.setPMFlag(g826SerialType.getPMFlag());
            myTimerG826History.add(pweg826Data);
        }
        return myTimerG826History;
    }

    /**
     * SLA data is not split by pseudowire id. One SLAPerfData holds both histories and the
     * counters. The same object is returned on success and on failure, so the caller never gets
     * null, but after an error it may be only partly filled.
     */
    private SLAPerfData populateSLAPWEAndPWERelayPM(
            PWEPerformanceMonitoringType pwePerformanceMonitoring) {
        SLAPerfData slaPerfData = new SLAPerfData();
        PWESLACounters pweSLACounters =  null;
        ArrayList<PWESLAData> my15MinSLAHistory = null;
        ArrayList<PWESLAData> my24HrsSLAHistory = null;
        try {
            SLAType slaType = pwePerformanceMonitoring.getSLA();
            SLA15MinHistoryType sla15MinHistoryType = slaType.getSLA15MinHistory();
            SLA24HrsHistoryType sla24HrsHistoryType = slaType.getSLA24HrsHistory();
            SLAPerformanceMonitoringCounterType slaPerformanceMonitoringCounterType = slaType.getSLAPerformanceMonitoringCounter();
            // The 15-minute history is set before the 24-hour history is read. A failure in the
            // 24-hour history or the counters therefore leaves the 15-minute list in place.
            my15MinSLAHistory = parsingPWESLAData(sla15MinHistoryType.getSerial());
            slaPerfData.set15MinSLAHistory(my15MinSLAHistory);
            my24HrsSLAHistory = parsingPWESLAData(sla24HrsHistoryType.getSerial());
            slaPerfData.set24HrsSLAHistory(my24HrsSLAHistory);
            pweSLACounters = new PWESLACounters();
            pweSLACounters.setDelayVariationAverage(
                    checkValidHistoryValue(slaPerformanceMonitoringCounterType.getDelayVariationAvgInMilliseconds()));
            pweSLACounters.setDelayVariationMinimum(
                    checkValidHistoryValue(slaPerformanceMonitoringCounterType.getDelayVariationMinInMilliseconds()));
            pweSLACounters.setDelayVariationMaximum(
                    checkValidHistoryValue(slaPerformanceMonitoringCounterType.getDelayVariationMaxInMilliseconds()));
            slaPerfData.setInfinitecounter(pweSLACounters);

            // This returns the same object as the fallback return after the catch.
            return slaPerfData;
        } catch (Exception e) {
            EMLogger.logError(e.getMessage(), e);
        }
        return slaPerfData;
    }

    /**
     * Makes one PWESLAData per serial record, keeping the order. An empty list gives an empty
     * list.
     */
    private ArrayList<PWESLAData> parsingPWESLAData(List<SLASerialType> slaSerialTypes)
            throws ParseException {
        ArrayList<PWESLAData> myTimerSLAHistory
        = new ArrayList<PWESLAData>();
        PWESLAData pweSLAData = null;
        for (SLASerialType slaSerialType : slaSerialTypes) {
            pweSLAData = new PWESLAData();
            pweSLAData.setTimeStamp(formatDateValue(slaSerialType.getEndTime()));
            pweSLAData.setDelayVariationAverage(checkValidHistoryValue(slaSerialType.getDelayAverageValue()));
            pweSLAData.setDelayVariationMinimum(checkValidHistoryValue(slaSerialType.getDelayMinimumValue()));
            pweSLAData.setDelayVariationMaximum(checkValidHistoryValue(slaSerialType.getDelayMaximumValue()));
            pweSLAData.setPMFlag(slaSerialType.getPMFlag());
            myTimerSLAHistory.add(pweSLAData);
        }
        return myTimerSLAHistory;
    }

    /**
     * Same three-pass layout as the G.826 converter, keyed by the same id type. The 15-minute pass
     * creates the entries, and the 24-hour pass and the counter pass fill them in.
     */
    private HashMap<PWIDType, PWEPerfData> populateInterfacePWEAndPWERelayPM(
            PWEPerformanceMonitoringType pwePerformanceMonitoring) {
        HashMap<PWIDType, PWEPerfData> pweSIRReportsPWidBased 
        = new HashMap<PWIDType, PWEPerfData>();
        PWEPerfData pwePerfData = null;
        PWECounters pweCounters =  null;
        ArrayList<PWEData> my15MinPWEHistory = null;
        ArrayList<PWEData> my24HrsPWEHistory = null;
        try {
            PWEType pweType = pwePerformanceMonitoring.getPWE();
            PWE15MinHistoryType pwe15MinHistoryType = pweType.getPWE15MinHistory();
            PWE24HrsHistoryType pwe24HrsHistoryType = pweType.getPWE24HrsHistory();
            PWEPerformanceMonitoringCounterType pwePerformanceMonitoringCounterType = 
                    pweType.getPWEPerformanceMonitoringCounter();
            List<PWEPWIFType> pwePWIFTypes = pwe15MinHistoryType.getPWIF();
            PWIDType pwIDType = null;
            for (PWEPWIFType pwePWIFType : pwePWIFTypes) {
                pwIDType = PWIDType.getTsc(pwePWIFType.getId());
                pwePerfData = new PWEPerfData();
                my15MinPWEHistory = parsingPWEHistoryForPWEAndPWERelay(pwePWIFType);
                pwePerfData.set15MinPWEHistory(my15MinPWEHistory);
                pweSIRReportsPWidBased.put(pwIDType, pwePerfData);
            }
            pwePWIFTypes = pwe24HrsHistoryType.getPWIF();
            for (PWEPWIFType pwePWIFType : pwePWIFTypes) {
                pwIDType = PWIDType.getTsc(pwePWIFType.getId());
                // This reuses the entry from the 15-minute pass rather than creating one.
                pwePerfData = pweSIRReportsPWidBased.get(pwIDType);
                my24HrsPWEHistory = parsingPWEHistoryForPWEAndPWERelay(pwePWIFType);
                pwePerfData.set24HrsPWEHistory(my24HrsPWEHistory);
                pweSIRReportsPWidBased.put(pwIDType, pwePerfData);
            }
            List<PerPWIFType> perPWIFTypes = pwePerformanceMonitoringCounterType.getPWIF();

            for (PerPWIFType perPWIFType : perPWIFTypes) {
                pwIDType = PWIDType.getTsc(perPWIFType.getId());
                // The packet counters go into the entry made by the 15-minute pass for this id.
                pwePerfData = pweSIRReportsPWidBased.get(pwIDType);
                pweCounters = new PWECounters();
                // Counter names differ between the two models: PWPacketsLost becomes
                // NumPacketsLost and RxPktsWithLBit becomes ReceivedPacketsWithLBitSet.
                pweCounters.setNumPacketsLost(checkValidHistoryValue(perPWIFType.getPWPacketsLost()));
                pweCounters.setReceivedPacketsWithLBitSet(checkValidHistoryValue(perPWIFType.getRxPktsWithLBit()));
                pweCounters.setMyEarlyPWPackets(checkValidHistoryValue(perPWIFType.getEarlyPWPackets()));
                pweCounters.setMyLatePWPackets(checkValidHistoryValue(perPWIFType.getLatePWPackets()));
                pwePerfData.setInfinitecounter(pweCounters);
                pweSIRReportsPWidBased.put(pwIDType, pwePerfData);
            }
            return pweSIRReportsPWidBased;
        } catch (Exception e) {
            EMLogger.logError(e.getMessage(), e);
        }
        return pweSIRReportsPWidBased;
    }
    
    /**
     * Makes one PWEData per serial record, keeping the order. Only the timestamp, lost, early and
     * late packet counts and the PM flag are copied.
     */
    private ArrayList<PWEData> parsingPWEHistoryForPWEAndPWERelay(
            PWEPWIFType pwePWIFType) throws ParseException {
        ArrayList<PWEData> myTimerPWEHistory
        = new ArrayList<PWEData>();
        List<PWESerialType> pweSerialTypes = pwePWIFType.getSerial();
        PWEData pweData = null;
        for (PWESerialType pweSerialType : pweSerialTypes) {
            pweData = new PWEData();
            pweData.setTimeStamp(formatDateValue(pweSerialType.getEndTime()));
            pweData.setNumPacketsLost(checkValidHistoryValue(pweSerialType.getPWPacketsLost()));
            pweData.setMyEarlyPWPackets(checkValidHistoryValue(pweSerialType.getEarlyPWPackets()));
            pweData.setMyLatePWPackets(checkValidHistoryValue(pweSerialType.getLatePWPackets()));
            pweData.setPMFlag(pweSerialType.getPMFlag());
            myTimerPWEHistory.add(pweData);
        }
        return myTimerPWEHistory;
    }
    
    /**
     * Tunnel data is one aggregate rather than a per-id map. It reuses PWEPerfData and PWECounters
     * with their tunnel-specific setters. On failure the partly filled object is still returned.
     */
    private PWEPerfData populateTunnelPWEAndPWERelayPM(
            PWEPerformanceMonitoringType pwePerformanceMonitoring) {
        PWEPerfData tunnelData = new PWEPerfData();
        PWECounters pweTunnelCounters =  null;
        ArrayList<PWEData> my15MinPWETunnelHistory = null;
        ArrayList<PWEData> my24HrsPWETunnelHistory = null;
        try {
            TunnelType tunnelType = pwePerformanceMonitoring.getTunnel();
            Tunnel15MinHistoryType tunnel15MinHistoryType = tunnelType.getTunnel15MinHistory();
            Tunnel24HrsHistoryType tunnel24HrsHistoryType = tunnelType.getTunnel24HrsHistory();
            TunnelPerformanceMonitoringCounterType tunnelPerformanceMonitoringCounterType = 
                    tunnelType.getTunnelPerformanceMonitoringCounter();
            my15MinPWETunnelHistory = parsingTunnelHistoryTypeForPWEAndPWERelayPM(tunnel15MinHistoryType.getSerial());
            // Tunnel histories are stored in the same 15-minute and 24-hour PWE history fields
            // that per-interface data uses.
            tunnelData.set15MinPWEHistory(my15MinPWETunnelHistory);
            my24HrsPWETunnelHistory = parsingTunnelHistoryTypeForPWEAndPWERelayPM(tunnel24HrsHistoryType.getSerial());
            tunnelData.set24HrsPWEHistory(my24HrsPWETunnelHistory);
            pweTunnelCounters = new PWECounters();
            pweTunnelCounters.setReceivedPacketsInTunnels(checkValidHistoryValue(tunnelPerformanceMonitoringCounterType.getRxPWPackets()));
            pweTunnelCounters.setTransmittedPacketsInTunnels(checkValidHistoryValue(tunnelPerformanceMonitoringCounterType.getTxPWPackets()));
            pweTunnelCounters.setMyEarlyPWPackets(checkValidHistoryValue(tunnelPerformanceMonitoringCounterType.getEarlyPWPackets()));
            pweTunnelCounters.setMyLatePWPackets(checkValidHistoryValue(tunnelPerformanceMonitoringCounterType.getLatePWPackets()));
            pweTunnelCounters.setNumPacketsLost(checkValidHistoryValue(tunnelPerformanceMonitoringCounterType.getPWPacketsLost()));
            // The count of packets that match no pseudowire is stored in the incorrect-UDP-port-id
            // field.
            pweTunnelCounters.setReceivedPacketsWithIncorrectUDPPortId(checkValidHistoryValue(tunnelPerformanceMonitoringCounterType.getPacketsNotMatchingAnyPW()));
            tunnelData.setInfinitecounter(pweTunnelCounters);
            return tunnelData;
        } catch (Exception e) {
            EMLogger.logError(e.getMessage(), e);
        }
        return tunnelData;
    }
    
    /**
     * Like the per-interface parser, but it also copies the received and transmitted packet counts
     * for each record.
     */
    private ArrayList<PWEData> parsingTunnelHistoryTypeForPWEAndPWERelayPM(
            List<TunnelSerialType> tunnelSerialTypes) throws ParseException {
        ArrayList<PWEData> myTimerPWETunnelHistory
        = new ArrayList<PWEData>();
        PWEData pweData = null;
        for (TunnelSerialType tunnelSerialType : tunnelSerialTypes) {
            pweData = new PWEData();
            pweData.setTimeStamp(formatDateValue(tunnelSerialType.getEndTime()));
            pweData.setReceivedPacketsInTunnels(checkValidHistoryValue(tunnelSerialType.getRxPWPackets()));
            pweData.setTransmittedPacketsInTunnels(checkValidHistoryValue(tunnelSerialType.getTxPWPackets()));
            pweData.setMyEarlyPWPackets(checkValidHistoryValue(tunnelSerialType.getEarlyPWPackets()));
            pweData.setMyLatePWPackets(checkValidHistoryValue(tunnelSerialType.getLatePWPackets()));
            pweData.setNumPacketsLost(checkValidHistoryValue(tunnelSerialType.getPWPacketsLost()));
            pweData.setPMFlag(tunnelSerialType.getPMFlag());
            myTimerPWETunnelHistory.add(pweData);
        }
        return myTimerPWETunnelHistory;
    }

}
