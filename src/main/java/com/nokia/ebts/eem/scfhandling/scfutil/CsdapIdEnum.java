/*
 * Lists CSDAP ids 1 to 4, each printed as its digit.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

public enum CsdapIdEnum {

	CSDAPID_1("1"), CSDAPID_2("2"), CSDAPID_3("3"), CSDAPID_4("4");

	private String csdapIdEnum = null;

	CsdapIdEnum(String csdapIdEnumStr) {
		this.csdapIdEnum = csdapIdEnumStr;
	}

	public String toString() {
		return this.csdapIdEnum;
	}

	/**
	 * Compares the input against each digit string, ignoring case. "3" gives CSDAPID_3, "5" throws
	 * IllegalArgumentException, and null throws NullPointerException when the message is built.
	 */
	public static CsdapIdEnum getCsdapIdEnum(String csdapIdEnumType) {
		CsdapIdEnum[] values = CsdapIdEnum.values();
		for (CsdapIdEnum csdapIdEnum : values) {
			if (csdapIdEnum.toString().equalsIgnoreCase(csdapIdEnumType)) {
				return csdapIdEnum;
			}
		}
		throw new IllegalArgumentException(
				"No enum const CsdapIdEnum." + csdapIdEnumType.toUpperCase());
	}

}
