/*
 * Fixed set of three ingress policing values holding the text "true", "false" or "NA". The private
 * constructor keeps these constants the only instances, so callers compare them by reference and
 * read the text back through the getter.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.HashMap;

public class IngressPolicingType {
	
	public static final IngressPolicingType INGRESS_POLICING_ENABLED = new IngressPolicingType("true");
	public static final IngressPolicingType INGRESS_POLICING_DISABLED = new IngressPolicingType("false");
	public static final IngressPolicingType INGRESS_POLICING_NA = new IngressPolicingType("NA");

	private String ingressPolicingTypeStr = null;
	private static HashMap myMap = new HashMap();
	private static boolean myMapInit = false;

	private IngressPolicingType(String ingressPolicingString) {
		ingressPolicingTypeStr = ingressPolicingString;
	}

	/**
	 * If the held text is null, stores "false" and returns that.
	 */
	public String getIngressPolicingStr() {
		if(null == ingressPolicingTypeStr)
			ingressPolicingTypeStr = "false";
		return ingressPolicingTypeStr;
	}

	private static void addMap() {
		if(!myMapInit)
		{
			myMapInit=true;
			myMap.put("true", INGRESS_POLICING_ENABLED);
			myMap.put("false", INGRESS_POLICING_DISABLED);
			myMap.put("NA", INGRESS_POLICING_NA);
		}
	}
}
