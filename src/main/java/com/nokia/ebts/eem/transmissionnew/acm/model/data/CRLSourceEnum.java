/*
 * The four CRL source options, each with a numeric value and a display label. Constants can be
 * looked up by number or by label, and both lookups return null when nothing matches;
 * getEnumAsArray lists the labels in declaration order.
 */
package com.nokia.ebts.eem.transmissionnew.acm.model.data;

import java.util.ArrayList;
import java.util.List;

public enum CRLSourceEnum {
    CERTIFICATE_EXTENSION(0, "Certificate extension"), CONFIGURATION_PARAMETER(1, "Configuration parameter"), EXTENSION_AND_PARAMETER(
            2, "Extension and parameter"), LDAP_SERVER_ONLY(3, "LDAP Server Only");

    private int crlSource;
    private String crlSourceString;

    CRLSourceEnum(Integer crlSource, String crlSourceString) {
        this.crlSource = crlSource;
        this.crlSourceString = crlSourceString;
    }

    /**
     * Example: 2 returns EXTENSION_AND_PARAMETER; 7 returns null.
     */
    public static CRLSourceEnum getCrlSource(int crlSourceVal) {
        CRLSourceEnum[] values = CRLSourceEnum.values();
        for (CRLSourceEnum crlSourceString : values) {
            if (crlSourceString.getValue() == crlSourceVal) {
                return crlSourceString;
            }
        }
        return null;
    }

    public int getValue() {
        return crlSource;
    }

    @Override
    public String toString() {
        return crlSourceString;
    }

    /**
     * values() returns the constants in declaration order, so the labels run from "Certificate
     * extension" to "LDAP Server Only".
     */
    public static String[] getEnumAsArray() {

        List<String> enumList = new ArrayList<String>();
        CRLSourceEnum[] values = CRLSourceEnum.values();
        for (CRLSourceEnum crlSourceValue : values) {
            enumList.add(crlSourceValue.toString());
        }
        return enumList.toArray(new String[enumList.size()]);
    }
    
    /**
     * Matches the label exactly, case included; a null argument finds nothing and returns null.
     */
    public static CRLSourceEnum getCrlSource(String crlSourceVal) {
        CRLSourceEnum[] values = CRLSourceEnum.values();
        for (CRLSourceEnum crlSourceEnum : values) {
            if (crlSourceEnum.toString().equals(crlSourceVal)) {
                return crlSourceEnum;
            }
        }
        return null;
    }
}
