/*
 * Defines a fixed set of certificate states, each pairing a number with a display string, and two
 * lookups that map a number or a string back to one of the shared instances. The constructor is
 * private, so callers reach states only through the public constants or the lookups. The instances
 * have public setters, so changing one alters it for every holder of that constant.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.model.data;

import java.util.HashMap;
import java.util.Map;

public final class CertificateState {
    static final int INVALID_STATE = -1;
    static final int INSTALLED_STATE = 1;
    static final int NOT_INSTALLED_STATE = 0;
    static final int EXPIRED_STATE = 2;
    static final int REVOKED_STATE = 3;
    /**
     * These reuse the numbers 1 and 0 of the installed and not-installed constants; no
     * CertificateState instance is built from them.
     */
    static final int PSK_CA_INSTALLED_STATE = 1;
    static final int PSK_CA_NOT_INSTALLED_STATE = 0;
    public static final CertificateState INVALID = new CertificateState(INVALID_STATE,
            "NA");
    public static final CertificateState NOT_INSTALLED = new CertificateState(NOT_INSTALLED_STATE,
            "Not installed");
    public static final CertificateState INSTALLED = new CertificateState(INSTALLED_STATE,
            "Installed");
    public static final CertificateState EXPIRED = new CertificateState(EXPIRED_STATE,
            "Expired");
    public static final CertificateState REVOKED = new CertificateState(REVOKED_STATE, "Revoked");

    /**
     * Maps -1, 0, 1, 2 and 3 to the matching shared instance; any other number, e.g. 4, matches no
     * case and returns null.
     */
    public static final CertificateState getCertificateState(int state) {
        CertificateState certificateState = null;
        switch (state) {
            case INVALID_STATE:
                certificateState = INVALID;
                break;
            case NOT_INSTALLED_STATE:
                certificateState = NOT_INSTALLED;
                break;
            case INSTALLED_STATE:
                certificateState = INSTALLED;
                break;
            case EXPIRED_STATE:
                certificateState = EXPIRED;
                break;
            case REVOKED_STATE:
                certificateState = REVOKED;
                break;
        }
        return certificateState;
    }

    /**
     * Private, so the five constants above are the only instances.
     */
    private CertificateState(int stateNum, String stateString) {
        this.stateNum = stateNum;
        this.stateString = stateString;
    }

    private int stateNum;
    private String stateString;

    public int getStateNum() {
        return stateNum;
    }

    public void setStateNum(int stateNum) {
        this.stateNum = stateNum;
    }

    public String getStateString() {
        return stateString;
    }

    public void setStateString(String stateString) {
        this.stateString = stateString;
    }

    /**
     * Builds a new map on every call; keys are the display strings, with INVALID stored under the
     * key "INVALID".
     */
    private static Map<String, CertificateState> getCertificateStateMap() {
        Map<String, CertificateState> map = new HashMap<>();
        map.put("Installed", INSTALLED);
        map.put("Not installed", NOT_INSTALLED);
        map.put("INVALID", INVALID);
        map.put("Expired", EXPIRED);
        map.put("Revoked", REVOKED);
        return map;
    }

    /**
     * The lookup is exact and case-sensitive, so "installed" or an unknown string returns null.
     */
    public static CertificateState getCertificateState(String stateString) {
        return getCertificateStateMap().get(stateString);
    }

}
