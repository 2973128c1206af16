package com.nokia.ebts.eem.application.snapshots.controller;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.CertificateManagementPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.CrlDistributionPointsBeanListType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EMX509CertificatePropertiesBeanListType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.IPSecParametersType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.IPSecPlanesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.IPSecTunnelType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.NWResiliencyPropertiesType;
import com.nokia.ebts.eem.common.btsdata.SnapshotsUtilities;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPSecurityMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TunnelSettingsItem;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityData;
import com.nokia.ebts.eem.transmission.packetabissecurity.PlaneSettingsRowData;
import com.nokia.ebts.eem.transmission.packetabissecurity.TunnelIPSettingRowData;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTransportPacketConfigurationData;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTransportPacketConfigurationModel;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTransportPacketConfigurationUIController;
import com.nokia.ebts.eem.transmission.packetabistransport.container.PacketAbisTransportContainer;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.acm.controller.ACMController;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.ACM;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.CRLDistributionPoint;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.CrlSourceStateEnum;
import com.nokia.ebts.eem.transmissionnew.acm.model.service.ACMModel;
import com.nokia.ebts.eem.transmissionnew.acm.view.panel.ACMCertificateTableModel;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CertificateState;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.EMX509Certificate;
import com.nokia.ebts.eem.transmissionnew.cmp.model.service.CMPModel;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.networkresiliency.container.NetworkResiliencyContainer;
import com.nokia.ebts.eem.transmissionnew.networkresiliency.controller.NetworkResililencyUIController;
import com.nokia.ebts.eem.transmissionnew.networkresiliency.model.data.NetworkResiliencyData;
import com.nokia.ebts.eem.transmissionnew.networkresiliency.model.service.NetworkResiliencyModel;
import java.util.ArrayList;
import java.util.List;

/**
 * Fills transmission-related UI models and controllers from snapshot property data:
 * IPSec and plane settings, network resiliency, packet Abis transport, ACM certificate
 * management, and IPSec data attached to ACM.
 */
@SuppressWarnings("PMD.PackageAccessControl")
public class SnapshotTransmissionPopulator {

    /**
     * Supplies the controller lookups and the SCF data model. It must be set before any populate
     * method runs.
     */
    protected SnapshotTransmissionPopulatorBuilder myBuilder;

	/**
	 * Passed to every controller lookup. It stays null unless a subclass or caller assigns it.
	 */
	protected TransmissionMainUIController myTransmissionMainUIController = null;

	
	/***
	 * Populate IPSec Tab
	 * @param  packetAbisSecurityData
	 * @param  cmpModel
	 * @param  ipSecMO     
	 * @param  ipSecParametersType
	 */
	private void populateIPSecTab(final PacketAbisSecurityData packetAbisSecurityData, final CMPModel cmpModel, final IPSecurityMo ipSecMO,
			final IPSecParametersType ipSecParametersType){


		ipSecParametersType.getGlobalIPSecState();
		String ikeAuthMode = ipSecParametersType.getIKEAuthMode();
		String ikeSAEncryptAlgo = ipSecParametersType.getIKESAEncryptAlgo();
		String caIPAddress = ipSecParametersType.getCAIPAddress();
		String caPort = ipSecParametersType.getCAPORT();
		String crIPAddress = ipSecParametersType.getCRIPAddress();
		String crPort = ipSecParametersType.getCRPORT();
		String cmpStateStr = ipSecParametersType.getCMPState();
		State cmpState = null;
		if(TransmissionUtilities.getMessage(ResourceBundleType.STATE_DISABLED).equalsIgnoreCase(cmpStateStr))
			cmpState = State.DISABLED;
		else
			cmpState = State.DISABLED;

		packetAbisSecurityData.setMyIKEAUTHTYPE(ikeAuthMode);
		packetAbisSecurityData.setMyIKESAEncryptType(ikeSAEncryptAlgo);
		// The rekey times come from the IPSecurity MO, while the IKE modes come from the snapshot
		// parameters.
		packetAbisSecurityData.setMyIKESARekeyTime(ipSecMO.getIkeSaRekeyTime());
		packetAbisSecurityData.setMyIPSecSARekeyTime(ipSecMO.getIpSecRekeyTime());
		cmpModel.getCmp().setCmpState(cmpState);
		// The CA and repository addresses are wrapped as given. Empty or null strings go straight
		// into IPAddress.
		cmpModel.getCmp().setCmpAuthIP(new IPAddress(caIPAddress));
		cmpModel.getCmp().setCmpAuthPort(caPort);
		cmpModel.getCmp().setRepositoryIP(new IPAddress(crIPAddress));
		cmpModel.getCmp().setRepositoryPort(crPort);
	}

