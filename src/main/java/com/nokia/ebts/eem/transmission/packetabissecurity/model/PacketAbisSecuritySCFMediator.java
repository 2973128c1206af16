/*
 * Converts between the SCF data model and the Packet Abis Security view data, in both directions.
 * read gets a version-specific data object from the overridable getPacketAbisSecurityData factory
 * and fills in its defaults. It then copies in the IP security MO, which includes a call to the
 * updateCmpAndLdapMode hook, and the child SA MO list. write does the reverse: it creates the IP
 * security MO if it is missing, rebuilds the tunnel and IKE SA lists, matches the plane settings
 * against those new lists, and replaces the child SA MO list. The plane update has to run after
 * the tunnel list is stored, because it reads the tunnels back from the MO.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity.model;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.scfmodel.CHLDSAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPSecurityMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.IkeSaConfigItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlaneSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.TunnelSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.transmission.packetabissecurity.GlobalIPSecState;
import com.nokia.ebts.eem.transmission.packetabissecurity.TunnelIPSettingRowData;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediationException;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediator;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides methods to read/write SCFDataModel for Packet Abis Security view.
 */
public class PacketAbisSecuritySCFMediator implements SCFMediator<PacketAbisSecurityDataEX5_1_EP1> {

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediator#read(com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel)
     */
    @Override
    public PacketAbisSecurityDataEX5_1_EP1 read(SCFDataModel scfData) throws SCFMediationException {
        
        EMLogger.logMethodEntry();
        
        // Subclasses can return a richer data object here, such as the EP3 type, which their
        // updateCmpAndLdapMode override then casts to and fills in.
        PacketAbisSecurityDataEX5_1_EP1 ret = getPacketAbisSecurityData();    
        
        // Defaults are applied before anything is read, so any field the model does not supply
        // keeps its default. If the TRS data is null, the object is returned with only these
        // defaults.
        ret.setDefaultValue();
        
        GeneralUtil.checkIfNull(scfData, "scfData");
        TRScmData trscmData = scfData.getMyTRScmData();
        
        // An EMException is logged and not rethrown, so read still returns the object as filled so
        // far. If readIPSecMO throws, readCHLDSAmoList is never reached and the child SA list
        // keeps its default.
        try {
            if (trscmData != null) {
                IPSecurityMo ipSecMo = trscmData.getMyIPSecurityMo();                
                readIPSecMO(ret, ipSecMo);
                
                ArrayList<CHLDSAmo> myCHLDSAMoList = trscmData.getMyCHLDSAMoList();
                readCHLDSAmoList(ret, myCHLDSAMoList);
            }
        } catch (EMException e) {
            EMLogger.logError("An exception occurs", e);
        }
                
        return ret;

    }
    
    /**
     * Create the packet abis security data instance.
     * Subclasses override this to return a version specific data object.
     *
     * @return the packet abis security data object.
     */
    protected PacketAbisSecurityDataEX5_1_EP1 getPacketAbisSecurityData() {
        return new PacketAbisSecurityDataEX5_1_EP1();
    }

    /**
     * A list is always set on ret, and it replaces the default one. When the MO list is null, that
     * list is empty.
     */
    private void readCHLDSAmoList(PacketAbisSecurityDataEX5_1_EP1 ret,
            ArrayList<CHLDSAmo> myCHLDSAMoList) {
        
        ArrayList<ChildSAConfigurationData> myChildSAConfigurationDataList = new ArrayList<ChildSAConfigurationData>();
        if(null != myCHLDSAMoList){
            for(CHLDSAmo chldsAmo : myCHLDSAMoList){
                ChildSAConfigurationData childSAData =  readCHLDSAmo(chldsAmo);
                myChildSAConfigurationDataList.add(childSAData);
            }
        }
        ret.setMyChildSAConfigurationDataList(myChildSAConfigurationDataList);

    }

