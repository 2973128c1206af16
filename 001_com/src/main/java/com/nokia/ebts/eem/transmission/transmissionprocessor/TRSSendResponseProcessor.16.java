package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.siteinformationreport.SFPPropertiesSubLevelController;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EocSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.abisprotection.AbisProtectionUIController;
import com.nokia.ebts.eem.transmission.condition.ConditionData;
import com.nokia.ebts.eem.transmission.crossconnection.CrossConnMainController;
import com.nokia.ebts.eem.transmission.q1messagehandler.AbisProtectionQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.CrossConnCmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.EthernetMonitoringQ1CommandCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.EthernetMonitoringQ1CommandCreatorFactory;
import com.nokia.ebts.eem.transmission.q1messagehandler.PWETunnelSettingsQ1CommandCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PhysicalIFSettingsQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PseudoWireCommandCreater;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CommandCreatorFactory;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1MgmtQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.SyncPWEQ1CommandCreator;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.Q1OperationType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.command.IPCPLCPQ1ResponseHandler;

import java.util.ArrayList;
import java.util.ListIterator;

/**
 * This class holds the responsibility of processing the TRS response and issuing the follow-up Q1 commands.
 * 
 */
public class TRSSendResponseProcessor extends ResponseProcessor
{

    /**
     * The builder is for building the builders of every TRS rest of the send response processors.
     */
    private TRSSendResponseProcessorBuilder myBuilder = null;

    /**
     * specifies whether no ABIS protection is specified or not.
     */
    private boolean noAbisProtectionSpecified = false;

    /**
     * specifies Q1Mgmt to be sent in DELETE operation, when it is not null.
     */
    private Q1Mgmtmo q1MoDeleteOperation = null;

    /**
     * This class holds the responsibility of building the TRS response processor its own builders.
     */
    protected class TRSSendResponseProcessorBuilder
    {
        /**
         * It returns PIUModeTRSSendResponseProcessor.
         * 
         * @param myTRSSendResponseProcessor gives reference of TRSSendResponseProcessor
         * @return the PIUModeTRSSendResponseProcessor instance
         */
        public PIUModeTRSSendResponseProcessor getPIUModeSendResponseProcessor(TRSSendResponseProcessor myTRSSendResponseProcessor)
        {
            // Each getter in this builder creates a new instance on every call, bound to the
            // TRSSendResponseProcessor passed in. Nothing is cached here, so two calls give two
            // separate processors.
            return new PIUModeTRSSendResponseProcessor(myTRSSendResponseProcessor);
        }

        /**
         * It returns PWETunnelSettingsSendResponseProcessor.
         * 
         * @param myTRSSendResponseProcessor gives reference of TRSSendResponseProcessor
         * @return the PWETunnelSettingsSendResponseProcessor instance
         */
        public PWETunnelSettingsSendResponseProcessor getPWETunnelSettingsSendResponseProcessor(
                TRSSendResponseProcessor myTRSSendResponseProcessor)
        {
            return new PWETunnelSettingsSendResponseProcessor(myTRSSendResponseProcessor);
        }

        /**
         * It returns MPlaneSettingsSendResponseProcessor.
         * 
         * @param myTRSSendResponseProcessor gives reference of TRSSendResponseProcessor
         * @return the MPlaneSettingsSendResponseProcessor instance
         */
        public MPlaneSettingsSendResponseProcessor getMPlaneSettingsSendResponseProcessor(TRSSendResponseProcessor myTRSSendResponseProcessor)
        {
            return new MPlaneSettingsSendResponseProcessor(myTRSSendResponseProcessor);
        }

        /**
         * It returns PAoPSNPerformanceSendReponseProcessor.
         * 
         * @param myTRSSendResponseProcessor gives reference of TRSSendResponseProcessor
         * @return the PAoPSNPerformanceSendReponseProcessor instance
         */
        public PAoPSNPerformanceSendReponseProcessor getPAoPSNPerformanceSendReponseProcessor(TRSSendResponseProcessor myTRSSendResponseProcessor)
        {
            return new PAoPSNPerformanceSendReponseProcessor(myTRSSendResponseProcessor);
        }

