/*
 * Two-state enum for the Abis mapping download setting, converting between its display text and a
 * constant.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;

public enum AbisMappingDownloadEnabledEnum {
	 ENABLED("Enabled"), DISABLED("Disabled");
	 
	private String abisMappingDownloadEnabledEnum = null;
	  
	AbisMappingDownloadEnabledEnum(String abisMappingDownloadEnabledEnumStr) {
		abisMappingDownloadEnabledEnum = abisMappingDownloadEnabledEnumStr;
	}
	  
	public String toString() {
		return abisMappingDownloadEnabledEnum;
	 }
	
	/**
	 * Matching is case-insensitive, so "enabled" gives ENABLED. Anything else, including null,
	 * throws EMException with the XML I/O failure code. The message is the invalid-value resource
	 * text followed by the ABIS_MAPPING_DOWNLOAD parameter name, and the rejected input itself is
	 * not included.
	 */
	public static AbisMappingDownloadEnabledEnum getAbisMappingDownloadEnabledEnum(String abisMappingDownloadEnabledEnumType) throws EMException {
		AbisMappingDownloadEnabledEnum[] values = AbisMappingDownloadEnabledEnum.values();
		for (AbisMappingDownloadEnabledEnum abisMappingDownloadEnabledEnum : values) {
			if (abisMappingDownloadEnabledEnum.toString().equalsIgnoreCase(abisMappingDownloadEnabledEnumType))
				return abisMappingDownloadEnabledEnum;
		}
		throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)+ TrasmissionNeMoPnameValueType.ABIS_MAPPING_DOWNLOAD.getTrasmissionNeMoPnameValueTypeStr());
	}
}
