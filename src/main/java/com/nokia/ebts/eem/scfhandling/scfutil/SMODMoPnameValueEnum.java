/*
 * Enumerates the SMOD parameter names, each constant carrying the exact attribute string that
 * toString returns. getParamList gives the flat parameters in a fixed order and adds two more only
 * when the matching features are reported as supported. getListParamList gives the member names of
 * the two list structures. getSMODMoPnameValueEnum maps a name string back to its constant.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import java.util.ArrayList;

public enum SMODMoPnameValueEnum {
	/**
	 * The names of LINK_ID, RADIO_MASTER, EAC_ID, TYPE and BSC_ALARM_ID are returned only by
	 * getListParamList; LINK_LIST appears in neither list method.
	 */
	SYNC_MASTER("syncMaster"), TECHNOLOGY("technology"), SER_NUM(
			"serNum"), PROD_CODE("prodCode"), NO_OF_NODES_TRANSMITTING(
			"noOfNodesTransmitting"), NODE_SELECTION_THRESHOLD(
			"nodeSelectionThreshold"), MODULE_LOCATION("moduleLocation"), LINK_LIST(
			"linkList"), LINK_ID("linkId"), RADIO_MASTER("radioMaster"), TEMP_SYNCH_RECOV_TIME(
			"tempSyncMasterRecovTime"), TEMP_SYNCH_TRIGGER_TIME(
			"tempSyncMasterTriggerTime"), SYNC_HUB_ENABLED("syncHubEnabled"), HOLD_OVER_1PPS_OUT_ENABLED(
			"holdover1ppsOutEnabled"), EAC_ID("eacId"), TYPE("type"), BSC_ALARM_ID(
			"bscAlarmId"), SYNC_PROPAGATION_ENABLED("syncPropagationEnabled"), PEER_SM_CONNECTION_PORT(
					"peerSmConnectionPort"),ALL_SELECTED_BEAMS("allSelectedBeams"),SYMM_RF_ALLOCATION("symmRFAllocEnabled");
public static ArrayList<String> getParamList() {
		
		ArrayList<String> smodParamList = new ArrayList<String>();
				
		smodParamList.add(SYNC_MASTER.toString());
		smodParamList.add(TECHNOLOGY.toString());
		smodParamList.add(SER_NUM.toString());
		smodParamList.add(PROD_CODE.toString());
		smodParamList.add(NO_OF_NODES_TRANSMITTING.toString());
		smodParamList.add(NODE_SELECTION_THRESHOLD.toString());
		smodParamList.add(MODULE_LOCATION.toString());
		smodParamList.add(TEMP_SYNCH_TRIGGER_TIME.toString());
		smodParamList.add(TEMP_SYNCH_RECOV_TIME.toString());
		smodParamList.add(SYNC_HUB_ENABLED.toString());
		smodParamList.add(HOLD_OVER_1PPS_OUT_ENABLED.toString());
		smodParamList.add(SYNC_PROPAGATION_ENABLED.toString());
		smodParamList.add(PEER_SM_CONNECTION_PORT.toString());
		
		// Feature checks run on every call, so the result follows the current feature support:
		// with both features off the list has thirteen names, and with both on it has fifteen.
		if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.LEAN_GSM_SUPPORTED))
		{
			smodParamList.add(ALL_SELECTED_BEAMS.toString());
		}
		
		if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.SYMM_TRX_ALLOCATION))
		{
			smodParamList.add(SYMM_RF_ALLOCATION.toString());
		}
		return smodParamList;
	}
	
	/**
	 * Holds the attribute string. toString is overridden to return it instead of the constant
	 * name, so SER_NUM prints as serNum.
	 */
	private String smodMoPnameValueEnum = null;
	
	private SMODMoPnameValueEnum(final String smodMoPnameValueEnumStr) {
		smodMoPnameValueEnum = smodMoPnameValueEnumStr;				
	}
	
	@Override
	public String toString() {
		return smodMoPnameValueEnum;
	}

	/**
	 * Linear scan comparing each constant's attribute string while ignoring case, so "SYNCMASTER"
	 * and "syncmaster" both give SYNC_MASTER. Matching is on attribute strings, not constant
	 * names, so "SER_NUM" fails. No match throws IllegalArgumentException.
	 */
	public static
	SMODMoPnameValueEnum
	getSMODMoPnameValueEnum(final String smodMoPnameValueEnumType) {
		SMODMoPnameValueEnum[] values = SMODMoPnameValueEnum.values();
		for (SMODMoPnameValueEnum smodMoPnameValueEnum : values) {
			if (smodMoPnameValueEnum.toString().equalsIgnoreCase(smodMoPnameValueEnumType)) {
				return smodMoPnameValueEnum;
			}
		}		
		throw new IllegalArgumentException("No enum const SMODMoPnameValueEnum." + smodMoPnameValueEnumType.toUpperCase());		
	}

	/**
	 * Always returns a new list. LinkList yields linkId and radioMaster, EXTAlBSCMapList yields
	 * eacId, type and bscAlarmId, and any other list type, or null, yields an empty list.
	 */
	public static ArrayList<String> getListParamList(ListNamesType listType) {
		ArrayList<String> paramList = new ArrayList<String>();
		if (listType == ListNamesType.LinkList) {
			paramList.add(LINK_ID.toString()); 
			paramList.add(RADIO_MASTER.toString());
		}
		if (listType != null && listType == ListNamesType.EXTAlBSCMapList) {
			paramList.add(EAC_ID.toString());
			paramList.add(TYPE.toString());
			paramList.add(BSC_ALARM_ID.toString());			
		}		 
		return paramList;
	}
}
