/*
 * Holds the eleven allowed SSM RTO settings, "0" through "10". Each constant's toString gives its
 * digits, and getSsmRTOEnum parses such a string back.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

public enum SsmRTOEnum {
	SSMRTO_0("0"),SSMRTO_1("1"),
	SSMRTO_2("2"),SSMRTO_3("3"),
	SSMRTO_4("4"),SSMRTO_5("5"),
	SSMRTO_6("6"),SSMRTO_7("7"),
	SSMRTO_8("8"),SSMRTO_9("9"),
	SSMRTO_10("10");;;
	
	private String ssmRTOEnum = null;
	
	private SsmRTOEnum(String ssmRTOEnumStr) {
		ssmRTOEnum = ssmRTOEnumStr;
	}
	
	public String toString() {
		return ssmRTOEnum;
	}
	
	/**
	 * Unknown text throws IllegalArgumentException, and null throws NullPointerException while
	 * that message is being built.
	 */
	public static SsmRTOEnum getSsmRTOEnum(String ssmRTOEnumType) {
		SsmRTOEnum[] values = SsmRTOEnum.values();
		for (SsmRTOEnum ssmRTOEnum : values) {
			if (ssmRTOEnum.toString().equalsIgnoreCase(ssmRTOEnumType))
				return ssmRTOEnum;
		}
		throw new IllegalArgumentException("No enum const SsmRTOEnum."
				+ ssmRTOEnumType.toUpperCase());
	}

}
