/*
 * Defines the three SSE attribute names as shared instances and exposes them by name through
 * getTsc and as the member list of the SSE plane list through getListParamList. Whether the IPSec
 * attribute is offered depends on the software package version and the element manager state, both
 * read at call time.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.btsdata.BTSSWPackageVersion;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SSEMOPnameValueType implements MOPNameValueType {

	private String attributeName = null;
	
	private static Map<String, SSEMOPnameValueType> myMapOfAttrNameToType = new HashMap<String, SSEMOPnameValueType>();
	private static boolean myMapInit = false;
	
	private SSEMOPnameValueType(final String SSEMOPnameValueTypeStr){
		attributeName = SSEMOPnameValueTypeStr;
	}
	
	public SSEMOPnameValueType() {
		
	}
	
	

	public static final SSEMOPnameValueType sseId = new SSEMOPnameValueType("sseId");
	public static final SSEMOPnameValueType ipAddress = new SSEMOPnameValueType("ipAddress");
	/**
	 * The field name differs from its string: this instance carries, and is registered under,
	 * ipSecEnabled.
	 */
	public static final SSEMOPnameValueType ipSecState = new SSEMOPnameValueType("ipSecEnabled");

	private static void addMap() {
		myMapInit = true;
		myMapOfAttrNameToType.put("sseId", sseId);
		myMapOfAttrNameToType.put("ipAddress", ipAddress);
		myMapOfAttrNameToType.put("ipSecEnabled", ipSecState);
	}
	
	/**
	 * Fills the map on first use. Lookup is exact-case, and unknown names return null.
	 */
	public static SSEMOPnameValueType getTsc(final String key) {
		if (!myMapInit) {
			addMap();
		}
		return myMapOfAttrNameToType.get(key);
	}

	@Override
	public List<String> getParamList() {
		return null;
	}

	public String toString() {
		return attributeName;
	}

	@Override
	public List<String> getListParamList(ListNamesType listNamesType) {
		ArrayList<String> sseParamList = new ArrayList<String>();
		// Any other list type, including null, gives an empty list. For SSEPlaneList the list
		// starts with sseId and ipAddress, and adds ipSecEnabled when the software package
		// supports IPSec or the manager state is offline.
		if (listNamesType == ListNamesType.SSEPlaneList) {
			sseParamList.add(sseId.toString());
			sseParamList.add(ipAddress.toString());
			EMState emState = EMStateUtil.getInstance().getCurrentEMState();
			if (BTSSWPackageVersion.getInstance().isIPSecSupported() || emState == EMState.OFFLINE) {
				sseParamList.add(ipSecState.toString());
			}
		}
		return sseParamList;
	}
}
