package com.nokia.ebts.eem.common.btsdata;

import java.util.LinkedHashMap;

/**
 * EAC hardware unit of a BTS
 * 
 */

public class EAC extends HWUnit {
		
	public EAC() {
		super();
	}
	public EAC(EAC eac) {
		super(eac);
	}
	/**
	 * Returns null instead of a map, so callers must check for null.
	 */
	@Override
	public LinkedHashMap getProperties() {
		return null;
	}

}
