package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.application.interfaces.MivMismatchNotificationInterface;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.controller.AlarmNotificationInterface;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.common.model.TunnelNotificationInterface;
import com.nokia.ebts.eem.scfhandling.scfassociations.CrossConnAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.PhysicalIFSettingsAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.PseudoWireConfigAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PSNTunnelConfigItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PWSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.AutoNegotiationUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.MonitoringEnabled;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import com.nokia.ebts.eem.tests.testscommon.SCFUpdateNotificationInterface;
import com.nokia.ebts.eem.transmission.crossconnection.CrossConnectionModel;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNPerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.performancemonitoring.PerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsData;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsSFPData;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEPerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.pwesynchronization.PWESynchSCFCommunicator;
import com.nokia.ebts.eem.transmission.transmissionprocessor.EthernetMonitoringConfigData;
import com.nokia.ebts.eem.transmission.transmissionprocessor.EthernetMonitoringQ1FetchedDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PIUModeTRSSendResponseProcessorInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PhysicalIFSettingsFetchedDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PhysicalIFSettingsFetchedDataModelFactory;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1PortSettingsSetInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerMutableInterface;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.EthernetOAMCounterInterface;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.service.IPCPLCPInterface;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Controller for the transmission main view. It builds the SCF data model from data fetched over
 * Q1 for the PWE relay case and keeps the resulting model as the current one.
 */
