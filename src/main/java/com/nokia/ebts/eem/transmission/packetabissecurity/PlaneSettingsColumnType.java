package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

/**
 * A typed constant per plane settings column. Indexes 0 to 3 must follow the column order of
 * PlaneSettingsTableModel: Traffic, IPSec, SA encryption algorithm, Tunnel ID.
 */
public final class PlaneSettingsColumnType {

    public static final PlaneSettingsColumnType TRAFFIC = new PlaneSettingsColumnType(
	    "Traffic", 0);
    public static final PlaneSettingsColumnType IPSEC = new PlaneSettingsColumnType(
	    "IPSec", 1);
    public static final PlaneSettingsColumnType SA_ENCRYPT_ALG = new PlaneSettingsColumnType(
	    "SA Encryption Algorithm", 2);
    public static final PlaneSettingsColumnType TUNNEL_ID = new PlaneSettingsColumnType(
	    "Tunnel Id", 3);

    private String myColumnTitle;

    private int myColumnIndex;

    /**
     * Filled on first use by addMap. Only the four constants are in it, even though the
     * constructor is public.
     */
    private static HashMap<Integer, PlaneSettingsColumnType> theMap = new HashMap<Integer, PlaneSettingsColumnType>();

    private static boolean theMapInit = false;


    /**
     * Constructor.
     *
     * @param title
     *            the title
     * @param index
     *            the index
     */
    public PlaneSettingsColumnType(final String title, final int index) {
	this.myColumnTitle = title;
	this.myColumnIndex = index;
    }


    @Override
    public String toString() {
	return myColumnTitle;
    }

    /**
     * Returns index of column type.
     *
     * @return the column index
     */
    public int getColumnIndex() {
	return myColumnIndex;
    }

    /**
     * Gets the column type for a column index.
     *
     * @param columnIndex
     *            the column index
     * @return the column type
     *
     * @throws EMException
     *             if the index has no column type
     */
    public static PlaneSettingsColumnType getTsc(final int columnIndex)
	    throws EMException {
	addMap();
	Object tscResult = theMap.get(columnIndex);
	if (tscResult == null) {
	    EMLogger.logError("Invalid value " + columnIndex
		    + "Passed in PlaneSettingsColumnType");
	    throw new EMException("Invalid value " + columnIndex
		    + "Passed in PlaneSettingsColumnType");
	}
	return (PlaneSettingsColumnType) tscResult;
    }

    /**
     * Fills the index lookup map on first use.
     */
    private static void addMap() {
	// The flag is set before the puts and is never reset, so the map is filled once.
	if (!theMapInit) {
	    theMapInit = true;
	    theMap.put(TRAFFIC.getColumnIndex(), TRAFFIC);
	    theMap.put(IPSEC.getColumnIndex(), IPSEC);
	    theMap.put(SA_ENCRYPT_ALG.getColumnIndex(), SA_ENCRYPT_ALG);
	    theMap.put(TUNNEL_ID.getColumnIndex(), TUNNEL_ID);
	}
    }
}
