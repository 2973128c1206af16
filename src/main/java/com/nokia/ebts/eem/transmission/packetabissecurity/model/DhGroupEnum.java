package com.nokia.ebts.eem.transmission.packetabissecurity.model;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * The Enum DhGroupEnum.
 */
public enum DhGroupEnum {

    /** The unknown. */
    UNKNOWN(-1, "UNKNOWN"),
    /** The d h2. */
    DH2(2, "DH2"),
    /** The d h14. */
    DH14(14, "DH14");

    /** The dh group code. */
    private int dhGroupCode;
    /** The dh group str. */
    private String dhGroupStr;

    /**
     * Instantiates a new dh group enum.
     * 
     * @param dhGroupCode
     *            the dh group code
     * @param dhGroupStr
     *            the dh group str
     */
    private DhGroupEnum(int dhGroupCode, String dhGroupStr) {
        this.dhGroupCode = dhGroupCode;
        this.dhGroupStr = dhGroupStr;
    }

    /**
     * Gets the dh group enum enum.
     * 
     * @param dhGroupEnumType
     *            the dh group enum type
     * @return the dh group enum enum
     * @throws EMException
     *             the EM exception
     */
    public static DhGroupEnum getDhGroupEnumEnum(String dhGroupEnumType)
            throws EMException {

        DhGroupEnum[] values = DhGroupEnum.values();

        for (DhGroupEnum dhGroupEnum : values) {

            // Compares against the constant name, which equals getString for every constant here;
            // null or unmatched input gives UNKNOWN rather than an exception.
            if (dhGroupEnum.toString().equalsIgnoreCase(dhGroupEnumType)) {

                return dhGroupEnum;
            }
        }

        return UNKNOWN;
    }

    /**
     * Gets the string.
     * 
     * @return the string
     */
    public String getString() {
        return dhGroupStr;
    }

    /**
     * Gets the code.
     * 
     * @return the code
     */
    public int getCode() {

        return dhGroupCode;
    }

    /**
     * Gets the dh group enum.
     * 
     * @param code
     *            the code
     * @return the dh group enum
     */
    public static DhGroupEnum getDhGroupEnum(int code) {
        // Only 2 and 14 are known; any other code, including -1, gives UNKNOWN.
        DhGroupEnum[] values = DhGroupEnum.values();
        for (DhGroupEnum dhGroupEnum : values) {
            if (dhGroupEnum.getCode() == code) {
                return dhGroupEnum;
            }
        }
        return UNKNOWN;
    }

    /**
     * Gets the dH group string array.
     * 
     * @return the dH group string array
     */
    public static String[] getDHGroupStringArray() {
        DhGroupEnum[] values = DhGroupEnum.values();
        // Sized one fewer than the constants because UNKNOWN is skipped, giving {"DH2", "DH14"};
        // these are names, unlike the codes the anti-replay list returns.
        String[] ret = new String[values.length - 1];
        int i = 0;
        for (DhGroupEnum dhGroupEnum : values) {
            if (dhGroupEnum == DhGroupEnum.UNKNOWN) {
                continue;
            }
            ret[i++] = dhGroupEnum.getString();
        }

        return ret;
    }
}