        /**
         * It returns TDMPerformanceSendReponseProcessor.
         * 
         * @param myTRSSendResponseProcessor gives reference of TRSSendResponseProcessor
         * @return the TDMPerformanceSendReponseProcessor instance
         */
        public TDMPerformanceSendReponseProcessor getTDMPerformanceSendReponseProcessor(TRSSendResponseProcessor myTRSSendResponseProcessor)
        {
            return new TDMPerformanceSendReponseProcessor(myTRSSendResponseProcessor);
        }

        /**
         * It returns CUPlaneSettingsSendResponseProcessor.
         * 
         * @param myTRSSendResponseProcessor gives reference of TRSSendResponseProcessor
         * @return the CUPlaneSettingsSendResponseProcessor instance
         */
        public CUPlaneSettingsSendResponseProcessor getCUPlaneSettingsSendResponseProcessor(TRSSendResponseProcessor myTRSSendResponseProcessor)
        {
            return new CUPlaneSettingsSendResponseProcessor(myTRSSendResponseProcessor);
        }

        /**
         * It returns PacketAbisTransportSendResponseProcessor.
         * 
         * @param myTRSSendResponseProcessor gives reference of TRSSendResponseProcessor
         * @return the PacketAbisTransportSendResponseProcessor instance
         */
        public PacketAbisTransportSendResponseProcessor getPacketAbisTransportSendResponseProcessor(TRSSendResponseProcessor myTRSSendResponseProcessor)
        {
            return new PacketAbisTransportSendResponseProcessor(myTRSSendResponseProcessor);
        }

        /**
         * It returns ProtocolSettingsSendResponseProcessor.
         * 
         * @param myTRSSendResponseProcessor gives reference of TRSSendResponseProcessor
         * @return the ProtocolSettingsSendResponseProcessor instance
         */
        public ProtocolSettingsSendResponseProcessor getProtocolSettingsSendResponseProcessor(TRSSendResponseProcessor myTRSSendResponseProcessor)
        {
            return new ProtocolSettingsSendResponseProcessor(myTRSSendResponseProcessor);
        }

        /**
         * It returns PacketAbisSecuritySendResponseProcessor.
         * 
         * @param myTRSSendResponseProcessor gives reference of TRSSendResponseProcessor
         * @return the PacketAbisSecuritySendResponseProcessor instance
         */
        public PacketAbisSecuritySendResponseProcessor getPacketAbisSecuritySendResponseProcessor(TRSSendResponseProcessor myTRSSendResponseProcessor)
        {
            return new PacketAbisSecuritySendResponseProcessor(myTRSSendResponseProcessor);
        }

        /**
         * It returns SFPPropertiesTRSSendResponseProcessor.
         * 
         * @param myTRSSendResponseProcessor gives reference of TRSSendResponseProcessor
         * @return the SFPPropertiesTRSSendResponseProcessor instance
         */
        public SFPPropertiesTRSSendResponseProcessor getSFPPropertiesTRSSendResponseProcessor(TRSSendResponseProcessor myTRSSendResponseProcessor)
        {
            return new SFPPropertiesTRSSendResponseProcessor(myTRSSendResponseProcessor);
        }

        /**
         * It returns SFPPropertiesSubLevelController.
         * 
         * @param myTRSSendResponseProcessor gives reference of TRSSendResponseProcessor
         * @return the SFPPropertiesSubLevelController instance
         */
        public SFPPropertiesSubLevelController getSFPPropertiesSubLevelController(TRSSendResponseProcessor myTRSSendResponseProcessor)
        {
            return new SFPPropertiesSubLevelController(myTRSSendResponseProcessor);
        }

        /**
         * It returns ARPEntriesTRSendResponseProcessor.
         * 
         * @param myTRSSendResponseProcessor gives reference of TRSSendResponseProcessor
         * @return the ARPEntriesTRSendResponseProcessor instance
         */
        public ARPEntriesTRSendResponseProcessor getARPEntriesTRSendResponseProcessor(TRSSendResponseProcessor myTRSSendResponseProcessor)
        {
            return new ARPEntriesTRSendResponseProcessor(myTRSSendResponseProcessor);
        }

