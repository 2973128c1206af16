package com.nokia.ebts.eem.common.beangenerationframework;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.application.siteinformationreport.BTSCONFDATASublevelcontroller;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.FQxx;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.confdata.model.BTS_CONF_DATA_RES;
import com.nokia.ebts.eem.confdata.model.IPAddressConfigData;
import com.nokia.ebts.eem.confdata.model.PacketAbisIFParametersConfigData;
import com.nokia.ebts.eem.confdata.model.SCTPConfigData;
import com.nokia.ebts.eem.scfhandling.scfmodel.PATransportMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCTPmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.ACM;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Builds the report beans from the adapter data. Each public getter makes a new list, stores it in
 * its field in place of the one from any earlier call, and returns it.
 */
public class BeanGenerator
{
    private ArrayList <SystemModulePropertiesBean> mySystemModulePropertiesBeanList;
    private ArrayList <SCTPParametersBean> mySCTPParametersBeanList;
    private ArrayList <IPAddressesBean> myIPAddressesBeanList;
    private ArrayList<TrafficToDSCPMappingBean> myTrafficToDSCPMappingBeanList;
    private ArrayList<DSCPToVlanMappingBean> myDSCPToVlanMappingBeanList;
    private ArrayList<BFDParametersBean> myBFDParametersBeanList;
    private ArrayList<BackHaul_ParametersBean> myBackHaul_ParametersBeanList;
    private ArrayList<Congestion_ControlBean> myCongestion_ControlBeanList;
    private ArrayList<Congestion_ReactionBean> myCongestion_ReactionBeanList;
    private ArrayList<TXQueueHandlingDataBean> myTXQueueHandlingDataBeanList;
    private ArrayList<Multiplexing_ParametersBean> myMultiplexing_ParametersBeanList;
    private ArrayList<PacketLoss_ParametersBean> myPacketLoss_ParametersBeanList;
    private ArrayList<UDPBean> myUDPBeanList;
    private ArrayList<PDV_ParametersBean> myPDV_ParametersBeanList;
    private ArrayList<ULShappingParametersBean> myULShappingParametersBeanList;
    private ArrayList<TrafficSchedulingBean> myTrafficSchedulingBeanList;
    private ArrayList<MCPPPBean> myMCPPPBeanList;
    private ArrayList<RadioModulePropertiesBean> myRadioModulePropertiesBeanList;
    private ArrayList<RadioModuleHWPropertiesBean> myRadioModuleHWPropertiesBeanList;
    private ArrayList<RadioModuleSWPropertiesBean> myRadioModuleSWPropertiesBeanList;
    private ArrayList<RadioModuleAntennaPortPropertiesBean> myRadioModuleAntennaPortPropertiesBeanList;
    private ArrayList<TransmissionModulePropertiesBean> myTransmissionModulePropertiesBeanList;
    private ArrayList<BCFPropertiesBean> myBCFPropertiesBeanList;
    private ArrayList<SectorPropertiesBean> mySectorPropertiesBeanList;
    private ArrayList<TRXPropertiesBean> myTRXPropertiesBeanList;
    private ArrayList<BBBusPropertiesBean> myBBBusPropertiesBeanList;
    private ArrayList<ActiveMHAPropertiesBean> myActiveMHAPropertiesBeanList;
    private ArrayList<RETPropertiesBean> myRETPropertiesBeanList;
    private ArrayList<AntennaPortPropertiesBean> myAntennaPortPropertiesBeanList;
    private ArrayList<EACInputLineStatesBean> myEACInputLineStatesBeanList;
    private ArrayList<SystemModuleEACInputLineStatesBean> mySystemModuleEACInputLineStatesBeanList;
    private ArrayList<RadioModuleEACInputLineStatesBean> myRadioModuleEACInputLineStatesBeanList;
    private ArrayList<SystemModuleEACInputLineInfoBean> mySystemModuleEACInputLineinfoBeanList;
    private ArrayList<RadioModuleEACInputLineInfoBean> myRadioModuleEACInputLineinfoBeanList;
    private ArrayList<BTSSWInfoBean> myBTSSWInfoBeanList;
    private ArrayList<SWVersionSummaryBean> mySWVersionSummaryBeanList;
    private ArrayList<SWSummaryBean> mySWSummaryBeanList;
    private ArrayList<BTSSWPackageInfoBean> myBTSSWPackageInfoBeanList;
    private ArrayList<PackageInfoBean> myPackageInfoBeanList;
    private ArrayList<BTSSWFileBean> myBTSSWFileBeanList;
    private ArrayList<SitePropertiesBean> mySitePropertiesBeanList;
    private ArrayList<SFPPropertiesBean> mySFPPropertiesBeanList;
    private ArrayList<ARPDataBean> myARPDataBeanList;
    private ArrayList<PowerControlBean> myPowerControlBeanList;
    private ArrayList<PowerControlDataBean> myPowerControlDataBeanList;
    private ArrayList<IFLoopSettingBean> myIFLoopSettingBeanList;
    private ArrayList<PPPBundleStatusBean> myPPPBundleStatusBeanList;
    private ArrayList<VSWRValuesBean> myVSWRValuesBeanList;
    private ArrayList<GPSDevicePropertiesBean> myGpsValuesBeanList;
    private ArrayList<IPSecParametersBean> myIPSecParametersBeanList;
    private ArrayList<IPSecPlanesBean> myIPSecPlanesBeanList;
    private ArrayList<IPSecTunnelBean> myIPSecTunnelBeanList;
    private ArrayList<SystemExtensionModulePropertiesBean> mySystemExtensionModulePropertiesBeanList;
    private ArrayList<DualTRXModulePropertiesBean> myDualTRXModulePropertiesBeanList;
    private ArrayList<DualDuplexerModulePropertiesBean> myDualDuplexerModulePropertiesBeanList;
    private ArrayList<CavityCombinerModulePropertiesBean> myCavityCombinerModulePropertiesBeanList;
    private ArrayList<LEOCAPropertiesBean> myLEOCAPropertiesBeanList;
    private ArrayList<REOCAPropertiesBean> myREOCAPropertiesBeanList;
    private ArrayList<MHAPropertiesBean> myMHAPropertiesBeanList;
    private ArrayList<AntennaPropertiesBean> myAntennaPropertiesBeanList;
    private ArrayList<FRMPropertiesBean> myFRMPropertiesBeanList;
    private ArrayList<MPlaneIPAddressesBean> myMPlaneIPAddressesBeanList;
    private ArrayList<VlanIdBean> myVlanIdBeanList;

