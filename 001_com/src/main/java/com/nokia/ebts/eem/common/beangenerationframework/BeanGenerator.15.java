package com.nokia.ebts.eem.common.beangenerationframework;
import com.nokia.ebts.eem.application.appprocessor.ApplicationCompositeCellProcessor;
import com.nokia.ebts.eem.application.siteinformationreport.BTSCONFDATASublevelcontroller;
import com.nokia.ebts.eem.application.siteinformationreport.CertificateManagementSubLevelController;
import com.nokia.ebts.eem.application.siteinformationreport.LocalSwitchingSubLevelController;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.BTSSWPackageVersion;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.confdata.model.BTS_CONF_DATA_RES;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CERTHmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.IDNSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PABBACmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmission.trsdata.EthernetPortData;
import com.nokia.ebts.eem.transmission.trsdata.FastEthernetPortData;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.ACM;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.CRLDistributionPoint;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.EMX509Certificate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.example.radioTypes.RadioType;

/**
 * Turns SCF model and related data into lists of report property beans. Each list field is rebuilt
 * by its generator method, so the latest call's result is the one kept.
 */
public class BeanGenerator {

   protected AdapterRepository myAdapterRepository;
   protected SCFModelAdapter mySCFModelAdapter;
 
   protected BeanGeneratorBuilder myBuilder;
   BTSCONFDATASublevelcontroller lsConfigData;
   BTS_CONF_DATA_RES lsConfigDataObj;
   private ArrayList<NWResiliencyPropertiesBean> nwResiliencyPropertiesBeanList;

   private ArrayList<CertificateManagementPropertiesBean> certificateManagementPropertiesBeanList;

   private ArrayList<CrlDistributionPointsBean> crlDistributionBeanList;

   private ArrayList<EMX509CertificatePropertiesBean> emx509CertificateBeanList;

   private ArrayList<DNSServerSettingsBean> dnsServerSettingsBeanList;

   ACM acmDataObj;
   
 
   
   /**
    * Supplies the adapter repository, controllers, port data and fresh bean instances used when
    * generating report beans.
    */
   protected interface BeanGeneratorBuilderInterface {

