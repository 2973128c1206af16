/*
 * Cuts a unit ID just after its first "_1", or failing that its first "_0": "A_1_2" gives "A_1";
 * an ID with neither gives null.
 */
package com.nokia.ebts.eem.transmission.util;

public class EquipmentViewUtil {
	
	public static final String ZERO = "_0";
	public static final String ONE = "_1";
	
	public static String fetchViewObjectID(String unitID) {
		String viewObjectId = null;
		if(unitID.contains(ONE)){
			String[] tokens = unitID.split(ONE);
			viewObjectId = tokens[0] + ONE;
		} else if(unitID.contains(ZERO)){
			String []tokens = unitID.split(ZERO);
			viewObjectId = tokens[0] + ZERO;
		}
		return viewObjectId;
	}
}
