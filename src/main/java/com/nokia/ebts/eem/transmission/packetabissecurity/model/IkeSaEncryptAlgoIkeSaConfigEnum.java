/*
 * Pairs each IKE SA encryption choice with a numeric code and a display string, and toString
 * returns that display string. Both lookups scan the constants in declaration order and return
 * UNKNOWN when no constant matches.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity.model;

public enum IkeSaEncryptAlgoIkeSaConfigEnum {

    UNKNOWN(-1,"UNKNOWN"),
    ALGORITHM_AES_128_CBC_OVER_3DES_192_CBC(1,"AES-128-CBC over 3DES-192 CBC"), //IKE Policies
    ALGORITHM_3DES_192_CBC_OVER_AES_128_CBC(2,"3DES-192-CBC over AES-128-CBC"),
    ALGORITHM_AES_128_CBC_ONLY(3,"AES-128-CBC only"),
    ALGORITHM_3DES_192_CBC_ONLY(4,"3DES-192-CBC only");


    private int ikeSaEncryptAlgoCode;

    private String ikeSaEncryptAlgoStr = null;

    private IkeSaEncryptAlgoIkeSaConfigEnum(int code, String ikeSaEncryptAlgoStr) {
        this.ikeSaEncryptAlgoCode = code;
        this.ikeSaEncryptAlgoStr = ikeSaEncryptAlgoStr;
    }

    public String getString() {
        return this.ikeSaEncryptAlgoStr;
    }

    public int getCode() {
        return this.ikeSaEncryptAlgoCode;
    }

    public String toString(){
        return this.ikeSaEncryptAlgoStr;
    }

    /**
     * Matches the display text, ignoring case. "aes-128-cbc only" gives
     * ALGORITHM_AES_128_CBC_ONLY, and text that is null or matches nothing gives UNKNOWN.
     */
    public static IkeSaEncryptAlgoIkeSaConfigEnum getIkeSaEncryptAlgoEnum(String ikeSaEncryptAlgoEnumType) {
        IkeSaEncryptAlgoIkeSaConfigEnum values[] = values();

        for (IkeSaEncryptAlgoIkeSaConfigEnum ikeSaEncryptAlgoEnum : values) {
            if (ikeSaEncryptAlgoEnum.toString().equalsIgnoreCase(ikeSaEncryptAlgoEnumType)) {
                return ikeSaEncryptAlgoEnum;
            }
        }
        return UNKNOWN;
    }

    /**
     * A code of 0, or any code outside -1 and 1 to 4, returns UNKNOWN.
     */
    public static IkeSaEncryptAlgoIkeSaConfigEnum getIkeSaEncryptAlgoEnum(int code) {
        IkeSaEncryptAlgoIkeSaConfigEnum values[] = values();

        for (IkeSaEncryptAlgoIkeSaConfigEnum ikeSaEncryptAlgoEnum : values) {
            if (ikeSaEncryptAlgoEnum.getCode() == code) {
                return ikeSaEncryptAlgoEnum;
            }
        }
        return UNKNOWN;
    }

    /**
     * Collects the display strings of all constants except UNKNOWN, in declaration order. The
     * array is sized values().length - 1, which fits only while exactly one constant is skipped.
     * With five constants it returns four strings.
     */
    public static String[] getIKESaEncryptAlgArray() {
        IkeSaEncryptAlgoIkeSaConfigEnum values[] = values();
        String[] ret = new String[values.length - 1];

        int i = 0;
        for (IkeSaEncryptAlgoIkeSaConfigEnum ikeSaEncryptAlgoIkeSaConfigEnum : values) {
            if (ikeSaEncryptAlgoIkeSaConfigEnum == UNKNOWN)continue;
            ret[i++] = ikeSaEncryptAlgoIkeSaConfigEnum.getString();
        }
        return ret;
    }

}
