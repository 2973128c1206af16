package com.nokia.ebts.eem.application.snapshots.controller;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetInterfaceSettingsType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetMonitoringPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetSettingsType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SFPPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SynchronizationPropertiesType;
import com.nokia.ebts.eem.common.btsdata.SnapshotsUtilities;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.scfhandling.scfutil.TwoMHzClockOutputEnum;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringcontroller.EthernetMonitoringController;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTransportData;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTransportModel;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTransportUIController;
import com.nokia.ebts.eem.transmission.packetabistransport.container.PacketAbisTransportContainer;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.EthernetPortData;
import com.nokia.ebts.eem.transmission.trsdata.FastEthernetPortData;
import com.nokia.ebts.eem.transmission.trsdata.SFPProductInfo;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringData;
import com.nokia.ebts.eem.transmission.util.ComplianceCodeType;
import com.nokia.ebts.eem.transmission.util.ConnectorType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.patransport.controller.PacketAbisTransportOverTDMUIController;
import com.nokia.ebts.eem.transmissionnew.patransport.model.data.PATransportoverTDMData;
import com.nokia.ebts.eem.transmissionnew.patransport.model.service.PAoTDMModel;
import com.nokia.ebts.eem.transmissionnew.synchronization.controller.SynchronizationController;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.Synchronization;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.service.SynchronizationModel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fills transmission screens (SFP, synchronization, Ethernet settings
 * and monitoring) from snapshot data.
 */
public class SnapshotTransmissionPopulator {


    /** Holds snapshot's Transmission Populator Builder */
    protected SnapshotTransmissionPopulatorBuilder myBuilder;

    
    /**
     * Must be set before any populate method runs; most controller lookups go through it, and the
     * table and synchronization steps call it directly.
     */
    protected TransmissionMainUIController myTransmissionMainUIController = null;



    /**
     * Returns null when no controller is registered for PACKET_ABIS_TRANSPORT. A reference of any
     * type other than the TDM controller makes the cast throw ClassCastException.
     */
    private PATransportoverTDMData getPATransportOverData(){

        PATransportoverTDMData paoTDMData = null;
        PacketAbisTransportOverTDMUIController paOverTransUIController = (PacketAbisTransportOverTDMUIController) myBuilder.getTRSControllerRef(MenuItemIdTSC.PACKET_ABIS_TRANSPORT,
                myTransmissionMainUIController);
        if (paOverTransUIController != null){
            PAoTDMModel paoTDMDataModel = paOverTransUIController.getMyPAoTDMDataModelForSnapshot();
            paoTDMData = paoTDMDataModel.get();
        }
        return paoTDMData;
    }


    /**
     * Returns null when the container has no UI controller. Expects a non-null container for
     * PACKET_ABIS_TRANSPORT; a null one throws at the getter call.
     */
    private PacketAbisTransportData getPATransportData(){

        PacketAbisTransportData paTransData = null;

        PacketAbisTransportContainer packetAbisContainer = (PacketAbisTransportContainer) myBuilder.getTRSControllerRef(MenuItemIdTSC.PACKET_ABIS_TRANSPORT,
                                                                                                               myTransmissionMainUIController);

        PacketAbisTransportUIController paTransUIController = packetAbisContainer.getPacketAbisUiController();

        if (paTransUIController != null){

            PacketAbisTransportModel paTransDataModel = paTransUIController.getPATransportDataModelForSnapshot();
            paTransData = paTransDataModel.getMyPacketAbisTransportData();
        }
        return paTransData;
    }