    /**
     * Builds one child SA row from its MO. Both flag strings become true only when they equal
     * "true" ignoring case, so "TRUE" gives true while "yes" or null gives false. The algorithm,
     * the window and each protected plane string are converted through their enum lookups, and the
     * planes keep their order.
     */
    private ChildSAConfigurationData readCHLDSAmo(CHLDSAmo chldsAmo) {
        EMLogger.logMethodEntry();
        ChildSAConfigurationData myChildSAData = new ChildSAConfigurationData();
        myChildSAData.setChildSAId(chldsAmo.getChildSaId());
        myChildSAData.setTunnelId(chldsAmo.getTunnelId());
        myChildSAData.setChildSARekeyTime(chldsAmo.getChildSaRekeyTime());
        myChildSAData.setPerfectForwardSecrecy("true".equalsIgnoreCase(chldsAmo.getPerfFwdSecEnabled()));
        myChildSAData.setRxAntiReplayEnabled("true".equalsIgnoreCase(chldsAmo.getRxAntiReplayEnabled()));
        myChildSAData.setSaEncryptAlgoCHLDSAEnum(SaEncryptAlgoCHLDSAEnum.getSaEncryptAlgoCHLDSAEnum(chldsAmo.getSaEncryptAlgo()));
        myChildSAData.setAntiReplayWindowEnum(AntiReplayWindowEnum.getAntiReplayWindowEnum(chldsAmo.getAntiReplayWindow()));
        ArrayList<PlanesEnum> protectedPlane = new ArrayList<PlanesEnum>();
        ArrayList<String> planesProtected = chldsAmo.getPlanesProtected();
        for(String plane : planesProtected){
            PlanesEnum planeEnum = PlanesEnum.getPlanesEnum(plane);
            protectedPlane.add(planeEnum);
        }
        myChildSAData.setProtectedPlaneList(protectedPlane);
        EMLogger.logMethodExit();
        return myChildSAData;
    }

    /**
     * read IP security MO information.
     *
     * @param ret a PacketAbisSecurityData object as return value.
     *
     * @param ipSecMo an object of IP security MO which parsed from xml.
     *
     * @throws EMException
     */
    protected void readIPSecMO(PacketAbisSecurityDataEX5_1_EP1 ret, IPSecurityMo ipSecMo)
            throws EMException {
        // If the MO is null, the mode and the IKE SA list keep the defaults set by read.
        if (ipSecMo != null) {
            
            // The CMP and LDAP hook runs first. The base version does nothing, and the EP3
            // mediator fills its extra fields here.
            updateCmpAndLdapMode(ret, ipSecMo);
            
            String myIpSecMode = ipSecMo.getMyIpSecMode();
            IPSecModeEnum ipSecModeEnum = null;
            // Any exception from the mode lookup is logged, and the mode falls back to PLANE_BASED
            // instead of failing the whole read.
            try{
                ipSecModeEnum = IPSecModeEnum.getIPSecModeEnum(myIpSecMode);
            }catch(Exception e){
                EMLogger.logError(e.getStackTrace().toString(), e);
                // set mode to be plane-based if could not found the right value.
                ipSecModeEnum = IPSecModeEnum.PLANE_BASED;
            }
            ret.setMyIPSecModeEnum(ipSecModeEnum);
            
            ArrayList<IkeSaConfigItem> myIkeSaConfigItemList = ipSecMo.getMyIkeSaConfigItemList();
            ArrayList<IKESASettingData> myIKESASettingDataList = new ArrayList<IKESASettingData>();
            
            // When the MO has no IKE SA list, an empty list is still stored on ret further down.
            if(null != myIkeSaConfigItemList){
            	for(IkeSaConfigItem ikeSaConfigItem : myIkeSaConfigItemList){
            		// Each config item gives one row: the tunnel id and rekey time are copied as
            		// they are, and the encryption algorithm and DH group go through their enum
            		// lookups.
            		IKESASettingData myIKESASettingData = new IKESASettingData(
            				ikeSaConfigItem.getTunnelId(),
            				IkeSaEncryptAlgoIkeSaConfigEnum.getIkeSaEncryptAlgoEnum(ikeSaConfigItem.getIkeSaEncryptAlgo()),
            				ikeSaConfigItem.getIkeSaRekeyTime(),
            				DhGroupEnum.getDhGroupEnumEnum(ikeSaConfigItem.getDhGroup()));
            		myIKESASettingDataList.add(myIKESASettingData);
            	}
            }
            
            ret.setMyIKESASettingDataList(myIKESASettingDataList);
        }
    }

