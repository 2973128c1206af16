package com.nokia.ebts.eem.application.snapshots.controller;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.DMCPWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.Ethernet15MinHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.Ethernet24HrsHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetPORTIDType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetRing15MinHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetRing24HrHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetRingCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetRingPortIDType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetRingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PORTIDType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PORTSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWEDMC15MinHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWEDMC24HrsHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWEDMCPWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWEDMCSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWEDMCType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWEPerformanceMonitoringType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWIFDMCPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SerialNOType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TOPPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TOPType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetRingPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEE2ECounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEE2EHistoryData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEE2EPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEEthernetCounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEEthernetData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEEthernetRingCounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEEthernetRingData;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Converts the PWE performance monitoring part of a snapshot SIR into per-port, per-interface and
 * ToP performance data. Each populate method catches every exception, logs it and returns what it
 * had built so far, so failures show up only as partial or empty results.
 */
public class SnapshotTransmissionPopulator {
    /**
     * Only the Ethernet ring mapping goes through this builder. It must be set before
     * populateEthernetRing runs; otherwise the first ring entry throws and that method returns an
     * empty map.
     */
    protected SnapshotTransmissionPopulatorBuilder myBuilder;

    //SIR TO BE populate Ethernet And PWE And PWE Relay Performance Monitoring

    private HashMap<PortIDType,EthernetPerfData> populateEthernetPWEAndPWERelayPM(PWEPerformanceMonitoringType pwePerformanceMonitoring){

        // Keys are the mapped port IDs, not the raw SIR IDs. Two SIR IDs that map to the same port
        // share one key, and the later one replaces the earlier object.
        HashMap<PortIDType,EthernetPerfData> ethernetSIRReportsPortIDBased = new HashMap<PortIDType,EthernetPerfData> ();

        EthernetPerfData ethernetPerfData = null;
        PWEEthernetCounters pweEthernetCounters = null;

        ArrayList<PWEEthernetData> my15MinEthernetHistory = null;
        ArrayList<PWEEthernetData> my24HrsEthernetHistory = null;

        EthernetType ethernetType;
        Ethernet15MinHistoryType ethernet15MinHistoryType;
        Ethernet24HrsHistoryType ethernet24HrsHistoryType;
        EthernetPerformanceMonitoringCounterType ethernetPerformanceMonitoringCounterType;
        List<PORTIDType> portidTypes;
        List<EthernetPORTIDType> ethernetPORTIDTypes;
        PortIDType portIDType=null;

        try {
            ethernetType  =  pwePerformanceMonitoring.getEthernet();
            ethernet15MinHistoryType = ethernetType.getEthernet15MinHistory() ;
            ethernet24HrsHistoryType = ethernetType.getEthernet24HrsHistory() ;
            ethernetPerformanceMonitoringCounterType = ethernetType.getEthernetPerformanceMonitoringCounter();

            //For Ethernet 15 Minute History
            ethernetPORTIDTypes = ethernet15MinHistoryType.getPORTID();
            for (EthernetPORTIDType ethernetPORTIDType : ethernetPORTIDTypes) {

                portIDType = PortIDType.getTscPortIdMapping(ethernetPORTIDType.getId());
                // A fresh object is made for each 15 min port. This loop is the only place entries
                // are created, so it has to run before the 24 hr and running counter loops.
                ethernetPerfData = new EthernetPerfData();

                my15MinEthernetHistory = parsingPWEEthernetDataForPWEAndPWERelayPM(ethernetPORTIDType);

                ethernetPerfData.set15MinEthernetHistory(my15MinEthernetHistory);
                ethernetSIRReportsPortIDBased.put(portIDType, ethernetPerfData);
            }

            //For Ethernet 24 Hours History
            ethernetPORTIDTypes = ethernet24HrsHistoryType.getPORTID();
            for (EthernetPORTIDType ethernetPORTIDType : ethernetPORTIDTypes) {

                portIDType = PortIDType.getTscPortIdMapping(ethernetPORTIDType.getId());
                // Assumes the port was already added by the 15 min loop. HashMap.get gives null
                // for a port that was not, so the setter below throws. The outer catch then stops
                // the method, and later ports and all running counters stay unfilled.
                ethernetPerfData = ethernetSIRReportsPortIDBased.get(portIDType) ;

                // A ParseException from a bad end time in any serial entry also lands in the outer
                // catch and ends the remaining loops.
                my24HrsEthernetHistory = parsingPWEEthernetDataForPWEAndPWERelayPM (ethernetPORTIDType);

                ethernetPerfData.set24HrsEthernetHistory(my24HrsEthernetHistory);
                ethernetSIRReportsPortIDBased.put(portIDType, ethernetPerfData);
            }

            //For Running Counters
            portidTypes = ethernetPerformanceMonitoringCounterType.getPORTID();
            for (PORTIDType portidType : portidTypes) {

                portIDType = PortIDType.getTscPortIdMapping(portidType.getId());
                // The same precondition applies here: a port that appears only in the running
                // counters has no entry to attach the counters to.
                ethernetPerfData = ethernetSIRReportsPortIDBased.get(portIDType);
                pweEthernetCounters = new PWEEthernetCounters();

                pweEthernetCounters.setReceivedPackets (checkValidHistoryValue(portidType.getRxEthernetFrames()));
                pweEthernetCounters.setTransmittedPackets  (checkValidHistoryValue(portidType.getTxEthernetFrames()));
                pweEthernetCounters.setReceivedErrorPackets  (checkValidHistoryValue(portidType.getRxErroredFrames()));
                pweEthernetCounters.setEROctets  (checkValidHistoryValue(portidType.getReceivedOctets()));
                pweEthernetCounters.setETOctets  (checkValidHistoryValue(portidType.getTransmittedOctets()));

                ethernetPerfData.setInfinitecounter(pweEthernetCounters);
                ethernetSIRReportsPortIDBased.put(portIDType, ethernetPerfData);
            }

        } catch (Exception e) {
            // The populate methods never rethrow. Callers get the map as far as it was filled, so
            // an empty or short map can mean a failed read rather than no data.
            EMLogger.logError (e.getMessage(), e);
        }
        return ethernetSIRReportsPortIDBased;
    }