      AdapterRepository createAdapterRepositoryInst();
      ApplicationCompositeCellProcessor getApplicationCompositeCellProcessorInstance();
      ArrayList<BTSObject> getObjectList();
      GPSDevicePropertiesBean getGPSDevicePropertiesBeanObj();
      IFLoopSettingBean getIFLoopSettingBeanObj();
      PPPBundleStatusBean getPPPBundleStatusBeanObj();
      PowerControlDataBean getPowerControlBeanObj();
      ARPDataBean getARPDaataBeanObj();
      LocalSwitchingBean getLocalSwitchingBeanObj();
      MCPPPBean getMCPPPBeanObj();
      TrafficSchedulingBean getTrafficSchedulingBeanObj();
      ULShappingParametersBean getULShappingParametersBeanObj();
      PDV_ParametersBean getPDV_ParametersBeanObj();
      PacketLoss_ParametersBean getPacketLoss_ParametersBeanObj();
      Multiplexing_ParametersBean getMultiplexing_ParametersBeanObj();
      PSUplaneMultiplexing_ParametersBean getPSUplaneMultiplexing_ParametersBeanObj();
      Congestion_ReactionBean getCongestion_ReactionBeanObj();
      TXQueueHandlingDataBean getTXHandlingDataBeanObj();
      Congestion_ControlBean getCongestion_ControlBeanObj();
      BackHaul_ParametersBean getBackHaul_ParametersBeanObj();
      UDPBean getUDPBeanObj();
      BFDParametersBean getBFDParametersBeanObj();
      DSCPToVlanMappingBean getDSCPToVlanMappingBeanObj();
      TrafficToDSCPMappingBean getTrafficToDSCPMappingBeanObj();
      IPAddressesBean getIPAddressesBeanObj();
      FastEthernetPortData getFE2Data();
      FastEthernetPortData getFE1Data();
      EthernetPortData getFE2PortData();
      EthernetPortData getFE1PortData();
      EthernetPortServiceHandlerImmutableInterface getImmutableEthernetPortServiceHandler();
      ControllerInterface getController(ControllerId id) throws EMException;
      VSWRValuesBean getVSWRValuesBeanObj();
      IPSecPlanesBean getIPSecPlanesBeanObj();
      IPSecTunnelBean getIPSecTunnelBeanObj();
      IPSecParametersBean getIPSecParametersBeanObj();
      CHLDSAPropertiesBean getCHLDSAParametersBeanObj();
      SCTPParametersBean getSCTPParametersBeanObj();
      SystemModulePropertiesBean getSystemModulePropertiesBeanObj();
      RadioModulePropertiesBean getRadioModulePropertiesBeanObj();
      RadioModuleHWPropertiesBean getRadioModuleHWPropertiesBeanObj();
      RadioModuleSWPropertiesBean getRadioModuleSWPropertiesBeanObj();
      RadioModuleAntennaPortPropertiesBean getRadioModuleAntennaPortPropertiesBeanObj();
      TransmissionModulePropertiesBean getTransmissionModuleBeanObj();
      BCFPropertiesBean getBCFPropertiesBeanObj();
      SectorPropertiesBean getSectorPropertiesBeanObj();
      TRXPropertiesBean getTRXPropertiesBeanObj();
      BBBusPropertiesBean getBBBusPropertiesBeanObj();
      BBBusKeyAttBean getBBBusKeyAttBeanObj();
      BBBusNonKeyAttBean getBBBusNonKeyAttBeanObj();
      ActiveMHAPropertiesBean getActiveMHAPropertiesBeanObj();
      RETPropertiesBean getRETPropertiesBeanObj();
      AntennaPortPropertiesBean getAntennaPortPropertiesBeanObj();
      SitePropertiesBean getSitePropertiesBeanObj();
      SFPPropertiesBean getSFPPropertiesBeanObj();
      EACInputLineStatesBean getEACInputLineStatesBeanObj();
      SystemModuleEACInputLineStatesBean getSystemModuleEACInputLineStatesBeanObj();
      SystemModuleEACInputLineInfoBean getSystemModuleEACInputLineInfoBeanObj();
      RadioModuleEACInputLineStatesBean getRadioModuleEACInputLineStatesBeanObj();
      RadioModuleEACInputLineInfoBean getRadioModuleEACInputLineInfoBeanObj();
      BTSSWInfoBean getBTSSWInfoBeanObj();
      SWVersionSummaryBean getSWVersionSummaryBeanObj();
      SWSummaryBean getSWSummaryBeanObj();
      BTSSWPackageInfoBean getBTSSWPackageInfoBeanObj();
      PackageInfoBean getPackageInfoBeanObj();
      BTSSWFileBean getBTSSWFileBeanObj();
      SystemExtensionModulePropertiesBean getSystemExtensionModulePropertiesBeanObj();
      AntennaPropertiesBean getAntennaPropertiesBeanObj();
      MHAPropertiesBean getMHAPropertiesBeanObj();
      DualDuplexerModulePropertiesBean getDualDuplexerModulePropertiesBeanObj();
      DualTRXModulePropertiesBean getDualTRXModulePropertiesBeanObj();
      CavityCombinerModulePropertiesBean getCavityCombinerModulePropertiesBeanObj();
      LEOCAPropertiesBean getLEOCAPropertiesBeanObj();
      REOCAPropertiesBean getREOCAPropertiesBeanObj();

      FRMPropertiesBean getFRMPropertiesBeanObj();
      MPlaneIPAddressesBean getMPlaneIPAddressesBeanObj();
      VlanIdBean getVlanIdBeanObj();
      RFMTimingBean getRFMTimingBeanObj();
      SMTimingBean getSMTimingBeanObj();
      RoutingBean getRoutingBeanObj();

      CapacityAllocRulesBean getCapacityAllocRulesBeanObj();
      RegisterViewsBean getRegisterViewBeanObj();
      RP3TxRxStateRegisterBean getStateRegBeanObj();
      EthernetInterfaceSettingsBean getEthernetInterfaceSettingsBeanObj();

   }

