package com.nokia.ebts.eem.tests.looptest;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;

/**
 * <p>
 * <b>Purpose</b><br>
 * Enumeration class to hold all the possible values for the TxPath Loop test
 * </p>
 */
public enum TxPathEnum
{
    // Tx Path
    TX_PATH_MAIN(TestsConstants.IDD_MAIN),
    TX_PATH_AUX(TestsConstants.IDD_AUXILIARY);

    private String strTxPathEnum = null;
    TxPathEnum(String TxPathEnumStr)
    {
        this.strTxPathEnum = TxPathEnumStr;
    }
    
    @Override
    public String toString()
    {
        return strTxPathEnum;
    }
	
	/**
	 * This matches the strings from TestsConstants, ignoring case, in declaration order. Null or
	 * no match throws EMException and never returns null.
	 */
	public static TxPathEnum getTxPathEnum(String findTxPathEnumStr) throws EMException
	{
		TxPathEnum[] enumListArray = values();
		for (TxPathEnum enumList : enumListArray)
		{
			if(enumList.toString().equalsIgnoreCase(findTxPathEnumStr))
			{
				return enumList;
			}
		}
		throw new EMException("No enum const TxPathEnum."+findTxPathEnumStr);
	}
}
