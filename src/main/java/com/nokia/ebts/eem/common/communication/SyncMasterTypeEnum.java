/*
 * Maps the integer sync master type codes -1 to 3 to enum constants whose toString returns a
 * display message from EMResourceBundle. getSyncMasterTypeEnum turns a received code back into a
 * constant by checking each value in turn, and throws EMException for any other code.
 */
package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

public enum SyncMasterTypeEnum {

	/**
	 * Code -1 maps to DEFAULT_VAL, whose display text uses the bundle's unknown-value message.
	 */
	DEFAULT_VAL(-1, EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN_VALUE)),
	MASTER2G(0, EMResourceBundle.getMessage(ResourceBundleType.MASTER_2G)),
	MASTER3G(1, EMResourceBundle.getMessage(ResourceBundleType.MASTER_3G)),
	MASTERLTE(2, EMResourceBundle.getMessage(ResourceBundleType.MASTER_LTE)),
	MASTER2G_TEMP(3, EMResourceBundle.getMessage(ResourceBundleType.TEMP_SYNC_MASTER));

	private int intSyncMasterTypeEnum = 0;
	private String strSyncMasterTypeEnum = null;

	private SyncMasterTypeEnum(int SyncMasterTypeEnumVal, String SyncMasterTypeEnumStr) {
		intSyncMasterTypeEnum = SyncMasterTypeEnumVal;
		strSyncMasterTypeEnum = SyncMasterTypeEnumStr;
	}

	@Override
	public String toString() {
		return strSyncMasterTypeEnum;
	}

	public int getValue() {
		return intSyncMasterTypeEnum;
	}

	/**
	 * Checks values() in declaration order, so 2 returns MASTERLTE and 3 returns MASTER2G_TEMP,
	 * while 4 throws EMException with the 4 appended to its message.
	 */
	public static SyncMasterTypeEnum getSyncMasterTypeEnum(int findSyncMasterTypeEnumStr) throws EMException {
		SyncMasterTypeEnum enumList[] = SyncMasterTypeEnum.values();
		for (SyncMasterTypeEnum eSyncMasterType : enumList) {
			if (eSyncMasterType.getValue() == findSyncMasterTypeEnumStr) {
				return (eSyncMasterType);
			}
		}
		throw new EMException("No enum const SyncMasterTypeEnum." + findSyncMasterTypeEnumStr);
	}
}
