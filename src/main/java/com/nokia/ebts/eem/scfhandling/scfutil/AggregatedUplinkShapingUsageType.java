package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.HashMap;

/**
 * Enumeration contains the states of aggregated uplink shaping usage
 */
public class AggregatedUplinkShapingUsageType {
    /**
     * YES is represented by "true" and NO by "false"; those same strings are the map keys.
     */
    public static final AggregatedUplinkShapingUsageType AGGR_UL_SHAPING_STATE_YES = new AggregatedUplinkShapingUsageType(
            "true");

    public static final AggregatedUplinkShapingUsageType AGGR_UL_SHAPING_STATE_NO = new AggregatedUplinkShapingUsageType(
            "false");

    private String myAggregatedUplinkShapingUsageStr = null;

    /**
     * Raw map from "true" and "false" to the two constants. It is filled only by addMap.
     */
    private static HashMap myMap = new HashMap();

    private static boolean myMapInit = false;

    /**
     * Private constructor which creates an instance of AggregatedUplinkShapingUsageType object with given name.
     * 
     * @param aggrUplinkShapingTypeString
     *            Name of AggregatedUplinkShapingUsageType object.
     */
    private AggregatedUplinkShapingUsageType(String aggrUplinkShapingTypeString) {
        this.myAggregatedUplinkShapingUsageStr = aggrUplinkShapingTypeString;
    }

    /**
     * Return string type of AggregatedUplinkShapingUsage string.
     * 
     * @return String value for AggregatedUplinkShapingUsageType.
     */
    public String getUplinkShapingStateStr() {
        return myAggregatedUplinkShapingUsageStr;
    }

    /**
     * Constructs map for all the AggregatedUplinkShapingUsageType object with value as key string and constant as
     * Object of the HashMap
     */
    private static void addMap() {
        // The flag makes repeated calls add nothing, so the map is filled at most once.
        if (!myMapInit) {
            myMapInit = true;
            myMap.put("true", AggregatedUplinkShapingUsageType.AGGR_UL_SHAPING_STATE_YES);
            myMap.put("false", AggregatedUplinkShapingUsageType.AGGR_UL_SHAPING_STATE_NO);
        }
    }

}