	/**
	 * Populate TransmissionPlane Tab
	 * @param packetAbisSecurityData
	 * @param  ipSecMO     
	 * @param  ipSecPlanesList
	 * @param  ipSecTunnelList
	 */
	private void populateTransmissionPlaneTab(final PacketAbisSecurityData packetAbisSecurityData,
			final IPSecurityMo ipSecMO, final List<IPSecPlanesType> ipSecPlanesList, final List<IPSecTunnelType> ipSecTunnelList) {
		for(IPSecPlanesType ipSecPlanesType : ipSecPlanesList){
			String plane = ipSecPlanesType.getPlane();
			String tunnelID = ipSecPlanesType.getTunnelID();
			ipSecPlanesType.getDesignationAddress();
			String state = SnapshotsUtilities.getIPSecState(ipSecPlanesType.getState());
			String SAEncryptAlgo = SnapshotsUtilities.getSAEncryptAlgo(ipSecPlanesType.getSAEncryptAlgo());

			// Plane names are matched case-insensitively. Unknown names are ignored. A repeated
			// plane overwrites the row set for it earlier.
			if("mplane".equalsIgnoreCase(plane)){
				// Row labels are fixed English text, not resource-bundle messages.
				PlaneSettingsRowData mplaneSettingsData = new PlaneSettingsRowData("Management plane", state, SAEncryptAlgo, tunnelID);
				packetAbisSecurityData.setMyMPlaneSettingsData(mplaneSettingsData);
			}else if("cplane".equalsIgnoreCase(plane)){
				PlaneSettingsRowData cplaneSettingsData = new PlaneSettingsRowData("Control plane", state, SAEncryptAlgo, tunnelID);
				packetAbisSecurityData.setMyCPlaneSettingsData(cplaneSettingsData);			
			}else if("ucsplane".equalsIgnoreCase(plane)){
				PlaneSettingsRowData userPlaneVoiceSettingsData = new PlaneSettingsRowData("User plane voice", state, SAEncryptAlgo, tunnelID);
				packetAbisSecurityData.setMyUserPlaneVoiceSettingsData(userPlaneVoiceSettingsData);
			}else if("upsplane".equalsIgnoreCase(plane)){
				PlaneSettingsRowData userPlaneDataSettingsData = new PlaneSettingsRowData("User plane data", state, SAEncryptAlgo, tunnelID);
				packetAbisSecurityData.setMyUserPlaneDataSettingsData(userPlaneDataSettingsData);
			}
			else if("sseplane".equalsIgnoreCase(plane)){
				PlaneSettingsRowData ssEPlaneSettingsData = new PlaneSettingsRowData("Site support", state, SAEncryptAlgo, tunnelID);
				packetAbisSecurityData.setMySSEPlaneSettingsData(ssEPlaneSettingsData);
			}
			else if("topplane".equalsIgnoreCase(plane)){
				PlaneSettingsRowData topPlaneSettingsData = new PlaneSettingsRowData("ToP plane", state, SAEncryptAlgo, tunnelID);
				packetAbisSecurityData.setMyTopPlaneSettingsData(topPlaneSettingsData);
			}
		}
		
		// Tunnel rows come from the IPSecurity MO, not from the snapshot tunnel list. Only ids
		// "1", "2" and "3" are used, and other ids are ignored.
		for(TunnelSettingsItem tunnelSettingsItem : ipSecMO.getMyTunnelSettingsItemList() ){
			String tunnelId = tunnelSettingsItem.getTunnelId();
			String localIpAddress = tunnelSettingsItem.getMyLocalIpAddress();
			int subnetMask = tunnelSettingsItem.getMySubnetMask();
			String subnetMaskStr = "";
			// A mask that cannot be converted leaves the subnet field empty. The row is still
			// created.
			try {
				 subnetMaskStr = GeneralUtil.convertSubNetMaskIntegerToMaskString(subnetMask);
			} catch (EMException e) {
				EMLogger.logError("An exception occurs", e);
				subnetMaskStr = "";
			}
			String remoteIpAddress = tunnelSettingsItem.getMyRemoteIpAddress();
			String gatewayIpAddress = tunnelSettingsItem.getMyGatewayIpAddress();
			if("1".equalsIgnoreCase(tunnelId)){
				// The row number passed matches the tunnel id, so row 1 is tunnel "1".
				TunnelIPSettingRowData tunnelIPDataRow1 = new TunnelIPSettingRowData( 1 , localIpAddress ,subnetMaskStr , remoteIpAddress , gatewayIpAddress);
				packetAbisSecurityData.setMyMplaneTunnelIPData(tunnelIPDataRow1);
			}
			else if("2".equalsIgnoreCase(tunnelId)){
				// Tunnel 2 feeds the combined control/user plane row.
				TunnelIPSettingRowData tunnelIPDataRow2 = new TunnelIPSettingRowData( 2 , localIpAddress , subnetMaskStr , remoteIpAddress , gatewayIpAddress);
				packetAbisSecurityData.setMyCUTplaneTunnelIPData(tunnelIPDataRow2);
			}
			else if("3".equalsIgnoreCase(tunnelId)){
				TunnelIPSettingRowData tunnelIPDataRow3 = new TunnelIPSettingRowData( 3 , localIpAddress , subnetMaskStr ,remoteIpAddress , gatewayIpAddress);
				packetAbisSecurityData.setMySSEplaneTunnelIPData(tunnelIPDataRow3);
			}
		}

	}