        /**
         * It returns PseudoWireSendFetchProcessor.
         * 
         * @param myTRSSendResponseProcessor gives reference of TRSSendResponseProcessor
         * @return the PseudoWireSendFetchProcessor instance
         */
        public PseudoWireSendFetchProcessor getPseudoWireSendFetchProcessor(TRSSendResponseProcessor myTRSSendResponseProcessor)
        {
            return new PseudoWireSendFetchProcessor(myTRSSendResponseProcessor);
        }

        /**
         * It returns PWESyncSendResponseProcessor.
         * 
         * @param myTRSSendResponseProcessor gives reference of TRSSendResponseProcessor
         * @return the PWESyncSendResponseProcessor instance
         */
        public PWESyncSendResponseProcessor getPWESyncSendResponseProcessor(TRSSendResponseProcessor myTRSSendResponseProcessor)
        {
            return new PWESyncSendResponseProcessor(myTRSSendResponseProcessor);
        }

        /**
         * It returns PWEPerformanceSendReponseProcessor.
         * 
         * @param myTRSSendResponseProcessor gives reference of TRSSendResponseProcessor
         * @return the PWEPerformanceSendReponseProcessor instance
         */
        public PWEPerformanceSendReponseProcessor getPWEPerformanceSendReponseProcessor(TRSSendResponseProcessor myTRSSendResponseProcessor)
        {
            return new PWEPerformanceSendReponseProcessor(myTRSSendResponseProcessor);
        }

        /**
         * It returns PWEStatusSendResponseProcessor.
         * 
         * @param myTRSSendResponseProcessor gives reference of TRSSendResponseProcessor
         * @return the PWEStatusSendResponseProcessor instance
         */
        public PWEStatusSendResponseProcessor getPWEStatusSendResponseProcessor(TRSSendResponseProcessor myTRSSendResponseProcessor)
        {
            return new PWEStatusSendResponseProcessor(myTRSSendResponseProcessor);
        }

        /**
         * It returns PWESettingsSendResponseProcessor.
         * 
         * @param myTRSSendResponseProcessor gives reference of TRSSendResponseProcessor
         * @return the PWESettingsSendResponseProcessor instance
         */
        public PWESettingsSendResponseProcessor getPWESettingsSendResponseProcessor(TRSSendResponseProcessor myTRSSendResponseProcessor)
        {
            return new PWESettingsSendResponseProcessor(myTRSSendResponseProcessor);
        }

        /**
         * It returns FineTunePWESendResponseProcessor.
         * 
         * @param myTRSSendResponseProcessor gives reference of TRSSendResponseProcessor
         * @return the FineTunePWESendResponseProcessor instance
         */
        public FineTunePWESendResponseProcessor getFineTunePWESendResponseProcessor(TRSSendResponseProcessor myTRSSendResponseProcessor)
        {
            return new FineTunePWESendResponseProcessor(myTRSSendResponseProcessor);
        }

        /**
         * It returns EthernetMonitoringSendFetchResponseProcessor.
         * 
         * @param trsSendResponseProcessor is reference of TRSSendResponseProcessor
         * @return the EthernetMonitoringSendFetchResponseProcessor instance
         */
        public EthernetMonitoringSendFetchResponseProcessor getEthernetMonitoringSendFetchResponseProcessor(
                TRSSendResponseProcessor trsSendResponseProcessor)
        {
            return new EthernetMonitoringSendFetchResponseProcessor(trsSendResponseProcessor);
        }

        /**
         * It returns SynchOutputSendResponseProcessor.
         * 
         * @param trsSendResponseProcessor is reference of TRSSendResponseProcessor
         * @return the SynchOutputSendResponseProcessor instance
         */
        public SynchOutputSendResponseProcessor getSynchOutputSendResponseProcessor(TRSSendResponseProcessor trsSendResponseProcessor)
        {
            return new SynchOutputSendResponseProcessor(trsSendResponseProcessor);
        }

        /**
         * It returns IPCPLCPQ1ResponseHandler.
         * 
         * @param trsSendResponseProcessor reference of TRSSendResponseProcessor
         * @return reference of IPCPLCPQ1ResponseHandler
         */
        public IPCPLCPQ1ResponseHandler getIpcpLcpQ1ResponseHandler(TRSSendResponseProcessor trsSendResponseProcessor)
        {
            return new IPCPLCPQ1ResponseHandler(trsSendResponseProcessor);
        }

