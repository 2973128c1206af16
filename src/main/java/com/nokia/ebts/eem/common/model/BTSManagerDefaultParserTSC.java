package com.nokia.ebts.eem.common.model;

/**
 * Names of the XML elements and attributes read from the BTS Manager defaults file.
 */
public class BTSManagerDefaultParserTSC {

	/** 
	 * This variable hold name of xml element which we are interested in
	 */
	private String stringName = null;
	
	/**
	 * Private, so the four constants below are the only instances. Callers compare their names
	 * with XML element and attribute names.
	 */
	private BTSManagerDefaultParserTSC(String stringName) {
		this.stringName = stringName;
	}

	public static BTSManagerDefaultParserTSC BTSManagerLaunchMode = new BTSManagerDefaultParserTSC("BTSManagerLaunchMode");
	public static BTSManagerDefaultParserTSC Name = new BTSManagerDefaultParserTSC("Name");
	public static BTSManagerDefaultParserTSC DefaultParameter = new BTSManagerDefaultParserTSC("DefaultParameter");
	public static BTSManagerDefaultParserTSC Value = new BTSManagerDefaultParserTSC("Value");

	public String getStringName() {
		return stringName;
	}
}
