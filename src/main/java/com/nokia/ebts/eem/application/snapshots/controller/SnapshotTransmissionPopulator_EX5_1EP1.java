/*
 * Copies the IPSec section of a snapshot into a new packet Abis security data object and model. If
 * a CMP controller is present, it also writes into that controller's latest model.
 * populateIPSecParameters reads tunnels first, then child SA configurations, then plane settings.
 * The child SA pass fills two per-plane maps of tunnel id and child SA id, and the plane pass
 * reads them, so that order matters. The data and model objects come from two protected factory
 * methods that subclasses override. Any exception ends the method and is logged, and writes made
 * before it stay in place.
 */
package com.nokia.ebts.eem.application.snapshots.controller;

import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.ChildSAConfigurationType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.IPSecParametersType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.IPSecPlanesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.IPSecTunnelType;
import com.nokia.ebts.eem.common.btsdata.SnapshotsUtilities;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmission.packetabissecurity.IPSecState;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityUIControllerEX5_1_EP1;
import com.nokia.ebts.eem.transmission.packetabissecurity.TunnelIPSettingRowData;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.AntiReplayWindowEnum;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.ChildSAConfigurationData;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.DhGroupEnum;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.IKESASettingData;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.IPSecModeEnum;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.IkeSaEncryptAlgoIkeSaConfigEnum;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.PacketAbisSecurityDataEX5_1_EP1;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.PacketAbisSecurityModelEX5_1_EP1;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.PlanesEnum;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.SaEncryptAlgoCHLDSAEnum;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.TrafficPlaneProtectionData;
import com.nokia.ebts.eem.transmissionnew.cmp.controller.CMPController;
import com.nokia.ebts.eem.transmissionnew.cmp.model.service.CMPModel;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.data.State;

import java.util.HashMap;
import java.util.List;

/**
 * Interface between snapshot module and other modules.
 */
public class SnapshotTransmissionPopulator_EX5_1EP1 extends SnapshotTransmissionPopulator {
	
	public SnapshotTransmissionPopulator_EX5_1EP1() {
	}
	
	public SnapshotTransmissionPopulator_EX5_1EP1(SnapshotTransmissionPopulatorBuilder myBuilder) {
		super(myBuilder);
	}

