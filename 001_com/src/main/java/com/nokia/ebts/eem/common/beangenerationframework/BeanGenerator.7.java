package com.nokia.ebts.eem.common.beangenerationframework;

import com.nokia.ebts.eem.application.appprocessor.ApplicationCompositeCellProcessor;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.btsdata.BBBusKeyAtt;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.communication.BBBusNonKeyAtt;
import com.nokia.ebts.eem.common.communication.CapacityAllocRules;
import com.nokia.ebts.eem.common.communication.DeviceID;
import com.nokia.ebts.eem.common.communication.GetDataRes;
import com.nokia.ebts.eem.common.communication.RFMTiming;
import com.nokia.ebts.eem.common.communication.Routing;
import com.nokia.ebts.eem.common.communication.SMTiming;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhase15MinHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhase1MinHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhasePerfData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Builds display beans for BBBus and ToP phase data. Adapters come from myAdapterRepository and
 * bean instances from myBuilder, and both must be set before any public method is called.
 */
public class BeanGenerator {

    protected AdapterRepository myAdapterRepository;

	protected BeanGeneratorBuilder myBuilder;

	private ApplicationModelAdapter myApplicationModelAdapter;

	private BBBusAdapter myBBBusAdapter;

	/**
	 * Replaced with a new list on every getBBBusPropertiesBean call, so an earlier result is not
	 * reused.
	 */
	private ArrayList<BBBusPropertiesBean> myBBBusPropertiesBeanList;

    /**
     * Returns an empty list for null counters, otherwise exactly one bean. Each value goes through
     * String.valueOf before validation.
     */
    public ArrayList<ToPPhasePerformanceCounterBean> populateToPPhaseInfiniteCountersBean(ToPCounters counterData) {
        ArrayList<ToPPhasePerformanceCounterBean> counterList = new ArrayList<ToPPhasePerformanceCounterBean>();
        ToPPhasePerformanceCounterBean counterBean = new ToPPhasePerformanceCounterBean();
        if(null != counterData) {
            String lockStatus = String.valueOf(counterData.getMyLockStatus());
            counterBean.setTopLockStatus(chkForStrValidity(lockStatus));
            String lockValue = String.valueOf(counterData.getMyLockValue());
            counterBean.setTopLockValue(chkForStrValidity(lockValue));
            String syncMsgRate = String.valueOf(counterData.getMySyncMsgRate());
            counterBean.setTopSyncMsgRate(chkForStrValidity(syncMsgRate));
            String unicastMsgNeg = String.valueOf(counterData.getMyUnicastMsgNeg());
            counterBean.setTopUnicastMsgNeg(chkForStrValidity(unicastMsgNeg));
            String numOfLockTransistions = String.valueOf(counterData.getMyNoOfLockTrans());
            counterBean.setTopNoOfLockTrans(chkForStrValidity(numOfLockTransistions));
            counterList.add(counterBean);
        }
        return counterList;
    }

    /**
     * Builds at most one properties bean from a single fetch. If the response is null, an empty
     * list still goes to the composite cell processor.
     */
    public ArrayList<BBBusPropertiesBean> getBBBusPropertiesBean() {
        GetDataRes getDataResponse = null;

        myBBBusPropertiesBeanList = new ArrayList<BBBusPropertiesBean>();
        // Both adapters are fetched again on each call rather than cached from an earlier call.
        myBBBusAdapter = myAdapterRepository.getBBBusAdapter();
        myApplicationModelAdapter = myAdapterRepository.getApplicationModelAdapter();
        // get the response
        getDataResponse = myBBBusAdapter.fetchBBBusAllAttributes();
        if (null != getDataResponse) {
            ArrayList<BBBusKeyAttBean> keyAttBeanList
                = populateBBBusKeyAttBean ( getDataResponse );
            ArrayList<BBBusNonKeyAttBean> nonKeyAttBeanList
                = populateBBBusNonKeyAttBean ( getDataResponse );
            // This one properties bean holds every key and non-key attribute from the response.
            BBBusPropertiesBean bbBusBean = myBuilder.getBBBusPropertiesBeanObj();
            bbBusBean.setBBBusKeyAttBeanList(keyAttBeanList);
            bbBusBean.setBBBusNonKeyAttBeanList(nonKeyAttBeanList);
            myBBBusPropertiesBeanList.add(bbBusBean);
        }else {
            EMLogger.logError("GetDataRes is null, BBBusPropertiesBean generation failed");
        }

        // the composite cell processor may not be available yet
        try {
            ApplicationCompositeCellProcessor appCMSTProcessorInstance = myBuilder.getApplicationCompositeCellProcessorInstance();
            myBBBusPropertiesBeanList = appCMSTProcessorInstance
                                            .processBBBusDataIncaseCompositeCell(myBBBusPropertiesBeanList);
        } catch (NullPointerException e) {
                EMLogger.logError("ApplicationCompositeCellProcessor instance is not available at this moment.\n" + e.getMessage(), e);
        }

        return myBBBusPropertiesBeanList;
    }

