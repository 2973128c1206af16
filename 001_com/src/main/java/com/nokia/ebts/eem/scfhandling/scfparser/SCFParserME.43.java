package com.nokia.ebts.eem.scfhandling.scfparser;

import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.metadata.RuleInfo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ABDELMmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Antennamo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BBMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BBUmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BridgePriorityItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.CERTHmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CHLDSAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EACItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.ECxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ERxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ESEAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ESMAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHLKmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHOAMMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHQOSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHSLCmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EXTAlBSCMapItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EXxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EdapAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EocSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.FlappingTimerItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.GPSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.IDNSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPRoutesMO;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPSecurityMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LCELLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LNCELmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LUACmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LinkItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Log;
import com.nokia.ebts.eem.scfhandling.scfmodel.MCBLCBSourceItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMMAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMMDmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMPRFmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PATransportMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PSNTunnelConfigItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PWSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PassiveUnitmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortConfigurationItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.ResourceItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.RingProtectionmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SBACKmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFVermo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCTPmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SSEPlaneMO;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.VlanConfigurationItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.WLCELmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.CRLDistributionPoint;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEPSetting;
import com.nokia.ebts.eem.scfhandling.raml.RAMLFile;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import java.util.List;
import java.util.Vector;

/**
 * Parser variant whose model objects come from a SCFParserBuilderInterface; the nested
 * SCFParserNewBuilder supplies most of them.
 */
public class SCFParserME<T> extends SCFParser {

    /**
     * Every factory method here returns a fresh object on each call. Callers therefore never share
     * an instance between two parsed rows, and editing one result cannot change another.
     * getEMUIControllerReference is the one exception. This is an inner (non-static) class, so
     * each builder instance belongs to an enclosing SCFParserME.
     */
    protected class SCFParserNewBuilder implements SCFParserBuilderInterface {
        @Override
        public MHAmo getMHAReference() {
            return new MHAmo();
        }

        @Override
        public PSNTunnelConfigItem getPSNTunnelConfigItemReference() {
            return new PSNTunnelConfigItem();
        }

        @Override
        public PassiveUnitmo getPUNITReference() {
            return new PassiveUnitmo();
        }

        @Override
        public ESEAmo getESEAReference() {
            return new ESEAmo();
        }

        @Override
        public PseudoWireConfigmo getPWCONFReference() {
            return new PseudoWireConfigmo();
        }

        @Override
        public PWSettingsItem getPWSettingsItemReference() {
            return new PWSettingsItem();
        }

        @Override
        public PlatformInterfaceSettingsItem getPlatformIFSettingsItemRef() {
            return new PlatformInterfaceSettingsItem();
        }

        @Override
        public PortInterfaceSettingsItemList getPortIFSettingsItemListRef() {
            return new PortInterfaceSettingsItemList();
        }

        @Override
        public Q1Mgmtmo getQ1MGMTReference() {
            return new Q1Mgmtmo();
        }

        @Override
        public RETmo getRETReference() {
            return new RETmo();
        }

        @Override
        public LNCELmo getLNCELReference() {
            return new LNCELmo();
        }

        @Override
        public LCELLmo getLCELLReference() {
            return new LCELLmo();
        }

        @Override
        public RMODmo getRMODReference() {
            return new RMODmo();
        }

        @Override
        public BBMODmo getBBMODReference() {
            return new BBMODmo();
        }

        @Override
        public IDNSmo getIDNSReference() {
            return new IDNSmo();
        }

        @Override
        public ReferenceTimeslotsItem getRefTimeSlotsItemReference() {
            return new ReferenceTimeslotsItem();
        }

        @Override
        public ResourceItem getResourceItemReference() {
            return new ResourceItem();
        }

        @Override
        public SCFVermo getSCFVERReference() {
            return new SCFVermo();
        }

        @Override
        public SMODmo getSMODReference() {
            return new SMODmo();
        }

        @Override
        public Synchronizationmo getSYNCReference() {
            return new Synchronizationmo();
        }

        @Override
        public SyncSourcesItem getSyncSourcesItemReference() {
            return new SyncSourcesItem();
        }

        @Override
        public TRENEmo getTRENEReference() {
            return new TRENEmo();
        }

        /**
         * Both this method and getPATransportReference build a PATransportMo. Each call still
         * yields a separate instance, so the two names never return the same object.
         */
        @Override
        public PATransportMo getPATMOReference() {
            return new PATransportMo();
        }

        @Override
        public Unitmo getUNITReference() {
            return new Unitmo();
        }

        @Override
        public WLCELmo getWLCELReference() {
            return new WLCELmo();
        }

        @Override
        public CrossConn8kmo getXCCONFReference() {
            return new CrossConn8kmo();
        }