    private SystemModulePropertiesBean mySystemModulePropertiesBean = null;
    private RadioModulePropertiesBean myRadioModulePropertiesBean = null;
    private TransmissionModulePropertiesBean myTransmissionModulePropertiesBean = null;
    private BCFPropertiesBean myBCFPropertiesBean = null;
    private SectorPropertiesBean mySectorPropertiesBean = null;
    private TRXPropertiesBean myTRXPropertiesBean = null;
    private ActiveMHAPropertiesBean myActiveMHAPropertiesBean = null;
    private RETPropertiesBean myRETPropertiesBean = null;
    private AntennaPortPropertiesBean myAntennaPortPropertiesBean = null;
    private AntennaPropertiesBean myAntennaPropertiesBean = null;
    private SystemExtensionModulePropertiesBean mySystemExtensionModulePropertiesBean = null;
    private DualDuplexerModulePropertiesBean myDualDuplexerModulePropertiesBean = null;
    private DualTRXModulePropertiesBean myDualTRXModulePropertiesBean = null;
    private CavityCombinerModulePropertiesBean myCavityCombinerModulePropertiesBean = null;
    private MHAPropertiesBean myMHAPropertiesBean = null;
    private LEOCAPropertiesBean myLEOCAPropertiesBean = null;
    private REOCAPropertiesBean myREOCAPropertiesBean = null;
    private FRMPropertiesBean myFRMPropertiesBean = null;
    private SitePropertiesBean mySitePropertiesBean = null;

    protected AdapterRepository myAdapterRepository;
    private ApplicationModelAdapter myApplicationModelAdapter;
     protected SCFModelAdapter mySCFModelAdapter;
    private EACInputAdapter myEACInputAdapter;
    private VSWRValuesAdapter myVSWRValuesAdapter;
    private SWVersionsModelAdapter mySWVersionsModelAdapter;
    private BBBusAdapter myBBBusAdapter;
    protected ArrayList < BTSObject > myObjectList;

