package com.nokia.ebts.eem.application.snapshots.controller;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.BackHaulParametersType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.CongestionReactionType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetOAMType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PPPBundleStatusType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PacketAbisConfigurationDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PacketLossParametersType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.Q1ManagementPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.Q1RemotePortSettingsType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TXQueueHandlingParametersType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TrafficSchedulingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.ULShapingParametersType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.VlanIdsType;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMPRFmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.BUThresholdParams;
import com.nokia.ebts.eem.scfhandling.scfutil.BaudRateType;
import com.nokia.ebts.eem.scfhandling.scfutil.CongestionControlState;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.InternalUplinkShapingUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PLThresholdParams;
import com.nokia.ebts.eem.scfhandling.scfutil.SchedulingQueueType;
import com.nokia.ebts.eem.scfhandling.scfutil.TrafficPlaneType;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTransportData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetOamData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerfDataModel;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerformanceMonitoringUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.util.Q1PortSettingsModel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerProfileData;
import com.nokia.ebts.eem.transmissionnew.patransport.controller.PacketAbisTransportOverTDMUIController;
import com.nokia.ebts.eem.transmissionnew.patransport.model.data.PATransportoverTDMData;
import com.nokia.ebts.eem.transmissionnew.patransport.model.service.PAoTDMModel;
import com.nokia.ebts.eem.transmissionnew.pppbundling.controller.PPPBundlingController;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPBundleStatus;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.service.PPPBundlingModel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Copies the transmission sections of a snapshot into the transmission UI data models and
 * controllers. myBuilder is dereferenced without a null check, so it must be set before any
 * populate method is called.
 */
public class SnapshotTransmissionPopulator {

    protected SnapshotTransmissionPopulatorBuilder myBuilder;
    protected TransmissionMainUIController myTransmissionMainUIController = null;

    /**
     * Builds one LinkLayerProfileData for each OAMPRF managed object, in list order. An empty MO
     * list gives an empty profile list.
     */
    private LinkLayerData getLinkLayerData(SCFDataModel scfData, EthernetOAMType ethernetOAMType) {
        LinkLayerData linkLayerData = new LinkLayerData();
        // Set the fetched LinkLayerProfile list data in LinkLayerData object.
        List<LinkLayerProfileData> profileList = new ArrayList<LinkLayerProfileData>();
        ArrayList<OAMPRFmo> myOAMPRFMoList = scfData.getMyOAMPRFMoList();
        for (OAMPRFmo oamprFmo : myOAMPRFMoList) {
        	LinkLayerProfileData fromMO = LinkLayerProfileData.fromMO(oamprFmo);
            profileList.add(fromMO);
        }
        linkLayerData.setProfileList(profileList);
        return linkLayerData;
    }

    /**
     * The three steps are isolated from each other. A failure in the PWE step, including a failed
     * cast or a null controller, is only logged, so the link layer and service layer are still
     * populated.
     */
    public void populateEthernet_OAM_PWE(EthernetOAMType ethernetOAMType) {
        SCFDataModel scfDataModel = ObjectModel.getReference().getSCFDataModel();

        try {
            PWEMainPerformanceMonitoringUIController pwePerfCntrRef = (PWEMainPerformanceMonitoringUIController) myTransmissionMainUIController.getTRSControllerRef(MenuItemIdTSC.PERFORMANCE_MONITORING);
            PWEMainPerfDataModel perfDataModel = pwePerfCntrRef.getPweMainPerfDataModel();
            EthernetOamData ethernetOamData = parseEthernetOAMType(ethernetOAMType);
            perfDataModel.setEthernetOAMData(ethernetOamData);
        } catch (Exception e) {
            EMLogger.logError("Cannot populate Ethernet_OAM (PWE): " + e.getMessage(), e);
        }

        TransmissionFetchDataModel fetchedData;
        // Only EMException is caught here. Any other exception from building or populating the
        // link layer propagates, and populateServiceLayer is then skipped.
        try {
            fetchedData = new TransmissionFetchDataModel();
            fetchedData.setLinkLayerData(getLinkLayerData(scfDataModel, ethernetOAMType));
            populateLinkLayer(fetchedData);
        } catch (EMException e1) {
            EMLogger.logError("An exception occurs", e1);
        }

        populateServiceLayer(scfDataModel);

    }

