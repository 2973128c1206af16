package com.nokia.ebts.eem.transmissionnew.cmp.model.data;

import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;
import java.util.List;

public enum CMPLDAPModeEnum {
    /**
     * The numbers 0–2 are what getCMPLDAPMode matches against. The display strings are what the
     * string-based helpers compare.
     */
    UNPROTECTED(0, "Unprotected"), PROTECTED(1, "Protected"), PROTECTED_WITH_AUTOMATIC_FALLBACK(
            2, "Protected with automatic fallback");


    private int cmpLdapMode;
    private String cmpLdapModeStr;
    CMPLDAPModeEnum(Integer cmpLdapMode, String cmpLdapModeStr){
        this.cmpLdapMode = cmpLdapMode;
        this.cmpLdapModeStr = cmpLdapModeStr;
    }

    public int getValue() {
        return this.cmpLdapMode;
    }

    public static CMPLDAPModeEnum getCMPLDAPMode(int cmpLdapModeVal) {
        // When the CMP_LDAP_IPSEC feature is supported, 2 is rewritten to 1. In that case this
        // method returns PROTECTED and never PROTECTED_WITH_AUTOMATIC_FALLBACK.
        if (cmpLdapModeVal == 2) {
            boolean isCmpLdapIpsecSupported = CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.CMP_LDAP_IPSEC);

            // With CMP LDAP IPsec support, automatic fallback is treated as protected
            if (isCmpLdapIpsecSupported)
                cmpLdapModeVal = 1;
        }

        for (CMPLDAPModeEnum cmpLdapModeValue : CMPLDAPModeEnum.values()) {
            if (cmpLdapModeValue.getValue() == cmpLdapModeVal)
                return cmpLdapModeValue;
        }

        // A value outside 0–2 gives null, so callers must handle a missing mode.
        return null;
    }

    @Override
    public String toString() {
        return this.cmpLdapModeStr;
    }

    /**
     * @param cmpLdapMode
     *            -- Selected CMP LDAP Mode
     * @return boolean {@code true} If CMP LDAP Mode is Protected {@code false}
     */
    public static boolean isCmpLdapProtectionProtected(String cmpLdapMode) {
        // True for the exact text "Protected" (case-sensitive). Also true for the fallback text in
        // any case, but only when the CMP_LDAP_IPSEC feature is unsupported.
        if (!PROTECTED.toString().equals(cmpLdapMode) && (!PROTECTED_WITH_AUTOMATIC_FALLBACK.toString().equalsIgnoreCase(cmpLdapMode)
                || CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.CMP_LDAP_IPSEC))) {
            return false;
        }
        return true;
    }

    /**
     * @param cmpLdapMode
     *            -- Selected CMP LDAP Mode
     * @return boolean {@code true} If CMP LDAP Mode is Unprotected
     *         {@code false}
     */
    public static boolean isCmpLdapProtectionUnprotected(String cmpLdapMode) {
        return UNPROTECTED.toString().equals(cmpLdapMode);
    }

    /**
     * @param cmpLdapMode
     *            -- Selected CMP LDAP Mode
     * @return boolean {@code true} If CMP LDAP Mode is valid
     *          {@code false}
     */

    public static boolean isValidCmpLdapProtectionMode(String cmpLdapMode){
        // The fallback text in exact case is accepted whether or not the feature is supported.
        // Other casings pass only through the protected check.
        if(!isCmpLdapProtectionProtected(cmpLdapMode)
                && !isCmpLdapProtectionUnprotected(cmpLdapMode)
                && !PROTECTED_WITH_AUTOMATIC_FALLBACK.toString().equals(cmpLdapMode)){
            return false;
        }
        return true;
    }
    public static String getCmpLdapMode(String cmpLdapModeStr) {
        // With the feature supported, fallback text in any case becomes "Protected". Any other
        // input, including null, is returned unchanged.
        if (PROTECTED_WITH_AUTOMATIC_FALLBACK.toString().equalsIgnoreCase(cmpLdapModeStr)
                && CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.CMP_LDAP_IPSEC)) {
            return PROTECTED.toString();
        }
        return cmpLdapModeStr;
    }
    /**
     * @param cmpLdapModeStr -- string representation of CMP LDAP Mode
     * @return CMPLDAPModeEnum -- enum representation of CMP LDAP Mode
     */
    public static CMPLDAPModeEnum getCMPLDAPModeEnum(String cmpLdapModeStr) {

        for (CMPLDAPModeEnum item : CMPLDAPModeEnum.values()) {

            // The match ignores case. A null or unknown string matches nothing, so it is logged
            // and gives null.
            if (item.cmpLdapModeStr.equalsIgnoreCase(cmpLdapModeStr)) {
                return item;
            }
        }
        EMLogger.logError("Cannot found CMPLDAPEnum for string: " + cmpLdapModeStr);
        return null;
    }
    /**
     * @return String[] -- Array of values of CMP LDAP Mode 
     */
    public static String[] getEnumAsArray(){
        List<String> list = new ArrayList<String>();
        // The array follows declaration order: unprotected, protected, then fallback.
        for (CMPLDAPModeEnum cMPLDAPModeEnumInstance : CMPLDAPModeEnum.values()) {
            list.add(cMPLDAPModeEnumInstance.cmpLdapModeStr);
        }
        return list.toArray(new String[list.size()]);
    }
}
