package com.nokia.ebts.eem.tests.looptest.enumclass;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;

/**
 * TxPathEnum is enum class used to store the Tx-Path types information. values
 * to string : TX_PATH_MAIN : TestsConstants.IDD_MAIN, TX_PATH_AUX :
 * TestsConstants.IDD_AUXILIARY, TX_PATH_BEAM1 : TestsConstants.TX_BEAM_1,
 * TX_PATH_BEAM2 : TestsConstants.TX_BEAM_2
 *
 */
public enum TxPathEnum {
    TX_PATH_MAIN(
            TestsConstants.IDD_MAIN),

    TX_PATH_AUX(
            TestsConstants.IDD_AUXILIARY),

    TX_PATH_BEAM1(
            TestsConstants.TX_BEAM_1),

    TX_PATH_BEAM2(
            TestsConstants.TX_BEAM_2);

    private String strTxPathEnum = null;

    // Enum constructor
    private TxPathEnum(String TxPathEnumStr) {
        this.strTxPathEnum = TxPathEnumStr;
    }

    /**
     * This method will return the enumeration in terms of String.
     */
    @Override
    public String toString() {
        return this.strTxPathEnum;
    }

    /**
     * This function will be used to get the TxPathEnum value in enum form.
     *
     * @param findTxPathEnumStr
     * @return TxPathEnum
     * @throws EMException
     */
    public static TxPathEnum getTxPathEnum(String findTxPathEnumStr) throws EMException {
        TxPathEnum[] values = TxPathEnum.values();
        for (TxPathEnum enumList : values) {
            // Compares against the TestsConstants display strings ignoring case. The first match
            // in declaration order is returned.
            if (enumList.toString().equalsIgnoreCase(findTxPathEnumStr)) {
                return enumList;
            }
        }
        // Unknown or null input always fails with an EMException. Callers cannot fall back to a
        // null TxPathEnum.
        throw new EMException("No enum const TxPathEnum." + findTxPathEnumStr);
    }
}
