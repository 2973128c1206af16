package com.nokia.ebts.eem.transmissionnew.pppbundling.view;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

public enum PPPBundleStatusEnum {

    /**
     * Each message is looked up once, when the enum class is initialized, and strValue stays fixed
     * after that.
     */
    PPP_BUNDLE_STATE_UNKNOWN(0,EMResourceBundle.getMessage(ResourceBundleType.PPP_BUNDLE_STATE_UNKNOW)),

    PPP_BUNDLE_STATE_DEGRADED(1,EMResourceBundle.getMessage(ResourceBundleType.PPP_BUNDLE_STATE_DEGRADED)),

    PPP_BUNDLE_STATE_UP(2,EMResourceBundle.getMessage(ResourceBundleType.PPP_BUNDLE_STATE_UP)),

    PPP_BUNDLE_STATE_DOWN(3,EMResourceBundle.getMessage(ResourceBundleType.PPP_BUNDLE_STATE_DOWN));

    private int intValue;

    private String strValue;

    private PPPBundleStatusEnum(int i, String s) {
        this.intValue = i;
        this.strValue = s;
    }

    public int getIntValue() {
        return this.intValue;
    }

    public String getStrValue() {
        return this.strValue;
    }

    @Override
    public String toString() {
        return getStrValue();
    }

    /**
     * @param status
     *            the int status that needs to be converted to String
     * @return Status in string type if found otherwise default to
     *         PPP_BUNDLE_STATE_UNKNOWN status
     */
    public static String getStrFromInt(int status) {

        PPPBundleStatusEnum[] allStatus = PPPBundleStatusEnum.values();
        for (PPPBundleStatusEnum value : allStatus) {
            if (status == value.getIntValue()) {

                return value.getStrValue();
            }
        }
        // Any int with no match, such as 7, gives the UNKNOWN text.
        return PPP_BUNDLE_STATE_UNKNOWN.getStrValue();
    }

    /**
     * @param statusStr
     *            the string status that needs to be converted to Integer
     * @return Status in Integer type if found otherwise default to
     *         PPP_BUNDLE_STATE_UNKNOWN status
     */
    public static int getIntFromStr(String statusStr) {

        PPPBundleStatusEnum[] allStatus = PPPBundleStatusEnum.values();
        for (PPPBundleStatusEnum value : allStatus) {
            // statusStr must not be null. Matching ignores case and compares with the resolved
            // messages, so only text from the same bundle maps back. If two messages are equal,
            // the first constant declared wins.
            if (statusStr.equalsIgnoreCase(value.getStrValue())) {

                return value.getIntValue();
            }
        }
        // Unmatched text yields 0, the UNKNOWN value.
        return PPP_BUNDLE_STATE_UNKNOWN.getIntValue();
    }

}