	/***
	 * Populate NW Resiliency Data for Network Plane Settings.
	 * @param  nwResiliencyProperties
	 */
	public void populateNWResileincyDataForNetworkPlaneSetting(final NWResiliencyPropertiesType nwResiliencyProperties){
		// All failures, including a wrong container type from the cast below, are logged, and
		// snapshot loading continues.
		try{
		// Resiliency counts as in use only when a non-empty backup M-plane address exists.
		// Otherwise the controller is not touched at all.
		if(nwResiliencyProperties != null && nwResiliencyProperties.getMPlaneBackupIPAddress() != null && !nwResiliencyProperties.getMPlaneBackupIPAddress().equals("")){
			NetworkResiliencyData nwResiliencyData = new NetworkResiliencyData();
			nwResiliencyData.setIsNetworkResiliencyInUse(State.ENABLED);
			nwResiliencyData.setBackupBSCIP(new IPAddress(nwResiliencyProperties.getMPlaneBackupIPAddress()));
			nwResiliencyData.setMplaneGatewayIP(new IPAddress(nwResiliencyProperties.getMPlaneBackupGatewayIPAddress()));
			nwResiliencyData.setCuPlaneGatewayIP(new IPAddress (nwResiliencyProperties.getCUPlaneBackupGatewayIPAddress()));
			nwResiliencyData.setSwitchoverStartTimer(nwResiliencyProperties.getSwitchOverStartTimer());
			nwResiliencyData.setSwitchoverFailbackTimer(nwResiliencyProperties.getSwitchOverFailBackTimer());

			NetworkResiliencyModel nwResileincyModel = new NetworkResiliencyModel();
			nwResileincyModel.setNetworkResiliencyData(nwResiliencyData);
			
			// The lookup result is cast to the container type. A different type throws
			// ClassCastException, which the catch logs.
			NetworkResiliencyContainer nwResiliencyContainer = (NetworkResiliencyContainer)myBuilder.getTRSControllerRef(MenuItemIdTSC.M_PLANE_SETTINGS, myTransmissionMainUIController);
			NetworkResililencyUIController nwResileincyInterfaceCntrRef = nwResiliencyContainer.getNetworkResililencyUIController();
			if(nwResileincyInterfaceCntrRef != null){
				nwResileincyInterfaceCntrRef.setNetworkResiliencyModel(nwResileincyModel);
			}
		}
	}catch(Exception ex){
		EMLogger.logError("[Snapshot] Error while populating NW Resiliency Data for network plane setting Properties type: " + ex.getMessage(), ex);
	}	
	}