    /**
     * A null key attribute list is logged and gives an empty list.
     */
    private ArrayList<BBBusKeyAttBean> populateBBBusKeyAttBean (GetDataRes bbBusData) {
        ArrayList<BBBusKeyAttBean> keyAttBeanList = new ArrayList<BBBusKeyAttBean>();
        ArrayList<BBBusKeyAtt> keyAttList = null;

        keyAttList = bbBusData.getBBBusKeyAttList();
        if(null != keyAttList) {
            for(BBBusKeyAtt busKeyAtt : keyAttList) {
                BBBusKeyAttBean bbBusKeyAttBean = myBuilder.getBBBusKeyAttBeanObj();

                DeviceID fromDevId = busKeyAtt.getFromDeviceID();
                String fromModuleId = getDeviceName(fromDevId);
                // Module ids recognised as integrated RMFC are replaced by the antenna port name
                // from MEManagedObjectUtil.getAntennaPortNameBelongIRM. Other ids are kept as they
                // are.
                if(MEManagedObjectUtil.checkIntergratedRMFCFromIdentifierStr(fromModuleId)) {
                    fromModuleId = MEManagedObjectUtil.getAntennaPortNameBelongIRM(fromModuleId);
                }

                bbBusKeyAttBean.setFromModuleID(chkForStrValidityForLength(fromModuleId));

                DeviceID toDevId = busKeyAtt.getToDeviceID();
                String toModuleId = getDeviceName(toDevId);
                // The same integrated RMFC substitution is applied to the destination end.
                if(MEManagedObjectUtil.checkIntergratedRMFCFromIdentifierStr(toModuleId)) {
                    toModuleId = MEManagedObjectUtil.getAntennaPortNameBelongIRM(toModuleId);
                }

                bbBusKeyAttBean.setToModuleID(chkForStrValidity(toModuleId));

                String ethernetStatus = busKeyAtt.getEthernetStatusStr();
                bbBusKeyAttBean.setEthernetStatus(chkForStrValidity(ethernetStatus));

                String length = busKeyAtt.getDistanceStr();
                bbBusKeyAttBean.setLength(chkForStrValidityForLength(length));

                keyAttBeanList.add(bbBusKeyAttBean);
                 }
        }
       else {
            EMLogger.logError("BBBUs key attributes list is null");
        }
        return keyAttBeanList;
    }

    /**
     * A null non-key attribute list is logged and gives an empty list. Each element gets its own
     * set of timing, routing and rule lists.
     */
    private ArrayList<BBBusNonKeyAttBean> populateBBBusNonKeyAttBean(GetDataRes bbBusData) {
        ArrayList<BBBusNonKeyAttBean> nonKeyAttBeanList = new ArrayList<BBBusNonKeyAttBean>();
        ArrayList<BBBusNonKeyAtt> nonKeyAttList = null;

        nonKeyAttList = bbBusData.getBBBusNonKeyAttList();
        if(null != nonKeyAttList) {
            for(BBBusNonKeyAtt busNonKeyAtt : nonKeyAttList) {
                BBBusNonKeyAttBean bbBusNonKeyAttBean = myBuilder.getBBBusNonKeyAttBeanObj();

                // Each populate call sets a separate list on the bean, so their order does not
                // matter.
                populateRFMTimingBeans(busNonKeyAtt, bbBusNonKeyAttBean);

                populateSMTimingBeans(busNonKeyAtt, bbBusNonKeyAttBean);

                populateRoutingBeans(busNonKeyAtt, bbBusNonKeyAttBean);

                populateRulesBeans(busNonKeyAtt, bbBusNonKeyAttBean);

                populateRegViwsBeans(busNonKeyAtt, bbBusNonKeyAttBean);

                nonKeyAttBeanList.add(bbBusNonKeyAttBean);
            }
        }
        else {
            EMLogger.logError("BBBUs non key attributes list is null");
        }
        return nonKeyAttBeanList;
    }