    /**
     * Read the CMP and LDAP settings; does nothing here, subclasses override it.
     */
    protected void updateCmpAndLdapMode(PacketAbisSecurityDataEX5_1_EP1 ret, IPSecurityMo ipSecMo) {

    }   
    

	/**
     * Update the values into SCFDataModel.
     *
     * @param scfData a SCFDataModel object as return value.
     *
     * @param data a PacketAbisSecurityDataEX5_1_EP1 object which contain the data on the GUI.
     *
     * @throws SCFMediationException.
     */
    @Override
	public void write(SCFDataModel scfData, PacketAbisSecurityDataEX5_1_EP1 data)
			throws SCFMediationException {

    	EMLogger.logMethodEntry();

		// When the model has no TRS data, write changes nothing in the model.
		TRScmData myTRScmData = scfData.getMyTRScmData();

		if (null != myTRScmData) {
			IPSecurityMo myIPSecurityMo = myTRScmData.getMyIPSecurityMo();

			// A missing IP security MO is created with the CREATE operation and id "1", then
			// attached to the TRS data so that the setters below land in the model.
			if (null == myIPSecurityMo) {

				myIPSecurityMo = TransmissionUtilities.getNewIPSecurityMo(
						MoAttributeTagOperationValueType.CREATE, "1");
				myTRScmData.setMyIPSecurityMo(myIPSecurityMo);
			}

			// The GUI's global IPSec value is turned into the string stored in the MO by a lookup
			// in GlobalIPSecStateStrMap.
			myIPSecurityMo.setGlobalIpSecState(GlobalIPSecState.GlobalIPSecStateStrMap
					.get(data.getMyGlobalIPSec())
					.toString());
			IPSecModeEnum myIPSecModeEnum = data.getMyIPSecModeEnum();
			// A null mode leaves the mode already in the MO unchanged.
			if (null != myIPSecModeEnum) {
				myIPSecurityMo.setMyIpSecMode(myIPSecModeEnum.getString());
			}

			myIPSecurityMo.setIkeAuthMode(data.getMyIKEAuthType());
			myIPSecurityMo.setIkeSaEncryptAlgo(data.getMyIKESAEncryptType());
			myIPSecurityMo.setIkeSaRekeyTime(data.getMyIKESARekeyTime());
			myIPSecurityMo.setIpSecRekeyTime(data.getMyIPSecSARekeyTime());

			// The tunnel list is replaced outright. updaPlaneListItem reads it back from the MO,
			// so this must come first.
			ArrayList<TunnelSettingsItem> tunnelItemList = getTunnelItemList(data);
			myIPSecurityMo.setMyTunnelSettingsItemList(tunnelItemList);
			
			// Only IKE SA rows that are not in their default state are written.
			ArrayList<IkeSaConfigItem> ikeSAList = updateIKESASettingList(data);
			myIPSecurityMo.setMyIkeSaConfigItemList(ikeSAList);

			//This method is used to update the state of MPlane, CPlane, UPlane, TopPane in Traffic Security Parameter.
			updaPlaneListItem(data, myIPSecurityMo);

			ArrayList<CHLDSAmo> myCHLDSAMoList = new ArrayList<CHLDSAmo>();

			List<ChildSAConfigurationData> mySADataList = data
					.getMyChildSAConfigurationDataList();
			for (ChildSAConfigurationData childSAData : mySADataList) {
				CHLDSAmo chldsAmo = TransmissionUtilities.getNewCHLDSAmo(
						MoAttributeTagOperationValueType.CREATE,
						String.valueOf(childSAData.getChildSAId()));
				chldsAmo.setChildSaId(childSAData.getChildSAId());
				chldsAmo.setTunnelId(childSAData.getTunnelId());
				// The booleans are written as "true" or "false", the strings readCHLDSAmo parses
				// back.
				chldsAmo.setRxAntiReplayEnabled(String.valueOf(childSAData
						.isMyRxAntiReplayEnabled()));
				chldsAmo.setPerfFwdSecEnabled(String.valueOf(childSAData
						.isMyPerfectForwardSecrecy()));
				chldsAmo.setSaEncryptAlgo(childSAData.getSaEncryptAlgoCHLDSAEnum()
						.getString());
				chldsAmo.setChildSaRekeyTime(childSAData.getChildSARekeyTime());

				// An UNKNOWN anti-replay window is not written, so that attribute stays unset on
				// the new MO.
				if (childSAData.getAntiReplayWindowEnum() != AntiReplayWindowEnum.UNKNOWN) {
					chldsAmo.setAntiReplayWindow(childSAData
							.getAntiReplayWindowEnum().getString());
				}
				// The protected planes are stored as their string forms, in the same order as the
				// list.
				ArrayList<String> protectedPlaneItemList = new ArrayList<String>();
				List<PlanesEnum> protectedPlaneList = childSAData
						.getProtectedPlaneList();
				for (PlanesEnum planesEnum : protectedPlaneList) {
					protectedPlaneItemList.add(planesEnum.getString());
				}

				chldsAmo.setPlanesProtected(protectedPlaneItemList);
				myCHLDSAMoList.add(chldsAmo);
			}

			myTRScmData.setMyCHLDSAMoList(myCHLDSAMoList);
		}
		EMLogger.logMethodExit();
    }
    