        /**
         * RuleInfo belongs to the metadata package rather than the SCF model. It is created per
         * call like the model objects.
         */
        @Override
        public RuleInfo getRuleInfoReference() {
            return new RuleInfo();
        }

        @Override
        public CmData getCMDataReference() {
            return new CmData();
        }

        @Override
        public Log getLogReference() {
            return new Log();
        }

        /**
         * Unlike the other methods, this creates nothing. It looks up the application main
         * controller in the ControllerRepository, so every caller gets the shared controller. Any
         * EMException from the lookup reaches the caller unchanged.
         */
        @Override
        public ControllerInterface getEMUIControllerReference() throws EMException {
            return ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
        }

        @Override
        public SCTPmo getSCTPReference() {
            return new SCTPmo();
        }

        @Override
        public IPRoutesMO getIPRoutesMOReference() {
            return new IPRoutesMO();
        }

        /**
         * Same type as getPATMOReference. Keep the two consistent if the construction of
         * PATransportMo ever gains arguments or setup.
         */
        @Override
        public PATransportMo getPATransportReference() {
            return new PATransportMo();
        }

        @Override
        public SSEPlaneMO getSSEReference() {
            return new SSEPlaneMO();
        }

        @Override
        public IPSecurityMo getIPSECReference() {
            return new IPSecurityMo();
        }

        @Override
        public CHLDSAmo getCHLDSAReference() {
            return new CHLDSAmo();
        }

        @Override
        public ECxAmo getECxAmoReference() {
            return new ECxAmo();
        }

        @Override
        public ERxAmo getERxAReference() {
            return new ERxAmo();
        }

        @Override
        public EXxAmo getEXxAReference() {
            return new EXxAmo();
        }

        @Override
        public ESMAmo getESMAReference() {
            return new ESMAmo();
        }

        @Override
        public Antennamo getANTSETReference() {
            return new Antennamo();
        }

        @Override
        public SBACKmo getSBACKReference() {
            return new SBACKmo();
        }

        @Override
        public ETHOAMMo getETHOAMMoReference() {
            return new ETHOAMMo();
        }

        @Override
        public ETHQOSmo getETHQOSMoReference() {
            return new ETHQOSmo();
        }

        @Override
        public RingProtectionmo getRingProtectionmoReference() {
            return new RingProtectionmo();
        }

        @Override
        public ABDELMmo getABDELMMoReference() {
            return new ABDELMmo();
        }

        @Override
        public FlappingTimerItem getFlappingItemReference() {
            return new FlappingTimerItem();
        }

        @Override
        public PortConfigurationItem getPortItemReference() {
            return new PortConfigurationItem();
        }

        @Override
        public BridgePriorityItem getPriorityItemReference() {
            return new BridgePriorityItem();
        }

        @Override
        public VlanConfigurationItem getVlanItemReference() {
            return new VlanConfigurationItem();
        }

        @Override
        public ETHSLCmo getETHSLCMoReference() {
            return new ETHSLCmo();
        }

        @Override
        public OAMMDmo getOAMMDMoReference() {
            return new OAMMDmo();
        }

        @Override
        public OAMMAmo getOAMMAMoReference() {
            return new OAMMAmo();
        }

        /**
         * MEPSetting comes from the Ethernet OAM transmission model, not the SCF model package. A
         * new instance is still returned on each call.
         */
        @Override
        public MEPSetting getMepSettingReference() {
            return new MEPSetting();
        }

        @Override
        public ETHLKmo getETHLKMoReference() {
            return new ETHLKmo();
        }

        @Override
        public OAMPRFmo getOAMPRFMoReference() {
            return new OAMPRFmo();
        }

        @Override
        public GPSmo getGPSreference() {
            return new GPSmo();
        }

        @Override
        public LUACmo getLUACreference() {
            return new LUACmo();
        }

        @Override
        public CERTHmo getCERTHMoReference() {
            return new CERTHmo();
        }

        /**
         * CRLDistributionPoint comes from the transmission ACM model package. As with the other
         * types, each call returns a new object.
         */
        @Override
        public CRLDistributionPoint getCRLDistributionPointReference() {
            return new CRLDistributionPoint();
        }
    }

    /**
     * Factory seam through which the parser obtains every model, item and helper object. Swapping
     * the implementation changes which objects parsed data is written into, without touching the
     * parsing code. Implementations must return a usable object from each method; only the methods
     * declared with EMException can signal failure.
     */
    public interface SCFParserBuilderInterface {
        RAMLFile getRAMLFileReferenceFile();

        GPSmo getGPSreference();

        LUACmo getLUACreference();

        /**
         * Returns the list that collects modified-row records. Whether it is shared or fresh is
         * left to the implementation.
         */
        Vector<ModifiedSCFRowModel> getMyModifiedInfoListReference();

