/*
 * Holds four IPRT parameter names; each constant keeps the attribute string that toString returns
 * instead of its constant name.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

public enum IPRTMoPnameValueEnum {

	DESTINATION_IP("destIpAddress"), DEST_IP_PREFIX_LENGTH(
			"destIpPrefixLength"), GATEWAY_IP("gatewayIpAddress"), IP_ROUTING_TABLE_ID(
					"ipRoutingTableId");

	private String iprtMoPnameValueEnum = null;

	private IPRTMoPnameValueEnum(final String iprtMoPnameValueEnumStr) {
		this.iprtMoPnameValueEnum = iprtMoPnameValueEnumStr;
	}

	/**
	 * For example, DEST_IP_PREFIX_LENGTH gives destIpPrefixLength.
	 */
	public String toString() {
		return this.iprtMoPnameValueEnum;
	}

}