   /**
    * Reads the static myPAConfigDataObj of LocalSwitchingSubLevelController. That field must be
    * set before this call, because its getter is invoked on the next line.
    */
   public void getLSConfigDataObj() {
       lsConfigData = LocalSwitchingSubLevelController.myPAConfigDataObj;
       lsConfigDataObj = lsConfigData.getPAConFigData();
   }
   
   /**
    * Stores the current ACM data in acmDataObj. The value may be null, and callers check it before
    * use.
    */
   public void getACMDataObj() {
      acmDataObj = CertificateManagementSubLevelController.getAcmDataObject();
   }

   
   /**
    * Orders timeslot beans by their interface ID read as an integer, so "9" sorts before "10",
    * which plain string order would reverse. If either ID is not a number, the error is logged and
    * the pair compares as equal.
    */
   public class LIF_Comparator implements Comparator<LIF_TimeSlotSettingsBean> {
      @Override
      public int compare(LIF_TimeSlotSettingsBean o1, LIF_TimeSlotSettingsBean o2) {

         try {
            int if1 = Integer.parseInt(o1.getTimeSlotData_InterfaceID());
            int if2 = Integer.parseInt(o2.getTimeSlotData_InterfaceID());
            return (if1 - if2);
         } catch (NumberFormatException ex) {
            EMLogger.logError("Cannot convert interface ID on timeslot data" + ex.getMessage(), ex);
         }
         return 0;
      }
   }

   /**
    * Orders C-plane SCTP beans by their TRX ID read as an integer. If either ID cannot be parsed,
    * the error is logged and the pair compares as equal.
    */
   protected class SCTPParametersCPlaneBeanComparator implements Comparator<SCTPParametersCPlaneBean> {
    @Override
    public int compare(SCTPParametersCPlaneBean cPlane1 , SCTPParametersCPlaneBean cPlane2) {
         try{
             int myTrxID = Integer.parseInt(cPlane1.getTrxID());
             int compareTrxID = Integer.parseInt(cPlane2.getTrxID());
              // This uses an explicit three-way comparison instead of subtraction, so the sign
              // stays right even for IDs near the int limits. For example, "2" sorts before "10".
              int retVal = (myTrxID < compareTrxID)?-1:(myTrxID == compareTrxID)?0:1;
          return  retVal;
          } catch(NumberFormatException e) {
              EMLogger.logError(e.getStackTrace().toString(), e);
          }
       return 0;
    }

   }
    
   /**
    * Uses the power string held by an FRM or an RRH. For an RRH, the catalogue lookup also
    * switches to the RRH hardware type. If the value is still "Unknown" (in any case), the power
    * comes from the radio type for the product code. Only the first comma-separated entry is kept
    * and " W" is appended, so "40,60" becomes "40 W".
    */
   private String getMCPAPower(BTSObject frm, String frmProductCode) {
      String mcpaPowerStr = "Unknown";
      String hwType = EMResourceBundle.getMessage(ResourceBundleType.RM);
      if (frm instanceof FRM) {
         mcpaPowerStr = ((FRM)frm).getMCPAPowerStr();
      } else if(frm instanceof RRH){
         mcpaPowerStr = ((RRH)frm).getMCPAPowerStr();
         hwType = EMResourceBundle.getMessage(ResourceBundleType.RM_TYPE_RRH);
      }
            
      // Any BTSObject that is neither an FRM nor an RRH keeps "Unknown" and always goes to the
      // catalogue lookup with the plain RM hardware type.
      if ("Unknown".equalsIgnoreCase(mcpaPowerStr)) {
         RadioType radioType = RadioTypesDataProvider.getInstance().getRadioTypeForProductCode(frmProductCode, hwType);
         mcpaPowerStr = radioType.getMcpaPower().split(",")[0] + " W";
      }
      return mcpaPowerStr;
   }

    /**
     * Returns the radio master string of an FRM or an RRH. When that string is the localized
     * "unknown" and composite cell is enabled in the SCF model, the 2G FRM software master text is
     * reported instead.
     */
    private String getRadioMaster(BTSObject frm) {
        String radioMasterStr = EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN).toString();
        if(frm instanceof FRM){
            radioMasterStr = ((FRM)frm).getRadioMasterStr();
        } else if(frm instanceof RRH){
            radioMasterStr = ((RRH)frm).getRadioMasterStr();
        }
       
