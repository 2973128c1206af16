/*
 * Defines a closed set of four receiver port constants, each wrapping a fixed label such as "RxA".
 * The private constructor keeps these the only instances, so callers can compare them by reference
 * and read the label through the getter.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.log.EMLogger;

public final class EXxAReceiverPortType {

    public static final EXxAReceiverPortType RXA = new EXxAReceiverPortType("RxA");
    public static final EXxAReceiverPortType RXB = new EXxAReceiverPortType("RxB");
    public static final EXxAReceiverPortType RXADIV = new EXxAReceiverPortType("RxADiv");
    public static final EXxAReceiverPortType RXBDIV = new EXxAReceiverPortType("RxBDiv");
    /**
     * Set once by the constructor and not changed afterward; holds the label exactly as given,
     * including case.
     */
    private String strEXxAReceiverPortType;

    /**
     * Construct EXxAReceiverPortType(String strEXxAReceiverPortType)
     *
     * @param strEXxAReceiverPortType one of RxA/RxB/RxADiv/RxBDiv
     *
     */
    private EXxAReceiverPortType(String strEXxAReceiverPortType) {
        EMLogger.logMethodEntry();
        this.strEXxAReceiverPortType = strEXxAReceiverPortType;
        EMLogger.logMethodExit();
    }

    /**
     * getEXxAReceiverPortString()
     *
     * @return the value of the receiver port, one of RxA/RxB/RxADiv/RxBDiv
     */
    public String getEXxAReceiverPortString() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Entry and exit are logged before the stored label is returned unchanged.
        return strEXxAReceiverPortType;
    }

}