    /**
     * getRFMTimingList() must not return null, because the loop below has no guard. An empty list
     * sets an empty bean list.
     */
    private void populateRFMTimingBeans(BBBusNonKeyAtt busNonKeyAtt,
                                        BBBusNonKeyAttBean bbBusNonKeyAttBean) {
        ArrayList<RFMTimingBean> rfmTimeBeanList;
        ArrayList<RFMTiming> rfmTimingList = busNonKeyAtt.getRFMTimingList();
        RFMTimingBean rfmTimeBean = null;
        rfmTimeBeanList = new ArrayList<RFMTimingBean>();

        for(RFMTiming timing : rfmTimingList) {
            rfmTimeBean = myBuilder.getRFMTimingBeanObj();

            // Integer.toString always yields a non-null string, including "0" for unset numeric
            // fields.
            String smRP3Port = Integer.toString(timing.getSMRP3Port());
            rfmTimeBean.setSMRP3PortID(chkForStrValidity(smRP3Port));

            String rfmPos = Integer.toString(timing.getChainPosition());
            rfmTimeBean.setRFMChainPosition(chkForStrValidity(rfmPos));

            String nodeType = Mapping.getNodeTypeForRFMTiming(timing.getNodeType());
            rfmTimeBean.setNodeType(chkForStrValidity(nodeType));

            String nodeSrcPort = Integer.toString(timing.getNodeSourcePort());
            rfmTimeBean.setNodeSourcePort(chkForStrValidity(nodeSrcPort));

            String nodeDestPort = Integer.toString(timing.getNodeDestPort());
            rfmTimeBean.setNodeDestPort(chkForStrValidity(nodeDestPort));

            String offsetSource = Integer.toString(timing.getMaxOffsetAtSourcePort());
            rfmTimeBean.setSourceMaxOffset(chkForStrValidity(offsetSource));

            String offsetDest = Integer.toString(timing.getMaxOffsetAtDestPort());
            rfmTimeBean.setDestMaxOffset(chkForStrValidity(offsetDest));

            String piULSource = Integer.toString(timing.getPIMeasurementUL());
            rfmTimeBean.setSourcePIUL(chkForStrValidity(piULSource));

            String piDLSource = Integer.toString(timing.getPIMeasurementDL());
            rfmTimeBean.setSourcePIDL(chkForStrValidity(piDLSource));

            String piULDest = Integer.toString(timing.getPIMeasurementULDest());
            rfmTimeBean.setDestPIUL(chkForStrValidity(piULDest));

            String fwdDelayUL = Integer.toString(timing.getFwdDelayUL());
            rfmTimeBean.setFwdDelayUL(chkForStrValidity(fwdDelayUL));

            String fwdDelayDL = Integer.toString(timing.getFwdDelayDL());
            rfmTimeBean.setFwdDelayDL(chkForStrValidity(fwdDelayDL));

            String loopDelay = Integer.toString(timing.getLoopingDelay());
            rfmTimeBean.setLoopDelay(chkForStrValidity(loopDelay));

            String rtt = Integer.toString(timing.getRTT());
            rfmTimeBean.setRTT(chkForStrValidity(rtt));

            rfmTimeBeanList.add(rfmTimeBean);
        }
        bbBusNonKeyAttBean.setRFMTimingBeanList(rfmTimeBeanList);
    }

