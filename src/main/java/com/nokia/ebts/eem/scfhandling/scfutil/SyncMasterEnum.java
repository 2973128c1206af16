/*
 * Represents the sync master flag as TRUE or FALSE, whose toString is "true" or "false", and
 * parses such text back into a constant.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;

public enum SyncMasterEnum {
	TRUE ("true"),FALSE("false");
	private String syncMasterEnum = null;
	
	private SyncMasterEnum(String syncMasterEnumStr) {
		syncMasterEnum = syncMasterEnumStr;
	}
	
	public String toString() {
		return syncMasterEnum;
	}
	
	/**
	 * Matches ignoring case, so "True" gives TRUE. Anything else, null included, raises an
	 * EMException whose message is a resource-bundle invalid-value text followed by the
	 * SYNC_MASTER name; the input itself is never dereferenced.
	 */
	public static SyncMasterEnum getSyncMasterEnum(String syncMasterEnumType) throws EMException {
		SyncMasterEnum[] values = SyncMasterEnum.values();
		for (SyncMasterEnum syncMasterEnum : values) {
			if (syncMasterEnum.toString().equalsIgnoreCase(syncMasterEnumType))
				return syncMasterEnum;
		}
		throw new EMException(
				EMErrorCodes.XML_IO_OPERATION_FAILURE,SCFHandlingUtil.getFromResourceBundle(
						ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)
						+ SMODMoPnameValueEnum.SYNC_MASTER
								.toString());
	}
		
}
