package com.nokia.ebts.eem.commissioning.util;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.HashMap;

/**
 * The Class RFCablingColumnType.
 * 
 * This class contains the column title key and index of each column of the RF cabling table.
 * 
 */

@SuppressWarnings("PMD.FinalFieldCouldBeStatic")
public class RFCablingColumnType {

    /** The cabling column title . */
    public static final RFCablingColumnType CABLING_TYPE= new RFCablingColumnType(ResourceBundleType.CABLING_TYPE,0);
 
    /** The source Unit column title . */
    public static final RFCablingColumnType SOURCE_UNIT= new RFCablingColumnType(ResourceBundleType.SOURCE_UNIT,1);
    
    /** The source port column title . */
    public static final RFCablingColumnType SOURCE_PORT= new RFCablingColumnType(ResourceBundleType.SOURCE_PORT,2);
    
    /** The dest unit column title . */
    public static final RFCablingColumnType DEST_UNIT= new RFCablingColumnType(ResourceBundleType.DEST_UNIT,3);
    
    /** The dest port column title . */
    public static final RFCablingColumnType DEST_PORT=new RFCablingColumnType(ResourceBundleType.DEST_PORT,4);
 
    /** The {@link RFCablingColumnType} values as a Map. */
    private static HashMap theMap = new HashMap();

    /** Check the map has been created or not. */
    private static boolean theMapInit = false;
 
    /** The type. */
    private String myColumnTitle = null;
    
    /** index. */
    private int myColumnIndex = -1;
     
    
 
    /**
     * Constructor for RFCablingColumnType.
     * 
     * @param cloumnTitle
     *            the resource bundle key of the title
     * @param cloumnIndex
     *            the column index
     */
    private RFCablingColumnType(final ResourceBundleType cloumnTitle, final int cloumnIndex) {
        // Only the bundle key is kept, so toString returns the key rather than translated text.
        // getMessage does the lookup.
        this.myColumnTitle = cloumnTitle.getKey();
        // This index must equal the key the constant gets in addMap, so that
        // getTsc(i).getColumnIndex() returns i.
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
     * Returns the RFCablingColumnType for the specified index.
     * 
     * @param columnIndex
     *            the value
     * 
     * @return the column type
     * 
     * @throws EMException
     *             if the value is invalid
     */
    public static RFCablingColumnType getTsc(final int columnIndex) throws EMException {

        // The map is filled on the first getTsc call, not when the class loads.
        addMap();
        // The int is boxed to Integer, which matches the boxed keys put in addMap.
        final Object tscResult = theMap.get(columnIndex);
        if (tscResult != null) {
            return (RFCablingColumnType) tscResult;
        }
        // Any index outside 0..4 is logged and raised as EMException, so getTsc never returns
        // null.
        EMLogger.logError("Invalid value " + columnIndex
                + "passed in RFCablingColumnType");
        throw new EMException();
    }

    /**
     * Adds all values in theMap HashMap.
     * 
     */
    private static void addMap() {
        if (!theMapInit) {
        	// The flag is set before the puts, and later calls skip the fill entirely.
        	theMapInit = true;
            theMap.put(0, CABLING_TYPE);
            theMap.put(1, SOURCE_UNIT);
            theMap.put(2, SOURCE_PORT);
            theMap.put(3, DEST_UNIT);
            theMap.put(4, DEST_PORT);
        }
    } 
    
    
    /**
     * Returns the message for the given resource bundle key.
     *
     * @param key
     *            the resource bundle key
     * @return the message
     */
    public static String getMessage(ResourceBundleType key){
        EMLogger.logMethodEntry();
        String message = "";
        // The empty default is overwritten by the message EMResourceBundle returns for the key.
        message = EMResourceBundle.getMessage(key);
        EMLogger.logMethodExit();
        return message;
    }
    
}
