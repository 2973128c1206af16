/*
 * Enum of three usage values whose strings are "TXRX", "RX" and "TX". getTxRxUsageEnum turns an
 * input string back into a constant by a case-insensitive match on those strings. When nothing
 * matches, it raises an EMException naming the TX/RX usage parameter.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;

public enum TxRxUsageEnum {

	TXRX_USAGE_1("TXRX"),
	TXRX_USAGE_2("RX"),
	TXRX_USAGE_3("TX");
	
	private String txRxUsageEnum = null;

	private TxRxUsageEnum(String txRxUsageEnumStr) {
		this.txRxUsageEnum = txRxUsageEnumStr;
	}

	@Override
	public String toString() {
		return txRxUsageEnum;
	}

	/**
	 * Returns enum constant for txRxUsageEnum type.
	 * 
	 * @see java.lang.Enum#valueOf(Class, String)
	 * @throws EMException
	 *             if type is invalid
	 */
	public static TxRxUsageEnum getTxRxUsageEnum(String txRxUsageEnumType)
			throws EMException {

		// Matches whole strings only, so "rx" gives TXRX_USAGE_2, while "TXR" or null matches none
		// and falls through to the throw.
		for (TxRxUsageEnum txRxUsageEnum : TxRxUsageEnum.values()) {
			if (txRxUsageEnum.toString().equalsIgnoreCase(txRxUsageEnumType)) {
				return txRxUsageEnum;
			}
		}
		throw new EMException(
				EMErrorCodes.XML_IO_OPERATION_FAILURE,
				SCFHandlingUtil
						.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)
						+ WLCELMoPnameValueEnum.TX_RX_USAGE.toString());		
	}
}
