/*
 * Defines a fixed set of column constants for a port role table, each pairing a resource-bundle
 * key with a column index, and maps an int index back to a constant through a static map. The map
 * is filled lazily on the first getTsc call. Indices 0 to 3 resolve to a constant; any other index
 * is logged and raised as an EMException.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.HashMap;

public class PortRoleTableColumnType {
	public static final PortRoleTableColumnType PORT_ROLE = new PortRoleTableColumnType(ResourceBundleType.PAOPSN_PORT_ROLE, 0);
	
	public static final PortRoleTableColumnType PORT_TYPE = new PortRoleTableColumnType(ResourceBundleType.PAOPSN_PORT_TYPE, 1);
	
	public static final PortRoleTableColumnType INGRESS_POLICING = new PortRoleTableColumnType(ResourceBundleType.PAOPSN_INGRESS_POLICING, 2);
	
	/**
	 * Shares index 2 with INGRESS_POLICING and EGRESS_SHAPER, so getColumnIndex alone does not
	 * tell these constants apart.
	 */
	public static final PortRoleTableColumnType EGRESS_CIR = new PortRoleTableColumnType(ResourceBundleType.PAOPSN_EGRESS_CIR, 2);
	
	public static final PortRoleTableColumnType INGRESS_CIR = new PortRoleTableColumnType(ResourceBundleType.PAOPSN_INGRESS_CIR, 3);

	public static final PortRoleTableColumnType EGRESS_SHAPER = new PortRoleTableColumnType(ResourceBundleType.PAOPSN_EGRESS_SHAPER, 2);
	
	/**
	 * Shares index 3 with INGRESS_CIR, but addMap maps 3 to INGRESS_CIR only, so getTsc never
	 * returns this constant.
	 */
	public static final PortRoleTableColumnType INGRESS_RATE = new PortRoleTableColumnType(ResourceBundleType.PAOPSN_INGRESS_RATE, 3);

	
	/**
	 * Resolves a key to its bundle text, whereas toString returns the raw key unchanged.
	 */
	public static String getMessage(ResourceBundleType key) {
		EMLogger.logMethodEntry();
		String str = "";
		str = EMResourceBundle.getMessage(key);
		EMLogger.logMethodExit();
		return str;
	}

	private static HashMap theMap = new HashMap();
	/**
	 * Set to true before the puts, so every later getTsc call skips the fill.
	 */
	private static boolean theMapInit = false;
	private int myColumnIndex;
	private String myColumnTitle;

	private PortRoleTableColumnType(ResourceBundleType columnTitle, int i) {
		myColumnTitle = null;
		myColumnIndex = -1;
		// Only the bundle key is stored, not the looked-up text.
		myColumnTitle = columnTitle.getKey();
		myColumnIndex = i;
	}

	@Override
	public String toString() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myColumnTitle;
	}

	public int getColumnIndex() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myColumnIndex;
	}

	public static PortRoleTableColumnType getTsc(int columnIndex)
			throws EMException {
		addMap();
		// The int is boxed to Integer, which matches the Integer keys that addMap stores by
		// autoboxing.
		Object tscResult = theMap.get(columnIndex);
		if (tscResult != null)
			return (PortRoleTableColumnType) tscResult;
		else {
			EMLogger.logError((new StringBuilder("Invalid value ")).append(columnIndex)
					.append("passed in PortRoleTableColumnType").toString());
			throw new EMException();
		}
	}

	private static void addMap() {
		if (!theMapInit) {
			theMapInit = true;
			theMap.put(0, PORT_ROLE);
			theMap.put(1, PORT_TYPE);
			theMap.put(2, INGRESS_POLICING);
			theMap.put(3, INGRESS_CIR);
			// Replaces the entry for key 2 put two lines earlier, so getTsc(2) returns EGRESS_CIR,
			// not INGRESS_POLICING.
			theMap.put(2, EGRESS_CIR);
		}
	}
}
