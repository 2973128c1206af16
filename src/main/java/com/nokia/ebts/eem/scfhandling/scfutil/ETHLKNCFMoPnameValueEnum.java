/*
 * Links the three ETHLKNCF constants to their parameter name strings; toString gives, for example,
 * "administrativeState" for ADMINISTRATIVE_STATE, while name() still gives the Java identifier.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

public enum ETHLKNCFMoPnameValueEnum {
	ETHLINKID("ethLinkId"),
	SPEEDANDDUPLEX("speedAndDuplex"),
	ADMINISTRATIVE_STATE("administrativeState");
	
	private String ethlkNCFMoPnameValueEnum = null;
	
	private ETHLKNCFMoPnameValueEnum(String ethlkNCFMoPnameValueEnumStr) {
		ethlkNCFMoPnameValueEnum = ethlkNCFMoPnameValueEnumStr;
	}
	
	public String toString()
	{
		return ethlkNCFMoPnameValueEnum;
	}
}