        // This replaces the shared mySCFModelAdapter field with the repository's current adapter
        // on every call. Other methods here read the same field.
        mySCFModelAdapter = myAdapterRepository.getSCFModelAdapter();
        SCFDataModel scfModel = mySCFModelAdapter.getSCFModel();
        if(EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN).toString().equalsIgnoreCase(radioMasterStr)
                && MEManagedObjectUtil.isCompositeCellEnable(scfModel) ) {
            radioMasterStr = EMResourceBundle.getMessage(ResourceBundleType.FRM_SW_MASTER_2G).toString();
        }

        return radioMasterStr;
    }

   /**
    * Builds a fresh list on each call, replacing the field. The list holds at most one bean.
    */
   public ArrayList<NWResiliencyPropertiesBean> getNWResiliencyPropertiesBean(){
      nwResiliencyPropertiesBeanList = new ArrayList<>();
        mySCFModelAdapter = myAdapterRepository.getSCFModelAdapter();
        ArrayList<PABBACmo> pABBACPropertiesmoList = mySCFModelAdapter.fetchPABBAC();
        NWResiliencyPropertiesBean nwResiliencyPropertiesBean = myBuilder.getNWResiliencyPropertiesBeanObj();
        // Only the first PABBAC object is used. The value is null when the list is empty.
        PABBACmo paBBACMO = pABBACPropertiesmoList.isEmpty() ? null : pABBACPropertiesmoList.get(0);
        ArrayList<BTSNEmo> bTSNEmoPropertiesmoList = mySCFModelAdapter.fetchSiteData();
        BTSNEmo bTSNEmo = bTSNEmoPropertiesmoList.isEmpty() ? null : bTSNEmoPropertiesmoList.get(0);
        String nwresiliencystringForIpsecEnabled = "";
        // IPSec support in the package version takes precedence over SCF contents. Every field
        // gets the localized "not applicable with IPSec" text, and the PABBAC and BTSNE data are
        // ignored.
        if (BTSSWPackageVersion.getInstance().isIPSecSupported()) {
            nwresiliencystringForIpsecEnabled = EMResourceBundle.getMessage(ResourceBundleType.NETWORKRESILIENCY_NA_FOR_IPSEC_ENABLED);
            nwResiliencyPropertiesBean.setMPlaneBackupIPAddress(nwresiliencystringForIpsecEnabled);
            nwResiliencyPropertiesBean.setMPlaneBackupGatewayIPAddress(nwresiliencystringForIpsecEnabled);
            nwResiliencyPropertiesBean.setCUPlaneBackupGatewayIPAddress(nwresiliencystringForIpsecEnabled);
            String mPlaneVlanId = nwresiliencystringForIpsecEnabled;
            String cPlaneVlanId = nwresiliencystringForIpsecEnabled;
            nwResiliencyPropertiesBean.setMPlaneBackupVlanId(mPlaneVlanId);
            nwResiliencyPropertiesBean.setCPlaneBackupVlanId(cPlaneVlanId);
            nwResiliencyPropertiesBean.setSwitchOverStartTimer(nwresiliencystringForIpsecEnabled);
            nwResiliencyPropertiesBean.setSwitchOverFailBackTimer(nwresiliencystringForIpsecEnabled);
            nwResiliencyPropertiesBeanList.add(nwResiliencyPropertiesBean);
        } else if (!pABBACPropertiesmoList.isEmpty() && null != paBBACMO && !bTSNEmoPropertiesmoList.isEmpty() && null != bTSNEmo) {
            nwResiliencyPropertiesBean.setMPlaneBackupIPAddress(paBBACMO.getMPlaneBackupRemoteIPAddress());
            nwResiliencyPropertiesBean.setMPlaneBackupGatewayIPAddress(paBBACMO.getMPlaneBackupGatewayIPAddress());
            nwResiliencyPropertiesBean.setCUPlaneBackupGatewayIPAddress(paBBACMO.getCuPlaneBackupGatewayIPAddress());
            // Null VLAN IDs become empty strings, so the bean never holds null for them.
            String mPlaneVlanId = paBBACMO.getMPlaneBackupVlanId() == null ? "" : paBBACMO.getMPlaneBackupVlanId();
            String cPlaneVlanId = paBBACMO.getCuPlaneBackupVlanId() == null ? "" : paBBACMO.getCuPlaneBackupVlanId();
            nwResiliencyPropertiesBean.setMPlaneBackupVlanId(mPlaneVlanId);
            nwResiliencyPropertiesBean.setCPlaneBackupVlanId(cPlaneVlanId);
            nwResiliencyPropertiesBean.setSwitchOverStartTimer(String.valueOf(bTSNEmo.getSwitchoverStartTimer()));
            nwResiliencyPropertiesBean.setSwitchOverFailBackTimer(String.valueOf(bTSNEmo.getSwitchoverFailTimer()));
            nwResiliencyPropertiesBeanList.add(nwResiliencyPropertiesBean);
        } else {
            EMLogger.logError("NWResiliencyPropertiesBean generation failed");
        }
        return nwResiliencyPropertiesBeanList;
    }

   /**
    * Builds at most one certificate management bean, taken from the first CERTH object only. If
    * there is no CERTH object, an error is logged and the returned list is empty.
    */
   public ArrayList<CertificateManagementPropertiesBean> getCertificateManagementPropertiesBean() {
      certificateManagementPropertiesBeanList = new ArrayList<>();
      mySCFModelAdapter = myAdapterRepository.getSCFModelAdapter();

      List<CERTHmo> certhPropertiesMoList = mySCFModelAdapter.fetchCERTH();

      CertificateManagementPropertiesBean certificateManagementPropertiesBean = myBuilder.getCertificateManagementBeanObj();

      CERTHmo certhMo = certhPropertiesMoList.isEmpty() ? null : certhPropertiesMoList.get(0);

      if (!certhPropertiesMoList.isEmpty() && null != certhMo) {
         certificateManagementPropertiesBean.setCrl_Dp_Source(certhMo.getCrlSource().
                 toString());
         certificateManagementPropertiesBean.setCrl_Usage_Enabled(certhMo.
                 getCrlUsageEnabled().toString());
         certificateManagementPropertiesBean.setBts_Certificate_Update_Time(
                 String.valueOf(certhMo.getBtsCertificateUpdateTime()));
         certificateManagementPropertiesBean.setCa_Certificate_Update_Time(
                 String.valueOf(certhMo.getCaCertificateUpdateTime()));
         certificateManagementPropertiesBean.setPeer_Trust_Chain_Reauth_Timer(
                 String.valueOf(certhMo.getPeerTrustChainReauthTimer()));
         certificateManagementPropertiesBean.setCrl_Update_Period(String.
                 valueOf(certhMo.getCrlUpdatePeriod()));
         certificateManagementPropertiesBean.setRoot_Ca_Cert_And_Crl_Source(
                 certhMo.getRootCaCertAndCrlSource().toString());
         certificateManagementPropertiesBean.setCa_Subject_Name(certhMo.
                 getCaSubjectName());
         certificateManagementPropertiesBean.setCmp_Directory(certhMo.
                 getCmpDirectory());
         
         //Setting the values in the CRL Distribution Points Bean
         
         List<CRLDistributionPoint> crlDistributionList = certhMo.getCrlDistributionList();
         // The CRL distribution point list is rebuilt on each call. It stays empty, rather than
         // null, when CERTH has no points or a null list.
         crlDistributionBeanList = new ArrayList<>();
         if (crlDistributionList != null && !crlDistributionList.isEmpty()) {
            for (CRLDistributionPoint crlDistribution : crlDistributionList) {
               CrlDistributionPointsBean crlDistributionPointsBean = myBuilder.getCrlDistributionBeanObj();
               crlDistributionPointsBean.setCrl_Dp_Id(String.valueOf(crlDistribution.getCrldpId()));
               crlDistributionPointsBean.setCrl_Dp_Primary(crlDistribution.getCrldpPrimary());
               crlDistributionPointsBean.setCrl_Dp_Secondary(crlDistribution.getCrldpSecondary());
               crlDistributionBeanList.add(crlDistributionPointsBean);
            }
            
         }
        // The CRL list is attached even when it is empty.
        certificateManagementPropertiesBean.setCrlDistributionPointsBeanList(crlDistributionBeanList);
        
        getACMDataObj();
        // ACM data is optional. When it is null, the bean keeps no PSK state and no certificate
        // list, but the bean is still added to the result.
        if(acmDataObj != null) {
        	certificateManagementPropertiesBean.setPSK_Refnum(acmDataObj.getPskCaAndRefnumCertState().getStateString()); 
        	// The four certificate sources are merged into a HashSet, so a certificate found in
        	// more than one source is listed once, going by EMX509Certificate equality. Set
        	// iteration order is not defined, so the order of the resulting bean list can differ
        	// between runs.
        	Set<EMX509Certificate> certificateSet = new HashSet<>();
           certificateSet.addAll(acmDataObj.getTrustChainCertificates());
           certificateSet.addAll(acmDataObj.getCrldpCACertificates());
           certificateSet.addAll(acmDataObj.getAdditionalCACertificates());
           // The old root CA certificate is added even when it is null. The loop below skips null
           // entries, so no bean is made for it.
           certificateSet.add(acmDataObj.getOldRootCACertificate());
         	
         	// The certificate bean list is replaced on each call. It is attached to the bean only
         	// inside the non-empty branch below.
         	emx509CertificateBeanList = new ArrayList<>();
         	if (!certificateSet.isEmpty()) {
         		Iterator<EMX509Certificate> iter = certificateSet.iterator();
         		while (iter.hasNext()) {            
         			EMX509Certificate emx509Certificate =   iter.next();
         			EMX509CertificatePropertiesBean emx509CertificateBean = myBuilder.getEMX509CertifiacteBeanObj();
         			if (null != emx509Certificate) {
         				    emx509CertificateBean.setIssued_To(emx509Certificate.getCompleteSubjectCommonName().toString());
                        emx509CertificateBean.setIssued_By(emx509Certificate.getCompleteIssuerCommonName());
                        emx509CertificateBean.setType(emx509Certificate.getCertificateType().toString());
                        emx509CertificateBean.setValid_From(emx509Certificate.getIssuedOn());
                        emx509CertificateBean.setValid_To(emx509Certificate.getExpiresOn());
                        emx509CertificateBean.setSerial_Number(emx509Certificate.getSerialNo());
                        emx509CertificateBean.setFinger_Prints(emx509Certificate.getFingerPrint());             

                        emx509CertificateBeanList.add(emx509CertificateBean);
         			}
         		}

         		certificateManagementPropertiesBean.setEMX509CertificatePropertiesBeanList(emx509CertificateBeanList);
         	}


        	}
         certificateManagementPropertiesBeanList.add(certificateManagementPropertiesBean);
      } else {
         EMLogger.logError("CertificateManagementBean generation failed");
      }
      return certificateManagementPropertiesBeanList;
   }

   /**
    * Builds at most one DNS settings bean, taken from the primary and secondary server addresses
    * of the first IDNS object. If there is no IDNS object, an error is logged and the returned
    * list is empty.
    */
   public ArrayList<DNSServerSettingsBean> getDNSServerSettingsBean() {
      dnsServerSettingsBeanList = new ArrayList<>();
      
        mySCFModelAdapter = myAdapterRepository.getSCFModelAdapter();
        
        List<IDNSmo> idnsMoPropertiesList = mySCFModelAdapter.fetchIDNS();
        
        DNSServerSettingsBean dnsServerSettingBean = myBuilder.getDNSServerSettingsBeanObj();

        IDNSmo idnsMo = idnsMoPropertiesList.isEmpty() ? null : idnsMoPropertiesList.get(0);
        if (!idnsMoPropertiesList.isEmpty() && null != idnsMo) {
        	dnsServerSettingBean.setdns_primary_ip_address(idnsMo.getServerIpAddress());
        	dnsServerSettingBean.setdns_secondary_ip_address(idnsMo.getServerIpAddress2());
        	dnsServerSettingsBeanList.add(dnsServerSettingBean);
        } else {
            EMLogger.logError("CertificateManagementBean generation failed");
        }
        return dnsServerSettingsBeanList;
      
   }
}