    /**
     * Populate SFP Properties Parameters in Detailed View
     * @param sfpPropertiesList
     */
    public void populateSFPProperties(List<SFPPropertiesType> sfpPropertiesList){

        // A null list throws here, outside any try, so nothing is populated.
        for(SFPPropertiesType sfpPropertiesType: sfpPropertiesList) {

            // Only entries whose unit name equals "PIU", ignoring case, are applied; others are
            // skipped. The unit name must not be null, since this check sits outside the try and
            // an exception ends the loop.
            if(sfpPropertiesType.getUnitName().equalsIgnoreCase("PIU")) {
                // Each entry has its own try, so a bad entry is logged and the following entries
                // are still applied.
                try{
                    PhysicalIFSettingsUIController physicalIFSettingsUIController =
                            (PhysicalIFSettingsUIController)myBuilder.getTRSControllerRef(MenuItemIdTSC.ETHERNET_INTERFACE,
                                    myTransmissionMainUIController);
                    if(physicalIFSettingsUIController != null){
                        SFPProductInfo sfpProductInfo = new SFPProductInfo();

                        // The compliance code goes string to int to type, and the connector goes
                        // string to string to type. Both depend on the text matching what those
                        // converters recognise.
                        int complianceCode = ComplianceCodeType.getComplianceCodeTypeStr( sfpPropertiesType.getComplianceCode() );
                        ConnectorType connectorType = ConnectorType.getConnectorType(
                                ConnectorType.getConnectorTypeStr( sfpPropertiesType.getConnectorType() ));

                        sfpProductInfo.setVendorName( sfpPropertiesType.getVendorName() );
                        sfpProductInfo.setVendorSerialNumber( sfpPropertiesType.getSerialNumber() );
                        sfpProductInfo.setPartNumber( sfpPropertiesType.getPartNumber() );
                        sfpProductInfo.setRevisionInfo( sfpPropertiesType.getRevision() );
                        sfpProductInfo.SetComplianceCode( ComplianceCodeType.getConnectorType(complianceCode));
                        sfpProductInfo.setConnectorType(connectorType);
                        sfpProductInfo.setMyRxPower( sfpPropertiesType.getRXPower() );
                        sfpProductInfo.setMyTxPower( sfpPropertiesType.getTXPower() );

                        myBuilder.setSFPPropertiesForSnapshot(physicalIFSettingsUIController, sfpProductInfo);
                    }
                }catch (Exception e) {
                    EMLogger.logError(" Snapshot Loading: error when populate SFP Properties : "+e.getMessage(),e);
                }
            }
        }
    }



    /**
     * Populate Synchronization settings for snapshot
     * @param syncType
     */
    public void populateSynchronization(SynchronizationPropertiesType syncType){

        // One try covers the whole method. A failure after the model is set leaves the new model
        // in place but the active source and clock state not updated.
        try {
            SCFDataModel scfDataModel = myBuilder.getSCFDataModel();
            // Looked up directly on the main controller rather than through the builder, so that
            // controller must be non-null.
            SynchronizationController synchronizationController = (SynchronizationController)myTransmissionMainUIController
                    .getTRSControllerRef(MenuItemIdTSC.SYNCHRONIZATION);
            if(synchronizationController!=null) {

                SynchronizationModel synchronizationModel = getSynchronizationModel(syncType,scfDataModel);
                synchronizationController.setSyncModelForSnapshot(synchronizationModel);
                TRSCommonData trsCommandData = TRSCommonData.getInstance();

                // Built separately from the model's active source, which carries only the type;
                // this item also carries interface id and name for the shared common data.
                SyncSourcesItem syncSourceItem = new SyncSourcesItem();
                String activeSource = syncType.getSynchronization().getActiveSource();
                SynchType type = SynchType.parseSynchType(activeSource.trim());
                syncSourceItem.setMySyncType(type);
                
                if( syncSourceItem.getSyncType() == SynchType.TYPE_RX_CLOCK ||
                    syncSourceItem.getSyncType() == SynchType.TYPE_SYNC_E ) {

                    // Strips the type's display text so the remainder holds the interface number
                    // and, optionally, a name.
                    String strIfId = activeSource.replaceFirst( type.getSynchTypeStrForDisplay(), "" );
                    String interfaceId = "-1";
                    String interfaceName = "";
                    // Worked example: a remainder of " 2 LAN 1" gives interfaceId "2" and, because
                    // a second digit run exists, interfaceName "LAN 1". That is the text after "2"
                    // with leading whitespace removed. A remainder of " 2" leaves the name empty.
                    // With no digits at all, interfaceId stays "-1".
                    Matcher m = Pattern.compile( "\\d+" ).matcher( strIfId );
                    int ifIndex = 0;
                    if( m.find( ) ) {
                        interfaceId = m.group();
                        // For pseudowire sources the digit run is not used as is but translated
                        // through getPWInterfaceNumber.
                        if( strIfId.contains( TransmissionConstants.PSEUDO_WIRE_NAME ) ){
                            interfaceId =
                                TransmissionUtilities.getPWInterfaceNumber( interfaceId ).myInterfaceID;
                        }
                        ifIndex = m.end();
                    }
                    // The name is taken only when a second digit run follows, and it always starts
                    // right after the first number.
                    if( m.find( ) ) {
                        interfaceName = strIfId.substring( ifIndex ).replaceAll("^\\s+","");
                    }

                    InterfaceIDType ifId = InterfaceIDType.getInterfaceLoopsIdFromString(interfaceId);
                    
                    // SyncE interfaces are further mapped to the EIF numbering used by the
                    // snapshot model; RX clock keeps the parsed id.
                    if( syncSourceItem.getSyncType() == SynchType.TYPE_SYNC_E ) {
                        ifId = TransmissionUtilities.getEIFNumForSnapshotModel( ifId );
                    }
                    
                    syncSourceItem.setInterface( ifId );
                    syncSourceItem.setMyInterfaceName( interfaceName );
                    
                }
                // Set for every source type; for types other than RX clock and SyncE the item
                // holds only the type.
                trsCommandData.setActiveSyncSource(syncSourceItem);
                ModeType piuModeType = TransmissionUtilities.getMyModeType();
                // Clock state is applied only in PWE and PWE relay modes; in other modes it is
                // left as it was.
                if(ModeType.PWEMode== piuModeType 
                    || ModeType.PWE_relayMode==piuModeType ){
                    populateSynchronizationClockState( syncType.getSynchronization().getClockState() );
                } 
            }

        } catch (Exception ex) {
            EMLogger.logError("[Snapshot] Error while populating synchronization: " + ex.getMessage(), ex);
        }
    }