        SCFDataModel getSCFDataModelReference();

        /**
         * May throw EMException, so callers must handle failure when obtaining metadata.
         */
        MetaData getMetaDataReference() throws EMException;

        AbisSignalParserWrapper getAbisSignalParserWrapperReference();

        /**
         * Returns a parser of this class and may throw EMException.
         */
        SCFParserME getReference() throws EMException;

        BTSNEmo getBTSNEreference();

        BBUmo getBBUReference();

        TRENEmo getTRENEReference();

        /**
         * Declared with the same return type as getPATransportReference. Implementations decide
         * whether the two differ.
         */
        PATransportMo getPATMOReference();

        RETmo getRETReference();

        LNCELmo getLNCELReference();

        LCELLmo getLCELLReference();

        SMODmo getSMODReference();

        BBMODmo getBBMODReference();

        IDNSmo getIDNSReference();

        RMODmo getRMODReference();

        WLCELmo getWLCELReference();

        MHAmo getMHAReference();

        ANTLmo getANTLReference();

        PassiveUnitmo getPUNITReference();

        Synchronizationmo getSYNCReference();

        ESEAmo getESEAReference();

        Q1Mgmtmo getQ1MGMTReference();

        PseudoWireConfigmo getPWCONFReference();

        AbisMappingmo getABMAPReference();

        AbisTerminationmo getABTERReference();

        EthernetPortmo getETHPRTReference();

        Unitmo getUNITReference();

        CrossConn8kmo getXCCONFReference();

        SCFVermo getSCFVERReference();

        LSECTmo getLSECTReference();

        EACItem getEACItemReference();

        /**
         * The only factory method that takes input. It receives the RAML parameter list for the
         * connection being built.
         */
        ConnectionItem getConnectionListReference(List<RAMLParameter> paramList);

        ResourceItem getResourceItemReference();

        LinkItem getLinkItemReference();

        EXTAlBSCMapItem getEXTAlBSCMapItemReference();

        CrossConn8kItem getCrossConn8kItemReference();

        ReferenceTimeslotsItem getRefTimeSlotsItemReference();

        AbisSignalAllocationsItem getAbisSignalAllocationsItemRef();

        EdapAllocationsItem getEdapAllocationsItemReference();

        EocSettingsItem getEocSettingsItemReference();

        SyncSourcesItem getSyncSourcesItemReference();

        MCBLCBSourceItem getMCBLCBSourceItemReference();

        PlatformInterfaceSettingsItem getPlatformIFSettingsItemRef();

        PortInterfaceSettingsItemList getPortIFSettingsItemListRef();

        PSNTunnelConfigItem getPSNTunnelConfigItemReference();

        PWSettingsItem getPWSettingsItemReference();

        RuleInfo getRuleInfoReference();

        Log getLogReference();

        CmData getCMDataReference();

        /**
         * May throw EMException; the nested builder throws when the controller lookup fails.
         */
        ControllerInterface getEMUIControllerReference() throws EMException;

        SCTPmo getSCTPReference();

        IPRoutesMO getIPRoutesMOReference();

        /**
         * Second accessor returning PATransportMo; see getPATMOReference.
         */
        PATransportMo getPATransportReference();

        SSEPlaneMO getSSEReference();

        IPSecurityMo getIPSECReference();

        CHLDSAmo getCHLDSAReference();

        ECxAmo getECxAmoReference();

        ERxAmo getERxAReference();

        EXxAmo getEXxAReference();

        ESMAmo getESMAReference();

        Antennamo getANTSETReference();

        SBACKmo getSBACKReference();

        ETHOAMMo getETHOAMMoReference();

        ETHQOSmo getETHQOSMoReference();

        ABDELMmo getABDELMMoReference();

        RingProtectionmo getRingProtectionmoReference();

        /**
         * The four Ethernet ring-protection item factories follow: VLAN, port, bridge priority and
         * flapping timer items.
         */
        VlanConfigurationItem getVlanItemReference();

        PortConfigurationItem getPortItemReference();

        BridgePriorityItem getPriorityItemReference();

        FlappingTimerItem getFlappingItemReference();

        ETHSLCmo getETHSLCMoReference();

        OAMMDmo getOAMMDMoReference();

        OAMMAmo getOAMMAMoReference();

        /**
         * Returns MEPSetting from the Ethernet OAM transmission model rather than the SCF model
         * package.
         */
        MEPSetting getMepSettingReference();

        ETHLKmo getETHLKMoReference();

        OAMPRFmo getOAMPRFMoReference();

        CERTHmo getCERTHMoReference();

        CRLDistributionPoint getCRLDistributionPointReference();
    }
}
