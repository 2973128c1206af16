/*
 * Lists the TLS modes, each with the display string that toString returns in place of the constant
 * name. getTlsModeEnum scans all values and matches that string without regard to case. For
 * example, "forced" gives FORCED and "not configured" gives NOT_CONFIGURED. Input that matches no
 * mode, including null, raises EMException. Its message is built from the resource-bundle text for
 * an invalid value, followed by the TLS_MODE parameter name.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;

public enum TLSModeEnum {
	
	OFF("OFF"), FORCED("FORCED"), PROBING("PROBING"),NOT_CONFIGURED("Not Configured");
	
	//OFF/FORCED(force tls)/PROBING(probe tls) 
	
	private String tlsModeEnum = null;
	
	private TLSModeEnum(String tlsModeEnumStr){
		this.tlsModeEnum = tlsModeEnumStr;
	}

    public String toString() {
        return tlsModeEnum;
    }
	
    public static TLSModeEnum getTlsModeEnum(String tlsModeEnumType) throws EMException
    {
		for (TLSModeEnum temp : TLSModeEnum.values())
        {
			if (temp.toString().equalsIgnoreCase(tlsModeEnumType))
            {
				return temp;
            }
        }
		throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
        				SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)
        				+ IPNOMoPnameValueEnum.TLS_MODE.toString());
	}
}