    private static final int INDEX0 = 0;
    private static final int INDEX1 = 1;
    private static final int INDEX3 = 3;
    private static final int INDEX6 = 6;
    private static final int INDEX7 = 7;
    
    private static final String TOP_VALUE    = "255";
    private static final String BOTTOM_VALUE = "0";

    BTSCONFDATASublevelcontroller paConfigData;
    BTS_CONF_DATA_RES paConfigDataObj;
    BTSCONFDATASublevelcontroller lsConfigData;
    BTS_CONF_DATA_RES lsConfigDataObj;

    private static final String Disabled = "Disabled";
    private static final String Enabled = "Enabled";
    private static final String notConfigured = "Not Configured";
    private static final String EMPTY = "";
    private static final String Not_Configured = "Not Configured";
    private static final String InvalidVlanID = "4095";
    public static String mplaneLocalIPAddress = "";
    private static final String NA = "NA";
    private static final String TRUE = "true";
    private static final String FALSE = "false";

    public BeanGenerator()
    {
        if (myBeanGenerator != null)
        {
            myBeanGenerator = new BeanGenerator();
        }
        myBuilder = new BeanGeneratorBuilder();
        myAdapterRepository = myBuilder.createAdapterRepositoryInst();
    }

    public BeanGenerator(BeanGeneratorBuilderInterface inBuilder)
    {
        // The builder is cast to the concrete BeanGeneratorBuilder, so any other implementation of
        // the interface fails here with a ClassCastException.
        myBuilder = (BeanGeneratorBuilder) inBuilder;
        myAdapterRepository = myBuilder.createAdapterRepositoryInst();
        // The PIU type and mode type are read once, when the object is built. Later changes reach
        // only a new BeanGenerator.
        piuType = TransmissionUtilities.getCurrentPIUType();
        modeType = TransmissionUtilities.getMyModeType();
    }

    protected BeanGeneratorBuilder myBuilder;

    private static BeanGenerator myBeanGenerator = null;

    /**
     * Copies the system module (ESMx) and BCF values into the bean. On FC it also reads
     * myObjectList, so the list must already be filled when this is called and must not be cleared
     * until it returns.
     */
    protected void updateESMxProperties(SystemModulePropertiesBean esmxBean, ESMx esmx, BCF bcf)
    {
        String moduleID = esmx.getName();
        esmxBean.setModuleIdentifier(chkForStrValidity(moduleID));

        String productCode = esmx.getProductCode();
        esmxBean.setProductCode(chkForStrValidity(productCode));

        String serialNumberStr = esmx.getSerialNumber();
        esmxBean.setSerialNumber(chkForStrValidity(serialNumberStr));

        String hwVersion = esmx.getVersion();
        esmxBean.setHardwareVersion(chkForStrValidity(hwVersion));

        String hwStatus = esmx.getUnitStatusStr();
        esmxBean.setHardwareStatus(chkForStrValidity(hwStatus));

        String fanVendorID = esmx.getFanVendorIdStr();
        esmxBean.setFanVendorID(chkForStrValidity(fanVendorID));

        String swVersion = esmx.getSWVersion();
        esmxBean.setSoftwareVersion(chkForStrValidity(swVersion));

        String ipAddress = esmx.getSiteIPAddressStr();
        esmxBean.setIPAddress(chkForStrValidity(ipAddress));

        String commState = esmx.getCommissStateStr();
        esmxBean.setCommissionedState(chkForStrValidity(commState));

        String ledColor = esmx.getLEDColorStr();
        esmxBean.setLEDColor(chkForStrValidity(ledColor));

        String syncMaster = esmx.getSyncMasterStr();
        esmxBean.setSyncMaster(chkForStrValidity(syncMaster));

        String peerSmConnectionPort = esmx.getPeerSmConnectionPortStr();
        esmxBean.setPeerSMConnectionPort(chkForStrValidity(peerSmConnectionPort));

        String vlanStatus = esmx.getVlanStatusStr();
        esmxBean.setVLANStatus(chkForStrValidity(vlanStatus));

        String bcfID = bcf.getBCFIdStr();
        esmxBean.setBCFID(chkForStrValidity(bcfID));

        String bscID = bcf.getBSCIdStr();
        esmxBean.setBSCID(chkForStrValidity(bscID));

        String ambientTemp = esmx.getAmbientTempStr();
        esmxBean.setAmbientTemp(chkForStrValidity(ambientTemp));

        /**
         * For FC the LED indication for PA and TRS is read from the system box module
         */

        if(BTSName.isFC())
        {
            // On FC, an empty myObjectList throws IndexOutOfBoundsException here. If the first
            // object is not an FQxx, the PA and TRS LED colours are left unset.
            BTSObject fqxx = myObjectList.get(INDEX0);
            if (fqxx instanceof FQxx)
            {
                String paLEDIndication = ((FQxx)fqxx).getPALEDColorStr();
                String trsLEDIndication = ((FQxx)fqxx).getTRSLEDColorStr();

                esmxBean.setPALEDColor(chkForStrValidity(paLEDIndication));
                esmxBean.setTRSLEDColor(chkForStrValidity(trsLEDIndication));
            }
        }
        String location = esmx.getLocationStr();
        esmxBean.setLocation(chkForStrValidity(location));
    }

