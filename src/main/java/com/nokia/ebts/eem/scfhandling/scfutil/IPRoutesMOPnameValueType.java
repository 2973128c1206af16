/*
 * Defines the IP routing attribute names as shared constants and resolves a name string to its
 * constant through a static map filled on the first getTsc call. getListParamList gives the
 * per-route attribute names for the routing list, and getParamList gives only the routing flag. On
 * FC or GF sites, outgoingIfSB is left out of both the map and the list.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.application.main.BTSName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * IPRoutesMOPnameValueType
 *
 */
public class IPRoutesMOPnameValueType implements MOPNameValueType {

	private String attributeName = null;
	/**
	 * Filled only by addMap; a key missing here, such as an unknown name, makes getTsc return
	 * null.
	 */
	private static Map<String, IPRoutesMOPnameValueType> myMapOfAttrNameToType = new HashMap<String, IPRoutesMOPnameValueType>();
	private static boolean myMapInit = false;

	private IPRoutesMOPnameValueType(String SSEMOPnameValueTypeStr) {
		this.attributeName = SSEMOPnameValueTypeStr;
	}

	/**
	 * Default constructor
	 */
	public IPRoutesMOPnameValueType() {

	}

	public static final IPRoutesMOPnameValueType isRoutingEnabled = new IPRoutesMOPnameValueType(
			"isRoutingEnabled");
	public static final IPRoutesMOPnameValueType remoteIp = new IPRoutesMOPnameValueType(
			"remoteIp");
	public static final IPRoutesMOPnameValueType subnetMask = new IPRoutesMOPnameValueType(
			"subnetMask");
	public static final IPRoutesMOPnameValueType nextHopIp = new IPRoutesMOPnameValueType(
			"nextHopIp");
	public static final IPRoutesMOPnameValueType bundleSB = new IPRoutesMOPnameValueType(
			"bundleSB");
	public static final IPRoutesMOPnameValueType outgoingIfSB = new IPRoutesMOPnameValueType(
			"outgoingIfSB");

	private static void addMap() {
		myMapInit = true;
		myMapOfAttrNameToType.put("isRoutingEnabled", isRoutingEnabled);
		myMapOfAttrNameToType.put("remoteIp", remoteIp);
		myMapOfAttrNameToType.put("subnetMask", subnetMask);
		myMapOfAttrNameToType.put("nextHopIp", nextHopIp);
		myMapOfAttrNameToType.put("bundleSB", bundleSB);
		// FC/GF sites have no outgoingIfSB attribute
		if (!BTSName.isFC() && !BTSName.isGF()) {
			myMapOfAttrNameToType.put("outgoingIfSB", outgoingIfSB);
		}
	}

	public static IPRoutesMOPnameValueType getTsc(String attributeKey) {
		// The map is filled once, so the FC or GF state seen at the first lookup decides whether
		// outgoingIfSB resolves in all later lookups.
		if (!myMapInit) {
			addMap();
		}
		return myMapOfAttrNameToType.get(attributeKey);
	}

	/**
	 * Only the routing flag is a plain parameter; the route attributes come from getListParamList.
	 */
	public List<String> getParamList() {
		final ArrayList<String> params = new ArrayList<String>();
		params.add(isRoutingEnabled.toString());
		return params;
	}

	/**
	 * Returns null for instances made through the public no-argument constructor.
	 */
	public String toString() {
		return attributeName;
	}

	/**
	 * getListParamList
	 * 
	 * @return List<String>
	 */
	@Override
	public List<String> getListParamList(ListNamesType listNamesType) {
		// Check listNamesType param
		final ArrayList<String> listParams = new ArrayList<String>();
		// Any list type other than ipRoutingList yields an empty list.
		if (listNamesType == ListNamesType.ipRoutingList) {
			listParams.add(remoteIp.toString());
			listParams.add(subnetMask.toString());
			listParams.add(nextHopIp.toString());
			listParams.add(bundleSB.toString());
			// FC/GF sites have no outgoingIfSB attribute
			if (!BTSName.isFC() && !BTSName.isGF()) {
				listParams.add(outgoingIfSB.toString());
			}
		}

		return listParams;
	}

}
