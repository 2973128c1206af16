package com.nokia.ebts.eem.transmission.cuplanesettings;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.HashMap;

/**
 * The is a class that provide type safety for the Control Plane Columns 
 * used by the Control plane table model
 * 
 * 
 */
public class ControlPlaneColumnType {
    /**
     * These indexes must match the keys put in addMap and the header order in
     * ControlPlaneTableModel: 0 is the BTS IP column, 1 the TRX signalling column.
     */
    public static final ControlPlaneColumnType BTS_IP_ADDRESS = new ControlPlaneColumnType(ResourceBundleType.C_PLANE_TABLE_BTS_IP, 0);
    public static final ControlPlaneColumnType TRX_SIG= new ControlPlaneColumnType(ResourceBundleType.C_PLANE_TABLE_TRX_SIG, 1);
    /**
     * Filled only on the first getTsc call. Keys are autoboxed Integers, so int lookups match
     * them.
     */
    private static HashMap theMap = new HashMap();
    private static boolean theMapInit = false;
    private String myColumnTitle = null;
    private int myColumnIndex = -1;

    /**
     * This function retrieves the title for the control plane table columns
     *
     * @param key The Resource bundle type passed for which the column type need to be retrieved
     * @return String for the column title with the corresponding Resource bundle type.
     */
    public static String getMessage(ResourceBundleType key){
        EMLogger.logMethodEntry();
        String str = "";
        str = EMResourceBundle.getMessage(key);
        EMLogger.logMethodExit();
        return str;
    }

    /**
    * This function sets the column title key and index.
    *
    * @param columnTitle The resource bundle type whose key is used as column title
    * @param i The column index to set
    */
    private ControlPlaneColumnType(ResourceBundleType columnTitle, int i){   
        // Keeps the resource key, not the translated text, so toString returns the key.
        myColumnTitle = columnTitle.getKey();
        myColumnIndex = i;
    }
    
    /**
    * This function retrieves the column title
    *
    * @return Columns title string
    */
    public String toString(){
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myColumnTitle;
    }
    
    /**
    * This function retrieves the column Index.
    *
    * @return Columns index
    */
    public int getColumnIndex(){
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myColumnIndex;
    }

    /**
    * This function retrieves the control plane column type from the HashMap
    *
    * @param columnIndex Column index for which the type needs to be retrieved
    * @return ControlPlaneColumnType
    * @throws EMException exception
    */
    public static ControlPlaneColumnType getTsc(int columnIndex) throws EMException {
        addMap();
        // The int is autoboxed to Integer so it matches the keys stored by addMap.
        Object tscResult =  theMap.get(columnIndex);
        if(tscResult !=  null){
            return (ControlPlaneColumnType) tscResult;
        }
        else{
            EMLogger.logError("Invalid value " + columnIndex + "passed in ControlPlaneColumnType");
            // Any index other than 0 or 1, such as 2 or -1, is logged and raises EMException.
            throw new EMException();
        }
    }
    
    /**
    * This function adds the ControlPlaneColumnType Values to HashMap
    */
    private static void addMap(){
        if(!theMapInit){
            // The flag makes the puts run once. Later calls leave the map unchanged.
            theMapInit = true;
            theMap.put(0, BTS_IP_ADDRESS);
            theMap.put(1, TRX_SIG);
        }
    }
}