	/***
	 * Populate NW Resiliency Data for Packet Abis Transport.
	 * @param  nwResiliencyProperties
	 */	
	public void populateNWResiliencyDataForPacketAbisTransport(final NWResiliencyPropertiesType nwResiliencyProperties){
		try{
		// Unlike the M-plane method, the VLAN IDs are copied whenever properties exist, even
		// without a backup address.
		if(nwResiliencyProperties != null){
			PacketAbisTransportPacketConfigurationData packetAbisTransportData = new PacketAbisTransportPacketConfigurationData();
			packetAbisTransportData.setmPlaneVlanID(nwResiliencyProperties.getMPlaneBackupVlanId());
			packetAbisTransportData.setCuPlaneValnID(nwResiliencyProperties.getCPlaneBackupVlanId());
		
			PacketAbisTransportPacketConfigurationModel packetAbisModel = new PacketAbisTransportPacketConfigurationModel();
			packetAbisModel.setPacketAbisTransportPacketConfigurationData(packetAbisTransportData);
			
			// Same lookup-and-cast pattern as for the M-plane settings. A wrong type or null
			// container is logged by the catch.
			PacketAbisTransportContainer packetAbisContainer = (PacketAbisTransportContainer)myBuilder.getTRSControllerRef(MenuItemIdTSC.PACKET_ABIS_TRANSPORT, myTransmissionMainUIController);
			PacketAbisTransportPacketConfigurationUIController packetAbisInterfaceCntrRef = packetAbisContainer.getPacketAbisConfigurationController();
			if(packetAbisInterfaceCntrRef != null){
				packetAbisInterfaceCntrRef.setPacketAbisTransportPacketConfigurationModel(packetAbisModel);
			}
		}
	}catch(Exception ex){
		EMLogger.logError("[Snapshot] Error while populating NW Resiliency Data for Packet Abis Configuration Properties type: " + ex.getMessage(), ex);
	}	
	}
	
   /***
	* Populate ACM Data.
	* @param  acmProperties
	*/	
	public void populateACMData(final CertificateManagementPropertiesType acmProperties){
		try{		
			if(acmProperties != null){
				ACMModel acmModel = new ACMModel();
				// The model's current object is cast to ACM and filled in place. That same object
				// is later passed back through setCmp.
				ACM acm = (ACM) acmModel.get();
				acm.setCrlSource(acmProperties.getCrlDpSource());
				acm.setCrlUsageEnabled(CrlSourceStateEnum.getState(acmProperties.getCrlUsageEnabled()));
				// A value Integer.valueOf cannot parse throws here. The outer catch then drops the
				// whole ACM population, and the controller keeps whatever model it had.
				acm.setBtsCertificateUpdateTime(Integer.valueOf(acmProperties.getBtsCertificateUpdateTime()));
				acm.setCaCertificateUpdateTime(Integer.valueOf(acmProperties.getCaCertificateUpdateTime()));
				acm.setPeerTrustChainReauthTimer(Integer.valueOf(acmProperties.getPeerTrustChainReauthTimer()));
				acm.setCrlUpdatePeriod(Integer.valueOf(acmProperties.getCrlUpdatePeriod()));
				acm.setRootCASource(acmProperties.getRootCaCertAndCrlSource());
				acm.setCaSubjectName(acmProperties.getCaSubjectName());
                acm.setCmpDirectory(acmProperties.getCmpDirectory());
				//populate CRL Data
				ArrayList<CRLDistributionPoint> crldpDistributionPointList = new ArrayList<CRLDistributionPoint>();
				// Each entry becomes a new distribution point. The list replaces any earlier list
				// on the ACM rather than being merged into it.
				for(CrlDistributionPointsBeanListType crlDistributionPoint : acmProperties.getCrlDistributionPointsBeanList()){
					CRLDistributionPoint crlDistPoint = new CRLDistributionPoint();
					// Distribution points without an id are dropped rather than given a default
					// id.
					if(crlDistributionPoint.getCrlDpId()!= null){ 
						crlDistPoint.setCrldpId(Integer.valueOf(crlDistributionPoint.getCrlDpId()));
						crlDistPoint.setCrldpPrimary(crlDistributionPoint.getCrlDpPrimary());
						crlDistPoint.setCrldpSecondary(crlDistributionPoint.getCrlDpSecondary());
						crldpDistributionPointList.add(crlDistPoint);
					}
				}
				acm.setCrldpDistributionPointList(crldpDistributionPointList);

				//populate Certificates Data
				ArrayList<EMX509Certificate> subCACertificates= new ArrayList<EMX509Certificate>();
				ArrayList<EMX509Certificate> crldpCACertificates = new ArrayList<EMX509Certificate>();
				ArrayList<EMX509Certificate> additionalCACertificates = new ArrayList<EMX509Certificate>();
				ArrayList<EMX509Certificate> trustChainCertificates = new ArrayList<EMX509Certificate>();
				// A null certificate list leaves all four certificate lists empty, but they are
				// still set below.
				if(acmProperties.getEMX509CertificatePropertiesBeanList() != null){
					for(EMX509CertificatePropertiesBeanListType certProperties:acmProperties.getEMX509CertificatePropertiesBeanList()){
						EMX509Certificate certs=new EMX509Certificate();
						List<String> issuerlist = new ArrayList<String>();
						List<String> issuedToList = new ArrayList<String>(); 
						issuedToList.add(certProperties.getIssuedTo());
						certs.setSubject(issuedToList);
						issuerlist.add(certProperties.getIssuedBy());
						certs.setIssuer(issuerlist);
						// The type text must match an enum constant name exactly. Any other value
						// throws IllegalArgumentException and ends the ACM population through the
						// outer catch.
						certs.setCertificateType(EMX509Certificate.CertificateType.valueOf(certProperties.getType()));
						certs.setIssuedOn(certProperties.getValidFrom());
						certs.setExpiresOn(certProperties.getValidTo());
						certs.setSerialNo(certProperties.getSerialNumber());
						certs.setFingerPrint(certProperties.getFingerPrints());
						// Root, BTS and sub-CA certificates also go into the trust chain, in input
						// order. Old root, CRLDP and additional CA certificates never do. A second
						// root or BTS certificate replaces the first one.
						switch(certs.getCertificateType()){
						case ROOT_CA_CERTIFICATE:
							acm.setRootCACertificate(certs);
							trustChainCertificates.add(certs);
							break;
						case BTS_CERTIFICATE:
							acm.setBtsCertificate(certs);
							trustChainCertificates.add(certs);
							break;
						case SUB_CA_CERTIFICATE:
							subCACertificates.add(certs);
							trustChainCertificates.add(certs);
							break;
						case OLD_ROOT_CA_CERTIFICATE:
							acm.setOldRootCACertificate(certs);
							break;
						case CRLDP_CA_CERTIFICATE:
							crldpCACertificates.add(certs);
							break;
						case ADDITIONAL_CA_CERTIFICATES:
							additionalCACertificates.add(certs);
							break;
						default:
							break;
						}
					}
				}

				acm.setSubCACertificates(subCACertificates);
				acm.setCrldpCACertificates(crldpCACertificates);
				acm.setAdditionalCACertificates(additionalCACertificates);
				acm.setTrustChainCertificates(trustChainCertificates);
				// populate the table model
				ACMCertificateTableModel acmCertificateTableModel = new ACMCertificateTableModel(acm.getRootCACertificate(), acm);
				acm.setAcmCertificateModel(acmCertificateTableModel);
				
				//Populate CMP Data for CMT From IPSecurityMO.
				populateIPSecDatainACM(acm);
				// The PSK reference-number state is set after the IPSec data, so the CMP copy
				// cannot overwrite it.
				acm.setPskCaAndRefnumCertState((CertificateState.getCertificateState(acmProperties.getPSKRefnum())));
				
				// The ACM is handed to the controller only at the end, so any failure above leaves
				// the controller unchanged.
				acmModel.setCmp(acm);
				ACMController acmController = (ACMController) myBuilder.getTRSControllerRef(MenuItemIdTSC.CMP_MENU_ITEM, myTransmissionMainUIController);
				// A missing CMP controller silently discards the model that was built.
				if(acmController != null ){
					acmController.setAcmModel(acmModel);
					acmController.setACMdata(acm);
				}
			}
		}catch(Exception ex){
			EMLogger.logError("[Snapshot] Error while populating ACM Properties type: " + ex.getMessage(), ex);
		}
	}
	