    /**
     * Drops rows whose isDefault is true. For example, three rows with one of them default give
     * two config items.
     */
    private ArrayList<IkeSaConfigItem> updateIKESASettingList(PacketAbisSecurityDataEX5_1_EP1 data){
    	List<IKESASettingData> myIKESASettingDataList = data.getMyIKESASettingDataList();
    	ArrayList<IkeSaConfigItem> ikeSAList = new ArrayList<IkeSaConfigItem>();
    	
    	for (IKESASettingData ikesaSettingData : myIKESASettingDataList) {
    		
    		if(!ikesaSettingData.isDefault()) {
    			ikeSAList.add(ikesaSettingData.toIKESaConfigItem());
    		}
		}
    	
    	return ikeSAList;
    }

    /**
     * Brings every plane row into line with the data just written. An empty or missing plane list
     * is first replaced by the six default planes. Each plane then has its tunnel id checked
     * against the MO's tunnels, its SA encryption algorithm taken from the child SAs, and its
     * state taken from the traffic protection data.
     */
    private void updaPlaneListItem(PacketAbisSecurityDataEX5_1_EP1 data, IPSecurityMo myIPSecurityMo) {
    	
    	ArrayList<PlaneSettingsItem> myPlaneSettingsItemList = myIPSecurityMo.getMyPlaneSettingsItemList();
    	List<TrafficPlaneProtectionData> myTrafficPlaneProtectionDataList = data.getMyTrafficPlaneProtectionDataList();
    	List<ChildSAConfigurationData> mySADataList = data.getMyChildSAConfigurationDataList();
    	ArrayList<TunnelSettingsItem> myTunnelList = myIPSecurityMo.getMyTunnelSettingsItemList();
    	
    	if (null == myPlaneSettingsItemList || myPlaneSettingsItemList.isEmpty()) {
    		myPlaneSettingsItemList = createDefaultPlaneSettingList();
    		myIPSecurityMo.setMyPlaneSettingsItemList(myPlaneSettingsItemList);
    	}
    	
    	for (PlaneSettingsItem planeSettingsItem : myPlaneSettingsItemList) {
    		
    		updateTunnelIDInPlaneList(myTunnelList, planeSettingsItem);
    		updateSaEncryptAlgoInPlaneList(mySADataList, planeSettingsItem);
    		
    		 // The first protection entry whose plane name matches, ignoring case, sets the state.
    		 // A plane with no matching entry keeps its current state.
    		 for (TrafficPlaneProtectionData trafficPlaneProtectionData : myTrafficPlaneProtectionDataList) {
            	
    			// Compare the string value of planes to update the state value.
                 if (planeSettingsItem.getPlane().equalsIgnoreCase(trafficPlaneProtectionData.getMyTrafficPlaneEnum().getString())) {
                	 planeSettingsItem.setState(trafficPlaneProtectionData.getMyIPSecState().getStateString());
                     break;
                 }
             }
    	}
    }