        /**
         * It returns PhysicalIFSettingsQ1CmdCreator.
         * 
         * @return the PhysicalIFSettingsQ1CmdCreator instance
         */
        public PhysicalIFSettingsQ1CmdCreator getPhysicalIFSettingsQ1CmdCreator()
        {
            // Unlike most getters here, this creator comes from the command creator factory, keyed
            // by ETHERNET_INTERFACE, instead of being built with new.
            return Q1CommandCreatorFactory.getCommandCreatorFactory().getPhysicalIFSettingsQ1CommandCreator(
                    FunctionalityIDType.ETHERNET_INTERFACE);
        }

        /**
         * It returns EthernetMonitoringQ1CommandCreator.
         * 
         * @return the EthernetMonitoringQ1CommandCreator instance
         */
        public EthernetMonitoringQ1CommandCreator getEthernetMonitoringQ1CommandCreator()
        {
            // Obtained from the Ethernet monitoring factory with the ETHERNET_MONITORING
            // functionality id.
            return EthernetMonitoringQ1CommandCreatorFactory.getEthernetMonitoringQ1CommandCreator(FunctionalityIDType.ETHERNET_MONITORING);
        }

        /**
         * It returns PseudoWireCommandCreater.
         * 
         * @return the PseudoWireCommandCreater instance
         */
        public PseudoWireCommandCreater getPseudoWireCommandCreater()
        {
            return new PseudoWireCommandCreater(FunctionalityIDType.PSEUDO_WIRE);
        }

        /**
         * It returns PWETunnelSettingsQ1CommandCreator.
         * 
         * @return the PWETunnelSettingsQ1CommandCreator instance
         */
        public PWETunnelSettingsQ1CommandCreator getPWETunnelSettingsQ1CommandCreator()
        {
            return new PWETunnelSettingsQ1CommandCreator(FunctionalityIDType.PWE_TUNNEL);
        }

        /**
         * It returns SyncPWEQ1CommandCreator.
         * 
         * @return the SyncPWEQ1CommandCreator instance
         */
        public SyncPWEQ1CommandCreator getSyncPWEQ1CommandCreator()
        {
            return new SyncPWEQ1CommandCreator(FunctionalityIDType.PWE_SYNC_PWE);
        }

        /**
         * it returns BaseStationModelDispatcherInstance.
         * 
         * @return instance of BTSModelInterface.
         * @throws EMException
         */
        public BTSModelInterface getBaseStationModelDispatcherInstance() throws EMException
        {
            // The registered controller is cast to BTSModelInterface. If the repository holds
            // another kind of controller under this id, the cast throws ClassCastException.
            BTSModelInterface btsModelDispatcher = (BTSModelInterface) ControllerRepository
                    .getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
            return btsModelDispatcher;
        }

        /**
         * returns the TRSFetchCreatorListAbstract.
         * 
         * @return the TRSFetchCreatorListAbstract instance
         */
        public TRSFetchCreatorListAbstract getTRSFetchCreatorList()
        {
            // A new factory is made on every call, so each caller gets the list the factory gives
            // back at that moment.
            return new TRSFetchCreatorListFactory().getTRSFetchCreatorList();
        }

    }

