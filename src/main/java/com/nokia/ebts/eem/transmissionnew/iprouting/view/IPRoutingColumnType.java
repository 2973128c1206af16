/*
 * Defines a fixed set of six column kinds for the IP routing table, each pairing a display title
 * with a column index from 0 to 5. getTsc turns a table column index into its kind through a map
 * that addMap fills on first use. The table model in this document calls getTsc in getValueAt and
 * setValueAt to pick which field of a row to read or write. getMessage is a separate passthrough
 * to the resource bundle lookup.
 */
package com.nokia.ebts.eem.transmissionnew.iprouting.view;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.HashMap;
import java.util.Map;

/**
 * this class represents a enumeration for each column type in the table
 * columns
 * <p>
 */
public class IPRoutingColumnType {
	public static final IPRoutingColumnType EDIT_UNDO_INDICATOR = new IPRoutingColumnType(
			"Edit Undo Indicator", 0);

	public static final IPRoutingColumnType REMOTE_IP = new IPRoutingColumnType(
			"Remote IP", 1);

	public static final IPRoutingColumnType SUBNET_MASK = new IPRoutingColumnType(
			"Subnet mask", 2);

	public static final IPRoutingColumnType NEXT_HOP_IP = new IPRoutingColumnType(
			"Next Hop IP", 3);

	public static final IPRoutingColumnType BUNDLE_ID = new IPRoutingColumnType(
			"Bundle Id", 4);

	public static final IPRoutingColumnType DELETE = new IPRoutingColumnType(
			"Delete", 5);

	/**
	 * Show localised message based on the input
	 * 
	 * @param key
	 *            message key specifying message to be retrieved
	 */
	public static String getMessage(ResourceBundleType key) {
		String str = "";
		str = EMResourceBundle.getMessage(key);
		return str;
	}

	private static Map<Integer, IPRoutingColumnType> theMap = new HashMap<Integer, IPRoutingColumnType>();

	/**
	 * Guards addMap so the six entries are put only once; it is set before the puts.
	 */
	private static boolean theMapInit = false;

	private String myColumnTitle = null;

	private int myColumnIndex = -1;

	private IPRoutingColumnType(String columnTitle, int columnIndex) {
		myColumnTitle = columnTitle;
		myColumnIndex = columnIndex;
	}

	@Override
	public String toString() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myColumnTitle;
	}

	/**
	 * @Name : getter
	 * @return: column index of column
	 */
	public int getColumnIndex() {
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();
		return myColumnIndex;
	}

	/**
	 * returns enum type
	 */
	public static IPRoutingColumnType getTsc(int columnIndex) {
		// The map is filled lazily, so every lookup goes through addMap first; for example
		// getTsc(3) yields NEXT_HOP_IP, while getTsc(6) or getTsc(-1) yields null.
		addMap();

		Object tscResult = theMap.get(columnIndex);

		if (tscResult != null) {
			return (IPRoutingColumnType) tscResult;
		} else {
			return null;
		}
	}

	/**
	 * fills the map
	 */
	private static void addMap() {
		if (!theMapInit) {
			theMapInit = true;
			theMap.put(0, EDIT_UNDO_INDICATOR);
			theMap.put(1, REMOTE_IP);
			theMap.put(2, SUBNET_MASK);
			theMap.put(3, NEXT_HOP_IP);
			theMap.put(4, BUNDLE_ID);
			theMap.put(5, DELETE);
		}
	}
}
