/*
 * Lists the administrative states of an ethernet port, each keeping the string toString returns;
 * NOT_CONFIGURED uses "Not Configured". getAdministrativeStateEnum maps a string from the SCF file
 * back to its constant.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * 
 * 
 * AdministrativeStateEnum represents the Administrative state for ethernet port
 *
 */
public enum AdministrativeStateEnum
{
	LOCKED("LOCKED"),
	UNLOCKED("UNLOCKED"),
	NOT_CONFIGURED("Not Configured");
	
	private String administrativeStateEnum = null;
	
	private AdministrativeStateEnum( String administrativeStateEnumStr ) {
        administrativeStateEnum = administrativeStateEnumStr;
    }

    public String toString() {
        return administrativeStateEnum;
    }
    
    /**
     * Matches ignoring case, so "unlocked" gives UNLOCKED and "not configured" gives
     * NOT_CONFIGURED. Any non-matching input, null included, throws EMException with
     * XML_IO_OPERATION_FAILURE, whose message ends with the string of
     * ETHLKNCFMoPnameValueEnum.SPEEDANDDUPLEX.
     */
    public static AdministrativeStateEnum getAdministrativeStateEnum(String administrativeStateEnumType) throws EMException
	{		
		AdministrativeStateEnum enumValues[] = AdministrativeStateEnum.values();
        for( AdministrativeStateEnum administrativeState : enumValues ){
            if( administrativeState.toString().equalsIgnoreCase( administrativeStateEnumType ) )
                return administrativeState;
        }
        throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, (String)SCFHandlingUtil.getFromResourceBundle( ResourceBundleType.SCF_VAL_INV_VALUE_FOUND )+ ETHLKNCFMoPnameValueEnum.SPEEDANDDUPLEX.toString());
	}
}