    public void populateQ1_RemotePortSetting(Q1ManagementPropertiesType q1ManagementProperties) {
        // Any null section in the Q1 chain or any conversion failure is logged and swallowed. A
        // partly applied setting, such as the address set but not the baud rate, can remain.
        try {
            Q1RemotePortSettingsType q1RemotePortSettings = q1ManagementProperties.getQ1Management().getQ1RemotePortSettings();
            Q1PortSettingsModel q1PortSettingModel = Q1PortSettingsModel.getQ1PortSettingsModel();

            q1PortSettingModel.setQ1Address(parseInteger(q1RemotePortSettings.getQ1Address()));

            String baud_Rate = q1RemotePortSettings.getBaudRate();
            BaudRateType baudRateType = BaudRateType.convertToBaudRateType(baud_Rate);
            myBuilder.setBaudRate(q1PortSettingModel, baudRateType);
        } catch (Exception ex) {
            EMLogger.logError("Cannot populate Q1 Remote Port Settings: " + ex.getMessage(), ex);
        }
    }

    public void populatePAConfigurationData_PAoTDM(PacketAbisConfigurationDataType paConfigData) { //NOPMD

        // All steps share one try block. An exception in any step skips every step after it, and
        // the caller is not told.
        try {
            populateTrafficType_DSCP_PAoTDM(paConfigData.getTrafficDSCPMapping());
            populateDSCP_MCPPPMappingData(paConfigData.getMCPPP());
            populateCongestionControl_PAoTDM(paConfigData);
            populateShapingAndScheduling_PAoTDM(paConfigData);
            populateCongestionControl_PAoTDM(paConfigData);
            populatePPPBundleStatus_PAoTDM(paConfigData);
            populateProtocolSettingCPlane(paConfigData.getSCTPParameters());
        } catch (Exception ex) {
            EMLogger.logError("[Snapshot] Error while populating PA Config for PAoTDM", ex);
        }
    }

    private void populateShapingAndScheduling_PAoTDM(PacketAbisConfigurationDataType paConfigData) {
        try {
            // If the packet Abis controller is not available, nothing is written.
            PacketAbisTransportOverTDMUIController paOverTransUIController = (PacketAbisTransportOverTDMUIController) myBuilder
                    .getTRSControllerRef(MenuItemIdTSC.PACKET_ABIS_TRANSPORT, myTransmissionMainUIController);
            if (paOverTransUIController != null) {
                PAoTDMModel paoTDMDataModel = paOverTransUIController.getMyPAoTDMDataModelForSnapshot();
                PATransportoverTDMData paoTDMData = paoTDMDataModel.get();
                // The weights are written into the model's own map reference, so no setter call is
                // needed. Unlike the PAoPSN path, the raw strings are stored without parsing.
                Map<SchedulingQueueType, String> schedulingMap = paoTDMData.getSchedulingWeightageMapReference();
                schedulingMap.put(SchedulingQueueType.AF1_TYPE, paConfigData.getTrafficScheduling().getAF1WFQWeight());
                schedulingMap.put(SchedulingQueueType.AF2_TYPE, paConfigData.getTrafficScheduling().getAF2WFQWeight());
                schedulingMap.put(SchedulingQueueType.AF3_TYPE, paConfigData.getTrafficScheduling().getAF3WFQWeight());
                schedulingMap.put(SchedulingQueueType.AF4_TYPE, paConfigData.getTrafficScheduling().getAF4WFQWeight());
                schedulingMap.put(SchedulingQueueType.BE_TYPE, paConfigData.getTrafficScheduling().getBEWFQWeight());
            }
        } catch (Exception ex) {
            EMLogger.logError("[Snapshot] Error while populating Shaping And Scheduling PAoTDM: " + ex.getMessage(), ex);
        }

    }