    /**
     * Update the tunnel id in plane list.
     * Compare the list of tunnel id from Plane tab and Tunnel tab, 
     * if, some of the tunnel id present in the plane tab is not exist in the Tunnel tab.
     * Update that particular plane tunnel id as empty.
     *
     */
	private void updateTunnelIDInPlaneList(ArrayList<TunnelSettingsItem> myTunnelList,
			PlaneSettingsItem planeSettingsItem) {
		
		// The tunnel id is kept only if some non-null tunnel has the same id, ignoring case. A
		// null id or an empty tunnel list leads to "". For example, a plane with tunnel "2" and
		// tunnels "1" and "3" gets "".
		String tunnelId = planeSettingsItem.getTunnelId();
		
		boolean isFound = false;
		for (TunnelSettingsItem tunnel : myTunnelList) {
			
			if(tunnelId != null && tunnel != null && tunnelId.equalsIgnoreCase(tunnel.getTunnelId())) {
				isFound = true;
				break;
			}
		}
		
		if(!isFound) {
			planeSettingsItem.setTunnelId("");
		}
	}

	/**
     * Update the SaEncryptAlgo of CHILD SA in plane list.
     * 
     *
     */
	private void updateSaEncryptAlgoInPlaneList(List<ChildSAConfigurationData> mySADataList,
			PlaneSettingsItem planeSettingsItem) {

		// Only MPLANE, UCSPLANE and SSEPLANE take the algorithm, so when two child SAs protect the
		// same plane, the later one wins. The whole method returns at the first child SA whose
		// protected plane list is null, so the child SAs after it are not looked at.
		for (ChildSAConfigurationData childSA : mySADataList) {
			List<PlanesEnum> protectedPlaneList = childSA
					.getProtectedPlaneList();
			
			if(protectedPlaneList == null) {
				return;
			}
			
			for (PlanesEnum planesEnum : protectedPlaneList) {
				if ((planesEnum == PlanesEnum.MPLANE
						|| planesEnum == PlanesEnum.UCSPLANE
						|| planesEnum == PlanesEnum.SSEPLANE)
						&& planeSettingsItem.getPlane().equalsIgnoreCase(
								planesEnum.getString())) {
					planeSettingsItem.setSaEncryptAlgo(childSA
							.getSaEncryptAlgoCHLDSAEnum()
							.getSaEncryptAlgoPlaneSettings());
				}
			}
		}
	}
    
