/*
 * Defines three fixed tag types, each holding its tag string, and getTsc turns a tag string back
 * into its constant through a static map filled on first lookup.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.HashMap;

/**
 * This class defines the list of TagTypes
 */
public class MoAttributeTagType {

	public final static MoAttributeTagType Class = new MoAttributeTagType("class");
	public final static MoAttributeTagType distName = new MoAttributeTagType("distName");
	public final static MoAttributeTagType version = new MoAttributeTagType("version");

	private String myMoAttributeTagTypeStr = null;
	private static HashMap myMap = new HashMap();
	/**
	 * Set by addMap so the map is filled only once, by the first getTsc call.
	 */
	private static boolean myMapInit = false;

	private static void addMap() {
		myMapInit = true;
		myMap.put("class", Class);
		myMap.put("distName", distName);
		myMap.put("version", version);
	}

	private MoAttributeTagType(String moAttributeTagTypeStr) {
		myMoAttributeTagTypeStr = moAttributeTagTypeStr;
	}

	public String getMoAttributeTagTypeStr() {
		return myMoAttributeTagTypeStr;
	}

	public static MoAttributeTagType getTsc(String value)  {
		if(!myMapInit) {
			addMap();
		}
		// Yields null for any string other than the three tags.
		return (MoAttributeTagType)myMap.get(value);
	}
}