    /**
     * getSMTimingList() must not return null, because the loop below has no guard.
     */
    private void populateSMTimingBeans(BBBusNonKeyAtt busNonKeyAtt, BBBusNonKeyAttBean bbBusNonKeyAttBean) {
        ArrayList<SMTimingBean> smTimeBeanList;
        SMTimingBean smTimeBean = null;
        ArrayList<SMTiming> smTimingList = busNonKeyAtt.getSMTimingList();
        smTimeBeanList = new ArrayList<SMTimingBean>();

        for(SMTiming timing : smTimingList) {
            smTimeBean = myBuilder.getSMTimingBeanObj();

            String rp3PortID = Integer.toString(timing.getRP3Port());
            smTimeBean.setRP3PortID(chkForStrValidity(rp3PortID));

            String maxOffset = Integer.toString(timing.getMaxOffset());
            smTimeBean.setMaxOffset(chkForStrValidity(maxOffset));

            String deltaDL = Integer.toString(timing.getDeltaDL());
            smTimeBean.setDeltaDL(chkForStrValidity(deltaDL));

            String piMeasureUL = Integer.toString(timing.getPIMeasurementUL());
            smTimeBean.setPIMeasurementUL(chkForStrValidity(piMeasureUL));

            String piUL = Integer.toString(timing.getPIUL());
            smTimeBean.setPIUL(chkForStrValidity(piUL));

            String receptionDelay = Integer.toString(timing.getReceptionDelay());
            smTimeBean.setReceptionDelay(chkForStrValidity(receptionDelay));

            smTimeBeanList.add(smTimeBean);
        }
        bbBusNonKeyAttBean.setSMTimingBeanList(smTimeBeanList);
    }

    /**
     * getRoutingList() must not return null, because the loop below has no guard. Null byte arrays
     * inside a routing entry become "".
     */
    private void populateRoutingBeans(BBBusNonKeyAtt busNonKeyAtt, BBBusNonKeyAttBean bbBusNonKeyAttBean){
        ArrayList<RoutingBean> routingBeanList;
        RoutingBean  routingBean = null;
        ArrayList<Routing> routingList = busNonKeyAtt.getRoutingList();
        routingBeanList = new ArrayList<RoutingBean>();

        for(Routing routing : routingList) {
            routingBean = myBuilder.getRoutingBeanObj();

            String trxID = Integer.toString(routing.getTRXId());
            routingBean.setTRXID(chkForStrValidity(trxID));

            String nodeId = Integer.toString(routing.getNodeId());
            routingBean.setNodeId(chkForStrValidity(nodeId));

            // Each byte array is rendered as space-separated unsigned values before validation.
            byte[] rp3ports = routing.getRP3PortIds();
            String rp3PortsStr = getByteArrayToIntString(rp3ports);
            routingBean.setRP3PortID(chkForStrValidity(rp3PortsStr));

            byte[] moduloIndex = routing.getModuloIndex();
            String moduloIndexStr = getByteArrayToIntString(moduloIndex);
            routingBean.setModuloIndex(chkForStrValidity(moduloIndexStr));

            byte[] ulVrtchnls = routing.getULVChannel();
            String ulVrtChannl = getByteArrayToIntString(ulVrtchnls);
            routingBean.setULVirtualChnl(chkForStrValidity(ulVrtChannl));

            byte[] dlVrtchnls = routing.getDLVChannel();
            String dlVrtChannl = getByteArrayToIntString(dlVrtchnls);
            routingBean.setDLVirtualChnl(chkForStrValidity(dlVrtChannl));

            routingBeanList.add(routingBean);
        }
        bbBusNonKeyAttBean.setRoutingBeanList(routingBeanList);
    }

    // Renders each byte as an unsigned value, each followed by a space.
    private String getByteArrayToIntString(byte[] inByteArray) {
    	StringBuffer bytesToIntStr = new StringBuffer();
        if(null != inByteArray){
		for (byte inByte : inByteArray) {
	            // Masking with 0xFF turns a signed byte into 0..255, so -1 prints as 255. For
	            // example, {1, -1} gives "1 255 " with a trailing space, and null or empty input
	            // gives "".
	            int intVal = inByte & 0xFF;
	            bytesToIntStr.append(Integer.toString(intVal) + " " ) ;
	        }
        }

        return bytesToIntStr.toString();
    }

