package com.nokia.ebts.eem.application.btsdisplay;

import java.util.HashMap;

public class CablingButtonTSC {

    // << ======================================================================>

    /**
     * @default Creates a type safe constant for a cabling button and
     *          registers it by its id
     */
    private CablingButtonTSC(int aButtonId, String aBtnName) {
        btnName = aBtnName;
        buttonId = aButtonId;
        // The id is boxed to an Integer key. A second constant with the same id would replace the
        // first in the map.
        theBtnMap.put(aButtonId, this);
    }

    // Must be initialised before the constants below register themselves
    private static HashMap theBtnMap = new HashMap();

    /**
     * Ids 0 to 3 are the only keys the map holds after class initialisation.
     */
    public static CablingButtonTSC txCabling = 
    	new CablingButtonTSC(0, "TX Cabling Button");
    
    public static CablingButtonTSC rxCabling = 
    	new CablingButtonTSC(1, "RX Cabling Button");
    
    public static CablingButtonTSC antennaCabling = 
    	new CablingButtonTSC(2, "Antenna Cabling Button");
 
    public static CablingButtonTSC rtcCabling = 
    	new CablingButtonTSC(3, "RTC Cabling Button");
    
    /**
     * Field initialisers run before the constructor body, so the values assigned there are the
     * ones that stay.
     */
    private String btnName = null;
    private int buttonId = 0;

    public static Object getCablingButtonFromId(int aId){
    	// An id with no registered constant returns null.
    	return (Object) theBtnMap.get(aId);
    }

    /**
     * @return the btnName
     */
    public String getCablingButtonTSCString() {
        return btnName;
    }
}
