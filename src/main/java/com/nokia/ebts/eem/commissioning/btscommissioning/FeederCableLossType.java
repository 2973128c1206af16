/*
 * Defines a fixed set of feeder cable loss values, 0 to 11 in steps of 0.5, as constant instances
 * that hold their text, and builds the string lists offered for low and high band. The constructor
 * is private, so these 23 constants are the only instances and can be compared with ==. Each band
 * method builds a new array on each call, ordered from the largest value down, from the texts of
 * these constants.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

public class FeederCableLossType {
    
    /**
     * Values are held as strings, so callers get exactly the text written here, for example
     * "10.5", with no number formatting.
     */
    public static final FeederCableLossType ELEVEN                = new FeederCableLossType("11");
    public static final FeederCableLossType TEN_POINT_FIVE        = new FeederCableLossType("10.5");
    public static final FeederCableLossType TEN                   = new FeederCableLossType("10");
    public static final FeederCableLossType NINE_POINT_FIVE       = new FeederCableLossType("9.5");
    public static final FeederCableLossType NINE                  = new FeederCableLossType("9");
    public static final FeederCableLossType EIGHT_POINT_FIVE      = new FeederCableLossType("8.5");
    public static final FeederCableLossType EIGHT                 = new FeederCableLossType("8");
    public static final FeederCableLossType SEVEN_POINT_FIVE      = new FeederCableLossType("7.5");
    public static final FeederCableLossType SEVEN                 = new FeederCableLossType("7");
    public static final FeederCableLossType SIX_POINT_FIVE        = new FeederCableLossType("6.5");
    public static final FeederCableLossType SIX                   = new FeederCableLossType("6");
    public static final FeederCableLossType FIVE_POINT_FIVE       = new FeederCableLossType("5.5");
    public static final FeederCableLossType FIVE                  = new FeederCableLossType("5");
    public static final FeederCableLossType FOUR_POINT_FIVE       = new FeederCableLossType("4.5");
    public static final FeederCableLossType FOUR                  = new FeederCableLossType("4");
    public static final FeederCableLossType THREE_POINT_FIVE      = new FeederCableLossType("3.5");
    public static final FeederCableLossType THREE                 = new FeederCableLossType("3");
    public static final FeederCableLossType TWO_POINT_FIVE        = new FeederCableLossType("2.5");
    public static final FeederCableLossType TWO                   = new FeederCableLossType("2");
    public static final FeederCableLossType ONE_POINT_FIVE        = new FeederCableLossType("1.5");
    public static final FeederCableLossType ONE                   = new FeederCableLossType("1");
    public static final FeederCableLossType POINT_FIVE            = new FeederCableLossType("0.5");
    public static final FeederCableLossType ZERO                  = new FeederCableLossType("0");

    /**
     * Private so that no code outside this class can add values beyond the constants above.
     */
    private FeederCableLossType(String feederCableLossStr){
        myFeederCableLossStr = feederCableLossStr;
    }

    /**
     * Return the feeder cable loss value as a string
     */
    public String getFeederCableLossStr() {
        
        return myFeederCableLossStr;
    }

    /**
     * getting feeder cable loss values for low band
     */
    public static String [] getFeederCableLossArrayForLowBand(){
        
        // Low band gives 15 entries, from "7" down to "0" in 0.5 steps, so it includes "0.5" and
        // "0" but nothing above 7.
        String[] feederCableLossModelforLowBand = new String[] { SEVEN.getFeederCableLossStr(),
                SIX_POINT_FIVE.getFeederCableLossStr(), SIX.getFeederCableLossStr(),
                FIVE_POINT_FIVE.getFeederCableLossStr(), FIVE.getFeederCableLossStr(),
                FOUR_POINT_FIVE.getFeederCableLossStr(), FOUR.getFeederCableLossStr(),
                THREE_POINT_FIVE.getFeederCableLossStr(), THREE.getFeederCableLossStr(),
                TWO_POINT_FIVE.getFeederCableLossStr(), TWO.getFeederCableLossStr(),
                ONE_POINT_FIVE.getFeederCableLossStr(), ONE.getFeederCableLossStr(),
                POINT_FIVE.getFeederCableLossStr(), ZERO.getFeederCableLossStr()};
        
        // A new array is returned on every call, so a caller that changes its copy does not affect
        // what later callers receive.
        return feederCableLossModelforLowBand;
    }

    /**
     * getting feeder cable loss values for high band
     */
    public static String [] getFeederCableLossArrayForHighBand(){
        
        // High band gives 21 entries, from "11" down to "1" in 0.5 steps; unlike low band it has
        // no "0.5" or "0".
        String[] feederCableLossModelforHighBand = new String[] { ELEVEN.getFeederCableLossStr(),
                TEN_POINT_FIVE.getFeederCableLossStr(), TEN.getFeederCableLossStr(),
                NINE_POINT_FIVE.getFeederCableLossStr(), NINE.getFeederCableLossStr(),
                EIGHT_POINT_FIVE.getFeederCableLossStr(), EIGHT.getFeederCableLossStr(),
                SEVEN_POINT_FIVE.getFeederCableLossStr(), SEVEN.getFeederCableLossStr(),
                SIX_POINT_FIVE.getFeederCableLossStr(), SIX.getFeederCableLossStr(),
                FIVE_POINT_FIVE.getFeederCableLossStr(), FIVE.getFeederCableLossStr(),
                FOUR_POINT_FIVE.getFeederCableLossStr(), FOUR.getFeederCableLossStr(),
                THREE_POINT_FIVE.getFeederCableLossStr(), THREE.getFeederCableLossStr(),
                TWO_POINT_FIVE.getFeederCableLossStr(), TWO.getFeederCableLossStr(),
                ONE_POINT_FIVE.getFeederCableLossStr(), ONE.getFeederCableLossStr()};
        
        return feederCableLossModelforHighBand;
    }
    
    /**
     * This null initializer runs before the constructor body each time an instance is made, so it
     * never overwrites the value the constructor assigns.
     */
    private String  myFeederCableLossStr = null;
}