    /**
     * Always returns a list with zero or one bean. It is empty when either the system box data or
     * the BCF data is missing.
     */
    public ArrayList<SystemModulePropertiesBean> getSystemModulePropertiesBean()
    {
        mySystemModulePropertiesBeanList=new ArrayList<SystemModulePropertiesBean>();

        SystemModulePropertiesAdapter mySystemModulePropertiesAdapter = AdapterRepository.getAdapterRepository().getSystemModulePropertiesAdapter();
        /*fetching ambient temperature; this may block while waiting for the data*/
        try 
        {
            // An interrupt while waiting is only logged. Bean generation goes on with whatever
            // temperature the adapter holds.
            mySystemModulePropertiesAdapter.fetchAmbientTemperature();
        }
        catch (InterruptedException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        myApplicationModelAdapter = myAdapterRepository.getApplicationModelAdapter();
        myObjectList = myApplicationModelAdapter.fetchSystemboxData();
        ArrayList<BTSObject> myAdditionalObjectList = myApplicationModelAdapter.fetchBCFData();

        // Both lists are needed because the bean mixes module fields with the BCF and BSC IDs. If
        // either is empty, nothing is added.
        if(myObjectList.isEmpty() || myAdditionalObjectList.isEmpty())
        {
            EMLogger.logError("SystemModuleProertiesBean generation failed");
        }
        else // if data obtained
        {
                                    
            // The first entries are cast directly, so fetchSystemboxData must put an ESMx first
            // and fetchBCFData must put a BCF first, or a ClassCastException follows.
            ESMx esmx = (ESMx)myObjectList.get(0);
            BCF bcf = (BCF)myAdditionalObjectList.get(0);

            SystemModulePropertiesBean esmxBean = myBuilder.getSystemModulePropertiesBeanObj();
            /**
             * Calling the function to update the esmx properties
             * 
             */
            updateESMxProperties(esmxBean,esmx,bcf);
            
            mySystemModulePropertiesBeanList.add(esmxBean);
        }
        // This runs only after updateESMxProperties, which may still read the list on FC. It runs
        // on the failure path too.
        myObjectList.clear();

        return mySystemModulePropertiesBeanList;
    }

    /**
     * Wraps the C-plane and M-plane lists in a single SCTPParametersBean. The C-plane part reads
     * paConfigDataObj, so that must be set first.
     */
    public ArrayList<SCTPParametersBean> getSCTPParametersBean()
    {
        SCTPParametersBean sctpBean = myBuilder.getSCTPParametersBeanObj();
        ArrayList<SCTPParametersCPlaneBean> cPlaneList = this.getSCTPParametersCPlaneBean();
        sctpBean.setSCTPParametersCPlaneBeanList(cPlaneList);
        ArrayList<SCTPParametersMPlaneBean> mPlaneList = this.getSCTPParametersMPlaneBean();
        sctpBean.setSCTPParametersMPlaneBeanList(mPlaneList);
        mySCTPParametersBeanList = new ArrayList<SCTPParametersBean>();
        mySCTPParametersBeanList.add(sctpBean);
        return mySCTPParametersBeanList;
    }
    
    /**
     * Makes one bean per SCTPConfigData entry in paConfigDataObj, sorted by numeric TRX ID. With
     * no entries the list is empty.
     */
    public ArrayList<SCTPParametersCPlaneBean> getSCTPParametersCPlaneBean()
    {
        ArrayList<SCTPParametersCPlaneBean> cPlaneList = new ArrayList<SCTPParametersCPlaneBean>();
        ArrayList<SCTPConfigData> sctpList = paConfigDataObj.getSCTPConfigData();
        for(SCTPConfigData data : sctpList)
        {
            SCTPParametersCPlaneBean cPlaneBean = new SCTPParametersCPlaneBean();

            cPlaneBean.setTrxID(data.getMySigId());
            cPlaneBean.setBundling(data.getMyBundling());
            cPlaneBean.setHeartBeatInterval(data.getMyHBInterval());
            cPlaneBean.setInitialRetransTimeout(data.getMyRTOInit());
            cPlaneBean.setMaxRetransAssoc(data.getMyAssocMaxRetrans());
            cPlaneBean.setMaxRetransPath(data.getMyPathMaxRetrans());
            cPlaneBean.setMaxRetransTimeout(data.getMyRTOMax());
            cPlaneBean.setMinRetransTimeout(data.getMyRTOMin());
            cPlaneBean.setSelectAckPeriod(data.getMySackPeriod());

            cPlaneList.add(cPlaneBean);
        }
        if(null != cPlaneList && !cPlaneList.isEmpty())
        {
            Collections.sort(cPlaneList, new SCTPParametersCPlaneBeanComparator());
        }

        return cPlaneList;
    }
    
    /**
     * Orders C-plane beans by TRX ID read as a decimal integer, so "9" comes before "10", unlike
     * string order.
     */
    protected class SCTPParametersCPlaneBeanComparator implements Comparator<SCTPParametersCPlaneBean>
    {
        @Override
        public int compare(SCTPParametersCPlaneBean cPlane1, SCTPParametersCPlaneBean cPlane2) 
        {
            try
            {
                int myTrxID = Integer.parseInt(cPlane1.getTrxID()) ;
                int compareTrxID = Integer.parseInt(cPlane2.getTrxID());
                // A three-way comparison is used instead of subtracting the IDs, since subtraction
                // can overflow for values far apart.
                int retVal = myTrxID < compareTrxID ? -1 : myTrxID == compareTrxID ? 0 : 1;
                return retVal;
            }
            catch(NumberFormatException e)
            {
                // If either ID is not a number, the pair is logged and counted as equal.
                // Collections.sort is stable, so such entries keep their order from the config
                // data.
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            return 0;
        }
    }

    /**
     * Always returns exactly one bean. With no adapter repository, no SCF model or no SCTP MO,
     * that bean keeps its defaults.
     */
    public ArrayList<SCTPParametersMPlaneBean> getSCTPParametersMPlaneBean()
    {
        ArrayList<SCTPParametersMPlaneBean> mPlaneList = new ArrayList<SCTPParametersMPlaneBean>();

        SCTPParametersMPlaneBean mPlaneBean = new SCTPParametersMPlaneBean();

        if(null != myAdapterRepository)
        {
            // If the repository is null, mySCFModelAdapter keeps whatever value an earlier call
            // left in it.
            mySCFModelAdapter = myAdapterRepository.getSCFModelAdapter();
        }
        if(null != mySCFModelAdapter && null != mySCFModelAdapter.getSCFModel())
        {
            SCFDataModel scfDataModel = mySCFModelAdapter.getSCFModel();
            SCTPmo sctpMO = scfDataModel.getSCTP();
            if(null != sctpMO)
            {
                mPlaneBean.setHeartBeatInterval(String.valueOf(sctpMO.getHbInterval()));
                mPlaneBean.setInitialRetransTimeout(String.valueOf(sctpMO.getInitRTO()));
                mPlaneBean.setIUKAckTimer(String.valueOf(sctpMO.getAckTimerIUA()));
                mPlaneBean.setMaxRetransAssoc(String.valueOf(sctpMO.getMaxRetransAssoc()));
                mPlaneBean.setMaxRetransAttempts(String.valueOf(sctpMO.getMaxRetransPath()));
                mPlaneBean.setMaxRetransTimeout(String.valueOf(sctpMO.getMaxRTO()));
                // Only the text "true", in any letter case, shows as Enabled. Every other value
                // shows as Disabled.
                if(((sctpMO.getBundling()).equalsIgnoreCase(TRUE)))
                {
                    mPlaneBean.setSCTPBundling(Enabled);
                }
                else
                {
                    mPlaneBean.setSCTPBundling(Disabled);
                }
                mPlaneBean.setMinRetransTimeout(String.valueOf(sctpMO.getMinRTO()));
                mPlaneBean.setSelectiveAckPeriod(String.valueOf(sctpMO.getPeriodSACK()));
                mPlaneBean.setTransmissionMedium(sctpMO.getTransMedium());
                mPlaneBean.setMinimumSCTPPort(String.valueOf(sctpMO.getMinSctpPort()));
            }
        }
        mPlaneList.add(mPlaneBean);
        return mPlaneList;
    }

    /**
     * Always returns a list of one bean, which stays unfilled when the SCF data has no PA
     * transport object. Both config lists come from paConfigDataObj, so that must be set first.
     */
    public ArrayList<IPAddressesBean> getIPAddressesBean()
    {
        ArrayList<IPAddressConfigData> trafficToDSCPList = paConfigDataObj.getIPAddressConfigData();
        ArrayList<PacketAbisIFParametersConfigData> paIFParamList =paConfigDataObj.getPacketAbisIFParametersConfigData();                    
        mySCFModelAdapter = myAdapterRepository.getSCFModelAdapter();
        ArrayList<PATransportMo> pABTRSPropertiesmoList =mySCFModelAdapter.fetchPABTRS();
        // Reads the first PA transport object only, and only after the empty check, so an empty
        // list gives null here rather than an exception.
        PATransportMo paTransportMO = pABTRSPropertiesmoList.isEmpty() ? null : pABTRSPropertiesmoList.get(INDEX0);
        IPAddressesBean esmxBean=myBuilder.getIPAddressesBeanObj();

        if(pABTRSPropertiesmoList.isEmpty() || paTransportMO == null)
        {
            EMLogger.logError("IPAddressesBean generation failed");
        }
        else
        {              
            // Every entry writes to the same bean, so with several entries the last one wins. With
            // none, the three addresses stay unset.
            for(IPAddressConfigData data : trafficToDSCPList)
            {
                String siteSupport = data.getMyBSCVoiceAddress();
                String cplane = data.getMyBSCDataAddress();
                String mplane = data.getMyBTSCUPlaneAddress();

                esmxBean.setMyBSCVoice_Address(siteSupport);
                esmxBean.setMyBSCData_Address(cplane);
                esmxBean.setMyBTSCUPlane_Address(mplane);
            }

            // As above, only the last entry's control plane address is kept.
            for(PacketAbisIFParametersConfigData data : paIFParamList)
            {
                String siteSupport = data.getMyBSCControlPlaneAddress();
                esmxBean.setMyBSCControlPlane_Address(siteSupport);
            }

            esmxBean.setMyCUPlane_GateWay_Address(paTransportMO.getCuPlaneGatewayIpAddress());
        }
        myIPAddressesBeanList = new ArrayList<IPAddressesBean>();
        myIPAddressesBeanList.add(esmxBean);

        return myIPAddressesBeanList;
    }

    protected PIUType piuType = null;
    protected ModeType modeType = null;

    private ArrayList<NWResiliencyPropertiesBean> nwResiliencyPropertiesBeanList ;
    private ArrayList<CertificateManagementPropertiesBean> certificateManagementPropertiesBeanList;
    private ArrayList<CrlDistributionPointsBean> crlDistributionBeanList;
    private ArrayList<EMX509CertificatePropertiesBean> emx509CertificateBeanList;
    private ArrayList<DNSServerSettingsBean> dnsServerSettingsBeanList;

    ACM acmDataObj;

}