    /**
     * This method has no try block of its own. A missing congestion control, back haul or UL
     * shaping section throws to the caller's handler.
     */
    private void populateCongestionControl_PAoTDM(PacketAbisConfigurationDataType paConfigData) {
        CongestionControlState ccState = CongestionControlState.CONGESTION_CONTROL_STATE_NO;
        PacketAbisTransportOverTDMUIController paOverTransUIController = (PacketAbisTransportOverTDMUIController) myBuilder
                .getTRSControllerRef(MenuItemIdTSC.PACKET_ABIS_TRANSPORT, myTransmissionMainUIController);
        if (paOverTransUIController != null) {
            PAoTDMModel paoTDMDataModel = paOverTransUIController.getMyPAoTDMDataModelForSnapshot();
            PATransportoverTDMData paTransData = paoTDMDataModel.get();
            // The state is YES only on a case-insensitive match with the YES string. Any other
            // value, including an empty one, leaves it at NO.
            if (CongestionControlState.CONGESTION_CONTROL_STATE_YES.getCCStateStr()
                    .equalsIgnoreCase(paConfigData.getCongestionControl().getCongestionControl())) {
                ccState = CongestionControlState.CONGESTION_CONTROL_STATE_YES;
            }
            paTransData.setCcState(ccState);
            paTransData.setPLThresholdParam(populatePLThresholdParam(paConfigData));
            paTransData.setBUThresholdParamMap(populateBUThresholdParam(paConfigData));
            BackHaulParametersType backHaul = paConfigData.getBackHaulParameters();
            ULShapingParametersType ulShape = paConfigData.getULShapingParameters();
            paTransData.setInternalUplinkCIR(ulShape.getUplinkCommInforRate());
            paTransData.setInternalDownlinkCIR(backHaul.getDLCIR());
            // The drop period map is replaced only when the snapshot has TX queue data. Otherwise
            // the model keeps its previous map.
            if (paConfigData.getTXQueueHandlingParameters() != null) {
                paTransData.setpcktDropPeriodMap(populatePCKTDropPeriodMap(paConfigData));
            }
        }
    }

    private void populatePPPBundleStatus_PAoTDM(PacketAbisConfigurationDataType paConfigData) {
        PPPBundlingController pppBundlingController = (PPPBundlingController) myBuilder.getTRSControllerRef(MenuItemIdTSC.PPP_MENU_ITEM,
                myTransmissionMainUIController);
        if (pppBundlingController != null) {
            PPPBundlingModel pppBundleStatus = pppBundlingController.getMyPPPBundlingModelForSnapshot();
            // The bundle list is replaced only when the snapshot carries a bundle status. An empty
            // list there clears the model's list.
            if (paConfigData.getPPPBundleStatus() != null) {
                List<PPPBundleStatus> pppBundleStatusArray = new ArrayList<PPPBundleStatus>();
                for (PPPBundleStatusType pppBundle_Element : paConfigData.getPPPBundleStatus()) {
                    PPPBundleStatus pppBundleStatustmp = new PPPBundleStatus();
                    pppBundleStatustmp.setBundleSB(parseInteger(pppBundle_Element.getBundleSB()));
                    pppBundleStatustmp.setStatus(pppBundle_Element.getStatus());
                    pppBundleStatusArray.add(pppBundleStatustmp);
                }
                pppBundleStatus.setPPPBundleStatusArray(pppBundleStatusArray);
            }
        }
    }

    /**
     * Unlike the PAoTDM variant, there is no try block here. An exception from any step propagates
     * and the remaining steps are skipped.
     */
    public void populatePAConfigurationData_PAoPSN(PacketAbisConfigurationDataType paConfigData) { //NOPMD
        populatePacketConfiguration(paConfigData);
        populateDSCP_VLANPriority(paConfigData.getDSCPVLANMapping());
        populateTrafficType_DSCP_PAoPSN(paConfigData.getTrafficDSCPMapping());
        populateShapingAndScheduling(paConfigData);
        populateCongestionControl(paConfigData);
        populateProtocolSettingCPlane(paConfigData.getSCTPParameters());
    }