    /**
     * Parses the serial history entries of one Ethernet port, used for both
     * the 15 min and the 24 hr history.
     */


    private ArrayList<PWEEthernetData> parsingPWEEthernetDataForPWEAndPWERelayPM (EthernetPORTIDType ethernetPORTIDType) throws ParseException
    {
        // The result keeps the SIR order of the serial entries. A port with no serial entries
        // gives an empty list.
        ArrayList<PWEEthernetData> myTimerEthernetHistory = new ArrayList<PWEEthernetData> ();
        PWEEthernetData pweEthernetData = null;
        List<PORTSerialType> portSerialTypes = ethernetPORTIDType.getSerial();

        for (PORTSerialType portSerialType : portSerialTypes) {
            pweEthernetData = new PWEEthernetData();

            // A ParseException here leaves the method, so entries already built for this port are
            // dropped and the caller's loop stops.
            pweEthernetData.setTimeStamp (formatDateValue(portSerialType.getEndTime()));
            pweEthernetData.setReceivedPackets (checkValidHistoryValue(portSerialType.getReceivedFrames()));
            pweEthernetData.setTransmittedPackets (checkValidHistoryValue(portSerialType.getTransmittedFrames()));
            pweEthernetData.setReceivedErrorPackets (checkValidHistoryValue(portSerialType.getReceivedErrorFrames()));
            pweEthernetData.setMyEROctets (checkValidHistoryValue(portSerialType.getReceivedOctets()));
            pweEthernetData.setMyETOctets (checkValidHistoryValue(portSerialType.getTransmittedOctets()));
            pweEthernetData.setPMFlag (portSerialType.getPMFlag());

            myTimerEthernetHistory.add (pweEthernetData);
        }

        return myTimerEthernetHistory;
    }

