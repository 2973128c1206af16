/*
 * Holds the two allowed values of the ML-PPP header compression usage setting, "true" and "false",
 * as fixed instances with a private constructor. getTSC parses a string through a static map that
 * addMap fills on first call. getMLPPPHeaderComressionUsageTypeStr gives back the stored text.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;
import java.util.Map;

public class MLPPPHeaderCompressionUsage
{

    public static final MLPPPHeaderCompressionUsage ML_PPP_HEADER_COMPRESSION_USAGE_YES = new MLPPPHeaderCompressionUsage("true");
    public static final MLPPPHeaderCompressionUsage ML_PPP_HEADER_COMPRESSION_USAGE_NO  = new MLPPPHeaderCompressionUsage("false");

    private String                                  myMLPPPComressionUsageTypeStr      = null;
    private static Map<String, MLPPPHeaderCompressionUsage>        myMap                              = new HashMap<String, MLPPPHeaderCompressionUsage>();
    private static boolean                          myMapInit                          = false;

    private MLPPPHeaderCompressionUsage(String mlPPPCompressionUsageTypeStr) {
        myMLPPPComressionUsageTypeStr = mlPPPCompressionUsageTypeStr;
    }

    public String getMLPPPHeaderComressionUsageTypeStr() {
        return myMLPPPComressionUsageTypeStr;
    }

    /**
     * The flag is set before the puts and keeps later calls from adding the entries again.
     */
    private static void addMap() {
        if (!myMapInit) {
            myMapInit = true;
            myMap.put("true", ML_PPP_HEADER_COMPRESSION_USAGE_YES);
            myMap.put("false", ML_PPP_HEADER_COMPRESSION_USAGE_NO);
        }
    }

    /**
     * Exact, case-sensitive match: "true" returns ML_PPP_HEADER_COMPRESSION_USAGE_YES, while
     * "TRUE" or null is logged and raises EMException naming the TDM_HC_PPP parameter.
     */
    public static MLPPPHeaderCompressionUsage getTSC(String value) throws EMException {
        addMap();
        if (null != myMap.get(value)) {
            return myMap.get(value);
        }
        else {
            EMLogger.logError("Invalid value " + value + "passed in MLPPPHeaderCompressionUsage");
            throw new EMException(SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)
                    + PATransportMOPnameValueType.TDM_HC_PPP.getmyPABTRSMOPnameValueTypeStr());

        }
    }

}
