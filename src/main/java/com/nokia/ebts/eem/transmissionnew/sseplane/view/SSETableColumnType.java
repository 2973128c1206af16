package com.nokia.ebts.eem.transmissionnew.sseplane.view;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.HashMap;

/**
 * The class <tt>SSETableColumnType</tt> represents the different columns or
 * fields on the SSE screen.
 */
public class SSETableColumnType {

	/**
	 * Instances exist only as these three constants. Row code compares them with ==, so no other
	 * instances may be created.
	 */
	public static final SSETableColumnType ID = new SSETableColumnType(
			"Id", 0);
	
	/**
	 * IP Address, title padded with leading spaces.
	 */
	public static final SSETableColumnType IPaddress = new SSETableColumnType(
			"   IP address", 1);
	
	public static final SSETableColumnType IPSec = new SSETableColumnType(
			"IPSec", 2);

	/**
	 * Maps column index 0..2 to its constant. It is filled on the first getTsc call, and int keys
	 * are autoboxed to Integer for both put and get.
	 */
	private static HashMap theMap = new HashMap();
	private static boolean theMapInit = false;

	
	/**
	 * @param key
	 * @return message for given key
	 */
	public static String getMessage(ResourceBundleType key) {
		
		// Simply delegates to EMResourceBundle.
		String message="";
		message = EMResourceBundle.getMessage(key);
		return message;
	}

	
	private String myColumnTitle = null;
	private int myColumnIndex = -1;

	/**
	 * Constructor which initialize SSE column title and column index.
	 * 
	 * @param columnTitle
	 * @param columnIndex
	 */
	private SSETableColumnType(String columnTitle, int columnIndex) {
		myColumnTitle = columnTitle;
		myColumnIndex = columnIndex;

	}

	/**
	 * Method returns column title
	 * 
	 * @return myColumnTitle column title
	 */
	@Override
	public String toString() {
		return myColumnTitle;

	}

	/**
	 * Method returns column index
	 * 
	 * @return myColumnIndex column index
	 */
	public int getColumnIndex() {
		return myColumnIndex;

	}

	/**
	 * Returns the constant for indices 0, 1 and 2. Any other index is logged and raised as
	 * EMException.
	 */
	public static SSETableColumnType getTsc(int columnIndex) throws EMException {
		addMap();
		Object tscResult = theMap.get(columnIndex);
		if (tscResult != null) {
			return (SSETableColumnType) tscResult;
		}
		// The message has no space before "passed".
		EMLogger.logError("Invalid value " + columnIndex + "passed in SSEPlaneColumnType");
		throw new EMException();
	}

	private static void addMap() {
		if (!theMapInit) {
			theMapInit = true;
			theMap.put(0, ID);
			theMap.put(1, IPaddress);
			theMap.put(2, IPSec);
		}
	}

}