    //SIR TO BE populate DMC And PWE And PWE Relay Performance Monitoring

    private HashMap<InterfaceIDType,PWEE2EPerfData> populateDMCPWEAndPWERelayPM(PWEPerformanceMonitoringType pwePerformanceMonitoring){

        // This follows the Ethernet method but is keyed by InterfaceIDType.getTsc of the PWIF ID.
        // The 15 min loop creates the entries. The 24 hr and counter loops only look them up, and
        // for an interface missing from the 15 min history they fail into the outer catch.
        HashMap<InterfaceIDType,PWEE2EPerfData> e2eSIRReportsInterfaceIDBased = new HashMap<InterfaceIDType,PWEE2EPerfData> ();

        PWEE2EPerfData pweE2EPerfData = null;
        PWEE2ECounters pweE2ECounters = null;

        ArrayList<PWEE2EHistoryData> my15MinE2EHistory = null;
        ArrayList<PWEE2EHistoryData> my24HrsE2EHistory = null;

        PWEDMCType pweDMCType;
        PWEDMC15MinHistoryType dmc15MinHistoryType;
        PWEDMC24HrsHistoryType dmc24HrsHistoryType ;
        PWIFDMCPerformanceMonitoringCounterType dmcPerformanceMonitoringCounterType ;
        List<DMCPWIFType> dmcPWIFTypes ;
        List<PWEDMCPWIFType> pweDMCPWIFTypes;
        InterfaceIDType interfaceIDType=null;

        try {
            pweDMCType = pwePerformanceMonitoring.getDMC();
            dmc15MinHistoryType = pweDMCType.getDMC15MinHistory();
            dmc24HrsHistoryType = pweDMCType.getDMC24HrsHistory();
            dmcPerformanceMonitoringCounterType = pweDMCType.getDMCPerformanceMonitoringCounter();

            //For DMC 15 Minute History
            pweDMCPWIFTypes = dmc15MinHistoryType.getPWIF();
            for (PWEDMCPWIFType pweDMCPWIFType : pweDMCPWIFTypes) {

                interfaceIDType = InterfaceIDType.getTsc (pweDMCPWIFType.getId());
                pweE2EPerfData = new PWEE2EPerfData();

                my15MinE2EHistory = parsingPWEE2EHistoryDataForPWEAndPWERelayPM (pweDMCPWIFType);

                pweE2EPerfData.set15MinE2EHistory(my15MinE2EHistory);
                e2eSIRReportsInterfaceIDBased.put(interfaceIDType, pweE2EPerfData);
            }

            //For DMC 24 Hours History
            pweDMCPWIFTypes = dmc24HrsHistoryType.getPWIF();
            for (PWEDMCPWIFType pweDMCPWIFType : pweDMCPWIFTypes) {

                interfaceIDType = InterfaceIDType.getTsc(pweDMCPWIFType.getId());
                // This gives null for an interface not seen in the 15 min history, and the setter
                // below then throws.
                pweE2EPerfData = e2eSIRReportsInterfaceIDBased.get(interfaceIDType) ;

                my24HrsE2EHistory = parsingPWEE2EHistoryDataForPWEAndPWERelayPM (pweDMCPWIFType);

                pweE2EPerfData.set24HrsE2EHistory(my24HrsE2EHistory);
                e2eSIRReportsInterfaceIDBased.put(interfaceIDType, pweE2EPerfData);
            }

            //For Running Counters
            dmcPWIFTypes = dmcPerformanceMonitoringCounterType.getPWIF();
            for (DMCPWIFType dmcPWIFType : dmcPWIFTypes) {

                interfaceIDType = InterfaceIDType.getTsc(dmcPWIFType.getId());
                // The same lookup applies: counters for an interface without a 15 min entry end
                // the method through the outer catch.
                pweE2EPerfData = e2eSIRReportsInterfaceIDBased.get(interfaceIDType);
                pweE2ECounters = new PWEE2ECounters();

                pweE2ECounters.setNetworkDelay (checkValidHistoryValue(dmcPWIFType.getNetworkDelay()));
                pweE2ECounters.setMyFailedMsmts (checkValidHistoryValue(dmcPWIFType.getFailedE2EMeassurements()));
                pweE2ECounters.setMySuccessRTripDelayMsmts (checkValidHistoryValue(dmcPWIFType.getSuccessfulRTDelayMeassurements()));
                pweE2ECounters.setMySumOfRTripDelayMsmts (checkValidHistoryValue(dmcPWIFType.getSumOfRTDelayMeassurements()));
                pweE2ECounters.setMyJitterBufferFillLevelMsmts (checkValidHistoryValue(dmcPWIFType.getSumJitterBufferFill()));
                pweE2ECounters.setMySumOfProcDelaysMsrd (checkValidHistoryValue(dmcPWIFType.getSumOfProcessingDelay()));

                pweE2EPerfData.setInfinitecounter(pweE2ECounters);
                e2eSIRReportsInterfaceIDBased.put(interfaceIDType, pweE2EPerfData);
            }

        } catch (Exception e) {
            EMLogger.logError (e.getMessage(), e);
        }
        return e2eSIRReportsInterfaceIDBased;
    }


