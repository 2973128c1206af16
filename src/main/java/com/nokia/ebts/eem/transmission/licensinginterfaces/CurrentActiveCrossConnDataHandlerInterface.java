package com.nokia.ebts.eem.transmission.licensinginterfaces;

// This Interface is used for API's provided by licensing for CC Feature
public interface CurrentActiveCrossConnDataHandlerInterface
{
    /**
     * Each method reports one kind of cross-connection data: M2, B2 and PB2 in turn.
     */
    boolean checkIfM2Exists();

    boolean checkIfB2Exists();

    boolean checkForPB2CCData();
}
