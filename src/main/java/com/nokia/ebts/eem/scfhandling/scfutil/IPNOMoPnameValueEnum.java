/*
 * Holds four IPNO parameter names; each constant keeps the attribute string that toString returns
 * instead of the constant name.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

public enum IPNOMoPnameValueEnum {

	OAM_PEER_IP_ADDRESS("oamPeerIpAddress"), PNP_SWMEDIATOR_IP_ADDRESS(
			"pnpSwMediatorIpAddress"), TLS_MODE("tlsMode"), TLS_RENEGOTIATION_INTERVAL(
					"tlsRenegotiationInterval");

	private String ipnoMoPnameValueEnum = null;

	private IPNOMoPnameValueEnum(final String ipnoMoPnameValueEnumStr) {
		this.ipnoMoPnameValueEnum = ipnoMoPnameValueEnumStr;
	}

	/**
	 * For example, TLS_MODE gives tlsMode.
	 */
	public String toString() {
		return this.ipnoMoPnameValueEnum;
	}

}
