package com.nokia.ebts.eem.scfhandling.scfutil;

/**
 * A fixed set of six back haul utilization threshold parameter names, the keys of the BU
 * threshold map. The private constructor keeps these constants as the only instances, so callers
 * may compare them with ==.
 */
public class BUThresholdParams {

    /**
     * The constant for FIRST_LEVEL_UPLINK_BU
     */
    public static final BUThresholdParams FIRST_LEVEL_UPLINK_BU = new BUThresholdParams(
            "FIRST_LEVEL_UPLINK_BU");

    /**
     * The constant for SECOND_LEVEL_UPLINK_BU
     */
    public static final BUThresholdParams SECOND_LEVEL_UPLINK_BU = new BUThresholdParams(
            "SECOND_LEVEL_UPLINK_BU");

    /**
     * The constant for FIRST_LEVEL_DOWNLINK_BU
     */
    public static final BUThresholdParams FIRST_LEVEL_DOWNLINK_BU = new BUThresholdParams(
            "FIRST_LEVEL_DOWNLINK_BU");

    /**
     * The constant for SECOND_LEVEL_DOWNLINK_BU
     */
    public static final BUThresholdParams SECOND_LEVEL_DOWNLINK_BU = new BUThresholdParams(
            "SECOND_LEVEL_DOWNLINK_BU");

    /**
     * The constant for DETECTION_TIME
     */
    public static final BUThresholdParams DETECTION_TIME = new BUThresholdParams(
            "DETECTION_TIME");

    /**
     * The constant for CLEARANCE_TIME
     */
    public static final BUThresholdParams CLEARANCE_TIME = new BUThresholdParams(
            "CLEARANCE_TIME");

    /**
     * Name of the threshold parameter.
     */
    private String myBuParamName;

    /**
     * Constructor for class
     *
     * @param param parameter for Constructor
     */
    private BUThresholdParams(String param) {
        myBuParamName = param;
    }

    /**
     * get the threshold parameter name
     *
     * @return the parameter name
     */
    public String getMyBUParamName() {
        return myBuParamName;
    }
}
