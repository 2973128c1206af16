package com.nokia.ebts.eem.commissioning.util;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

/**
 * The Class ReceiverCablingColumnType.
 * 
 * This class contains the column title and index of each column of the receiver cabling table.
 * 
 */

@SuppressWarnings({ "PMD.FinalFieldCouldBeStatic", "PMD.LongVariable" })
public class ReceiverCablingColumnType {

    /** The COLUMN_SOURCE_UNIT title . */
    public static final ReceiverCablingColumnType COLUMN_SOURCE_UNIT =
        new ReceiverCablingColumnType(CommissioningUtil.getFromResourceBundle(ResourceBundleType.SOURCE_UNIT), 0);

    /** The COLUMN_SOURCE_PORT title . */
    public static final ReceiverCablingColumnType COLUMN_SOURCE_PORT =
        new ReceiverCablingColumnType(CommissioningUtil.getFromResourceBundle(ResourceBundleType.SOURCE_PORT), 1);

    /** The COLUMN_DEST_UNIT title . */
    public static final ReceiverCablingColumnType COLUMN_DEST_UNIT =
        new ReceiverCablingColumnType(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEST_UNIT), 2);

    /** The COLUMN_DEST_PORT title . */
    public static final ReceiverCablingColumnType COLUMN_DEST_PORT =
        new ReceiverCablingColumnType(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEST_PORT), 3);

    /** The Cabling Loss title . */
    public static final ReceiverCablingColumnType COLUMN_CABLE_LOSS =
        new ReceiverCablingColumnType(CommissioningUtil.getFromResourceBundle(ResourceBundleType.CABLE_LOSS_DB), 4);

    /** The {@link ReceiverCablingColumnType} values as a Map. */
    private static HashMap theMap = new HashMap();

    /** Check the map has been created or not. */
    private static boolean theMapInit = false;

    /** The type. */
    private String myColumnTitle = null;

    /** index. */
    private int myColumnIndex = -1;

    /**
     * Constructor for ReceiverCablingColumnType.
     * 
     * @param cloumnTitle
     *            the title
     * @param cloumnIndex
     *            the column index
     */
    private ReceiverCablingColumnType(final String cloumnTitle, final int cloumnIndex) {
        // This stores the text that CommissioningUtil.getFromResourceBundle returned when the
        // constants were created during class initialisation. Unlike RFCablingColumnType, it keeps
        // text rather than a key and never looks it up again.
        this.myColumnTitle = cloumnTitle;
        // This index must equal the constant's key in addMap, so that getTsc(i).getColumnIndex()
        // returns i. The cable loss column is index 4.
        this.myColumnIndex = cloumnIndex;
    }

    /**
     * Returns the column title.
     *
     * @return the column Title 
     */
    @Override
    public String toString(){
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myColumnTitle;
    }
    
    /**
     * Gets the column Index.
     *
     * @return the column index
     */
    public int getColumnIndex(){
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myColumnIndex;
    }
    
    /**
     * Returns the ReceiverCablingColumnType for the specified index.
     * 
     * @param columnIndex
     *            the value
     * 
     * @return the column type
     * 
     * @throws EMException
     *             if the value is invalid
     */
    public static ReceiverCablingColumnType getTsc(final int columnIndex) throws EMException {

        // The map is filled lazily on the first lookup, and later calls find the flag set and skip
        // the puts.
        addMap();
        // The lookup uses a boxed Integer. Indexes other than 0..4 find nothing and fall through
        // to the exception.
        final Object tscResult = theMap.get(columnIndex);
        if (tscResult != null) {
            return (ReceiverCablingColumnType) tscResult;
        }
        EMLogger.logError("Invalid value " + columnIndex + "passed in ECxAConnectionColumnType");
        // Invalid indexes always end in EMException, so getTsc never returns null.
        throw new EMException();
    }

    /**
     * Adds all values in theMap HashMap.
     * 
     */
    private static void addMap() {
        if (!theMapInit) {
            theMapInit = true;
            theMap.put(0, COLUMN_SOURCE_UNIT);
            theMap.put(1, COLUMN_SOURCE_PORT);
            theMap.put(2, COLUMN_DEST_UNIT);
            theMap.put(3, COLUMN_DEST_PORT);
            theMap.put(4, COLUMN_CABLE_LOSS);
        }
    }
}