public class TransmissionMainUIController extends TransmissionBaseController implements ControllerInterface,
        AlarmNotificationInterface, TimeOutHandlerInterface, BTSCommStateChangeNotificationInterface,
        Q1PortSettingsSetInterface, GenericNotificationInterface, PIUModeTRSSendResponseProcessorInterface,
        SCFUpdateNotificationInterface, MivMismatchNotificationInterface, PAoPSNPerformanceMonitoringInterface,
        PWEPerformanceMonitoringInterface, PerformanceMonitoringInterface, TunnelNotificationInterface,
        IPCPLCPInterface, EthernetOAMCounterInterface, LoopAlarmNotifier {

    /**
     * Supplies the SCF associations and the PWE synchronization communicator used during the
     * update.
     */
    private TransmissionMainUIControllerBuilder myBuilder;

    /**
     * Stays null until setCurrentSCFDataModel is called, which updateForPWERelay does only after
     * the pseudo wire steps succeed.
     */
    private SCFDataModel myDataModel = null;
    /**
     * Steps run in a fixed order: Ethernet port data, physical interface settings, pseudo wire
     * settings, tunnel and DiffServ data, the SCF model handler update, synchronization
     * priorities, controller notifications, cross connections and finally the refresh listeners. A
     * failure in the physical interface step is only logged, but a failure from any later step
     * returns at once and skips everything after it.
     */
    private void updateForPWERelay(TransmissionFetchDataModel fetchedData)
    {
        TransmissionFetchDataModel tmfFetchedDataModel = null;
        CrossConnectionModel crossConModel = null;
        CrossConn8kmo inActiveBank = null;
        CrossConn8kmo activeBank = null;

        tmfFetchedDataModel = fetchedData;
        SCFDataModel fetchedScfData = tmfFetchedDataModel.getSCFData();
        EthernetMonitoringQ1FetchedDataModel etherMonQ1FetchData = tmfFetchedDataModel
                .getEthernetMonitoringData();
        EthernetPortmo myEthernetPortMo = new EthernetPortmo();
        this.updateEthernetPortMoWithEthernetMonitoringData(myEthernetPortMo, etherMonQ1FetchData);
        fetchedScfData.getMyTRScmData().setMyEthernetPortmo(myEthernetPortMo);

        // Update SCFModel with physical interface settings data received from q1
        PhysicalIFSettingsAssociations myPhysicalIFSettingsAssociations = myBuilder
                .getPhysicalIFSettingsAssociations(fetchedScfData);
        PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedDataModel = tmfFetchedDataModel
                .getMyPhysicalIFSettingsFetchedData();
        HashMap<PortIDType, PhysicalIFSettingsData> myHaspMapForPhysicalIFSettingsData = myPhysicalIFSettingsFetchedDataModel
                .getMyHaspMapForPhysicalIFSettingsData();
        try
        {
            EthernetPortServiceHandlerMutableInterface ethernetPortData = ModelDataBuilder
                    .getInstance().getMutableEthernetPortServiceHandler();
            // Entries for FE1 and FE2 must be present in the fetched map, because their lookups
            // are not null-checked the way the SFP lookup is.
            ethernetPortData.setInterfaceUsage(PortIDType.Port_FE1, myHaspMapForPhysicalIFSettingsData
                    .get(PortIDType.Port_FE1).getInterfaceUsage());
            ethernetPortData.setInterfaceUsage(PortIDType.Port_FE2, myHaspMapForPhysicalIFSettingsData
                    .get(PortIDType.Port_FE2).getInterfaceUsage());
            if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.PORT_FE_AND_SFP))
            {
                ethernetPortData.setPortRoleType(PortIDType.Port_FE1, myHaspMapForPhysicalIFSettingsData
                        .get(PortIDType.Port_FE1).getMyPortRole());
                ethernetPortData.setPortRoleType(PortIDType.Port_FE2, myHaspMapForPhysicalIFSettingsData
                        .get(PortIDType.Port_FE2).getMyPortRole());
            }
            // The SFP entry is optional. When it is absent, no usage or role is set for SFP.
            if (myHaspMapForPhysicalIFSettingsData.get(PortIDType.Port_SFP) != null)
            {
                ethernetPortData.setInterfaceUsage(PortIDType.Port_SFP, myHaspMapForPhysicalIFSettingsData
                        .get(PortIDType.Port_SFP).getInterfaceUsage());
                if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.PORT_FE_AND_SFP))
                {
                    ethernetPortData.setPortRoleType(PortIDType.Port_SFP, myHaspMapForPhysicalIFSettingsData
                            .get(PortIDType.Port_SFP).getMyPortRole());
                }
            }
            myPhysicalIFSettingsAssociations.writePISPWEDataInSCF(ethernetPortData);

        }
        catch (EMException e)
        {
            EMLogger.logError("Error in setting Physical IF Settings data in SCF data model", e);
        }

        // Update SCFModel with Pseudo Wire Config Data received from q1
        PseudoWireConfigAssociations myPseudoWireConfigAssociations = myBuilder
                .getPseudoWireConfigAssociations(fetchedScfData);
        // A fresh config mo gets one settings item per known PWIDType, with only the ID set. It is
        // stored in the TRS data before the per-wire settings are written, and the in-use scan
        // further down reads these same items back.
        PseudoWireConfigmo myPseudoWireConfigmo = new PseudoWireConfigmo();
        ArrayList<PWSettingsItem> myPWSettings = new ArrayList<PWSettingsItem>();
        Iterator it;
        Set myPWIDTypeSet = PWIDType.getPWIDTypeMap().keySet();
        for (it = myPWIDTypeSet.iterator(); it.hasNext();)
        {

            PWSettingsItem myPWSettingsItem = new PWSettingsItem();
            // The keys of the PWIDType map are Strings, so each key is mapped back to its PWIDType
            // value here.
            myPWSettingsItem.setPwID((PWIDType) PWIDType.getPWIDTypeMap().get((String) it.next()));
            myPWSettings.add(myPWSettingsItem);
        }
        myPseudoWireConfigmo.setMyPWSettings(myPWSettings);
        fetchedScfData.getMyTRScmData().setMyPseudoWireConfigmo(myPseudoWireConfigmo);

        HashMap<PWIDType, PseudoWireSettingsData> myPseudoWireHashMap = tmfFetchedDataModel
                .getPseudoWireSettingsForAllPW();

        // The set is reused, but here its keys are PWIDType values from the fetched settings, not
        // the Strings iterated above.
        myPWIDTypeSet = myPseudoWireHashMap.keySet();

        for (it = myPWIDTypeSet.iterator(); it.hasNext();)
        {
            PseudoWireSettingsData myPseudoWireDateToWrite = myPseudoWireHashMap.get((PWIDType) it.next());

            try
            {
                myPseudoWireConfigAssociations.writePseudoWireSettings(myPseudoWireDateToWrite);
            }
            catch (EMException e)
            {
                EMLogger.logError(e.getMessage(), e);
                // A single failed pseudo wire write abandons the whole update. No later wire,
                // tunnel, model update, notification or cross connection step runs.
                return;
            }
        }

        try
        {
            // The tunnel list starts empty, and the mo is stored again before the tunnel settings
            // are written to it.
            ArrayList<PSNTunnelConfigItem> myPSNTunnelConfigItemlist = new ArrayList<PSNTunnelConfigItem>();
            myPseudoWireConfigmo.setMyPSNTunnelConfigItemList(myPSNTunnelConfigItemlist);
            fetchedScfData.getMyTRScmData().setMyPseudoWireConfigmo(myPseudoWireConfigmo);
            myPseudoWireConfigAssociations.writePWETunnelSettings(tmfFetchedDataModel
                    .getMyPWETunnelSettingsData());
            myPseudoWireConfigAssociations.writeToPDiffSerValue(tmfFetchedDataModel.getTopAndSyncData());

            if (myPseudoWireConfigmo != null)
            {
                ArrayList<PWIDType> pwInUseList = new ArrayList<PWIDType>();
                ArrayList<PWSettingsItem> list = myPseudoWireConfigmo.getMyPWSettings();
                Iterator it1 = list.iterator();

                while (it1.hasNext())
                {
                    PWSettingsItem item = (PWSettingsItem) it1.next();

                    if (item.getPwInUse() == PWInUseType.PW_INUSE_YES)
                    {
                        pwInUseList.add(item.getPwID());
                    }
                }
                // Only items whose in-use flag is YES are published. If no wire is in use, the
                // list is empty.
                TransmissionUtilities.setInUsePseudoWire(pwInUseList);
            }
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getMessage(), e);
            return;
        }

        try
        {
            // Update SCF Data model instance here
            SCFDataModel currentSCFDataModel = mySCFModelInstanceHandler.getLatestScfModel();
            mySCFModelInstanceHandler.updateCurrentScfModel(fetchedScfData);

            // The model is read again after the update. That post-update instance is the one
            // handed to the communicator and stored as the current model.
            currentSCFDataModel = mySCFModelInstanceHandler.getLatestScfModel();

            PWESynchSCFCommunicator scfCommunicator = myBuilder.getPWESynchSCFCommunicator(this);
            scfCommunicator.setSCFDataModel(currentSCFDataModel);

            createEmptySyncList(fetchedScfData);

            // pass priority source list to SCF
            scfCommunicator.setPrioritySourceList(MoAttributeTagOperationValueType.EXIST,
                    tmfFetchedDataModel.getSynchPriorityList());
            scfCommunicator.setPrioritySourceList(MoAttributeTagOperationValueType.UPDATE,
                    tmfFetchedDataModel.getSynchPriorityList());

            setCurrentSCFDataModel(currentSCFDataModel);

            // Only controllers that implement TRSControllerNotify receive the fetched data. A null
            // controller list skips this step.
            if (myTRSControllerList != null)
            {
                Iterator<ControllerInterface> itr = myTRSControllerList.iterator();
                while (itr.hasNext())
                {
                    ControllerInterface myCntl = itr.next();
                    if (myCntl instanceof TRSControllerNotify)
                    {
                        ((TRSControllerNotify) myCntl).updateDataFromInitialFetch(fetchedData);
                    }
                }
            }

            crossConModel = tmfFetchedDataModel.getCrossConnModel();
            inActiveBank = crossConModel.getInactiveBank();
            activeBank = crossConModel.getActiveBank();

            // Runs before the cross connections are written back into the SCF model.
            myCommonPDHAllocCtrl.deleteCondition();

            // Updating the SCF with crossconnections
            CrossConnAssociations crossConAssoc = new CrossConnAssociations(fetchedScfData);
            // Cross connections are written from the inactive bank with the EXIST tag.
            crossConAssoc.setCrossConnections(inActiveBank, MoAttributeTagOperationValueType.EXIST);
            // Listeners are refreshed only when every earlier step has succeeded.
            notifyAllRefreshListener();
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getMessage(), e);
            return;
        }

    }



    /**
     * Stores the given reference as it is; no copy is made here.
     */
    public void setCurrentSCFDataModel(SCFDataModel mydata)
    {
        myDataModel = mydata;
    }

    public SCFDataModel getCurrentSCFdataModel()
    {
        return myDataModel;
    }

    /**
     * If either argument is null, the mo is left without an interface list or monitoring state.
     */
    private void updateEthernetPortMoWithEthernetMonitoringData(EthernetPortmo ethernetPortMo,
            EthernetMonitoringQ1FetchedDataModel etherMonQ1FetchData)
    {
        if (ethernetPortMo != null && etherMonQ1FetchData != null)
        {
            ArrayList<PortInterfaceSettingsItemList> interfaceSettingItemList = new ArrayList<PortInterfaceSettingsItemList>();
            // The same list object is set again after filling, so the mo holds the filled items
            // either way.
            ethernetPortMo.setPortInterfaceSettingsItemList(interfaceSettingItemList);
            // With MODE_TYPES_1 supported, both PAoPSN and PWE modes, including their relay
            // variants, get the PAoPSN defaults. Without it, only the two PAoPSN modes do.
            if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.MODE_TYPES_1))
            {
                if (TransmissionUtilities.getMyModeType() != ModeType.PAoPSNMode
                        && TransmissionUtilities.getMyModeType() != ModeType.PAoPSN_relayMode
                        && TransmissionUtilities.getMyModeType() != ModeType.PWEMode
                        && TransmissionUtilities.getMyModeType() != ModeType.PWE_relayMode)
                {
                    addDefaultPortInterfaceSettingsItemToList(interfaceSettingItemList);
                }
                else
                {
                    addDefaultPortInterfaceSettingsItemToListForPAoPSN(interfaceSettingItemList);
                }
            }
            else
            {
                if (TransmissionUtilities.getMyModeType() != ModeType.PAoPSNMode
                        && TransmissionUtilities.getMyModeType() != ModeType.PAoPSN_relayMode)
                {
                    addDefaultPortInterfaceSettingsItemToList(interfaceSettingItemList);
                }
                else
                {
                    addDefaultPortInterfaceSettingsItemToListForPAoPSN(interfaceSettingItemList);
                }
            }

            ethernetPortMo.setPortInterfaceSettingsItemList(interfaceSettingItemList);

            // The boolean monitoring state from Q1 is mapped onto MonitoringEnabled YES or NO.
            if (etherMonQ1FetchData.getEthMonitoringState())
            {
                ethernetPortMo.setMonitoringEnabled(MonitoringEnabled.YES);
            }
            else
            {
                ethernetPortMo.setMonitoringEnabled(MonitoringEnabled.NO);
            }

            Set<EthernetMonitoringConfigData> configDataSet = etherMonQ1FetchData
                    .getEthMonitoringConfigData();

            Iterator<EthernetMonitoringConfigData> configDataItr = configDataSet.iterator();
            EthernetMonitoringConfigData configData = null;
            while (configDataItr.hasNext())
            {
                configData = configDataItr.next();
                Iterator<PortInterfaceSettingsItemList> itemItr = interfaceSettingItemList.iterator();
                PortInterfaceSettingsItemList item = null;
                while (itemItr.hasNext())
                {
                    item = itemItr.next();
                    // Ports are matched by their integer value. Config data for a port that has no
                    // default item is ignored. When several config entries match the same port,
                    // the last one iterated wins, in the set's iteration order.
                    if (configData.getSourcePort().getInt() == item.getPortID().getInt())
                    {
                        // A Port_NONE destination leaves the item's current destination unchanged.
                        if (configData.getEgressDestinationPort() != PortIDType.Port_NONE)
                        {
                            item.setDestinationEgressPort(configData.getEgressDestinationPort());
                        }

                        if (configData.getIngressDestinationPort() != PortIDType.Port_NONE)
                        {
                            item.setDestinationIngressPort(configData.getIngressDestinationPort());
                        }
                    }
                }
            }

        }
    }

    /**
     * Four items are added in the order FE1, FE2, SFP, PWE. Only the port ID is set on each; role
     * and auto-negotiation are left unset.
     */
    private void addDefaultPortInterfaceSettingsItemToList(
            ArrayList<PortInterfaceSettingsItemList> itemList)
    {
        PortInterfaceSettingsItemList item = new PortInterfaceSettingsItemList();
        item.setPortID(PortIDType.Port_FE1);
        itemList.add(item);

        item = new PortInterfaceSettingsItemList();
        item.setPortID(PortIDType.Port_FE2);
        itemList.add(item);

        item = new PortInterfaceSettingsItemList();
        item.setPortID(PortIDType.Port_SFP);
        itemList.add(item);

        item = new PortInterfaceSettingsItemList();
        item.setPortID(PortIDType.Port_PWE);
        itemList.add(item);

    }

    /**
     * GF units and units with FULL_GE take their ports from the fetched physical interface
     * settings. Otherwise the FC and non-FC layouts use fixed port lists.
     */
    private void addDefaultPortInterfaceSettingsItemToListForPAoPSN(
            ArrayList<PortInterfaceSettingsItemList> itemList)
    {
        PortInterfaceSettingsItemList item = null;
        if (!BTSName.isGF() && !CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.FULL_GE))
        {
            if (BTSName.isFC())
            {
                // On FC the first FE port is the backhaul port. The other FE port and both EIF SFP
                // ports are access switched, and all four have auto-negotiation set to NO.
                item = new PortInterfaceSettingsItemList();
                item.setPortID(PortIDType.Port_FE1_FC);
                item.setPortRole(PortRoleType.PORT_ROLE_BACKHAUL.getPortRoleTypeStr());
                item.setEthernetAutoNegotiation(AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO
                        .getAutoNegotiationUsageTypeStr());
                itemList.add(item);

                item = new PortInterfaceSettingsItemList();
                item.setPortID(PortIDType.Port_FE2_FC);
                item.setPortRole(PortRoleType.PORT_ROLE_ACCESS_SWITCHED.getPortRoleTypeStr());
                item.setEthernetAutoNegotiation(AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO
                        .getAutoNegotiationUsageTypeStr());
                itemList.add(item);

                item = new PortInterfaceSettingsItemList();
                item.setPortID(PortIDType.Port_EIF3_SFP);
                item.setPortRole(PortRoleType.PORT_ROLE_ACCESS_SWITCHED.getPortRoleTypeStr());
                item.setEthernetAutoNegotiation(AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO
                        .getAutoNegotiationUsageTypeStr());
                itemList.add(item);

                item = new PortInterfaceSettingsItemList();
                item.setPortID(PortIDType.Port_EIF4_SFP);
                item.setPortRole(PortRoleType.PORT_ROLE_ACCESS_SWITCHED.getPortRoleTypeStr());
                item.setEthernetAutoNegotiation(AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO
                        .getAutoNegotiationUsageTypeStr());
                itemList.add(item);
            }
            else if (BTSName.isGF())
            {
                addDefaultPortInterfaceSettingsItemToListForPAoPSN_GF(itemList);
            }
            else
            {
                // In this layout FE1 is backhaul and FE2 and SFP are access switched. Only FE1 and
                // FE2 get an auto-negotiation value, and the PWE item carries only its ID.
                item = new PortInterfaceSettingsItemList();
                item.setPortID(PortIDType.Port_FE1);
                item.setPortRole(PortRoleType.PORT_ROLE_BACKHAUL.getPortRoleTypeStr());
                item.setEthernetAutoNegotiation(AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO
                        .getAutoNegotiationUsageTypeStr());
                itemList.add(item);

                item = new PortInterfaceSettingsItemList();
                item.setPortID(PortIDType.Port_FE2);
                item.setPortRole(PortRoleType.PORT_ROLE_ACCESS_SWITCHED.getPortRoleTypeStr());
                item.setEthernetAutoNegotiation(AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO
                        .getAutoNegotiationUsageTypeStr());
                itemList.add(item);

                item = new PortInterfaceSettingsItemList();
                item.setPortID(PortIDType.Port_SFP);
                item.setPortRole(PortRoleType.PORT_ROLE_ACCESS_SWITCHED.getPortRoleTypeStr());
                itemList.add(item);

                item = new PortInterfaceSettingsItemList();
                item.setPortID(PortIDType.Port_PWE);
                itemList.add(item);
            }
        }
        else
        {
            addDefaultPortInterfaceSettingsItemToListForPAoPSN_GF(itemList);
        }
    }

    /**
     * Adds one item per entry in the factory's physical interface settings map, followed by a PWE
     * item marked in use. Entry order follows the map's values and is not fixed. An empty map
     * yields just the PWE item.
     */
    private void addDefaultPortInterfaceSettingsItemToListForPAoPSN_GF(
            ArrayList<PortInterfaceSettingsItemList> itemList)
    {
        PortInterfaceSettingsItemList portItem = null;
        PhysicalIFSettingsFetchedDataModel pisFetchedData = PhysicalIFSettingsFetchedDataModelFactory
                .getPhysicalIFSettingsFetchedDataModel();

        for (PhysicalIFSettingsData pisData : pisFetchedData.getMyHaspMapForPhysicalIFSettingsData().values())
        {
            PortType portType = null;
            // SFP-specific settings data marks the port as SFP. Every other entry is treated as
            // RJ45.
            if (pisData instanceof PhysicalIFSettingsSFPData)
            {
                portType = PortType.PORT_TYPE_SFP;
            }
            else
            {
                portType = PortType.PORT_TYPE_RJ45;
            }
            portItem = new PortInterfaceSettingsItemList();
            portItem.setPortID(pisData.getInterfaceType());
            portItem.setPortRole(PortRoleType.PORT_ROLE_ACCESS_SWITCHED.getPortRoleTypeStr());
            // Here the auto-negotiation value comes from toString(), while the other builders use
            // getAutoNegotiationUsageTypeStr().
            portItem.setEthernetAutoNegotiation(AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO.toString());
            portItem.setPortType(portType.getPortTypeStr());
            itemList.add(portItem);
        }
        portItem = new PortInterfaceSettingsItemList();
        portItem.setPortID(PortIDType.Port_PWE);
        portItem.setPortInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
        itemList.add(portItem);

    }


}
