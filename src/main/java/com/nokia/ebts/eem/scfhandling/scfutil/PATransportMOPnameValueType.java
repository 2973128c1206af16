/*
 * Maps the parameter names of a transport object to shared instances and answers which names
 * belong to it. getTsc resolves a name through a map that is filled on the first lookup.
 * getParamList returns the scalar parameter names. getListParamList returns the member names of
 * the two list parameters.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PATransportMOPnameValueType implements MOPNameValueType {
	
	public static final PATransportMOPnameValueType MPLANE_LOCAL_IPADDRESS = new PATransportMOPnameValueType("mPlaneLocalIpAddress");
	public static final PATransportMOPnameValueType MPlane_REMOTE_IPADDRESS = new PATransportMOPnameValueType("mPlaneRemoteIpAddress");
	public static final PATransportMOPnameValueType MPlane_GATEWAY_IPADDRESS = new PATransportMOPnameValueType("mPlaneGatewayIpAddress");
	public static final PATransportMOPnameValueType MPLANE_SUBNET_IPADDRESS = new PATransportMOPnameValueType("mPlaneSubnetMask");
	public static final PATransportMOPnameValueType CUPlane_GATEWAY_IPADDRESS = new PATransportMOPnameValueType("cuPlaneGatewayIpAddress");
	public static final PATransportMOPnameValueType MAX_TDM_PACKET_SIZE = new PATransportMOPnameValueType("tdmPktSize");
	public static final PATransportMOPnameValueType MPLANE_VLAN_INUSE = new PATransportMOPnameValueType("mPlaneVlanInUse");
	public static final PATransportMOPnameValueType MPLANE_VLAN_ID = new PATransportMOPnameValueType("mPlaneVlanId");
	public static final PATransportMOPnameValueType CPLANE_VLAN_ID = new PATransportMOPnameValueType("cPlaneVlanId");
	public static final PATransportMOPnameValueType TDM_HC_PPP = new PATransportMOPnameValueType("tdmHcPPPEnabled");
	public static final PATransportMOPnameValueType TDM_HC_UDPIP = new PATransportMOPnameValueType("tdmHcUDPIPEnabled");
	public static final PATransportMOPnameValueType U_PLANE_CS_PKT_TIMER_VALUE = new PATransportMOPnameValueType("ucsSupervisionPktTimerValue");
	public static final PATransportMOPnameValueType U_PLANE_PS_PKT_TIMER_VALUE = new PATransportMOPnameValueType("upsSupervisionPktTimerValue");
	public static final PATransportMOPnameValueType BUNDLE_SB = new PATransportMOPnameValueType("bundleSB");
	public static final PATransportMOPnameValueType HDLC_SB = new PATransportMOPnameValueType("hdlcSB");
	public static final PATransportMOPnameValueType HDLC_START_TS = new PATransportMOPnameValueType("hdlcStartTsl");
	public static final PATransportMOPnameValueType HDLC_LINK_BW = new PATransportMOPnameValueType("hdlcLinkBandwith");
	public static final PATransportMOPnameValueType PPP_IP_ADDRESS = new PATransportMOPnameValueType("ipAddress");
	public static final PATransportMOPnameValueType MLPPP_LIST = new PATransportMOPnameValueType("mlpppAllocations");
	public static final PATransportMOPnameValueType BUNDLE_IP_LIST = new PATransportMOPnameValueType("bundleRouteIpAddress");
	public static final PATransportMOPnameValueType PPP_MODE = new PATransportMOPnameValueType("pppMode");
	private String myPABTRSMOPnameValueTypeStr = null;
	/**
	 * Filled only by addMap and read only by getTsc, both through this class.
	 */
	private static HashMap myMap = new HashMap();
	/**
	 * Set at the start of addMap so that later getTsc calls skip the rebuild.
	 */
	private static boolean myMapInit = false;
	
	
	
    /**
     * Creates an instance with a null name, which toString then returns. The two list methods work
     * on such an instance because they read only the static constants.
     */
    public PATransportMOPnameValueType() {}

	/**
	 * Registers nineteen of the twenty-one constants. MLPPP_LIST and BUNDLE_IP_LIST are left out,
	 * so getTsc("mlpppAllocations") and getTsc("bundleRouteIpAddress") return null.
	 */
	private  static void addMap() {
		myMapInit = true;
		myMap.put(MPLANE_LOCAL_IPADDRESS.myPABTRSMOPnameValueTypeStr, MPLANE_LOCAL_IPADDRESS);
		myMap.put(MPlane_REMOTE_IPADDRESS.myPABTRSMOPnameValueTypeStr, MPlane_REMOTE_IPADDRESS);
		myMap.put(MPlane_GATEWAY_IPADDRESS.myPABTRSMOPnameValueTypeStr, MPlane_GATEWAY_IPADDRESS);
		// MPLANE_SUBNET_IPADDRESS is registered under its own name "mPlaneSubnetMask" and also
		// under "mPlaneSubnetIpAddress".
		myMap.put("mPlaneSubnetIpAddress", MPLANE_SUBNET_IPADDRESS);
		myMap.put(MPLANE_SUBNET_IPADDRESS.myPABTRSMOPnameValueTypeStr, MPLANE_SUBNET_IPADDRESS);
		myMap.put(CUPlane_GATEWAY_IPADDRESS.myPABTRSMOPnameValueTypeStr, CUPlane_GATEWAY_IPADDRESS);
		myMap.put(MPLANE_VLAN_ID.myPABTRSMOPnameValueTypeStr, MPLANE_VLAN_ID);
		myMap.put(CPLANE_VLAN_ID.myPABTRSMOPnameValueTypeStr, CPLANE_VLAN_ID);
		myMap.put(MPLANE_VLAN_INUSE.myPABTRSMOPnameValueTypeStr, MPLANE_VLAN_INUSE);
		myMap.put(TDM_HC_PPP.myPABTRSMOPnameValueTypeStr, TDM_HC_PPP);
		myMap.put(TDM_HC_UDPIP.myPABTRSMOPnameValueTypeStr, TDM_HC_UDPIP);
		myMap.put(MAX_TDM_PACKET_SIZE.myPABTRSMOPnameValueTypeStr, MAX_TDM_PACKET_SIZE);
		myMap.put(BUNDLE_SB.myPABTRSMOPnameValueTypeStr, BUNDLE_SB);
		myMap.put(HDLC_SB.myPABTRSMOPnameValueTypeStr, HDLC_SB);
		myMap.put(HDLC_START_TS.myPABTRSMOPnameValueTypeStr, HDLC_START_TS);
		myMap.put(HDLC_LINK_BW.myPABTRSMOPnameValueTypeStr, HDLC_LINK_BW);
		myMap.put(PPP_IP_ADDRESS.myPABTRSMOPnameValueTypeStr, PPP_IP_ADDRESS);
		myMap.put(U_PLANE_CS_PKT_TIMER_VALUE.myPABTRSMOPnameValueTypeStr, U_PLANE_CS_PKT_TIMER_VALUE);
		myMap.put(U_PLANE_PS_PKT_TIMER_VALUE.myPABTRSMOPnameValueTypeStr, U_PLANE_PS_PKT_TIMER_VALUE);		
        myMap.put(PPP_MODE.myPABTRSMOPnameValueTypeStr, PPP_MODE);
	}
	
	private PATransportMOPnameValueType(String PABTRSMOPnameValueTypeStr) {
		myPABTRSMOPnameValueTypeStr = PABTRSMOPnameValueTypeStr;
	}
	
	public String getmyPABTRSMOPnameValueTypeStr(){
		return myPABTRSMOPnameValueTypeStr;
	}
	
	/**
	 * Unknown names return null rather than throwing. For example, "mPlaneSubnetIpAddress" and
	 * "mPlaneSubnetMask" both return MPLANE_SUBNET_IPADDRESS, and "foo" returns null.
	 */
	public static PATransportMOPnameValueType getTsc(String name) {
		if (!myMapInit) {
			addMap();
		}
		return (PATransportMOPnameValueType)myMap.get(name);
	}
	
    
    public String toString() {
        return myPABTRSMOPnameValueTypeStr;
    }
	

	@Override
	public ArrayList<String> getParamList() {
		ArrayList<String> patmoParamList = new ArrayList<String>();
		patmoParamList.add(MPLANE_LOCAL_IPADDRESS.getmyPABTRSMOPnameValueTypeStr());
		patmoParamList.add(MPlane_REMOTE_IPADDRESS.getmyPABTRSMOPnameValueTypeStr());
		patmoParamList.add(MPlane_GATEWAY_IPADDRESS.getmyPABTRSMOPnameValueTypeStr());
		patmoParamList.add(MPLANE_SUBNET_IPADDRESS.getmyPABTRSMOPnameValueTypeStr());
		patmoParamList.add(CUPlane_GATEWAY_IPADDRESS.getmyPABTRSMOPnameValueTypeStr());
		patmoParamList.add(MPLANE_VLAN_ID.getmyPABTRSMOPnameValueTypeStr());
		patmoParamList.add(MAX_TDM_PACKET_SIZE.getmyPABTRSMOPnameValueTypeStr());
		patmoParamList.add(CPLANE_VLAN_ID.getmyPABTRSMOPnameValueTypeStr());
		patmoParamList.add(MPLANE_VLAN_INUSE.getmyPABTRSMOPnameValueTypeStr());
		patmoParamList.add(TDM_HC_PPP.getmyPABTRSMOPnameValueTypeStr());
		patmoParamList.add(TDM_HC_UDPIP.getmyPABTRSMOPnameValueTypeStr());
		patmoParamList.add(U_PLANE_CS_PKT_TIMER_VALUE.getmyPABTRSMOPnameValueTypeStr());
		patmoParamList.add(U_PLANE_PS_PKT_TIMER_VALUE.getmyPABTRSMOPnameValueTypeStr());
        patmoParamList.add(PPP_MODE.getmyPABTRSMOPnameValueTypeStr());
		return patmoParamList;
	}
    
	@Override
	public List<String> getListParamList(ListNamesType listType) {
		ArrayList<String> pppParamList = new ArrayList<String>();

		if (listType == ListNamesType.MLPPPallocations) {
			pppParamList.add(BUNDLE_SB.toString());
			pppParamList.add(HDLC_SB.toString());
			pppParamList.add(HDLC_START_TS.toString());
			pppParamList.add(HDLC_LINK_BW.toString());
		}
		else if (listType == ListNamesType.bundleRouteIpAddress) {
			pppParamList.add(BUNDLE_SB.toString());
			pppParamList.add(PPP_IP_ADDRESS.toString());
		}
		return pppParamList;
	}

}
