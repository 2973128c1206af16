/*
 * Defines the ETHOAM parameter-name constants, both plain parameters and the fields inside two
 * list-valued settings. getParamList returns the two VLAN p-bit names. getListParamList returns
 * the field names for one entry of the MEG or MEP settings list, chosen by ListNamesType. toString
 * returns the bare name.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ETHOAMMoPnameValueType implements MOPNameValueType  {
	public static final ETHOAMMoPnameValueType M_PLANE_VLAN_PBIT = new ETHOAMMoPnameValueType("oamMeasVlanPBit1");
	public static final ETHOAMMoPnameValueType C_PLANE_VLAN_PBIT = new ETHOAMMoPnameValueType("oamMeasVlanPBit2");
	/**
	 * MEG_SETTINGS and MEP_SETTINGS name the list parameters themselves; MEG_ID and the constants
	 * after it name the fields inside their entries.
	 */
	public static final ETHOAMMoPnameValueType MEG_SETTINGS  = new ETHOAMMoPnameValueType("megSettings");
	public static final ETHOAMMoPnameValueType MEG_ID  = new ETHOAMMoPnameValueType("megId");
	public static final ETHOAMMoPnameValueType MEG_LEVEL  = new ETHOAMMoPnameValueType("megLevel");
	public static final ETHOAMMoPnameValueType MEP_SETTINGS  = new ETHOAMMoPnameValueType("mepSettings");
	public static final ETHOAMMoPnameValueType MEP_ID  = new ETHOAMMoPnameValueType("mepId");
	public static final ETHOAMMoPnameValueType MEP_MAC_ADDRESS  = new ETHOAMMoPnameValueType("mepMacAddress");


	private String myETHOAMMoPnameValueTypeStr;
	private static HashMap myMap = new HashMap();
	private static boolean myMapInit = false;

	private ETHOAMMoPnameValueType(String ethoamMoPnameValueTypeStr) {
		myETHOAMMoPnameValueTypeStr = ethoamMoPnameValueTypeStr;
	}

	/**
	 * An instance built with this constructor has a null name, so its toString returns null.
	 */
	public ETHOAMMoPnameValueType()
	{

	}

	private static void addMap() {
		myMapInit = true;
		myMap.put("oamMeasVlanPBit1", M_PLANE_VLAN_PBIT);
		myMap.put("oamMeasVlanPBit2", C_PLANE_VLAN_PBIT);
		myMap.put("megId", MEG_ID);
		myMap.put("megLevel", MEG_LEVEL);
		myMap.put("mepId", MEP_ID);
		myMap.put("mepMacAddress", MEP_MAC_ADDRESS);
	}

	public String toString()
	{
		return myETHOAMMoPnameValueTypeStr;
	}

	/**
	 * For MEG_SETTINGS it returns [megId, megLevel], and for MEP_SETTINGS it returns [megId,
	 * mepId, mepMacAddress]. Any other value, null included, returns an empty list, not null.
	 */
	@Override
	public List<String> getListParamList(ListNamesType listNamesType) {
		ArrayList<String> ethoamMoListParamList = new ArrayList<String>();
		if (listNamesType == ListNamesType.MEG_SETTINGS) {
			ethoamMoListParamList.add(MEG_ID.toString());
			ethoamMoListParamList.add(MEG_LEVEL.toString());
		} else if (listNamesType == ListNamesType.MEP_SETTINGS) {
			ethoamMoListParamList.add(MEG_ID.toString());
			ethoamMoListParamList.add(MEP_ID.toString());
			ethoamMoListParamList.add(MEP_MAC_ADDRESS.toString());
		}
		return ethoamMoListParamList;
	}
	@Override
	public List<String> getParamList() {
		ArrayList<String> ethoamMoParamList = new ArrayList<String>();
		ethoamMoParamList.add(M_PLANE_VLAN_PBIT.toString());
		ethoamMoParamList.add(C_PLANE_VLAN_PBIT.toString());


		return ethoamMoParamList;
	}
}
