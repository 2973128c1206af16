package com.nokia.ebts.eem.scfhandling.scfutil;

/**
 * A fixed set of four threshold parameter names. The private constructor keeps these constants as
 * the only instances, so callers may compare them with ==.
 */
public class PLThresholdParams {

    /**
     * The constant for FIRST_LEVEL_PL
     */
    public static final PLThresholdParams FIRST_LEVEL_PL = new PLThresholdParams(
            "FIRST_LEVEL_PL");

    /**
     * The constant for SECOND_LEVEL_PL
     */
    public static final PLThresholdParams SECOND_LEVEL_PL = new PLThresholdParams(
            "SECOND_LEVEL_PL");

    /**
     * The constant for DETECTION_TIME
     */
    public static final PLThresholdParams DETECTION_TIME = new PLThresholdParams(
            "DETECTION_TIME");

    /**
     * The constant for CLEARANCE_TIME
     */
    public static final PLThresholdParams CLEARANCE_TIME = new PLThresholdParams(
            "CLEARANCE_TIME");

    /**
     * Name of the threshold parameter.
     */
    private String myPlParamName;
    
    /**
     * Constructor for class
     * 
     * @param param parameter for Constructor
     */
    private PLThresholdParams(String param){
        myPlParamName = param;
    }
    
    /**
     * get the threshold parameter name
     * 
     * @return the parameter name
     */
    public String getMyPLParamName(){
        // Returns the same text as the constant's own field name, for example "DETECTION_TIME".
        return myPlParamName;
    }
}