    /**
     * Builds the model from the SCF data. The snapshot supplies only the active source type.
     */
    private SynchronizationModel getSynchronizationModel(SynchronizationPropertiesType syncType,SCFDataModel scfDataModel){

        SynchronizationModel synchronizationModel = new SynchronizationModel();
        Synchronization synchData = new Synchronization();
        // A single list is shared by all sync MOs, so priority sources from every MO accumulate in
        // order. Each copy keeps only priority id and sync type.
        List<SyncSourcesItem> prioritySyncSources = new ArrayList<SyncSourcesItem>();
        SyncSourcesItem syncSourcesItem = new SyncSourcesItem();

        ArrayList<Synchronizationmo> syncMOList = scfDataModel.getSYNCList();
        BTSNEmo btsNE = scfDataModel.getBTSNE();

        // With an empty MO list no priority sources are set and the optional parameters keep their
        // defaults. With several MOs, each one overwrites the optional parameters, so the last MO
        // wins.
        for(Synchronizationmo syncMO : syncMOList) {

            ArrayList syncSourceItemList = syncMO.getSyncSourceItemList();

            for(int index = 0; index < syncSourceItemList.size() ; index++) {
                SyncSourcesItem syncSourceItem = new SyncSourcesItem();
                SyncSourcesItem syncItem = (SyncSourcesItem)syncSourceItemList.get(index);
                int priorityID = syncItem.getPriorityID();
                SynchType synchType = syncItem.getSyncType();
                syncSourceItem.setPriorityID(priorityID);
                syncSourceItem.setMySyncType(synchType);
                prioritySyncSources.add(syncSourceItem);
            }

            IPAddress uniCastIPAdress = syncMO.getUnicastMasterIpAddress();
            synchData.setPrioritySyncSources(prioritySyncSources);
            // The ToP master IP is taken only when present and non-empty; otherwise any value from
            // an earlier MO is kept.
            if(uniCastIPAdress!=null && !uniCastIPAdress.toString().equals("")) {
                synchData.setToPMasterIP(uniCastIPAdress);
            }
            populateSynchronizationOptionalParameterPanel(btsNE,syncMO, synchData);
        }
        String activeSource = syncType.getSynchronization().getActiveSource();
        SynchType type = SynchType.parseSynchType(activeSource.trim());
        syncSourcesItem.setMySyncType(type);
        synchData.setActiveSource(syncSourcesItem);
        synchronizationModel.update(synchData);
        return synchronizationModel;
    }

