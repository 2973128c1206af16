/*
 * Answers whether a map of Abis protection entries holds at least one entry with a loop topology.
 * The constructor keeps the caller's map by reference, checkIfAbisProtectionDataExists walks its
 * values and stops at the first entry whose isTopologyLoop is true, and getMyProtectionDataMap
 * hands back that same map.
 */
package com.nokia.ebts.eem.transmission.abisprotection;

import com.nokia.ebts.eem.transmission.licensinginterfaces.AbisProtectionDataHandlerInterface;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;

import java.util.Hashtable;
import java.util.Iterator;

/**
 * Class is responsible to check if Abis Protection Data Exists
 * 
 */
public class AbisProtectionDataHandler implements AbisProtectionDataHandlerInterface {
    private Hashtable myProtectionDataMap = new Hashtable(0);
    private SCFModelInstanceHandler mySCFModelInstanceHandler;

    public AbisProtectionDataHandler(Hashtable protectionDataMap, SCFModelInstanceHandler scfModelInstanceHandler) {
        // The field starts as an empty table, so this test is always true here and the argument,
        // even null, replaces it.
        if (myProtectionDataMap.isEmpty()) {
            myProtectionDataMap = protectionDataMap;
        }
        mySCFModelInstanceHandler = scfModelInstanceHandler;
    }

    /**
     * Method to check whether any Abis protection data has a loop topology
     * 
     * @return boolean.
     */

    @Override
    public boolean checkIfAbisProtectionDataExists() {
        if (myProtectionDataMap == null || myProtectionDataMap.size() == 0) {
            return false;
        }

        AbisProtectionData abisProtData;
        for (Iterator iterator = myProtectionDataMap.keySet().iterator(); iterator.hasNext();) {
            Object key = iterator.next();
            // Every value must be an AbisProtectionData, or this cast throws ClassCastException.
            abisProtData = (AbisProtectionData) myProtectionDataMap.get(key);
            if (abisProtData.isTopologyLoop()) {
                return true;
            }
        }
        return false;
    }

    public Hashtable getMyProtectionDataMap() {
        return myProtectionDataMap;
    }
}
