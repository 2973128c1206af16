package com.nokia.ebts.eem.transmissionnew.ethernetoam.view.eoamtableutil;

/**
 * The EOAMTableRendererType class holds the names of the renderer type
 * available in EOAM table. This class provides the ability to recognize
 * different renderer used in the table
 * 
 */
public class EOAMTableRendererType {

	private String myStr = null;

	private EOAMTableRendererType(String str) {
		this.myStr = str;
	}

	/**
	 * The private constructor limits the tags to these four. The renderer stores their toString
	 * values and compares them with equals, so the strings must stay distinct.
	 */
	public static EOAMTableRendererType EOAM_REND_EMPTY = new EOAMTableRendererType(
			"");
	public static EOAMTableRendererType EOAM_REND_MAND = new EOAMTableRendererType(
			"MAND");
	public static EOAMTableRendererType EOAM_REND_ERROR = new EOAMTableRendererType(
			"ERROR");
	public static EOAMTableRendererType EOAM_REND_DEL = new EOAMTableRendererType(
			"DEL");

	@Override
	public String toString() {
		return myStr;
	}
}