    /**
     * Copies optional synchronization parameters from one MO. The timing hysteresis multiplier
     * comes from the BTS NE, not the MO.
     */
    private void populateSynchronizationOptionalParameterPanel(BTSNEmo btsNE,Synchronizationmo syncMO,Synchronization synchData){

        TwoMHzClockOutputEnum twoMHzClockOutputEnum = syncMO.getTwoMHzClockOutput();
        State ssmState = syncMO.getSsmState();
        int ssmRTO = syncMO.getSsmRTO();
        int syncMsgRate = syncMO.getSyncMsgRate();
        int syncMsgInterval = syncMO.getSyncMsgInterval();
        int annouceMsgRate = syncMO.getAnnouceMsgRate();
        int unicastTransmissionTime = syncMO.getUnicastTransmissionTime();
        State topEnabled = syncMO.getTopState();
        State topMonitoringEnabled= syncMO.getTopMonitoring();
        int delayRqMsg = syncMO.getDelayRequestMsgRate();
        int timingHys = btsNE.getTimingLimitHysteresisMultiplier();


        // Any value other than ENABLED, including null, is shown as DISABLED.
        if(twoMHzClockOutputEnum==TwoMHzClockOutputEnum.ENABLED) {
            synchData.setTwoMHzClockOutputState(State.ENABLED);
        } else {
            synchData.setTwoMHzClockOutputState(State.DISABLED);
        }

        synchData.setSsmState(ssmState);
        synchData.setSsmReceptionTimeOutValue(ssmRTO);
        synchData.setSyncMessageRate(syncMsgRate);
        synchData.setSyncMessageTimeInterval(syncMsgInterval);
        synchData.setAnnounceMessageRate(annouceMsgRate);
        synchData.setUnicastTransmissionDuration(unicastTransmissionTime);
        synchData.setTopOperationState(topEnabled);
        synchData.setTopMonitoringState(topMonitoringEnabled);
        synchData.setDelayRequestMsgRate(delayRqMsg);
        synchData.setTimingHysMultiplier(timingHys);

    }

    /**
     * Populate Ethernet Settings for snapshot
     * @param ethernetSettingsType
     */
    public void populateEthernetSetting(EthernetSettingsType ethernetSettingsType) {
        // Monitoring is populated before the interface settings. An exception from the interface
        // table propagates to the caller and skips the detail screen.
        populateEthernetMonitoringSetting(ethernetSettingsType);
        populateEthernetInterfaceSetting(ethernetSettingsType.getEthernetInterfaceSettings());
    }

    private void populateEthernetMonitoringSetting(EthernetSettingsType ethernetSettingsType) {
        EthernetMonitoringPropertiesType ethernetMonitoringProperties = ethernetSettingsType.getEthernetMonitoringProperties();
        List<EthernetInterfaceSettingsType> ethernetInterfaceSettings = ethernetSettingsType.getEthernetInterfaceSettings();
        // Monitoring is populated only when both properties and the interface list are present; an
        // empty interface list still passes.
        if(ethernetMonitoringProperties!=null && ethernetInterfaceSettings!=null) {
            EthernetMonitoringData monitoringData = new EthernetMonitoringData();
            HashMap<String, String> ethernetInterfaceSettingMap = new HashMap<String, String>();
            collectEthernetInterfaceSettingMap(ethernetInterfaceSettingMap, ethernetInterfaceSettings);
            setEthernetMonitoringStateForSnapshot(monitoringData, ethernetMonitoringProperties);
            setConfigurationForMonitoringData(monitoringData, ethernetMonitoringProperties, ethernetInterfaceSettingMap);

        }
    }

