/*
 * Names of two LCELL parameters, antlId and txRxUsage, with lookup by name and a name list per
 * list type.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.ArrayList;

public enum LCELLMoPnameValueEnum {

	ANTL_ID("antlId"), TX_RX_USAGE("txRxUsage");

	private String lcellMoPnameValueEnum = null;

	LCELLMoPnameValueEnum(String lcellMoPnameValueEnum) {
		this.lcellMoPnameValueEnum = lcellMoPnameValueEnum;
	}

	/**
	 * Matches the toString text, not the constant name, ignoring case: "ANTLID" finds ANTL_ID, but
	 * "ANTL_ID" throws IllegalArgumentException. A null argument fails at toUpperCase with
	 * NullPointerException.
	 */
	public static LCELLMoPnameValueEnum getLCELLMoPnameValueEnum(String lcellMoPnameValueEnumType) {

		for (LCELLMoPnameValueEnum lcellMoPnameValueEnum : LCELLMoPnameValueEnum.values()) {
			if (lcellMoPnameValueEnum.toString().equalsIgnoreCase(lcellMoPnameValueEnumType)) {
				return lcellMoPnameValueEnum;
			}
		}
		throw new IllegalArgumentException(
				"No enum const LCELLMoPnameValueEnum." + lcellMoPnameValueEnumType.toUpperCase());

	}

	/**
	 * Only ResourceList gets both names, in declaration order; any other type, null included,
	 * yields an empty list.
	 */
	public static ArrayList<String> getListParamList(ListNamesType listType) {
		ArrayList<String> paramList = new ArrayList<String>();
		if (listType == ListNamesType.ResourceList) {
			paramList.add(ANTL_ID.toString());
			paramList.add(TX_RX_USAGE.toString());
		}
		return paramList;
	}

	public String toString() {
		return lcellMoPnameValueEnum;
	}

}