	/***
	 * Populate IPSec Data in ACM.
	 * @param  acm
	 */
	public void populateIPSecDatainACM(final ACM acm){
		// get the MIB IP Sec Data and set accordingly
		SCFDataModel scfDataModel = myBuilder.getSCFDataModel();
		// Without an SCF data model, the CMP fields on the ACM keep their defaults.
		if (scfDataModel != null) {
			// The IPSecurity MO is used without a null check. This method has no catch of its own,
			// so a direct caller receives any exception it causes.
			IPSecurityMo ipSecMO = scfDataModel.getMyIPSecurityMo();			
			acm.setCmpState(State.getState(ipSecMO.getCmpState()));
			acm.setCmpAuthIP(new IPAddress(ipSecMO.getCertAuthorityIpAddress()));
			acm.setCmpAuthPort(ipSecMO.getCertAuthorityPort());
			acm.setRepositoryIP(new IPAddress(ipSecMO.getCertRepositoryIpAddress()));
			acm.setRepositoryPort(ipSecMO.getCertRepositoryPort());	
			// The LDAP BTS address and fallback settings are copied along with the CMP endpoints
			// so the ACM view shows them together.
			acm.setCmpLdapBtsIpAddr(new IPAddress(ipSecMO.getCmpLdapBtsIpAddr()));
			acm.setCmpAndLdapMode(ipSecMO.getCmpAndLdapMode());
			acm.setMyFallbackSettings(ipSecMO.getMyFallbackSettings());
		}
	}
}