    private void populateShapingAndScheduling(PacketAbisConfigurationDataType data) {
        EMLogger.logMethodEntry();
        PacketAbisTransportData paTransData = getPATransportData();
        InternalUplinkShapingUsageType shapingType = InternalUplinkShapingUsageType.INT_UPLINK_SHAPING_STATE_NO;
        // This is the model's live map, so the puts below update the model directly.
        HashMap<SchedulingQueueType, String> schedulingWeightageMap = paTransData.getSchedulingWeightageMapReference();

        ULShapingParametersType ulShapingParameters = data.getULShapingParameters();

        // Shaping state, CIR and CBS are touched only when the UL shaping section exists. When it
        // is absent, the model keeps its previous values.
        if (ulShapingParameters != null) {
            if (InternalUplinkShapingUsageType.INT_UPLINK_SHAPING_STATE_YES.getUplinkShapingStateStr()
                    .equalsIgnoreCase(ulShapingParameters.getUplinkShaping())) {
                shapingType = InternalUplinkShapingUsageType.INT_UPLINK_SHAPING_STATE_YES;
            }
            paTransData.setInternalShapingState(shapingType);
            paTransData.setInternalUplinkCIR(ulShapingParameters.getUplinkCommInforRate());
            paTransData.setInternalCBS(ulShapingParameters.getUplinkCommBurstSize());
        }

        TrafficSchedulingType trafficScheduling = data.getTrafficScheduling();

        if (trafficScheduling != null) {
            // Each weight is parsed and turned back into a string so that -1 is stored as an empty
            // string. Weights not in the snapshot leave their existing map entries alone.
            int weight_AF4 = parseInteger(trafficScheduling.getAF4WFQWeight());
            schedulingWeightageMap.put(SchedulingQueueType.AF4_TYPE, getStringFromInt(weight_AF4));

            int weight_AF3 = parseInteger(trafficScheduling.getAF3WFQWeight());
            schedulingWeightageMap.put(SchedulingQueueType.AF3_TYPE, getStringFromInt(weight_AF3));

            int weight_AF2 = parseInteger(trafficScheduling.getAF2WFQWeight());
            schedulingWeightageMap.put(SchedulingQueueType.AF2_TYPE, getStringFromInt(weight_AF2));

            int weight_AF1 = parseInteger(trafficScheduling.getAF1WFQWeight());
            schedulingWeightageMap.put(SchedulingQueueType.AF1_TYPE, getStringFromInt(weight_AF1));

            int weight_BE = parseInteger(trafficScheduling.getBEWFQWeight());
            schedulingWeightageMap.put(SchedulingQueueType.BE_TYPE, getStringFromInt(weight_BE));
        }
        EMLogger.logMethodExit();
    }

    /**
     * Maps the sentinel -1 to "", so an unset weight shows as blank rather than "-1". For example,
     * 30 gives "30" and -1 gives "".
     */
    private String getStringFromInt(int weight) {
        String str_str = "";
        if (weight != -1) {
            str_str = String.valueOf(weight);
        }
        return str_str;
    }

