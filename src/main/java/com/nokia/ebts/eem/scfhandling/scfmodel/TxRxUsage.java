package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * TxRxUsage Class holding the TX/RX usage of an antenna
 */
public class TxRxUsage implements Cloneable {

    private int antId;
    private String txrxUsage;

    /**
     * TxRxUsage copy method
     * 
     * @return model Object copy of TxRxUsage
     */

    public TxRxUsage copy() {

        // A shallow clone is enough here, because the fields are an int and an immutable String.
        // Null is returned only if cloning fails, and the Cloneable declaration rules that out.
        TxRxUsage txrxUsageCopy = null;

        try {

            txrxUsageCopy = (TxRxUsage) super.clone();

        } catch (CloneNotSupportedException e) {

            EMLogger.logError(e.getStackTrace().toString(), e);

        }

        return txrxUsageCopy;
    }

    public int getAntId() {
        return antId;
    }

    public void setAntId(int antId) {
        this.antId = antId;
    }

    public String getTxrxUsage() {
        return txrxUsage;
    }

    public void setTxrxUsage(String trxUsage) {
        this.txrxUsage = trxUsage;
    }
}
