/*
 * Stores a map, created on first use, from each TRX ID to its list of antenna IDs; adding an
 * existing TRX ID replaces its earlier list.
 */
package com.nokia.ebts.eem.application.rssi;

import java.util.ArrayList;
import java.util.HashMap;

public class TRXToAntennaIDMapping {	
    private HashMap<String, ArrayList> myTRXIDtoAntennaIDMap = null;

    public void addEntryToTRXIDtoAntennaIDMap(String trxID, ArrayList <String> antennaIds) {
        if (myTRXIDtoAntennaIDMap == null) {
            // Create map instance
            myTRXIDtoAntennaIDMap = new HashMap<String, ArrayList>();
        }

        // Now add a mapping for the trxaid
        myTRXIDtoAntennaIDMap.put(trxID, antennaIds);
    }
    
    /**
     * Returns the map itself, or null if no entry has been added yet.
     */
    public HashMap<String, ArrayList> getTRXIDtoAntennaIDMap() {
        return myTRXIDtoAntennaIDMap;
    }

}
