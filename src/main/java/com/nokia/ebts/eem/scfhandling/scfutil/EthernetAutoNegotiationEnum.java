/*
 * Maps the Ethernet auto-negotiation setting between the constants and the strings "Disabled" and
 * "Enabled". Input is matched case-insensitively, so "enabled" returns ENABLED.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

public enum EthernetAutoNegotiationEnum {

	DISABLED("Disabled"),
	ENABLED("Enabled");

	private String ethernetAutoNegotiationEnum = null;

	EthernetAutoNegotiationEnum(String ethernetAutoNegotiationEnumStr) {
		ethernetAutoNegotiationEnum = ethernetAutoNegotiationEnumStr;
	}

	public String toString() {
		return ethernetAutoNegotiationEnum;
	}

	public static EthernetAutoNegotiationEnum getEthernetAutoNegotiationEnum(
			String ethernetAutoNegotiationEnumType) {
		EthernetAutoNegotiationEnum[] l_values = EthernetAutoNegotiationEnum.values();
		for (EthernetAutoNegotiationEnum ethernetAutoNegotiationEnum : l_values) {
			if (ethernetAutoNegotiationEnum.toString().equalsIgnoreCase(
					ethernetAutoNegotiationEnumType)) {
				return ethernetAutoNegotiationEnum;
			}
		}
		// Unmatched input ends here, with the value shown in upper case; for null input the
		// toUpperCase call throws NullPointerException instead.
		throw new IllegalArgumentException(
				"No enum const EthernetAutoNegotiationEnum."
						+ ethernetAutoNegotiationEnumType.toUpperCase());
	}
}
