/*
 * Maps the integer sync hub role codes 1, 0 and -1 to enum constants whose toString returns a
 * display message from EMResourceBundle. getSyncHubRoleEnum turns a received code back into a
 * constant by checking each value in turn, and throws EMException when no constant carries that
 * code.
 */
package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

public enum SyncHubRoleEnum {

    /**
     * Each display string is fetched from the resource bundle once, when the enum class is
     * initialized.
     */
    MASTER(1, EMResourceBundle.getMessage(ResourceBundleType.SYNC_HUB_MASTER)),
    SLAVE(0, EMResourceBundle.getMessage(ResourceBundleType.SYNC_HUB_SLAVE)),
    NOTAPPLICABLE(-1, EMResourceBundle.getMessage(ResourceBundleType.MAP_NOT_APPLICABLE));

    private int intSyncHubRoleEnum = 0;
    private String strSyncHubRoleEnum = null;

    private SyncHubRoleEnum(int SyncHubRoleEnumVal, String SyncHubRoleEnumStr) {
        intSyncHubRoleEnum = SyncHubRoleEnumVal;
        strSyncHubRoleEnum = SyncHubRoleEnumStr;
    }

    @Override
    public String toString() {
        return strSyncHubRoleEnum;
    }

    public int getValue() {
        return intSyncHubRoleEnum;
    }

    /**
     * Checks values() in declaration order, so 0 returns SLAVE and -1 returns NOTAPPLICABLE, while
     * 2 throws EMException with the 2 appended to its message.
     */
    public static SyncHubRoleEnum getSyncHubRoleEnum(int findSyncHubRoleEnumStr) throws EMException {
        SyncHubRoleEnum enumList[] = SyncHubRoleEnum.values();
        for (SyncHubRoleEnum eSyncHubRole : enumList) {
            if (eSyncHubRole.getValue() == findSyncHubRoleEnumStr) {
                return (eSyncHubRole);
            }
        }
        throw new EMException("No enum const SyncHubRoleEnum." + findSyncHubRoleEnumStr);
    }
}