    /**
     * Maps interface name to port role. A repeated interface name keeps the last role seen.
     */
    private void collectEthernetInterfaceSettingMap(HashMap<String, String> ethernetInterfaceSettingMap,
            List<EthernetInterfaceSettingsType> ethernetInterfaceSettings) {

        for (int index = 0; index < ethernetInterfaceSettings.size(); index++) {
            EthernetInterfaceSettingsType eiSettingType = ethernetInterfaceSettings.get(index);
            String interfaceName = eiSettingType.getInterface();
            String portRole = eiSettingType.getPortRole();
            ethernetInterfaceSettingMap.put(interfaceName, portRole);
        }

    }

    private void setConfigurationForMonitoringData(EthernetMonitoringData monitoringData,
            EthernetMonitoringPropertiesType ethernetMonitoringProperties,
            HashMap<String, String> emSettingMap) {

            String monitoringState = ethernetMonitoringProperties.getMonitoringState();
            String egressMonitoringSourcePorts = ethernetMonitoringProperties.getEgressMonitoringSourcePorts();
            String ingressMonitoringSourcePorts = ethernetMonitoringProperties.getIngressMonitoringSourcePorts();
            String egressMonitoringDestinationPort = ethernetMonitoringProperties.getEgressMonitoringDestinationPort();
            String ingressMonitoringDestinationPort = ethernetMonitoringProperties.getIngressMonitoringDestinationPort();
            HashMap<String, String> myEthernetMonitoringInfoMap = new HashMap<String, String>();
            // These key strings are handed as they stand to the monitoring controller, so changing
            // them changes what it receives.
            myEthernetMonitoringInfoMap.put("Monitoring_State", monitoringState);
            myEthernetMonitoringInfoMap.put("Ingress_Monitoring_Source_Ports", ingressMonitoringSourcePorts);
            myEthernetMonitoringInfoMap.put("Ingress_Monitoring_Destination_Port", ingressMonitoringDestinationPort);
            myEthernetMonitoringInfoMap.put("Egress_Monitoring_Source_Ports", egressMonitoringSourcePorts);
            myEthernetMonitoringInfoMap.put("Egress_Monitoring_Destination_Port", egressMonitoringDestinationPort);
            collectEthernetMonitoringSettingInfo(myEthernetMonitoringInfoMap);

    }


    private void collectEthernetMonitoringSettingInfo(HashMap<String, String> monitoringInfoMap) {
        EthernetMonitoringController ethernetMonitoringController =
                (EthernetMonitoringController)myBuilder.getTRSControllerRef(MenuItemIdTSC.PWE_ETHERNET_MONITORING, myTransmissionMainUIController);
        if(ethernetMonitoringController != null) {
            ethernetMonitoringController.setEthernetMonitoringInfoForSnapshot(monitoringInfoMap);
        }

    }

    private void setEthernetMonitoringStateForSnapshot(EthernetMonitoringData monitoringData,
            EthernetMonitoringPropertiesType ethernetMonitoringProperties) {
        String monitoringState = ethernetMonitoringProperties.getMonitoringState();
        // Compared with the localized "enabled" text, ignoring case. A null or any other state
        // means disabled.
        if(EMResourceBundle.getMessage(ResourceBundleType.MAP_ENABLED).equalsIgnoreCase(monitoringState)){
            monitoringData.setMonitoringEnabled(true);
        } else {
            monitoringData.setMonitoringEnabled(false);
        }

    }


    private void populateEthernetInterfaceSetting(List<EthernetInterfaceSettingsType> ethernetInterfaceSettings){

        // Null or empty lists change nothing. The MAC table is filled before the detail screen.
        if(ethernetInterfaceSettings!=null && !ethernetInterfaceSettings.isEmpty()) {
            populateEthernetInterfaceTable(ethernetInterfaceSettings);
            populateEIFsOnDetailScreen(ethernetInterfaceSettings);
        }
    }

