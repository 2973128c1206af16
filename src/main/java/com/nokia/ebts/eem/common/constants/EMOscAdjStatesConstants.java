package com.nokia.ebts.eem.common.constants;

/**
 *
 * Structure used to declare oscillator adjustment state constant values of which instances
 * can be created only from within this class
 */
public final class EMOscAdjStatesConstants {


    public static final EMOscAdjStatesConstants OSC_ADJ_STATE_ENABLE = new EMOscAdjStatesConstants(0x01);
    
    public static final EMOscAdjStatesConstants OSC_ADJ_STATE_DISABLE = new EMOscAdjStatesConstants(0x00);

    public static final EMOscAdjStatesConstants DEFAULT_VAL = new EMOscAdjStatesConstants(-1);
    
    /**
     * Matches the field's initial value. It is kept distinct from DEFAULT_VAL (-1) and
     * OSC_ADJ_STATE_DISABLE (0x00), so 0 must not be read as "not set".
     */
    public static final EMOscAdjStatesConstants NOT_APPLICABLE_VAL = new EMOscAdjStatesConstants(-9999);

    /**
     * The only constructor always assigns this, so the initializer is never what a constant
     * returns.
     */
    private int myEMOscAdjStatesConstants = -9999;

    /**
     * Constructor to construct oscillator adjustment state constants
     *
     * @param emOscAdjStatesConstants
     *            oscillator adjustment state constants that needs to be private constructor to
     *            ensure that instances can be created only from within the
     *            class
     */
    private EMOscAdjStatesConstants(int emOscAdjStatesConstants) {
        myEMOscAdjStatesConstants = emOscAdjStatesConstants;
    }

    /**
     * Method to get the constant value of the oscillator adjustment state constants
     *
     * @return integer value that is represented by the constant
     */
    public int getEMOscAdjStatesConstantsVal() {
        return myEMOscAdjStatesConstants;
    }

}