	/**
	 * This method will populate IPSec Parameters
	 * 
	 * @param ipSecParametersType
	 */
	@Override
	public void populateIPSecParameters(IPSecParametersType ipSecParametersType) {
		
		// The outer try logs any exception, including a failed controller cast, and stops
		// processing. A null section returns before either factory is called.
		try {
			if(ipSecParametersType == null){
				return;
			}

			// Any of these three lists may be null, and each is checked before it is looped over.
			List<IPSecPlanesType> ipSecPlanesList = ipSecParametersType.getIPSecPlanes();

			List<IPSecTunnelType> ipSecTunnelList = ipSecParametersType.getIPSecTunnel();

			List<ChildSAConfigurationType> childSaConfigList = ipSecParametersType.getChildSAConfiguration();

			PacketAbisSecurityDataEX5_1_EP1 packetAbisSecurityData = getPacketAbisSecurityData();
			PacketAbisSecurityModelEX5_1_EP1 packetAbisSecurityModel = getPacketAbisSecurityModel();
			// When no CMP controller is found, the CMP fields are skipped but the IPSec data is
			// still filled.
			CMPController cmpContrRef = (CMPController) myTransmissionMainUIController
					.getTRSControllerRef(MenuItemIdTSC.CMP_MENU_ITEM);
			packetAbisSecurityData.setMyIPSecModeEnum(IPSecModeEnum.getIPSecMode(ipSecParametersType.getIPSecMode()));
			packetAbisSecurityData.setMyGlobalIPSec(ipSecParametersType.getGlobalIPSecState());
			packetAbisSecurityData.setMyIKEAUTHTYPE(ipSecParametersType.getIKEAuthMode());
			if (cmpContrRef != null) {
				
				CMPModel cmpModel = cmpContrRef.getLatestModel();

				// The CA and CR addresses and ports, and the CMP state, are written into the model
				// returned by getLatestModel.
				cmpModel.getCmp().setCmpAuthIP(new IPAddress(ipSecParametersType.getCAIPAddress()));
				cmpModel.getCmp().setCmpAuthPort(ipSecParametersType.getCAPORT());
				cmpModel.getCmp().setRepositoryIP(new IPAddress(ipSecParametersType.getCRIPAddress()));
				cmpModel.getCmp().setRepositoryPort(ipSecParametersType.getCRPORT());
				cmpModel.getCmp().setCmpState(State.getState(SnapshotsUtilities.convertBooleanString(ipSecParametersType.getCMPState())));
			
				
			}
			
			
			// These are sentinels that are reassigned for each usable tunnel. A rekey time of
			// -9999 marks one that could not be parsed.
			int ikeSaRekeyTime = -9999;
			String tunnelId = "";
			String localIpAddress = "";
			String subnetMask = "";
			String subnetMaskStr = "";
			String remoteIpAddress = "";
			String gatewayIpAddress = "";
			String ikeSaEncryptAlgo = "";
			String dhGroup = "";
			if (null != ipSecTunnelList) {
				for (IPSecTunnelType tunnelType : ipSecTunnelList) {
					tunnelId = tunnelType.getTunnelID();
					// A tunnel with a null or empty id is skipped entirely: it gets no IP row and
					// no IKE SA entry.
					if (null != tunnelId && !"".equalsIgnoreCase(tunnelId)) {
						localIpAddress = tunnelType.getLocalIpAddress();
						try {
							subnetMask = tunnelType.getSubnetMask();
							// parseInt throws on a null or non-numeric mask, so the mask string
							// becomes empty and the tunnel is still kept. For example, "24" is
							// parsed to 24 and then passed to the converter.
							subnetMaskStr = GeneralUtil.convertSubNetMaskIntegerToMaskString(Integer.parseInt(subnetMask));
						} catch (Exception e) {
							EMLogger.logError(e.getStackTrace().toString(), e);
							subnetMaskStr = "";
						}
						remoteIpAddress = tunnelType.getRemoteIPAddress();
						gatewayIpAddress = tunnelType.getGatewayIpAddress();
						try {
							// An unparsable rekey time stays at -9999 and is still stored in the
							// IKE SA entry below.
							ikeSaRekeyTime = Integer.parseInt(tunnelType.getIkeSaRekeyTime());
						} catch (Exception e) {
							ikeSaRekeyTime = -9999;
							EMLogger.logError(e.getStackTrace().toString(), e);
						}
						ikeSaEncryptAlgo = tunnelType.getIkeSaEncryptAlgo();
						dhGroup = tunnelType.getDhGroup();
						// Ids "1", "2" and "3" fill the M, CUT and SSE plane IP rows; any other id
						// gets no IP row. The match is on exact text, so "01" sets no row, but
						// parseInt later turns it into 1 for the IKE SA entry. Id "4" gets no row
						// but does get an IKE SA entry with id 4.
						if ("1".equalsIgnoreCase(tunnelId)) {
							TunnelIPSettingRowData tunnelIPDataRow1 = new TunnelIPSettingRowData(1, localIpAddress, subnetMaskStr, remoteIpAddress,
									gatewayIpAddress);
							packetAbisSecurityData.setMyMplaneTunnelIPData(tunnelIPDataRow1);
						} else if ("2".equalsIgnoreCase(tunnelId)) {
							TunnelIPSettingRowData tunnelIPDataRow2 = new TunnelIPSettingRowData(2, localIpAddress, subnetMaskStr, remoteIpAddress,
									gatewayIpAddress);
							packetAbisSecurityData.setMyCUTplaneTunnelIPData(tunnelIPDataRow2);
						} else if ("3".equalsIgnoreCase(tunnelId)) {
							TunnelIPSettingRowData tunnelIPDataRow3 = new TunnelIPSettingRowData(3, localIpAddress, subnetMaskStr, remoteIpAddress,
									gatewayIpAddress);
							packetAbisSecurityData.setMySSEplaneTunnelIPData(tunnelIPDataRow3);
						}

						// Every tunnel with a numeric id adds one IKE SA entry. A non-numeric id
						// is logged and adds no entry. A repeated id adds a second entry.
						int ikeTunnelId;
						try {
							ikeTunnelId = Integer.parseInt(tunnelId);
						} catch (Exception e) {
							EMLogger.logError(e.getStackTrace().toString(), e);
							continue;
						}
						IKESASettingData ikeData = new IKESASettingData(ikeTunnelId,
								IkeSaEncryptAlgoIkeSaConfigEnum.getIkeSaEncryptAlgoEnum(ikeSaEncryptAlgo), ikeSaRekeyTime, DhGroupEnum.getDhGroupEnumEnum(dhGroup));

						packetAbisSecurityData.getMyIKESASettingDataList().add(ikeData);
					}
				}
			}
			
			// These hold the state for the child SA pass.
			ChildSAConfigurationData childSaConfigData = null;
			String planesStr = "";
			String[] planeArr = null;
			String plane = "";
			int childSaId = -1;
			int iTunnelId = -1;
			String saEncryptAlgo = "";
			int childSaRekeyTime = -1;
			String perfFwdSecEnabled = "";
			String rxAntiReplayEnabled = "";
			String antiReplayWindow = "";
			// Both maps are keyed by trimmed plane name. When a plane appears in several child
			// SAs, it keeps the ids of the last one.
			HashMap<String, Integer> childSaIdMap = new HashMap<String, Integer>();
			HashMap<String, Integer> tunnelIdMap = new HashMap<String, Integer>();
			
			if (null != childSaConfigList) {
				
				for (ChildSAConfigurationType chldSaConfigType : childSaConfigList) {
					childSaConfigData = new ChildSAConfigurationData();
					// A child SA with a non-numeric id is skipped before its planes reach the
					// maps. An unparsable tunnel id becomes -1 and the entry is kept.
					try {
						childSaId = Integer.parseInt(chldSaConfigType.getChildSaId());
					} catch (Exception e) {
						EMLogger.logError(e.getStackTrace().toString(), e);
						continue;
					}
					try {
						iTunnelId = Integer.parseInt(chldSaConfigType.getTunnelID());
					} catch (Exception e) {
						iTunnelId = -1;						
						EMLogger.logError(e.getStackTrace().toString(), e);
					}
					planesStr = chldSaConfigType.getPlane();
					if (null != planesStr) {
						// For example, "a, b" splits into "a" and " b". After trimming, each name
						// is added to the plane list and mapped to this child SA's ids.
						planeArr = planesStr.split(",");
						for(String planeVal : planeArr){
							plane = planeVal.trim();
							childSaConfigData.getProtectedPlaneList().add(PlanesEnum.getPlanesEnum(plane));
							childSaIdMap.put(plane, childSaId);
							tunnelIdMap.put(plane, iTunnelId);
						}						
					}

					saEncryptAlgo = chldSaConfigType.getSaEncryptAlgo();
					try {
						// An unparsable child SA rekey time is stored as -1.
						childSaRekeyTime = Integer.parseInt(chldSaConfigType.getChildSaRekeyTime());
					} catch (Exception e) {
						childSaRekeyTime = -1;	
						EMLogger.logError(e.getStackTrace().toString(), e);
					}
					perfFwdSecEnabled = chldSaConfigType.getPerfFwdSecEnabled();
					rxAntiReplayEnabled = chldSaConfigType.getRxAntiReplayEnabled();
					antiReplayWindow = chldSaConfigType.getAntiReplayWindow();

					childSaConfigData.setChildSAId(childSaId);
					childSaConfigData.setTunnelId(iTunnelId);
					childSaConfigData.setSaEncryptAlgoCHLDSAEnum(SaEncryptAlgoCHLDSAEnum.getSaEncryptAlgoCHLDSAEnum(saEncryptAlgo));
					childSaConfigData.setChildSARekeyTime(childSaRekeyTime);
					childSaConfigData.setPerfectForwardSecrecy(SnapshotsUtilities.convertBooleanString(perfFwdSecEnabled));
					childSaConfigData.setRxAntiReplayEnabled(SnapshotsUtilities.convertBooleanString(rxAntiReplayEnabled));
					childSaConfigData.setAntiReplayWindowEnum(AntiReplayWindowEnum.getAntiReplayWindowEnum(antiReplayWindow));
					
					// The entry is added even when the plane string was null, which leaves its
					// protected plane list empty.
					packetAbisSecurityData.getMyChildSAConfigurationDataList().add(childSaConfigData);
				}
			}

			if (null != ipSecPlanesList) {
				TrafficPlaneProtectionData planeData = null;
				// The lookups below use the plane string exactly as given, so a plane gets ids
				// only if it equals a trimmed name from a child SA. If it does not match, its
				// tunnel and child SA ids are left unset.
				for (IPSecPlanesType planeSetting : ipSecParametersType.getIPSecPlanes()) {
					planeData = new TrafficPlaneProtectionData();
					planeData.setMyTrafficPlaneEnum(PlanesEnum.getPlanesEnum(planeSetting.getPlane()));
					planeData.setMyIPSecState(IPSecState.getIPSecStateFromStateString(planeSetting.getState()));
					Integer planeTunnelId = tunnelIdMap.get(planeSetting.getPlane());
					if(null != planeTunnelId){
						planeData.setMyTunnelId(planeTunnelId);
					}
					Integer iChildSAId = childSaIdMap.get(planeSetting.getPlane());
					if(null != iChildSAId){
						planeData.setMyChildSAId(iChildSAId);
					}
					
					packetAbisSecurityData.getMyTrafficPlaneProtectionDataList().add(planeData);
				}
			}
			// The model is handed to the packet Abis security controller only when that controller
			// is found.
			packetAbisSecurityModel.setPacketAbisSecurityData(packetAbisSecurityData);
			PacketAbisSecurityUIControllerEX5_1_EP1 myPacketAbisSecurityRef = (PacketAbisSecurityUIControllerEX5_1_EP1) myTransmissionMainUIController.getTRSControllerRef(MenuItemIdTSC.PACKET_ABIS_SECURITY);
			if(myPacketAbisSecurityRef != null) {
				myPacketAbisSecurityRef.setMyPacketAbisSecurityModel(packetAbisSecurityModel);
			}
		} catch (Exception e) {
			EMLogger.logError("Error when populateIPSecParameters" + e.getMessage(), e);			
		}
	}

	/**
	 * This factory hook exists so that subclasses can supply their own model type. The test checks
	 * that it is called.
	 */
	protected PacketAbisSecurityModelEX5_1_EP1 getPacketAbisSecurityModel() {
		return new PacketAbisSecurityModelEX5_1_EP1();
	}

	/**
	 * This factory hook exists so that subclasses can supply their own data type. It is called
	 * once per non-null section.
	 */
	protected PacketAbisSecurityDataEX5_1_EP1 getPacketAbisSecurityData() {
		return new PacketAbisSecurityDataEX5_1_EP1();
	}
}