    /**
     * checkAndUpdateCrossConnItem.
     * 
     * @param myCross8KItem is of type CrossConn8kItem
     * @throws EMException which includes respective error codes.
     */
    private void checkAndUpdateCrossConnItem(CrossConn8kItem myCross8KItem) throws EMException
    {
        // Each TPSB interface that is set is replaced in place by its domain interface id, taking
        // both the PIU type and the current TRS mode into account. Fields that are null are left
        // null, so a partly filled item is allowed.
        if (null != myCross8KItem.getFirstTPSB())
        {
            InterfaceIDType inf = myCross8KItem.getFirstTPSB();
            // This uses the mode-aware overload. The EOC mapping further down passes only the PIU
            // type.
            inf = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(inf, TransmissionUtilities.getPIUTypeFromBTSModel(), TRSCommonData.getInstance()
                    .getTrsModeType());
            myCross8KItem.setFirstTPSB(inf);
        }
        if (null != myCross8KItem.getConditionFirstTPSB())
        {
            InterfaceIDType inf = myCross8KItem.getConditionFirstTPSB();
            inf = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(inf, TransmissionUtilities.getPIUTypeFromBTSModel(), TRSCommonData.getInstance()
                    .getTrsModeType());
            myCross8KItem.setConditionFirstTPSB(inf);
        }

        if (null != myCross8KItem.getConditionSecondTPSB())
        {
            InterfaceIDType inf = myCross8KItem.getConditionSecondTPSB();
            inf = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(inf, TransmissionUtilities.getPIUTypeFromBTSModel(), TRSCommonData.getInstance()
                    .getTrsModeType());
            myCross8KItem.setConditionSecondTPSB(inf);

        }
        if (null != myCross8KItem.getProtectingTPSB())
        {
            InterfaceIDType inf = myCross8KItem.getProtectingTPSB();
            inf = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(inf, TransmissionUtilities.getPIUTypeFromBTSModel(), TRSCommonData.getInstance()
                    .getTrsModeType());
            myCross8KItem.setProtectingTPSB(inf);
        }
        if (null != myCross8KItem.getSecondTPSB())
        {
            InterfaceIDType inf = myCross8KItem.getSecondTPSB();
            inf = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(inf, TransmissionUtilities.getPIUTypeFromBTSModel(), TRSCommonData.getInstance()
                    .getTrsModeType());
            myCross8KItem.setSecondTPSB(inf);
        }

    }