    /**
     * getRulesList() must not return null, because the loop below has no guard.
     */
    private void populateRulesBeans(BBBusNonKeyAtt busNonKeyAtt, BBBusNonKeyAttBean bbBusNonKeyAttBean) {
        ArrayList<CapacityAllocRulesBean> rulesBeanList;
        CapacityAllocRulesBean rulesBean = null;
        ArrayList<CapacityAllocRules> capacityAllocList = busNonKeyAtt.getRulesList();
        rulesBeanList = new ArrayList<CapacityAllocRulesBean>();

        for(CapacityAllocRules rule : capacityAllocList) {
            rulesBean = myBuilder.getCapacityAllocRulesBeanObj();

            String rp3PortID = Integer.toString(rule.getRP3PortId());
            rulesBean.setRP3PortID(chkForStrValidity(rp3PortID));

            String moduloRule = Integer.toString(rule.getModuloRule());
            rulesBean.setModuloRule(chkForStrValidity(moduloRule));

            rulesBeanList.add(rulesBean);
        }
        bbBusNonKeyAttBean.setCapacityAllocRulesBeanList(rulesBeanList);
    }

    /**
     * Returns an empty list when the TRS adapter has no data, otherwise exactly one ToPPhaseBean.
     * Its three sublists may each be empty.
     */
    public ArrayList<ToPPhaseBean> getToPPhaseBean() {

        TRSDataAdapter trsAdapter = myAdapterRepository.getTRSDataAdapter();
        ToPPhasePerfData topPhaseData = trsAdapter.fetchToPPhasePerformanceMonitoringData();

        ArrayList<ToPPhaseBean> topPhaseBeanList = new ArrayList<ToPPhaseBean>();
        ArrayList<ToPPhase15MinHistoryBean> topPhase15MinHistoryBeanList = new ArrayList<ToPPhase15MinHistoryBean>();
        ArrayList<ToPPhase1MinHistoryBean> topPhase1MinHistoryBeanList = new ArrayList<ToPPhase1MinHistoryBean>();
        ArrayList<ToPPhasePerformanceCounterBean> topPhaseCountersBeanList = new ArrayList<ToPPhasePerformanceCounterBean>();

        // The bean is created even for null data, but it is only added inside the null check.
        ToPPhaseBean topPhaseBean = new ToPPhaseBean();

        if(topPhaseData != null){

             ArrayList<ToPPhase15MinHistoryData> topPhase15MinHistoryData =
                                       topPhaseData.get15MinToPPhaseHistory();
             // A null 15-minute history gives an empty sublist rather than a null one.
             topPhase15MinHistoryBeanList.addAll(populateToPPhase15minHistoryBean(topPhase15MinHistoryData));

             ArrayList<ToPPhase1MinHistoryData> topPhase1MinHistoryData =
                                         topPhaseData.get1MinToPPhaseHistory();
              topPhase1MinHistoryBeanList.addAll(populateToPPhase1minHistoryBean(topPhase1MinHistoryData));

              ToPCounters topPhaseCounters =  topPhaseData.getInfiniteCounters();
              // Null infinite counters give an empty counter sublist.
              topPhaseCountersBeanList.addAll(populateToPPhaseInfiniteCountersBean(topPhaseCounters));

           topPhaseBean.setToPPhase15MinHistoryBeanList(topPhase15MinHistoryBeanList);
           topPhaseBean.setToPPhase1MinHistoryBeanList(topPhase1MinHistoryBeanList);
           topPhaseBean.setToPPhasePerformanceCounterBeanList(topPhaseCountersBeanList);

           topPhaseBeanList.add(topPhaseBean);

       }

            return topPhaseBeanList;
    }