    /**
     * Parses the serial history entries of one DMC pseudowire interface, used
     * for both the 15 min and the 24 hr history.
     */

    private ArrayList<PWEE2EHistoryData> parsingPWEE2EHistoryDataForPWEAndPWERelayPM (PWEDMCPWIFType pweDMCPWIFType) throws ParseException
    {
        // This has the same contract as the Ethernet parser: SIR order is kept, and no entries
        // give an empty list. One unparseable end time drops the whole interface and propagates to
        // the caller.
        ArrayList<PWEE2EHistoryData> myTimerE2EHistory = new ArrayList<PWEE2EHistoryData> ();
        PWEE2EHistoryData pweE2EHistoryData = null;
        List<PWEDMCSerialType> pweDMCSerialTypes = pweDMCPWIFType.getSerial();

        for (PWEDMCSerialType pweDMCSerialType : pweDMCSerialTypes) {
            pweE2EHistoryData = new PWEE2EHistoryData();

            pweE2EHistoryData.setMyTimeStamp (formatDateValue(pweDMCSerialType.getEndTime()));

            pweE2EHistoryData.setNetworkDelay (checkValidHistoryValue(pweDMCSerialType.getNetworkDelay()));
            pweE2EHistoryData.setMyFailedMsmts (checkValidHistoryValue(pweDMCSerialType.getFailedE2EMeassurements()));
            pweE2EHistoryData.setMySuccessRTripDelayMsmts (checkValidHistoryValue(pweDMCSerialType.getSuccessfulRTDelayMeassurements()));
            pweE2EHistoryData.setMySumOfRTripDelayMsmts (checkValidHistoryValue(pweDMCSerialType.getSumOfRTDelayMeassurements()));
            pweE2EHistoryData.setMyMaxRTripDelayMsmts (checkValidHistoryValue(pweDMCSerialType.getMaximumRTDelay()));
            pweE2EHistoryData.setMyMinRTripDelayMsmts (checkValidHistoryValue(pweDMCSerialType.getMinimumRTDelay()));

            pweE2EHistoryData.setMyJitterBufferFillLevelMsmts (checkValidHistoryValue(pweDMCSerialType.getSumJitterBufferFill()));
            pweE2EHistoryData.setMyNoOfJBFLevelsMsrd (checkValidHistoryValue(pweDMCSerialType.getNumJitterBufferLvlMsr()));
            pweE2EHistoryData.setMyPMFlag (pweDMCSerialType.getPMFlag());

            myTimerE2EHistory.add (pweE2EHistoryData);
        }

        return myTimerE2EHistory;
    }

    //SIR TO BE populate ToP And PWE And PWE Relay Performance Monitoring

