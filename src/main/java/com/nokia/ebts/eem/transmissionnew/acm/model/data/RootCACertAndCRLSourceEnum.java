package com.nokia.ebts.eem.transmissionnew.acm.model.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The numeric codes 1 and 2 are what getRootSource looks up; the display strings are used by
 * getEnumAsArray and getEnumFromString.
 */
public enum RootCACertAndCRLSourceEnum {
	CR_LDAP_SERVER(1, "CR/LDAP Server"), CA_CMP_SERVER(2, "CA/CMP Server");

	private int rootSource;
	private String rootSourceString;

	RootCACertAndCRLSourceEnum(Integer rootSource, String rootSourceString) {
		this.rootSource = rootSource;
		this.rootSourceString = rootSourceString;
	}

	/**
	 * Returns null for any value other than 1 or 2, so callers must check the result.
	 */
	public static RootCACertAndCRLSourceEnum getRootSource(int rootSourceVal) {
		RootCACertAndCRLSourceEnum[] values = RootCACertAndCRLSourceEnum.values();
		for (RootCACertAndCRLSourceEnum rootSourceString : values) {
			if (rootSourceString.getValue() == rootSourceVal) {
				return rootSourceString;
			}
		}
		return null;
	}

	/**
	 * Method to return Root certificate source as an array
	 * 
	 * @return String[] of root source names
	 */
	public static String[] getEnumAsArray() {
		// The array follows declaration order, so "CR/LDAP Server" comes first.
		RootCACertAndCRLSourceEnum[] values = RootCACertAndCRLSourceEnum.values();
		List<String> enumList = new ArrayList<String>();
		for (RootCACertAndCRLSourceEnum rootCACert : values) {
			enumList.add(rootCACert.rootSourceString);
		}
		return enumList.toArray(new String[enumList.size()]);

	}
	
	/**
	 * Method to return value of the root source in enum from String
	 * 
	 * @param inputString
	 *            the name of the root source
	 * 
	 * @return RootCACertAndCRLSourceEnum value of the root source
	 */
	public static RootCACertAndCRLSourceEnum getEnumFromString(String inputString) {
		// Matches the display string ignoring case; null or unknown text gives null.
		if (inputString != null) {
			RootCACertAndCRLSourceEnum[] values = RootCACertAndCRLSourceEnum.values();
			for (RootCACertAndCRLSourceEnum rootSourceEnum : values) {
				if (inputString.equalsIgnoreCase(rootSourceEnum.rootSourceString)) {
					return rootSourceEnum;
				}
			}
		}
		return null;
	}

	public int getValue() {
		return this.rootSource;
	}

	@Override
	public String toString() {
		return this.rootSourceString;
	}

}
