/*
 * Maps transceiver type names to four shared constants. On every call, getTsc first runs addMap,
 * which fills a static name-to-constant map only the first time. It then looks the given name up
 * exactly and case-sensitively. An unknown name is logged, then reported as an EMException whose
 * message joins a resource-bundle text with the network-type parameter name.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

public class EXxATransceiverType {

    public static final EXxATransceiverType EXDA = new EXxATransceiverType("EXDA");
    public static final EXxATransceiverType EXGA = new EXxATransceiverType("EXGA");
    public static final EXxATransceiverType EXPA = new EXxATransceiverType("EXPA");
    public static final EXxATransceiverType EXTA = new EXxATransceiverType("EXTA");
    private String myTransceiverTypeStr = null;
    private static HashMap myMap = new HashMap();
    /**
     * Guards addMap so the map is filled only once; it is set to true before the entries are put.
     */
    private static boolean myMapInit = false;

    private EXxATransceiverType(String str) {
        myTransceiverTypeStr = str;
    }

    // This method will add the transceiver types into the map
    private static void addMap() {
        if (myMapInit == false) {
            myMapInit = true;

            myMap.put("EXDA", EXDA);
            myMap.put("EXGA", EXGA);
            myMap.put("EXPA", EXPA);
            myMap.put("EXTA", EXTA);
        }
    }

    public String getEXxATransceiverTypeStr() {
        return myTransceiverTypeStr;
    }

    public static EXxATransceiverType getTsc(String str) throws EMException {
        addMap();
        // A null or unlisted key, for example "exda" in lower case, yields null here and goes to
        // the error branch.
        if (myMap.get(str) != null) {
            return (EXxATransceiverType) myMap.get(str);
        } else {
            EMLogger.logError("Invalid value " + str + "passed in EXxATransceiverType");
            throw new EMException(SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND) + EXxAMoPnameValueType.NETWORK_TYPE.getEXxAMoPnameValueTypeStr());
        }

    }

}