    private ToPPerfData populateToPPWEAndPWERelayPM(PWEPerformanceMonitoringType pwePerformanceMonitoring){

        // Both objects exist before the try, so a ToPPerfData is returned even when the ToP
        // section cannot be read.
        ToPPerfData topPerfData = new ToPPerfData();
        ToPCounters topCounters = new ToPCounters ();

        TOPType topType;
        TOPPerformanceMonitoringCounterType topPerformanceMonitoringCounterType;

        try {
            topType = pwePerformanceMonitoring.getTOP();
            topPerformanceMonitoringCounterType = topType.getTOPPerformanceMonitoringCounter();

            topCounters.setMyNoOfLockTrans (checkValidHistoryValue(topPerformanceMonitoringCounterType.getTopNoOfLockTrans()));
            topCounters.setMySyncMsgRate (checkValidHistoryValue(topPerformanceMonitoringCounterType.getTopSyncMsgRate()));
            topCounters.setMyLockStatus (parseTopLockStatusValue(topPerformanceMonitoringCounterType.getTopLockStatus()));
            topCounters.setMyLockValue (checkValidFloatValue(topPerformanceMonitoringCounterType.getTopLockValue()));
            topCounters.setMyUnicastMsgNeg (parseTopUnicaseMsg(topPerformanceMonitoringCounterType.getTopUnicastMsgNeg()));

            // This is only reached when all five reads succeed. After any exception the returned
            // ToPPerfData has not had these counters set.
            topPerfData.setInfinitecounter(topCounters);

        } catch (Exception e) {
            EMLogger.logError (e.getMessage(), e);
        }
        return topPerfData;
    }

    //SIR TO BE populate EthernetRing And PWE And PWE Relay Performance Monitoring

