/*
 * Enum of TX power pooling states, each holding the text that toString returns.
 * getTXPowerPoolingEnum matches that text ignoring case, so "enabled" gives ENABLED. Anything
 * else, including null, raises an EMException with XML_IO_OPERATION_FAILURE.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;

public enum TXPowerPooling
{
	ENABLED("Enabled"), DISABLED("Disabled");
	private String txPowerPooling = null;
	
	TXPowerPooling(String txPowerPooling) {
        this.txPowerPooling = txPowerPooling;
    }

	public String toString() {
        return (this.txPowerPooling);
    }
	
	public static TXPowerPooling getTXPowerPoolingEnum(String txPowerPool) throws EMException
	{
		TXPowerPooling[] values=TXPowerPooling.values();
        // Values are tried in declaration order, and the first case-insensitive match wins.
        for(TXPowerPooling txPowerPoolingEnum:values) {
            if ((txPowerPoolingEnum.toString()).equalsIgnoreCase(txPowerPool))
            {
                return (txPowerPoolingEnum);
            }
		}
		throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)+LSECTMoPnameValueEnum.TX_POWER_POOLING.toString());
        
	}
}