    private void populatePacketConfiguration(PacketAbisConfigurationDataType paConfigData) {
        EMLogger.logMethodEntry();
        SCFDataModel scfDataModel = myBuilder.getSCFDataModel();
        PacketAbisTransportData paTransData = getPATransportData();
        VlanIdsType vlanIds = paConfigData.getVlanIds();
        if (vlanIds != null) {
            String nomalizeVlanID = nomalizeVlanID(vlanIds.getCPlaneVlanId());
            String nomalizeMPlaneVlanID = nomalizeVlanID(vlanIds.getMPlaneVlanId());

            if ((nomalizeVlanID != "4095") && (nomalizeMPlaneVlanID != "4095")) {
                // The VLAN is marked in use, then reset to NO when either id is empty. Both ids
                // are stored in either case.
                paTransData.setMyVlanInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
                if ("".equals(nomalizeVlanID) || "".equals(nomalizeMPlaneVlanID)) {
                    paTransData.setMyVlanInUse(InterfaceUsageType.INTERFACE_USAGE_NO);
                }
                paTransData.setCUPlaneVlanId(nomalizeVlanID);

                paTransData.setMPlaneVlanId(nomalizeMPlaneVlanID);
            }
        }

        // The MTU comes from the SCF Ethernet port object, not from the snapshot. It is left
        // unchanged when the SCF has no port.
        EthernetPortmo eport = scfDataModel.getEPORT();
        if (eport != null) {
            paTransData.setMaxEthernetTransferUnit(eport.getEthernetMtuSize());
        }

        EMLogger.logMethodExit();
    }

    /**
     * Requires the congestion control, back haul and UL shaping sections. None of them is
     * null-checked here.
     */
    private void populateCongestionControl(PacketAbisConfigurationDataType data) {
        CongestionControlState ccState = CongestionControlState.CONGESTION_CONTROL_STATE_NO;

        PacketAbisTransportData paTransData = getPATransportData();
        if (CongestionControlState.CONGESTION_CONTROL_STATE_YES.getCCStateStr()
                .equalsIgnoreCase(data.getCongestionControl().getCongestionControl())) {
            ccState = CongestionControlState.CONGESTION_CONTROL_STATE_YES;
        }
        paTransData.setCcState(ccState);

        BackHaulParametersType backHaul = data.getBackHaulParameters();
        ULShapingParametersType ulShape = data.getULShapingParameters();
        paTransData.setInternalUplinkCIR(ulShape.getUplinkCommInforRate());
        paTransData.setInternalDownlinkCIR(backHaul.getDLCIR());

        paTransData.setBUThresholdParam(populateBUThresholdParam(data));
        paTransData.setPLThresholdParam(populatePLThresholdParam(data));
        if (data.getTXQueueHandlingParameters() != null) {
            paTransData.setpcktDropPeriodMap(populatePCKTDropPeriodMap(data));
        }
    }

    /**
     * Returns null only when all three sections are missing. Otherwise it returns a map that holds
     * only the keys whose sections are present.
     */
    private HashMap<String, String> populateBUThresholdParam(PacketAbisConfigurationDataType data) {

        HashMap<String, String> buThresholdParamMap = new HashMap<String, String>();

        BackHaulParametersType backHaul = data.getBackHaulParameters();
        CongestionReactionType backHaulCongestion = data.getCongestionReaction();
        ULShapingParametersType ulShape = data.getULShapingParameters();

        if (backHaul == null && backHaulCongestion == null && ulShape == null) {
            return null;
        }
        // BU1 and BU2 are percentages of the CIR, computed with integer division. For example, BU1
        // = 80 with an uplink CIR of 2000 gives 80 * 2000 / 100 = 1600. BU2 = 33 with a CIR of 10
        // gives 330 / 100 = 3, truncated.
        if (backHaul != null && ulShape != null) {
            String uplinkCommInforRate = ulShape.getUplinkCommInforRate();
            int uplinkCIR = parseInteger(uplinkCommInforRate);
            String dlcir = backHaul.getDLCIR();
            int downlinkCIR = parseInteger(dlcir);
            String bu1 = backHaul.getBU1();
            int backHaul1 = parseInteger(bu1);
            String bu2 = backHaul.getBU2();
            int backHual2 = parseInteger(bu2);

            // If either the percentage or the CIR string is empty, the threshold is stored as ""
            // instead of being computed. The parsed value is then ignored.
            buThresholdParamMap.put(BUThresholdParams.FIRST_LEVEL_UPLINK_BU.getMyBUParamName(),
                    ((bu1.equalsIgnoreCase("")) || (uplinkCommInforRate.equalsIgnoreCase(""))) ? "" : String.valueOf(
                            backHaul1 * uplinkCIR / 100));

            buThresholdParamMap.put(BUThresholdParams.SECOND_LEVEL_UPLINK_BU.getMyBUParamName(),
                    ((bu2.equalsIgnoreCase("")) || (uplinkCommInforRate.equalsIgnoreCase(""))) ? "" : String.valueOf(
                            backHual2 * uplinkCIR / 100));
            buThresholdParamMap.put(BUThresholdParams.FIRST_LEVEL_DOWNLINK_BU.getMyBUParamName(),
                    ((bu1.equalsIgnoreCase("")) || (dlcir.equalsIgnoreCase(""))) ? "" : String.valueOf(backHaul1
                            * downlinkCIR / 100));
            buThresholdParamMap.put(BUThresholdParams.SECOND_LEVEL_DOWNLINK_BU.getMyBUParamName(),
                    ((bu2.equalsIgnoreCase("")) || (dlcir.equalsIgnoreCase(""))) ? "" : String.valueOf(backHual2
                            * downlinkCIR / 100));
        }

        // Detection and clearance times are copied as strings, unconverted, from the back haul
        // congestion reaction.
        if (backHaulCongestion != null) {
            buThresholdParamMap.put(BUThresholdParams.DETECTION_TIME.getMyBUParamName(), backHaulCongestion.getTONBackHaul());
            buThresholdParamMap.put(BUThresholdParams.CLEARANCE_TIME.getMyBUParamName(), backHaulCongestion.getTOFFBackHaul());
        }

        return buThresholdParamMap;
    }