    /**
     * Create the default list of plane settings.
     */
    private ArrayList<PlaneSettingsItem> createDefaultPlaneSettingList() {
    	
    	// Six rows, in the fixed order M, C, UCS, UPS, TOP, SSE. Only the plane name is set on
    	// each, and the tunnel, algorithm and state are filled in by the caller's loop.
    	ArrayList<PlaneSettingsItem> myPlaneSettingsItemList = new ArrayList<PlaneSettingsItem>();
    	PlaneSettingsItem plane = new PlaneSettingsItem();
		plane.setPlane(PlanesEnum.MPLANE.getString());
		myPlaneSettingsItemList.add(plane);
		
		plane = new PlaneSettingsItem();
		plane.setPlane(PlanesEnum.CPLANE.getString());
		myPlaneSettingsItemList.add(plane);
		
		plane = new PlaneSettingsItem();
		plane.setPlane(PlanesEnum.UCSPLANE.getString());
		myPlaneSettingsItemList.add(plane);
		
		plane = new PlaneSettingsItem();
		plane.setPlane(PlanesEnum.UPSPLANE.getString());
		myPlaneSettingsItemList.add(plane);
		
		plane = new PlaneSettingsItem();
		plane.setPlane(PlanesEnum.TOPPLANE.getString());
		myPlaneSettingsItemList.add(plane);

		/* Add SSE Plane to Planes Tab */
		plane = new PlaneSettingsItem();
		plane.setPlane(PlanesEnum.SSEPLANE.getString());
		myPlaneSettingsItemList.add(plane);
		
		return myPlaneSettingsItemList;
    	
    }

	/**
	 * Gives at most three tunnels, in the order M-plane, CUT-plane, SSE-plane. Any row whose
	 * isDefault is true is left out.
	 */
	private ArrayList<TunnelSettingsItem> getTunnelItemList(PacketAbisSecurityDataEX5_1_EP1 data) {
		ArrayList<TunnelSettingsItem> tunnelItemList = 
            new ArrayList<TunnelSettingsItem>();

		if (!data.getMyMplaneTunnelIPData().isDefault()) {
			TunnelSettingsItem mPlaneTunnelSettingsItem = getTunnelSettingItem(data.getMyMplaneTunnelIPData());
			
			tunnelItemList.add(mPlaneTunnelSettingsItem);
		}
		
		if (!data.getMyCUTplaneTunnelIPData().isDefault()) {
			TunnelSettingsItem cutPlaneTunnelSettingsItem = getTunnelSettingItem(data.getMyCUTplaneTunnelIPData());
			
			tunnelItemList.add(cutPlaneTunnelSettingsItem);
		}
		
		if (!data.getMySSEplaneTunnelIPData().isDefault()) {
			TunnelSettingsItem ssePlaneTunnelSettingsItem = getTunnelSettingItem(data.getMySSEplaneTunnelIPData());
			
			tunnelItemList.add(ssePlaneTunnelSettingsItem);
		}
		
		return tunnelItemList;
	}

	/**
	 * The numeric id is stored as a string. Each address field is copied only when it is not the
	 * empty string, so an empty GUI field leaves the item's field unset. The subnet mask goes
	 * through GeneralUtil.convertToIntegerForSubNetMask before it is stored.
	 */
	private TunnelSettingsItem getTunnelSettingItem(TunnelIPSettingRowData tunnelSetting) {
		TunnelSettingsItem tunnelSettingsItem = new TunnelSettingsItem();

		tunnelSettingsItem.setTunnelId(String.valueOf(tunnelSetting.getMyId()));
		
		if (!"".equalsIgnoreCase(tunnelSetting.getMySourceIP())) {
			tunnelSettingsItem.setMyLocalIpAddress(tunnelSetting.getMySourceIP());
		}
		
		if (!"".equalsIgnoreCase(tunnelSetting.getMyDesinationIP())) {
			tunnelSettingsItem.setMyRemoteIpAddress(tunnelSetting.getMyDesinationIP());
		}
		
		if (!"".equalsIgnoreCase(tunnelSetting.getMySubnetMask())) {
			tunnelSettingsItem.setMySubnetMask(GeneralUtil.convertToIntegerForSubNetMask(tunnelSetting.getMySubnetMask()));
		}
		
		if (!"".equalsIgnoreCase(tunnelSetting.getMyGatewayIP())) {
			tunnelSettingsItem.setMyGatewayIpAddress(tunnelSetting.getMyGatewayIP());
		}
		
		return tunnelSettingsItem;

	}

}
