package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Only TXA and TXB exist. The private constructor and final class allow no other instances, so ==
 * comparison is enough.
 */
public final class EXxATxPortType {

    public static final EXxATxPortType TXA = new EXxATxPortType("TxA");
    public static final EXxATxPortType TXB = new EXxATxPortType("TxB");
    private String strEXxATxPortType;

    /**
     * Construct EXxATxPortType(String strEXxATxPortType)
     *
     * @param strEXxATxPortType one of TxA/TxB
     *
     */
    private EXxATxPortType(String strEXxATxPortType) {
        EMLogger.logMethodEntry();
        this.strEXxATxPortType = strEXxATxPortType;
        EMLogger.logMethodExit();
    }

    /**
     * getEXxATxPortString()
     *
     * @return the value of the transmitter port, one of TxA/TxB
     */
    public String getEXxATxPortString() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return strEXxATxPortType;
    }

}
