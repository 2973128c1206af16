/*
 * Lists the encryption choices for a child SA, each with a numeric code, a full description and a
 * shorter plane-settings label. Lookups by code or by description fall back to UNKNOWN, and
 * getStringValues lists every description except UNKNOWN's.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity.model;

public enum SaEncryptAlgoCHLDSAEnum {

    UNKNOWN(-1, "UNKNOWN", "UNKNOWN"),
    NULL(0, "NULL", "NULL"),
    ALGORITHM_AES_128_CBC_OVER_3DES_192_CBC(1, "AES-128-CBC over 3DES-192 CBC", "AES-128-CBC"),
    ALGORITHM_3DES_192_CBC_OVER_AES_128_CBC(2, "3DES-192-CBC over AES-128-CBC", "3DES-192-CBC"),
    ALGORITHM_AES_128_CBC_ONLY(3, "AES-128-CBC only", "AES-128-CBC"),
    ALGORITHM_3DES_192_CBC_ONLY(4, "3DES-192-CBC only", "3DES-192-CBC");

    private int saEncryptAlgoCode;
    private String saEncryptAlgoCodeStr = null;
    /**
     * This label is not unique: codes 1 and 3 both give "AES-128-CBC", so it cannot be mapped back
     * to one constant.
     */
    private String saEncryptAlgoPlaneSettings = null;

    SaEncryptAlgoCHLDSAEnum(int code, String saEncryptAlgoCodeStr, String saEncryptAlgoPlaneSettings) {
        saEncryptAlgoCode = code;
        this.saEncryptAlgoCodeStr = saEncryptAlgoCodeStr;
        this.saEncryptAlgoPlaneSettings = saEncryptAlgoPlaneSettings;

    }

    public String getSaEncryptAlgoPlaneSettings(){
        return saEncryptAlgoPlaneSettings;
    }

    public String getString(){
        return saEncryptAlgoCodeStr;
    }

    public int getCode(){
        return saEncryptAlgoCode;
    }

    /**
     * Returns the description, so printed values are accepted back by the String lookup.
     */
    @Override
    public String toString(){
        return saEncryptAlgoCodeStr;
    }

    public static SaEncryptAlgoCHLDSAEnum getSaEncryptAlgoCHLDSAEnum(int code) {

        for (SaEncryptAlgoCHLDSAEnum saEncryptAlgoCHLDSAEnum : values())
        {
            if (saEncryptAlgoCHLDSAEnum.getCode()== code)
            {
                return saEncryptAlgoCHLDSAEnum;
            }
        }

        return SaEncryptAlgoCHLDSAEnum.UNKNOWN;
    }


    /**
     * Compares the full description, ignoring case, and does not use the plane label. "aes-128-cbc
     * only" gives ALGORITHM_AES_128_CBC_ONLY, while "AES-128-CBC" or null gives UNKNOWN.
     */
    public static SaEncryptAlgoCHLDSAEnum getSaEncryptAlgoCHLDSAEnum(String saEncryptAlgoEnumString) {

        for (SaEncryptAlgoCHLDSAEnum saEncryptAlgoCHLDSAEnum : values())
        {
            if (saEncryptAlgoCHLDSAEnum.getString().equalsIgnoreCase(saEncryptAlgoEnumString))
            {
                return saEncryptAlgoCHLDSAEnum;
            }
        }

        return SaEncryptAlgoCHLDSAEnum.UNKNOWN;
    }

    public static String[] getStringValues() {
        SaEncryptAlgoCHLDSAEnum[] security = values();
        // The array is one shorter than values() because only UNKNOWN is skipped. Six constants
        // give five descriptions, and counter tracks the next free slot.
        String[] ret = new String[security.length - 1];
        int counter = 0;

        for(SaEncryptAlgoCHLDSAEnum saEncryptAlgoCHLDSAEnum: security){
            //if not UNKNOWN then add into table
            if(UNKNOWN != saEncryptAlgoCHLDSAEnum){
                ret[counter] = saEncryptAlgoCHLDSAEnum.getString();
                counter++;
            }
        }
        return ret;
    }
}
