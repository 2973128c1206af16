package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.ArrayList;

/**
 * IDNSMoPnameValueEnum contains the parameter names of the IDNS MO used for
 * Extracting SCF parameters
 * 
 */

public enum IDNSMoPnameValueEnum {

	/**
	 * toString gives the SCF parameter name, not the constant name.
	 */
	PRIMARY_ID("serverIpAddress"), SECONDARY_ID("serverIpAddress2");
	private String idnsMoPnameValueEnum = null;

	private IDNSMoPnameValueEnum(final String idnsMoPnameValueEnumStr) {
		this.idnsMoPnameValueEnum = idnsMoPnameValueEnumStr;
	}

	public String toString() {
		return this.idnsMoPnameValueEnum;
	}

	/**
	 * A new list is built on each call, with the primary server before the secondary.
	 */
	public static ArrayList<String> getParamList() {
		ArrayList<String> rmodParamList = new ArrayList<String>();
		rmodParamList.add(PRIMARY_ID.toString());
		rmodParamList.add(SECONDARY_ID.toString());
		return rmodParamList;
	}

}