    /**
     * Returns null only when both the packet loss and the congestion reaction sections are
     * missing. Otherwise only the keys for the sections that are present are filled.
     */
    private HashMap<String, String> populatePLThresholdParam(PacketAbisConfigurationDataType data) {

        HashMap<String, String> plThresholdParamMap = new HashMap<String, String>();

        PacketLossParametersType packetLoss = data.getPacketLossParameters();
        CongestionReactionType packetLossCongestion = data.getCongestionReaction();

        if (packetLoss == null && packetLossCongestion == null) {
            return null;
        }

        if (packetLoss != null) {
            plThresholdParamMap.put(PLThresholdParams.FIRST_LEVEL_PL.getMyPLParamName(), packetLoss.getPL1Threshold());
            plThresholdParamMap.put(PLThresholdParams.SECOND_LEVEL_PL.getMyPLParamName(), packetLoss.getPL2Threshold());
        }

        if (packetLossCongestion != null) {
            plThresholdParamMap.put(PLThresholdParams.DETECTION_TIME.getMyPLParamName(), String.valueOf(packetLossCongestion.getTONPacketLoss()));
            plThresholdParamMap.put(PLThresholdParams.CLEARANCE_TIME.getMyPLParamName(), String.valueOf(packetLossCongestion.getTOFFPacketLoss()));
        }

        return plThresholdParamMap;
    }

    /**
     * The caller must make sure the TX queue section is not null; both callers check this first.
     * Every plane gets an entry, even when its value is null.
     */
    private HashMap<TrafficPlaneType, String> populatePCKTDropPeriodMap(PacketAbisConfigurationDataType data) {
        HashMap<TrafficPlaneType, String> pcktDropPeriodMap = new HashMap<TrafficPlaneType, String>();

        TXQueueHandlingParametersType txQueue = data.getTXQueueHandlingParameters();

        pcktDropPeriodMap.put(TrafficPlaneType.M_PLANE, txQueue.getManagementPlanPacketDrop());
        pcktDropPeriodMap.put(TrafficPlaneType.C_PLANE, txQueue.getControlPlanPacketDrop());
        pcktDropPeriodMap.put(TrafficPlaneType.U_PLANE_DATA, txQueue.getDataUserPlanPacketDrop());
        pcktDropPeriodMap.put(TrafficPlaneType.U_PLANE_VOICE, txQueue.getVoiceUserPlanPacketDrop());

        return pcktDropPeriodMap;
    }

}
