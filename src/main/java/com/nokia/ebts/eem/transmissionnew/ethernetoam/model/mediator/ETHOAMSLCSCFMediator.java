/*
 * Converts between the Ethernet service-layer OAM part of an SCF data model and the
 * ServiceLayerData view model. read copies the ETHSLC enable flag, then rebuilds maintenance
 * domains from the OAMMD objects. Each domain collects every OAMMA object whose parent index
 * matches its own index, together with that MA's local MEP and remote MEPs. write goes the other
 * way and replaces the TRScmData MD and MA lists with newly created objects. read and write store
 * the model they receive in a field that the private helpers then read, so those helpers depend on
 * read or write having set it first.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.mediator;

import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHSLCmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMMAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMMDmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PATransportMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PSNTunnelConfigItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediationException;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediator;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MAConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MDConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEPConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEPSetting;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.RemoteEndpointData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.ServiceLayerData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.IntervalEnum;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.LevelEnum;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.ServiceLayerEnum;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * This is responsible for converting ETHSLC SCF object into ServiceLayerData and vice-versa. 
 *
 */

public class ETHOAMSLCSCFMediator implements
SCFMediator<ServiceLayerData> {
	/**
	 * Model passed to the most recent read or write; readMDConfigData and createMaMoList fetch
	 * TRScmData from it instead of taking it as a parameter.
	 */
	private SCFDataModel scfDataModel;

	public ETHOAMSLCSCFMediator(){}
	
	
	@Override
	public ServiceLayerData read(SCFDataModel scfData)
			throws SCFMediationException {
		scfDataModel = scfData;
		ServiceLayerData serviceLayerData  = new ServiceLayerData();
		GeneralUtil.checkIfNull(scfData, "scfData");
		TRScmData trscmData = scfData.getMyTRScmData();
		// With no TRScmData the result is an empty ServiceLayerData rather than an error, while a
		// TRScmData without an ETHSLCmo throws.
		if(trscmData != null) {
			ETHSLCmo ethSLCMo= trscmData.getMyETHSLCmo();
			if(ethSLCMo!=null){
				serviceLayerData.setEthernetServiceOAMInUse(ethSLCMo.getServiceLayerOamEnabled());
				
				ArrayList<MDConfigData> mdConfigDataList = readMDConfigData();
				serviceLayerData.setMDConfigList(mdConfigDataList);
			}else{
				throwReadMediationException();
			}
		}
		return serviceLayerData;
	}
	
	private ArrayList<MDConfigData> readMDConfigData() throws SCFMediationException {
		ArrayList<MDConfigData> mdConfigDataList = new ArrayList<MDConfigData>();
		GeneralUtil.checkIfNull(scfDataModel, "scfData");
		TRScmData trscmData = scfDataModel.getMyTRScmData();
		if(trscmData != null) {
			// Both lists come from the same TRScmData; MAs are held in one flat list and are
			// grouped under their domains below by matching indexes.
			ArrayList<OAMMDmo> oamMDMOList = trscmData.getMyOAMMDmoList();
			ArrayList<OAMMAmo> oamMAMOList = trscmData.getMyOAMMAmoList();
			if(null != oamMDMOList){
				for (OAMMDmo mdMO : oamMDMOList) {
					MDConfigData mdConfigData = new MDConfigData();
					mdConfigData.setDomainName(mdMO.getMdName());
					
					// The domain id is the index part of the MD distinguished name; a null index
					// leaves the domain id unset, and a non-numeric one makes Integer.parseInt
					// throw NumberFormatException.
					String mdId = MEManagedObjectUtil.getDistNameIndex(mdMO.getMyDistNameAtrb());
					if(mdId != null){
						mdConfigData.setDomainId(Integer.parseInt(mdId));
					}
					
					mdConfigData.setDomainLevel(LevelEnum.getLevelEnum(mdMO.getMdLevel()));
					
					// Every MA is scanned once for every MD, so the work grows with the number of
					// MDs times the number of MAs.
					if(null != oamMAMOList){
						ArrayList<MAConfigData> maConfigDataList = new ArrayList<MAConfigData>();
						for (OAMMAmo maMO : oamMAMOList) {
							String maDistName = maMO.getMyDistNameAtrb();
							String parentMaId = MEManagedObjectUtil.getParentId(maDistName);
							String maId = MEManagedObjectUtil.getDistNameIndex(maDistName);
							// An MA belongs to this MD when its parent index equals the MD index;
							// StringUtils.equals is null-safe, so two null indexes also match.
							// Example: MD index "2" collects an MA with parent "2" and index "5",
							// giving domain id 2 and association id 5.
							if(StringUtils.equals(mdId, parentMaId)){
								MAConfigData maConfigData = new MAConfigData();
								
								if(parentMaId != null){
									maConfigData.setDomainId(Integer.parseInt(parentMaId));
								}
								
								if(maId != null){
									maConfigData.setAssociationId(Integer.parseInt(maId));
								}
								maConfigData.setAssociationName(maMO.getMaName());
								
								if(maMO.getVlanId() != null){
									maConfigData.setAsssociationVlanId(maMO.getVlanId());
								}
								
								// A local MEP is built only when the MA carries a local MEP id;
								// otherwise the MA is added with no MEPConfigData.
								if(maMO.getLocalMepId() != null){
									MEPConfigData mepConfigData = new MEPConfigData();
									// The display name is the Endpoint enum text, a space, then
									// the MEP id.
									mepConfigData.setEndpointName(ServiceLayerEnum.Endpoint.toString() + " " +maMO.getLocalMepId());
									if(maMO.getLocalMepId() != null){
										mepConfigData.setEndpointId(maMO.getLocalMepId());
									}
									mepConfigData.setEndpointCCMSendingEnabled(maMO.getCcmEnabled());

									// An absent CCM period falls back to interval index 4, the
									// same fallback used for the AIS period below.
									if(maMO.getCcmTxPeriod() == null){
										//default interval value
										mepConfigData.setEndpointCCMInterval(IntervalEnum.getIntervalEnum(4));
									}else{
										mepConfigData.setEndpointCCMInterval(IntervalEnum.getIntervalEnum(maMO.getCcmTxPeriod().intValue()));
									}
									
									if(maMO.getPortID() != null){
										mepConfigData.setEndpointEthernetInterface(maMO.getPortID());
									}
									
									mepConfigData.setEndpointAISInUse(maMO.getAisEnabled());

									if(maMO.getAisTxPeriod() == null){
										//default interval value
										mepConfigData.setEndpointAISTransmissionInterval(IntervalEnum.getIntervalEnum(4));
									}else{
										mepConfigData.setEndpointAISTransmissionInterval(IntervalEnum.getIntervalEnum(maMO.getAisTxPeriod().intValue()));
									}

									if(maMO.getVlanPrio() != null){
										mepConfigData.setEndpointVlanPriority(maMO.getVlanPrio());
									}
									if(maMO.getAisClientMDLevel() != null){
										mepConfigData.setAisClientMDLevel(maMO.getAisClientMDLevel());
									}

									// A null remote MEP list in the SCF still yields an empty list
									// here, never null.
									mepConfigData.setRemoteEndpointList(getRemoteEndpointListFromSCF(maMO.getRemoteMepList()));
									
									maConfigData.setMEPConfigData(mepConfigData);
								}
								
								maConfigDataList.add(maConfigData);
								// The same list object is set again for each matching MA, so an MD
								// with no matching MA never has its MA list set here.
								mdConfigData.setMAConfigList(maConfigDataList);
							}
						}
					}
					
					
					mdConfigDataList.add(mdConfigData);
				}
			}else{
				// A TRScmData with no OAMMD list throws, whereas an MD with no matching MAs is
				// simply added.
				throwReadMediationException();
			}
		}
		return mdConfigDataList;
	}

	/**
	 * Copies each remote MEP's numeric id as a string and its MAC address; a null input yields an
	 * empty list, and the domain level, MA id and domain id held by MEPSetting are not copied.
	 */
	private  ArrayList<RemoteEndpointData> getRemoteEndpointListFromSCF(ArrayList<MEPSetting> remoteMEPList) {
		ArrayList<RemoteEndpointData> remoteEndpointList = new ArrayList<RemoteEndpointData>();

		if(null != remoteMEPList){
			for (MEPSetting remoteMEP : remoteMEPList) {
				
				RemoteEndpointData remoteEndpoint = new RemoteEndpointData();
				remoteEndpoint.setId(Integer.toString(remoteMEP.getMepId()));
				remoteEndpoint.setMACAddress(remoteMEP.getMacAddress());

				remoteEndpointList.add(remoteEndpoint);
			}
		}
		return remoteEndpointList;
	}


	private void throwReadMediationException() throws SCFMediationException {
		throw new SCFMediationException("Cannot read ETHSLCmo MOfrom SCF");
	}
	private void throwWriteMediationException() throws SCFMediationException {
		throw new SCFMediationException("Cannot write ETHSLCmo MOfrom SCF");
	}
	

	@Override
	public void write(SCFDataModel scfData, ServiceLayerData serviceLayerData)
			throws SCFMediationException {
		scfDataModel  = scfData;
		// Null arguments or a missing TRScmData throw before the SCF model is changed.
		if (scfData==null || serviceLayerData==null){
			throwWriteMediationException();
		}
		TRScmData trscmData = scfData.getMyTRScmData();
		if (trscmData == null){
			throwWriteMediationException();
		}
		// Fresh lists are built so the MD and MA objects already in TRScmData are replaced
		// wholesale rather than merged.
		ArrayList<OAMMDmo> oamMDMOList = new ArrayList<OAMMDmo>();
		ArrayList<OAMMAmo> oamMAMOList = new ArrayList<OAMMAmo>();
		
		ETHSLCmo ethSLCMO= trscmData.getMyETHSLCmo();
		// A missing ETHSLCmo is created with the CREATE operation and index "1" and registered on
		// the SCF model before its enable flag is set.
		if(null== ethSLCMO ){
			ethSLCMO = TransmissionUtilities.getNewETHSLCmo(MoAttributeTagOperationValueType.CREATE, "1");
			scfData.setMyETHSLCMo(ethSLCMO);
		}
		
		ethSLCMO.setServiceLayerOamEnabled(serviceLayerData.getEthernetServiceOAMInUse());
		
		if(null != serviceLayerData.getMDConfigList()){
			for (MDConfigData mdConfigData : serviceLayerData.getMDConfigList()) {
				// Each MD object gets the CREATE operation and uses the domain id as its index
				// string; levels are converted back to their integer codes.
				OAMMDmo oamMDMO = TransmissionUtilities.getNewOAMMDmo(MoAttributeTagOperationValueType.CREATE, String.valueOf(mdConfigData.getDomainId()));
				oamMDMO.setMdName(mdConfigData.getDomainName());
				oamMDMO.setMdLevel(LevelEnum.getLevelInt(mdConfigData.getDomainLevel()));
				
				oamMDMOList.add(oamMDMO);
				
				// MA objects are created with this MD object passed in and are gathered into one
				// flat list covering all domains.
				List<OAMMAmo> maMoList = createMaMoList(oamMDMO,mdConfigData);
				oamMAMOList.addAll(maMoList);
			}
		}
		
		trscmData.setMyOAMMDmoList(oamMDMOList);
		trscmData.setMyOAMMAmoList(oamMAMOList);
		  
		// Both lists are set on TRScmData before it is pushed back into the model.
		scfData.updateExistingTRScmData(trscmData);
	}
	
	private List<OAMMAmo> createMaMoList(OAMMDmo mdMo,MDConfigData mdConfigData){
		ArrayList<MAConfigData> maConfigList = mdConfigData.getMAConfigList();
		List<OAMMAmo> oamMAMOList = new ArrayList<OAMMAmo>();
		TRScmData trscmData = scfDataModel.getMyTRScmData();
		// VLAN counts as enabled if the PA transport object reports VLAN in use, or if the first
		// PSN tunnel item of the pseudo-wire config does; only the first tunnel item is checked.
		boolean vlanEnable = false;
		if(trscmData != null) {
			PATransportMo paMO = trscmData.getMyPATransportMo();
			if(paMO != null){
				InterfaceUsageType inUse = paMO.getMyVlanInUse();
				if(inUse == InterfaceUsageType.INTERFACE_USAGE_YES){
					vlanEnable = true;
				}
			}
		}
		
		PseudoWireConfigmo pweConf =  trscmData.getMyPseudoWireConfigmo();
		if(pweConf != null){
			ArrayList<PSNTunnelConfigItem> pweList = pweConf.getMyPSNTunnelConfigItemList();
			if(pweList != null && !pweList.isEmpty()){
				InterfaceUsageType inUse = pweList.get(0).getVlanInUse();
				if(inUse == InterfaceUsageType.INTERFACE_USAGE_YES){
					vlanEnable = true;
				}
			}
		}
		
		if(null != maConfigList){
			for (MAConfigData maConfigData : maConfigList) {
				
				// The MA index is the association id as a string; the intervals are converted back
				// to their integer codes with IntervalEnum.getIntervalInt.
				OAMMAmo oamMAMO = TransmissionUtilities.getNewOAMMAmo(mdMo, MoAttributeTagOperationValueType.CREATE, String.valueOf(maConfigData.getAssociationId()));
				oamMAMO.setMaName(maConfigData.getAssociationName());
				oamMAMO.setVlanId(maConfigData.getAssociationVlanId());
				
				MEPConfigData mepConfigData = maConfigData.getMEPConfigData();
				if(mepConfigData != null){
					oamMAMO.setLocalMepId(mepConfigData.getEndpointId());
					oamMAMO.setCcmEnabled(mepConfigData.getEndpointCCMSendingEnabled());
					oamMAMO.setCcmTxPeriod(IntervalEnum.getIntervalInt(mepConfigData.getEndpointCCMInterval()));
					oamMAMO.setPortID(mepConfigData.getEndpointEthernetInterface());
					oamMAMO.setAisEnabled(mepConfigData.getEndpointAISInUse());
					oamMAMO.setAisClientMDLevel(mepConfigData.getAisClientMDLevel());
					oamMAMO.setAisTxPeriod(IntervalEnum.getIntervalInt(mepConfigData.getEndpointAISTransmissionInterval()));
					// With VLAN enabled, a priority of -9999 becomes 0 and any other value is
					// kept; with VLAN disabled the priority is always 0. The change is written
					// into the caller's MEPConfigData as well as the MA object. Example: VLAN off
					// and priority 5 gives 0, while VLAN on and priority 5 stays 5.
					if(vlanEnable == true){
						if(mepConfigData.getEndpointVlanPriority() == -9999){
							mepConfigData.setEndpointVlanPriority(0);
						}
					}else{
						mepConfigData.setEndpointVlanPriority(0);
					}
					oamMAMO.setVlanPrio(mepConfigData.getEndpointVlanPriority());
				
					// Each remote MEP is stamped with this MA's domain level, association id and
					// domain id, which the view model does not hold per endpoint.
					oamMAMO.setRemoteMepList(getRemoteEndpointListFromModel(mepConfigData.getRemoteEndpointList(),mdConfigData.getDomainLevel(), maConfigData.getAssociationId(), mdConfigData.getDomainId()));
					
				}
				
				oamMAMOList.add(oamMAMO);
			}
		}
		return oamMAMOList;										
	}
	
	/**
	 * Builds MEPSetting entries from view endpoints; an entry whose id and MAC address are both
	 * empty is skipped, and any other entry needs an id that Integer.parseInt accepts, or a
	 * NumberFormatException is thrown.
	 */
	private ArrayList<MEPSetting> getRemoteEndpointListFromModel(ArrayList<RemoteEndpointData> remoteEndpointList, LevelEnum domainLevel, int maId, int domainId) {
		ArrayList<MEPSetting> mepSettingtList = new ArrayList<MEPSetting>();
		
		if(null != remoteEndpointList){
			for (RemoteEndpointData remoteEndpoint : remoteEndpointList) {
				
				if(StringUtils.isEmpty(remoteEndpoint.getId()) && StringUtils.isEmpty(remoteEndpoint.getMACAddress())){//discarding if both are empty
					continue;
				}
				
				MEPSetting remoteMEP = new MEPSetting();
				remoteMEP.setMepId(Integer.parseInt(remoteEndpoint.getId()));
				remoteMEP.setMacAddress(remoteEndpoint.getMACAddress());
				remoteMEP.setDomainLevel(domainLevel);
				remoteMEP.setMaId(maId);
				remoteMEP.setDomainId(domainId);
				
				mepSettingtList.add(remoteMEP);
			}
		}
		return mepSettingtList;
	}

}
