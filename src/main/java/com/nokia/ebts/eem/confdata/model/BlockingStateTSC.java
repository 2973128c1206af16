package com.nokia.ebts.eem.confdata.model;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * This is an enumeration class for BlockingState defines various blocking
 * states of a unit or object.
 */
public class BlockingStateTSC {

    /**
     * Blocked State of the unit for eg site locked/optimised site.
     */
    public static final BlockingStateTSC BLOCKED = new BlockingStateTSC(0x11);

    /**
     * UnBlocked State of the Unit for eg site unlocked.
     */
    public static final BlockingStateTSC UN_BLOCKED = new BlockingStateTSC(0x12);

    /**
     * Represents the numeric value corresponding to a blocking state
     */
    private int myBlockedState;

    /**
     * Constructor to instantiate blocking state object.
     *
     * @param  inBlockedState The blocking state value corresponding to this object
     */
    private BlockingStateTSC(int inBlockedState) {
        // Private, so BLOCKED and UN_BLOCKED are the only instances. This is what makes comparing
        // blocking states with == valid.
        myBlockedState = inBlockedState;
    }
    
    /**
     * Returns the blocking state value that this object represents.
     *
     * @return int Blocking state value of this object
     */
    public int getBlockingStateValue() {
        return myBlockedState;
    }
    
    /**
     *
     * A factory method that returns an object of BlockingStateTSC that represents the provided 
     * blocking state value.
     *
     * @param inBlockState The blocking state value for which an object is to be returned.
     * @return BlockingStateTSC The blocking state value that corresponds to the provided
     *     blocking state value.
     */
    public static BlockingStateTSC getBlockingStateTSCForBlockedState(int inBlockState)
    {
        // Returns one of the two shared constants, never a new object. An unknown value logs a
        // warning and returns null, and callers must handle that.
        EMLogger.logMethodEntry();
        BlockingStateTSC blockingstate = null;
        switch(inBlockState)
        {
            // These case values must stay equal to the values given to the constants above, or the
            // lookup and getBlockingStateValue disagree.
            case 0x11:
                blockingstate = BLOCKED;
                break;
            case 0x12:
                blockingstate = UN_BLOCKED;
                break;
            default:
                EMLogger.logWarning("Invalid Blocking state");
        }
        EMLogger.logMethodExit();
        return blockingstate;
    }

}
