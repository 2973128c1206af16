package com.nokia.ebts.eem.commissioning.commissioningframework;

/**
 * Flexi Compact variant that always reports the fixed BCF type "Flexi Compact".
 */
public class FCBCFType extends BCFType {
	/**
	 * For Flexi Compact default BCF type
	 */
	private static final String FC_BCF_TYPE = "Flexi Compact";

	@Override
	public String getBCFType() {
		return FC_BCF_TYPE;
	}

}
