package com.nokia.ebts.eem.scfhandling.scfutil;

/**
 * A type safe enum for the allowed values of Icmp Redirect Enabled value.
 * 
 * <P>
 * <B>Enum Name:</B> IcmpRedirectEnabledEnum
 * 
 * <P>
 * <B>Methods, constants, and properties:</B>
 * <UL>
 * <LI>{@link IcmpRedirectEnabledEnum#getIcmpRedirectEnabledEnum(String)}
 * <LI>{@link IcmpRedirectEnabledEnum#toString()}
 * </UL>
 */
public enum IcmpRedirectEnabledEnum {
    YES("Yes"),

    NO("No");

    /**
     * text for enum
     */
    private String icmpRedirectEnabledEnum = null;

    /**
     * Constructor
     * 
     * @param icmpRedirectEnabledEnumStr
     *            <B>M</B> enum for IcmpRedirectEnabledEnum
     */
    IcmpRedirectEnabledEnum(String icmpRedirectEnabledEnumStr) {
        icmpRedirectEnabledEnum = icmpRedirectEnabledEnumStr;
    }

    /**
     * Get the string of the enum
     * 
     * @return icmpRedirectEnabledEnum
     */
    @Override
    public String toString() {
        return icmpRedirectEnabledEnum;
    }

    /**
     * Converts the String to IcmpRedirectEnabledEnum
     * 
     * @param icmpRedirectEnabledEnumType
     * @return IcmpRedirectEnabledEnum
     */
    public static IcmpRedirectEnabledEnum getIcmpRedirectEnabledEnum(String icmpRedirectEnabledEnumType) {
        IcmpRedirectEnabledEnum[] values = IcmpRedirectEnabledEnum.values();
        for (IcmpRedirectEnabledEnum icmpRedirectEnabledEnum : values) {
            // Matching ignores case, so "yes" yields YES.
            if (icmpRedirectEnabledEnum.toString().equalsIgnoreCase(icmpRedirectEnabledEnumType)) {
                return icmpRedirectEnabledEnum;
            }
        }
        // No match throws IllegalArgumentException. A null argument instead throws
        // NullPointerException from toUpperCase.
        throw new IllegalArgumentException("No enum const IcmpRedirectEnabledEnum."
                + icmpRedirectEnabledEnumType.toUpperCase());
    }

}
