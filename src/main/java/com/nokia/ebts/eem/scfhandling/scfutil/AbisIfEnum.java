/*
 * Sixteen constants for interface numbers "1" to "16", with a lookup from the number text.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

/**
 * AbisIf Enum
 */
public enum AbisIfEnum {
	ABIS_IF_1("1"), ABIS_IF_2("2"), ABIS_IF_3("3"), ABIS_IF_4("4"), ABIS_IF_5("5"), ABIS_IF_6(
			"6"), ABIS_IF_7("7"), ABIS_IF_8("8"), ABIS_IF_9("9"), ABIS_IF_10("10"), ABIS_IF_11(
			"11"), ABIS_IF_12("12"), ABIS_IF_13("13"), ABIS_IF_14("14"), ABIS_IF_15(
			"15"), ABIS_IF_16("16");

	private String abisIfEnum = null;

	AbisIfEnum(String abisIfEnumStr) {
		abisIfEnum = abisIfEnumStr;
	}

	public String toString() {
		return abisIfEnum;
	}

	/**
	 * Compares against the stored number text, so "7" gives ABIS_IF_7, but "07" or "17" throws
	 * IllegalArgumentException whose message names the upper-cased input.
	 */
	public static AbisIfEnum getAbisIfEnum(String abisIfEnumType) {
		AbisIfEnum[] values = AbisIfEnum.values();
		for (AbisIfEnum abisIfEnum : values) {
			if (abisIfEnum.toString().equalsIgnoreCase(abisIfEnumType))
				return abisIfEnum;
		}
		throw new IllegalArgumentException("No enum const AbisIfEnum."
				+ abisIfEnumType.toUpperCase());

	}
}