    private void populateEIFsOnDetailScreen(List<EthernetInterfaceSettingsType> ethernetInterfaceSettings){

        PhysicalIFSettingsUIController physicalIFSettingsUIController =
                (PhysicalIFSettingsUIController)myBuilder.getTRSControllerRef(MenuItemIdTSC.ETHERNET_INTERFACE,
                        myTransmissionMainUIController);
        if(physicalIFSettingsUIController != null){

            for(int index = 0; index < ethernetInterfaceSettings.size(); index++) {
                // Each interface has its own try, so one bad row is logged and the rest are still
                // applied.
                try{
                    
                    EthernetInterfaceSettingsType ethernetInterfaceSetting = ethernetInterfaceSettings.get(index);
                    FastEthernetPortData fastEthernetPortData = new FastEthernetPortData();
                    EthernetPortData ethernetPortData = new EthernetPortData();

                    String interfaceStr = ethernetInterfaceSetting.getInterface();
                    ethernetInterfaceSetting.getInUse();
                    ethernetInterfaceSetting.getPortRole();
                    ethernetInterfaceSetting.getMACAddress();
                    String advertisedPortSpeed = ethernetInterfaceSetting.getAdvPortSpeed();
                    String advertisedClockMode = ethernetInterfaceSetting.getAdvClockMode();
                    String negotiatedPortSpeed = ethernetInterfaceSetting.getNegotiatedPortSpeed();
                    String negotiatedClockMode = ethernetInterfaceSetting.getNegotiatedClockMode();
                    String portDuplexMode = ethernetInterfaceSetting.getDuplexMode();
                    ethernetInterfaceSetting.getIngressCIR();
                    ethernetInterfaceSetting.getEgressCIR();

                    // The Ethernet port data takes advertised speed and clock mode plus negotiated
                    // ones; the fast Ethernet data takes the negotiated speed and duplex mode.
                    ethernetPortData.setMyPortSpeed(SnapshotsUtilities.getPortSpeed(advertisedPortSpeed));
                    ethernetPortData.setMyClockMode(SnapshotsUtilities.getClockMode(advertisedClockMode));
                    ethernetPortData.setMyNegPortSpeed(SnapshotsUtilities.getPortSpeed(negotiatedPortSpeed));
                    ethernetPortData.setMyNegClockMode(SnapshotsUtilities.getNegotiatedClockMode(negotiatedClockMode));

                    fastEthernetPortData.setMyPortSpeed(SnapshotsUtilities.getPortSpeed(negotiatedPortSpeed));
                    fastEthernetPortData.setMyDuplexMode(SnapshotsUtilities.getDuplexMode(portDuplexMode));

                    // FE1 and FE2 set both fast and Ethernet data. The SFP port sets only fast
                    // data, into the third slot. Any other interface name is ignored.
                    if(PortIDType.Port_FE1.getNameString().equals(interfaceStr)){
                        physicalIFSettingsUIController.setFe1PortDataForSnapshot(fastEthernetPortData);
                        physicalIFSettingsUIController.setE1PortDataForSnapshot(ethernetPortData);
                    } else if(PortIDType.Port_FE2.getNameString().equals(interfaceStr)){
                        physicalIFSettingsUIController.setFe2PortDataForSnapshot(fastEthernetPortData);
                        physicalIFSettingsUIController.setE2PortDataForSnapshot(ethernetPortData);
                    } else if(PortIDType.Port_SFP.getNameString().equals(interfaceStr)){
                        physicalIFSettingsUIController.setFe3PortDataForSnapshot(fastEthernetPortData);
                    }
                }catch (Exception e) {
                    EMLogger.logError(" Snapshot Loading: error when populate SFP Properties : "+e.getMessage(),e);
                }
            }
        }

    }
    /**
     * Has no try of its own: a failure on any row stops the loop and propagates out of
     * populateEthernetSetting.
     */
    private void populateEthernetInterfaceTable(List<EthernetInterfaceSettingsType> ethernetInterfaceSettings){


        for(int index = 0; index < ethernetInterfaceSettings.size(); index++) {
            EthernetInterfaceSettingsType ethernetInterfaceSetting = ethernetInterfaceSettings.get(index);
            // The interface text is mapped to a port type, which keys the MAC address map on the
            // main controller.
            PortIDType portType = SnapshotsUtilities.getEthernetIFSettingPortType(ethernetInterfaceSetting.getInterface());
            String macAddress=ethernetInterfaceSetting.getMACAddress();
            myTransmissionMainUIController.addElementToMacAddressMapForSnapshot(portType, macAddress);
        }
    }

}