    /**
     * A null input list gives an empty result. Serial numbers start at 1.
     */
    private ArrayList<ToPPhase15MinHistoryBean> populateToPPhase15minHistoryBean (
            ArrayList<ToPPhase15MinHistoryData> topPhase15MinHistoryData) {
        ArrayList<ToPPhase15MinHistoryBean> topPhase15MinHistoryBeanList =
                new ArrayList<ToPPhase15MinHistoryBean>();
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe. It
        // uses the default time zone and locale, so the month name and hour depend on the host.
        SimpleDateFormat myDateFormatter = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");

        if(null != topPhase15MinHistoryData ) {

            for(ToPPhase15MinHistoryData min15HistoryData : topPhase15MinHistoryData) {
                ToPPhase15MinHistoryBean topPhase15MinHistoryBean = new ToPPhase15MinHistoryBean();

                // indexOf finds the first entry equal to this one, so entries that compare equal
                // by equals() share that entry's serial number. Each lookup scans the list, so
                // numbering costs grow with the square of the list size.
                int slNo = topPhase15MinHistoryData.indexOf(min15HistoryData) + 1;
                topPhase15MinHistoryBean.setSlNo(chkForStrValidity(String.valueOf(slNo)));

                // The 15-minute timestamp is read as epoch milliseconds, so 0 formats as "01 Jan
                // 1970 00:00:00" in UTC. The 1-minute history instead passes its timestamp through
                // as a string.
                Date date = new Date (min15HistoryData.getMyTimeStamp());
                String timeStamp = myDateFormatter.format(date);
                topPhase15MinHistoryBean.setEndTime(chkForStrValidity(timeStamp));

                topPhase15MinHistoryBean.setRecievedToPSyncMessages
                     (chkForStrValidity(min15HistoryData.getMyReceivedToPSyncMessagesStr()));


                topPhase15MinHistoryBean.setToPSyncLockSeconds
                    (chkForStrValidity(min15HistoryData.getMyToPSyncLockSecondsStr()));

                topPhase15MinHistoryBean.setToPMinimumPhaseError
                      (chkForStrValidity(min15HistoryData.getMyToPMinimumPhaseErrorStr()));

                topPhase15MinHistoryBean.setToPMaximumPhaseError
                    (chkForStrValidity(min15HistoryData.getMyToPMaximumPhaseErrorStr()));

                topPhase15MinHistoryBean.setToPAveragePhaseError
                       (chkForStrValidity(min15HistoryData.getMyToPAveragePhaseErrorStr()));

                topPhase15MinHistoryBean.setPMFlag(chkForStrValidity(min15HistoryData.getMyPMFlag()));

                topPhase15MinHistoryBeanList.add(topPhase15MinHistoryBean);
            }
        }
            return topPhase15MinHistoryBeanList;
    }

    /**
     * A null input list gives an empty result. Serial numbers start at 1.
     */
    private ArrayList<ToPPhase1MinHistoryBean> populateToPPhase1minHistoryBean(
            ArrayList<ToPPhase1MinHistoryData> topPhase1MinHistoryData) {
        ArrayList<ToPPhase1MinHistoryBean> topPhase1MinHistoryBeanList =
                new ArrayList<ToPPhase1MinHistoryBean>();

        if(null != topPhase1MinHistoryData) {

            for(ToPPhase1MinHistoryData min1HistoryData : topPhase1MinHistoryData) {
                ToPPhase1MinHistoryBean topPhase1MinHistoryBean = new ToPPhase1MinHistoryBean();

                // indexOf finds the first entry equal to this one, so entries that compare equal
                // by equals() share that entry's serial number. Each lookup scans the list, so
                // numbering costs grow with the square of the list size.
                int slNo = topPhase1MinHistoryData.indexOf(min1HistoryData) + 1;
                topPhase1MinHistoryBean.setSlNo(chkForStrValidity(String.valueOf(slNo)));

                // This timestamp is already a string, so it is passed through unformatted.
                String timeStamp = min1HistoryData.getMyTimeStamp();
                topPhase1MinHistoryBean.setEndTime(chkForStrValidity(timeStamp));

                topPhase1MinHistoryBean.setToPMinimumPhaseError(
                      chkForStrValidity(min1HistoryData.getMyToPMinimumPhaseErrorStr()));

                topPhase1MinHistoryBean.setToPMaximumPhaseError(
                    chkForStrValidity(min1HistoryData.getMyToPMaximumPhaseErrorStr()));

                topPhase1MinHistoryBean.setToPAveragePhaseError(
                        chkForStrValidity(min1HistoryData.getMyToPAveragePhaseErrorStr()));

                topPhase1MinHistoryBeanList.add(topPhase1MinHistoryBean);
            }
        }
            return topPhase1MinHistoryBeanList;
    }
}