    private HashMap<PortIDType,EthernetRingPerfData> populateEthernetRing(PWEPerformanceMonitoringType pwePerformanceMonitoring){

        // Keys come from myBuilder here rather than from the static PortIDType mapping used for
        // plain Ethernet. The running counters are keyed by getPort() instead of getId().
        HashMap<PortIDType,EthernetRingPerfData> ethernetSIRReportsPortIDBased = new HashMap<PortIDType,EthernetRingPerfData> ();

        EthernetRingPerfData ethernetRing = new EthernetRingPerfData ();
        PWEEthernetRingCounters counters = new PWEEthernetRingCounters();
        ArrayList<PWEEthernetRingData> my15MinEthernetRingHistory = new ArrayList<PWEEthernetRingData> ();

        ArrayList<PWEEthernetRingData> my24HrsEthernetRingHistory = new ArrayList<PWEEthernetRingData> ();

        EthernetRingType ethernetRingType;
        List<EthernetRing15MinHistoryType>  ethernetRing15MinHistoryList;
        List<EthernetRing24HrHistoryType> ethernetRing24HrHistoryList;
        List<EthernetRingCounterType>  ethernetRingCounterList;

        EthernetRing15MinHistoryType ethernetRing15MinHistoryType;
        EthernetRing24HrHistoryType ethernetRing24HrHistoryType;
        EthernetRingCounterType ethernetRingCounterType;

        EthernetRingPortIDType ethernetRingPortIDType;
        SerialNOType serialNOType;
        PWEEthernetRingData eRingData;
        PortIDType portIDType=null;

        try {
            ethernetRingType = pwePerformanceMonitoring.getEthernetRing();
            ethernetRing15MinHistoryList = ethernetRingType.getEthernetRing15MinHistory();
            //For Ethernet Ring 15 Minute History
            for (EthernetRing15MinHistoryType ethernetRing15MinHistoryType1 : ethernetRing15MinHistoryList) {
                ethernetRing15MinHistoryType = ethernetRing15MinHistoryType1;


                ethernetRingPortIDType = ethernetRing15MinHistoryType.getEthernetRingPortID();
                portIDType = myBuilder.getTscPortIdMapping(ethernetRingPortIDType.getId());

                serialNOType = ethernetRingPortIDType.getSerialNO();
                eRingData  = new PWEEthernetRingData();
                eRingData.setMyPortStateTrans (checkValidHistoryValue(serialNOType.getPortStateTransitions()));
                eRingData.setMyReceivedETHBPDU (checkValidHistoryValue(serialNOType.getReceivedBPDUs()));
                eRingData.setMyTransmittedETHBPDU (checkValidHistoryValue(serialNOType.getTransmittedBPDUs()));

                try {
                    // A null or empty end time gives timestamp 0 without parsing. A ParseException
                    // is caught per entry, so the entry is still added below, only without its
                    // timestamp set.
                    eRingData.setTimeStamp ((serialNOType.getEndTime() != null && !(serialNOType.getEndTime().equals("")))?
                            formatDateValue (serialNOType.getEndTime()) :0l );
                } catch (ParseException e) {
                    EMLogger.logError("An exception occurs", e);
                }

                my15MinEthernetRingHistory.add(eRingData);
                ethernetRing.set15MinEthernetRingHistory(my15MinEthernetRingHistory);
                // Unlike the plain Ethernet and DMC methods, every loop here puts without looking
                // up first. A port that appears only in the 24 hr history or only in the counters
                // still gets a key, and no loop depends on an earlier one.
                ethernetSIRReportsPortIDBased.put(portIDType, ethernetRing);
            }


            //For Ethernet Ring 24 Hours History
            ethernetRing24HrHistoryList = ethernetRingType.getEthernetRing24HrHistory();
            for (EthernetRing24HrHistoryType ethernetRing24HrHistoryType1 : ethernetRing24HrHistoryList) {

                ethernetRing24HrHistoryType = ethernetRing24HrHistoryType1;

                ethernetRingPortIDType = ethernetRing24HrHistoryType.getEthernetRingPortID();
                portIDType = myBuilder.getTscPortIdMapping( ethernetRingPortIDType.getId());
                serialNOType = ethernetRingPortIDType.getSerialNO();
                eRingData  = new PWEEthernetRingData();

                eRingData.setMyPortStateTrans (checkValidHistoryValue(serialNOType.getPortStateTransitions()));
                eRingData.setMyReceivedETHBPDU (checkValidHistoryValue(serialNOType.getReceivedBPDUs()));
                eRingData.setMyTransmittedETHBPDU (checkValidHistoryValue(serialNOType.getTransmittedBPDUs()));

                try {
                    // Same end time handling as the 15 min loop: null or empty gives 0, and a
                    // parse failure keeps the entry.
                    eRingData.setTimeStamp ((serialNOType.getEndTime() != null && !(serialNOType.getEndTime().equals("")))?
                            formatDateValue (serialNOType.getEndTime()) :0l );
                } catch (ParseException e) {
                    EMLogger.logError("An exception occurs", e);
                }

                my24HrsEthernetRingHistory.add (eRingData);

                ethernetRing.set24HrsEthernetRingHistory(my24HrsEthernetRingHistory);
                ethernetSIRReportsPortIDBased.put(portIDType, ethernetRing);

            }

            //For Running Counters
            ethernetRingCounterList = ethernetRingType.getEthernetRingCounter();
            for (EthernetRingCounterType ethernetRingCounterType1 : ethernetRingCounterList) {
                ethernetRingCounterType = ethernetRingCounterType1;

                portIDType = myBuilder.getTscPortIdMapping( ethernetRingCounterType.getPort());
                counters.setMyPortStateTrans (checkValidHistoryValue(ethernetRingCounterType.getPortStateTransitions()));
                counters.setMyReceivedETHBPDU (checkValidHistoryValue(ethernetRingCounterType.getReceivedBPDUs()));
                counters.setMyTransmittedETHBPDU (checkValidHistoryValue(ethernetRingCounterType.getTransmittedBPDUs()));
                ethernetRing.setInfinitecounter(counters);
                ethernetSIRReportsPortIDBased.put(portIDType, ethernetRing);
            }

        } catch (Exception e) {
            // Any other exception, such as an absent ring section or an unset myBuilder, ends all
            // three loops. Ports already put stay in the returned map.
            EMLogger.logError (e.getMessage(), e);
        }

        return ethernetSIRReportsPortIDBased;
    }

}