    /**
     * Refreshes status bits of cross connections.
     * 
     * @param item cross connection item to refresh
     * @param controller controller to invoke
     * @throws EMException
     */
    public void refreshConditionBitStatus(CrossConn8kItem item, CrossConnMainController controller) throws EMException
    {
        if (controller != null && item != null)
        {
            // The item passed in is never changed. Only the first TP and condition fields are
            // copied into a new item, and that copy is remapped.
            ArrayList creatorList = new ArrayList();
            CrossConnCmdCreator creator = myBuilder.getCrossConnCmdCreator();
            // Second and protecting TPSB stay unset on the copy, so checkAndUpdateCrossConnItem
            // skips those branches for it.
            CrossConn8kItem newItem = new CrossConn8kItem();
            newItem.setFirstTPSB(item.getFirstTPSB());
            newItem.setFirstTPConnectionUnit_E0_TS(item.getFirstTPConnectionUnit_E0_TS());
            newItem.setFirstTPConnectionUnit_E0_Bit(item.getFirstTPConnectionUnit_E0_Bit());
            newItem.setConditionFirstTPSB(item.getConditionFirstTPSB());
            newItem.setConditionFirstTPTS(item.getConditionFirstTPTS());
            newItem.setConditionFirstTPBit(item.getConditionFirstTPBit());
            newItem.setConditionSecondTPSB(item.getConditionSecondTPSB());
            newItem.setConditionSecondTPTS(item.getConditionSecondTPTS());
            newItem.setConditionSecondTPBit(item.getConditionSecondTPBit());
            newItem.setConditionType(item.getConditionType());
            // This must run before ConditionData is filled, so that the condition interfaces below
            // are already domain ids.
            checkAndUpdateCrossConnItem(newItem);// Check for update cross connection Item
            creator.setFetchData(newItem);
            creatorList.add(creator);
            TransmissionFetchDataModel data = new TransmissionFetchDataModel(Q1OperationType.FETCH_CROSS_CONNECTION_STATUSBITS);

            ConditionData conditionData = new ConditionData();
            // The condition data is taken from the mapped copy, not from the caller's item.
            conditionData.setConditionType(newItem.getConditionType());
            conditionData.setFirstConditionInterface(newItem.getConditionFirstTPSB());
            conditionData.setFirstConditionTimeSlot(newItem.getConditionFirstTPTS());
            conditionData.setFirstConditionStartBit(newItem.getConditionFirstTPBit());
            conditionData.setSecondConditionInterface(newItem.getConditionSecondTPSB());
            conditionData.setSecondConditionTimeSlot(newItem.getConditionSecondTPTS());
            conditionData.setSecondConditionStartBit(newItem.getConditionSecondTPBit());

            data.setMyConditionDataForCrossConn(conditionData);
            // The creator list holds exactly one creator, which fetches the status bits for this
            // single cross connection.
            createPostFetchCommands(creatorList, controller, data);
        }
        else
        {
            // A null controller or item is not ignored. It is logged and raised as
            // NULL_PARAM_ERROR_CODE.
            EMLogger.logError("null reference of Controller or CrossConn8kItem is found");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "null reference of Controller or CrossConn8kItem is found");
        }

    }

    /**
     * Refreshes status bits of Abis protection.
     * 
     * @param if1 interface id for refresh
     * @param cndData MO is used for filing condition bits
     * @param controller controller to invoke
     * @throws EMException
     */
    public void refreshConditionBitStatus(InterfaceIDType if1, ConditionData cndData, AbisProtectionUIController controller) throws EMException
    {
        if (controller != null && if1 != null && cndData != null)
        {
            ArrayList creatorList = new ArrayList();
            AbisProtectionQ1CmdCreator creator = myBuilder.getAbisProtectionCmdCreator();
            // The shift is needed only when the PIU type is PWE and the TRS mode is not PWEMode.
            // In every other case if1 is sent unchanged.
            boolean isPIUTypePWE = TransmissionUtilities.isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel());
            // in case PIU type is PWE and not in PWE mode, interfaces 1..4 are shifted by 8
            if (isPIUTypePWE && TRSCommonData.getInstance().getTrsModeType() != ModeType.PWEMode)
            {
                // Every number up to 4 gets 8 added. For example, interface 3 becomes 11, while
                // interface 5 or higher is left as is.
                if (if1.getInt() <= 4)
                {
                    // Only the local if1 is reassigned, so the caller's InterfaceIDType reference
                    // still points to the unshifted id.
                    if1 = InterfaceIDType.getTsc(((Integer) (if1.getInt() + 8)).toString());
                }
            }
            // The creator gets null as its first argument and only the shifted interface as the
            // second.
            creator.setFetchData(null, if1);
            creatorList.add(creator);
            TransmissionFetchDataModel data = new TransmissionFetchDataModel(Q1OperationType.FETCH_ABIS_PROTECTION_STATUSBITS);
            // cndData is handed on unchanged in the fetch model for filling the condition bits,
            // and it is not shifted together with if1.
            data.setMyConditionDataMoForFillingConditionBits(cndData);
            createPostFetchCommands(creatorList, controller, data);
        }
        else
        {
            // Any one of controller, if1 or cndData being null is raised as NULL_PARAM_ERROR_CODE
            // before anything is fetched.
            EMLogger.logError("null reference of Controller or InterfaceIDType or ConditionData is found");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "null reference of Controller or InterfaceIDType or ConditionData is found");
        }

    }

    /**
     * Checks whether No Q1 setting should present in the ABIS protection.
     * 
     * @return boolean specifying if no Abis protection is selected.
     */
    public boolean isThereNoAbisProtection()
    {
        return noAbisProtectionSpecified;
    }

    /**
     * Sends Q1 Settings Data to TRS.
     * 
     * @param trsAllocationData model for the transmission data to be send.
     * @param handlingController controller to invoke action.
     * @throws EMException which includes respective error codes.
     */
    public void sendQ1Settings(TransmissionSendDataModel trsAllocationData, ControllerInterface handlingController) throws EMException
    {
        EMLogger.logMethodEntry();
        {
            // A null model is rejected before any command is built.
            if (null == trsAllocationData)
            {
                EMLogger.logError("Null Data to Send to TRS");
                throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "Null Data to Send to TRS");
            }
            ArrayList creatorList = new ArrayList();
            Q1MgmtQ1CmdCreator q1MgmtCreatorCreate = null;
            // The Q1 management MO is copied before its EOC interfaces are remapped, so the model
            // keeps its own interface ids. getQ1MgmtMo must not return null, since copy() is
            // called on it directly.
            Q1Mgmtmo q1Mo = trsAllocationData.getQ1MgmtMo().copy();
            // This call also maps the entries of the EOC delete array that are at most 4,
            // replacing them in place. The PWE shift further down therefore works on entries that
            // are already mapped.
            checkupdateSendQ1ManagementForTDMInterfaces(q1Mo, trsAllocationData.getQ1EOCDeleteInterfaceList());
            if (q1Mo != null)
            {
                q1MgmtCreatorCreate = myBuilder.getQ1MgmtCmdCreator(FENumberTSC.TRS_ENTITY_ZERO);
                q1MgmtCreatorCreate.setSendData(q1Mo, null);
            }
            Q1MgmtQ1CmdCreator q1MgmtCreatorDelete = null;
            // No delete array means no delete creator, and only the create settings are sent.
            InterfaceIDType q1EOCDelIFList[] = trsAllocationData.getQ1EOCDeleteInterfaceList();

            if (q1EOCDelIFList != null)
            {
                // Same rule as for Abis protection. With a PWE PIU type outside PWEMode, any entry
                // still at most 4 gets 8 added, so interface 2 becomes 10. The array slots are
                // overwritten in place.
                boolean isPIUTypePWE = TransmissionUtilities.isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel());
                // in case PIU type is PWE and not in PWE mode, interfaces 1..4 are shifted by 8
                if (isPIUTypePWE && TRSCommonData.getInstance().getTrsModeType() != ModeType.PWEMode)
                {
                    for (int i = 0; i < q1EOCDelIFList.length; i++)
                    {
                        int interfaceNumber = q1EOCDelIFList[i].getInt();
                        if (interfaceNumber <= 4)
                        {
                            q1EOCDelIFList[i] = InterfaceIDType.getTsc(((Integer) (interfaceNumber + 8)).toString());
                        }
                    }
                }
                q1MgmtCreatorDelete = myBuilder.getQ1MgmtCmdCreator(FENumberTSC.TRS_ENTITY_ZERO);
                // getDeleteQ1MgmtMo must be non-null whenever a delete interface array is present,
                // because copy() is called on it without a check.
                Q1Mgmtmo myDeletQ1MgtMo = trsAllocationData.getDeleteQ1MgmtMo().copy();
                // The delete array is passed again here, so any of its entries still at most 4 are
                // mapped once more in place.
                checkupdateSendQ1ManagementForTDMInterfaces(myDeletQ1MgtMo, trsAllocationData.getQ1EOCDeleteInterfaceList());
                // The field keeps the model's delete MO itself, not the remapped copy that is
                // sent.
                q1MoDeleteOperation = trsAllocationData.getDeleteQ1MgmtMo();
                // The delete creator carries no create MO. It carries only the interface array and
                // the mapped delete MO.
                q1MgmtCreatorDelete.setSendData(null, q1EOCDelIFList, myDeletQ1MgtMo);
            }

            // The delete creator is put into the list ahead of the create creator. Keep this
            // order, so that the EOC removals come before the new settings in the list handed on.
            if (null != q1MgmtCreatorDelete)
            {
                creatorList.add(q1MgmtCreatorDelete);
            }
            if (null != q1MgmtCreatorCreate)
            {
                creatorList.add(q1MgmtCreatorCreate);
            }
            // The list may hold zero, one or two creators, depending on which of the create and
            // delete parts were prepared.
            createPostSendCommands(creatorList, handlingController);
        }

        EMLogger.logMethodExit();
    }

    /**
     * Adjusts the interfaces of the Q1 management data for TDM mode.
     * 
     * @param trsAllocationData model for the transmission data to be send.
     * @throws EMException which includes respective error codes.
     */
    private void checkAndUpdateQ1MgtForTDMMode(TransmissionSendDataModel trsAllocationData) throws EMException
    {
        // This applies the same mapping as sendQ1Settings, but it builds no creators and sends
        // nothing. Its only effects are on the copies it makes and on the entries of the delete
        // interface array, which are replaced in place.
        Q1Mgmtmo q1Mo = trsAllocationData.getQ1MgmtMo().copy();
        checkupdateSendQ1ManagementForTDMInterfaces(q1Mo, trsAllocationData.getQ1EOCDeleteInterfaceList());
        InterfaceIDType q1EOCDelIFList[] = trsAllocationData.getQ1EOCDeleteInterfaceList();
        // With no delete array, only the copied create MO is mapped.
        if (q1EOCDelIFList != null)
        {
            boolean isPIUTypePWE = TransmissionUtilities.isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel());
            // in case PIU type is PWE and not in PWE mode, interfaces 1..4 are shifted by 8
            if (isPIUTypePWE && TRSCommonData.getInstance().getTrsModeType() != ModeType.PWEMode)
            {
                for (int i = 0; i < q1EOCDelIFList.length; i++)
                {
                    // With a PWE PIU type outside PWEMode, an entry still at most 4 gets 8 added,
                    // so interface 4 becomes 12.
                    int interfaceNumber = q1EOCDelIFList[i].getInt();
                    if (interfaceNumber <= 4)
                    {
                        q1EOCDelIFList[i] = InterfaceIDType.getTsc(((Integer) (interfaceNumber + 8)).toString());
                    }
                }
            }
            // getDeleteQ1MgmtMo must be non-null here as well, because copy() is called on it
            // directly.
            Q1Mgmtmo myDeletQ1MgtMo = trsAllocationData.getDeleteQ1MgmtMo().copy();
            checkupdateSendQ1ManagementForTDMInterfaces(myDeletQ1MgtMo, trsAllocationData.getQ1EOCDeleteInterfaceList());

        }

    }

    /**
     * Maps the EOC interfaces of the Q1Mgmt Mo and the EOC delete interfaces to their domain interface ids for the PIU type.
     * 
     * @param myQ1MgtMo whose EOC settings are adjusted.
     * @param q1EOCDelIFList interfaces for the EOC delete operation.
     * @throws EMException which includes respective error codes.
     */
    private void checkupdateSendQ1ManagementForTDMInterfaces(Q1Mgmtmo myQ1MgtMo, InterfaceIDType q1EOCDelIFList[]) throws EMException
    {
        // myQ1MgtMo must not be null, since it is dereferenced before any check. The EOC items in
        // its list are changed in place, so callers pass a copy when the model's MO has to stay as
        // it is.
        ArrayList myEOCList = myQ1MgtMo.getEocSettingItemList(); // Adjust the interface for each Entry
        if (null != myEOCList)
        {
            ListIterator it = myEOCList.listIterator();
            // This loop visits every item once and stops at the first missing next element. An
            // empty list exits at once.
            do
            {
                if (!it.hasNext())
                {
                    break;
                }
                {
                    EocSettingsItem myEOCItem = (EocSettingsItem) it.next();

                    if (null != myEOCItem.getEocInterface())
                    {
                        InterfaceIDType inf = myEOCItem.getEocInterface();
                        // This overload takes only the PIU type, unlike the cross connection
                        // mapping, which also passes the TRS mode.
                        inf = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(inf, TransmissionUtilities.getPIUTypeFromBTSModel());
                        myEOCItem.setEocInterface(inf);
                    }

                    // The protecting interface is mapped separately from the EOC interface, and
                    // either one may be null on its own.
                    if (null != myEOCItem.getProtectingInterface())
                    {
                        InterfaceIDType inf = myEOCItem.getProtectingInterface();
                        inf = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(inf, TransmissionUtilities.getPIUTypeFromBTSModel());
                        myEOCItem.setProtectingInterface(inf);
                    }
                }
            } while (true);
        }

        // Check For EOC delete Interfaces

        if (q1EOCDelIFList != null)
        {
            // Every entry of the delete array must be non-null, because getInt is called on each
            // entry.
            for (int i = 0; i < q1EOCDelIFList.length; i++)
            {
                int interfaceNumber = q1EOCDelIFList[i].getInt();
                // Only entries numbered up to 4 are mapped, and they are written back into the
                // caller's array. Higher entries keep their value.
                if (interfaceNumber <= 4)
                {
                    InterfaceIDType inf = q1EOCDelIFList[i];
                    inf = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(inf, TransmissionUtilities.getPIUTypeFromBTSModel());
                    q1EOCDelIFList[i] = inf;
                }
            }

        }

    }

}
