/*
 * Wraps egress policing settings as three constants carrying "true", "false" or "NA". The private
 * constructor keeps these the only instances. A static map from each label to its constant is
 * filled once by addMap under the myMapInit flag.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.HashMap;

public class EgressPolicingType {
    public static final EgressPolicingType EGRESS_POLICING_ENABLED = new EgressPolicingType("true");
    public static final EgressPolicingType EGRESS_POLICING_DISABLED = new EgressPolicingType("false");
    public static final EgressPolicingType EGRESS_POLICING_NA = new EgressPolicingType("NA");
    private String egressPolicingTypeStr = null;
    
    private static HashMap myMap = new HashMap();
    private static boolean myMapInit = false;
    private EgressPolicingType(String egressPolicingString) {
        egressPolicingTypeStr = egressPolicingString;
    }

    public String getEgressPolicingStr() {
        // When the stored label is null, it is replaced by "false" and kept, so later calls return
        // the same fallback.
        if (null==egressPolicingTypeStr)
        {
        	egressPolicingTypeStr = "false";
        }
        
        return egressPolicingTypeStr;
    }
    private static void addMap(){
    	if(myMapInit == false){
    		myMapInit = true;
    		
    		myMap.put("true", EGRESS_POLICING_ENABLED);
    		myMap.put("false", EGRESS_POLICING_DISABLED);
    		myMap.put("NA", EGRESS_POLICING_NA);
    	}
    }
}
