/*
 * Models the SCTP attribute names as a fixed set of shared instances, each carrying one name
 * string that toString returns. getTsc resolves a name to its instance through a static map that
 * is filled on the first call. getParamList builds a fresh list of names in a set order. Instances
 * made with the public no-argument constructor carry no name, so their toString returns null, but
 * getParamList does not depend on the receiving instance and gives the same list from any of them.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SCTPmoPnameValueType implements MOPNameValueType {

	/**
	 * Set once by the private constructor; stays null for instances from the no-argument
	 * constructor.
	 */
	private String attributeName = null;
	
	/**
	 * Name-to-instance index read by getTsc. It is empty until addMap runs, and myMapInit records
	 * that so the puts happen only once.
	 */
	private static Map<String, SCTPmoPnameValueType> myMapOfAttrNameToType = new HashMap<String, SCTPmoPnameValueType>();
	private static boolean myMapInit = false;	
	
	public static final SCTPmoPnameValueType minRTO = new SCTPmoPnameValueType("minRTO");
	
	public static final SCTPmoPnameValueType maxRTO = new SCTPmoPnameValueType("maxRTO");
	
	public static final SCTPmoPnameValueType initRTO = new SCTPmoPnameValueType("initRTO");
	
	public static final SCTPmoPnameValueType periodSACK = new SCTPmoPnameValueType("periodSACK");
	
	public static final SCTPmoPnameValueType hbInterval = new SCTPmoPnameValueType("hbInterval");
	
	public static final SCTPmoPnameValueType maxRetransPath = new SCTPmoPnameValueType("maxRetransPath");
	
	public static final SCTPmoPnameValueType maxRetransAssoc = new SCTPmoPnameValueType("maxRetransAssoc");
	
	public static final SCTPmoPnameValueType minSctpPort = new SCTPmoPnameValueType("minSctpPort");
	
	public static final SCTPmoPnameValueType ackTimerIUA = new SCTPmoPnameValueType("ackTimerIUA");

	public static final SCTPmoPnameValueType bundlingEnabled = new SCTPmoPnameValueType("bundlingEnabled");

	public static final SCTPmoPnameValueType transMedium = new SCTPmoPnameValueType("transMedium");
	
	private SCTPmoPnameValueType(final String SCTPmoPnameValueTypeStr){
		attributeName = SCTPmoPnameValueTypeStr;
	}
	
	public SCTPmoPnameValueType() {
	}

	/**
	 * Sets the flag first, then registers all eleven constants under the same strings their
	 * constructors received, so getTsc(x).toString() equals x for each registered x.
	 */
	private static void addMap() {
		myMapInit = true;
		myMapOfAttrNameToType.put("minRTO", minRTO);
		myMapOfAttrNameToType.put("maxRTO", maxRTO);
		myMapOfAttrNameToType.put("initRTO", initRTO);
		myMapOfAttrNameToType.put("periodSACK", periodSACK);
		myMapOfAttrNameToType.put("hbInterval", hbInterval);
		myMapOfAttrNameToType.put("maxRetransPath", maxRetransPath);
		myMapOfAttrNameToType.put("maxRetransAssoc", maxRetransAssoc);
		myMapOfAttrNameToType.put("minSctpPort", minSctpPort);
		myMapOfAttrNameToType.put("ackTimerIUA", ackTimerIUA);
		myMapOfAttrNameToType.put("bundlingEnabled", bundlingEnabled);
		myMapOfAttrNameToType.put("transMedium", transMedium);
	}
	
	/**
	 * Lookup is exact and case-sensitive: getTsc("minRTO") gives minRTO, while "minrto" or an
	 * unknown name gives null from HashMap.get rather than an exception.
	 */
	public static SCTPmoPnameValueType getTsc(final String key) {
		if (!myMapInit) {
			addMap();
		}
		return myMapOfAttrNameToType.get(key);
	}
	
	
	/**
	 * Returns a new list on each call, so callers may change it freely. It holds ten names,
	 * starting with maxRTO and then minRTO; transMedium is registered for getTsc but does not
	 * appear here.
	 */
	public ArrayList<String> getParamList() {
		ArrayList<String> sctpParamList = new ArrayList<String>();
		
		sctpParamList.add(SCTPmoPnameValueType.maxRTO.toString());
		sctpParamList.add(SCTPmoPnameValueType.minRTO.toString());
		sctpParamList.add(SCTPmoPnameValueType.initRTO.toString());
		sctpParamList.add(SCTPmoPnameValueType.periodSACK.toString());
		sctpParamList.add(SCTPmoPnameValueType.hbInterval.toString());
		sctpParamList.add(SCTPmoPnameValueType.maxRetransPath.toString());
		sctpParamList.add(SCTPmoPnameValueType.maxRetransAssoc.toString());
		sctpParamList.add(SCTPmoPnameValueType.minSctpPort.toString());
		sctpParamList.add(SCTPmoPnameValueType.ackTimerIUA.toString());
		sctpParamList.add(SCTPmoPnameValueType.bundlingEnabled.toString());
		return sctpParamList;
	}

	public String toString() {
		return attributeName;
	}

	@Override
	public List<String> getListParamList(ListNamesType listNamesType) {
		return null;
	}

}
