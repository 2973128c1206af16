package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * This class defines the object that stores cabling information.
 * 
 * Cable From, Cable To and Cable Type.
 *
 */

public class CablingRowModel {

    /**
     * Any field may be null; neither the constructor nor the setters check their arguments.
     */
    private String myType = null;
    private String myFrom = null;
    private String myTo = null;
    
    
    /**
     * Arguments come in the order type, from, to, not from, to, type. Callers passing them
     * positionally must keep this order.
     */
    public CablingRowModel(final String inType, 
            final String inFrom, final String inTo)
    {
        EMLogger.logMethodEntry();
        myFrom = inFrom;
        myType = inType;
        myTo = inTo;         
        EMLogger.logMethodExit();
    }
    
    /**
     * @return String    Return Cable From represented by unique string
     */
    public String getMyFrom() {
        // Entry and exit are logged on every access, including these plain getters and setters.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myFrom;
    }
    
    /**
     * @param inFrom Set Cable From represented by unique string
     */
    public void setMyFrom(final String inFrom) {
        EMLogger.logMethodEntry();
        myFrom = inFrom;
        EMLogger.logMethodExit();
    }

    
    /**
     * @return String    Return Cable To represented by unique string
     */
    public String getMyTo() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myTo;
    }
    
    /**
     * @param inTo Set Cable To represented by unique string
     */
    public void setMyTo(final String inTo) {
        EMLogger.logMethodEntry();
        myTo = inTo;
        EMLogger.logMethodExit();
    }
    
    /**
     * @return String    Return Cable Type represented by unique string
     */
    public String getMyType() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myType;
    }
    
    /**
     * @param inType Set Cable Type represented by unique string
     */
    public void setMyType(final String inType) {
        EMLogger.logMethodEntry();
        myType = inType;
        EMLogger.logMethodExit();
    }
}
